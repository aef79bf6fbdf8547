/*
 * Registers the commands behind a Format menu as named proxies in the shared WmiCommand registry,
 * then builds a Swing Format menu with Chinese labels and meta-key shortcuts whose items are wired
 * to those proxies. loadCommands creates each WmiCommandProxy from a class name, a command name
 * and a resource bundle path. It attaches a thirteen-slot string array to each one and registers
 * it while auto-registration is switched off, then runs a second pass that re-applies resources to
 * six of the commands. buildMenu descends through buildFormatMenu into one builder per submenu and
 * one per item. Each item builder looks a proxy up by name, creates an item, makes the proxy its
 * action and menu listener, and returns null when no proxy or item comes back. The registry is the
 * only shared state, so loadCommands has to run before buildMenu for any item to appear.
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
 * Declares no fields, so all state passes through the static WmiCommand registry. Calling
 * loadCommands twice creates and registers a second set of proxies under the same names, and
 * calling buildMenu twice on one JMenu appends a second copy of every item and submenu.
 */
public class FormatMenuMac_zh_CN
    implements WmiMenuBuilder
{

    /**
     * Registration happens in two passes: first every Format command is constructed, given its
     * resource array and registered, and then six commands get their resources set again. The
     * method has a single return, so it reports true whatever happens along the way.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in FormatMenuMac_zh_CN.java");
        // One local variable is reused for every command built below, so each block has to finish
        // with its proxy before the next construction overwrites the reference.
        WmiCommand uncommand = null;
        // A raw local map created empty. Nothing in this method puts an entry into it, so all six
        // lookups in the second pass read from an empty map.
        java.util.HashMap ht = new HashMap();
        //------------------------------------------------------------ 
        // Disable auto-registration of commands 
        //------------------------------------------------------------ 
        WmiCommand.setAutoRegister(false);
        //------------------------------------------------------------ 
        // Format.Bookmarks 
        //------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The array's positions line up with what the menu builders use later: slot 0 holds the
        // label with a tilde before one letter, slot 1 holds the tooltip text, and slot 3 holds
        // the key stroke string. Slots 7 and 9 carry "WRITE" and "default" in every entry except
        // TabNavigation. Bookmarks leaves slots 1 to 4 null, and buildBookmarksItem likewise sets
        // neither a tooltip nor an accelerator.
        uncommand.setResources(new String[] {"书签(~K)...",
        		null,
        		null,
        		null,
        		null,
        		"书签",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registration comes only after setResources, so the proxy placed in the registry already
        // carries its resources; every block below keeps this construct, set, register order.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Character.Attributes 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 here is character for character the same as in Format.Paragraph.Attributes, so
        // only the command name and slot 5 tell the two apart in the registry.
        uncommand.setResources(new String[] {"属性(~A)...",
        		null,
        		null,
        		null,
        		null,
        		"字符属性",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // After this call the proxy can be found by buildCharacterAttributesItem through
        // getCommandProxy under the name given to the constructor.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Character.Bold 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Bold passes 1 as the fourth constructor argument where the dialog-style commands above
        // pass 0; the same value is used by italic, sub- and superscript, underline, alignment,
        // label view, list and tab commands. Slot 3 "meta B" is the same string buildBoldItem
        // hands to KeyStroke.getKeyStroke, so a shortcut change has to be made in both places.
        uncommand.setResources(new String[] {"粗体(~B)",
        		"设置选择部分为粗体格式",
        		"bold",
        		"meta B",
        		null,
        		"粗体",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Character.Bold", the exact key that buildBoldItem passes to
        // getCommandProxy; the two strings must stay identical or the item is silently left out.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Character.Color 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Colour fills slot 2 with "fontC" but leaves slot 3 null, matching buildColorItem, which
        // sets a tooltip and no accelerator.
        uncommand.setResources(new String[] {"颜色(~C)...",
        		"设置所选字符的字体颜色",
        		"fontC",
        		null,
        		null,
        		"颜色",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the name buildColorItem looks up; a mismatch would make that builder
        // return null and drop the item.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Character.HighlightColor 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Same layout as the colour entry: tooltip and slot-2 name present, no key stroke;
        // buildHighlightColorItem mirrors this by setting only the tooltip.
        uncommand.setResources(new String[] {"高亮显示颜色(~H)...",
        		"设置所选字符为高亮显示颜色",
        		"highlight",
        		null,
        		null,
        		"高亮显示",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Character.HighlightColor", the key buildHighlightColorItem
        // requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Character.Italic 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 repeats the bold entry's text word for word, and buildItalicItem sets that same
        // text as its tooltip. Slot 3 "meta I" is mirrored in the accelerator set there.
        uncommand.setResources(new String[] {"斜体(~I)",
        		"设置选择部分为粗体格式",
        		"ital",
        		"meta I",
        		null,
        		"斜体",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildItalicItem asks for.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Character.Subscript 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slots 1 to 3 are null, and buildSubscriptItem correspondingly sets no tooltip and no
        // accelerator on its item.
        uncommand.setResources(new String[] {"下标(~S)",
        		null,
        		null,
        		null,
        		null,
        		"下标",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        
        // Registered under "Format.Character.Subscript", looked up by buildSubscriptItem.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Character.Superscript 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Laid out like the subscript entry; only slot 0, slot 5 and the class and command names
        // differ.
        uncommand.setResources(new String[] {"上标(~P)",
        		null,
        		null,
        		null,
        		null,
        		"上标",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildSuperscriptItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Character.Underline 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 3 "meta U" matches the accelerator buildUnderlineItem sets, and slot 1 matches its
        // tooltip.
        uncommand.setResources(new String[] {"下划线(~U)",
        		"设置选择部分为下划线格式",
        		"ul",
        		"meta U",
        		null,
        		"下划线",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Character.Underline".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.ConvertTo.Hyperlink 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Every ConvertTo entry from here to AtomicIdentifier puts "转换为" in slot 5, the same text
        // buildConvertToMenu gives its submenu as a title.
        uncommand.setResources(new String[] {"超链接(~H)",
        		null,
        		null,
        		null,
        		null,
        		"转换为",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildHyperlinkItem looks up.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.ConvertTo.MapleInput 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 keeps the "1-D" prefix that buildMapleInputItem also uses in its plain menu
        // label.
        uncommand.setResources(new String[] {"1-D 数学输入格式(~I)",
        		null,
        		null,
        		null,
        		null,
        		"转换为",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.ConvertTo.MapleInput".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.ConvertTo.PlainText 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slots 1 to 4 are null, matching buildPlainTextItem, which adds only a label and
        // listeners.
        uncommand.setResources(new String[] {"纯文本(~P)",
        		null,
        		null,
        		null,
        		null,
        		"转换为",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildPlainTextItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.ConvertTo.StandardMath 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The tilde here is followed by a digit rather than a letter; buildStandardMathItem uses
        // the label without it.
        uncommand.setResources(new String[] {"2-D 数学(~2)",
        		null,
        		null,
        		null,
        		null,
        		"转换为",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.ConvertTo.StandardMath".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.ConvertTo.StandardMathInput 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Same slot layout as the other ConvertTo entries, differing only in slot 0.
        uncommand.setResources(new String[] {"2-D 数学输入格式(~M)",
        		null,
        		null,
        		null,
        		null,
        		"转换为",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildStandardMathInputItem looks up.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        //Format.ConvertTo.Label
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 carries the same words as Format.Label.ReferenceView's label, apart from the
        // letter after the tilde, so these two commands can only be told apart by name.
        uncommand.setResources(new String[] {"标签引用(~L)",
        		null,
        		null,
        		null,
        		null,
        		"转换为",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        );
        // Registered under "Format.ConvertTo.Label", the key buildConvertLabelItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        //Format.ConvertTo.Inert
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The second pass below sets an identical array on this command again.
        uncommand.setResources(new String[] {"惰性形式(~N)",
        		null,
        		null,
        		null,
        		null,
        		"转换为",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        );
        // Registered under the key buildInertItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        //Format.ConvertTo.AtomicIdentifier
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The implementing class name follows a different pattern from its command name, so look
        // the command up by "Format.ConvertTo.AtomicIdentifier", not by class. Slot 3 "shift meta
        // A" appears again in the second-pass array and in buildAtomicIdentifierItem, three places
        // to keep in step.
        uncommand.setResources(new String[] {"原子变量（~A）",
        		null,
        		null,
        		"shift meta A",
        		null,
        		"转换为",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        );
        // Registered under "Format.ConvertTo.AtomicIdentifier".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Paragraph.Attributes 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Shares its slot-0 label with Format.Character.Attributes; slot 5 differs.
        uncommand.setResources(new String[] {"属性(~A)...",
        		null,
        		null,
        		null,
        		null,
        		"段落属性",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildParagraphAttributesItem looks up.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Paragraph.Center 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The four paragraph alignment commands all pass 1 as the fourth constructor argument and
        // fill slot 1 with a tooltip that their menu builders repeat.
        uncommand.setResources(new String[] {"居中(~C)",
        		"段落文本居中",
        		"justc",
        		null,
        		null,
        		"居中",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Paragraph.Center", the key buildCenterItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Paragraph.Justify 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Justify fills slot 1 but, unlike the other alignments, leaves slot 2 null.
        uncommand.setResources(new String[] {"调整(~J)",
        		"调整段落位置",
        		null,
        		null,
        		null,
        		"调整",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Paragraph.Justify".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Paragraph.LeftAlign 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 equals the tooltip buildLeftAlignItem sets; slot 2 holds "justl".
        uncommand.setResources(new String[] {"左对齐(~L)",
        		"段落文本左对齐",
        		"justl",
        		null,
        		null,
        		"左对齐",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildLeftAlignItem looks up.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Paragraph.RightAlign 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Laid out like the left-align entry with "justr" in slot 2.
        uncommand.setResources(new String[] {"右对齐(~R)",
        		"段落文本右对齐",
        		"justr",
        		null,
        		null,
        		"右对齐",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Paragraph.RightAlign".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.SectionIndent 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 3 "shift meta PERIOD" is the key stroke string buildSectionIndentItem also parses
        // for its accelerator.
        uncommand.setResources(new String[] {"置于节内(~D)",
        		"用分段封装选择部分",
        		"indent",
        		"shift meta PERIOD",
        		null,
        		"置于节内",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildSectionIndentItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.SectionOutdent 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Paired with the indent entry above; "shift meta COMMA" is repeated in
        // buildSectionOutdentItem.
        uncommand.setResources(new String[] {"置于节外(~O)",
        		"将所选部分移到节外面",
        		"outdent",
        		"shift meta COMMA",
        		null,
        		"置于节外",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.SectionOutdent".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Caption 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 5 is null here, unlike most entries; the second pass re-applies this same array to
        // the command.
        uncommand.setResources(new String[] {"标题(~I)",
        		"定义表格、图形等的说明。",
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
        		null}
        		);
        // Registered under "Format.Caption", the key buildCaptionItem and the second pass both
        // use.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Label.Execution 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Execution, Selection and Worksheet share the slot-5 text "标签切换" and the fourth
        // constructor argument 1; ReferenceView has a different slot-5 string.
        uncommand.setResources(new String[] {"执行组(~E)",
        		null,
        		null,
        		null,
        		null,
        		"标签切换",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildLabelExecutionItem looks up.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Label.Selection 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Differs from the execution entry only in slot 0 and the class and command names.
        uncommand.setResources(new String[] {"选择(~S)",
        		null,
        		null,
        		null,
        		null,
        		"标签切换",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		); 
        // Registered under "Format.Label.Selection".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Label.Worksheet 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Third of the label view entries; same layout as the two above.
        uncommand.setResources(new String[] {"工作表(~W)",
        		null,
        		null,
        		null,
        		null,
        		"标签切换",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildLabelWorksheetItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Label.ReferenceView 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Uses 1 as the fourth constructor argument like the label view commands, but carries its
        // own slot-5 text.
        uncommand.setResources(new String[] {"标签引用(~R)",
        		null,
        		null,
        		null,
        		null,
        		"改变标签视图",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Label.ReferenceView".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Label.Display 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Unlike the other label commands it passes 0 as the fourth argument and leaves slot 5
        // null, while slot 1 gives the tooltip buildLabelDisplayItem repeats.
        uncommand.setResources(new String[] {"标签显示(~L)...",
        		"修改可见标签的编号方案",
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
        		null}
        		);
        // Registered under the key buildLabelDisplayItem looks up.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Styles 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Styles and StyleSet are the only entries that fill slot 6, both with the same string.
        uncommand.setResources(new String[] {"样式(~S)...",
        		"调整段落样式",
        		null,
        		null,
        		null,
        		"样式",
        		"更新样式信息...",
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Styles", requested by buildStylesItem.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.StyleSet 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Shares slot 6 with Styles; slot 1 matches the tooltip buildStyleSetItem sets.
        uncommand.setResources(new String[] {"管理样式集(~M)...",
        		"管理样式集",
        		null,
        		null,
        		null,
        		"修改样式集",
        		"更新样式信息...",
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildStyleSetItem looks up.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.FontSize 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // FontSize, FontFamily and CurrentStyle are the only commands constructed with 2 as the
        // fourth argument, and all three leave slot 0 null, so they carry no menu label.
        uncommand.setResources(new String[] {null,
        		"选择字体大小",
        		null,
        		null,
        		null,
        		"改变字体大小",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.FontSize".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.FontFamily 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Same layout as FontSize; only slots 1 and 5 and the names differ.
        uncommand.setResources(new String[] {null,
        		"选择字体库",
        		null,
        		null,
        		null,
        		"改变字体",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.FontFamily".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.CurrentStyle 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Third of the entries constructed with 2 as the fourth argument and a null slot 0.
        uncommand.setResources(new String[] {null,
        		"选择段样式",
        		null,
        		null,
        		null,
        		"改变样式",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.CurrentStyle".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Autoexecute.Mark 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 is the tooltip that buildAutoexecuteMarkItem also sets.
        uncommand.setResources(new String[] {"设置(~S)",
        		"设置选择部分为自动执行",
        		null,
        		null,
        		null,
        		"设置自动执行",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildAutoexecuteMarkItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Autoexecute.Unmark 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 matches the tooltip in buildAutoexecuteUnmarkItem.
        uncommand.setResources(new String[] {"清除(~C)",
        		"将所选部分从自动执行列表中清除",
        		null,
        		null,
        		null,
        		"清除自动执行",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Autoexecute.Unmark".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Autoexecute.UnmarkAll 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 5 is null here, while the two other autoexecute entries fill it.
        uncommand.setResources(new String[] {"全部清除(~A)",
        		"清除工作表中的自动执行",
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
        		null}
        		);
        // Registered under the key buildAutoexecuteUnmarkAllItem looks up.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.TabNavigation 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Differs from every other entry: 0 instead of 2 as the seventh constructor argument, slot
        // 7 "NONE" instead of "WRITE", and slots 4 and 11 filled where all others leave them null.
        // Slot 0 is null, so the command carries no menu label.
        uncommand.setResources(new String[] {null,
        		"用 tab 键切换 tab 字符项",
        		"tabChar",
        		null,
        		"Tabs",
        		null,
        		null,
        		"NONE",
        		null,
        		"default",
        		null,
        		"Tab 导航",
        		null}
        		);
        // Registered under "Format.TabNavigation".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Bulleted 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Bulleted and Numbered both pass 1 as the fourth argument and fill slots 1, 2 and 5; slot
        // 0 has no tilde letter.
        uncommand.setResources(new String[] {"项目符号列表",
        		"设置段落为项目符号列表项",
        		"bulletList",
        		null,
        		null,
        		"项目符号列表",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Bulleted".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Numbered 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Same layout as the bulleted entry with its own strings.
        uncommand.setResources(new String[] {"编号列表",
        		"设置段落为编号列表项",
        		"numberList",
        		null,
        		null,
        		"编号列表",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.Numbered".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.TaskAuthoring.Description 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The five task-authoring commands all pass 0 as the fourth argument; this one leaves slot
        // 5 null, and its slot 1 is the tooltip buildDescriptionItem sets.
        uncommand.setResources(new String[] {"描述(~D)...",
        		"更新该任务的描述信息",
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
        		null}
        		);
        // Registered under the key buildDescriptionItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.TaskAuthoring.MarkAsNonInsert 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 is repeated as the tooltip in buildMarkNonInsertItem.
        uncommand.setResources(new String[] {"标记为非插入内容(~N)",
        		"标记选择的文本，当粘贴到工作表时，作为非插入内容",
        		null,
        		null,
        		null,
        		"标记为非插入内容",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.TaskAuthoring.MarkAsNonInsert".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.TaskAuthoring.MarkAsOptional 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 is repeated as the tooltip in buildMarkOptionalItem.
        uncommand.setResources(new String[] {"标记为可选内容(~O)",
        		"标记选择的文本，当粘贴到工作表时，作为可选插入内容",
        		null,
        		null,
        		null,
        		"标记为非插入内容",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildMarkOptionalItem looks up.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.TaskAuthoring.MarkAsPlaceholder 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 1 equals the tooltip in buildMarkPlaceholderItem.
        uncommand.setResources(new String[] {"标记为占位符(~P)",
        		"标记所选文本作为一个任务占位符",
        		null,
        		null,
        		null,
        		"标记为占位符",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.TaskAuthoring.MarkAsPlaceholder".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.TaskAuthoring.RemoveMark 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The second pass re-applies this array unchanged to the same command.
        uncommand.setResources(new String[] {"删除标记(~V)",
        		"删除所有任务编辑标记",
        		null,
        		null,
        		null,
        		"删除任务编辑标记",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under the key buildRemoveMarkItem and the second pass both use.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.CreateAnnotation 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 is null while slot 5 holds the same text as Format.Annotate's slot 5; the second
        // pass sets this array again.
        uncommand.setResources(new String[] {null,
        		null,
        		null,
        		null,
        		null,
        		"注释选择",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Registered under "Format.CreateAnnotation".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Numeric 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The second pass sets an identical array on this command again.
        uncommand.setResources(new String[] {"数字格式(~U)...",
        		"数值输出的格式",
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
        		null}
        		);
        // Registered under the key buildNumericItem requests.
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Units 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 and slot 1 line up with the label and tooltip used in buildUnitsItem.
        uncommand.setResources(new String[] {"单位格式...",
        		"单位输出的格式",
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
        		null}
        		);
        // Registered under "Format.Units".
        WmiCommand.registerCommand(uncommand);
        // ------------------------------------------------------------ 
        // Format.Annotate 
        // ------------------------------------------------------------ 
        uncommand = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // Slot 0 supplies the label text that buildAnnotateItem uses without the tilde part.
        uncommand.setResources(new String[] {"注释选择(~N)",
        		null,
        		null,
        		null,
        		null,
        		"注释选择",
        		null,
        		"WRITE",
        		null,
        		"default",
        		null,
        		null,
        		null}
        		);
        // Last command of the first pass; from here on only resources of already-built commands
        // are touched.
        WmiCommand.registerCommand(uncommand);
        //------------------------------------------------------------ 
        // Re-apply resources to existing commands; a command found
        // in the local table is registered again, a proxy is not
        //------------------------------------------------------------ 
        boolean registerNumeric = true;
        // Each of the six blocks from here has the same shape: a flag starts true, and the command
        // is first sought in ht. On a hit its resources are set and it is registered again; on a
        // miss the registered proxy is fetched by name, the flag is cleared so it is not
        // registered a second time, and only its resources are replaced. Because ht holds no
        // entries, every block takes the miss path.
        uncommand = (WmiCommand) ht.get("Format.Numeric");
        if (uncommand == null)
        {
            // The one-argument form of getCommandProxy is used here, whereas the menu builders
            // pass a second argument of true.
            uncommand = WmiCommand.getCommandProxy("Format.Numeric");
            registerNumeric = false;
        }
        // If neither the map nor the registry yields the command, the whole block is skipped and
        // no error is reported.
        if (uncommand != null)
        {
            // The array is the same as the one given to Format.Numeric in the first pass, so on
            // the proxy path the command ends up with the resources it already had.
            uncommand.setResources(new String[] {"数字格式(~U)...",
            		"数值输出的格式",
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
            		null}
            		);
            // True only when the command came from ht; a proxy fetched from the registry is
            // already registered and is left as it is.
            if (registerNumeric)
            {
                WmiCommand.registerCommand(uncommand);
            }
        }
        boolean registerCaption = true;
        // Same pattern for Format.Caption; its array again matches the first-pass one.
        uncommand = (WmiCommand) ht.get("Format.Caption");
        if (uncommand == null)
        {
            uncommand = WmiCommand.getCommandProxy("Format.Caption");
            registerCaption = false;
        }
        if (uncommand != null)
        {
            uncommand.setResources(new String[] {"标题(~I)",
            		"定义表格、图形等的说明。",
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
            		null}
            		);
            if (registerCaption)
            {
                WmiCommand.registerCommand(uncommand);
            }
        }
        boolean registerRemoveMark = true;
        // Same pattern for Format.TaskAuthoring.RemoveMark.
        uncommand = (WmiCommand) ht.get("Format.TaskAuthoring.RemoveMark");
        if (uncommand == null)
        {
            uncommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            registerRemoveMark = false;
        }
        if (uncommand != null)
        {
            uncommand.setResources(new String[] {"删除标记(~V)",
            		"删除所有任务编辑标记",
            		null,
            		null,
            		null,
            		"删除任务编辑标记",
            		null,
            		"WRITE",
            		null,
            		"default",
            		null,
            		null,
            		null}
            		);
            if (registerRemoveMark)
            {
                WmiCommand.registerCommand(uncommand);
            }
        }
        boolean registerInert = true;
        // Same pattern for Format.ConvertTo.Inert.
        uncommand = (WmiCommand) ht.get("Format.ConvertTo.Inert");
        if (uncommand == null)
        {
            uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            registerInert = false;
        }
        if (uncommand != null)
        {
            uncommand.setResources(new String[] {"惰性形式(~N)",
            		null,
            		null,
            		null,
            		null,
            		"转换为",
            		null,
            		"WRITE",
            		null,
            		"default",
            		null,
            		null,
            		null}
            		);
            if (registerInert)
            {
                WmiCommand.registerCommand(uncommand);
            }
        }
        boolean registerAtomic = true;
        uncommand = (WmiCommand) ht.get("Format.ConvertTo.AtomicIdentifier");
        if (uncommand == null)
        {
            uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            registerAtomic = false;
        }
        if (uncommand != null)
        {
            // This array repeats the "shift meta A" key stroke, so changing that shortcut means
            // editing both AtomicIdentifier arrays and buildAtomicIdentifierItem.
            uncommand.setResources(new String[] {"原子变量（~A）",
            		null,
            		null,
            		"shift meta A",
            		null,
            		"转换为",
            		null,
            		"WRITE",
            		null,
            		"default",
            		null,
            		null,
            		null}
            		);
            if (registerAtomic)
            {
                WmiCommand.registerCommand(uncommand);
            }
        }
        boolean registerAnnotation = true;
        // Same pattern for Format.CreateAnnotation, whose array leaves slot 0 null.
        uncommand = (WmiCommand) ht.get("Format.CreateAnnotation");
        if (uncommand == null)
        {
            uncommand = WmiCommand.getCommandProxy("Format.CreateAnnotation");
            registerAnnotation = false;
        }
        if (uncommand != null)
        {
            uncommand.setResources(new String[] {null,
            		null,
            		null,
            		null,
            		null,
            		"注释选择",
            		null,
            		"WRITE",
            		null,
            		"default",
            		null,
            		null,
            		null}
            		);
            if (registerAnnotation)
            {
                WmiCommand.registerCommand(uncommand);
            }
        }
        //------------------------------------------------------------ 
        // Enable auto-registration of commands 
        //------------------------------------------------------------ 
        WmiCommand.setAutoRegister(true);
        // Auto-registration is switched back on just above; with no try/finally around the body,
        // an exception thrown while commands are being built leaves it switched off.
        return true;
    }

    /**
     * Fills the menu it is given rather than creating one; every item depends on the proxies
     * registered by loadCommands, so calling this first yields menus with no items.
     */
    public void buildMenu(JMenu menu)
    {
        buildFormatMenu(menu);
    }

    // Format {{{
    private void buildFormatMenu(JMenu formatMenu)
    {
        // Sets the menu's title text, replacing any text the caller gave the JMenu.
        formatMenu.setText("格式");
        // Holds each returned item briefly; null means the builder found no proxy or got no item.
        JMenuItem uncommand = null;
        //---- Build the sub menus ----
        //constructs sub menus
        JMenu characterMenu = new JMenu();
        // Each submenu is filled before it is added, and the order of the add calls fixes the
        // top-down order: Character, Paragraph, four dialog items, section items, caption, label
        // and task submenus, bookmarks and annotate, then ConvertTo and Autoexecute.
        buildCharacterMenu(characterMenu);
        // Submenus are added even if their builders found no proxies, in which case an empty
        // titled submenu appears.
        formatMenu.add(characterMenu);
        JMenu paragraphMenu = new JMenu();
        buildParagraphMenu(paragraphMenu);
        formatMenu.add(paragraphMenu);
        //adds buildItem
        uncommand = buildNumericItem(formatMenu);
        // A null item is skipped, so one missing proxy removes only its own entry and the rest of
        // the menu is unaffected.
        if (uncommand != null) {formatMenu.add(uncommand);}
        uncommand = buildUnitsItem(formatMenu);
        if (uncommand != null) {formatMenu.add(uncommand);}
        uncommand = buildStylesItem(formatMenu);
        if (uncommand != null) {formatMenu.add(uncommand);}
        uncommand = buildStyleSetItem(formatMenu);
        if (uncommand != null) {formatMenu.add(uncommand);}
        // Separators are added regardless of the items around them, so if both section items come
        // back null, two separators end up next to each other.
        formatMenu.addSeparator();
        uncommand = buildSectionIndentItem(formatMenu);
        if (uncommand != null) {formatMenu.add(uncommand);}
        uncommand = buildSectionOutdentItem(formatMenu);
        if (uncommand != null) {formatMenu.add(uncommand);}
        formatMenu.addSeparator();
        uncommand = buildCaptionItem(formatMenu);
        if (uncommand != null) {formatMenu.add(uncommand);}
        //constructs other sub menus
        JMenu equationLabelMenu = new JMenu();
        buildEquationLabelMenu(equationLabelMenu);
        // Added unconditionally like the first two submenus.
        formatMenu.add(equationLabelMenu);
        JMenu taskMenu = new JMenu();
        buildTaskAuthoringMenu(taskMenu);
        formatMenu.add(taskMenu);
        //adds buildItem
        uncommand = buildBookmarksItem(formatMenu);
        // The bookmarks and annotate items sit after the task submenu, before the final separator.
        if (uncommand != null) {formatMenu.add(uncommand);}
        uncommand = buildAnnotateItem(formatMenu);
        if (uncommand != null) {formatMenu.add(uncommand);}
        formatMenu.addSeparator();
        //constructs other sub menus
        JMenu convertToMenu = new JMenu();
        // ConvertTo and Autoexecute close the menu after the last separator.
        buildConvertToMenu(convertToMenu);
        formatMenu.add(convertToMenu);
        JMenu autoexecuteMenu = new JMenu();
        buildAutoexecuteMenu(autoexecuteMenu);
        formatMenu.add(autoexecuteMenu);
    }
    // }}}

    // Character Sub Menu
    // {{{
    private void buildCharacterMenu(JMenu characterMenu)
    {
        // Groups are bold, italic, underline; superscript, subscript; colour, highlight;
        // attributes, with a separator between groups.
        characterMenu.setText("字符");
        JMenuItem uncommand = null;
        //------------------------------------------------------------ 
        // Bold item
        //------------------------------------------------------------ 
        uncommand = buildBoldItem(characterMenu);
        // Same null guard as in buildFormatMenu: an absent item is simply left out.
        if (uncommand != null)
        {
            characterMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Italic item
        //------------------------------------------------------------ 
        uncommand = buildItalicItem(characterMenu);
        if (uncommand != null)
        {
            characterMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Underline item
        //------------------------------------------------------------ 
        uncommand = buildUnderlineItem(characterMenu);
        if (uncommand != null)
        {
            characterMenu.add(uncommand);
        }
        // The separator is added even if all three style items were missing.
        characterMenu.addSeparator();
        //------------------------------------------------------------ 
        // Superscript item
        //------------------------------------------------------------ 
        uncommand = buildSuperscriptItem(characterMenu);
        if (uncommand != null)
        {
            characterMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Subscript item
        //------------------------------------------------------------ 
        uncommand = buildSubscriptItem(characterMenu);
        if (uncommand != null)
        {
            characterMenu.add(uncommand);
        }
        // Separates the script items from the colour items.
        characterMenu.addSeparator();
        //------------------------------------------------------------ 
        // Color item
        //------------------------------------------------------------ 
        uncommand = buildColorItem(characterMenu);
        if (uncommand != null)
        {
            characterMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Highlight color item
        //------------------------------------------------------------ 
        uncommand = buildHighlightColorItem(characterMenu);
        if (uncommand != null)
        {
            characterMenu.add(uncommand);
        }
        // Separates the colour items from the attributes dialog item.
        characterMenu.addSeparator();
        //------------------------------------------------------------ 
        // Attributes item
        //------------------------------------------------------------ 
        uncommand = buildCharacterAttributesItem(characterMenu);
        if (uncommand != null)
        {
            characterMenu.add(uncommand);
        }
    }

    /**
     * Every item builder in this class takes the same steps: look the proxy up by command name,
     * ask it for a menu item, make the proxy the item's action listener, add the tooltip and
     * accelerator where the command has them, and register menu listeners against the parent menu.
     * It returns null if the lookup or createMenuItem yields nothing.
     */
    private JMenuItem buildBoldItem(JMenu characterMenu)
    {
        // Stays null unless both the proxy lookup and item creation succeed.
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        // A name not registered by loadCommands ends here and yields null.
        if (uncommand != null)
        {
            // The label is the slot-0 text without the tilde part.
            result = uncommand.createMenuItem("粗体");
            if (result != null)
            {
                // The proxy itself is the listener, so choosing the item runs the command through
                // the same proxy that was registered.
                result.addActionListener(uncommand);
                result.setToolTipText("设置选择部分为粗体格式");
                // KeyStroke.getKeyStroke parses the string form; for a string it cannot parse it
                // returns null, which setAccelerator accepts and which leaves the item without a
                // shortcut.
                result.setAccelerator(KeyStroke.getKeyStroke("meta B"));
                // Called last, once the item has its listener, tooltip and accelerator, and given
                // the parent menu as well as the item.
                uncommand.addMenuListeners(characterMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItalicItem(JMenu characterMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        if (uncommand != null)
        {
            // Same steps as buildBoldItem with its own command name, label and shortcut.
            result = uncommand.createMenuItem("斜体");
            if (result != null)
            {
                result.addActionListener(uncommand);
                // Uses the same tooltip text as the bold item, matching slot 1 of this command's
                // array.
                result.setToolTipText("设置选择部分为粗体格式");
                result.setAccelerator(KeyStroke.getKeyStroke("meta I"));
                uncommand.addMenuListeners(characterMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildUnderlineItem(JMenu characterMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        if (uncommand != null)
        {
            // Same steps as buildBoldItem for the underline command.
            result = uncommand.createMenuItem("下划线");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("设置选择部分为下划线格式");
                result.setAccelerator(KeyStroke.getKeyStroke("meta U"));
                uncommand.addMenuListeners(characterMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildSuperscriptItem(JMenu characterMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        if (uncommand != null)
        {
            // No tooltip or accelerator is set, matching the null slots 1 and 3 of this command.
            result = uncommand.createMenuItem("上标");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(characterMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildSubscriptItem(JMenu characterMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        if (uncommand != null)
        {
            // Same as the superscript builder apart from the command name and label.
            result = uncommand.createMenuItem("下标");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(characterMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildColorItem(JMenu characterMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Character.Color", true);
        if (uncommand != null)
        {
            // The label keeps the ellipsis from slot 0 but drops the tilde part.
            result = uncommand.createMenuItem("颜色...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("设置所选字符的字体颜色");
                uncommand.addMenuListeners(characterMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildHighlightColorItem(JMenu characterMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        if (uncommand != null)
        {
            // Sets a tooltip but no accelerator, matching the command's null slot 3.
            result = uncommand.createMenuItem("高亮显示颜色...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("设置所选字符为高亮显示颜色");
                uncommand.addMenuListeners(characterMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildCharacterAttributesItem(JMenu characterMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        if (uncommand != null)
        {
            // The label text is the same as in buildParagraphAttributesItem; only the proxy behind
            // it differs.
            result = uncommand.createMenuItem("属性...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(characterMenu, result);
            }
        }
        return result;
    }
    // }}}

    // Paragraph Submenu
    // {{{
    private void buildParagraphMenu(JMenu paragraphMenu)
    {
        // Items run left, centre, right, then a separator and the attributes dialog.
        paragraphMenu.setText("段落");
        JMenuItem uncommand = null;
        //------------------------------------------------------------ 
        // LeftAlign item
        //------------------------------------------------------------ 
        uncommand = buildLeftAlignItem(paragraphMenu);
        // Skipped when the left-align proxy is not found.
        if (uncommand != null)
        {
            paragraphMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Center item
        //------------------------------------------------------------ 
        uncommand = buildCenterItem(paragraphMenu);
        if (uncommand != null)
        {
            paragraphMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // RightAlign item
        //------------------------------------------------------------ 
        uncommand = buildRightAlignItem(paragraphMenu);
        if (uncommand != null)
        {
            paragraphMenu.add(uncommand);
        }
        // Added even when the alignment items above were all missing.
        paragraphMenu.addSeparator();
        //------------------------------------------------------------ 
        // Attributes item
        //------------------------------------------------------------ 
        uncommand = buildParagraphAttributesItem(paragraphMenu);
        if (uncommand != null)
        {
            paragraphMenu.add(uncommand);
        }
    }

    private JMenuItem buildLeftAlignItem(JMenu paragraphMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        if (uncommand != null)
        {
            // Sets the tooltip that matches slot 1 of this command, with no accelerator.
            result = uncommand.createMenuItem("左对齐");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("段落文本左对齐");
                uncommand.addMenuListeners(paragraphMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildCenterItem(JMenu paragraphMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        if (uncommand != null)
        {
            // Same steps as buildLeftAlignItem for the centre command.
            result = uncommand.createMenuItem("居中");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("段落文本居中");
                uncommand.addMenuListeners(paragraphMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildRightAlignItem(JMenu paragraphMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        if (uncommand != null)
        {
            // Same steps as buildLeftAlignItem for the right-align command.
            result = uncommand.createMenuItem("右对齐");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("段落文本右对齐");
                uncommand.addMenuListeners(paragraphMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildParagraphAttributesItem(JMenu paragraphMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        if (uncommand != null)
        {
            // No tooltip here, matching the null slot 1 of Format.Paragraph.Attributes.
            result = uncommand.createMenuItem("属性...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(paragraphMenu, result);
            }
        }
        return result;
    }
    // }}}

    // {{{ Format["Numeric"]
    private JMenuItem buildNumericItem(JMenu formatMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Numeric", true);
        if (uncommand != null)
        {
            // Adds this item's listeners to the top-level Format menu passed in, not to a submenu.
            result = uncommand.createMenuItem("数字格式...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("数值输出的格式");
                uncommand.addMenuListeners(formatMenu, result);
            }
        }
        return result;
    }
    // }}}

    // {{{ Format["Units"]
    private JMenuItem buildUnitsItem(JMenu formatMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Units", true);
        if (uncommand != null)
        {
            // The label and tooltip match slots 0 and 1 of Format.Units, apart from slot 0 having
            // no tilde part to drop.
            result = uncommand.createMenuItem("单位格式...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("单位输出的格式");
                uncommand.addMenuListeners(formatMenu, result);
            }
        }
        return result;
    }

    // }}}
    // {{{ ["Styles"]
    private JMenuItem buildStylesItem(JMenu formatMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Styles", true);
        if (uncommand != null)
        {
            // Tooltip text matches slot 1 of Format.Styles.
            result = uncommand.createMenuItem("样式...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("调整段落样式");
                uncommand.addMenuListeners(formatMenu, result);
            }
        }
        return result;
    }
    // }}}
    // {{{ ["StyleSet"]
    private JMenuItem buildStyleSetItem(JMenu formatMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.StyleSet", true);
        if (uncommand != null)
        {
            // Tooltip text matches slot 1 of Format.StyleSet.
            result = uncommand.createMenuItem("管理样式集...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("管理样式集");
                uncommand.addMenuListeners(formatMenu, result);
            }
        }
        return result;
    }

    // }}}

    // {{{ ["SectionIndent"]
    private JMenuItem buildSectionIndentItem(JMenu formatMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        if (uncommand != null)
        {
            // Also sets an accelerator taken from the same string as slot 3 of
            // Format.SectionIndent.
            result = uncommand.createMenuItem("置于节内");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("用分段封装选择部分");
                result.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));
                uncommand.addMenuListeners(formatMenu, result);
            }
        }
        return result;
    }
    // }}}
    // {{{ ["SectionOutdent"]
    private JMenuItem buildSectionOutdentItem(JMenu formatMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        if (uncommand != null)
        {
            // Paired with the indent builder; its accelerator string matches slot 3 of
            // Format.SectionOutdent.
            result = uncommand.createMenuItem("置于节外");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("将所选部分移到节外面");
                result.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));
                uncommand.addMenuListeners(formatMenu, result);
            }
        }
        return result;
    }
    // }}}
    // {{{ ["Caption"]
    private JMenuItem buildCaptionItem(JMenu formatMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Caption", true);
        if (uncommand != null)
        {
            // The tooltip repeats slot 1 of Format.Caption.
            result = uncommand.createMenuItem("标题");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("定义表格、图形等的说明。");
                uncommand.addMenuListeners(formatMenu, result);
            }
        }
        return result;
    }
    // }}}
    // {{{ ["Equation Label Submenu"]
    private void buildEquationLabelMenu(JMenu equationLabelMenu)
    {
        // The display item comes first, then the three view items between separators, then
        // reference view last.
        equationLabelMenu.setText("方程标签");
        JMenuItem uncommand = null;
        //------------------------------------------------------------ 
        // Label Display Item
        //------------------------------------------------------------ 
        uncommand = buildLabelDisplayItem(equationLabelMenu);
        if (uncommand != null)
        {
            equationLabelMenu.add(uncommand);
        }
        // Follows the display item even when that item was not found.
        equationLabelMenu.addSeparator();
        //------------------------------------------------------------ 
        // Label Execution Item
        //------------------------------------------------------------ 
        uncommand = buildLabelExecutionItem(equationLabelMenu);
        if (uncommand != null)
        {
            equationLabelMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Label Selection Item
        //------------------------------------------------------------  
        uncommand = buildLabelSelectionItem(equationLabelMenu);
        if (uncommand != null)
        {
            equationLabelMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Label Worksheet Item
        //------------------------------------------------------------ 
        uncommand = buildLabelWorksheetItem(equationLabelMenu);
        if (uncommand != null)
        {
            equationLabelMenu.add(uncommand);
        }
        equationLabelMenu.addSeparator();
        //------------------------------------------------------------ 
        // Reference View Item
        //------------------------------------------------------------ 
        uncommand = buildLabelReferenceViewItem(equationLabelMenu);
        if (uncommand != null)
        {
            equationLabelMenu.add(uncommand);
        }
    }

    private JMenuItem buildLabelDisplayItem(JMenu equationLabelMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Label.Display", true);
        if (uncommand != null)
        {
            // Sets the tooltip from the command's slot 1; no accelerator.
            result = uncommand.createMenuItem("标签显示...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("修改可见标签的编号方案");
                uncommand.addMenuListeners(equationLabelMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildLabelExecutionItem(JMenu equationLabelMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        if (uncommand != null)
        {
            // No tooltip or accelerator, as slots 1 and 3 of this command are null.
            result = uncommand.createMenuItem("执行组");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(equationLabelMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildLabelSelectionItem(JMenu equationLabelMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        if (uncommand != null)
        {
            // Same steps as the execution-group builder for the selection command.
            result = uncommand.createMenuItem("选择");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(equationLabelMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildLabelWorksheetItem(JMenu equationLabelMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        if (uncommand != null)
        {
            // Same steps as the execution-group builder for the worksheet command.
            result = uncommand.createMenuItem("工作表");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(equationLabelMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildLabelReferenceViewItem(JMenu equationLabelMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        if (uncommand != null)
        {
            // The label is the same text buildConvertLabelItem uses, though the two look up
            // different commands.
            result = uncommand.createMenuItem("标签引用");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(equationLabelMenu, result);
            }
        }
        return result;
    }
    // }}}
    // {{{ ["Task Authoring Submenu"]
    private void buildTaskAuthoringMenu(JMenu taskAuthoringMenu)
    {
        // The order here (placeholder, optional, non-insert, remove, separator, description)
        // differs from the registration order in loadCommands; the menu follows only these add
        // calls.
        taskAuthoringMenu.setText("任务创建");
        JMenuItem uncommand = null;
        //------------------------------------------------------------ 
        // Mark as Placeholder Item
        //------------------------------------------------------------ 
        uncommand = buildMarkPlaceholderItem(taskAuthoringMenu);
        if (uncommand != null)
        {
            taskAuthoringMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Mark as Optional Item
        //------------------------------------------------------------ 
        uncommand = buildMarkOptionalItem(taskAuthoringMenu);
        if (uncommand != null)
        {
            taskAuthoringMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Mark as Non-Insert Item
        //------------------------------------------------------------ 
        uncommand = buildMarkNonInsertItem(taskAuthoringMenu);
        if (uncommand != null)
        {
            taskAuthoringMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Remove Marks Item
        //------------------------------------------------------------ 
        uncommand = buildRemoveMarkItem(taskAuthoringMenu);
        if (uncommand != null)
        {
            taskAuthoringMenu.add(uncommand);
        }
        // Separates the marking items from the description dialog item.
        taskAuthoringMenu.addSeparator();
        //------------------------------------------------------------ 
        // Description Item
        //------------------------------------------------------------ 
        uncommand = buildDescriptionItem(taskAuthoringMenu);
        if (uncommand != null)
        {
            taskAuthoringMenu.add(uncommand);
        }
    }

    private JMenuItem buildMarkPlaceholderItem(JMenu taskAuthoringMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        if (uncommand != null)
        {
            // Tooltip repeats slot 1 of Format.TaskAuthoring.MarkAsPlaceholder.
            result = uncommand.createMenuItem("标记为占位符");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("标记所选文本作为一个任务占位符");
                uncommand.addMenuListeners(taskAuthoringMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildMarkOptionalItem(JMenu taskAuthoringMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        if (uncommand != null)
        {
            // Tooltip repeats slot 1 of Format.TaskAuthoring.MarkAsOptional.
            result = uncommand.createMenuItem("标记为可选内容");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("标记选择的文本，当粘贴到工作表时，作为可选插入内容");
                uncommand.addMenuListeners(taskAuthoringMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildMarkNonInsertItem(JMenu taskAuthoringMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        if (uncommand != null)
        {
            // Tooltip repeats slot 1 of Format.TaskAuthoring.MarkAsNonInsert.
            result = uncommand.createMenuItem("标记为非插入内容");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("标记选择的文本，当粘贴到工作表时，作为非插入内容");
                uncommand.addMenuListeners(taskAuthoringMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildRemoveMarkItem(JMenu taskAuthoringMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        if (uncommand != null)
        {
            // Tooltip repeats slot 1 of Format.TaskAuthoring.RemoveMark.
            result = uncommand.createMenuItem("删除标记");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("删除所有任务编辑标记");
                uncommand.addMenuListeners(taskAuthoringMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildDescriptionItem(JMenu taskAuthoringMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        if (uncommand != null)
        {
            // Tooltip repeats slot 1 of Format.TaskAuthoring.Description.
            result = uncommand.createMenuItem("描述...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("更新该任务的描述信息");
                uncommand.addMenuListeners(taskAuthoringMenu, result);
            }
        }
        return result;
    }
    // }}}

    // ["Bookmarks"]
    private JMenuItem buildBookmarksItem(JMenu formatMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        if (uncommand != null)
        {
            // Only a label and listeners are set, matching the null slots 1 to 3 of
            // Format.Bookmarks.
            result = uncommand.createMenuItem("书签...");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(formatMenu, result);
            }
        }
        return result;
    }
    // }}}
    // {{{ ["Annotate"]
    private JMenuItem buildAnnotateItem(JMenu formatMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Annotate", true);
        if (uncommand != null)
        {
            // Label only; Format.Annotate has no tooltip or key stroke in its array.
            result = uncommand.createMenuItem("注释选择");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(formatMenu, result);
            }
        }
        return result;
    }
    // }}}
    // {{{ ["Convert To Submenu"]
    private void buildConvertToMenu(JMenu convertToMenu)
    {
        // Items form three groups: the math input forms, then hyperlink, plain text and label
        // reference, then inert and atomic identifier.
        convertToMenu.setText("转换为");
        JMenuItem uncommand = null;
        //------------------------------------------------------------ 
        // Standard Math Item
        //------------------------------------------------------------ 
        uncommand = buildStandardMathItem(convertToMenu);
        if (uncommand != null)
        {
            convertToMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Standard Math Input Item
        //------------------------------------------------------------  
        uncommand = buildStandardMathInputItem(convertToMenu);
        if (uncommand != null)
        {
            convertToMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Maple Input Item
        //------------------------------------------------------------ 
        uncommand = buildMapleInputItem(convertToMenu);
        if (uncommand != null)
        {
            convertToMenu.add(uncommand);
        }
        // Added even when none of the three math items above were found.
        convertToMenu.addSeparator();
        //------------------------------------------------------------ 
        // Hyperlink Item
        //------------------------------------------------------------ 
        uncommand = buildHyperlinkItem(convertToMenu);
        if (uncommand != null)
        {
            convertToMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Plain Text Item
        //------------------------------------------------------------ 
        uncommand = buildPlainTextItem(convertToMenu);
        if (uncommand != null)
        {
            convertToMenu.add(uncommand);
        }

        //------------------------------------------------------------ 
        // Label Reference Item
        //------------------------------------------------------------ 
        uncommand = buildConvertLabelItem(convertToMenu);
        if (uncommand != null)
        {
            convertToMenu.add(uncommand);
        }
        
        // Starts the last group, which holds the inert and atomic identifier items.
        convertToMenu.addSeparator();
        //------------------------------------------------------------ 
        // Inert Notation Item
        //------------------------------------------------------------ 
        uncommand = buildInertItem(convertToMenu);
        if (uncommand != null)
        {
            convertToMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Atomic Identifier Item
        //------------------------------------------------------------ 
        uncommand = buildAtomicIdentifierItem(convertToMenu);
        if (uncommand != null)
        {
            convertToMenu.add(uncommand);
        }
    }

    private JMenuItem buildStandardMathItem(JMenu convertToMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        if (uncommand != null)
        {
            // Label only, with no tooltip or accelerator.
            result = uncommand.createMenuItem("2-D 数学");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(convertToMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildStandardMathInputItem(JMenu convertToMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        if (uncommand != null)
        {
            // Same steps as buildStandardMathItem with its own command and label.
            result = uncommand.createMenuItem("2-D 数学输入格式");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(convertToMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildMapleInputItem(JMenu convertToMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        if (uncommand != null)
        {
            // Same steps as buildStandardMathItem for the 1-D input command.
            result = uncommand.createMenuItem("1-D 数学输入格式");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(convertToMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildHyperlinkItem(JMenu convertToMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        if (uncommand != null)
        {
            // Label and listeners only.
            result = uncommand.createMenuItem("超链接");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(convertToMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildPlainTextItem(JMenu convertToMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        if (uncommand != null)
        {
            // Label and listeners only.
            result = uncommand.createMenuItem("纯文本");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(convertToMenu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildConvertLabelItem(JMenu convertToMenu)
    {
        JMenuItem result = null;
        // This builder and the two after it skip the lookup banner but take the same steps as the
        // others.
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        if (uncommand != null)
        {
            result = uncommand.createMenuItem("标签引用");
            if (result != null)
            {
                result.addActionListener(uncommand);
                uncommand.addMenuListeners(convertToMenu, result);
            }
        }
        return result;
    }
   
   private JMenuItem buildInertItem(JMenu convertToMenu) {
      JMenuItem result = null;
      WmiCommand uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
      if (uncommand != null)
      {
          // Label and listeners only, like the other ConvertTo items.
          result = uncommand.createMenuItem("惰性形式");
          if (result != null)
          {
              result.addActionListener(uncommand);
              uncommand.addMenuListeners(convertToMenu, result);
          }
      }
      return result;
   }

   private JMenuItem buildAtomicIdentifierItem(JMenu convertToMenu) {
      JMenuItem result = null;
      WmiCommand uncommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
      if (uncommand != null)
      {
          // The label here is written out directly and is not taken from slot 0 of the command's
          // array.
          result = uncommand.createMenuItem("原子变量（A） ");
          if (result != null)
          {
              result.addActionListener(uncommand);
              // The only ConvertTo item with an accelerator, parsed from the same string as slot 3
              // of both AtomicIdentifier arrays.
              result.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
              uncommand.addMenuListeners(convertToMenu, result);
          }
      }
      return result;
   }
   
    // }}}
    // {{{ ["Autoexecute Submenu"]
    private void buildAutoexecuteMenu(JMenu autoexecuteMenu)
    {
        // Items run set, clear, clear all, with no separators.
        autoexecuteMenu.setText("自动执行");
        JMenuItem uncommand = null;
        //------------------------------------------------------------ 
        // Mark Item
        //------------------------------------------------------------ 
        uncommand = buildAutoexecuteMarkItem(autoexecuteMenu);
        if (uncommand != null)
        {
            autoexecuteMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Unmark Item
        //------------------------------------------------------------ 
        uncommand = buildAutoexecuteUnmarkItem(autoexecuteMenu);
        if (uncommand != null)
        {
            autoexecuteMenu.add(uncommand);
        }
        //------------------------------------------------------------ 
        // Unmark All Item
        //------------------------------------------------------------ 
        uncommand = buildAutoexecuteUnmarkAllItem(autoexecuteMenu);
        if (uncommand != null)
        {
            autoexecuteMenu.add(uncommand);
        }
    }

    private JMenuItem buildAutoexecuteMarkItem(JMenu autoexecuteMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        if (uncommand != null)
        {
            // Tooltip repeats slot 1 of Format.Autoexecute.Mark.
            result = uncommand.createMenuItem("设置");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("设置选择部分为自动执行");
                uncommand.addMenuListeners(autoexecuteMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildAutoexecuteUnmarkItem(JMenu autoexecuteMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        if (uncommand != null)
        {
            // Tooltip repeats slot 1 of Format.Autoexecute.Unmark.
            result = uncommand.createMenuItem("清除");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("将所选部分从自动执行列表中清除");
                uncommand.addMenuListeners(autoexecuteMenu, result);
            }
        }
        return result;
    }

    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu autoexecuteMenu)
    {
        JMenuItem result = null;
        //------------------------------------------------------------ 
        // Look up the command proxy 
        //------------------------------------------------------------ 
        WmiCommand uncommand = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        if (uncommand != null)
        {
            // Tooltip repeats slot 1 of Format.Autoexecute.UnmarkAll; this is the last item the
            // Format menu receives.
            result = uncommand.createMenuItem("全部清除");
            if (result != null)
            {
                result.addActionListener(uncommand);
                result.setToolTipText("清除工作表中的自动执行");
                uncommand.addMenuListeners(autoexecuteMenu, result);
            }
        }
        return result;
    }
    // }}}
}
