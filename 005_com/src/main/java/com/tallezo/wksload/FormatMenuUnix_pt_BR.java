/*
 * Registers the commands of a Portuguese-language Format menu and then builds that menu's Swing
 * item tree from them. loadCommands creates one WmiCommandProxy for each formatting action, keyed
 * by a dotted name such as "Format.Character.Bold", and gives each a thirteen-slot resource array.
 * It registers each proxy with WmiCommand while automatic registration is switched off, then
 * re-applies resources to six commands by name. buildMenu titles the caller's JMenu and fills it
 * through private helpers: container methods add submenus, items and separators in display order,
 * and each item method fetches a registered command by name and wraps it in a JMenuItem. Item
 * names must match the registered names, so loadCommands has to run before buildMenu, and a name
 * that yields no command drops its item.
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
 * Holds no fields. Every piece of state it touches is reached through WmiCommand's static methods
 * or lives in the Swing components handed to buildMenu, so the two public entry points share
 * nothing except command names.
 */
public class FormatMenuUnix_pt_BR implements WmiMenuBuilder
{
    /**
     * Does not create the top-level menu. It sets the title and mnemonic on the JMenu the caller
     * passes in and delegates all contents to buildMenu0. The letter in "(R)" and the mnemonic 'R'
     * are kept equal by hand, so change both together.
     */
    public void buildMenu(JMenu menu)
    {
menu.setText("Formatar (R)");
menu.setMnemonic('R');
// Swing's add appends, so calling buildMenu twice on the same JMenu adds every submenu, item and
// separator a second time. Pass a fresh or emptied menu.
this.buildMenu0(menu);

}
/**
 * Runs in two passes. The first constructs, configures and registers fifty proxies one after
 * another. The second looks up six of those commands again and replaces their resource arrays. The
 * method has no path that returns false: it returns true whenever it completes.
 */
public boolean loadCommands()
{
// Sends a message that names this method and this file to WmiWorksheet.progress, before any
// command is touched.
WmiWorksheet.progress("loadCommands in FormatMenuUnix_pt_BR.java");
// Created empty inside this method. The second pass consults this map before falling back to
// WmiCommand's lookup, and that choice decides whether a command is registered again.
HashMap commandProxies = new HashMap(); // Map<String commandName, WmiCommand proxy>

// Automatic registration is turned off before the first proxy is built and is turned back on only
// just before the return. New proxy blocks belong between these two calls, and each needs its own
// explicit registerCommand.
WmiCommand.setAutoRegister(false);

// These five values go unchanged into every proxy below, so editing one changes all fifty
// commands. Only the TabNavigation block puts a different literal, "NONE", in the permission slot
// where the others use permString.
String prsString = null;
String permString = "WRITE";
boolean autoReadStatus = false;
boolean isUndoable = false;
boolean isUndoBreakpoint = true;

// A single variable is reused for every construction. Each proxy must be registered before the
// next assignment overwrites the reference.
WmiCommand proxy;
// Used only in the second pass, where it holds the command currently being updated.
WmiCommand currentCommand;

// The constructor arguments are, in order: the implementing class named as a string, the command
// name, "Worksheet", an int that is 0, 1 or 2 depending on the command, the two shared flags, two
// ints, the resource base name, prsString and isUndoBreakpoint. The two ints are 2 and 0 for every
// command except TabNavigation. Because the class is given as text, renaming that class is not
// caught at compile time.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatBookmarks", "Format.Bookmarks", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Several slots can be matched against the builders: slot 0 is the label with "~" before the
// mnemonic letter, slot 1 the tooltip, slot 3 the accelerator string and slot 7 permString. For
// example, "Favoritos... (~K)" appears in buildItem212 as "Favoritos... (K)" with mnemonic 'K'.
proxy.setResources(new String[] {"Favoritos... (~K)",null,null,null,null,"Favoritos",null,permString,null,"default",null,null,null});
// The resources are attached before registration, so the command is registered already carrying
// its labels and permission value.
WmiCommand.registerCommand(proxy);

// Has label, short name and permission only, with no tooltip or accelerator. buildItem191
// therefore sets just the mnemonic 'A'.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterAttributes", "Format.Character.Attributes", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Atributos...(~A)",null,null,null,null,"Atributos de Caractere",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// The fourth argument here is 1, and so it is for Italic, Subscript, Superscript and Underline.
// The dialog-style character commands Attributes, Color and HighlightColor use 0.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterBold", "Format.Character.Bold", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Slot 3, "control B", is the same string buildItem184 passes to KeyStroke.getKeyStroke, and slot
// 1 matches that item's tooltip. The two copies must change together.
proxy.setResources(new String[] {"Negrito (~B)","Alternar o estilo negrito na seleção","bold","control B",null,"Negrito",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterColor", "Format.Character.Color", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Has a tooltip but no accelerator in slot 3, which matches buildItem189 setting only the tooltip
// and mnemonic 'C'.
proxy.setResources(new String[] {"Cor...(~C)","Configurar a cor da fonte para os caracteres selecionados","fontC",null,null,"Cor",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterHighlightColor", "Format.Character.HighlightColor", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// "~H" is also used by ConvertTo.Hyperlink. The two items sit in different submenus (Caractere and
// Converter em), so their mnemonics do not compete.
proxy.setResources(new String[] {"Cor de Destaque... (~H)","Configura a cor de destaque para o intervalo de caracteres selecionados","highlight",null,null,"Destacador",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterItalic", "Format.Character.Italic", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// "control I" in slot 3 is mirrored by the accelerator in buildItem185.
proxy.setResources(new String[] {"Itálico (~I)","Alternar o atributo de estilo itálico da seleção","ital","control I",null,"Itálico",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSubscript", "Format.Character.Subscript", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Has no tooltip or accelerator, and buildItem188 sets neither. The menu lists this command after
// Superscript even though it is registered first: display order comes only from buildMenu2.
proxy.setResources(new String[] {"Subscrito (~S)",null,null,null,null,"Subscrito",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterSuperscript", "Format.Character.Superscript", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Slot 5, "Índice superior", is not used as the menu text. The item label comes from the literal
// in buildItem187.
proxy.setResources(new String[] {"Sobrescrito (~P)",null,null,null,null,"Índice superior",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCharacterUnderline", "Format.Character.Underline", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Slot 1 and slot 3 match the tooltip and accelerator that buildItem186 sets on the item.
proxy.setResources(new String[] {"Sublinhado (~U)","Alterna o atributo de estilo sublinhado da seleção","ul","control U",null,"Sublinhado",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Starts the ConvertTo group. All eight of its commands carry the same slot 5 value, "Converter
// Em", and none has a tooltip.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToHyperlink", "Format.ConvertTo.Hyperlink", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Hiperlink (~H)",null,null,null,null,"Converter Em",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToMapleInput", "Format.ConvertTo.MapleInput", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Displayed third in the Converter em submenu, after the two 2D entries, although it is registered
// before them.
proxy.setResources(new String[] {"Entrada Matemática 1D (~I)",null,null,null,null,"Converter Em",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToPlainText", "Format.ConvertTo.PlainText", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Somente Texto (~P)",null,null,null,null,"Converter Em",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMath", "Format.ConvertTo.StandardMath", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// The mnemonic letter "~2" is a digit. buildItem215 passes '2' to setMnemonic.
proxy.setResources(new String[] {"Matemática 2D (~2)",null,null,null,null,"Converter Em",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToStandardMathInput", "Format.ConvertTo.StandardMathInput", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Entrada Matemática 2D (~M)",null,null,null,null,"Converter Em",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToLabel", "Format.ConvertTo.Label", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Mnemonic "~L" matches buildItem220. Within the Converter em submenu no other item uses L.
proxy.setResources(new String[] {"Referência de Rótulo (~L)",null,null,null,null,"Converter Em",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatConvertToInert", "Format.ConvertTo.Inert", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Re-set in the second pass with an identical array.
proxy.setResources(new String[] {"Forma Inerte (~N)",null,null,null,null,"Converter Em",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// The class name ends in MakeAtomicCommand while the command name is
// Format.ConvertTo.AtomicIdentifier. buildItem222 and the second pass look it up by the command
// name, so that name is the one to keep stable. Slot 3 holds the only three-part accelerator in
// the file, "shift control A".
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatMakeAtomicCommand", "Format.ConvertTo.AtomicIdentifier", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Variável Atômica (~A)",null,null,"shift control A",null,"Converter Em",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Label "Atributos... (~A)" has a space before the parenthesis, unlike the character attributes
// label. Each uses mnemonic A, but in different submenus.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphAttributes", "Format.Paragraph.Attributes", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Atributos... (~A)",null,null,null,null,"Atributos de Parágrafo",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Center, LeftAlign and RightAlign carry icon-style tokens in slot 2 ("justc", "justl", "justr").
// Justify has none.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphCenter", "Format.Paragraph.Center", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Centralizar (~C)","Centralizar o texto do parágrafo","justc",null,null,"Centralizar",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Registered, but no builder method in this menu requests "Format.Paragraph.Justify", so it gets
// no item here.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphFullJustify", "Format.Paragraph.Justify", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Justificar (~J)","Justificar o parágrafo",null,null,null,"Justificar",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphLeftAlign", "Format.Paragraph.LeftAlign", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Alinhar à Esquerda (~L)","Alinhar o texto do parágrafo à esquerda","justl",null,null,"Alinhar à Esquerda",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatParagraphRightAlign", "Format.Paragraph.RightAlign", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Alinhar à Direita (~R)","Alinhar o texto do parágrafo à direita","justr",null,null,"Alinhar à Direita",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Slot 3 "control PERIOD" is parsed by KeyStroke as Ctrl plus the period key, and buildItem199
// uses the same string.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionIndent", "Format.SectionIndent", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Recuo de Texto (~D)","Incluir a seleção em uma subseção","indent","control PERIOD",null,"Recuo de Texto",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Its pair is "control COMMA", Ctrl plus the comma key, set again in buildItem200.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatSectionOutdent", "Format.SectionOutdent", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Avanço de Texto (~O)","Remover qualquer seção incluída na seleção","outdent","control COMMA",null,"Avanço de Texto",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// One of the commands whose slot 5 is null. It is also revisited in the second pass.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatCaption", "Format.Caption", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Legendas...(~I)","Formatar legendas para tabelas, figuras etc.",null,null,null,null,null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewExecution", "Format.Label.Execution", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// The tilde sits inside the text, "Grupo de ~Execução", rather than in a trailing "(~E)". The
// builder uses the plain "Grupo de Execução" with mnemonic 'E'.
proxy.setResources(new String[] {"Grupo de ~Execução",null,null,null,null,"Alternar Rótulo",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewSelection", "Format.Label.Selection", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Seleção (~S)",null,null,null,null,"Alternar Rótulo",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelViewWorksheet", "Format.Label.Worksheet", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Folha de Trabalho (~W)",null,null,null,null,"Alternar Rótulo",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelReferenceView", "Format.Label.ReferenceView", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Its slot 5 differs from the three "Alternar Rótulo" commands above. It is shown after a
// separator in buildMenu42.
proxy.setResources(new String[] {"Referência do Rótulo (~R)",null,null,null,null,"Alterar Visualização do Rótulo",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatLabelDisplay", "Format.Label.Display", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Has a tooltip and no slot 5 value. buildItem202 places it first in the equation-labels submenu.
proxy.setResources(new String[] {"Exibir Rótulo... (~L)","Altera o Esquema de Numeração nos Rótulos visíveis",null,null,null,null,null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyles", "Format.Styles", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Styles and StyleSet are the only commands with a non-null slot 6, both set to the same text.
proxy.setResources(new String[] {"Estilos...(~S)","Alterar estilo de parágrafo",null,null,null,"Estilos","Atualizando informação de estilo...",permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatStyleSet", "Format.StyleSet", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Gerenciar Configurações de Estilo... (~M)","Gerenciar configurações de Estilo",null,null,null,"Alterar Configurações de Estilo","Atualizando informação de estilo...",permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// FontSize, FontFamily and CurrentStyle are the only proxies with 2 as the fourth argument. They
// have no label in slot 0 and get no item from this builder.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontSize", "Format.FontSize", "Worksheet", 2, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {null,"Alterar tamanho da fonte",null,null,null,"Alterar Tamanho da Fonte",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatFontFamily", "Format.FontFamily", "Worksheet", 2, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {null,"Selecionar uma Fonte",null,null,null,"Alterar Fonte",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatCurrentStyle", "Format.CurrentStyle", "Worksheet", 2, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {null,"Alterar estilo de parágrafo",null,null,null,"Alterar Estilo",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteMark", "Format.Autoexecute.Mark", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Configurar (~S)","Configurar seleção para auto execução",null,null,null,"Configurar Auto-execução",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmark", "Format.Autoexecute.Unmark", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Limpar (~C)","Limpar a seleção da lista de auto execução",null,null,null,"Limpar Auto execução",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAutoexecuteUnmarkAll", "Format.Autoexecute.UnmarkAll", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Limpar Todos (~A)","Limpar todas as seleções para auto-execução na folha de trabalho",null,null,null,null,null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// The only proxy with 0 instead of 2 in the seventh argument. Its array also differs: slot 0 is
// null, slot 4 is "Tabs", slot 7 is "NONE" rather than permString, and slot 11 carries a display
// string. No item in this menu uses it.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatTabNavigation", "Format.TabNavigation", "Worksheet", 1, autoReadStatus, isUndoable, 0, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {null,"Alternar entre entradas de caracteres com tabulação usando a tecla de tabulação","tabChar",null,"Tabs",null,null,"NONE",null,"default",null,"Navegação por Tabulação",null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatBulletedCommand", "Format.Bulleted", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Bulleted and Numbered are registered with labels and icon tokens but are not requested by any
// builder in this file.
proxy.setResources(new String[] {"Lista com Marcadores","Configurar o parágrafo como um item de uma lista com marcadores","bulletList",null,null,"Lista com Marcadores",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiFormatNumberedCommand", "Format.Numbered", "Worksheet", 1, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Lista Numerada","Configurar o parágrafo como um item de uma lista numerada","numberList",null,null,"Lista Numerada",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Opens the task-authoring group. Its five commands appear in buildMenu46 in a different order,
// with Description last after a separator.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskDescription", "Format.TaskAuthoring.Description", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Descrição... (~D)","Atualizar informações sobre a descrição da tarefa.",null,null,null,null,null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskNonInsert", "Format.TaskAuthoring.MarkAsNonInsert", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// NonInsert and Optional use parallel tooltip wording. Their labels carry the mnemonics N and O,
// which stay distinct within the Composição de Tarefa submenu.
proxy.setResources(new String[] {"Marcar como Não-Inserção (~N)","Marcar o texto selecionado como não-inserção quando a tarefa é colada na folha de trabalho.",null,null,null,"Marcar como Não-Inserção",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskOptional", "Format.TaskAuthoring.MarkAsOptional", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Marcar como Opcional (~O)","Marcar o texto selecionado como inserção opcional quando a tarefa é colada na folha de trabalho.",null,null,null,"Marcar como Não-Inserção",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskPlaceholder", "Format.TaskAuthoring.MarkAsPlaceholder", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Marcar como Lugar de Espera (~P)","Marcar o texto selecionado como lugar de espera de tarefa.",null,null,null,"Marcar como Lugar de Espera",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetTaskRemove", "Format.TaskAuthoring.RemoveMark", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// Re-set in the second pass with an array equal to this one.
proxy.setResources(new String[] {"Remover Marcações (~V)","Remover todas as marcas de composição de tarefa",null,null,null,"Remover marcas de composição de tarefa",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Every text slot except 5 is null, so it has no label of its own, and no builder here requests
// it. The Annotate command registered last is the one that reaches the menu.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAnnotation", "Format.CreateAnnotation", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {null,null,null,null,null,"Anotar Seleção",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Shown at the top level of the menu by buildItem195. It is the first of the six commands
// revisited below.
proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatNumeric", "Format.Numeric", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
proxy.setResources(new String[] {"Formatação Numérica...(~U)","Formato da saída numérica",null,null,null,null,null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatUnits", "Format.Units", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// The label has no "~" letter, and the matching buildItem196 sets no mnemonic.
proxy.setResources(new String[] {"Formatando Unidades...","Formato da saída de unidades",null,null,null,null,null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.format.WmiWorksheetFormatAddAnnotation", "Format.Annotate", "Worksheet", 0, autoReadStatus, isUndoable, 2, 0, "com.tallezo.worksheet.controller.format.resources.Format", prsString, isUndoBreakpoint);
// The command that buildItem213 places at the top level. Its slot 5 equals CreateAnnotation's.
proxy.setResources(new String[] {"Anotar Seleção (~N)",null,null,null,null,"Anotar Seleção",null,permString,null,"default",null,null,null});
WmiCommand.registerCommand(proxy);

// Each of the six blocks that follow works the same way. It looks the name up in commandProxies,
// and on a miss fetches the command with the one-argument getCommandProxy and clears commandInMap.
// If a command is found, its resources are replaced. It is registered again only when it came from
// the map; a command fetched from WmiCommand is updated in place. If neither source has the name,
// the block does nothing. Each array repeats the one given at registration, so a label change must
// be made in both places.
currentCommand = (WmiCommand)commandProxies.get("Format.Numeric");
boolean commandInMap = true;
if (currentCommand == null) {
	currentCommand = WmiCommand.getCommandProxy("Format.Numeric");
	commandInMap = false;
}
if (currentCommand != null) {
	// Identical to the Format.Numeric array set at registration: label "Formatação
	// Numérica...(~U)", tooltip, permString and "default".
	currentCommand.setResources(new String[] {"Formatação Numérica...(~U)","Formato da saída numérica",null,null,null,null,null,permString,null,"default",null,null,null});
	if (commandInMap) {
		WmiCommand.registerCommand(currentCommand);
	}
}
// commandInMap is reset to true before every lookup. Without the reset, the false left by the
// previous block would carry over.
currentCommand = (WmiCommand)commandProxies.get("Format.Caption");
commandInMap = true;
if (currentCommand == null) {
	currentCommand = WmiCommand.getCommandProxy("Format.Caption");
	commandInMap = false;
}
if (currentCommand != null) {
	// Matches the Caption array above, including the null slot 5.
	currentCommand.setResources(new String[] {"Legendas...(~I)","Formatar legendas para tabelas, figuras etc.",null,null,null,null,null,permString,null,"default",null,null,null});
	if (commandInMap) {
		WmiCommand.registerCommand(currentCommand);
	}
}
// Same lookup for the task-mark removal command, the last registered member of the task-authoring
// group.
currentCommand = (WmiCommand)commandProxies.get("Format.TaskAuthoring.RemoveMark");
commandInMap = true;
if (currentCommand == null) {
	currentCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark");
	commandInMap = false;
}
if (currentCommand != null) {
	currentCommand.setResources(new String[] {"Remover Marcações (~V)","Remover todas as marcas de composição de tarefa",null,null,null,"Remover marcas de composição de tarefa",null,permString,null,"default",null,null,null});
	if (commandInMap) {
		WmiCommand.registerCommand(currentCommand);
	}
}
// Inert keeps its "Converter Em" slot 5 and carries no accelerator.
currentCommand = (WmiCommand)commandProxies.get("Format.ConvertTo.Inert");
commandInMap = true;
if (currentCommand == null) {
	currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert");
	commandInMap = false;
}
if (currentCommand != null) {
	currentCommand.setResources(new String[] {"Forma Inerte (~N)",null,null,null,null,"Converter Em",null,permString,null,"default",null,null,null});
	if (commandInMap) {
		WmiCommand.registerCommand(currentCommand);
	}
}
// This array keeps "shift control A" in slot 3, consistent with buildItem222.
currentCommand = (WmiCommand)commandProxies.get("Format.ConvertTo.AtomicIdentifier");
commandInMap = true;
if (currentCommand == null) {
	currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier");
	commandInMap = false;
}
if (currentCommand != null) {
	currentCommand.setResources(new String[] {"Variável Atômica (~A)",null,null,"shift control A",null,"Converter Em",null,permString,null,"default",null,null,null});
	if (commandInMap) {
		WmiCommand.registerCommand(currentCommand);
	}
}
// CreateAnnotation's array has only slot 5, 7 and 9 filled, the same as at registration.
currentCommand = (WmiCommand)commandProxies.get("Format.CreateAnnotation");
commandInMap = true;
if (currentCommand == null) {
	currentCommand = WmiCommand.getCommandProxy("Format.CreateAnnotation");
	commandInMap = false;
}
if (currentCommand != null) {
	currentCommand.setResources(new String[] {null,null,null,null,null,"Anotar Seleção",null,permString,null,"default",null,null,null});
	if (commandInMap) {
		WmiCommand.registerCommand(currentCommand);
	}
}

// Must run after the last registerCommand and second-pass update, so that everything above happens
// with automatic registration off.
WmiCommand.setAutoRegister(true);

return true;

}
/**
 * Lays out the top level: the Caractere and Parágrafo submenus; Numeric, Units, Styles, StyleSet;
 * a separator; Indent, Outdent; a separator; Caption, the Rótulos and Tarefa submenus, Bookmarks,
 * Annotate; a separator; then the Converter em and Auto executar submenus. Submenus and separators
 * are always added, while items are added only when their builder returns non-null. The mnemonics
 * C, P, U, S, M, D, O, I, L, T, K, N, V and A are all distinct at this level.
 */
private void buildMenu0(JMenu currentMenu)
{
JMenu subMenu = null;
JMenuItem newMenuItem = null;

// A fresh JMenu for each submenu. The helper sets its text, mnemonic and items before it is
// attached.
subMenu = new JMenu();
this.buildMenu1(subMenu);
currentMenu.add(subMenu);

subMenu = new JMenu();
this.buildMenu35(subMenu);
currentMenu.add(subMenu);

// Top-level items receive the Format menu itself as their parent, and that parent is what
// addMenuListeners gets.
newMenuItem = this.buildItem195(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem196(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem197(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem198(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

// Separators are unconditional, so if the items on both sides return null, separators can end up
// adjacent or at an edge.
currentMenu.addSeparator();

newMenuItem = this.buildItem199(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem200(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem201(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

// Equation-labels submenu, followed directly by the task-authoring submenu with no separator
// between them.
subMenu = new JMenu();
this.buildMenu41(subMenu);
currentMenu.add(subMenu);

subMenu = new JMenu();
this.buildMenu45(subMenu);
currentMenu.add(subMenu);

newMenuItem = this.buildItem212(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem213(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

// The two last submenus, conversion and auto-execute, come after the final separator.
subMenu = new JMenu();
this.buildMenu47(subMenu);
currentMenu.add(subMenu);

subMenu = new JMenu();
this.buildMenu49(subMenu);
currentMenu.add(subMenu);

}
/**
 * Titles the character submenu "Caractere (C)" with mnemonic 'C' and hands the item list to
 * buildMenu2.
 */
private void buildMenu1(JMenu currentMenu)
{
currentMenu.setText("Caractere (C)");
currentMenu.setMnemonic('C');
this.buildMenu2(currentMenu);

}
/**
 * Order is Bold, Italic, Underline; a separator; Superscript, Subscript; a separator; Color,
 * Highlight; a separator; Attributes. Item mnemonics B, I, U, P, S, C, H and A are distinct within
 * this submenu.
 */
private void buildMenu2(JMenu currentMenu)
{
JMenuItem newMenuItem = null;

newMenuItem = this.buildItem184(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem185(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem186(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem187(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem188(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem189(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem190(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem191(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

}
/**
 * Shows the pattern every item method follows. It fetches the command with getCommandProxy(name,
 * true) and returns null if none is found. It asks the command to create its menu item and returns
 * null if that fails. Otherwise it registers the command as the item's ActionListener, so choosing
 * the item invokes it, sets the tooltip, mnemonic and accelerator, and finally passes the parent
 * menu and item to addMenuListeners. A null result tells the caller to skip the item.
 */
private JMenuItem buildItem184(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Character.Bold",true);
if (currentCommand != null) {
	// The label's "(B)" is the resource string "Negrito (~B)" without the tilde, and the mnemonic
	// below uses the same letter.
	newMenuItem = currentCommand.createMenuItem("Negrito (B)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Alternar o estilo negrito na seleção");
		newMenuItem.setMnemonic('B');
		// KeyStroke.getKeyStroke parses "control B" into Ctrl+B. For a string it cannot parse it
		// returns null, which would leave the item without an accelerator.
		newMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control B"));
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
private JMenuItem buildItem185(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Character.Italic",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Itálico (I)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Alternar o atributo de estilo itálico da seleção");
		newMenuItem.setMnemonic('I');
		newMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control I"));
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Underline gets the tooltip from resource slot 1 and the Ctrl+U accelerator.
 */
private JMenuItem buildItem186(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Character.Underline",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Sublinhado (U)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Alterna o atributo de estilo sublinhado da seleção");
		newMenuItem.setMnemonic('U');
		newMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control U"));
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Superscript sets no tooltip and no accelerator. Its mnemonic 'P' comes from "Sobrescrito (P)",
 * not from the first letter of the label.
 */
private JMenuItem buildItem187(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Character.Superscript",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Sobrescrito (P)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('P');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Subscript, mnemonic 'S', with no tooltip or accelerator.
 */
private JMenuItem buildItem188(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Character.Subscript",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Subscrito (S)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('S');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Color has mnemonic 'C'. That does not clash with the submenu's own 'C', which belongs to the
 * parent menu level.
 */
private JMenuItem buildItem189(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Character.Color",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Cor...(C)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Configurar a cor da fonte para os caracteres selecionados");
		newMenuItem.setMnemonic('C');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Highlight colour, mnemonic 'H', with the tooltip text also held in resource slot 1.
 */
private JMenuItem buildItem190(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Character.HighlightColor",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Cor de Destaque... (H)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Configura a cor de destaque para o intervalo de caracteres selecionados");
		newMenuItem.setMnemonic('H');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Character attributes end the submenu after the last separator. No tooltip is set.
 */
private JMenuItem buildItem191(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Character.Attributes",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Atributos...(A)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('A');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Titles the paragraph submenu "Parágrafo (P)" and delegates to buildMenu36.
 */
private void buildMenu35(JMenu currentMenu)
{
currentMenu.setText("Parágrafo (P)");
currentMenu.setMnemonic('P');
this.buildMenu36(currentMenu);

}
/**
 * Top-level item for Format.Numeric. Its label and tooltip match the array that loadCommands
 * applies twice.
 */
private JMenuItem buildItem195(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Numeric",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Formatação Numérica...(U)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Formato da saída numérica");
		newMenuItem.setMnemonic('U');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Units has no parenthesized letter in its label, and no mnemonic is set, so it can only be chosen
 * by pointer or arrow keys.
 */
private JMenuItem buildItem196(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Units",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Formatando Unidades...");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Formato da saída de unidades");
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Styles, mnemonic 'S', with the tooltip "Alterar estilo de parágrafo".
 */
private JMenuItem buildItem197(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Styles",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Estilos...(S)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Alterar estilo de parágrafo");
		newMenuItem.setMnemonic('S');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * StyleSet, mnemonic 'M'. It is the last item before the first top-level separator.
 */
private JMenuItem buildItem198(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.StyleSet",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Gerenciar Configurações de Estilo... (M)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Gerenciar configurações de Estilo");
		newMenuItem.setMnemonic('M');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Indent. Besides the mnemonic 'D', it gets Ctrl+period as an accelerator.
 */
private JMenuItem buildItem199(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.SectionIndent",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Recuo de Texto (D)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Incluir a seleção em uma subseção");
		newMenuItem.setMnemonic('D');
		newMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control PERIOD"));
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Outdent, mnemonic 'O' and accelerator Ctrl+comma, the mirror of buildItem199.
 */
private JMenuItem buildItem200(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.SectionOutdent",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Avanço de Texto (O)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Remover qualquer seção incluída na seleção");
		newMenuItem.setMnemonic('O');
		newMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control COMMA"));
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Caption, mnemonic 'I'. It stands alone between the second separator and the equation-labels
 * submenu.
 */
private JMenuItem buildItem201(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Caption",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Legendas...(I)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Formatar legendas para tabelas, figuras etc.");
		newMenuItem.setMnemonic('I');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Places LeftAlign, Center and RightAlign, then a separator and paragraph Attributes. Justify,
 * though registered, is not among them.
 */
private void buildMenu36(JMenu currentMenu)
{
JMenuItem newMenuItem = null;

newMenuItem = this.buildItem192(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem193(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem194(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem214(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

}
/**
 * Left alignment, mnemonic 'L' from "(L)", with tooltip and no accelerator.
 */
private JMenuItem buildItem192(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Paragraph.LeftAlign",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Alinhar à Esquerda (L)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Alinhar o texto do parágrafo à esquerda");
		newMenuItem.setMnemonic('L');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Center, mnemonic 'C', with tooltip only.
 */
private JMenuItem buildItem193(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Paragraph.Center",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Centralizar (C)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Centralizar o texto do parágrafo");
		newMenuItem.setMnemonic('C');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Right alignment, mnemonic 'R'. Within this submenu L, C, R and A are distinct.
 */
private JMenuItem buildItem194(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Paragraph.RightAlign",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Alinhar à Direita (R)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Alinhar o texto do parágrafo à direita");
		newMenuItem.setMnemonic('R');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Paragraph attributes with no tooltip. Its label keeps the space before "(A)".
 */
private JMenuItem buildItem214(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Paragraph.Attributes",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Atributos... (A)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('A');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Bookmarks at the top level, mnemonic 'K', with no tooltip.
 */
private JMenuItem buildItem212(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Bookmarks",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Favoritos... (K)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('K');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Requests "Format.Annotate", not "Format.CreateAnnotation". Mnemonic 'N', no tooltip.
 */
private JMenuItem buildItem213(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Annotate",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Anotar Seleção (N)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('N');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Titles the equation-labels submenu with mnemonic 'L' and delegates to buildMenu42.
 */
private void buildMenu41(JMenu currentMenu)
{
currentMenu.setText("Rótulos de Equação (L)");
currentMenu.setMnemonic('L');
this.buildMenu42(currentMenu);

}
/**
 * Order is Label Display; a separator; Execution, Selection, Worksheet; a separator;
 * ReferenceView. Mnemonics L, E, S, W and R are distinct here.
 */
private void buildMenu42(JMenu currentMenu)
{
JMenuItem newMenuItem = null;

newMenuItem = this.buildItem202(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem203(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem204(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem205(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem206(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

}
/**
 * Label Display carries the only tooltip in this submenu.
 */
private JMenuItem buildItem202(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Label.Display",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Exibir Rótulo... (L)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Altera o Esquema de Numeração nos Rótulos visíveis");
		newMenuItem.setMnemonic('L');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Execution group. The mnemonic 'E' is not shown in parentheses because the label has no "(E)"
 * suffix.
 */
private JMenuItem buildItem203(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Label.Execution",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Grupo de Execução");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('E');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Selection, mnemonic 'S', with no tooltip.
 */
private JMenuItem buildItem204(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Label.Selection",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Seleção (S)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('S');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Worksheet, mnemonic 'W' from "(W)".
 */
private JMenuItem buildItem205(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Label.Worksheet",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Folha de Trabalho (W)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('W');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Reference view ends the submenu after its second separator.
 */
private JMenuItem buildItem206(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Label.ReferenceView",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Referência do Rótulo (R)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('R');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Titles the task-authoring submenu with mnemonic 'T' and delegates to buildMenu46.
 */
private void buildMenu45(JMenu currentMenu)
{
currentMenu.setText("Composição de Tarefa (T)");
currentMenu.setMnemonic('T');
this.buildMenu46(currentMenu);

}
/**
 * Order is Placeholder, Optional, NonInsert, RemoveMark, then a separator and Description. This is
 * the reverse of most of the registration order, because display order is set only here.
 */
private void buildMenu46(JMenu currentMenu)
{
JMenuItem newMenuItem = null;

newMenuItem = this.buildItem207(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem208(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem209(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem210(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem211(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

}
/**
 * Placeholder, mnemonic 'P', with the tooltip copied from resource slot 1.
 */
private JMenuItem buildItem207(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsPlaceholder",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Marcar como Lugar de Espera (P)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Marcar o texto selecionado como lugar de espera de tarefa.");
		newMenuItem.setMnemonic('P');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Optional, mnemonic 'O'.
 */
private JMenuItem buildItem208(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsOptional",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Marcar como Opcional (O)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Marcar o texto selecionado como inserção opcional quando a tarefa é colada na folha de trabalho.");
		newMenuItem.setMnemonic('O');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * NonInsert, mnemonic 'N'.
 */
private JMenuItem buildItem209(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.MarkAsNonInsert",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Marcar como Não-Inserção (N)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Marcar o texto selecionado como não-inserção quando a tarefa é colada na folha de trabalho.");
		newMenuItem.setMnemonic('N');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * RemoveMark, mnemonic 'V'. This label and tooltip also appear in the second pass of loadCommands.
 */
private JMenuItem buildItem210(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.RemoveMark",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Remover Marcações (V)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Remover todas as marcas de composição de tarefa");
		newMenuItem.setMnemonic('V');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Description, mnemonic 'D', placed after the separator.
 */
private JMenuItem buildItem211(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.TaskAuthoring.Description",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Descrição... (D)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Atualizar informações sobre a descrição da tarefa.");
		newMenuItem.setMnemonic('D');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Titles the conversion submenu with mnemonic 'V' and delegates to buildMenu48.
 */
private void buildMenu47(JMenu currentMenu)
{
currentMenu.setText("Converter em (V)");
currentMenu.setMnemonic('V');
this.buildMenu48(currentMenu);

}
/**
 * Groups the eight conversions as StandardMath, StandardMathInput, MapleInput; a separator;
 * Hyperlink, PlainText, Label; a separator; Inert and AtomicIdentifier. Mnemonics 2, M, I, H, P,
 * L, N and A are distinct.
 */
private void buildMenu48(JMenu currentMenu)
{
JMenuItem newMenuItem = null;

newMenuItem = this.buildItem215(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem216(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem217(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem218(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem219(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem220(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

currentMenu.addSeparator();

newMenuItem = this.buildItem221(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem222(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

}
/**
 * StandardMath is listed first although it is registered after MapleInput and PlainText.
 */
private JMenuItem buildItem215(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMath",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Matemática 2D (2)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		// setMnemonic(char) passes digits through unchanged, and '2' equals the key code for the 2
		// key, so the digit works as a mnemonic.
		newMenuItem.setMnemonic('2');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * StandardMathInput, mnemonic 'M'.
 */
private JMenuItem buildItem216(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.StandardMathInput",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Entrada Matemática 2D (M)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('M');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * MapleInput, mnemonic 'I', completing the first group.
 */
private JMenuItem buildItem217(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.MapleInput",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Entrada Matemática 1D (I)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('I');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Hyperlink, mnemonic 'H', opening the second group.
 */
private JMenuItem buildItem218(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Hyperlink",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Hiperlink (H)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('H');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * PlainText, mnemonic 'P'.
 */
private JMenuItem buildItem219(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.PlainText",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Somente Texto (P)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('P');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Label reference, mnemonic 'L'.
 */
private JMenuItem buildItem220(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Label",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Referência de Rótulo (L)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('L');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Inert form, mnemonic 'N'. This command is also updated in the second pass of loadCommands.
 */
private JMenuItem buildItem221(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.Inert",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Forma Inerte (N)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('N');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * The only item in the conversion submenu with an accelerator, matching slot 3 of its resources.
 */
private JMenuItem buildItem222(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.ConvertTo.AtomicIdentifier",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Variável Atômica (A) ");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setMnemonic('A');
		// Parsed as Ctrl+Shift+A. Any change here should also be made to slot 3 in both resource
		// arrays for this command.
		newMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift control A"));
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Titles the auto-execute submenu with mnemonic 'A', unique at the top level, and delegates to
 * buildMenu50.
 */
private void buildMenu49(JMenu currentMenu)
{
currentMenu.setText("Auto executar (A)");
currentMenu.setMnemonic('A');
this.buildMenu50(currentMenu);

}
/**
 * Three items with no separators: Mark, Unmark, UnmarkAll. Their mnemonics S, C and A are
 * distinct.
 */
private void buildMenu50(JMenu currentMenu)
{
JMenuItem newMenuItem = null;

newMenuItem = this.buildItem223(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem224(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

newMenuItem = this.buildItem225(currentMenu);
if (newMenuItem != null) {
	currentMenu.add(newMenuItem);
}

}
/**
 * Mark, mnemonic 'S' from "Configurar (S)", with tooltip.
 */
private JMenuItem buildItem223(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Autoexecute.Mark",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Configurar (S)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Configurar seleção para auto execução");
		newMenuItem.setMnemonic('S');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * Unmark, mnemonic 'C'.
 */
private JMenuItem buildItem224(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Autoexecute.Unmark",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Limpar (C)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Limpar a seleção da lista de auto execução");
		newMenuItem.setMnemonic('C');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
/**
 * UnmarkAll, mnemonic 'A'. It ends the Format menu tree.
 */
private JMenuItem buildItem225(JMenu currentMenu)
{
JMenuItem newMenuItem = null;
WmiCommand currentCommand = null;

currentCommand = WmiCommand.getCommandProxy("Format.Autoexecute.UnmarkAll",true);
if (currentCommand != null) {
	newMenuItem = currentCommand.createMenuItem("Limpar Todos (A)");
	if (newMenuItem != null) {
		newMenuItem.addActionListener(currentCommand);
		newMenuItem.setToolTipText("Limpar todas as seleções para auto-execução na folha de trabalho");
		newMenuItem.setMnemonic('A');
		currentCommand.addMenuListeners(currentMenu,newMenuItem);
	}
}

return newMenuItem;
}
}
