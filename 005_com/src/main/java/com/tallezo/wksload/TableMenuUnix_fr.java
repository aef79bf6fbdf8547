/*
 * Registers the worksheet's table commands and later builds a French-labelled Swing table menu
 * from them, in two separate calls. loadCommands creates one WmiCommandProxy per table action,
 * each naming a controller class, a lookup key and a thirteen-slot resource array. It registers
 * them one at a time while WmiCommand auto-registration is switched off. buildMenu passes the
 * caller's JMenu through a tree of private builders: the top level gets Alignment, Insert, Delete,
 * Select and Group submenus plus Merge, Properties and cell-colour items. Each leaf builder
 * fetches its command with WmiCommand.getCommandProxy, using a key that is also the second
 * constructor argument of one proxy in loadCommands, so the two halves are tied only by those
 * strings.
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
 * The worksheet table menu for Unix platforms.
 */
public class TableMenuUnix_fr implements WmiMenuBuilder {

    /**
     * The method loadCommands instantiates command objects which are
     * then registered.
     * 
     * @return true
     */
    public boolean loadCommands() {
        // Progress
        WmiWorksheet.progress("loadCommands in TableMenuUnix_fr.java");
        // Variables
        WmiCommand command = null;
        // Each block below follows the same three steps on the shared command variable: construct
        // a proxy, fill its resource array, register it. The variable is reassigned at the start
        // of every block, so a step moved past the next constructor would act on a different
        // proxy.
        HashMap nameToCommand = new HashMap();
        // -- stop autoregistering --
        WmiCommand.setAutoRegister(false);

        // Properties...
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", //$NON-NLS-1$
                "Table.Properties", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // The array has thirteen positions: the label first, the tooltip sixth, the action string
        // eighth and the id tenth. Every array in this method keeps all thirteen entries, with
        // null in the unused ones, so these positions never shift. The letter after the tilde in
        // the label, P here, is the same letter that buildPropertiesItem passes to setMnemonic.
        command.setResources(new String[]{
                "~Propriétés...", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Éditer les propriétés de la table", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
                }); 

        // Auto-registration is off for this whole method, so this explicit call is the only
        // registration the method performs for the Properties proxy. The same call closes every
        // block that follows.
        WmiCommand.registerCommand(command);

        // Insert menu
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", //$NON-NLS-1$
                "Table.Insert.Left", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // The tilde sits before the l of Colonne. buildInsertLeftItem sets mnemonic 'l' on the
        // text Colonne à la gauche, whose first l is at index 2, so both mark the same letter.
        command.setResources(new String[]{
                "Co~lonne à la gauche", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Insérer une colonne", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
        });
        WmiCommand.registerCommand(command);

        // The constructor arguments match the left-column proxy except for the controller class
        // and the key Table.Insert.Right, which buildInsertRightItem later looks up.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", //$NON-NLS-1$
                "Table.Insert.Right", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Here the marked letter is the r of droite. In the item text Colonne à la droite that r
        // is the first r or R, at index 14, so setMnemonic('r') underlines the same letter.
        command.setResources(new String[]{
                "Colonne à la d~roite", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Insérer une colonne", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        // The key Table.Insert.Above pairs with buildInsertAboveItem. That builder's item is the
        // first one after the column separator in the Insert submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", //$NON-NLS-1$
                "Table.Insert.Above", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // The tilde marks the a that starts au-dessus. In the item text Ligne au-dessus the first
        // a is at index 6, which is where mnemonic 'a' lands.
        command.setResources(new String[]{
                "Ligne ~au-dessus", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Insérer un ligne", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", //$NON-NLS-1$
                "Table.Insert.Below", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Ligne en-dessous contains no b, so the label carries (~B) and the item text carries (B).
        // With mnemonic 'B' the underline falls on the appended letter, at index 18 of Ligne
        // en-dessous (B).
        command.setResources(new String[]{
                "Ligne en-dessous (~B)", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Insérer un ligne", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
           });
        WmiCommand.registerCommand(command);

        // The paragraph commands use the same controller package and resource bundle as the column
        // and row commands. The key Table.Insert.ParagraphAbove is the one
        // buildInsertParagraphAboveItem looks up.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", //$NON-NLS-1$
                "Table.Insert.ParagraphAbove", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // The marked e is the last letter of Paragraphe, at index 9. It is also the first e in the
        // item text, so mnemonic 'e' underlines the same letter.
        command.setResources(new String[]{
                "Paragraph~e avant le tableau", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Insérer un paragraphe", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", //$NON-NLS-1$
                "Table.Insert.ParagraphBelow", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // No f occurs in Paragraphe aprés le tableau, so (~F) is appended. The item text ends in
        // (F), and mnemonic 'F' resolves to that letter at index 29.
        command.setResources(new String[]{
                "Paragraphe aprés le tableau (~F)", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Insérer un paragraphe", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        // Delete menu

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", //$NON-NLS-1$
                "Table.Delete.Columns", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // The label ~Colonnes is reused by the delete, select and group column commands, and
        // Lignes (~R) by the three matching row commands. Only the key, such as
        // Table.Delete.Columns, tells them apart.
        command.setResources(new String[]{
                "~Colonnes", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Supprimer des colonnes", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", //$NON-NLS-1$
                "Table.Delete.Rows", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Row deletion keeps the WRITE action and a tooltip, like every editing command registered
        // in this method.
        command.setResources(new String[]{
                "Lignes (~R)", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Supprimer des lignes", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        // Select menu

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", //$NON-NLS-1$
                "Table.Select.Columns", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                1,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // The select commands differ from the rest: they pass 1 where every other proxy here
        // passes 2. Their tooltip and action slots stay null instead of holding a tooltip and
        // WRITE.
        command.setResources(new String[]{
                "~Colonnes", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                null, // ToolTip
                null, // Icon
                null, // Action
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", //$NON-NLS-1$
                "Table.Select.Rows", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                1,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Lignes has no r, so the label carries (~R), and buildSelectRowsItem uses mnemonic R on
        // the text Lignes (R).
        command.setResources(new String[]{
                "Lignes (~R)", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                null, // ToolTip
                null, // Icon
                null, // Action
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", //$NON-NLS-1$
                "Table.Select.Table", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                1,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        command.setResources(new String[]{
                "~Tableau", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                null, // ToolTip
                null, // Icon
                null, // Action
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", //$NON-NLS-1$
                "Table.Select.Cell", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                1,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Ce~llule marks the l at index 2, matching mnemonic 'l' in buildSelectCellItem. The cell
        // command is registered last, but buildSelectMenu lists it first: menu order comes only
        // from the builder calls, not from registration order.
        command.setResources(new String[]{
                "Ce~llule", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                null, // ToolTip
                null, // Icon
                null, // Action
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        // Group menu

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", //$NON-NLS-1$
                "Table.Group.Columns", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Grouping, like insertion and deletion, carries the WRITE action and a tooltip. Among the
        // proxies here, only the four select commands omit them.
        command.setResources(new String[]{
                "~Colonnes", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Regrouper des colonnes", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
           });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", //$NON-NLS-1$
                "Table.Group.Rows", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        command.setResources(new String[]{
                "Lignes (~R)", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Regrouper des lignes", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", //$NON-NLS-1$
                "Table.Merge", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Merge has no submenu of its own; buildMergeItem attaches it directly to the top table
        // menu. Joindre des cellules contains no m, so (~M) is appended, and mnemonic 'M' lands at
        // index 22 of the item text.
        command.setResources(new String[]{
                "Joindre des cellules (~M)", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Joindre des cellules", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
        });
        WmiCommand.registerCommand(command);

        // Alignment menu

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", //$NON-NLS-1$
                "Table.Alignment.Columns.Left", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Three alignment families follow, keyed under Table.Alignment.Columns,
        // Table.Alignment.Rows and Table.Alignment.Table. The column and table families share the
        // labels Gauche (~L), ~Centre and D~roite, so only the key separates them.
        command.setResources(new String[]{
                "Gauche (~L)", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner à gauche", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", //$NON-NLS-1$
                "Table.Alignment.Columns.Right", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // D~roite marks index 1. buildAlignColumnRightItem uses the text Droite with mnemonic 'r',
        // which Swing turns into the R key and underlines at that same index.
        command.setResources(new String[]{
                "D~roite", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner à droite", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", //$NON-NLS-1$
                "Table.Alignment.Columns.Center", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Centre is registered after right alignment, but buildColumnAlignmentMenu shows it
        // between Left and Right.
        command.setResources(new String[]{
                "~Centre", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner au centre", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", //$NON-NLS-1$
                "Table.Alignment.Rows.Top", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Hau~t marks index 3, the only t in Haut, and buildAlignRowTopItem sets mnemonic 't' to
        // match. The other three row alignments take C, B and L.
        command.setResources(new String[]{
                "Hau~t", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner le Haut", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", //$NON-NLS-1$
                "Table.Alignment.Rows.Center", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        command.setResources(new String[]{
                "~Centre", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner le Centre", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", //$NON-NLS-1$
                "Table.Alignment.Rows.Bottom", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        command.setResources(new String[]{
                "~Bas", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner le Bas", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", //$NON-NLS-1$
                "Table.Alignment.Rows.Baseline", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // ~Ligne de base marks the L at index 0. In the row submenu L is used by baseline alone.
        command.setResources(new String[]{
                "~Ligne de base", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner sur la ligne de base", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", //$NON-NLS-1$
                "Table.Alignment.Table.Left", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // The whole-table proxies reuse the column labels. Their tooltips differ from the column
        // ones only in capitalisation, for example Aligner à Gauche versus Aligner à gauche.
        command.setResources(new String[]{
                "Gauche (~L)", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner à Gauche", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", //$NON-NLS-1$
                "Table.Alignment.Table.Center", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        command.setResources(new String[]{
                "~Centre", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner le Centre", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", //$NON-NLS-1$
                "Table.Alignment.Table.Right", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        command.setResources(new String[]{
                "D~roite", //Name //$NON-NLS-1$
                null, // Short Name
                null, // Largest Name
                null, // Biggest Name
                null, // Description
                "Aligner à Droite", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", //$NON-NLS-1$
                "Table.CellColor", //$NON-NLS-1$
                "Worksheet", //$NON-NLS-1$
                0, false, false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Cell colour is the only command here with a non-null second slot: the long sentence sits
        // under Short Name, while the tooltip slot holds the shorter Changer la couleur de la
        // cellule. buildCellColorItem later sets that long sentence as the item's tooltip
        // directly.
        command.setResources(new String[]{
                "~Couleur de la cellule...", // Name //$NON-NLS-1$
                "Fixer la couleur de la cellule active ou d'un champ de cellules sélectionnées", // Short Name //$NON-NLS-1$
                null, // Largest name
                null, // Biggest Name
                null, // Description
                "Changer la couleur de la cellule", // ToolTip //$NON-NLS-1$
                null, // Icon
                "WRITE", // Action //$NON-NLS-1$
                null, //Accelerator
                "default", // id //$NON-NLS-1$
                null, // defaultEnabled
                null, // defaultVisible
                null // iconName
            });
        WmiCommand.registerCommand(command);

        // -- resume registering --
        WmiCommand.setAutoRegister(true);
        // Auto-registration is switched back on just before this return, and no try or finally
        // surrounds the blocks. The restore therefore happens only when every construction and
        // registration completes normally. No path in the method returns false.
        return true;
    }

    /**
     * The method buildMenu fills the given menu with the table
     * commands and sub-menus.
     *
     * @param tableMenu the menu to fill
     */
    public void buildMenu(JMenu tableMenu) {

        // All structure comes from buildTableMenu, which changes the passed JMenu in place. Its
        // text and mnemonic are replaced, but children are appended, so calling buildMenu twice on
        // one menu would add a second copy of every child.
        buildTableMenu(tableMenu);

    }

    /**
     * Fills the top menu in a fixed order: Alignment submenu, separator, Insert and Delete
     * submenus, separator, Select and Group submenus and the Merge item, separator, then
     * Properties and cell colour. Submenus are always appended, even when none of their items
     * could be built. Single items are appended only when their builder returns non-null.
     */
    private void buildTableMenu(JMenu tableMenu) {
        // Name it
        tableMenu.setText("Tableau"); //$NON-NLS-1$
        // setMnemonic(char) maps lower-case letters to the upper-case key code, so 'a' means the A
        // key. Swing underlines the first a or A in Tableau, at index 1.
        tableMenu.setMnemonic('a');

        // Items
        JMenuItem item;
        // One subMenu variable serves every submenu. Each submenu is a fresh JMenu that its
        // builder fills and that is appended before the variable is reassigned, so the appended
        // menus stay distinct objects.
        JMenu subMenu;
        // Alignment sub-menu
        subMenu = new JMenu();
        // The builder sets the submenu's text and mnemonic as well as its items. Without this call
        // a JMenu with empty text would be appended.
        buildAlignmentMenu(subMenu);
        tableMenu.add(subMenu);

        // Separator
        tableMenu.addSeparator();

        // Insert sub-menu
        subMenu = new JMenu();
        // Insert and Delete sit together between two separators.
        buildInsertMenu(subMenu);
        tableMenu.add(subMenu);

        // Delete sub-menu
        subMenu = new JMenu();
        buildDeleteMenu(subMenu);
        tableMenu.add(subMenu);

        // Separator
        tableMenu.addSeparator();

        // Select sub-menu
        subMenu = new JMenu();
        // Select and Group share the next group with the Merge item.
        buildSelectMenu(subMenu);
        tableMenu.add(subMenu);

        // Group sub-menu
        subMenu = new JMenu();
        buildGroupMenu(subMenu);
        tableMenu.add(subMenu);

        // Merge
        if ((item = this.buildMergeItem(tableMenu)) != null) {
            // Merge is a plain item on the top menu rather than inside a submenu. It is skipped
            // when buildMergeItem returns null.
            tableMenu.add(item);
        }

        // Separator
        tableMenu.addSeparator();

        // The separator added just above stays even when this lookup and the cell-colour lookup
        // both return null, which leaves it as the last entry of the menu.
        if ((item = this.buildPropertiesItem(tableMenu)) != null) {
            tableMenu.add(item);
        }

        // CellColor
        if ((item = this.buildCellColorItem(tableMenu)) != null) {
            // Cell colour goes last. Its builder is the only one here that also sets a tooltip.
            tableMenu.add(item);
        }

    }

    /**
     * Builds three nested submenus, for column, row and whole-table alignment. Each nested menu is
     * appended even if its own builder added no items.
     */
    private void buildAlignmentMenu(JMenu alignmentMenu) {
        alignmentMenu.setText("Alignement"); //$NON-NLS-1$
        // 'A' underlines index 0 of Alignement. It does not clash with the parent's 'a', because
        // that mnemonic belongs to the top menu and this one to an entry inside it.
        alignmentMenu.setMnemonic('A');

        // Items
        JMenuItem item;
        JMenu subMenu;
        // Columns sub-menu
        subMenu = new JMenu();
        // The order shown is Columns, Rows, Table. The row builder labels its menu Lignes (R) with
        // mnemonic R.
        buildColumnAlignmentMenu(subMenu);
        alignmentMenu.add(subMenu);

        // Rows sub-menu
        subMenu = new JMenu();
        buildRowAlignmentMenu(subMenu);
        alignmentMenu.add(subMenu);

        // Table sub-menu
        subMenu = new JMenu();
        buildTableAlignmentMenu(subMenu);
        alignmentMenu.add(subMenu);

    }

    /**
     * Lists column alignments as Left, Centre, Right, which differs from the registration order
     * Left, Right, Centre in loadCommands.
     */
    private void buildColumnAlignmentMenu(JMenu columnsMenu) {
        columnsMenu.setText("Colonnes"); //$NON-NLS-1$
        // C underlines index 0 of Colonnes.
        columnsMenu.setMnemonic('C');

        JMenuItem item;

        // Each add is guarded because a builder returns null when the key yields no proxy or the
        // proxy yields no item.
        if ((item = this.buildAlignColumnLeftItem(columnsMenu)) != null) {
            columnsMenu.add(item);
        }

        if ((item = this.buildAlignColumnCenterItem(columnsMenu)) != null) {
            columnsMenu.add(item);
        }

        if ((item = this.buildAlignColumnRightItem(columnsMenu)) != null) {
            columnsMenu.add(item);
        }

    }

    /**
     * Looks up the column-left proxy by key, asks it for a JMenuItem with the given text, and
     * wires that item up. The result is null if either the lookup or createMenuItem gives null,
     * and the caller then skips it. Every leaf builder below repeats this shape with its own key,
     * text and mnemonic.
     */
    private JMenuItem buildAlignColumnLeftItem(JMenu columnsMenu) {
        JMenuItem alignLeftColumns = null;
        WmiCommand command;
        // The key must equal the second argument of the proxy constructed in loadCommands, here
        // Table.Alignment.Columns.Left. The second lookup argument is true in every lookup in this
        // class.
        command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true); //$NON-NLS-1$
        if (command != null) {
            // Gauche contains no l, so the text carries (L). With mnemonic 'L' the underline lands
            // on that letter at index 8.
            alignLeftColumns = command.createMenuItem("Gauche (L)"); //$NON-NLS-1$
            if (alignLeftColumns != null) {
                // The command itself becomes the item's ActionListener, so choosing the item
                // reaches the command's actionPerformed.
                alignLeftColumns.addActionListener(command);
                alignLeftColumns.setMnemonic('L');
                // addMenuListeners receives both the parent menu and the new item. It is called
                // after the listener and mnemonic are already on the item.
                command.addMenuListeners(columnsMenu, alignLeftColumns);
            }
        }
        return alignLeftColumns;
    }

    /**
     * Same shape as the left item. Centre with mnemonic 'C' underlines index 0.
     */
    private JMenuItem buildAlignColumnCenterItem(JMenu columnsMenu) {
        JMenuItem alignCenterColumns = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true); //$NON-NLS-1$
        if (command != null) {
            alignCenterColumns = command.createMenuItem("Centre"); //$NON-NLS-1$
            if (alignCenterColumns != null) {
                alignCenterColumns.addActionListener(command);
                alignCenterColumns.setMnemonic('C');
                command.addMenuListeners(columnsMenu, alignCenterColumns);
            }
        }
        return alignCenterColumns;
    }

    private JMenuItem buildAlignColumnRightItem(JMenu columnsMenu) {
        JMenuItem alignRightColumns = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true); //$NON-NLS-1$
        if (command != null) {
            alignRightColumns = command.createMenuItem("Droite"); //$NON-NLS-1$
            if (alignRightColumns != null) {
                alignRightColumns.addActionListener(command);
                // 'r' becomes the R key, and the first r in Droite is at index 1.
                alignRightColumns.setMnemonic('r');
                command.addMenuListeners(columnsMenu, alignRightColumns);
            }
        }
        return alignRightColumns;
    }

    /**
     * Labelled Lignes (R) because Lignes has no r. Items run Top, Centre, Bottom, Baseline, the
     * same order in which loadCommands registers them.
     */
    private void buildRowAlignmentMenu(JMenu rowsMenu) {
        rowsMenu.setText("Lignes (R)"); //$NON-NLS-1$
        rowsMenu.setMnemonic('R');

        JMenuItem item;

        if ((item = this.buildAlignRowTopItem(rowsMenu)) != null) {
            rowsMenu.add(item);
        }
        if ((item = this.buildAlignRowCenterItem(rowsMenu)) != null) {
            rowsMenu.add(item);
        }
        if ((item = this.buildAlignRowBottomItem(rowsMenu)) != null) {
            rowsMenu.add(item);
        }
        if ((item = this.buildAlignRowBaselineItem(rowsMenu)) != null) {
            rowsMenu.add(item);
        }

    }

    private JMenuItem buildAlignRowTopItem(JMenu rowsMenu) {
        JMenuItem alignTopRows = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true); //$NON-NLS-1$
        if (command != null) {
            alignTopRows = command.createMenuItem("Haut"); //$NON-NLS-1$
            if (alignTopRows != null) {
                alignTopRows.addActionListener(command);
                // 't' resolves to index 3 of Haut, its only t.
                alignTopRows.setMnemonic('t');
                command.addMenuListeners(rowsMenu, alignTopRows);
            }
        }
        return alignTopRows;
    }

    private JMenuItem buildAlignRowCenterItem(JMenu rowsMenu) {
        JMenuItem alignCenterRows = null;
        WmiCommand command;

        command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true); //$NON-NLS-1$
        if (command != null) {
            alignCenterRows = command.createMenuItem("Centre"); //$NON-NLS-1$
            if (alignCenterRows != null) {
                alignCenterRows.addActionListener(command);
                alignCenterRows.setMnemonic('C');
                command.addMenuListeners(rowsMenu, alignCenterRows);
            }
        }
        return alignCenterRows;
    }

    private JMenuItem buildAlignRowBottomItem(JMenu rowsMenu) {
        JMenuItem alignBottomRows = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true); //$NON-NLS-1$
        if (command != null) {
            alignBottomRows = command.createMenuItem("Bas"); //$NON-NLS-1$
            if (alignBottomRows != null) {
                alignBottomRows.addActionListener(command);
                // B underlines index 0 of Bas.
                alignBottomRows.setMnemonic('B');
                command.addMenuListeners(rowsMenu, alignBottomRows);
            }
        }
        return alignBottomRows;
    }

    private JMenuItem buildAlignRowBaselineItem(JMenu rowsMenu) {
        JMenuItem alignBaselineRows = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true); //$NON-NLS-1$
        if (command != null) {
            alignBaselineRows = command.createMenuItem("Ligne de base"); //$NON-NLS-1$
            if (alignBaselineRows != null) {
                alignBaselineRows.addActionListener(command);
                // The submenu's other mnemonics are t, C and B, so L is used only here and falls
                // on index 0 of Ligne de base.
                alignBaselineRows.setMnemonic('L');
                command.addMenuListeners(rowsMenu, alignBaselineRows);
            }
        }
        return alignBaselineRows;
    }

    /**
     * Whole-table alignment uses the same three texts and mnemonics as column alignment, under a
     * Tableau submenu with mnemonic T. Only the keys differ.
     */
    private void buildTableAlignmentMenu(JMenu tableAlignmentMenu) {
        tableAlignmentMenu.setText("Tableau"); //$NON-NLS-1$
        tableAlignmentMenu.setMnemonic('T');

        JMenuItem item;

        if ((item = this.buildAlignTableLeftItem(tableAlignmentMenu)) != null) {
            tableAlignmentMenu.add(item);
        }

        if ((item = this.buildAlignTableCenterItem(tableAlignmentMenu)) != null) {
            tableAlignmentMenu.add(item);
        }

        if ((item = this.buildAlignTableRightItem(tableAlignmentMenu)) != null) {
            tableAlignmentMenu.add(item);
        }

    }

    /**
     * Same shape as buildAlignColumnLeftItem, but keyed Table.Alignment.Table.Left. The duplicated
     * text and mnemonic cause no conflict because the two items live in different submenus.
     */
    private JMenuItem buildAlignTableLeftItem(JMenu tableAlignmentMenu) {
        JMenuItem alignWholeTableLeft = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true); //$NON-NLS-1$
        if (command != null) {
            alignWholeTableLeft = command.createMenuItem("Gauche (L)"); //$NON-NLS-1$
            if (alignWholeTableLeft != null) {
                alignWholeTableLeft.addActionListener(command);
                alignWholeTableLeft.setMnemonic('L');
                command.addMenuListeners(tableAlignmentMenu, alignWholeTableLeft);
            }
        }
        return alignWholeTableLeft;
    }

    private JMenuItem buildAlignTableCenterItem(JMenu tableAlignmentMenu) {
        JMenuItem alignWholeTableCenter = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true); //$NON-NLS-1$
        if (command != null) {
            alignWholeTableCenter = command.createMenuItem("Centre"); //$NON-NLS-1$
            if (alignWholeTableCenter != null) {
                alignWholeTableCenter.addActionListener(command);
                alignWholeTableCenter.setMnemonic('C');
                command.addMenuListeners(tableAlignmentMenu, alignWholeTableCenter);
            }
        }
        return alignWholeTableCenter;
    }

    private JMenuItem buildAlignTableRightItem(JMenu tableAlignmentMenu) {
        JMenuItem alignWholeTableRight = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true); //$NON-NLS-1$
        if (command != null) {
            alignWholeTableRight = command.createMenuItem("Droite"); //$NON-NLS-1$
            if (alignWholeTableRight != null) {
                alignWholeTableRight.addActionListener(command);
                alignWholeTableRight.setMnemonic('r');
                command.addMenuListeners(tableAlignmentMenu, alignWholeTableRight);
            }
        }
        return alignWholeTableRight;
    }

    /**
     * Builds three pairs split by two separators: columns left and right, rows above and below,
     * then paragraphs before and after the table. Each separator is added even when the pair
     * before it produced no items.
     */
    private void buildInsertMenu(JMenu insertMenu) {
        insertMenu.setText("Insertion"); //$NON-NLS-1$
        insertMenu.setMnemonic('I');
        JMenuItem item;
        //Columns
        if ((item = this.buildInsertLeftItem(insertMenu)) != null) {
            insertMenu.add(item);
        }
        if ((item = this.buildInsertRightItem(insertMenu)) != null) {
            insertMenu.add(item);
        }

        // separator
        insertMenu.addSeparator();

        // Rows
        if ((item = this.buildInsertAboveItem(insertMenu)) != null) {
            insertMenu.add(item);
        }
        if ((item = this.buildInsertBelowItem(insertMenu)) != null) {
            insertMenu.add(item);
        }

        // separator
        insertMenu.addSeparator();

        // Paragraphs
        if ((item = this.buildInsertParagraphAboveItem(insertMenu)) != null) {
            insertMenu.add(item);
        }
        if ((item = this.buildInsertParagraphBelowItem(insertMenu)) != null) {
            insertMenu.add(item);
        }

    }

    private JMenuItem buildInsertLeftItem(JMenu insertMenu) {
        JMenuItem insertLeft = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Insert.Left", true); //$NON-NLS-1$
        if (command != null) {
            // The item text has no tilde. Mnemonic 'l' marks index 2, the same l that the
            // registered label marks with a tilde.
            insertLeft = command.createMenuItem("Colonne à la gauche"); //$NON-NLS-1$
            if (insertLeft != null) {
                insertLeft.addActionListener(command);
                insertLeft.setMnemonic('l');
                command.addMenuListeners(insertMenu, insertLeft);
            }
        }
        return insertLeft;
    }

    private JMenuItem buildInsertRightItem(JMenu insertMenu) {
        JMenuItem insertRight = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Insert.Right", true); //$NON-NLS-1$
        if (command != null) {
            insertRight = command.createMenuItem("Colonne à la droite"); //$NON-NLS-1$
            if (insertRight != null) {
                insertRight.addActionListener(command);
                // 'r' hits the first r of droite, at index 14. No earlier letter of Colonne à la
                // is an r.
                insertRight.setMnemonic('r');
                command.addMenuListeners(insertMenu, insertRight);
            }
        }
        return insertRight;
    }

    private JMenuItem buildInsertAboveItem(JMenu insertMenu) {
        JMenuItem insertAbove = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Insert.Above", true); //$NON-NLS-1$
        if (command != null) {
            insertAbove = command.createMenuItem("Ligne au-dessus"); //$NON-NLS-1$
            if (insertAbove != null) {
                insertAbove.addActionListener(command);
                // 'a' lands at index 6, the a that starts au-dessus.
                insertAbove.setMnemonic('a');
                command.addMenuListeners(insertMenu, insertAbove);
            }
        }
        return insertAbove;
    }

    private JMenuItem buildInsertBelowItem(JMenu insertMenu) {
        JMenuItem insertBelow = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Insert.Below", true); //$NON-NLS-1$
        if (command != null) {
            insertBelow = command.createMenuItem("Ligne en-dessous (B)"); //$NON-NLS-1$
            if (insertBelow != null) {
                insertBelow.addActionListener(command);
                // B is not in Ligne en-dessous, so the underline goes to the appended (B), at
                // index 18.
                insertBelow.setMnemonic('B');
                command.addMenuListeners(insertMenu, insertBelow);
            }
        }
        return insertBelow;
    }

    private JMenuItem buildInsertParagraphAboveItem(JMenu insertMenu) {
        JMenuItem insertParagraphAbove = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true); //$NON-NLS-1$
        if (command != null) {
            insertParagraphAbove = command.createMenuItem("Paragraphe avant le tableau"); //$NON-NLS-1$
            if (insertParagraphAbove != null) {
                insertParagraphAbove.addActionListener(command);
                // 'e' underlines index 9, the final e of Paragraphe.
                insertParagraphAbove.setMnemonic('e');
                command.addMenuListeners(insertMenu, insertParagraphAbove);
            }
        }
        return insertParagraphAbove;
    }

    private JMenuItem buildInsertParagraphBelowItem(JMenu insertMenu) {
        JMenuItem insertParagraphBelow = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true); //$NON-NLS-1$
        if (command != null) {
            insertParagraphBelow = command.createMenuItem("Paragraphe aprés le tableau (F)"); //$NON-NLS-1$
            if (insertParagraphBelow != null) {
                insertParagraphBelow.addActionListener(command);
                // F exists only in the appended (F), at index 29 of the text.
                insertParagraphBelow.setMnemonic('F');
                command.addMenuListeners(insertMenu, insertParagraphBelow);
            }
        }
        return insertParagraphBelow;
    }

    /**
     * Delete holds just columns and rows. The menu text Supprimer (D) has no d of its own, so D is
     * underlined at index 11.
     */
    private void buildDeleteMenu(JMenu deleteMenu) {
        deleteMenu.setText("Supprimer (D)"); //$NON-NLS-1$
        deleteMenu.setMnemonic('D');

        JMenuItem item;

        if ((item = this.buildDeleteColumnsItem(deleteMenu)) != null) {
            deleteMenu.add(item);
        }
        if ((item = this.buildDeleteRowsItem(deleteMenu)) != null) {
            deleteMenu.add(item);
        }

    }  // buildDeleteMenu()

    private JMenuItem buildDeleteColumnsItem(JMenu deleteMenu) {
        JMenuItem deleteColumns = null;
        WmiCommand command;
        // Keyed Table.Delete.Columns. The Select and Group menus build items with the same text
        // Colonnes and mnemonic C, but under different keys.
        command = WmiCommand.getCommandProxy("Table.Delete.Columns", true); //$NON-NLS-1$
        if (command != null) {
            deleteColumns = command.createMenuItem("Colonnes"); //$NON-NLS-1$
            if (deleteColumns != null) {
                deleteColumns.addActionListener(command);
                deleteColumns.setMnemonic('C');
                command.addMenuListeners(deleteMenu, deleteColumns);
            }
        }
        return deleteColumns;
    }

    private JMenuItem buildDeleteRowsItem(JMenu deleteMenu) {
        JMenuItem deleteRows = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Delete.Rows", true); //$NON-NLS-1$
        if (command != null) {
            deleteRows = command.createMenuItem("Lignes (R)"); //$NON-NLS-1$
            if (deleteRows != null) {
                deleteRows.addActionListener(command);
                // Lignes has no r, so R resolves to the appended (R), at index 8.
                deleteRows.setMnemonic('R');
                command.addMenuListeners(deleteMenu, deleteRows);
            }
        }
        return deleteRows;
    }

    /**
     * Lists Cell, Columns, Rows, Table. The four mnemonics l, C, R and T are distinct within this
     * submenu.
     */
    private void buildSelectMenu(JMenu selectMenu) {
        selectMenu.setText("Sélectionner"); //$NON-NLS-1$
        selectMenu.setMnemonic('S');

        JMenuItem item;
        if ((item = this.buildSelectCellItem(selectMenu)) != null) {
            selectMenu.add(item);
        }
        if ((item = this.buildSelectColumnsItem(selectMenu)) != null) {
            selectMenu.add(item);
        }
        if ((item = this.buildSelectRowsItem(selectMenu)) != null) {
            selectMenu.add(item);
        }
        if ((item = this.buildSelectTableItem(selectMenu)) != null) {
            selectMenu.add(item);
        }

    }  // buildSelectMenu()

    private JMenuItem buildSelectCellItem(JMenu selectMenu) {
        JMenuItem selectCell = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Select.Cell", true); //$NON-NLS-1$
        if (command != null) {
            selectCell = command.createMenuItem("Cellule"); //$NON-NLS-1$
            if (selectCell != null) {
                selectCell.addActionListener(command);
                // 'l' underlines index 2 of Cellule. The C at index 0 is instead the mnemonic of
                // Colonnes in this submenu.
                selectCell.setMnemonic('l');
                command.addMenuListeners(selectMenu, selectCell);
            }
        }
        return selectCell;
    }

    private JMenuItem buildSelectColumnsItem(JMenu selectMenu) {
        JMenuItem selectColumns = null;
        WmiCommand command;
        // Keyed Table.Select.Columns. This proxy is built with 1 rather than 2 and has no action
        // string, unlike the delete and group column proxies.
        command = WmiCommand.getCommandProxy("Table.Select.Columns", true); //$NON-NLS-1$
        if (command != null) {
            selectColumns = command.createMenuItem("Colonnes"); //$NON-NLS-1$
            if (selectColumns != null) {
                selectColumns.addActionListener(command);
                selectColumns.setMnemonic('C');
                command.addMenuListeners(selectMenu, selectColumns);
            }
        }
        return selectColumns;
    }

    private JMenuItem buildSelectRowsItem(JMenu selectMenu) {
        JMenuItem selectRows = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Select.Rows", true); //$NON-NLS-1$
        if (command != null) {
            selectRows = command.createMenuItem("Lignes (R)"); //$NON-NLS-1$
            if (selectRows != null) {
                selectRows.addActionListener(command);
                selectRows.setMnemonic('R');
                command.addMenuListeners(selectMenu, selectRows);
            }
        }
        return selectRows;
    }

    private JMenuItem buildSelectTableItem(JMenu selectMenu) {
        JMenuItem selectTable = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Select.Table", true); //$NON-NLS-1$
        if (command != null) {
            // Tableau here is a select item and is distinct from the top menu that carries the
            // same text.
            selectTable = command.createMenuItem("Tableau"); //$NON-NLS-1$
            if (selectTable != null) {
                selectTable.addActionListener(command);
                selectTable.setMnemonic('T');
                command.addMenuListeners(selectMenu, selectTable);
            }
        }
        return selectTable;
    }

    /**
     * Group holds column and row grouping, with mnemonics C and R.
     */
    private void buildGroupMenu(JMenu groupMenu) {
        groupMenu.setText("Groupe"); //$NON-NLS-1$
        groupMenu.setMnemonic('G');

        JMenuItem item;
        if ((item = this.buildGroupColumnsItem(groupMenu)) != null) {
            groupMenu.add(item);
        }
        if ((item = this.buildGroupRowsItem(groupMenu)) != null) {
            groupMenu.add(item);
        }
    }

    private JMenuItem buildGroupColumnsItem(JMenu groupMenu) {
        JMenuItem groupColumns = null;
        WmiCommand command;
        // Keyed Table.Group.Columns; the same text and mnemonic appear in the Delete and Select
        // submenus.
        command = WmiCommand.getCommandProxy("Table.Group.Columns", true); //$NON-NLS-1$
        if (command != null) {
            groupColumns = command.createMenuItem("Colonnes"); //$NON-NLS-1$
            if (groupColumns != null) {
                groupColumns.addActionListener(command);
                groupColumns.setMnemonic('C');
                command.addMenuListeners(groupMenu, groupColumns);
            }
        }
        return groupColumns;
    }

    private JMenuItem buildGroupRowsItem(JMenu groupMenu) {
        JMenuItem groupRows = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Group.Rows", true); //$NON-NLS-1$
        if (command != null) {
            groupRows = command.createMenuItem("Lignes (R)"); //$NON-NLS-1$
            if (groupRows != null) {
                groupRows.addActionListener(command);
                groupRows.setMnemonic('R');
                command.addMenuListeners(groupMenu, groupRows);
            }
        }
        return groupRows;
    }

    /**
     * Builds the one merge item, which is placed directly on the top table menu, so
     * addMenuListeners receives that top menu as its parent.
     */
    private JMenuItem buildMergeItem(JMenu tableMenu) {
        JMenuItem mergeItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Merge", true); //$NON-NLS-1$
        if (command != null) {
            // Joindre des cellules contains no m, so the appended (M) at index 22 takes the
            // underline.
            mergeItem = command.createMenuItem("Joindre des cellules (M)"); //$NON-NLS-1$
            if (mergeItem != null) {
                mergeItem.addActionListener(command);
                mergeItem.setMnemonic('M');
                command.addMenuListeners(tableMenu, mergeItem);
            }
        }
        return mergeItem;
    }

    /**
     * Properties uses mnemonic P at index 0 of Propriétés..., and the top table menu is the parent
     * passed on.
     */
    private JMenuItem buildPropertiesItem(JMenu tableMenu) {
        JMenuItem propertiesItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.Properties", true); //$NON-NLS-1$
        if (command != null) {
            propertiesItem = command.createMenuItem("Propriétés..."); //$NON-NLS-1$
            if (propertiesItem != null) {
                propertiesItem.addActionListener(command);
                propertiesItem.setMnemonic('P');
                command.addMenuListeners(tableMenu, propertiesItem);
            }
        }
        return propertiesItem;
    }

    /**
     * Same shape as the other leaf builders, with one extra step that sets the tooltip.
     */
    private JMenuItem buildCellColorItem(JMenu tableMenu) {
        JMenuItem cellColor = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Table.CellColor", true); //$NON-NLS-1$
        if (command != null) {
            cellColor = command.createMenuItem("Couleur de la cellule..."); //$NON-NLS-1$
            if (cellColor != null) {
                cellColor.addActionListener(command);
                // setToolTipText replaces any tooltip the item already had. The new text is the
                // sentence loadCommands stored in the Short Name slot, not the shorter text in the
                // tooltip slot.
                cellColor.setToolTipText("Fixer la couleur de la cellule active ou d'un champ de cellules sélectionnées"); //$NON-NLS-1$
                // C underlines index 0 of Couleur. On the top menu no other entry uses C.
                cellColor.setMnemonic('C');
                command.addMenuListeners(tableMenu, cellColor);
            }
        }
        return cellColor;
    }
}
