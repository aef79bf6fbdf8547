package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the Edit menu in two stages. loadCommands creates and registers one WmiCommandProxy per
 * Edit command together with its display resources. buildMenu then looks each proxy up by its
 * command name and creates a menu item from it. The command names in the two stages must match
 * character for character. A name getCommandProxy cannot resolve makes its builder return null,
 * and that entry is left out of the menu. Most labels and tooltips are Greek strings; some
 * commands carry English text.
 */
public class EditMenuWin_el implements WmiMenuBuilder {

  //---------------------------------------------------------------------
  //
  //  WmiMenuBuilder implementation
  //
  //---------------------------------------------------------------------


    @Override
    public boolean loadCommands()
    {
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in EditMenuWin_el.java");
        
        
        // These commands will be used below.
        HashMap cmdMap = new HashMap();
        
        // Turn off auto registration of commands
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
        
        // Create a CommandProxy for "Undo"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", 
            "Edit.Undo", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        // Every resource array in this file has exactly thirteen entries, and each position has a
        // fixed meaning. Dropping or adding one null shifts every later field. The first entry is
        // the menu label, with "~" in front of the letter the matching builder passes to
        // setMnemonic: "Αναίρεση (~U)" here pairs with "Αναίρεση (U)" and 'U' in buildUndoItem.
        // The second entry is the text the builder also sets as the tooltip. The fourth entry is a
        // keystroke in KeyStroke string syntax, or a comma-separated list of them. The eighth
        // entry is one of WRITE, READ, NONE or null. The tenth entry is "default" in every array
        // here.
        tempCmd.setResources( new String[] {"Αναίρεση (~U)",
                "Αναίρεση τελευταίας λειτουργίας",
                "undo",
                "ctrl Z",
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
        // Auto registration is switched off at the start of this method, so a proxy reaches the
        // registry only through an explicit registerCommand call. Every proxy built below is
        // followed by the same call. A new command that skips this step gives its builder nothing
        // to find.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd);
        
        // Create a CommandProxy for "Redo"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd1 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", 
            "Edit.Redo", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        tempCmd1.setResources( new String[] {"Επανάληψη (~R)",
                "Επανάληψη τελευταίας αναιρεθείσας λειτουργίας",
                "redo",
                "ctrl Y",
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
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd1);
        
        // Create a CommandProxy for "Cut"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd2 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", 
            "MathDoc.Edit.Cut", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.mathdoc.controller.edit.resources.Edit", 
           null, true);
        // Cut is registered with every resource null except the tenth entry "default". It gets its
        // label, tooltip, "ctrl X" and WRITE access only in the second pass under
        // "MathDoc.Edit.Cut". Its resource bundle argument is the mathdoc Edit bundle rather than
        // the worksheet one, as it also is for Copy.
        tempCmd2.setResources( new String[] {null,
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
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd2);
        
        // Create a CommandProxy for "Copy"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd3 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", 
            "MathDoc.Edit.Copy", 
            "default", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.mathdoc.controller.edit.resources.Edit", 
           null, true);
        // Copy is the only proxy here whose third argument is "default" rather than "Worksheet".
        // Like Cut, it is registered with empty resources and filled in by the second pass under
        // "MathDoc.Edit.Copy".
        tempCmd3.setResources( new String[] {null,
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
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd3);
        
        // Create a CommandProxy for "DeleteElement"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd4 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", 
            "Edit.DeleteElement", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        // Delete Element has no tooltip (second entry null), and buildDeleteElementItem sets none
        // either. "ctrl DELETE" is used only by this command.
        tempCmd4.setResources( new String[] {"Διαγραφή Στοιχείου (~D)",
                null,
                null,
                "ctrl DELETE",
                null,
                "Διαγραφή Στοιχείου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd4);
        
        // Create a CommandProxy for "Select Section"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd5 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", 
            "Edit.SelectSection", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        // In every proxy here that also names an access string, the seventh constructor argument
        // is paired with it: 0 with NONE, 1 with READ and 2 with WRITE. Select Section shows the
        // pattern: 1 above, READ here. A new command should keep that pairing.
        tempCmd5.setResources( new String[] {"Επιλογή Τμήματος (~S)",
                null,
                null,
                "ctrl alt shift S",
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd5);
        
        // Create a CommandProxy for "Select All"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd6 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", 
            "Edit.SelectAll", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        tempCmd6.setResources( new String[] {"Επιλογή Όλων (~A)",
                null,
                null,
                "ctrl A",
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd6);
        
        // Create a CommandProxy for "Find/Replace Text"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd7 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiFindReplaceText", 
            "Edit.FindText", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        // Find/Replace pairs a seventh constructor argument of 0 with the access string NONE, as
        // Go To Bookmark, the Execute commands, Execute Code, Login and Reset Password also do.
        tempCmd7.setResources( new String[] {"Εύρεση/Αντικατάσταση... (~F)",
                null,
                null,
                "ctrl F",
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
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd7);
        
        // Create a CommandProxy for "Edit Hyperlink"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd8 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", 
                "Edit.Hyperlinks",
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        tempCmd8.setResources( new String[] {"Δεσμοί... (~H)",
                null,
                null,
                null,
                null,
                "Επεξεργασία Δεσμού",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd8);
      
      // Create a CommandProxy for "Toggle Entry Mode"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd10 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", 
            "Edit.EntryMode", 
            "Worksheet", 
            3, 
            false, 
            false, 
            2,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        // The fourth constructor argument is 3 only here and for Startup Code Region. Entry Mode
        // owns F5, and Executable Math below owns shift F5. buildEntryModeItem repeats F5 and the
        // tooltip, so a key change has to be made in both places.
        tempCmd10.setResources( new String[] {"Εναλλαγή σε Κατάσταση Κειμένου (~M)",
                "Αλλαγή κατάστασης εισαγωγής παραστάσεων",
                "editmode",
                "F5",
                null,
                "Αλλαγή Κατάστασης Εισαγωγής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd10);
      
      // Create a CommandProxy for "Toggle Entry Mode Math"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd11 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditMathMode", 
            "Edit.EntryMode.Math", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        // Edit.EntryMode.Math and Edit.EntryMode.Text carry no label. Only their fifth entry holds
        // a name. No builder in this class looks either one up, so they never appear as items in
        // this menu.
        tempCmd11.setResources( new String[] {null,
                null,
                null,
                null,
                "Μαθηματικά",
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd11);
      
      // Create a CommandProxy for "Toggle Entry Mode Text"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd12 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditTextMode", 
            "Edit.EntryMode.Text", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        tempCmd12.setResources( new String[] {null,
                null,
                null,
                null,
                "Κείμενο",
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd12);
      
      // Create a CommandProxy for "Executable Math"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd13 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", 
            "Edit.Toggle.Executable.Math", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        // Executable Math keeps English strings in both the resources and
        // buildToggleExecutableMathItem. Its shift F5 key must stay distinct from the plain F5
        // used by Entry Mode.
        tempCmd13.setResources( new String[] {"Executable Math",
                "Shift+F5 Toggle Executable Math",
                null,
                "shift F5",
                null,
                "toggle executability",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd13);
      
        // Create a CommandProxy for "Go To Bookmark"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd14 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", 
            "Edit.GoToBookmark", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
           null, true);
        tempCmd14.setResources( new String[] {"Μετάβαση σε Σελιδοδείκτη... (~k)",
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
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd14);
        
        // Create a CommandProxy for "Split Execution Group"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd15 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", 
            "Edit.SplitJoin.SplitExGroup", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        // When the fourth entry lists two keystrokes, such as "F3, ctrl alt K", the builder gives
        // the menu item only the first one (here buildSplitExGroupItem uses F3). The whole list
        // must never be passed to KeyStroke.getKeyStroke. It is not one keystroke, so the call
        // would return null and the item would get no accelerator.
        tempCmd15.setResources( new String[] {"Χωρισμός Εκτελέσιμης Ομάδας (~S)",
                null,
                null,
                "F3, ctrl alt K",
                null,
                "Χωρισμός Εκτελέσιμης Ομάδας",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd15);
        
        // Create a CommandProxy for "Join Execution Groups"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd16 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", 
            "Edit.SplitJoin.JoinExGroups", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        tempCmd16.setResources( new String[] {"Ένωση Εκτελέσιμης Ομάδας (~J)",
                null,
                null,
                "F4, ctrl alt J",
                null,
                "Ένωση Εκτελέσιμης Ομάδας",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd16);
        
        // Create a CommandProxy for "Split Section"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd17 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", 
            "Edit.SplitJoin.SplitSection", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        tempCmd17.setResources( new String[] {"Χωρισμός Τμήματος (~p)",
                null,
                null,
                "shift F3, ctrl alt shift K",
                null,
                "Χωρισμός Τμήματος",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd17);
        
        // Create a CommandProxy for "Join Sections"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd18 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", 
            "Edit.SplitJoin.JoinSections", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        tempCmd18.setResources( new String[] {"Ένωση Τμημάτων (~o)",
                null,
                null,
                "shift F4, ctrl alt shift J",
                null,
                "Ένωση Τμημάτων",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd18);
        
        
        // Create a CommandProxy for "Create Document Block"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd19 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", 
            "Edit.BlockManagement.CreateDocBlock", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        // The "~" before 'e' in "Cr~eate Document Block" matches setMnemonic('e') in
        // buildCreateDocBlockItem. The builder passes the label without the "~".
        tempCmd19.setResources( new String[] {"Cr~eate Document Block",
                "Create a new Document Block or enclose the current selection in one",
                "insdblock",
                null,
                null,
                "Create Document Block",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd19);
        
        // Create a CommandProxy for "Remove Document Block"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd20 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", 
            "Edit.BlockManagement.RemoveDocBlock", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        tempCmd20.setResources( new String[] {"~Remove Document Block",
                null,
                null,
                null,
                null,
                "Remove Document Block",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd20);
        
        // Create a CommandProxy for "Select Execution Group"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd21 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", 
            "Edit.BlockManagement.SelectExecutionGroup", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        // "ctrl alt shift E" selects the execution group. Startup Code Region uses "ctrl shift E"
        // and Execute Code uses "ctrl E", so the modifier sets alone tell these three apart.
        tempCmd21.setResources( new String[] {"Select Execution ~Group",
                null,
                null,
                "ctrl alt shift E",
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd21);
        
        // Create a CommandProxy for "Select Document Block"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd22 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", 
            "Edit.BlockManagement.SelectDocBlock", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        tempCmd22.setResources( new String[] {"Select Document ~Block",
                null,
                null,
                "ctrl alt shift D",
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd22);
        
        // Create a CommandProxy for "Expand Execution Group"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd23 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", 
            "Edit.BlockManagement.ExpandCollapseGroup", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        // Show Execution Group and Show Command pass 1 as the fourth constructor argument, as do
        // Inline Output and Toggle Input/Output Display. Their builders pass one fixed label each.
        tempCmd23.setResources( new String[] {"~Show Execution Group",
                null,
                null,
                null,
                null,
                "Show Execution Group",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd23);
        
        // Create a CommandProxy for "Expand Document Block"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd24 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", 
            "Edit.BlockManagement.ExpandCollapseBlock", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        tempCmd24.setResources( new String[] {"Show ~Command",
                null,
                null,
                null,
                null,
                "Show command",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd24);
        
        // Create a CommandProxy for "Inline Presentation Output"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd25 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", 
            "Edit.BlockManagement.InlineOutput", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
        tempCmd25.setResources( new String[] {"~Inline Document Output",
                null,
                null,
                null,
                null,
                "Inline Document Output",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd25);
        
        // Create a CommandProxy for "Toggle Presentation Display"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd26 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", 
            "Edit.BlockManagement.PresentationDisplay", 
            "Worksheet", 
            1, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd26.setResources( new String[] {"Toggle Input/~Output Display",
                null,
                null,
                null,
                null,
                "Toggle Input/Output Display",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd26);
        
        // Create a CommandProxy for "Execute Selection"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd27 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", 
            "Edit.Execute.ExecuteSelection", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true); 
                // putting together the command proxy.
        tempCmd27.setResources( new String[] {"Επιλογή (~S)",
                "Εκτέλεση όλων των επιλεγμένων ομάδων",
                "execute",
                "ctrl typed =, alt ENTER",
                null,
                "Εκτέλεση Επιλογής",
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null
        });
        // Execute Selection is registered with "ctrl typed =, alt ENTER", the same pair listed for
        // Evaluate, Evaluate and Answer, and Execute Code. buildExecuteSelectionItem puts "ctrl
        // typed =" on its menu item.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd27);
        
        // Create a CommandProxy for "Execute Worksheet"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd28 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", 
            "Edit.Execute.ExecuteWorksheet", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd28.setResources( new String[] {"Φύλλο Εργασίας (~W)",
                "Εκτέλεση ολόκληρου του φύλλου εργασίας",
                "execute_worksheet",
                "ctrl shift ENTER",
                null,
                "Εκτέλεση Φύλλου Εργασίας",
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd28);
        
        // Create a CommandProxy for "Remove Output from Selection"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd29 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", 
            "Edit.RemoveOutput.Selection", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd29.setResources( new String[] {"Από την Επιλογή (~S)",
                null,
                null,
                null,
                null,
                "Αφαίρεση Αποτελεσμάτων",
                null,
                "WRITE",
                null,
                "default",
                null, 
                null,
                "FALSE"
        });
        // Remove Output from Selection is the only editing command with "FALSE" in the thirteenth
        // entry. Its worksheet counterpart leaves that entry null.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd29);
        
        // Create a CommandProxy for "Remove Output from Worksheet"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd30 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", 
            "Edit.RemoveOutput.Worksheet", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd30.setResources( new String[] {"Από το Φύλλο Εργασίας (~W)",
                "Αφαίρεση όλων των αποτελεσμάτων από το φύλλο εργασίας.",
                null,
                null,
                null,
                "Αφαίρεση Αποτελεσμάτων",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd30);

        // Create a CommandProxy for "Startup Code Region"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd31 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", 
            "Edit.StartupCodeRegion", 
            "Worksheet", 
            3, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd31.setResources( new String[] {"Κώδικας Εκκίνησης (~S)",
                "Επεξεργασία κώδικα εκκίνησης",
                null,
                "ctrl shift E",
                "startupcode",                
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        // Startup Code Region is the other proxy whose fourth constructor argument is 3. Its fifth
        // entry "startupcode" is the only non-null fifth entry outside the entry-mode commands.
        // Its keystroke "ctrl shift E" is repeated in buildStartupCodeRegionItem.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd31);
      
        // Create a CommandProxy for "User Profile"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd32 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", 
            "Edit.UserProfile", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd32.setResources( new String[] {"User Profile",
                null,
                null,
                "ctrl shift I",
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
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd32);
      
      // Create a CommandProxy for "Login"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd33 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", 
            "Edit.Login", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd33.setResources( new String[] {"Provide Workbook Password",
                "Provide the password to open locked content in the workbook",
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
        // Login and Reset Password use English strings and no keystroke. Both pair 0 with NONE,
        // and their builders repeat the tooltip text.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd33);
        
        // Create a CommandProxy for "Reset Password"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd34 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", 
            "Edit.ResetPassword", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd34.setResources( new String[] {"Set/Reset Workbook Password",
                "Set or Reset the password to lock content in the workbook",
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
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd34);
        
        // Create a CommandProxy for "Interrupt Kernel"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd35 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", 
            "Edit.InterruptKernel", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd35.setResources( new String[] {null,
                "Διακοπή τρέχουσας λειτουργίας",
                "stop",
                "F6",
                null,
                null,
                "Διακοπή πυρήνα...",
                null,
                null,
                "default",
                null,
                "Διακοπή",
                "FALSE"
        });
        // Interrupt Kernel has no menu label, a short label in the twelfth entry, and "FALSE" in
        // the thirteenth. No builder in this class looks it up, so its F6 key is not attached to
        // any item in this menu.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd35);
        
        // Create a CommandProxy for "Debug Kernel"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd36 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", 
            "Edit.DebugKernel", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd36.setResources( new String[] {null,
                "Εκσφαλμάτωση τρέχουσας λειτουργίας",
                "debug",
                "F8",
                null,
                null,
                "Διακοπή πυρήνα για εκσφαλμάτωση...",
                null,
                null,
                "default",
                null,
                "Εκσφαλμάτωση",
                "FALSE"
        });
        // Debug Kernel mirrors Interrupt Kernel: no label, a short twelfth-entry label, "FALSE" in
        // the thirteenth entry, and F8. It has no builder here.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd36);
        
        // Create a CommandProxy for "Restart Kernel"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd37 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", 
            "Edit.RestartKernel", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd37.setResources( new String[] {null,
                "Επανεκκίνηση διακομιστή Maple",
                "restart",
                null,
                null,
                null,
                "Επανεκκίνηση διακομιστή Maple...",
                null,
                null,
                "default",
                null,
                "Επανεκκίνηση",
                null
        });
        // Restart Kernel differs from the two kernel commands above only by having no keystroke
        // and a null thirteenth entry.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd37);
        
        // Create a CommandProxy for "Repeat Autoexecute"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd38 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", 
            "Edit.Execute.RepeatAutoexecute", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd38.setResources( new String[] {"Επανάληψη Αυτόματης Εκτέλεσης (~t)",
                "Επανάληψη αυτόματης εκτέλεσης σημειωμένων ομάδων",
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null, 
                null, 
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd38);
        
        // Create a CommandProxy for "Hyperlink Properties"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd40 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", 
            "Edit.HyperlinkProperties", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd40.setResources( new String[] {"Ιδιότητες Δεσμού...",
                "Επεξεργασία Ιδιοτήτων Δεσμού",
                null,
                null,
                null,
                "Επεξεργασία Ιδιοτήτων Δεσμού",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd40);
        
        // Create a CommandProxy for "Image Properties"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd41 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", 
            "Edit.ImageProperties", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd41.setResources( new String[] {"Image Properties...",
                "Edit Image Properties",
                null,
                null,
                null,
                "Edit Image Properties",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd41);
        
        // Create a CommandProxy for "Evaluate Expession"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd42 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", 
            "Edit.Evaluate", 
            "Worksheet", 
            0, 
            true, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, false); 
                // putting together the command proxy.
        tempCmd42.setResources( new String[] {"Υπολογισμός (~l)",
                null,
                null,
                "typed ENTER, ctrl typed =, alt ENTER",
                null,
                "Εξαγόμενο",
                null,
                "WRITE",
                "TRUE",
                "default",
                null,
                null, 
                null
        });
        // Evaluate and Evaluate and Answer are the only proxies here whose fifth constructor
        // argument is true. Both, along with Execute Code, pass false as the last argument. The
        // keystroke list here begins with "typed ENTER" and also holds "ctrl typed =" and "alt
        // ENTER". Those two strokes also appear in the lists for Evaluate and Answer, Execute
        // Selection and Execute Code, so changing one list changes which commands share a key.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd42);
        
        // Create a CommandProxy for "Evaluate Expession and Answer"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd43 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", 
            "Edit.EvaluateAndAnswer", 
            "Worksheet", 
            0, 
            true, 
            false, 
            2, 
            64,
            "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, false);
        // putting together the command proxy.
        tempCmd43.setResources( new String[] {"Υπολογισμός και Προβολή Εντός Γραμμής (~y)",
                null,
                null,
                "ctrl typed =, alt ENTER",
                null,
                "Εξαγόμενο",
                null,
                "WRITE",
                "TRUE",
                "default",
                null,
                null, 
                null
        });
        // Evaluate and Answer is the only proxy in this method that passes a nonzero eighth
        // constructor argument (64). Its keystroke list starts with "ctrl typed =", which
        // buildEvaluateAndAnswerItem also uses as the menu accelerator.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd43);
        
        // Create a CommandProxy for "Explore"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd44 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", 
            "Edit.Explore", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd44.setResources( new String[] {"Διερεύνηση (~x)",
                "Διερεύνηση",
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        // Explore is registered here and gets the same resources again in the second pass under
        // "Edit.Explore".
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd44);
        
        // Create a CommandProxy for "Component Properties"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd45 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", 
            "Edit.ComponentProperties", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd45.setResources( new String[] {"Ιδιότητες Στοιχείου... (~n)",
                null,
                null,
                null,
                null,
                "Επεξεργασία Ιδιοτήτων Στοιχείου",
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd45);
        
        // Create a CommandProxy for "Execute Code"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd46 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", 
            "Edit.ExecuteCode", 
            "Worksheet", 
            0, 
            false, 
            false, 
            0, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, false);
                // putting together the command proxy.
        tempCmd46.setResources( new String[] {"Εκτέλεση Κώδικα",
                null,
                null,
                "ctrl E, ctrl typed =, alt ENTER",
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
        // Execute Code's resources are set again, unchanged, in the second pass. Its keystroke
        // list starts with "ctrl E", the only stroke buildExecuteCodeItem uses.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd46);
        
        // Create a CommandProxy for "Component Code.Click"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd47 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", 
            "Edit.ComponentCode.Click", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd47.setResources( new String[] {"Επεξεργασία Ενέργειας Πατήματος Πλήκτρου...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd47);
        
        // Create a CommandProxy for "Component Code.Hover"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd47a = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", 
            "Edit.ComponentCode.Hover", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd47a.setResources( new String[] {"Edit Hover Action...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd47a);
        
        // Create a CommandProxy for "Component Code.OnStart"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd47b= new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", 
            "Edit.ComponentCode.OnStart", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd47b.setResources( new String[] {"Edit Recording Start Action...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd47b);
        
        // Create a CommandProxy for "Component Code.OnStop"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd47c = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", 
            "Edit.ComponentCode.OnStop", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd47c.setResources( new String[] {"Edit Recording End Action...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd47c);
        
        // Create a CommandProxy for "Component Code.OnData"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd47d = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", 
            "Edit.ComponentCode.OnData", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd47d.setResources( new String[] {"Edit Data Available Action...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd47d);
        
        // Create a CommandProxy for "Component Code.Dragged"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd48 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", 
            "Edit.ComponentCode.Dragged", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd48.setResources( new String[] {"Επεξεργασία Ενέργειας Ολίσθησης...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd48);
        
        // Create a CommandProxy for "Component Code.DragEnd"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd49 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", 
            "Edit.ComponentCode.DragEnd", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd49.setResources( new String[] {"Επεξεργασία Ενέργειας Τέλους Ολίσθησης...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd49);
        
        // Create a CommandProxy for "Component Code.Select"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd50 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", 
            "Edit.ComponentCode.Select", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd50.setResources( new String[] {"Επεξεργασία Ενέργειας Επιλογής...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd50);
        
        // Create a CommandProxy for "Component Code.Content"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd51 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", 
            "Edit.ComponentCode.Content", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd51.setResources( new String[] {"Επεξεργασία Ενέργειας Αλλαγής Περιεχομένου...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd51);
        
        // Create a CommandProxy for "Component Code.Position"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd52 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", 
            "Edit.ComponentCode.Position", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd52.setResources( new String[] {"Επεξεργασία Ενέργειας Αλλαγής Τιμής...",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd52);
        
        // Create a CommandProxy for "Edit Annotation"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd53 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditAnnotation", 
            "Edit.Annotation", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd53.setResources( new String[] {"Επεξεργασία Σημείωσης (~o)",
                null,
                null,
                null,
                null,
                "Επεξεργασία Σημείωσης",
                null,
                null,
                null,
                "default",
                null,
                null,
                null
        });
        // Edit Annotation leaves the eighth entry null even though its seventh constructor
        // argument is 1.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd53);
        
        // Create a CommandProxy for "Delete Annotation"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd54 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", 
            "Edit.DeleteAnnotation", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd54.setResources( new String[] {"Διαγραφή Σημείωσης (~i)",
                null,
                null,
                null,
                null,
                "Διαγραφή Σημείωσης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd54);
        
        // Create a CommandProxy for "Subexpressions"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd55 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", 
            "Edit.Subexpression", 
            "Worksheet", 
            0, 
            false, 
            false, 
            1, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true); 
                // putting together the command proxy.
        tempCmd55.setResources( new String[] {null,
                null,
                null,
                null,
                null,
                null, 
                null,
                "READ",
                null,
                "default",
                null, 
                null,
                null
        });
        // Edit.Subexpression has only its access string and "default". No builder in this class
        // looks it up.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd55);
        
        // Create a CommandProxy for "Create Task"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd56 = new com.tallezo.mathdoc.controller.WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", 
            "Edit.CreateTask", 
            "Worksheet", 
            0, 
            false, 
            false, 
            2, 
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
            null, true);
                // putting together the command proxy.
        tempCmd56.setResources( new String[] {"Δημιουργία Εργασίας",
                null,
                null,
                null,
                null,
                "Δημιουργία Εργασίας",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd56);
      
      // Create a CommandProxy for "Video Player Action"
      com.tallezo.mathdoc.controller.WmiCommand videoMiscCmd = new com.tallezo.mathdoc.controller.WmiCommandProxy(
          "com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", 
          "Edit.VideoPlayer.Action", 
          "Worksheet", 
          0, 
          false, 
          false, 
          1, 
          0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
          null, true);
      //putting together the command proxy.
      videoMiscCmd.setResources(new String[]{"Επεξεργασία Ενέργειας",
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
      // The video player action has no access string and no builder in this class.
      com.tallezo.mathdoc.controller.WmiCommand.registerCommand(videoMiscCmd);
      
      // Create a CommandProxy for "Delete Video Player Action"
      com.tallezo.mathdoc.controller.WmiCommand deleteVideoAction = new com.tallezo.mathdoc.controller.WmiCommandProxy(
          "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", 
          "Edit.Delete.VideoPlayer.Action", 
          "Worksheet", 
          0, 
          false, 
          false, 
          1, 
          0, "com.tallezo.worksheet.controller.edit.resources.Edit", 
          null, true);
        //putting together the command proxy.
        deleteVideoAction.setResources(new String[]{"Διαγραφή Ενέργειας",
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
      // Delete Video Player Action has the same shape as the video action above it: label only, no
      // access string, no builder here.
      com.tallezo.mathdoc.controller.WmiCommand.registerCommand(deleteVideoAction);
        
        // Second pass over commands whose resources are set apart from their creation. For each
        // name the command is taken from cmdMap first, and otherwise from
        // WmiCommand.getCommandProxy. Its thirteen resource entries are then replaced with the
        // array given here. Cut and Copy were registered above with every field null except the
        // tenth, so their label, tooltip, short name, keys and access string come only from this
        // pass. Copy as MathML and Paste are not created anywhere in this method, so this pass
        // only has an effect when a proxy with that name can already be found. Execute Code and
        // Explore receive the same values they were given at creation, so the two copies of each
        // array must be edited together.
        String resources[];

        // Create a CommandProxy for "Cut"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd1000 = (com.tallezo.mathdoc.controller.WmiCommand)cmdMap.get("MathDoc.Edit.Cut");
        // registerCmd is true only when the command came out of cmdMap. In that case it is
        // registered again after its resources change. A command found through getCommandProxy
        // gets the new resources but no further registerCommand call.
        boolean registerCmd1000 = (tempCmd1000 != null);
        if (tempCmd1000 == null)  {
            tempCmd1000 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
        }
        // If neither cmdMap nor getCommandProxy yields a command, the resources are dropped
        // without any error. The same holds for every block in this pass.
        if (tempCmd1000 != null) {
            resources = new String[] {
                "Αποκοπή (~t)",
                "Αποκοπή επιλογής στο πρόχειρο",
                "cut",
                "ctrl X",
                null,
                "undo",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
            tempCmd1000.setResources(resources);
            // Registration here runs only for a command taken from cmdMap. A proxy found through
            // getCommandProxy is left with whatever registration it already has.
            if (registerCmd1000) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd1000);
            }
        }
        
        // Create a CommandProxy for "Copy"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd2000 = (com.tallezo.mathdoc.controller.WmiCommand)cmdMap.get("MathDoc.Edit.Copy");
        boolean registerCmd2000 = (tempCmd2000 != null);
        if (tempCmd2000 == null)  {
            tempCmd2000 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
        }
        if (tempCmd2000 != null) {
            resources = new String[] {
                "Αντιγραφή (~C)",
                "Αντιγραφή επιλογής στο πρόχειρο",
                "copy",
                "ctrl C",
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
            };
            tempCmd2000.setResources(resources);
            if (registerCmd2000) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd2000);
            }
        }
        
        // Create a CommandProxy for "Copy as MathML"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd3000 = (com.tallezo.mathdoc.controller.WmiCommand)cmdMap.get("MathDoc.Edit.CopyAsMathML");
        // "MathDoc.Edit.CopyAsMathML" is never constructed in this method. Unless a proxy with
        // that name can already be found, both lookups give null, this block is skipped, and
        // buildCopyMathMLItem returns null.
        boolean registerCmd3000 = (tempCmd3000 != null);
        if (tempCmd3000 == null)  {
            tempCmd3000 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
        }
        if (tempCmd3000 != null) {
            resources = new String[] {
                "Αντιγραφή ως MathML",
                "Αντίγραψε την παράσταση στο πρόχειρο σε μορφή Παρουσίασης MathML",
                null,
                "ctrl shift M",
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
            };
            tempCmd3000.setResources(resources);
            if (registerCmd3000) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd3000);
            }
        }
        
        // Create a CommandProxy for "Paste"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd4000 = (com.tallezo.mathdoc.controller.WmiCommand)cmdMap.get("MathDoc.Edit.Paste");
        // Paste, like Copy as MathML, is not constructed in this method; the block only runs when
        // a proxy named "MathDoc.Edit.Paste" can be found. Its ninth entry is "FALSE", the only
        // such value in this file. Evaluate and Evaluate and Answer have "TRUE" in that slot.
        boolean registerCmd4000 = (tempCmd4000 != null);
        if (tempCmd4000 == null)  {
            tempCmd4000 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
        }
        if (tempCmd4000 != null) {
            resources = new String[] {
                "Επικόλληση (~P)",
                "Επικόλληση περιεχομένων προχείρου στο φύλλο εργασίας",
                "paste",
                "ctrl V",
                null,
                "Επικόλληση",
                "Επικόλληση περιεχομένων προχείρου",
                "WRITE",
                "FALSE",
                "default",
                null,
                null,
                null
            };
            tempCmd4000.setResources(resources);
            if (registerCmd4000) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd4000);
            }
        }
        
        // Create a CommandProxy for "Execute Code"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd6000 = (com.tallezo.mathdoc.controller.WmiCommand)cmdMap.get("Edit.ExecuteCode");
        // This array repeats, field for field, the one given to Edit.ExecuteCode when it was
        // created above. Both copies must be kept identical.
        boolean registerCmd6000 = (tempCmd6000 != null);
        if (tempCmd6000 == null)  {
            tempCmd6000 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ExecuteCode");
        }
        if (tempCmd6000 != null) {
            resources = new String[] {
                "Εκτέλεση Κώδικα",
                null,
                null,
                "ctrl E, ctrl typed =, alt ENTER",
                null,
                null, 
                null,
                "NONE",
                null,
                "default",
                null, 
                null,
                null
            };
            tempCmd6000.setResources(resources);
            if (registerCmd6000) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd6000);
            }
        }
        
              // Create a CommandProxy for "Explore"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd8000 = (com.tallezo.mathdoc.controller.WmiCommand)cmdMap.get("Edit.Explore");
        // This array repeats the resources given to Edit.Explore at creation. Any edit belongs in
        // both places.
        boolean registerCmd8000 = (tempCmd8000 != null);
        if (tempCmd8000 == null)  {
            tempCmd8000 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Explore");
        }
        if (tempCmd8000 != null) {
            resources = new String[] {
                "Διερεύνηση (~x)",
                "Διερεύνηση",
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null, 
                null,
                null
            };
            tempCmd8000.setResources(resources);
            if (registerCmd8000) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd8000);
            }
        }
        
        // Create a CommandProxy for "Delete Annotation"
        com.tallezo.mathdoc.controller.WmiCommand tempCmd14000 = (com.tallezo.mathdoc.controller.WmiCommand)cmdMap.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        // The lookup key is the whole string, including the three literal tab characters between
        // the two command names, and it is passed unchanged to getCommandProxy. When no command is
        // found under that exact string, both lookups yield null and this block changes nothing.
        boolean registerCmd14000 = (tempCmd14000 != null);
        if (tempCmd14000 == null)  {
            tempCmd14000 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        }
        if (tempCmd14000 != null) {
            resources = new String[] {
                null,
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
            };
            tempCmd14000.setResources(resources);
            if (registerCmd14000) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(tempCmd14000);
            }
        }
        
        // Turn auto registration back on
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
        
        // Auto registration is switched back on just above this line, as the last step. There is
        // no try/finally around the body, so an exception thrown by any constructor, setResources
        // or registerCommand call leaves auto registration off. The method always returns true; no
        // failure is ever reported through the return value.
        return true;
    }// loadCommands


     /**
      * The caller's JMenu is filled in place; its text and mnemonic are overwritten by
      * buildEditMenu.
      */
     @Override
     public void buildMenu(JMenu menu) {
        buildEditMenu(menu);
    }

  private void buildEditMenu(JMenu menu) {
    // The Latin letter in parentheses gives the mnemonic 'E' a character to underline in an
    // otherwise Greek label. Swing marks the first matching letter, ignoring case.
    menu.setText("Επεξεργασία (E)");
    menu.setMnemonic('E');
    
    // Each builder returns null when its command or item is missing, and such entries are skipped.
    // The separators are added unconditionally, so a section whose items are all missing leaves
    // two separators next to each other.
    JMenuItem item = null;
    JMenu recentFilesMenu = null;
    
    // Undo
    item = buildUndoItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // Redo
    item = buildRedoItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // --------------------------
    menu.addSeparator();
    
    // Cut
    item = buildCutItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // Copy
    item = buildCopyItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // CopyAsMathML
    item = buildCopyMathMLItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // Paste
    item = buildPasteItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // Delete Element
    item = buildDeleteElementItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // --------------------------
    menu.addSeparator();
    
    // Select Section
    item = buildSelectSectionItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // Select All
    item = buildSelectAllItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // ---------------------------
    menu.addSeparator();
    
    // Find Text
    item = buildFindTextItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // GotoBookmark
    item = buildGoToBookmarkItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // Hyperlinks
    item = buildHyperlinksItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // Component Properties
    item = buildComponentPropertiesItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // The submenus are created fresh and added even when none of their items could be built. The
    // same variable is reused for each of them.
    recentFilesMenu = new JMenu();
    buildCodeElementMenu(recentFilesMenu);
    menu.add(recentFilesMenu);

    // ---------------------------
    menu.addSeparator();
    
    // Toggle Entry Mode
    item = buildEntryModeItem(menu);
    if(item != null) {
      menu.add(item);
    }
    // Toggle Executable Math
    item = buildToggleExecutableMathItem(menu);
    if(item != null) {
      menu.add(item);
    }
    // ---------------------------
    menu.addSeparator();
    
    // The Split/Join and Document Blocks submenus sit together between two separators; their order
    // here is their order in the menu.
    recentFilesMenu = new JMenu();
    buildSplitJoinMenu(recentFilesMenu);
    menu.add(recentFilesMenu);
    
    recentFilesMenu = new JMenu();
    buildDocumentBlocksMenu(recentFilesMenu);
    menu.add(recentFilesMenu);
    
    // ---------------------------
    menu.addSeparator();
    
    // Evaluate
    item = buildEvaluateItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // Evaluate and Answer
    item = buildEvaluateAndAnswerItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // Explore
    item = buildExploreItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // The Execute submenu goes between Explore and the Execute Code item, which remains a direct
    // child of the Edit menu.
    recentFilesMenu = new JMenu();
    buildExecuteMenu(recentFilesMenu);
    menu.add(recentFilesMenu);
    
    // Execute Code
    item = buildExecuteCodeItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // The Remove Output submenu comes before the profile, startup code and password items in the
    // same section.
    recentFilesMenu = new JMenu();
    buildRemoveOutputMenu(recentFilesMenu);
    menu.add(recentFilesMenu);
    
    // User Profile
    item = buildUserProfileItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // Startup Code Region
    item = buildStartupCodeRegionItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // Login
    item = buildLoginItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // Reset Password
    item = buildResetPasswordItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // ---------------------------
    menu.addSeparator();
    
    item = buildAnnotationItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // Delete Annotation
    item = buildDeleteAnnotationItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // ---------------------------
    menu.addSeparator();
    
    item = buildCreateTaskItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
  }// buildEditMenu
  
  /**
   * Every item builder follows the same pattern. It looks up the proxy by name, asks it for a menu
   * item, and wires that item to the command. If either the proxy or the item is null, the builder
   * returns null and adds nothing. Adding the item to the menu is always the caller's job. The
   * label, tooltip, mnemonic and accelerator passed here repeat the resources set in loadCommands,
   * so a change to one must be copied to the other by hand.
   */
  private JMenuItem buildUndoItem(JMenu menu) {
    JMenuItem item = null;

    // Create the Undo menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Undo", true);
    if (cmd != null) {
      // The label carries "(U)" without the "~" used in the resources. The letter given to
      // setMnemonic just below must appear in it for Swing to underline it.
      item = cmd.createMenuItem("Αναίρεση (U)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the tool tip
        item.setToolTipText("Αναίρεση τελευταίας λειτουργίας");

        // set the mnemonic
        item.setMnemonic('U');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildRedoItem(JMenu menu) {
    JMenuItem item = null;

    // Create the Redo menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Redo", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επανάληψη (R)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the tool tip
        item.setToolTipText("Επανάληψη τελευταίας αναιρεθείσας λειτουργίας");

        // set the mnemonic
        item.setMnemonic('R');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
        
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * The command name uses the "MathDoc." prefix, matching the proxy built with the mathdoc Edit
   * bundle in loadCommands.
   */
  private JMenuItem buildCutItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the Cut menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αποκοπή (t)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the tool tip
        item.setToolTipText("Αποκοπή επιλογής στο πρόχειρο");

        // set the mnemonic
        item.setMnemonic('t');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
        
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildCopyItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the Copy menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αντιγραφή (C)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the tool tip
        item.setToolTipText("Αντιγραφή επιλογής στο πρόχειρο");

        // set the mnemonic
        item.setMnemonic('C');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * Copy as MathML gets a tooltip and "ctrl shift M" but no mnemonic.
   */
  private JMenuItem buildCopyMathMLItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the CopyAsMathML menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Αντιγραφή ως MathML");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the tool tip
        item.setToolTipText("Αντίγραψε την παράσταση στο πρόχειρο σε μορφή Παρουσίασης MathML");

        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildPasteItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the Paste menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επικόλληση (P)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the tool tip
        item.setToolTipText("Επικόλληση περιεχομένων προχείρου στο φύλλο εργασίας");

        // set the mnemonic
        item.setMnemonic('P');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
        
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildDeleteElementItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the DeleteElement menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Διαγραφή Στοιχείου (D)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the mnemonic
        item.setMnemonic('D');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildSelectSectionItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the SelectSection menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectSection", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επιλογή Τμήματος (S)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the mnemonic
        item.setMnemonic('S');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildSelectAllItem(JMenu menu) {
    JMenuItem item = null;

    // Create the SelectAll menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectAll", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επιλογή Όλων (A)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the mnemonic
        item.setMnemonic('A');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }// buildSelectAllItem()
  
  private JMenuItem buildFindTextItem(JMenu menu) {
    JMenuItem item = null;
    // Create the FindText menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.FindText", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Εύρεση/Αντικατάσταση... (F)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the mnemonic
        item.setMnemonic('F');

        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * setMnemonic('k') is stored as the K key, because JMenuItem maps lowercase 'a'–'z' to
   * uppercase. The lowercase letters used elsewhere ('t', 'l', 'x', 'y', 'n', 'o', 'i', 'p', 'e')
   * behave the same way. Go To Bookmark has no accelerator.
   */
  private JMenuItem buildGoToBookmarkItem(JMenu menu) {
    JMenuItem item = null;
    // Create the GoToBookmark menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Μετάβαση σε Σελιδοδείκτη... (k)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the mnemonic
        item.setMnemonic('k');
        
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * Hyperlinks gets a mnemonic only; the resources give it no keystroke either.
   */
  private JMenuItem buildHyperlinksItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Hyperlinks menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Δεσμοί... (H)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // set the mnemonic
        item.setMnemonic('H');
        
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item); 
      }
    }
    return item;
  }
  
  private JMenuItem buildComponentPropertiesItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Component Properties menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Ιδιότητες Στοιχείου... (n)");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // set the mnemonic
        item.setMnemonic('n');
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }// buildComponentPropertiesItem()
  
  /**
   * The order of the builder calls below sets the submenu order. That order differs from the order
   * in which loadCommands registers these commands. The mnemonic 'C' on this submenu shares the
   * Edit menu's key space with the items added there.
   */
  private void buildCodeElementMenu(JMenu menu) {
    menu.setText("Κώδικας Στοιχείου (C)");
    menu.setMnemonic('C');
    
    JMenuItem item = null;
    
    item = buildComponentPositionItem(menu); 
    if (item != null) {
      menu.add(item);
    }
    
    item = buildComponentClickItem(menu);
    if (item != null) {
      menu.add(item);
    }

    item = buildComponentOnStartItem(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildComponentOnStopItem(menu);
    if (item != null) {
      menu.add(item);
    }
    item = buildComponentOnDataItem(menu);
    if (item != null) {
      menu.add(item);
    }
    
    item = buildComponentDraggedItem(menu);
    if (item != null) {
      menu.add(item);
    }
    
    item = buildComponentDragEndItem(menu);
    if (item != null) {
      menu.add(item);
    }
    
    item = buildComponentHoverItem(menu);
    if (item != null) {
      menu.add(item);
    }
    
    item = buildComponentSelectItem(menu);
    if (item != null) {
      menu.add(item);
    }
    
    item = buildComponentContentItem(menu);
    if (item != null) {
      menu.add(item);
    }
   
    
  }

  /**
   * Value Change comes first in this submenu, although it is registered last among the component
   * code commands.
   */
  private JMenuItem buildComponentPositionItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.Position menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Ενέργειας Αλλαγής Τιμής...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildComponentClickItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.Click menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Ενέργειας Πατήματος Πλήκτρου...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Recording Start, Recording End, Data Available and Hover keep English labels in both the
   * resources and their builders.
   */
  private JMenuItem buildComponentOnStartItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.OnStart menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Edit Recording Start Action...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildComponentOnStopItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.OnStop menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Edit Recording End Action...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildComponentOnDataItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.OnData menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Edit Data Available Action...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildComponentDraggedItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.Dragged menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Ενέργειας Ολίσθησης...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildComponentDragEndItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.DragEnd menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Ενέργειας Τέλους Ολίσθησης...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildComponentHoverItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.Hover menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Edit Hover Action...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildComponentSelectItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.Select menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Ενέργειας Επιλογής...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildComponentContentItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Code.Content menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Ενέργειας Αλλαγής Περιεχομένου...");
      if(item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // give the command object a chance to add any other
        // listeners that synchronize the state of the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildEntryModeItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Toggle Entry Mode menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EntryMode", true);
    if (cmd != null) {
      // This createMenuItem call takes two labels. The first names the switch to text mode and the
      // second names the switch to math mode, matching the two states this command toggles
      // between. Only the first label has a "(M)" suffix, and the mnemonic 'M' is set once for the
      // item.
      item = cmd.createMenuItem("Εναλλαγή σε Κατάσταση Κειμένου (M)", "Εναλλαγή σε Κατάσταση Μαθηματικών");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the tool tip
        item.setToolTipText("Αλλαγή κατάστασης εισαγωγής παραστάσεων");

        // set the mnemonic
        item.setMnemonic('M');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("F5"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * Executable Math has no mnemonic. Its accelerator is shift F5, matching the resources.
   */
  private JMenuItem buildToggleExecutableMathItem(JMenu menu) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Executable Math");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // set the tool tip
        item.setToolTipText("Shift+F5 Toggle Executable Math ");
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
        
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
    
  /**
   * This submenu's 'J' applies at the Edit menu level. The 'J' on the Join Execution Group item
   * applies only inside this submenu.
   */
  private void buildSplitJoinMenu(JMenu menu) {
    menu.setText("Χωρισμός ή Ένωση (J)");
    menu.setMnemonic('J');
    
    JMenuItem item = null;
    
    // Split ExGroup
    item = buildSplitExGroupItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // Join ExGroups
    item = buildJoinExGroupsItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // Split Document Section
    item = buildSplitSectionItem(menu);     
    if(item != null) {
      menu.add(item);
    }
    
    // Join Document Sections
    item = buildJoinSectionsItem(menu);
    if(item != null) {
      menu.add(item);
    }
 }// buildSplitJoinMenu()
  
  private JMenuItem buildSplitExGroupItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Split Execution Group JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Χωρισμός Εκτελέσιμης Ομάδας (S)");
      // Only the first keystroke of "F3, ctrl alt K" is set on the menu item.
      if(item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('S');
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("F3"));
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
    
  }
  
  private JMenuItem buildJoinExGroupsItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Join Execution Group JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Ένωση Εκτελέσιμης Ομάδας (J)");
      if(item != null) {
        item.addActionListener(cmd);
        // The accelerator set below is F4, the first stroke of the list in the resources.
        item.setMnemonic('J');
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("F4"));
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildSplitSectionItem(JMenu menu) {
    JMenuItem item = null;
    // The Split Document Section JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Χωρισμός Τμήματος (p)");
      if(item != null) {
        item.addActionListener(cmd);
        // The accelerator set below is "shift F3", the first stroke of the list in the resources.
        item.setMnemonic('p');
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildJoinSectionsItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Join Document Sections JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Ένωση Τμημάτων (o)");
      if(item != null) {
        item.addActionListener(cmd);
        // The accelerator set below is "shift F4", the first stroke of the list in the resources.
        item.setMnemonic('o');
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * The title is English. The mnemonic 'B' applies at the Edit menu level; the Select Document
   * Block item uses 'B' again inside this submenu.
   */
  private void buildDocumentBlocksMenu(JMenu menu) {
    menu.setText("Document Blocks");
    menu.setMnemonic('B');
    
    JMenuItem item = null;
    
    // CreateDocBlock
    item = buildCreateDocBlockItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // RemoveDocBlock
    item = buildRemoveDocBlockItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // SelectExecutionGroup  
    item = buildSelectExecutionGroupItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // SelectDocBlock
    item = buildSelectDocBlockItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // ExpandGroup
    item = buildExpandGroupItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // ExpandBlock
    item = buildExpandBlockItem(menu);
    if(item != null) {
      menu.add(item);
    }

    // Output location item.
    item = buildInlineOutputItem(menu);
    if (item != null) {
      menu.add(item);
    }
    
    // Input/Output display item.
    item = buildPresentationDisplayItem(menu);
    if (item != null) {
      menu.add(item);
    }
    
  }// buildDocumentBlocksMenu()
  
  private JMenuItem buildCreateDocBlockItem(JMenu menu) {
    JMenuItem item = null;
    // The CreateDocBlock JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Create Document Block");
      if(item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Create a new Document Block or enclose the current selection in one");
        // The mnemonic 'e' becomes the E key and underlines the first 'e' in "Create Document
        // Block".
        item.setMnemonic('e');
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildRemoveDocBlockItem(JMenu menu) {
    JMenuItem item = null;
    // The RemoveDocBlock JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Remove Document Block");
      if(item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('R');
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildSelectExecutionGroupItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Select Execution Group JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Select Execution Group");
      if(item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('G');
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildSelectDocBlockItem(JMenu menu) {
    JMenuItem item = null;
    // The SelectDocBlock JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Select Document Block");
      if(item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('B');
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildExpandGroupItem(JMenu menu) {
    JMenuItem item = null;
    // The ExpandGroup JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Show Execution Group");
      if(item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('S');
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildExpandBlockItem(JMenu menu) {
    JMenuItem item = null;
    // The ExpandBlock JMenuItem of the Document Blocks JMenu
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Show Command");
      if(item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('C');
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildInlineOutputItem(JMenu menu) {
    JMenuItem item = null;
      // The InlineOutput JMenuItem of the Document Block JMenu
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Inline Document Output");
      if(item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('I');
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  private JMenuItem buildPresentationDisplayItem(JMenu menu) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Toggle Input/Output Display");
      if(item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('O');
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * buildEvaluateItem puts the first stroke of its list, "typed ENTER", on the menu item.
   * KeyStroke.getKeyStroke returns null for a string it cannot parse, and the item then has no
   * accelerator, with no exception thrown.
   */
  private JMenuItem buildEvaluateItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Evaluate menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Evaluate", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Υπολογισμός (l)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the mnemonic
        item.setMnemonic('l');

        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }

  /**
   * "ctrl typed =" is also the accelerator set by buildExecuteSelectionItem.
   */
  private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Evaluate and Answer menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Υπολογισμός και Προβολή Εντός Γραμμής (y)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the mnemonic
        item.setMnemonic('y');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
        
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildExploreItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Explore menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Explore", true);
    if (cmd != null) {
      // The second label passed to createMenuItem is the same text as the tooltip set below.
      item = cmd.createMenuItem("Διερεύνηση (x)", "Διερεύνηση");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the tool tip
        item.setToolTipText("Διερεύνηση");
        
        // set the mnemonic
        item.setMnemonic('x');

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * This submenu's mnemonic 'E' is the same letter as the top-level Edit menu's own mnemonic.
   */
  private void buildExecuteMenu(JMenu menu) {
    menu.setText("Εκτέλεση (E)");
    menu.setMnemonic('E');
    
    JMenuItem item = null;
    
    // Execute Selection
    item = buildExecuteSelectionItem(menu);
    if (item != null) {
      menu.add(item);
    }
    
    // Execute Worksheet
    item = buildExecuteWorksheetItem(menu);
    if (item != null) {
      menu.add(item);
    }
    
    // Repeat Autoexecute
    item = buildRepeatAutoexecuteItem(menu);
    if (item != null) {
      menu.add(item);
    }
   
  }// buildExecuteMenu()

  private JMenuItem buildExecuteSelectionItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Execute Selection menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επιλογή (S)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the tool tip
        item.setToolTipText("Εκτέλεση όλων των επιλεγμένων ομάδων");

        // set the mnemonic
        item.setMnemonic('S');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Execute Worksheet menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Φύλλο Εργασίας (W)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // set the tool tip
        item.setToolTipText("Εκτέλεση ολόκληρου του φύλλου εργασίας");
        
        // set the mnemonic
        item.setMnemonic('W');
        
        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
        
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }  
    return item;
  }
  
  private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Επανάληψη Αυτόματης Εκτέλεσης (t)");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // set the tool tip
        item.setToolTipText("Επανάληψη αυτόματης εκτέλεσης σημειωμένων ομάδων");
        
        // set the mnemonic
        item.setMnemonic('t');
        
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * Only "ctrl E", the first stroke of the list in the resources, is set on the menu item.
   */
  private JMenuItem buildExecuteCodeItem(JMenu menu) {
    JMenuItem item = null;
    // Create the Execute Code menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
    if (cmd != null) {
      item = cmd.createMenuItem("Εκτέλεση Κώδικα");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);

        // set the accelerator
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));

        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * The mnemonic 'v' matches the "(v)" in this submenu's label.
   */
  private void buildRemoveOutputMenu(JMenu menu) {
    menu.setText("Αφαίρεση Αποτελεσμάτων (v)");
    menu.setMnemonic('v');
    
    JMenuItem item = null;
    
    // Remove Output From Selection
    item = buildRemoveOutputSelectionItem(menu);
    if(item != null) {
      menu.add(item);
    }
    
    // Remove Output From Worksheet
    item = buildRemoveOutputWorksheetItem(menu);
    if(item != null) {
      menu.add(item);
    }
  }
  
  private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the Remove Output From Selection JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Από την Επιλογή (S)");
      if(item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('S');
        cmd.addMenuListeners(menu, item);
      }
    }
    
    return item;
  }
  
  private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the Remove Output From Worksheet JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Από το Φύλλο Εργασίας (W)");
      if(item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Αφαίρεση όλων των αποτελεσμάτων από το φύλλο εργασίας.");
        item.setMnemonic('W');
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * User Profile has an English label and no mnemonic. Its accelerator "ctrl shift I" matches the
   * resources.
   */
  private JMenuItem buildUserProfileItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the User Profile menu item
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.UserProfile", true);
    if (cmd != null) {
      item = cmd.createMenuItem("User Profile");
      if (item != null) {
        // add an action listener which will delegate to the
        // command object when the menu item is activated.
        item.addActionListener(cmd);
        
        // set the accelerator
            item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
            
        // give the command object a chance to add any other
        // listeners it needs to synchronization the state of
        // the menu item.
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildStartupCodeRegionItem(JMenu menu) {
    JMenuItem item = null;
    
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
    if(cmd != null) {
      // This is a two-label createMenuItem call, like Entry Mode and Explore. The second label
      // drops the "(S)" suffix.
      item = cmd.createMenuItem("Κώδικας Εκκίνησης (S)", "Κώδικας Εκκίνησης");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Επεξεργασία κώδικα εκκίνησης");
        item.setMnemonic('S');
        // "ctrl shift E" must stay distinct from the "ctrl alt shift E" used by Select Execution
        // Group.
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * Login and Reset Password get a tooltip but no mnemonic or accelerator, as their resources give
   * none.
   */
  private JMenuItem buildLoginItem(JMenu menu) {
    JMenuItem item = null;
    
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Login", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Provide Workbook Password");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Provide the password to open locked content in the workbook");
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildResetPasswordItem(JMenu menu) {
    JMenuItem item = null;
    
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Set/Reset Workbook Password");
      if (item != null) {
        item.addActionListener(cmd);
        item.setToolTipText("Set or Reset the password to lock content in the workbook");
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * The mnemonic 'o' is also used by Join Sections, but that item is inside the Split/Join
   * submenu, not this menu.
   */
  private JMenuItem buildAnnotationItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the Annotation JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Annotation", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Επεξεργασία Σημείωσης (o)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('o');
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  private JMenuItem buildDeleteAnnotationItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the Delete Annotation JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Διαγραφή Σημείωσης (i)");
      if (item != null) {
        item.addActionListener(cmd);
        item.setMnemonic('i');
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
  
  /**
   * Create Task gets only a label, with no tooltip, mnemonic or accelerator.
   */
  private JMenuItem buildCreateTaskItem(JMenu menu) {
    JMenuItem item = null;
    
    // Create the Create Task JMenuItem
    WmiCommand cmd = WmiCommand.getCommandProxy("Edit.CreateTask", true);
    if(cmd != null) {
      item = cmd.createMenuItem("Δημιουργία Εργασίας");
      if (item != null) {
        item.addActionListener(cmd);
        cmd.addMenuListeners(menu, item);
      }
    }
    return item;
  }
}
