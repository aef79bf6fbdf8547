/*
 * Registers the French-labelled spreadsheet commands with the static WmiCommand registry, then
 * builds a Swing menu whose items are bound to those commands by name. loadCommands creates one
 * WmiCommandProxy per action and gives it a fixed-order array of display strings and an access
 * requirement. It registers each one explicitly while the auto-register flag is switched off.
 * buildMenu fills a caller-supplied JMenu through small builders: each looks up a command by the
 * exact name used at registration, asks it for a menu item, makes the command the item's action
 * listener and sets a mnemonic. Every label a builder passes to createMenuItem is the registered
 * longName with its '~' removed, and the mnemonic it sets is the character that followed the '~'.
 * A builder returns null when the lookup or the item creation yields null, and its caller then
 * leaves that entry out.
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
 * Declares no fields, so an instance carries no state of its own; everything it reads or changes
 * sits behind static WmiCommand calls. loadCommands registers 23 command names, and buildMenu
 * looks up 22 of them. Spreadsheet.Delete.Selection is the only registered name that no builder
 * here requests. The command-name strings in the two halves must match character for character,
 * because the builders find commands only through getCommandProxy.
 */
public class SpreadsheetMenuUnix_fr implements WmiMenuBuilder 
{
    /**
     * Does nothing, since the class keeps no instance state; a new instance is ready for either
     * public method at once.
     */
    public SpreadsheetMenuUnix_fr()
    {
    }

    /**
     * Load command definitions for the Unix version of the spreadsheet
     *
     * @return true if successful
     */
    public boolean loadCommands()
    {
        // Runs before the auto-register flag is touched, so the progress message naming this
        // method precedes every command creation below.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_fr.java");

        // Reused by every block below. Each block assigns a new proxy, sets its resources and
        // registers it before the next assignment, so the variable only ever refers to the command
        // currently being set up.
        WmiCommand command = null;
        HashMap resourceMap = null;
        // Passed unchanged as the last constructor argument of every proxy below and never
        // reassigned, so all 23 commands receive the same value, true.
        boolean enabled = true;

        resourceMap = new HashMap();

        // Switched off for the whole loading run and switched back on just before the return. In
        // between, each command is registered by the explicit registerCommand call placed after
        // its setResources call, so no command is registered before its resource array is set.
        WmiCommand.setAutoRegister(false);

        // Evaluate Selection
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", // Class Name
                                      "Spreadsheet.EvalSelect",                           // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // selected
                                      false,                                              // checked
                                      2,                                                  // type
                                      0,                                                  // icon resource id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "\u00c9valuer la ~s\u00e9lection",    // longName
            "\u00c9valuer les cellules s\u00e9lectionn\u00e9es dans la feuille de calcul", // toolTipText
            "evalss",                           // acceleratorKey
            null,                               // acceleratorModifier
            null,                               // accessibleName
            "\u00c9valuer la s\u00e9lection de la feuille de calcul",           // description
            null,                               // icon
            "WRITE",                            // requiredAccess
            null,                               // helpTopic
            "default",                          // shortCommandName
            null,                               // menuName
            null,                               // subMenuPosition
            null,                               // commandErrorString
        });

        // Registers Spreadsheet.EvalSelect once its resources are set. The trailing comma after
        // the last null in the array is legal Java and adds no element, so the array holds exactly
        // 13 entries, longName through commandErrorString. The '~' in the longName comes before
        // 's', the character buildEvalSelectionItem passes to setMnemonic. This command and
        // Spreadsheet.Fill.Detailed are the only two with a non-null acceleratorKey entry.
        WmiCommand.registerCommand(command);

        // Evaluate All
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", // Class Name
                                      "Spreadsheet.EvalAll",                           // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "\u00c9v~aluer tout",      // longName
            "\u00c9valuer toutes les cellules de la feuille de calcul",      // toolTipText
            null,                   // acceleratorKey
            null,                   // acceleratorModifier
            null,                   // accessibleName
            "\u00c9valuer la feuille de calcul",    // description
            null,                   // icon
            "WRITE",                // requiredAccess
            null,                   // helpTopic
            "default",              // shortCommandName
            null,                   // menuName
            null,                   // subMenuPosition
            null,                   // commandErrorString
        });

        // Registers Spreadsheet.EvalAll. The implementing class is named by a string, as for every
        // proxy here, so a misspelled class name still compiles. The longName puts '~' before 'a',
        // matching the 'a' mnemonic set in buildEvalAllItem. Like most commands here it uses type
        // 2, access level 0 and requiredAccess WRITE.
        WmiCommand.registerCommand(command);

        // Row Height
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", // Class Name
                                      "Spreadsheet.Row.Height",                           // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "~Hauteur...",
            null,                       // toolTipText
            null,                       // acceleratorKey
            null,                       // acceleratorModifier
            null,                       // accessibleName
            "Changer la hauteur de la ligne", // description
            null,                       // icon
            "WRITE",                    // requiredAccess
            null,                       // helpTopic
            "default",                  // shortCommandName
            null,                       // menuName
            null,                       // subMenuPosition
            null,                       // commandErrorString
        });

        // Registers Spreadsheet.Row.Height. The first array element has no slot comment, but
        // position alone makes it the longName. The '~' before 'H' matches the key set in
        // buildRowHeightItem. The toolTipText slot is null, and buildRowHeightItem sets no tooltip
        // either.
        WmiCommand.registerCommand(command);

        // Row Insert
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", // Class Name
                                      "Spreadsheet.Row.Insert",                        // Command Name
                                      "Worksheet",                                     // Group Name
                                      0,                                               // Access Level
                                      false,                                           // Selected
                                      false,                                           // Checked
                                      2,                                               // Type
                                      0,                                               // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "~Insertion",                   // longName
            null,                               // toolTipText
            null,                               // acceleratorKey
            null,                               // acceleratorModifier
            null,                               // accessibleName
            "Ins\u00e9rer des lignes",                   // description
            null,                               // icon
            "WRITE",                            // requiredAccess
            null,                               // helpTopic
            "default",                          // shortCommandName
            null,                               // menuName
            null,                               // subMenuPosition
            null,                               // commandErrorString
        });

        // Registers Spreadsheet.Row.Insert. Its longName '~Insertion' is the same string as
        // Spreadsheet.Column.Insert's, so the two commands differ only in command name,
        // implementing class and description. The menu builders choose between them by command
        // name alone.
        WmiCommand.registerCommand(command);

        // Row Delete
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", // Class Name
                                      "Spreadsheet.Row.Delete",                        // Command Name
                                      "Worksheet",                                     // Group Name
                                      0,                                               // Access Level
                                      false,                                           // Selected
                                      false,                                           // Checked
                                      2,                                               // Type
                                      0,                                               // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Supprimer (~D)",                // longName
            null,                               // toolTipText
            null,                               // acceleratorKey
            null,                               // acceleratorModifier
            null,                               // accessibleName
            "Supprimer des lignes",                   // description
            null,                               // icon
            "WRITE",                            // requiredAccess
            null,                               // helpTopic
            "default",                          // shortCommandName
            null,                               // menuName
            null,                               // subMenuPosition
            null,                               // commandErrorString
        });

        // Registers Spreadsheet.Row.Delete. The '~' sits inside the '(~D)' suffix because
        // 'Supprimer' contains no 'd'. buildRowDeleteItem passes the same text without the '~' and
        // sets 'D' as its mnemonic.
        WmiCommand.registerCommand(command);

        // Column Width
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", // Class Name
                                      "Spreadsheet.Column.Width",                         // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Largeur... (~W)",
            null,                       // toolTipText
            null,                       // acceleratorKey
            null,                       // acceleratorModifier
            null,                       // accessibleName
            "Changer la largeur de la colonne", // description
            null,                       // icon
            "WRITE",                    // requiredAccess
            null,                       // helpTopic
            "default",                  // shortCommandName
            null,                       // menuName
            null,                       // subMenuPosition
            null,                       // commandErrorString
        });

        // Registers Spreadsheet.Column.Width. As with the row height block, the uncommented first
        // element is the longName. Its '(~W)' suffix supplies a letter that 'Largeur' does not
        // contain, matching the 'W' set in buildColumnWidthItem.
        WmiCommand.registerCommand(command);

        // Column Insert
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", // Class Name
                                      "Spreadsheet.Column.Insert",                        // Command Name
                                      "Worksheet",                                     // Group Name
                                      0,                                               // Access Level
                                      false,                                           // Selected
                                      false,                                           // Checked
                                      2,                                               // Type
                                      0,                                               // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "~Insertion",                   // longName
            null,                               // toolTipText
            null,                               // acceleratorKey
            null,                               // acceleratorModifier
            null,                               // accessibleName
            "Ins\u00e8rer des colonnes",                   // description
            null,                               // icon
            "WRITE",                            // requiredAccess
            null,                               // helpTopic
            "default",                          // shortCommandName
            null,                               // menuName
            null,                               // subMenuPosition
            null,                               // commandErrorString
        });

        // Registers Spreadsheet.Column.Insert, which has the same '~Insertion' longName and 'I'
        // key letter as the row variant. The two items are placed in different submenus, so the
        // repeated key never appears twice within one menu.
        WmiCommand.registerCommand(command);

        // Column Delete
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", // Class Name
                                      "Spreadsheet.Column.Delete",                        // Command Name
                                      "Worksheet",                                     // Group Name
                                      0,                                               // Access Level
                                      false,                                           // Selected
                                      false,                                           // Checked
                                      2,                                               // Type
                                      0,                                               // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Supprimer (~D)",                // longName
            null,                               // toolTipText
            null,                               // acceleratorKey
            null,                               // acceleratorModifier
            null,                               // accessibleName
            "Supprimer des colonnes",                   // description
            null,                               // icon
            "WRITE",                            // requiredAccess
            null,                               // helpTopic
            "default",                          // shortCommandName
            null,                               // menuName
            null,                               // subMenuPosition
            null,                               // commandErrorString
        });

        // Registers Spreadsheet.Column.Delete. Apart from the class and command names, its array
        // differs from Spreadsheet.Row.Delete's only in the description string.
        WmiCommand.registerCommand(command);

        // Fill Down
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", // Class Name
                                      "Spreadsheet.Fill.Down",                            // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Bas (~D)",                                      // longName
            null,                                               // toolTipText
            null,                                               // acceleratorKey
            null,                                               // acceleratorModifier
            null,                                               // accessibleName
            "La feuille de calcul est remplie vers le bas",                   // description
            null,                                               // icon
            "WRITE",                                            // requiredAccess
            null,                                               // helpTopic
            "default",                                          // shortCommandName
            null,                                               // menuName
            null,                                               // subMenuPosition
            null,                                               // commandErrorString
        });

        // Registers Spreadsheet.Fill.Down. 'Bas' has no 'd', hence the '(~D)' suffix. 'D' is also
        // the key of the row and column delete items, but those are placed in other submenus, not
        // in the Fill submenu.
        WmiCommand.registerCommand(command);

        // Fill Up
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", // Class Name
                                      "Spreadsheet.Fill.Up",                              // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Ha~ut",                                             // longName
            null,                                               // toolTipText
            null,                                               // acceleratorKey
            null,                                               // acceleratorModifier
            null,                                               // accessibleName
            "La feuille de calcul est remplie vers le haut",                   // description
            null,                                               // icon
            "WRITE",                                            // requiredAccess
            null,                                               // helpTopic
            "default",                                          // shortCommandName
            null,                                               // menuName
            null,                                               // subMenuPosition
            null,                                               // commandErrorString
        });

        // Registers Spreadsheet.Fill.Up. Here the '~' falls inside the word, before 'u', and
        // buildFillUpItem sets a lowercase 'u'. Swing matches mnemonics without regard to case, so
        // the underline lands on index 2 of 'Haut'.
        WmiCommand.registerCommand(command);

        // Fill Right
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", // Class Name
                                      "Spreadsheet.Fill.Right",                           // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "D~roite",                                        // longName
            null,                                               // toolTipText
            null,                                               // acceleratorKey
            null,                                               // acceleratorModifier
            null,                                               // accessibleName
            "La feuille de calcul est remplie vers la droite",                   // description
            null,                                               // icon
            "WRITE",                                            // requiredAccess
            null,                                               // helpTopic
            "default",                                          // shortCommandName
            null,                                               // menuName
            null,                                               // subMenuPosition
            null,                                               // commandErrorString
        });

        // Registers Spreadsheet.Fill.Right. The key is 'r', the second letter of 'Droite', not its
        // 'D', because 'D' is already Fill.Down's key in the same submenu. This keeps the Fill
        // keys distinct.
        WmiCommand.registerCommand(command);

        // Fill Left
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", // Class Name
                                      "Spreadsheet.Fill.Left",                            // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Gauche (~L)",                                        // longName
            null,                                               // toolTipText
            null,                                               // acceleratorKey
            null,                                               // acceleratorModifier
            null,                                               // accessibleName
            "La feuille de calcul est remplie vers la gauche",                   // description
            null,                                               // icon
            "WRITE",                                            // requiredAccess
            null,                                               // helpTopic
            "default",                                          // shortCommandName
            null,                                               // menuName
            null,                                               // subMenuPosition
            null,                                               // commandErrorString
        });

        // Registers Spreadsheet.Fill.Left. 'Gauche' has no 'l', so the letter is appended as
        // '(~L)' as in the Down entry. The four directional fill items end up with the keys D, u,
        // r and L, all different within the Fill submenu.
        WmiCommand.registerCommand(command);

        // Fill Detailed
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", // Class Name
                                      "Spreadsheet.Fill.Detailed",                        // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "D\u00e9~taill\u00e9...",                                     // longName
            "Remplissage d\u00e9taill\u00e9 de la feuille de calcul",                                     // toolTipText
            "fill",
            null,                                     // acceleratorModifier
            null,                                     // accessibleName
            "Remplissage d\u00e9taill\u00e9 de la feuille de calcul",                                     // description
            null,                                     // icon
            "WRITE",                                  // requiredAccess
            null,                                     // helpTopic
            "default",                                // shortCommandName
            null,                                     // menuName
            null,                                       // subMenuPosition
            null,                                     // commandErrorString
        });

        // Registers Spreadsheet.Fill.Detailed. Its unlabelled third element sits in the
        // acceleratorKey slot, making it the second of the two commands with a non-null value
        // there. Its toolTipText and description are the same string, and buildFillDetailedItem
        // sets that text again as the menu item's tooltip.
        WmiCommand.registerCommand(command);

        // Import Matlab
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", // Class Name
                                      "Spreadsheet.Import.Matlab",                        // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "~Matlab...",                                      // longName
            null,                                     // toolTipText
            null,
            null,                                     // acceleratorModifier
            null,                                     // accessibleName
            null,                                     // description
            null,                                     // icon
            "WRITE",                                  // requiredAccess
            null,                                     // helpTopic
            "default",                                // shortCommandName
            null,                                     // menuName
            null,                                       // subMenuPosition
            null,                                     // commandErrorString
        });

        // Registers Spreadsheet.Import.Matlab. Each import and export command fills only longName,
        // requiredAccess and shortCommandName. The unlabelled third element is the acceleratorKey
        // slot and is null, as are tooltip, description and every later optional slot.
        WmiCommand.registerCommand(command);

        // Import Market
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", // Class Name
                                      "Spreadsheet.Import.Market",                        // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Matrice de march\u00e9... (~K)",                                      // longName
            null,                                     // toolTipText
            null,
            null,                                     // acceleratorModifier
            null,                                     // accessibleName
            null,                                     // description
            null,                                     // icon
            "WRITE",                                  // requiredAccess
            null,                                     // helpTopic
            "default",                                // shortCommandName
            null,                                     // menuName
            null,                                       // subMenuPosition
            null,                                     // commandErrorString
        });

        // Registers Spreadsheet.Import.Market. 'Matrice de marché' has no 'k', so the key letter
        // appears as '(~K)' at the end, matching the 'K' set in buildImportMarketItem.
        WmiCommand.registerCommand(command);

        // Import Tab Delimited
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", // Class Name
                                      "Spreadsheet.Import.Tab",                        // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "D\u00e9limi~t\u00e9 par tabulation...",                                      // longName
            null,                                     // toolTipText
            null,
            null,                                     // acceleratorModifier
            null,                                     // accessibleName
            null,                                     // description
            null,                                     // icon
            "WRITE",                                  // requiredAccess
            null,                                     // helpTopic
            "default",                                // shortCommandName
            null,                                     // menuName
            null,                                       // subMenuPosition
            null,                                     // commandErrorString
        });

        // Registers Spreadsheet.Import.Tab. 'Délimi~té' puts the key on the first 't' of the
        // label, at index 6. That is the position Swing underlines for the 't' mnemonic set in
        // buildImportTabItem.
        WmiCommand.registerCommand(command);

        // Export Matlab
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", // Class Name
                                      "Spreadsheet.Export.Matlab",                        // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      1,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "~Matlab...",                                      // longName
            null,                                     // toolTipText
            null,
            null,                                     // acceleratorModifier
            null,                                     // accessibleName
            null,                                     // description
            null,                                     // icon
            "READ",                                   // requiredAccess
            null,                                     // helpTopic
            "default",                                // shortCommandName
            null,                                     // menuName
            null,                                       // subMenuPosition
            null,                                     // commandErrorString
        });

        // Registers Spreadsheet.Export.Matlab. Besides the class and command names, the export
        // commands differ from their import counterparts in two values only: type 1 instead of 2,
        // and requiredAccess READ instead of WRITE. The longNames are identical, so the two
        // submenus show the same labels.
        WmiCommand.registerCommand(command);

        // Export Market
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", // Class Name
                                      "Spreadsheet.Export.Market",                        // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      1,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Matrice de march\u00e9... (~K)",                                      // longName
            null,                                     // toolTipText
            null,
            null,                                     // acceleratorModifier
            null,                                     // accessibleName
            null,                                     // description
            null,                                     // icon
            "READ",                                   // requiredAccess
            null,                                     // helpTopic
            "default",                                // shortCommandName
            null,                                     // menuName
            null,                                       // subMenuPosition
            null,                                     // commandErrorString
        });

        // Registers Spreadsheet.Export.Market with the same longName as the import variant. Only
        // the command name passed to getCommandProxy in buildExportMarketItem ties the export item
        // to this command.
        WmiCommand.registerCommand(command);


        // Export Tab Delimited
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", // Class Name
                                      "Spreadsheet.Export.Tab",                        // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      1,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "D\u00e9limi~t\u00e9 par tabulation...",                                      // longName
            null,                                     // toolTipText
            null,
            null,                                     // acceleratorModifier
            null,                                     // accessibleName
            null,                                     // description
            null,                                     // icon
            "READ",                                   // requiredAccess
            null,                                     // helpTopic
            "default",                                // shortCommandName
            null,                                     // menuName
            null,                                       // subMenuPosition
            null,                                     // commandErrorString
        });

        // Registers Spreadsheet.Export.Tab, the last of the three export commands. All three use
        // type 1, a value no other command in this method passes.
        WmiCommand.registerCommand(command);

        // Properties ...
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", // Class Name
                                      "Spreadsheet.Properties",                           // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      0,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "~Propri\u00e9t\u00e9s...",                                         // longName
            null,                                    // toolTipText
            null,                                    // acceleratorKey
            null,                                    // acceleratorModifier
            null,                                    // accessibleName
            "Propri\u00e9t\u00e9s de la feuille de calcul",         // description
            null,                                    // icon
            "NONE",                                  // requiredAccess
            null,                                    // helpTopic
            "default",                               // shortCommandName
            null,                                    // menuName
            null,                                    // subMenuPosition
            null,                                    // commandErrorString
        });

        // Registers Spreadsheet.Properties. It is the only command built with type 0 and the only
        // one whose requiredAccess is NONE rather than READ or WRITE.
        WmiCommand.registerCommand(command);

        // Show Headers
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", // Class Name
                                      "Spreadsheet.Headers",                              // Command Name
                                      "Worksheet",                                        // Group Name
                                      1,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Affic~her les en-t\u00eates",                                           // longName
            null,                                   // toolTipText
            null,                                   // acceleratorKey
            null,                                   // acceleratorModifier
            null,                                   // accessibleName
            "Afficher les en-t\u00eates",            // description
            null,                                   // icon
            "WRITE",                                // requiredAccess
            null,                                   // helpTopic
            "default",                              // shortCommandName
            null,                                   // menuName
            null,                                   // subMenuPosition
            null,                                   // commandErrorString
        });

        // Registers Spreadsheet.Headers, the only command constructed with access level 1; every
        // other proxy in this method passes 0. Its '~' sits before the 'h' of 'Affic~her', the
        // lowercase key set in buildHeadersItem.
        WmiCommand.registerCommand(command);

        // Resize Grid
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", // Class Name
                                      "Spreadsheet.Grid",                                 // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            "Redimensionner la ~grille",                                         // longName
            null,                                   // toolTipText
            null,                                   // acceleratorKey
            null,                                   // acceleratorModifier
            null,                                   // accessibleName
            "Redimensionner la grille",             // description
            null,                                   // icon
            "WRITE",                                // requiredAccess
            null,                                   // helpTopic
            "default",                              // shortCommandName
            null,                                   // menuName
            null,                                   // subMenuPosition
            null,                                   // commandErrorString
        });

        // Registers Spreadsheet.Grid. The key is the 'g' of 'grille' because 'Redimensionner'
        // contains no 'g'. 'g' is used by no other top-level entry.
        WmiCommand.registerCommand(command);

        // Delete Selection
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", // Class Name
                                      "Spreadsheet.Delete.Selection",                                 // Command Name
                                      "Worksheet",                                        // Group Name
                                      0,                                                  // Access Level
                                      false,                                              // Selected
                                      false,                                              // Checked
                                      2,                                                  // Type
                                      0,                                                  // Icon Resource Id
                                      "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                                      null,
                                      enabled);

        // set command properties
        command.setResources(new String[] {
            null,                                   // longName
            null,                                   // toolTipText
            null,                                   // acceleratorKey
            null,                                   // acceleratorModifier
            null,                                   // accessibleName
            null,                                   // description
            null,                                   // icon
            "WRITE",                                // requiredAccess
            null,                                   // helpTopic
            "default",                              // shortCommandName
            null,                                   // menuName
            null,                                   // subMenuPosition
            null,                                   // commandErrorString
        });

        // Registers Spreadsheet.Delete.Selection. Every display slot is null; only requiredAccess
        // and shortCommandName are filled. No builder in this class asks for this name, so
        // buildMenu creates no menu item for it.
        WmiCommand.registerCommand(command);


        // Restores the flag that was switched off before the first proxy was built, leaving
        // auto-registration on once loading completes normally.
        WmiCommand.setAutoRegister(true);
        // Returns true on every path. No branch reports failure, so the result does not show how
        // many commands were registered.
        return true;
    }

    /**
     * Build the spreadsheet menu into the given top-level menu.
     */
    public void buildMenu( JMenu topMenu){
        // Hands all the work to buildSpreadsheetMenu. The menu passed in is filled in place and
        // nothing is returned, so the caller keeps the menu and decides where it is shown.
        buildSpreadsheetMenu(topMenu);
    }

    /**
     * Fills topMenu in this order: the two evaluate items, a separator, the Row, Column and Fill
     * submenus, the headers and grid items, a separator, the Import and Export submenus, a
     * separator and the properties item. Existing contents are not cleared, so a second call on
     * the same menu appends a second copy of every entry. Separators and submenus are added
     * whatever the item builders return. If every builder returned null, the menu would still hold
     * three separators and five empty submenus.
     */
    private void buildSpreadsheetMenu(final JMenu topMenu){

        // Overwrites any text the caller set. 'Feuille de calcul' contains no 's', and Swing
        // underlines the first occurrence of the mnemonic in either case, so the letter is shown
        // through the '(S)' suffix.
        topMenu.setText("Feuille de calcul (S)");
        topMenu.setMnemonic('S');

        // Receives each item builder's result in turn. A null result means that entry is skipped,
        // and the variable is cleared after each successful add.
        JMenuItem temp = null;

        // Evaluate Selection
        temp = buildEvalSelectionItem(topMenu);
        // Null means getCommandProxy or createMenuItem produced nothing for
        // Spreadsheet.EvalSelect. The guard keeps null away from JMenu.add and simply leaves the
        // entry out.
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Evaluate All
        temp = buildEvalAllItem(topMenu);
        // Same guard for the second evaluate item. The top-level keys 's' and 'a' of the two
        // evaluate items differ from the other top-level keys R, C, F, h, g, I, E and P.
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // separator
        topMenu.addSeparator();

        // A new JMenu is labelled and filled by buildRowMenu before it is attached. It is attached
        // even if all three row items were skipped, in which case it appears as an empty submenu.
        JMenu childMenu = new JMenu();

        // Row ...
        buildRowMenu(childMenu);
        topMenu.add(childMenu);

        // need new menu object for each child menu
        childMenu = new JMenu();

        // Column ...
        buildColumnMenu(childMenu);
        // The Column submenu comes second. Its key 'C' is the first letter of 'Colonne', so its
        // label needs no parenthesised letter.
        topMenu.add(childMenu);

        // A third instance is created because a Swing component has only one parent. Adding the
        // Column menu object again would move it, not create another submenu, and buildFillMenu
        // would append its items to the column entries.
        childMenu = new JMenu();

        // Fill ...
        buildFillMenu(childMenu);
        // The Fill submenu closes the first group. It is the only submenu that contains a
        // separator of its own.
        topMenu.add(childMenu);

        // Show Headers
        temp = buildHeadersItem(topMenu);
        // The headers and grid items sit directly on topMenu, after the three submenus and before
        // the second separator, each behind the usual null check.
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Resize Grid
        temp = buildGridItem(topMenu);
        // Same null guard for the grid item. When both items are skipped, the second separator
        // directly follows the Fill submenu.
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // separator
        topMenu.addSeparator();

        // Import ...
        childMenu = new JMenu();
        // buildImportMenu labels and fills the new instance before it is added, so the submenu
        // already has its text 'Importer' and key 'I' when it joins topMenu.
        buildImportMenu(childMenu);
        topMenu.add(childMenu);

        // Export ...
        childMenu = new JMenu();
        // Export gets its own new JMenu. Its key 'E' differs from Import's 'I', even though the
        // three item labels inside the two submenus are the same.
        buildExportMenu(childMenu);
        topMenu.add(childMenu);

        // separator
        topMenu.addSeparator();

        // Properties ...
        temp = buildPropertiesItem(topMenu);
        // Properties is the last entry, after the third separator. Its key 'P' appears nowhere
        // else among the top-level entries.
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

    }


    /**
     * Looks up Spreadsheet.EvalSelect and asks the command for an item labelled with the
     * registered longName minus its '~'. It returns null when either call yields null;
     * buildSpreadsheetMenu then leaves the entry out. The mnemonic 's' underlines index 11 of
     * 'Évaluer la sélection', the first 's' in the label, matching the '~' position in
     * loadCommands.
     */
    private JMenuItem buildEvalSelectionItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);

        if (cmdProxy != null) {
            // The tooltip and mnemonic set below repeat values that also appear in this command's
            // resource array, so this builder and the loadCommands block hold the same strings.
            item = cmdProxy.createMenuItem("\u00c9valuer la s\u00e9lection");

            if (item != null) {
                // Passing the command to addActionListener means WmiCommand is usable as an
                // ActionListener, so choosing the item delivers the event straight to the command
                // object.
                item.addActionListener(cmdProxy);
                item.setToolTipText("\u00c9valuer les cellules s\u00e9lectionn\u00e9es dans la feuille de calcul");
                item.setMnemonic('s');
                // Runs last, after text, listener, tooltip and key are set, and gives the command
                // both the finished item and the menu it will be added to.
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Same lookup, create and wire sequence as buildEvalSelectionItem, for Spreadsheet.EvalAll.
     * The 'a' key underlines index 2 of 'Évaluer tout', the position of the '~' in the registered
     * longName 'Év~aluer tout'.
     */
    private JMenuItem buildEvalAllItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("\u00c9valuer tout");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setToolTipText("\u00c9valuer toutes les cellules de la feuille de calcul ");
                item.setMnemonic('a');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    // Row Submenu.
    private void buildRowMenu(JMenu topMenu){

        // Labels the Row submenu. 'Ligne' has no 'r', so the key letter is shown as '(R)' and
        // Swing underlines that parenthesised letter.
        topMenu.setText("Ligne (R)");
        topMenu.setMnemonic('R');

        JMenuItem temp = null;

        // Row Height
        temp = buildRowHeightItem(topMenu);
        // The three row items each pass through the same guard, so this submenu ends up with zero
        // to three items depending on which commands resolved.
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Row Insert
        temp = buildRowInsertItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Row Delete
        temp = buildRowDeleteItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }
    }

    /**
     * Builds the item for Spreadsheet.Row.Height, labelled 'Hauteur...' with key 'H' at index 0.
     * Unlike the evaluate items it sets no tooltip. It returns null under the same two conditions
     * as every other item builder here.
     */
    private JMenuItem buildRowHeightItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Hauteur...");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('H');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Row.Insert. Label and key 'I' are the same as in
     * buildColumnInsertItem, so the command name given to getCommandProxy is the only thing that
     * decides which command this item runs.
     */
    private JMenuItem buildRowInsertItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Insertion");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('I');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Row.Delete. 'D' occurs nowhere in 'Supprimer', so the label
     * carries '(D)' and Swing underlines that letter at index 11.
     */
    private JMenuItem buildRowDeleteItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Supprimer (D)");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('D');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    // Column Submenu.
    private void buildColumnMenu(JMenu topMenu){

        // 'Colonne' begins with 'C', so unlike the Row and Fill submenus no parenthesised letter
        // is appended.
        topMenu.setText("Colonne");
        topMenu.setMnemonic('C');

        JMenuItem temp = null;

        // Column Width
        temp = buildColumnWidthItem(topMenu);
        // The column items are guarded and added in the same order as the row items: size first,
        // then insert, then delete.
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Column Insert
        temp = buildColumnInsertItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Column Delete
        temp = buildColumnDeleteItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }
    }

    /**
     * Builds the item for Spreadsheet.Column.Width. 'Largeur' has no 'w', so the key sits in the
     * '(W)' suffix and the underline falls at index 12 of 'Largeur... (W)'.
     */
    private JMenuItem buildColumnWidthItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Largeur... (W)");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('W');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Identical to buildRowInsertItem except for the name Spreadsheet.Column.Insert. The shared
     * 'I' key does not clash, because this item goes into the Column submenu and the other into
     * the Row submenu.
     */
    private JMenuItem buildColumnInsertItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Insertion");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('I');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Column.Delete. It has the same label, key and index 11
     * underline as the row delete item, and only the command name differs.
     */
    private JMenuItem buildColumnDeleteItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Supprimer (D)");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('D');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    // Fill Submenu.
    private void buildFillMenu(JMenu topMenu){
        // 'Remplir' has no 'f', so the Fill submenu shows its key through the '(F)' suffix.
        topMenu.setText("Remplir (F)");
        topMenu.setMnemonic('F');

        JMenuItem temp = null;

        // Fill Down
        temp = buildFillDownItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Fill Up
        temp = buildFillUpItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Fill Right
        temp = buildFillRightItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Fill Left
        temp = buildFillLeftItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // separator
        topMenu.addSeparator();

        // Fill Detailed ...
        temp = buildFillDetailedItem(topMenu);
        // The separator added just above divides the four one-step directions from the detailed
        // fill entry. Like the top-level separators, it is added even if all four direction items
        // were skipped.
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }
    }

    /**
     * Builds the item for Spreadsheet.Fill.Down. 'Bas' has no 'd', so Swing underlines the 'D'
     * inside the parentheses, at index 5 of 'Bas (D)'.
     */
    private JMenuItem buildFillDownItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Bas (D)");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('D');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Fill.Up. The lowercase 'u' is stored as the upper-case key
     * code by setMnemonic(char), but the lowercase 'u' at index 2 of 'Haut' is still underlined
     * because the displayed match ignores case.
     */
    private JMenuItem buildFillUpItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Haut");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('u');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Fill.Right. Key 'r' underlines index 1 of 'Droite', leaving
     * 'D' to Fill.Down within the same submenu.
     */
    private JMenuItem buildFillRightItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Droite");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('r');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Fill.Left. 'Gauche' has no 'l', so the 'L' in the suffix is
     * underlined at index 8 of 'Gauche (L)'.
     */
    private JMenuItem buildFillLeftItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Gauche (L)");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('L');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Fill.Detailed. It is the only Fill item given a tooltip, the
     * same text as its registered toolTipText. Key 't' underlines index 2 of 'Détaillé...'.
     */
    private JMenuItem buildFillDetailedItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("D\u00e9taill\u00e9...");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setToolTipText("Remplissage d\u00e9taill\u00e9 de la feuille de calcul");
                item.setMnemonic('t');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Headers. Lowercase 'h' underlines index 5 of 'Afficher les
     * en-têtes', the first 'h' in the label.
     */
    private JMenuItem buildHeadersItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Afficher les en-t\u00eates");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('h');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Grid. Key 'g' underlines index 18 of 'Redimensionner la
     * grille', the first 'g', which is in 'grille'.
     */
    private JMenuItem buildGridItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Redimensionner la grille");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('g');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    // Import Submenu.
    private void buildImportMenu(JMenu topMenu){

        // 'Importer' begins with its key 'I', so no suffix is needed. The three items added below
        // use the keys M, K and t, which are distinct within this submenu.
        topMenu.setText("Importer");
        topMenu.setMnemonic('I');

        JMenuItem temp = null;

        // Import Matlab ...
        temp = buildImportMatlabItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Import Market ...
        temp = buildImportMarketItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Import Tab Delimited ...
        temp = buildImportTabItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }
    }


    /**
     * Builds the item for Spreadsheet.Import.Matlab. Label 'Matlab...' and key 'M' are the same as
     * in buildExportMatlabItem, so only the command name links this item to the import command.
     */
    private JMenuItem buildImportMatlabItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Matlab...");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('M');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Import.Market. The label has no 'k' before its suffix, so
     * the 'K' in '(K)' is underlined at index 22 of 'Matrice de marché... (K)'.
     */
    private JMenuItem buildImportMarketItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Matrice de march\u00e9... (K)");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('K');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Import.Tab. Key 't' underlines index 6 of 'Délimité par
     * tabulation...', the first 't' in the label.
     */
    private JMenuItem buildImportTabItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("D\u00e9limit\u00e9 par tabulation...");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('t');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    // Export Submenu.
    private void buildExportMenu(JMenu topMenu){

        // 'Exporter' begins with its key 'E'. The items below reuse the import labels and the keys
        // M, K and t, which stay distinct within this submenu.
        topMenu.setText("Exporter");
        topMenu.setMnemonic('E');

        JMenuItem temp = null;

        // Export Matlab ...
        temp = buildExportMatlabItem(topMenu);
        // Each export item passes through the same null guard as the import items, so this submenu
        // can also end up empty while still being added to topMenu.
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Export Market ...
        temp = buildExportMarketItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }

        // Export Tab Delimited ...
        temp = buildExportTabItem(topMenu);
        if (temp != null) {
            topMenu.add(temp);
            temp = null;
        }
    }

    /**
     * Builds the item for Spreadsheet.Export.Matlab. Apart from the command name it matches
     * buildImportMatlabItem exactly, including the label and the 'M' key at index 0.
     */
    private JMenuItem buildExportMatlabItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Matlab...");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('M');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    /**
     * Builds the item for Spreadsheet.Export.Market, with the same label and index 22 underline
     * for 'K' as the import variant.
     */
    private JMenuItem buildExportMarketItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Matrice de march\u00e9... (K)");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('K');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Spreadsheet.Export.Tab. Key 't' underlines index 6 of the shared
     * 'Délimité par tabulation...' label.
     */
    private JMenuItem buildExportTabItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("D\u00e9limit\u00e9 par tabulation...");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('t');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Builds the item for Spreadsheet.Properties, the last top-level entry. Key 'P' underlines
     * index 0 of 'Propriétés...'. It returns null under the same lookup and creation conditions as
     * the other builders, and buildSpreadsheetMenu then ends the menu with a separator.
     */
    private JMenuItem buildPropertiesItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand cmdProxy = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);

        if (cmdProxy != null) {
            item = cmdProxy.createMenuItem("Propri\u00e9t\u00e9s...");

            if (item != null) {
                item.addActionListener(cmdProxy);
                item.setMnemonic('P');
                cmdProxy.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
}
