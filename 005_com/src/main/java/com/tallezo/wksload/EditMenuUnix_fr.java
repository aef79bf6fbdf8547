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
 * This class is used to build the Edit menu for a Maple worksheet
 * on Unix, with French labels.
 *
 */
public class EditMenuUnix_fr implements WmiMenuBuilder
{

    /**
     * For each command associated with this menu, load the appropriate
     * default resources and register the command.
     *
     */
    public boolean loadCommands()
    {
        // Creates and registers every command this menu uses, each with its own 13-slot array,
        // indexed 0 to 12. The slots are: 0 label, 1 tooltip, 2 icon code, 3 accelerator list, 4
        // disabled icon, 5 disabled tooltip, 6 error message, 7 scope, 8 enable when editing, 9
        // named group, 10 and 11 cue strings. Slot 12 has no name here and is either null or
        // "FALSE". The update section at the end then replaces the arrays of shared commands. A
        // lookup that finds nothing is skipped rather than reported.
        WmiWorksheet.progress("loadCommands in EditMenuUnix_fr.java"); //$NON-NLS-1$
        String[] temp = null;
        HashMap specialCases = new HashMap();
        
        // Auto-registration stays off from here until the matching call just before the return.
        // Every command in between is handed to registerCommand explicitly, always after its
        // resources are set.
        WmiCommand.setAutoRegister(false);

        ////////////////////////////////////////////////////////////
        //
        // Edit Commands
        //
        ////////////////////////////////////////////////////////////

        
        WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",             //$NON-NLS-1$
                "Edit.Undo", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", //$NON-NLS-1$
                null, //$NON-NLS-1$
                true);
        
		// The letter after ~ in slot 0 is the one the menu item uses as its mnemonic. "Ann~uler"
		// pairs with setMnemonic('u') in buildUndoItem. Slot 3 is a comma-separated list, here two
		// strokes, and buildUndoItem passes only the first one, "ctrl Z", to
		// KeyStroke.getKeyStroke.
		temp = new String[] { "Ann~uler", // 0 label
				"Annuler la derni\u00e8re op\u00e9ration", // 1 tooltip //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"undo", // 2 icon code //$NON-NLS-1$
				"ctrl Z, alt BACK_SPACE", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				null,             // 5 disabled tooltip text.
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        // Each block builds a new array, so reusing temp for the next command never alters an
        // array already handed to an earlier one, whether or not setResources keeps the reference.
        command.setResources(temp);
        WmiCommand.registerCommand(command);

        
        // Throughout this method the seventh constructor argument follows slot 7 of the array that
        // comes after it. "NONE" goes with 0, "READ" with 1, "WRITE" with 2, and a null slot 7
        // with 1. Cut passes 2 and Copy passes 1, matching the "WRITE" and "READ" scopes the
        // update section gives them later.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",             //$NON-NLS-1$
                "Edit.Redo", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", //$NON-NLS-1$
                null, //$NON-NLS-1$
                true);
        
		// These are the same 13 slots as the Undo array, written on one line: 4 to 6 null, 7
		// "WRITE", 8 null, 9 "default", and 10 to 12 null. "~Refaire" gives mnemonic R, which is
		// what buildRedoItem sets.
		temp = new String[] { "~Refaire", // 0 label
				"Refaire la derni\u00e8re op\u00e9ration annul\u00e9e", // 1 //$NON-NLS-1$ //$NON-NLS-2$
				"redo", // 2 //$NON-NLS-1$
				"ctrl Y", // 3 //$NON-NLS-1$
				null, null, null, "WRITE", null, "default", null, null, null }; // 12 //$NON-NLS-1$ //$NON-NLS-2$
        // Every block in this method calls setResources before registerCommand, so a command is
        // registered with its resources already in place.
        command.setResources(temp);
        WmiCommand.registerCommand(command);

        
        // Cut and Copy use the mathdoc Edit bundle and "MathDoc." names, unlike the worksheet
        // commands around them. Their label, tooltip, icon and accelerator slots start out null
        // here. They are filled in by the update section at the end of this method, which looks
        // the commands up by these same names.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
                                      "MathDoc.Edit.Cut", //$NON-NLS-1$
                                      "Worksheet",   //$NON-NLS-1$
                                      0,
                                      false, false, 2,
                                      0,
                                      "com.tallezo.mathdoc.controller.edit.resources.Edit",
                                      null,
                                      true);
       
        // The only non-null slot is the named group. The scope comes from the update section,
        // which sets it to "WRITE".
        temp = new String[] { null, // 0 label
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				null, // 5 disabled tooltip text.
				null, // 6 error message     		                   
				null, // 7 command scope: READ, WRITE, note NONE means use the command's default scope
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null };
        command.setResources(temp);
        WmiCommand.registerCommand(command);

        
        // This is the one command in the file that passes "default" in the third argument; every
        // other command passes "Worksheet".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
                                      "MathDoc.Edit.Copy", //$NON-NLS-1$
                                      "default",   //$NON-NLS-1$
                                      0,
                                      false, false, 1,
                                      0,                   
                                      "com.tallezo.mathdoc.controller.edit.resources.Edit",           //$NON-NLS-1$
                                      null,                   
                                      true);
        
        // Like Cut, every slot except the named group is null until the update section runs.
        temp = new String[] { null, // 0 label
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				null, // 5 disabled tooltip text.
				null, // 6 error message                    
				null, // 7 command scope: READ, WRITE, note NONE means use the command's default scope
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null };
        command.setResources(temp);
        WmiCommand.registerCommand(command);

        
        // Uses constructor argument 2 with "WRITE" in slot 7, like the other commands that change
        // the worksheet.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",             //$NON-NLS-1$
                "Edit.DeleteElement", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", //$NON-NLS-1$
                null, //$NON-NLS-1$
                true);
        
		// "D" does not occur in the French text, so it is appended as "(~D)". setMnemonic
		// underlines the first occurrence of its letter in the label, ignoring case, and here the
		// only D is the appended one. The same device is used for A, F, K, P, S, T, W and Y
		// elsewhere in the file.
		temp = new String[] { "Supprimer l'\u00e9l\u00e9ment (~D)", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				"ctrl DELETE", // 3 accelerator
				null, // 4 disabled icon //$NON-NLS-1$
				"Supprimer l'\u00e9l\u00e9ment", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
		command.setResources(temp);
        WmiCommand.registerCommand(command);

        
        // Selection commands pass 1 here and "READ" in slot 7.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",             //$NON-NLS-1$
                "Edit.SelectSection", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", //$NON-NLS-1$
                null, //$NON-NLS-1$
                true);
		// The ~ before S puts the mnemonic on the first letter; buildSelectSectionItem sets 'S'.
		temp = new String[] { "~S\u00e9lectionner la section", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				"ctrl alt shift S", // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text.
				null, // 6 error message
				"READ", // 7 command scope: READ -
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
		command.setResources(temp);
        WmiCommand.registerCommand(command);


        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",             //$NON-NLS-1$
                "Edit.SelectAll", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", //$NON-NLS-1$
                null, //$NON-NLS-1$
                true);
		// "Sélectionner tout" contains no A, so "(~A)" is appended. buildSelectAllItem uses
		// setMnemonic('A') and "ctrl A".
		temp = new String[] { "S\u00e9lectionner tout (~A)", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				"ctrl A", // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text.
				null, // 6 error message
				"READ", // 7 command scope: READ -
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
		command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // "NONE" in slot 7 goes with 0 in this argument, as for the other NONE commands here.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText",          
                "Edit.FindText", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 0,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", 
                null, //$NON-NLS-1$
                true);
        
		// There is no F in "Trouver/Remplacer", so "(~F)" is appended.
		temp = new String[] { "Trouver/Remplacer... (~F)", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				"ctrl F", // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text.
				null,  //6  error message
				"NONE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
		command.setResources(temp);
        WmiCommand.registerCommand(command);



        // There is no accelerator here, and buildHyperlinksItem sets none. Only slot 5 carries
        // extra text.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",          
                "Edit.Hyperlinks", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "~H" marks the first letter, matching setMnemonic('H') in buildHyperlinksItem.
		temp = new String[] { "~Hyperliens...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				"\u00c9diter l'hyperlien", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
		command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // Edit.EntryMode and Edit.StartupCodeRegion are the only two commands in this file that
        // pass 3 as the fourth argument.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",             //$NON-NLS-1$
                "Edit.EntryMode", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                3,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", //$NON-NLS-1$
                null, //$NON-NLS-1$
                true);
        
		// "~mode" marks m. buildEntryModeItem gives the item two labels, and both contain "mode",
		// so the mnemonic 'm' finds a letter in either one.
		temp = new String[] { "Passer au ~mode Texte", // 0 label //$NON-NLS-1$
				"Changer le mode pour entrer les expressions", // 1 tooltip //$NON-NLS-1$
				"editmode", // 2 icon code //$NON-NLS-1$
				"F5", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon //$NON-NLS-1$
				"Changer le mode d'entr\u00e9e", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
		command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // buildEditMenu builds no item for this command or for Edit.EntryMode.Text; they are only
        // registered. Neither has a label, and each carries its mode name in slot 4 instead.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode",               //$NON-NLS-1$
                "Edit.EntryMode.Math", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                1,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", //$NON-NLS-1$
                null, //$NON-NLS-1$
                true);
        
		temp = new String[] { null, // 0 label
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				"Math", // 4 disabled icon //$NON-NLS-1$
				null, // 5 disabled tooltip text.
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
		command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // This is the Text counterpart of Edit.EntryMode.Math, with the same constructor arguments
        // and "Texte" in slot 4.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode",            //$NON-NLS-1$
                                      "Edit.EntryMode.Text", //$NON-NLS-1$
                                      "Worksheet",           //$NON-NLS-1$
                                      1,
                                      false, false, 2,
                                      0,
                                      "com.tallezo.worksheet.controller.edit.resources.Edit", //$NON-NLS-1$
                                      null, //$NON-NLS-1$
                                      true);
       
        temp = new String[] { null, // 0 label
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				"Texte", // 4 disabled icon //$NON-NLS-1$
				null, // 5 disabled tooltip text.
				null, // 6 error message
				"WRITE", // 7 command scope: READ, WRITE, note NONE means use the command's default scope
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null };
        command.setResources(temp);
        WmiCommand.registerCommand(command);
 

        // This command, the two mode commands and the five BlockManagement expand, inline and
        // display commands all pass 1 as the fourth argument.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",  //$NON-NLS-1$
                "Edit.Toggle.Executable.Math", //$NON-NLS-1$
                "Worksheet",           
                1,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
		// The tooltip spells out the shortcut as "Majuscules+F5", while slot 3 holds "shift F5".
		// The tooltip text does not follow the accelerator on its own, so a change to one needs
		// the same change to the other.
		temp = new String[] { "Math ex\u00e9cutable", // 0 label //$NON-NLS-1$
				"Majuscules+F5 Basculer Math ex\u00e9cutable", // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				"shift F5", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"toggle executability", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);


        // This command has scope "NONE" with argument 0 and no accelerator; buildGoToBookmarkItem
        // sets only the mnemonic K.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",  //$NON-NLS-1$
                "Edit.GoToBookmark", //$NON-NLS-1$
                "Worksheet",           
                0,
                false, false, 0,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
		// "signet" contains no K, so "(~K)" is appended.
		temp = new String[] { "Aller au signet... (~K)", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"NONE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);


        // The split and join commands each list two accelerators in slot 3. The build methods set
        // only the first: F3, F4, shift F3 and shift F4.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",  //$NON-NLS-1$
                "Edit.SplitJoin.SplitExGroup", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "~Scinder" gives S, which matches buildSplitExGroupItem.
		temp = new String[] { "~Scinder le groupe d'ex\u00e9cution", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
            "F3, ctrl alt K", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Scinder le groupe d'ex\u00e9cution", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",  //$NON-NLS-1$
                "Edit.SplitJoin.JoinExGroups", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "~Joindre" gives J. buildJoinExGroupsItem uses J as well, even though the Split/Join
		// submenu itself also has mnemonic J.
		temp = new String[] { "~Joindre les groupes d'ex\u00e9cution", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
            "F4, ctrl alt J", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Joindre les groupes d'ex\u00e9cution", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",  //$NON-NLS-1$
                "Edit.SplitJoin.SplitSection", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "Scinder la section" contains no P, so "(~P)" is appended.
		temp = new String[] { "Scinder la section (~P)", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				"shift F3, ctrl alt shift K", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Scinder la section", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",  //$NON-NLS-1$
                "Edit.SplitJoin.JoinSections", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "J~oindre" marks the o, the first o in "Joindre les sections", matching
		// setMnemonic('o').
		temp = new String[] { "J~oindre les sections", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				"shift F4, ctrl alt shift J", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Joindre les sections", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // This command has the icon code "insdblock" and no accelerator.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",  //$NON-NLS-1$
                "Edit.BlockManagement.CreateDocBlock", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
		temp = new String[] { "Cr\u00e9~er un bloc de document", // 0 label //$NON-NLS-1$
				"Cr\u00e9er un nouveau bloc de document ou joindre la s\u00e9lection actuelle dedans", // 1 tooltip //$NON-NLS-1$
				"insdblock", // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Cr\u00e9er un bloc de document", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",  //$NON-NLS-1$
                "Edit.BlockManagement.RemoveDocBlock", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0, 
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "Enleve~r" marks the first r in "Enlever", which matches setMnemonic('r').
		temp = new String[] { "Enleve~r un bloc de document", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Enlever un bloc de document", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // Both selection commands in the document-block group have scope "READ", argument 1, and a
        // ctrl alt shift accelerator.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",  //$NON-NLS-1$
                "Edit.BlockManagement.SelectExecutionGroup", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "~groupe" gives g, the first g in the label.
		temp = new String[] { "S\u00e9lectionner le ~groupe d'ex\u00e9cution", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				"ctrl alt shift E", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        


        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",  //$NON-NLS-1$
                "Edit.BlockManagement.SelectDocBlock", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "~bloc" gives b, the first b in the label.
		temp = new String[] { "S\u00e9lectionner le ~bloc de document", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				"ctrl alt shift D", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        
        

        // The fourth argument is 1 here, as for the other commands in this group that switch a
        // display state.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",  //$NON-NLS-1$
                "Edit.BlockManagement.ExpandCollapseGroup", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                1,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "Afficher le groupe d'exécution" contains no S, so "(~S)" is appended.
		temp = new String[] { "Afficher le groupe d'ex\u00e9cution (~S)", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Afficher le groupe d'ex\u00e9cution", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",  //$NON-NLS-1$
                "Edit.BlockManagement.ExpandCollapseBlock", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                1,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// The label marks the c of "commande", but setMnemonic('c') in buildExpandBlockItem
		// underlines the first c in the label, which is in "Afficher".
		temp = new String[] { "Afficher la ~commande", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator
				null, // 4 disabled icon
				"Afficher la commande", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",  //$NON-NLS-1$
                "Edit.BlockManagement.InlineOutput", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                1,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// The label marks the i of "ligne", but setMnemonic('i') in buildInlineOutputItem
		// underlines the first i in the label, which is in "Sortie".
		temp = new String[] { "Sortie dans la l~igne", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator
				null, // 4 disabled icon
				"Le r\u00e9sultat de l'\u00e9valuation sort dans la ligne", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",  //$NON-NLS-1$
                "Edit.BlockManagement.PresentationDisplay", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                1,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
		// "s~ortie" marks the first o in the label, matching setMnemonic('o').
		temp = new String[] { "Bascule l\'affichage de l\'entr\u00e9e/s~ortie", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				"Bascule l\'affichage de l\'entr\u00e9e/sortie", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // Execute commands pass 0 here with "NONE" in slot 7.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",  //$NON-NLS-1$
                "Edit.Execute.ExecuteSelection", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 0,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "ctrl typed =" is the KeyStroke form for the typed character '=' with ctrl, rather than
		// for a key code. buildExecuteSelectionItem sets only this first entry of the list.
		temp = new String[] { "~S\u00e9lection", // 0 label //$NON-NLS-1$
				"Ex\u00e9cuter tous les groupes s\u00e9lectionn\u00e9s", // 1 tooltip //$NON-NLS-1$
				"execute", // 2 icon code //$NON-NLS-1$
				"ctrl typed =, alt ENTER", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Ex\u00e9cuter la s\u00e9lection", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"NONE",  //7
				null, // 8 enable when editing 
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",  //$NON-NLS-1$
                "Edit.Execute.ExecuteWorksheet", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 0,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "Feuille de travail" contains no W, so "(~W)" is appended.
		temp = new String[] { "Feuille de travail (~W)", // 0 label //$NON-NLS-1$
				"Ex\u00e9cuter enti\u00e8rement la feuille de travail", // 1 tooltip //$NON-NLS-1$
				"execute_worksheet", // 2 icon code //$NON-NLS-1$
				"ctrl shift ENTER", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Ex\u00e9cuter la feuille de travail", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"NONE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",  //$NON-NLS-1$
                "Edit.RemoveOutput.Selection", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// This is one of three arrays in the file whose slot 12 is "FALSE", the others being
		// Edit.InterruptKernel and Edit.DebugKernel. Every other array leaves slot 12 null.
		temp = new String[] { "De la ~s\u00e9lection", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Enlever la sortie", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				"FALSE"}; // 12 //$NON-NLS-1$
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",  //$NON-NLS-1$
                "Edit.RemoveOutput.Worksheet", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// This command has the same "(~W)" device as ExecuteWorksheet, but its menu sits in the
		// Remove Output submenu.
		temp = new String[] { "De la feuille de travail (~W)", // 0 label //$NON-NLS-1$
				"Enlever toutes les sorties de la feuille de travail.", // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				"Enlever la sortie", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // This is the other command that passes 3 as the fourth argument. Its slot 4 holds
        // "startupcode".
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",  //$NON-NLS-1$
                "Edit.StartupCodeRegion", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                3,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// There is no S in "Code de démarrage", so "(~S)" is appended. buildStartupCodeItem's
		// second label does not have it.
		temp = new String[] { "Code de d\u00e9marrage (~S)", // 0 label //$NON-NLS-1$
				"\u00c9diter le code de d\u00e9marrage", // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code
				"ctrl shift E", // 3 accelerator //$NON-NLS-1$
				"startupcode", // 4 disabled icon //$NON-NLS-1$
				null, // 5 disabled tooltip text. 
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // The label has no ~, and buildUserProfileItem sets only the accelerator "ctrl shift I".
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",  //$NON-NLS-1$
                "Edit.UserProfile", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "Profil de l'utilisateur", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				"ctrl shift I", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. 
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing 
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",  //$NON-NLS-1$
                "Edit.Login", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 0,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "Fournir le mot de passe du cahier de travail", // 0 label //$NON-NLS-1$
				"Fournit le mot de passe permettant d\u2019ouvrir un contenu prot\u00e9g\u00e9 dans le cahier de travail", // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. 
				null,  //6  error message
				"NONE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",  //$NON-NLS-1$
                "Edit.ResetPassword", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 0,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// This command has scope "NONE" and argument 0 like Edit.Login, with no label mnemonic and
		// no accelerator.
		temp = new String[] { "D\u00e9finir/r\u00e9initialiser le mot de passe du cahier de travail", // 0 label //$NON-NLS-1$
				"D\u00e9finit ou r\u00e9initialise le mot de passe permettant de prot\u00e9ger du contenu dans le cahier de travail", // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. 
				null,  //6  error message
				"NONE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // The kernel commands leave slots 0 and 7 null, set an icon, and put text in slots 6 and
        // 11. buildEditMenu builds no item for Interrupt, Debug or Restart.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",  //$NON-NLS-1$
                "Edit.InterruptKernel", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { null, // 0 label
				"Interrompre l'op\u00e9ration courante", // 1 tooltip //$NON-NLS-1$
				"stop", // 2 icon code //$NON-NLS-1$
				"F6", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				null, // 5 disabled tooltip text.
				"Interrompre le noyau...",  //6  error message //$NON-NLS-1$
				null,  //7 
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				"Interrompre", // 11 disable cue string //$NON-NLS-1$
				"FALSE"}; // 12 //$NON-NLS-1$
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",  //$NON-NLS-1$
                "Edit.DebugKernel", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// Debug has the same layout as Interrupt, including "FALSE" in slot 12.
		temp = new String[] { null, // 0 label
				"D\u00e9boguer l'op\u00e9ration courante", // 1 tooltip //$NON-NLS-1$
				"debug", // 2 icon code //$NON-NLS-1$
				"F8", // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				null, // 5 disabled tooltip text.
				"Interrompre le noyau pour d\u00e9boguer...",  //6  error message //$NON-NLS-1$
				null,  //7 
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				"D\u00e9boguer", // 11 disable cue string //$NON-NLS-1$
				"FALSE"}; // 12 //$NON-NLS-1$
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        


        
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",  //$NON-NLS-1$
                "Edit.RestartKernel", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// Restart has the same layout as Interrupt and Debug, but slot 3 and slot 12 are null.
		temp = new String[] { null, // 0 label
				"Red\u00e9marrer le serveur Maple", // 1 tooltip //$NON-NLS-1$
				"restart", // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text.
				"Red\u00e9marre le serveur Maple...",  //6  error message //$NON-NLS-1$
				null,  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				"Red\u00e9marrer", // 11 disable cue string //$NON-NLS-1$
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        


        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",  //$NON-NLS-1$
                "Edit.Execute.RepeatAutoexecute", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "Répé~ter" marks the first t, matching setMnemonic('t') in buildRepeatAutoexecuteItem.
		temp = new String[] { "R\u00e9p\u00e9~ter l'ex\u00e9cution automatique", // 0 label //$NON-NLS-1$
				"R\u00e9p\u00e9ter l'ex\u00e9cution automatique des groupes marqu\u00e9s", // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				null, // 3 accelerator //$NON-NLS-1$
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // buildEditMenu builds no item for Edit.HyperlinkProperties or Edit.ImageProperties.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",  //$NON-NLS-1$
                "Edit.HyperlinkProperties", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "Propri\u00e9t\u00e9s des hyperliens...", // 0 label //$NON-NLS-1$
				"\u00c9diter les propri\u00e9t\u00e9s des hyperliens", // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				"\u00c9diter les propri\u00e9t\u00e9s des hyperliens", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",  //$NON-NLS-1$
                "Edit.ImageProperties", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "Propri\u00e9t\u00e9s de l\u2019image...", // 0 label //$NON-NLS-1$
				"\u00c9diter les propri\u00e9t\u00e9s de l\u2019image", // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				"\u00c9diter les propri\u00e9t\u00e9s de l\u2019image", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // Edit.Evaluate and Edit.EvaluateAndAnswer are the only commands here that pass true as
        // the first boolean. Together with Edit.ExecuteCode, they are the ones that pass false as
        // the last argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",   //$NON-NLS-1$
                "Edit.Evaluate", //$NON-NLS-1$
                "Worksheet",              //$NON-NLS-1$
                0,
                true, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                false);
        
		// "Éva~luer" marks the first l, matching setMnemonic('l'). Slot 8 is "TRUE" only here and
		// in Edit.EvaluateAndAnswer. buildEvaluateItem sets only the first entry of the
		// accelerator list.
		temp = new String[] { "\u00c9va~luer", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				"typed ENTER, ctrl typed =, alt ENTER", // 3 accelerator //$NON-NLS-1$
				
				null, // 4 disabled icon
				"Sortie", // 5 disabled tooltip text. //$NON-NLS-1$
				null, // 6 error message     		                   
				"WRITE",//7
				"TRUE", // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null };
        command.setResources(temp);
        WmiCommand.registerCommand(command);

        
        // 0x40 is the only nonzero value passed in this position in the whole file.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", //$NON-NLS-1$
                "Edit.EvaluateAndAnswer", //$NON-NLS-1$
                "Worksheet",
                0,
                true, false, 2,
                0x40,                   
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                false);
                
		// "dans la ligne" contains no Y, so "(~Y)" is appended. buildEvaluateAnswerItem sets "ctrl
		// typed =", the first entry of the list.
		temp = new String[] { "\u00c9valuer et afficher dans la ligne (~Y)", // 0 label //$NON-NLS-1$
				null, // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code //$NON-NLS-1$
				"ctrl typed =, alt ENTER", // 3 accelerator //$NON-NLS-1$
				
				null, // 4 disabled icon
				"Sortie", // 5 disabled tooltip text. //$NON-NLS-1$
				null, // 6 error message     		                   
				"WRITE",//7
				"TRUE", // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null };
        command.setResources(temp);
        WmiCommand.registerCommand(command);
       
        
        // The update section later sets identical resources on Edit.Explore again.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",  //$NON-NLS-1$
                "Edit.Explore", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// buildExploreItem passes "Explorer" as both labels, and "E~xplorer" gives mnemonic x.
		temp = new String[] { "E~xplorer", // 0 label //$NON-NLS-1$
				"Explorer", // 1 tooltip //$NON-NLS-1$
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);

        
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",  //$NON-NLS-1$
                "Edit.ComponentProperties", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "composa~ntes" marks the first n in the label, matching setMnemonic('n').
		temp = new String[] { "Propri\u00e9t\u00e9s des composa~ntes", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				"\u00c9diter les propri\u00e9t\u00e9s des composantes", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // Its array is repeated unchanged in the update section. buildExecuteCodeItem sets only
        // "ctrl E", the first entry of slot 3.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",  //$NON-NLS-1$
                "Edit.ExecuteCode", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 0,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                false);
        
		temp = new String[] { "Ex\u00e9cuter le code", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				"ctrl E, ctrl typed =, alt ENTER", // 3 accelerator
				
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"NONE",  //7
				null, // 8 enable when editing 
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);

        
        
        // All ten Edit.ComponentCode commands share one shape: a label only, scope "READ",
        // argument 1. buildComponentCodeMenu adds them in a different order from this one,
        // starting with Position.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",  //$NON-NLS-1$
                "Edit.ComponentCode.Click", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'action Cliquer...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",  //$NON-NLS-1$
                "Edit.ComponentCode.Hover", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'action Passer au-dessus...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing 
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",  //$NON-NLS-1$
                "Edit.ComponentCode.OnStart", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'action D\u00e9but de l'enregistrement...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",  //$NON-NLS-1$
                "Edit.ComponentCode.OnStop", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'action Fin de l'enregistrement...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",  //$NON-NLS-1$
                "Edit.ComponentCode.OnData", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'action Donn\u00e9es disponibles...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",  //$NON-NLS-1$
                "Edit.ComponentCode.Dragged", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'action Glisser...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing 
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        


        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",  //$NON-NLS-1$
                "Edit.ComponentCode.DragEnd", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'action Glisser fin...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null };
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",  //$NON-NLS-1$
                "Edit.ComponentCode.Select", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
        temp = new String[] { "\u00c9diter l'action S\u00e9lectionner...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null };
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",  //$NON-NLS-1$
                "Edit.ComponentCode.Content", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'action Contenu chang\u00e9...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);


        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",  //$NON-NLS-1$
                "Edit.ComponentCode.Position", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'action Valeur chang\u00e9e...", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp); 
        WmiCommand.registerCommand(command);
        

        // Slot 7 is null with argument 1. "ann~otation" marks the first o, matching
        // setMnemonic('o').
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation",  //$NON-NLS-1$
                "Edit.Annotation", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "\u00c9diter l'ann~otation", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				"\u00c9diter l'annotation", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				null,  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);


        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",  //$NON-NLS-1$
                "Edit.DeleteAnnotation", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		// "Suppr~imer" marks the first i, matching setMnemonic('i') in buildDeleteAnnotationItem.
		temp = new String[] { "Suppr~imer les annotations", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				"Supprimer les annotations", // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // This command has no label, and buildEditMenu builds no item for it; only slot 7 and the
        // named group are set.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",  //$NON-NLS-1$
                "Edit.Subexpression", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { null, // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				"READ",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        

        // buildCreateTaskItem sets no mnemonic, tooltip or accelerator, so only the label from
        // this array has a counterpart there.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",  //$NON-NLS-1$
                "Edit.CreateTask", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        
		temp = new String[] { "Cr\u00e9er une t\u00e2che", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				"Cr\u00e9er une t\u00e2che", // 5 disabled tooltip text.
				null,  //6  error message
				"WRITE",  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);
        
        

        // buildEditMenu builds no item for either video player command. Both leave slot 7 null and
        // pass 1.
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",  //$NON-NLS-1$
                "Edit.VideoPlayer.Action", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        temp = new String[] { "\u00c9dition Action", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				null,  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null};
        command.setResources(temp);
        WmiCommand.registerCommand(command);

        
        command = new  WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",  //$NON-NLS-1$
                "Edit.Delete.VideoPlayer.Action", //$NON-NLS-1$
                "Worksheet",           //$NON-NLS-1$
                0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",           //$NON-NLS-1$
                null,                   
                true);
        temp = new String[] { "Supprimer Action", // 0 label //$NON-NLS-1$
				null, // 1 tooltip
				null, // 2 icon code
				null, // 3 accelerator
				
				null, // 4 disabled icon
				null, // 5 disabled tooltip text. //$NON-NLS-1$
				null,  //6  error message
				null,  //7
				null, // 8 enable when editing
				"default", // 9 named group //$NON-NLS-1$
				null, // 10 cue string
				null, // 11 disable cue string
				null };
        command.setResources(temp);
        WmiCommand.registerCommand(command);




        ////////////////////////////////////////////////////////////
        //
        // Command updates
        //
        // Shared commands are looked up first in the local map and
        // otherwise fetched from the registry. Only commands found
        // in the local map are registered again.
        ////////////////////////////////////////////////////////////
        
        command = (WmiCommand)specialCases.get("MathDoc.Edit.Cut"); //$NON-NLS-1$
        // fromRegistry is true only when the command came out of specialCases. A command fetched
        // through getCommandProxy instead gets its resources replaced in place, and the register
        // call at the end of the block is skipped for it. Each update block below resets this flag
        // before its own lookup, so one block's outcome never carries into the next.
        boolean fromRegistry = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut"); //$NON-NLS-1$
            fromRegistry = false;
        }
        // A null here means neither lookup found a command by that name. The whole block is then
        // skipped, and Cut keeps the all-null label, tooltip, icon and accelerator it was created
        // with earlier in this method.
        if (command!=null) {
            // This fills the label, tooltip, icon and accelerator slots that were left null when
            // Cut was created. "Couper" contains no T, so the letter is appended as "(~T)" to give
            // the mnemonic something to mark. buildCutItem sets the same letter.
            temp = new String[] { "Couper (~T)", // 0 label //$NON-NLS-1$
                    "Couper la s\u00e9lection dans le presse-papiers", // 1 tooltip //$NON-NLS-1$
                    "cut", // 2 icon code //$NON-NLS-1$
                    "ctrl X", // 3 accelerator //$NON-NLS-1$
                    
                    null, // 4 disabled icon
                    "undo", // 5 disabled tooltip text. //$NON-NLS-1$
                    null, // 6 error message
                    "WRITE", // 7 command scope: READ, WRITE, note NONE means use the command's default scope
                    null, // 8 enable when editing
                    "default", // 9 named group //$NON-NLS-1$
                    null, // 10 cue string
                    null, // 11 disable cue string
                    null };
            // This replaces the whole 13-slot array given to Cut earlier, not just the non-null
            // slots. Slot 9 is repeated as "default" so the named group stays as it was.
            command.setResources(temp);
            if (fromRegistry) {
        	WmiCommand.registerCommand(command);
             }
            
        }
        
        // Same two-step lookup as Cut, for the command created earlier with the mathdoc bundle.
        // Slot 7 becomes "READ", which agrees with the 1 Copy passed to its constructor.
        command = (WmiCommand)specialCases.get("MathDoc.Edit.Copy"); //$NON-NLS-1$
        fromRegistry = true;
       
        if (command == null) {            
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");         //$NON-NLS-1$
            fromRegistry = false;
        } 
        if (command != null) {           
            temp = new String[] { "~Copier", // 0 label //$NON-NLS-1$
                    "Copier la s\u00e9lection dans le presse-papiers", // 1 tooltip //$NON-NLS-1$
                    "copy", // 2 icon code //$NON-NLS-1$
                    "ctrl C", // 3 accelerator //$NON-NLS-1$
                    null, // 4 disabled icon
                    null, // 5 disabled tooltip text. //$NON-NLS-1$
                    null, // 6 error message                    
                    "READ", // 7 command scope: READ, WRITE, note NONE means use the command's default scope
                    null, // 8 enable when editing
                    "default", // 9 named group //$NON-NLS-1$
                    null, // 10 cue string
                    null, // 11 disable cue string
                    null };
             command.setResources(temp);

            if (fromRegistry) {
        	WmiCommand.registerCommand(command);
             }
        }
                
        // CopyAsMathML is not created anywhere in this method. The update therefore applies only
        // if a command of this name can be looked up; otherwise nothing happens. Its label has no
        // ~, and buildCopyMathMLItem sets no mnemonic.
        command = (WmiCommand)specialCases.get("MathDoc.Edit.CopyAsMathML"); //$NON-NLS-1$
        fromRegistry = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML"); //$NON-NLS-1$
            fromRegistry = false;
        } 
        if (command != null) {          
            temp = new String[] { "Copier en tant que MathML", // 0 label //$NON-NLS-1$
                    "Copier la s\u00e9lection dans le presse-papiers dans le format Pr\u00e9sentation MathML", // 1 tooltip //$NON-NLS-1$
                    null, // 2 icon code
                    "ctrl shift M", // 3 accelerator //$NON-NLS-1$
                    null, // 4 disabled icon
                    null, // 5 disabled tooltip text. //$NON-NLS-1$
                    null, // 6 error message                    
                    "READ", // 7 command scope: READ, WRITE, note NONE means use the command's default scope
                    null, // 8 enable when editing
                    "default", // 9 named group //$NON-NLS-1$
                    null, // 10 cue string
                    null, // 11 disable cue string
                    null };
             command.setResources(temp);
             if (fromRegistry) {
                             	WmiCommand.registerCommand(command);
             }
            
        }
        
        // Paste is also not created in this method and is handled the same way as CopyAsMathML.
        // Slot 8 here is "FALSE", while the two Evaluate commands put "TRUE" in that slot.
        command = (WmiCommand)specialCases.get("MathDoc.Edit.Paste"); //$NON-NLS-1$
        fromRegistry = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste"); //$NON-NLS-1$
            fromRegistry = false;
        } 
        if (command != null) {           
            temp = new String[] { "Coller (~P)", // 0 label //$NON-NLS-1$
                    "Coller le contenu du presse-papiers dans la feuille de travail", // 1 tooltip //$NON-NLS-1$
                    "paste", // 2 icon code //$NON-NLS-1$
                    "ctrl V", // 3 accelerator //$NON-NLS-1$
                    null, // 4 disabled icon
                    "Coller", // 5 disabled tooltip text. //$NON-NLS-1$
                    "Coller le contenu du presse-papiers", // 6 error message                    
                    "WRITE", // 7 command scope: READ, WRITE, note NONE means use the command's default scope
                    "FALSE", // 8 enable when editing
                    "default", // 9 named group //$NON-NLS-1$
                    null, // 10 cue string
                    null, // 11 disable cue string
                    null };
             command.setResources(temp);
             if (fromRegistry) {
                             	WmiCommand.registerCommand(command);
             }
            
        }
        
        
        // Every value in this array is identical to the array given when Edit.ExecuteCode was
        // created earlier. If the lookup finds that command, its resources end up as they were.
        // Editing only one of the two arrays makes them differ, and whichever runs later wins.
        command = (WmiCommand)specialCases.get("Edit.ExecuteCode"); //$NON-NLS-1$
        fromRegistry = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Edit.ExecuteCode"); //$NON-NLS-1$
            fromRegistry = false;
        } 
        if (command != null) {           
            temp = new String[] { "Ex\u00e9cuter le code", // 0 label //$NON-NLS-1$
                    null, // 1 tooltip
                    null, // 2 icon code
                    "ctrl E, ctrl typed =, alt ENTER", // 3 accelerator //$NON-NLS-1$
                    null, // 4 disabled icon
                    null, // 5 disabled tooltip text. //$NON-NLS-1$
                    null, // 6 error message                    
                    "NONE", // 7 command scope: READ, WRITE, note NONE means use the command's default scope
                    null, // 8 enable when editing
                    "default", // 9 named group //$NON-NLS-1$
                    null, // 10 cue string
                    null, // 11 disable cue string
                    null };
             command.setResources(temp);
           
             if (fromRegistry) {
                             	WmiCommand.registerCommand(command);
             }
            
        }
        
        // This array matches, slot for slot, the one given to Edit.Explore when it was created
        // earlier. The same rule applies: this later array wins if the two are edited apart.
        command = (WmiCommand)specialCases.get("Edit.Explore"); //$NON-NLS-1$
        fromRegistry = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Edit.Explore"); //$NON-NLS-1$
            fromRegistry = false;
        } 
        if (command != null) {           
            temp = new String[] { "E~xplorer", // 0 label //$NON-NLS-1$
                    "Explorer", // 1 tooltip //$NON-NLS-1$
                    null, // 2 icon code
                    null, // 3 accelerator
                    null, // 4 disabled icon
                    null, // 5 disabled tooltip text. //$NON-NLS-1$
                    null, // 6 error message                    
                    "READ", // 7 command scope: READ, WRITE, note NONE means use the command's default scope
                    null, // 8 enable when editing
                    "default", // 9 named group //$NON-NLS-1$
                    null, // 10 cue string
                    null, // 11 disable cue string
                    null };
             command.setResources(temp);
             if (fromRegistry) {
                    WmiCommand.registerCommand(command);
             }
            
        }
        
        
        
        // The key contains three tab characters between the two names. It is used verbatim in both
        // lookups and is not the same string as either Edit.DeleteAnnotation or
        // Edit.Subexpression, both of which are created earlier.
        command = (WmiCommand)specialCases.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression"); //$NON-NLS-1$
        fromRegistry = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression"); //$NON-NLS-1$
            fromRegistry = false;
        } 
        if (command != null) {           
            // Only slot 9 carries a value; the other twelve slots are null.
            temp = new String[] { null, // 0 label
                    null, // 1 tooltip
                    null, // 2 icon code
                    null, // 3 accelerator
                    null, // 4 disabled icon
                    null, // 5 disabled tooltip text. //$NON-NLS-1$
                    null, // 6 error message                    
                    null, // 7 command scope: READ, WRITE, note NONE means use the command's default scope
                    null, // 8 enable when editing
                    "default", // 9 named group //$NON-NLS-1$
                    null, // 10 cue string
                    null, // 11 disable cue string
                    null };
             command.setResources(temp);
             if (fromRegistry) {
                 WmiCommand.registerCommand(command);
             }
            
        }
        
        
        
        // This matches the call that turned auto-registration off at the start. Every creation and
        // update block in this method runs between the two calls.
        WmiCommand.setAutoRegister(true);
        
        // The method always returns true. A lookup that finds nothing above does not change the
        // result.
        return true;

        
    }
    
    /**
     * Construct the Edit menu via a call to the method that creates
     * the Edit menu's items.
     *
     * @param newMenu      the menu that will be built.
     */
    public void buildMenu(JMenu newMenu)
    {
        // This is the WmiMenuBuilder entry point. All item construction happens in buildEditMenu.
        buildEditMenu(newMenu);
    }

    /**
     * Create the Edit menu's items and add them to the menu.
     *
     * @param newMenu      the menu that will be built.
     */
    private void buildEditMenu(JMenu newMenu)
    {
        // Items appear in the order of the calls below, with separators between groups. A build
        // method that returns null leaves its item out, but the separators are still added. If
        // every item of a group is missing, two separators end up next to each other.
        JMenuItem        item;
      
        
        // "Édition" begins with an accented É, so the first plain E in this text is the one in
        // "(E)". That is the letter setMnemonic('E') underlines.
        newMenu.setText("\u00c9dition (E)"); //$NON-NLS-1$
        newMenu.setMnemonic('E');

        JMenu    subMenu = null;
        item = null;
        
        item = buildUndoItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildRedoItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        newMenu.addSeparator();
        item = buildCutItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildCopyItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildCopyMathMLItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildPasteItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildDeleteElementItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        newMenu.addSeparator();
        item = buildSelectSectionItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildSelectAllItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        newMenu.addSeparator();
        item = buildFindReplaceItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildGoToBookmarkItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildHyperlinksItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        
        item = buildComponentPropertiesItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }

        // Submenus are added whether or not any of their items could be built, so a submenu can
        // end up empty.
        subMenu = new JMenu();
        buildComponentCodeMenu(subMenu);
        newMenu.add(subMenu);
        
        newMenu.addSeparator();
        item = buildEntryModeItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildToggleExecutableItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        newMenu.addSeparator();
        subMenu = new JMenu();
        buildSplitJoinMenu(subMenu);
        newMenu.add(subMenu);
        subMenu = new JMenu();
        buildDocBlockMenu(subMenu);
        newMenu.add(subMenu);
        newMenu.addSeparator();
        item = buildEvaluateItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildEvaluateAnswerItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        
        
        item = buildExploreItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        
        subMenu = new JMenu();
        buildExecuteMenu(subMenu);
        newMenu.add(subMenu);

        item = buildExecuteCodeItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }

        subMenu = new JMenu();
        buildRemoveOutputMenu(subMenu);
        newMenu.add(subMenu);

        item = buildUserProfileItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildStartupCodeItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildLoginItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        item = buildResetPasswordItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }

        newMenu.addSeparator();

        item = buildAnnotationItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        
        item = buildDeleteAnnotationItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }
        
        newMenu.addSeparator();
        
        item = buildCreateTaskItem(newMenu);
        if (item != null) {
            newMenu.add(item);
        }

    }

    
    /**
     * Every build method below follows one pattern. It looks up the command by name, creates the
     * item with a literal French label, routes the item's action events to the command, sets
     * tooltip, mnemonic and accelerator, and then calls addMenuListeners. It returns null if the
     * lookup or createMenuItem gives null. These literal strings duplicate the ones set in
     * loadCommands, and editing one copy leaves the other unchanged.
     */
    private JMenuItem buildUndoItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo",true);            //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Annuler"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Annuler la derni\u00e8re op\u00e9ration"); //$NON-NLS-1$
                // setMnemonic(char) treats 'u' and 'U' alike. The underline goes to the first u in
                // "Annuler", the same letter that "Ann~uler" marks.
                item.setMnemonic('u');
                // getKeyStroke reads a single keystroke per string, so only the first entry of
                // "ctrl Z, alt BACK_SPACE" is used here.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRedoItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo",true);            //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Refaire"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Refaire la derni\u00e8re op\u00e9ration annul\u00e9e"); //$NON-NLS-1$
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCutItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut",true);            //$NON-NLS-1$
        if (command != null) {
            // "(T)" is part of the label because "Couper" has no T for the mnemonic to underline.
            item = command.createMenuItem("Couper (T)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Couper la s\u00e9lection dans le presse-papiers"); //$NON-NLS-1$
                item.setMnemonic('T');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl X")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCopyItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy",true);             //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Copier"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Copier la s\u00e9lection dans le presse-papiers"); //$NON-NLS-1$
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl C")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildCopyMathMLItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML",true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Copier en tant que MathML");              //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Copier la s\u00e9lection dans le presse-papiers dans le format Pr\u00e9sentation MathML"); //$NON-NLS-1$
                // No mnemonic is set; the label contains no letter chosen for one.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPasteItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste",true);           //$NON-NLS-1$
        if (command != null) {
            // "(P)" is appended because "Coller" has no P.
            item = command.createMenuItem("Coller (P)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Coller le contenu du presse-papiers dans la feuille de travail"); //$NON-NLS-1$
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl V")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDeleteElementItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement",true);             //$NON-NLS-1$
        if (command != null) {
            // "(D)" is appended because "Supprimer l'élément" has no D.
            item = command.createMenuItem("Supprimer l'\u00e9l\u00e9ment (D)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSelectSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection",true);          //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("S\u00e9lectionner la section"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildSelectAllItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("S\u00e9lectionner tout (A)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl A")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildFindReplaceItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText",true);         //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Trouver/Remplacer... (F)");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildGoToBookmarkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark",true);         //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Aller au signet... (K)");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('K');
                // No accelerator is set, consistent with slot 3 being null in loadCommands.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildHyperlinksItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks",true);         //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Hyperliens..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildComponentPropertiesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties",true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Propri\u00e9t\u00e9s des composantes"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                // The first n in "Propriétés des composantes" is in "composantes", which is the
                // letter the resource label marks.
                item.setMnemonic('n');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildComponentCodeMenu(JMenu menu) 
    {
        // This submenu gets no mnemonic.
        menu.setText("Code de la composante"); //$NON-NLS-1$

        JMenuItem item = null;
        
        
        item = buildPositionCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildClickCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildOnStartCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildOnStopCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildOnDataCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildDraggedCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildDragEndCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildHoverCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSelectCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildContentCodeItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    private JMenuItem buildPositionCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position",true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action Valeur chang\u00e9e..."); //$NON-NLS-1$
            
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildClickCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click",true);  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action Cliquer..."); //$NON-NLS-1$

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildOnStartCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart",true);  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action D\u00e9but de l'enregistrement..."); //$NON-NLS-1$

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildOnStopCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop",true);  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action Fin de l'enregistrement..."); //$NON-NLS-1$

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildOnDataCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData",true);  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action Donn\u00e9es disponibles..."); //$NON-NLS-1$

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildDraggedCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged",true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action Glisser..."); //$NON-NLS-1$

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
        
    }
    private JMenuItem buildDragEndCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd",true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action Glisser fin..."); //$NON-NLS-1$

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
        
    }
    private JMenuItem buildHoverCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover",true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action Passer au-dessus..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
        
    }
    private JMenuItem buildSelectCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select",true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action S\u00e9lectionner..."); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
        
    }
    private JMenuItem buildContentCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content",true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'action Contenu chang\u00e9..."); //$NON-NLS-1$

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
        
    }
    
    private JMenuItem buildEntryModeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode",true);           //$NON-NLS-1$
        if (command != null) {
            // The item has two labels. The 'm' mnemonic below finds "mode" in both, so it works
            // whichever label is shown.
            item = command.createMenuItem("Passer au mode Texte","Passer au mode Math"); //$NON-NLS-1$ //$NON-NLS-2$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Changer le mode pour entrer les expressions"); //$NON-NLS-1$
                item.setMnemonic('m');
                item.setAccelerator(KeyStroke.getKeyStroke("F5")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildToggleExecutableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Math ex\u00e9cutable"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Majuscules+F5 Basculer Math ex\u00e9cutable "); //$NON-NLS-1$
                // The tooltip set just above names this keystroke as "Majuscules+F5".
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private void buildSplitJoinMenu(JMenu menu)
    {
        menu.setText("Scinder ou Joindre"); //$NON-NLS-1$
        // J is also the mnemonic of Joindre les groupes d'exécution, but that item lives inside
        // this submenu, not beside it.
        menu.setMnemonic('J');
        JMenuItem item = null;
        item = buildSplitExGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildJoinExGroupsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSplitSectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildJoinSectionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    private JMenuItem buildSplitExGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Scinder le groupe d'ex\u00e9cution"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                // This is the first of "F3, ctrl alt K"; the second stroke is not set on the item.
                item.setAccelerator(KeyStroke.getKeyStroke("F3")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildJoinExGroupsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Joindre les groupes d'ex\u00e9cution"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');
                item.setAccelerator(KeyStroke.getKeyStroke("F4")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildSplitSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Scinder la section (P)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildJoinSectionsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Joindre les sections"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                // The first o in "Joindre les sections" is the o in "Joindre".
                item.setMnemonic('o');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        } 
        return item;
    }
    
    private void buildDocBlockMenu(JMenu menu)
    {
        menu.setText("Bloc de document"); //$NON-NLS-1$
        menu.setMnemonic('B');
        JMenuItem item = null;
        item = buildCreateDocBlockItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRemoveDocBlockItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSelectExecutionGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSelectDocBlockItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildExpandGroupItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildExpandBlockItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildInlineOutputItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildPresentationDisplayItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    private JMenuItem buildCreateDocBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Cr\u00e9er un bloc de document");   //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cr\u00e9er un nouveau bloc de document ou joindre la s\u00e9lection actuelle dedans"); //$NON-NLS-1$
                // An accented é does not match 'e', so the underline falls on the plain e in
                // "Créer".
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildRemoveDocBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Enlever un bloc de document");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(menu, item);
            }
        } 
        return item;
    }
    private JMenuItem buildSelectExecutionGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("S\u00e9lectionner le groupe d'ex\u00e9cution");   //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('g');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    private JMenuItem buildSelectDocBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("S\u00e9lectionner le bloc de document");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('b');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildExpandGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Afficher le groupe d'ex\u00e9cution (S)"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildExpandBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Afficher la commande"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                // The first c in "Afficher la commande" is inside "Afficher".
                item.setMnemonic('c');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildInlineOutputItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Sortie dans la ligne");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                // The first i in "Sortie dans la ligne" is inside "Sortie".
                item.setMnemonic('i');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildPresentationDisplayItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay",true);              //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Bascule l\'affichage de l\'entr\u00e9e/sortie");   //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEvaluateItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate",true);                  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9valuer");          //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('l');
              // This is the first entry of the accelerator list given in loadCommands.
              item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEvaluateAnswerItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer",true);                  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9valuer et afficher dans la ligne (Y)");          //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                // This is the first entry of the list "ctrl typed =, alt ENTER".
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed =")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        } 
        return item;
    }

    
    private JMenuItem buildExploreItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore",true);                  //$NON-NLS-1$
        if (command != null) {
            // Both label arguments are the same string, so the item reads "Explorer" in either
            // case.
            item = command.createMenuItem("Explorer","Explorer");          //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Explorer"); //$NON-NLS-1$
                item.setMnemonic('x');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private void buildExecuteMenu(JMenu menu)
    {
        menu.setText("Ex\u00e9cuter");           //$NON-NLS-1$
        // This submenu's mnemonic E is not used by any other item directly in the Edit menu.
        menu.setMnemonic('E');
        JMenuItem item = null;
        
        item = buildExecuteSelectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildExecuteWorksheetItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRepeatAutoexecuteItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    private JMenuItem buildExecuteSelectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection",true);                  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("S\u00e9lection");      //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ex\u00e9cuter tous les groupes s\u00e9lectionn\u00e9s"); //$NON-NLS-1$
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed =")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildExecuteWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet",true);                  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Feuille de travail (W)");     //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ex\u00e9cuter enti\u00e8rement la feuille de travail"); //$NON-NLS-1$
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute",true);                  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("R\u00e9p\u00e9ter l'ex\u00e9cution automatique");     //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("R\u00e9p\u00e9ter l'ex\u00e9cution automatique des groupes marqu\u00e9s"); //$NON-NLS-1$
                // The first t in "Répéter" is the one "Répé~ter" marks.
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildExecuteCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode",true);                  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Ex\u00e9cuter le code");          //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);

                // This is only the first of the three strokes listed in loadCommands.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private void buildRemoveOutputMenu(JMenu menu) 
    {
        menu.setText("Enlever la sortie"); //$NON-NLS-1$
        // The first v in "Enlever la sortie" is in "Enlever".
        menu.setMnemonic('v');
        JMenuItem item = null;
        item = buildRemoveOutputSelectionItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRemoveOutputWorksheetItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection",true);                  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("De la s\u00e9lection");      //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('s');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet",true);                  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("De la feuille de travail (W)");          //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Enlever toutes les sorties de la feuille de travail."); //$NON-NLS-1$
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildUserProfileItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile",true);                  //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Profil de l'utilisateur");          //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildStartupCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true); //$NON-NLS-1$
        if (command != null) {
            // Only the first label contains an S, in "(S)".
            item = command.createMenuItem("Code de d\u00e9marrage (S)", //$NON-NLS-1$
                    "Code de d\u00e9marrage"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u00c9diter le code de d\u00e9marrage"); //$NON-NLS-1$
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }        
    
    private JMenuItem buildLoginItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);       //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Fournir le mot de passe du cahier de travail");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Fournit le mot de passe permettant d\u2019ouvrir un contenu prot\u00e9g\u00e9 dans le cahier de travail"); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildResetPasswordItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);       //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("D\u00e9finir/r\u00e9initialiser le mot de passe du cahier de travail");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("D\u00e9finit ou r\u00e9initialise le mot de passe permettant de prot\u00e9ger du contenu dans le cahier de travail"); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAnnotationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true);       //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("\u00c9diter l'annotation");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildDeleteAnnotationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);       //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Supprimer les annotations");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                // The first i in "Supprimer les annotations" is in "Supprimer".
                item.setMnemonic('i');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildCreateTaskItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);       //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Cr\u00e9er une t\u00e2che");    //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        } 
        return item;
    }

}
