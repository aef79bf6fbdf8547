/*
 * Registers the Spanish-labelled Insert commands and then builds the Insert menu and its submenus
 * from them. loadCommands creates one WmiCommandProxy per insert action, naming a handler class, a
 * command id and a resource bundle, attaches a thirteen-entry resource array and registers it, all
 * while auto-registration is switched off. buildMenu later fetches each command again by the same
 * id through getCommandProxy, and a small helper per entry creates the menu item, makes the
 * command its action listener, sets tooltip and accelerator and attaches menu listeners. The ids
 * used in buildMenu must be resolvable when it runs, because an unresolved id or a null item
 * simply leaves that entry out.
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
 * Spanish bundle for Insert Menu
 */
public class InsertMenuMac_es implements WmiMenuBuilder {

    /**
     * Creates, configures and registers every Insert command in one fixed sequence, then restores
     * auto-registration and reports success. Each step reuses the same pattern: construct a proxy,
     * call setResources, call registerCommand, so the resource array is attached before the
     * command is handed to the registry. Twenty-nine proxies are built; twenty-five of their ids
     * are later looked up by the menu helpers, while the component, object, text group and unit
     * commands get no item in buildInsertMenu. There is no branch that returns false; an exception
     * from any constructor or call propagates out.
     */
    @Override
    public boolean loadCommands() {
        // Emits a progress message naming this loader before any command is created, so a stall
        // during loading can be placed at this class.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_es.java");
        // A single variable is reused for every proxy, so after each registerCommand it only
        // refers to the most recently built command.
        WmiCommand cmd = null;
        // A raw, untyped map; in this method it is only read, once, by the code editor id near the
        // end, where a miss falls back to the command registry.
        HashMap hm = new HashMap();

        // Auto-registration is turned off before the first proxy is constructed and turned back on
        // only after the code editor step, so every proxy in between is paired with its own
        // explicit registerCommand call.
        WmiCommand.setAutoRegister(false);
          // Constructor arguments follow one layout here and below: handler class name, command
          // id, the "Worksheet" string, then 0, false, false, 2, 0, the shared resource bundle
          // name, null and true. Only the attachment command departs from this, passing 0 where
          // the others pass 2.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
                                    "Insert.Component", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          // The array always has thirteen entries; by how the values line up with the menu
          // helpers, entry 0 is the labelled text with a "(~letter)" suffix, entry 1 a tooltip
          // text, entry 3 the key-stroke string and entry 5 a short action title, while entries 7
          // to 9 hold "WRITE", "FALSE" and "default". This command leaves entry 0 empty and sets
          // only the title and those three trailing values.
          cmd.setResources(new String[] {
        null,
        null,
        null,
        null,
        null,
        "Insertar Componente",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        // Registration follows setResources, so the command already carries its strings when it
        // enters the registry.
        WmiCommand.registerCommand(cmd);
          // Entry 3 "meta J" is the same string buildAfterCursorGroupItem passes to
          // KeyStroke.getKeyStroke, and entry 1 matches the tooltip set there; entry 2 and entry
          // 11 are filled only here and in two other commands, so their values are kept as
          // written.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
                                    "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Despu\u00e9s del Cursor (~A)",
        "Insertar entrada de Maple despu\u00e9s de la ejecuci\u00f3n de grupo actual",
        "insertxg",
        "meta J",
        null,
        "Insertar Grupo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        "Grupo de Ejecuci\u00f3n",
        null
        });
        WmiCommand.registerCommand(cmd);
          // Uses "meta K", the neighbour of the after-cursor "meta J"; the paragraph variants
          // reuse both letters with shift added so the four strokes stay distinct.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
                                    "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Antes del cursor (~B)",
        "Insertar entrada de Maple despu\u00e9s de la ejecuci\u00f3n de grupo actual",
        null,
        "meta K",
        null,
        "Insertar Grupo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // The two table-relative group commands carry no key-stroke string, and their menu
          // helpers set no accelerator either, so these entries are reachable only through the
          // menu.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
                                    "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Despu\u00e9s de la Tabla (~F)",
        "Insertar entrada de Maple antes de la tabla actual",
        null,
        null,
        null,
        "Insertar Grupo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Same shape as the preceding table command; only the handler class, id, label and
          // suffix letter differ.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
                                    "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Antes de la Tabla (~E)",
        "Insertar entrada de Maple antes de la tabla actual",
        null,
        null,
        null,
        "Insertar Grupo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Both image commands share the image submenu built in buildImageMenu, where each helper
          // receives that submenu rather than the top Insert menu.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
                                    "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Desde archivo (~F)",
        null,
        null,
        null,
        null,
        "Insertar imagen desde archivo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Unlike most labels, entry 0 here has no "(~letter)" suffix, and the text handed to
          // createMenuItem later is the same string.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
                                    "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Desde adjunto",
        null,
        null,
        null,
        null,
        "Insertar imagen desde adjunto",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Entry 3 "meta L" is also hard-coded as the accelerator in buildLabelItem; changing one
          // without the other gives the resources and the visible menu item different strokes.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
                                    "Insert.Label", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Etiqueta... (~L)",
        null,
        null,
        "meta L",
        null,
        "Insertar Etiqueta",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // The label keeps its double space, and the helper that builds this item passes the
          // identical spaced text to createMenuItem.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
                                    "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Entrada  de Maple (~M)",
        null,
        null,
        "meta M",
        null,
        "Insertar Entrada de Maple",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Registered with the same flags as the others, but buildInsertMenu adds no item for
          // this id.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
                                    "Insert.Object", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Objecto... (~J)",
        null,
        null,
        null,
        null,
        "Insertar Objeto",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // "meta ENTER" parses to the Enter key code with the meta modifier; the page-break
          // helper uses the same string for its accelerator.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
                                    "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Salto de P\u00e1gina (~B)",
        null,
        null,
        "meta ENTER",
        null,
        "Insertar Salto de P\u00e1gina",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Paragraph insertion after the cursor uses "shift meta J", the execution-group stroke
          // plus shift, so both commands can hold accelerators at once.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
                                    "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Despu\u00e9s del Cursor (~A)",
        "Insertar un nuevo p\u00e1rrafo antes de la tabla actual",
        null,
        "shift meta J",
        null,
        "Insertar P\u00e1rrafo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Mirrors the previous command with "shift meta K"; entry 1 text is the same string set
          // as tooltip in buildBeforeCursorParagraphItem.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
                                    "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Antes del cursor (~B)",
        "Insertar un nuevo p\u00e1rrafo antes del p\u00e1rrafo actual",
        null,
        "shift meta K",
        null,
        "Insertar P\u00e1rrafo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // No tooltip or key-stroke entry is set, and buildAfterTableParagraphItem sets neither,
          // so the item shows only its label.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
                                    "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Despu\u00e9s de la Tabla (~F)",
        null,
        null,
        null,
        null,
        "Insertar P\u00e1rrafo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Entry 1 text here is reused verbatim as the tooltip in buildBeforeTableParagraphItem,
          // so edits to one should be copied to the other.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
                                    "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Antes de la Tabla (~E)",
        "Insertar un nuevo p\u00e1rrafo despu\u00e9s de la tabla actual.",
        null,
        null,
        null,
        "Insertar P\u00e1rrafo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // "meta T" and the tooltip text reappear in buildTextItem, which is the first item
          // placed in the Insert menu.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
                                    "Insert.Text", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Texto (~X)",
        "Insertar Texto",
        null,
        "meta T",
        null,
        "Insertar Texto",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Entry 0 marks the letter with "~" inside the label, not in a trailing suffix;
          // buildMath2DItem passes the label without the marker.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
                                    "Insert.2DMath", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Matem\u00e1tica ~2-D",
        "Insertar Matem\u00e1tica ejecutable 2D",
        null,
        "meta R",
        null,
        "Insertar Matem\u00e1tica 2-D",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // For the two plot commands the whole label is the marker plus "2D" or "3D", and the
          // menu helpers pass just "2D" and "3D".
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
                                    "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "~2D",
        null,
        null,
        null,
        null,
        "Insertar Gr\u00e1fico",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Shares its title entry with the 2D plot command; only handler class, id and label
          // differ.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
                                    "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "~3D",
        null,
        null,
        null,
        null,
        "Insertar Gr\u00e1fico",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Section and subsection items are the last two entries of the Insert menu, after the
          // final separator.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
                                    "Insert.Section", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Secci\u00f3n (~S)",
        null,
        null,
        null,
        null,
        "Insertar Secci\u00f3n",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Placed first in the middle block of the Insert menu, right after the separator that
          // follows the page break.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
                                    "Insert.Canvas", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Dibujo (~D)",
        null,
        null,
        null,
        null,
        "Insertar Dibujo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Same pattern as the section command, with its own handler class and id.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
                                    "Insert.Subsection", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Subsecci\u00f3n (~U)",
        null,
        null,
        null,
        null,
        "Insertar Subsecci\u00f3n",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // No key stroke is set; buildTableItem adds neither tooltip nor accelerator.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
                                    "Insert.Table", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Tabla... (~A)",
        null,
        null,
        null,
        null,
        "Insertar Tabla",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // The same thirteen values are written to this command a second time after the last
          // registration, so the two arrays must be kept identical.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
                                    "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Codificar Regi\u00f3n Editada (~E)",
        "Insertar Codificar Regi\u00f3n Editada",
        "cer",
        null,
        null,
        "Insertar Codificar Regi\u00f3n Editada",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Carries only a label and a title; buildReferenceItem likewise sets no tooltip or
          // accelerator.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
                                    "Insert.Reference", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Referencia... (~R)",
        null,
        null,
        null,
        null,
        "Insertar Referencia",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // Has no label in entry 0 but fills entries 2 and 11, like the after-cursor execution
          // group command; buildInsertMenu adds no item for this id.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
                                    "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        null,
        "Insertar Texto Plano despu\u00e9s  la ejecuci\u00f3n del grupo actual",
        "input",
        null,
        null,
        "Insertar Grupo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        "Grupo de Texto",
        null
        });
        WmiCommand.registerCommand(cmd);
          // Only label and title are set; the hyperlink helper adds listener and menu listeners
          // but no tooltip or accelerator.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
                                    "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Hiperv\u00ednculo... (~H)",
        null,
        null,
        null,
        null,
        "Insertar Hiperv\u00ednculo",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // "meta shift U" lists the modifiers in the other order than the paragraph strokes;
          // KeyStroke.getKeyStroke accepts modifier words in any order before the key.
          // buildInsertMenu adds no item for this id.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
                                    "Insert.Unit", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Unidades: (~U)",
        null,
        null,
        "meta shift U",
        null,
        "Unidades:",
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
          // The one command built with 0 instead of 2 as the seventh constructor argument, and
          // with "NONE" and null instead of "WRITE" and "FALSE" in entries 7 and 8.
          cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
                                    "Insert.Attachment", "Worksheet", 0, false, false, 0, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
          cmd.setResources(new String[] {
        "Adjuntar a archivo",
        "A\u00f1adir un adjunto al libro de trabajo",
        null,
        null,
        null,
        "Adjuntar a archivo",
        null,
        "NONE",
        null,
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(cmd);
        // Re-apply the code editor resources; register only if the command came from the local map
        cmd = (WmiCommand)hm.get("Insert.CodeEditor");
        // Starts true and becomes false only when the map lookup misses; it decides below whether
        // the command is registered again.
        boolean isInHashMap = true;
        // On a map miss the command is fetched by id instead; by this point the proxy registered
        // above is the candidate that lookup can return.
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
            isInHashMap = false;
        }
        // When neither source knows the id, the resources are not touched and nothing is
        // registered.
        if (cmd != null) {
            // Same values as the array attached when the code editor proxy was created, so
            // whichever object was found ends up with identical strings.
            cmd.setResources(new String[]{"Codificar Regi\u00f3n Editada (~E)",
                                    "Insertar Codificar Regi\u00f3n Editada",
                                    "cer", null, null,
                                    "Insertar Codificar Regi\u00f3n Editada",
                                    null,
                                    "WRITE",
                                    "FALSE",
                                    "default",
                                    null, null, null});
            // Only an object taken from the map is passed to registerCommand; one obtained through
            // getCommandProxy is just updated in place.
            if (isInHashMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Turns auto-registration back on once loading finishes, regardless of the state it had
        // when the method was entered.
        WmiCommand.setAutoRegister(true);

        // The result is fixed; callers get true whenever the method completes without throwing.
        return true;
    }

    /**
     * Fills the menu it is handed; the helper overwrites the menu's text, so any caller-set title
     * is replaced.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildInsertMenu(menu);
    }


// The following section of code provide class-specific methods for worksheet menu construction
    private void buildInsertMenu(JMenu insertMenu) {
        // One item variable and one submenu variable are reused for every step, because each
        // result is added to the menu immediately.
        JMenuItem menuItem = null;
        JMenu menu = null;
        // The title keeps a trailing space, as do most item labels passed to createMenuItem below.
        insertMenu.setText("Insertar ");
        // Each item helper returns null when its command id cannot be resolved or no item is
        // created, and the null check then drops that entry, so a missing command leaves no blank
        // slot.
        menuItem = buildTextItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        menuItem = buildMapleInputItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        menuItem = buildMath2DItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        menuItem = buildLabelItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        menuItem = buildReferenceItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        menuItem = buildHyperlinkItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        menuItem = buildPageBreakItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Separators are added unconditionally, so if every item of a block is dropped two
        // separators end up next to each other.
        insertMenu.addSeparator();
        menuItem = buildCanvasItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // Submenus are always added, even if their builder finds no commands, in which case an
        // empty submenu with only its title appears.
        menu = new JMenu();
        buildImageMenu(menu);
        insertMenu.add(menu);
        // The attachment item sits between the image and plot submenus rather than inside the
        // image submenu.
        menuItem = buildAttachmentItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // A fresh JMenu is created for each submenu; reusing the previous one would add the same
        // component twice.
        menu = new JMenu();
        buildPlotMenu(menu);
        insertMenu.add(menu);
        menuItem = buildTableItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        // The code editor item closes the middle block, just before the separator that precedes
        // the group and paragraph submenus.
        menuItem = buildCodeEditorItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        insertMenu.addSeparator();
        // Execution group and paragraph submenus form their own block between two separators.
        menu = new JMenu();
        buildExecutionGroupMenu(menu);
        insertMenu.add(menu);
        menu = new JMenu();
        buildParagraphMenu(menu);
        insertMenu.add(menu);
        insertMenu.addSeparator();
        // The final block holds the section and subsection items, in that order.
        menuItem = buildSectionItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        menuItem = buildSubsectionItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
    }

    /**
     * Resolves the command by id, creates its item with the given label, makes the command the
     * item's action listener so choosing the item runs it, then sets tooltip and accelerator and
     * lets the command attach its menu listeners to the parent menu. The other item helpers repeat
     * these steps with their own id and strings.
     */
    private JMenuItem buildTextItem(JMenu insertMenu) {
        JMenuItem insertTextMenuItem = null;
        // A null proxy means the id cannot be resolved; the method then returns null and the
        // caller omits the item.
        final WmiCommand insertTextCommand = WmiCommand.getCommandProxy("Insert.Text", true);
        if (insertTextCommand != null) {
            insertTextMenuItem = insertTextCommand.createMenuItem("Texto ");
            if (insertTextMenuItem != null) {
                insertTextMenuItem.addActionListener(insertTextCommand);
                insertTextMenuItem.setToolTipText("Insertar Texto");
                // KeyStroke.getKeyStroke("meta T") yields the T key with the meta modifier; an
                // unparsable string would give null, and setAccelerator(null) leaves the item with
                // no accelerator.
                insertTextMenuItem.setAccelerator(
                    KeyStroke.getKeyStroke("meta T"));
                // Receives the parent menu as well as the item, so listeners are tied to the menu
                // this item actually lives in.
                insertTextCommand.addMenuListeners(insertMenu, insertTextMenuItem);
            }
        }
        return insertTextMenuItem;
    }

    /**
     * Builds the input item with the "meta M" accelerator; unlike the text item, no tooltip is set
     * because this command's resources carry none.
     */
    private JMenuItem buildMapleInputItem(JMenu insertMenu) {
        JMenuItem insertMapleInputMenuItem = null;
        final WmiCommand insertMapleInputCommand = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (insertMapleInputCommand != null) {
            insertMapleInputMenuItem = insertMapleInputCommand.createMenuItem("Entrada  de Maple ");
            if (insertMapleInputMenuItem != null) {
                insertMapleInputMenuItem.addActionListener(insertMapleInputCommand);
                insertMapleInputMenuItem.setAccelerator(
                    KeyStroke.getKeyStroke("meta M"));
                insertMapleInputCommand.addMenuListeners(insertMenu, insertMapleInputMenuItem);
            }
        }
        return insertMapleInputMenuItem;
    }

    /**
     * Builds the 2-D math item; label, tooltip and "meta R" match entries 0, 1 and 3 of the
     * resources registered for this id, minus the "~" marker.
     */
    private JMenuItem buildMath2DItem(JMenu insertMenu) {
        JMenuItem insert2DMathMenuItem = null;
        final WmiCommand insert2DMathCommand = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (insert2DMathCommand != null) {
            insert2DMathMenuItem = insert2DMathCommand.createMenuItem("Matem\u00e1tica 2-D");
            if (insert2DMathMenuItem != null) {
                insert2DMathMenuItem.addActionListener(insert2DMathCommand);
                insert2DMathMenuItem.setToolTipText("Insertar Matem\u00e1tica ejecutable 2D");
                insert2DMathMenuItem.setAccelerator(
                    KeyStroke.getKeyStroke("meta R"));
                insert2DMathCommand.addMenuListeners(insertMenu, insert2DMathMenuItem);
            }
        }
        return insert2DMathMenuItem;
    }

    /**
     * Builds the label item with the "meta L" accelerator and no tooltip.
     */
    private JMenuItem buildLabelItem(JMenu insertMenu) {
        JMenuItem labelMenuItem = null;
        final WmiCommand labelCommand = WmiCommand.getCommandProxy("Insert.Label", true);
        if (labelCommand != null) {
            labelMenuItem = labelCommand.createMenuItem("Etiqueta... ");
            if (labelMenuItem != null) {
                labelMenuItem.addActionListener(labelCommand);
                labelMenuItem.setAccelerator(
                    KeyStroke.getKeyStroke("meta L"));
                labelCommand.addMenuListeners(insertMenu, labelMenuItem);
            }
        }
        return labelMenuItem;
    }

    /**
     * Builds the reference item with listener and menu listeners only; no tooltip or accelerator
     * is set.
     */
    private JMenuItem buildReferenceItem(JMenu insertMenu) {
        JMenuItem insertReferenceMenuItem = null;
        final WmiCommand insertReferenceCommand = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (insertReferenceCommand != null) {
            insertReferenceMenuItem = insertReferenceCommand.createMenuItem("Referencia... ");
            if (insertReferenceMenuItem != null) {
                insertReferenceMenuItem.addActionListener(insertReferenceCommand);
                insertReferenceCommand.addMenuListeners(insertMenu, insertReferenceMenuItem);
            }
        }
        return insertReferenceMenuItem;
    }

    /**
     * Builds the hyperlink item in the same minimal form as the reference item.
     */
    private JMenuItem buildHyperlinkItem(JMenu insertMenu) {
        JMenuItem insertHyperlinkMenuItem = null;
        final WmiCommand insertHyperlinkCommand = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (insertHyperlinkCommand != null) {
            insertHyperlinkMenuItem = insertHyperlinkCommand.createMenuItem("Hiperv\u00ednculo... ");
            if (insertHyperlinkMenuItem != null) {
                insertHyperlinkMenuItem.addActionListener(insertHyperlinkCommand);
                insertHyperlinkCommand.addMenuListeners(insertMenu, insertHyperlinkMenuItem);
            }
        }
        return insertHyperlinkMenuItem;
    }

    /**
     * Builds the page-break item; "meta ENTER" resolves to the Enter key code with the meta
     * modifier, the same stroke listed in its resources.
     */
    private JMenuItem buildPageBreakItem(JMenu insertMenu) {
        JMenuItem pageBreakMenuItem = null;
        final WmiCommand insertPageBreakCommand = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (insertPageBreakCommand != null) {
            pageBreakMenuItem = insertPageBreakCommand.createMenuItem("Salto de P\u00e1gina ");
            if (pageBreakMenuItem != null) {
                pageBreakMenuItem.addActionListener(insertPageBreakCommand);
                pageBreakMenuItem.setAccelerator(
                    KeyStroke.getKeyStroke("meta ENTER"));
                insertPageBreakCommand.addMenuListeners(insertMenu, pageBreakMenuItem);
            }
        }
        return pageBreakMenuItem;
    }

    /**
     * Builds the canvas item with listener and menu listeners only.
     */
    private JMenuItem buildCanvasItem(JMenu insertMenu) {
        JMenuItem insertCanvasMenuItem = null;
        final WmiCommand insertCanvasCommand = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (insertCanvasCommand != null) {
            insertCanvasMenuItem = insertCanvasCommand.createMenuItem("Dibujo ");
            if (insertCanvasMenuItem != null) {
                insertCanvasMenuItem.addActionListener(insertCanvasCommand);
                insertCanvasCommand.addMenuListeners(insertMenu, insertCanvasMenuItem);
            }
        }
        return insertCanvasMenuItem;
    }

    /**
     * Sets the submenu title and fills it with the file and attachment items; each item helper
     * receives this submenu as the parent for addMenuListeners.
     */
    private void buildImageMenu(JMenu imageMenu) {
        imageMenu.setText("Imagen");
        JMenuItem menuItem = null;
        menuItem = buildImageFromFileItem(imageMenu);
        if (menuItem != null) {
            imageMenu.add(menuItem);
        }
        menuItem = buildImageFromAttachmentItem(imageMenu);
        if (menuItem != null) {
            imageMenu.add(menuItem);
        }
    }

    /**
     * Builds the image-from-file item with no tooltip or accelerator.
     */
    private JMenuItem buildImageFromFileItem(JMenu imageMenu) {
        JMenuItem imageFromFileMenuItem = null;
        final WmiCommand imageFromFileCommand = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (imageFromFileCommand != null) {
            imageFromFileMenuItem = imageFromFileCommand.createMenuItem("Desde archivo ");
            if (imageFromFileMenuItem != null) {
                imageFromFileMenuItem.addActionListener(imageFromFileCommand);
                imageFromFileCommand.addMenuListeners(imageMenu, imageFromFileMenuItem);
            }
        }
        return imageFromFileMenuItem;
    }

    /**
     * Builds the image-from-attachment item; the label passed here has no trailing space, matching
     * the resource label exactly.
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu imageMenu) {
        JMenuItem imageFromAttachmentMenuItem = null;
        final WmiCommand imageFromAttachmentCommand = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (imageFromAttachmentCommand != null) {
            imageFromAttachmentMenuItem = imageFromAttachmentCommand.createMenuItem("Desde adjunto");
            if (imageFromAttachmentMenuItem != null) {
                imageFromAttachmentMenuItem.addActionListener(imageFromAttachmentCommand);
                imageFromAttachmentCommand.addMenuListeners(imageMenu, imageFromAttachmentMenuItem);
            }
        }
        return imageFromAttachmentMenuItem;
    }

    /**
     * Builds the attachment item and sets a tooltip equal to entry 1 of the resources registered
     * for this id.
     */
    private JMenuItem buildAttachmentItem(JMenu insertMenu) {
        JMenuItem menuItem = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adjuntar a archivo");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("A\u00f1adir un adjunto al libro de trabajo");
                command.addMenuListeners(insertMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets the plot submenu title and adds the 2D item before the 3D item; either is omitted if
     * its helper returns null.
     */
    private void buildPlotMenu(JMenu plotMenu) {
        plotMenu.setText("Gr\u00e1fico ");
        JMenuItem menuItem = null;
        menuItem = buildPlot2DItem(plotMenu);
        if (menuItem != null) {
            plotMenu.add(menuItem);
        }
        menuItem = buildPlot3DItem(plotMenu);
        if (menuItem != null) {
            plotMenu.add(menuItem);
        }
    }

    /**
     * Builds the 2D plot item with listener and menu listeners only.
     */
    private JMenuItem buildPlot2DItem(JMenu plotMenu) {
        JMenuItem plot2DMenuItem = null;
        final WmiCommand plot2DCommand = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (plot2DCommand != null) {
            plot2DMenuItem = plot2DCommand.createMenuItem("2D");
            if (plot2DMenuItem != null) {
                plot2DMenuItem.addActionListener(plot2DCommand);
                plot2DCommand.addMenuListeners(plotMenu, plot2DMenuItem);
            }
        }
        return plot2DMenuItem;
    }

    /**
     * Builds the 3D plot item the same way as the 2D one.
     */
    private JMenuItem buildPlot3DItem(JMenu plotMenu) {
        JMenuItem plot3DMenuItem = null;
        final WmiCommand plot3DCommand = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (plot3DCommand != null) {
            plot3DMenuItem = plot3DCommand.createMenuItem("3D");
            if (plot3DMenuItem != null) {
                plot3DMenuItem.addActionListener(plot3DCommand);
                plot3DCommand.addMenuListeners(plotMenu, plot3DMenuItem);
            }
        }
        return plot3DMenuItem;
    }

    /**
     * Builds the table item with listener and menu listeners only.
     */
    private JMenuItem buildTableItem(JMenu insertMenu) {
        JMenuItem tableMenuItem = null;
        final WmiCommand tableCommand = WmiCommand.getCommandProxy("Insert.Table", true);
        if (tableCommand != null) {
            tableMenuItem = tableCommand.createMenuItem("Tabla... ");
            if (tableMenuItem != null) {
                tableMenuItem.addActionListener(tableCommand);
                tableCommand.addMenuListeners(insertMenu, tableMenuItem);
            }
        }
        return tableMenuItem;
    }

    /**
     * Builds the code editor item, whose tooltip equals entry 1 of both resource arrays applied to
     * this id in loadCommands.
     */
    private JMenuItem buildCodeEditorItem(JMenu insertMenu) {
        JMenuItem insertCodeEditorMenuItem = null;
        final WmiCommand insertCodeEditorCommand = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (insertCodeEditorCommand != null) {
            insertCodeEditorMenuItem = insertCodeEditorCommand.createMenuItem("Codificar Regi\u00f3n Editada ");
            if (insertCodeEditorMenuItem != null) {
                insertCodeEditorMenuItem.addActionListener(insertCodeEditorCommand);
                insertCodeEditorMenuItem.setToolTipText("Insertar Codificar Regi\u00f3n Editada");
                insertCodeEditorCommand.addMenuListeners(insertMenu, insertCodeEditorMenuItem);
            }
        }
        return insertCodeEditorMenuItem;
    }

    /**
     * Lists before-cursor ahead of after-cursor, the reverse of the order the commands are
     * registered, then a separator, then the two table-relative items.
     */
    private void buildExecutionGroupMenu(JMenu executionGroupMenu) {
        executionGroupMenu.setText("Ejecutar Grupo ");
        JMenuItem menuItem = null;
        menuItem = buildBeforeCursorGroupItem(executionGroupMenu);
        if (menuItem != null) {
            executionGroupMenu.add(menuItem);
        }
        menuItem = buildAfterCursorGroupItem(executionGroupMenu);
        if (menuItem != null) {
            executionGroupMenu.add(menuItem);
        }
        executionGroupMenu.addSeparator();
        menuItem = buildBeforeTableGroupItem(executionGroupMenu);
        if (menuItem != null) {
            executionGroupMenu.add(menuItem);
        }
        menuItem = buildAfterTableGroupItem(executionGroupMenu);
        if (menuItem != null) {
            executionGroupMenu.add(menuItem);
        }
    }

    /**
     * Builds the before-cursor group item with the "meta K" accelerator and the tooltip text also
     * used for the after-cursor item.
     */
    private JMenuItem buildBeforeCursorGroupItem(JMenu executionGroupMenu) {
        JMenuItem beforeCursorMenuItem = null;
        final WmiCommand beforeCursorCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (beforeCursorCommand != null) {
            beforeCursorMenuItem = beforeCursorCommand.createMenuItem("Antes del cursor ");
            if (beforeCursorMenuItem != null) {
                beforeCursorMenuItem.addActionListener(beforeCursorCommand);
                beforeCursorMenuItem.setToolTipText("Insertar entrada de Maple despu\u00e9s de la ejecuci\u00f3n de grupo actual");
                beforeCursorMenuItem.setAccelerator(
                    KeyStroke.getKeyStroke("meta K"));
                beforeCursorCommand.addMenuListeners(executionGroupMenu, beforeCursorMenuItem);
            }
        }
        return beforeCursorMenuItem;
    }

    /**
     * Builds the after-cursor group item with the "meta J" accelerator; tooltip and stroke match
     * entries 1 and 3 of its resources.
     */
    private JMenuItem buildAfterCursorGroupItem(JMenu executionGroupMenu) {
        JMenuItem afterCursorMenuItem = null;
        final WmiCommand afterCursorCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (afterCursorCommand != null) {
            afterCursorMenuItem = afterCursorCommand.createMenuItem("Despu\u00e9s del Cursor ");
            if (afterCursorMenuItem != null) {
                afterCursorMenuItem.addActionListener(afterCursorCommand);
                afterCursorMenuItem.setToolTipText("Insertar entrada de Maple despu\u00e9s de la ejecuci\u00f3n de grupo actual");
                afterCursorMenuItem.setAccelerator(
                    KeyStroke.getKeyStroke("meta J"));
                afterCursorCommand.addMenuListeners(executionGroupMenu, afterCursorMenuItem);
            }
        }
        return afterCursorMenuItem;
    }

    /**
     * Builds the before-table group item with a tooltip and no accelerator.
     */
    private JMenuItem buildBeforeTableGroupItem(JMenu executionGroupMenu) {
        JMenuItem beforeTableMenuItem = null;
        final WmiCommand beforeTableCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (beforeTableCommand != null) {
            beforeTableMenuItem = beforeTableCommand.createMenuItem("Antes de la Tabla ");
            if (beforeTableMenuItem != null) {
                beforeTableMenuItem.addActionListener(beforeTableCommand);
                beforeTableMenuItem.setToolTipText("Insertar entrada de Maple antes de la tabla actual");
                beforeTableCommand.addMenuListeners(executionGroupMenu, beforeTableMenuItem);
            }
        }
        return beforeTableMenuItem;
    }

    /**
     * Builds the after-table group item; its tooltip is the same string set on the before-table
     * item.
     */
    private JMenuItem buildAfterTableGroupItem(JMenu executionGroupMenu) {
        JMenuItem afterTableMenuItem = null;
        final WmiCommand afterTableCommand =
            WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (afterTableCommand != null) {
            afterTableMenuItem = afterTableCommand.createMenuItem("Despu\u00e9s de la Tabla ");
            if (afterTableMenuItem != null) {
                afterTableMenuItem.addActionListener(afterTableCommand);
                afterTableMenuItem.setToolTipText("Insertar entrada de Maple antes de la tabla actual");
                afterTableCommand.addMenuListeners(executionGroupMenu, afterTableMenuItem);
            }
        }
        return afterTableMenuItem;
    }

    /**
     * Same layout as the execution group submenu: two cursor-relative items, a separator, then two
     * table-relative items, each omitted if its helper returns null.
     */
    private void buildParagraphMenu(JMenu paragraphMenu) {
        paragraphMenu.setText("P\u00e1rrafo ");
        JMenuItem menuItem = null;
        menuItem = buildBeforeCursorParagraphItem(paragraphMenu);
        if (menuItem != null) {
            paragraphMenu.add(menuItem);
        }
        menuItem = buildAfterCursorParagraphItem(paragraphMenu);
        if (menuItem != null) {
            paragraphMenu.add(menuItem);
        }
        paragraphMenu.addSeparator();
        menuItem = buildBeforeTableParagraphItem(paragraphMenu);
        if (menuItem != null) {
            paragraphMenu.add(menuItem);
        }
        menuItem = buildAfterTableParagraphItem(paragraphMenu);
        if (menuItem != null) {
            paragraphMenu.add(menuItem);
        }
    }

    /**
     * Builds the before-cursor paragraph item with the "shift meta K" accelerator, distinct from
     * the group item's "meta K".
     */
    private JMenuItem buildBeforeCursorParagraphItem(JMenu paragraphMenu) {
        JMenuItem beforeCursorMenuItem = null;
        final WmiCommand beforeCursorCommand = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (beforeCursorCommand != null) {
            beforeCursorMenuItem = beforeCursorCommand.createMenuItem("Antes del cursor ");
            if (beforeCursorMenuItem != null) {
                beforeCursorMenuItem.addActionListener(beforeCursorCommand);
                beforeCursorMenuItem.setToolTipText("Insertar un nuevo p\u00e1rrafo antes del p\u00e1rrafo actual");
                beforeCursorMenuItem.setAccelerator(
                    KeyStroke.getKeyStroke("shift meta K"));
                beforeCursorCommand.addMenuListeners(paragraphMenu, beforeCursorMenuItem);
            }
        }
        return beforeCursorMenuItem;
    }

    /**
     * Builds the after-cursor paragraph item with "shift meta J"; the tooltip is the string stored
     * as entry 1 of this command's resources.
     */
    private JMenuItem buildAfterCursorParagraphItem(JMenu paragraphMenu) {
        JMenuItem afterCursorMenuItem = null;
        final WmiCommand afterCursorCommand = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (afterCursorCommand != null) {
            afterCursorMenuItem = afterCursorCommand.createMenuItem("Despu\u00e9s del Cursor ");
            if (afterCursorMenuItem != null) {
                afterCursorMenuItem.addActionListener(afterCursorCommand);
                afterCursorMenuItem.setToolTipText("Insertar un nuevo p\u00e1rrafo antes de la tabla actual");
                afterCursorMenuItem.setAccelerator(
                    KeyStroke.getKeyStroke("shift meta J"));
                afterCursorCommand.addMenuListeners(paragraphMenu, afterCursorMenuItem);
            }
        }
        return afterCursorMenuItem;
    }

    /**
     * Builds the before-table paragraph item with a tooltip and no accelerator.
     */
    private JMenuItem buildBeforeTableParagraphItem(JMenu paragraphMenu) {
        JMenuItem beforeTableMenuItem = null;
        final WmiCommand beforeTableCommand = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (beforeTableCommand != null) {
            beforeTableMenuItem = beforeTableCommand.createMenuItem("Antes de la Tabla ");
            if (beforeTableMenuItem != null) {
                beforeTableMenuItem.addActionListener(beforeTableCommand);
                beforeTableMenuItem.setToolTipText("Insertar un nuevo p\u00e1rrafo despu\u00e9s de la tabla actual.");
                beforeTableCommand.addMenuListeners(paragraphMenu, beforeTableMenuItem);
            }
        }
        return beforeTableMenuItem;
    }

    /**
     * Builds the after-table paragraph item with neither tooltip nor accelerator, matching its
     * resources, which set neither.
     */
    private JMenuItem buildAfterTableParagraphItem(JMenu paragraphMenu) {
        JMenuItem afterTableMenuItem = null;
        final WmiCommand afterTableCommand = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (afterTableCommand != null) {
            afterTableMenuItem = afterTableCommand.createMenuItem("Despu\u00e9s de la Tabla ");
            if (afterTableMenuItem != null) {
                afterTableMenuItem.addActionListener(afterTableCommand);
                afterTableCommand.addMenuListeners(paragraphMenu, afterTableMenuItem);
            }
        }
        return afterTableMenuItem;
    }

    /**
     * Builds the section item with listener and menu listeners only.
     */
    private JMenuItem buildSectionItem(JMenu insertMenu) {
        JMenuItem sectionMenuItem = null;
        final WmiCommand sectionCommand = WmiCommand.getCommandProxy("Insert.Section", true);
        if (sectionCommand != null) {
            sectionMenuItem = sectionCommand.createMenuItem("Secci\u00f3n ");
            if (sectionMenuItem != null) {
                sectionMenuItem.addActionListener(sectionCommand);
                sectionCommand.addMenuListeners(insertMenu, sectionMenuItem);
            }
        }
        return sectionMenuItem;
    }

    /**
     * Builds the subsection item, the last entry added to the Insert menu.
     */
    private JMenuItem buildSubsectionItem(JMenu insertMenu) {
        JMenuItem subsectionMenuItem = null;
        final WmiCommand subsectionCommand = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (subsectionCommand != null) {
            subsectionMenuItem = subsectionCommand.createMenuItem("Subsecci\u00f3n ");
            if (subsectionMenuItem != null) {
                subsectionMenuItem.addActionListener(subsectionCommand);
                subsectionCommand.addMenuListeners(insertMenu, subsectionMenuItem);
            }
        }
        return subsectionMenuItem;
    }

}
