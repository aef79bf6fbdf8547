/*
 * Registers the File menu's commands in the shared WmiCommand registry, then builds a Swing File
 * menu from those registered commands. Each registration creates a WmiCommandProxy that names its
 * implementing class as a string, gives it a 13-slot positional resource array and registers it by
 * ID while auto-registration is switched off. A second pass at the end of loadCommands rewrites
 * the resources of four IDs, taking each command from a local map or else from the registry.
 * buildMenu finds every command only by ID through WmiCommand.getCommandProxy, so its items depend
 * on loadCommands having filled the registry. A builder whose lookup returns null adds nothing.
 * The builders repeat by hand the label, tooltip, mnemonic and accelerator values found in the
 * resource arrays.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiFileMruList;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder with two entry points: loadCommands fills the command registry and
 * buildMenu fills a JMenu supplied by the caller. The class declares no fields. Everything it
 * reads or changes lives either in the static WmiCommand registry or in the menu passed in.
 * Calling buildMenu on two menus therefore builds two independent item sets, both looked up from
 * the same registry.
 */
public class FileMenuWin_ru implements WmiMenuBuilder {
    /**
     * Creates and registers each File command, revisits four IDs in a closing pass and returns
     * true. Each command goes through the same three steps: build the proxy from a class-name
     * string, an ID and fixed constructor arguments; call setResources with the 13-slot array;
     * then call registerCommand. Across every proxy built here the constructor arguments are
     * identical except the seventh, which is 0, 1 or 2. The only local state is commandMap, which
     * is read by the closing pass.
     */
    @Override
    public boolean loadCommands() {
        // Reports a fixed progress message through WmiWorksheet.progress before any command is
        // created.
        WmiWorksheet.progress("loadCommands in FileMenuWin_ru.java");

        // A single variable reused for every command; each new proxy overwrites the previous
        // reference once that proxy has been registered.
        WmiCommand command = null;
        // Receives exactly one entry, the WmiClearMruList created further down, keyed by its
        // getName(). The closing pass checks this map before it falls back to the registry, so the
        // map decides which of the four revisited commands still needs an explicit registerCommand
        // call.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // Switched off here and switched back on just before the method returns, which brackets
        // all the command construction below. Within that span, each command reaches the registry
        // through an explicit registerCommand call or the closing pass.
        WmiCommand.setAutoRegister(false);

        /*
         * File.New
         */
        // File.New.Wks
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet",
                "File.New.Wks",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The array is positional: setResources receives exactly 13 entries in the order given by
        // the trailing labels, so a value placed one slot off lands in a different field. For
        // File.New.Wks the name carries a (~W) marker, icon and accelerator are null, access level
        // is NONE and pre_undoredo is FALSE.
        command
                .setResources(new String[] {
                        "\u0420\u0435\u0436\u0438\u043c Worksheet (~W)", // name
                        "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 Worksheet", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \u043d\u043e\u0432\u043e\u0433\u043e Worksheet\u2026", // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        "FALSE" // pre_undoredo
                });
        // Registered under the second constructor argument, File.New.Wks. Any later
        // getCommandProxy lookup has to use that exact string.
        WmiCommand.registerCommand(command);

        // File.New.Document
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument",
                "File.New.Document",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Same shape as File.New.Wks: a name with a (~D) marker, a detailed description, access
        // level NONE and pre_undoredo FALSE, with icon, accelerator and group left null.
        command
                .setResources(new String[] {
                        "\u0420\u0435\u0436\u0438\u043c \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430 (~D)", // name
                        "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \u043d\u043e\u0432\u043e\u0433\u043e \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430\u2026", // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        "FALSE" // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.New.WorkbookDocument
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewDocument",
                "File.New.WorkbookDocument",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Unlike the two plain New entries, detailed_description and pre_undoredo are null here.
        // The (~C) letter from the name is repeated in buildNewWorkbookDocumentItem as the label
        // suffix (C) and as setMnemonic('C'). The description string reappears there as the
        // tooltip, so a change to either text has to be made in both places.
        command
                .setResources(new String[] {
                        "\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u0432 Workbook (~C)", // name
                        "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u043a\u0430\u043a \u0447\u0430\u0441\u0442\u044c \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e Workbook", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // buildNewWorkbookDocumentItem fetches this command back with
        // getCommandProxy("File.New.WorkbookDocument", true). The two ID strings must stay
        // identical, because a null lookup makes the builder return no item.
        WmiCommand.registerCommand(command);

        // File.New.WorkbookWks
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewWorksheet",
                "File.New.WorkbookWks",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The name uses R as its marker letter. detailed_description, group and pre_undoredo are
        // all null. The description text is the same string that buildNewWorkbookWorksheetItem
        // sets as its tooltip.
        command
                .setResources(new String[] {
                        "Worksheet \u0432 Workbook (~R)", // name
                        "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 Worksheet \u043a\u0430\u043a \u0447\u0430\u0441\u0442\u044c \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e Workbook", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.New.WorkbookWks, the ID that buildNewWorkbookWorksheetItem looks
        // up.
        WmiCommand.registerCommand(command);

        // File.New.WorkbookFolder
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewFolder",
                "File.New.WorkbookFolder",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The (~F) letter applies inside the New submenu, one level below the File menu's own F.
        // Within that submenu the four item letters C, R, F and M are all distinct.
        command
                .setResources(new String[] {
                        "\u041f\u0430\u043f\u043a\u0430 \u0432 Workbook (~F)", // name
                        "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u0443\u044e \u043f\u0430\u043f\u043a\u0443 \u0432 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u043c Workbook", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.New.WorkbookFolder, the ID that buildNewWorkbookFolderItem looks
        // up.
        WmiCommand.registerCommand(command);

        // File.New.WorkbookMpl
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorkbookFileNewMapleCode",
                "File.New.WorkbookMpl",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // This is the last of the four workbook entries. Its (~M) letter and its description are
        // copied into buildNewWorkbookMapleCodeItem as the mnemonic and the tooltip.
        command
                .setResources(new String[] {
                        "\u0412\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043a\u043e\u0434\u0430 Maple (~M)", // name
                        "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u043e\u0435 \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043a\u043e\u0434\u0430 Maple \u0432 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u043c Workbook", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.New.WorkbookMpl. buildNewWorkbookMapleCodeItem looks up that same
        // spelling, including the capitalisation.
        WmiCommand.registerCommand(command);

        // File.New.WksOrDoc is the only New command given an icon and an accelerator. Its
        // constructor arguments otherwise match the other New commands.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWksOrDoc",
                "File.New.WksOrDoc",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The name slot is null, while the description, icon "new", accelerator "ctrl N" and
        // progress_message are filled. Of all the commands built in this method, this is the only
        // one whose progress_message is non-null.
        command
                .setResources(new String[] {
                        null, // name
                        "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u0444\u0430\u0439\u043b", // description
                        "new", // icon
                        "ctrl N", // accel
                        null, // icon_disabled
                        null, // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        "\u041d\u043e\u0432\u044b\u0439", // progress_message
                        "FALSE" // pre_undoredo
                });
        // Registered under File.New.WksOrDoc.
        WmiCommand.registerCommand(command);

        // File.New.FromTemplate has the same fixed constructor arguments as the other New
        // commands, with 0 in the seventh position. Only the implementing class and the ID differ.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileNewFromTemplate",
                "File.New.FromTemplate",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The name carries a (~T) marker, access level is NONE and pre_undoredo is FALSE. icon,
        // accel, detailed_description and group are null.
        command
                .setResources(new String[] {
                        "\u0428\u0430\u0431\u043b\u043e\u043d\u044b... (~T)", // name
                        "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0448\u0430\u0431\u043b\u043e\u043d \u0437\u0430\u0434\u0430\u0447\u0438 \u0434\u043b\u044f \u043d\u043e\u0432\u043e\u0433\u043e \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        "FALSE" // pre_undoredo
                });
        // Registered under File.New.FromTemplate.
        WmiCommand.registerCommand(command);

        /*
         * File.Open
         */
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen",
                "File.Open",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // File.Open sets both icon "open" and accelerator "ctrl O", and its group slot holds the
        // string "FALSE" instead of null. buildOpenItem applies the same shortcut with
        // KeyStroke.getKeyStroke("ctrl O"), so changing the shortcut means editing both this slot
        // and that call.
        command
                .setResources(new String[] {
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c\u2026 (~O)", // name
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0444\u0430\u0439\u043b", // description
                        "open", // icon
                        "ctrl O", // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0412\u044b\u0431\u0440\u0430\u0442\u044c Worksheet\u2026", // detailed_description
                        "NONE", // access level
                        "FALSE", // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        "FALSE" // pre_undoredo
                });
        // Registered under File.Open, the ID that buildOpenItem looks up.
        WmiCommand.registerCommand(command);

        // File.OpenCloud is registered here. The closing pass of this method later writes an
        // identical resource array onto whatever proxy the registry returns for this ID.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudOpen",
                "File.OpenCloud",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // These 13 values must stay equal to the array in the closing File.OpenCloud block.
        // Because that block runs later, its values are the ones left on the returned proxy if the
        // two arrays ever differ.
        command
                .setResources(new String[] {
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0438\u0437 \u043e\u0431\u043b\u0430\u043a\u0430\u2026 (~F)", // name
                        "\u0429\u0435\u043b\u043a\u043d\u0438\u0442\u0435 \u0434\u0432\u0430\u0436\u0434\u044b, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043a\u0440\u044b\u0442\u044c", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \u043e\u0431\u043b\u0430\u043a\u0430\u2026", // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // This is the only explicit registration of File.OpenCloud in this method. The closing
        // pass fetches it back from the registry and does not register it again.
        WmiCommand.registerCommand(command);

        // File.OpenUrl
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileOpenUrl",
                "File.OpenUrl",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Icon "openurl" with no accelerator, and group "FALSE" as for File.Open. The seventh
        // constructor argument is 0: across this method, every command built with 0 has access
        // level NONE, and every command with NONE is built with 0.
        command
                .setResources(new String[] {
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c URL\u2026 (~U)", // name
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0441\u0430\u0439\u0442 \u0438\u043b\u0438 Worksheet \u0432 \u0441\u0435\u0442\u0438", // description
                        "openurl", // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 URL\u2026", // detailed_description
                        "NONE", // access level
                        "FALSE", // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        "FALSE" // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.Close
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileClose",
                "File.Close",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Accelerator "shift ctrl F4" differs from File.CloseTab's "ctrl F4" only by the shift
        // modifier. buildCloseItem and buildCloseTabItem repeat these two strings through
        // KeyStroke.getKeyStroke.
        command
                .setResources(new String[] {
                        "\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u043e\u043a\u043d\u043e (~W)", // name
                        "\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u043e\u043a\u043d\u043e \u0442\u0435\u043a\u0443\u0449\u0435\u0433\u043e Worksheet", // description
                        null, // icon
                        "shift ctrl F4", // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0417\u0430\u043a\u0440\u044b\u0442\u0438\u0435 \u043e\u043a\u043d\u0430\u2026", // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        "FALSE" // pre_undoredo
                });
        // Registered under File.Close, the ID that buildCloseItem looks up.
        WmiCommand.registerCommand(command);

        // File.CloseTab
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseTab",
                "File.CloseTab",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The name uses (~C), the accelerator is "ctrl F4" and group is "FALSE". File.Close is
        // registered before this command, yet buildFileMenu adds CloseTab above Close; menu order
        // comes only from the order of the add calls there.
        command
                .setResources(new String[] {
                        "\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442 (~C)", // name
                        "\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442", // description
                        null, // icon
                        "ctrl F4", // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0417\u0430\u043a\u0440\u044b\u0442\u0438\u0435 \u0432\u043a\u043b\u0430\u0434\u043a\u0438\u2026", // detailed_description
                        "NONE", // access level
                        "FALSE", // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        "FALSE" // pre_undoredo
                });
        // Registered under File.CloseTab, the ID that buildCloseTabItem looks up.
        WmiCommand.registerCommand(command);

        // File.CloseOtherTabs
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloseOtherTabs",
                "File.CloseOtherTabs",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Every text slot is null: no name, description or detailed description. Only access level
        // NONE, group FALSE, graphics_mode default and pre_undoredo FALSE are set.
        command.setResources(new String[] {
            null, // name
            null, // description
            null, // icon
            null, // accel
            null, // icon_disabled
            null, // icon_selected
            null, // detailed_description
            "NONE", // access level
            "FALSE", // group
            "default", // graphics_mode
            null, // long_running
            null, // progress_message
            "FALSE" // pre_undoredo
        });
        // Registered under File.CloseOtherTabs with only its flag slots set.
        WmiCommand.registerCommand(command);

        /*
         * File.Save
         */
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileSave",
                "File.Save",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // File.Save is the first command built with 2 as its seventh constructor argument. Across
        // this method every proxy built with 2 has access level WRITE, and every WRITE proxy is
        // built with 2. Icon "save" and accelerator "ctrl S" are repeated in buildSaveItem.
        command
                .setResources(new String[] {
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c (~S)", // name
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u0444\u0430\u0439\u043b", // description
                        "save", // icon
                        "ctrl S", // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.Save, the ID that buildSaveItem looks up.
        WmiCommand.registerCommand(command);

        // File.SaveAs
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileSaveAs",
                "File.SaveAs",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Accelerator "shift ctrl S" adds shift to File.Save's "ctrl S", the same pairing used by
        // Close and CloseTab. The name string is copied character for character into
        // buildSaveAsItem's label, without the tilde, so both have to change together.
        command
                .setResources(new String[] {
                        "\u0421\u043e\u0445\u0440\u043d\u0438\u0442\u044c \u043a\u0430\u043a\u2026 (~A)", // name
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u0432 \u043d\u043e\u0432\u044b\u0439 \u0444\u0430\u0439\u043b", // description
                        null, // icon
                        "shift ctrl S", // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.SaveAs, the ID that buildSaveAsItem looks up.
        WmiCommand.registerCommand(command);

        // File.SaveToCloud
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileCloudSave",
                "File.SaveToCloud",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Built with 2 and WRITE, with no icon and no accelerator, so buildSaveToCloudItem sets
        // only the tooltip and mnemonic T. The closing File.SaveToCloud block writes this same
        // array again; keep the two arrays in step.
        command
                .setResources(new String[] {
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0432 \u043e\u0431\u043b\u0430\u043a\u043e... (~T)", // name
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e Worksheet \u0432 \u043e\u0431\u043b\u0430\u043a\u043e", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // This is the only explicit registration of File.SaveToCloud. The closing pass finds the
        // command through the registry and leaves register false.
        WmiCommand.registerCommand(command);

        // File.ExportAs
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileExport",
                "File.ExportAs",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Access level WRITE with constructor value 2, and no icon or accelerator.
        // buildExportAsItem adds a single item for this ID. The format-specific
        // File.ExportAs.<format> IDs registered further down are separate proxies, each with its
        // own class.
        command
                .setResources(new String[] {
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u0430\u043a\u2026 (~E)", // name
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c Worksheet \u0432 \u0434\u0440\u0443\u0433\u043e\u0439 \u0444\u043e\u0440\u043c\u0430\u0442", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "Exporting Worksheet...", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.ExportAs, the ID that buildExportAsItem looks up.
        WmiCommand.registerCommand(command);

        // File.ExportCode is built with 1 and leaves access level null. Among the proxies
        // constructed in this method, only this one, File.Properties and File.ChooseCurrentdir
        // have a null access level.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileExportCode",
                "File.ExportCode",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Apart from graphics_mode, only the name and description slots are filled; every flag
        // slot, including access level, is null.
        command
                .setResources(new String[] {
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u043e\u0434... (~E)", // name
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u043e\u0434 \u0432 \u0442\u0435\u043a\u0441\u0442\u043e\u0432\u044b\u0439 \u0444\u0430\u0439\u043b", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        null, // detailed_description
                        null, // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.ExportCode.
        WmiCommand.registerCommand(command);

        // File.Send
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileSend",
                "File.Send",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Icon "send", access level READ and constructor value 1. buildSendItem adds this command
        // last in the save and export group, with mnemonic D.
        command
                .setResources(new String[] {
                        "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c\u2026 (~D)", // name
                        "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u043a\u0430\u043a \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0432 Email", // description
                        "send", // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u041e\u0442\u043f\u0440\u0430\u0432\u043a\u0430 Worksheet\u2026", // detailed_description
                        "READ", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.Send, the ID that buildSendItem looks up.
        WmiCommand.registerCommand(command);

        // File.Exit
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileExit",
                "File.Exit",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The name uses (~X) and the accelerator is "alt F4". The description is null, and
        // buildExitItem likewise sets no tooltip.
        command
                .setResources(new String[] {
                        "\u0412\u044b\u0445\u043e\u0434 (~X)", // name
                        null, // description
                        null, // icon
                        "alt F4", // accel
                        null, // icon_disabled
                        null, // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        "FALSE" // pre_undoredo
                });
        // Registered under File.Exit, the ID that buildExitItem looks up.
        WmiCommand.registerCommand(command);

        /*
         * File.Open_Recent.RestoreBackup
         */
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileRestoreBackup",
                "File.Open_Recent.RestoreBackup",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The name, with an (~R) marker, is the only text slot set. buildRestoreBackupItem places
        // this item in the recent-documents submenu, after the FileMRU slots and a separator.
        command
                .setResources(new String[] {
                        "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u0443\u044e \u043a\u043e\u043f\u0438\u044e (~R)", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.Open_Recent.RestoreBackup. The ID's prefix matches that of the
        // FileMRU slots it sits beside.
        WmiCommand.registerCommand(command);

        // File.MacSaveAsClassic
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic",
                "File.MacSaveAsClassic",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Built with 1 and READ, while the neighbouring File.MacSaveAsStandard is built with 2 and
        // WRITE. group is "FALSE" for all three File.MacSaveAs* commands.
        command
                .setResources(new String[] {
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043a\u0430\u043a \u043a\u043b\u0430\u0441\u0441\u0438\u0447\u0435\u0441\u043a\u0438\u0439 Worksheet\u2026", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 Worksheet\u2026", // detailed_description
                        "READ", // access level
                        "FALSE", // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.MacSaveAsClassic.
        WmiCommand.registerCommand(command);

        // File.MacSaveAsStandard
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsStandard",
                "File.MacSaveAsStandard",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Its detailed_description is the same escaped string used by File.Save, File.SaveAs,
        // File.SaveToCloud and File.MacSaveAsClassic.
        command
                .setResources(new String[] {
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043a\u0430\u043a Worksheet\u2026", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        "FALSE", // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.MacSaveAsStandard.
        WmiCommand.registerCommand(command);

        // File.MacSaveAsWorkbook
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs",
                "File.MacSaveAsWorkbook",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Constructor value 1 with READ access. Its detailed_description matches the shared save
        // text except that the word Workbook replaces Worksheet.
        command
                .setResources(new String[] {
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043a\u0430\u043a Workbook\u2026", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 Workbook\u2026", // detailed_description
                        "READ", // access level
                        "FALSE", // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.MacSaveAsWorkbook.
        WmiCommand.registerCommand(command);

        // File.ExportAs.Standard
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsStandard",
                "File.ExportAs.Standard",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The class name joins an outer and a nested class with '$', the binary-name form Java
        // gives nested classes. Each of the ten File.ExportAs.<format> commands below names a
        // nested class of the same outer class this way.
        command
                .setResources(new String[] {
                        "\u0421\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0439 Worksheet", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.ExportAs.Standard.
        WmiCommand.registerCommand(command);

        // File.ExportAs.Classic
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsClassic",
                "File.ExportAs.Classic",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // All ten format commands share the same detailed_description string, access level WRITE
        // and constructor value 2, and all leave description, icon and accelerator null. Only the
        // nested class, the ID and the name differ between them.
        command
                .setResources(new String[] {
                        "\u041a\u043b\u0430\u0441\u0441\u0438\u0447\u0435\u0441\u043a\u0438\u0439 Worksheet", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.ExportAs.Classic.
        WmiCommand.registerCommand(command);

        // File.ExportAs.HTML
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsHTML",
                "File.ExportAs.HTML",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The name is the plain ASCII label HTML. None of the ten format names carries a (~X)
        // marker.
        command
                .setResources(new String[] {
                        "HTML", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.ExportAs.LaTeX
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsLATEX",
                "File.ExportAs.LaTeX",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Follows the shared format pattern; only the name LaTeX differs from its neighbours'
        // slots.
        command
                .setResources(new String[] {
                        "LaTeX", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.ExportAs.MapleInput
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleInput",
                "File.ExportAs.MapleInput",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Follows the shared format pattern, with an escaped name string.
        command
                .setResources(new String[] {
                        "\u0412\u0432\u043e\u0434 Maple", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.ExportAs.Maplet
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMaplet",
                "File.ExportAs.Maplet",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Follows the shared format pattern, with a plain ASCII name.
        command
                .setResources(new String[] {
                        "Maplet", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.ExportAs.MapleText
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleText",
                "File.ExportAs.MapleText",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Follows the shared format pattern, with an escaped name string.
        command
                .setResources(new String[] {
                        "\u0422\u0435\u043a\u0441\u0442 Maple", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.ExportAs.PlainText
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsPlainText",
                "File.ExportAs.PlainText",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Follows the shared format pattern, with an escaped name string.
        command
                .setResources(new String[] {
                        "\u041f\u0440\u043e\u0441\u0442\u043e\u0439 \u0442\u0435\u043a\u0441\u0442", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.ExportAs.RTF
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsRTF",
                "File.ExportAs.RTF",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Follows the shared format pattern; the name is the ASCII label RTF.
        command
                .setResources(new String[] {
                        "RTF", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.ExportAs.MapleTA
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiMacWorksheetFileExportAs$WmiMacWorksheetFileExportAsMapleTA",
                "File.ExportAs.MapleTA",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The last of the ten format commands. The blank line before the closing brace does not
        // change the count, which stays at 13 entries.
        command
                .setResources(new String[] {
                        "Maple T.A.", // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                        "WRITE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo

                });
        // Registered under the last format ID. File.ExportAs.PDF is not constructed here; the
        // closing pass treats it separately.
        WmiCommand.registerCommand(command);

        /*
         * File.PrintMenu
         */
        // File.Print
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint",
                "File.Print",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Icon "print", accelerator "ctrl P", access level READ and constructor value 1.
        // File.Print_Setup uses "shift ctrl P", the same shift pairing seen with Save/SaveAs and
        // CloseTab/Close.
        command
                .setResources(new String[] {
                        "\u041f\u0435\u0447\u0430\u0442\u044c\u2026 (~P)", // name
                        "\u041f\u0435\u0447\u0430\u0442\u0430\u0442\u044c", // description
                        "print", // icon
                        "ctrl P", // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u041f\u0435\u0447\u0430\u0442\u044c Worksheet\u2026", // detailed_description
                        "READ", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.Print, the ID that buildPrintItem looks up.
        WmiCommand.registerCommand(command);

        // File.PrintPreview
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintPreview",
                "File.PrintPreview",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Icon "printpreview" with no accelerator. The description and the detailed_description
        // are both set.
        command
                .setResources(new String[] {
                        "\u041f\u0440\u0435\u0434\u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u043f\u0435\u0447\u0430\u0442\u0438... (~V)", // name
                        "\u041f\u0440\u0435\u0434\u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u043f\u0435\u0447\u0430\u0442\u0438", // description
                        "printpreview", // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u041f\u0440\u0435\u0434\u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 Worksheet\u2026", // detailed_description
                        "READ", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.PrintPreview.
        WmiCommand.registerCommand(command);

        // File.Print_Setup
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFilePrintSetup",
                "File.Print_Setup",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The description is null and detailed_description is set. The ID contains an underscore,
        // so buildPrintSetupItem has to spell it exactly as File.Print_Setup.
        command
                .setResources(new String[] {
                        "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b... (~G)", // name
                        null, // description
                        null, // icon
                        "shift ctrl P", // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u041a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044f \u0440\u0430\u0437\u043c\u0435\u0442\u043a\u0438 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b\u2026", // detailed_description
                        "READ", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.Print_Setup.
        WmiCommand.registerCommand(command);

        /*
         * File.Autosave
         */
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileAutosave",
                "File.Autosave",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // No name or description, only a detailed_description, together with constructor value 1,
        // READ access and group "FALSE".
        command
                .setResources(new String[] {
                        null, // name
                        null, // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        null, // icon_selected
                        "\u0410\u0432\u0442\u043e\u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 Worksheet\u2026", // detailed_description
                        "READ", // access level
                        "FALSE", // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.Autosave.
        WmiCommand.registerCommand(command);

        // The ID File.Mpldocsave uses a lowercase s, while the class name ends in MpldocSave.
        // Lookups must use the ID as written here, not the class name's casing.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileMpldocSave",
                "File.Mpldocsave",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Like File.CloseOtherTabs, all text slots are null. READ access and group "FALSE" are
        // what set it apart.
        command.setResources(new String[] {
            null, // name
            null, // description
            null, // icon
            null, // accel
            null, // icon_disabled
            null, // icon_selected
            null, // detailed_description
            "READ", // access level
            "FALSE", // group
            "default", // graphics_mode
            null, // long_running
            null, // progress_message
            null // pre_undoredo
        });
        // Registered under File.Mpldocsave.
        WmiCommand.registerCommand(command);

        // File.FollowHLDefault
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlink",
                "File.FollowHLDefault",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The four File.FollowHL* commands share constructor value 0, access level NONE, and null
        // icon and accelerator. Their strings fill the name, description and icon_selected slots.
        command
                .setResources(new String[] {
                        "\u041f\u0435\u0440\u0435\u0439\u0442\u0438", // name
                        "\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u043f\u043e \u0441\u0441\u044b\u043b\u043a\u0435", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        "\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u043f\u043e \u0441\u0441\u044b\u043b\u043a\u0435", // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        // Registered under File.FollowHLDefault.
        WmiCommand.registerCommand(command);

        // File.FollowHLSame
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkSame",
                "File.FollowHLSame",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Carries the same name string as File.FollowHLDefault but a different description.
        command
                .setResources(new String[] {
                        "\u041f\u0435\u0440\u0435\u0439\u0442\u0438", // name
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0433\u0438\u043f\u0435\u0440\u0441\u0441\u044b\u043b\u043a\u0443 \u0432 \u044d\u0442\u043e\u043c \u043e\u043a\u043d\u0435", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0433\u0438\u043f\u0435\u0440\u0441\u0441\u044b\u043b\u043a\u0443", // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.FollowHLNewWindow
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewWindow",
                "File.FollowHLNewWindow",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Name, description and icon_selected each hold a different string.
        command
                .setResources(new String[] {
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 \u043d\u043e\u0432\u043e\u043c \u043e\u043a\u043d\u0435", // name
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0433\u0438\u043f\u0435\u0440\u0441\u0441\u044b\u043b\u043a\u0443 \u0432 \u043d\u043e\u0432\u043e\u043c \u043e\u043a\u043d\u0435", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0433\u0438\u043f\u0435\u0440\u0441\u0441\u044b\u043b\u043a\u0443", // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.FollowHLNewTab
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileFollowHyperlinkNewTab",
                "File.FollowHLNewTab",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // The icon_selected string is the same one used by File.FollowHLSame and
        // File.FollowHLNewWindow.
        command
                .setResources(new String[] {
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 \u043d\u043e\u0432\u043e\u0439 \u0432\u043a\u043b\u0430\u0434\u043a\u0435", // name
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0433\u0438\u043f\u0435\u0440\u0441\u0441\u044b\u043b\u043a\u0443 \u0432 \u043d\u043e\u0432\u043e\u0439 \u0432\u043a\u043b\u0430\u0434\u043a\u0435", // description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0433\u0438\u043f\u0435\u0440\u0441\u0441\u044b\u043b\u043a\u0443", // icon_selected
                        null, // detailed_description
                        "NONE", // access level
                        null, // group
                        "default", // graphics_mode
                        null, // long_running
                        null, // progress_message
                        null // pre_undoredo
                });
        WmiCommand.registerCommand(command);

        // File.Open_Recent.ClearMRU
        command = new WmiFileMruList.WmiClearMruList();
        // WmiClearMruList is created directly instead of as a WmiCommandProxy, and it is stored
        // under its getName() instead of being registered now. The closing pass looks it up as
        // "File.Open_Recent.ClearMRU", so that lookup hits only if getName returns exactly that
        // string. On a hit, the command gets its resources and is registered there.
        commandMap.put(command.getName(), command);

        /*
         * File.DocumentProperties
         */
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag",
                "File.Properties",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Built with 1 and a null access level. The name, with (~U), is repeated as the label and
        // mnemonic in buildPropertiesItem.
        command
                .setResources(new String[] {
                        "\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430... (~U)", //name
                        null, //description
                        null, // icon
                        null, // accel
                        null, // icon_disabled
                        "\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430", // icon_selected
                        null, //detaild_description
                        null, //access_level
                        null, //group
                        "default", //graphics_mode
                        null, //long_running
                        null, //progress_message
                        null //pre_undoredo
                });
        // Registered under File.Properties, the ID that buildPropertiesItem looks up.
        WmiCommand.registerCommand(command);

        // File.ChooseCurrentdir
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.file.WmiWorksheetFileChooseCurrentdir",
                "File.ChooseCurrentdir",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.file.resources.File",
                null,
                true);
        // Every slot except graphics_mode is null, including the name and the access level.
        command.setResources(
            new String[] {
                null, //name
                null, //description
                null, // icon
                null, // accel
                null, // icon_disabled
                null, // icon_selected
                null, //detaild_description
                null, //access_level
                null, //group
                "default", //graphics_mode
                null, //long_running
                null, //progress_message
                null //pre_undoredo
            });

        // Registered under File.ChooseCurrentdir.
        WmiCommand.registerCommand(command);

        // overwrite File.OpenCloud
        command = commandMap.get("File.OpenCloud");
        // register records where the command came from. It is true when the command comes from
        // commandMap, built here but not yet registered. It becomes false when the command has to
        // be fetched from the registry.
        boolean register = true;
        // commandMap holds only the WmiClearMruList entry, so for File.OpenCloud the command is
        // expected to come from the registry instead.
        if (command == null) {
            // Falls back to the registry, which holds the File.OpenCloud proxy registered earlier
            // in this method. This call takes only the ID, unlike the two-argument form used by
            // the menu builders.
            command = WmiCommand.getCommandProxy("File.OpenCloud");
            register = false;
        }
        // When the ID is in neither the map nor the registry, command is null and this block
        // neither changes nor registers anything.
        if (command != null) {
            // Repeats the exact values of the earlier File.OpenCloud setResources. Edits to either
            // array need matching edits to the other.
            command.setResources(new String[] {
                "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0438\u0437 \u043e\u0431\u043b\u0430\u043a\u0430\u2026 (~F)", // name
                "\u0429\u0435\u043b\u043a\u043d\u0438\u0442\u0435 \u0434\u0432\u0430\u0436\u0434\u044b, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043a\u0440\u044b\u0442\u044c", // description
                null, // icon
                null, // accel
                null, // icon_disabled
                null, // icon_selected
                "\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \u043e\u0431\u043b\u0430\u043a\u0430\u2026", // detailed_description
                "NONE", // access level
                null, // group
                "default", // graphics_mode
                null, // long_running
                null, // progress_message
                null // pre_undoredo
            });
            // Registers only a command taken from commandMap. A command fetched from the registry
            // is left as it is, so it is not registered a second time.
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // overwrite File.SaveToCloud
        command = commandMap.get("File.SaveToCloud");
        // register must be reset to true for each block. Otherwise a false left by the previous
        // block would stop a map-held command from being registered.
        register = true;
        if (command == null) {
            // Fetches the File.SaveToCloud proxy registered earlier in this method.
            command = WmiCommand.getCommandProxy("File.SaveToCloud");
            register = false;
        }
        if (command != null) {
            // Mirrors the earlier File.SaveToCloud array slot for slot, including WRITE access.
            command.setResources(new String[] {
                "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0432 \u043e\u0431\u043b\u0430\u043a\u043e... (~T)", // name
                "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e Worksheet \u0432 \u043e\u0431\u043b\u0430\u043a\u043e", // description
                null, // icon
                null, // accel
                null, // icon_disabled
                null, // icon_selected
                "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 Worksheet\u2026", // detailed_description
                "WRITE", // access level
                null, // group
                "default", // graphics_mode
                null, // long_running
                null, // progress_message
                null // pre_undoredo
            });
            // Stays false for the registry-fetched proxy, so no second registration takes place.
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // overwrite File.ExportAs.PDF
        command = commandMap.get("File.ExportAs.PDF");
        // register is reset again for the File.ExportAs.PDF block.
        register = true;
        if (command == null) {
            // File.ExportAs.PDF is never constructed in loadCommands. This block changes a proxy
            // only if the registry already holds one under that ID; otherwise command stays null
            // and the block is skipped.
            command = WmiCommand.getCommandProxy("File.ExportAs.PDF");
            register = false;
        }
        if (command != null) {
            // Access level is null here, while the ten File.ExportAs.<format> commands registered
            // above all use WRITE.
            command.setResources(new String[] {
                "PDF", // name
                null, // description
                null, // icon
                null, // accel
                null, // icon_disabled
                null, // icon_selected
                "\u042d\u043a\u0441\u043f\u043e\u0440\u0442 Worksheet\u2026", // detailed_description
                null, // access level
                null, // group
                "default", // graphics_mode
                null, // long_running
                null, // progress_message
                null // pre_undoredo
            });
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // overwrite: File.Open_Recent.ClearMRU
        command = commandMap.get("File.Open_Recent.ClearMRU");
        // This is the one block in which the map lookup can hit: WmiClearMruList was put into
        // commandMap under its getName(). register stays true, so the command receives its
        // resources first and is then registered. Without the earlier put, only the registry
        // fallback would remain.
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.Open_Recent.ClearMRU");
            register = false;
        }
        if (command != null) {
            // The name's (~C) letter matches buildClearMruItem's label suffix (C) and its mnemonic
            // C.
            command.setResources(new String[] {
                "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c (~C)", // name
                null, // description
                null, // icon
                null, // accel
                null, // icon_disabled
                null, // icon_selected
                null, // detailed_description
                "NONE", // access level
                null, // group
                "default", // graphics_mode
                null, // long_running
                null, // progress_message
                "FALSE" // pre_undoredo
            });
            if (register) {
                // For the map-held WmiClearMruList this is its only registration, and it happens
                // after setResources.
                WmiCommand.registerCommand(command);
            }
        }

        // Re-enabled only after the last explicit registration, which closes the span opened at
        // the top of the method.
        WmiCommand.setAutoRegister(true);

        // Returns true on every path; the method has no failure result.
        return true;
    }

    /**
     * Fills the caller's JMenu by delegating to buildFileMenu. Items come from commands already in
     * the registry, so loadCommands is expected to have run first.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildFileMenu(menu);
    }

    /**
     * Lays out the File menu from top to bottom: New submenu, open items, close items, save and
     * export items, recent-documents submenu, print items, properties and exit, with separators
     * between the groups. Each item builder returns null when its command or item cannot be made,
     * and the null check then skips that item. Separators are added unconditionally, so a group
     * whose items are all missing still leaves its separators. The direct mnemonics N, O, F, C, W,
     * S, A, T, E, D, M, P, V, G, U and X are all distinct.
     */
    private void buildFileMenu(JMenu menu) {
        // The letter in the label's parentheses matches the mnemonic set on the next line.
        menu.setText("\u0424\u0430\u0439\u043b (F)");
        menu.setMnemonic('F');
        JMenuItem child_item = null;
        JMenu child_menu = null;
        // get the submenu
        child_menu = new JMenu();
        // The submenu is filled before it is added. buildNewMenu returns nothing, so the New
        // submenu is added even if none of its four items was created.
        buildNewMenu(child_menu);
        menu.add(child_menu);
        // Builders receive the parent menu only to pass it on to addMenuListeners. They never add
        // the item themselves, so this add call decides where the item goes.
        child_item = buildOpenItem(menu);
        if (child_item != null)
            menu.add(child_item);
        // The item for File.OpenCloud; it has no accelerator.
        child_item = buildOpenCloudItem(menu);
        if (child_item != null)
            menu.add(child_item);
        menu.addSeparator();
        // CloseTab is placed above Close here, although Close was registered first.
        child_item = buildCloseTabItem(menu);
        if (child_item != null)
            menu.add(child_item);
        child_item = buildCloseItem(menu);
        if (child_item != null)
            menu.add(child_item);
        menu.addSeparator();
        // Save, SaveAs, SaveToCloud, ExportAs and Send form one group, in that order, between two
        // separators.
        child_item = buildSaveItem(menu);
        if (child_item != null)
            menu.add(child_item);
        child_item = buildSaveAsItem(menu);
        if (child_item != null)
            menu.add(child_item);
        child_item = buildSaveToCloudItem(menu);
        if (child_item != null)
            menu.add(child_item);
        child_item = buildExportAsItem(menu);
        if (child_item != null)
            menu.add(child_item);
        child_item = buildSendItem(menu);
        if (child_item != null)
            menu.add(child_item);
        menu.addSeparator();

        // Recent Documents
        child_menu = new JMenu();
        // Built the same way as the New submenu: filled first, then added without a null check.
        buildRecentDocumentsMenu(child_menu);
        menu.add(child_menu);
        menu.addSeparator();

        // File.Print Menu items
        child_item = buildPrintItem(menu);
        if (child_item != null)
            menu.add(child_item);
        child_item = buildPrintPreviewItem(menu);
        if (child_item != null)
            menu.add(child_item);
        child_item = buildPrintSetupItem(menu);
        if (child_item != null)
            menu.add(child_item);
        menu.addSeparator();
        // The File.Properties item sits alone between two separators.
        child_item = buildPropertiesItem(menu);
        if (child_item != null)
            menu.add(child_item);
        menu.addSeparator();
        // Exit is the last child of the File menu.
        child_item = buildExitItem(menu);
        if (child_item != null)
            menu.add(child_item);
    }

    /***************************************************************************
     * New sub menu
     **************************************************************************/

    private void buildNewMenu(JMenu menu) {
        // Sets the New submenu's label and mnemonic N, then adds up to four workbook items in the
        // order document, worksheet, folder, code. An item is added only when its builder returns
        // a non-null item.
        menu.setText("\u041d\u043e\u0432\u044b\u0439 (N)");
        menu.setMnemonic('N');
        JMenuItem child_item = null;

        // Separator
        menu.addSeparator();

        // Document item
        child_item = buildNewWorkbookDocumentItem(menu);
        if (child_item != null)
            menu.add(child_item);

        // WKS item
        child_item = buildNewWorkbookWorksheetItem(menu);
        if (child_item != null)
            menu.add(child_item);

        // Folder item
        child_item = buildNewWorkbookFolderItem(menu);
        if (child_item != null)
            menu.add(child_item);

        // Init code item
        child_item = buildNewWorkbookMapleCodeItem(menu);
        if (child_item != null)
            menu.add(child_item);
    }

    /**
     * Looks up File.New.WorkbookDocument and, if the proxy exists, asks it for a menu item. It
     * then makes the proxy the item's action listener, sets the tooltip and mnemonic C, and calls
     * addMenuListeners with the parent menu. It returns null when either the proxy or the created
     * item is null, and the caller treats that as "skip". The item builders that follow use the
     * same steps, differing in ID, label, tooltip, mnemonic and accelerator.
     */
    private JMenuItem buildNewWorkbookDocumentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.New.WorkbookDocument", true);
        if (command != null) {
            // The label passed to createMenuItem ends in (C) without a tilde, unlike the (~C) form
            // in the name resource slot.
            item = command
                    .createMenuItem("\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u0432 Workbook (C)");
            if (item != null) {
                // addActionListener takes an ActionListener, so the command object itself receives
                // the item's action events; no separate listener is created.
                item.addActionListener(command);
                item.setToolTipText("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u043a\u0430\u043a \u0447\u0430\u0441\u0442\u044c \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e Workbook");
                item.setMnemonic('C');

                // Called once the item is fully configured, with the parent menu passed in. The
                // builders in this class keep this call last.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildNewWorkbookDocumentItem, for File.New.WorkbookWks with mnemonic R. The
     * tooltip equals that command's description resource.
     */
    private JMenuItem buildNewWorkbookWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.New.WorkbookWks", true);
        if (command != null) {
            item = command
                    .createMenuItem("Worksheet \u0432 Workbook (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0439 Worksheet \u043a\u0430\u043a \u0447\u0430\u0441\u0442\u044c \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e Workbook");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for File.New.WorkbookFolder with mnemonic F. The F applies only inside the New
     * submenu.
     */
    private JMenuItem buildNewWorkbookFolderItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.New.WorkbookFolder", true);
        if (command != null) {
            item = command
                    .createMenuItem("\u041f\u0430\u043f\u043a\u0430 \u0432 Workbook (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u0443\u044e \u043f\u0430\u043f\u043a\u0443 \u0432 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u043c Workbook");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for File.New.WorkbookMpl with mnemonic M. The label and tooltip are copies of the
     * command's name and description strings.
     */
    private JMenuItem buildNewWorkbookMapleCodeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.New.WorkbookMpl", true);
        if (command != null) {
            item = command
                    .createMenuItem("\u0412\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043a\u043e\u0434\u0430 Maple (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u043e\u0435 \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043a\u043e\u0434\u0430 Maple \u0432 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u043c Workbook");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /***************************************************************************
     * New File Commands
     **************************************************************************/

    // File.Open
    private JMenuItem buildOpenItem(JMenu menu) {
        // Builds the File.Open item. item stays null unless both the proxy and the created item
        // exist, which is what the null check in buildFileMenu relies on.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u041e\u0442\u043a\u0440\u044b\u0442\u044c\u2026 (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0444\u0430\u0439\u043b");
                item.setMnemonic('O');
                // KeyStroke.getKeyStroke(String) parses modifier words followed by a key name, so
                // "ctrl O" gives Ctrl+O, the same string as the accel resource slot. A string it
                // cannot parse yields null, and setAccelerator(null) then leaves the item without
                // a shortcut instead of failing.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl O"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // File.OpenCloud
    private JMenuItem buildOpenCloudItem(JMenu menu) {
        // Builds the File.OpenCloud item with mnemonic F and no accelerator. This is the proxy
        // whose resources the closing pass of loadCommands rewrote.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.OpenCloud", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0438\u0437 \u043e\u0431\u043b\u0430\u043a\u0430\u2026 (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0429\u0435\u043b\u043a\u043d\u0438\u0442\u0435 \u0434\u0432\u0430\u0436\u0434\u044b, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043a\u0440\u044b\u0442\u044c");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // File.CloseTab
    private JMenuItem buildCloseTabItem(JMenu menu) {
        // Builds the File.CloseTab item with mnemonic C and the "ctrl F4" accelerator.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.CloseTab", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442 (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442");
                item.setMnemonic('C');
                // "ctrl F4" here and "shift ctrl F4" in buildCloseItem keep the two close
                // shortcuts apart by the shift modifier.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F4"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // File.Close
    private JMenuItem buildCloseItem(JMenu menu) {
        // Builds the File.Close item with mnemonic W. The tooltip matches that command's
        // description resource.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Close", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u043e\u043a\u043d\u043e (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u043e\u043a\u043d\u043e \u0442\u0435\u043a\u0443\u0449\u0435\u0433\u043e Worksheet");
                item.setMnemonic('W');
                // Same string as the accel slot of File.Close in loadCommands.
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl F4"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // File.Save
    private JMenuItem buildSaveItem(JMenu menu) {
        // Builds the File.Save item with mnemonic S and the "ctrl S" accelerator.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Save", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u0444\u0430\u0439\u043b");
                item.setMnemonic('S');
                // Must match the accel slot "ctrl S" of File.Save for the two definitions to
                // agree.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl S"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // File.SaveAs
    private JMenuItem buildSaveAsItem(JMenu menu) {
        // Builds the File.SaveAs item with mnemonic A.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.SaveAs", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u0421\u043e\u0445\u0440\u043d\u0438\u0442\u044c \u043a\u0430\u043a\u2026 (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u0432 \u043d\u043e\u0432\u044b\u0439 \u0444\u0430\u0439\u043b");
                item.setMnemonic('A');
                // The shift variant of the Save shortcut, matching the accel slot of File.SaveAs.
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl S"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // File.SaveToCloud
    private JMenuItem buildSaveToCloudItem(JMenu menu) {
        // Builds the File.SaveToCloud item with mnemonic T. No accelerator is set, in line with
        // its null accel slot.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.SaveToCloud", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0432 \u043e\u0431\u043b\u0430\u043a\u043e... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e Worksheet \u0432 \u043e\u0431\u043b\u0430\u043a\u043e");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // File.ExportAs
    private JMenuItem buildExportAsItem(JMenu menu) {
        // Builds the single File.ExportAs item with mnemonic E. The per-format export commands do
        // not get items here.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.ExportAs", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u042d\u043a\u0441\u043f\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u0430\u043a\u2026 (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u042d\u043a\u0441\u043f\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c Worksheet \u0432 \u0434\u0440\u0443\u0433\u043e\u0439 \u0444\u043e\u0440\u043c\u0430\u0442");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // File.Send
    private JMenuItem buildSendItem(JMenu menu) {
        // Builds the File.Send item with mnemonic D. The tooltip equals that command's description
        // resource.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Send", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c\u2026 (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u043a\u0430\u043a \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0432 Email");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /***************************************************************************
     * Recent Document Submenu
     **************************************************************************/

    private void buildRecentDocumentsMenu(JMenu menu) {
        // Sets label and mnemonic M, then adds the ten FileMRU slots in numeric order, a
        // separator, and the restore-backup and clear items. Each item is added only if its
        // builder returned one.
        menu.setText("\u041d\u0435\u0434\u0430\u0432\u043d\u0438\u0435 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u044b (M)");
        menu.setMnemonic('M');
        JMenuItem child_item = null;

        // File.FileMRU1
        child_item = buildFileMru1Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // File.FileMRU2
        child_item = buildFileMru2Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // File.FileMRU3
        child_item = buildFileMru3Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // File.FileMRU4
        child_item = buildFileMru4Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // File.FileMRU5
        child_item = buildFileMru5Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // File.FileMRU6
        child_item = buildFileMru6Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // File.FileMRU7
        child_item = buildFileMru7Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // File.FileMRU8
        child_item = buildFileMru8Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // File.FileMRU9
        child_item = buildFileMru9Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // File.FileMRU10
        child_item = buildFileMru10Item(menu);
        if (child_item != null)
            menu.add(child_item);

        // Divides the FileMRU slots from the two management items; it is added even when no
        // FileMRU slot was created.
        menu.addSeparator();

        // Restore Backup
        child_item = buildRestoreBackupItem(menu);
        if (child_item != null)
            menu.add(child_item);

        // Clear Mru
        child_item = buildClearMruItem(menu);
        if (child_item != null)
            menu.add(child_item);
    }

    /**
     * None of the File.Open_Recent.FileMRU1 to FileMRU10 IDs is registered by loadCommands, so
     * each slot appears only when the registry already holds a proxy under that ID. The string
     * FileMRU1 is passed to createMenuItem, and no tooltip, mnemonic or accelerator is set for
     * these slots.
     */
    private JMenuItem buildFileMru1Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU1", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildFileMru1Item for slot 2. The number in the label string and the one in
     * the ID suffix must match.
     */
    private JMenuItem buildFileMru2Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU2", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for slot 3, ID File.Open_Recent.FileMRU3.
     */
    private JMenuItem buildFileMru3Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU3", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for slot 4, ID File.Open_Recent.FileMRU4.
     */
    private JMenuItem buildFileMru4Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU4", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for slot 5, ID File.Open_Recent.FileMRU5.
     */
    private JMenuItem buildFileMru5Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU5", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU5");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for slot 6, ID File.Open_Recent.FileMRU6.
     */
    private JMenuItem buildFileMru6Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU6", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU6");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for slot 7, ID File.Open_Recent.FileMRU7.
     */
    private JMenuItem buildFileMru7Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU7", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU7");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for slot 8, ID File.Open_Recent.FileMRU8.
     */
    private JMenuItem buildFileMru8Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU8", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU8");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for slot 9, ID File.Open_Recent.FileMRU9.
     */
    private JMenuItem buildFileMru9Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU9", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU9");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for slot 10, the last one. Its two-digit suffix is spelled out in both the ID and
     * the label.
     */
    private JMenuItem buildFileMru10Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.FileMRU10", true);
        if (command != null) {
            item = command.createMenuItem("FileMRU10");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the File.Open_Recent.RestoreBackup item with mnemonic R. That command was registered
     * in loadCommands with a matching (~R) name.
     */
    private JMenuItem buildRestoreBackupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.RestoreBackup", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u0443\u044e \u043a\u043e\u043f\u0438\u044e (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the clear item from File.Open_Recent.ClearMRU. A proxy for it exists only if the
     * closing pass of loadCommands registered the WmiClearMruList or the registry held one
     * already; otherwise no item is added.
     */
    private JMenuItem buildClearMruItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Open_Recent.ClearMRU", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /***************************************************************************
     * File.Print Menu Commands
     **************************************************************************/

    private JMenuItem buildPrintItem(JMenu menu) {
        // Builds the File.Print item with mnemonic P and the "ctrl P" accelerator. The tooltip
        // equals that command's description resource.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Print", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u041f\u0435\u0447\u0430\u0442\u044c\u2026 (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u041f\u0435\u0447\u0430\u0442\u0430\u0442\u044c");
                item.setMnemonic('P');
                // Matches the accel slot of File.Print; File.Print_Setup uses the shift variant.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl P"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the File.PrintPreview item with mnemonic V and no accelerator, in line with its null
     * accel slot.
     */
    private JMenuItem buildPrintPreviewItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.PrintPreview", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u041f\u0440\u0435\u0434\u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u043f\u0435\u0447\u0430\u0442\u0438... (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u041f\u0440\u0435\u0434\u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u043f\u0435\u0447\u0430\u0442\u0438");
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the File.Print_Setup item with mnemonic G and no tooltip. The ID keeps its
     * underscore.
     */
    private JMenuItem buildPrintSetupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Print_Setup", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b... (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                // "shift ctrl P" matches the accel slot of File.Print_Setup and stays apart from
                // Print's "ctrl P".
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl P"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // File.Properties
    private JMenuItem buildPropertiesItem(JMenu menu) {
        // Builds the File.Properties item with mnemonic U. The label repeats that command's name
        // resource without the tilde.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Properties", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430... (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the File.Exit item with mnemonic X and the "alt F4" accelerator. Like the other
     * builders, it returns null when the command is absent from the registry.
     */
    private JMenuItem buildExitItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "File.Exit", true);
        if (command != null) {

            item = command
                    .createMenuItem("\u0412\u044b\u0445\u043e\u0434 (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                item.setAccelerator(KeyStroke.getKeyStroke("alt F4"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
