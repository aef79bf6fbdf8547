/*
 * Registers the worksheet Insert commands as command proxies with French resource text, then
 * builds a Swing Insert menu from whichever of those proxies the registry returns. loadCommands
 * turns automatic registration off, creates one WmiCommandProxy per command name such as
 * Insert.Text, fills its thirteen-slot resource array, registers it explicitly, and turns auto
 * registration back on. buildMenu later looks each proxy up by the same name string, asks it for a
 * menu item, makes the proxy the item's action listener and adds the item to the top menu or a
 * submenu. The name strings are the only link between the two halves, and a lookup that yields
 * null simply leaves that item out.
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

/*
 * This class implements the 'Insert' menu. The code for each action is in
 *   its own class in package 
 *   com.tallezo.worksheet.controller.insert.WmiWorksheet*
 */
public class InsertMenuMac_fr implements WmiMenuBuilder {

    /**
     * Registers 29 named commands, one construct-fill-register sequence each, all in the Worksheet
     * group and sharing one resource bundle path. Four of them, Insert.Component, Insert.Object,
     * Insert.TextExecutionGroup and Insert.Unit, get no item from this class's buildMenu. After
     * the sequences, the Insert.CodeEditor resources are applied a second time.
     */
    public boolean loadCommands() {
        // Emits a progress message through WmiWorksheet before any registration work starts.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_fr.java");

        // Consulted once, by the Insert.CodeEditor lookup at the end, where its result decides
        // whether that proxy is passed to registerCommand again.
        HashMap frozenProxies = new HashMap();
        WmiCommand cProxy;
        // Automatic registration stays off for the body of the method: every proxy below is
        // registered by an explicit registerCommand call made after its setResources call. The
        // flag is set back to true just before the return.
        WmiCommand.setAutoRegister(false);

        // The first argument names the implementing class only as a string, and the second is the
        // command name that buildMenu later passes to getCommandProxy. The two must match exactly,
        // or the lookup cannot find this proxy.
        cProxy = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", 
            "Insert.Component", "Worksheet", 0, false, false,
            2,
            0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The resource array is positional: thirteen slots in the order the trailing comments
        // give. A dropped or extra entry shifts every later value into the wrong slot. This entry
        // leaves the name null and fills only the proxy description, parameter, undoable flag and
        // input key; buildMenu builds no item for Insert.Component.
        cProxy.setResources(new String[] {
                null, // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer une composante", // proxy description
                null, // small icon
                "WRITE", // parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentId
                null, // metadata
                null // cursorMode
        });
        // cProxy is reused for every command, so each proxy is registered before the variable is
        // reassigned. After that, this method holds no reference to it.
        WmiCommand.registerCommand(cProxy);

        // Insert.ExecutionGroup.AfterCursor is one of only three entries that fill the key slot,
        // here with insertxg, and one of two that fill metadata. Its accelerator meta J is parsed
        // again and set on the item by buildAfterCursorGroupItem.
        cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", 
                "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            // Names in these arrays carry ~ markers that the plain labels passed to createMenuItem
            // in the builders lack. For example, this name has ~ before Après, while the builder
            // passes Après le curseur. When renaming an entry, change both places.
            cProxy.setResources(new String[]{
                "~Après le curseur", // name
                "Insérer une invite de Maple après le groupe d'exécution actuel", // description
                "insertxg", // key
                "meta J", // accelerator
                null, // icon
                "Insérer un groupe", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                "Groupe d'exécution", // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // The before-cursor group shares the proxy description Insérer un groupe with the
            // other execution group commands. Unlike the after-cursor entry, it has no key and no
            // metadata.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", 
                "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            // meta K here pairs with meta J on the after-cursor entry. buildBeforeCursorGroupItem
            // sets the same meta K keystroke on the menu item.
            cProxy.setResources(new String[]{
                "Avant le curseur (~B)",    //name
                "Insérer une invite de Maple avant le groupe d'exécution actuel", // description
                null,       // key
                "meta K",    // accelerator
                null,       // icon
                "Insérer un groupe", // proxy description
                null, //smallicon
                "WRITE", // parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Table
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", 
                "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            // The table-relative execution group commands leave the accelerator slot null. Their
            // items from buildAfterTableGroupItem and buildBeforeTableGroupItem get a tooltip but
            // no shortcut.
            cProxy.setResources(new String[]{
                "Après le tableau (~F)", // name
                "Insérer une invite de Maple après le tableau actuel", // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer un groupe", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });

            WmiCommand.registerCommand(cProxy);    

            // Table
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", 
                "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Avant la tabl~eau", // name
                "Insérer une invite de Maple avant le tableau actuel", // description
                null, // key
                null,     // accelerator
                null, // icon
                "Insérer un groupe", // proxy description
                null, //smallicon
                "WRITE", // parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Insert.Image.FromFile and Insert.Image.FromAttachment feed the Image submenu. Both
            // leave the description slot null and put their text only in the proxy description.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", 
                "Insert.Image.FromFile", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "À partir du f~ichier", // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer un image d’un fichier", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Registered as a separate command from Insert.Attachment further down. This one feeds
            // the Image submenu, the other one a top-level item.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", 
                "Insert.Image.FromAttachment", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "À partir d’une pièce jointe", // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer un image d’une pièce jointe", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // The meta L accelerator stored here is set a second time, from its own KeyStroke, by
            // buildLabelItem on the item it creates.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", 
                "Insert.Label", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Étiquette... (~L)", //name
                null,    //description
                null,    //key
                "meta L", //accelerator
                null,    //icon
                "Insérer une étiquette", //proxy description
                null,    //smallicon
                "WRITE", //parameter
                "FALSE", //undoable
                "default", //mapleinputcommandkey
                null,    // componentId
                null,    // metadata
                null,    // cursor mode
            });
            WmiCommand.registerCommand(cProxy);    

            // meta M is repeated in buildMapleInputItem. Neither this array nor that builder
            // supplies a description or tooltip for the item.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", 
                "Insert.MapleInput", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Entrées ~Maple", // name
                null, // description
                null, // key
                "meta M", // accelerator
                null, // icon
                "Insérer une entrée Maple", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Insert.Object is registered with a name and proxy description, but buildMenu creates
            // no item for it, so it is reachable only through lookups by name made elsewhere.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", 
                "Insert.Object", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Ob~jet...", // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer un objet", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // meta ENTER combines the meta modifier with the ENTER key name that
            // KeyStroke.getKeyStroke accepts. buildPageBreakItem parses the same string for the
            // item.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", 
                "Insert.PageBreak", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Page suivante (~B)", // name
                null, // description
                null, // key
                "meta ENTER", // accelerator
                null, // icon
                "Insérer un saut de page", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // The paragraph commands reuse the J and K keys of the execution group commands with
            // shift added. So after the cursor means meta J for a group and shift meta J for a
            // paragraph.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", 
                "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "~Après le curseur", // name
                "Insérer un nouveau paragraphe après le paragraphe actuel", // description
                null, // key
                "shift meta J", // accelerator
                null, // icon
                "Insérer un paragraphe", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // shift meta K mirrors meta K on Insert.ExecutionGroup.BeforeCursor.
            // buildBeforeCursorParagraphItem parses the same string.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", 
                "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Avant le curseur (~B)", // name
                "Insérer un nouveau paragraphe avant le paragraphe actuel", // description
                null, // key
                "shift meta K", // accelerator
                null, // icon
                "Insérer un paragraphe", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Table
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", 
                "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            // Unlike the other three paragraph entries, this one has a null description.
            // buildAfterTableParagraphItem sets no tooltip either.
            cProxy.setResources(new String[]{
                "Après le tableau (~F)", // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer un paragraphe", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Same resources as the execution group BeforeTable entry apart from the description
            // and proxy description, which speak of a paragraph.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", 
                "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Avant la tabl~eau", // name
                "Insérer un nouveau paragraphe avant le tableau actuel", // description
                null, // key
                null,     // accelerator
                null, // icon
                "Insérer un paragraphe", // proxy description
                null, //smallicon
                "WRITE", // parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Insert.Text uses meta T. Its description equals the tooltip that buildTextItem sets
            // on the item.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", 
                "Insert.Text", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Te~xte", // name
                "Insérer du texte", // description
                null, // key
                "meta T", // accelerator
                null, // icon
                "Insérer du texte", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // meta R belongs to Insert.2DMath. The description text here is the same string
            // buildMath2DItem uses as the item's tooltip.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", 
                "Insert.2DMath", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Math ~2-D", // name
                "Insérer exécutable Math 2D", // description
                null, // key
                "meta R", // accelerator
                null, // icon
                "Insérer des Math 2-D", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Both plot commands share the proxy description Insérer un graphique and differ only
            // in class, command name and display name.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", 
                "Insert.Plot.2D", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "~2-D", // name
                null,   // description
                null,   // key
                null,   // accelerator
                null,   // icon
                "Insérer un graphique", // proxy description
                null, //smallicon
                "WRITE",    //parameter
                "FALSE",    // undoable
                "default",  // mapleInputCommandKey
                null,   // componentid
                null,   // metadata
                null,   // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // The 3-D plot entry mirrors the 2-D one. buildPlotMenu adds its item after the 2-D
            // item in the Graphique submenu.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", 
                "Insert.Plot.3D", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "~3-D", // name
                null, //description
                null, //key
                null, //accelerator
                null, //icon
                "Insérer un graphique", //proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", //undoable
                "default", //mapleInputCommandKey
                null, //componentid
                null, //metadata
                null, //cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Section and subsection leave every optional slot null. Their items in buildMenu get
            // neither tooltip nor accelerator.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", 
                "Insert.Section", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "~Section", // name
                null, //description
                null, //key
                null, //accelerator
                null, //icon
                "Insérer une section", //proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", //undoable
                "default", //mapleInputCommandKey
                null, //componentid
                null, //metadata
                null, //cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Insert.Canvas is built into the top menu right after the first separator, ahead of
            // the Image submenu.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", 
                "Insert.Canvas", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "~Dessin", // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer un dessin", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Insert.Subsection is the last item buildInsertMenu adds.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", 
                "Insert.Subsection", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "So~us-section", // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer une sous-section", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Insert.Table's item is placed between the Graphique submenu and the code editor
            // item.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", 
                "Insert.Table", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "T~ableau...", // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer un tableau", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // The key slot holds cer. These same thirteen values are applied again to
            // Insert.CodeEditor by the block after the Insert.Attachment registration.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", 
                "Insert.CodeEditor", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "Région d'édition d~e code", // name
                "Insérer une région d'édition de code", // description
                "cer", // key
                null, // accelerator
                null, // icon
                "Insérer une région d'édition de code", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Insert.Reference has only name and proxy description filled. buildReferenceItem adds
            // no tooltip or accelerator.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", 
                "Insert.Reference", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "~Référence...", // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer une référence", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Insert.TextExecutionGroup leaves the name null and fills the key with input and
            // metadata with Groupe de texte. buildMenu builds no item for it.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", 
                "Insert.TextExecutionGroup", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                null, // name
                "Insérer du texte brut après le groupe d'exécution actuel", // description
                "input", // key
                null, // accelerator
                null, // icon
                "Insérer un groupe", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                "Groupe de texte", // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // Insert.Hyperlink fills only the name and proxy description among the optional slots.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", 
                "Insert.Hyperlink", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "~Hyperlien...", // name
                null, // description
                null, // key
                null, // accelerator
                null, // icon
                "Insérer un hyperlien", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

            // getKeyStroke accepts modifier names in any order before the key, so meta shift U
            // parses like shift meta U. No builder here sets this accelerator on an item, because
            // Insert.Unit gets no item.
            cProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", 
                "Insert.Unit", "Worksheet", 0, false, false,
                2,
                0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
            cProxy.setResources(new String[]{
                "~Unités", // name
                null, // description
                null, // key
                "meta shift U", // accelerator
                null, // icon
                "Unités", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            WmiCommand.registerCommand(cProxy);    

        // Unlike every other proxy in this method, Insert.Attachment passes 0 in the argument
        // where the others pass 2. Its resources use NONE as the parameter and null for undoable.
        cProxy = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", 
            "Insert.Attachment", "Worksheet", 0, false, false,
            0,
            0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // This array sits inside braces on separate lines, but the thirteen positional slots are
        // the same as in the other entries.
        cProxy.setResources(new String[]
        {
                "Attacher un fichier", // name
                "Ajouter une pièce jointe au cahier ce travail", // description
                null, // key
                null, // accelerator
                null, // icon
                "Attacher un fichier", // proxy description
                null, //smallicon
                "NONE", //parameter
                null, // undoable
                "default", // mapleInputCommandKey
                null, // componentId
                null, // metadata
                null, // cursormode
        });
        // Insert.Attachment is the last proxy registered while auto registration is off.
        WmiCommand.registerCommand(cProxy);

        // Takes the Insert.CodeEditor proxy from frozenProxies when an entry exists there and
        // treats it as frozen. Otherwise it falls back to the registry by name and clears the
        // flag.
        cProxy = (WmiCommand) frozenProxies.get("Insert.CodeEditor");
        boolean frozen = true;
        if (cProxy == null) {
            cProxy = WmiCommand.getCommandProxy("Insert.CodeEditor");
            frozen = false;
        }
        // If neither source yields a proxy, the block is skipped and no resources are changed.
        if (cProxy != null) {
            cProxy.setResources(new String[]{
                "Région d'édition d~e code", // name
                "Insérer une région d'édition de code", // description
                "cer", // key
                null, // accelerator
                null, // icon
                "Insérer une région d'édition de code", // proxy description
                null, //smallicon
                "WRITE", //parameter
                "FALSE", // undoable
                "default", // mapleInputCommandKey
                null, // componentid
                null, // metadata
                null, // cursormode
            });
            // Only a proxy taken from frozenProxies is passed to registerCommand again. One
            // fetched from the registry has its resources set on that same object without a second
            // registration.
            if (frozen) {
                WmiCommand.registerCommand(cProxy);    
            }

        }

        // Restored before returning, so later WmiCommand creation elsewhere runs with auto
        // registration on.
        WmiCommand.setAutoRegister(true);

        // No path in this method returns false.
        return true;
    }

    /**
     * Hands the caller's menu to buildInsertMenu, which only appends. Calling this twice on one
     * JMenu therefore adds a second copy of every item and submenu.
     */
    public void buildMenu(JMenu insertMenu) {
        buildInsertMenu(insertMenu);
    }

    /**
     * Titles the menu Insertion and fills it in a fixed order: text-like items, page break,
     * separator, canvas, Image submenu, attachment, Graphique submenu, table, code editor,
     * separator, execution group and paragraph submenus, separator, then section and subsection.
     * Each single item is added only when its builder returns non-null. Submenus are always added,
     * even when every item inside them was skipped.
     */
    private void buildInsertMenu(JMenu insertMenu) {
        insertMenu.setText("Insertion");
        JMenuItem item = null;

        // The builders receive insertMenu and pass it to addMenuListeners, so each top-level
        // item's listeners are tied to the menu it is about to join.
        item = buildTextItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // MAPLE EXPRESSION
        item = buildMapleInputItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // MATH 2D
        item = buildMath2DItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // LABEL
        item = buildLabelItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // REFERENCE
        item = buildReferenceItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // HYPERLINK
        item = buildHyperlinkItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        item = buildPageBreakItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // Separators are added regardless of whether the items on either side were built.
        insertMenu.addSeparator();

        item = buildCanvasItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // IMAGE SUBMENU
        JMenu imageMenu = new JMenu();
        // The empty JMenu gets its title and items from buildImageMenu and is then added whole.
        // Its items' listeners are registered against this submenu, not insertMenu.
        buildImageMenu(imageMenu);
        insertMenu.add(imageMenu);

        // The attachment item sits at top level between the Image and Graphique submenus, not
        // inside the Image submenu.
        item = buildAttachmentItem(insertMenu);
        if( item != null )
        {
            insertMenu.add(item);
        }
        

        // PLOT SUBMENU
        JMenu plotMenu = new JMenu();
        // Same pattern as the Image submenu: buildPlotMenu titles and fills it before it is added.
        buildPlotMenu(plotMenu);
        insertMenu.add(plotMenu);

        // TABLE
        item = buildTableItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // CODE EDITOR
        item = buildCodeEditorItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // Separates the content items above from the insertion-point submenus below.
        insertMenu.addSeparator();

        // EXECUTION GROUP SUBMENU
        JMenu executionGroupMenu = new JMenu();
        // The execution group submenu comes before the paragraph submenu, and each holds
        // cursor-relative items above a separator and table-relative items below it.
        buildExecutionGroupMenu(executionGroupMenu);
        insertMenu.add(executionGroupMenu);

        // PARAGRAPH SUBMENU
        JMenu paragraphMenu = new JMenu();
        buildParagraphMenu(paragraphMenu);
        insertMenu.add(paragraphMenu);

        // The last separator sets section and subsection apart at the bottom of the menu.
        insertMenu.addSeparator();

        // SECTION
        item = buildSectionItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }

        // SUBSECTION
        item = buildSubsectionItem(insertMenu);
        if (item != null) {
            insertMenu.add(item);
        }
    }

     /**
      * Each single-item builder follows the same steps. It looks up the proxy by name with
      * filtering set to true, asks it for a JMenuItem with a French label, and registers the proxy
      * as that item's ActionListener. It may then set a tooltip and accelerator before handing
      * item and enclosing menu to addMenuListeners. A null from the lookup or from createMenuItem
      * makes the builder return null, which the caller reads as no item.
      */
     private JMenuItem buildTextItem(JMenu menu) {
        // PLAIN TEXT
        boolean needsEventFiltering = true;
        JMenuItem item = null;
        KeyStroke newAccelerator = null;

        // Uses the two-argument getCommandProxy, unlike the one-argument form in loadCommands, and
        // passes the local flag, which is always true here.
        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Text", needsEventFiltering);
        if (cmd != null) {
            // The label Texte has no ~ marker, unlike the name Te~xte stored in the resource
            // array.
            item = cmd.createMenuItem("Texte");
            if (item != null) {
                // The proxy itself is the listener, so choosing this item invokes the command
                // object registered under Insert.Text.
                item.addActionListener(cmd);
                item.setToolTipText("Insérer du texte");
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut, so a typo here fails
                // quietly.
                newAccelerator = KeyStroke.getKeyStroke("meta T");
                item.setAccelerator(newAccelerator);
                // Runs last, after listener, tooltip and accelerator are in place.
                cmd.addMenuListeners(menu, item);
            }
        }

        // May be null if the command was not found or produced no item. buildInsertMenu checks for
        // that before adding.
        return item;
    }

    /**
     * Same steps as buildTextItem with the meta M accelerator. No tooltip is set, matching the
     * null description in the Insert.MapleInput resources.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        // MAPLE EXPRESSION
        boolean needsEventFiltering = true;
        JMenuItem item = null;
        KeyStroke newAccelerator = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.MapleInput", needsEventFiltering);
        if (cmd != null) {
            item = cmd.createMenuItem("Entrées Maple");
            if (item != null) {
                item.addActionListener(cmd);
                newAccelerator = KeyStroke.getKeyStroke("meta M");
                item.setAccelerator(newAccelerator);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets both tooltip and the meta R accelerator. The tooltip string duplicates the description
     * slot of Insert.2DMath, so keep the two in step when editing either.
     */
    private JMenuItem buildMath2DItem(JMenu menu) {
        // MATH 2D
        boolean needsEventFiltering = true;
        JMenuItem item = null;
        KeyStroke newAccelerator = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.2DMath", needsEventFiltering);
        if (cmd != null) {
            item = cmd.createMenuItem("Math 2-D");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Insérer exécutable Math 2D");
                newAccelerator = KeyStroke.getKeyStroke("meta R");
                item.setAccelerator(newAccelerator);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // LABEL
    private JMenuItem buildLabelItem(JMenu menu) {
        // Sets the meta L accelerator but no tooltip. The label passed to createMenuItem below
        // ends with a space, which becomes part of the text handed to the proxy.
        boolean needsEventFiltering = true;
        JMenuItem item = null;
        KeyStroke newAccelerator = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Label", needsEventFiltering);
        if (cmd != null) {
            item = cmd.createMenuItem("Étiquette... ");
            if (item != null) {
                item.addActionListener(cmd);
                newAccelerator = KeyStroke.getKeyStroke("meta L");
                item.setAccelerator(newAccelerator);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // REFERENCE
    private JMenuItem buildReferenceItem(JMenu menu) {
        // Passes true directly instead of through a local flag. The result is the same lookup as
        // the builders above.
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Reference", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Référence...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // HYPERLINK
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        // Plain item: proxy lookup, listener and menu listeners only, with no tooltip or
        // accelerator.
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Hyperlien...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // PAGE BREAK
    private JMenuItem buildPageBreakItem(JMenu menu) {
        // Sets the meta ENTER accelerator. The label ends with a space, as the Label item's does.
        JMenuItem item = null;
        KeyStroke newAccelerator = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Page suivante ");
            if (item != null) {
                item.addActionListener(cmd);
                newAccelerator = KeyStroke.getKeyStroke("meta ENTER");
                item.setAccelerator(newAccelerator);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // CANVAS
    private JMenuItem buildCanvasItem(JMenu menu) {
        // Plain item for Insert.Canvas, with no tooltip or accelerator.
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Dessin");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // IMAGE SUBMENU
    private void buildImageMenu(JMenu menu) {
        // Titles the submenu Image and adds the from-file item before the from-attachment item,
        // skipping either if its builder returns null.
        JMenuItem item = null;
        menu.setText("Image");

        // FROM FILE
        item = buildImageFromFileItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // FROM ATTACHMENT
        item = buildImageFromAttachmentItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * The menu argument here is the Image submenu, so addMenuListeners ties this item to that
     * submenu.
     */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if (cmd != null) {
            item = cmd.createMenuItem("À partir du fichier");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Same steps as the from-file builder, using the Insert.Image.FromAttachment command.
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if (cmd != null) {
            item = cmd.createMenuItem("À partir d’une pièce jointe");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the top-level attachment item. It is laid out differently from the other builders but
     * follows the same steps, including a tooltip.
     */
    private JMenuItem buildAttachmentItem( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if( command != null )
        {
            menuItem = command.createMenuItem("Attacher un fichier");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The tooltip repeats the description slot of the Insert.Attachment resources word
                // for word.
                menuItem.setToolTipText("Ajouter une pièce jointe au cahier ce travail");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // PLOT SUBMENU
    private void buildPlotMenu(JMenu menu) {
        // Titles the submenu Graphique, with a trailing space, and adds the 2-D item before the
        // 3-D item.
        JMenuItem item = null;
        menu.setText("Graphique ");

        // 2 - D
        item = buildPlot2DItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // 3 - D
        item = buildPlot3DItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Looks up Insert.Plot.2D and labels the item 2-D. Its listeners are tied to the Graphique
     * submenu passed in.
     */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("2-D");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mirrors buildPlot2DItem for Insert.Plot.3D.
     */
    private JMenuItem buildPlot3DItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("3-D");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // TABLE
    private JMenuItem buildTableItem(JMenu menu) {
        // Plain item for Insert.Table labelled Tableau..., with no tooltip or accelerator.
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Table", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Tableau...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // CODE EDITOR
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        // Sets a tooltip equal to the Insert.CodeEditor description, the value loadCommands
        // applies twice.
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Région d'édition de code");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Insérer une région d'édition de code");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // EXECUTION GROUP SUBMENU
    private void buildExecutionGroupMenu(JMenu menu) {
        // Adds before-cursor ahead of after-cursor, although loadCommands registers them the other
        // way round. Menu order follows these calls, not registration order.
        JMenuItem item = null;
        menu.setText("Groupe d'exécution");

        // BEFORE CURSOR
        item = buildBeforeCursorGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // AFTER CURSOR
        item = buildAfterCursorGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Divides the cursor-relative items from the table-relative ones.
        menu.addSeparator();

        // BEFORE TABLE
        item = buildBeforeTableGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // AFTER TABLE
        item = buildAfterTableGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Sets the tooltip and the meta K accelerator, both matching the
     * Insert.ExecutionGroup.BeforeCursor resources.
     */
    private JMenuItem buildBeforeCursorGroupItem(JMenu menu) {
        JMenuItem item = null;
        KeyStroke newAccelerator = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Avant le curseur ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Insérer une invite de Maple avant le groupe d'exécution actuel");
                newAccelerator = KeyStroke.getKeyStroke("meta K");
                item.setAccelerator(newAccelerator);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets the tooltip and the meta J accelerator, matching the Insert.ExecutionGroup.AfterCursor
     * resources.
     */
    private JMenuItem buildAfterCursorGroupItem(JMenu menu) {
        JMenuItem item = null;
        KeyStroke newAccelerator = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Après le curseur");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Insérer une invite de Maple après le groupe d'exécution actuel");
                newAccelerator = KeyStroke.getKeyStroke("meta J");
                item.setAccelerator(newAccelerator);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only. The table-relative group commands have no accelerator in their resources or
     * here.
     */
    private JMenuItem buildBeforeTableGroupItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if (cmd != null) {
            // This label differs from the resource name for Insert.ExecutionGroup.BeforeTable in
            // more than the ~ marker. The text shown comes from whatever createMenuItem does with
            // this argument.
            item = cmd.createMenuItem("Avant la tableau");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Insérer une invite de Maple avant le tableau actuel");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Tooltip only, taken from the same text as the AfterTable description slot.
     */
    private JMenuItem buildAfterTableGroupItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Après le tableau ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Insérer une invite de Maple après le tableau actuel");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // PARAGRAPH SUBMENU
    private void buildParagraphMenu(JMenu menu) {
        // Titles the submenu Paragraphe and lays it out like the execution group submenu: two
        // cursor-relative items, a separator, then two table-relative items.
        JMenuItem item = null;
        menu.setText("Paragraphe");

        // BEFORE CURSOR
        item = buildBeforeCursorParagraphItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // AFTER CURSOR
        item = buildAfterCursorParagraphItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Added even if both cursor-relative items were skipped.
        menu.addSeparator();

        // BEFORE TABLE
        item = buildBeforeTableParagraphItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // AFTER TABLE
        item = buildAfterTableParagraphItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Sets the tooltip and the shift meta K accelerator, the shifted form of the execution group's
     * meta K.
     */
    private JMenuItem buildBeforeCursorParagraphItem(JMenu menu) {
        JMenuItem item = null;
        KeyStroke newAccelerator = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Avant le curseur ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Insérer un nouveau paragraphe avant le paragraphe actuel");
                newAccelerator = KeyStroke.getKeyStroke("shift meta K");
                item.setAccelerator(newAccelerator);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets the tooltip and shift meta J, the shifted counterpart of
     * Insert.ExecutionGroup.AfterCursor's meta J.
     */
    private JMenuItem buildAfterCursorParagraphItem(JMenu menu) {
        JMenuItem item = null;
        KeyStroke newAccelerator = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Après le curseur");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Insérer un nouveau paragraphe après le paragraphe actuel");
                newAccelerator = KeyStroke.getKeyStroke("shift meta J");
                item.setAccelerator(newAccelerator);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Tooltip only, matching the Insert.Paragraph.BeforeTable description.
     */
    private JMenuItem buildBeforeTableParagraphItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Avant la tableau");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Insérer un nouveau paragraphe avant le tableau actuel");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Neither tooltip nor accelerator. The resources for Insert.Paragraph.AfterTable also leave
     * the description null.
     */
    private JMenuItem buildAfterTableParagraphItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Après le tableau ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Plain item for Insert.Section, with listeners tied to insertMenu.
     */
    private JMenuItem buildSectionItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Section", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Section");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // SUBSECTION
    private JMenuItem buildSubsectionItem(JMenu menu) {
        // Plain item for Insert.Subsection, the last one buildInsertMenu adds.
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Insert.Subsection", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Sous-section");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
