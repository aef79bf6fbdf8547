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
 * EditMenuMac_en contains the information required to perform the following task:
 * 
 * 1. Create and register the commands to be installed on the  menu.
 * 2. Build the menu itself, including the commands and providing for the correct 
 *    operation of the resulting menu.
 */
public class EditMenuMac_en implements WmiMenuBuilder {
    
    /**
     * Creates and registers every command this menu uses, then applies final resources to commands
     * that may also be shared with other menus. It always returns true when it completes.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EditMenuMac_en.java");
        
        
        WmiCommand command = null;
        WmiCommand mapCommand = null;
        boolean inMapCommands = true;
        HashMap map = new HashMap();
        
        // Auto-registration is switched off so that each command below enters the registry through
        // its explicit registerCommand call, made after setResources. It is switched back on at
        // the end of this method.
        WmiCommand.setAutoRegister(false);
        
                
        
        // The first constructor argument is a class name held in a string. Renaming or moving that
        // class is therefore not caught at compile time, and the string here must be updated by
        // hand.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", 
        "Edit.Undo",                                // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // The thirteen resource slots are positional. The inline notes name each slot, and a value
        // placed in the wrong slot is read as a different resource. Labels mark one letter with
        // "~", while the menu builders below pass the same text without it, so a label change must
        // be made in both places. Accelerators use KeyStroke.getKeyStroke syntax: modifiers, then
        // a VK_ key name without its prefix, or "typed" followed by one character. "meta" is the
        // Command key on macOS.
        command.setResources(new String []{
                "~Undo", // Label for non-undoable commands
                "Undo the last operation", // Tooltip for non-undoable commands
                "undo", // The name of the icon for non-undoable commands
                "meta Z", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", 
        "Edit.Redo",                                // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "~Redo", // Label for non-undoable commands
                "Redo the last undone operation", // Tooltip for non-undoable commands
                "redo", // The name of the icon for non-undoable commands
                "meta Y", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        // Must register commands before adding a menu item
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", 
        "MathDoc.Edit.Cut",                         // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.mathdoc.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // Cut is registered with only the runtime-flag default set. Its label, tooltip, icon,
        // accelerator and action type come from the mapping step at the end of this method, so
        // without that step the Cut resources stay null.
        command.setResources(new String []{
                null, // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                null, // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        // Copy is the only command in this loader placed in group "default" rather than
        // "Worksheet". It also uses mode 1, where Cut uses 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", 
        "MathDoc.Edit.Copy",                        // The name of the command.
        "default",                                  // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.mathdoc.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // Like Cut, Copy gets its label, tooltip, icon, accelerator and action type only from the
        // mapping step further down.
        command.setResources(new String []{
                null, // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                null, // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", 
        "Edit.DeleteElement",                       // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "~Delete Element", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta BACK_SPACE", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Delete Element", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", 
        "Edit.SelectSection",                       // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Se~lect Section", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta alt shift S", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", 
        "Edit.SelectAll",                           // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Select ~All", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta A", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", 
        "Edit.FindText",                            // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        0,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "~Find/Replace...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta F", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "NONE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", 
        "Edit.Hyperlinks",                          // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "~Hyperlinks...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Edit Hyperlink", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        // Edit.EntryMode shares view interaction value 3 only with Edit.StartupCodeRegion.
        // buildEntryModeItem passes a second label, "Switch to Math Mode", which has no slot in
        // this array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", 
        "Edit.EntryMode",                           // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        3,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Switch to Text ~Mode", // Label for non-undoable commands
                "Change the mode for entering expressions", // Tooltip for non-undoable commands
                "editmode", // The name of the icon for non-undoable commands
                "F5", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Change Entry Mode", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        // The Math and Text entry modes fill only the default-label slot. buildMenu in this class
        // gives them no item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", 
        "Edit.EntryMode.Math",                      // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        1,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                null, // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                "Math", // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", 
        "Edit.EntryMode.Text",                      // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        1,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                null, // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                "Text", // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
        "Edit.Toggle.Executable.Math",              // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        1,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Executable Math", // Label for non-undoable commands
                "Shift+F5 Toggle Executable Math", // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "shift F5", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "toggle executability", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", 
        "Edit.GoToBookmark",                        // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        0,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Go To Boo~kmark...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "NONE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", 
        "Edit.SplitJoin.SplitExGroup",              // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // The accelerator slot holds two strokes separated by a comma. buildSplitExGroupItem
        // installs only "F3", because KeyStroke.getKeyStroke parses a single stroke.
        command.setResources(new String []{
                "~Split Execution Group", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "F3, meta alt K", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Split Execution Group", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", 
        "Edit.SplitJoin.JoinExGroups",              // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // Two strokes again. buildJoinExGroupsItem installs only "F4".
        command.setResources(new String []{
                "~Join Execution Groups", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "F4, meta alt J", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Join Execution Groups", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", 
        "Edit.SplitJoin.SplitSection",              // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // buildSplitSectionItem installs only the first stroke, "shift F3".
        command.setResources(new String []{
                "S~plit Section", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "shift F3, meta alt shift K", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Split Section", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", 
        "Edit.SplitJoin.JoinSections",              // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // buildJoinSectionsItem installs only the first stroke, "shift F4".
        command.setResources(new String []{
                "J~oin Sections", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "shift F4, meta alt shift J", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Join Sections", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", 
        "Edit.BlockManagement.CreateDocBlock",      // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Cr~eate Document Block", // Label for non-undoable commands
                "Create a new Document Block or enclose the current selection in one", // Tooltip for non-undoable commands
                "insdblock", // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Create Document Block", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", 
        "Edit.BlockManagement.RemoveDocBlock",      // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "~Remove Document Block", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Remove Document Block", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", 
        "Edit.BlockManagement.SelectExecutionGroup",// The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Select Execution ~Group", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta alt shift E", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", 
        "Edit.BlockManagement.SelectDocBlock",      // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Select Document ~Block", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta alt shift D", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", 
        "Edit.BlockManagement.ExpandCollapseGroup",    // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        1,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "~Show Execution Group", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Show Execution Group", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", 
        "Edit.BlockManagement.ExpandCollapseBlock", // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        1,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Show ~Command", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Show command", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", 
        "Edit.BlockManagement.InlineOutput",        // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        1,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "~Inline Document Output", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Inline Document Output", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", 
        "Edit.BlockManagement.PresentationDisplay", // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        1,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Toggle Input/~Output Display", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Toggle Input/Output Display", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
        "Edit.Execute.ExecuteSelection",            // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        0,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // The same "meta typed =, alt ENTER" list appears on Edit.EvaluateAndAnswer and inside
        // Edit.ExecuteCode's list. buildExecuteSelectionItem installs only "meta typed =".
        command.setResources(new String []{
                "~Selection", // Label for non-undoable commands
                "Execute all selected groups", // Tooltip for non-undoable commands
                "execute", // The name of the icon for non-undoable commands
                "meta typed =, alt ENTER", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Execute Selection", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "NONE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", 
        "Edit.Execute.ExecuteWorksheet",            // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        0,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "~Worksheet", // Label for non-undoable commands
                "Execute the entire worksheet", // Tooltip for non-undoable commands
                "execute_worksheet", // The name of the icon for non-undoable commands
                "meta shift ENTER", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Execute Worksheet", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "NONE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
        "Edit.RemoveOutput.Selection",              // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // This is the only command in the Remove Output pair with "FALSE" in the
        // architectures-that-use slot. Keep it when editing the array.
        command.setResources(new String []{
                "From ~Selection", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Remove Output", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                "FALSE"  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
        "Edit.RemoveOutput.Worksheet",              // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "From ~Worksheet", // Label for non-undoable commands
                "Remove all output from the worksheet.", // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Remove Output", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", 
        "Edit.StartupCodeRegion",                   // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        3,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // "startupcode" sits in the default-label slot. The accelerator "meta shift E" differs
        // from Select Execution Group's "meta alt shift E" only by alt.
        command.setResources(new String []{
                "~Startup Code", // Label for non-undoable commands
                "Edit startup code", // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta shift E", // Default accelerator  
                "startupcode", // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
        "Edit.UserProfile",                         // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "User Profile", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta shift I", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
        "Edit.Login",                               // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        0,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Provide Workbook Password", // Label for non-undoable commands
                "Provide the password to open locked content in the workbook", // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "NONE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
        "Edit.ResetPassword",                       // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        0,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Set/Reset Workbook Password", // Label for non-undoable commands
                "Set or Reset the password to lock content in the workbook", // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "NONE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", 
        "Edit.InterruptKernel",                     // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // Interrupt, Debug and Restart leave the label slot null and put plain words in the
        // architecture slots where other commands have null. buildMenu in this class adds no item
        // for any of the three.
        command.setResources(new String []{
                null, // Label for non-undoable commands
                "Interrupt the current operation", // Tooltip for non-undoable commands
                "stop", // The name of the icon for non-undoable commands
                "F6, meta PERIOD", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                "Interrupting kernel...", // Default status-bar string
                null, // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                "Interrupt",
                "FALSE"
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
        "Edit.DebugKernel",                         // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                null, // Label for non-undoable commands
                "Debug the current operation", // Tooltip for non-undoable commands
                "debug", // The name of the icon for non-undoable commands
                "F8, meta G", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                "Interrupting kernel for debug...", // Default status-bar string
                null, // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                "Debug",
                "FALSE"
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
        "Edit.RestartKernel",                       // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                null, // Label for non-undoable commands
                "Restart Maple server", // Tooltip for non-undoable commands
                "restart", // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                "Restarting Maple server...", // Default status-bar string
                null, // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                "Restart",
                null
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", 
        "Edit.Execute.RepeatAutoexecute",           // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Repea~t Autoexecute", // Label for non-undoable commands
                "Repeat autoexecution of marked groups", // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        // Hyperlink and Image Properties are registered here but get no item from buildMenu in
        // this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", 
        "Edit.HyperlinkProperties",                 // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Hyperlink Properties...", // Label for non-undoable commands
                "Edit Hyperlink Properties", // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Edit Hyperlink Properties", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", 
        "Edit.ImageProperties",                     // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Image Properties...", // Label for non-undoable commands
                "Edit Image Properties", // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Edit Image Properties", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        // Evaluate and EvaluateAndAnswer are the only commands here flagged for the Toolbar
        // palette. Together with ExecuteCode, they are also the only ones passing false as the
        // last argument, so per that argument's note they receive action events even when not
        // enabled.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", 
        "Edit.Evaluate",                            // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        true,                                       // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        false                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // The ninth slot holds "TRUE" instead of a label, as it does for Edit.EvaluateAndAnswer.
        // Keep that value when editing the array.
        command.setResources(new String []{
                "Eva~luate", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "typed ENTER, meta typed =, alt ENTER", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Output", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                "TRUE", // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        // 64 is the only nonzero GroupState passed in this loader.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", 
        "Edit.EvaluateAndAnswer",                   // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        true,                                       // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        64,                                         // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        false                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Evaluate and Displa~y Inline", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta typed =, alt ENTER", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Output", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                "TRUE", // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", 
        "Edit.Explore",                             // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "E~xplore", // Label for non-undoable commands
                "Explore", // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
                
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", 
        "Edit.ComponentProperties",                 // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Compo~nent Properties...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Edit Component Properties", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        // This command passes false for the last argument and 0 for the mode. Its resources are
        // set again, with the same values, in the mapping step below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
        "Edit.ExecuteCode",                           // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        0,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        false                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Execute Code", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                "meta E, meta typed =, alt ENTER", // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "NONE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", 
        "Edit.ComponentCode.Click",                 // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Click Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", 
        "Edit.ComponentCode.Hover",                 // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Hover Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", 
        "Edit.ComponentCode.OnStart",               // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Recording Start Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", 
        "Edit.ComponentCode.OnStop",                // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Recording End Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", 
        "Edit.ComponentCode.OnData",                // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Data Available Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", 
        "Edit.ComponentCode.Dragged",               // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Dragged Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", 
        "Edit.ComponentCode.DragEnd",               // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Drag End Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", 
        "Edit.ComponentCode.Select",                // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Select Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", 
        "Edit.ComponentCode.Content",               // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Content Changed Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", 
        "Edit.ComponentCode.Position",              // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Value Changed Action...", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        // The GroupState is written as (0), the same value the other commands pass. The action
        // type slot is null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", 
        "Edit.Annotation",                          // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        (0),                                        // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Ann~otation", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Edit Annotation", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                null, // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", 
        "Edit.DeleteAnnotation",                    // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Delete Annotat~ions", // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                "Delete Annotations", // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "WRITE", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        // Edit.Subexpression has only an action type and the runtime-flag default, and buildMenu
        // adds no item for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", 
        "Edit.Subexpression",                       // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                null, // Label for non-undoable commands
                null, // Tooltip for non-undoable commands
                null, // The name of the icon for non-undoable commands
                null, // Default accelerator  
                null, // Default label (typically displayed on ChooseExpressionMenus)
                null, // Default last-do-item string (typically the name of a command's action)
                null, // Default status-bar string
                "READ", // Action Type
                null, // Label for undoable commands
                "default", // Default state of the runtime flag associated with the command
                null, // Label for extra runtime flags.
                null, // Architectures that ignore this command
                null  // Architectures that use this command
                });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", 
        "Edit.CreateTask",                          // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        2,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        // This array tags its first eight slots with index constant names. The layout matches the
        // other arrays in this loader, with the runtime-flag default in the tenth slot.
        command.setResources(new String [] {
                "Create Task",  // LABEL_INDEX
                null,   // TOOLTIP_INDEX
                null,   // ICON_NAME_INDEX
                null,   // ACCELERATOR_INDEX
                null,   // EXTRA_DATA_INDEX
                "Create Task",// LAST_DO_ITEM_INDEX
                null,   // STATUS_BAR_INDEX
                "WRITE",   // MODIFICATION_TYPE_INDEX
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);
        
        
        // The two video-player action commands are registered here but are not placed on this menu
        // by buildMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", 
        "Edit.VideoPlayer.Action",                  // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Edit Action",  // LABEL_INDEX
                null,   // TOOLTIP_INDEX
                null,   // ICON_NAME_INDEX
                null,   // ACCELERATOR_INDEX
                null,   // EXTRA_DATA_INDEX
                null,   // LAST_DO_ITEM_INDEX
                null,   // STATUS_BAR_INDEX
                null,   // MODIFICATION_TYPE_INDEX
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);
        
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", 
        "Edit.Delete.VideoPlayer.Action",           // The name of the command.
        "Worksheet",                                // The name of the group to which this command belongs.
        0,                                          // How this command should interact with the application's view
        // Defaults to <code>DEFAULT</code>.
        false,                                      // Indicates whether the command should be added to the Toolbar palette
        // Defaults to false.
        false,                                      // Indicates whether the command should be added to the Style palette
        // Defaults to false.
        1,                                          // Indicates in what mode the command should be activated.
        // Defaults to <code>ANY</code>
        0,                                          // Indicates what "GroupState" the command belongs to.
        // Defaults to 0, indicating no "state".
        "com.tallezo.worksheet.controller.edit.resources.Edit", // The class representing the resources for this command.
        null,                                       // The <code>WmiCommandLabelDecorator</code> for this command.
        // Defaults to <code>null</code>.
        true                                       // Indicates whether the command should only receive action events
        // when the command is considered enabled, as per WmiCommand.isEnabled()
        // Defaults to false.
        );
        command.setResources(new String []{
                "Delete Action",  // LABEL_INDEX
                null,   // TOOLTIP_INDEX
                null,   // ICON_NAME_INDEX
                null,   // ACCELERATOR_INDEX
                null,   // EXTRA_DATA_INDEX
                null,   // LAST_DO_ITEM_INDEX
                null,   // STATUS_BAR_INDEX
                null,   // MODIFICATION_TYPE_INDEX
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);
        
        
        // Now some of the mapping information which will need to be updated on the menus to
        // support the new resources.  This is when the resources must take their final form
        // since these are what will ultimately be mapped to the specific menu items.
        
        mapCommand = (WmiCommand) map.get("MathDoc.Edit.Cut"); // Look up the command.
        // A command found in map is registered again after its resources change. One obtained
        // through getCommandProxy only gets setResources and is not registered again.
        // inMapCommands records which path was taken, so it must be reset to true before each
        // lookup because the previous block may have left it false.
        inMapCommands = true;
        if (mapCommand == null) { // Couldn't fetch it from the list of mapped commands, so get a proxy.
            mapCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Cut"); 
            inMapCommands = false;
        }
        // If neither the map nor getCommandProxy yields a command, these resources are not applied
        // anywhere and no error is raised.
        if (mapCommand != null) {
            mapCommand.setResources(new String []{
                    "Cu~t",    // Label for non-undoable commands
                    "Cut the selection to the clipboard",    // Tooltip for non-undoable commands
                    "cut", // The name of the icon for non-undoable commands
                    "meta X",    // Default accelerator  
                    null,    // Default label (typically displayed on ChooseExpressionMenus)
                    "undo",    // Default last-do-item string (typically the name of a command's action)
                    null,    // Default status-bar string
                    "WRITE",    // Action Type
                    null,    // Label for undoable commands
                    "default",
                    null,
                    null,
                    null
                    });
            if (inMapCommands) { // Since the command was obtained from the list of commands, simply update the resources registered with the command
                WmiCommand.registerCommand(mapCommand);
            }
        } 
        
        
        mapCommand = (WmiCommand) map.get("MathDoc.Edit.Copy"); // Look up the command.
        inMapCommands = true;
        if (mapCommand == null) { // Couldn't fetch it from the list of mapped commands, so get a proxy.
            mapCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Copy"); 
            inMapCommands = false;
        }
        if (mapCommand != null) {
            mapCommand.setResources(new String []{
                    "~Copy",    // Label for non-undoable commands
                    "Copy the selection to the clipboard",    // Tooltip for non-undoable commands
                    "copy", // The name of the icon for non-undoable commands
                    "meta C",    // Default accelerator  
                    null,    // Default label (typically displayed on ChooseExpressionMenus)
                    null,    // Default last-do-item string (typically the name of a command's action)
                    null,    // Default status-bar string
                    "READ",    // Action Type
                    null,    // Label for undoable commands
                    "default",
                    null,
                    null,
                    null
                    });
            if (inMapCommands) { // Since the command was obtained from the list of commands, simply update the resources registered with the command
                WmiCommand.registerCommand(mapCommand);
            }
        } 
        
        // No command named MathDoc.Edit.CopyAsMathML is created in this loader. These resources
        // take effect only if a command with that name is reachable through the map or
        // getCommandProxy.
        mapCommand = (WmiCommand) map.get("MathDoc.Edit.CopyAsMathML"); // Look up the command.
        inMapCommands = true;
        if (mapCommand == null) { // Couldn't fetch it from the list of mapped commands, so get a proxy.
            mapCommand = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML"); 
            inMapCommands = false;
        }
        if (mapCommand != null) {
            mapCommand.setResources(new String []{
                    "Copy as MathML",    // Label for non-undoable commands
                    "Copy the expression to the clipboard in Presentation MathML format",    // Tooltip for non-undoable commands
                    null, // The name of the icon for non-undoable commands
                    "meta shift M",    // Default accelerator  
                    null,    // Default label (typically displayed on ChooseExpressionMenus)
                    null,    // Default last-do-item string (typically the name of a command's action)
                    null,    // Default status-bar string
                    "READ",    // Action Type
                    null,    // Label for undoable commands
                    "default",
                    null,
                    null,
                    null
                    });
            if (inMapCommands) { // Since the command was obtained from the list of commands, simply update the resources registered with the command
                WmiCommand.registerCommand(mapCommand);
            }
        } 
        
        // MathDoc.Edit.Paste is not created in this loader either, so these resources reach it
        // only through the lookup below.
        mapCommand = (WmiCommand) map.get("MathDoc.Edit.Paste"); // Look up the command.
        inMapCommands = true;
        if (mapCommand == null) { // Couldn't fetch it from the list of mapped commands, so get a proxy.
            mapCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Paste"); 
            inMapCommands = false;
        }
        if (mapCommand != null) {
            mapCommand.setResources(new String []{
                    "~Paste",    // Label for non-undoable commands
                    "Paste the clipboard contents to the worksheet",    // Tooltip for non-undoable commands
                    "paste", // The name of the icon for non-undoable commands
                    "meta V",    // Default accelerator  
                    null,    // Default label (typically displayed on ChooseExpressionMenus)
                    "Paste",    // Default last-do-item string (typically the name of a command's action)
                    "Pasting clipboard contents",  // Default status-bar string
                    "WRITE",    // Action Type
                    "FALSE",    // Label for undoable commands
                    "default",
                    null,
                    null,
                    null
                    });
            if (inMapCommands) { // Since the command was obtained from the list of commands, simply update the resources registered with the command
                WmiCommand.registerCommand(mapCommand);
            }
        } 
        
        
        // These values repeat the ones given when Edit.ExecuteCode was registered above. Change
        // both arrays together, because this call runs after the registration and its values are
        // applied last.
        mapCommand = (WmiCommand) map.get("Edit.ExecuteCode"); // Look up the command.
        inMapCommands = true;
        if (mapCommand == null) { // Couldn't fetch it from the list of mapped commands, so get a proxy.
            mapCommand = WmiCommand.getCommandProxy("Edit.ExecuteCode"); 
            inMapCommands = false;
        }
        if (mapCommand != null) {
            mapCommand.setResources(new String []{
                    "Execute Code",    // Label for non-undoable commands
                    null,    // Tooltip for non-undoable commands
                    null, // The name of the icon for non-undoable commands
                    "meta E, meta typed =, alt ENTER",    // Default accelerator  
                    null,    // Default label (typically displayed on ChooseExpressionMenus)
                    null,    // Default last-do-item string (typically the name of a command's action)
                    null,    // Default status-bar string
                    "NONE",    // Action Type
                    null,    // Label for undoable commands
                    "default",
                    null,
                    null,
                    null
                    });
            if (inMapCommands) { // Since the command was obtained from the list of commands, simply update the resources registered with the command
                WmiCommand.registerCommand(mapCommand);
            }
        } 
        
        // Repeats the Edit.Explore resources set at registration. Keep both arrays equal when
        // editing either one.
        mapCommand = (WmiCommand) map.get("Edit.Explore"); // Look up the command.
        inMapCommands = true;
        if (mapCommand == null) { // Couldn't fetch it from the list of mapped commands, so get a proxy.
            mapCommand = WmiCommand.getCommandProxy("Edit.Explore"); 
            inMapCommands = false;
        }
        if (mapCommand != null) {
            mapCommand.setResources(new String []{
                    "E~xplore",    // Label for non-undoable commands
                    "Explore",    // Tooltip for non-undoable commands
                    null, // The name of the icon for non-undoable commands
                    null,    // Default accelerator  
                    null,    // Default label (typically displayed on ChooseExpressionMenus)
                    null,    // Default last-do-item string (typically the name of a command's action)
                    null,    // Default status-bar string
                    "READ",    // Action Type
                    null,    // Label for undoable commands
                    "default",
                    null,
                    null,
                    null
                    });
            if (inMapCommands) { // Since the command was obtained from the list of commands, simply update the resources registered with the command
                WmiCommand.registerCommand(mapCommand);
            }
        } 
        
        
        // The name is passed exactly as written, tab characters included, to both the map and
        // getCommandProxy. It matches only a command known under that whole string. Every slot
        // except the runtime-flag default is null.
        mapCommand = (WmiCommand) map.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression"); // Look up the command.
        inMapCommands = true;
        if (mapCommand == null) { // Couldn't fetch it from the list of mapped commands, so get a proxy.
            mapCommand = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression"); 
            inMapCommands = false;
        }
        if (mapCommand != null) { // Need to update the resources
            mapCommand.setResources(new String []{
                    null,    // Label for non-undoable commands
                    null,    // Tooltip for non-undoable commands
                    null, // The name of the icon for non-undoable commands
                    null,    // Default accelerator  
                    null,    // Default label (typically displayed on ChooseExpressionMenus)
                    null,    // Default last-do-item string (typically the name of a command's action)
                    null,    // Default status-bar string
                    null,    // Action Type
                    null,    // Label for undoable commands
                    "default", // Default state of the runtime flag associated with the command
                    null,    // Label for extra runtime flags.
                    null, // Architectures that ignore this command
                    null  // Architectures that use this command
                    });
            if (inMapCommands) { // Since the command was obtained from the list of commands, simply update the resources registered with the command
                WmiCommand.registerCommand(mapCommand);
            }
        } 
        
        
        
        // Restores auto-registration for commands created after this loader. An exception thrown
        // earlier in the method propagates before this line runs, so the switch stays off in that
        // case.
        WmiCommand.setAutoRegister(true);
                
        
        return true;
    }
    
    /**
     * Each item is looked up by the command name registered in loadCommands, so the names used in
     * the builders below must match those exactly.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildEditMenu(menu);        
    }
    

    /*========================================================================
=		Build Menus
========================================================================*/    
    private void buildEditMenu(final JMenu menu) {
        // The text set here replaces any text the caller gave the menu. Item order on the menu is
        // the order of the calls below.
        menu.setText("Edit");
        
        JMenu subMenu = null;
        JMenuItem menuItem = null;
        
                
        
        
        menuItem = buildUndoItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildRedoItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        
        
        menuItem = buildCutItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildCopyItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildCopyAsMathMLItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildPasteItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildDeleteElementItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        
        
        menuItem = buildSelectSectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildSelectAllItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        
        
        menuItem = buildFindReplaceItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildGoToBookmarkItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildHyperlinksItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildComponentPropertiesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        
        // Submenus are added whether or not any of their items resolved, so missing commands leave
        // an empty "Component Code" entry.
        subMenu = new JMenu();
        // The builder receives the submenu, so its items attach their menu listeners to the
        // submenu rather than to the Edit menu.
        buildComponentCodeMenu(subMenu);
        menu.add(subMenu);

                menu.addSeparator();
        
        menuItem = buildEntryModeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        
        menuItem = buildExecutableMathItem(menu); 
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        
        
        // Like Component Code, this submenu is added even if none of its items resolve.
        subMenu = new JMenu();
        buildSplitOrJoinMenu(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildDocumentBlocksMenu(subMenu);
        menu.add(subMenu);

                menu.addSeparator();
        
        
        menuItem = buildEvaluateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildEvaluateAndDisplayItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        
        menuItem = buildExploreItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        
        subMenu = new JMenu();
        buildExecuteMenu(subMenu);
        menu.add(subMenu);

        
        menuItem = buildExecuteCodeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        subMenu = new JMenu();
        buildRemoveOutputMenu(subMenu);
        menu.add(subMenu);

        
        menuItem = buildUserProfileItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        
        menuItem = buildStartupCodeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        
        menuItem = buildLoginItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        
        menuItem = buildResetPasswordItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        
        
        menuItem = buildAnnotationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildDeleteAnnotationsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        
        
        menuItem = buildCreateTaskItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        

    }
    
    /**
     * Returns null when the command or its menu item cannot be obtained, and the caller then
     * leaves the item out. The label, tooltip and accelerator here are written out again instead
     * of being read from the command's resources, so they must be kept equal to the strings in
     * loadCommands by hand. setAccelerator replaces any accelerator createMenuItem may have set.
     */
    private JMenuItem buildUndoItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Undo", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Undo");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Undo the last operation");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Z"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }

    /**
     * Follows the same pattern as buildUndoItem. The strings must match the Edit.Redo resources.
     */
    private JMenuItem buildRedoItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Redo", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Redo");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Redo the last undone operation");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Y"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * The tooltip and accelerator here match those given in the mapping step of loadCommands, not
     * the registration, which left them null.
     */
    private JMenuItem buildCutItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Cut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cut the selection to the clipboard");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta X"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }

    private JMenuItem buildCopyItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Copy");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Copy the selection to the clipboard");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta C"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * The command comes from outside this class. If getCommandProxy returns null, no item is
     * returned and the menu simply lacks Copy as MathML.
     */
    private JMenuItem buildCopyAsMathMLItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Copy as MathML");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Like Copy as MathML, Paste depends on a command created outside this class, and the item is
     * left out when it is missing.
     */
    private JMenuItem buildPasteItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Paste");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Paste the clipboard contents to the worksheet");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta V"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildDeleteElementItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Delete Element");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildSelectSectionItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.SelectSection", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Select Section");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildSelectAllItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.SelectAll", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Select All");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta A"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildFindReplaceItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.FindText", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Find/Replace...");  
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildGoToBookmarkItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Go To Bookmark..."); 
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildHyperlinksItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Hyperlinks..."); 
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildComponentPropertiesItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (command != null) {
            menuItem = command.createMenuItem("Component Properties...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Items appear in the order of the calls below, which differs from the order of registration
     * in loadCommands.
     */
    private void buildComponentCodeMenu(final JMenu menu) {
        menu.setText("Component Code");
        
        JMenuItem menuItem = null;
        
        menuItem = buildEditValueChangedItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildEditClickItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildOnStartItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildOnStopItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildOnDataItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildDraggedItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildDragEndItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildHoverItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildSelectItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildContentChangedItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }

    /**
     * The command named Edit.ComponentCode.Position carries the Value Changed label.
     */
    private JMenuItem buildEditValueChangedItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Value Changed Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildEditClickItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Click Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildOnStartItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Recording Start Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildOnStopItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Recording End Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildOnDataItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Data Available Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildDraggedItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Dragged Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildDragEndItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Drag End Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildHoverItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Hover Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildSelectItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Select Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildContentChangedItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Content Changed Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * createMenuItem receives two labels here. Only the first, "Switch to Text Mode", also appears
     * in the command's resources.
     */
    private JMenuItem buildEntryModeItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.EntryMode", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Switch to Text Mode", "Switch to Math Mode");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Change the mode for entering expressions");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildExecutableMathItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);   
        if (command != null) {
           menuItem = command.createMenuItem("Executable Math"); 
           if (menuItem != null) {
               menuItem.addActionListener(command);
               menuItem.setToolTipText("Shift+F5 Toggle Executable Math ");
               menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
               command.addMenuListeners(menu, menuItem);
           } 
        }
        return menuItem;
    }
    
    /**
     * The JMenu created in buildEditMenu has no text, so the submenu's label comes only from this
     * call. The same holds for the other submenu builders.
     */
    private void buildSplitOrJoinMenu(final JMenu menu) {
        menu.setText("Split or Join");
        JMenuItem menuItem = null;
        
        menuItem = buildSplitExGroupItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildJoinExGroupsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildSplitSectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildJoinSectionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }
    
    /**
     * Only "F3" is installed, the first of the two strokes in the resource string.
     */
    private JMenuItem buildSplitExGroupItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Split Execution Group");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Only "F4" is installed, the first of the two strokes in the resource string.
     */
    private JMenuItem buildJoinExGroupsItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Join Execution Groups");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Only "shift F3" is installed, the first of the two strokes in the resource string.
     */
    private JMenuItem buildSplitSectionItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Split Section"); 
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Only "shift F4" is installed, the first of the two strokes in the resource string.
     */
    private JMenuItem buildJoinSectionsItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Join Sections");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private void buildDocumentBlocksMenu(final JMenu menu) {
        menu.setText("Document Blocks");
        
        JMenuItem menuItem = null;
        
        menuItem = buildCreateDocBlockItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildRemoveDocBlockItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildSelectExecutionGroupItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildSelectDocBlockItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildShowExecutionGroupItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildShowCommandItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildInlineOutputItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildPresentationDisplayItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }
    
    private JMenuItem buildCreateDocBlockItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Create Document Block");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create a new Document Block or enclose the current selection in one");
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildRemoveDocBlockItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Remove Document Block");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildSelectExecutionGroupItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Select Execution Group");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildSelectDocBlockItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Select Document Block");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildShowExecutionGroupItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Show Execution Group");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildShowCommandItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Show Command");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildInlineOutputItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Inline Document Output");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildPresentationDisplayItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Toggle Input/Output Display"); 
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildEvaluateItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Evaluate", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Evaluate");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Only the first stroke of the resource list "meta typed =, alt ENTER" is installed.
     */
    private JMenuItem buildEvaluateAndDisplayItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Evaluate and Display Inline");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Both labels passed to createMenuItem are "Explore", so the item shows the same text
     * whichever label is used.
     */
    private JMenuItem buildExploreItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Explore", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Explore","Explore");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Explore");
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private void buildExecuteMenu(final JMenu menu) {
        menu.setText("Execute");
        
        JMenuItem menuItem = null;
        
        menuItem = buildExecuteSelectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildExecuteWorksheetItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildRepeatAutoexecuteItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }

    /**
     * Only the first stroke of the resource list is installed.
     */
    private JMenuItem buildExecuteSelectionItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Selection");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Execute all selected groups");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildExecuteWorksheetItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Worksheet");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Execute the entire worksheet");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildRepeatAutoexecuteItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Repeat Autoexecute");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Repeat autoexecution of marked groups");
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Only "meta E" is installed, the first of the three strokes in the resource list.
     */
    private JMenuItem buildExecuteCodeItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Execute Code");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta E"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private void buildRemoveOutputMenu(final JMenu menu) {
        menu.setText("Remove Output");
        
        JMenuItem menuItem = null;
        
        menuItem = buildFromSelectionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildFromWorksheetItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
    }
    
    private JMenuItem buildFromSelectionItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);   
        if (command != null) {
            menuItem = command.createMenuItem("From Selection");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildFromWorksheetItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);   
        if (command != null) {
            menuItem = command.createMenuItem("From Worksheet"); 
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove all output from the worksheet.");
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildUserProfileItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.UserProfile", true);   
        if (command != null) {
            menuItem = command.createMenuItem("User Profile");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Both labels passed to createMenuItem are "Startup Code".
     */
    private JMenuItem buildStartupCodeItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Startup Code", "Startup Code");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Edit startup code");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildLoginItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Login", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Provide Workbook Password");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Provide the password to open locked content in the workbook");
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildResetPasswordItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Set/Reset Workbook Password");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set or Reset the password to lock content in the workbook");
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildAnnotationItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.Annotation", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Edit Annotation");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    /**
     * Looks up Edit.DeleteAnnotation by itself, not the tab-joined name used in the mapping step
     * of loadCommands.
     */
    private JMenuItem buildDeleteAnnotationsItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Delete Annotations");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }
    
    private JMenuItem buildCreateTaskItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        
        command = WmiCommand.getCommandProxy("Edit.CreateTask", true);   
        if (command != null) {
            menuItem = command.createMenuItem("Create Task");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            } 
        }
        return menuItem;
    }

}
