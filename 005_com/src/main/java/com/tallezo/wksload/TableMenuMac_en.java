/*
 * Defines the Table menu in two phases that share state only through the WmiCommand registry.
 * loadCommands creates one WmiCommandProxy per table action, attaches a 13-slot resource array to
 * it and registers it under a dotted key such as "Table.Insert.Left". buildMenu later assembles a
 * nested Swing JMenu tree. Each item builder looks up a proxy by the same key, asks it for a menu
 * item and wires the proxy to that item as its action listener and menu listener. Because the two
 * halves are linked only by these key strings, a key renamed in one half must be renamed in the
 * other. An item whose lookup or creation yields null is left out of its menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * File containing the commands and the menu structure of the Table menu
 */

public class TableMenuMac_en implements WmiMenuBuilder {

    /**
     * Loads all the commands available through the Table menu
     */
    @Override
    public boolean loadCommands() {
        // Reports a progress message naming this method and file before any command object is
        // built.
        WmiWorksheet.progress("loadCommands in TableMenuMac_en.java"); //$NON-NLS-1$
        // The same variable is reused for every command: each block assigns a freshly built array
        // and hands it to that command's setResources, so no array is shared between two commands.
        String[] resources = null;
        Map attributes = new HashMap();
        // Auto-registration is turned off for the whole method. Each command below is registered
        // explicitly through registerCommand, only after its resources are set. The flag is
        // switched back on just before returning.
        WmiCommand.setAutoRegister(false);
        WmiCommand command;

        // The four Select commands pass this value (1) as the seventh constructor argument. Every
        // other command in this method passes the literal 2 in that position, so changing the
        // constant affects only the Select commands.
        final int rendererReadMode = 1;

        /**************************************************************
         *                   Commands     Table                       *
         **************************************************************/
        //
        // Properties
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", //$NON-NLS-1
                "Table.Properties", //$NON-NLS-1
                "Worksheet", //$NON-NLS-1
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table",
                null,
                true);

        // The slot order is fixed by the trailing comments: name, tooltip, button text,
        // accelerator, replacement key, undo text, sequence, access, disabled-on-server, hint,
        // style hint, an unlabeled slot and icon ID. Inserting or dropping an entry shifts every
        // later slot. Here the undo text is "Edit Table Properties" and the access is "WRITE".
        resources = new String[] { "~Properties...",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Edit Table Properties", // Undo Text
                null,            // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Resources are attached before registration, so the command already carries them when it
        // enters the registry.
        command.setResources(resources);
        // Registers the proxy under "Table.Properties", the key buildPropertiesItem looks up to
        // create the "Properties..." entry at the bottom of the Table menu.
        WmiCommand.registerCommand(command);

        //
        // InsertLeft
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true); //$NON-NLS-1

        // The undo text "Insert Column" is shared with the right-hand insert below, so both
        // insert-column actions carry the same undo label. Access "WRITE" marks this as an editing
        // command, unlike the Select commands, which leave access null.
        resources = new String[] { "Column to the ~left",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Insert Column", // Undo Text
                null,            // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Attaches the left-column resources to the proxy created just above; the command variable
        // now points to this new proxy, not the Properties one.
        command.setResources(resources);
        // Registered as "Table.Insert.Left", the key buildInsertColumnLeftItem looks up.
        WmiCommand.registerCommand(command);

        //
        // InsertRight
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true); //$NON-NLS-1
        // This array differs from the left-insert one only in its name entry, "Column to the
        // ~right". The undo text "Insert Column" is reused.
        resources = new String[] { "Column to the ~right",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Insert Column", // Undo Text
                null,            // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Resources are bound to the right-insert proxy before it is registered.
        command.setResources(resources);
        // Makes "Table.Insert.Right" available to buildInsertColumnRightItem.
        WmiCommand.registerCommand(command);

        //
        // InsertAbove
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, //$NON-NLS-1
                true); 
        // Row insertion uses the undo text "Insert Row", shared by the above and below variants,
        // and requires "WRITE" access like the other structural edits.
        resources = new String[] { "Row ~above",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Insert Row", // Undo Text
                null,            // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Binds the row-above resources to its proxy.
        command.setResources(resources);
        // Registered as "Table.Insert.Above". buildInsertRowAboveItem places it after the first
        // separator of the Insert submenu.
        WmiCommand.registerCommand(command);

        //
        // InsertBelow
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, //$NON-NLS-1
                true); 
        // Identical to the row-above array except for the name "Row ~below". Both keep "Insert
        // Row" as the undo text.
        resources = new String[] { "Row ~below",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Insert Row", // Undo Text
                null,            // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Resources attached before the registration call below.
        command.setResources(resources);
        // Key "Table.Insert.Below", matched by buildInsertRowBelowItem.
        WmiCommand.registerCommand(command);
        
        //
        // InsertParagraphAbove
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, //$NON-NLS-1$
                true); 
        // The name entry places the tilde inside the word "Before", unlike most other names, where
        // it precedes the first letter. The menu builder passes the plain label "Paragraph Before
        // Table" without any tilde.
        resources = new String[] { "Paragraph B~efore Table",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Insert Paragraph", // Undo Text
                null,            // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Binds the paragraph-before-table resources to its proxy.
        command.setResources(resources);
        // The registry key is "Table.Insert.ParagraphAbove", even though the visible label speaks
        // of "Before Table". The builder must use this exact key.
        WmiCommand.registerCommand(command);

        //
        // InsertParagraphBelow
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, //$NON-NLS-1$
                true); 
        // Mirrors the paragraph-before array; only the name differs. Both share the undo text
        // "Insert Paragraph".
        resources = new String[] { "Paragraph A~fter Table",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Insert Paragraph", // Undo Text
                null,            // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Resources attached before registration.
        command.setResources(resources);
        // Key "Table.Insert.ParagraphBelow". buildInsertParagraphBelowItem looks it up for the
        // last entry of the Insert submenu.
        WmiCommand.registerCommand(command);
        
        //
        // Delete Columns
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true); 
        // The name "~Columns" also appears in the Select and Group arrays. Menu position, not the
        // name, tells these commands apart; the undo text here is "Delete Columns".
        resources = new String[] { "~Columns",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Delete Columns", // Undo Text
                null,            // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Binds the delete-columns resources.
        command.setResources(resources);
        // Registered as "Table.Delete.Columns", the first entry of the Delete submenu.
        WmiCommand.registerCommand(command);

        //
        // Delete Rows
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, //$NON-NLS-1$
                true); 

        // Delete-rows resources with undo text "Delete Rows" and "WRITE" access. The name "~Rows"
        // is shared with the Select and Group row commands.
        resources = new String[] { "~Rows",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Delete Rows", // Undo Text              
                null,            // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Resources set on the delete-rows proxy.
        command.setResources(resources);
        // Key "Table.Delete.Rows", looked up by buildDeleteRowsItem.
        WmiCommand.registerCommand(command);

        //
        // Select Columns
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, rendererReadMode, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);  //$NON-NLS-1$

        // Select commands leave both undo text and access null, unlike every editing command in
        // this method, which sets an undo label and "WRITE" access. Only the name and the
        // "default" hint are filled.
        resources = new String[] { "~Columns",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                null, // Undo Text
                null,            // Sequence
                null, // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Binds the select-columns resources to the proxy built with rendererReadMode.
        command.setResources(resources);
        // Registered as "Table.Select.Columns". The Select submenu shows it second, after Cell,
        // even though it is registered first of the four.
        WmiCommand.registerCommand(command);

        //
        // Select Row
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, rendererReadMode, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);  //$NON-NLS-1$

        // Same shape as the select-columns array: only the name "~Rows" and the "default" hint are
        // set.
        resources = new String[] { "~Rows",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                null, // Undo Text
                null,            // Sequence
                null, // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Resources attached before registration.
        command.setResources(resources);
        // Key "Table.Select.Rows", matched by buildSelectRowsItem.
        WmiCommand.registerCommand(command);

        //
        // Select Table
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, rendererReadMode, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);  //$NON-NLS-1$

        // Select-table resources with no undo text and no access entry, like the other three
        // Select commands.
        resources = new String[] { "~Table",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                null, // Undo Text
                null,            // Sequence
                null, // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Binds the select-table resources.
        command.setResources(resources);
        // Registered as "Table.Select.Table", the last entry of the Select submenu.
        WmiCommand.registerCommand(command);

        //
        // Select Cell
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, rendererReadMode, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);  //$NON-NLS-1$

        // The name "Ce~ll" puts the tilde before the second "l". The builder uses the plain label
        // "Cell".
        resources = new String[] { "Ce~ll",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                null, // Undo Text
                null,            // Sequence
                null, // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Resources set on the select-cell proxy.
        command.setResources(resources);
        // Registered last among the Select commands, yet buildSelectMenu places
        // "Table.Select.Cell" first in the submenu.
        WmiCommand.registerCommand(command);
        
        //
        // Group Columns
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);  //$NON-NLS-1$

        // Grouping is an editing action: it carries the undo text "Group Columns" and "WRITE"
        // access, and its proxy passes 2 rather than rendererReadMode.
        resources = new String[] { "~Columns",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Group Columns", // Undo Text
                null,            // Sequence
                "WRITE", // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Binds the group-columns resources.
        command.setResources(resources);
        // Key "Table.Group.Columns", looked up by buildGroupColumnsItem.
        WmiCommand.registerCommand(command);

        //
        // Group Rows
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);  //$NON-NLS-1$

        // Group-rows resources with undo text "Group Rows" and "WRITE" access.
        resources = new String[] { "~Rows",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Group Rows", // Undo Text
                null,            // Sequence
                "WRITE", // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Resources attached before registration.
        command.setResources(resources);
        // Registered as "Table.Group.Rows", the second entry of the Group submenu.
        WmiCommand.registerCommand(command);
        
        //
        // Merge Cells
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);  //$NON-NLS-1$

        // The name and the undo text are both "Merge Cells", apart from the tilde in the name.
        resources = new String[] { "~Merge Cells",  //$NON-NLS-1$ // Command Name
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Merge Cells", // Undo Text
                null,            // Sequence
                "WRITE", // Access
                null,                             // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; //$NON-NLS-1$
        // Binds the merge resources.
        command.setResources(resources);
        // Key "Table.Merge". buildTableMenu adds this item straight to the top-level menu, not to
        // a submenu.
        WmiCommand.registerCommand(command);
        
     
        
        //
        // Column Alignment Left
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Column alignment resources, with the undo text "Left Alignment". The row and table
        // alignment commands word their undo text differently ("Align ...").
        resources = new String[] { 
                "~Left",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Left Alignment", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Binds the column-left resources.
        command.setResources(resources);
        // Registered as "Table.Alignment.Columns.Left", the first item of the Columns alignment
        // submenu.
        WmiCommand.registerCommand(command);
        
        //
        // Column Alignment Right
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Column-right resources, with undo text "Right Alignment".
        resources = new String[] { 
                "~Right",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Right Alignment", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Resources attached before registration.
        command.setResources(resources);
        // Registered before Center, but buildColumnAlignmentMenu shows it last: the order Left,
        // Center, Right comes only from the build calls.
        WmiCommand.registerCommand(command);
        
        //
        // Column Alignment Center
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Column-center resources. The name "~Center" is reused by the row and table center
        // commands, which are told apart only by their keys.
        resources = new String[] { 
                "~Center",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Center Alignment", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Binds the column-center resources.
        command.setResources(resources);
        // Key "Table.Alignment.Columns.Center", matched by buildColumnAlignCenterItem.
        WmiCommand.registerCommand(command);
        
        //
        // Row Alignment Top
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Row alignment resources, with the undo text "Align Top".
        resources = new String[] { 
                "~Top",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Align Top", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Binds the row-top resources.
        command.setResources(resources);
        // Registered as "Table.Alignment.Rows.Top", the first of four Rows alignment items.
        WmiCommand.registerCommand(command);
        
        //
        // Row Alignment Center
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Row-center resources. The undo text "Align Center" matches the table-center command's
        // undo text further down.
        resources = new String[] { 
                "~Center",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Align Center", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Resources attached before registration.
        command.setResources(resources);
        // Key "Table.Alignment.Rows.Center", looked up by buildRowAlignCenterItem.
        WmiCommand.registerCommand(command);
        
        //
        // Row Alignment Bottom
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Row-bottom resources with undo text "Align Bottom".
        resources = new String[] { 
                "~Bottom",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Align Bottom", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Binds the row-bottom resources.
        command.setResources(resources);
        // Registered as "Table.Alignment.Rows.Bottom", the third Rows item.
        WmiCommand.registerCommand(command);
        
        //
        // Row Alignment Baseline
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Baseline alignment exists only for rows; the column and table alignment groups have no
        // baseline command. The tilde sits inside the word "Base~line".
        resources = new String[] { 
                "Base~line",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Align Baseline", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Resources attached to the baseline proxy.
        command.setResources(resources);
        // Key "Table.Alignment.Rows.Baseline", the last entry of the Rows alignment submenu.
        WmiCommand.registerCommand(command);
        
        //
        // Table Alignment Left
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Table alignment resources. The undo text "Align Left" differs from the column-left
        // command's "Left Alignment", although both items are labeled "Left".
        resources = new String[] { 
                "~Left",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Align Left", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Binds the table-left resources.
        command.setResources(resources);
        // Registered as "Table.Alignment.Table.Left", looked up by buildTableAlignLeftItem.
        WmiCommand.registerCommand(command);
        
        //
        // Table Alignment Center
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Table-center resources, with the undo text "Align Center".
        resources = new String[] { 
                "~Center",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Align Center", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Resources attached before registration.
        command.setResources(resources);
        // Key "Table.Alignment.Table.Center". It appears in the middle of the Table alignment
        // submenu.
        WmiCommand.registerCommand(command);
        
        //
        // Table Alignment Right
        //
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", //$NON-NLS-1$ //$NON-NLS-2$
                "Worksheet", 0, false, //$NON-NLS-1$
                false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, 
                true); 

        // Table-right resources, with the undo text "Align Right".
        resources = new String[] { 
                "~Right",
                null, // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Align Right", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null,                             // Style Hint
                null,
                null // Icon ID
        }; 
        // Binds the table-right resources.
        command.setResources(resources);
        // Registered as "Table.Alignment.Table.Right", the last Table alignment item.
        WmiCommand.registerCommand(command);
        
        //
        // Table Cell Color
        //
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor",
                "Table.CellColor",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.table.resources.Table",
                null,
                true);
        
        // This is the only array here with a non-null tooltip in the second slot.
        // buildCellColorItem also sets the same text directly on its menu item.
        resources = new String[] { 
                "~Cell Color...",
                "Set the color of the active cell or selected cell range", // Tooltip
                null, // Buttontext
                null, // Accelerator
                null, // Replacement key
                "Change Cell Color", // Undo Text
                null, // Sequence
                "WRITE", //$NON-NLS-1$     // Access
                null, // Disabled on server
                "default", // hint
                null, // Style Hint
                null,
                null
        };
        // Resources attached to the cell-color proxy.
        command.setResources(resources);
        // The last of 27 registrations. Each key registered in this method is looked up by exactly
        // one item builder below.
        WmiCommand.registerCommand(command);
        
        // Restores auto-registration now that every command has been registered explicitly.
        WmiCommand.setAutoRegister(true);

        // No path returns false; any failure inside would have to surface as an exception instead.
        return true;
    }

    /**
     * Creates the Table menu, by describing the items in its hierarchy.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // All menu construction is delegated to buildTableMenu, which fills the passed-in JMenu in
        // place.
        buildTableMenu(menu);
    }

    private void buildTableMenu(JMenu menu) {
        // The top-level menu and the nested table-alignment submenu are both titled "Table", but
        // they are separate JMenu instances.
        menu.setText("Table");
        // Holds each single item returned by a builder in turn; a null result is skipped rather
        // than added.
        JMenuItem command = null;

        // A submenu is filled before it is attached, so its child items and nested submenus exist
        // by the time it joins the parent menu.
        JMenu alignmentSubmenu = new JMenu();
        buildAlignmentMenu(alignmentSubmenu);
        // Added unconditionally: the Alignment submenu appears even if every lookup inside it
        // returned null and left it empty.
        menu.add(alignmentSubmenu);
        
        // Separates the alignment group from the structural Insert and Delete submenus.
        menu.addSeparator();
        
        // The Insert submenu holds six items in three pairs (columns, rows, paragraphs) split by
        // separators.
        JMenu insertSubmenu = new JMenu();
        buildInsertMenu(insertSubmenu);
        menu.add(insertSubmenu);
        
        JMenu deleteSubmenu = new JMenu();
        buildDeleteMenu(deleteSubmenu);
        // Like the other submenus, Delete is added whether or not its two items were found.
        menu.add(deleteSubmenu);
        
        // Separates the structural edits from the selection and grouping entries.
        menu.addSeparator();
        
        // The Select submenu lists Cell, Columns, Rows and Table in that order.
        JMenu selectSubmenu = new JMenu();
        buildSelectMenu(selectSubmenu);
        menu.add(selectSubmenu);
        
        JMenu groupSubmenu = new JMenu();
        buildGroupMenu(groupSubmenu);
        // The Group submenu holds a Columns item and a Rows item.
        menu.add(groupSubmenu);
        
        // Merge Cells is a direct child of the Table menu rather than of a submenu; the builder
        // still receives the top-level menu for listener wiring.
        command = buildMergeCellsItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // Separates the merge entry from the two dialog-style items at the end.
        menu.addSeparator();
        
        // "Properties..." is placed first after the final separator.
        command = buildPropertiesItem(menu);
        if (command != null) {
            menu.add(command);
        }
        // "Cell Color..." is the last item of the Table menu.
        command = buildCellColorItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
    }

    // the Alignment submenu
    private void buildAlignmentMenu(JMenu menu) {
        // The Alignment submenu holds only nested submenus (Columns, Rows, Table), no direct
        // items.
        menu.setText("Alignment");

        JMenu columnAlignSubmenu = new JMenu();
        buildColumnAlignmentMenu(columnAlignSubmenu);
        // Column alignment comes first within Alignment, followed by Rows and Table.
        menu.add(columnAlignSubmenu);
        
        JMenu rowAlignSubmenu = new JMenu();
        buildRowAlignmentMenu(rowAlignSubmenu);
        // The Rows submenu has four items, one more than the other two alignment submenus, because
        // only rows offer Baseline.
        menu.add(rowAlignSubmenu);
        
        JMenu tableAlignSubmenu = new JMenu();
        buildTableAlignmentMenu(tableAlignSubmenu);
        // Table alignment is added last; its submenu is titled "Table" inside the top-level
        // "Table" menu.
        menu.add(tableAlignSubmenu);
    }

    // the Columns submenu
    private void buildColumnAlignmentMenu(JMenu menu) {
        // This submenu receives the three column alignment items. The builders get this submenu,
        // not the top-level menu, as the listener target.
        menu.setText("Columns");
        JMenuItem command = null;

        // Each item builder returns null when the command is not found or no item is created; the
        // check below keeps that null out of the menu.
        command = buildColumnAlignLeftItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // Center is placed between Left and Right here, although the Center command was registered
        // after Right.
        command = buildColumnAlignCenterItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildColumnAlignRightItem(menu);
        if (command != null) {
            menu.add(command);
        }
    }

    // the Left item
    private JMenuItem buildColumnAlignLeftItem(JMenu menu) {
        
        JMenuItem result = null;
        // The key must equal the one given to the WmiCommandProxy constructor in loadCommands; the
        // Left labels of the column and table alignment groups differ only by this key.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true); //$NON-NLS-1$
        if (command != null) {
            // The label is passed without the tilde that appears in the resource name "~Left".
            result = command.createMenuItem("Left");
            if (result != null) {
                // The command itself is the listener: the proxy is accepted by addActionListener,
                // so activating the item calls its actionPerformed.
                result.addActionListener(command);
                // Receives both the parent menu and the new item, so the command is tied to the
                // menu that holds the item as well as to the item itself.
                command.addMenuListeners(menu, result);
            }
        }
        // Returns null if either the lookup or the item creation failed, and
        // buildColumnAlignmentMenu then skips the entry.
        return result;
    }

    // the Center item
    private JMenuItem buildColumnAlignCenterItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up the column-center command; the row and table center items use their own keys,
        // although all three are labeled "Center".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Center");
            if (result != null) {
                result.addActionListener(command);
                // Wired the same way as the Left item: the proxy acts as the action listener and
                // gets the menu and item through addMenuListeners.
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    // the Right item
    private JMenuItem buildColumnAlignRightItem(JMenu menu) {
        
        JMenuItem result = null;
        // Column-right lookup, keyed "Table.Alignment.Columns.Right".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Right");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // A null result means the Right entry is simply missing from the Columns submenu.
        return result;
    }
    
    // the Rows submenu
    private void buildRowAlignmentMenu(JMenu menu) {
        // The row alignment submenu, filled with Top, Center, Bottom and Baseline in that order.
        menu.setText("Rows");
        JMenuItem command = null;

        // Each of the four row items goes through the same null check before being added.
        command = buildRowAlignTopItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildRowAlignCenterItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildRowAlignBottomItem(menu);
        if (command != null) {
            menu.add(command);
        }

        // Baseline is added last; only row alignment has this item.
        command = buildRowAlignBaselineItem(menu);
        if (command != null) {
            menu.add(command);
        }
    }

    // the Top item for row alignment
    private JMenuItem buildRowAlignTopItem(JMenu menu) {
        
        JMenuItem result = null;
        // Lookup of the row-top command registered in loadCommands.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true); //$NON-NLS-1$
        if (command != null) {
            // The plain label "Top" is used here; the resource name for the same command is
            // "~Top".
            result = command.createMenuItem("Top");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null when the command or its item is unavailable.
        return result;
    }

    // the Center item for row alignment
    private JMenuItem buildRowAlignCenterItem(JMenu menu) {
        
        JMenuItem result = null;
        // The row-center key; the item text "Center" repeats the labels in the other two alignment
        // submenus.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Center");
            if (result != null) {
                result.addActionListener(command);
                // The Rows submenu, not the top-level menu, is passed as the menu argument.
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    // the Bottom item for row alignment
    private JMenuItem buildRowAlignBottomItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up the row-bottom command.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Bottom");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // The returned item, or null, is handled by buildRowAlignmentMenu.
        return result;
    }

    // the Baseline item for row alignment
    private JMenuItem buildRowAlignBaselineItem(JMenu menu) {
        
        JMenuItem result = null;
        // The row-baseline key, "Table.Alignment.Rows.Baseline".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true); //$NON-NLS-1$
        if (command != null) {
            // The label "Baseline" drops the tilde found in the resource name "Base~line".
            result = command.createMenuItem("Baseline");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    // the Table submenu
    private void buildTableAlignmentMenu(JMenu menu) {
        // The table alignment submenu, with the same item set as the column one (Left, Center,
        // Right).
        menu.setText("Table");
        JMenuItem command = null;

        // Builds and conditionally adds the three table alignment items in display order.
        command = buildTableAlignLeftItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildTableAlignCenterItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildTableAlignRightItem(menu);
        if (command != null) {
            menu.add(command);
        }
    }

    // the Left item for table alignment
    private JMenuItem buildTableAlignLeftItem(JMenu menu) {
        
        JMenuItem result = null;
        // The table-left key; its item text "Left" is the same as the column-left item's.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Left");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null means the Left entry is absent from the Table alignment submenu.
        return result;
    }

    // the Center item for table alignment
    private JMenuItem buildTableAlignCenterItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up the table-center command.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Center");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Returns the wired item or null.
        return result;
    }

    // the Right item for table alignment
    private JMenuItem buildTableAlignRightItem(JMenu menu) {
        
        JMenuItem result = null;
        // The table-right key, "Table.Alignment.Table.Right".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Right");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null results are skipped by buildTableAlignmentMenu.
        return result;
    }

    // the Insert submenu
    private void buildInsertMenu(JMenu menu) {
        // The Insert submenu. Separators split it into column, row and paragraph pairs.
        menu.setText("Insert");

        JMenuItem command = null;

        // The column pair comes first: left, then right.
        command = buildInsertColumnLeftItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildInsertColumnRightItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // This separator is added even if both column items were null, which would leave it at the
        // top of the submenu.
        menu.addSeparator();
        
        // The row pair: above, then below.
        command = buildInsertRowAboveItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildInsertRowBelowItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        // The second separator, before the paragraph pair.
        menu.addSeparator();
        
        // Inserts a paragraph before the table. It is keyed "ParagraphAbove" in the registry.
        command = buildInsertParagraphAboveItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildInsertParagraphBelowItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
    }

    // the "Column to the left" item
    private JMenuItem buildInsertColumnLeftItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up the left column-insert command.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Insert.Left", true); //$NON-NLS-1$
        if (command != null) {
            // The visible text is lower-case "Column to the left", passed without the tilde of the
            // resource name "Column to the ~left".
            result = command.createMenuItem("Column to the left");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null when no command or item is available.
        return result;
    }

    // the "Column to the right" item
    private JMenuItem buildInsertColumnRightItem(JMenu menu) {
        
        JMenuItem result = null;
        // Right column-insert lookup.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Insert.Right", true); //$NON-NLS-1$
        if (command != null) {
            // The label again omits the tilde found in the resource name.
            result = command.createMenuItem("Column to the right");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    // the "Row above" item
    private JMenuItem buildInsertRowAboveItem(JMenu menu) {
        
        JMenuItem result = null;
        // The row-above key, "Table.Insert.Above".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Insert.Above", true); //$NON-NLS-1$
        if (command != null) {
            // The plain label "Row above".
            result = command.createMenuItem("Row above");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    // the "Row below" item
    private JMenuItem buildInsertRowBelowItem(JMenu menu) {
        
        JMenuItem result = null;
        // The row-below key, "Table.Insert.Below".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Insert.Below", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Row below");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // The returned item or null goes back to buildInsertMenu.
        return result;
    }

    // the "Paragraph Before Table" item
    private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {
        
        JMenuItem result = null;
        // The label says "Before Table", but the registry key is "Table.Insert.ParagraphAbove";
        // the two must stay in step with loadCommands.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true); //$NON-NLS-1$
        if (command != null) {
            // The plain label; the resource name places its tilde in "B~efore".
            result = command.createMenuItem("Paragraph Before Table");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    // the "Paragraph After Table" item
    private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {
        
        JMenuItem result = null;
        // The key "Table.Insert.ParagraphBelow" backs the "Paragraph After Table" item.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Paragraph After Table");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null results leave the paragraph-after entry out of the Insert submenu.
        return result;
    }

    // the Delete submenu
    private void buildDeleteMenu(JMenu menu) {
        // The Delete submenu holds a Columns item and a Rows item, with no separator between them.
        menu.setText("Delete");

        JMenuItem command = null;

        // Columns comes before Rows, following the registration order.
        command = buildDeleteColumnsItem(menu);
        if (command != null) {
            menu.add(command);
        }
        
        command = buildDeleteRowsItem(menu);
        if (command != null) {
            menu.add(command);
        }
    }

    // the "Columns" item
    private JMenuItem buildDeleteColumnsItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up "Table.Delete.Columns". The label "Columns" is also used by the Select and
        // Group submenus.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Delete.Columns", true); //$NON-NLS-1$
        if (command != null) {
            // The same visible text as the Select and Group Columns items; only the parent submenu
            // tells them apart on screen.
            result = command.createMenuItem("Columns");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null when the delete-columns command or its item is unavailable.
        return result;
    }

    // the "Rows" item
    private JMenuItem buildDeleteRowsItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up "Table.Delete.Rows".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Delete.Rows", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Rows");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Returns the wired item or null to buildDeleteMenu.
        return result;
    }

    // the Select submenu
    private void buildSelectMenu(JMenu menu) {
        // The Select submenu. Its four commands were registered with rendererReadMode instead of
        // 2.
        menu.setText("Select");

        JMenuItem command = null;

        // Cell is placed first here, although it was the last Select command registered.
        command = buildSelectCellItem(menu);
        if (command != null) {
            menu.add(command);
        }      

        command = buildSelectColumnsItem(menu);
        if (command != null) {
            menu.add(command);
        }      

        command = buildSelectRowsItem(menu);
        if (command != null) {
            menu.add(command);
        }      

        // Table comes last, after the single-cell, column and row selections.
        command = buildSelectTableItem(menu);
        if (command != null) {
            menu.add(command);
        }
    }
    
    // the "Cell" item
    private JMenuItem buildSelectCellItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up the select-cell command.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Select.Cell", true); //$NON-NLS-1$
        if (command != null) {
            // The label "Cell"; the resource name is "Ce~ll".
            result = command.createMenuItem("Cell");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null results are skipped by buildSelectMenu.
        return result;
    }
    
    // the "Columns" item
    private JMenuItem buildSelectColumnsItem(JMenu menu) {
        
        JMenuItem result = null;
        // The key "Table.Select.Columns"; its proxy is the first registered to use
        // rendererReadMode.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Select.Columns", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Columns");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Returns the item or null.
        return result;
    }
    
    // the "Rows" item
    private JMenuItem buildSelectRowsItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up "Table.Select.Rows".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Select.Rows", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Rows");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null leaves Rows out of the Select submenu.
        return result;
    }
    
    // the "Table" item
    private JMenuItem buildSelectTableItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up "Table.Select.Table".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Select.Table", true); //$NON-NLS-1$
        if (command != null) {
            // The label "Table", which is also the title of the top-level menu and of the table
            // alignment submenu.
            result = command.createMenuItem("Table");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Returns the wired item or null.
        return result;
    }

    // the Group submenu
    private void buildGroupMenu(JMenu menu) {
        // The Group submenu, with Columns then Rows.
        menu.setText("Group");

        JMenuItem command = null;

        // Each group item goes through the same null check before being added.
        command = buildGroupColumnsItem(menu);
        if (command != null) {
            menu.add(command);
        }      

        command = buildGroupRowsItem(menu);
        if (command != null) {
            menu.add(command);
        }      
    }

    // the "Columns" item
    private JMenuItem buildGroupColumnsItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up "Table.Group.Columns".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Group.Columns", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Columns");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null when the group-columns command or its item is missing.
        return result;
    }

    // the "Rows" item
    private JMenuItem buildGroupRowsItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up "Table.Group.Rows".
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Group.Rows", true); //$NON-NLS-1$
        if (command != null) {
            result = command.createMenuItem("Rows");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Returns the item or null to buildGroupMenu.
        return result;
    }

    // the "Merge Cells" item
    private JMenuItem buildMergeCellsItem(JMenu menu) {
        
        JMenuItem result = null;
        // The key is the short "Table.Merge" rather than a three-part name like the submenu
        // commands.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Merge", true); //$NON-NLS-1$
        if (command != null) {
            // The label "Merge Cells"; the resource name "~Merge Cells" differs only by the tilde.
            result = command.createMenuItem("Merge Cells");
            if (result != null) {
                result.addActionListener(command);
                // The top-level Table menu is the parent passed here, since this item is not in a
                // submenu.
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    // the "Properties..." item
    private JMenuItem buildPropertiesItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up "Table.Properties", the first command registered in loadCommands.
        final WmiCommand  command = WmiCommand.getCommandProxy("Table.Properties", true); //$NON-NLS-1$
        if (command != null) {
            // The trailing ellipsis in the label matches the resource name "~Properties...".
            result = command.createMenuItem("Properties...");
            if (result != null) {
                result.addActionListener(command);
                command.addMenuListeners(menu, result);
            }
        }
        // Null results are skipped by buildTableMenu.
        return result;
        
    }
    
    // the "Cell Color..." item
    private JMenuItem buildCellColorItem(JMenu menu) {
        
        JMenuItem result = null;
        // Looks up "Table.CellColor", the last command registered in loadCommands.
        final WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true); //$NON-NLS-1$
        if (command != null) {
            // The label "Cell Color..."; the resource name is "~Cell Color...".
            result = command.createMenuItem("Cell Color...");
            if (result != null) {
                result.addActionListener(command);
                // This is the only item builder that sets a tooltip on its item. The text is the
                // same string stored in the tooltip slot of the command's resource array.
                result.setToolTipText("Set the color of the active cell or selected cell range");
                command.addMenuListeners(menu, result);
            }
        }
        // Returns the item with its tooltip set, or null, which buildTableMenu skips.
        return result;
    }
}
