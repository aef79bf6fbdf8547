/*
 * Registers the View menu's commands with the WmiCommand registry and then assembles the Swing
 * View menu from them. loadCommands creates one WmiCommandProxy per command, naming the class that
 * implements it and a dotted command name, attaches a thirteen-slot resource array and registers
 * it. It then asks WmiShowPaletteCommand to load the palette commands and re-applies resources to
 * a set of commands fetched by name. buildMenu looks each command up again by the name
 * loadCommands used, and every build step skips a command or item that comes back null, so a name
 * changed in only one half drops its menu entry without an error.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu builder that registers the View menu commands and erects
 * the View menu in the program.
 */
public class ViewMenuMac_sv implements WmiMenuBuilder {

    /**
     * Loads all commands refered to in this menu builder.
     */
    public boolean loadCommands() {
        // Reports progress with the file name before any command is created.
        WmiWorksheet.progress( "loadCommands in " + "ViewMenuMac_sv.java");

        // One variable is reused for every command in turn; each block overwrites it before use,
        // so nothing carries from one block to the next.
        WmiCommand command = null;
        // showPaletteHash is a raw HashMap local to this call and is read by the lookup blocks
        // after loadShowPaletteCommands.
        HashMap showPaletteHash = new HashMap();
        // Each resources array has thirteen slots, filled by position. Comparing with buildMenu
        // shows slot 0 is the menu label with a tilde before one letter, slot 1 the tooltip, and
        // slot 3 a comma-separated list of KeyStroke specifications. Slot 7 holds NONE, READ,
        // WRITE or null, slot 8 TRUE, FALSE or null, slot 9 is "default" in every array here, and
        // slots 10 to 12 are always null. Keep the length and order when adding a command, because
        // the slots are told apart only by position.
        String[] resources = null;
        // Auto-registration stays off for the body of this method and is switched back on just
        // before the return, so each command here is registered through the explicit
        // registerCommand call that follows its setResources.
        WmiCommand.setAutoRegister(false);

        // WmiCommandProxy takes the implementing class's binary name as a string, the command name
        // used by every later lookup, the group "Worksheet", an int, two booleans, two more ints,
        // the resource bundle path shared by all commands here, null and true. Across this method
        // the seventh argument is 0, 1 or 2 exactly where slot 7 reads NONE, READ or WRITE, except
        // the two Favorites commands, which pass 1 beside a null slot 7. The eighth argument is 0
        // throughout.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 3 lists two key specifications separated by a comma, "ctrl TAB" and "ctrl
        // PAGE_DOWN". buildItem5491 hands only the first of them to KeyStroke.getKeyStroke for the
        // menu accelerator.
        resources = new String[]{"~Next Tab", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null};
        // Resources are attached before registration, so the registered command already carries
        // its label, tooltip and keys.
        command.setResources(resources);
        // Registration is what lets buildMenu and the lookup blocks below find this command again
        // under "View.NextTab".
        WmiCommand.registerCommand(command);
        // The Previous Tab command follows the same pattern with its own nested implementing
        // class, named after the $ separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // "Pre~vious Tab" shows the tilde convention: buildItem5492 passes "Previous Tab" to
        // createMenuItem, and slot 3 pairs "ctrl shift TAB" with "ctrl PAGE_UP".
        resources = new String[]{"Pre~vious Tab", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Toolbar command passes 1 as its fourth argument. That value appears on commands
        // whose labels name a display or a setting, such as Markers, the fixed zoom levels and
        // Full Screen Mode, while actions such as Zoom In, Back or Expand All Sections pass 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The tooltip in slot 1 is the same text buildItem5493 sets directly on the menu item, so
        // the two places must be edited together.
        resources = new String[]{"~Toolbar", "Toggle the display of the main tool bar", null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Context Bar command repeats the Toolbar arguments, with its own class and label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"~Context Bar", "Toggle the display of the context-dependent tool bar", null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Status Bar command uses the same arguments, and its slot 7 is NONE like the other
        // display toggles above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"~Status Bar", "Toggle the display of the status bar", null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Markers command keeps the fourth argument at 1 and its seventh argument at 0,
        // matching NONE in slot 7.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"~Markers", "Toggle the display of the marker area", null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The command for clickable math popups is registered here, but buildMenu places its item
        // after the Slideshow entry, in a separator group of its own.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // This is the only one of the display toggles with a slot 2 value, a resource name given
        // as written.
        resources = new String[]{"Clic~kable Math Popups", "Toggle the display of clickable math popups", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Label toggle passes 2 as its seventh argument, matching WRITE in slot 7.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 5 holds a short phrase, "Change Label Visibility", which appears only on commands
        // that also read WRITE in slot 7. No buildItem method uses this command, so it gets no
        // entry in the menus built here.
        resources = new String[]{"Toggle Label ~Display", "Toggle the display of the Label", null, null, null, "Change Label Visibility", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Label Reference command mirrors the Label command: WRITE in slot 7, a slot 5 phrase,
        // and no item in this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Toggle ~Reference Display", "Toggle the display of the Label Reference", null, null, null, "Change Reference Display", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Task-element highlighting is one of two commands with READ in slot 7 and 1 as the
        // seventh argument, the other being the atomic-variables toggle below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The label has no tilde, unlike most neighbouring labels, and buildItem5497 uses the same
        // text unchanged.
        resources = new String[]{"Task Elements", "Turn on highlighting for the various task elements.", null, null, null, null, null, "READ", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The atomic-variables command shares the READ pairing with task-element highlighting.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The tilde in "Atomic Variab~les" sits mid-word; buildItem5498 passes the label without
        // it.
        resources = new String[]{"Atomic Variab~les", "Toggle formatting for atomic variables.", null, null, null, null, null, "READ", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Each fixed zoom level is its own nested class of the zoom command, from Zoom75 to
        // Zoom400, and each passes 1 as its fourth argument and 2 with WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 3 pairs the main-row digit with the keypad digit under the meta modifier, which is
        // the Command key on macOS. buildItem5550 installs only "meta 1".
        resources = new String[]{"75%", "Zoom 75%", null, "meta 1, meta NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The 100% level takes digit 2, so the digits follow list order rather than the
        // percentage.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"100%", "Zoom 100%", null, "meta 2, meta NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The 125% level takes meta 3 and numpad 3.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"125%", "Zoom 125%", null, "meta 3, meta NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The 150% level is the only fixed zoom level that carries a slot 2 name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 2 holds "zoom2". Zoom In, Zoom Out and Default also fill this slot, but the other
        // fixed levels leave it null.
        resources = new String[]{"150%", "Zoom 150%", "zoom2", "meta 4, meta NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The 200% level takes meta 5 and numpad 5.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"200%", "Zoom 200%", null, "meta 5, meta NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The 300% level takes meta 6 and numpad 6.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"300%", "Zoom 300%", null, "meta 6, meta NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The 400% level takes meta 7 and numpad 7, the last digit in the sequence; Default takes
        // 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"400%", "Zoom 400%", null, "meta 7, meta NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Zoom In passes 0 as its fourth argument, unlike the fixed levels, while keeping 2 and
        // WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // "ctrl shift EQUALS" uses ctrl rather than meta, unlike the fixed levels, and
        // buildItem5557 installs it as the accelerator.
        resources = new String[]{"Zoom In", "Zoom In", "zoomin", "ctrl shift EQUALS", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Zoom Out mirrors Zoom In, with 0 as its fourth argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Two specifications are listed here, but buildItem5558 installs only "ctrl MINUS", so
        // ctrl shift MINUS is not set as a menu accelerator by this class.
        resources = new String[]{"Zoom Out", "Zoom Out", "zoomout", "ctrl MINUS, ctrl shift MINUS", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Default is registered after Zoom In and Zoom Out, yet buildMenu544 puts it first in the
        // Zoom Factor submenu, since menu order comes from the build methods and not from the
        // registration order.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // "meta 0" completes the digit row: 0 for Default, 1 to 7 for 75% through 400%.
        resources = new String[]{"Default", "Zoom To Default", "zoomdef", "meta 0, meta NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Typesetting Rules passes 0 as its fourth argument and 2 with WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 8 is "FALSE" here while the sixth constructor argument is also false. Only Open Tab
        // in a New Window shares this FALSE value.
        resources = new String[]{"T~ypesetting Rules...", "Enable Typesetting Parse and Display rules", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Expand All Sections is one of two commands whose fifth argument is true; the other is
        // Home. Both have "TRUE" in slot 8.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 6 holds a message ending in an ellipsis, "Expanding all sections..."; only commands
        // with a slot 6 value carry text of that form.
        resources = new String[]{"~Expand All Sections", "Expand all sections in the worksheet", null, null, null, "Expand All Sections", "Expanding all sections...", "WRITE", "TRUE", "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Expanding a single section has no label, tooltip or keys. Only slot 7 (WRITE) and slot 9
        // are set, and no buildItem method uses it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // This array is set again, with identical values, by the lookup block for
        // "View.Sections.ExpandSection" near the end of the method.
        resources = new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Collapse All Sections differs from Expand All Sections in its fifth argument (false) and
        // in slot 8 (null), even though the labels and messages follow the same form.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slots 5 and 6 carry the phrase and progress message, matching the Expand All layout.
        resources = new String[]{"Co~llapse All Sections", "Collapse all sections in the worksheet", null, null, null, "Collapse All Sections", "Collapsing all sections...", "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The single-section collapse command, like its expand counterpart, has only slot 7 and
        // slot 9 filled and no menu item here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The DrawButton command is a 1/WRITE command with a slot 5 phrase; it has no buildItem
        // method, so it does not appear in this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Its tooltip describes the opposite state from its label: the label says hide and stay
        // expanded, while the tooltip says to uncheck it to show the arrow.
        resources = new String[]{"Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Forward is registered before Home and Back, but buildMenu orders the items as Back,
        // Home, Forward.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 2 holds "fwd", and slot 6 holds the progress message with ellipsis.
        resources = new String[]{"~Forward", "Move forward to next Worksheet in the hyperlink history", "fwd", null, null, null, "Moving forward to next worksheet...", "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Home's fifth argument is true, paired with "TRUE" in slot 8, as with Expand All
        // Sections.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The slot 6 message here has no trailing ellipsis, unlike the other slot 6 texts.
        resources = new String[]{"Home", "Open the start page", "home", null, null, null, "Opening the start page", "NONE", "TRUE", "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Back pairs with Forward: both have slot 2 names, slot 6 messages and NONE in slot 7.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"~Back", "Move backward to previous Worksheet in the hyperlink history", "back", null, null, null, "Moving backward to previous Worksheet...", "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Show/Hide Contents is a WRITE command with a slot 5 phrase; its label ends in "...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Show/Hide Co~ntents...", "Show or Hide Worksheet Contents", null, null, null, "Show/Hide Contents", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Header Footer uses WRITE in slot 7 but leaves slot 5 empty, unlike Show/Hide Contents.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"~Header Footer...", "Header Footer", null, null, null, null, null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Open Tab in a New Window has only its label plus "NONE" and "FALSE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The label has a tilde but no tooltip, and buildItem5572 sets none.
        resources = new String[]{"~Open Tab in a New Window", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Arrange Palettes command is registered here and given the same resources again by
        // the first lookup block below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"~Arrange Palettes...", "Position and display palettes", null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Remove Palette is registered but has no buildItem method, so this class creates no menu
        // item for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Remove Palette", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Show Default Palettes carries only a label; buildItem5544 adds no tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Show Default Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Show All Palettes carries only a label and is placed before Show Default Palettes in the
        // Palettes submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Show All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The expand and collapse palette commands are two nested classes of one implementing
        // class, told apart after the $.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Expand All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Collapse All Palettes mirrors Expand All Palettes, with no tooltip and NONE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Collapse All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The dock commands are two nested classes of one implementing class. They are the only
        // palette commands with tooltips, which buildItem5547 and buildItem5548 repeat.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"~Expand Docks", "Expands all palette docks", null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Collapse Docks mirrors Expand Docks, with its own tooltip in slot 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"~Collapse Docks", "Collapses all palette docks", null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The add-to-Favorites command passes 1 as its seventh argument but leaves slot 7 null, so
        // it is the exception to the pairing of that argument with NONE, READ or WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 7 is null here and in the matching remove command; neither has a menu item in this
        // class.
        resources = new String[]{"Add To Favorites Palette", null, null, null, null, null, null, null, null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The remove-from-Favorites command mirrors the add command in every argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Remove From Favorites Palette", null, null, null, null, null, null, null, null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Workbook Navigator commands all pass 1 as their fourth argument and 0 with NONE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Numbering and the hidden-content toggle are the two navigator commands that buildMenu540
        // places in its submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The five mode commands are nested classes of one switch-mode class. None of them has a
        // buildItem method, so they are registered without any item in this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Developer mode follows the same pattern as the Browser mode: label only, NONE in
        // slot 7.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The All Workbooks mode carries only a label, like the other modes.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The Hidden mode reuses the label "Show Hidden Content" from the hidden-content toggle
        // above, although the two are different commands under different names.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Only the command name tells these two apart; the label alone is not unique within this
        // method.
        resources = new String[]{"Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The No Filters mode is the last of the five navigator modes.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The navigator zoom levels pass 0 with NONE, whereas the worksheet ZoomFactor levels
        // above pass 2 with WRITE, and they have no keys or tooltips. buildMenu541 lists them
        // under the Zoom submenu of Workbook Navigator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The 125% navigator zoom follows the same pattern as 100%.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The 150% navigator zoom is the last of the three navigator zoom levels.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Assignment is a fourth-argument-1 command with both slot 5 and slot 6 text.
        // buildItem5499 places it at the end of the display group before a separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"~Assignment", "View worksheet as an assignment", null, null, null, "Assignment", "Viewing worksheet as an assignment...", "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Slideshow passes 0 as its fourth argument and has the key specification "meta F11".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // This exact array is applied again by the "View.Slides" lookup block, so any edit has to
        // be made in both places or the later call wins.
        resources = new String[]{"Sli~deshow", "View worksheet as a slideshow", null, "meta F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The nested class name ends in "Commmand" with three m's. Class loading goes by this
        // exact string, so it must match the class's real binary name as written.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{null, null, null, null, null, "Toggle Execution Group Ranges", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The section-ranges toggle has only a slot 5 phrase and WRITE, and, like the region
        // toggle, no menu item here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{null, null, null, null, null, "Toggle Section Ranges", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Autoexpanding Sections is a 1/2/WRITE command with a slot 5 phrase; it is the third
        // entry of the Sections submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Autoexpanding Sections", "Enable or disable autoexpanding sections", null, null, null, "Change Autoexpanding Sections setting", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Hide All Buttons takes the outer class of the pair; the Show All command below is its
        // nested class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // This next piece of code will deal with loading the WmiWorksheetViewShowAllSectionButtons
        // class which is an inner class of WmiWorksheetViewHideAllSectionButtons.class
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The label and tooltip match buildItem5569, except that the tooltip there ends with a
        // trailing space.
        resources = new String[]{"Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);

        // Redraw Window has no label, only the key specification "meta D" and NONE, and no
        // buildItem method adds it to this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Because slot 0 is null, nothing here gives this command visible text.
        resources = new String[]{null, null, null, "meta D", null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Expand Code Edit Region uses "meta alt X", which buildItem5570 installs as its
        // accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Expand Code Edit Region", null, null, "meta alt X", null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Collapse Code Edit Region uses "meta alt C", matching buildItem5571.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Collapse Code Edit Region", null, null, "meta alt C", null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // Full Screen Mode passes 1 as its fourth argument and "meta ctrl F". It is the last
        // command registered here and the last item in the menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        resources = new String[]{"Full Screen Mode", null, null, "meta ctrl F", null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        // The palette commands are loaded after all fixed commands and before the lookups below,
        // which fetch many "View.Palettes.ShowPalette" names; any name that yields no command
        // skips its block.
        WmiShowPaletteCommand.loadShowPaletteCommands();
        // commandRegister records where the current command came from. Each block resets it, so a
        // value never leaks from one lookup to the next.
        boolean commandRegister = false;
        // Each lookup block follows one pattern: try showPaletteHash first, and if that gives
        // null, fetch the command by name from WmiCommand. A command from the map gets its
        // resources and is then registered; one from getCommandProxy gets new resources only and
        // is not registered again. A null from both skips the block.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ArrangePalettes");
        // A miss in the map falls through to the registry lookup by the same name.
        if (command == null) {
            // getCommandProxy is called here with one argument, while the buildItem methods pass a
            // second argument, true.
            command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            commandRegister = false;
        }
        else {
            // Registration is reserved for commands taken from the local map.
            commandRegister = true;
        }
        // The null check lets a name that resolves to nothing leave the rest of loading
        // unaffected.
        if (command != null) {
            // These values are the same as at the Arrange Palettes registration above, so this
            // command ends up with the same resources whichever of the two calls runs last.
            resources = new String[]{"~Arrange Palettes...", "Position and display palettes", null, null, null, null, null, "NONE", null, "default", null, null, null};
            command.setResources(resources);
            // Registering happens after setResources, so a map-sourced command is registered
            // complete.
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        // The reset comes before the lookup, so the else branch alone decides whether the command
        // is registered.
        commandRegister = false;
        // The ShowPalette blocks give each palette command a label only: slot 0 and slot 9 are
        // set, and slot 7 is null, unlike the NONE, READ or WRITE values on the fixed commands.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Expression");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            // "Expression" is the same text buildItem5512 passes to createMenuItem.
            resources = new String[]{"Expression", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Calculus palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Calculus");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Calculus", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Trigonometry palette's label is "Trigonometric and Hyperbolic Functions", which
        // buildItem5522 matches exactly.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Trigonometry");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            // This is the longest palette label; it is set here and hard-coded again in
            // buildItem5522.
            resources = new String[]{"Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The lookup order here differs from the menu order: StudentRandomVariables comes fourth
        // here, but buildMenu543 lists it fourteenth.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.StudentRandomVariables");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Group Constructors palette is the last item of the first group in the Show Palette
        // submenu.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.GroupConstructors");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Matrix palette's label is set without tooltip or keys, like every ShowPalette entry.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Matrix");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Matrix", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Layout palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Layout");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Layout", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The command name ends in "Component" while the label reads "Components"; the lookup
        // needs the singular name as written.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Component");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Components", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Handwriting palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Handwriting");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Handwriting", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The two Units palettes differ only in name suffix and label text.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.UnitsSI");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Units (SI)", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The FPS units palette ends the first group of palette lookups.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.UnitsFPS");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Units (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Alpha blocks, from RomanExtendedUpper to Fraktur, are the entries that buildMenu543
        // places between its first and second separators.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Roman Extended Upper Case", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The lower-case Roman Extended palette sits next to the upper-case one in the menu too.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Roman Extended Lower Case", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The AlphaDiacritical name carries the label "Diacritical Marks".
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.AlphaDiacritical");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Diacritical Marks", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Greek palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.AlphaGreek");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Greek", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Cyrillic palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.AlphaCyrillic");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Cyrillic", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Script palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.AlphaScript");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Script", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The OpenFace name carries the label "Open Face", with a space.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.AlphaOpenFace");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Open Face", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // Fraktur is the last Alpha palette and the last item before the second separator in
        // buildMenu543.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.AlphaFraktur");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Math blocks, from MathCommon to MathMiscellaneous, form the third group of the Show
        // Palette submenu.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathCommon");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Common Symbols", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The name ends in "Standard", but the label reads only "Relational".
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathRelationalStandard");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Relational", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The RelationalRound palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathRelationalRound");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Relational Round", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Operators palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathOperators");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Operators", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Large Operators palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathLargeOperators");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Large Operators", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Negated palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathNegated");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Negated", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Fenced palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathFenced");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Fenced", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Arrows palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathArrows");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Arrows", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The constants-and-symbols palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Constants and Symbols", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Punctuation palette follows the same label-only pattern.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathPunctuation");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Punctuation", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Miscellaneous palette is the last item of the Show Palette submenu.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.MathMiscellaneous");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Miscellaneous", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // Accents is fetched after the Math group here, but buildMenu543 places it in the first
        // group, before StudentRandomVariables.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Accents");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Accents", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // Favorites is handled near the end here yet is the first item that buildMenu543 adds.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Favorites");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Favorites", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The Cloud palette is the second item of the Show Palette submenu.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.Cloud");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Maple Cloud", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The VariableManager name carries the label "Variables".
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.VariableManager");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Variables", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The ENBVariableManager name carries the label "Expression-Variables", which
        // buildItem5511 repeats.
        command = (WmiCommand)showPaletteHash.get("View.Palettes.ShowPalette.ENBVariableManager");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{"Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The key is a single string in which three zoom command names are joined by tab
        // characters; it is looked up exactly as written, and if neither source returns a command
        // for it, the block does nothing.
        command = (WmiCommand)showPaletteHash.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            // Only slot 9 is set, so a command found under this key would lose any label, tooltip
            // or keys it had.
            resources = new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // This key joins two command names with two tab characters and is treated like the key
        // above.
        command = (WmiCommand)showPaletteHash.get("View.Section.DrawButton\t\tView.Assignment");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // View.Slides is re-fetched and given the array it received at registration, keeping its
        // label, meta F11 key and slot 5 and 6 text.
        command = (WmiCommand)showPaletteHash.get("View.Slides");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Slides");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            // This copy must stay identical to the one in the Slideshow registration, or the later
            // assignment here decides what the command carries.
            resources = new String[]{"Sli~deshow", "View worksheet as a slideshow", null, "meta F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // The single-section expand command gets back the same WRITE-only array it was registered
        // with.
        command = (WmiCommand)showPaletteHash.get("View.Sections.ExpandSection");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // This key is another tab-joined pair of names, treated as a single lookup string.
        command = (WmiCommand)showPaletteHash.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // This key pairs a View name with a File name, joined by tabs, and is looked up as a
        // single string.
        command = (WmiCommand)showPaletteHash.get("View.CollapseCode\t\t\t\tFile.NextTab");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        commandRegister = false;
        // File.PreviousTab lies outside the View prefix; if a command answers to it, its resources
        // are reduced to slot 9 only.
        command = (WmiCommand)showPaletteHash.get("File.PreviousTab");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.PreviousTab");
            commandRegister = false;
        }
        else {
            commandRegister = true;
        }
        if (command != null) {
            resources = new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null};
            command.setResources(resources);
            if (commandRegister) {
                WmiCommand.registerCommand(command);
            }
        }
        // Auto-registration is switched back on before returning, so code that runs after this
        // method returns gets the default behaviour.
        WmiCommand.setAutoRegister(true);
        // The method returns true on every normal return path; no branch returns false.
        return true;
    }

    /** 
     * Constructs the menu for this MenuBuilder.
     */
    public void buildMenu(JMenu parent) {

        // menuItem and subMenu are reused for every entry; each is reassigned before it is read.
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // The parent menu's text is set here, so whatever JMenu the caller passes is renamed to
        // "View".
        parent.setText("View");
        // Each top-level item goes through the same guard: a null from the build method, caused by
        // a missing command or a failed createMenuItem, leaves that entry out, and the remaining
        // items keep their order.
        menuItem = buildItem5491(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5492(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // Separators are added unconditionally, so one is placed even if every item around it
        // comes back null.
        parent.addSeparator();
        menuItem = buildItem5493(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5494(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5495(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5496(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5497(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5498(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5499(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem5500(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem5501(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        // Each submenu starts as a blank JMenu; its build method gives it text and items, and it
        // is added to the View menu even if none of its items were built.
        subMenu = new JMenu();
        buildMenu540(subMenu);
        parent.add(subMenu);

        // The Palettes submenu holds its own nested Show Palette submenu, built by buildMenu543.
        subMenu = new JMenu();
        buildMenu542(subMenu);
        parent.add(subMenu);

        // The Zoom Factor submenu lists the worksheet zoom commands, not the Workbook Navigator
        // zoom levels.
        subMenu = new JMenu();
        buildMenu544(subMenu);
        parent.add(subMenu);

        // Typesetting Rules, Show/Hide Contents and Header Footer follow the three submenus
        // without a separator in between.
        menuItem = buildItem5559(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5560(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5561(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        // The history items are added as Back, Home, Forward, which differs from their
        // registration order.
        menuItem = buildItem5562(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5563(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5564(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        // The Sections submenu stands alone between two separators.
        subMenu = new JMenu();
        buildMenu545(subMenu);
        parent.add(subMenu);

        parent.addSeparator();
        menuItem = buildItem5570(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5571(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        // Open Tab in a New Window and Full Screen Mode form the final group.
        menuItem = buildItem5572(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5573(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

    }

    /**
     * Constructs an individual JMenuItem.
     */
    private JMenuItem buildItem5491(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        // The command is fetched by the exact name used in loadCommands; the second argument,
        // true, is passed by every buildItem method.
        command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
            // createMenuItem receives the label without the tilde that the resources carry in slot
            // 0, and its result may be null, which the next check handles.
            menuItem = command.createMenuItem("Next Tab");
            if (menuItem != null) {
                // The command itself is the action listener, so WmiCommand must implement
                // ActionListener; selecting the item invokes the command.
                menuItem.addActionListener(command);
                // Only the first specification from the resources is installed;
                // KeyStroke.getKeyStroke returns null for a malformed string, which leaves the
                // item with no accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // The menu listeners are attached after the listener and accelerator, with both
                // the parent menu and the item passed to the command.
                command.addMenuListeners(parent, menuItem);
            }
        }
        // Returns null when the command or its item is missing, and buildMenu then skips the
        // entry.
        return menuItem;
    }

    /**
     * Builds the Previous Tab item, installing "ctrl shift TAB" and not the ctrl PAGE_UP
     * alternative.
     */
    private JMenuItem buildItem5492(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
            menuItem = command.createMenuItem("Previous Tab");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Toolbar item, opening the display group after the first separator.
     */
    private JMenuItem buildItem5493(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("Toolbar");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip is set here as well as in the resources; this is the text the item
                // shows.
                menuItem.setToolTipText("Toggle the display of the main tool bar");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Context Bar item with its tooltip and no accelerator.
     */
    private JMenuItem buildItem5494(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("Context Bar");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle the display of the context-dependent tool bar");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Status Bar item with its tooltip and no accelerator.
     */
    private JMenuItem buildItem5495(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("Status Bar");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle the display of the status bar");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Markers item with its tooltip and no accelerator.
     */
    private JMenuItem buildItem5496(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
            menuItem = command.createMenuItem("Markers");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle the display of the marker area");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Task Elements item, whose command is one of the two READ commands.
     */
    private JMenuItem buildItem5497(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
            menuItem = command.createMenuItem("Task Elements");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Turn on highlighting for the various task elements.");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Atomic Variables item; the resource label's mid-word tilde is absent from the
     * text passed here.
     */
    private JMenuItem buildItem5498(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
            menuItem = command.createMenuItem("Atomic Variables");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle formatting for atomic variables.");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Assignment item, which ends the display group.
     */
    private JMenuItem buildItem5499(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
            menuItem = command.createMenuItem("Assignment");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("View worksheet as an assignment");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Slideshow item, the only item that receives both a tooltip and an accelerator
     * outside the Zoom Factor submenu.
     */
    private JMenuItem buildItem5500(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            menuItem = command.createMenuItem("Slideshow");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("View worksheet as a slideshow");
                // "meta F11" is the single specification in the command's slot 3, so nothing is
                // dropped here.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the item for the clickable math popups command, which buildMenu places alone between
     * two separators.
     */
    private JMenuItem buildItem5501(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null) {
            menuItem = command.createMenuItem("Clickable Math Popups");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Toggle the display of clickable math popups");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Workbook Navigator submenu with two toggles and a nested Zoom submenu; the five
     * navigator modes registered earlier are not added.
     */
    private void buildMenu540(JMenu parent) {
    
        JMenuItem menuItem = null;
        JMenu subMenu = null;
    
        // The caller passes a blank JMenu, so this setText call supplies its visible title.
        parent.setText("Workbook Navigator");
        menuItem = buildItem5502(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5503(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    
        // The nested Zoom submenu is added after the two toggles, even when both toggles came back
        // null.
        subMenu = new JMenu();
        buildMenu541(subMenu);
        parent.add(subMenu);
    }

    /**
     * Builds the navigator hidden-content toggle with its tooltip; the Hidden mode command with
     * the same label is not used here.
     */
    private JMenuItem buildItem5502(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
            menuItem = command.createMenuItem("Show Hidden Content");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the navigator Numbering toggle with its tooltip.
     */
    private JMenuItem buildItem5503(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
            menuItem = command.createMenuItem("Numbering");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show numbering in the Workbook Navigator palette");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the navigator Zoom submenu with the three NONE-level zoom commands in ascending order.
     */
    private void buildMenu541(JMenu parent) {
    
        JMenuItem menuItem = null;
    
        // This title is "Zoom", distinct from the worksheet submenu titled "Zoom Factor".
        parent.setText("Zoom");
        menuItem = buildItem5504(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5505(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5506(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the navigator 100% item with no tooltip or accelerator, which matches its empty
     * resource slots.
     */
    private JMenuItem buildItem5504(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
            menuItem = command.createMenuItem("100%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the navigator 125% item the same way.
     */
    private JMenuItem buildItem5505(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
            menuItem = command.createMenuItem("125%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the navigator 150% item, the last of the three.
     */
    private JMenuItem buildItem5506(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (command != null) {
            menuItem = command.createMenuItem("150%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Palettes submenu: Arrange Palettes, the Show Palette submenu, the two show
     * commands, then the palette and dock expand/collapse pairs, each pair after a separator.
     * Remove Palette and the Favorites add/remove commands are not placed here.
     */
    private void buildMenu542(JMenu parent) {
    
        JMenuItem menuItem = null;
        JMenu subMenu = null;
    
        // The title is set before any items are added, on the blank JMenu that buildMenu created.
        parent.setText("Palettes");
        menuItem = buildItem5507(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // The nested Show Palette submenu sits second, between Arrange Palettes and Show All
        // Palettes.
        subMenu = new JMenu();
        buildMenu543(subMenu);
        parent.add(subMenu);
    
        // Show All Palettes comes before Show Default Palettes, the reverse of their registration
        // order.
        menuItem = buildItem5543(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5544(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem5545(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5546(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem5547(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5548(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the Arrange Palettes item; its command was given resources twice in loadCommands,
     * with identical values.
     */
    private JMenuItem buildItem5507(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Arrange Palettes...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Position and display palettes");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Show Palette submenu in three groups split by separators: general palettes from
     * Favorites to Group Constructors, the Alpha character sets, and the Math symbol sets. The
     * order here, not the lookup order in loadCommands, decides what the user sees.
     */
    private void buildMenu543(JMenu parent) {
    
        JMenuItem menuItem = null;
    
        // The blank JMenu receives its title here before any palette items are added.
        parent.setText("Show Palette");
        menuItem = buildItem5508(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5509(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5510(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5511(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5512(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5513(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5514(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5515(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5516(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5517(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5518(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5519(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5520(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5521(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5522(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5523(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // The first separator divides the general palettes from the Alpha character sets.
        parent.addSeparator();
        menuItem = buildItem5524(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5525(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5526(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5527(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5528(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5529(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5530(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5531(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // The second separator divides the Alpha sets from the Math symbol sets.
        parent.addSeparator();
        menuItem = buildItem5532(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5533(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5534(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5535(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5536(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5537(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5538(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5539(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5540(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5541(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5542(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the Favorites palette item, the first entry of the submenu. The ShowPalette items set
     * no tooltip or accelerator, matching their label-only resources.
     */
    private JMenuItem buildItem5508(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null) {
            menuItem = command.createMenuItem("Favorites");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Cloud palette item, using the label assigned in the matching lookup block.
     */
    private JMenuItem buildItem5509(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maple Cloud");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Variables item for the VariableManager palette.
     */
    private JMenuItem buildItem5510(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null) {
            menuItem = command.createMenuItem("Variables");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Expression-Variables item for the ENBVariableManager palette.
     */
    private JMenuItem buildItem5511(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null) {
            menuItem = command.createMenuItem("Expression-Variables");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Expression palette item.
     */
    private JMenuItem buildItem5512(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (command != null) {
            menuItem = command.createMenuItem("Expression");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Calculus palette item.
     */
    private JMenuItem buildItem5513(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (command != null) {
            menuItem = command.createMenuItem("Calculus");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Matrix palette item.
     */
    private JMenuItem buildItem5514(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (command != null) {
            menuItem = command.createMenuItem("Matrix");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Layout palette item.
     */
    private JMenuItem buildItem5515(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (command != null) {
            menuItem = command.createMenuItem("Layout");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Components item; the command name keeps the singular "Component".
     */
    private JMenuItem buildItem5516(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (command != null) {
            menuItem = command.createMenuItem("Components");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Handwriting palette item.
     */
    private JMenuItem buildItem5517(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (command != null) {
            menuItem = command.createMenuItem("Handwriting");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the SI units palette item.
     */
    private JMenuItem buildItem5518(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (command != null) {
            menuItem = command.createMenuItem("Units (SI)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the FPS units palette item.
     */
    private JMenuItem buildItem5519(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Units (FPS)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Accents item, placed in the first group even though its lookup came after the
     * Math group.
     */
    private JMenuItem buildItem5520(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (command != null) {
            menuItem = command.createMenuItem("Accents");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Student Random Variables item.
     */
    private JMenuItem buildItem5521(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (command != null) {
            menuItem = command.createMenuItem("Student Random Variables");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the item for the Trigonometry palette, using the long label set in its lookup block.
     */
    private JMenuItem buildItem5522(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (command != null) {
            menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Group Constructors item, the last entry before the first separator.
     */
    private JMenuItem buildItem5523(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (command != null) {
            menuItem = command.createMenuItem("Group Constructors");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the upper-case Roman Extended item, the first of the Alpha group.
     */
    private JMenuItem buildItem5524(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (command != null) {
            menuItem = command.createMenuItem("Roman Extended Upper Case");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the lower-case Roman Extended item.
     */
    private JMenuItem buildItem5525(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (command != null) {
            menuItem = command.createMenuItem("Roman Extended Lower Case");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Diacritical Marks item.
     */
    private JMenuItem buildItem5526(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (command != null) {
            menuItem = command.createMenuItem("Diacritical Marks");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Greek item.
     */
    private JMenuItem buildItem5527(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (command != null) {
            menuItem = command.createMenuItem("Greek");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Cyrillic item.
     */
    private JMenuItem buildItem5528(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cyrillic");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Script item.
     */
    private JMenuItem buildItem5529(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (command != null) {
            menuItem = command.createMenuItem("Script");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Open Face item.
     */
    private JMenuItem buildItem5530(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (command != null) {
            menuItem = command.createMenuItem("Open Face");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Fraktur item, the last of the Alpha group.
     */
    private JMenuItem buildItem5531(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (command != null) {
            menuItem = command.createMenuItem("Fraktur");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Common Symbols item, the first of the Math group.
     */
    private JMenuItem buildItem5532(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (command != null) {
            menuItem = command.createMenuItem("Common Symbols");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Relational item from the MathRelationalStandard command.
     */
    private JMenuItem buildItem5533(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (command != null) {
            menuItem = command.createMenuItem("Relational");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Relational Round item.
     */
    private JMenuItem buildItem5534(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (command != null) {
            menuItem = command.createMenuItem("Relational Round");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Operators item.
     */
    private JMenuItem buildItem5535(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (command != null) {
            menuItem = command.createMenuItem("Operators");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Large Operators item.
     */
    private JMenuItem buildItem5536(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (command != null) {
            menuItem = command.createMenuItem("Large Operators");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Negated item.
     */
    private JMenuItem buildItem5537(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (command != null) {
            menuItem = command.createMenuItem("Negated");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Fenced item.
     */
    private JMenuItem buildItem5538(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (command != null) {
            menuItem = command.createMenuItem("Fenced");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Arrows item.
     */
    private JMenuItem buildItem5539(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (command != null) {
            menuItem = command.createMenuItem("Arrows");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Constants and Symbols item.
     */
    private JMenuItem buildItem5540(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (command != null) {
            menuItem = command.createMenuItem("Constants and Symbols");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Punctuation item.
     */
    private JMenuItem buildItem5541(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (command != null) {
            menuItem = command.createMenuItem("Punctuation");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Miscellaneous item, the last entry of the Show Palette submenu.
     */
    private JMenuItem buildItem5542(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (command != null) {
            menuItem = command.createMenuItem("Miscellaneous");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Show All Palettes item with no tooltip, since its resources carry none.
     */
    private JMenuItem buildItem5543(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Show All Palettes");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Show Default Palettes item, which ends the first group of the Palettes submenu.
     */
    private JMenuItem buildItem5544(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Show Default Palettes");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Expand All Palettes item, which follows a separator.
     */
    private JMenuItem buildItem5545(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Expand All Palettes");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Collapse All Palettes item, paired with the expand item above.
     */
    private JMenuItem buildItem5546(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Collapse All Palettes");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Expand Docks item, one of only two palette items that carry a tooltip.
     */
    private JMenuItem buildItem5547(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null) {
            menuItem = command.createMenuItem("Expand Docks");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Expands all palette docks");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Collapse Docks item, the last entry of the Palettes submenu.
     */
    private JMenuItem buildItem5548(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null) {
            menuItem = command.createMenuItem("Collapse Docks");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Collapses all palette docks");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Zoom Factor submenu with Default and the seven fixed levels, then, after a
     * separator, Zoom In and Zoom Out.
     */
    private void buildMenu544(JMenu parent) {
    
        JMenuItem menuItem = null;
    
        // The blank JMenu receives its title before the zoom items are added.
        parent.setText("Zoom Factor");
        menuItem = buildItem5549(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5550(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5551(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5552(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5553(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5554(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5555(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5556(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // The separator sets the relative zoom steps apart from the fixed levels.
        parent.addSeparator();
        menuItem = buildItem5557(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5558(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the Default zoom item, listed first although it was registered after Zoom In and Zoom
     * Out.
     */
    private JMenuItem buildItem5549(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null) {
            menuItem = command.createMenuItem("Default");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom To Default");
                // "meta 0" comes from the front of the "meta 0, meta NUMPAD0" pair; the keypad
                // form is not installed on the menu item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the 75% item with accelerator "meta 1".
     */
    private JMenuItem buildItem5550(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null) {
            menuItem = command.createMenuItem("75%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom 75%");
                // The same digit-to-level mapping runs through the next items: meta 2 for 100%,
                // and so on up to meta 7 for 400%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the 100% item with accelerator "meta 2".
     */
    private JMenuItem buildItem5551(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null) {
            menuItem = command.createMenuItem("100%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom 100%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the 125% item with accelerator "meta 3".
     */
    private JMenuItem buildItem5552(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null) {
            menuItem = command.createMenuItem("125%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom 125%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the 150% item with accelerator "meta 4"; its slot 2 name is not used by this method.
     */
    private JMenuItem buildItem5553(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null) {
            menuItem = command.createMenuItem("150%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom 150%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 4"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the 200% item with accelerator "meta 5".
     */
    private JMenuItem buildItem5554(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
            menuItem = command.createMenuItem("200%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom 200%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 5"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the 300% item with accelerator "meta 6".
     */
    private JMenuItem buildItem5555(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
            menuItem = command.createMenuItem("300%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom 300%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 6"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the 400% item with accelerator "meta 7", the last fixed level.
     */
    private JMenuItem buildItem5556(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
            menuItem = command.createMenuItem("400%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom 400%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 7"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Zoom In item, the only zoom item whose accelerator uses shift.
     */
    private JMenuItem buildItem5557(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom In");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom In");
                // The single specification in the command's slot 3 is installed as given.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Zoom Out item, the last item of the Zoom Factor submenu.
     */
    private JMenuItem buildItem5558(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom Out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom Out");
                // Only "ctrl MINUS" is installed, the first of the two specifications registered
                // for this command.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Typesetting Rules item; the label keeps its "..." while the tilde from the
     * resource label is left out.
     */
    private JMenuItem buildItem5559(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
            menuItem = command.createMenuItem("Typesetting Rules...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enable Typesetting Parse and Display rules");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Show/Hide Contents item with its tooltip.
     */
    private JMenuItem buildItem5560(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
            menuItem = command.createMenuItem("Show/Hide Contents...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show or Hide Worksheet Contents");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Header Footer item, whose tooltip repeats the label without the dots.
     */
    private JMenuItem buildItem5561(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
            menuItem = command.createMenuItem("Header Footer...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Header Footer");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Back item, which opens the history group after a separator.
     */
    private JMenuItem buildItem5562(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
            menuItem = command.createMenuItem("Back");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move backward to previous Worksheet in the hyperlink history");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Home item, placed between Back and Forward.
     */
    private JMenuItem buildItem5563(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
            menuItem = command.createMenuItem("Home");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Open the start page");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Forward item, which closes the history group.
     */
    private JMenuItem buildItem5564(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
            menuItem = command.createMenuItem("Forward");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move forward to next Worksheet in the hyperlink history");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Sections submenu with the two all-section commands, the autoexpand toggle and the
     * hide-all/show-all pair; the single-section, DrawButton and range-toggle commands are not
     * placed here.
     */
    private void buildMenu545(JMenu parent) {
    
        JMenuItem menuItem = null;
    
        // The blank JMenu receives the title "Sections" before its five items are added.
        parent.setText("Sections");
        menuItem = buildItem5565(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5566(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5567(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5568(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem5569(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the Expand All Sections item.
     */
    private JMenuItem buildItem5565(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Expand All Sections");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Expand all sections in the worksheet");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Collapse All Sections item.
     */
    private JMenuItem buildItem5566(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Collapse All Sections");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Collapse all sections in the worksheet");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Autoexpanding Sections toggle item.
     */
    private JMenuItem buildItem5567(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Autoexpanding Sections");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Enable or disable autoexpanding sections");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the item that hides all section arrows; its tooltip text here ends with a space that
     * the resource copy lacks.
     */
    private JMenuItem buildItem5568(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hide all arrows and stay expanded");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Show all arrows item, the last entry of the Sections submenu.
     */
    private JMenuItem buildItem5569(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
            menuItem = command.createMenuItem("Show all arrows");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Expand Code Edit Region item.
     */
    private JMenuItem buildItem5570(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("Expand Code Edit Region");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // "meta alt X" is the command's only specification, so nothing is dropped.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Collapse Code Edit Region item, paired with the expand item.
     */
    private JMenuItem buildItem5571(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("Collapse Code Edit Region");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Open Tab in a New Window item with no tooltip or accelerator.
     */
    private JMenuItem buildItem5572(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null) {
            menuItem = command.createMenuItem("Open Tab in a New Window");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Full Screen Mode item, the final entry of the View menu.
     */
    private JMenuItem buildItem5573(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null) {
            menuItem = command.createMenuItem("Full Screen Mode");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // "meta ctrl F" combines the Command key with ctrl on macOS; it is the command's
                // only specification.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }
}
