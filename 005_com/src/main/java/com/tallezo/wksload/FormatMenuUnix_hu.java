/*
 * Registers the worksheet Format commands as proxies, each with Hungarian labels, tooltips and key
 * bindings, and then builds the Format menu and its submenus from those commands. The two steps
 * are linked only by string ids: buildMenu and its helpers look up each command by the id that
 * loadCommands registered, and they leave an entry out when the lookup or item creation gives back
 * null. Each proxy gets a thirteen-slot resource array. The item builders repeat its label,
 * tooltip and accelerator as literals, so the two sets of text have to be kept in step by hand.
 * The order of entries in the menu comes from the builders, not from the order in which commands
 * are registered.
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
 * Registers the Hungarian Format menu commands and builds the Format menu.
 */
public class FormatMenuUnix_hu implements WmiMenuBuilder
{
    /**
     * Constructs the Format command proxies one after another, each through the same steps:
     * construct, set resources, register. It then revisits six ids to apply their resource arrays
     * again. The method's only return statement yields true, so a caller cannot learn from the
     * return value which commands were set up. Each proxy receives the class that implements it as
     * a fully qualified name in a string, not as a class literal, together with one shared
     * resource bundle name.
     */
    @Override
    public boolean loadCommands() {
        
        // Reports progress before any command is built; the message names this class and this
        // method so the step can be found in the progress output.
        WmiWorksheet.progress("loadCommands in FormatMenuUnix_hu.java");
		// One variable is reused for all proxies. Each new construction overwrites the previous
		// one, so each proxy has to be registered before the next one is assigned, or it is lost.
		WmiCommand c = null;
        // Raw lookup table keyed by command id, read only by the blocks after the registrations. A
        // command found here counts as a redefinition and is registered again. When an id is
        // absent, the blocks fall back to the proxy registered earlier in this method.
        HashMap map = new HashMap();
			
// Automatic registration stays off from here until it is turned back on at the end of the method.
// While it is off, each proxy is added explicitly with registerCommand, and that call comes after
// setResources so the command is registered with its texts already set.
WmiCommand.setAutoRegister(false);
// All proxies take arguments in the same order: implementing class name, command id, the string
// "Worksheet", an integer that is 0, 1 or 2 depending on the command, two false flags, an integer
// that is 2 for all commands except Format.TabNavigation, then 0, the bundle name, null and true.
// The second argument, here Format.Bookmarks, is the key buildBookmarksItem passes to
// getCommandProxy.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
// Each resource array in this method has thirteen slots. Slot 0 is the menu label with a tilde in
// front of the mnemonic letter. "Könyv~jelzők..." marks the j, and buildBookmarksItem sets
// mnemonic 'j' on the label "Könyvjelzők...", which is slot 0 without the tilde. Slot 7 is "WRITE"
// and slot 9 is "default" for most commands.
c.setResources(new String[]{ "Könyv~jelzők...", null, null, null, null, "Könyvjelzők", null, "WRITE", null, "default", null, null, null });
// Explicit registration is needed because auto registration was switched off above. Registering
// here, before c is reassigned, keeps this proxy from being dropped.
WmiCommand.registerCommand(c);

// Uses the same label "~Attribútumok..." as Format.Paragraph.Attributes. The two commands differ
// only in id and class, and the builders look commands up by id, so the shared label causes no
// clash.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Attribútumok...", null, null, null, null, "Karakter Tulajdonságok", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// The fourth constructor argument is 1 here. The same value is used for the other character style
// commands, the paragraph alignment commands, the label view commands, the list commands,
// Format.TabNavigation and Format.ConvertTo.AtomicIdentifier. Commands such as
// Format.Character.Color use 0.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
// Slot 1 is the tooltip and slot 3 the accelerator string. buildBoldItem sets the same tooltip
// text and passes "control B" to KeyStroke.getKeyStroke, which parses it into B with the Ctrl
// modifier. Changing the shortcut therefore takes an edit here and one in buildBoldItem.
c.setResources(new String[]{ "~Félkövér", "Fékövér stílus választása a kiválasztott részhez", "bold", "control B", null, "Félkövér", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Slot 2 holds a short key, "fontC" here. Only some commands fill it; others, such as
// Format.Bookmarks and Format.Character.Attributes, leave it null.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Szín...", "Betűszín beállítása a kiválasztott területre", "fontC", null, null, "Szín", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Label, tooltip and slot 2 are set, but slot 3 is null. This matches buildHighlightColorItem,
// which sets no accelerator.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Kiemelési Szín...", "Kiemelési szín beállítása a kiválasztott területre", "highlight", null, null, "Kiemelés", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Same layout as Format.Character.Bold. The accelerator "control I" in slot 3 is repeated
// literally in buildItalicItem.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Dőlt", "Dőlt stílus választása a kiválasztott részhez", "ital", "control I", null, "Dőlt", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Has no tooltip or accelerator, only the label with its mnemonic marker, slot 5 and the shared
// entries.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Alsó index", null, null, null, null, "Alsó index", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "Felső~index" marks the i. buildSuperscriptItem uses the label "Felsőindex", which is slot 0
// without the tilde, and mnemonic 'i'.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Felső~index", null, null, null, null, "Felső index", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// The third character style command with an accelerator. Its "control U" is parsed again from a
// literal in buildUnderlineItem.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Aláhúzás", "Aláhúzott stílus választása a kiválasztott részhez", "ul", "control U", null, "Aláhúzás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// All eight ConvertTo commands put "Konvertálás" in slot 5 and have no tooltip.
// Format.ConvertTo.AtomicIdentifier is the only one of them with an accelerator.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Hiperhivatkozás", null, null, null, null, "Konvertálás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "1-D Matematikai ~Input" puts the marker before the I, which matches the 'I' mnemonic that
// buildConvertToMapleInputItem sets.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "1-D Matematikai ~Input", null, null, null, null, "Konvertálás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Egyszerű szöveg", null, null, null, null, "Konvertálás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// The marker stands before a digit, so the mnemonic is '2'. setMnemonic turns it into the key code
// for the 2 key, because that code equals the character value of '2'.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~2-D Matematika", null, null, null, null, "Konvertálás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "2-D ~Matematikai Bevitel" marks the M. buildConvertToStandardMathInputItem sets 'M', which the
// other entries of the Convert submenu leave free.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "2-D ~Matematikai Bevitel", null, null, null, null, "Konvertálás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Slot 0 without its tilde is the literal that buildConvertToLabelItem passes to createMenuItem,
// with C as the mnemonic.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Címke Referncia", null, null, null, null, "Konvertálás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "P~arányi adatlap" marks the a, and buildConvertToInertItem sets mnemonic 'a'. setMnemonic maps
// the lowercase letter to the key code for A, and Swing underlines the first a in "Parányi
// adatlap", at index 1, the same letter the tilde marks. This id is also revisited in the
// redefinition blocks below.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "P~arányi adatlap", null, null, null, null, "Konvertálás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// The only ConvertTo command constructed with 1 as the fourth argument, and the only one with an
// accelerator. KeyStroke.getKeyStroke parses "shift control A" into A with the Shift and Ctrl
// modifiers. The same string appears again in buildConvertToAtomicIdentifierItem and in the
// redefinition block for this id.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Parányi Azonosító", null, null, "shift control A", null, "Konvertálás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Shares its label with Format.Character.Attributes but has a different slot 5 string and a
// different implementing class.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Attribútumok...", null, null, null, null, "Paragrafus Tulajdonságok", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Center, left align and right align each fill slot 2 (justc, justl, justr) and a tooltip but no
// accelerator.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Közép", "Paragrafus szöveg középre", "justc", null, null, "Közép", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Format.Paragraph.Justify is registered here but has no builder in this class, so it gets no item
// in this Format menu. It can still be looked up by its id. Format.FontSize, Format.FontFamily,
// Format.CurrentStyle, Format.TabNavigation, Format.Bulleted, Format.Numbered and
// Format.CreateAnnotation are in the same position.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Igazítása", "Paragrafus igazítása", null, null, null, "Igazít,", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "Igazítás ~Balra" marks the B. The first b in "Igazítás Balra" is at index 9, so the underline
// and the marker fall on the same letter.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Igazítás ~Balra", "Paragrafus szöveg igazítása balra", "justl", null, null, "Balra Igazítás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Mirrors the left align entry. The J in "Igazítás ~Jobbra" matches the 'J' mnemonic set in
// buildParagraphRightAlignItem.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Igazítás ~Jobbra", "Paragrafus szöveg igazítása jobbra", "justr", null, null, "Jobbra igazítás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "Be~Vágás" marks the V that buildSectionIndentItem sets. Slot 3 "control PERIOD" names the
// period key by its KeyEvent constant name, which is the form KeyStroke.getKeyStroke expects.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Be~Vágás", "Kiválasztás csatolása egy alszekcióba", "indent", "control PERIOD", null, "Bevágás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Slot 3 "control COMMA" is the comma key with Ctrl. It is parsed in the same way in
// buildSectionOutdentItem.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Kivágás", "A kiválasztáshogy csatolt szekciók eltávolítása", "outdent", "control COMMA", null, "Kivágás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Slot 5 is null here, unlike most labelled commands. Format.Caption is revisited in the
// redefinition blocks below. A label or tooltip change must be made in both arrays, because the
// array applied later in the method is the one left on the command it resolves to.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Kép aláírás...", "Kép aláírások formázása táblázatokhoz, számokhoz, stb...", null, null, null, null, null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// The execution, selection and worksheet view commands share "Címke Váltás" in slot 5 and take 1
// as the fourth argument.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Végrehajtási Csoport", null, null, null, null, "Címke Váltás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "~Kiválasztás" marks the K that buildLabelSelectionItem sets. It shares that letter only with
// entries in other submenus.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Kiválasztás", null, null, null, null, "Címke Váltás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Munkafüzet", null, null, null, null, "Címke Váltás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Uses the same fourth argument as the three view commands above but a different slot 5 string.
// buildEquationLabelsMenu places it after its own separator.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Címke ~Referencia", null, null, null, null, "Címke Nézet Változtatása", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// No slot 5 entry. Its tooltip in slot 1 is repeated literally in buildLabelDisplayItem.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Címke Megjelenítés...", "A számozási séma változtatása látható címkékké", null, null, null, null, null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Format.Styles and Format.StyleSet are the only commands that fill slot 6, and both use the same
// string there.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Stílusok...", "Paragrafus stílusának változtatása", null, null, null, "Stílusok", "Stílus Infromáció Frissítése", "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Like Format.Styles, its label ends with an ellipsis, and its tooltip is copied verbatim into
// buildStyleSetItem.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Stílus Összeállítások Kezelése...", "Stílusösszeállítások Kezelése", null, null, null, "Stílus Összeállítás Változások", "Stílus Infromáció Frissítése", "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Format.FontSize, Format.FontFamily and Format.CurrentStyle are the commands constructed with 2
// as the fourth argument. Their arrays leave slot 0 null, and no item builder in this class
// requests them.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ null, "Betű Méret Választás", null, null, null, "Betű Méret Változtatás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ null, "Betűtípus Választása", null, null, null, "Betű Változtatás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ null, "Bekezdés Stílusának Választása", null, null, null, "Stílus Változtatás", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// The three autoexecute commands have tooltips but no accelerators. Their menu order is set by
// buildAutoexecuteMenu, not by the order here.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Beállít", "Kiválasztás beállítása automatikus végrehajtásra", null, null, null, "Automatikus végrehajtás Beállítása", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "~Tisztáz" marks the T. buildAutoexecuteUnmarkItem sets 'T' on the label "Tisztáz".
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Tisztáz", "Kiválasztás Tisztázása az automatikus végrehajtási listáról", null, null, null, "Autómatikus végrehajtás eltávolítása", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Slot 5 is null here, while the other two autoexecute commands fill it.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Tisztáz ~Mind", "Autómatikus végrehajtás törlése a munkafüzetből", null, null, null, null, null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Differs from the other commands in four places. The seventh constructor argument is 0 instead of
// 2. Slot 7 is "NONE" instead of "WRITE". Slot 4 holds "Tabs" and slot 11 holds a title; all other
// arrays leave those two slots null. Slot 0 is null, so the command carries no menu label.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ null, "Fül karakterek bevitelének kiválasztása a fül kulccsal", "tabChar", null, "Tabs", null, null, "NONE", null, "default", null, "Lap Navigáció", null });
WmiCommand.registerCommand(c);

// Slot 0 has no tilde, so no mnemonic letter is marked. The list commands take 1 as the fourth
// argument and have no builder here.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Golyó Lista", "Paragrafus beállítása golyó lista elemként", "bulletList", null, null, "Golyó Lista", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Same layout as Format.Bulleted, with its own slot 2 key "numberList".
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Számozott Lista", "Paragrafus beállítása számozott lista elemként.", "numberList", null, null, "Számozott Lista", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Registered first among the task authoring commands, but buildTaskAuthoringMenu places it last,
// after a separator.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "~Leírás...", "Feladat leírás információk frissítése", null, null, null, null, null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Removing the tilde from slot 0 gives exactly "Jelölés mintNem-Beillesztett", the label that
// buildTaskNonInsertItem passes to createMenuItem. The marked N is its mnemonic.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Jelölés mint~Nem-Beillesztett", "Kiválasztott szöveg jelölése Nem-beillesztettként, amikor beillesztésre kerül a munkafüzetbe.", null, null, null, "Jelölés mint Nem-Beillesztett", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "Jelölés mint ~Opcionális" marks the O. buildTaskOptionalItem sets 'O' and the same tooltip.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Jelölés mint ~Opcionális", "Kiválasztott szöveg jelölése opcionális bevitelként, amikor a feladatot beillesztjük egy munkalapba", null, null, null, "Jelölés mint Nem-Beillesztett", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "Jelöl mint ~Helytulajdonos" marks the H. The first h in that label is at index 11, so Swing's
// underline lands on the marked letter.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Jelöl mint ~Helytulajdonos", "Kiválasztott szöveg jelölése mint feladat helyhordozó", null, null, null, "Jelölés Helytulajdonosként", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Slot 0 marks the s near the end of the label. buildTaskRemoveItem sets mnemonic 's', which
// setMnemonic maps to the key code for S. This id is revisited in the redefinition blocks below.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Jelölése Eltávolítá~sa", "Minden feladat szerzői jelölés eltávolítása", null, null, null, "Feladat szerzői jelölés eltávolítása", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Has no label, tooltip or accelerator, only slot 5 and the shared entries. Format.Annotate,
// registered further down, uses the same slot 5 string and is the command the menu shows.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ null, null, null, null, null, "Vélasztás Jegyzetelése", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// Format.Numeric is revisited first in the redefinition blocks below, so edits to this array must
// be repeated there.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "N~umerikus Formázás...", "Numerikus output formázása végrehajtási csoportoknak", null, null, null, null, null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// The strings here are English and slot 0 has no tilde. buildUnitsItem matches this by setting no
// mnemonic.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "Units Formatting...", "Format of units output", null, null, null, null, null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

// "V~álasztás" marks the á, and buildAnnotateItem passes that character to setMnemonic.
c = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", null, true);
c.setResources(new String[]{ "V~álasztás jegyzetelése", null, null, null, null, "Vélasztás Jegyzetelése", null, "WRITE", null, "default", null, null, null });
WmiCommand.registerCommand(c);

            // Each of the six blocks that follow resolves one id in two steps. First it looks in
            // map; a command found there is treated as redefined and registered again after its
            // resources are set. When map has no entry, it falls back to the proxy registered
            // above, which gets the resource array in place without a second registration.
            c = (WmiCommand)map.get("Format.Numeric");
            // Starts true and is cleared only on the fallback path, so registerCommand runs only
            // for commands taken from map.
            boolean redefined = true;
            if (c == null) {
                // Uses the one-argument form of getCommandProxy, while the menu builders pass true
                // as a second argument.
                c = WmiCommand.getCommandProxy("Format.Numeric");
                redefined = false;
            }
            // A null result skips the block, so an id that resolves to nothing is passed over
            // without an error.
            if (c != null) {
                // The array is passed whole, so every slot is set again, not only the label and
                // tooltip.
                c.setResources(new String[]{ "N~umerikus Formázás...", "Numerikus output formázása végrehajtási csoportoknak", null, null, null, null, null, "WRITE", null, "default", null, null, null });	
                // A command taken from map has not been registered yet, so it is registered here.
                // A fallback proxy is already registered and is not registered twice.
                if (redefined) {
                    WmiCommand.registerCommand(c);
                }
            }
            // Same two-step resolution for Format.Caption. c and redefined are reset at the start
            // of each block so that no result from the previous id carries over.
            c = (WmiCommand)map.get("Format.Caption");
            redefined = true;
            if (c == null) {
                c = WmiCommand.getCommandProxy("Format.Caption");
                redefined = false;
            }
            // Slot 5 stays null in this array, as it was in the first registration of
            // Format.Caption.
            if (c != null) {
                c.setResources(new String[]{ "~Kép aláírás...", "Kép aláírások formázása táblázatokhoz, számokhoz, stb...", null, null, null, null, null, "WRITE", null, "default", null, null, null });	
                if (redefined) {
                    WmiCommand.registerCommand(c);
                }
            }
            // Same two-step resolution for Format.TaskAuthoring.RemoveMark, whose array fills
            // slots 0, 1 and 5.
            c = (WmiCommand)map.get("Format.TaskAuthoring.RemoveMark");
            redefined = true;
            if (c == null) {
                c = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
                redefined = false;
            }
            if (c != null) {
                c.setResources(new String[]{ "Jelölése Eltávolítá~sa", "Minden feladat szerzői jelölés eltávolítása", null, null, null, "Feladat szerzői jelölés eltávolítása", null, "WRITE", null, "default", null, null, null });	
                if (redefined) {
                    WmiCommand.registerCommand(c);
                }
            }
            // Same two-step resolution for Format.ConvertTo.Inert. Its array keeps the "P~arányi"
            // marker that matches the 'a' mnemonic in buildConvertToInertItem.
            c = (WmiCommand)map.get("Format.ConvertTo.Inert");
            redefined = true;
            if (c == null) {
                c = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
                redefined = false;
            }
            if (c != null) {
                c.setResources(new String[]{ "P~arányi adatlap", null, null, null, null, "Konvertálás", null, "WRITE", null, "default", null, null, null });	
                if (redefined) {
                    WmiCommand.registerCommand(c);
                }
            }
            // Same two-step resolution for Format.ConvertTo.AtomicIdentifier. Slot 3 must keep
            // "shift control A" here, because this array replaces the one set at registration.
            c = (WmiCommand)map.get("Format.ConvertTo.AtomicIdentifier");
            redefined = true;
            if (c == null) {
                c = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
                redefined = false;
            }
            if (c != null) {
                // buildConvertToAtomicIdentifierItem sets its accelerator from its own literal, so
                // the menu item's shortcut does not depend on this slot.
                c.setResources(new String[]{ "~Parányi Azonosító", null, null, "shift control A", null, "Konvertálás", null, "WRITE", null, "default", null, null, null });	
                if (redefined) {
                    WmiCommand.registerCommand(c);
                }
            }
            // Same two-step resolution for Format.CreateAnnotation, whose array fills only slot 5
            // beyond the shared entries.
            c = (WmiCommand)map.get("Format.CreateAnnotation");
            redefined = true;
            if (c == null) {
                c = WmiCommand.getCommandProxy("Format.CreateAnnotation");
                redefined = false;
            }
            if (c != null) {
                c.setResources(new String[]{ null, null, null, null, null, "Vélasztás Jegyzetelése", null, "WRITE", null, "default", null, null, null });	
                if (redefined) {
                    WmiCommand.registerCommand(c);
                }
            }
            // Turns automatic registration back on, undoing the switch at the start of the method.
            // Anything moved below this line runs with it on again.
            WmiCommand.setAutoRegister(true);
            
        // Reached on every normal completion of the method; no earlier return exists.
        return true;
    }
	
    /**
     * Fills the menu passed in rather than creating a top-level menu, by delegating to
     * buildFormatMenu. The commands must already be registered under the ids the builders use, or
     * their entries are left out.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildFormatMenu(menu);
    }
    
    /**
     * Sets the title and mnemonic of the Format menu, then appends its entries in a fixed order.
     * The order is: the Character and Paragraph submenus; the numeric, units, styles and style set
     * items; after a separator, the section indent and outdent items; after another, the caption
     * item, the Equation Labels and Task Authoring submenus, bookmarks and annotate; after a
     * third, the Convert and Autoexecute submenus. The menu shows entries in exactly this call
     * order.
     */
    private void buildFormatMenu(JMenu menu) {
        
        // setMnemonic('r') maps the lowercase letter to the key code for R, and Swing underlines
        // the first r in "Formátum", at index 2.
        menu.setText("Formátum");
        menu.setMnemonic('r');
        
		// Both variables are reused for every entry. Each value is added to the menu before the
		// next builder call overwrites it.
		JMenuItem menuItem = null;
        JMenu subMenu = null;
        
    // Start in "character" group
            // Character menu
            subMenu = new JMenu();
            // The submenu is filled before it is attached. Submenus are added with no null or
            // emptiness check, so a submenu appears even when none of its commands resolve.
            buildCharacterMenu(subMenu);
            menu.add(subMenu);

        // Paragraph
            // Paragraph menu
            subMenu = new JMenu();
            // Same fill-then-add order as the Character submenu. No separator is placed between
            // the two submenus.
            buildParagraphMenu(subMenu);
            menu.add(subMenu);

            // Style
        menuItem = buildNumericItem(menu);
        // Items are added only when a builder returns one. A null, from an unresolved command or
        // from createMenuItem, drops that entry, and the entries after it move up.
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The units item follows the numeric item directly, with no separator between them.
        menuItem = buildUnitsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            
            // Styles
        menuItem = buildStylesItem(menu);
        // The styles and style set items close the first group. A separator is added right after
        // them, whether or not either item was created.
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Style Sets
        menuItem = buildStyleSetItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    // section in "section" group
        menu.addSeparator();
            // Section Indent
        menuItem = buildSectionIndentItem(menu);
        // Section indent and outdent form their own group between two separators. They are also
        // the only items in the top-level menu with accelerators.
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Section Outdent
        menuItem = buildSectionOutdentItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    // captioning in "captioning" group
        menu.addSeparator();
            // Caption
        menuItem = buildCaptionItem(menu);
        // The caption item opens the captioning group and is followed by the Equation Labels
        // submenu.
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
            // Equation Labels menu
            subMenu = new JMenu();
            // Its contents come from buildEquationLabelsMenu, which sets the submenu's own title
            // and mnemonic.
            buildEquationLabelsMenu(subMenu);
            menu.add(subMenu);
        
    // Task Authoring in "Task Authoring" group
            // Task Authoring menu
            subMenu = new JMenu();
            // No separator precedes or follows this submenu, so it sits directly between the
            // Equation Labels submenu and the bookmarks item.
            buildTaskAuthoringMenu(subMenu);
            menu.add(subMenu);
            
        // Document items group
            // Bookmarks
        menuItem = buildBookmarksItem(menu);
        // Bookmarks and annotate close the group that began at the captioning separator.
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Annotate
        menuItem = buildAnnotateItem(menu);
        // The annotate item uses the id Format.Annotate, not Format.CreateAnnotation.
        if (menuItem != null) {
            menu.add(menuItem);
        }

    // Character level conversions    
        menu.addSeparator();
        
            // convert submenu
            subMenu = new JMenu();
            // Conversions follow the last separator. The Convert submenu is filled by
            // buildConvertMenu before it is attached.
            buildConvertMenu(subMenu);
            menu.add(subMenu);

			// autoexecute submenu
            subMenu = new JMenu();
            // The last entry of the Format menu. The submenu sets its own title, and it has no
            // separator inside.
            buildAutoexecuteMenu(subMenu);
            menu.add(subMenu);
            
    }
    
    /**
     * Fills the Character submenu in four groups separated by three separators: bold, italic and
     * underline; superscript and subscript; text and highlight color; attributes.
     */
    private void buildCharacterMenu(JMenu menu) {

        menu.setText("Karakter");
        // The K marks the submenu among its siblings in the Format menu.
        menu.setMnemonic('K');
        
		// Reused across all eight item builders in this method.
		JMenuItem menuItem = null;
        
    // Character general commands
            // Bold
        menuItem = buildBoldItem(menu);
        // Same null check as the top-level menu. If Format.Character.Bold did not resolve, the
        // submenu would start with italic.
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
            
    // Character position commands
        menu.addSeparator();
            // superscript
        menuItem = buildSuperscriptItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // subscript
        menuItem = buildSubscriptItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    // Character color commands
        menu.addSeparator();
            // color
        menuItem = buildColorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // highlight color
        menuItem = buildHighlightColorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
 
    // Character attributes commands
        menu.addSeparator();
            // Attributes
        menuItem = buildCharacterAttributesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }

	/**
	 * Item builders share one shape. Each looks up its command by id, creates an item from a
	 * literal label, wires the command in as the item's ActionListener, sets the tooltip, mnemonic
	 * and, for some, an accelerator, and then calls addMenuListeners with the target menu. A null
	 * command or a null item makes the builder return null, which its caller treats as leaving the
	 * entry out. The builder never adds the item itself.
	 */
	private JMenuItem buildBoldItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        // The id must match the registered one character for character. If the lookup gives back
        // null, no item is produced, and no exception is thrown here.
        WmiCommand c = WmiCommand.getCommandProxy("Format.Character.Bold", true);
        
        if (c != null) {
            
            // The label is a literal, not read from the resource array. It equals slot 0 of the
            // Format.Character.Bold resources without the tilde.
            menuItem = c.createMenuItem("Félkövér");
            if (menuItem != null) {
                
                // Adding the command itself as the listener is what runs it when the item is
                // chosen. This compiles only because WmiCommand is an ActionListener.
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Fékövér stílus választása a kiválasztott részhez");
                // The first F in "Félkövér" is at index 0, so Swing underlines the first
                // character.
                menuItem.setMnemonic('F');
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item with no shortcut. A typo here would lose
                // Ctrl+B without any error.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control B"));
                
                // Called last, once the item is fully configured, with both the enclosing menu and
                // the item.
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
	/**
	 * Same shape as buildBoldItem, using the italic command id and Ctrl+I.
	 */
	private JMenuItem buildItalicItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Character.Italic", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Dőlt");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Dőlt stílus választása a kiválasztott részhez");
                // The D is the first letter of "Dőlt", so the underline falls on index 0.
                menuItem.setMnemonic('D');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control I"));
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
	/**
	 * Same shape as buildBoldItem, with Ctrl+U as its accelerator.
	 */
	private JMenuItem buildUnderlineItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Character.Underline", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Aláhúzás");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Aláhúzott stílus választása a kiválasztott részhez");
                // 'A' matches the tilde in "~Aláhúzás" and underlines the first letter.
                menuItem.setMnemonic('A');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control U"));
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Sets no tooltip or accelerator, in line with the null slots 1 and 3 of its resource array.
     */
    private JMenuItem buildSuperscriptItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Character.Superscript", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Felsőindex");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // setMnemonic('i') gives the key code for I. Swing underlines the first i in
                // "Felsőindex", at index 5, the letter that "Felső~index" marks.
                menuItem.setMnemonic('i');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Same shape as the superscript builder: label and mnemonic only.
     */
    private JMenuItem buildSubscriptItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Character.Subscript", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Alsó index");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // The first a in "Alsó index" is the A at index 0, which "~Alsó index" also marks.
                menuItem.setMnemonic('A');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Uses the command id Format.Character.Color. The label keeps its ellipsis, as slot 0 of the
     * resources does.
     */
    private JMenuItem buildColorItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Character.Color", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Szín...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Betűszín beállítása a kiválasztott területre");
                // 'S' is the first letter of "Szín...".
                menuItem.setMnemonic('S');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * The highlight item differs from the color item only in id, texts and mnemonic.
     */
    private JMenuItem buildHighlightColorItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Character.HighlightColor", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Kiemelési Szín...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Kiemelési szín beállítása a kiválasztott területre");
                // 'K' underlines the first letter of "Kiemelési Szín...", matching the tilde at
                // the start of slot 0.
                menuItem.setMnemonic('K');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Sets no tooltip; slot 1 of this command's resources is null as well.
     */
    private JMenuItem buildCharacterAttributesItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Character.Attributes", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Attribútumok...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setMnemonic('A');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Fills the Paragraph submenu with left, center and right alignment, then a separator and the
     * attributes item. Format.Paragraph.Justify, though registered, has no builder here.
     */
    private void buildParagraphMenu(JMenu menu) {
        
        menu.setText("Paragrafus");
        // 'P' marks the first letter of "Paragrafus".
        menu.setMnemonic('P');

        JMenuItem menuItem = null;

    // alignment group
            // left
        menuItem = buildParagraphLeftAlignItem(menu);
        // Left, center and right are added in that order, which differs from their registration
        // order of center, then left, then right.
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // center
        menuItem = buildParagraphCenterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // right
        menuItem = buildParagraphRightAlignItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
                
    // attributes group
        menu.addSeparator();
            // Attributes
        menuItem = buildParagraphAttributesItem(menu);
        // Appended after an unconditional separator, so it always follows the alignment group even
        // if that group is empty.
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Uses the id Format.Paragraph.LeftAlign.
     */
    private JMenuItem buildParagraphLeftAlignItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Igazítás Balra");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Paragrafus szöveg igazítása balra");
                // The first b in "Igazítás Balra" is at index 9, and 'B' underlines it.
                menuItem.setMnemonic('B');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Uses the id Format.Paragraph.Center.
     */
    private JMenuItem buildParagraphCenterItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Paragraph.Center", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Közép");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Paragrafus szöveg középre");
                // 'K' underlines the first letter of "Közép".
                menuItem.setMnemonic('K');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Same shape as the left align builder, with its own id and texts.
     */
    private JMenuItem buildParagraphRightAlignItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Igazítás Jobbra");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Paragrafus szöveg igazítása jobbra");
                // The first j in "Igazítás Jobbra" is at index 9, the letter marked by "~Jobbra".
                menuItem.setMnemonic('J');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Sets no tooltip, like the character attributes builder.
     */
    private JMenuItem buildParagraphAttributesItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Paragraph.Attributes", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Attribútumok...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setMnemonic('A');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.Numeric, one of the ids whose resources are applied again at the end of
     * loadCommands. The label and tooltip here are literals and do not depend on that.
     */
    private JMenuItem buildNumericItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Numeric", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Numerikus Formázás...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Numerikus output formázása végrehajtási csoportoknak");
                // setMnemonic('u') gives the key code for U. Swing underlines the first u in
                // "Numerikus Formázás...", at index 1, the letter that "N~umerikus" marks in slot
                // 0.
                menuItem.setMnemonic('u');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
	/**
	 * The only item builder in this class that sets no mnemonic, which matches slot 0 of its
	 * resources having no tilde.
	 */
	private JMenuItem buildUnitsItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Units", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Units Formatting...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // The tooltip is the English string from slot 1 of the Format.Units resources.
                menuItem.setToolTipText("Format of units output");
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.Styles, one of the two commands whose resource arrays fill slot 6.
     */
    private JMenuItem buildStylesItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Styles", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Stílusok...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Paragrafus stílusának változtatása");
                // 'S' underlines the first letter of "Stílusok...".
                menuItem.setMnemonic('S');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }

	/**
	 * Resolves Format.StyleSet; it sits directly after the styles item in the top-level menu.
	 */
	private JMenuItem buildStyleSetItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.StyleSet", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Stílus Összeállítások Kezelése...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Stílusösszeállítások Kezelése");
                // The first s in "Stílus Összeállítások Kezelése..." is at index 0, matching
                // "~Stílus" in slot 0.
                menuItem.setMnemonic('S');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * One of the two builders for the top-level menu that set an accelerator.
     */
    private JMenuItem buildSectionIndentItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.SectionIndent", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("BeVágás");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Kiválasztás csatolása egy alszekcióba");
                // The first v in "BeVágás" is at index 2, which is also where the tilde in
                // "Be~Vágás" points.
                menuItem.setMnemonic('V');
                // "control PERIOD" names the key through its KeyEvent constant name, giving Ctrl
                // plus the period key. The string matches slot 3 of the resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Counterpart of the indent builder, with Ctrl plus comma.
     */
    private JMenuItem buildSectionOutdentItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.SectionOutdent", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Kivágás");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("A kiválasztáshogy csatolt szekciók eltávolítása");
                menuItem.setMnemonic('K');
                // Parsed in the same way as the indent accelerator. The resource array holds the
                // same string in slot 3.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.Caption, whose resources are applied a second time in loadCommands. The
     * literals here are the ones shown in the menu.
     */
    private JMenuItem buildCaptionItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Caption", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Kép aláírás...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Kép aláírások formázása táblázatokhoz, számokhoz, stb...");
                // 'K' underlines the first letter of "Kép aláírás...".
                menuItem.setMnemonic('K');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Fills the Equation Labels submenu in three groups: label display, then the execution,
     * selection and worksheet views, then the reference view. Two separators divide them. The
     * submenu title is English, while its items use Hungarian labels.
     */
    private void buildEquationLabelsMenu(JMenu menu) {
        
        menu.setText("Equation Labels");
        // 'L' matches the first letter of "Labels" that is an l.
        menu.setMnemonic('L');

        JMenuItem menuItem = null;

    // label display format
            // Label Display
        menuItem = buildLabelDisplayItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Added without a check. If Format.Label.Display does not resolve, the submenu starts with
        // this separator.
        menu.addSeparator();
            
    // label change view    
            // Label Execution View
        menuItem = buildLabelExecutionItem(menu);
        // Execution, selection and worksheet views are added in their registration order and share
        // one group.
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Label Selection View    
        menuItem = buildLabelSelectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Label Worksheet View      
        menuItem = buildLabelWorksheetItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates the reference view from the three view items, again without depending on
        // whether those items were created.
        menu.addSeparator();
            
            // Label Reference View
        menuItem = buildLabelReferenceViewItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Resolves Format.Label.Display. It is the only item in this submenu with a tooltip.
     */
    private JMenuItem buildLabelDisplayItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Label.Display", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Címke Megjelenítés...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("A számozási séma változtatása látható címkékké");
                // 'C' underlines the first letter of "Címke Megjelenítés...".
                menuItem.setMnemonic('C');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.Label.Execution and sets no tooltip.
     */
    private JMenuItem buildLabelExecutionItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Label.Execution", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Végrehajtási Csoport");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // 'V' underlines the first letter of "Végrehajtási Csoport".
                menuItem.setMnemonic('V');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Same shape as the execution view builder, for Format.Label.Selection.
     */
    private JMenuItem buildLabelSelectionItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Label.Selection", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Kiválasztás");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setMnemonic('K');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
	/**
	 * Same shape again, for Format.Label.Worksheet.
	 */
	private JMenuItem buildLabelWorksheetItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Label.Worksheet", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Munkafüzet");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // 'M' underlines the first letter of "Munkafüzet".
                menuItem.setMnemonic('M');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.Label.ReferenceView, added after its own separator.
     */
    private JMenuItem buildLabelReferenceViewItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Label.ReferenceView", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Címke Referencia");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // The first r in "Címke Referencia" is at index 6, which "~Referencia" marks.
                menuItem.setMnemonic('R');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Fills the Task Authoring submenu with the placeholder, optional, non-insert and remove
     * items, then a separator and the description item. The order is set here and differs from the
     * registration order in loadCommands, where Description comes first.
     */
    private void buildTaskAuthoringMenu(JMenu menu) {

        menu.setText("Feladat Szerzés");
        // 'F' underlines the first letter of "Feladat Szerzés".
        menu.setMnemonic('F');
        
		JMenuItem menuItem = null;
        
    // set as group
            // Placeholder
        menuItem = buildTaskPlaceholderItem(menu);
        // The four marking commands form one group with no separators between them.
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Optional
        menuItem = buildTaskOptionalItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Non-insert
        menuItem = buildTaskNonInsertItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Remove mark
        menuItem = buildTaskRemoveItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            
    // Description group         
        menu.addSeparator();
            // Description
        menuItem = buildTaskDescriptionItem(menu);
        // The description item stands alone after the separator.
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Resolves Format.TaskAuthoring.MarkAsPlaceholder.
     */
    private JMenuItem buildTaskPlaceholderItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Jelöl mint Helytulajdonos");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Kiválasztott szöveg jelölése mint feladat helyhordozó");
                // The first h in "Jelöl mint Helytulajdonos" is at index 11, the letter that the
                // tilde marks.
                menuItem.setMnemonic('H');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.TaskAuthoring.MarkAsOptional. Its tooltip is the longest literal in this
     * class.
     */
    private JMenuItem buildTaskOptionalItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Jelölés mint Opcionális");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Kiválasztott szöveg jelölése opcionális bevitelként, amikor a feladatot beillesztjük egy munkalapba");
                // The first o in "Jelölés mint Opcionális" is the O at index 13, which
                // "~Opcionális" marks.
                menuItem.setMnemonic('O');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * The label has no space before "Nem", exactly as slot 0 does once its tilde is removed.
     */
    private JMenuItem buildTaskNonInsertItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Jelölés mintNem-Beillesztett");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Kiválasztott szöveg jelölése Nem-beillesztettként, amikor beillesztésre kerül a munkafüzetbe.");
                // The first n in "Jelölés mintNem-Beillesztett" is at index 10, in "mint", before
                // the N that the tilde marks.
                menuItem.setMnemonic('N');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.TaskAuthoring.RemoveMark, one of the ids revisited at the end of
     * loadCommands.
     */
    private JMenuItem buildTaskRemoveItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Jelölése Eltávolítása");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Minden feladat szerzői jelölés eltávolítása");
                // setMnemonic('s') gives the key code for S.
                menuItem.setMnemonic('s');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.TaskAuthoring.Description and sets its tooltip from a literal.
     */
    private JMenuItem buildTaskDescriptionItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Leírás...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Feladat leírás információk frissítése");
                // 'L' underlines the first letter of "Leírás...".
                menuItem.setMnemonic('L');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.Bookmarks, the first command registered in loadCommands. It sets no tooltip.
     */
    private JMenuItem buildBookmarksItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Bookmarks", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Könyvjelzők...");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // setMnemonic('j') gives the key code for J. The first j in "Könyvjelzők..." is at
                // index 5, the same position the tilde in "Könyv~jelzők..." points to.
                menuItem.setMnemonic('j');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.Annotate. Format.CreateAnnotation has no item in this menu.
     */
    private JMenuItem buildAnnotateItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Annotate", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Választás jegyzetelése");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // The mnemonic is the accented á that slot 0 "V~álasztás" marks.
                menuItem.setMnemonic('á');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }

    /**
     * Fills the Convert submenu in three groups separated by two separators: 2-D math, 2-D math
     * input and 1-D input; hyperlink, plain text and label reference; inert and atomic identifier.
     */
    private void buildConvertMenu(JMenu menu) {
        
        menu.setText("Konvertál ");
        // setMnemonic('v') gives the key code for V, and the first v in "Konvertál " is at index
        // 3.
        menu.setMnemonic('v');

        JMenuItem menuItem = null;

    // convert-to default groups
            // 2D Math
        menuItem = buildConvertToStandardMathItem(menu);
        // The math formats come first, in an order that differs from their registration order.
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // 2D Math Input
        menuItem = buildConvertToStandardMathInputItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // 1D Math Input
        menuItem = buildConvertToMapleInputItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Added without a check, so an empty first group leaves the submenu starting with a
        // separator.
        menu.addSeparator();
            
            // HyperLink
        menuItem = buildConvertToHyperlinkItem(menu);
        // Opens the second group: hyperlink, plain text and label reference.
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Plain Text
        menuItem = buildConvertToPlainTextItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Label Reference
        menuItem = buildConvertToLabelItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Divides the text conversions from inert and atomic identifier, unconditionally like the
        // other separators.
        menu.addSeparator();
            
    // Other group
            // Inert
        menuItem = buildConvertToInertItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Atomic Identifier
        menuItem = buildConvertToAtomicIdentifierItem(menu);
        // The last Convert entry and the only one with an accelerator.
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    
    /**
     * Resolves Format.ConvertTo.StandardMath.
     */
    private JMenuItem buildConvertToStandardMathItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("2-D Matematika");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // '2' is a digit whose character value equals the key code for the 2 key, so the
                // underline falls on the leading 2 of "2-D Matematika".
                menuItem.setMnemonic('2');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Same shape for Format.ConvertTo.StandardMathInput.
     */
    private JMenuItem buildConvertToStandardMathInputItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("2-D Matematikai Bevitel");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // The first m in "2-D Matematikai Bevitel" is at index 4, the letter marked in
                // slot 0.
                menuItem.setMnemonic('M');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.ConvertTo.MapleInput.
     */
    private JMenuItem buildConvertToMapleInputItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("1-D Matematikai Input");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setMnemonic('I');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.ConvertTo.Hyperlink, the first item of the second group.
     */
    private JMenuItem buildConvertToHyperlinkItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Hiperhivatkozás");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // 'H' underlines the first letter of "Hiperhivatkozás".
                menuItem.setMnemonic('H');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
	/**
	 * Resolves Format.ConvertTo.PlainText.
	 */
	private JMenuItem buildConvertToPlainTextItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Egyszerű szöveg");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // 'E' underlines the first letter of "Egyszerű szöveg".
                menuItem.setMnemonic('E');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.ConvertTo.Label. The label is the literal from slot 0 without its tilde.
     */
    private JMenuItem buildConvertToLabelItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.ConvertTo.Label", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Címke Referncia");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // 'C' underlines the first letter of the label.
                menuItem.setMnemonic('C');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.ConvertTo.Inert, one of the ids revisited at the end of loadCommands.
     */
    private JMenuItem buildConvertToInertItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.ConvertTo.Inert", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Parányi adatlap");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // setMnemonic('a') gives the key code for A. The first a in "Parányi adatlap" is
                // at index 1, the letter "P~arányi" marks.
                menuItem.setMnemonic('a');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
	/**
	 * Resolves Format.ConvertTo.AtomicIdentifier and is the only Convert builder that sets an
	 * accelerator.
	 */
	private JMenuItem buildConvertToAtomicIdentifierItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier", true);
        
        if (c != null) {

            menuItem = c.createMenuItem("Parányi Azonosító");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                // 'P' underlines the first letter of "Parányi Azonosító".
                menuItem.setMnemonic('P');
                // Parsed into A with the Shift and Ctrl modifiers. The string must stay in step
                // with slot 3 of both resource arrays for this id.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift control A"));
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }

    /**
     * Fills the Autoexecute submenu with mark, unmark and unmark-all items in that order, with no
     * separators.
     */
    private void buildAutoexecuteMenu(JMenu menu) {

        menu.setText("Automatikus végrehajtás");
        // 'A' underlines the first letter of "Automatikus végrehajtás".
        menu.setMnemonic('A');

        JMenuItem menuItem = null;

    // autoexecute items
            // Mark
        menuItem = buildAutoexecuteMarkItem(menu);
        // The same null check applies; each missing command simply shortens the submenu.
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Unmark
        menuItem = buildAutoexecuteUnmarkItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
            // Unmark All
        menuItem = buildAutoexecuteUnmarkAllItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }
    
    /**
     * Resolves Format.Autoexecute.Mark.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Autoexecute.Mark", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Beállít");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Kiválasztás beállítása automatikus végrehajtásra");
                // 'B' underlines the first letter of "Beállít".
                menuItem.setMnemonic('B');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.Autoexecute.Unmark, with a tooltip taken from slot 1 of its resources.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Tisztáz");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Kiválasztás Tisztázása az automatikus végrehajtási listáról");
                // 'T' underlines the first letter of "Tisztáz".
                menuItem.setMnemonic('T');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
    /**
     * Resolves Format.Autoexecute.UnmarkAll, the last entry of the Autoexecute submenu and of the
     * Format menu as a whole.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        
		JMenuItem menuItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll", true);
        
        if (c != null) {
            
            menuItem = c.createMenuItem("Tisztáz Mind");
            if (menuItem != null) {
                
                menuItem.addActionListener(c);
                menuItem.setToolTipText("Autómatikus végrehajtás törlése a munkafüzetből");
                // The first m in "Tisztáz Mind" is at index 8, the letter that "~Mind" marks in
                // slot 0.
                menuItem.setMnemonic('M');
                
                c.addMenuListeners(menu, menuItem);
                
            }
            
        }
        
        return menuItem;
        
    }
    
}
