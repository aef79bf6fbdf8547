/*
 * Registers twenty-seven table commands as WmiCommandProxy objects with French resource strings,
 * then fills a French "Tableau" Swing menu whose items look those commands up again by name.
 * loadCommands creates each proxy, attaches a thirteen-slot resource array and registers it
 * explicitly while auto-registration is switched off. buildMenu fills the caller's JMenu through a
 * tree of private builders: each buildMenu10xx method titles one submenu and adds its children,
 * and each buildItem85xx method fetches one proxy and wraps it in a JMenuItem. The dotted command
 * name strings are the only link between the two halves, and any lookup that yields null simply
 * drops its item from the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Holds no fields of its own; everything it produces goes either into the WmiCommand registry
 * through static calls or into the JMenu handed to buildMenu, so loadCommands and buildMenu share
 * nothing except the command name strings they both spell out.
 */
public class TableMenuMac_fr implements WmiMenuBuilder {
    // method to build any commands registered by this menu builder
    @Override
    public boolean loadCommands() {
		// Reports progress before any command is created; the message names this class and this
		// method, so a log shows when this builder's registration step began.
		WmiWorksheet.progress("loadCommands in TableMenuMac_fr.java");
        // Reused by every block below: each block overwrites it with a fresh proxy and passes that
        // proxy to registerCommand before the next block replaces it, so this method keeps no
        // reference to earlier commands once their block ends.
        WmiCommand command = null;
        HashMap userPrivilegeMap = new HashMap();
        // Auto-registration stays off for the whole span in which the proxies are built; each
        // proxy is instead registered by its own explicit registerCommand call after its resources
        // are set, and the flag is switched back to true just before the method returns.
        WmiCommand.setAutoRegister(false);
        {
            // Every constructor call in this method uses the same argument pattern: the
            // implementation class name, the dotted command name that a buildItem method later
            // looks up, the string "Worksheet", the same fixed flags and numbers, and the same
            // resource bundle path. Across all twenty-seven calls only the class name, the command
            // name and the seventh argument change; that argument is 2 for each command whose slot
            // 7 holds "WRITE" and 1 for the four Table.Select commands.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                // Each resource array here has thirteen slots, filled the same way in most blocks:
                // slot 0 holds text with a tilde in it, slot 5 a French phrase about the action,
                // slot 7 "WRITE", slot 9 "default", everything else null. For Table.Properties
                // that gives "~Propriétés..." in slot 0 and "Éditer les propriétés de la table" in
                // slot 5, and the menu label later passed to createMenuItem is the slot 0 text
                // without the tilde, "Propriétés...".
                String[] resources = new String[13];
                resources[0] = "~Propriétés...";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Éditer les propriétés de la table";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                // setResources runs before registerCommand, so the proxy already carries its
                // strings at the moment it is handed to the registry; swapping the two calls would
                // register a proxy whose resources are not yet set.
                command.setResources(resources);
            }
            // Explicit registration is required here because auto-registration was turned off at
            // the top of the method; a block that left out this call would build and configure a
            // proxy and then never pass it to registerCommand.
            WmiCommand.registerCommand(command);
        }
        {
            // The column-insert pair, Table.Insert.Left and Table.Insert.Right, both carry
            // "Insérer une colonne" in slot 5; only the class name, the command name and slot 0
            // tell them apart.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                // The tilde sits in the middle of the word here ("Co~lonne"), while the label in
                // buildItem8575 is the plain "Colonne à la gauche"; the two strings must be edited
                // separately if the wording changes.
                resources[0] = "Co~lonne à la gauche";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Insérer une colonne";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Second half of the column-insert pair; its slot 0 text "Colonne à la d~roite" and
            // the label "Colonne à la droite" in buildItem8576 differ only by the tilde.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Colonne à la d~roite";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Insérer une colonne";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // The row-insert pair, Above and Below, shares the slot 5 text "Insérer un ligne",
            // just as the column pair shares its own phrase.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Ligne ~au-dessus";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Insérer un ligne";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                // Unlike most slot 0 texts, this one puts its tilde inside parentheses, "(~B)",
                // and the label built in buildItem8578 is "Ligne en-dessous " with the
                // parenthesised part removed, so the resource text and the label are not simply
                // the same string minus a tilde.
                resources[0] = "Ligne en-dessous (~B)";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Insérer un ligne";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // The paragraph pair inserts text before or after the table and shares "Insérer un
            // paragraphe" in slot 5; in the menu these two form the last group of the Insertion
            // submenu, after the second separator.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Paragraph~e avant le tableau";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Insérer un paragraphe";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                // Same parenthesised tilde form as the row-below command, "(~F)"; the label in
                // buildItem8580 is "Paragraphe aprés le tableau " without it.
                resources[0] = "Paragraphe aprés le tableau (~F)";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Insérer un paragraphe";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Table.Delete.Columns and Table.Delete.Rows are the only two commands that end up in
            // the Supprimer submenu; their slot 5 texts are "Supprimer des colonnes" and
            // "Supprimer des lignes".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Colonnes";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Supprimer des colonnes";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                // The same slot 0 text "Lignes (~R)" appears for Table.Delete.Rows,
                // Table.Select.Rows and Table.Group.Rows; the three stay distinct only through
                // their command names.
                resources[0] = "Lignes (~R)";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Supprimer des lignes";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // The four Table.Select blocks differ from the rest: the seventh constructor argument
            // is 1 instead of 2, and slots 5 and 7 stay null. Of the thirteen slots only 0 and 9
            // are filled, for example "~Colonnes" and "default" in this block.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Colonnes";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = null;
                resources[6] = null;
                resources[7] = null;
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Table.Select.Rows repeats the slot 0 text of the delete and group row commands;
            // changing one of these texts leaves the other two untouched.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Lignes (~R)";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = null;
                resources[6] = null;
                resources[7] = null;
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Registered third of the select commands, yet buildMenu1054 lists it last;
            // registration order does not decide menu order anywhere in this file.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Tableau";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = null;
                resources[6] = null;
                resources[7] = null;
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Registered last of the select commands but shown first in the Sélectionner submenu
            // by buildMenu1054.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Ce~llule";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = null;
                resources[6] = null;
                resources[7] = null;
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // The group pair, Columns and Rows, fills the Groupe submenu; their slot 5 texts are
            // "Regrouper des colonnes" and "Regrouper des lignes".
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Colonnes";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Regrouper des colonnes";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Lignes (~R)";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Regrouper des lignes";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Table.Merge is the only command besides Properties and CellColor whose item is added
            // straight to the top menu instead of to a submenu; it is placed right after the
            // Groupe submenu.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Joindre des cellules (~M)";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Joindre des cellules";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Three families of alignment commands follow: Columns (registered Left, Right,
            // Center), Rows (Top, Center, Bottom, Baseline) and Table (Left, Center, Right). Each
            // family feeds one child submenu of Alignement, and the column items are shown as
            // Left, Center, Right, so the menu order comes from the builders and not from this
            // sequence.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Gauche (~L)";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                // Column and table left alignment share the slot 0 text "Gauche (~L)" and nearly
                // the same slot 5 text, "Aligner à gauche" here versus "Aligner à Gauche" for the
                // table command.
                resources[5] = "Aligner à gauche";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "D~roite";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Aligner à droite";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // "~Centre" is the slot 0 text for three separate commands, column, row and table
            // centring; only the command name tells them apart when buildItem8566, buildItem8569
            // and buildItem8573 look them up.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Centre";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Aligner au centre";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Row alignment is the only family with four members; Baseline has no counterpart
            // among the column or table commands.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Hau~t";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Aligner le Haut";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Centre";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Aligner le Centre";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Bas";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Aligner le Bas";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Ligne de base";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Aligner sur la ligne de base";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Table-level alignment uses the same Left, Center, Right names as the column family
            // but under the "Table.Alignment.Table" prefix, so the lookups in buildItem8572
            // through buildItem8574 cannot pick up a column command by mistake.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "Gauche (~L)";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Aligner à Gauche";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Centre";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Aligner le Centre";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "D~roite";
                resources[1] = null;
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Aligner à Droite";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        {
            // Table.CellColor is the only block that fills slot 1; its text is the same sentence
            // that buildItem8591 sets as the item's tooltip, so a change to one wording leaves the
            // other as it was.
            command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
            // set the resource strings
            {
                String[] resources = new String[13];
                resources[0] = "~Couleur de la cellule...";
                resources[1] = "Fixer la couleur de la cellule active ou d'un champ de cellules sélectionnées";
                resources[2] = null;
                resources[3] = null;
                resources[4] = null;
                resources[5] = "Changer la couleur de la cellule";
                resources[6] = null;
                resources[7] = "WRITE";
                resources[8] = null;
                resources[9] = "default";
                resources[10] = null;
                resources[11] = null;
                resources[12] = null;
                command.setResources(resources);
            }
            WmiCommand.registerCommand(command);
        }
        // Restores auto-registration after the last block; a new command block belongs above this
        // line, so that its proxy is built while the flag is still false and then registered by
        // its own explicit call like the others.
        WmiCommand.setAutoRegister(true);
        // Returns true on every path that reaches this line; nothing in the method turns a problem
        // into a false result.
        return true;
    }

    /**
     * Menu entry point: delegates the whole tree to buildMenu1047, which titles and fills the
     * passed menu itself instead of creating a new top-level menu, so after the call the caller's
     * JMenu reads "Tableau" and holds every submenu and item built below.
     */
    @Override
    public void buildMenu(JMenu hParentMenu) {
        buildMenu1047(hParentMenu);
    }
    /**
     * Fills the top menu in this order: Alignement submenu, separator, Insertion and Supprimer
     * submenus, separator, Sélectionner and Groupe submenus and the merge item, separator, then
     * the properties and cell colour items. Submenus are always added, whether or not any of their
     * items were built; only the leaf items are guarded by null checks.
     */
    private void buildMenu1047(JMenu hParentMenu) {
        // Replaces any text the caller's menu already had; the alignment submenu built by
        // buildMenu1051 gets the same title, "Tableau", one level deeper.
        hParentMenu.setText("Tableau");
        // Scratch variables shared by all steps below; each child is added to the menu right after
        // it is built, so reusing them never loses an earlier child.
        JMenu hSubMenu = null;
        JMenuItem hMenuItem = null;
        {
            {
                {
                    {
                        // The nested braces only scope the steps; each new JMenu is filled by its
                        // builder before it is attached, so the submenu is already complete when
                        // it joins the parent.
                        hSubMenu = new JMenu();
                        buildMenu1048(hSubMenu);
                        hParentMenu.add(hSubMenu);
                    }
                }
            }
        }
        // Separators are added unconditionally, so if every item in a group were dropped, two
        // separators could end up next to each other.
        hParentMenu.addSeparator();
        {
            hSubMenu = new JMenu();
            buildMenu1052(hSubMenu);
            hParentMenu.add(hSubMenu);
        }
        {
            hSubMenu = new JMenu();
            buildMenu1053(hSubMenu);
            hParentMenu.add(hSubMenu);
        }
        hParentMenu.addSeparator();
        {
            hSubMenu = new JMenu();
            buildMenu1054(hSubMenu);
            hParentMenu.add(hSubMenu);
        }
        {
            hSubMenu = new JMenu();
            buildMenu1055(hSubMenu);
            hParentMenu.add(hSubMenu);
        }
        {
            // The assignment inside the condition keeps the item only when buildItem8589 returns
            // one; if the Table.Merge proxy or its item is null, the top menu simply has one entry
            // fewer.
            if ((hMenuItem = buildItem8589(hParentMenu)) != null) {
                hParentMenu.add(hMenuItem);
            }
        }
        hParentMenu.addSeparator();
        {
            // Properties comes after the last separator and is followed by the cell colour item,
            // so these two close the menu.
            if ((hMenuItem = buildItem8590(hParentMenu)) != null) {
                hParentMenu.add(hMenuItem);
            }
        }
        {
            if ((hMenuItem = buildItem8591(hParentMenu)) != null) {
                hParentMenu.add(hMenuItem);
            }
        }
    }
    /**
     * Builds the Alignement submenu from three child submenus, for columns, rows and the table as
     * a whole, in that order; it adds no items of its own.
     */
    private void buildMenu1048(JMenu hParentMenu) {
        hParentMenu.setText("Alignement");
        JMenu hSubMenu = null;
        {
            hSubMenu = new JMenu();
            buildMenu1049(hSubMenu);
            hParentMenu.add(hSubMenu);
        }
        {
            hSubMenu = new JMenu();
            buildMenu1050(hSubMenu);
            hParentMenu.add(hSubMenu);
        }
        {
            hSubMenu = new JMenu();
            buildMenu1051(hSubMenu);
            hParentMenu.add(hSubMenu);
        }
    }
    /**
     * Builds the Colonnes child of Alignement with three guarded items, Left, Center and Right,
     * each added only if its builder returns a non-null item.
     */
    private void buildMenu1049(JMenu hParentMenu) {
        hParentMenu.setText("Colonnes");
        JMenuItem hMenuItem = null;
        {
            {
                {
                    {
                        {
                            // Each guarded step calls one builder and adds its result only when it
                            // is not null, so a command whose lookup fails leaves no empty entry
                            // behind.
                            if ((hMenuItem = buildItem8565(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8566(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8567(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Every buildItem method follows this template: look up a proxy by its dotted command name,
     * ask it for a JMenuItem with a French label, make the proxy the item's ActionListener, then
     * let it attach listeners to both the submenu and the item. A null proxy or a null item both
     * end in returning null, which the calling builder treats as "add nothing".
     */
    private JMenuItem buildItem8565(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        // The lookup string must equal the name given to the WmiCommandProxy constructor in
        // loadCommands, here "Table.Alignment.Columns.Left"; a spelling difference on either side
        // would point this lookup at a different name from the registered proxy.
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        if (command != null) {
            // The label passed here is "Gauche " while slot 0 of this command's resources is
            // "Gauche (~L)"; which of the two the item shows is left to createMenuItem.
            hMenuItem = command.createMenuItem("Gauche ");
            if (hMenuItem != null) {
                // The looked-up proxy itself is the listener, so choosing the item calls back into
                // that command object rather than into a separate handler written here.
                hMenuItem.addActionListener(command);
                // addMenuListeners receives the immediate parent, the Colonnes submenu, not the
                // top Tableau menu; it runs inside the null check because it needs a real item.
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Column centring; the label "Centre" is shared with the row and table centring items, and
     * only the command name fetched here keeps it tied to the column command.
     */
    private JMenuItem buildItem8566(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Centre");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Last of the column items; its label "Droite" differs from the resource text "D~roite" only
     * by the tilde.
     */
    private JMenuItem buildItem8567(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Droite");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Builds the second child of Alignement with four guarded items: Top, Center, Bottom and
     * Baseline, in the same order in which loadCommands registers the row alignment commands.
     */
    private void buildMenu1050(JMenu hParentMenu) {
        hParentMenu.setText("Lignes ");
        JMenuItem hMenuItem = null;
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8568(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8569(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8570(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8571(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Row top alignment; the label "Haut" matches the resource text "Hau~t" without its tilde.
     */
    private JMenuItem buildItem8568(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Haut");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Row centring, looked up under "Table.Alignment.Rows.Center"; same label as the column and
     * table centring items.
     */
    private JMenuItem buildItem8569(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Centre");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Row bottom alignment with the label "Bas", matching the resource text "~Bas" without the
     * tilde.
     */
    private JMenuItem buildItem8570(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Bas");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Baseline alignment exists only for rows; its label "Ligne de base" matches the slot 0 text
     * "~Ligne de base" minus the tilde.
     */
    private JMenuItem buildItem8571(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Ligne de base");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Third child of Alignement, titled "Tableau" like the top menu; its three items align the
     * table as a whole rather than its rows or columns.
     */
    private void buildMenu1051(JMenu hParentMenu) {
        hParentMenu.setText("Tableau");
        JMenuItem hMenuItem = null;
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8572(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8573(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8574(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Table left alignment; it shares the label "Gauche " with the column left item, and the
     * "Table.Alignment.Table" prefix in the lookup is what separates them.
     */
    private JMenuItem buildItem8572(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Gauche ");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Table centring, looked up under "Table.Alignment.Table.Center".
     */
    private JMenuItem buildItem8573(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Centre");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Table right alignment with the label "Droite", the last item of the table alignment submenu.
     */
    private JMenuItem buildItem8574(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Droite");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Builds the Insertion submenu: six items in three pairs, columns left and right, rows above
     * and below, paragraphs before and after the table, with a separator between each pair. The
     * separators are added whether or not the items around them were built.
     */
    private void buildMenu1052(JMenu hParentMenu) {
        hParentMenu.setText("Insertion");
        JMenuItem hMenuItem = null;
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8575(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8576(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        hParentMenu.addSeparator();
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8577(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8578(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        hParentMenu.addSeparator();
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8579(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8580(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Column insertion on the left; label "Colonne à la gauche", looked up under
     * "Table.Insert.Left".
     */
    private JMenuItem buildItem8575(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Colonne à la gauche");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Column insertion on the right; together with the previous item it forms the first pair of
     * the Insertion submenu.
     */
    private JMenuItem buildItem8576(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Colonne à la droite");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Row insertion above; the label "Ligne au-dessus" matches the resource text "Ligne
     * ~au-dessus" without the tilde.
     */
    private JMenuItem buildItem8577(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Ligne au-dessus");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Row insertion below, looked up under "Table.Insert.Below"; last item before the second
     * separator.
     */
    private JMenuItem buildItem8578(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Ligne en-dessous ");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Paragraph before the table; starts the last group of the Insertion submenu.
     */
    private JMenuItem buildItem8579(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Paragraphe avant le tableau");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Paragraph after the table and the last item of the Insertion submenu.
     */
    private JMenuItem buildItem8580(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Paragraphe aprés le tableau ");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Builds the Supprimer submenu with two guarded items, columns then rows, matching the order
     * in which the two delete commands are registered.
     */
    private void buildMenu1053(JMenu hParentMenu) {
        hParentMenu.setText("Supprimer ");
        JMenuItem hMenuItem = null;
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8581(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8582(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Deletes columns via "Table.Delete.Columns"; the label "Colonnes" is also used by the select
     * and group column items.
     */
    private JMenuItem buildItem8581(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Colonnes");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Deletes rows via "Table.Delete.Rows"; the label "Lignes " is shared with the select and
     * group row items.
     */
    private JMenuItem buildItem8582(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Lignes ");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Builds the Sélectionner submenu in the order Cell, Columns, Rows, Table, which differs from
     * the registration order Columns, Rows, Table, Cell in loadCommands.
     */
    private void buildMenu1054(JMenu hParentMenu) {
        hParentMenu.setText("Sélectionner");
        JMenuItem hMenuItem = null;
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8583(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8584(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8585(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8586(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Cell selection, shown first although its command is the last select command registered.
     */
    private JMenuItem buildItem8583(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Cellule");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Column selection, looked up under "Table.Select.Columns".
     */
    private JMenuItem buildItem8584(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Colonnes");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Row selection, looked up under "Table.Select.Rows".
     */
    private JMenuItem buildItem8585(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Lignes ");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Selects the whole table; the label "Tableau" repeats the title of the top menu and of the
     * table alignment submenu.
     */
    private JMenuItem buildItem8586(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Tableau");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Builds the Groupe submenu with two guarded items, columns then rows.
     */
    private void buildMenu1055(JMenu hParentMenu) {
        hParentMenu.setText("Groupe");
        JMenuItem hMenuItem = null;
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8587(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
        {
            {
                {
                    {
                        {
                            if ((hMenuItem = buildItem8588(hParentMenu)) != null) {
                                hParentMenu.add(hMenuItem);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Groups columns via "Table.Group.Columns".
     */
    private JMenuItem buildItem8587(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Colonnes");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Groups rows via "Table.Group.Rows".
     */
    private JMenuItem buildItem8588(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Lignes ");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Merge item; buildMenu1047 adds it directly to the top menu, so addMenuListeners receives the
     * top menu here rather than a submenu.
     */
    private JMenuItem buildItem8589(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Joindre des cellules ");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Properties item, also added straight to the top menu; its label "Propriétés..." is the slot
     * 0 text of Table.Properties without the tilde.
     */
    private JMenuItem buildItem8590(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Propriétés...");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
    /**
     * Cell colour item, the last entry of the top menu and, like Merge and Properties, attached
     * directly to it.
     */
    private JMenuItem buildItem8591(JMenu hParentMenu) {
        JMenuItem hMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (command != null) {
            hMenuItem = command.createMenuItem("Couleur de la cellule...");
            if (hMenuItem != null) {
                hMenuItem.addActionListener(command);
                // The only builder that sets a tooltip; its text is the same sentence stored in
                // slot 1 of Table.CellColor's resources, and it is set before addMenuListeners
                // runs.
                hMenuItem.setToolTipText("Fixer la couleur de la cellule active ou d'un champ de cellules sélectionnées");
                command.addMenuListeners(hParentMenu, hMenuItem);
            }
        }
        return hMenuItem;
    }
}
