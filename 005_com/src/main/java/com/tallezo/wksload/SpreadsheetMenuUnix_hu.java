/*
 * Registers the spreadsheet commands of a worksheet under group names such as
 * "Spreadsheet.Fill.Down", then builds a Swing menu with Hungarian labels from them. loadCommands
 * wraps each controller class name in a WmiCommandProxy, attaches a 13-slot resource array and
 * registers it. buildMenu later fetches each proxy by the same group name, asks it for a menu
 * item, and wires the proxy in as that item's action listener. The group-name strings are the only
 * link between the two halves, so loadCommands has to run before buildMenu, and a name changed in
 * one place must change in the other. An item whose proxy or menu item comes back null is left out
 * of the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Worksheet Spreadsheet Menu builder. Hungarian Version.
 */
public class SpreadsheetMenuUnix_hu implements WmiMenuBuilder {
    /**
     * Creates all the controllers for the worksheet spreadsheet menu.
     *
     * @return true
     */
    @Override
    public boolean loadCommands() {
        // Reports this builder through the worksheet's progress call before any command is
        // created.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_hu.java");
        // These locals feed only the first proxy. Every later constructor call repeats the same
        // values as literals, so editing rDir or plug here changes Evaluate Selection alone.
        final String strName = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection";
        String group = "Spreadsheet.EvalSelect";
        String plug = "Worksheet";
        boolean isContainer = false;
        boolean undo = false;
        // style and stateDep are passed through unchanged. Across this method, style 2 always
        // pairs with a "WRITE" string in resource slot 7, style 1 with "READ" (the three exports)
        // and style 0 with "NONE" (Properties); keep that pairing when adding a command.
        int style = 2;
        int stateDep = 0;
        String rDir = "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";
        WmiCommand command = null;
        HashMap containerMap = new HashMap();
        // Auto-registration is switched off before any proxy is built and switched back on only
        // after the last registerCommand. A new command added here must sit between the two calls
        // and carry its own registerCommand call.
        WmiCommand.setAutoRegister(false);
        
        // The first argument is the controller class name as a string, and the second is the group
        // name that getCommandProxy looks up in buildEvalSelectItem. The trailing null and true
        // are the same for all 23 proxies built in this method.
        command = new WmiCommandProxy(strName, group, plug, 0, isContainer, undo, style, stateDep, rDir, null, true);
        // Slot 0 is the menu label, with '~' before the mnemonic letter; here that is the K of
        // Kiértékelése, matching setMnemonic('K') in buildEvalSelectItem. Slot 1 is the same text
        // that builder sets as the tooltip, and slot 7 is the access string. Every array in this
        // method has 13 slots, with "default" at index 9.
        String[] resources = { 
               "Kiválasztás ~Kiértékelése", 
               "A számoló tábla kiválasztott celláinak kiértékelése", 
               "evalss",
               null,
               null,
               "Számolótábla Kiválasztás Kiértékelése",
               null,
               "WRITE",
               null, "default", null, null, null
        };
        // Each command follows the same three steps: construct, setResources, then
        // registerCommand. In that order, the command is registered with its resources already
        // attached.
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Evaluate All fills slot 1 (the tooltip text also set in buildEvalAllItem) and slot 5,
        // but leaves slot 2 null, unlike Evaluate Selection. "~Mind" puts the mnemonic on M, as in
        // buildEvalAllItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] { 
                "Kiértékelés ~Mind", 
                "Számoló Tábla összes cellájának kiértékelése", 
                null, null, null,  
                "Számoló Tábla Kiértékelése", 
                null, 
                "WRITE",
                null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The row and column commands fill only slot 0, the label, and slot 5, a longer title.
        // Their slot 1 is null, and their builders set no tooltip either.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Magasság...", null, null, null, null, 
			"Sor Magasságának Módosítása", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Row Insert and Column Insert share the label "~Beilleszt" and mnemonic B. Only the group
        // name tells the two apart, so the two strings must stay distinct.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Beilleszt", null, null, null, null, 
			"Sorok Beillesztése", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // "~Törlés" gives mnemonic T. Column Delete reuses the same label, so again only the group
        // name separates them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Törlés", null, null, null, null,
			"Sorok Törlése", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // "~Szélesség..." places the mnemonic on S, the letter buildColumnWidthItem passes to
        // setMnemonic.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		resources = new String[] {
			"~Szélesség...", null, null, null, null, 
			"Oszlop Szélességének Változtatása", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Beilleszt", null, null, null, null, 
			"Oszlopok Beszúrása", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Törlés", null, null, null, null, 
			"Oszlopok Törlése", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The four directional fill commands differ only in controller class, group name, label
        // and title. Each label's '~' letter (L, F, J, B) is the mnemonic its builder sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Le", null, null, null, null, 
			"Számoló Tábla Kitöltése Lefelé", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Fel", null, null, null, null, 
			"Számoló Tábla Kitöltése Felfelé", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Jobbra", null, null, null, null, 
			"Számoló Tábla Kitöltése Jobbra", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Balra", null, null, null, null, 
			"Számoló Tábla kitöltése Balra", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Here the '~' sits inside the word, before d, so buildFillDetailedItem sets the lowercase
        // 'd'. This is the only fill command with a tooltip in slot 1 and a value in slot 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"A~datokkal ellátott...", 
			"Részletes kitöltése a számoló táblának", 
			"fill", null, null, "Számoló Tábla Kitöltés Részletes", 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Import and export commands fill only slot 0. Slots 1 through 6 stay null, and their
        // builders set no tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Matlab...", null, null, null, null, null, 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // "Pi~ac" places the mnemonic on the lowercase a, so both Market builders call
        // setMnemonic('a').
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"Matrix Pi~ac...", null, null, null, null, null, 
			null, 
            "WRITE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The import and export tab-delimited commands share this label and mnemonic F. They
        // differ in group name, style and access string.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
        		"~Fül Eltávolítva...", null, null, null, null, null, 
        		null, 
        		"WRITE",
                null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);


        // Export proxies pass style 1 and "READ", where the matching import proxies pass style 2
        // and "WRITE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Matlab...", null, null, null, null, null, 
			null, 
            "READ",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"Matrix Pi~ac...", null, null, null, null, null, 
			null, 
            "READ",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
				"~Fül Eltávolítva...", null, null, null, null, null, 
				null, 
				"READ",
                null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Properties is the only command built with style 0, and the only one whose access string
        // is "NONE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
			"~Tulajdonságok...", null, null, null, null, 
			"Számoló Tábla Tulajdonságok",
			null, 
            "NONE",
            null, "default", null, null, null
		};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Only this proxy passes 1 as the fourth constructor argument; every other proxy in this
        // method passes 0. "~mutatása" gives the lowercase m used in buildHeadersItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
        		"Fejléc ~mutatása", null, null, null, null,
        		"Fejléc Mutatása", 
        		null, 
        		"WRITE",
                null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // The '~' before Rácshoz gives mnemonic R, matching buildGridItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
				"Újraméretezés a ~Rácshoz", null, null, null, null,
				"Újraméretezés a Rácshoz", 
				null, 
				"WRITE",
                null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Every text slot in this array is null; only the access slot and the "default" slot are
        // set.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        resources = new String[] {
        	null, null, null, null, null, null, 
        	null, 
        	"WRITE",
            null, "default", null, null, null
        };
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Restores auto-registration once all 23 proxies have been registered explicitly.
        WmiCommand.setAutoRegister(true);
        // Returns true unconditionally; nothing in the method checks a result from the registry
        // calls.
        return true;
    }

    /**
     * Creates all the Worksheet spreadsheet menu.
     *
     * @param parentMenu the menu to be filled with the spreadsheet items.
     */
    @Override
    public void buildMenu(JMenu parentMenu) {
        // Delegates all the work. The caller's menu is filled in place rather than replaced.
        buildSpreadsheetMenu(parentMenu);
    }

    /**
     * Creates all the Worksheet spreadsheet menu.
     *
     * @param parentMenu the menu to be filled with the spreadsheet items.
     */
    private void buildSpreadsheetMenu(JMenu parentMenu) {
        JMenu menu, subMenu;
        JMenuItem item;
        
        // menu and parentMenu are the same object, so setText, add and addSeparator in this method
        // all act on the menu the caller passed in.
        menu = parentMenu;
        // Sets the caller's menu title and mnemonic S, overwriting any text it already had.
        menu.setText("Számoló Tábla");
        menu.setMnemonic('S');
        Object component = null;

        item = null;
        component = null;
        /*
         * --- Evaluation commands ---
         */
        item = buildEvalSelectItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildEvalAllItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        // The separator closes the evaluation group. Because it is added even when both evaluation
        // items were dropped, the menu can start with a separator.
        parentMenu.addSeparator();

        /*
         * --- Row menu ---
         */
        subMenu = new JMenu();
        buildRowMenu(subMenu);
        menu.add(subMenu);
        /*
         * --- Column menu ---
         */
        subMenu = new JMenu();
        buildColumnMenu(subMenu);
        menu.add(subMenu);

        /*
         * --- Fill menu ---
         */
        subMenu = new JMenu();
        buildFillMenu(subMenu);
        menu.add(subMenu);

        // Headers and Grid are placed directly in the top menu, so their builders receive the top
        // menu as parentMenu.
        item = buildHeadersItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildGridItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        // Divides the layout items above from the Import and Export submenus below.
        parentMenu.addSeparator();

        /*
         * --- Import menu ---
         */
        subMenu = new JMenu();
        buildImportMenu(subMenu);
        menu.add(subMenu);
        /*
         * --- Export menu ---
         */
        subMenu = new JMenu();
        buildExportMenu(subMenu);
        menu.add(subMenu);

        // Sets Properties apart as the last entry of the menu.
        parentMenu.addSeparator();

        // Properties is built last, so it always appears at the bottom, after the third separator.
        item = buildPropertiesItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }

    }



    /**
     * Builds the Evaluate Selection menu item. This item evaluates the contents
     * of a spreadsheet selection.
     */
    private JMenuItem buildEvalSelectItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        // The name must equal the group passed to the WmiCommandProxy constructor in loadCommands.
        // Every lookup in this class passes true as the second argument.
        command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (command != null) {
            // The label given here is resource slot 0 without its '~'. Changing one without the
            // other leaves the two texts out of step.
            item = command.createMenuItem("Kiválasztás Kiértékelése");
            if (item != null) {
                // The proxy itself is the action listener, so choosing the item hands control to
                // the registered command.
                item.addActionListener(command);
                item.setToolTipText("A számoló tábla kiválasztott celláinak kiértékelése");
                // K is the letter after '~' in the resource label "Kiválasztás ~Kiértékelése".
                item.setMnemonic('K');

                // parentMenu is the top spreadsheet menu here, the same menu the caller adds this
                // item to.
                command.addMenuListeners(parentMenu, item);
            }
        }
        // Returns null when the lookup or createMenuItem yields nothing. The caller then skips the
        // item.
        return item;
    }


    /**
     * Creates the Evaluate All menu item. This item evaluates all the contents
     * of a spreadsheet.
     */
    private JMenuItem buildEvalAllItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        // Follows the same lookup-then-wire steps as buildEvalSelectItem, using the
        // "Spreadsheet.EvalAll" group.
        command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (command != null) {
            item = command.createMenuItem("Kiértékelés Mind");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Számoló Tábla összes cellájának kiértékelése");
                // M matches "Kiértékelés ~Mind" in the resources registered for this command.
                item.setMnemonic('M');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Creates the Row menu, which allows modification of the row attributes.
     */
    private void buildRowMenu(JMenu parentMenu) {
        JMenu menu;
        JMenuItem item;

        // parentMenu is the fresh submenu created in buildSpreadsheetMenu, so its title is set
        // here before any item is added.
        menu = parentMenu;
        menu.setText("Sor");
        menu.setMnemonic('S');
        Object component = null;

        /*
         * --- Height ---
         */
        item = null;
        component = null;
        // Row item builders receive the Row submenu itself, so addMenuListeners is tied to the
        // submenu rather than to the top menu.
        item = buildRowHeightItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        /*
         * --- Row Insert ---
         */
        item = buildRowInsertItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        /*
         * --- Row Delete ---
         */
        item = buildRowDeleteItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
    }

    /**
     * Looks up "Spreadsheet.Row.Height" and builds its item with mnemonic M, the '~' letter of its
     * resource label. Returns null when the proxy or its item is missing.
     */
    private JMenuItem buildRowHeightItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (command != null) {
            item = command.createMenuItem("Magasság...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the row-insert item from "Spreadsheet.Row.Insert", with mnemonic B. Returns null when
     * the command cannot be found or makes no item.
     */
    private JMenuItem buildRowInsertItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (command != null) {
            item = command.createMenuItem("Beilleszt");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the row-delete item from "Spreadsheet.Row.Delete", with mnemonic T. Returns null when
     * the command cannot be found or makes no item.
     */
    private JMenuItem buildRowDeleteItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (command != null) {
            item = command.createMenuItem("Törlés");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Creates the Column menu, which allows modification of the column
     * attributes.
     */
    private void buildColumnMenu(JMenu parentMenu) {
        JMenu menu;
        JMenuItem item;

        menu = parentMenu;
        // Titles the fresh Column submenu with mnemonic O before its three items are added.
        menu.setText("Oszlop");
        menu.setMnemonic('O');
        Object component = null;

        item = null;
        component = null;
        // Column item builders receive this submenu, so each addMenuListeners call is tied to the
        // Column submenu.
        item = buildColumnWidthItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildColumnInsertItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildColumnDeleteItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
    }

    /**
     * Builds the column-width item from "Spreadsheet.Column.Width", with mnemonic S taken from
     * "~Szélesség...". Returns null when the command cannot be found or makes no item.
     */
    private JMenuItem buildColumnWidthItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (command != null) {
            item = command.createMenuItem("Szélesség...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the column-insert item from "Spreadsheet.Column.Insert". It uses the same label and
     * mnemonic B as the row-insert item, but sits in a different submenu.
     */
    private JMenuItem buildColumnInsertItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (command != null) {
            item = command.createMenuItem("Beilleszt");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the column-delete item from "Spreadsheet.Column.Delete", with mnemonic T. Returns
     * null when the command cannot be found or makes no item.
     */
    private JMenuItem buildColumnDeleteItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (command != null) {
            item = command.createMenuItem("Törlés");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Creates the Fill menu, which holds the spreadsheet fill commands.
     */
    private void buildFillMenu(JMenu parentMenu) {
        JMenu menu;
        JMenuItem item;

        menu = parentMenu;
        // Titles the fresh Fill submenu with mnemonic K; the five fill items follow.
        menu.setText("Kitöltés");
        menu.setMnemonic('K');
        Object component = null;

        item = null;
        component = null;
        item = buildFillDownItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildFillUpItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildFillRightItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildFillLeftItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        // parentMenu is the Fill submenu here, so this separator divides the four directional
        // fills from the detailed fill inside that submenu, not in the top menu.
        parentMenu.addSeparator();
        item = buildFillDetailedItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
    }

    /**
     * Builds the fill-down item from "Spreadsheet.Fill.Down", with mnemonic L from "~Le". Returns
     * null when the command cannot be found or makes no item.
     */
    private JMenuItem buildFillDownItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (command != null) {
            item = command.createMenuItem("Le");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the fill-up item from "Spreadsheet.Fill.Up", with mnemonic F from "~Fel". Returns
     * null when the command cannot be found or makes no item.
     */
    private JMenuItem buildFillUpItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (command != null) {
            item = command.createMenuItem("Fel");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the fill-right item from "Spreadsheet.Fill.Right", with mnemonic J from "~Jobbra".
     * Returns null when the command cannot be found or makes no item.
     */
    private JMenuItem buildFillRightItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (command != null) {
            item = command.createMenuItem("Jobbra");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the fill-left item from "Spreadsheet.Fill.Left", with mnemonic B from "~Balra".
     * Returns null when the command cannot be found or makes no item.
     */
    private JMenuItem buildFillLeftItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (command != null) {
            item = command.createMenuItem("Balra");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the detailed-fill item, the only one in the Fill submenu with a tooltip. Its tooltip
     * text repeats resource slot 1 of "Spreadsheet.Fill.Detailed".
     */
    private JMenuItem buildFillDetailedItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (command != null) {
            item = command.createMenuItem("Adatokkal ellátott...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Részletes kitöltése a számoló táblának");
                // The lowercase d matches the letter after '~' in "A~datokkal ellátott...".
                item.setMnemonic('d');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the show-headers item for the top menu from "Spreadsheet.Headers", with mnemonic m
     * taken from "Fejléc ~mutatása".
     */
    private JMenuItem buildHeadersItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (command != null) {
            item = command.createMenuItem("Fejléc mutatása");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('m');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the resize-to-grid item for the top menu from "Spreadsheet.Grid", with mnemonic R.
     * Returns null when the command cannot be found or makes no item.
     */
    private JMenuItem buildGridItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (command != null) {
            item = command.createMenuItem("Újraméretezés a Rácshoz");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Creates the Import menu.
     */
    private void buildImportMenu(JMenu parentMenu) {
        JMenu menu;
        JMenuItem item;

        menu = parentMenu;
        // Titles the fresh Import submenu with mnemonic I; the Matlab, Matrix Market and
        // tab-delimited items are added in that order.
        menu.setText("Importálás");
        menu.setMnemonic('I');
        Object component = null;

        item = null;
        component = null;

        item = buildImportMatlabItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildImportMarketItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildImportTabItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
    }

    /**
     * Builds the Matlab import item from "Spreadsheet.Import.Matlab", with mnemonic M. Returns
     * null when the command cannot be found or makes no item.
     */
    private JMenuItem buildImportMatlabItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (command != null) {
            item = command.createMenuItem("Matlab...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the matrix-market import item from "Spreadsheet.Import.Market". Mnemonic a is the
     * letter after '~' in "Matrix Pi~ac...".
     */
    private JMenuItem buildImportMarketItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (command != null) {
            item = command.createMenuItem("Matrix Piac...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('a');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the tab-delimited import item from "Spreadsheet.Import.Tab", with mnemonic F. Returns
     * null when the command cannot be found or makes no item.
     */
    private JMenuItem buildImportTabItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (command != null) {
            item = command.createMenuItem("Fül Eltávolítva...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Creates the Export menu.
     */
    private void buildExportMenu(JMenu parentMenu) {
        JMenu menu;
        JMenuItem item;

        menu = parentMenu;
        // Titles the fresh Export submenu with mnemonic E. Its items mirror the Import submenu in
        // labels, order and mnemonics.
        menu.setText("Exportálás");
        menu.setMnemonic('E');
        Object component = null;

        item = null;
        component = null;

        item = buildExportMatlabItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildExportMarketItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
        item = buildExportTabItem(parentMenu);
        if(item != null) {
        	menu.add(item);
        }
    }
    /**
     * Builds the Matlab export item. It matches the import item in text and mnemonic M, but looks
     * up "Spreadsheet.Export.Matlab", a style-1 "READ" command.
     */
    private JMenuItem buildExportMatlabItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (command != null) {
            item = command.createMenuItem("Matlab...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the matrix-market export item from "Spreadsheet.Export.Market", with mnemonic a like
     * its import counterpart.
     */
    private JMenuItem buildExportMarketItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (command != null) {
            item = command.createMenuItem("Matrix Piac...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('a');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the tab-delimited export item from "Spreadsheet.Export.Tab", with mnemonic F. Returns
     * null when the command cannot be found or makes no item.
     */
    private JMenuItem buildExportTabItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (command != null) {
            item = command.createMenuItem("Fül Eltávolítva...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');

                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Spreadsheet Properties menu item.
     */
    private JMenuItem buildPropertiesItem(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command;

        // Looks up the only command registered with style 0 and access "NONE".
        command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (command != null) {
            item = command.createMenuItem("Tulajdonságok...");
            if (item != null) {
                item.addActionListener(command);
                // T is the letter after '~' in "~Tulajdonságok...". Unlike the evaluation items,
                // no tooltip is set, and resource slot 1 is null for this command.
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

}
