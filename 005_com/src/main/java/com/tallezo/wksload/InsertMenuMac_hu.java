/*
 * Registers the worksheet's Insert commands under string keys, then builds a Swing menu whose
 * items look those commands up again by key. loadCommands must run before buildMenu. Each build
 * helper asks WmiCommand.getCommandProxy for its key and returns null when nothing is found, so an
 * item appears only once its command is in the registry. Labels, tooltips and accelerators are
 * written twice, once in each command's resource array and once in the matching build helper, so
 * the two copies must change together. buildMenu fills the given menu and four submenus in a fixed
 * order, with separators between groups.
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
 * Implements WmiMenuBuilder through two overridden methods. It declares no fields, so all shared
 * state sits in the static WmiCommand registry that both methods use.
 */
public class InsertMenuMac_hu implements WmiMenuBuilder {
/**
 * Creates one WmiCommandProxy per Insert action, attaches a thirteen-entry resource array to it
 * and registers it. It then re-applies the code editor resources and returns true on every path
 * that reaches the end.
 */
@Override
public boolean loadCommands() {

    // Passes a message naming this method to WmiWorksheet.progress before any command is created.
    WmiWorksheet.progress("loadCommands in InsertMenuMac_hu.java");

    // Reused for every proxy below; each assignment replaces the previous proxy once that proxy
    // has been registered.
    WmiCommand command = null;
    WmiCommand defaultCommand = null;
    // A raw map keyed by command name. It is read only in the code editor step, after every proxy
    // has been registered.
    HashMap oldCommandMap = new HashMap();
    // Automatic registration stays off from here until just before the return, and every proxy
    // below is passed to registerCommand explicitly. A new proxy added to this method belongs
    // between the two setAutoRegister calls and needs its own registerCommand call.
    WmiCommand.setAutoRegister(false);


    // Every proxy follows the same pattern: implementing class name, then the key that a build
    // helper later passes to getCommandProxy, then the group "Worksheet", then the resource bundle
    // name. A build helper's key must match exactly, or its item is silently left out of the menu.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
        "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    // The build helpers repeat three entries of each array: entry 0 without its tilde as the item
    // label, entry 1 as the tooltip, and entry 3 as the accelerator. Entry 0 is null in this first
    // array.
    command.setResources(new String[] {
        null, null, null, null, null, "Komponens Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Unlike most arrays, this one fills entry 2 ('insertxg') and entry 11. buildItem6363 repeats
    // only the label 'A kurzor után', the tooltip and 'meta J'.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
        "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~A kurzor után", "Maple Bemeneti adat beszúrás a jelenlegi végrehajtási csoport után", "insertxg", "meta J", null, "Csoport Beillesztése", null, "WRITE", "FALSE", "default", null, "Végrehajtási Csoport", null });
    WmiCommand.registerCommand(command);


    // Shares its label with the AfterCursor command and differs only in its direction and in 'meta
    // K' instead of 'meta J'. The Paragraph pair adds shift to the same two letters.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
        "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~A kurzor előtt", "Maple Bemeneti Adat Beszúrása a jelenlegi végrehajtási csoport előtt", null, "meta K", null, "Csoport Beillesztése", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // No accelerator is set here, so buildItem6365 sets only a label and a tooltip.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
        "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "Táblázat U~tán", "Maple Bemeneti Adat beszúrás a jelenlegi táblázat után", null, null, null, "Csoport Beillesztése", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Listed first in the table half of the execution group submenu, before the AfterTable
    // command.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
        "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "Táblázat E~lőtt", "Maple Bemeneti Adat Beszúrás a jelenlegi táblázat előtt", null, null, null, "Csoport Beillesztése", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // The two image commands use untranslated labels. buildMenu644 places both in the 'Kép...'
    // submenu.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
        "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "From F~ile", null, null, null, null, "Insert Image From File", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
        "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "From Attachment", null, null, null, null, "Insert Image From Attachment", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Its 'meta L' accelerator is repeated in buildItem6350.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
        "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~Címke...", null, null, "meta L", null, "Címke Beillesztése", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Entry 1 is null, so buildItem6348 sets no tooltip and only label plus 'meta M'.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
        "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "Map~le Bemenő Adat", null, null, "meta M", null, "Maple Bemenő Adat Beillesztése", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
        "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "Tá~rgy...", null, null, null, null, "Objektum Beszúrás", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // 'meta ENTER' is parsed later by KeyStroke.getKeyStroke in buildItem6353. It must stay in the
    // modifiers-then-key form that method accepts.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
        "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "Oldal ~Törés", null, null, "meta ENTER", null, "Oldaltörés Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // The paragraph pair reuses the execution group labels but takes 'shift meta J' and 'shift
    // meta K', which keeps its shortcuts apart from the plain meta ones.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
        "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~A kurzor után", "Bekezdés Beszúrása a jelenlegi után", null, "shift meta J", null, "Bekezdés Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Its tooltip is copied word for word into buildItem6366.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
        "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~A kurzor előtt", "Új bekezdés beszúrása a jelenlegi elő", null, "shift meta K", null, "BekezdésBeszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // No tooltip or accelerator, so buildItem6369 sets only a label.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
        "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "Táblázat U~tán", null, null, null, null, "Bekezdés Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Its tooltip is copied into buildItem6368, which sets no accelerator.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
        "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "Táblázat E~lőtt", "Új bekezdés beszúrása a jelenlegi tábla elé", null, null, null, "Bekezdés Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
        "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    // Worked example of the shared layout: label 'Szö~veg', tooltip 'Szöveg Beillesztés' and 'meta
    // T' reappear in buildItem6347 as 'Szöveg', the same tooltip and the same accelerator.
    command.setResources(new String[] {
        "Szö~veg", "Szöveg Beillesztés", null, "meta T", null, "Szöveg Beillesztés", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // 'meta R' and the tooltip reappear in buildItem6349.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
        "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "2-~D Matematika", "Váltás 1D/2D Matematika", null, "meta R", null, "2-D Matematika Beillesztése", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // The two plot commands feed the 'Ábrázol' submenu built by buildMenu645.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
        "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~2D", null, null, null, null, "Ábrázolás Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
        "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~3D", null, null, null, null, "Ábrázolás Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Section and subsection are the last two items of the top menu, after its third separator.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
        "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~Szekció", null, null, null, null, "Szekció Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Canvas opens the second group of the top menu, right after the first separator.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
        "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~Vászon", null, null, null, null, "Vászon Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection",
        "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "A~lszekció", null, null, null, null, "Alszekció Beillesztése", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // buildItem6360 repeats only this label, because entries 1 and 3 are null.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
        "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "T~áblázat...", null, null, null, null, "Asztal Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Fills entry 2 ('cer'). The same array is set on this proxy a second time after all proxies
    // are registered, so both copies and buildItem6361 must agree.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
        "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "Kó~d Szerkesztő", "Insert Code Edit Region", "cer", null, null, "Kód Szerkesztő Terület Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // No tooltip or accelerator, so buildItem6351 sets only the label.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
        "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~Referencia...", null, null, null, null, "Refencia Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Like the AfterCursor execution group command, this one fills entries 2 and 11 and leaves
    // entry 0 null.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
        "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        null, "Sima Szöveg Beillesztése a jelenlegi végrehajtási csoport után", "input", null, null, "Csoport Beillesztése", null, "WRITE", "FALSE", "default", null, "Szöveg Csoport", null });
    WmiCommand.registerCommand(command);


    // buildItem6352 repeats only the label, because entries 1 and 3 are null.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
        "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~Hiperhivatkozás...", null, null, null, null, "Hiperhivatkozás Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // The accelerator lists 'meta' before 'shift', while the paragraph commands use 'shift meta'.
    // Both orders name modifiers followed by a key.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
        "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "~Unit", null, null, "meta shift U", null, "Unit", null, "WRITE", "FALSE", "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Differs from every other proxy. Its seventh constructor argument is 0 where the others pass
    // 2, and its array has 'NONE' and null where the others have 'WRITE' and 'FALSE'.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
        "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
    command.setResources(new String[] {
        "Attach a File", "Add an attachment to the workbook", null, null, null, "Attach a File", null, "NONE", null, "default", null, null, null });
    WmiCommand.registerCommand(command);


    // Re-apply the code editor resources, falling back to the already registered proxy
    defaultCommand = (WmiCommand) oldCommandMap.get("Insert.CodeEditor");
    // Records whether defaultCommand came from oldCommandMap; that decides below whether the
    // command is registered a second time.
    boolean oldCommandFound = true;
    // With no map entry, the proxy registered earlier in this method under 'Insert.CodeEditor' is
    // fetched from the registry instead, and the flag is cleared.
    if (null == defaultCommand) {
        defaultCommand = WmiCommand.getCommandProxy("Insert.CodeEditor");
        oldCommandFound = false;
    }

    // Skipped entirely when neither source yields a command, so the method still goes on to
    // re-enable auto registration and return true.
    if (null != defaultCommand) {
        // Overwrites the resources with the same thirteen values the proxy already received.
        defaultCommand.setResources(new String[] {
            "Kó~d Szerkesztő", "Insert Code Edit Region", "cer", null, null, "Kód Szerkesztő Terület Beszúrása", null, "WRITE", "FALSE", "default", null, null, null });

        // Only a command taken from the map is registered here. A proxy fetched through
        // getCommandProxy came from the registry, so only its resources are replaced.
        if (oldCommandFound) {
            WmiCommand.registerCommand(defaultCommand);
        }
    }

    // Turns automatic registration back on for code that creates commands after this loader.
    WmiCommand.setAutoRegister(true);

    return true;
}



/**
 * Delegates to buildMenu643, which sets the top-level text and fills the menu. loadCommands must
 * already have run for any item to appear.
 */
@Override
public void buildMenu( JMenu menuNode ) {

    buildMenu643( menuNode );

}

/**
 * Builds, in order: seven single items; a separator; canvas, the image submenu, attachment, the
 * plot submenu, table and code editor; a separator; the execution group and paragraph submenus; a
 * separator; section and subsection.
 */
private void buildMenu643( JMenu menuNode ) {
    menuNode.setText("Beillesztés");

    // A helper returns null when its key is not registered or createMenuItem gives null. The null
    // check drops only that item and leaves the rest of the menu intact.
    JMenuItem item6347 = buildItem6347(menuNode);
    if (item6347 != null) {
        menuNode.add(item6347);
    }

    JMenuItem item6348 = buildItem6348(menuNode);
    if (item6348 != null) {
        menuNode.add(item6348);
    }

    JMenuItem item6349 = buildItem6349(menuNode);
    if (item6349 != null) {
        menuNode.add(item6349);
    }

    JMenuItem item6350 = buildItem6350(menuNode);
    if (item6350 != null) {
        menuNode.add(item6350);
    }

    JMenuItem item6351 = buildItem6351(menuNode);
    if (item6351 != null) {
        menuNode.add(item6351);
    }

    JMenuItem item6352 = buildItem6352(menuNode);
    if (item6352 != null) {
        menuNode.add(item6352);
    }

    JMenuItem item6353 = buildItem6353(menuNode);
    if (item6353 != null) {
        menuNode.add(item6353);
    }
    // Separators are added unconditionally. If every item in a group is missing, two separators
    // can end up next to each other.
    menuNode.addSeparator();

    JMenuItem item6354 = buildItem6354(menuNode);
    if (item6354 != null) {
        menuNode.add(item6354);
    }

    // The submenu is always added, even when buildMenu644 finds neither image command and leaves
    // it empty.
    JMenu jMenu6354 = new JMenu();
    buildMenu644(jMenu6354);
    menuNode.add(jMenu6354);

    JMenuItem item6357 = buildItem6357(menuNode);
    if (item6357 != null) {
        menuNode.add(item6357);
    }

    // Placed between the attachment item and the table item.
    JMenu jMenu6357 = new JMenu();
    buildMenu645(jMenu6357);
    menuNode.add(jMenu6357);

    JMenuItem item6360 = buildItem6360(menuNode);
    if (item6360 != null) {
        menuNode.add(item6360);
    }

    JMenuItem item6361 = buildItem6361(menuNode);
    if (item6361 != null) {
        menuNode.add(item6361);
    }
    menuNode.addSeparator();

    // Each submenu's text is set inside its own build method, so a new JMenu here has no label
    // until that method runs.
    JMenu jMenu6364 = new JMenu();
    buildMenu646(jMenu6364);
    menuNode.add(jMenu6364);

    JMenu jMenu6365 = new JMenu();
    buildMenu647(jMenu6365);
    menuNode.add(jMenu6365);
    menuNode.addSeparator();

    JMenuItem item6370 = buildItem6370(menuNode);
    if (item6370 != null) {
        menuNode.add(item6370);
    }

    JMenuItem item6371 = buildItem6371(menuNode);
    if (item6371 != null) {
        menuNode.add(item6371);
    }
}

/**
 * Every buildItem helper has this shape. It looks the command up by key and has it create the item
 * with the label. It then registers the command as the item's ActionListener so choosing the item
 * runs the command, sets the tooltip and accelerator, and finally attaches the command's menu
 * listeners.
 */
private JMenuItem buildItem6347(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Szöveg");
        if (menuItem != null) {
            // Passing the command here needs WmiCommand to be an ActionListener; the command
            // object itself handles the click.
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Szöveg Beillesztés");
            // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
            // setAccelerator(null) leaves the item without a shortcut, so a misspelled accelerator
            // fails silently.
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta T"));
            // Runs after the label, listener, tooltip and accelerator are in place. It receives
            // both the parent menu and the item.
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Sets no tooltip, matching the null tooltip entry in the Insert.MapleInput resources.
 */
private JMenuItem buildItem6348(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Maple Bemenő Adat");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta M"));
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Label, tooltip and 'meta R' mirror the Insert.2DMath resource array.
 */
private JMenuItem buildItem6349(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("2-D Matematika");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Váltás 1D/2D Matematika");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta R"));
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

private JMenuItem buildItem6350(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Címke...");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta L"));
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Sets neither tooltip nor accelerator, because the Insert.Reference resources have none.
 */
private JMenuItem buildItem6351(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Referencia...");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

private JMenuItem buildItem6352(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Hiperhivatkozás...");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * The 'meta ENTER' accelerator mirrors entry 3 of the Insert.PageBreak resources.
 */
private JMenuItem buildItem6353(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Oldal Törés");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta ENTER"));
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * First item after the top menu's first separator.
 */
private JMenuItem buildItem6354(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Vászon");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Fills the image submenu with the file and attachment items. An unregistered command leaves its
 * slot out, and with both missing the submenu stays empty.
 */
private void buildMenu644( JMenu menuNode ) {
    menuNode.setText("Kép...");

    JMenuItem item6355 = buildItem6355(menuNode);
    if (item6355 != null) {
        menuNode.add(item6355);
    }

    JMenuItem item6356 = buildItem6356(menuNode);
    if (item6356 != null) {
        menuNode.add(item6356);
    }
}

private JMenuItem buildItem6355(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("From File");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

private JMenuItem buildItem6356(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("From Attachment");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * The tooltip mirrors entry 1 of the Insert.Attachment resources.
 */
private JMenuItem buildItem6357(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Attach a File");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Add an attachment to the workbook");
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Fills the plot submenu with 2D before 3D. Each item is skipped if its command is not registered.
 */
private void buildMenu645( JMenu menuNode ) {
    menuNode.setText("Ábrázol");

    JMenuItem item6358 = buildItem6358(menuNode);
    if (item6358 != null) {
        menuNode.add(item6358);
    }

    JMenuItem item6359 = buildItem6359(menuNode);
    if (item6359 != null) {
        menuNode.add(item6359);
    }
}

private JMenuItem buildItem6358(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("2D");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

private JMenuItem buildItem6359(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("3D");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Only a label is set, since the Insert.Table resources carry no tooltip or accelerator.
 */
private JMenuItem buildItem6360(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Táblázat...");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * The label and tooltip mirror the Insert.CodeEditor resources, which are set on that proxy twice
 * in loadCommands.
 */
private JMenuItem buildItem6361(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Kód Szerkesztő");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Insert Code Edit Region");
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Lists the before-cursor item ahead of the after-cursor one, then a separator, then the
 * before-table and after-table items. Helpers return null for unregistered keys, so missing
 * entries are simply left out.
 */
private void buildMenu646( JMenu menuNode ) {
    menuNode.setText("Végrehajtási Csoport");

    JMenuItem item6362 = buildItem6362(menuNode);
    if (item6362 != null) {
        menuNode.add(item6362);
    }

    JMenuItem item6363 = buildItem6363(menuNode);
    if (item6363 != null) {
        menuNode.add(item6363);
    }
    menuNode.addSeparator();

    JMenuItem item6364 = buildItem6364(menuNode);
    if (item6364 != null) {
        menuNode.add(item6364);
    }

    JMenuItem item6365 = buildItem6365(menuNode);
    if (item6365 != null) {
        menuNode.add(item6365);
    }
}

/**
 * 'meta K' pairs with 'meta J' on the after-cursor item that follows it.
 */
private JMenuItem buildItem6362(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("A kurzor előtt");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Maple Bemeneti Adat Beszúrása a jelenlegi végrehajtási csoport előtt");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta K"));
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Label, tooltip and 'meta J' repeat the Insert.ExecutionGroup.AfterCursor resources.
 */
private JMenuItem buildItem6363(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("A kurzor után");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Maple Bemeneti adat beszúrás a jelenlegi végrehajtási csoport után");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta J"));
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Carries a tooltip but no accelerator, matching its resource array.
 */
private JMenuItem buildItem6364(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Táblázat Előtt");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Maple Bemeneti Adat Beszúrás a jelenlegi táblázat előtt");
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Carries a tooltip but no accelerator, matching the Insert.ExecutionGroup.AfterTable resources.
 */
private JMenuItem buildItem6365(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Táblázat Után ");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Maple Bemeneti Adat beszúrás a jelenlegi táblázat után");
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Same layout as the execution group submenu: cursor pair, separator, table pair, each item
 * dropped if its command is absent.
 */
private void buildMenu647( JMenu menuNode ) {
    menuNode.setText("Bekezdés");

    JMenuItem item6366 = buildItem6366(menuNode);
    if (item6366 != null) {
        menuNode.add(item6366);
    }

    JMenuItem item6367 = buildItem6367(menuNode);
    if (item6367 != null) {
        menuNode.add(item6367);
    }
    menuNode.addSeparator();

    JMenuItem item6368 = buildItem6368(menuNode);
    if (item6368 != null) {
        menuNode.add(item6368);
    }

    JMenuItem item6369 = buildItem6369(menuNode);
    if (item6369 != null) {
        menuNode.add(item6369);
    }
}

/**
 * 'shift meta K' separates this shortcut from the plain 'meta K' used by the execution group.
 */
private JMenuItem buildItem6366(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("A kurzor előtt");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Új bekezdés beszúrása a jelenlegi elő");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta K"));
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * 'shift meta J' mirrors entry 3 of the Insert.Paragraph.AfterCursor resources.
 */
private JMenuItem buildItem6367(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("A kurzor után");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Bekezdés Beszúrása a jelenlegi után");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("shift meta J"));
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * The tooltip mirrors the Insert.Paragraph.BeforeTable resources; no accelerator is set.
 */
private JMenuItem buildItem6368(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Táblázat Előtt");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Új bekezdés beszúrása a jelenlegi tábla elé");
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Only a label is set, because the Insert.Paragraph.AfterTable resources have no tooltip or
 * accelerator.
 */
private JMenuItem buildItem6369(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Táblázat Után ");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * First item after the top menu's last separator.
 */
private JMenuItem buildItem6370(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Szekció");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}

/**
 * Last item added to the top menu. It sets only a label, matching the null tooltip and accelerator
 * entries in the Insert.Subsection resources.
 */
private JMenuItem buildItem6371(JMenu menuNode) {
    WmiCommand command = WmiCommand.getCommandProxy("Insert.Subsection", true);

    JMenuItem menuItem = null;

    if (command != null) {
        menuItem = command.createMenuItem("Alszekció");
        if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menuNode, menuItem);
        }
    }

    return menuItem;
}


}
