/*
 * Registers the Spanish-labelled commands behind an Evaluate menu, then fills a Swing JMenu with
 * items bound to those commands. loadCommands creates one WmiCommandProxy per command key, gives
 * each a thirteen-slot array of resource strings and registers it. The whole sequence sits between
 * setAutoRegister(false) and setAutoRegister(true). buildMenu later looks each key up again with
 * WmiCommand.getCommandProxy, so the items depend on those registrations being in place before it
 * runs; a key that yields no command just leaves its item out. Each item uses its command as the
 * action listener and gets its Spanish label, tooltip, mnemonic and accelerator from literals in
 * its own build method.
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
 * This class builds the Spanish menu: Evaluate, and adds its items.
 */
public class EvaluateMenuUnix_es
    implements
        WmiMenuBuilder
{

    /**
     * Returns true on every path that does not throw. Proxies are built and registered one after
     * another through the single aCommand variable, and each proxy receives its resource array
     * before registerCommand is called on it.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EvaluateMenuUnix_es.java");
        WmiCommand aCommand = null;
        // Nothing in this method adds to the map, so each lookup into it below returns null and
        // the code takes the getCommandProxy branch.
        HashMap commandsHash = new HashMap();
        // The flag is cleared here and set back to true only just before returning; if any
        // constructor or call in between throws, it stays false.
        WmiCommand.setAutoRegister(false);

        // Every proxy shares the group string "Worksheet", the evaluate resource bundle path and a
        // null tenth argument. Only the class name, the key, the fifth and eleventh booleans and
        // the two ints in positions seven and eight differ from one proxy to the next.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Each resource array has thirteen slots read by position, and a given slot holds the same
        // kind of value in every array. For example, the fourth slot holds key-stroke text such as
        // "ctrl typed =, alt ENTER", and the tenth is "default" throughout. Keep the length and
        // order when editing a label.
        aCommand.setResources(new String[] { "Ejecutar Selección (~X)",
                                             "Ejecutar todos los grupos seleccionados", "execute",
                                             "ctrl typed =, alt ENTER", null,
                                            "Ejecutar Selección",
                                            null, "NONE", null, "default", null,
                                            null, null });

        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] { "Ejecutar Hoja de Trabajo (~W)",
                                             "Ejecutar toda la hoja de trabajo",
                                             "execute_worksheet",
                                             "ctrl shift ENTER", null,
                                             "Ejecutar Hoja de Trabajo",
                                             null, "",
                                             null, "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            "Eliminar Salida de la Selección (~O)",
            null, null, null, null, "Borrar Resultados", null, "WRITE", null, "default", null, null, "FALSE" });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            "Eliminar Salida de la Hoja de Trabajo (~R)",
            "Eliminar todas las salidas de la hoja de trabajo.", null, "ctrl D", null, "Borrar Resultados", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            "Establecer selección a Autoejecute (~S)",
            "Establecer selección a Autoejecute", null, null, null, "Establecer Autoejecute", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            "Borrar selección de lista autoejecutable (~F)",
            "Borrar selección de lista autoejecutable", null, null, null, "Borrar Autoejecute", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            "Borrar todo Ejecutar Automáticamente (~X)",
            "Borrar el autoejecute de la hoja de trabajo", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            "Interrumpir Kernel (~I)",
            "Interrumpir la operación actual", "stop", "F6", null, null, "Interrumpir núcleo...", null, null, "default", null, "Interrumpir", "FALSE" });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            "~Kernel de Depuración (~D)",
            "Elimine errores de la operación actual", "debug", "F8", null, null, "Interrupción del núcleo para eliminar errores...", null, null, "default", null, "Eliminar errores",
            "FALSE" });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            "Reiniciar Kernel (~K)",
            "Reiniciar servidor Maple", "restart", null, null, null, "Reiniciando el servidor Maple...", null, null, "default", null, "Reiniciar", null });
        WmiCommand.registerCommand(aCommand);
        // Evaluate.Load.RTables has no label and gets no item in buildMenu1948. Its array is null
        // everywhere except the eighth ("WRITE"), ninth ("TRUE") and tenth ("default") slots.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        aCommand.setResources(new String[] {
            "Repe~tir Autoejecución",
            "Repetir autoejecución de los grupos seleccionados", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        // Evaluate.Evaluate, Evaluate.EvaluateAndAnswer and Evaluate.ExecuteCode are the only
        // three proxies built with false as the last constructor argument.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        aCommand.setResources(new String[] {
            "Eva~luar", null, null, "typed ENTER", null, "Resultado", null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        // This is the only proxy with a non-zero eighth argument, 0x40; every other proxy passes 0
        // there.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 0x40,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        aCommand.setResources(new String[] { "Evaluar ~y Mostar en línea", null, null, "ctrl typed =, alt ENTER", null, "Resultado", null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0,
                                       "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        aCommand.setResources(new String[] { "~Ejecutar Código", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(aCommand);
        // saveOnEmpty records where the command came from: true for a hit in the local map, false
        // for one fetched from the registry. Only a map hit is registered again after its
        // resources are replaced.
        boolean saveOnEmpty = true;
        aCommand = (WmiCommand) commandsHash.get("Evaluate.ExecuteCode");

        // When the map misses, the same key is looked up through WmiCommand.getCommandProxy, and
        // saveOnEmpty drops to false so the proxy is not passed to registerCommand a second time.
        if (aCommand == null) {
            aCommand = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");

            saveOnEmpty = false;
        }

        // If both lookups return null the update is skipped, and whatever resources the command
        // already had stay in place.
        if (aCommand != null) {
            // This array is identical to the one set on Evaluate.ExecuteCode just before its
            // registration, so the command ends up with the same strings either way.
            aCommand.setResources(new String[] { "~Ejecutar Código", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });

            if (saveOnEmpty) {
                WmiCommand.registerCommand(aCommand);
            }
        }

        // Reset so the second lookup starts from the same assumption as the first.
        saveOnEmpty = true;
        // The key joins Evaluate.Load.RTables, Evaluate.RepeatAutoexecute and
        // Evaluate.Autoexecute.Mark with four tab characters and then three. The fallback lookup
        // builds the string the same way, so both lookups use the same key.
        aCommand = (WmiCommand) commandsHash.get("Evaluate.Load.RTables" + "\t\t\t" + "\t" + "Evaluate.RepeatAutoexecute" + "\t\t\t" + "Evaluate.Autoexecute.Mark");

        if (aCommand == null) {
            aCommand = WmiCommand.getCommandProxy("Evaluate.Load.RTables" + "\t\t\t" + "\t" + "Evaluate.RepeatAutoexecute" + "\t\t\t" + "Evaluate.Autoexecute.Mark");

            saveOnEmpty = false;
        }

        if (aCommand != null) {
            // For a command found under that key, every slot except the tenth is set to null, and
            // the tenth keeps "default".
            aCommand.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });

            if (saveOnEmpty) {
                WmiCommand.registerCommand(aCommand);
            }
        }

        // Restores the flag cleared at the top of the method, so callers after this point see it
        // true again.
        WmiCommand.setAutoRegister(true);
        return true;
    }


    /**
     * Builds the entire menu.
     */
    public void buildMenu(JMenu menu) {
        // Delegates to buildMenu1948, which relabels the given menu and appends to it without
        // clearing it. Calling this twice on one menu therefore adds every item and separator
        // again.
        buildMenu1948(menu);
    }


/**
 * Builds the Evaluate menu.
 */
private void buildMenu1948(final JMenu menu) {
// Overwrites any text already on the menu. The menu mnemonic 'l' is the same letter given to the
// Evaluar item built first below.
menu.setText("Evaluar");
menu.setMnemonic('l');
JMenuItem child = null;
// Each builder returns null when its key has no command or createMenuItem gives null, and this
// check leaves that item out without affecting the rest.
child = buildItem14215(menu);
if (child != null) {
menu.add(child);
}
child = buildItem14216(menu);
if (child != null) {
menu.add(child);
}
child = buildItem14217(menu);
if (child != null) {
menu.add(child);
}
child = buildItem14218(menu);
if (child != null) {
menu.add(child);
}
child = buildItem14219(menu);
if (child != null) {
menu.add(child);
}
// Separators are added unconditionally. If every item in a group is left out, one separator can
// open the menu or sit directly next to another.
menu.addSeparator();
child = buildItem14220(menu);
if (child != null) {
menu.add(child);
}

child = buildItem14221(menu);
if (child != null) {
menu.add(child);
}
child = buildItem14222(menu);
if (child != null) {
menu.add(child);
}
child = buildItem14223(menu);
if (child != null) {
menu.add(child);
}
// Second separator; the two output-removal items follow it.
menu.addSeparator();
child = buildItem14224(menu);
if (child != null) {
menu.add(child);
}
child = buildItem14225(menu);
if (child != null) {
menu.add(child);
}
// Third separator. The kernel items that follow run restart, interrupt, debug, which differs from
// their interrupt, debug, restart registration order in loadCommands.
menu.addSeparator();
child = buildItem14226(menu);
if (child != null) {
menu.add(child);
}
child = buildItem14227(menu);
if (child != null) {
menu.add(child);
}
child = buildItem14228(menu);
if (child != null) {
menu.add(child);
}

}

/**
 * Builds the Evaluar item, following the pattern shared by every builder below. It fetches the
 * proxy by key, creates the item from it with a fixed Spanish label and adds the command itself as
 * the item's ActionListener, so WmiCommand is an ActionListener. It then sets the mnemonic and,
 * for some items, a tooltip and accelerator, before passing menu and item to addMenuListeners.
 */
private JMenuItem buildItem14215(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
if (aCommand != null) {
menuItem = aCommand.createMenuItem("Evaluar");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setMnemonic('l');
// The accelerator text is a literal here, separate from the key-stroke slot of the resource array
// set in loadCommands; changing one leaves the other as it was.
menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
aCommand.addMenuListeners(menu, menuItem);
}
}
// Null when the key has no proxy or createMenuItem returned null; the caller then skips this item.
return(menuItem);
}

private JMenuItem buildItem14216(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
if (aCommand != null) {
menuItem = aCommand.createMenuItem("Evaluar y Mostar en línea");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setMnemonic('y');
// Only the first stroke of the resource's "ctrl typed =, alt ENTER" list is used for the item.
menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14217(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
if (aCommand != null) {
menuItem = aCommand.createMenuItem("Ejecutar Código");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setMnemonic('E');
// The resource lists "ctrl E, ctrl typed =, alt ENTER" for this command; the item takes only "ctrl
// E".
menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14218(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
if (aCommand != null) {
// The label ends in (W), matching the mnemonic, where the resource label writes it as (~W).
menuItem = aCommand.createMenuItem("Ejecutar Hoja de Trabajo (W)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Ejecutar toda la hoja de trabajo");
menuItem.setMnemonic('W');
menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14219(final JMenu menu) {
JMenuItem menuItem = null;
// Evaluate.ExecuteSelection comes last in the first group, although loadCommands registers it
// first.
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
if (aCommand != null) {
menuItem = aCommand.createMenuItem("Ejecutar Selección (X)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Ejecutar todos los grupos seleccionados");
menuItem.setMnemonic('X');
menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14220(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
if (aCommand != null) {
// No accelerator is set, which matches the null key-stroke slot in this command's resource array.
menuItem = aCommand.createMenuItem("Repetir Autoejecución");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Repetir autoejecución de los grupos seleccionados");
menuItem.setMnemonic('t');
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14221(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
if (aCommand != null) {
// Tooltip and mnemonic only; the resource array for Evaluate.Autoexecute.Mark has no key stroke
// either.
menuItem = aCommand.createMenuItem("Establecer selección a Autoejecute (S)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Establecer selección a Autoejecute");
menuItem.setMnemonic('S');
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14222(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
if (aCommand != null) {
// Same shape as the previous item, for Evaluate.Autoexecute.Unmark, with mnemonic 'F' and no
// accelerator.
menuItem = aCommand.createMenuItem("Borrar selección de lista autoejecutable (F)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Borrar selección de lista autoejecutable");
menuItem.setMnemonic('F');
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14223(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
if (aCommand != null) {
// The label drops the tilde that the resource label "(~X)" carries, and no accelerator is set.
menuItem = aCommand.createMenuItem("Borrar todo Ejecutar Automáticamente (X)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Borrar el autoejecute de la hoja de trabajo");
menuItem.setMnemonic('X');
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14224(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
if (aCommand != null) {
// Like the first three items, this one gets no tooltip; its resource array also has null in the
// second slot, where the other arrays carry the tooltip text.
menuItem = aCommand.createMenuItem("Eliminar Salida de la Selección (O)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setMnemonic('O');
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14225(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
if (aCommand != null) {
menuItem = aCommand.createMenuItem("Eliminar Salida de la Hoja de Trabajo (R)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Eliminar todas las salidas de la hoja de trabajo.");
menuItem.setMnemonic('R');
// "ctrl D" is the same text as the fourth slot of the Evaluate.RemoveOutput.Worksheet resource
// array.
menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}

private JMenuItem buildItem14226(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
if (aCommand != null) {
// No accelerator; the key-stroke slot for Evaluate.RestartKernel in its resource array is null as
// well.
menuItem = aCommand.createMenuItem("Reiniciar Kernel (K)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Reiniciar servidor Maple");
menuItem.setMnemonic('K');
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}
private JMenuItem buildItem14227(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
if (aCommand != null) {
menuItem = aCommand.createMenuItem("Interrumpir Kernel (I)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Interrumpir la operación actual");
menuItem.setMnemonic('I');
// F6 matches the fourth slot of this command's resource array.
menuItem.setAccelerator(KeyStroke.getKeyStroke("F6"));
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}
private JMenuItem buildItem14228(final JMenu menu) {
JMenuItem menuItem = null;
WmiCommand aCommand = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
if (aCommand != null) {
menuItem = aCommand.createMenuItem("Kernel de Depuración (D)");
if (menuItem != null) {
menuItem.addActionListener(aCommand);
menuItem.setToolTipText("Elimine errores de la operación actual");
menuItem.setMnemonic('K');
// F8 is the same text as the fourth resource slot for Evaluate.DebugKernel.
menuItem.setAccelerator(KeyStroke.getKeyStroke("F8"));
aCommand.addMenuListeners(menu, menuItem);
}
}
return(menuItem);
}
}
