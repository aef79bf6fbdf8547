/*
 * Registers a set of worksheet insert commands and then builds a Swing menu, with Spanish labels,
 * whose items dispatch to those commands. loadCommands creates one WmiCommandProxy per command,
 * each naming a handler class, a command name and a resource bundle. It attaches a thirteen-slot
 * string array of label, tooltip and key stroke to each proxy and registers it. buildMenu then
 * walks a fixed layout of top-level items, separators and four submenus, fetching each proxy by
 * that same command name and turning it into a JMenuItem with its own label, mnemonic and
 * accelerator. The command name string is the only link between the two halves, so a renamed
 * command must change in both places.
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
 * Implements WmiMenuBuilder with two entry points: loadCommands for registration and buildMenu for
 * the Swing layout. The class declares no fields. Registered commands are reached only through
 * WmiCommand's static calls, and everything built is added to the JMenu passed in.
 */
public class InsertMenuUnix_es implements WmiMenuBuilder {


    /**
     * Builds, fills and registers the commands one at a time and returns true unconditionally; no
     * menu is touched here. Each proxy is registered before the next is constructed. The handler
     * class and command name vary per proxy. Every other constructor argument is the same for all
     * of them except Insert.Attachment, described where it is built.
     */
    @Override
    public boolean loadCommands() {

        // One local per command, each assigned once below and then used only for setResources and
        // registerCommand. Go by the command name string each local receives, not by the local's
        // own name: complot3d, for instance, holds the Insert.Plot.2D proxy, and
        // comparagraphBefore holds Insert.Paragraph.AfterCursor.
        WmiCommand comcomponent = null;
        WmiCommand comfirst = null;

        WmiCommand comgroupBefore = null;
        WmiCommand comgroupAfter = null;
        WmiCommand comgroupBeforeTab = null;

        WmiCommand comreferenceImage = null;
        WmiCommand comerenceAttachment = null;

        WmiCommand comlabel = null;
        WmiCommand cominput = null;
        WmiCommand com2DMath = null;
        WmiCommand comobject = null;
        WmiCommand compagebreak = null;
        WmiCommand comparagraphBefore = null;
        WmiCommand comparagraphAfter = null;
        WmiCommand comparagraphBeforeTab = null;
        WmiCommand comparagraphAfterTab = null;
        WmiCommand complainText = null;
        WmiCommand complot3d = null;
        WmiCommand complot2d = null;

        WmiCommand comtable = null;
        WmiCommand comcoding = null;
        WmiCommand comref = null;
        WmiCommand cominteft = null;
        WmiCommand comlink = null;
        WmiCommand comdraw = null;
        WmiCommand compunit = null;
        WmiCommand comattachment = null;
        WmiCommand comsection = null;
        WmiCommand comsubsection = null;

        // Reports progress through WmiWorksheet with a message naming this loader, before any
        // proxy is created.
        WmiWorksheet.progress("loadCommands in InsertMenuUnix_es.java");

        HashMap hashmap = new HashMap();
        WmiCommand comdraf = null;
        // Auto-registration is switched off before the first proxy is constructed and back on just
        // before returning. Within the batch, each command therefore goes into the registry
        // through the explicit registerCommand call that follows its setResources call.
        WmiCommand.setAutoRegister(false);

        // Constructor arguments used by every proxy in this method: the handler class to run, the
        // command name that buildMenu later passes to getCommandProxy, the string Worksheet, the
        // fixed values 0, false, false, 2, 0, the insert resource bundle, null, and true.
        comcomponent = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Insert.Component has no text in slot 0, so it carries no label or tilde mnemonic, and no
        // builder method below looks it up. It is registered with only its slot 5 text and the
        // trailing values shared by the other commands.
        comcomponent.setResources(new String[]{null, null, null, null, null, "Insertar Componente", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comcomponent);

        comfirst = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Resource slots match what the menu builders set by hand. Slot 0 is the label with a
        // tilde before the mnemonic character, slot 1 the tooltip, and slot 3 the key stroke
        // string. Here, Después del Cursor (~A) and ctrl J reappear in buildItem6738 as the label
        // Después del Cursor (A), mnemonic A and accelerator ctrl J. Slot 11 is filled only for
        // this command and Insert.TextExecutionGroup.
        comfirst.setResources(new String[]{"Después del Cursor (~A)", "Insertar entrada de Maple después de la ejecución de grupo actual", "insertxg", "ctrl J", null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, "Grupo de Ejecución", null});
        WmiCommand.registerCommand(comfirst);

        comgroupBefore = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Same shape as the after-cursor group but bound to ctrl K. buildItem6737 passes its own
        // literal copies of the label, tooltip and key stroke, so changing wording here alone
        // leaves the menu item's text unchanged.
        comgroupBefore.setResources(new String[]{"Antes del cursor (~B)", "Insertar entrada de Maple después de la ejecución de grupo actual", null, "ctrl K", null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comgroupBefore);

        comgroupAfter = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The table-relative execution-group commands carry no key stroke in slot 3. Their
        // builders, buildItem6739 and buildItem6740, also set no accelerator, keeping the two
        // sides consistent.
        comgroupAfter.setResources(new String[]{"Después de la Tabla (~F)", "Insertar entrada de Maple antes de la tabla actual", null, null, null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comgroupAfter);

        comgroupBeforeTab = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comgroupBeforeTab.setResources(new String[]{"Antes de la Tabla (~E)", "Insertar entrada de Maple antes de la tabla actual", null, null, null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comgroupBeforeTab);

        // Both image commands appear in the Imagen submenu filled by buildMenu719. Only this one
        // has a tilde in slot 0, giving mnemonic F. The attachment variant below has none, and
        // buildItem6731 accordingly sets no mnemonic.
        comreferenceImage = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comreferenceImage.setResources(new String[]{"Desde archivo (~F)", null, null, null, null, "Insertar imagen desde archivo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comreferenceImage);

        comerenceAttachment = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comerenceAttachment.setResources(new String[]{"Desde adjunto", null, null, null, null, "Insertar imagen desde adjunto", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comerenceAttachment);

        // Slot 0 Etiqueta... (~L) becomes the label Etiqueta... (L) with mnemonic L in
        // buildItem6725, and slot 3 ctrl L becomes its accelerator.
        comlabel = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comlabel.setResources(new String[]{"Etiqueta... (~L)", null, null, "ctrl L", null, "Insertar Etiqueta", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comlabel);

        // The label text contains two spaces between Entrada and de. buildItem6723 repeats it
        // exactly, so the two strings have to change together.
        cominput = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cominput.setResources(new String[]{"Entrada  de Maple (~M)", null, null, "ctrl M", null, "Insertar Entrada de Maple", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cominput);

        // Insert.Object is registered with a label and a J mnemonic, but no builder method looks
        // it up, so the menu built here has no entry for it.
        comobject = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comobject.setResources(new String[]{"Objecto... (~J)", null, null, null, null, "Insertar Objeto", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comobject);

        // The ctrl ENTER key stroke in slot 3 is repeated as the accelerator in buildItem6728. It
        // follows the modifier-then-key-name form that KeyStroke.getKeyStroke parses.
        compagebreak = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        compagebreak.setResources(new String[]{"Salto de Página (~B)", null, null, "ctrl ENTER", null, "Insertar Salto de Página", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(compagebreak);

        // The paragraph cursor commands reuse the execution-group letters J and K with shift
        // added. Their accelerators, shift ctrl J and shift ctrl K, therefore stay distinct from
        // ctrl J and ctrl K.
        comparagraphBefore = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comparagraphBefore.setResources(new String[]{"Después del Cursor (~A)", "Insertar un nuevo párrafo antes de la tabla actual", null, "shift ctrl J", null, "Insertar Párrafo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comparagraphBefore);

        comparagraphAfter = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comparagraphAfter.setResources(new String[]{"Antes del cursor (~B)", "Insertar un nuevo párrafo antes del párrafo actual", null, "shift ctrl K", null, "Insertar Párrafo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comparagraphAfter);

        // The table-relative paragraph commands, like their execution-group counterparts, have no
        // key stroke. Only the before-table one has a tooltip in slot 1, so only buildItem6743
        // sets one.
        comparagraphBeforeTab = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comparagraphBeforeTab.setResources(new String[]{"Después de la Tabla (~F)", null, null, null, null, "Insertar Párrafo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comparagraphBeforeTab);

        comparagraphAfterTab = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comparagraphAfterTab.setResources(new String[]{"Antes de la Tabla (~E)", "Insertar un nuevo párrafo después de la tabla actual.", null, null, null, "Insertar Párrafo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comparagraphAfterTab);

        // The label Texto (~X) becomes Texto (X) with mnemonic X in buildItem6722. This command
        // and Insert.2DMath are the only ones whose slot 1 and slot 5 hold related insert text
        // while also carrying a ctrl key stroke and a tooltip.
        complainText = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        complainText.setResources(new String[]{"Texto (~X)", "Insertar Texto", null, "ctrl T", null, "Insertar Texto", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(complainText);

        // The tilde here sits before a digit. Matemática ~2-D therefore becomes the label
        // Matemática 2-D with mnemonic 2 in buildItem6724.
        com2DMath = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        com2DMath.setResources(new String[]{"Matemática ~2-D", "Insertar Matemática ejecutable 2D", null, "ctrl R", null, "Insertar Matemática 2-D", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(com2DMath);

        // Slot 0 is just ~2D, which buildItem6733 turns into the label 2D with mnemonic 2 in the
        // Gráfico submenu. The next proxy does the same with ~3D and mnemonic 3.
        complot3d = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        complot3d.setResources(new String[]{"~2D", null, null, null, null, "Insertar Gráfico", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(complot3d);

        complot2d = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        complot2d.setResources(new String[]{"~3D", null, null, null, null, "Insertar Gráfico", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(complot2d);

        // Section and subsection appear at the bottom of the top-level menu, after the last
        // separator, through buildItem6745 and buildItem6746.
        comsection = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comsection.setResources(new String[]{"Sección (~S)", null, null, null, null, "Insertar Sección", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comsection);

        // The drawing command is the first item after the top-level separator. Sección (~S) and
        // the other section commands are placed later by buildMenu718.
        comdraw = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comdraw.setResources(new String[]{"Dibujo (~D)", null, null, null, null, "Insertar Dibujo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comdraw);

        comsubsection = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comsubsection.setResources(new String[]{"Subsección (~U)", null, null, null, null, "Insertar Subsección", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comsubsection);

        // Tabla... (~A) gives mnemonic A at the top level. The A in the execution-group and
        // paragraph submenus does not collide with it, because those live in separate menus.
        comtable = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comtable.setResources(new String[]{"Tabla... (~A)", null, null, null, null, "Insertar Tabla", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comtable);

        // The code-editor command is one of only three with slot 2 filled, here with cer. It has a
        // tooltip, which buildItem6736 repeats, but no key stroke.
        comcoding = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comcoding.setResources(new String[]{"Codificar Región Editada (~E)", "Insertar Codificar Región Editada", "cer", null, null, "Insertar Codificar Región Editada", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comcoding);

        comref = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comref.setResources(new String[]{"Referencia... (~R)", null, null, null, null, "Insertar Referencia", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comref);

        // Slot 0 is null and no builder method looks up Insert.TextExecutionGroup, so it is
        // registered without a menu entry. Its slot 11 text mirrors the execution-group command,
        // and slot 2 holds input.
        cominteft = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cominteft.setResources(new String[]{null, "Insertar Texto Plano después  la ejecución del grupo actual", "input", null, null, "Insertar Grupo", null, "WRITE", "FALSE", "default", null, "Grupo de Texto", null});
        WmiCommand.registerCommand(cominteft);

        comlink = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comlink.setResources(new String[]{"Hipervínculo... (~H)", null, null, null, null, "Insertar Hipervínculo", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(comlink);

        // Slot 3 holds two key strokes separated by a comma. No builder method uses this command,
        // so no accelerator is parsed from that string in this file.
        compunit = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        compunit.setResources(new String[]{"Unidades: (~U)", null, null, "ctrl shift U, alt shift U", null, "Unidades:", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(compunit);

        // Unlike every other proxy, Insert.Attachment passes 0 where the rest pass 2. Its
        // resources also carry NONE and null where the others carry WRITE and FALSE. buildItem6732
        // still adds it to the top-level menu with the slot 1 tooltip.
        comattachment = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        comattachment.setResources(new String[]{"Adjuntar a archivo", "Añadir un adjunto al libro de trabajo", null, null, null, "Adjuntar a archivo", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(comattachment);
        comdraf = (WmiCommand) hashmap.get("Insert.CodeEditor");
        boolean flag1 = true;
        if (comdraf == null) {
            comdraf = WmiCommand.getCommandProxy("Insert.CodeEditor");
            flag1 = false;
        }
        if (comdraf != null) {
            comdraf.setResources(new String[]{"Codificar Región Editada (~E)", "Insertar Codificar Región Editada", "cer", null, null, "Insertar Codificar Región Editada", null, "WRITE", "FALSE", "default", null, null, null});
            if (flag1) WmiCommand.registerCommand(comdraf);
        }
        // Restores auto-registration once every command has been registered. The method then
        // reports success with a constant true.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Delegates to buildMenu718, which fills the caller's JMenu in place. Commands are fetched by
     * name as each item is built, so they should already be registered by loadCommands for items
     * to appear.
     */
    @Override
    public void buildMenu(JMenu parent) {
        buildMenu718(parent);
    }

    /**
     * Lays out the top level in this order: text, Maple input, 2-D math, label, reference,
     * hyperlink and page break; a separator; drawing, the Imagen submenu, attachment, the Gráfico
     * submenu, table and code editor; a separator; the group and paragraph submenus; a separator;
     * section and subsection. Items are added only when their builder returns non-null, but
     * submenus and separators are always added.
     */
    private void buildMenu718(JMenu winMenu) {
        // Overwrites whatever text and mnemonic the caller's menu had. The top-level mnemonics X,
        // M, 2, L, R, H, B, D, O, A, E, G, P, S and U are all distinct, so a new or changed letter
        // should stay unique among them.
        winMenu.setText("Insertar (I)");
        winMenu.setMnemonic('I');
        JMenuItem winItem = null;

        // Each builder returns null when its command cannot be found or yields no item. The null
        // check then simply leaves that entry out, and later entries shift up.
        winItem = buildItem6722(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        winItem = buildItem6723(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        winItem = buildItem6724(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        winItem = buildItem6725(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        winItem = buildItem6726(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        winItem = buildItem6727(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        winItem = buildItem6728(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        // Separates the editing-position inserts above from the content objects below. Added
        // unconditionally, it stays even if every item around it is missing.
        winMenu.addSeparator();

        winItem = buildItem6729(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        // A fresh JMenu is created on every call, filled by buildMenu719 with the two image
        // commands, then attached. The submenu is added even when both builders return null.
        JMenu winSubmenu719 = new JMenu();
        buildMenu719(winSubmenu719);
        winMenu.add(winSubmenu719);

        // Although its parameter is named winSubmenu719, buildItem6732 receives the top-level menu
        // here. The attachment item and its menu listeners are therefore attached there rather
        // than in Imagen.
        winItem = buildItem6732(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        // The plot submenu gets its own text and mnemonic O inside buildMenu720 before being
        // attached.
        JMenu winSubmenu720 = new JMenu();
        buildMenu720(winSubmenu720);
        winMenu.add(winSubmenu720);

        winItem = buildItem6735(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        winItem = buildItem6736(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        winMenu.addSeparator();

        // The execution-group submenu is built and added before the paragraph submenu, giving the
        // order G then P under this separator.
        JMenu winSubmenu721 = new JMenu();
        buildMenu721(winSubmenu721);
        winMenu.add(winSubmenu721);


        JMenu winSubmenu722 = new JMenu();
        buildMenu722(winSubmenu722);
        winMenu.add(winSubmenu722);

        // Separates the group and paragraph submenus from the section commands that close the
        // menu.
        winMenu.addSeparator();

        winItem = buildItem6745(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }

        winItem = buildItem6746(winMenu);
        if (winItem != null) {
            winMenu.add(winItem);
        }
    }

    /**
     * Template shared by every buildItem method. It looks up the proxy by command name, creates
     * the item with slot 0's text minus its tilde, and registers the proxy as the item's
     * ActionListener. It then sets a tooltip only where slot 1 is non-null, a mnemonic only where
     * slot 0 has a tilde, and an accelerator only where slot 3 is non-null. Last, it hands both
     * menu and item to addMenuListeners. Here, Texto (~X) becomes Texto (X), X, and ctrl T.
     */
    private JMenuItem buildItem6722(JMenu winMenu) {
        JMenuItem winItem = null;

        WmiCommand comircutttt = WmiCommand.getCommandProxy("Insert.Text", true);
        if (comircutttt != null) {
            winItem = comircutttt.createMenuItem("Texto (X)");
            if (winItem != null) {
                winItem.addActionListener(comircutttt);
                winItem.setToolTipText("Insertar Texto");
                winItem.setMnemonic('X');
                winItem.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                comircutttt.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * No tooltip is set, matching the null in slot 1 of Insert.MapleInput. The mnemonic M and
     * accelerator ctrl M come from its slot 0 and slot 3.
     */
    private JMenuItem buildItem6723(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if (command != null) {
            winItem = command.createMenuItem("Entrada  de Maple (M)");
            if (winItem != null) {
                winItem.addActionListener(command);
                winItem.setMnemonic('M');
                winItem.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                command.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * The mnemonic is the digit 2, taken from the character after the tilde in Matemática ~2-D.
     * The tooltip repeats slot 1 and the accelerator repeats ctrl R.
     */
    private JMenuItem buildItem6724(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand cocommand = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if (cocommand != null) {
            winItem = cocommand.createMenuItem("Matemática 2-D");
            if (winItem != null) {
                winItem.addActionListener(cocommand);
                winItem.setToolTipText("Insertar Matemática ejecutable 2D");
                winItem.setMnemonic('2');
                winItem.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                cocommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Label item with mnemonic L and ctrl L, both repeated from the Insert.Label resources. No
     * tooltip is set because slot 1 is null.
     */
    private JMenuItem buildItem6725(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand comcommand = WmiCommand.getCommandProxy("Insert.Label", true);
        if (comcommand != null) {
            winItem = comcommand.createMenuItem("Etiqueta... (L)");
            if (winItem != null) {
                winItem.addActionListener(comcommand);
                winItem.setMnemonic('L');
                winItem.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                comcommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Reference item with mnemonic R only. Insert.Reference has neither a tooltip nor a key stroke
     * in its resources, so neither is set here.
     */
    private JMenuItem buildItem6726(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand com2command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (com2command != null) {
            winItem = com2command.createMenuItem("Referencia... (R)");
            if (winItem != null) {
                winItem.addActionListener(com2command);
                winItem.setMnemonic('R');
                com2command.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Hyperlink item with mnemonic H and nothing else beyond the shared wiring. The local name
     * undoCommand, reused in most builders below, holds whichever insert command each one looks
     * up.
     */
    private JMenuItem buildItem6727(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Hipervínculo... (H)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('H');
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Page-break item. ctrl ENTER is parsed by KeyStroke.getKeyStroke into the accelerator, and B
     * is the mnemonic from Salto de Página (~B).
     */
    private JMenuItem buildItem6728(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Salto de Página (B)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('B');
                winItem.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Drawing item for Insert.Canvas, with mnemonic D and no accelerator, added right after the
     * first top-level separator.
     */
    private JMenuItem buildItem6729(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Dibujo (D)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('D');
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Titles the image submenu Imagen without a mnemonic, then adds the from-file and
     * from-attachment items in that order, skipping any that come back null.
     */
    private void buildMenu719(JMenu winSubmenu) {
        winSubmenu.setText("Imagen");
        JMenuItem winItem = null;

        winItem = buildItem6730(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }

        winItem = buildItem6731(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }
    }

    /**
     * Fills the Imagen submenu's first entry. Mnemonic F is scoped to that submenu, so it does not
     * clash with any top-level letter.
     */
    private JMenuItem buildItem6730(JMenu winSubmenu719) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Desde archivo (F)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('F');
                undoCommand.addMenuListeners(winSubmenu719, winItem);
            }
        }
        return winItem;
    }

    /**
     * Desde adjunto has no tilde in its resource label, so this builder sets no mnemonic, tooltip
     * or accelerator. Only the action and menu listeners are wired.
     */
    private JMenuItem buildItem6731(JMenu winSubmenu719) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Desde adjunto");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                undoCommand.addMenuListeners(winSubmenu719, winItem);
            }
        }
        return winItem;
    }

    /**
     * Builds the attachment item. Its parameter name notwithstanding, buildMenu718 passes the
     * top-level menu. No mnemonic is set because Adjuntar a archivo has no tilde, but the slot 1
     * tooltip is applied.
     */
    private JMenuItem buildItem6732(JMenu winSubmenu719) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Adjuntar a archivo");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setToolTipText("Añadir un adjunto al libro de trabajo");
                undoCommand.addMenuListeners(winSubmenu719, winItem);
            }
        }
        return winItem;
    }

    /**
     * Titles the plot submenu Gráfico (O) with mnemonic O, then adds the 2D and 3D items in that
     * order.
     */
    private void buildMenu720(JMenu winSubmenu) {
        winSubmenu.setText("Gráfico (O)");
        winSubmenu.setMnemonic('O');
        JMenuItem winItem = null;

        winItem = buildItem6733(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }

        winItem = buildItem6734(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }
    }


    /**
     * Called with the plot submenu despite the parameter name. The label 2D and mnemonic 2 come
     * from the ~2D resource of Insert.Plot.2D.
     */
    private JMenuItem buildItem6733(JMenu winSubmenu719) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("2D");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('2');
                undoCommand.addMenuListeners(winSubmenu719, winItem);
            }
        }
        return winItem;
    }

    /**
     * The 3D counterpart, with label 3D and mnemonic 3 from ~3D. It is attached to the same plot
     * submenu passed in by buildMenu720.
     */
    private JMenuItem buildItem6734(JMenu winSubmenu719) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("3D");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('3');
                undoCommand.addMenuListeners(winSubmenu719, winItem);
            }
        }
        return winItem;
    }

    /**
     * Table item with mnemonic A, the last content object before the code editor on the top level.
     */
    private JMenuItem buildItem6735(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Table", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Tabla... (A)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('A');
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Code-editor item. Its tooltip repeats slot 1 of Insert.CodeEditor, and the mnemonic E comes
     * from the tilde in Codificar Región Editada (~E).
     */
    private JMenuItem buildItem6736(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Codificar Región Editada (E)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setToolTipText("Insertar Codificar Región Editada");
                winItem.setMnemonic('E');
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Titles the submenu Ejecutar Grupo (G). It places the two cursor-relative commands, a
     * separator, then the two table-relative commands, in the same before-then-after order used by
     * the paragraph submenu.
     */
    private void buildMenu721(JMenu winSubmenu) {
        winSubmenu.setText("Ejecutar Grupo (G)");
        winSubmenu.setMnemonic('G');
        JMenuItem winItem = null;

        winItem = buildItem6737(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }

        winItem = buildItem6738(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }

        winSubmenu.addSeparator();

        winItem = buildItem6739(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }

        winItem = buildItem6740(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }
    }


    /**
     * Before-cursor execution group. Its label, tooltip, mnemonic B and ctrl K all repeat the
     * Insert.ExecutionGroup.BeforeCursor resources.
     */
    private JMenuItem buildItem6737(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Antes del cursor (B)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setToolTipText("Insertar entrada de Maple después de la ejecución de grupo actual");
                winItem.setMnemonic('B');
                winItem.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }


    /**
     * After-cursor execution group, with mnemonic A and ctrl J. Those are the same letters that
     * the paragraph submenu reuses with shift added.
     */
    private JMenuItem buildItem6738(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Después del Cursor (A)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setToolTipText("Insertar entrada de Maple después de la ejecución de grupo actual");
                winItem.setMnemonic('A');
                winItem.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Before-table execution group with mnemonic E and its tooltip. No accelerator is set because
     * slot 3 of its resources is null.
     */
    private JMenuItem buildItem6739(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (undoCmd != null) {
            winItem = undoCmd.createMenuItem("Antes de la Tabla (E)");
            if (winItem != null) {
                winItem.addActionListener(undoCmd);
                winItem.setToolTipText("Insertar entrada de Maple antes de la tabla actual");
                winItem.setMnemonic('E');
                undoCmd.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * After-table execution group with mnemonic F. Like its before-table partner, it sets a
     * tooltip but no accelerator.
     */
    private JMenuItem buildItem6740(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Después de la Tabla (F)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setToolTipText("Insertar entrada de Maple antes de la tabla actual");
                winItem.setMnemonic('F');
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Titles the submenu Párrafo (P) and lays it out like the execution-group submenu. The B, A, E
     * and F mnemonics repeat that submenu's letters, which is possible because each submenu is a
     * separate menu.
     */
    private void buildMenu722(JMenu winSubmenu) {
        winSubmenu.setText("Párrafo (P)");
        winSubmenu.setMnemonic('P');
        JMenuItem winItem = null;

        winItem = buildItem6741(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }

        winItem = buildItem6742(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }

        winSubmenu.addSeparator();

        winItem = buildItem6743(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }

        winItem = buildItem6744(winSubmenu);
        if (winItem != null) {
            winSubmenu.add(winItem);
        }
    }


    /**
     * Before-cursor paragraph with mnemonic B and shift ctrl K. The accelerator string is parsed
     * by KeyStroke.getKeyStroke and repeats slot 3 of Insert.Paragraph.BeforeCursor.
     */
    private JMenuItem buildItem6741(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Antes del cursor (B)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setToolTipText("Insertar un nuevo párrafo antes del párrafo actual");
                winItem.setMnemonic('B');
                winItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }


    /**
     * After-cursor paragraph with mnemonic A and shift ctrl J. Its tooltip text is copied from
     * slot 1 of Insert.Paragraph.AfterCursor.
     */
    private JMenuItem buildItem6742(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Después del Cursor (A)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setToolTipText("Insertar un nuevo párrafo antes de la tabla actual");
                winItem.setMnemonic('A');
                winItem.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Before-table paragraph with mnemonic E. It is the only table-relative paragraph item with a
     * tooltip, because only its resources fill slot 1.
     */
    private JMenuItem buildItem6743(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Antes de la Tabla (E)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setToolTipText("Insertar un nuevo párrafo después de la tabla actual.");
                winItem.setMnemonic('E');
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * After-table paragraph with mnemonic F only. Its resources have neither a tooltip nor a key
     * stroke.
     */
    private JMenuItem buildItem6744(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Después de la Tabla (F)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('F');
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Section item with mnemonic S, the first of the two entries after the final top-level
     * separator.
     */
    private JMenuItem buildItem6745(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Section", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Sección (S)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('S');
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

    /**
     * Subsection item with mnemonic U, the last entry added to the top-level menu.
     */
    private JMenuItem buildItem6746(JMenu winMenu) {
        JMenuItem winItem = null;
        WmiCommand undoCommand = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (undoCommand != null) {
            winItem = undoCommand.createMenuItem("Subsección (U)");
            if (winItem != null) {
                winItem.addActionListener(undoCommand);
                winItem.setMnemonic('U');
                undoCommand.addMenuListeners(winMenu, winItem);
            }
        }
        return winItem;
    }

}
