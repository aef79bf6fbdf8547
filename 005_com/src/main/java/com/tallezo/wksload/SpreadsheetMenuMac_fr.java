/*
 * Registers the commands behind a French-labelled spreadsheet menu with the shared WmiCommand
 * registry, then builds that menu out of Swing components bound to those commands. loadCommands
 * creates one WmiCommandProxy per action and registers each one by hand while automatic
 * registration is suspended. Each proxy gets a class name string, a dotted id, the Worksheet
 * group, a row of flag and number arguments, the common resource bundle path and a thirteen-entry
 * resource array. buildMenu later fills a caller-supplied JMenu through private helpers. Each
 * helper looks a command up by the same dotted id, asks it for a JMenuItem, makes the command the
 * item's action listener and hooks its menu listeners. The ids are the only link between the two
 * phases, and a helper whose lookup or item creation yields null returns null, so its entry is
 * left out.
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
 * Implements the menu-builder contract through two public methods, loadCommands and buildMenu. It
 * declares no fields, so every call works only on the static WmiCommand registry and on the JMenu
 * passed in.
 */
public class SpreadsheetMenuMac_fr implements WmiMenuBuilder {

    /**
     * Creates and registers twenty-three command proxies in the order written and always returns
     * true. Each block has three steps: construct the proxy, attach its thirteen-entry resource
     * array, then register it. The second constructor argument is the id that the builder helpers
     * below pass to getCommandProxy, so an id must be changed in both places together.
     */
    public boolean loadCommands() {
        // Emits a progress message naming this method and class before any proxy is constructed.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_fr.java"); 
        // One variable is reused for every command; each proxy is fully configured and registered
        // before the next constructor call replaces the reference.
        WmiCommandProxy commandProxy = null;

        new HashMap<>();
        
        // Suspend automatic registration while the commands are created
        WmiCommand.setAutoRegister(false);
        //
        // Spreadsheet menu
        //
        
        // commands popping up from the spreadsheet menu
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                "Spreadsheet.EvalSelect",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // The array is positional with thirteen slots, as in every entry here. Index 0 is the
        // label text, index 1 a description, index 2 evalss (set only here and in the
        // detailed-fill entry), index 5 more text, index 7 WRITE and index 9 default. The label's
        // ~ sits before the s; buildEvalSelectItem later passes the same words without the ~ to
        // createMenuItem.
        commandProxy.setResources(new String[]{"Évaluer la ~sélection", //$NON-NLS-1$
                                           "Évaluer les cellules sélectionnées dans la feuille de calcul", //$NON-NLS-1$
                                           "evalss", //$NON-NLS-1$
                                           null,
                                           null,
                                           "Évaluer la sélection de la feuille de calcul", //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Automatic registration is switched off above, so this explicit call is what records the
        // proxy under Spreadsheet.EvalSelect for later lookup by buildEvalSelectItem.
        WmiCommand.registerCommand(commandProxy);
        
        // Uses the same constructor argument values as the evaluate-selection proxy; only the
        // class name string and the id Spreadsheet.EvalAll differ.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                "Spreadsheet.EvalAll",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // The ~ follows the first two letters here, and index 2 is null, unlike the evalss value
        // of the evaluate-selection entry; index 1 and index 5 both carry descriptive text.
        commandProxy.setResources(new String[]{"Év~aluer tout",  //$NON-NLS-1$
                                           "Évaluer toutes les cellules de la feuille de calcul",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null,
                                           "Évaluer la feuille de calcul",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Registered under Spreadsheet.EvalAll, the id that buildEvalAllItem looks up.
        WmiCommand.registerCommand(commandProxy);

        // ROW MENU
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                "Spreadsheet.Row.Height",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // From this entry on, index 1 and index 2 stay null in most arrays, leaving index 0, 5, 7
        // and 9 as the filled slots.
        commandProxy.setResources(new String[]{"~Hauteur...",   //$NON-NLS-1$
                                           null,
                                           null,
                                           null,
                                           null,
                                           "Changer la hauteur de la ligne",   //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Row.Height available to buildRowHeightItem.
        WmiCommand.registerCommand(commandProxy);

        // Same argument values as the row-height proxy; the row and column insert proxies differ
        // only in class string, id and resource texts.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                "Spreadsheet.Row.Insert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // The label ~Insertion is identical to the column-insert label; the two entries are told
        // apart only by which submenu, Ligne or Colonne, buildMenu places them in.
        commandProxy.setResources(new String[]{"~Insertion",   //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "Insérer des lignes",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Row.Insert available to buildRowInsertItem.
        WmiCommand.registerCommand(commandProxy);

        // Last of the three row commands; its id Spreadsheet.Row.Delete matches the lookup in
        // buildRowDeleteItem.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                "Spreadsheet.Row.Delete",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // The marked letter is in parentheses after the word, Supprimer (~D). buildRowDeleteItem
        // instead passes plain Supprimer with a trailing space to createMenuItem.
        commandProxy.setResources(new String[]{"Supprimer (~D)",   //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "Supprimer des lignes",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Registration completes the row group; the column group below repeats the same
        // three-command pattern.
        WmiCommand.registerCommand(commandProxy);

        // COLUMN MENU
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                "Spreadsheet.Column.Width",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Largeur... (~W) uses the same parenthesised marker pattern as the delete labels.
        commandProxy.setResources(new String[]{"Largeur... (~W)",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "Changer la largeur de la colonne",   //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null, 
                                           "default", //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Column.Width available to buildColumnWidthItem.
        WmiCommand.registerCommand(commandProxy);

        // Same argument values as the row-insert proxy apart from the class string and the id
        // Spreadsheet.Column.Insert.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                "Spreadsheet.Column.Insert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Index 5 text differs from the row-insert entry only in naming columns instead of rows.
        commandProxy.setResources(new String[]{"~Insertion",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "Insèrer des colonnes",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Column.Insert available to buildColumnInsertItem.
        WmiCommand.registerCommand(commandProxy);

        // Column delete proxy, paired with buildColumnDeleteItem through the id
        // Spreadsheet.Column.Delete.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                "Spreadsheet.Column.Delete",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Same label Supprimer (~D) as row delete; only the index 5 text names columns.
        commandProxy.setResources(new String[]{"Supprimer (~D)",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "Supprimer des colonnes",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Ends the column group; the five fill commands follow.
        WmiCommand.registerCommand(commandProxy);

        // FILL SUBMENU
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                "Spreadsheet.Fill.Down",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Bas (~D) uses the same parenthesised D as the delete labels, but it is placed in a
        // different submenu, Remplir.
        commandProxy.setResources(new String[]{"Bas (~D)",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "La feuille de calcul est remplie vers le bas",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Fill.Down available to buildFillDownItem.
        WmiCommand.registerCommand(commandProxy);

        // Same argument values as the other fill proxies; only the class string and the id
        // Spreadsheet.Fill.Up change.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                "Spreadsheet.Fill.Up",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Here the ~ is inside the word, between Ha and ut, rather than in a parenthesised suffix.
        commandProxy.setResources(new String[]{"Ha~ut",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "La feuille de calcul est remplie vers le haut",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Fill.Up available to buildFillUpItem.
        WmiCommand.registerCommand(commandProxy);

        // Fill-right proxy, matched by id with buildFillRightItem.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                "Spreadsheet.Fill.Right",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // The ~ comes after the first letter of Droite.
        commandProxy.setResources(new String[]{"D~roite",   //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "La feuille de calcul est remplie vers la droite",   //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Fill.Right available to buildFillRightItem.
        WmiCommand.registerCommand(commandProxy);

        // Fill-left proxy, matched by id with buildFillLeftItem.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                "Spreadsheet.Fill.Left",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Gauche (~L) goes back to the parenthesised marker pattern.
        commandProxy.setResources(new String[]{"Gauche (~L)",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "La feuille de calcul est remplie vers la gauche",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Fill.Left available to buildFillLeftItem.
        WmiCommand.registerCommand(commandProxy);

        // The detailed-fill proxy is the last fill command; buildFillMenu puts it after a
        // separator.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                "Spreadsheet.Fill.Detailed",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // One of only two arrays with index 1 and index 2 both set, index 2 being fill. Index 1
        // and index 5 hold identical text, which is also the tooltip buildFillDetailedItem sets.
        commandProxy.setResources(new String[]{"Dé~taillé...",   //$NON-NLS-1$
                                           "Remplissage détaillé de la feuille de calcul", //$NON-NLS-1$
                                           "fill", //$NON-NLS-1$
                                           null,
                                           null,
                                           "Remplissage détaillé de la feuille de calcul",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Fill.Detailed available to buildFillDetailedItem.
        WmiCommand.registerCommand(commandProxy);
        
        // IMPORT SUBMENU
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                "Spreadsheet.Import.Matlab",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Import entries leave index 5 null as well, so only index 0, 7 and 9 carry values.
        commandProxy.setResources(new String[]{"~Matlab...", //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           null,  
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Import.Matlab available to buildImportMatlabItem.
        WmiCommand.registerCommand(commandProxy);

        // Second import proxy; the id is Spreadsheet.Import.Market, which buildImportMarketItem
        // must use verbatim.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                "Spreadsheet.Import.Market",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // The label carries a parenthesised ~K; the matching export entry below reuses the exact
        // same label.
        commandProxy.setResources(new String[]{"Matrice de marché... (~K)",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           null,  
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Import.Market available to buildImportMarketItem.
        WmiCommand.registerCommand(commandProxy);

        // Third import proxy, paired with buildImportTabItem through Spreadsheet.Import.Tab.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                "Spreadsheet.Import.Tab",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // The ~ sits inside Délimité, after Délimi.
        commandProxy.setResources(new String[]{"Délimi~té par tabulation...",   //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           null,  
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Ends the import group; the export proxies below differ in two argument positions.
        WmiCommand.registerCommand(commandProxy);

        // EXPORT SUBMENU
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                "Spreadsheet.Export.Matlab",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Export entries use READ at index 7 where earlier entries use WRITE, and their
        // constructor's seventh argument is 1 instead of 2. Across the file the pairing holds: 2
        // goes with WRITE, 1 with READ and 0 with the NONE of the properties entry.
        commandProxy.setResources(new String[]{"~Matlab...",   //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           null,  
                                           null, 
                                           "READ", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Export.Matlab available to buildExportMatlabItem.
        WmiCommand.registerCommand(commandProxy);

        // Matches the import proxy of the same format except for the class string, the id and the
        // seventh argument of 1.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                "Spreadsheet.Export.Market",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Same label text as the corresponding import entry, with READ in place of WRITE.
        commandProxy.setResources(new String[]{"Matrice de marché... (~K)",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           null,  
                                           null, 
                                           "READ", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Export.Market available to buildExportMarketItem.
        WmiCommand.registerCommand(commandProxy);

        // Last export proxy, looked up as Spreadsheet.Export.Tab by buildExportTabItem.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                "Spreadsheet.Export.Tab",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Mirrors the tab import array apart from READ at index 7.
        commandProxy.setResources(new String[]{"Délimi~té par tabulation...",   //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           null,  
                                           null, 
                                           "READ", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Ends the export group.
        WmiCommand.registerCommand(commandProxy);

        // Properties is the only proxy whose seventh argument is 0.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                "Spreadsheet.Properties",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Index 7 is NONE, matching the 0 in the constructor above.
        commandProxy.setResources(new String[]{"~Propriétés...",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "Propriétés de la feuille de calcul",  //$NON-NLS-1$
                                           null, 
                                           "NONE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Properties available to buildPropertiesItem, which adds the last entry
        // of the top-level menu.
        WmiCommand.registerCommand(commandProxy);

        // Headers is the only proxy whose fourth argument is 1; every other proxy here passes 0.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                "Spreadsheet.Headers",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // The ~ falls inside Afficher, after Affic.
        commandProxy.setResources(new String[]{"Affic~her les en-têtes",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "Afficher les en-têtes",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Headers available to buildHeadersItem.
        WmiCommand.registerCommand(commandProxy);

        // Grid proxy, using the same argument values as the evaluation commands apart from class
        // string and id.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                "Spreadsheet.Grid",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Index 0 and index 5 share the same words apart from the ~ before grille.
        commandProxy.setResources(new String[]{"Redimensionner la ~grille",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null, 
                                           null,
                                           "Redimensionner la grille",  //$NON-NLS-1$
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null,
                                           null,
                                           null
        });
        // Makes Spreadsheet.Grid available to buildGridItem.
        WmiCommand.registerCommand(commandProxy);
        
        // Same argument values as the grid proxy apart from the class string and the id
        // Spreadsheet.Delete.Selection.
        commandProxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                "Spreadsheet.Delete.Selection",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
            
        // Every text slot is null; only index 7, WRITE, and index 9, default, are set, and the
        // array keeps its thirteen-slot length.
        commandProxy.setResources(new String[]{null,  
                                           null, 
                                           null, 
                                           null, 
                                           null,
                                           null,  
                                           null, 
                                           "WRITE", //$NON-NLS-1$
                                           null,
                                           "default",  //$NON-NLS-1$
                                           null, 
                                           null, 
                                           null 
        });
        // Final explicit registration before automatic registration is switched back on below.
        WmiCommand.registerCommand(commandProxy);
        
        // Resume automatic registration
        WmiCommand.setAutoRegister(true);

        // No step reports a failure, so the result is true on every return.
        return true;
   }

    
    
    /**
     * Public entry point that hands the caller's menu to buildSpreadsheetMenu. Swing's add
     * appends, so items already in the menu stay, and calling this twice on one menu appends a
     * second set of entries.
     */
    public void buildMenu(JMenu menu) 
    {
        // All building goes through the single private method below; this class has no other
        // menus.
        this.buildSpreadsheetMenu(menu);
    }

/////////////Spreadsheet menu
    private void buildSpreadsheetMenu(JMenu menu)
    {
        // Both locals are reassigned before each use, so their null starting values are never
        // added to the menu.
        JMenuItem item = null;
        JMenu subMenu = null;
        
        // Overwrites the caller's menu label with the French title, including its trailing space.
        menu.setText("Feuille de calcul "); //$NON-NLS-1$
        
        //
        // JMenuItem -- Evaluate selection
        //
        item = this.buildEvalSelectItem(menu);
        // A null result means the lookup or createMenuItem yielded nothing; the entry is skipped
        // instead of passing null to add.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Evaluate all
        //
        item = this.buildEvalAllItem(menu);
        // Evaluate all goes directly below evaluate selection, with the same null check.
        if (item != null) menu.add(item);
        
        // Separators are added unconditionally, so if both evaluation items are null the menu
        // begins with a separator.
        menu.addSeparator(); //------------------------------------------------
        
        //
        // JMenu -- Row
        //
        subMenu = new JMenu();
        // buildRowMenu sets the submenu's own label and fills it before the submenu is attached.
        this.buildRowMenu(subMenu);
        // Submenus are added whether or not any of their items were built.
        menu.add(subMenu);
        
        //
        // JMenu -- Column
        //
        subMenu = new JMenu();
        // Fills the Colonne submenu with width, insert and delete items, the same shape as the row
        // submenu.
        this.buildColumnMenu(subMenu);
        // Attached directly after the row submenu.
        menu.add(subMenu);
        
        //
        // JMenu -- Fill
        //
        subMenu = new JMenu();
        // Fills the Remplir submenu with four direction items, a separator and the detailed entry.
        this.buildFillMenu(subMenu);
        // Attached after the column submenu, again regardless of how many items it holds.
        menu.add(subMenu);
        
        //
        // JMenuItem -- Headers
        //
        item = this.buildHeadersItem(menu);
        // Headers is a direct item of the top-level menu, not part of any submenu.
        if (item != null) menu.add(item);

        //
        // JMenuItem -- Grid
        //
        item = this.buildGridItem(menu);
        // Grid follows headers and closes the structural group.
        if (item != null) menu.add(item);
        
        // Splits the structural group from the import and export submenus.
        menu.addSeparator(); //-------------------------------------------------
        
        //
        // JMenu -- Import
        //
        subMenu = new JMenu();
        // buildImportMenu labels the new submenu Importer and adds up to three items.
        this.buildImportMenu(subMenu);
        // Added even when none of the import commands resolved.
        menu.add(subMenu);
        
        //
        // JMenu -- Export
        //
        subMenu = new JMenu();
        // buildExportMenu labels the new submenu Exporter and adds up to three items.
        this.buildExportMenu(subMenu);
        // Export follows import in the same section.
        menu.add(subMenu);
        
        // Sets properties apart at the bottom of the menu.
        menu.addSeparator(); //------------------------------------------------
        
        //
        // JMenuItem -- Properties
        //
        item = this.buildPropertiesItem(menu);
        // Properties is the last entry of the top-level menu.
        if (item != null) menu.add(item);
        
    
    }
    
    
    //
    // EVALUATE SELECTION
    //
    private JMenuItem buildEvalSelectItem(JMenu menu) 
    {
        // Stays null on every path where the command or the item cannot be obtained.
        JMenuItem item = null;       
        
        // Looks the command up by the id registered in loadCommands; the two strings must match
        // exactly.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true); //$NON-NLS-1$
    
        // Without a command there is nothing to bind, so the method returns null and the caller
        // skips the entry.
        if (command != null) 
        {
             // Passes the label without the ~ found in the registered resource text.
             item = command.createMenuItem("Évaluer la sélection"); //$NON-NLS-1$
             // Wiring is attempted only when createMenuItem actually returned an item.
             if (item != null) 
             {
                 // The command serves as the ActionListener, so activating the item calls the
                 // command's actionPerformed.
                 item.addActionListener(command); 
                 // Sets the tooltip in code; only this helper, buildEvalAllItem and
                 // buildFillDetailedItem do so.
                 item.setToolTipText("Évaluer les cellules sélectionnées dans la feuille de calcul"); //$NON-NLS-1$
                 // Receives the menu the item belongs to; here that is the top-level menu, while
                 // the row, column, fill, import and export helpers pass their submenu.
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Returns either null or an item already bound to its command.
        return item;
    }    

    //
    // EVALUATE ALL
    //
    private JMenuItem buildEvalAllItem(JMenu menu) 
    {
        // Same null-start contract as buildEvalSelectItem.
        JMenuItem item = null;       
        
        // Id Spreadsheet.EvalAll, matching the second evaluation proxy.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll",true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Plain label without the ~ that the resource array carries.
             item = command.createMenuItem("Évaluer tout"); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command as the item's listener.
                 item.addActionListener(command);
                 // This tooltip text has a trailing space that the registered index 1 text lacks.
                 item.setToolTipText("Évaluer toutes les cellules de la feuille de calcul "); //$NON-NLS-1$
                 // Listeners are tied to the top-level menu passed by buildSpreadsheetMenu.
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or a fully wired item.
        return item;
    }

    
    //
    // ROW MENU AND ITEMS
    //
    private void buildRowMenu(JMenu menu) 
    {
        // Reused for each of the three row items.
        JMenuItem item = null;       
      
        // Labels the submenu supplied by buildSpreadsheetMenu before any item is added.
        menu.setText("Ligne "); //$NON-NLS-1$
        
        //
        // JMenuItem -- Height
        //
        item = this.buildRowHeightItem(menu);
        // Row items appear in the order height, insert, delete, each only when built.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Insert
        //
        item = this.buildRowInsertItem(menu);
        // Insert follows height under the same null check.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Delete
        //
        item = this.buildRowDeleteItem(menu);
        // Delete is the last row item.
        if (item != null) menu.add(item);      
    }   
    
    /**
     * Follows the same lookup, create and wire steps as the evaluation helpers but sets no
     * tooltip; the menu argument is the Ligne submenu.
     */
    private JMenuItem buildRowHeightItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Row.Height from loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // The label passed has no ~, unlike ~Hauteur... in the resources.
             item = command.createMenuItem("Hauteur..."  ); //$NON-NLS-1$
             if (item != null) 
             {
                 // Selecting the item dispatches to the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null when the command or item is unavailable.
        return item;        
    }

    /**
     * Builds the row insert item; same steps and null contract as buildRowHeightItem.
     */
    private JMenuItem buildRowInsertItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Row.Insert.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Same label text as the column insert item.
             item = command.createMenuItem("Insertion" ); //$NON-NLS-1$
             if (item != null) 
             {
                 // Command becomes the item's listener.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }

    /**
     * Builds the row delete item with the same steps.
     */
    private JMenuItem buildRowDeleteItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Row.Delete.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Label with a trailing space and without the (~D) suffix of the registered text.
             item = command.createMenuItem("Supprimer " ); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }    


    //
    // COLUMN MENU AND ITEMS
    //
    private void buildColumnMenu(JMenu menu) 
    {
        // Reused for the three column items.
        JMenuItem item = null;       
      
        // Labels the column submenu.
        menu.setText("Colonne"); //$NON-NLS-1$
        
        //
        // JMenuItem -- Width
        //
        item = this.buildColumnWidthItem(menu);
        // Width first, added only when built.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Insert
        //
        item = this.buildColumnInsertItem(menu);
        // Insert second.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Delete
        //
        item = this.buildColumnDeleteItem(menu);
        // Delete last.
        if (item != null) menu.add(item);      
    }   
    
    /**
     * Builds the column width item inside the Colonne submenu; no tooltip is set.
     */
    private JMenuItem buildColumnWidthItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Column.Width.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Label keeps a trailing space and drops the (~W) suffix.
             item = command.createMenuItem("Largeur... " ); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;        
    }

    /**
     * Builds the column insert item with the same steps.
     */
    private JMenuItem buildColumnInsertItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Column.Insert.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Same label as the row insert item; the enclosing submenu distinguishes them.
             item = command.createMenuItem("Insertion"); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }

    /**
     * Builds the column delete item with the same steps.
     */
    private JMenuItem buildColumnDeleteItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Column.Delete.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Same label text as the row delete item.
             item = command.createMenuItem("Supprimer "); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }    

    
    //
    // FILL MENU AND ITEMS
    //
    private void buildFillMenu(JMenu menu) 
    {
        // Reused for the five fill items.
        JMenuItem item = null;       
      
        // Labels the fill submenu, with a trailing space.
        menu.setText("Remplir "); //$NON-NLS-1$
        
        //
        // JMenuItem -- Down
        //
        item = this.buildFillDownItem(menu);
        // Down is the first fill item.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Up
        //
        item = this.buildFillUpItem(menu);
        // Up follows down.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Right
        //
        item = this.buildFillRightItem(menu);
        // Right follows up.
        if (item != null) menu.add(item);      

        //
        // JMenuItem -- Left
        //
        item = this.buildFillLeftItem(menu);
        // Left is the last directional item.
        if (item != null) menu.add(item);      

        // Added unconditionally, so it appears even when no directional item was built.
        menu.addSeparator(); //------------------------------------------------
        
        //
        // JMenuItem -- Detailed
        //
        item = this.buildFillDetailedItem(menu);
        // Detailed sits alone below the separator.
        if (item != null) menu.add(item);      
    }   
    
    /**
     * Builds the fill-down item; the menu argument is the Remplir submenu.
     */
    private JMenuItem buildFillDownItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Fill.Down.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down",true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Label with a trailing space and without the (~D) suffix.
             item = command.createMenuItem("Bas "); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;        
    }

    /**
     * Builds the fill-up item with the same steps.
     */
    private JMenuItem buildFillUpItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Fill.Up.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up",true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Plain Haut, without the ~ of Ha~ut.
             item = command.createMenuItem("Haut"); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;        
    }
    
    /**
     * Builds the fill-right item with the same steps.
     */
    private JMenuItem buildFillRightItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Fill.Right.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Plain Droite, without the ~.
             item = command.createMenuItem("Droite"); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;        
    }

    /**
     * Builds the fill-left item with the same steps.
     */
    private JMenuItem buildFillLeftItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Fill.Left.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Label with a trailing space and without the (~L) suffix.
             item = command.createMenuItem("Gauche "); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;        
    }

    /**
     * Builds the detailed fill item; the only fill helper that also sets a tooltip.
     */
    private JMenuItem buildFillDetailedItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Fill.Detailed.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed",true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Plain Détaillé..., without the ~.
             item = command.createMenuItem("Détaillé..."); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 // Same text as index 1 and index 5 of the registered resources.
                 item.setToolTipText("Remplissage détaillé de la feuille de calcul"); //$NON-NLS-1$
                 // Menu listeners are tied to the fill submenu.
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;        
    }

    //
    // HEADERS
    //
    private JMenuItem buildHeadersItem(JMenu menu) 
    {
        // Same null-start contract; the menu argument here is the top-level menu.
        JMenuItem item = null;       
        
        // Id Spreadsheet.Headers, the proxy registered with 1 as its fourth argument.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Plain label without the ~ of the resource text.
             item = command.createMenuItem("Afficher les en-têtes"); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 // Hooks menu listeners on the top-level menu.
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;        
    }    
    

    //
    // GRID
    //
    private JMenuItem buildGridItem(JMenu menu) 
    {
        // Same null-start contract as the headers helper.
        JMenuItem item = null;       
        
        // Id Spreadsheet.Grid.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Plain label without the ~ before grille.
             item = command.createMenuItem("Redimensionner la grille"); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 // Hooks menu listeners on the top-level menu.
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;        
    }    
    

    //
    // IMPORT MENU AND ITEMS
    //
    private void buildImportMenu(JMenu menu) 
    {
        // Reused for the three import items.
        JMenuItem item = null;       
      
        // Labels the import submenu.
        menu.setText("Importer"); //$NON-NLS-1$
        
        //
        // JMenuItem -- Matlab
        //
        item = this.buildImportMatlabItem(menu);
        // Import items follow the registration order of loadCommands.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Matrix Market
        //
        item = this.buildImportMarketItem(menu);
        // Second import item.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Tab
        //
        item = this.buildImportTabItem(menu);
        // Third import item.
        if (item != null) menu.add(item);      
    }   
    
    /**
     * Builds the first import item in the Importer submenu; no tooltip is set.
     */
    private JMenuItem buildImportMatlabItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Import.Matlab.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Same label text as the first export item; the enclosing submenu tells them apart.
             item = command.createMenuItem("Matlab..."); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }

    /**
     * Builds the second import item with the same steps.
     */
    private JMenuItem buildImportMarketItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Import.Market.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Label with a trailing space and without the (~K) suffix.
             item = command.createMenuItem("Matrice de marché... "); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }
    
    /**
     * Builds the third import item with the same steps.
     */
    private JMenuItem buildImportTabItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Import.Tab.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Plain label without the ~.
             item = command.createMenuItem("Délimité par tabulation..."); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }
    
    
    //
    // EXPORT MENU AND ITEMS
    //
    private void buildExportMenu(JMenu menu) 
    {
        // Reused for the three export items.
        JMenuItem item = null;       
      
        // Labels the export submenu.
        menu.setText("Exporter"); //$NON-NLS-1$
        
        //
        // JMenuItem -- Matlab
        //
        item = this.buildExportMatlabItem(menu);
        // Export items use the same order as the import ones.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Matrix Market
        //
        item = this.buildExportMarketItem(menu);
        // Second export item.
        if (item != null) menu.add(item);
        
        //
        // JMenuItem -- Tab
        //
        item = this.buildExportTabItem(menu);
        // Third export item.
        if (item != null) menu.add(item);      
    }   
    
    /**
     * Builds the first export item; it is identical in shape to its import counterpart but
     * resolves a READ-flagged command.
     */
    private JMenuItem buildExportMatlabItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Export.Matlab.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Same label as the import counterpart.
             item = command.createMenuItem("Matlab..."); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }

    /**
     * Builds the second export item with the same steps.
     */
    private JMenuItem buildExportMarketItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Export.Market.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Same trailing-space label as the import counterpart.
             item = command.createMenuItem("Matrice de marché... "); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }
    
    /**
     * Builds the third export item with the same steps.
     */
    private JMenuItem buildExportTabItem(JMenu menu) {
        JMenuItem item = null;       
        
        // Id Spreadsheet.Export.Tab.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Same label as the import counterpart.
             item = command.createMenuItem("Délimité par tabulation..."); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item.
        return item;    
    }

    
    
    //
    // PROPERTIES
    //
    private JMenuItem buildPropertiesItem(JMenu menu) 
    {
        // Same null-start contract; the menu argument is the top-level menu.
        JMenuItem item = null;       
        
        // Id Spreadsheet.Properties, the proxy registered with NONE at index 7.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties",true); //$NON-NLS-1$
    
        if (command != null) 
        {
             // Plain label without the ~ of the resource text.
             item = command.createMenuItem("Propriétés..."); //$NON-NLS-1$
             if (item != null) 
             {
                 // Binds the command.
                 item.addActionListener(command); 
                 command.addMenuListeners(menu, item); 
             }
        }
        
        // Null or the wired item; buildSpreadsheetMenu adds it only when non-null.
        return item;        
    }    
    
}
