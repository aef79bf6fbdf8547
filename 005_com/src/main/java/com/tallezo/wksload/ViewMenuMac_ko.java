package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the View menu from WmiCommand proxies looked up by menu key. loadCommands has to run
 * before buildMenu, because each build method asks the registry for a key set up there. When a
 * lookup or item creation gives null, that entry is left out of the menu.
 */
public class ViewMenuMac_ko implements WmiMenuBuilder
{
    /** Loads the commands for the View menu.
     */
    public boolean loadCommands()
    {
    	WmiWorksheet.progress("loadCommands in ViewMenuMac_ko.java");
    	
    	WmiCommand command = null;
    	// The blocks after loadShowPaletteCommands look in this map before the global registry. A
    	// command found here is passed to registerCommand again after its resources change. A
    	// command found only through getCommandProxy is updated in place.
    	Map replacementTable = new HashMap();
    	
    	// Auto-registration stays off for the whole load and is switched back on just before
    	// returning. Each proxy below is registered explicitly, and only after setResources, so it
    	// enters the registry with its label, keys and access level already filled in.
    	WmiCommand.setAutoRegister(false);

        /* View.NextTabCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", // Command ID
            "View.NextTab", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Every resources array in this method has thirteen slots, in the fixed order the inline
        // comments name. Moving or dropping one slot shifts every later field. The Key slot may
        // hold several strokes separated by commas; here ctrl TAB and ctrl PAGE_DOWN both go to
        // the next tab.
        String[] commandNextTabCommand_Rsrcs = { 
        		"~Next Tab", // Label
                null, // Description
                null, // Name
                "ctrl TAB, ctrl PAGE_DOWN", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        // setResources comes before registerCommand so the command is never registered without its
        // resources.
        command.setResources(commandNextTabCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.PreviousTabCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", // Command ID
            "View.PreviousTab", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Differs from the next-tab entry only by shift on TAB and by PAGE_UP instead of
        // PAGE_DOWN. Keep the two sets of strokes distinct when editing either.
        String[] commandPreviousTabCommand_Rsrcs = { 
        		"Pre~vious Tab", // Label
                null, // Description
                null, // Name
                "ctrl shift TAB, ctrl PAGE_UP", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandPreviousTabCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ToolBarCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", // Command ID
            "View.ToolBar", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // From here the labels and descriptions are escaped localized strings. The matching
        // build*Item methods repeat them without the "(~X)" suffix, so an edit here also needs an
        // edit there.
        String[] commandToolBarCommand_Rsrcs = { 
                "\ud234\ubc14(~T)", // Label
                "\uba54\uc778 \ud234 \ubc14\uc758 \ud45c\uc2dc \ud1a0\uae00", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandToolBarCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ContextBarCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", // Command ID
            "View.ContextBar", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandContextBarCommand_Rsrcs = { 
        	"\ucf58\ud14d\uc2a4\ud2b8 \ubC14(~C)", // Label
                "\ucf58\ud14d\uc2a4\ud2b8 \ud234 \ubc14\uc758 \ud45c\uc2dc \ud1a0\uae00", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandContextBarCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.StatusBarCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", // Command ID
            "View.StatusBar", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandStatusBarCommand_Rsrcs = { 
                "\uC0C1\uD0DC \uBC14(~S)", // Label
                "\uC0C1\uD0DC \uBC14\uC758 \uD45C\uC2DC \uD1A0\uAE00", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandStatusBarCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.MarkersCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", // Command ID
            "View.Markers", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandMarkersCommand_Rsrcs = { 
                "\uB9C8\uCEE4(~M)", // Label
                "\uB9C8\uCEE4 \uC601\uC5ED\uC758 \uD45C\uC2DC \uD1A0\uAE00", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandMarkersCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.SubexpressionPopupsCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", // Command ID
            "View.SubexpressionPopups", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // This is one of the few entries in the first half with the Name slot filled. Most others
        // leave it null.
        String[] commandSubexpressionPopupsCommand_rsrcs = { 
        		"Clic~kable Math Popups", // Label
        		"Toggle the display of clickable math popups", // Description
        		"Live_equ_toolbox_button", // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandSubexpressionPopupsCommand_rsrcs);
        WmiCommand.registerCommand(command);


        /* View.LabelCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", // Command ID
            "View.Label", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Label and Reference both need WRITE access and set an Execution Message. The bar and
        // marker toggles above need only NONE and have no message.
        String[] commandLabelCommand_Rsrcs = { 
                "\uB77C\uBCA8 \uD45C\uC2DC \uD1A0\uAE00(~D)", // Label
                "\uB77C\uBCA8 \uD45C\uC2DC \uD1A0\uAE00", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "\uB77C\uBCA8 \uAC00\uC2DC\uC131 \uBCC0\uACBD", // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandLabelCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ReferenceCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", // Command ID
            "View.Reference", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Mirrors the Label command in flags, access level and message slot. Only the command ID,
        // menu key and strings differ.
        String[] commandReferenceCommand_Rsrcs = { 
        		"\uCC38\uC870 \uD45C\uC2DC \uD1A0\uAE00(~R)", // Label
                "\uB77C\uBCA8 \uCC38\uC870\uC758 \uD45C\uC2DC \uD1A0\uAE00", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "\uCC38\uC870 \uD45C\uC2DC \uBCC0\uACBD", // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandReferenceCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.TaskHighlightCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", // Command ID
            "View.HighlightTaskElements", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            1, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // TaskHighlight and AtomicVariables are the only entries here with READ as the access
        // level. Both also use flags 1.
        String[] commandTaskHighlightCommand_Rsrcs = { 
                "\uC791\uC5C5 \uC694\uC18C", // Label
                "\uB2E4\uC591\uD55C \uC791\uC5C5 \uC694\uC18C\uC5D0 \uD558\uC774\uB77C\uC774\uD2B8\uD569\uB2C8\uB2E4.", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "READ", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandTaskHighlightCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.AtomicVariablesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", // Command ID
            "View.ToggleAtomicVariables", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            1, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // The buildAtomicVariablesItem label drops the "~" that marks a letter in this label. Its
        // tooltip repeats the description word for word.
        String[] commandAtomicVariablesCommand_Rsrcs = { 
                "Atomic Variab~les", // Label
                "Toggle formatting for atomic variables.", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "READ", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandAtomicVariablesCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.Zoom75Command */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", // Command ID
            "View.ZoomFactor.Zoom75", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Zoom presets take meta plus a digit, on both the main row and the keypad. Worked
        // sequence: 1 gives 75%, 2 gives 100%, 3 gives 125%, 4 gives 150%, 5 gives 200%, 6 gives
        // 300%, 7 gives 400%, and 0 gives the default entry further down. Changing one preset's
        // key means checking the rest of this sequence and the accelerator in the matching build
        // method.
        String[] commandZoom75Command_Rsrcs = { 
                "75%", // Label
                "\uC90C 75%", // Description
                null, // Name
                "meta 1, meta NUMPAD1", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoom75Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.Zoom100Command */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", // Command ID
            "View.ZoomFactor.Zoom100", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandZoom100Command_Rsrcs = { 
                "100%", // Label
                "\uC90C 100%", // Description
                null, // Name
                "meta 2, meta NUMPAD2", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoom100Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.Zoom125Command */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", // Command ID
            "View.ZoomFactor.Zoom125", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Unlike the neighbouring presets, this description is plain English. buildZoom125Item
        // sets the same text as its tooltip.
        String[] commandZoom125Command_Rsrcs = { 
                "125%", // Label
                "Zoom 125%", // Description
                null, // Name
                "meta 3, meta NUMPAD3", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoom125Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.Zoom150Command */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", // Command ID
            "View.ZoomFactor.Zoom150", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // This is the only zoom preset with the Name slot set.
        String[] commandZoom150Command_Rsrcs = { 
                "150%", // Label
                "\uC90C 150%", // Description
                "zoom2", // Name
                "meta 4, meta NUMPAD4", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoom150Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.Zoom200Command */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", // Command ID
            "View.ZoomFactor.Zoom200", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandZoom200Command_Rsrcs = { 
                "200%", // Label
                "\uC90C 200%", // Description
                null, // Name
                "meta 5, meta NUMPAD5", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoom200Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.Zoom300Command */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", // Command ID
            "View.ZoomFactor.Zoom300", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandZoom300Command_Rsrcs = { 
                "300%", // Label
                "\uC90C 300%", // Description
                null, // Name
                "meta 6, meta NUMPAD6", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoom300Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.Zoom400Command */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", // Command ID
            "View.ZoomFactor.Zoom400", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandZoom400Command_Rsrcs = { 
                "400%", // Label
                "\uC90C 400%", // Description
                null, // Name
                "meta 7, meta NUMPAD7", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoom400Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.ZoomInCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", // Command ID
            "View.ZoomFactor.ZoomIn", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // ZoomIn and ZoomOut use Command State 0, while the fixed presets use 1. ZoomIn binds one
        // stroke; ZoomOut below binds two.
        String[] commandZoomInCommand_Rsrcs = { 
                "Zoom In", // Label
                "Zoom In", // Description
                "zoomin", // Name
                "ctrl shift EQUALS", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoomInCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.ZoomOutCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", // Command ID
            "View.ZoomFactor.ZoomOut", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Two strokes are listed, but buildZoomOutItem can put only the first one, ctrl MINUS, on
        // the menu item.
        String[] commandZoomOutCommand_Rsrcs = { 
                "Zoom Out", // Label
                "Zoom Out", // Description
                "zoomout", // Name
                "ctrl MINUS, ctrl shift MINUS", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoomOutCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ZoomFactor.ZoomDefaultCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", // Command ID
            "View.ZoomFactor.ZoomDefault", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Completes the meta digit sequence with 0, on the main row and on the keypad.
        String[] commandZoomDefaultCommand_Rsrcs = { 
                "Default", // Label
                "Zoom To Default", // Description
                "zoomdef", // Name
                "meta 0, meta NUMPAD0", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandZoomDefaultCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.TypesettingRulesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", // Command ID
            "View.TypesettingRules", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // "Initially checked?" is the string "FALSE" here. Elsewhere it is null or "TRUE", so the
        // slot is read as text and not as a boolean.
        String[] commandTypesettingRulesCommand_Rsrcs = { 
                "\uD0C0\uC774\uD504\uC138\uD305 \uBC95\uCE59(~y)...", // Label
                "\uD0C0\uC774\uD504\uC138\uD305 \uBD84\uC11D\uACFC \uD45C\uC2DC \uBC95\uCE59 \uAC00\uB2A5", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                "FALSE", // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandTypesettingRulesCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Sections.ExpandAllCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", // Command ID
            "View.Sections.ExpandAllSections", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            true, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // requiresArgument is true. The only other command in this method with that setting is
        // View.Home. Both Execution and Undo messages are set, and the initial-check string is
        // "TRUE".
        String[] commandExpandAllCommand_Rsrcs = { 
                "~Expand All Sections", // Label
                "Expand all sections in the worksheet", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "Expand All Sections", // Execution Message
                "Expanding all sections...", // Undo Message
                "WRITE", // Required Access Level
                "TRUE", // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandExpandAllCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Sections.ExpandCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", // Command ID
            "View.Sections.ExpandSection", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // The single-section expand and collapse entries carry nothing but the WRITE access level.
        // buildSectionsMenu does not place them, and their access level is set again after
        // loadShowPaletteCommands.
        String[] commandExpandCommand_Rsrcs = { 
                null, // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandExpandCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Sections.CollapseAllCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", // Command ID
            "View.Sections.CollapseAllSections", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // The Execution Message matches the label text without the "~". The Undo Message is the
        // progressive form.
        String[] commandCollapseAllCommand_Rsrcs = { 
        		"Co~llapse All Sections", // Label
                "Collapse all sections in the worksheet", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "Collapse All Sections", // Execution Message
                "Collapsing all sections...", // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandCollapseAllCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Sections.CollapseCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", // Command ID
            "View.Sections.CollapseSection", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandCollapseCommand_Rsrcs = { 
                null, // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandCollapseCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Section.DrawButtonCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", // Command ID
            "View.Section.DrawButton", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // The label and description describe opposite states of one checkbox. Checked hides the
        // arrow; unchecked shows arrow and boundary and allows expand and collapse.
        String[] commandDrawButtonCommand_Rsrcs = { 
                "Hide arrow and stay expanded", // Label
                "Uncheck to show arrow, boundary and allow expand/collapse", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "Section Arrow Show/Hide", // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandDrawButtonCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ForwardCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", // Command ID
            "View.Forward", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Forward and Back set the Name slot and an Undo Message, but no Execution Message. Both
        // need only NONE access.
        String[] commandForwardCommand_Rsrcs = { 
                "\uC55E\uC73C\uB85C(~F)", // Label
                "\uD558\uC774\uD37C\uB9C1\uD06C \uD788\uC2A4\uD1A0\uB9AC\uC5D0\uC11C \uB2E4\uC74C \uC6CC\uD06C\uC2DC\uD2B8\uB85C \uAC00\uAE30", // Description
                "fwd", // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                "\uB2E4\uC74C \uC6CC\uD06C\uC2DC\uD2B8\uB85C \uAC00\uAE30...", // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandForwardCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.HomeCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", // Command ID
            "View.Home", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            true, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // requiresArgument is true and the initial-check string is "TRUE", the same settings as
        // the expand-all entry. The strings here are plain English.
        String[] commandHomeCommand_Rsrcs = { 
                "Home", // Label
                "Open the start page", // Description
                "home", // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                "Opening the start page", // Undo Message
                "NONE", // Required Access Level
                "TRUE", // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandHomeCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.BackCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", // Command ID
            "View.Back", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandBackCommand_Rsrcs = { 
                "\uB4A4\uB85C(~B)", // Label
                "\uD558\uC774\uD37C\uB9C1\uD06C \uD788\uC2A4\uD1A0\uB9AC\uC5D0\uC11C \uC774\uC804 \uC6CC\uD06C\uC2DC\uD2B8\uB85C \uB4A4\uB3CC\uC544\uAC00\uAE30", // Description
                "back", // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                "\uC774\uC804 \uC6CC\uD06C\uC2DC\uD2B8\uB85C \uB4A4\uB3CC\uC544\uAC00\uAE30...", // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandBackCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ViewContentsCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", // Command ID
            "View.ViewContents", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // The Execution Message repeats the label without its trailing "...".
        String[] commandViewContentsCommand_Rsrcs = { 
        		"\uB0B4\uC6A9 \uBCF4\uC774\uAE30/\uC228\uAE30\uAE30...", // Label
                "\uC6CC\uD06C\uC2DC\uD2B8 \uB0B4\uC6A9 \uBCF4\uC774\uAC70\uB098 \uC228\uAE30\uAE30", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "\uB0B4\uC6A9 \uBCF4\uC774\uAE30/\uC228\uAE30\uAE30", // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewContentsCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.HeaderFooter */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", // Command ID
            "View.HeaderFooter", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandViewHeaderFooter_Rsrcs = { 
        		"~Header Footer...", // Label
                "Header Footer", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewHeaderFooter_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.TabNewWindowCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", // Command ID
            "View.TabNewWindow", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // This entry and the typesetting entry are the only ones whose initial-check slot is
        // "FALSE".
        String[] commandTabNewWindowCommand_Rsrcs = { 
                "\uC0C8 \uCC3D\uC5D0\uC11C \uD0ED \uC5F4\uAE30(~O)", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                "FALSE", // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandTabNewWindowCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.ArrangePalettesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", // Command ID
            "View.Palettes.ArrangePalettes", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // These same thirteen values are applied again in the block after loadShowPaletteCommands,
        // and that later setResources call runs last. Edit both places together.
        String[] commandArrangePalettesCommand_Rsrcs = { 
                "\uD314\uB808\uD2B8 \uC815\uB82C(~A)...", // Label
                "\uD314\uB808\uD2B8 \uBC30\uCE58\uC640 \uD45C\uC2DC", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandArrangePalettesCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.RemovePaletteCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", // Command ID
            "View.Palettes.RemovePalette", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Remove, show-default and show-all palette entries have a label only. None of them has a
        // description or messages.
        String[] commandRemovePaletteCommand_Rsrcs = { 
                "\uD314\uB808\uD2B8 \uC81C\uAC70", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandRemovePaletteCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.ShowDefaultPalettesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", // Command ID
            "View.Palettes.ShowDefaultPalettes", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandShowDefaultPalettesCommand_Rsrcs = { 
                "\uB514\uD3F4\uD2B8 \uD314\uB808\uD2B8 \uBCF4\uC774\uAE30", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandShowDefaultPalettesCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.ShowAllPalettesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", // Command ID
            "View.Palettes.ShowAllPalettes", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandShowAllPalettesCommand_Rsrcs = { 
                "\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uBCF4\uC774\uAE30", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandShowAllPalettesCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.ExpandAllPalettesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", // Command ID
            "View.Palettes.ExpandAllPalettes", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandExpandAllPalettesCommand_Rsrcs = { 
                "\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uD3B4\uAE30", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandExpandAllPalettesCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.CollapseAllPalettesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", // Command ID
            "View.Palettes.CollapseAllPalettes", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandCollapseAllPalettesCommand_Rsrcs = { 
                "\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uBD95\uAD34", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandCollapseAllPalettesCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.ExpandAllDocksCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", // Command ID
            "View.Palettes.ExpandAllDocks", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandExpandAllDocksCommand_Rsrcs = { 
                "\uB3C4\uD06C \uD3B4\uAE30(~E)", // Label
                "\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uB3C4\uD06C \uD3B4\uAE30", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandExpandAllDocksCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.CollapseAllDocksCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", // Command ID
            "View.Palettes.CollapseAllDocks", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandCollapseAllDocksCommand_Rsrcs = { 
                "\uB3C4\uD06C \uBD95\uAD34(~C)", // Label
                "\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uB3C4\uD06C \uBD95\uAD34", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandCollapseAllDocksCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.Favorites.Add */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", // Command ID
            "View.Palettes.Favorites.Add", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            1, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Favorites add and remove leave Required Access Level null, unlike every other entry
        // before loadShowPaletteCommands. Both use flags 1.
        String[] commandViewPalettesAddToFavorites_Rsrcs = { 
                "\uC120\uD638 \uD314\uB808\uD2B8\uB85C \uCD94\uAC00", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                null, // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewPalettesAddToFavorites_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Palettes.Favorites.Remove */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", // Command ID
            "View.Palettes.Favorites.Remove", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            1, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandViewPalettesRemoveFromFavorites_Rsrcs = { 
                "\uC120\uD638 \uD314\uB808\uD2B8\uB85C\uBD80\uD130 \uC0AD\uC81C", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                null, // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewPalettesRemoveFromFavorites_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.ShowHiddenContent */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", // Command ID
            "View.WorkbookExplorer.ShowHiddenContent", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // ShowHiddenContent and Mode.Hidden further down use the same label text. Only this
        // command is placed, by buildShowHiddenContentItem.
        String[] commandWorkbookNavigator_HiddenContent_Rsrcs = { 
                "Show Hidden Content", // Label
                "Show hidden content in the Workbook Navigator palette", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookNavigator_HiddenContent_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.ShowNumbering */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", // Command ID
            "View.WorkbookExplorer.ShowNumbering", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandWorkbookNavigator_Numbering_Rsrcs = { 
                "Numbering", // Label
                "Show numbering in the Workbook Navigator palette", // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookNavigator_Numbering_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.Mode.Browser */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", // Command ID
            "View.WorkbookExplorer.Mode.Browser", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // The Mode.* commands are registered here, but buildWorkbookNavigatorMenu places none of
        // them. The Workbook Navigator submenu holds only the two toggles and the Zoom submenu.
        String[] commandWorkbookNavigator_Browser_Rsrcs = { 
                "Browser", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookNavigator_Browser_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.Mode.Developer */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", // Command ID
            "View.WorkbookExplorer.Mode.Developer", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandWorkbookNavigator_Developer_Rsrcs = { 
                "Developer", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookNavigator_Developer_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.Mode.AllWorkbooks */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", // Command ID
            "View.WorkbookExplorer.Mode.AllWorkbooks", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandWorkbookNavigator_AllWorkbooks_Rsrcs = { 
                "All Workbooks", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookNavigator_AllWorkbooks_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.Mode.Hidden */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", // Command ID
            "View.WorkbookExplorer.Mode.Hidden", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandWorkbookNavigator_Hidden_Rsrcs = { 
                "Show Hidden Content", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookNavigator_Hidden_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.Mode.NoFilters */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", // Command ID
            "View.WorkbookExplorer.Mode.NoFilters", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandWorkbookNavigator_NoFilters_Rsrcs = { 
                "No Filters", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookNavigator_NoFilters_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.Zoom.Zoom100 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", // Command ID
            "View.WorkbookExplorer.Zoom.Zoom100", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Workbook Navigator zoom steps have no key strokes and no description. They go into the
        // Zoom submenu built by buildZoomWorkbookMenu, which is separate from the worksheet zoom
        // presets.
        String[] commandWorkbookExplorerZoom100Command_Rsrcs = { 
                "100%", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookExplorerZoom100Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.Zoom.Zoom125 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", // Command ID
            "View.WorkbookExplorer.Zoom.Zoom125", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandWorkbookExplorerZoom125Command_Rsrcs = { 
                "125%", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookExplorerZoom125Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.WorkbookExplorer.Zoom.Zoom150 */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", // Command ID
            "View.WorkbookExplorer.Zoom.Zoom150", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandWorkbookExplorerZoom150Command_Rsrcs = { 
                "150%", // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandWorkbookExplorerZoom150Command_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.AssignmentCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", // Command ID
            "View.Assignment", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // Both message slots are set. The Execution Message is the label without "(~A)".
        String[] commandViewAssignment_Rsrcs = { 
                "\uD560\uB2F9(~A)", // Label
                "\uD560\uB2F9\uC73C\uB85C \uC6CC\uD06C\uC2DC\uD2B8 \uBCF4\uAE30", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "\uD560\uB2F9", // Execution Message
                "\uD560\uB2F9\uC73C\uB85C \uC6CC\uD06C\uC2DC\uD2B8 \uBCF4\uAE30...", // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewAssignment_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.SlidesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", // Command ID
            "View.Slides", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // The same strings and the same meta F11 key are applied again in the View.Slides block
        // after loadShowPaletteCommands; the escapes differ only in letter case. buildSlidesItem
        // repeats the key as its accelerator.
        String[] commandViewSlides_Rsrcs = { 
                "\uc2ac\ub77c\uc774\ub4dc\uc1fc(~d)", // Label
                "\uc2ac\ub77c\uc774\ub4dc\uc1fc\ub85c \uc6cc\ud06c\uc2dc\ud2b8 \ubcf4\uae30", // Description
                null, // Name
                "meta F11", // Key
                null, // Glyph
                "\uc2ac\ub77c\uc774\ub4dc\uc1fc", // Execution Message
                "\uc2ac\ub77c\uc774\ub4dc\uc1fc\ub85c \uc6cc\ud06c\uc2dc\ud2b8 \ubcf4\uae30...", // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewSlides_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ShowRegionRangesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", // Command ID
            "View.ShowRegionRanges", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // The region and section range toggles have no label, only an Execution Message and WRITE
        // access. buildViewMenu does not place them.
        String[] commandShowRegionRanges_Rsrcs = { 
                null, // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                "\uC218\uD589 \uADF8\uB8F9 \uBC94\uC704 \uD1A0\uAE00", // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandShowRegionRanges_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ShowSectionRangesCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", // Command ID
            "View.ShowSectionRanges", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandShowSectionRanges_Rsrcs = { 
                null, // Label
                null, // Description
                null, // Name
                null, // Key
                null, // Glyph
                "\uC139\uC158 \uBC94\uC704 \uD1A0\uAE00", // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandShowSectionRanges_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Sections.AutoExpandCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", // Command ID
            "View.Sections.AutoExpandSections", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // AutoExpand, HideAllButtons and ShowAllButtons are the entries placed in the Sections
        // submenu. The single-section expand and collapse commands are not.
        String[] commandSectionAutoExpandCommand_Rsrcs = { 
                "Autoexpanding Sections", // Label
                "Enable or disable autoexpanding sections", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "Change Autoexpanding Sections setting", // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandSectionAutoExpandCommand_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Sections.HideAllButtonsCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", // Command ID
            "View.Sections.HideAllButtons", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        String[] commandViewHideAllButtons_Rsrcs = { 
                "Hide all arrows and stay expanded", // Label
                "Hide all arrows, boundaries and stay expanded", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "Section Arrow Hide All", // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewHideAllButtons_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.Sections.ShowAllButtonsCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", // Command ID
            "View.Sections.ShowAllButtons", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            2, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // This command ID is a nested class of the hide-all command ID above. The two menu keys
        // stay separate.
        String[] commandViewShowAllButtons_Rsrcs = { 
                "Show all arrows", // Label
                "Show all arrows, boundaries and allow expand/collapse", // Description
                null, // Name
                null, // Key
                null, // Glyph
                "Section Arrow Show All", // Execution Message
                null, // Undo Message
                "WRITE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewShowAllButtons_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.RedrawWindow */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", // Command ID
            "View.RedrawWindow", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // RedrawWindow carries only a key stroke and no label, and buildViewMenu does not place
        // it.
        String[] commandViewRedrawWindow_Rsrcs = { 
                null, // Label
                null, // Description
                null, // Name
                "meta D", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewRedrawWindow_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.ExpandCodeCommand */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", // Command ID
            "View.ExpandCode", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // meta alt X is set here and again as the accelerator in buildExpandCodeItem. Keep the two
        // the same.
        String[] commandViewExpandCode_Rsrcs = { 
                "Expand Code Edit Region", // Label
                null, // Description
                null, // Name
                "meta alt X", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewExpandCode_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.CollapseCode */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", // Command ID
            "View.CollapseCode", // Menu Key
            "Worksheet", // Command Group
            0, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // meta alt C is set here and again in buildCollapseCodeItem. Keep the two the same.
        String[] commandViewCollapseCode_Rsrcs = { 
                "Collapse Code Edit Region", // Label
                null, // Description
                null, // Name
                "meta alt C", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewCollapseCode_Rsrcs);
        WmiCommand.registerCommand(command);


        /* View.FullScreen */
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", // Command ID
            "View.FullScreen", // Menu Key
            "Worksheet", // Command Group
            1, // Command State
            false, // requiresArgument
            false, // isProContextualCommand
            0, // flags
            0, // version
            "com.tallezo.worksheet.controller.view.resources.View", // resources
            null, // icon name
            true); // load struts
        // meta ctrl F is repeated as the accelerator in buildFullScreenItem.
        String[] commandViewFullScreen_Rsrcs = { 
                "Full Screen Mode", // Label
                null, // Description
                null, // Name
                "meta ctrl F", // Key
                null, // Glyph
                null, // Execution Message
                null, // Undo Message
                "NONE", // Required Access Level
                null, // Initially checked?
                "default", // File extension or application
                null, // Mnemonic
                null, // Popup Title
                null
        };
        command.setResources(commandViewFullScreen_Rsrcs);
        WmiCommand.registerCommand(command);

        // No ShowPalette command is constructed earlier in this method, so this call must come
        // before the blocks that look them up. If a key is still unknown afterwards, its lookup
        // gives null and that block does nothing.
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // "View.Palettes.ArrangePalettes"
        {
        	/* View.Palettes.ArrangePalettes */
        	boolean preRegistered = true;
        	// Each block follows the same steps. It tries replacementTable first and then the
        	// registry. preRegistered stays true only for a command taken from the table, and only
        	// such a command is passed to registerCommand again after its new resources are set.
        	command = (WmiCommand) replacementTable.get("View.Palettes.ArrangePalettes");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
        	}
        	if (command != null) {
        		// The trailing comma after the last null does not add a fourteenth slot. Java
        		// array initializers allow a trailing comma, so the array keeps the thirteen-slot
        		// layout used above.
        		String args[] = { 
        				"\uD314\uB808\uD2B8 \uC815\uB82C(~A)...", // Label
        				"\uD314\uB808\uD2B8 \uBC30\uCE58\uC640 \uD45C\uC2DC", // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				"NONE", // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.Expression"
        {
        	/* View.Palettes.ShowPalette.Expression */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Expression");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        	}
        	if (command != null) {
        		// The ShowPalette overrides set a label and the fixed "default" slot and nothing
        		// else. The labels match the text the buildShow*Item methods pass to
        		// createMenuItem.
        		String args[] = { 
        				"\uC2DD", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.Calculus"
        {
        	/* View.Palettes.ShowPalette.Calculus */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Calculus");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Calculus", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.Trigonometry"
        {
        	/* View.Palettes.ShowPalette.Trigonometry */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Trigonometry");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Trigonometric and Hyperbolic Functions", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.StudentRandomVariables"
        {
        	/* View.Palettes.ShowPalette.StudentRandomVariables */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.StudentRandomVariables");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Student Random Variables", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.GroupConstructors"
        {
        	/* View.Palettes.ShowPalette.GroupConstructors */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.GroupConstructors");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Group Constructors", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.Matrix"
        {
        	/* View.Palettes.ShowPalette.Matrix */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Matrix");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uD589\uC5F4", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.Layout"
        {
        	/* View.Palettes.ShowPalette.Layout */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Layout");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uB808\uC774\uC544\uC6C3", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.Component"
        {
        	/* View.Palettes.ShowPalette.Component */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Component");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uCF64\uD3EC\uB10C\uD2B8", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.Handwriting"
        {
        	/* View.Palettes.ShowPalette.Handwriting */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Handwriting");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uC2EC\uBCFC \uC778\uC2DD", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.UnitsSI"
        {
        	/* View.Palettes.ShowPalette.UnitsSI */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.UnitsSI");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uB2E8\uC704 (SI)", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.UnitsFPS"
        {
        	/* View.Palettes.ShowPalette.UnitsFPS */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.UnitsFPS");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uB2E8\uC704 (FPS)", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.AlphaRomanExtendedUpper"
        {
        	/* View.Palettes.ShowPalette.AlphaRomanExtendedUpper */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Roman \uD655\uC7A5\uB41C \uB300\uBB38\uC790", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.AlphaRomanExtendedLower"
        {
        	/* View.Palettes.ShowPalette.AlphaRomanExtendedLower */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Roman \uD655\uC7A5\uB41C \uC18C\uBB38\uC790", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.AlphaDiacritical"
        {
        	/* View.Palettes.ShowPalette.AlphaDiacritical */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.AlphaDiacritical");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uBD84\uBCC4 \uB9C8\uD06C", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.AlphaGreek"
        {
        	/* View.Palettes.ShowPalette.AlphaGreek */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.AlphaGreek");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Greek", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.AlphaCyrillic"
        {
        	/* View.Palettes.ShowPalette.AlphaCyrillic */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.AlphaCyrillic");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Cyrillic", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.AlphaScript"
        {
        	/* View.Palettes.ShowPalette.AlphaScript */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.AlphaScript");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uC2A4\uD06C\uB9BD\uD2B8", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.AlphaOpenFace"
        {
        	/* View.Palettes.ShowPalette.AlphaOpenFace */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.AlphaOpenFace");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Open Face", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.AlphaFraktur"
        {
        	/* View.Palettes.ShowPalette.AlphaFraktur */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.AlphaFraktur");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Fraktur", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathCommon"
        {
        	/* View.Palettes.ShowPalette.MathCommon */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathCommon");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uC77C\uBC18 \uC2EC\uBC8C", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathRelationalStandard"
        {
        	/* View.Palettes.ShowPalette.MathRelationalStandard */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathRelationalStandard");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uC0C1\uAD00", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathRelationalRound"
        {
        	/* View.Palettes.ShowPalette.MathRelationalRound */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathRelationalRound");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uC0C1\uAD00 \uBC18\uC62C\uB9BC", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathOperators"
        {
        	/* View.Palettes.ShowPalette.MathOperators */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathOperators");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uC5F0\uC0B0\uC790", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathLargeOperators"
        {
        	/* View.Palettes.ShowPalette.MathLargeOperators */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathLargeOperators");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uD070 \uC5F0\uC0B0\uC790", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathNegated"
        {
        	/* View.Palettes.ShowPalette.MathNegated */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathNegated");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uBD80\uC815", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathFenced"
        {
        	/* View.Palettes.ShowPalette.MathFenced */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathFenced");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uAD04\uD638", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathArrows"
        {
        	/* View.Palettes.ShowPalette.MathArrows */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathArrows");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uD654\uC0B4\uD45C", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathConstantsAndSymbols"
        {
        	/* View.Palettes.ShowPalette.MathConstantsAndSymbols */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uC0C1\uC218\uC640 \uC2EC\uBC8C", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathPunctuation"
        {
        	/* View.Palettes.ShowPalette.MathPunctuation */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathPunctuation");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uAD6C\uB450\uC810", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.MathMiscellaneous"
        {
        	/* View.Palettes.ShowPalette.MathMiscellaneous */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.MathMiscellaneous");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uADF8 \uC678", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.Accents"
        {
        	/* View.Palettes.ShowPalette.Accents */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Accents");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uAC15\uC870", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.Favorites"
        {
        	/* View.Palettes.ShowPalette.Favorites */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Favorites");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uC120\uD638", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }




        // "View.Palettes.ShowPalette.Cloud"
        {
        	/* View.Palettes.ShowPalette.Cloud */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.Cloud");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Maple Cloud", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }




        // "View.Palettes.ShowPalette.VariableManager"
        {
        	/* View.Palettes.ShowPalette.VariableManager */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.VariableManager");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Variables", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Palettes.ShowPalette.ENBVariableManager"
        {
        	/* View.Palettes.ShowPalette.ENBVariableManager */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Palettes.ShowPalette.ENBVariableManager");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
        	}
        	if (command != null) {
        		String args[] = { 
        				"Expression-Variables", // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault"
        {
        	/* View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        	}
        	if (command != null) {
        		String args[] = { 
        				null, // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        
        // "View.Section.DrawButton\t\tView.Assignment"
        {
        	/* View.Section.DrawButton\t\tView.Assignment */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Section.DrawButton\t\tView.Assignment");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
        	}
        	if (command != null) {
        		String args[] = { 
        				null, // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Slides"
        {
        	/* View.Slides */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.Slides");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Slides");
        	}
        	if (command != null) {
        		String args[] = { 
        				"\uC2AC\uB77C\uC774\uB4DC\uC1FC(~d)", // Label
        				"\uC2AC\uB77C\uC774\uB4DC\uC1FC\uB85C \uC6CC\uD06C\uC2DC\uD2B8 \uBCF4\uAE30", // Description
        				null, // Name
        				"meta F11", // Key
        				null, // Glyph
        				"\uC2AC\uB77C\uC774\uB4DC\uC1FC", // Execution Message
        				"\uC2AC\uB77C\uC774\uB4DC\uC1FC\uB85C \uC6CC\uD06C\uC2DC\uD2B8 \uBCF4\uAE30...", // Undo Message
        				"NONE", // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.Sections.ExpandSection"
        {
        	/* View.Sections.ExpandSection */
        	boolean preRegistered = true;
        	// This repeats the WRITE access level this command was registered with above. This
        	// call runs last, so it is the one in effect.
        	command = (WmiCommand) replacementTable.get("View.Sections.ExpandSection");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
        	}
        	if (command != null) {
        		String args[] = { 
        				null, // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				"WRITE", // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.RedrawWindow\t\t\t\tView.ExpandCode"
        {
        	/* View.RedrawWindow\t\t\t\tView.ExpandCode */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
        	}
        	if (command != null) {
        		String args[] = { 
        				null, // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "View.CollapseCode\t\t\t\tFile.NextTab"
        {
        	/* View.CollapseCode\t\t\t\tFile.NextTab */
        	boolean preRegistered = true;
        	command = (WmiCommand) replacementTable.get("View.CollapseCode\t\t\t\tFile.NextTab");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
        	}
        	if (command != null) {
        		String args[] = { 
        				null, // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        // "File.PreviousTab"
        {
        	/* File.PreviousTab */
        	boolean preRegistered = true;
        	// A File.* key is updated from this View loader in the same way as the View keys. If
        	// nothing is registered under it, the block is skipped.
        	command = (WmiCommand) replacementTable.get("File.PreviousTab");
        	if (command == null) {
        		preRegistered = false;
        		command = WmiCommand.getCommandProxy("File.PreviousTab");
        	}
        	if (command != null) {
        		String args[] = { 
        				null, // Label
        				null, // Description
        				null, // Name
        				null, // Key
        				null, // Glyph
        				null, // Execution Message
        				null, // Undo Message
        				null, // Required Access Level
        				null, // Initially checked?
        				"default", // File extension or application
        				null, // Mnemonic
        				null, // Popup Title
        				null,
        		};
        		command.setResources(args);
        		if (preRegistered)
        			WmiCommand.registerCommand(command);
        	}
        }
        
        
        // Restores auto-registration for whatever constructs commands after this loader.
        WmiCommand.setAutoRegister(true);		
		// Always returns true. A lookup that gives null is skipped without being reported.
		return true;
	}


	@Override
	public void buildMenu(JMenu menu) {
		// All menu content comes from buildViewMenu. This method adds nothing of its own.
		buildViewMenu(menu);
	}

	/**
	 * Items appear in the order of these calls. An item is added only when its builder returns
	 * non-null. Separators and submenus are added regardless, so if a group yields nothing, two
	 * separators can end up side by side, or a submenu can be empty.
	 */
	private void buildViewMenu(JMenu menu) {
		// Replaces whatever text the menu had with the localized title.
		menu.setText("\uBCF4\uAE30");
		JMenuItem item = null;
		JMenu submenu = null;
		if ((item = buildNextTabItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildPreviousTabItem(menu)) != null) {
			menu.add(item);
		}
		menu.addSeparator();
		if ((item = buildToolBarItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildContextBarItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildStatusBarItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildMarkersItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildHighlightTaskItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildAtomicVariablesItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildAssignmentItem(menu)) != null) {
			menu.add(item);
		}
		menu.addSeparator();
		if ((item = buildSlidesItem(menu)) != null) {
			menu.add(item);
		}
		menu.addSeparator();
		if ((item = buildSubexpressionPopupsItem(menu)) != null) {
			menu.add(item);
		}
		menu.addSeparator();
		// Each submenu is a new JMenu, and the builder it is passed to sets its text.
		submenu = new JMenu();
		buildWorkbookNavigatorMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildPalettesMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildZoomFactorMenu(submenu);
		menu.add(submenu);
		
		if ((item = buildTypesettingRulesItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildViewContentsItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildHeaderFooterItem(menu)) != null) {
			menu.add(item);
		}
		menu.addSeparator();
		if ((item = buildBackItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildHomeItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildForwardItem(menu)) != null) {
			menu.add(item);
		}
		menu.addSeparator();
		// The Sections submenu is placed between the history group and the code-region group, each
		// set off by a separator.
		submenu = new JMenu();
		buildSectionsMenu(submenu);
		menu.add(submenu);
		menu.addSeparator();
		if ((item = buildExpandCodeItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildCollapseCodeItem(menu)) != null) {
			menu.add(item);
		}
		menu.addSeparator();
		if ((item = buildTabNewWindowItem(menu)) != null) {
			menu.add(item);
		}
		if ((item = buildFullScreenItem(menu)) != null) {
			menu.add(item);
		}
	}
	
	/**
	 * Every build*Item method has this shape. It looks up the proxy by menu key, creates an item
	 * with an explicit label, makes the command the item's action listener, optionally adds a
	 * tooltip and accelerator, then calls addMenuListeners with the parent menu. It returns null
	 * when the proxy or the item is null, and the caller then skips it.
	 */
	private JMenuItem buildNextTabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
        	// The label passed here leaves out the "~" carried by the resource label.
        	menuItem = command.createMenuItem("Next Tab");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		// setAccelerator takes one KeyStroke, so only ctrl TAB, the first of the two
        		// strokes in the resource Key slot, is shown on the item.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildPreviousTabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Previous Tab");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		// Only the first resource stroke, ctrl shift TAB, is shown on the item, just as
        		// for next tab.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildToolBarItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
        	// The label and tooltip repeat the resource label (without "(~T)") and the resource
        	// description. The two copies stay in step only if both are edited.
        	menuItem = command.createMenuItem("\uD234\uBC14");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uBA54\uC778 \uD234 \uBC14\uC758 \uD45C\uC2DC \uD1A0\uAE00");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildContextBarItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uCF58\uD14D\uC2A4\uD2B8 \uBC14");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uCF58\uD14D\uC2A4\uD2B8 \uD234 \uBC14\uC758 \uD45C\uC2DC \uD1A0\uAE00");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildStatusBarItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC0C1\uD0DC \uBC14");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uC0C1\uD0DC \uBC14\uC758 \uD45C\uC2DC \uD1A0\uAE00");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildMarkersItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uB9C8\uCEE4");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uB9C8\uCEE4 \uC601\uC5ED\uC758 \uD45C\uC2DC \uD1A0\uAE00");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildHighlightTaskItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC791\uC5C5 \uC694\uC18C");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uB2E4\uC591\uD55C \uC791\uC5C5 \uC694\uC18C\uC5D0 \uD558\uC774\uB77C\uC774\uD2B8\uD569\uB2C8\uB2E4.");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildAtomicVariablesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Atomic Variables");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Toggle formatting for atomic variables.");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildAssignmentItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uD560\uB2F9");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uD560\uB2F9\uC73C\uB85C \uC6CC\uD06C\uC2DC\uD2B8 \uBCF4\uAE30");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildSlidesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC2AC\uB77C\uC774\uB4DC\uC1FC");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uC2AC\uB77C\uC774\uB4DC\uC1FC\uB85C \uC6CC\uD06C\uC2DC\uD2B8 \uBCF4\uAE30");
        		// Matches the meta F11 Key slot set twice in loadCommands.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildSubexpressionPopupsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Clickable Math Popups");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Toggle the display of clickable math popups");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	/**
	 * Holds the two toggles and a nested Zoom submenu. The Mode.* commands registered in
	 * loadCommands are not added.
	 */
	private void buildWorkbookNavigatorMenu(JMenu menu) {
        menu.setText("Workbook Navigator");
        JMenuItem menuItem = null;
        JMenu submenu = null;
        if ((menuItem = buildShowHiddenContentItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowNumberingItem(menu)) != null) {
        	menu.add(menuItem);
        }
		// The Zoom submenu is added even when none of its three items could be built.
		submenu = new JMenu();
		buildZoomWorkbookMenu(submenu);
		menu.add(submenu);
	}

	private JMenuItem buildShowHiddenContentItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Show Hidden Content");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowNumberingItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Numbering");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Show numbering in the Workbook Navigator palette");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private void buildZoomWorkbookMenu(JMenu menu) {
        menu.setText("Zoom");
        JMenuItem menuItem = null;
        if ((menuItem = buildWorkbookZoom100Item(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildWorkbookZoom125Item(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildWorkbookZoom150Item(menu)) != null) {
        	menu.add(menuItem);
        }
	}

	/**
	 * Workbook Navigator zoom items get neither a tooltip nor an accelerator, which matches their
	 * empty Key and Description slots.
	 */
	private JMenuItem buildWorkbookZoom100Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
        	menuItem = command.createMenuItem("100%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildWorkbookZoom125Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
        	menuItem = command.createMenuItem("125%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildWorkbookZoom150Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (command != null) {
        	menuItem = command.createMenuItem("150%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	/**
	 * Order: arrange, the show-palettes submenu, show all, show default, then expand and collapse
	 * for palettes and then for docks, with each group set off by a separator.
	 */
	private void buildPalettesMenu(JMenu menu) {
        menu.setText("\uD314\uB808\uD2B8");
        JMenuItem menuItem = null;
        JMenu submenu = null;
        if ((menuItem = buildArrangePalettesItem(menu)) != null) {
        	menu.add(menuItem);
        }
        // Placed second so that individual palettes come before the show-all and show-default
        // items. It is added even when empty.
        submenu = new JMenu();
        buildShowPalettesMenu(submenu);
        menu.add(submenu);
        if ((menuItem = buildShowAllPalettesItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowDefaultPalettesItem(menu)) != null) {
        	menu.add(menuItem);
        }
        menu.addSeparator();
        if ((menuItem = buildExpandAllPalettesItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildCollapseAllPalettesItem(menu)) != null) {
        	menu.add(menuItem);
        }
        menu.addSeparator();
        if ((menuItem = buildExpandAllDocksItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildCollapseAllDocksItem(menu)) != null) {
        	menu.add(menuItem);
        }
	}

	private JMenuItem buildArrangePalettesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uD314\uB808\uD2B8 \uC815\uB82C...");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uD314\uB808\uD2B8 \uBC30\uCE58\uC640 \uD45C\uC2DC");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	/**
	 * Separators split three groups: general palettes, the Alpha* palettes and the Math* palettes.
	 * This order, not the order of the override blocks in loadCommands, decides the menu order.
	 */
	private void buildShowPalettesMenu(JMenu menu) {
        menu.setText("\uD314\uB808\uD2B8 \uBCF4\uC774\uAE30");
        JMenuItem menuItem = null;
        if ((menuItem = buildShowFavoritesItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowCloudItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowVariablesItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowEnbVariablesItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowExpressionItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowCalculusItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMatrixItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowLayoutItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowComponentItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowHandwritingItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowUnitsSiItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowUnitsFpsItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowAccentsItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowStudentRandomVariablesItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowTrigonometryItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowGroupConstructorsItem(menu)) != null) {
        	menu.add(menuItem);
        }
		menu.addSeparator();
        if ((menuItem = buildShowAlphaRomanUpperItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowAlphaRomanLowerItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowAlphaDiacriticalItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowAlphaGreekItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowAlphaCyrillicItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowAlphaScriptItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowAlphaOpenFaceItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowAlphaFrakturItem(menu)) != null) {
        	menu.add(menuItem);
        }
		menu.addSeparator();
        if ((menuItem = buildShowMathCommonItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathRelationalStandardItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathRelationalRoundItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathOperatorsItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathLargeOperatorsItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathNegatedItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathFencedItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathArrowsItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathConstantsItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathPunctuationItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowMathMiscellaneousItem(menu)) != null) {
        	menu.add(menuItem);
        }
	}

	/**
	 * Show-palette items get no tooltip or accelerator. The label is the same text as the override
	 * set after loadShowPaletteCommands.
	 */
	private JMenuItem buildShowFavoritesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC120\uD638");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowCloudItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Maple Cloud");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowVariablesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Variables");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowEnbVariablesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Expression-Variables");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowExpressionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC2DD");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowCalculusItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Calculus");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMatrixItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uD589\uC5F4");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowLayoutItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uB808\uC774\uC544\uC6C3");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowComponentItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uCF64\uD3EC\uB10C\uD2B8");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowHandwritingItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC2EC\uBCFC \uC778\uC2DD");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowUnitsSiItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uB2E8\uC704 (SI)");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowUnitsFpsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uB2E8\uC704 (FPS)");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAccentsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uAC15\uC870");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}
	
	private JMenuItem buildShowStudentRandomVariablesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Student Random Variables");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}
	
	private JMenuItem buildShowTrigonometryItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}
	
	private JMenuItem buildShowGroupConstructorsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Group Constructors");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}
	
	private JMenuItem buildShowAlphaRomanUpperItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Roman \uD655\uC7A5\uB41C \uB300\uBB38\uC790");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAlphaRomanLowerItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Roman \uD655\uC7A5\uB41C \uC18C\uBB38\uC790");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAlphaDiacriticalItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uBD84\uBCC4 \uB9C8\uD06C");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAlphaGreekItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Greek");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAlphaCyrillicItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Cyrillic");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAlphaScriptItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC2A4\uD06C\uB9BD\uD2B8");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAlphaOpenFaceItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Open Face");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAlphaFrakturItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Fraktur");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathCommonItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC77C\uBC18 \uC2EC\uBC8C");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathRelationalStandardItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC0C1\uAD00");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathRelationalRoundItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC0C1\uAD00 \uBC18\uC62C\uB9BC");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathOperatorsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC5F0\uC0B0\uC790");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathLargeOperatorsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uD070 \uC5F0\uC0B0\uC790");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathNegatedItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uBD80\uC815");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathFencedItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uAD04\uD638");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathArrowsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uD654\uC0B4\uD45C");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathConstantsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC0C1\uC218\uC640 \uC2EC\uBC8C");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathPunctuationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uAD6C\uB450\uC810");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowMathMiscellaneousItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uADF8 \uC678");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAllPalettesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uBCF4\uC774\uAE30");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowDefaultPalettesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uB514\uD3F4\uD2B8 \uD314\uB808\uD2B8 \uBCF4\uC774\uAE30");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildExpandAllPalettesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uD3B4\uAE30");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildCollapseAllPalettesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uBD95\uAD34");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	/**
	 * Only the dock items in this submenu set a tooltip. It repeats the resource description.
	 */
	private JMenuItem buildExpandAllDocksItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uB3C4\uD06C \uD3B4\uAE30");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uB3C4\uD06C \uD3B4\uAE30");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildCollapseAllDocksItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uB3C4\uD06C \uBD95\uAD34");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uBAA8\uB4E0 \uD314\uB808\uD2B8 \uB3C4\uD06C \uBD95\uAD34");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	/**
	 * Default comes first, then the fixed presets ascending from 75% to 400%, a separator, and
	 * then zoom in and zoom out.
	 */
	private void buildZoomFactorMenu(JMenu menu) {
        menu.setText("\uC90C \uBC30\uC728");
        JMenuItem menuItem = null;
        if ((menuItem = buildZoomDefaultItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildZoom75Item(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildZoom100Item(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildZoom125Item(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildZoom150Item(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildZoom200Item(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildZoom300Item(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildZoom400Item(menu)) != null) {
        	menu.add(menuItem);
        }
		menu.addSeparator();
        if ((menuItem = buildZoomInItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildZoomOutItem(menu)) != null) {
        	menu.add(menuItem);
        }
	}

	private JMenuItem buildZoomDefaultItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Default");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Zoom To Default");
        		// meta 0 ends the sequence in which meta 1 through meta 7 select 75% through 400%.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildZoom75Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null) {
        	menuItem = command.createMenuItem("75%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uC90C 75%");
        		// Only meta 1, the first of the two strokes in the resource Key slot, is shown.
        		// The keypad stroke is not.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildZoom100Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null) {
        	menuItem = command.createMenuItem("100%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uC90C 100%");
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildZoom125Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null) {
        	menuItem = command.createMenuItem("125%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Zoom 125%");
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildZoom150Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null) {
        	menuItem = command.createMenuItem("150%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uC90C 150%");
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 4"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildZoom200Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
        	menuItem = command.createMenuItem("200%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uC90C 200%");
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 5"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildZoom300Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
        	menuItem = command.createMenuItem("300%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uC90C 300%");
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 6"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildZoom400Item(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
        	menuItem = command.createMenuItem("400%");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uC90C 400%");
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 7"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildZoomInItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Zoom In");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Zoom In");
        		// Matches the single stroke in the ZoomIn Key slot.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildZoomOutItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Zoom Out");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Zoom Out");
        		// Only ctrl MINUS is shown, although the resource lists ctrl shift MINUS as well.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildTypesettingRulesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uD0C0\uC774\uD504\uC138\uD305 \uBC95\uCE59...");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uD0C0\uC774\uD504\uC138\uD305 \uBD84\uC11D\uACFC \uD45C\uC2DC \uBC95\uCE59 \uAC00\uB2A5");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildViewContentsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uB0B4\uC6A9 \uBCF4\uC774\uAE30/\uC228\uAE30\uAE30...");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uC6CC\uD06C\uC2DC\uD2B8 \uB0B4\uC6A9 \uBCF4\uC774\uAC70\uB098 \uC228\uAE30\uAE30");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildHeaderFooterItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Header Footer...");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Header Footer");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildBackItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uB4A4\uB85C");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uD558\uC774\uD37C\uB9C1\uD06C \uD788\uC2A4\uD1A0\uB9AC\uC5D0\uC11C \uC774\uC804 \uC6CC\uD06C\uC2DC\uD2B8\uB85C \uB4A4\uB3CC\uC544\uAC00\uAE30");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildHomeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Home");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Open the start page");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildForwardItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC55E\uC73C\uB85C");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("\uD558\uC774\uD37C\uB9C1\uD06C \uD788\uC2A4\uD1A0\uB9AC\uC5D0\uC11C \uB2E4\uC74C \uC6CC\uD06C\uC2DC\uD2B8\uB85C \uAC00\uAE30");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	/**
	 * Only the all-sections and arrow commands are placed here. The single-section expand and
	 * collapse commands are not.
	 */
	private void buildSectionsMenu(JMenu menu) {
        menu.setText("Sections");
        JMenuItem menuItem = null;
        if ((menuItem = buildExpandAllSectionsItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildCollapseAllSectionsItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildAutoExpandItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildHideAllButtonsItem(menu)) != null) {
        	menu.add(menuItem);
        }
        if ((menuItem = buildShowAllButtonsItem(menu)) != null) {
        	menu.add(menuItem);
        }
	}

	private JMenuItem buildExpandAllSectionsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Expand All Sections");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Expand all sections in the worksheet");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildCollapseAllSectionsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Collapse All Sections");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Collapse all sections in the worksheet");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildAutoExpandItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Autoexpanding Sections");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Enable or disable autoexpanding sections");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildHideAllButtonsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Hide all arrows and stay expanded");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildShowAllButtonsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Show all arrows");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		menuItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildExpandCodeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Expand Code Edit Region");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		// Matches the meta alt X Key slot set in loadCommands.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildCollapseCodeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Collapse Code Edit Region");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		// Matches the meta alt C Key slot set in loadCommands.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildTabNewWindowItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null) {
        	menuItem = command.createMenuItem("\uC0C8 \uCC3D\uC5D0\uC11C \uD0ED \uC5F4\uAE30");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

	private JMenuItem buildFullScreenItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null) {
        	menuItem = command.createMenuItem("Full Screen Mode");
        	if (menuItem != null) {
        		menuItem.addActionListener(command);
        		// Matches the meta ctrl F Key slot set in loadCommands.
        		menuItem.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
        		command.addMenuListeners(menu, menuItem);
        	}
        }
		return menuItem;
	}

}
