/*
 * Registers the worksheet Edit commands and then assembles the Edit menu and its submenus from
 * them, with Hungarian and English labels and meta-key accelerators. loadCommands runs first. With
 * WmiCommand's auto-register flag off, it builds one WmiCommandProxy per command from a class
 * name, a command name and a thirteen-slot resource array, and registers each one. It then
 * revisits several commands by name to replace their resources, and switches the flag back on.
 * buildMenu later walks a fixed layout: it fetches each command by name, creates its JMenuItem,
 * wires the command in as action listener and menu listener, and adds the item only when both
 * steps produce something. The two halves share no fields and meet only through the command name
 * strings, and labels, tooltips and accelerators are written twice, once in the arrays and once as
 * builder literals.
 */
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
 * Implements WmiMenuBuilder through loadCommands and buildMenu; it declares no fields, so each
 * call works only through static WmiCommand methods and the JMenu it is handed.
 */
public class EditMenuMac_hu implements WmiMenuBuilder
{

    /**
     * Returns true once every block has run; no path returns false. Each block in the first part
     * follows the same three steps: construct a WmiCommandProxy, give it a fresh resource array
     * with setResources, then call registerCommand. A new String[] is built for every block and
     * none is shared, so editing one command's strings cannot change another's. Blocks near the
     * end that build the array before the proxy behave the same, because setResources still runs
     * after construction.
     */
    @Override
    public boolean loadCommands()
    {
        // Reused for every block. It is typed as WmiCommand, so the first-part setResources calls
        // cast it to WmiCommandProxy, while the second part calls setResources on WmiCommand
        // directly.
        WmiCommand command;
        // The meaning of each entry depends only on its position, in the order given by the
        // trailing labels in every array. Inserting or dropping a single entry shifts every later
        // value into the wrong slot with no compile error, so each array must keep exactly
        // thirteen entries.
        String[] properties;
        // Emits a progress message naming this loader before any command is built.
        WmiWorksheet.progress("loadCommands in EditMenuMac_hu.java");
        // Raw local map that only the second-part lookups read. A command found here keeps
        // registerIt true and is registered again after its resources are replaced. A name not
        // found here is fetched with getCommandProxy instead and is only updated, not
        // re-registered.
        HashMap registeredCommands = new HashMap();

        // Turns the auto-register flag off before any proxy is constructed. Every block below
        // calls registerCommand itself, and the flag is set back to true just before the method
        // returns.
        WmiCommand.setAutoRegister(false);


        // undo

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Undo carries a full menu description: a label with a tilde before its first letter, a
        // DESC sentence, the undo icon and meta Z. buildUndoItem repeats the label without the
        // tilde, the DESC text as its tooltip and the same KeyStroke string, so a change here has
        // to be mirrored there. ACTION_TYPE WRITE sits beside a seventh constructor argument of 2.
        // Every WRITE command in this method uses that same pairing.
        properties = new String[] {
                "~Vissza",                                          // NAME
                "Az utols\u00f3 m\u0171velet visszavon\u00e1sa",    // DESC
                "undo",                                             // ICON
                "meta Z",                                           // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        // Registration follows setResources in every first-part block. registerCommand takes the
        // variable as declared, so no cast is needed here.
        WmiCommand.registerCommand(command);


        // redo

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Redo matches Undo slot for slot, with the redo icon and meta Y. It has the same third
        // argument, the same constructor ints 0 and 2, and the same ninth-argument bundle path.
        // buildRedoItem applies meta Y through KeyStroke.getKeyStroke, which yields a pressed VK_Y
        // stroke with the meta mask.
        properties = new String[] {
                "~\u00dajracsin\u00e1l",                                // NAME
                "\u00dajracsin\u00e1lja az utols\u00f3 nem v\u00e9grehajtott m\u0171veletet", // DESC
                "redo",                                             // ICON
                "meta Y",                                           // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);

        // cut

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);

        // Cut is registered here with every slot null except TOOLBAR, under MathDoc.Edit.Cut, and
        // its ninth argument names the mathdoc resources path instead of the worksheet one. Its
        // label, DESC, icon, meta X and WRITE are supplied by the second part, which fetches
        // MathDoc.Edit.Cut by name and calls setResources with the full set.
        properties = new String[] {
                null,                                               // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                null,                                               // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // copy

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);

        // Copy's constructor differs from Cut's: the third argument is default instead of
        // Worksheet and the seventh is 1 instead of 2. Like Cut, it leaves every display slot null
        // here. The second part gives it a label, DESC, the copy icon, meta C and READ under
        // MathDoc.Edit.Copy.
        properties = new String[] {
                null,                                               // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                null,                                               // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // delete element

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Delete Element sets no DESC, so buildDeleteElementItem sets no tooltip either, and
        // PRESENT_DESC repeats the label without its tilde. The string meta BACK_SPACE parses to
        // VK_BACK_SPACE with the meta mask. getKeyStroke expects key names that match a KeyEvent
        // VK_ constant without its prefix, and returns null for any other spelling.
        properties = new String[] {
                "~Elem t\u00f6rl\u00e9se",                          // NAME
                null,                                               // DESC
                null,                                               // ICON
                "meta BACK_SPACE",                                    // ACCEL
                null,                                               // MNEMONIC
                "Elem t\u00f6rl\u00e9se",                             // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Select Section

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Select Section is a READ command with seventh argument 1, the same pairing as the other
        // selection commands. meta alt shift S parses to VK_S with the meta, alt and shift masks
        // all set, and the builder applies the same string.
        properties = new String[] {
                "V\u00e1laszt\u00e1s ~Szekci\u00f3",                            // NAME
                null,                                               // DESC
                null,                                               // ICON
                "meta alt shift S",                                 // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Select All

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // The tilde sits in the middle of the label, before the capital letter. The builder passes
        // the same text with the tilde removed. meta A is the only stroke listed.
        properties = new String[] {
                "Kiv\u00e1laszt~\u00d6sszes",                            // NAME
                null,                                               // DESC
                null,                                               // ICON
                "meta A",                                           // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // find text

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Find/Replace uses ACTION_TYPE NONE with a seventh argument of 0. All the NONE commands
        // here share that pairing: bookmarks, execute selection and worksheet, login, password
        // reset and execute code. meta F is its single accelerator, and no DESC is given, so the
        // builder adds no tooltip.
        properties = new String[] {
                "~Megtal\u00e1l/Cser\u00e9l...",                           // NAME
                null,                                               // DESC
                null,                                               // ICON
                "meta F",                                           // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "NONE",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // hyperlinks

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Hyperlinks has neither DESC nor ACCEL, so buildHyperlinksItem sets no tooltip and no
        // accelerator. PRESENT_DESC holds its own text, separate from NAME.
        properties = new String[] {
                "~Hiperhivatkoz\u00e1sok...",                       // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Hiperlink m\u00f3ds\u00edt\u00e1sa",               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // entry mode

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Entry Mode is one of two commands built with 3 as the fourth constructor argument;
        // Edit.StartupCodeRegion is the other. F5 has no modifier, so getKeyStroke("F5") gives a
        // plain pressed F5. NAME matches only the first of the two labels its builder passes to
        // createMenuItem.
        properties = new String[] {
                "V\u00e1lt\u00e1s sz\u00f6veg ~m\u00f3dra",                          // NAME
                "V\u00e1ltoztassa meg a kifejez\u00e9s bevitel\u00e9nek m\u00f3dj\u00e1t", // DESC
                "editmode",                                         // ICON
                "F5",                                               // ACCEL
                null,                                               // MNEMONIC
                "Beviteli M\u00f3d V\u00e1ltoztat\u00e1sa",          // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Math mode

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode",  "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Math mode is named under the Edit.EntryMode prefix. Of the display slots it fills only
        // MNEMONIC, leaving NAME null, and its fourth constructor argument is 1. buildEditMenu
        // adds no item for Edit.EntryMode.Math or Edit.EntryMode.Text.
        properties = new String[] {
                null,                                               // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                "Matematika",                                       // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Text mode

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Has the same shape as the Math mode block: fourth argument 1, WRITE with 2, and MNEMONIC
        // as the only filled display slot. The two blocks differ only in class, command name and
        // MNEMONIC text.
        properties = new String[] {
                null,                                               // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                "Sz\u00f6veg",                                      // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Executable Math

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",  "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Executable Math uses English text in NAME, DESC and PRESENT_DESC and has fourth argument
        // 1. shift F5 parses to pressed F5 with the shift mask, which keeps it apart from Entry
        // Mode's bare F5. The builder's tooltip literal ends with an extra space, so it is not
        // character-for-character equal to DESC.
        properties = new String[] {
                "Executable Math",                                  // NAME
                "Shift+F5 Toggle Executable Math",                  // DESC
                null,                                               // ICON
                "shift F5",                                         // ACCEL
                null,                                               // MNEMONIC
                "toggle executability",                             // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Go To Bookmark

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Go To Bookmark is a NONE command with no ACCEL or DESC, so its builder attaches only the
        // two listeners. NAME ends in two dots, and the builder's label keeps them.
        properties = new String[] {
                "Vissza a k\u00f6ny~vjelz\u0151kh\u00f6z..",                           // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "NONE",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);



        // SplitExGroup

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // ACCEL lists two strokes separated by a comma, F3 and meta alt K. getKeyStroke parses one
        // stroke per string, so buildSplitExGroupItem passes only F3. The comma list stays in the
        // resource slot.
        properties = new String[] {
                "~V\u00e9grehajt\u00e1si csoport sz\u00e9tv\u00e1laszt\u00e1sa",      // NAME
                null,                                               // DESC
                null,                                               // ICON
                "F3, meta alt K",                                       // ACCEL
                null,                                               // MNEMONIC
                "V\u00e9grehatj\u00e1si csoport sz\u00e9tv\u00e1laszt\u00e1sa",      // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // JoinExGroups

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Join pairs with Split. It uses F4 where Split uses F3, and its second listed stroke is
        // meta alt J where Split's is meta alt K. The builder applies just F4.
        properties = new String[] {
                "~Csatlakoz\u00e1s  v\u00e9grehajt\u00e1s csoporthoz",      // NAME
                null,                                               // DESC
                null,                                               // ICON
                "F4, meta alt J",                                       // ACCEL
                null,                                               // MNEMONIC
                "Csatlakoz\u00e1s  v\u00e9grehajt\u00e1s csoporthoz",      // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // SplitSection

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Section split adds shift to the execution-group strokes: shift F3 and meta alt shift K.
        // getKeyStroke("shift F3") yields pressed F3 with the shift mask, which is what the
        // builder sets. NAME and PRESENT_DESC differ in the tilde and one capital letter.
        properties = new String[] {
                "B~ontott szekci\u00f3",              // NAME
                null,                                               // DESC
                null,                                               // ICON
                "shift F3, meta alt shift K",                           // ACCEL
                null,                                               // MNEMONIC
                "Bontott Szekci\u00f3",              // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // JoinSections

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Follows the section-split pattern one key over. The builder applies shift F4, and the
        // resource list adds meta alt shift J.
        properties = new String[] {
                "R~\u00e9szeket csatlakoztat",                           // NAME
                null,                                               // DESC
                null,                                               // ICON
                "shift F4, meta alt shift J",                           // ACCEL
                null,                                               // MNEMONIC
                "R\u00e9szeket csatlakoztat",                             // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Create Document Block

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Create Document Block is the only Document Blocks command with an icon and a DESC. Its
        // builder repeats the DESC as tooltip and sets no accelerator. The class name says
        // CreatePresentationBlock while the command name says CreateDocBlock, and the menu looks
        // it up by the command name.
        properties = new String[] {
                "Cr~eate Document Block",                           // NAME
                "Create a new Document Block or enclose the current selection in one", // DESC
                "insdblock",                                        // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Create Document Block",                            // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Remove Document Block

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Remove Document Block fills only NAME, PRESENT_DESC and WRITE, so its builder adds
        // listeners and nothing else.
        properties = new String[] {
                "~Remove Document Block",                           // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Remove Document Block",                            // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Select Execution Group

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // A READ selection command with seventh argument 1, like Select Section. meta alt shift E
        // is repeated as a literal in buildSelectExecutionGroupItem.
        properties = new String[] {
                "Select Execution ~Group",               // NAME
                null,                                               // DESC
                null,                                               // ICON
                "meta alt shift E",                                   // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Select Document Block

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Mirrors Select Execution Group with D in place of E in the accelerator and Block in
        // place of Group in the label.
        properties = new String[] {
                "Select Document ~Block",                           // NAME
                null,                                               // DESC
                null,                                               // ICON
                "meta alt shift D",                                   // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Expand/Collapse Group

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // The fourth constructor argument is 1. It shares that value with Expand/Collapse Block,
        // Inline Output and Presentation Display, the other Document Blocks entries that have it.
        // No ACCEL, so the builder adds listeners only.
        properties = new String[] {
                "~Show Execution Group",                  // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Show Execution Group",                        // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Expand/Collapse Block

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // PRESENT_DESC uses a lowercase command word while NAME capitalises it. The builder passes
        // the capitalised label without the tilde.
        properties = new String[] {
                "Show ~Command",                          // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Show command",                                // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Inline Output

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Inline Output has fourth argument 1 and WRITE with 2. NAME and PRESENT_DESC differ only
        // by the tilde.
        properties = new String[] {
                "~Inline Document Output",                          // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Inline Document Output",                           // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // Presentation Block Display

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Presentation Display's NAME puts the tilde before Output, and PRESENT_DESC is the same
        // text without it. Its fourth argument is 1, like the other display toggles in this
        // submenu.
        properties = new String[] {
                "Toggle Input/~Output Display",                     // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Toggle Input/Output Display",                      // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);



        // Execute Selection

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Execute Selection is a NONE command with seventh argument 0. ACCEL lists meta typed =
        // and alt ENTER. The builder applies only meta typed =, which getKeyStroke parses as a
        // KEY_TYPED stroke for the = character with the meta mask, not a key-press stroke.
        // PRESENT_DESC is English while NAME and DESC are not.
        properties = new String[] {
                "~Kiv\u00e1laszt\u00e1s",                               // NAME
                "V\u00e9grehajt\u00e1s a kiv\u00e1lasztott csoprtokon",               // DESC
                "execute",                                          // ICON
                "meta typed =, alt ENTER",                                  // ACCEL
                null,                                               // MNEMONIC
                "Execute Selection",                                // PRESENT_DESC
                null,                                               // TIP_TEXT
                "NONE",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);



        // Execute Worksheet

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // meta shift ENTER parses to pressed VK_ENTER with the meta and shift masks. The builder
        // repeats it and uses DESC as the tooltip.
        properties = new String[] {
                "~Munkalap",                          // NAME
                "Az eg\u00e9sz munkf\u00fczet v\u00e9grehajt\u00e1sa",                    // DESC
                "execute_worksheet",                                // ICON
                "meta shift ENTER",                                 // ACCEL
                null,                                               // MNEMONIC
                "Execute Worksheet",                                // PRESENT_DESC
                null,                                               // TIP_TEXT
                "NONE",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);



        // RemoveOutput Selection

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Output removal from the selection sets IMMEDIATE to the string FALSE. The interrupt and
        // debug kernel blocks do the same, and every other block leaves it null. Flags like this
        // are strings rather than Boolean objects because the array is String[].
        properties = new String[] {
                "~V\u00e1laszt\u00e1s",                                // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Output-ok elt\u00e1volit\u00e1sa",                   // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                "FALSE"                                             // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);



        // RemoveOutput Worksheet

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // The worksheet variant leaves IMMEDIATE null and adds a DESC, which its builder reuses as
        // tooltip. The selection variant gives no DESC and gets no tooltip.
        properties = new String[] {
                "~Munkalapr\u00f3l",                                // NAME
                "Minden output elt\u00e1volit\u00e1sa a munkalapr\u00f3l",                   // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Output-ok elt\u00e1volit\u00e1sa",                   // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);





        // Edit Startup Code

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Startup code puts a lowercase word in MNEMONIC rather than a single character. Its
        // builder passes an English second label to createMenuItem. meta shift E is applied by the
        // builder, and the fourth constructor argument is 3, as for Entry Mode.
        properties = new String[] {
                "Indit\u00e1si k\u00f3d",                               // NAME
                "Indit\u00e1si k\u00f3d m\u00f3dosit\u00e1sa",                  // DESC
                null,                                               // ICON
                "meta shift E",                                     // ACCEL
                "startupcode",                                      // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // user profile

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        properties = new String[] {
                "User Profile",                                     // NAME
                null,                                               // DESC
                null,                                               // ICON
                "meta shift I",                                     // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // provide a password for a locked Workbook

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Login is a NONE command with seventh argument 0 and no accelerator. Its DESC text
        // matches the tooltip literal in buildLoginItem word for word.
        properties = new String[] {
                "Provide Workbook Password",                            // NAME
                "Provide the password to open locked content in the workbook",   // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "NONE",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);

        // Set or reset a password for a Workbook

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Same shape as the login block: NONE with 0 and English NAME and DESC. Its DESC matches
        // the tooltip literal in buildResetPasswordItem.
        properties = new String[] {
                "Set/Reset Workbook Password",                            // NAME
                "Set or Reset the password to lock content in the workbook",                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "NONE",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);

        // interrupt kernel

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Interrupt leaves NAME null and fills ICON, TIP_TEXT and GUEST_COMMAND_NAME instead.
        // ACTION_TYPE is null, the seventh argument is 1 and IMMEDIATE is FALSE. ACCEL lists F6
        // and meta PERIOD, where PERIOD is the VK_PERIOD name in getKeyStroke's grammar.
        // buildEditMenu creates no item for Edit.InterruptKernel.
        properties = new String[] {
                null,                                               // NAME
                "F\u00e9lbeszak\u00edtja az aktu\u00e1lis m\u0171veletet",          // DESC
                "stop",                                             // ICON
                "F6, meta PERIOD",                                  // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                "Megszak\u00edtja a kernelt",                       // TIP_TEXT
                null,                                               // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                "Megszak\u00edt",                                   // GUEST_COMMAND_NAME
                "FALSE"                                             // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // debug kernel

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Same layout as Interrupt: no NAME, null ACTION_TYPE and IMMEDIATE FALSE. ACCEL pairs F8
        // with meta G, and the command gets no menu item here.
        properties = new String[] {
                null,                                               // NAME
                "Hibakeres\u00e9s az aktu\u00e1lis m\u0171veletben",               // DESC
                "debug",                                            // ICON
                "F8, meta G",                                       // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                "Kernel f\u00e9lbeszak\u00edt\u00e1sa hibakeres\u00e9s miatt", // TIP_TEXT
                null,                                               // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                "Hibakeres\u00e9s",                                 // GUEST_COMMAND_NAME
                "FALSE"                                             // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // restart kernel

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Restart follows the kernel-command layout but lists no ACCEL and leaves IMMEDIATE null.
        // Like the other two kernel commands, it is registered but not placed in the Edit menu.
        properties = new String[] {
                null,                                               // NAME
                "Maple szerve \u00fajraind\u00edt\u00e1sa",       // DESC
                "restart",                                          // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                "A Maple szerver \u00fajraind\u00edt\u00e1sa",             // TIP_TEXT
                null,                                               // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                "\u00dajraindit\u00e1s",                            // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // autoexecute

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Named under Edit.Execute, it is placed in the Execute submenu by
        // buildRepeatAutoexecuteItem, whose tooltip repeats this English DESC. It is READ with
        // seventh argument 1.
        properties = new String[] {
                "Autom~atikus v\u00e9grehajt\u00e1s",                     // NAME
                "Repeat autoexecution of marked groups",            // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // hyperlink properties

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // DESC and PRESENT_DESC hold the same text. buildEditMenu adds no item for
        // Edit.HyperlinkProperties.
        properties = new String[] {
                "H\u00edperhivatkoz\u00e1sok tulajdons\u00e1gok...",                       // NAME
                "Hiperlinkek tulajdos\u00e1gok be\u00e1llit\u00e1sai",               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Hiperlinkek tulajdos\u00e1gok be\u00e1llit\u00e1sai",               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // image properties

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // English NAME, DESC and PRESENT_DESC, with WRITE and 2. Like hyperlink properties, it is
        // registered without an Edit menu item.
        properties = new String[] {
                "Image Properties...",                              // NAME
                "Edit Image Properties",                            // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Edit Image Properties",                            // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // evaluate

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);

        // Evaluate shares two settings only with Evaluate and Answer: the fifth argument true and
        // EVAL_INPUT TRUE. Its last argument is false, which Execute Code also has. ACCEL lists
        // three strokes, and the builder passes only the first one, typed ENTER, to getKeyStroke.
        properties = new String[] {
                "Ki\u00e9r~t\u00e9kel",                                   // NAME
                null,                                               // DESC
                null,                                               // ICON
                "typed ENTER, meta typed =, alt ENTER",                             // ACCEL
                null,                                               // MNEMONIC
                "Output",                                           // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                "TRUE",                                             // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // evaluate and answer

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);

        // Evaluate and Answer is the only command whose eighth constructor argument is nonzero, at
        // 64; otherwise its constructor matches Evaluate's. ACCEL drops typed ENTER and keeps the
        // other two strokes, and the builder applies meta typed =.
        properties = new String[] {
                "K\u00e9rt\u00e9kel\u00e9s \u00e9s beilleszt\u00e9~s a k\u00e9perny\u0151re",       // NAME
                null,                                               // DESC
                null,                                               // ICON
                "meta typed =, alt ENTER",                                  // ACCEL
                null,                                               // MNEMONIC
                "Output",                                           // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                "TRUE",                                             // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // explore

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // NAME and DESC are the same word. The second part sets an identical array on Edit.Explore
        // again, and because it runs later, its copy is the one left on the command if the two
        // ever differ.
        properties = new String[] {
                "F~elfedez",                                        // NAME
                "Felfedez",                                         // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component properties

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Component Properties has NAME and PRESENT_DESC but no ACCEL or DESC, so its builder adds
        // the two listeners only. It is READ with seventh argument 1.
        properties = new String[] {
                "\u00d6ssze~tev\u0151k tulajdons\u00e1gai...",                           // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "\u00d6sszetev\u0151 Tulajdons\u00e1gainak M\u00f3dos\u00edt\u00e1sa",                   // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // execute code

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);

        // Execute Code is NONE with 0, and its last constructor argument is false, like the two
        // evaluate commands. ACCEL starts with meta E, the one stroke buildExecuteCodeItem
        // applies. The second part sets this same array again under the same name.
        properties = new String[] {
                "Execute Code",                                     // NAME
                null,                                               // DESC
                null,                                               // ICON
                "meta E, meta typed =, alt ENTER",                          // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "NONE",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code click

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
            "Edit.ComponentCode.Click", "Worksheet", 0, false, false,
            1, 0,  "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // The ten component-code commands share one constructor shape: Worksheet, 0, false, false,
        // 1, 0, the worksheet path, null and true. Each is READ and fills only a NAME ending in
        // three dots. buildComponentCodeMenu lists them in a different order from this
        // registration, with Position first.
        properties = new String[] {
                "Edit Click Action...",                             // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code hover

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
            "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Registered second among the component-code commands, but added eighth in the Component
        // Code submenu, after Drag End.
        properties = new String[] {
                "Edit Hover Action...",                             // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code, on start

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
            "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The recording-start action is third both in registration and in the submenu. Its label
        // has no tilde, so NAME and the builder literal are identical.
        properties = new String[] {
                "Edit Recording Start Action...",                   // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code, on stop

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
            "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The recording-end action is registered and placed fourth. Only NAME and ACTION_TYPE are
        // set.
        properties = new String[] {
                "Edit Recording End Action...",                     // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                               // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code, on data

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
            "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The data-available action is fifth in both orders. Its NAME equals its builder's label.
        properties = new String[] {
                "Edit Data Available Action...",                    // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                               // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code, dragged

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
            "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The dragged action is registered and shown sixth, just before Drag End.
        properties = new String[] {
                "Edit Dragged Action...",                           // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code, drag end

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
            "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Drag End comes seventh in both orders, directly after the dragged action.
        properties = new String[] {
                "Edit Drag End Action...",                          // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code, select

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
            "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The select action is registered eighth but shown ninth, because Hover is moved ahead of
        // it in the submenu.
        properties = new String[] {
                "Edit Select Action...",                            // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code, content

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
            "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The content-changed action is last in the submenu and second to last in registration.
        properties = new String[] {
                "Edit Content Changed Action...",                   // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // component code, position

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
            "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1,
            0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The command named Position carries the value-changed label. It is registered last of the
        // group, but buildComponentCodeMenu adds it first.
        properties = new String[] {
                "Edit Value Changed Action...",                     // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);




        // annotation

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Annotation leaves ACTION_TYPE null with seventh argument 1. NAME places the tilde inside
        // a word, and the builder's label is the same text without it.
        properties = new String[] {
                "Jegyzet m\u00f3d~osit\u00e1sa",                               // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Jegyzet m\u00f3dosit\u00e1sa",                    // PRESENT_DESC
                null,                                               // TIP_TEXT
                null,                                               // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // delete annotation

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // WRITE with 2. The builder's label is NAME with the tilde removed, and PRESENT_DESC is
        // set as a separate string.
        properties = new String[] {
                "Jegyzet t\u00f6rl~se",                              // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Jegyzet t\u00f6rl\u00e9se",                        // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


        // subexpression

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
            "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        // Subexpression registers with every display slot null, READ and TOOLBAR default. No
        // builder in this class looks up Edit.Subexpression.
        properties = new String[] {
                null,                                               // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                "READ",                                             // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);



        // create task

        properties = new String[] {
                "Create Task",                                      // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                "Create Task",                                      // PRESENT_DESC
                null,                                               // TIP_TEXT
                "WRITE",                                            // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
                };

        // Here the array is built before the proxy, the reverse of the earlier blocks. The order
        // makes no difference because the array is first used by setResources after construction.
        // WRITE with 2, and its builder is placed last in the menu after its own separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);


         // Video player edit/delete actions
        properties = new String[] {
                "Edit Action",                               // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                null,                                                // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        // The video player edit action leaves ACTION_TYPE null with seventh argument 1.
        // buildEditMenu adds no item for it or for the delete action below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);

        // A new array is created for the delete action rather than reusing the edit action's, so
        // setResources on the two proxies gets independent objects.
        properties = new String[] {
                "Delete Action",                               // NAME
                null,                                               // DESC
                null,                                               // ICON
                null,                                               // ACCEL
                null,                                               // MNEMONIC
                null,                                               // PRESENT_DESC
                null,                                               // TIP_TEXT
                null,                                                // ACTION_TYPE
                null,                                               // EVAL_INPUT
                "default",                                          // TOOLBAR
                null,                                               // NEW_MENU_NAME
                null,                                               // GUEST_COMMAND_NAME
                null                                                // IMMEDIATE
        };

        // The command name puts Delete before VideoPlayer, unlike Edit.VideoPlayer.Action, and any
        // lookup must use this exact string.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);

        ((WmiCommandProxy)command).setResources(properties);

        WmiCommand.registerCommand(command);

        // cut

        command = (WmiCommand)registeredCommands.get("MathDoc.Edit.Cut");
        // The second part starts here, and each block repeats the same lookup pattern. A map hit
        // keeps registerIt true, and the command is re-registered after its new resources are set.
        // A miss falls back to getCommandProxy by name and clears registerIt, so a proxy obtained
        // that way only has its resources replaced. The cast is needed because the map is raw.
        boolean registerIt = true;
        if(command == null)
        {
            registerIt = false;
            // For Cut, the fallback name is the one registered in the first part, whose only
            // non-null slot was TOOLBAR.
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
        }
        // If neither source yields a command, the whole block is skipped, and no new proxy is
        // created for the name.
        if (command != null)
        {
            // These are the strings the Cut command ends up with: label, DESC, cut icon, meta X
            // and WRITE. buildCutItem still passes its own label, tooltip and accelerator
            // literals, which currently match these.
            properties = new String[] {
                    "Ki~v\u00e1g\u00e1s",                                // NAME
                    "A v\u00e1laszt\u00e1s kiv\u00e1g\u00e1sa",        // DESC
                    "cut",                                              // ICON
                    "meta X",                                           // ACCEL
                    null,                                               // MNEMONIC
                    "undo",                                             // PRESENT_DESC
                    null,                                               // TIP_TEXT
                    "WRITE",                                            // ACTION_TYPE
                    null,                                               // EVAL_INPUT
                    "default",                                          // TOOLBAR
                    null,                                               // NEW_MENU_NAME
                    null,                                               // GUEST_COMMAND_NAME
                    null                                                // IMMEDIATE
                            };


            // WmiCommand declares setResources itself, so commands from the map or from
            // getCommandProxy need no cast to WmiCommandProxy.
            command.setResources(properties);

            // True only on the map path. Commands fetched through getCommandProxy are not
            // registered a second time.
            if (registerIt)
                WmiCommand.registerCommand(command);


        }

       // copy

        command = (WmiCommand)registeredCommands.get("MathDoc.Edit.Copy");
        // Reset for each block, because the previous block may have cleared it.
        registerIt = true;
        if(command == null)
        {
            registerIt = false;
            // Falls back to the MathDoc.Edit.Copy command registered in the first part with a null
            // ACTION_TYPE.
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
        }
        if (command != null)
        {
            // Copy receives READ here, although the first part left ACTION_TYPE null while giving
            // it seventh argument 1. The label, DESC and meta C match buildCopyItem's literals.
            properties = new String[] {
                    "~M\u00e1sol\u00e1s",                                // NAME
                    "A v\u00e1laszt\u00e1s m\u00e1sol\u00e1sa",         // DESC
                    "copy",                                             // ICON
                    "meta C",                                           // ACCEL
                    null,                                               // MNEMONIC
                    null,                                               // PRESENT_DESC
                    null,                                               // TIP_TEXT
                    "READ",                                             // ACTION_TYPE
                    null,                                               // EVAL_INPUT
                    "default",                                          // TOOLBAR
                    null,                                               // NEW_MENU_NAME
                    null,                                               // GUEST_COMMAND_NAME
                    null                                                // IMMEDIATE
                            };


            command.setResources(properties);

            if (registerIt)
                WmiCommand.registerCommand(command);


        }

        // copy as MathML

        command = (WmiCommand)registeredCommands.get("MathDoc.Edit.CopyAsMathML");
        // No block above constructs MathDoc.Edit.CopyAsMathML. This step can only update a command
        // that getCommandProxy already knows by that name, and it is skipped otherwise.
        registerIt = true;
        if(command == null)
        {
            registerIt = false;
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
        }
        if (command != null)
        {
            // meta shift M matches the literal in buildCopyMathMLItem. DESC, which names the
            // Presentation MathML format, is also repeated there as the tooltip.
            properties = new String[] {
                    "M\u00e1sol\u00e1s MathML-k\u00e9nt",     // NAME
                    "Kifejez\u00e9s m\u00e1sol\u00e1sa a Prezent\u00e1ci\u00f3s MathML for\u00e1tumban", // DESC
                    null,                                               // ICON
                    "meta shift M",                                     // ACCEL
                    null,                                               // MNEMONIC
                    null,                                               // PRESENT_DESC
                    null,                                               // TIP_TEXT
                    "READ",                                             // ACTION_TYPE
                    null,                                               // EVAL_INPUT
                    "default",                                          // TOOLBAR
                    null,                                               // NEW_MENU_NAME
                    null,                                               // GUEST_COMMAND_NAME
                    null                                                // IMMEDIATE
                            };


            command.setResources(properties);

            if (registerIt)
                WmiCommand.registerCommand(command);


        }

        // paste

        command = (WmiCommand)registeredCommands.get("MathDoc.Edit.Paste");
        // As with the MathML copy, MathDoc.Edit.Paste is not constructed in this method. The block
        // only updates a command that getCommandProxy returns.
        registerIt = true;
        if(command == null)
        {
            registerIt = false;
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
        }
        if (command != null)
        {
            // Paste is the only second-part entry with EVAL_INPUT set, to FALSE, and the only one
            // that fills TIP_TEXT. Its builder's tooltip literal uses the longer DESC wording
            // rather than TIP_TEXT.
            properties = new String[] {
                    "~Beilleszt\u00e9s",                              // NAME
                    "Kiv\u00e1lasztott tartalmak beilleszt\u00e9se a munkalapba",    // DESC
                    "paste",                                            // ICON
                    "meta V",                                           // ACCEL
                    null,                                               // MNEMONIC
                    "Beilleszt\u00e9s",                                 // PRESENT_DESC
                    "Kiv\u00e1lasztott tartalmak beilleszt\u00e9se",     // TIP_TEXT
                    "WRITE",                                            // ACTION_TYPE
                    "FALSE",                                            // EVAL_INPUT
                    "default",                                          // TOOLBAR
                    null,                                               // NEW_MENU_NAME
                    null,                                               // GUEST_COMMAND_NAME
                    null                                                // IMMEDIATE
                            };


            command.setResources(properties);

            if (registerIt)
                WmiCommand.registerCommand(command);


        }

        // ExecuteCode

        command = (WmiCommand)registeredCommands.get("Edit.ExecuteCode");
        // Edit.ExecuteCode was registered in the first part, so the fallback finds that proxy by
        // name.
        registerIt = true;
        if(command == null)
        {
            registerIt = false;
            command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
        }
        if (command != null)
        {
            // The values are identical to the first-part array for Edit.ExecuteCode. Because this
            // call runs later, its values are the ones that remain, so an edit made only to the
            // earlier array has no lasting effect.
            properties = new String[] {
                    "Execute Code",                                     // NAME
                    null,                                               // DESC
                    null,                                               // ICON
                    "meta E, meta typed =, alt ENTER",                  // ACCEL
                    null,                                               // MNEMONIC
                    null,                                               // PRESENT_DESC
                    null,                                               // TIP_TEXT
                    "NONE",                                             // ACTION_TYPE
                    null,                                               // EVAL_INPUT
                    "default",                                          // TOOLBAR
                    null,                                               // NEW_MENU_NAME
                    null,                                               // GUEST_COMMAND_NAME
                    null                                                // IMMEDIATE
                            };


            command.setResources(properties);

            if (registerIt)
                WmiCommand.registerCommand(command);


        }

        // Explore

        command = (WmiCommand)registeredCommands.get("Edit.Explore");
        // Same lookup pattern as above, for the Edit.Explore command registered in the first part.
        registerIt = true;
        if(command == null)
        {
            registerIt = false;
            command = WmiCommand.getCommandProxy("Edit.Explore");
        }
        if (command != null)
        {
            // This repeats the first-part Explore array entry for entry, and applies it after that
            // array, so its values take effect.
            properties = new String[] {
                    "F~elfedez",                                        // NAME
                    "Felfedez",                                         // DESC
                    null,                                               // ICON
                    null,                                               // ACCEL
                    null,                                               // MNEMONIC
                    null,                                               // PRESENT_DESC
                    null,                                               // TIP_TEXT
                    "READ",                                             // ACTION_TYPE
                    null,                                               // EVAL_INPUT
                    "default",                                          // TOOLBAR
                    null,                                               // NEW_MENU_NAME
                    null,                                               // GUEST_COMMAND_NAME
                    null                                                // IMMEDIATE
                            };


            command.setResources(properties);

            if (registerIt)
                WmiCommand.registerCommand(command);


        }

        // Subexpression

        command = (WmiCommand)registeredCommands.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        registerIt = true;
        if(command == null)
        {
            registerIt = false;
            command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        }
        if (command != null)
        {
            properties = new String[] {
                    null,                                               // NAME
                    null,                                               // DESC
                    null,                                               // ICON
                    null,                                               // ACCEL
                    null,                                               // MNEMONIC
                    null,                                               // PRESENT_DESC
                    null,                                               // TIP_TEXT
                    null,                                                // ACTION_TYPE
                    null,                                               // EVAL_INPUT
                    "default",                                          // TOOLBAR
                    null,                                               // NEW_MENU_NAME
                    null,                                               // GUEST_COMMAND_NAME
                    null                                                // IMMEDIATE
                            };


            command.setResources(properties);

            if (registerIt)
                WmiCommand.registerCommand(command);


        }

        // Auto-registration is switched back on only when execution reaches this line. An
        // exception thrown by any block above leaves the flag false, and any new command block
        // belongs above this call.
        WmiCommand.setAutoRegister(true);

        // There is no false return; a lookup that finds nothing just skips its block.
        return true;
    }

    /**
     * Delegates wholly to buildEditMenu. That method sets the menu's text and appends to it with
     * JMenu.add, so any items already on the menu stay ahead of the new ones.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        buildEditMenu(menu);
    }

    /* edit menu */

    private void buildEditMenu(JMenu menu)
    {
        // Fills the Edit menu top to bottom in a fixed order. The order runs: undo and redo;
        // clipboard; selection; find, bookmark, hyperlink and component items with the Component
        // Code submenu; entry modes; the Split/Join and Document Blocks submenus; evaluation and
        // execution; output removal; profile, startup and password items; annotations; and Create
        // Task. Each item builder returns null when its command or menu item is unavailable, and
        // the null check keeps that slot out of the menu.
        JMenuItem item;


        // edit menu

        menu.setText("Szerkeszt");


        // Builders receive the menu the item will join so that command.addMenuListeners can attach
        // to it. Items built for a submenu receive that submenu instead.
        item = null;
        item = buildUndoItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildRedoItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        // Separators are added unconditionally. If every item in a group comes back null, two
        // separators end up next to each other.
        menu.addSeparator();


        item = null;
        item = buildCutItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildCopyItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        // The MathML copy item depends on a command that loadCommands only updates and never
        // constructs. When no such command exists, this slot is left empty.
        item = buildCopyMathMLItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildPasteItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildDeleteElementItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        // Closes the clipboard group; selection commands follow.
        menu.addSeparator();


        item = null;
        item = buildSelectSectionItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildSelectAllItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        menu.addSeparator();


        item = null;
        item = buildFindReplaceItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildGoToBookmarkItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildHyperlinksItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentPropertiesItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        // The Component Code submenu is created, filled and added even when none of its ten items
        // exist. In that case an empty submenu with only its title appears.
        JMenu codeMenu = new JMenu();
        buildComponentCodeMenu(codeMenu);
        menu.add(codeMenu);

        menu.addSeparator();


        item = null;
        // The Entry Mode item is built with two labels, unlike most items in this menu.
        item = buildEntryModeItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        item = null;
        item = buildExecutableMathItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        menu.addSeparator();


        // A fresh JMenu is used for each submenu. A Swing component has a single parent, so adding
        // one instance twice would move it rather than add a second copy.
        JMenu subMenu = new JMenu();
        buildSplitJoinMenu(subMenu);
        menu.add(subMenu);


        // build Document Blocks menu

        subMenu = new JMenu();
        // Document Blocks is filled with up to eight items before being attached.
        buildDocumentBlocksMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();


        item = null;
        // Evaluate and Evaluate and Answer sit together here, ahead of Explore and the Execute
        // submenu.
        item = buildEvaluateItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildEvaluateAndAnswerItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


       item = null;
        item = buildExploreItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        subMenu = new JMenu();
        // The Execute submenu holds selection, worksheet and repeat-autoexecute. The Execute Code
        // item follows it directly in the main menu, not inside it.
        buildExecuteMenu(subMenu);
        menu.add(subMenu);

        item = null;
        item = buildExecuteCodeItem(menu);
        if (item != null)
        {
            menu.add(item);
        }


        subMenu = new JMenu();
        // The Remove Output submenu has two items and, like the others, is added whether or not
        // they exist.
        buildRemoveOutputMenu(subMenu);
        menu.add(subMenu);


        item = null;
        // The User Profile item opens the run of standalone items that ends with the password
        // items.
        item = buildUserProfileItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        item = null;
        item = buildStartupCodeItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        // login item

        item = null;
        // The login and reset-password items are built one after the other, with no separator
        // between them.
        item = buildLoginItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        // reset password item

        item = null;
        item = buildResetPasswordItem(menu);

        if (item != null)
        {
            menu.add(item);
        }
        // annotation properties

        menu.addSeparator();


        item = null;
        // The annotation pair gets its own separated group.
        item = buildAnnotationItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildDeleteAnnotationItem(menu);

        if (item != null)
        {
            menu.add(item);
        }



        // create Task
        menu.addSeparator();
        item = null;
        // Create Task is the final entry, preceded by an unconditional separator.
        item = buildCreateTaskItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

    }


    /**
     * Looks up Edit.Undo with getCommandProxy, passing true as the second argument as every
     * builder here does, and returns null if there is no command or createMenuItem yields none. On
     * success the command itself becomes the item's ActionListener, so WmiCommand must be an
     * ActionListener. addMenuListeners is called last, with the owning menu.
     */
    private JMenuItem buildUndoItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);

        if (command != null)
        {
            item = command.createMenuItem("Vissza");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Az utols\u00f3 m\u0171velet visszavon\u00e1sa");
                // getKeyStroke("meta Z") yields pressed VK_Z with the meta mask. A malformed
                // string would yield null, which setAccelerator accepts as no accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta Z"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

     /**
      * Same flow as buildUndoItem for Edit.Redo. Its label, tooltip and meta Y copy the strings
      * registered in loadCommands, so they drift apart if only one side is edited.
      */
     private JMenuItem buildRedoItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);

        if (command != null)
        {
            item = command.createMenuItem("\u00dajracsin\u00e1l");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u00dajracsin\u00e1lja az utols\u00f3 nem v\u00e9grehajtott m\u0171veletet");
                item.setAccelerator(KeyStroke.getKeyStroke("meta Y"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label, tooltip and meta X match the second-part resources for MathDoc.Edit.Cut, not the
     * first-part array, which had every display slot null.
     */
    private JMenuItem buildCutItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);

        if (command != null)
        {
            item = command.createMenuItem("Kiv\u00e1g\u00e1s");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("A v\u00e1laszt\u00e1s kiv\u00e1g\u00e1sa");
                item.setAccelerator(KeyStroke.getKeyStroke("meta X"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Copy item from MathDoc.Edit.Copy. Its literals match the second-part array, and
     * meta C parses to pressed VK_C with the meta mask.
     */
    private JMenuItem buildCopyItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);

        if (command != null)
        {
            item = command.createMenuItem("M\u00e1sol\u00e1s");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("A v\u00e1laszt\u00e1s m\u00e1sol\u00e1sa");
                item.setAccelerator(KeyStroke.getKeyStroke("meta C"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * meta shift M parses to pressed VK_M with the meta and shift masks. The whole item is skipped
     * when no MathDoc.Edit.CopyAsMathML command can be found.
     */
    private JMenuItem buildCopyMathMLItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);

        if (command != null)
        {
            item = command.createMenuItem("M\u00e1sol\u00e1s MathML-k\u00e9nt");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Kifejez\u00e9s m\u00e1sol\u00e1sa a Prezent\u00e1ci\u00f3s MathML for\u00e1tumban");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The tooltip literal uses the DESC wording for Paste, not the shorter TIP_TEXT from the
     * second part. meta V is the accelerator.
     */
    private JMenuItem buildPasteItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);

        if (command != null)
        {
            item = command.createMenuItem("Beilleszt\u00e9s");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Kiv\u00e1lasztott tartalmak beilleszt\u00e9se a munkalapba");
                item.setAccelerator(KeyStroke.getKeyStroke("meta V"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * No tooltip is set, matching the null DESC registered for Edit.DeleteElement. meta BACK_SPACE
     * is the only accelerator.
     */
    private JMenuItem buildDeleteElementItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);

        if (command != null)
        {
            item = command.createMenuItem("Elem t\u00f6rl\u00e9se");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

     /**
      * Builds the Select Section item with three modifiers on S and no tooltip.
      */
     private JMenuItem buildSelectSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);

        if (command != null)
        {
            item = command.createMenuItem("V\u00e1laszt\u00e1s Szekci\u00f3");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label is the registered NAME with its mid-word tilde removed. meta A is applied.
     */
    private JMenuItem buildSelectAllItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);

        if (command != null)
        {
            item = command.createMenuItem("Kiv\u00e1laszt\u00d6sszes");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta A"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Find/Replace item with meta F and no tooltip, since its registration has no DESC.
     */
    private JMenuItem buildFindReplaceItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);

        if (command != null)
        {
            item = command.createMenuItem("Megtal\u00e1l/Cser\u00e9l...");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta F"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * No accelerator or tooltip, only the action listener and menu listeners. The label keeps the
     * two trailing dots of the registered NAME.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);

        if (command != null)
        {
            item = command.createMenuItem("Vissza a k\u00f6nyvjelz\u0151kh\u00f6z..");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

     /**
      * Builds the Hyperlinks item with listeners only. Edit.HyperlinkProperties, a separate
      * command, gets no item here.
      */
     private JMenuItem buildHyperlinksItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);

        if (command != null)
        {
            item = command.createMenuItem("Hiperhivatkoz\u00e1sok...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Component Properties item with listeners only. It sits just before the Component
     * Code submenu in the Edit menu.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);

        if (command != null)
        {
            item = command.createMenuItem("\u00d6sszetev\u0151k tulajdons\u00e1gai...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets the submenu title, then adds up to ten items in this order: value change, click,
     * recording start, recording end, data, dragged, drag end, hover, select, content. Missing
     * commands are skipped, and the rest close up without placeholders.
     */
    private void buildComponentCodeMenu(JMenu menu)
    {
        JMenuItem item;

        menu.setText("Component Code");

        item = null;
        item = buildComponentCodePositionItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentCodeClickItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentCodeOnStartItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentCodeOnStopItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentCodeOnDataItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentCodeDraggedItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentCodeDragEndItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentCodeHoverItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentCodeSelectItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildComponentCodeContentItem(menu);

        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Uses the command named Position, whose label is about value changes. It is the first item of
     * the submenu.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Value Changed Action...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the click action item. Like every component-code item, it has no accelerator or
     * tooltip.
     */
    private JMenuItem buildComponentCodeClickItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Click Action...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the recording-start action item from Edit.ComponentCode.OnStart, with listeners only.
     */
    private JMenuItem buildComponentCodeOnStartItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Recording Start Action...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

  /**
   * Builds the recording-end action item from Edit.ComponentCode.OnStop.
   */
  private JMenuItem buildComponentCodeOnStopItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Recording End Action...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

  /**
   * Builds the data-available action item from Edit.ComponentCode.OnData. Its label equals the
   * registered NAME.
   */
  private JMenuItem buildComponentCodeOnDataItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Data Available Action...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

  /**
   * Builds the dragged action item. It is placed just before Drag End.
   */
  private JMenuItem buildComponentCodeDraggedItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Dragged Action...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

  /**
   * Builds the Drag End action item, seventh in the submenu.
   */
  private JMenuItem buildComponentCodeDragEndItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Drag End Action...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

  /**
   * Builds the hover item, which follows Drag End here although Hover was registered second.
   */
  private JMenuItem buildComponentCodeHoverItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Hover Action...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

  /**
   * Builds the select action item, ninth in the submenu.
   */
  private JMenuItem buildComponentCodeSelectItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Select Action...");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

  /**
   * Builds the content-changed item, the last entry of the Component Code submenu.
   */
  private JMenuItem buildComponentCodeContentItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);

        if (command != null)
        {
            item = command.createMenuItem("Edit Content Changed Action...");

            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * One of three builders that pass two labels to createMenuItem; the others are Explore and
     * startup code. Only the first label matches the registered NAME. F5 is applied with no
     * modifier.
     */
    private JMenuItem buildEntryModeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);

        if (command != null)
        {
            item = command.createMenuItem("V\u00e1lt\u00e1s sz\u00f6veg m\u00f3dra", "V\u00e1lt\u00e1s Matematikai m\u00f3dra");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("V\u00e1ltoztassa meg a kifejez\u00e9s bevitel\u00e9nek m\u00f3dj\u00e1t");
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Executable Math item with shift F5, which parses to pressed F5 with the shift
     * mask. The tooltip literal carries a trailing space.
     */
    private JMenuItem buildExecutableMathItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);

        if (command != null)
        {
            item = command.createMenuItem("Executable Math");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Shift+F5 Toggle Executable Math ");
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets the Split/Join submenu title and adds the execution-group pair, then the section pair,
     * skipping any that come back null.
     */
    private void buildSplitJoinMenu(JMenu menu)
    {
        JMenuItem item;

        menu.setText("Sz\u00e9tv\u00e1laszt vagy Csatlakoztat");

        item = null;
        item = buildSplitExGroupItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildJoinExGroupsItem(menu);
        if (item != null)
        {
            menu.add(item);
        }


        item = null;
        item = buildSplitSectionItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildJoinSectionsItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * The registered ACCEL is the list "F3, meta alt K"; this builder applies only F3, a plain
     * pressed F3. The meta alt K form is set on no item.
     */
    private JMenuItem buildSplitExGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);

        if (command != null)
        {
            item = command.createMenuItem("V\u00e9grehajt\u00e1si csoport sz\u00e9tv\u00e1laszt\u00e1sa");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Applies F4, the first stroke of the registered "F4, meta alt J" list.
     */
    private JMenuItem buildJoinExGroupsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);

        if (command != null)
        {
        item = command.createMenuItem("Csatlakoz\u00e1s  v\u00e9grehajt\u00e1s csoporthoz");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Applies shift F3, the first stroke of the registered "shift F3, meta alt shift K" list.
     */
    private JMenuItem buildSplitSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);

        if (command != null)
        {
        item = command.createMenuItem("Bontott szekci\u00f3");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Applies shift F4, the first stroke of the registered "shift F4, meta alt shift J" list.
     */
    private JMenuItem buildJoinSectionsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);

        if (command != null)
        {
        item = command.createMenuItem("R\u00e9szeket csatlakoztat");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

     /**
      * Sets the English submenu title and adds create, remove, the two select items, the two
      * expand/collapse items, inline output and the input/output toggle, in that order.
      */
     private void buildDocumentBlocksMenu(JMenu menu)
    {
        JMenuItem item;

        menu.setText("Document Blocks");

        item = null;
        item = buildCreateDocBlockItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildRemoveDocBlockItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildSelectExecutionGroupItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildSelectDocBlockItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildExpandCollapseGroupItem(menu);
        if (item != null)
        {
            menu.add(item);
        }


        item = null;
        item = buildExpandCollapseBlockItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildInlineOutputItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildPresentationDisplayItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * The only Document Blocks item with a tooltip. That tooltip repeats the DESC registered for
     * Edit.BlockManagement.CreateDocBlock.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);

        if (command != null)
        {

            item = command.createMenuItem("Create Document Block");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Create a new Document Block or enclose the current selection in one");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

     /**
      * Builds the remove item with listeners only.
      */
     private JMenuItem buildRemoveDocBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);

        if (command != null)
        {
            item = command.createMenuItem("Remove Document Block");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

     /**
      * Applies meta alt shift E, which parses to pressed VK_E with the meta, alt and shift masks.
      */
     private JMenuItem buildSelectExecutionGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);

        if (command != null)
        {
            item = command.createMenuItem("Select Execution Group");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Applies meta alt shift D, in parallel with the execution-group selector.
     */
    private JMenuItem buildSelectDocBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);

        if (command != null)
        {
            item = command.createMenuItem("Select Document Block");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label is the registered NAME without its tilde, and the item has listeners only.
     */
    private JMenuItem buildExpandCollapseGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);

        if (command != null)
        {
            item = command.createMenuItem("Show Execution Group");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Uses the capitalised label, not the lowercase PRESENT_DESC variant.
     */
    private JMenuItem buildExpandCollapseBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);

        if (command != null)
        {
            item = command.createMenuItem("Show Command");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the inline output item with listeners only.
     */
    private JMenuItem buildInlineOutputItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);

        if (command != null)
        {
            item = command.createMenuItem("Inline Document Output");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

   /**
    * Builds the input/output display toggle, the last Document Blocks item.
    */
   private JMenuItem buildPresentationDisplayItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay",true);

        if (command != null)
        {
            item = command.createMenuItem("Toggle Input/Output Display");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

     /**
      * Passes typed ENTER, the first stroke of the registered three-stroke ACCEL list, to
      * getKeyStroke.
      */
     private JMenuItem buildEvaluateItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate", true);

        if (command != null)
        {
            item = command.createMenuItem("Ki\u00e9rt\u00e9kel");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Applies meta typed =, a KEY_TYPED stroke for the = character with the meta mask. It is the
     * first stroke of this command's registered list.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);

        if (command != null)
        {
            item = command.createMenuItem("K\u00e9rt\u00e9kel\u00e9s \u00e9s beilleszt\u00e9s a k\u00e9perny\u0151re");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Passes the same word as both createMenuItem labels and as the tooltip, matching the
     * identical NAME and DESC registered for Edit.Explore.
     */
    private JMenuItem buildExploreItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);

        if (command != null)
        {
            item = command.createMenuItem("Felfedez", "Felfedez");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Felfedez");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets the Execute submenu title and adds the selection, worksheet and repeat-autoexecute
     * items.
     */
    private void buildExecuteMenu(JMenu menu)
    {
        JMenuItem item;

        menu.setText("V\u00e9grehajt");

        item = null;
        item = buildExecuteSelectionItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildExecuteWorksheetItem(menu);

        if (item != null)
        {
            menu.add(item);
        }


        item = null;
        item = buildRepeatAutoexecuteItem(menu);

        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Applies meta typed = from the registered "meta typed =, alt ENTER" list. The tooltip literal
     * has a trailing space that DESC lacks.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);

        if (command != null)
        {
            item = command.createMenuItem("Kiv\u00e1laszt\u00e1s");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("V\u00e9grehajt\u00e1s a kiv\u00e1lasztott csoprtokon ");
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Applies meta shift ENTER and uses the registered DESC wording as its tooltip.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);

        if (command != null)
        {
            item = command.createMenuItem("Munkalap");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Az eg\u00e9sz munkf\u00fczet v\u00e9grehajt\u00e1sa");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label literal ends with a space and has no tilde. The tooltip repeats the registered
     * English DESC.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);

        if (command != null)
        {
            item = command.createMenuItem("Automatikus v\u00e9grehajt\u00e1s ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Repeat autoexecution of marked groups");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Applies meta E, the first of three strokes registered for Edit.ExecuteCode. The item goes
     * directly into the Edit menu.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if(command != null)
        {
            item = command.createMenuItem("Execute Code");
            if(item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta E"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the Remove Output title and adds the selection item and then the worksheet item.
     */
    private void buildRemoveOutputMenu(JMenu menu)
    {
        JMenuItem item;

        menu.setText("Remove Output");

        item = null;
        item = buildRemoveOutputSelectionItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

        item = null;
        item = buildRemoveOutputWorksheetItem(menu);

        if (item != null)
        {
            menu.add(item);
        }

    }

    /**
     * Builds the selection variant with no tooltip, since its registration gives no DESC.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);

        if (command != null)
        {
            item = command.createMenuItem("V\u00e1laszt\u00e1s");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The tooltip repeats the registered DESC for removing all output from the worksheet.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);

        if (command != null)
        {
            item = command.createMenuItem("Munkalapr\u00f3l");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Minden output elt\u00e1volit\u00e1sa a munkalapr\u00f3l");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildUserProfileItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);

        if (command != null)
        {
            item = command.createMenuItem("User Profile");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Passes an English second label along with the first, and applies meta shift E. The tooltip
     * repeats the registered DESC.
     */
    private JMenuItem buildStartupCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);

        if (command != null)
        {
            item = command.createMenuItem("Indit\u00e1si k\u00f3d", "Startup Code");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Indit\u00e1si k\u00f3d m\u00f3dosit\u00e1sa");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the login item with its tooltip and no accelerator.
     */
    private JMenuItem buildLoginItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
        if (command != null)
        {
            item = command.createMenuItem("Provide Workbook Password");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Provide the password to open locked content in the workbook");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the reset-password item with its tooltip and no accelerator, next to the login item.
     */
    private JMenuItem buildResetPasswordItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (command != null)
        {
            item = command.createMenuItem("Set/Reset Workbook Password");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Set or Reset the password to lock content in the workbook");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

      /**
       * Builds the annotation item with listeners only.
       */
      private JMenuItem buildAnnotationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true);

        if (command != null)
        {
            item = command.createMenuItem("Jegyzet m\u00f3dosit\u00e1sa");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label is the registered NAME with its tilde removed. There is no tooltip or accelerator.
     */
    private JMenuItem buildDeleteAnnotationItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);

        if (command != null)
        {
            item = command.createMenuItem("Jegyzet t\u00f6rlse");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Create Task item for the final group of the menu, with listeners only.
     */
    private JMenuItem buildCreateTaskItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);

        if (command != null)
        {
            item = command.createMenuItem("Create Task");

            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
