/*
 * Builds a Tools menu, mostly with Spanish labels, in two phases that share state only through
 * WmiCommand's static methods. loadCommands registers fifteen command proxies. Each proxy names
 * its implementing class as a string and carries a thirteen-slot resource array, and automatic
 * registration is switched off while the batch runs. buildMenu then assembles the JMenu tree: the
 * top menu, nested assistant, tutor, task and help-database submenus, and two package submenus
 * filled by a static helper. Each leaf item either fetches a proxy by one of the ids used in
 * loadCommands, or creates a new help-query or wrapper command on the spot, and a null item is
 * left out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Holds no fields, so each buildMenu call builds a new tree of JMenu and JMenuItem objects. The
 * only state shared between loadCommands and the build methods sits behind WmiCommand's static
 * registerCommand and getCommandProxy calls.
 */
public class ToolsMenuWin_es implements WmiMenuBuilder
{
    // Build method
    public boolean loadCommands()
    {
        // Registers fifteen WmiCommandProxy objects in turn, each in three steps: construct it
        // with a class name and an id, attach a thirteen-slot string array through setResources,
        // then pass it to registerCommand. Several buildItem methods later hand these same id
        // strings to getCommandProxy, so renaming an id here means renaming it there too. The
        // method returns false on its only path.
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_es.java");
            WmiCommand cmd = null;
            HashMap defaults = new HashMap();
            // Automatic registration is switched off for the whole batch. Each proxy is then
            // registered by an explicit call that follows its setResources call, and the flag is
            // switched back on just before the method returns.
            WmiCommand.setAutoRegister(false);
// Passed as the last constructor argument to all fifteen proxies, so changing this one local
// changes every proxy built in this method.
boolean excludeReferences = true;
            // The first argument names the implementing class as a string and the second is the
            // id; buildItem22975 looks up exactly this id. The third argument, the 0, false, false
            // that follow it, the 0 after the seventh argument and the resource bundle path are
            // identical in every proxy here. Only the class name, the id and the seventh argument
            // vary.
            cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
	"Tools.Options",
	"default",
	0,
	false,
	false,
	0,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
            // Slot 0 is the label, with a tilde before O, the letter buildItem22975 passes to
            // setMnemonic. Slot 1 is the tooltip text that the same builder sets by hand. Slot 7
            // holds NONE here; other entries use WRITE or null. Slot 9 is default in every array
            // of this method.
            cmd.setResources(new String[] {
	"Opciones... (~O)",
	"Cambiar Opciones de Maple",
	null,
	null,
	null,
	null,
	null,
	"NONE",
	null,
	"default",
	null,
	null,
	null
});


            // Must run before cmd is reassigned on the next statement, because after that this
            // method holds no other reference to the Options proxy.
            WmiCommand.registerCommand(cmd);

        // Same shape as the Options proxy: every argument matches except the class name and the
        // id.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
	"Tools.NetworkOptions",
	"default",
	0,
	false,
	false,
	0,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // Slots 7 and 9 are the only non-null entries, holding NONE and default; both text slots
        // are null, unlike the Options array.
        cmd.setResources(new String[] {
	null,
	null,
	null,
	null,
	null,
	null,
	null,
	"NONE",
	null,
	"default",
	null,
	null,
	null
});


        WmiCommand.registerCommand(cmd);

        // Across all fifteen proxies the seventh constructor argument and resource slot 7 move
        // together: 0 goes with NONE, 1 with null and 2 with WRITE. This proxy takes 2 and WRITE,
        // as do Complete_Command, Spellcheck, TaskBrowse, Unit_Converter and DataImport. A new
        // entry that keeps the pair consistent matches every existing one.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
	"Tools.HelpDatabase.SaveTaskToDB",
	"default",
	0,
	false,
	false,
	2,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // buildItem22973 sets the slot 0 text without the tilde as its label and T as its
        // mnemonic, and sets the slot 1 sentence word for word as its tooltip.
        cmd.setResources(new String[] {
	"Guardar Como Tarea... (~T)",
	"Guardar hoja de trabajo actual a la base de datos de ayuda como una tarea",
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
	null
});


        // Registers the proxy under the id that buildItem22973 in the help-database submenu looks
        // up.
        WmiCommand.registerCommand(cmd);

        // Fetched by buildItem22976, which places the resulting item last in the top-level menu,
        // after the final separator.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
	"Tools.Autoupdate",
	"default",
	0,
	false,
	false,
	0,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // The only array in this method with a non-null slot 8, which holds FALSE; the other
        // fourteen leave that slot null.
        cmd.setResources(new String[] {
	"Comprobar Actualizaciones...(~U)",
	"Comprobar Actualizaciones de Maple",
	null,
	null,
	null,
	null,
	null,
	"NONE",
	"FALSE",
	"default",
	null,
	null,
	null
});


        WmiCommand.registerCommand(cmd);

        // Takes 2 and WRITE like SaveTaskToDB; buildItem22971 fetches it by this id and adds it to
        // the top menu right after the spell checker.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
	"Tools.Complete_Command",
	"default",
	0,
	false,
	false,
	2,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // Slot 3 lists two strokes separated by a comma, while buildItem22971 installs only
        // control SPACE as its accelerator. Passed whole to KeyStroke.getKeyStroke, this slot
        // string would not parse as a single stroke and would yield null, because the token before
        // ESCAPE is not a modifier.
        cmd.setResources(new String[] {
	"Completar Comando (~C)",
	"Muestra una lista de opciones de comandos que comienzan con el texto escrito antes del cursor",
	null,
	"control SPACE, ESCAPE",
	null,
	null,
	null,
	"WRITE",
	null,
	"default",
	null,
	null,
	null
});


        // Registered before the next reassignment, for the same reason given after the Options
        // proxy.
        WmiCommand.registerCommand(cmd);

        // buildItem22906 fetches this id and places the item directly in the top menu, between the
        // assistants and tutorials submenus.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
	"Tools.Demonstrations",
	"default",
	0,
	false,
	false,
	0,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // buildItem22906 repeats slot 0 as its label without the tilde, with M as mnemonic, and
        // repeats slot 1 as its tooltip.
        cmd.setResources(new String[] {
	"Aplicaciones de Matemáticas (~M)",
	"Abrir guía de Math Apps",
	null,
	null,
	null,
	null,
	null,
	"NONE",
	null,
	"default",
	null,
	null,
	null
});


        WmiCommand.registerCommand(cmd);

        // Takes 1 in the seventh argument and, matching the pairing noted above, leaves slot 7
        // null.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
	"Tools.HelpDatabase.RemoveTopic",
	"default",
	0,
	false,
	false,
	1,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // Slot 0 marks R with a tilde, the mnemonic buildItem22974 sets, and slot 1 matches that
        // builder's tooltip.
        cmd.setResources(new String[] {
	"Eliminar Tema...(~R)",
	"Quitar el tema de la base de datos de ayuda",
	null,
	null,
	null,
	null,
	null,
	null,
	null,
	"default",
	null,
	null,
	null
});


        WmiCommand.registerCommand(cmd);

        // Second help-database proxy with 1 and a null slot 7; buildItem22972 fetches it and
        // copies both text slots.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
	"Tools.HelpDatabase.SaveToDB",
	"default",
	0,
	false,
	false,
	1,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // buildItem22972 sets this slot 1 sentence as its tooltip with the doubled space kept, so
        // editing one copy makes the tooltip and the resource text differ.
        cmd.setResources(new String[] {
	"Guardar Como Página de Ayuda... (~H)",
	"Guardar esta hoja de trabajo  en la base de datos de ayuda.",
	null,
	null,
	null,
	null,
	null,
	null,
	null,
	"default",
	null,
	null,
	null
});


        WmiCommand.registerCommand(cmd);

        // Takes 2 and WRITE; fetched by buildItem22970, the first item after the separator that
        // closes the package submenus.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
	"Tools.Spellcheck",
	"default",
	0,
	false,
	false,
	2,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // Slot 3 holds F7, the same stroke that buildItem22970 turns into an accelerator through
        // KeyStroke.getKeyStroke.
        cmd.setResources(new String[] {
	"Corrector Ortográfico... (~S)",
	"Chequear ortografía en la hoja de trabajo",
	null,
	"F7",
	null,
	null,
	null,
	"WRITE",
	null,
	"default",
	null,
	null,
	null
});


        WmiCommand.registerCommand(cmd);

        // Fetched by buildItem22963, which becomes the first entry of the Tareas submenu.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
	"Tools.Task.TaskBrowse",
	"default",
	0,
	false,
	false,
	2,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // Only the label is set here; slot 1 is null, and buildItem22963 sets no tooltip either.
        cmd.setResources(new String[] {
	"Examinar... (~B)",
	null,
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
	null
});


        WmiCommand.registerCommand(cmd);

        // Both text slots are null. The Asistentes submenu's unit-conversion entry is a separate
        // help-query command with the id Tools.Assistants.UnitConverter, spelled without the
        // underscore, so the two ids do not collide.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
	"Tools.Assistants.Unit_Converter",
	"default",
	0,
	false,
	false,
	2,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        cmd.setResources(new String[] {
	null,
	null,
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
	null
});


        WmiCommand.registerCommand(cmd);

        // Among the proxies registered here, this and WorksheetMigration are the only two that the
        // Asistentes submenu fetches, in buildItem22894 and buildItem22905.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
	"Tools.Assistants.DataImport",
	"default",
	0,
	false,
	false,
	2,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // The tilde before D matches the mnemonic set in buildItem22894.
        cmd.setResources(new String[] {
	"Importar Datos... (~D)",
	null,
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
	null
});


        WmiCommand.registerCommand(cmd);

        // Takes 1, so slot 7 below is null, in keeping with the pairing of the seventh argument
        // and slot 7.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
	"Tools.Assistants.WorksheetMigration",
	"default",
	0,
	false,
	false,
	1,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // The tilde leads the label here, in front of the W that buildItem22905 passes to
        // setMnemonic, instead of sitting inside parentheses after the text.
        cmd.setResources(new String[] {
	"~Worksheet Migration...",
	null,
	null,
	null,
	null,
	null,
	null,
	null,
	null,
	"default",
	null,
	null,
	null
});


        WmiCommand.registerCommand(cmd);

        // Registered with a NONE slot 7 and a 0 seventh argument, like Options.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
	"Tools.ListPackages",
	"default",
	0,
	false,
	false,
	0,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        // Slot 0 has no tilde, so no letter is marked in this label, unlike most labelled entries
        // above.
        cmd.setResources(new String[] {
	"Lista de todos los Paquetes...",
	"Lista de todos los paquetes",
	null,
	null,
	null,
	null,
	null,
	"NONE",
	null,
	"default",
	null,
	null,
	null
});


        WmiCommand.registerCommand(cmd);

        // Last proxy registered. buildItem22969 fetches it by the same id and sets a tooltip equal
        // to slot 1 but no mnemonic, which agrees with the absence of a tilde in slot 0.
        cmd = new WmiCommandProxy(
	"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
	"Tools.MapleCloud",
	"default",
	0,
	false,
	false,
	0,
	0,
	"com.tallezo.worksheet.controller.tools.resources.Tools", null, excludeReferences);
        cmd.setResources(new String[] {
	"MapleCloud",
	"Ejecutar MapleCloud",
	null,
	null,
	null,
	null,
	null,
	"NONE",
	null,
	"default",
	null,
	null,
	null
});


        WmiCommand.registerCommand(cmd);

            // Restores automatic registration after the last explicit registerCommand. Commands
            // constructed later, such as the inline ones in the build methods, therefore see the
            // flag on again if this method ran first.
            WmiCommand.setAutoRegister(true);
            // False is the only value this method can return.
            return false;
    }

    // Build method
    public void buildMenu(JMenu m)
    {
        // Public entry point that hands the whole tree to buildMenu3232. Nothing clears m first,
        // so a second call on the same JMenu replaces its text and mnemonic but appends a second
        // full set of children.
        buildMenu3232(m);
    }

    // Build method
    private void buildMenu3232(JMenu m)
    {
        // Swing folds the char mnemonic to the key code of T. For the underline it picks the first
        // T or t in the text, which here is the lowercase t inside Herramientas at index 9, not
        // the letter in parentheses.
        m.setText("Herramientas (T)");
        m.setMnemonic('T');

        // Local variables
        JMenuItem child = null;
        // Both locals are reused for each child: each new object is built, then added to m, before
        // the variable is reassigned, so the add has to stay ahead of the next assignment.
        JMenu submenu = null;

        // Menu
        submenu = new JMenu();
        // The Asistentes submenu is filled before it is added to m, and it is added even if every
        // one of its twenty builders returns null, which would leave an empty submenu.
        buildMenu3233(submenu);
        m.add(submenu);


        // Menu item
        child = buildItem22906(m);
        // Unlike submenus, single items are added only when their builder returns non-null, so a
        // failed lookup of the Tools.Demonstrations proxy simply leaves this position out.
        if (child != null) {
            m.add(child);
        }

        // Menu
        submenu = new JMenu();
        // The Tutoriales submenu comes third in the top menu and itself contains only submenus.
        buildMenu3234(submenu);
        m.add(submenu);


        // Menu
        submenu = new JMenu();
        // The Tareas submenu closes the first group of the top menu, just before the first
        // separator.
        buildMenu3244(submenu);
        m.add(submenu);



        // Separator
        m.addSeparator();


        // Menu item
        child = buildItem22969(m);
        // The item looked up by the last id registered in loadCommands opens the second group,
        // ahead of the two package submenus.
        if (child != null) {
            m.add(child);
        }

        submenu = new JMenu();
        // The text is set on the empty submenu before the static helper receives it, so whatever
        // createLoadMenu adds is already in place when the submenu joins m.
        submenu.setText("Cargar Paquete");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(submenu);
        // Added unconditionally, so this submenu appears even if the helper put nothing into it.
        m.add(submenu);

        submenu = new JMenu();
        // Mirrors the load submenu but goes through createUnloadMenu; neither package submenu gets
        // a mnemonic.
        submenu.setText("Descargar Paquete");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(submenu);
        m.add(submenu);

        // Separator
        m.addSeparator();



        // Menu item
        child = buildItem22970(m);
        // Spell checker item, carrying the F7 accelerator set in its builder, opens the third
        // group.
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22971(m);
        // Command-completion item follows, with a control SPACE accelerator.
        if (child != null) {
            m.add(child);
        }

        // Menu
        submenu = new JMenu();
        // The help-database submenu closes the third group with three items that all come from
        // proxies registered in loadCommands.
        buildMenu3245(submenu);
        m.add(submenu);


        // Separator
        m.addSeparator();



        // Menu item
        child = buildItem22975(m);
        // The Options item sits alone between two separators.
        if (child != null) {
            m.add(child);
        }

        // Separator
        m.addSeparator();



        // Menu item
        child = buildItem22976(m);
        // The last child of the top menu, placed after the final separator; a null lookup leaves
        // the menu ending in that separator.
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private void buildMenu3233(JMenu m)
    {
        // Runs twenty item builders in a fixed order and appends each non-null result in that
        // order, so reordering the calls reorders the submenu. Every mnemonic set on these items
        // is a different letter; CAD Link's lowercase k is folded to K.
        m.setText("Asistentes (A)");
        m.setMnemonic('A');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22886(m);
        // Each builder receives this submenu as m so it can pass the parent, together with the
        // item, to addMenuListeners.
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22887(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22888(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22889(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22890(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22891(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22892(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22893(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22894(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22895(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22896(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22897(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22898(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22899(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22900(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22901(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22902(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22903(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22904(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22905(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22886(JMenu m)
    {
        // Creates a new help-query command on every build instead of fetching a registered proxy.
        // The anonymous subclass supplies the topic string and the resource bundle path through
        // overrides, and its doCommand calls doNotExcludeItem before handing the event to the
        // inherited doCommand.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
                protected String getTopicName() {
                    return "assistants/BackSolver";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    // Runs before super.doCommand, so the inherited handling starts with this
                    // call's effect already applied; moving it after super would apply it only
                    // once that handling had run.
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            // The parenthesised B in the label is the same letter passed to setMnemonic below.
            child = cmd.createMenuItem("Volver-Resolver...(B)");
            if (child != null) {
                // The command itself is the listener, so choosing the item invokes the same object
                // that was just constructed.
                child.addActionListener(cmd);
                child.setMnemonic('B');
                // Called last, after the listener and mnemonic are set, with both the parent
                // submenu and the configured item.
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22887(JMenu m)
    {
        // Same help-query pattern as the BackSolver entry, differing only in id, topic string,
        // label and mnemonic.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink") {
                protected String getTopicName() {
                    return "assistants/CADLink";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("CAD Link...");
            if (child != null) {
                child.addActionListener(cmd);
                // AbstractButton.setMnemonic(char) turns a to z into upper case, so the key is K.
                // The label has no capital K, so if the item's text is this label the underline
                // falls on the k in Link at index 7.
                child.setMnemonic('k');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22888(JMenu m)
    {
        // Help-query entry for the code-generation topic, following the BackSolver pattern.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
                protected String getTopicName() {
                    return "assistants/CodeGeneration";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("Generación de Código... (G)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('G');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22889(JMenu m)
    {
        // First wrapper-based entry. It passes the id and a command string to the
        // WmiWorksheetToolsCommandWrapper constructor and needs no subclass, a form that most
        // tutor items below repeat.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting","CurveFitting[Interactive]();");

        // A freshly constructed wrapper is never null, so in practice the item is dropped only
        // when createMenuItem returns null.
        if (cmd != null) {
            child = cmd.createMenuItem("Ajuste de Curvas... (C)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('C');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22890(JMenu m)
    {
        // Wrapper entry built from an id and its own command string.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch","DataSets[InsertSearchBox]();");

        if (cmd != null) {
            // No setMnemonic call follows, so this item keeps the default of no mnemonic, and its
            // label has no parenthesised letter.
            child = cmd.createMenuItem("Búsqueda de conjuntos de datos ...");
            if (child != null) {
                child.addActionListener(cmd);
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22891(JMenu m)
    {
        // Wrapper entry for data analysis.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis","Statistics[InteractiveDataAnalysis]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Análisis de Datos... (N)");
            if (child != null) {
                child.addActionListener(cmd);
                // N is used because A, the first letter of Análisis, is already held by the ODE
                // entry in this submenu.
                child.setMnemonic('N');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22892(JMenu m)
    {
        // The id ends in DocBook while the topic string is assistants/eBookPublisher; id and topic
        // are set independently, so renaming one leaves the other unchanged.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
                protected String getTopicName() {
                    return "assistants/eBookPublisher";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            // Like the data-set search entry, this item gets no mnemonic.
            child = cmd.createMenuItem("Publicar eBook");
            if (child != null) {
                child.addActionListener(cmd);
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22893(JMenu m)
    {
        // Wrapper entry whose command string uses colon-dash qualified names instead of
        // square-bracket indexing.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator","ContextMenu:-Interactive:-Equation();");

        if (cmd != null) {
            child = cmd.createMenuItem("Manipulador de ecuaciones... (E)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('E');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22894(JMenu m)
    {
        // Fetches the DataImport proxy registered in loadCommands instead of creating a command.
        // If getCommandProxy returns null, this method returns null and buildMenu3233 skips the
        // position.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (cmd != null) {
            // The label repeats slot 0 of that proxy's resources without the tilde, and the
            // mnemonic D matches the letter the tilde marked.
            child = cmd.createMenuItem("Importar Datos... (D)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('D');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22895(JMenu m)
    {
        // Wrapper entry for the installer builder, mnemonic I.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder","InstallerBuilder[Interactive]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Instalar Constructor... (I)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('I');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22896(JMenu m)
    {
        // Wrapper entry that browses a library, mnemonic L.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser","LibraryTools[Browse]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Examinar Biblioteca... (L)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('L');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22897(JMenu m)
    {
        // loadCommands registers no proxy under this id, so whether the item appears rests only on
        // what getCommandProxy returns for it; a null result drops the entry.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Maplet Constructor... (T)");
            if (child != null) {
                child.addActionListener(cmd);
                // T is free here because no other item in this submenu uses it; the same letter on
                // the top menu and on Tutoriales belongs to other menus.
                child.setMnemonic('T');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22898(JMenu m)
    {
        // Wrapper entry for the ODE analyzer; it keeps A, so other labels starting with A in this
        // submenu use other letters.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer","dsolve[interactive]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Analizar EDO... (A)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('A');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22899(JMenu m)
    {
        // Wrapper entry for optimization, mnemonic O.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization","Optimization[Interactive]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Optimización... (O)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('O');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22900(JMenu m)
    {
        // Wrapper entry whose command string is a bare call with no square-bracket package prefix.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder","PlotBuilder();");

        if (cmd != null) {
            child = cmd.createMenuItem("Construir Gráfico...(P)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('P');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22901(JMenu m)
    {
        // Help-query entry with the topic assistants/ScientificConstants and the single Assistant
        // call in doCommand.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
                protected String getTopicName() {
                    return "assistants/ScientificConstants";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("Notación Científica...(S)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('S');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22902(JMenu m)
    {
        // Help-query entry for special functions.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
                protected String getTopicName() {
                    return "assistants/SpecialFunctions";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            // The label has no parenthesised letter, yet F is set below; the only F in the text is
            // the first letter of Funciones, so any underline falls there.
            child = cmd.createMenuItem("Funciones Especiales...");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('F');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22903(JMenu m)
    {
        // The help-query id is shortened to ThermophysicalProp while the topic string spells out
        // the full name; only the topic string goes to getTopicName.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
                protected String getTopicName() {
                    return "assistants/ThermophysicalPropertiesCalculator";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("Calculadora de propiedades termofísicas ... (M)");
            if (child != null) {
                child.addActionListener(cmd);
                // M is free here because the other M label in this submenu, Maplet Constructor,
                // uses T.
                child.setMnemonic('M');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22904(JMenu m)
    {
        // Help-query entry under Tools.Assistants.UnitConverter, an id distinct from the
        // Tools.Assistants.Unit_Converter proxy registered in loadCommands.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
                protected String getTopicName() {
                    return "assistants/Units";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("Convertir Unidades... (U)");
            if (child != null) {
                child.addActionListener(cmd);
                // The only assistant item that sets its own tooltip; the text appears nowhere else
                // in this file.
                child.setToolTipText("Un asistente para ayudar a convertir unidades");
                child.setMnemonic('U');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22905(JMenu m)
    {
        WmiCommand cmd;
        JMenuItem child = null;

        // Fetches the WorksheetMigration proxy registered in loadCommands; a null lookup removes
        // the last entry of the assistants submenu.
        cmd = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (cmd != null) {
            // The English label repeats slot 0 of the proxy's resources without the leading tilde;
            // W is the letter that tilde marked.
            child = cmd.createMenuItem("Worksheet Migration...");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('W');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22906(JMenu m)
    {
        WmiCommand cmd;
        JMenuItem child = null;

        // The id matches the Demonstrations proxy from loadCommands; the resulting item goes
        // straight into the top menu, not into a submenu.
        cmd = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Aplicaciones de Matemáticas (M)");
            if (child != null) {
                child.addActionListener(cmd);
                // The tooltip set here is identical to slot 1 of the proxy's resources.
                child.setToolTipText("Abrir guía de Math Apps");
                child.setMnemonic('M');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3234(JMenu m)
    {
        // Adds nine subject submenus unconditionally, each built before it is added, so a subject
        // whose builders all return null still shows as an empty submenu.
        m.setText("Tutoriales (T)");
        m.setMnemonic('T');

        // Local variables
        JMenuItem child = null;
        JMenu submenu = null;

        // Menu
        submenu = new JMenu();
        buildMenu3235(submenu);
        m.add(submenu);


        // Menu
        submenu = new JMenu();
        buildMenu3236(submenu);
        m.add(submenu);


        // Menu
        submenu = new JMenu();
        buildMenu3237(submenu);
        m.add(submenu);


        // Menu
        submenu = new JMenu();
        buildMenu3238(submenu);
        m.add(submenu);


        // Menu
        submenu = new JMenu();
        buildMenu3239(submenu);
        m.add(submenu);


        // Menu
        submenu = new JMenu();
        buildMenu3240(submenu);
        m.add(submenu);


        // Menu
        submenu = new JMenu();
        buildMenu3241(submenu);
        m.add(submenu);


        // Menu
        submenu = new JMenu();
        buildMenu3242(submenu);
        m.add(submenu);


        // Menu
        submenu = new JMenu();
        buildMenu3243(submenu);
        m.add(submenu);

    }

    // Build method
    private void buildMenu3235(JMenu m)
    {
        // Five multivariable tutor wrappers with mnemonics A, C, D, G and T, all distinct within
        // this submenu.
        m.setText("Cálculo - Multi-Variable (M)");
        m.setMnemonic('M');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22907(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22908(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22909(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22910(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22911(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22907(JMenu m)
    {
        // Wrapper for the multivariable approximate-integration tutor; the single-variable version
        // in the next submenu uses a different id and command string.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration","Student[MultivariateCalculus][ApproximateIntTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Integración Aproximada... (A)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('A');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22908(JMenu m)
    {
        // Wrapper for cross-section tutoring, mnemonic C.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections","Student[MultivariateCalculus][CrossSectionTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Secciones Transversales... (C)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('C');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22909(JMenu m)
    {
        // Wrapper for directional derivatives, mnemonic D.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives","Student[MultivariateCalculus][DirectionalDerivativeTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Derivada Direccional... (D)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('D');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22910(JMenu m)
    {
        // Wrapper for gradients, mnemonic G.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients","Student[MultivariateCalculus][GradientTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Gradientes... (G)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('G');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22911(JMenu m)
    {
        // Multivariable Taylor entry; its label matches the single-variable Taylor entry, but the
        // id, the command string and the mnemonic T differ.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries","Student[MultivariateCalculus][TaylorApproximationTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Aproximación de Taylor... (T)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('T');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3236(JMenu m)
    {
        // Eighteen single-variable tutor wrappers in a fixed order. Each mnemonic in this submenu
        // is a distinct letter, so the integration and Taylor entries take P and Y because
        // Antiderivadas holds A and Tangentes holds T.
        m.setText("Cálculo – En Una Variable (C)");
        m.setMnemonic('C');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22912(m);
        // Only non-null items are appended, so a missing entry shifts the ones after it up without
        // leaving a gap.
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22913(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22914(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22915(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22916(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22917(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22918(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22919(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22920(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22921(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22922(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22923(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22924(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22925(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22926(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22927(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22928(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22929(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22912(JMenu m)
    {
        // Antiderivative tutor wrapper; it holds A in this submenu.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives","Student[Calculus1][AntiderivativeTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Antiderivadas... (A)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('A');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22913(JMenu m)
    {
        // Approximate integration takes P, the second letter of Aproximada's stem, because
        // Antiderivadas already has A.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt","Student[Calculus1][ApproximateIntTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Integración Aproximada... (P)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('P');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22914(JMenu m)
    {
        // Arc length wrapper, mnemonic L.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength","Student[Calculus1][ArcLengthTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Longitud de Arco... (L)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('L');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22915(JMenu m)
    {
        // Curve analysis wrapper, mnemonic C.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis","Student[Calculus1][CurveAnalysisTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Análisis de Curva... (C)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('C');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22916(JMenu m)
    {
        // Derivative tutor wrapper, mnemonic D.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives","Student[Calculus1][DerivativeTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Derivadas... (D)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('D');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22917(JMenu m)
    {
        // Differentiation rules take E, since D belongs to the derivative entry above.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules","Student[Calculus1][DiffTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Métodos de Diferenciación... (E)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('E');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22918(JMenu m)
    {
        // Function average wrapper, mnemonic F.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage","Student[Calculus1][FunctionAverageTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Función Media... (F)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('F');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22919(JMenu m)
    {
        // Inverse function wrapper, mnemonic O, since F is already taken by the function average
        // entry.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv","Student[Calculus1][InverseTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Función Inversa... (O)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('O');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22920(JMenu m)
    {
        // Integration rules wrapper, mnemonic I.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules","Student[Calculus1][IntTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Métodos de Integración... (I)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('I');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22921(JMenu m)
    {
        // Limit rules wrapper, mnemonic M.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules","Student[Calculus1][LimitTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Métodos de Límites... (M)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('M');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22922(JMenu m)
    {
        // Mean value theorem wrapper, mnemonic H.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT","Student[Calculus1][MeanValueTheoremTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Teorema del Valor Medio... (H)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('H');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22923(JMenu m)
    {
        // Newton's method wrapper, mnemonic N.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod","Student[Calculus1][NewtonsMethodTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Método de Newton... (N)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('N');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22924(JMenu m)
    {
        // Reuses the command of the approximate-integration entry but adds an argument, and keeps
        // its own id, Riemann, so the two menu items stay separate commands.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann","Student[Calculus1][ApproximateIntTutor](':-riemannsum');");

        if (cmd != null) {
            child = cmd.createMenuItem("Sumas de Riemann... (U)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('U');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22925(JMenu m)
    {
        // Secant wrapper, mnemonic S.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants","Student[Calculus1][TangentSecantTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Secantes... (S)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('S');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22926(JMenu m)
    {
        // Surface of revolution wrapper, mnemonic R.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution","Student[Calculus1][SurfaceOfRevolutionTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Superficie de Revolución... (R)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('R');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22927(JMenu m)
    {
        // Tangent wrapper, holding T in this submenu.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents","Student[Calculus1][TangentTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Tangentes... (T)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('T');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22928(JMenu m)
    {
        // Single-variable Taylor entry; Y is used because Tangentes holds T, and Y occurs in the
        // label only inside the parentheses.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox","Student[Calculus1][TaylorApproximationTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Aproximación de Taylor... (Y)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('Y');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22929(JMenu m)
    {
        // Volume of revolution wrapper, mnemonic V.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution","Student[Calculus1][VolumeOfRevolutionTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Volumen de Revolución... (V)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('V');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3237(JMenu m)
    {
        // Three help-query tutor items with English labels. The submenu's own text contains no x,
        // so its X mnemonic can only match the letter in parentheses.
        m.setText("Variable Compleja (X)");
        m.setMnemonic('X');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22930(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22931(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22932(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22930(JMenu m)
    {
        // Help-query tutor entry whose doCommand makes two doNotExcludeItem calls, for Tutor and
        // for Application, both before super.doCommand; the assistant entries make a single call
        // with Assistant.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
                protected String getTopicName() {
                    return "tutors/BranchCuts";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    // Both calls run in this order before the inherited handling; adding a third
                    // type means adding another call here, before the super call.
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("Branch Cuts");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('B');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22931(JMenu m)
    {
        // Same two-call help-query pattern, with the topic tutors/ComplexArithmetic and mnemonic
        // C.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
                protected String getTopicName() {
                    return "tutors/ComplexArithmetic";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("Complex Arithmetic");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('C');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22932(JMenu m)
    {
        // Same pattern with the topic tutors/HarmonicConjugate and mnemonic H.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
                protected String getTopicName() {
                    return "tutors/HarmonicConjugate";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("Harmonic Conjugate");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('H');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3238(JMenu m)
    {
        // The differential equations subject holds a single item.
        m.setText("Ecuaciones Diferenciales (D)");
        m.setMnemonic('D');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22933(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22933(JMenu m)
    {
        // Wrapper whose command string indexes two levels deep, DEtools then DEplot, with mnemonic
        // D.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot","DEtools[DEplot][interactive]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Gráficos de ED... (D)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('D');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3239(JMenu m)
    {
        // Ten linear algebra tutor wrappers with ten distinct mnemonics: E, V, C, J, G, L, S, T, M
        // and X.
        m.setText("Algebra Lineal (L)");
        m.setMnemonic('L');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22934(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22935(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22936(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22937(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22938(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22939(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22940(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22941(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22942(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22943(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22934(JMenu m)
    {
        // The eigenvalue plot takes E; the eigenvalue computation entry below therefore uses V.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues","Student[LinearAlgebra][EigenPlotTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Gráfico de Valores Propios... (E)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('E');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22935(JMenu m)
    {
        // Eigenvalue computation, mnemonic V.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation","Student[LinearAlgebra][EigenvaluesTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Valores Propios... (V)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('V');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22936(JMenu m)
    {
        // Eigenvector computation, mnemonic C.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation","Student[LinearAlgebra][EigenvectorsTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Vectores Propios... (C)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('C');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22937(JMenu m)
    {
        // Gauss-Jordan takes J because G belongs to the Gaussian elimination entry that follows.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan","Student[LinearAlgebra][GaussJordanEliminationTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Eliminación de Gauss-Jordan... (J)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('J');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22938(JMenu m)
    {
        // Gaussian elimination, mnemonic G.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim","Student[LinearAlgebra][GaussianEliminationTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Eliminación Gaussiana... (G)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('G');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22939(JMenu m)
    {
        // Linear system plot, mnemonic L.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems","Student[LinearAlgebra][LinearSystemPlotTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Gráfico de Sistemas Lineales... (L)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('L');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22940(JMenu m)
    {
        // Linear system solving, mnemonic S.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS","Student[LinearAlgebra][LinearSolveTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Resolver Sistema Lineal... (S)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('S');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22941(JMenu m)
    {
        // Linear transformation plot, mnemonic T.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans","Student[LinearAlgebra][LinearTransformPlotTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Gráfico de Transformación Lineal... (T)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('T');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22942(JMenu m)
    {
        // Matrix builder, mnemonic M.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder","Student[LinearAlgebra][MatrixBuilder]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Construcción de Matriz... (M)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('M');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22943(JMenu m)
    {
        // Matrix inverse takes X, the only letter still free among those in its label.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv","Student[LinearAlgebra][InverseTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Matriz Inversa... (X)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('X');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3240(JMenu m)
    {
        // Four numerical analysis wrappers with English labels and mnemonics E, I, t and M.
        m.setText("Análisis Numérico (N)");
        m.setMnemonic('N');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22944(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22945(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22946(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22947(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22944(JMenu m)
    {
        // Euler wrapper; its label has no parenthesised letter, so the E mnemonic matches the
        // first letter of the text.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor","Student[NumericalAnalysis][EulerTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Euler...");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('E');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22945(JMenu m)
    {
        // Initial value problem wrapper, mnemonic I.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor","Student[NumericalAnalysis][InitialValueProblemTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Initial Value Problem...");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('I');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22946(JMenu m)
    {
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor","Student[NumericalAnalysis][IterativeFormulaTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Iterative Formula...");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('t');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22947(JMenu m)
    {
        // Matrix decomposition wrapper, mnemonic M.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor","Student[NumericalAnalysis][MatrixDecompositionTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Matrix Decomposition...");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('M');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3241(JMenu m)
    {
        // Nine precalculus tutor wrappers, each with a distinct mnemonic.
        m.setText("Precálculo (P)");
        m.setMnemonic('P');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22948(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22949(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22950(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22951(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22952(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22953(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22954(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22955(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22956(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22948(JMenu m)
    {
        // Conics takes O because C belongs to the composition entry below.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics","Student[Precalculus][ConicsTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Cónicas... (O)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('O');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22949(JMenu m)
    {
        // Function composition, mnemonic C.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions","Student[Precalculus][CompositionTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Función Compuesta... (C)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('C');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22950(JMenu m)
    {
        // Precalculus limits under its own id; the single-variable calculus limit entry is a
        // separate command.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits","Student[Precalculus][LimitTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Límites... (L)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('L');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22951(JMenu m)
    {
        // Linear inequalities, mnemonic I.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq","Student[Precalculus][LinearInequalitiesTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Inecuaciones Lineales... (I)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('I');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22952(JMenu m)
    {
        // Lines take N because L belongs to the limits entry.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines","Student[Precalculus][LineTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Rectas...(N)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('N');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22953(JMenu m)
    {
        // Polynomials, mnemonic P.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials","Student[Precalculus][PolynomialTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Polinomios... (P)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('P');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22954(JMenu m)
    {
        // Rational functions, mnemonic R.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc","Student[Precalculus][RationalFunctionTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Funciones Racionales... (R)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('R');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22955(JMenu m)
    {
        // Slopes, mnemonic S.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes","Student[Precalculus][FunctionSlopeTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Pendientes...(S)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('S');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22956(JMenu m)
    {
        // Standard functions take T, as S belongs to the slopes entry.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc","Student[Precalculus][StandardFunctionsTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Funciones Estándares... (T)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('T');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3242(JMenu m)
    {
        // Two wrappers followed by two help queries. In this submenu's text the first s sits at
        // index 1 of Estadísticas, which comes before the S in parentheses.
        m.setText("Estadísticas (S)");
        m.setMnemonic('S');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22957(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22958(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22959(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22960(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22957(JMenu m)
    {
        // Random variable exploration wrapper, mnemonic E.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV","Student[Statistics][ExploreRV]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Explorar variables aleatorias... (E)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('E');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22958(JMenu m)
    {
        // Tests guide wrapper, mnemonic T.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide","Student[Statistics][TestsGuide]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Guía de exámenes... (T)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('T');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22959(JMenu m)
    {
        // Help-query entry whose topic lives under applications/ rather than tutors/; its
        // doCommand still makes the two Tutor and Application calls.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
                protected String getTopicName() {
                    return "applications/ProbabilityTables";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("Tablas de distribución de probabilidad... (P)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('P');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22960(JMenu m)
    {
        // Second applications/ topic, critical value tables, with the same two doNotExcludeItem
        // calls and mnemonic C.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
                protected String getTopicName() {
                    return "applications/CriticalTables";
                }
                protected String getResourcePath() {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e) {
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };

        if (cmd != null) {
            child = cmd.createMenuItem("Tablas de valor crítico... (C)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('C');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3243(JMenu m)
    {
        // The vector calculus subject holds two wrappers, with mnemonics S and V.
        m.setText("Cálculo Vectorial (V)");
        m.setMnemonic('V');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22961(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22962(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22961(JMenu m)
    {
        // Space curve wrapper, mnemonic S.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve","Student[VectorCalculus][SpaceCurveTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Curvas en el Espacio... (S)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('S');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22962(JMenu m)
    {
        // Vector field wrapper, mnemonic V.
        WmiCommand cmd;
        JMenuItem child = null;

            cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField","Student[VectorCalculus][VectorFieldTutor]();");

        if (cmd != null) {
            child = cmd.createMenuItem("Campos Vectoriales... (V)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('V');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3244(JMenu m)
    {
        // The text Tareas has no k, so the K mnemonic can only match the letter in parentheses.
        m.setText("Tareas (K)");
        m.setMnemonic('K');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22963(m);
        // The browse item is added before the separator, and the separator is added regardless; if
        // all five recent-task lookups return null, the submenu ends in a bare separator.
        if (child != null) {
            m.add(child);
        }



        // Separator
        m.addSeparator();


        // Menu item
        child = buildItem22964(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22965(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22966(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22967(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22968(m);
        if (child != null) {
            m.add(child);
        }

    }

    // Build method
    private JMenuItem buildItem22963(JMenu m)
    {
        // Fetches the TaskBrowse proxy registered in loadCommands and reuses its slot 0 text,
        // without the tilde, as the label.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Examinar... (B)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setMnemonic('B');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22964(JMenu m)
    {
        // loadCommands registers none of the five TaskMRU ids, so each of these items rests on
        // what getCommandProxy returns for its id. The literal label MRU1 is passed to
        // createMenuItem, and no mnemonic or tooltip is set.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (cmd != null) {
            child = cmd.createMenuItem("MRU1");
            if (child != null) {
                child.addActionListener(cmd);
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22965(JMenu m)
    {
        // Second of the five recent-task slots, built like the first with the id TaskMRU2.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (cmd != null) {
            child = cmd.createMenuItem("MRU2");
            if (child != null) {
                child.addActionListener(cmd);
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22966(JMenu m)
    {
        // Third recent-task slot, id TaskMRU3.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (cmd != null) {
            child = cmd.createMenuItem("MRU3");
            if (child != null) {
                child.addActionListener(cmd);
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22967(JMenu m)
    {
        // Fourth recent-task slot, id TaskMRU4.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (cmd != null) {
            child = cmd.createMenuItem("MRU4");
            if (child != null) {
                child.addActionListener(cmd);
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22968(JMenu m)
    {
        // Fifth and last recent-task slot, id TaskMRU5.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (cmd != null) {
            child = cmd.createMenuItem("MRU5");
            if (child != null) {
                child.addActionListener(cmd);
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22969(JMenu m)
    {
        // Fetches the last proxy registered in loadCommands. The tooltip repeats its slot 1 text,
        // and no mnemonic is set, matching the untilded slot 0.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (cmd != null) {
            child = cmd.createMenuItem("MapleCloud");
            if (child != null) {
                child.addActionListener(cmd);
                child.setToolTipText("Ejecutar MapleCloud");
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22970(JMenu m)
    {
        WmiCommand cmd;
        JMenuItem child = null;

        // Fetches the Spellcheck proxy; its label, tooltip and mnemonic all repeat values from
        // that proxy's resource array.
        cmd = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Corrector Ortográfico... (S)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setToolTipText("Chequear ortografía en la hoja de trabajo");
                child.setMnemonic('S');
                // KeyStroke.getKeyStroke parses F7 to the F7 key with no modifiers; the same
                // string sits in slot 3 of the proxy's resources.
                child.setAccelerator(KeyStroke.getKeyStroke("F7"));
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22971(JMenu m)
    {
        WmiCommand cmd;
        JMenuItem child = null;

        // Fetches the Complete_Command proxy, whose label and tooltip repeat its slot 0 and slot 1
        // text.
        cmd = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Completar Comando (C)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setToolTipText("Muestra una lista de opciones de comandos que comienzan con el texto escrito antes del cursor");
                child.setMnemonic('C');
                // Only the first of the two strokes in the proxy's slot 3 is installed; a menu
                // item holds a single accelerator, and control SPACE parses to space with the
                // control modifier.
                child.setAccelerator(KeyStroke.getKeyStroke("control SPACE"));
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private void buildMenu3245(JMenu m)
    {
        // The text has no h before the parentheses, so the H mnemonic matches only the letter in
        // parentheses. All three items come from proxies registered in loadCommands.
        m.setText("Base de Datos de Ayuda (H)");
        m.setMnemonic('H');

        // Local variables
        JMenuItem child = null;


        // Menu item
        child = buildItem22972(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22973(m);
        if (child != null) {
            m.add(child);
        }


        // Menu item
        child = buildItem22974(m);
        if (child != null) {
            m.add(child);
        }
    }

    // Build method
    private JMenuItem buildItem22972(JMenu m)
    {
        // Fetches the SaveToDB proxy; the tooltip keeps the doubled space found in slot 1 of its
        // resources.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Guardar Como Página de Ayuda... (H)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setToolTipText("Guardar esta hoja de trabajo  en la base de datos de ayuda.");
                child.setMnemonic('H');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22973(JMenu m)
    {
        // Fetches the SaveTaskToDB proxy, which loadCommands registers with the pairing of 2 and
        // WRITE.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Guardar Como Tarea... (T)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setToolTipText("Guardar hoja de trabajo actual a la base de datos de ayuda como una tarea");
                child.setMnemonic('T');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22974(JMenu m)
    {
        // Fetches the RemoveTopic proxy; a null lookup leaves the help-database submenu with only
        // two items.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Eliminar Tema...(R)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setToolTipText("Quitar el tema de la base de datos de ayuda");
                child.setMnemonic('R');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22975(JMenu m)
    {
        // Fetches the Options proxy; the label drops the tilde from slot 0, and the O mnemonic is
        // the letter that tilde marked.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Options", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Opciones... (O)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setToolTipText("Cambiar Opciones de Maple");
                child.setMnemonic('O');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

    // Build method
    private JMenuItem buildItem22976(JMenu m)
    {
        // Fetches the Autoupdate proxy, the only one whose resources fill slot 8; the item itself
        // uses only the label and tooltip text.
        WmiCommand cmd;
        JMenuItem child = null;

        cmd = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (cmd != null) {
            child = cmd.createMenuItem("Comprobar Actualizaciones...(U)");
            if (child != null) {
                child.addActionListener(cmd);
                child.setToolTipText("Comprobar Actualizaciones de Maple");
                child.setMnemonic('U');
                cmd.addMenuListeners(m, child);
            }
        }
        return child;
    }

}
