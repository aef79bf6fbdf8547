/*
 * Registers the Format commands of a worksheet with WmiCommand and builds a Format menu tree from
 * them, with all visible text written into the code. loadCommands creates a WmiCommandProxy for
 * each command from its implementing class name, a dotted command name and a resource bundle,
 * fills its resource array and registers it while auto-registration is off. It then writes
 * resources again for six commands fetched by name. buildMenu walks a fixed tree of private
 * helpers that fetch each command by the same dotted name, create and wire its item, or return
 * null.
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
 * Holds no fields, so everything it produces lives in the WmiCommand registry and in the JMenu
 * passed to buildMenu. The two WmiMenuBuilder entry points share state only through command names:
 * an item helper finds a command only if WmiCommand.getCommandProxy can resolve the same dotted
 * name that loadCommands used.
 */
public class FormatMenuMac_hu implements WmiMenuBuilder {
    /**
     * Runs in three stages. First auto-registration is switched off. Then each Format command is
     * built, given its resource strings and registered by hand. Finally six commands are looked up
     * again and given their resources a second time, and auto-registration is switched back on.
     * Every path that reaches the end returns true; no branch returns false.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in FormatMenuMac_hu.java");
        
        // One variable is reused for every command. Each block assigns a fresh proxy before
        // setResources and registerCommand act on it, so a block can be moved or removed on its
        // own as long as its three steps stay together.
        WmiCommand command = null;
        // A raw HashMap keyed by dotted command name. It is read only in the refresh stage below:
        // a hit is cast to WmiCommand and registered again, and a miss falls back to the proxy
        // WmiCommand returns for that name.
        HashMap commandTable = new HashMap();
        // Auto-registration stays off from here until just before the return, and every proxy
        // built in between is handed to WmiCommand.registerCommand explicitly. A new block added
        // in this span needs its own registerCommand call, like the others.
        WmiCommand.setAutoRegister(false);
        
        // The constructor takes the implementing class as a fully qualified name string, the
        // dotted command name that the menu helpers and the refresh stage look up, the group
        // string "Worksheet", three int and two boolean flags, the bundle name, null and true.
        // Only the fourth and seventh arguments vary in this method. The fourth is 1 for the
        // character-style, alignment, label-view, atomic-identifier, tab and list commands, and 2
        // for font size, font family and current style. The seventh is 0 only for
        // Format.TabNavigation.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        // The resource array has thirteen slots read by position. Slot 0 is the menu text with a
        // '~' before one character, slot 1 the tooltip, slot 2 a short name, slot 3 a KeyStroke
        // string, and slots 5 and 6 further texts. Slot 7 is "WRITE" except for TabNavigation's
        // "NONE", and slot 9 is "default" throughout. The item helpers pass slot 0 without its '~'
        // to createMenuItem and set slots 1 and 3 again on the item, so a text edit here needs the
        // matching edit in the helper.
        command.setResources(new String[] {"K\u00f6nyv~jelz\u0151k...", null, null, null, null, "K\u00f6nyvjelz\u0151k", null, "WRITE", null, "default", null, null, null});
        // Registration comes after setResources, so the command is registered with its strings
        // already in place; the same three-step order repeats in every block below.
        WmiCommand.registerCommand(command);
        
        // Format.Character.Attributes and Format.Paragraph.Attributes share the same slot 0 text,
        // so their two items are told apart only by the submenu each lands in.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Attrib\u00fatumok...", null, null, null, null, "Karakter Tulajdons\u00e1gok", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Slot 3 holds "meta B", the same string buildBoldItem parses into the item's accelerator;
        // in Swing the meta modifier is the Command key on macOS. The fourth constructor argument
        // is 1 here, as for the other character-style commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~F\u00e9lk\u00f6v\u00e9r", "F\u00e9k\u00f6v\u00e9r st\u00edlus v\u00e1laszt\u00e1sa a kiv\u00e1lasztott r\u00e9szhez", "bold", "meta B", null, "F\u00e9lk\u00f6v\u00e9r", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // There is no slot 3 keystroke, so buildColorItem sets a tooltip but no accelerator; slot
        // 1 and that tooltip carry the same text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Sz\u00edn...", "Bet\u0171sz\u00edn be\u00e1ll\u00edt\u00e1sa a kiv\u00e1lasztott ter\u00fcletre", "fontC", null, null, "Sz\u00edn", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Same layout as the colour command above: a label with '~', a tooltip, a short name in
        // slot 2 and no keystroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Kiemel\u00e9si Sz\u00edn...", "Kiemel\u00e9si sz\u00edn be\u00e1ll\u00edt\u00e1sa a kiv\u00e1lasztott ter\u00fcletre", "highlight", null, null, "Kiemel\u00e9s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Slot 3 "meta I" reappears in buildItalicItem's setAccelerator call; changing one without
        // the other leaves the resource and the item out of step.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~D\u0151lt", "D\u0151lt st\u00edlus v\u00e1laszt\u00e1sa a kiv\u00e1lasztott r\u00e9szhez", "ital", "meta I", null, "D\u0151lt", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Subscript and superscript carry only slot 0 and slot 5 text, so their helpers set
        // neither a tooltip nor an accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Als\u00f3 index", null, null, null, null, "Als\u00f3 index", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Fels\u0151~index", null, null, null, null, "Fels\u0151 index", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // This is the third meta accelerator in the character group; "meta U" is repeated in
        // buildUnderlineItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Al\u00e1h\u00faz\u00e1s", "Al\u00e1h\u00fazott st\u00edlus v\u00e1laszt\u00e1sa a kiv\u00e1lasztott r\u00e9szhez", "ul", "meta U", null, "Al\u00e1h\u00faz\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // The conversion commands from here through the atomic identifier all set the same slot 5
        // text and differ in class name, command name and slot 0. Each one has a matching helper
        // called from buildConvertMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Hiperhivatkoz\u00e1s", null, null, null, null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Slot 0 keeps its '~' in the middle of the text; buildMapleInputItem passes the text with
        // that character removed.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"1-D Matematikai ~Input", null, null, null, null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Egyszer\u0171 sz\u00f6veg", null, null, null, null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~2-D Matematika", null, null, null, null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"2-D ~Matematikai Bevitel", null, null, null, null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~C\u00edmke Referncia", null, null, null, null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Format.ConvertTo.Inert is set again in the refresh stage with an identical array, so an
        // edit to this array has to be copied there.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"P~ar\u00e1nyi adatlap", null, null, null, null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // The implementing class name and the dotted command name do not share a stem, and the
        // lookups in this code use Format.ConvertTo.AtomicIdentifier. Slot 3 "shift meta A" is the
        // only accelerator in the conversion group and is repeated in buildAtomicIdentifierItem.
        // This command is also refreshed in the second stage.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Par\u00e1nyi Azonos\u00edt\u00f3", null, null, "shift meta A", null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // There is no tooltip or keystroke here, so buildParagraphAttributesItem only creates the
        // item and wires its listeners.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Attrib\u00fatumok...", null, null, null, null, "Paragrafus Tulajdons\u00e1gok", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Centre, left and right alignment have short names in slot 2 and tooltips in slot 1 but
        // no keystroke, and all take 1 as the fourth constructor argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~K\u00f6z\u00e9p", "Paragrafus sz\u00f6veg k\u00f6z\u00e9pre", "justc", null, null, "K\u00f6z\u00e9p", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Format.Paragraph.Justify is registered here, but buildParagraphMenu adds only left,
        // centre and right alignment and the attributes item, so buildMenu places no item for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Igaz\u00edt\u00e1sa", "Paragrafus igaz\u00edt\u00e1sa", null, null, null, "Igaz\u00edt,", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Slot 1 here matches the tooltip set in buildLeftAlignItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Igaz\u00edt\u00e1s ~Balra", "Paragrafus sz\u00f6veg igaz\u00edt\u00e1sa balra", "justl", null, null, "Balra Igaz\u00edt\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Slot 1 here matches the tooltip set in buildRightAlignItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Igaz\u00edt\u00e1s ~Jobbra", "Paragrafus sz\u00f6veg igaz\u00edt\u00e1sa jobbra", "justr", null, null, "Jobbra igaz\u00edt\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // "shift meta PERIOD" names the period key with Shift and meta held;
        // KeyStroke.getKeyStroke reads the key part as a VK_ constant name, here VK_PERIOD.
        // buildSectionIndentItem repeats the string.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Be~V\u00e1g\u00e1s", "Kiv\u00e1laszt\u00e1s csatol\u00e1sa egy alszekci\u00f3ba", "indent", "shift meta PERIOD", null, "Bev\u00e1g\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // This pairs with indent: "shift meta COMMA" parses to VK_COMMA with Shift and meta, and
        // buildSectionOutdentItem repeats it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Kiv\u00e1g\u00e1s", "A kiv\u00e1laszt\u00e1shogy csatolt szekci\u00f3k elt\u00e1vol\u00edt\u00e1sa", "outdent", "shift meta COMMA", null, "Kiv\u00e1g\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Slot 5 is null here, unlike most commands; Format.Caption is refreshed with the same
        // array in the second stage.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~K\u00e9p al\u00e1\u00edr\u00e1s...", "K\u00e9p al\u00e1\u00edr\u00e1sok form\u00e1z\u00e1sa t\u00e1bl\u00e1zatokhoz, sz\u00e1mokhoz, stb...", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // The execution, selection and worksheet label views share one slot 5 text and have no
        // tooltip, so their helpers set none. The reference view below has its own slot 5 text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~V\u00e9grehajt\u00e1si Csoport", null, null, null, null, "C\u00edmke V\u00e1lt\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Kiv\u00e1laszt\u00e1s", null, null, null, null, "C\u00edmke V\u00e1lt\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Munkaf\u00fczet", null, null, null, null, "C\u00edmke V\u00e1lt\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"C\u00edmke ~Referencia", null, null, null, null, "C\u00edmke N\u00e9zet V\u00e1ltoztat\u00e1sa", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Label display has a tooltip but a null slot 5; its helper puts it first in the equation
        // labels submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~C\u00edmke Megjelen\u00edt\u00e9s...", "A sz\u00e1moz\u00e1si s\u00e9ma v\u00e1ltoztat\u00e1sa l\u00e1that\u00f3 c\u00edmk\u00e9kk\u00e9", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Styles and Format.StyleSet are the only commands here with slot 6 set, and both carry
        // the same slot 6 text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~St\u00edlusok...", "Paragrafus st\u00edlus\u00e1nak v\u00e1ltoztat\u00e1sa", null, null, null, "St\u00edlusok", "St\u00edlus Infrom\u00e1ci\u00f3 Friss\u00edt\u00e9se", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~St\u00edlus \u00d6ssze\u00e1ll\u00edt\u00e1sok Kezel\u00e9se...", "St\u00edlus\u00f6ssze\u00e1ll\u00edt\u00e1sok Kezel\u00e9se", null, null, null, "St\u00edlus \u00d6ssze\u00e1ll\u00edt\u00e1s V\u00e1ltoz\u00e1sok", "St\u00edlus Infrom\u00e1ci\u00f3 Friss\u00edt\u00e9se", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Font size, font family and current style take 2 as the fourth argument and leave slot 0
        // null; only slots 1 and 5 carry text. buildMenu adds no item for any of the three.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "Bet\u0171 M\u00e9ret V\u00e1laszt\u00e1s", null, null, null, "Bet\u0171 M\u00e9ret V\u00e1ltoztat\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "Bet\u0171t\u00edpus V\u00e1laszt\u00e1sa", null, null, null, "Bet\u0171 V\u00e1ltoztat\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "Bekezd\u00e9s St\u00edlus\u00e1nak V\u00e1laszt\u00e1sa", null, null, null, "St\u00edlus V\u00e1ltoztat\u00e1s", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // The three autoexecute commands use the usual layout of label, tooltip and slot 5.
        // UnmarkAll leaves slot 5 null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Be\u00e1ll\u00edt", "Kiv\u00e1laszt\u00e1s be\u00e1ll\u00edt\u00e1sa automatikus v\u00e9grehajt\u00e1sra", null, null, null, "Automatikus v\u00e9grehajt\u00e1s Be\u00e1ll\u00edt\u00e1sa", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Tiszt\u00e1z", "Kiv\u00e1laszt\u00e1s Tiszt\u00e1z\u00e1sa az automatikus v\u00e9grehajt\u00e1si list\u00e1r\u00f3l", null, null, null, "Aut\u00f3matikus v\u00e9grehajt\u00e1s elt\u00e1vol\u00edt\u00e1sa", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Tiszt\u00e1z ~Mind", "Aut\u00f3matikus v\u00e9grehajt\u00e1s t\u00f6rl\u00e9se a munkaf\u00fczetb\u0151l", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // This is the only command whose seventh constructor argument is 0, whose slot 7 is "NONE"
        // rather than "WRITE", and which fills slots 4 and 11. Its slot 0 is null and buildMenu
        // adds no item for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, "F\u00fcl karakterek bevitel\u00e9nek kiv\u00e1laszt\u00e1sa a f\u00fcl kulccsal", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "Lap Navig\u00e1ci\u00f3", null});
        WmiCommand.registerCommand(command);
        
        // The bulleted and numbered list commands have slot 0 text without a '~'. buildMenu places
        // no item for either, so they are registered here only.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Goly\u00f3 Lista", "Paragrafus be\u00e1ll\u00edt\u00e1sa goly\u00f3 lista elemk\u00e9nt", "bulletList", null, null, "Goly\u00f3 Lista", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Sz\u00e1mozott Lista", "Paragrafus be\u00e1ll\u00edt\u00e1sa sz\u00e1mozott lista elemk\u00e9nt.", "numberList", null, null, "Sz\u00e1mozott Lista", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // The task-authoring commands are looked up under their Format.TaskAuthoring names by the
        // helpers of buildTaskAuthoringMenu, in a different order from the one used here.
        // Description leaves slot 5 null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"~Le\u00edr\u00e1s...", "Feladat le\u00edr\u00e1s inform\u00e1ci\u00f3k friss\u00edt\u00e9se", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Jel\u00f6l\u00e9s mint~Nem-Beillesztett", "Kiv\u00e1lasztott sz\u00f6veg jel\u00f6l\u00e9se Nem-beillesztettk\u00e9nt, amikor beilleszt\u00e9sre ker\u00fcl a munkaf\u00fczetbe.", null, null, null, "Jel\u00f6l\u00e9s mint Nem-Beillesztett", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Jel\u00f6l\u00e9s mint ~Opcion\u00e1lis", "Kiv\u00e1lasztott sz\u00f6veg jel\u00f6l\u00e9se opcion\u00e1lis bevitelk\u00e9nt, amikor a feladatot beillesztj\u00fck egy munkalapba", null, null, null, "Jel\u00f6l\u00e9s mint Nem-Beillesztett", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Jel\u00f6l mint ~Helytulajdonos", "Kiv\u00e1lasztott sz\u00f6veg jel\u00f6l\u00e9se mint feladat helyhordoz\u00f3", null, null, null, "Jel\u00f6l\u00e9s Helytulajdonosk\u00e9nt", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Format.TaskAuthoring.RemoveMark is refreshed in the second stage with an identical
        // array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Jel\u00f6l\u00e9se Elt\u00e1vol\u00edt\u00e1~sa", "Minden feladat szerz\u0151i jel\u00f6l\u00e9s elt\u00e1vol\u00edt\u00e1sa", null, null, null, "Feladat szerz\u0151i jel\u00f6l\u00e9s elt\u00e1vol\u00edt\u00e1sa", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // There are two annotation commands. Format.CreateAnnotation has no slot 0 text and
        // buildMenu places no item for it, while Format.Annotate below is the one
        // buildAnnotateItem looks up. Both carry the same slot 5 text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {null, null, null, null, null, "V\u00e9laszt\u00e1s Jegyzetel\u00e9se", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Format.Numeric is the first command refreshed in the second stage, with this exact
        // array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"N~umerikus Form\u00e1z\u00e1s...", "Numerikus output form\u00e1z\u00e1sa v\u00e9grehajt\u00e1si csoportoknak", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Units formatting uses the same layout as numeric formatting, with a label, a tooltip and
        // no keystroke; buildUnitsItem repeats both texts.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"Units Formatting...", "Format of units output", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Format.Annotate is the command behind the annotate item; its slot 0 carries the '~' that
        // buildAnnotateItem drops.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
        command.setResources(new String[] {"V~\u00e1laszt\u00e1s jegyzetel\u00e9se", null, null, null, null, "V\u00e9laszt\u00e1s Jegyzetel\u00e9se", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // refresh resources of commands; only ones taken from the table get registered again
        boolean register = true;
        // Every refresh block has the same shape: look the name up in commandTable, and on a miss
        // fall back to WmiCommand.getCommandProxy(name) and clear register. For Format.Numeric, a
        // table hit gets the array and is passed to registerCommand. A miss gets the array set on
        // the proxy WmiCommand returns, with no second registration.
        command = (WmiCommand) commandTable.get("Format.Numeric");
        if (command == null) {
            // This uses the one-argument getCommandProxy overload, while the menu helpers call the
            // two-argument form with true.
            command = WmiCommand.getCommandProxy("Format.Numeric");
            register = false;
        }
        // When neither the table nor WmiCommand yields a command under this name, the block does
        // nothing and the next one runs.
        if (command != null) {
            // This is the same array that was set at first registration at the top of the method.
            command.setResources(new String[] {"N~umerikus Form\u00e1z\u00e1s...", "Numerikus output form\u00e1z\u00e1sa v\u00e9grehajt\u00e1si csoportoknak", null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // register has to be reset before every block because the previous block may have cleared
        // it; without the reset, a table hit here would skip registerCommand.
        register = true;
        // This block follows the lookup-and-fallback shape above, for Format.Caption.
        command = (WmiCommand) commandTable.get("Format.Caption");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.Caption");
            register = false;
        }
        if (command != null) {
            // The array repeats the caption command's first one, including the null slot 5.
            command.setResources(new String[] {"~K\u00e9p al\u00e1\u00edr\u00e1s...", "K\u00e9p al\u00e1\u00edr\u00e1sok form\u00e1z\u00e1sa t\u00e1bl\u00e1zatokhoz, sz\u00e1mokhoz, stb...", null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // This reset has the same purpose as the one before the caption block.
        register = true;
        // Lookup for Format.TaskAuthoring.RemoveMark, using the same table-then-proxy order.
        command = (WmiCommand) commandTable.get("Format.TaskAuthoring.RemoveMark");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"Jel\u00f6l\u00e9se Elt\u00e1vol\u00edt\u00e1~sa", "Minden feladat szerz\u0151i jel\u00f6l\u00e9s elt\u00e1vol\u00edt\u00e1sa", null, null, null, "Feladat szerz\u0151i jel\u00f6l\u00e9s elt\u00e1vol\u00edt\u00e1sa", null, "WRITE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        register = true;
        // Lookup for Format.ConvertTo.Inert; the array set below matches the one given at first
        // registration.
        command = (WmiCommand) commandTable.get("Format.ConvertTo.Inert");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"P~ar\u00e1nyi adatlap", null, null, null, null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        register = true;
        // Lookup for Format.ConvertTo.AtomicIdentifier. Its array keeps "shift meta A" in slot 3,
        // so the refresh leaves the accelerator text in place.
        command = (WmiCommand) commandTable.get("Format.ConvertTo.AtomicIdentifier");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"~Par\u00e1nyi Azonos\u00edt\u00f3", null, null, "shift meta A", null, "Konvert\u00e1l\u00e1s", null, "WRITE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        register = true;
        // Lookup for Format.CreateAnnotation, the annotation command with a null slot 0.
        command = (WmiCommand) commandTable.get("Format.CreateAnnotation");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Format.CreateAnnotation");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, "V\u00e9laszt\u00e1s Jegyzetel\u00e9se", null, "WRITE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Auto-registration is restored only here, after the last refresh block, and the method
        // then returns true regardless of what the lookups found.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the JMenu the caller supplies rather than creating one. Its text is overwritten, and
     * JMenu.add appends the new entries after anything it already holds.
     */
    public void buildMenu(JMenu menu) {
        buildFormatMenu(menu);
    }

    /**
     * Builds the menu top to bottom in a fixed order: character and paragraph submenus; numeric,
     * units, styles and style-set items; a separator; indent and outdent; a separator; caption,
     * the equation labels and task authoring submenus, bookmarks and annotate; a separator; then
     * the conversion and autoexecute submenus. Submenus are always added, even when every item
     * helper inside returned null, while single items are added only when non-null.
     */
    private void buildFormatMenu(JMenu formatMenu) {
        // The top-level menu text is set here, so any text the caller gave the menu is replaced.
        formatMenu.setText("Form\u00e1tum");

        // These locals are reused: each submenu is a fresh JMenu, and item holds the latest helper
        // result until its null check.
        JMenu submenu = null;
        JMenuItem item = null;
        
        // character submenu
        submenu = new JMenu();
        // The submenu helper sets the submenu's text and fills it before it is attached, so the
        // submenu is complete when it is added.
        buildCharacterMenu(submenu);
        formatMenu.add(submenu);

        // paragraph submenu
        submenu = new JMenu();
        buildParagraphMenu(submenu);
        formatMenu.add(submenu);

        // numeric formatting item
        item = buildNumericItem(formatMenu);
        // A null result means the command lookup or item creation yielded nothing; skipping it
        // keeps the menu free of null entries.
        if (item != null) {
            formatMenu.add(item);
        }

        // units formatting item
        item = buildUnitsItem(formatMenu);
        if (item != null) {
            formatMenu.add(item);
        }

        // style sheet item
        item = buildStylesItem(formatMenu);
        if (item != null) {
            formatMenu.add(item);
        }
        
        item = buildStyleSetItem(formatMenu);
        if (item != null) {
            formatMenu.add(item);
        }
        
        // Separators are added unconditionally, so if the items on both sides are absent, two
        // separators can end up next to each other.
        formatMenu.addSeparator();
        
        // section indent and outdent commands
        item = buildSectionIndentItem(formatMenu);
        if (item != null) {
            formatMenu.add(item);
        }
        
        item = buildSectionOutdentItem(formatMenu);
        if (item != null) {
            formatMenu.add(item);
        }
        
        formatMenu.addSeparator();
        
        // caption
        item = buildCaptionItem(formatMenu);
        if (item != null) {
            formatMenu.add(item);
        }
        
        // labels
        submenu = new JMenu();
        // The submenu starts as an empty JMenu, and buildEquationLabelsMenu gives it its text and
        // items.
        buildEquationLabelsMenu(submenu);
        formatMenu.add(submenu);
        
        // task authoring
        submenu = new JMenu();
        // The task authoring submenu is filled the same way before being attached, even if none of
        // its items resolve.
        buildTaskAuthoringMenu(submenu);
        formatMenu.add(submenu);

        // bookmarks and annotations
        item = buildBookmarksItem(formatMenu);
        if (item != null) {
            formatMenu.add(item);
        }
        
        item = buildAnnotateItem(formatMenu);
        if (item != null) {
            formatMenu.add(item);
        }
        
        formatMenu.addSeparator();
        
        // conversion
        submenu = new JMenu();
        buildConvertMenu(submenu);
        // The conversion submenu comes after the third separator.
        formatMenu.add(submenu);

        // automatic execution
        submenu = new JMenu();
        buildAutoexecuteMenu(submenu);
        // The autoexecute submenu is the last entry of the Format menu.
        formatMenu.add(submenu);
    }

    /**
     * Fills the character submenu in four groups split by three separators: bold, italic and
     * underline; superscript and subscript; colour and highlight colour; then the attributes item.
     * Each item comes from its own helper and is added only when non-null.
     */
    private void buildCharacterMenu(JMenu characterMenu) {
        characterMenu.setText("Karakter");

        JMenuItem item = null;

        // bold, italic and underline
        item = buildBoldItem(characterMenu);
        if (item != null) {
            characterMenu.add(item);
        }
        
        item = buildItalicItem(characterMenu);
        if (item != null) {
            characterMenu.add(item);
        }
        
        item = buildUnderlineItem(characterMenu);
        if (item != null) {
            characterMenu.add(item);
        }
        
        characterMenu.addSeparator();
        
        // super and subscript
        item = buildSuperscriptItem(characterMenu);
        if (item != null) {
            characterMenu.add(item);
        }
        
        item = buildSubscriptItem(characterMenu);
        if (item != null) {
            characterMenu.add(item);
        }
        
        characterMenu.addSeparator();
        
        // color
        item = buildColorItem(characterMenu);
        if (item != null) {
            characterMenu.add(item);
        }
        
        item = buildHighlightColorItem(characterMenu);
        if (item != null) {
            characterMenu.add(item);
        }
        
        characterMenu.addSeparator();
        
        item = buildCharacterAttributesItem(characterMenu);
        if (item != null) {
            characterMenu.add(item);
        }
    }
    
    /**
     * Builds the bold item. It fetches the proxy by name, creates an item with slot 0's text minus
     * the '~', makes the command the item's action listener, sets the tooltip and accelerator, and
     * registers the menu listeners. It returns null if the command lookup or createMenuItem yields
     * null, and then nothing is attached to menu.
     */
    private JMenuItem buildBoldItem(JMenu menu) {
    	JMenuItem retval = null;
    	// The name must match the dotted name used in loadCommands; a null result skips all wiring
    	// and the method returns null.
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Bold", true);
    	
    	if (command != null) {
    		// The label is slot 0 of this command's resource array with its leading '~' removed.
    		retval = command.createMenuItem("F\u00e9lk\u00f6v\u00e9r");
    		if (retval != null) {
    			// WmiCommand is accepted by addActionListener, so choosing the item calls the
    			// command's actionPerformed.
    			retval.addActionListener(command);
    			// This is the same text as slot 1 of the bold command's resource array.
    			retval.setToolTipText("F\u00e9k\u00f6v\u00e9r st\u00edlus v\u00e1laszt\u00e1sa a kiv\u00e1lasztott r\u00e9szhez");
    			// KeyStroke.getKeyStroke("meta B") yields the B key with the meta modifier. For a
    			// string it cannot parse it returns null, and setAccelerator(null) leaves the item
    			// without a shortcut.
    			retval.setAccelerator(KeyStroke.getKeyStroke("meta B"));
    			
    			// The parent menu is passed along with the item, and this runs before the caller
    			// adds the item to that menu.
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	// The caller adds the item to the menu; this method only builds and wires it.
    	return retval;
    }
    
    /**
     * Follows the same steps as the bold helper, for Format.Character.Italic with its own tooltip
     * and shortcut.
     */
    private JMenuItem buildItalicItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Italic", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("D\u0151lt");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("D\u0151lt st\u00edlus v\u00e1laszt\u00e1sa a kiv\u00e1lasztott r\u00e9szhez");
    			retval.setAccelerator(KeyStroke.getKeyStroke("meta I"));
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Follows the same steps for Format.Character.Underline.
     */
    private JMenuItem buildUnderlineItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Underline", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Al\u00e1h\u00faz\u00e1s");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Al\u00e1h\u00fazott st\u00edlus v\u00e1laszt\u00e1sa a kiv\u00e1lasztott r\u00e9szhez");    			
    			// "meta U" gives the U key with meta, the same string as in slot 3.
    			retval.setAccelerator(KeyStroke.getKeyStroke("meta U"));
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Superscript has no tooltip or keystroke in its resources, so the item gets only the action
     * listener and the menu listeners.
     */
    private JMenuItem buildSuperscriptItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Fels\u0151index");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Subscript is wired the same way as superscript, with no tooltip or accelerator.
     */
    private JMenuItem buildSubscriptItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Als\u00f3 index");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }

    /**
     * The colour item gets a tooltip but no accelerator, since its resources carry no keystroke.
     */
    private JMenuItem buildColorItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Color", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Sz\u00edn...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Bet\u0171sz\u00edn be\u00e1ll\u00edt\u00e1sa a kiv\u00e1lasztott ter\u00fcletre");    			
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * The highlight-colour item is built like the colour item, with its own tooltip.
     */
    private JMenuItem buildHighlightColorItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Kiemel\u00e9si Sz\u00edn...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Kiemel\u00e9si sz\u00edn be\u00e1ll\u00edt\u00e1sa a kiv\u00e1lasztott ter\u00fcletre");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Both attribute helpers pass the same label text; this one is reached only through the
     * character submenu.
     */
    private JMenuItem buildCharacterAttributesItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Attrib\u00fatumok...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Fills the paragraph submenu with left, centre and right alignment, a separator and the
     * attributes item. The registered justify command is not among them.
     */
    private void buildParagraphMenu(JMenu paragraphMenu) {
        paragraphMenu.setText("Paragrafus");

        JMenuItem item = null;
        
        // alignment
        item = buildLeftAlignItem(paragraphMenu);
        if (item != null) {
            paragraphMenu.add(item);
        }
        
        item = buildCenterItem(paragraphMenu);
        if (item != null) {
            paragraphMenu.add(item);
        }
        
        item = buildRightAlignItem(paragraphMenu);
        if (item != null) {
            paragraphMenu.add(item);
        }
        
        paragraphMenu.addSeparator();
        
        // paragraph attributes
        item = buildParagraphAttributesItem(paragraphMenu);
        if (item != null) {
            paragraphMenu.add(item);
        }
    }

    /**
     * Builds the left-alignment item with its tooltip and no accelerator, returning null on a
     * failed lookup or creation.
     */
    private JMenuItem buildLeftAlignItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Igaz\u00edt\u00e1s Balra");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Paragrafus sz\u00f6veg igaz\u00edt\u00e1sa balra");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the centre item the same way; its label has no '~' to drop beyond the leading one in
     * slot 0.
     */
    private JMenuItem buildCenterItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("K\u00f6z\u00e9p");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Paragrafus sz\u00f6veg k\u00f6z\u00e9pre");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the right-alignment item, mirroring the left one.
     */
    private JMenuItem buildRightAlignItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Igaz\u00edt\u00e1s Jobbra");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Paragrafus sz\u00f6veg igaz\u00edt\u00e1sa jobbra");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the paragraph attributes item with no tooltip, like its character counterpart.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Attrib\u00fatumok...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the numeric formatting item, whose command is one of the six refreshed in
     * loadCommands.
     */
    private JMenuItem buildNumericItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Numeric", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Numerikus Form\u00e1z\u00e1s...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Numerikus output form\u00e1z\u00e1sa v\u00e9grehajt\u00e1si csoportoknak");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the units formatting item; its label and tooltip match slots 0 and 1 exactly, since
     * slot 0 has no '~'.
     */
    private JMenuItem buildUnitsItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Units", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Units Formatting...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Format of units output");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the styles item with the slot 1 text as its tooltip.
     */
    private JMenuItem buildStylesItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Styles", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("St\u00edlusok...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Paragrafus st\u00edlus\u00e1nak v\u00e1ltoztat\u00e1sa");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the style-set item; its tooltip repeats slot 1 of Format.StyleSet.
     */
    private JMenuItem buildStyleSetItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.StyleSet", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("St\u00edlus \u00d6ssze\u00e1ll\u00edt\u00e1sok Kezel\u00e9se...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("St\u00edlus\u00f6ssze\u00e1ll\u00edt\u00e1sok Kezel\u00e9se");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the indent item, one of two Format menu entries with a Shift-based accelerator.
     */
    private JMenuItem buildSectionIndentItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.SectionIndent", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("BeV\u00e1g\u00e1s");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Kiv\u00e1laszt\u00e1s csatol\u00e1sa egy alszekci\u00f3ba");
    			// This parses to VK_PERIOD with Shift and meta, matching slot 3 of
    			// Format.SectionIndent.
    			retval.setAccelerator(KeyStroke.getKeyStroke("shift meta PERIOD"));
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the outdent item, which mirrors the indent helper.
     */
    private JMenuItem buildSectionOutdentItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Kiv\u00e1g\u00e1s");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("A kiv\u00e1laszt\u00e1shogy csatolt szekci\u00f3k elt\u00e1vol\u00edt\u00e1sa");
    			// This parses to VK_COMMA with Shift and meta, matching slot 3 of
    			// Format.SectionOutdent.
    			retval.setAccelerator(KeyStroke.getKeyStroke("shift meta COMMA"));
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the caption item with the tooltip from slot 1.
     */
    private JMenuItem buildCaptionItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Caption", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("K\u00e9p al\u00e1\u00edr\u00e1s...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("K\u00e9p al\u00e1\u00edr\u00e1sok form\u00e1z\u00e1sa t\u00e1bl\u00e1zatokhoz, sz\u00e1mokhoz, stb...");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Fills the equation labels submenu: the display item, a separator, the execution, selection
     * and worksheet view items, a separator, and the reference-view item.
     */
    private void buildEquationLabelsMenu(JMenu menu) {
        menu.setText("Equation Labels");
        
        JMenuItem item = null;
        
        // label display
        item = buildLabelDisplayItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        // label view toggles
        item = buildLabelExecutionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildLabelSelectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildLabelWorksheetItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        // reference view
        item = buildLabelReferenceViewItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Builds the label display item, the only item in this submenu with a tooltip.
     */
    private JMenuItem buildLabelDisplayItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Display", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("C\u00edmke Megjelen\u00edt\u00e9s...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("A sz\u00e1moz\u00e1si s\u00e9ma v\u00e1ltoztat\u00e1sa l\u00e1that\u00f3 c\u00edmk\u00e9kk\u00e9");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the execution-group label view item, with only the listeners wired.
     */
    private JMenuItem buildLabelExecutionItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Execution", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("V\u00e9grehajt\u00e1si Csoport");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the selection label view item in the same way.
     */
    private JMenuItem buildLabelSelectionItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Selection", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Kiv\u00e1laszt\u00e1s");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the worksheet label view item in the same way.
     */
    private JMenuItem buildLabelWorksheetItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Munkaf\u00fczet");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the reference-view item, which sits after the second separator.
     */
    private JMenuItem buildLabelReferenceViewItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("C\u00edmke Referencia");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Fills the task authoring submenu in this order: placeholder, optional, non-insert, remove
     * marks, a separator, then description. This order, not the one used in loadCommands, decides
     * the menu.
     */
    private void buildTaskAuthoringMenu(JMenu menu) {
        menu.setText("Feladat Szerz\u00e9s");
        
        JMenuItem item = null;
        
        // place holders
        item = buildMarkAsPlaceholderItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // optional items
        item = buildMarkAsOptionalItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // non-insertable items
        item = buildMarkAsNonInsertItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // remove task authoring marks
        item = buildRemoveMarkItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        // description
        item = buildDescriptionItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Builds the placeholder-marking item with its tooltip.
     */
    private JMenuItem buildMarkAsPlaceholderItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Jel\u00f6l mint Helytulajdonos");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Kiv\u00e1lasztott sz\u00f6veg jel\u00f6l\u00e9se mint feladat helyhordoz\u00f3");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the optional-marking item; its tooltip repeats slot 1 of
     * Format.TaskAuthoring.MarkAsOptional.
     */
    private JMenuItem buildMarkAsOptionalItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Jel\u00f6l\u00e9s mint Opcion\u00e1lis");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Kiv\u00e1lasztott sz\u00f6veg jel\u00f6l\u00e9se opcion\u00e1lis bevitelk\u00e9nt, amikor a feladatot beillesztj\u00fck egy munkalapba");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the non-insert item; the label is slot 0 with only the '~' dropped, so no space is
     * added where it stood.
     */
    private JMenuItem buildMarkAsNonInsertItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Jel\u00f6l\u00e9s mintNem-Beillesztett");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Kiv\u00e1lasztott sz\u00f6veg jel\u00f6l\u00e9se Nem-beillesztettk\u00e9nt, amikor beilleszt\u00e9sre ker\u00fcl a munkaf\u00fczetbe.");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the remove-marks item; the '~' in slot 0 sits inside the last word and is dropped
     * here.
     */
    private JMenuItem buildRemoveMarkItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Jel\u00f6l\u00e9se Elt\u00e1vol\u00edt\u00e1sa");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Minden feladat szerz\u0151i jel\u00f6l\u00e9s elt\u00e1vol\u00edt\u00e1sa");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the description item, which sits below the separator.
     */
    private JMenuItem buildDescriptionItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Le\u00edr\u00e1s...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Feladat le\u00edr\u00e1s inform\u00e1ci\u00f3k friss\u00edt\u00e9se");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the bookmarks item with no tooltip.
     */
    private JMenuItem buildBookmarksItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Bookmarks", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("K\u00f6nyvjelz\u0151k...");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the annotate item from Format.Annotate; Format.CreateAnnotation is not used by any
     * helper.
     */
    private JMenuItem buildAnnotateItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Annotate", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("V\u00e1laszt\u00e1s jegyzetel\u00e9se");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Fills the conversion submenu: 2-D math, 2-D input and 1-D input, a separator, hyperlink,
     * plain text and label, a separator, then the inert and atomic identifier items.
     */
    private void buildConvertMenu(JMenu menu) {
        menu.setText("Konvert\u00e1l ");
        
        JMenuItem item = null;
        
        // 2-D
        item = buildStandardMathItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // 2-D input
        item = buildStandardMathInputItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // 1-D input
        item = buildMapleInputItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        // hyperlinks
        item = buildHyperlinkItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // plain text
        item = buildPlainTextItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // equation labels
        item = buildConvertLabelItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        item = buildInertItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildAtomicIdentifierItem(menu);
        if (item != null) {
            menu.add(item);
        }        
    }
    
    /**
     * Builds the 2-D math item, with only the listeners wired.
     */
    private JMenuItem buildStandardMathItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("2-D Matematika");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the 2-D math input item in the same way.
     */
    private JMenuItem buildStandardMathInputItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("2-D Matematikai Bevitel");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the 1-D input item from Format.ConvertTo.MapleInput.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("1-D Matematikai Input");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the hyperlink conversion item.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Hiperhivatkoz\u00e1s");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the plain-text conversion item.
     */
    private JMenuItem buildPlainTextItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Egyszer\u0171 sz\u00f6veg");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the label conversion item from Format.ConvertTo.Label, which is separate from the
     * equation labels submenu commands.
     */
    private JMenuItem buildConvertLabelItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("C\u00edmke Referncia");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the inert conversion item, whose command is refreshed in loadCommands.
     */
    private JMenuItem buildInertItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Par\u00e1nyi adatlap");
    		if (retval != null) {
    			retval.addActionListener(command);
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the atomic identifier item, the only conversion item with an accelerator.
     */
    private JMenuItem buildAtomicIdentifierItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Par\u00e1nyi Azonos\u00edt\u00f3");
    		if (retval != null) {
    			retval.addActionListener(command);
    			// This parses to the A key with Shift and meta, matching slot 3 in both places
    			// where loadCommands sets this command's resources.
    			retval.setAccelerator(KeyStroke.getKeyStroke("shift meta A"));
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Fills the autoexecute submenu with mark, unmark and unmark-all, with no separators.
     */
    private void buildAutoexecuteMenu(JMenu menu) {
        menu.setText("Automatikus v\u00e9grehajt\u00e1s");
        
        JMenuItem item = null;
        
        // autoexecute group manipulation items
        item = buildAutoexecuteMarkItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildAutoexecuteUnmarkItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildAutoexecuteUnmarkAllItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Builds the mark item with its tooltip from slot 1.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Be\u00e1ll\u00edt");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Kiv\u00e1laszt\u00e1s be\u00e1ll\u00edt\u00e1sa automatikus v\u00e9grehajt\u00e1sra");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the unmark item the same way.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Tiszt\u00e1z");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Kiv\u00e1laszt\u00e1s Tiszt\u00e1z\u00e1sa az automatikus v\u00e9grehajt\u00e1si list\u00e1r\u00f3l");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
    
    /**
     * Builds the unmark-all item; the '~' in slot 0 precedes the second word and is dropped here.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
    	JMenuItem retval = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
    	
    	if (command != null) {
    		retval = command.createMenuItem("Tiszt\u00e1z Mind");
    		if (retval != null) {
    			retval.addActionListener(command);
    			retval.setToolTipText("Aut\u00f3matikus v\u00e9grehajt\u00e1s t\u00f6rl\u00e9se a munkaf\u00fczetb\u0151l");
    			
    			command.addMenuListeners(menu, retval);
    		}
    	}
    	
    	return retval;
    }
}
