/*
 * Registers the View menu's commands in the WmiCommand registry, then builds the View menu from
 * those same commands. loadCommands turns auto-registration off and creates one WmiCommandProxy
 * per command id. It fills each proxy's thirteen-slot resource array and registers it, then loads
 * the show-palette commands and rewrites resources on a list of ids it fetches back from the
 * registry. buildMenu later looks each command up again by id, asks it for a JMenuItem, makes the
 * command the item's ActionListener and adds the item to the View menu or one of its nested
 * submenus. The class keeps no fields, so the two halves meet only through the id strings.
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
 * Registers the View menu commands and builds the View menu.
 */
public class ViewMenuMac_fi implements WmiMenuBuilder {

    /**
     * The class has no fields, so construction prepares nothing; loadCommands and buildMenu, the
     * two WmiMenuBuilder methods, do all of the work.
     */
    public ViewMenuMac_fi() {
    }

    /**
     * Builds and registers every View command, then patches resources on a list of ids fetched
     * back from the registry. The body is straight-line code with no loops, so adding a command
     * means adding another construct, setResources and registerCommand triple. The method returns
     * true on every path.
     */
    @Override
    public boolean loadCommands() {
        // Reports entry into this loader through WmiWorksheet.progress before any proxy is
        // created.
        WmiWorksheet.progress("loadCommands in ViewMenuMac_fi.java");

        // id is reused as the lookup key by each block of the update pass near the end of the
        // method; nothing reads it before then.
        String id = null;
        // ids gets no put call anywhere in this method, so every ids.get in the update pass
        // returns null. Because the map is a raw HashMap, each value read from it needs the
        // WmiCommand cast seen there.
        HashMap ids = new HashMap();

        // Auto-registration stays off for the whole load and is turned back on just before the
        // return. Between those two points, commands reach the registry through the explicit
        // registerCommand call placed after each setResources.
        WmiCommand.setAutoRegister(false);

        // Each proxy names its implementing class only as a string, with $ before a nested class
        // name, so the compiler cannot check it. After the class name come the command id, the
        // group Worksheet, numeric and boolean settings, and the View resource bundle name that
        // every proxy here shares.
        WmiCommandProxy viewNextTabCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // The thirteen-slot array is positional, so a value in the wrong slot changes its meaning
        // without any error. Here slot 0 holds the label with a tilde, and slot 3 lists two
        // strokes separated by a comma, ctrl TAB and ctrl PAGE_DOWN; buildNextTabItem later shows
        // only ctrl TAB on the menu item.
        viewNextTabCommand.setResources(new String[] { "~Next Tab", null, null, "ctrl TAB, ctrl PAGE_DOWN", null,
                null, null, "NONE", null, "default", null, null, null });
        // Registration comes after setResources, so the registry receives the proxy with its
        // resources already filled in.
        WmiCommand.registerCommand(viewNextTabCommand);

        // Previous Tab mirrors Next Tab with the same flags. Its slot 3 lists ctrl shift TAB and
        // ctrl PAGE_UP, and buildPreviousTabItem displays only the first of these.
        WmiCommandProxy viewPreviousTabCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        viewPreviousTabCommand.setResources(new String[] { "Pre~vious Tab", null, null,
                "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewPreviousTabCommand);

        // The fourth constructor argument is 1 here and for the other toggles down to Markers,
        // whereas the two tab commands above pass 0.
        WmiCommandProxy viewToolbarCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar",
                "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // Slot 1 holds the same sentence that buildToolBarItem sets again as the item's tooltip.
        // The two copies are separate literals, so they must be edited together to stay the same.
        viewToolbarCommand.setResources(new String[] { "~Toolbar", "Toggle the display of the main tool bar", null,
                null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewToolbarCommand);

        // The context bar toggle uses the same constructor settings as the toolbar toggle above;
        // only the class name and id differ.
        WmiCommandProxy viewContextbarCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar",
                "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // The tilde sits before C in the label, and the slot 1 sentence reappears word for word as
        // the tooltip in buildContextBarItem.
        viewContextbarCommand.setResources(new String[] { "~Context Bar",
                "Toggle the display of the context-dependent tool bar", null, null, null, null, null,
                "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewContextbarCommand);

        // The status bar toggle again copies the toolbar's settings, changing only the class name
        // and id.
        WmiCommandProxy viewStatusbarCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar",
                "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // Slot 1 matches the tooltip literal in buildStatusBarItem character for character.
        viewStatusbarCommand.setResources(new String[] { "~Status Bar", "Toggle the display of the status bar", null,
                null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewStatusbarCommand);

        // buildMarkersItem passes the same string, View.Markers, to getCommandProxy, so the two
        // must stay equal for that item to reach this command.
        WmiCommandProxy viewMarkersCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers",
                "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // Slot 1 matches the tooltip literal set in buildMarkersItem.
        viewMarkersCommand.setResources(new String[] { "~Markers", "Toggle the display of the marker area", null,
                null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewMarkersCommand);

        // The id refers to subexpression popups while the label says Clickable Math Popups.
        // buildClickableMathPopupsItem looks up this id, not the label, so a search by label text
        // will not lead here.
        WmiCommandProxy viewSubexpressionPopupsCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand",
                "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 2 carries a name string here, a slot the bar and marker toggles above leave null,
        // and the tilde sits before k in the label.
        viewSubexpressionPopupsCommand.setResources(new String[] { "Clic~kable Math Popups",
                "Toggle the display of clickable math popups", "Live_equ_toolbox_button", null, null, null, null,
                "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewSubexpressionPopupsCommand);

        // The Label toggle passes 2 as the seventh constructor argument, against 0 for the toggles
        // above. No builder method in this class creates a menu item for View.Label, so this
        // command is reached only by its id.
        WmiCommandProxy viewCommandLabel = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // Slot 5 holds the phrase Change Label Visibility and slot 7 is WRITE, where the bar
        // toggles have null and NONE.
        viewCommandLabel.setResources(new String[] { "Toggle Label ~Display",
                "Toggle the display of the Label", null, null, null, "Change Label Visibility", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewCommandLabel);

        // The Reference toggle is set up like the Label toggle just above, and it too has no
        // builder method in this class.
        WmiCommandProxy viewCommandLabelReference = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // It uses the same slot layout as the Label toggle: a phrase in slot 5 and WRITE in slot
        // 7.
        viewCommandLabelReference.setResources(new String[] { "Toggle ~Reference Display",
                "Toggle the display of the Label Reference", null, null, null, "Change Reference Display", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewCommandLabelReference);

        // The task elements highlight passes 1 as the seventh argument, as does the atomic
        // variables toggle below. That value sits between the 0 of the bar toggles and the 2 of
        // the Label and Reference toggles.
        WmiCommandProxy viewHighlightTaskElementsCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements",
                "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // This label has no tilde and slot 7 is READ; buildTaskElementsItem repeats slot 1 as its
        // tooltip.
        viewHighlightTaskElementsCommand.setResources(new String[] { "Task Elements",
                "Turn on highlighting for the various task elements.", null, null, null, null, null, "READ",
                null, "default", null, null, null });
        WmiCommand.registerCommand(viewHighlightTaskElementsCommand);

        // The atomic variables toggle shares every constructor setting with the task elements
        // command above except the class name and id.
        WmiCommandProxy viewToggleAtomicVariablesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables",
                "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The tilde sits before l, slot 7 is READ as for task elements, and slot 1 again doubles
        // as the tooltip in buildAtomicVariablesItem.
        viewToggleAtomicVariablesCommand.setResources(new String[] { "Atomic Variab~les",
                "Toggle formatting for atomic variables.", null, null, null, null, null, "READ", null,
                "default", null, null, null });
        WmiCommand.registerCommand(viewToggleAtomicVariablesCommand);

        // Each fixed zoom level is its own nested class of one zoom command class, named in the
        // string after the $. Adding a level therefore means a new nested class name as well as a
        // new id under View.ZoomFactor.
        WmiCommandProxy viewZoom75Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75",
                "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // Zoom strokes follow the digits: 75% is meta 1, 100% meta 2, 125% meta 3, 150% meta 4,
        // 200% meta 5, 300% meta 6 and 400% meta 7. Each level is also bound to the matching
        // NUMPAD key in this slot, but its builder shows only the meta digit.
        viewZoom75Command.setResources(new String[] { "75%", "Zoom 75%", null, "meta 1, meta NUMPAD1", null, null,
                null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewZoom75Command);

        // The 100% level is identical to 75% apart from the class, id and strings.
        WmiCommandProxy viewZoom100Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
                "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The strokes are meta 2 and meta NUMPAD2, and buildZoom100Item displays meta 2.
        viewZoom100Command.setResources(new String[] { "100%", "Zoom 100%", null, "meta 2, meta NUMPAD2", null, null,
                null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewZoom100Command);

        // The 125% level follows the same pattern as the two levels above.
        WmiCommandProxy viewZoom125Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
                "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The strokes are meta 3 and meta NUMPAD3, and buildZoom125Item shows meta 3.
        viewZoom125Command.setResources(new String[] { "125%", "Zoom 125%", null, "meta 3, meta NUMPAD3", null, null,
                null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewZoom125Command);

        // The 150% level uses the shared zoom settings.
        WmiCommandProxy viewZoom150Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
                "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Among the fixed levels, only 150% fills slot 2, with zoom2; its strokes are meta 4 and
        // meta NUMPAD4.
        viewZoom150Command.setResources(new String[] { "150%", "Zoom 150%", "zoom2", "meta 4, meta NUMPAD4", null,
                null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewZoom150Command);

        // The 200% level uses the shared zoom settings.
        WmiCommandProxy viewZoom200Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
                "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The strokes are meta 5 and meta NUMPAD5, shown as meta 5 by buildZoom200Item.
        viewZoom200Command.setResources(new String[] { "200%", "Zoom 200%", null, "meta 5, meta NUMPAD5", null,
                null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewZoom200Command);

        // The 300% level uses the shared zoom settings.
        WmiCommandProxy viewZoom300Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
                "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The strokes are meta 6 and meta NUMPAD6, shown as meta 6 by buildZoom300Item.
        viewZoom300Command.setResources(new String[] { "300%", "Zoom 300%", null, "meta 6, meta NUMPAD6", null,
                null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewZoom300Command);

        // 400% is the highest fixed level in this list.
        WmiCommandProxy viewZoom400Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
                "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The strokes are meta 7 and meta NUMPAD7, the last digit in the run; buildZoom400Item
        // shows meta 7.
        viewZoom400Command.setResources(new String[] { "400%", "Zoom 400%", null, "meta 7, meta NUMPAD7", null,
                null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewZoom400Command);

        // Zoom In passes 0 as the fourth argument, whereas every fixed level and Default pass 1.
        // buildZoomFactorMenu places it after a separator below the levels.
        WmiCommandProxy viewZoomInCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
                "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The single stroke ctrl shift EQUALS is repeated verbatim as the accelerator by
        // buildZoomInItem, and slot 2 holds zoomin.
        viewZoomInCommand.setResources(new String[] { "Zoom In", "Zoom In", "zoomin", "ctrl shift EQUALS", null,
                null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewZoomInCommand);

        // Zoom Out mirrors Zoom In in every constructor setting.
        WmiCommandProxy viewZoomOutCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
                "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Two strokes are listed, ctrl MINUS and ctrl shift MINUS, but buildZoomOutItem displays
        // only ctrl MINUS.
        viewZoomOutCommand.setResources(new String[] { "Zoom Out", "Zoom Out", "zoomout",
                "ctrl MINUS, ctrl shift MINUS", null, null, null, "WRITE", null, "default", null, null,
                null });
        WmiCommand.registerCommand(viewZoomOutCommand);

        // Default is registered after the other zoom commands, yet buildZoomFactorMenu puts it
        // first in the submenu. Menu order is decided there, not by registration order.
        WmiCommandProxy zoomDefaultCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
                "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // meta 0 and meta NUMPAD0 complete the run of meta digits, from 0 for Default through 7
        // for 400%.
        zoomDefaultCommand.setResources(new String[] { "Default", "Zoom To Default", "zoomdef",
                "meta 0, meta NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(zoomDefaultCommand);

        // The typesetting rules command has a label ending in an ellipsis, and its builder repeats
        // slot 1 as the tooltip.
        WmiCommandProxy viewTypesettingRulesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
                "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 8 is FALSE here; only a few entries in this method set that slot at all.
        viewTypesettingRulesCommand.setResources(new String[] { "T~ypesetting Rules...",
                "Enable Typesetting Parse and Display rules", null, null, null, null, null, "WRITE",
                "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(viewTypesettingRulesCommand);

        // The fifth constructor argument is true only here and for View.Home; every other proxy in
        // this method passes false.
        WmiCommandProxy viewExpandAllSectionsCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
                "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slots 5 and 6 hold a title and an in-progress message, and slot 8 is TRUE, matching
        // View.Home.
        viewExpandAllSectionsCommand.setResources(new String[] { "~Expand All Sections",
                "Expand all sections in the worksheet", null, null, null, "Expand All Sections",
                "Expanding all sections...", "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(viewExpandAllSectionsCommand);

        // The single-section expand is registered with no label, tooltip or strokes. No builder in
        // this class creates an item for it, and the update pass writes the same resources to it
        // again.
        WmiCommandProxy viewExpandSectionCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
                "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Only slot 7, WRITE, and slot 9, default, are filled.
        viewExpandSectionCommand.setResources(new String[] { null, null, null, null, null, null, null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewExpandSectionCommand);

        // Collapse-all is the counterpart to expand-all, but it passes false as the fifth argument
        // and leaves slot 8 null.
        WmiCommandProxy viewCollapseAllSectionsCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
                "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The tilde falls before the second l, giving Co~llapse, and slot 6 holds the collapsing
        // message.
        viewCollapseAllSectionsCommand.setResources(new String[] { "Co~llapse All Sections",
                "Collapse all sections in the worksheet", null, null, null, "Collapse All Sections",
                "Collapsing all sections...", "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewCollapseAllSectionsCommand);

        // The single-section collapse is set up like the single-section expand above, with all
        // text slots empty.
        WmiCommandProxy viewCollapseSectionCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
                "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewCollapseSectionCommand.setResources(new String[] { null, null, null, null, null, null, null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewCollapseSectionCommand);

        // This per-section arrow toggle is served by WmiWorksheetToggleSectionAttribute, and no
        // menu item is built for it in this class.
        WmiCommandProxy viewSectionDrawButton = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
                "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The label and tooltip describe a check box: checked hides the arrow and keeps the
        // section expanded, while unchecked shows the arrow and allows expand and collapse.
        viewSectionDrawButton.setResources(new String[] { "Hide arrow and stay expanded",
                "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null,
                "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewSectionDrawButton);

        // Forward, Home and Back are registered in that order, while buildViewMenu lays them out
        // as Back, Home, Forward.
        WmiCommandProxy viewForwardCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
                "View.Forward", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 2 holds fwd and slot 6 the moving-forward message; slot 1 reappears as the tooltip
        // in buildForwardItem.
        viewForwardCommand.setResources(new String[] { "~Forward",
                "Move forward to next Worksheet in the hyperlink history", "fwd", null, null, null,
                "Moving forward to next worksheet...", "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewForwardCommand);

        // Home shares the true fifth argument and the TRUE slot 8 with expand-all sections.
        WmiCommandProxy viewHomeCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home",
                "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // The Home label has no tilde, slot 2 holds home, and slot 1 becomes the tooltip in
        // buildHomeItem.
        viewHomeCommand.setResources(new String[] { "Home", "Open the start page", "home", null, null, null,
                "Opening the start page", "NONE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(viewHomeCommand);

        // Back is a nested class in the same history command class as Forward.
        WmiCommandProxy viewBackCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
                "View.Back", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 6 is the moving-backward message, and slot 1 doubles as the tooltip in
        // buildBackItem.
        viewBackCommand.setResources(new String[] { "~Back",
                "Move backward to previous Worksheet in the hyperlink history", "back", null, null, null,
                "Moving backward to previous Worksheet...", "NONE", null, "default", null, null,
                null });
        WmiCommand.registerCommand(viewBackCommand);

        // The contents dialog label ends in an ellipsis, with the tilde before n.
        WmiCommandProxy viewContentsCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // Slot 5 holds Show/Hide Contents and slot 7 is WRITE; slot 1 reappears as the tooltip in
        // buildShowHideContentsItem.
        viewContentsCommand.setResources(new String[] { "Show/Hide Co~ntents...",
                "Show or Hide Worksheet Contents", null, null, null, "Show/Hide Contents", null, "WRITE",
                null, "default", null, null, null });
        WmiCommand.registerCommand(viewContentsCommand);

        // The header and footer dialog command uses the seventh argument 2, like the other WRITE
        // dialogs.
        WmiCommandProxy viewHeaderFooterCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter",
                "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // The slot 1 text, Header Footer, is reused as the tooltip in buildHeaderFooterItem.
        viewHeaderFooterCommand.setResources(new String[] { "~Header Footer...", "Header Footer", null, null,
                null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewHeaderFooterCommand);

        // Open Tab in a New Window uses the same constructor settings as the tab switching
        // commands.
        WmiCommandProxy viewTabNewWindowCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // Slot 8 is FALSE, as for typesetting rules, and no tooltip is set for this command here
        // or in its builder.
        viewTabNewWindowCommand.setResources(new String[] { "~Open Tab in a New Window", null, null, null, null,
                null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(viewTabNewWindowCommand);

        // For Arrange Palettes, the update pass near the end writes this same resource array to
        // this id a second time.
        WmiCommandProxy viewPalettesArrangePalettesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand",
                "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 1 matches the tooltip in buildArrangePalettesItem.
        viewPalettesArrangePalettesCommand.setResources(new String[] { "~Arrange Palettes...",
                "Position and display palettes", null, null, null, null, null, "NONE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(viewPalettesArrangePalettesCommand);

        // No builder method in this class creates an item for View.Palettes.RemovePalette.
        WmiCommandProxy viewPalettesRemovePalettesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
                "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Only a label is given, with no tooltip or strokes.
        viewPalettesRemovePalettesCommand.setResources(new String[] { "Remove Palette", null, null, null, null,
                null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewPalettesRemovePalettesCommand);

        // Show Default Palettes is registered before Show All, yet the Palettes submenu places it
        // after Show All.
        WmiCommandProxy viewPalettesShowDefaultPaletteCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",
                "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Only the label is filled besides the NONE and default slots.
        viewPalettesShowDefaultPaletteCommand.setResources(new String[] { "Show Default Palettes", null, null,
                null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewPalettesShowDefaultPaletteCommand);

        // Show All Palettes has the same plain settings as Show Default.
        WmiCommandProxy viewPalettesShowAllPalettesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",
                "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewPalettesShowAllPalettesCommand.setResources(new String[] { "Show All Palettes", null, null, null, null,
                null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewPalettesShowAllPalettesCommand);

        // Expand-all and collapse-all palettes are two nested classes of one expanded-state
        // command class.
        WmiCommandProxy viewPalettesExpandAllPalettesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand",
                "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewPalettesExpandAllPalettesCommand.setResources(new String[] { "Expand All Palettes", null, null, null,
                null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewPalettesExpandAllPalettesCommand);

        // Collapse-all palettes mirrors the expand-all command above.
        WmiCommandProxy viewPalettesCollapseAllPalettesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand",
                "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewPalettesCollapseAllPalettesCommand.setResources(new String[] { "Collapse All Palettes", null, null,
                null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewPalettesCollapseAllPalettesCommand);

        // Dock expand and collapse likewise share one outer class, with a nested class for each.
        WmiCommandProxy expandDocksCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
                "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The slot 1 text reappears as the tooltip in buildExpandDocksItem.
        expandDocksCommand.setResources(new String[] { "~Expand Docks", "Expands all palette docks", null, null,
                null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(expandDocksCommand);

        // Collapse docks mirrors expand docks.
        WmiCommandProxy collapseDocksCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
                "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The slot 1 text reappears as the tooltip in buildCollapseDocksItem.
        collapseDocksCommand.setResources(new String[] { "~Collapse Docks", "Collapses all palette docks", null,
                null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(collapseDocksCommand);

        // Favorites add passes 1 as the seventh argument and leaves slot 7 null rather than NONE,
        // READ or WRITE. No builder in this class uses it.
        WmiCommandProxy viewPalettesFavoritesAddCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
                "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewPalettesFavoritesAddCommand.setResources(new String[] { "Add To Favorites Palette", null, null, null,
                null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(viewPalettesFavoritesAddCommand);

        // Favorites remove is set up exactly like the add command above.
        WmiCommandProxy viewPalettesFavoritesRemoveCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
                "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewPalettesFavoritesRemoveCommand.setResources(new String[] { "Remove From Favorites Palette", null,
                null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(viewPalettesFavoritesRemoveCommand);

        // The Workbook Navigator options come from the workbook package and pass 1 as the fourth
        // argument.
        WmiCommandProxy viewWorkbookExplorerShowHiddenContentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
                "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The slot 1 text is reused as the tooltip in buildShowHiddenContentItem.
        viewWorkbookExplorerShowHiddenContentCommand.setResources(new String[] { "Show Hidden Content",
                "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE",
                null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerShowHiddenContentCommand);

        // The numbering option follows the same pattern as the hidden-content option.
        WmiCommandProxy viewWorkbookExplorerShowNumberingCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
                "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 1 is reused as the tooltip in buildNumberingItem.
        viewWorkbookExplorerShowNumberingCommand.setResources(new String[] { "Numbering",
                "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE",
                null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerShowNumberingCommand);

        // Five mode commands follow, each a nested class of one switch-mode class; none of them
        // gets a menu item from this class.
        WmiCommandProxy viewWorkbookExplorerModeBrowser = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
                "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewWorkbookExplorerModeBrowser.setResources(new String[] { "Browser", null, null, null, null, null,
                null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerModeBrowser);

        // Developer mode uses settings identical to browser mode.
        WmiCommandProxy viewWorkbookExplorerModeDeveloper = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
                "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewWorkbookExplorerModeDeveloper.setResources(new String[] { "Developer", null, null, null, null, null,
                null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerModeDeveloper);

        // All Workbooks mode uses the same settings as the other modes.
        WmiCommandProxy viewWorkbookExplorerModeAllWorkbooks = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
                "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewWorkbookExplorerModeAllWorkbooks.setResources(new String[] { "All Workbooks", null, null, null, null,
                null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerModeAllWorkbooks);

        // The Hidden mode carries the label Show Hidden Content, the same label as the separate
        // View.WorkbookExplorer.ShowHiddenContent command registered above.
        WmiCommandProxy viewWorkbookExplorerModeHidden = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
                "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewWorkbookExplorerModeHidden.setResources(new String[] { "Show Hidden Content", null, null, null, null,
                null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerModeHidden);

        // No Filters is the last of the five mode commands.
        WmiCommandProxy viewWorkbookExplorerModeNoFilters = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
                "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewWorkbookExplorerModeNoFilters.setResources(new String[] { "No Filters", null, null, null, null, null,
                null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerModeNoFilters);

        // Workbook Navigator zoom has its own three levels, 100, 125 and 150, under ids separate
        // from the worksheet zoom ids, and with no key strokes.
        WmiCommandProxy viewWorkbookExplorerZoom100Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
                "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewWorkbookExplorerZoom100Command.setResources(new String[] { "100%", null, null, null, null, null, null,
                "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerZoom100Command);

        // The 125% navigator level uses the same settings as 100%.
        WmiCommandProxy viewWorkbookExplorerZoom125Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
                "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewWorkbookExplorerZoom125Command.setResources(new String[] { "125%", null, null, null, null, null, null,
                "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerZoom125Command);

        // The 150% navigator level is the last of the three.
        WmiCommandProxy viewWorkbookExplorerZoom150Command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
                "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewWorkbookExplorerZoom150Command.setResources(new String[] { "150%", null, null, null, null, null, null,
                "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewWorkbookExplorerZoom150Command);

        // The assignment view toggle passes 1 as the fourth argument, like the other toggles.
        WmiCommandProxy viewAssignmentCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment",
                "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // Slot 6 is the in-progress message, and slot 1 doubles as the tooltip in
        // buildAssignmentItem.
        viewAssignmentCommand.setResources(new String[] { "~Assignment", "View worksheet as an assignment", null,
                null, null, "Assignment", "Viewing worksheet as an assignment...", "NONE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(viewAssignmentCommand);

        // The View.Slides block in the update pass writes these slideshow resources again,
        // unchanged.
        WmiCommandProxy viewSlidesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // The meta F11 stroke in slot 3 is the one buildSlideshowItem sets as the accelerator.
        viewSlidesCommand.setResources(new String[] { "Sli~deshow", "View worksheet as a slideshow", null,
                "meta F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(viewSlidesCommand);

        // The execution group range toggle is registered with only slots 5 and 7 filled, and no
        // menu item is built for it in this class.
        WmiCommandProxy viewShowRegionRangesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
                "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewShowRegionRangesCommand.setResources(new String[] { null, null, null, null, null,
                "Toggle Execution Group Ranges", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewShowRegionRangesCommand);

        // The section range toggle is set up like the execution group range toggle above.
        WmiCommandProxy viewShowSectionRangesCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
                "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewShowSectionRangesCommand.setResources(new String[] { null, null, null, null, null,
                "Toggle Section Ranges", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewShowSectionRangesCommand);

        // The autoexpand toggle is placed in the Sections submenu by buildSectionsMenu.
        WmiCommandProxy viewAutoexpandSectionsCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
                "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 1 is reused as the tooltip in buildAutoExpandSectionsItem.
        viewAutoexpandSectionsCommand.setResources(new String[] { "Autoexpanding Sections",
                "Enable or disable autoexpanding sections", null, null, null, "Change Autoexpanding Sections setting",
                null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewAutoexpandSectionsCommand);

        // Hide-all section buttons acts on every section at once, unlike the per-section
        // DrawButton toggle.
        WmiCommandProxy viewHideAllSectionButtonsCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
                "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewHideAllSectionButtonsCommand.setResources(new String[] { "Hide all arrows and stay expanded",
                "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewHideAllSectionButtonsCommand);

        // Show-all is a nested class inside the hide-all class.
        WmiCommandProxy viewShowAllSectionButtonsCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
                "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.view.resources.View", null, true);
        viewShowAllSectionButtonsCommand.setResources(new String[] { "Show all arrows",
                "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All",
                null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewShowAllSectionButtonsCommand);

        // Redraw window has no label: only slot 3, meta D, and slot 7 are filled, and no builder
        // in this class creates an item for it.
        WmiCommandProxy viewRedrawWindowCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        viewRedrawWindowCommand.setResources(new String[] { null, null, null, "meta D", null, null, null,
                "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewRedrawWindowCommand);

        WmiCommandProxy viewExpandCodeCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // The meta alt X stroke is the accelerator buildExpandCodeItem sets.
        viewExpandCodeCommand.setResources(new String[] { "Expand Code Edit Region", null, null, "meta alt X",
                null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewExpandCodeCommand);

        WmiCommandProxy viewCollapseCodeCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode",
                "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // The meta alt C stroke is the accelerator buildCollapseCodeItem sets.
        viewCollapseCodeCommand.setResources(new String[] { "Collapse Code Edit Region", null, null, "meta alt C",
                null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewCollapseCodeCommand);

        // Full screen passes 1 as the fourth argument, like the other toggles.
        WmiCommandProxy viewFullScreenCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen",
                "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
                null, true);
        // The meta ctrl F stroke is repeated as the accelerator in buildFullScreenItem.
        viewFullScreenCommand.setResources(new String[] { "Full Screen Mode", null, null, "meta ctrl F", null,
                null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(viewFullScreenCommand);

        // This call runs before the update pass. The View.Palettes.ShowPalette ids looked up there
        // are not registered anywhere earlier in this method, and a block whose lookup returns
        // null skips its update without notice.
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // Update the resources of commands that already exist; only commands taken from the
        // local table are registered again.
        id = "View.Palettes.ArrangePalettes";
        // Trace: ids is empty, so this returns null, the flag drops to false, and the proxy
        // registered earlier in this method is fetched with the one-argument getCommandProxy.
        WmiCommand arrangePalettesCommand = (WmiCommand) ids.get(id);
        boolean arrangePalettesRegistered = true;
        if (arrangePalettesCommand == null) {
            arrangePalettesRegistered = false;
            arrangePalettesCommand = WmiCommand.getCommandProxy(id);
        }
        // The null check covers an id the registry does not return; nothing is created in that
        // case.
        if (arrangePalettesCommand != null) {
            arrangePalettesCommand.setResources(new String[] { "~Arrange Palettes...",
                    "Position and display palettes", null, null, null, null, null,
                    "NONE", null, "default", null, null, null });
            // Only a command taken from ids is registered again. A command fetched from the
            // registry keeps its existing registration and just receives the new array.
            if (arrangePalettesRegistered) {
                WmiCommand.registerCommand(arrangePalettesCommand);
            }
        }

        // Trace for Expression: ids.get gives null and expressionRegistered turns false.
        // getCommandProxy fetches the command, setResources replaces its array with label
        // Expression and default in slot 9, and registerCommand is skipped.
        id = "View.Palettes.ShowPalette.Expression";
        WmiCommand viewPalettesShowPaletteExpressionCommand = (WmiCommand) ids.get(id);
        boolean expressionRegistered = true;
        if (viewPalettesShowPaletteExpressionCommand == null) {
            expressionRegistered = false;
            viewPalettesShowPaletteExpressionCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteExpressionCommand != null) {
            // Show-palette entries fill only slot 0 and slot 9, leaving slot 7 null where the
            // commands registered above use NONE, READ or WRITE.
            viewPalettesShowPaletteExpressionCommand.setResources(new String[] { "Expression", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (expressionRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteExpressionCommand);
            }
        }

        // The Calculus label equals the literal buildCalculusItem passes to createMenuItem, so the
        // two are edited together.
        id = "View.Palettes.ShowPalette.Calculus";
        WmiCommand viewPalettesShowPaletteCalculusCommand = (WmiCommand) ids.get(id);
        boolean calculusRegistered = true;
        if (viewPalettesShowPaletteCalculusCommand == null) {
            calculusRegistered = false;
            viewPalettesShowPaletteCalculusCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteCalculusCommand != null) {
            viewPalettesShowPaletteCalculusCommand.setResources(new String[] { "Calculus", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (calculusRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteCalculusCommand);
            }
        }

        // The id says Trigonometry, while the label and buildTrigonometryItem both use the longer
        // Trigonometric and Hyperbolic Functions.
        id = "View.Palettes.ShowPalette.Trigonometry";
        WmiCommand viewPalettesShowPaletteTrigonometricCommand = (WmiCommand) ids.get(id);
        boolean trigonometricRegistered = true;
        if (viewPalettesShowPaletteTrigonometricCommand == null) {
            trigonometricRegistered = false;
            viewPalettesShowPaletteTrigonometricCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteTrigonometricCommand != null) {
            viewPalettesShowPaletteTrigonometricCommand.setResources(new String[] { "Trigonometric and Hyperbolic Functions",
                    null, null, null, null, null, null, null, null, "default", null, null, null });
            if (trigonometricRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteTrigonometricCommand);
            }
        }

        // Student Random Variables uses the same label here and in its builder.
        id = "View.Palettes.ShowPalette.StudentRandomVariables";
        WmiCommand viewPalettesShowPaletteStudentRandomVariablesCommand = (WmiCommand) ids.get(id);
        boolean studentRandomVariablesRegistered = true;
        if (viewPalettesShowPaletteStudentRandomVariablesCommand == null) {
            studentRandomVariablesRegistered = false;
            viewPalettesShowPaletteStudentRandomVariablesCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteStudentRandomVariablesCommand != null) {
            viewPalettesShowPaletteStudentRandomVariablesCommand.setResources(new String[] { "Student Random Variables",
                    null, null, null, null, null, null, null, null, "default", null, null, null });
            if (studentRandomVariablesRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteStudentRandomVariablesCommand);
            }
        }

        // Group Constructors is the last entry in the first group of the Show Palette submenu.
        id = "View.Palettes.ShowPalette.GroupConstructors";
        WmiCommand viewPalettesShowPaletteGroupConstructorsCommand = (WmiCommand) ids.get(id);
        boolean groupConstructorsRegistered = true;
        if (viewPalettesShowPaletteGroupConstructorsCommand == null) {
            groupConstructorsRegistered = false;
            viewPalettesShowPaletteGroupConstructorsCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteGroupConstructorsCommand != null) {
            viewPalettesShowPaletteGroupConstructorsCommand.setResources(new String[] { "Group Constructors",
                    null, null, null, null, null, null, null, null, "default", null, null, null });
            if (groupConstructorsRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteGroupConstructorsCommand);
            }
        }

        // Matrix has a one-word label shared with buildMatrixItem.
        id = "View.Palettes.ShowPalette.Matrix";
        WmiCommand viewPalettesShowPaletteMatrixCommand = (WmiCommand) ids.get(id);
        boolean matrixRegistered = true;
        if (viewPalettesShowPaletteMatrixCommand == null) {
            matrixRegistered = false;
            viewPalettesShowPaletteMatrixCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMatrixCommand != null) {
            viewPalettesShowPaletteMatrixCommand.setResources(new String[] { "Matrix", null, null, null, null,
                    null, null, null, null, "default", null, null, null });
            if (matrixRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMatrixCommand);
            }
        }

        // Layout has a one-word label shared with buildLayoutItem.
        id = "View.Palettes.ShowPalette.Layout";
        WmiCommand viewPalettesShowPaletteLayoutCommand = (WmiCommand) ids.get(id);
        boolean layoutRegistered = true;
        if (viewPalettesShowPaletteLayoutCommand == null) {
            layoutRegistered = false;
            viewPalettesShowPaletteLayoutCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteLayoutCommand != null) {
            viewPalettesShowPaletteLayoutCommand.setResources(new String[] { "Layout", null, null, null, null,
                    null, null, null, null, "default", null, null, null });
            if (layoutRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteLayoutCommand);
            }
        }

        // The id is singular, Component, while the label and the builder text are plural,
        // Components.
        id = "View.Palettes.ShowPalette.Component";
        WmiCommand viewPalettesShowPaletteComponentCommand = (WmiCommand) ids.get(id);
        boolean componentRegistered = true;
        if (viewPalettesShowPaletteComponentCommand == null) {
            componentRegistered = false;
            viewPalettesShowPaletteComponentCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteComponentCommand != null) {
            viewPalettesShowPaletteComponentCommand.setResources(new String[] { "Components", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (componentRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteComponentCommand);
            }
        }

        // Handwriting uses the same label here and in buildHandwritingItem.
        id = "View.Palettes.ShowPalette.Handwriting";
        WmiCommand viewPalettesShowPaletteHandwritingCommand = (WmiCommand) ids.get(id);
        boolean handwritingRegistered = true;
        if (viewPalettesShowPaletteHandwritingCommand == null) {
            handwritingRegistered = false;
            viewPalettesShowPaletteHandwritingCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteHandwritingCommand != null) {
            viewPalettesShowPaletteHandwritingCommand.setResources(new String[] { "Handwriting", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (handwritingRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteHandwritingCommand);
            }
        }

        // The SI units label is written with parentheses, Units (SI), matching buildUnitsSiItem.
        id = "View.Palettes.ShowPalette.UnitsSI";
        WmiCommand viewPalettesShowPaletteUnitsSICommand = (WmiCommand) ids.get(id);
        boolean unitsSIRegistered = true;
        if (viewPalettesShowPaletteUnitsSICommand == null) {
            unitsSIRegistered = false;
            viewPalettesShowPaletteUnitsSICommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteUnitsSICommand != null) {
            viewPalettesShowPaletteUnitsSICommand.setResources(new String[] { "Units (SI)", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (unitsSIRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteUnitsSICommand);
            }
        }

        // The FPS units label, Units (FPS), matches buildUnitsFpsItem.
        id = "View.Palettes.ShowPalette.UnitsFPS";
        WmiCommand viewPalettesShowPaletteUnitsFPSCommand = (WmiCommand) ids.get(id);
        boolean unitsFPSRegistered = true;
        if (viewPalettesShowPaletteUnitsFPSCommand == null) {
            unitsFPSRegistered = false;
            viewPalettesShowPaletteUnitsFPSCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteUnitsFPSCommand != null) {
            viewPalettesShowPaletteUnitsFPSCommand.setResources(new String[] { "Units (FPS)", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (unitsFPSRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteUnitsFPSCommand);
            }
        }

        // Alphabet palettes start here; their ids carry an Alpha prefix that the labels drop.
        id = "View.Palettes.ShowPalette.AlphaRomanExtendedUpper";
        WmiCommand viewPalettesShowPaletteAlphaRomanExtendedUpperCommand = (WmiCommand) ids.get(id);
        boolean alphaRomanExtendedUpperRegistered = true;
        if (viewPalettesShowPaletteAlphaRomanExtendedUpperCommand == null) {
            alphaRomanExtendedUpperRegistered = false;
            viewPalettesShowPaletteAlphaRomanExtendedUpperCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteAlphaRomanExtendedUpperCommand != null) {
            viewPalettesShowPaletteAlphaRomanExtendedUpperCommand.setResources(new String[] { "Roman Extended Upper Case",
                    null, null, null, null, null, null, null, null, "default", null, null, null });
            if (alphaRomanExtendedUpperRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteAlphaRomanExtendedUpperCommand);
            }
        }

        // The lower-case Roman palette sits right after the upper-case one in the second group of
        // the menu.
        id = "View.Palettes.ShowPalette.AlphaRomanExtendedLower";
        WmiCommand viewPalettesShowPaletteAlphaRomanExtendedLowerCommand = (WmiCommand) ids.get(id);
        boolean alphaRomanExtendedLowerRegistered = true;
        if (viewPalettesShowPaletteAlphaRomanExtendedLowerCommand == null) {
            alphaRomanExtendedLowerRegistered = false;
            viewPalettesShowPaletteAlphaRomanExtendedLowerCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteAlphaRomanExtendedLowerCommand != null) {
            viewPalettesShowPaletteAlphaRomanExtendedLowerCommand.setResources(new String[] {
                    "Roman Extended Lower Case", null, null, null, null, null, null, null, null, "default",
                    null, null, null });
            if (alphaRomanExtendedLowerRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteAlphaRomanExtendedLowerCommand);
            }
        }

        // The id says AlphaDiacritical while the label says Diacritical Marks.
        id = "View.Palettes.ShowPalette.AlphaDiacritical";
        WmiCommand viewPalettesShowPaletteAlphaDiacriticalCommand = (WmiCommand) ids.get(id);
        boolean alphaDiacriticalRegistered = true;
        if (viewPalettesShowPaletteAlphaDiacriticalCommand == null) {
            alphaDiacriticalRegistered = false;
            viewPalettesShowPaletteAlphaDiacriticalCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteAlphaDiacriticalCommand != null) {
            viewPalettesShowPaletteAlphaDiacriticalCommand.setResources(new String[] { "Diacritical Marks",
                    null, null, null, null, null, null, null, null, "default", null, null, null });
            if (alphaDiacriticalRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteAlphaDiacriticalCommand);
            }
        }

        // The Greek palette uses the label Greek.
        id = "View.Palettes.ShowPalette.AlphaGreek";
        WmiCommand viewPalettesShowPaletteAlphaGreekCommand = (WmiCommand) ids.get(id);
        boolean alphaGreekRegistered = true;
        if (viewPalettesShowPaletteAlphaGreekCommand == null) {
            alphaGreekRegistered = false;
            viewPalettesShowPaletteAlphaGreekCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteAlphaGreekCommand != null) {
            viewPalettesShowPaletteAlphaGreekCommand.setResources(new String[] { "Greek", null, null, null, null,
                    null, null, null, null, "default", null, null, null });
            if (alphaGreekRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteAlphaGreekCommand);
            }
        }

        // The Cyrillic palette uses the label Cyrillic.
        id = "View.Palettes.ShowPalette.AlphaCyrillic";
        WmiCommand viewPalettesShowPaletteAlphaCyrillicCommand = (WmiCommand) ids.get(id);
        boolean alphaCyrillicRegistered = true;
        if (viewPalettesShowPaletteAlphaCyrillicCommand == null) {
            alphaCyrillicRegistered = false;
            viewPalettesShowPaletteAlphaCyrillicCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteAlphaCyrillicCommand != null) {
            viewPalettesShowPaletteAlphaCyrillicCommand.setResources(new String[] { "Cyrillic", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (alphaCyrillicRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteAlphaCyrillicCommand);
            }
        }

        // The Script palette uses the label Script.
        id = "View.Palettes.ShowPalette.AlphaScript";
        WmiCommand viewPalettesShowPaletteAlphaScriptCommand = (WmiCommand) ids.get(id);
        boolean alphaScriptRegistered = true;
        if (viewPalettesShowPaletteAlphaScriptCommand == null) {
            alphaScriptRegistered = false;
            viewPalettesShowPaletteAlphaScriptCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteAlphaScriptCommand != null) {
            viewPalettesShowPaletteAlphaScriptCommand.setResources(new String[] { "Script", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (alphaScriptRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteAlphaScriptCommand);
            }
        }

        // The id is AlphaOpenFace while the label is spelled as two words, Open Face.
        id = "View.Palettes.ShowPalette.AlphaOpenFace";
        WmiCommand viewPalettesShowPaletteAlphaOpenFaceCommand = (WmiCommand) ids.get(id);
        boolean alphaOpenFaceRegistered = true;
        if (viewPalettesShowPaletteAlphaOpenFaceCommand == null) {
            alphaOpenFaceRegistered = false;
            viewPalettesShowPaletteAlphaOpenFaceCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteAlphaOpenFaceCommand != null) {
            viewPalettesShowPaletteAlphaOpenFaceCommand.setResources(new String[] { "Open Face", null, null,
                    null, null, null, null, null, null, "default", null, null, null });
            if (alphaOpenFaceRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteAlphaOpenFaceCommand);
            }
        }

        // Fraktur is the last alphabet palette before the separator.
        id = "View.Palettes.ShowPalette.AlphaFraktur";
        WmiCommand viewPalettesShowPaletteAlphaFrakturCommand = (WmiCommand) ids.get(id);
        boolean alphaFrakturRegistered = true;
        if (viewPalettesShowPaletteAlphaFrakturCommand == null) {
            alphaFrakturRegistered = false;
            viewPalettesShowPaletteAlphaFrakturCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteAlphaFrakturCommand != null) {
            viewPalettesShowPaletteAlphaFrakturCommand.setResources(new String[] { "Fraktur", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (alphaFrakturRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteAlphaFrakturCommand);
            }
        }

        // Math symbol palettes start here; MathCommon is labelled Common Symbols.
        id = "View.Palettes.ShowPalette.MathCommon";
        WmiCommand viewPalettesShowPaletteMathCommonCommand = (WmiCommand) ids.get(id);
        boolean mathCommonRegistered = true;
        if (viewPalettesShowPaletteMathCommonCommand == null) {
            mathCommonRegistered = false;
            viewPalettesShowPaletteMathCommonCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathCommonCommand != null) {
            viewPalettesShowPaletteMathCommonCommand.setResources(new String[] { "Common Symbols", null, null,
                    null, null, null, null, null, null, "default", null, null, null });
            if (mathCommonRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathCommonCommand);
            }
        }

        // MathRelationalStandard is labelled plainly Relational.
        id = "View.Palettes.ShowPalette.MathRelationalStandard";
        WmiCommand viewPalettesShowPaletteMathRelationalStandardCommand = (WmiCommand) ids.get(id);
        boolean mathRelationalStandardRegistered = true;
        if (viewPalettesShowPaletteMathRelationalStandardCommand == null) {
            mathRelationalStandardRegistered = false;
            viewPalettesShowPaletteMathRelationalStandardCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathRelationalStandardCommand != null) {
            viewPalettesShowPaletteMathRelationalStandardCommand.setResources(new String[] { "Relational",
                    null, null, null, null, null, null, null, null, "default", null, null, null });
            if (mathRelationalStandardRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathRelationalStandardCommand);
            }
        }

        // Relational Round keeps the qualifier in its label.
        id = "View.Palettes.ShowPalette.MathRelationalRound";
        WmiCommand viewPalettesShowPaletteMathRelationalRoundCommand = (WmiCommand) ids.get(id);
        boolean mathRelationalRoundRegistered = true;
        if (viewPalettesShowPaletteMathRelationalRoundCommand == null) {
            mathRelationalRoundRegistered = false;
            viewPalettesShowPaletteMathRelationalRoundCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathRelationalRoundCommand != null) {
            viewPalettesShowPaletteMathRelationalRoundCommand.setResources(new String[] { "Relational Round",
                    null, null, null, null, null, null, null, null, "default", null, null, null });
            if (mathRelationalRoundRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathRelationalRoundCommand);
            }
        }

        // MathOperators is labelled Operators.
        id = "View.Palettes.ShowPalette.MathOperators";
        WmiCommand viewPalettesShowPaletteMathOperatorsCommand = (WmiCommand) ids.get(id);
        boolean mathOperatorsRegistered = true;
        if (viewPalettesShowPaletteMathOperatorsCommand == null) {
            mathOperatorsRegistered = false;
            viewPalettesShowPaletteMathOperatorsCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathOperatorsCommand != null) {
            viewPalettesShowPaletteMathOperatorsCommand.setResources(new String[] { "Operators", null, null,
                    null, null, null, null, null, null, "default", null, null, null });
            if (mathOperatorsRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathOperatorsCommand);
            }
        }

        // MathLargeOperators is labelled Large Operators.
        id = "View.Palettes.ShowPalette.MathLargeOperators";
        WmiCommand viewPalettesShowPaletteMathLargeOperatorsCommand = (WmiCommand) ids.get(id);
        boolean mathLargeOperatorsRegistered = true;
        if (viewPalettesShowPaletteMathLargeOperatorsCommand == null) {
            mathLargeOperatorsRegistered = false;
            viewPalettesShowPaletteMathLargeOperatorsCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathLargeOperatorsCommand != null) {
            viewPalettesShowPaletteMathLargeOperatorsCommand.setResources(new String[] { "Large Operators",
                    null, null, null, null, null, null, null, null, "default", null, null, null });
            if (mathLargeOperatorsRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathLargeOperatorsCommand);
            }
        }

        // MathNegated is labelled Negated.
        id = "View.Palettes.ShowPalette.MathNegated";
        WmiCommand viewPalettesShowPaletteMathNegatedCommand = (WmiCommand) ids.get(id);
        boolean mathNegatedRegistered = true;
        if (viewPalettesShowPaletteMathNegatedCommand == null) {
            mathNegatedRegistered = false;
            viewPalettesShowPaletteMathNegatedCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathNegatedCommand != null) {
            viewPalettesShowPaletteMathNegatedCommand.setResources(new String[] { "Negated", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (mathNegatedRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathNegatedCommand);
            }
        }

        // MathFenced is labelled Fenced.
        id = "View.Palettes.ShowPalette.MathFenced";
        WmiCommand viewPalettesShowPaletteMathFencedCommand = (WmiCommand) ids.get(id);
        boolean mathFencedRegistered = true;
        if (viewPalettesShowPaletteMathFencedCommand == null) {
            mathFencedRegistered = false;
            viewPalettesShowPaletteMathFencedCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathFencedCommand != null) {
            viewPalettesShowPaletteMathFencedCommand.setResources(new String[] { "Fenced", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (mathFencedRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathFencedCommand);
            }
        }

        // MathArrows is labelled Arrows.
        id = "View.Palettes.ShowPalette.MathArrows";
        WmiCommand viewPalettesShowPaletteMathArrowsCommand = (WmiCommand) ids.get(id);
        boolean mathArrowsRegistered = true;
        if (viewPalettesShowPaletteMathArrowsCommand == null) {
            mathArrowsRegistered = false;
            viewPalettesShowPaletteMathArrowsCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathArrowsCommand != null) {
            viewPalettesShowPaletteMathArrowsCommand.setResources(new String[] { "Arrows", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (mathArrowsRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathArrowsCommand);
            }
        }

        // Constants and Symbols is a separate entry from the Common Symbols palette updated above.
        id = "View.Palettes.ShowPalette.MathConstantsAndSymbols";
        WmiCommand viewPalettesShowPaletteMathConstantsAndSymbolsCommand = (WmiCommand) ids.get(id);
        boolean mathConstantsAndSymbolsRegistered = true;
        if (viewPalettesShowPaletteMathConstantsAndSymbolsCommand == null) {
            mathConstantsAndSymbolsRegistered = false;
            viewPalettesShowPaletteMathConstantsAndSymbolsCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathConstantsAndSymbolsCommand != null) {
            viewPalettesShowPaletteMathConstantsAndSymbolsCommand.setResources(new String[] {
                    "Constants and Symbols", null, null, null, null, null, null, null, null, "default", null,
                    null, null });
            if (mathConstantsAndSymbolsRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathConstantsAndSymbolsCommand);
            }
        }

        // MathPunctuation is labelled Punctuation.
        id = "View.Palettes.ShowPalette.MathPunctuation";
        WmiCommand viewPalettesShowPaletteMathPunctuationCommand = (WmiCommand) ids.get(id);
        boolean mathPunctuationRegistered = true;
        if (viewPalettesShowPaletteMathPunctuationCommand == null) {
            mathPunctuationRegistered = false;
            viewPalettesShowPaletteMathPunctuationCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathPunctuationCommand != null) {
            viewPalettesShowPaletteMathPunctuationCommand.setResources(new String[] { "Punctuation", null,
                    null, null, null, null, null, null, null, "default", null, null, null });
            if (mathPunctuationRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathPunctuationCommand);
            }
        }

        // Miscellaneous is the last entry in the Show Palette submenu.
        id = "View.Palettes.ShowPalette.MathMiscellaneous";
        WmiCommand viewPalettesShowPaletteMathMiscellaneousCommand = (WmiCommand) ids.get(id);
        boolean mathMiscellaneousRegistered = true;
        if (viewPalettesShowPaletteMathMiscellaneousCommand == null) {
            mathMiscellaneousRegistered = false;
            viewPalettesShowPaletteMathMiscellaneousCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteMathMiscellaneousCommand != null) {
            viewPalettesShowPaletteMathMiscellaneousCommand.setResources(new String[] { "Miscellaneous", null,
                    null, null, null, null, null, null, null, "default", null, null, null });
            if (mathMiscellaneousRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteMathMiscellaneousCommand);
            }
        }

        // Accents is updated here among the symbol sets, but the menu places it in the first
        // group, after the units palettes.
        id = "View.Palettes.ShowPalette.Accents";
        WmiCommand viewPalettesShowPaletteAccentsCommand = (WmiCommand) ids.get(id);
        boolean accentsRegistered = true;
        if (viewPalettesShowPaletteAccentsCommand == null) {
            accentsRegistered = false;
            viewPalettesShowPaletteAccentsCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteAccentsCommand != null) {
            viewPalettesShowPaletteAccentsCommand.setResources(new String[] { "Accents", null, null, null, null,
                    null, null, null, null, "default", null, null, null });
            if (accentsRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteAccentsCommand);
            }
        }

        // Favorites is the first item of the Show Palette submenu even though it is updated this
        // late.
        id = "View.Palettes.ShowPalette.Favorites";
        WmiCommand viewPalettesShowPaletteFavoritesCommand = (WmiCommand) ids.get(id);
        boolean favoritesRegistered = true;
        if (viewPalettesShowPaletteFavoritesCommand == null) {
            favoritesRegistered = false;
            viewPalettesShowPaletteFavoritesCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteFavoritesCommand != null) {
            viewPalettesShowPaletteFavoritesCommand.setResources(new String[] { "Favorites", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (favoritesRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteFavoritesCommand);
            }
        }

        // The Cloud palette label here matches the literal in buildCloudItem.
        id = "View.Palettes.ShowPalette.Cloud";
        WmiCommand viewPalettesShowPaletteCloudCommand = (WmiCommand) ids.get(id);
        boolean cloudRegistered = true;
        if (viewPalettesShowPaletteCloudCommand == null) {
            cloudRegistered = false;
            viewPalettesShowPaletteCloudCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteCloudCommand != null) {
            viewPalettesShowPaletteCloudCommand.setResources(new String[] { "Maple Cloud", null, null, null,
                    null, null, null, null, null, "default", null, null, null });
            if (cloudRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteCloudCommand);
            }
        }

        // VariableManager is labelled Variables.
        id = "View.Palettes.ShowPalette.VariableManager";
        WmiCommand viewPalettesShowPaletteVariableManagerCommand = (WmiCommand) ids.get(id);
        boolean variableManagerRegistered = true;
        if (viewPalettesShowPaletteVariableManagerCommand == null) {
            variableManagerRegistered = false;
            viewPalettesShowPaletteVariableManagerCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteVariableManagerCommand != null) {
            viewPalettesShowPaletteVariableManagerCommand.setResources(new String[] { "Variables", null, null,
                    null, null, null, null, null, null, "default", null, null, null });
            if (variableManagerRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteVariableManagerCommand);
            }
        }

        // ENBVariableManager is labelled Expression-Variables, the same text
        // buildExpressionVariablesItem passes to createMenuItem.
        id = "View.Palettes.ShowPalette.ENBVariableManager";
        WmiCommand viewPalettesShowPaletteENBVariableManagerCommand = (WmiCommand) ids.get(id);
        boolean ENBVariableManagerRegistered = true;
        if (viewPalettesShowPaletteENBVariableManagerCommand == null) {
            ENBVariableManagerRegistered = false;
            viewPalettesShowPaletteENBVariableManagerCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewPalettesShowPaletteENBVariableManagerCommand != null) {
            viewPalettesShowPaletteENBVariableManagerCommand.setResources(new String[] { "Expression-Variables",
                    null, null, null, null, null, null, null, null, "default", null, null, null });
            if (ENBVariableManagerRegistered) {
                WmiCommand.registerCommand(viewPalettesShowPaletteENBVariableManagerCommand);
            }
        }

        id = "View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault";
        WmiCommand viewZoomFactorZoomInCommand = (WmiCommand) ids.get(id);
        boolean viewZoomInRegistered = true;
        if (viewZoomFactorZoomInCommand == null) {
            viewZoomInRegistered = false;
            viewZoomFactorZoomInCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewZoomFactorZoomInCommand != null) {
            viewZoomFactorZoomInCommand.setResources(new String[] { null, null, null, null, null, null, null,
                    null, null, "default", null, null, null });
            if (viewZoomInRegistered) {
                WmiCommand.registerCommand(viewZoomFactorZoomInCommand);
            }
        }

        id = "View.Section.DrawButton\t\tView.Assignment";
        WmiCommand viewSectionDrawButtonCommand = (WmiCommand) ids.get(id);
        boolean viewSectionDrawButtonRegistered = true;
        if (viewSectionDrawButtonCommand == null) {
            viewSectionDrawButtonRegistered = false;
            viewSectionDrawButtonCommand = WmiCommand.getCommandProxy(id);
        }
        if (viewSectionDrawButtonCommand != null) {
            viewSectionDrawButtonCommand.setResources(new String[] { null, null, null, null, null, null, null,
                    null, null, "default", null, null, null });
            if (viewSectionDrawButtonRegistered) {
                WmiCommand.registerCommand(viewSectionDrawButtonCommand);
            }
        }

        // These slideshow values are identical to the array set when View.Slides was registered
        // above, including slot 3, meta F11.
        id = "View.Slides";
        WmiCommand slidesCommand = (WmiCommand) ids.get(id);
        boolean viewSlidesRegistered = true;
        if (slidesCommand == null) {
            viewSlidesRegistered = false;
            slidesCommand = WmiCommand.getCommandProxy(id);
        }
        if (slidesCommand != null) {
            slidesCommand.setResources(new String[] { "Sli~deshow", "View worksheet as a slideshow", null,
                    "meta F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null,
                    "default", null, null, null });
            if (viewSlidesRegistered) {
                WmiCommand.registerCommand(slidesCommand);
            }
        }

        // This repeats the registration-time array for the single-section expand: only WRITE in
        // slot 7 and default in slot 9.
        id = "View.Sections.ExpandSection";
        WmiCommand expandSectionCommand = (WmiCommand) ids.get(id);
        boolean expandSectionRegistered = true;
        if (expandSectionCommand == null) {
            expandSectionRegistered = false;
            expandSectionCommand = WmiCommand.getCommandProxy(id);
        }
        if (expandSectionCommand != null) {
            expandSectionCommand.setResources(new String[] { null, null, null, null, null, null, null,
                    "WRITE", null, "default", null, null, null });
            if (expandSectionRegistered) {
                WmiCommand.registerCommand(expandSectionCommand);
            }
        }

        id = "View.RedrawWindow\t\t\t\tView.ExpandCode";
        WmiCommand redrawWindowCommand = (WmiCommand) ids.get(id);
        boolean viewRedrawWindowRegistered = true;
        if (redrawWindowCommand == null) {
            viewRedrawWindowRegistered = false;
            redrawWindowCommand = WmiCommand.getCommandProxy(id);
        }
        if (redrawWindowCommand != null) {
            redrawWindowCommand.setResources(new String[] { null, null, null, null, null, null, null, null,
                    null, "default", null, null, null });
            if (viewRedrawWindowRegistered) {
                WmiCommand.registerCommand(redrawWindowCommand);
            }
        }

        id = "View.CollapseCode\t\t\t\tFile.NextTab";
        WmiCommand collapseCodeCommand = (WmiCommand) ids.get(id);
        boolean viewCollapseCodeRegistered = true;
        if (collapseCodeCommand == null) {
            viewCollapseCodeRegistered = false;
            collapseCodeCommand = WmiCommand.getCommandProxy(id);
        }
        if (collapseCodeCommand != null) {
            collapseCodeCommand.setResources(new String[] { null, null, null, null, null, null, null, null,
                    null, "default", null, null, null });
            if (viewCollapseCodeRegistered) {
                WmiCommand.registerCommand(collapseCodeCommand);
            }
        }

        // File.PreviousTab belongs to the File group; nothing else in this class refers to it.
        id = "File.PreviousTab";
        WmiCommand filePreviousTabCommand = (WmiCommand) ids.get(id);
        boolean filePreviousTabRegistered = true;
        if (filePreviousTabCommand == null) {
            filePreviousTabRegistered = false;
            filePreviousTabCommand = WmiCommand.getCommandProxy(id);
        }
        if (filePreviousTabCommand != null) {
            filePreviousTabCommand.setResources(new String[] { null, null, null, null, null, null, null, null,
                    null, "default", null, null, null });
            if (filePreviousTabRegistered) {
                WmiCommand.registerCommand(filePreviousTabCommand);
            }
        }

        // This turns auto-registration back on, undoing the switch made at the top of the method.
        WmiCommand.setAutoRegister(true);

        // The result is true on every path through this method.
        return true;
    }

    /**
     * Delegates to buildViewMenu; the menu passed in is filled in place and nothing is returned.
     */
    @Override
    public void buildMenu(JMenu viewMenu) {
        // The private helper keeps the interface method short; all layout decisions live there.
        this.buildViewMenu(viewMenu);
    }

    /**
     * Fills the View menu top to bottom in a fixed order: tab switching, bar and display toggles,
     * assignment, slideshow and clickable popups. Then come the Workbook Navigator, Palettes and
     * Zoom Factor submenus, the dialogs, history, the Sections submenu, code regions and window
     * commands. Any builder may return null, and a null item is simply not added.
     */
    private void buildViewMenu(JMenu viewMenu) {
        // This replaces any text the caller gave the menu with the fixed title View.
        viewMenu.setText("View");

        // Each local starts null and is set once by its builder call below.
        JMenuItem nextTabItem = null;
        JMenuItem previousTabItem = null;
        JMenuItem toolBarItem = null;
        JMenuItem contextBarItem = null;
        JMenuItem statusBarItem = null;
        JMenuItem markerItem = null;
        JMenuItem clickableMathPopupsItem = null;
        JMenuItem texecuteHighlightItem = null;
        JMenuItem atomicVariablesItem = null;
        JMenuItem displayContents = null;
        JMenuItem slideshowItem = null;
        JMenuItem assignmentItem = null;
        JMenuItem typesettingRulesItem = null;
        JMenuItem headerFooterItem = null;
        JMenuItem homeItem = null;
        JMenuItem backItem = null;
        JMenuItem forwardItem = null;
        JMenuItem expandCodeItem = null;
        JMenuItem collapseCodeItem = null;
        JMenuItem openTabInNewWindowItem = null;
        JMenuItem fullScreenModeItem = null;

        // Each builder receives the View menu itself so the command can attach its menu listeners
        // to it before the item is added.
        nextTabItem = this.buildNextTabItem(viewMenu);
        if (nextTabItem != null) {
            viewMenu.add(nextTabItem);
        }

        previousTabItem = this.buildPreviousTabItem(viewMenu);
        if (previousTabItem != null) {
            viewMenu.add(previousTabItem);
        }

        // Separators are added unconditionally. If every item in a group comes back null, two
        // separators end up next to each other.
        viewMenu.addSeparator();

        toolBarItem = this.buildToolBarItem(viewMenu);
        if (toolBarItem != null) {
            viewMenu.add(toolBarItem);
        }

        contextBarItem = this.buildContextBarItem(viewMenu);
        if (contextBarItem != null) {
            viewMenu.add(contextBarItem);
        }

        statusBarItem = this.buildStatusBarItem(viewMenu);
        if (statusBarItem != null) {
            viewMenu.add(statusBarItem);
        }

        markerItem = this.buildMarkersItem(viewMenu);
        if (markerItem != null) {
            viewMenu.add(markerItem);
        }

        // texecuteHighlightItem holds the Task Elements toggle built from
        // View.HighlightTaskElements.
        texecuteHighlightItem = this.buildTaskElementsItem(viewMenu);
        if (texecuteHighlightItem != null) {
            viewMenu.add(texecuteHighlightItem);
        }

        atomicVariablesItem = this.buildAtomicVariablesItem(viewMenu);
        if (atomicVariablesItem != null) {
            viewMenu.add(atomicVariablesItem);
        }

        assignmentItem = this.buildAssignmentItem(viewMenu);
        if (assignmentItem != null) {
            viewMenu.add(assignmentItem);
        }

        // Slideshow sits alone between two separators.
        viewMenu.addSeparator();
        slideshowItem = this.buildSlideshowItem(viewMenu);
        if (slideshowItem != null) {
            viewMenu.add(slideshowItem);
        }

        viewMenu.addSeparator();

        // Clickable math popups also forms a group of its own, closed by the next separator.
        clickableMathPopupsItem = this.buildClickableMathPopupsItem(viewMenu);
        if (clickableMathPopupsItem != null) {
            viewMenu.add(clickableMathPopupsItem);
        }

        viewMenu.addSeparator();

        // Submenus are added even when every item inside them comes back null, in which case an
        // empty submenu still appears.
        JMenu workbookExplorerMenu = new JMenu();
        this.buildWorkbookNavigatorMenu(workbookExplorerMenu);
        viewMenu.add(workbookExplorerMenu);

        JMenu palettesMenu = new JMenu();
        this.buildPalettesMenu(palettesMenu);
        viewMenu.add(palettesMenu);

        // This zoom submenu is separate from the Workbook Navigator's zoom submenu, and the two
        // use different command ids.
        JMenu zoomMenu = new JMenu();
        this.buildZoomFactorMenu(zoomMenu);
        viewMenu.add(zoomMenu);

        // The three dialog commands follow the submenus without a separator between them.
        typesettingRulesItem = this.buildTypesettingRulesItem(viewMenu);
        if (typesettingRulesItem != null) {
            viewMenu.add(typesettingRulesItem);
        }

        displayContents = this.buildShowHideContentsItem(viewMenu);
        if (displayContents != null) {
            viewMenu.add(displayContents);
        }

        headerFooterItem = this.buildHeaderFooterItem(viewMenu);
        if (headerFooterItem != null) {
            viewMenu.add(headerFooterItem);
        }

        viewMenu.addSeparator();

        // History is laid out Back, Home, Forward, unlike the order in which loadCommands
        // registered these three commands.
        backItem = this.buildBackItem(viewMenu);
        if (backItem != null) {
            viewMenu.add(backItem);
        }

        homeItem = this.buildHomeItem(viewMenu);
        if (homeItem != null) {
            viewMenu.add(homeItem);
        }

        forwardItem = this.buildForwardItem(viewMenu);
        if (forwardItem != null) {
            viewMenu.add(forwardItem);
        }

        viewMenu.addSeparator();

        // The Sections submenu gets its own separators above and below.
        JMenu sectionsMenu = new JMenu();
        this.buildSectionsMenu(sectionsMenu);
        viewMenu.add(sectionsMenu);

        viewMenu.addSeparator();

        // Expand and collapse of the code edit region are adjacent, with strokes meta alt X and
        // meta alt C.
        expandCodeItem = this.buildExpandCodeItem(viewMenu);
        if (expandCodeItem != null) {
            viewMenu.add(expandCodeItem);
        }

        collapseCodeItem = this.buildCollapseCodeItem(viewMenu);
        if (collapseCodeItem != null) {
            viewMenu.add(collapseCodeItem);
        }

        viewMenu.addSeparator();

        // The window commands close the menu, with no trailing separator.
        openTabInNewWindowItem = this.buildOpenTabInNewWindowItem(viewMenu);
        if (openTabInNewWindowItem != null) {
            viewMenu.add(openTabInNewWindowItem);
        }

        fullScreenModeItem = this.buildFullScreenItem(viewMenu);
        if (fullScreenModeItem != null) {
            viewMenu.add(fullScreenModeItem);
        }
    }

    /**
     * Looks up View.NextTab, asks it for an item labelled Next Tab and wires that item. It returns
     * null when the lookup or createMenuItem yields nothing, and buildViewMenu then leaves the
     * item out.
     */
    private JMenuItem buildNextTabItem(JMenu viewMenu) {
        JMenuItem viewNextTabItem = null;
        WmiCommand viewNextTabCommand = WmiCommand.getCommandProxy("View.NextTab", true);
        if (viewNextTabCommand != null) {
            // The label is passed as a literal here; slot 0 in loadCommands carries the same words
            // with a tilde.
            viewNextTabItem = viewNextTabCommand.createMenuItem("Next Tab");
            if (viewNextTabItem != null) {
                // The command is the item's ActionListener, so choosing the item delivers its
                // ActionEvent straight to the command.
                viewNextTabItem.addActionListener(viewNextTabCommand);
                // Only the first of the two strokes in slot 3 is shown. KeyStroke.getKeyStroke
                // returns null for a string it cannot parse, which would leave the item with no
                // accelerator.
                viewNextTabItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // addMenuListeners runs last, after the listener and accelerator are in place, and
                // gets both the parent menu and the item.
                viewNextTabCommand.addMenuListeners(viewMenu, viewNextTabItem);
            }
        }

        return viewNextTabItem;
    }

    /**
     * Same pattern as buildNextTabItem, for View.PreviousTab.
     */
    private JMenuItem buildPreviousTabItem(JMenu viewMenu) {
        JMenuItem viewPreviousTabItem = null;
        WmiCommand viewPreviousTabCommand = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (viewPreviousTabCommand != null) {
            viewPreviousTabItem = viewPreviousTabCommand.createMenuItem("Previous Tab");
            if (viewPreviousTabItem != null) {
                viewPreviousTabItem.addActionListener(viewPreviousTabCommand);
                // This shows ctrl shift TAB, the first of the two strokes listed for this command
                // in loadCommands.
                viewPreviousTabItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                viewPreviousTabCommand.addMenuListeners(viewMenu, viewPreviousTabItem);
            }
        }

        return viewPreviousTabItem;
    }

    /**
     * Builds the Toolbar toggle item from View.ToolBar, returning null if the command or its item
     * cannot be obtained.
     */
    private JMenuItem buildToolBarItem(JMenu viewMenu) {
        JMenuItem viewToolBarItem = null;

        WmiCommand viewToolBarCommand = WmiCommand.getCommandProxy("View.ToolBar", true);

        if (viewToolBarCommand != null) {
            viewToolBarItem = viewToolBarCommand.createMenuItem("Toolbar");
            if (viewToolBarItem != null) {
                viewToolBarItem.addActionListener(viewToolBarCommand);
                // This tooltip literal repeats slot 1 of the registered resources word for word.
                viewToolBarItem.setToolTipText("Toggle the display of the main tool bar");
                viewToolBarCommand.addMenuListeners(viewMenu, viewToolBarItem);
            }
        }

        return viewToolBarItem;
    }

    /**
     * Builds the Context Bar item from View.ContextBar, following the same lookup, create and wire
     * steps.
     */
    private JMenuItem buildContextBarItem(JMenu viewMenu) {
        JMenuItem viewContextBarItem = null;

        WmiCommand viewContextbarCommand = WmiCommand.getCommandProxy("View.ContextBar", true);

        if (viewContextbarCommand != null) {
            viewContextBarItem = viewContextbarCommand.createMenuItem("Context Bar");
            if (viewContextBarItem != null) {
                viewContextBarItem.addActionListener(viewContextbarCommand);
                // The tooltip repeats slot 1 of View.ContextBar's resources.
                viewContextBarItem.setToolTipText("Toggle the display of the context-dependent tool bar");
                viewContextbarCommand.addMenuListeners(viewMenu, viewContextBarItem);
            }
        }

        return viewContextBarItem;
    }

    /**
     * Builds the Status Bar item from View.StatusBar.
     */
    private JMenuItem buildStatusBarItem(JMenu viewMenu) {
        JMenuItem viewStatusBarItem = null;

        WmiCommand viewStatusbarCommand = WmiCommand.getCommandProxy("View.StatusBar", true);

        if (viewStatusbarCommand != null) {
            viewStatusBarItem = viewStatusbarCommand.createMenuItem("Status Bar");
            if (viewStatusBarItem != null) {
                viewStatusBarItem.addActionListener(viewStatusbarCommand);
                // The tooltip repeats slot 1 of View.StatusBar's resources.
                viewStatusBarItem.setToolTipText("Toggle the display of the status bar");
                viewStatusbarCommand.addMenuListeners(viewMenu, viewStatusBarItem);
            }
        }

        return viewStatusBarItem;
    }

    /**
     * Builds the Markers item from View.Markers; the local command name differs, but the steps are
     * the same.
     */
    private JMenuItem buildMarkersItem(JMenu viewMenu) {
        JMenuItem viewMarkersItem = null;

        WmiCommand viewCommandMarker = WmiCommand.getCommandProxy("View.Markers", true);

        if (viewCommandMarker != null) {
            viewMarkersItem = viewCommandMarker.createMenuItem("Markers");
            if (viewMarkersItem != null) {
                viewMarkersItem.addActionListener(viewCommandMarker);
                // The tooltip repeats slot 1 of View.Markers' resources.
                viewMarkersItem.setToolTipText("Toggle the display of the marker area");
                viewCommandMarker.addMenuListeners(viewMenu, viewMarkersItem);
            }
        }

        return viewMarkersItem;
    }

    /**
     * Builds the Task Elements item from View.HighlightTaskElements; no accelerator is set.
     */
    private JMenuItem buildTaskElementsItem(JMenu viewMenu) {
        JMenuItem viewTaskElementsItem = null;

        WmiCommand viewHighlightTaskElementsCommand = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);

        if (viewHighlightTaskElementsCommand != null) {
            viewTaskElementsItem = viewHighlightTaskElementsCommand.createMenuItem("Task Elements");
            if (viewTaskElementsItem != null) {
                viewTaskElementsItem.addActionListener(viewHighlightTaskElementsCommand);
                // The tooltip, ending in a full stop, matches slot 1 of the registered command.
                viewTaskElementsItem.setToolTipText("Turn on highlighting for the various task elements.");
                viewHighlightTaskElementsCommand.addMenuListeners(viewMenu, viewTaskElementsItem);
            }
        }

        return viewTaskElementsItem;
    }

    /**
     * Builds the Atomic Variables item from View.ToggleAtomicVariables.
     */
    private JMenuItem buildAtomicVariablesItem(JMenu viewMenu) {
        JMenuItem viewAtomicVariablesItem = null;

        WmiCommand viewToggleAtomicVariablesCommand = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);

        if (viewToggleAtomicVariablesCommand != null) {
            viewAtomicVariablesItem = viewToggleAtomicVariablesCommand.createMenuItem("Atomic Variables");
            if (viewAtomicVariablesItem != null) {
                viewAtomicVariablesItem.addActionListener(viewToggleAtomicVariablesCommand);
                // The tooltip matches slot 1, including its full stop.
                viewAtomicVariablesItem.setToolTipText("Toggle formatting for atomic variables.");
                viewToggleAtomicVariablesCommand.addMenuListeners(viewMenu, viewAtomicVariablesItem);
            }
        }

        return viewAtomicVariablesItem;
    }

    /**
     * Builds the Assignment item from View.Assignment.
     */
    private JMenuItem buildAssignmentItem(JMenu viewMenu) {
        JMenuItem viewAssignmentItem = null;

        WmiCommand viewAssignmentCommand = WmiCommand.getCommandProxy("View.Assignment", true);

        if (viewAssignmentCommand != null) {
            viewAssignmentItem = viewAssignmentCommand.createMenuItem("Assignment");
            if (viewAssignmentItem != null) {
                viewAssignmentItem.addActionListener(viewAssignmentCommand);
                // The tooltip repeats slot 1 of View.Assignment's resources.
                viewAssignmentItem.setToolTipText("View worksheet as an assignment");
                viewAssignmentCommand.addMenuListeners(viewMenu, viewAssignmentItem);
            }
        }

        return viewAssignmentItem;
    }
    
    /**
     * Builds the Slideshow item from View.Slides, with both a tooltip and an accelerator.
     */
    private JMenuItem buildSlideshowItem(JMenu viewMenu) {
        JMenuItem slideshowItem = null;

        WmiCommand viewSlideshowCommand = WmiCommand.getCommandProxy("View.Slides", true);

        if (viewSlideshowCommand != null) {
            slideshowItem = viewSlideshowCommand.createMenuItem("Slideshow");
            if (slideshowItem != null) {
                slideshowItem.addActionListener(viewSlideshowCommand);
                slideshowItem.setToolTipText("View worksheet as a slideshow");
                // meta F11 is the only stroke registered for View.Slides, so the displayed
                // accelerator and the registered strokes agree.
                slideshowItem.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
                viewSlideshowCommand.addMenuListeners(viewMenu, slideshowItem);
            }
        }

        return slideshowItem;

    }

    /**
     * Builds the Clickable Math Popups item from the differently named id
     * View.SubexpressionPopups.
     */
    private JMenuItem buildClickableMathPopupsItem(JMenu viewMenu) {
        JMenuItem viewClickableMathPopupsItem = null;

        WmiCommand viewSubexpressionPopupsCommand = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);

        if (viewSubexpressionPopupsCommand != null) {
            viewClickableMathPopupsItem = viewSubexpressionPopupsCommand.createMenuItem("Clickable Math Popups");
            if (viewClickableMathPopupsItem != null) {
                viewClickableMathPopupsItem.addActionListener(viewSubexpressionPopupsCommand);
                // The tooltip repeats slot 1 of View.SubexpressionPopups' resources.
                viewClickableMathPopupsItem.setToolTipText("Toggle the display of clickable math popups");
                viewSubexpressionPopupsCommand.addMenuListeners(viewMenu, viewClickableMathPopupsItem);
            }
        }

        return viewClickableMathPopupsItem;
    }

    /**
     * Fills the Workbook Navigator submenu with two option items and a nested Zoom submenu, in
     * that order, with no separators.
     */
    private void buildWorkbookNavigatorMenu(JMenu workbookExplorerMenu) {
        workbookExplorerMenu.setText("Workbook Navigator");

        JMenuItem showHiddenContentItem = null;
        JMenuItem showNumberingItem = null;

        // The submenu, not the View menu, is passed down, so the commands attach their menu
        // listeners to the submenu that holds them.
        showHiddenContentItem = this.buildShowHiddenContentItem(workbookExplorerMenu);
        if (showHiddenContentItem != null) {
            workbookExplorerMenu.add(showHiddenContentItem);
        }

        showNumberingItem = this.buildNumberingItem(workbookExplorerMenu);
        if (showNumberingItem != null) {
            workbookExplorerMenu.add(showNumberingItem);
        }

        // The nested zoom submenu is added even if none of its three items can be built.
        JMenu zoomMenu = new JMenu();
        this.buildWorkbookZoomMenu(zoomMenu);
        workbookExplorerMenu.add(zoomMenu);
    }

    /**
     * Builds the Show Hidden Content item from View.WorkbookExplorer.ShowHiddenContent, not from
     * the Hidden mode command that shares its label.
     */
    private JMenuItem buildShowHiddenContentItem(JMenu workbookExplorerMenu) {
        JMenuItem viewShowHiddenContentItem = null;
        WmiCommand viewShowHiddenContentCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);

        if (viewShowHiddenContentCommand != null) {
            viewShowHiddenContentItem = viewShowHiddenContentCommand.createMenuItem("Show Hidden Content");
            if (viewShowHiddenContentItem != null) {
                viewShowHiddenContentItem.addActionListener(viewShowHiddenContentCommand);
                // The tooltip repeats slot 1 of the registered command.
                viewShowHiddenContentItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
                viewShowHiddenContentCommand.addMenuListeners(workbookExplorerMenu, viewShowHiddenContentItem);
            }
        }

        return viewShowHiddenContentItem;
    }

    /**
     * Builds the Numbering item from View.WorkbookExplorer.ShowNumbering.
     */
    private JMenuItem buildNumberingItem(JMenu workbookExplorerMenu) {
        JMenuItem viewNumberingItem = null;
        WmiCommand viewNumberingCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);

        if (viewNumberingCommand != null) {
            viewNumberingItem = viewNumberingCommand.createMenuItem("Numbering");
            if (viewNumberingItem != null) {
                viewNumberingItem.addActionListener(viewNumberingCommand);
                // The tooltip repeats slot 1 of the registered command.
                viewNumberingItem.setToolTipText("Show numbering in the Workbook Navigator palette");
                viewNumberingCommand.addMenuListeners(workbookExplorerMenu, viewNumberingItem);
            }
        }

        return viewNumberingItem;
    }

    /**
     * Fills the navigator's Zoom submenu with the three levels in ascending order: 100, 125 and
     * 150.
     */
    private void buildWorkbookZoomMenu(JMenu workbookZoomMenu) {
        workbookZoomMenu.setText("Zoom");

        JMenuItem workbookExplorerZoomItem100 = null;
        JMenuItem workbookExplorerZoomItem125 = null;
        JMenuItem workbookExplorerZoomItem150 = null;

        workbookExplorerZoomItem100 = this.buildWorkbookZoom100Item(workbookZoomMenu);
        if (workbookExplorerZoomItem100 != null) {
            workbookZoomMenu.add(workbookExplorerZoomItem100);
        }

        workbookExplorerZoomItem125 = this.buildWorkbookZoom125Item(workbookZoomMenu);
        if (workbookExplorerZoomItem125 != null) {
            workbookZoomMenu.add(workbookExplorerZoomItem125);
        }

        workbookExplorerZoomItem150 = this.buildWorkbookZoom150Item(workbookZoomMenu);
        if (workbookExplorerZoomItem150 != null) {
            workbookZoomMenu.add(workbookExplorerZoomItem150);
        }
    }

    /**
     * Builds the navigator's 100% item; it sets no tooltip or accelerator, matching the empty
     * slots in its resources.
     */
    private JMenuItem buildWorkbookZoom100Item(JMenu workbookZoomMenu) {
        JMenuItem viewZoom100Item = null;

        WmiCommand viewZoom100Command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);

        if (viewZoom100Command != null) {
            viewZoom100Item = viewZoom100Command.createMenuItem("100%");
            if (viewZoom100Item != null) {
                viewZoom100Item.addActionListener(viewZoom100Command);
                viewZoom100Command.addMenuListeners(workbookZoomMenu, viewZoom100Item);
            }
        }

        return viewZoom100Item;
    }

    /**
     * Builds the navigator's 125% item by the same steps as the 100% one.
     */
    private JMenuItem buildWorkbookZoom125Item(JMenu workbookZoomMenu) {
        JMenuItem viewZoom125Item = null;

        WmiCommand viewZoom125Command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);

        if (viewZoom125Command != null) {
            viewZoom125Item = viewZoom125Command.createMenuItem("125%");
            if (viewZoom125Item != null) {
                viewZoom125Item.addActionListener(viewZoom125Command);
                viewZoom125Command.addMenuListeners(workbookZoomMenu, viewZoom125Item);
            }
        }

        return viewZoom125Item;
    }

    /**
     * Builds the navigator's 150% item, the last of the three levels.
     */
    private JMenuItem buildWorkbookZoom150Item(JMenu workbookZoomMenu) {
        JMenuItem viewZoom150Item = null;

        WmiCommand viewZoom150Command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);

        if (viewZoom150Command != null) {
            viewZoom150Item = viewZoom150Command.createMenuItem("150%");
            if (viewZoom150Item != null) {
                viewZoom150Item.addActionListener(viewZoom150Command);
                viewZoom150Command.addMenuListeners(workbookZoomMenu, viewZoom150Item);
            }
        }

        return viewZoom150Item;
    }

    /**
     * Lays out the Palettes submenu: Arrange Palettes, the Show Palette submenu, Show All and Show
     * Default, then two separated pairs for palettes and docks.
     */
    private void buildPalettesMenu(JMenu palettesMenu) {
        palettesMenu.setText("Palettes");

        JMenuItem arrangePalettesItem = null;

        JMenu showPaletteMenu = null;

        JMenuItem showAllPalettesItem = null;
        JMenuItem showDefaultPalettesItem = null;
        JMenuItem expandAllPalettesItem = null;
        JMenuItem collapseAllPalettesItem = null;
        JMenuItem expandDocksItem = null;
        JMenuItem collapseDocksItem = null;

        // Arrange Palettes is built from View.Palettes.ArrangePalettes, whose resources were set
        // twice during loadCommands.
        arrangePalettesItem = this.buildArrangePalettesItem(palettesMenu);
        if (arrangePalettesItem != null) {
            palettesMenu.add(arrangePalettesItem);
        }

        // The Show Palette submenu is created fresh on each call and added whether or not it ends
        // up with items.
        showPaletteMenu = new JMenu();
        this.buildShowPaletteMenu(showPaletteMenu);
        palettesMenu.add(showPaletteMenu);

        showAllPalettesItem = this.buildShowAllPalettesItem(palettesMenu);
        if (showAllPalettesItem != null) {
            palettesMenu.add(showAllPalettesItem);
        }

        showDefaultPalettesItem = this.buildShowDefaultPalettesItem(palettesMenu);
        if (showDefaultPalettesItem != null) {
            palettesMenu.add(showDefaultPalettesItem);
        }

        // The palette expand and collapse pair is separated from the show commands above it.
        palettesMenu.addSeparator();

        expandAllPalettesItem = this.buildExpandAllPalettesItem(palettesMenu);
        if (expandAllPalettesItem != null) {
            palettesMenu.add(expandAllPalettesItem);
        }

        collapseAllPalettesItem = this.buildCollapseAllPalettesItem(palettesMenu);
        if (collapseAllPalettesItem != null) {
            palettesMenu.add(collapseAllPalettesItem);
        }

        // The dock pair gets its own separator, below the palette pair.
        palettesMenu.addSeparator();

        expandDocksItem = this.buildExpandDocksItem(palettesMenu);
        if (expandDocksItem != null) {
            palettesMenu.add(expandDocksItem);
        }

        collapseDocksItem = this.buildCollapseDocksItem(palettesMenu);
        if (collapseDocksItem != null) {
            palettesMenu.add(collapseDocksItem);
        }
    }

    /**
     * Builds the Arrange Palettes item, with a tooltip, from View.Palettes.ArrangePalettes.
     */
    private JMenuItem buildArrangePalettesItem(JMenu palettesMenu) {
        JMenuItem viewArrangePalettesItem = null;

        WmiCommand viewArrangePalettesCommand = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);

        if (viewArrangePalettesCommand != null) {
            viewArrangePalettesItem = viewArrangePalettesCommand.createMenuItem("Arrange Palettes...");
            if (viewArrangePalettesItem != null) {
                viewArrangePalettesItem.addActionListener(viewArrangePalettesCommand);
                // The tooltip repeats slot 1 of the registered resources.
                viewArrangePalettesItem.setToolTipText("Position and display palettes");
                viewArrangePalettesCommand.addMenuListeners(palettesMenu, viewArrangePalettesItem);
            }
        }

        return viewArrangePalettesItem;
    }

    /**
     * Fills the Show Palette submenu in three groups divided by separators. The first holds
     * favorites, cloud, variables and general math palettes, the second alphabets and letter
     * styles, and the third symbol sets.
     */
    private void buildShowPaletteMenu(JMenu showPaletteMenu) {
        showPaletteMenu.setText("Show Palette");

        JMenuItem favoritesPaletteItem = null;
        JMenuItem cloudItem = null;
        JMenuItem variablesItem = null;
        JMenuItem expressionVariablesItem = null;
        JMenuItem expressionItem = null;
        JMenuItem calculusItem = null;
        JMenuItem matrixItem = null;
        JMenuItem layoutItem = null;
        JMenuItem componentsItem = null;
        JMenuItem handwritingItem = null;
        JMenuItem unitsSIItem = null;
        JMenuItem unitsFPSItem = null;
        JMenuItem accentsItem = null;
        JMenuItem studentRandomVariablesItem = null;
        JMenuItem trigonometricItem = null;
        JMenuItem groupConstructorsItem = null;

        JMenuItem alphaRomanExtendedUpperItem = null;
        JMenuItem alphaRomanExtendedLowerItem = null;
        JMenuItem diacriticalItem = null;
        JMenuItem greekItem = null;
        JMenuItem cyrillicItem = null;
        JMenuItem scriptItem = null;
        JMenuItem openFaceItem = null;
        JMenuItem frakturItem = null;

        JMenuItem commonSymbolsItem = null;
        JMenuItem relationalItem = null;
        JMenuItem relationalRoundItem = null;
        JMenuItem operatorsItem = null;
        JMenuItem largeOperatorsItem = null;
        JMenuItem negatedItem = null;
        JMenuItem fencedItem = null;
        JMenuItem arrowsItem = null;
        JMenuItem constantsAndSymbolsItem = null;
        JMenuItem punctuationItem = null;
        JMenuItem miscellaneousItem = null;

        // Each palette item is built against showPaletteMenu, so its command's menu listeners
        // attach to this submenu.
        favoritesPaletteItem = this.buildFavoritesPaletteItem(showPaletteMenu);
        if (favoritesPaletteItem != null) {
            showPaletteMenu.add(favoritesPaletteItem);
        }

        cloudItem = this.buildCloudItem(showPaletteMenu);
        if (cloudItem != null) {
            showPaletteMenu.add(cloudItem);
        }

        variablesItem = this.buildVariablesItem(showPaletteMenu);
        if (variablesItem != null) {
            showPaletteMenu.add(variablesItem);
        }

        expressionVariablesItem = this.buildExpressionVariablesItem(showPaletteMenu);
        if (expressionVariablesItem != null) {
            showPaletteMenu.add(expressionVariablesItem);
        }

        expressionItem = this.buildExpressionItem(showPaletteMenu);
        if (expressionItem != null) {
            showPaletteMenu.add(expressionItem);
        }

        calculusItem = this.buildCalculusItem(showPaletteMenu);
        if (calculusItem != null) {
            showPaletteMenu.add(calculusItem);
        }

        matrixItem = this.buildMatrixItem(showPaletteMenu);
        if (matrixItem != null) {
            showPaletteMenu.add(matrixItem);
        }

        layoutItem = this.buildLayoutItem(showPaletteMenu);
        if (layoutItem != null) {
            showPaletteMenu.add(layoutItem);
        }

        componentsItem = this.buildComponentsItem(showPaletteMenu);
        if (componentsItem != null) {
            showPaletteMenu.add(componentsItem);
        }

        handwritingItem = this.buildHandwritingItem(showPaletteMenu);
        if (handwritingItem != null) {
            showPaletteMenu.add(handwritingItem);
        }

        unitsSIItem = this.buildUnitsSiItem(showPaletteMenu);
        if (unitsSIItem != null) {
            showPaletteMenu.add(unitsSIItem);
        }

        unitsFPSItem = this.buildUnitsFpsItem(showPaletteMenu);
        if (unitsFPSItem != null) {
            showPaletteMenu.add(unitsFPSItem);
        }

        accentsItem = this.buildAccentsItem(showPaletteMenu);
        if (accentsItem != null) {
            showPaletteMenu.add(accentsItem);
        }

        studentRandomVariablesItem = this.buildStudentRandomVariablesItem(showPaletteMenu);
        if (studentRandomVariablesItem != null) {
            showPaletteMenu.add(studentRandomVariablesItem);
        }

        trigonometricItem = this.buildTrigonometryItem(showPaletteMenu);
        if (trigonometricItem != null) {
            showPaletteMenu.add(trigonometricItem);
        }

        groupConstructorsItem = this.buildGroupConstructorsItem(showPaletteMenu);
        if (groupConstructorsItem != null) {
            showPaletteMenu.add(groupConstructorsItem);
        }

        // The alphabet group starts after this separator.
        showPaletteMenu.addSeparator();

        alphaRomanExtendedUpperItem = this.buildRomanExtendedUpperItem(showPaletteMenu);
        if (alphaRomanExtendedUpperItem != null) {
            showPaletteMenu.add(alphaRomanExtendedUpperItem);
        }

        alphaRomanExtendedLowerItem = this.buildRomanExtendedLowerItem(showPaletteMenu);
        if (alphaRomanExtendedLowerItem != null) {
            showPaletteMenu.add(alphaRomanExtendedLowerItem);
        }

        diacriticalItem = this.buildDiacriticalItem(showPaletteMenu);
        if (diacriticalItem != null) {
            showPaletteMenu.add(diacriticalItem);
        }

        greekItem = this.buildGreekItem(showPaletteMenu);
        if (greekItem != null) {
            showPaletteMenu.add(greekItem);
        }

        cyrillicItem = this.buildCyrillicItem(showPaletteMenu);
        if (cyrillicItem != null) {
            showPaletteMenu.add(cyrillicItem);
        }

        scriptItem = this.buildScriptItem(showPaletteMenu);
        if (scriptItem != null) {
            showPaletteMenu.add(scriptItem);
        }

        openFaceItem = this.buildOpenFaceItem(showPaletteMenu);
        if (openFaceItem != null) {
            showPaletteMenu.add(openFaceItem);
        }

        frakturItem = this.buildFrakturItem(showPaletteMenu);
        if (frakturItem != null) {
            showPaletteMenu.add(frakturItem);
        }

        // The symbol set group starts after this separator.
        showPaletteMenu.addSeparator();

        commonSymbolsItem = this.buildCommonSymbolsItem(showPaletteMenu);
        if (commonSymbolsItem != null) {
            showPaletteMenu.add(commonSymbolsItem);
        }

        relationalItem = this.buildRelationalItem(showPaletteMenu);
        if (relationalItem != null) {
            showPaletteMenu.add(relationalItem);
        }

        relationalRoundItem = this.buildRelationalRoundItem(showPaletteMenu);
        if (relationalRoundItem != null) {
            showPaletteMenu.add(relationalRoundItem);
        }

        operatorsItem = this.buildOperatorsItem(showPaletteMenu);
        if (operatorsItem != null) {
            showPaletteMenu.add(operatorsItem);
        }

        largeOperatorsItem = this.buildLargeOperatorsItem(showPaletteMenu);
        if (largeOperatorsItem != null) {
            showPaletteMenu.add(largeOperatorsItem);
        }

        negatedItem = this.buildNegatedItem(showPaletteMenu);
        if (negatedItem != null) {
            showPaletteMenu.add(negatedItem);
        }

        fencedItem = this.buildFencedItem(showPaletteMenu);
        if (fencedItem != null) {
            showPaletteMenu.add(fencedItem);
        }

        arrowsItem = this.buildArrowsItem(showPaletteMenu);
        if (arrowsItem != null) {
            showPaletteMenu.add(arrowsItem);
        }

        constantsAndSymbolsItem = this.buildConstantsAndSymbolsItem(showPaletteMenu);
        if (constantsAndSymbolsItem != null) {
            showPaletteMenu.add(constantsAndSymbolsItem);
        }

        punctuationItem = this.buildPunctuationItem(showPaletteMenu);
        if (punctuationItem != null) {
            showPaletteMenu.add(punctuationItem);
        }

        miscellaneousItem = this.buildMiscellaneousItem(showPaletteMenu);
        if (miscellaneousItem != null) {
            showPaletteMenu.add(miscellaneousItem);
        }
    }

    /**
     * Builds the Favorites item from View.Palettes.ShowPalette.Favorites; the palette items set no
     * tooltip or accelerator.
     */
    private JMenuItem buildFavoritesPaletteItem(JMenu showPaletteMenu) {
        JMenuItem viewFavoritesPaletteItem = null;
        WmiCommand viewFavoritesPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);

        if (viewFavoritesPaletteCommand != null) {
            viewFavoritesPaletteItem = viewFavoritesPaletteCommand.createMenuItem("Favorites");
            if (viewFavoritesPaletteItem != null) {
                viewFavoritesPaletteItem.addActionListener(viewFavoritesPaletteCommand);
                viewFavoritesPaletteCommand.addMenuListeners(showPaletteMenu, viewFavoritesPaletteItem);
            }
        }

        return viewFavoritesPaletteItem;
    }

    /**
     * Builds the Cloud palette item; the local variable name mentions an explorer, but the id
     * looked up is View.Palettes.ShowPalette.Cloud.
     */
    private JMenuItem buildCloudItem(JMenu showPaletteMenu) {
        JMenuItem viewCloudItem = null;
        WmiCommand viewExplorerCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);

        if (viewExplorerCommand != null) {
            viewCloudItem = viewExplorerCommand.createMenuItem("Maple Cloud");
            if (viewCloudItem != null) {
                viewCloudItem.addActionListener(viewExplorerCommand);
                viewExplorerCommand.addMenuListeners(showPaletteMenu, viewCloudItem);
            }
        }

        return viewCloudItem;
    }

    /**
     * Builds the Variables item from the VariableManager id.
     */
    private JMenuItem buildVariablesItem(JMenu showPaletteMenu) {
        JMenuItem viewVariablesItem = null;
        WmiCommand viewVarManagerCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);

        if (viewVarManagerCommand != null) {
            viewVariablesItem = viewVarManagerCommand.createMenuItem("Variables");
            if (viewVariablesItem != null) {
                viewVariablesItem.addActionListener(viewVarManagerCommand);
                viewVarManagerCommand.addMenuListeners(showPaletteMenu, viewVariablesItem);
            }
        }

        return viewVariablesItem;
    }

    /**
     * Builds the Expression-Variables item from the ENBVariableManager id.
     */
    private JMenuItem buildExpressionVariablesItem(JMenu showPaletteMenu) {
        JMenuItem viewExpressionVariablesItem = null;
        WmiCommand viewENBVarManagerCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);

        if (viewENBVarManagerCommand != null) {
            viewExpressionVariablesItem = viewENBVarManagerCommand.createMenuItem("Expression-Variables");
            if (viewExpressionVariablesItem != null) {
                viewExpressionVariablesItem.addActionListener(viewENBVarManagerCommand);
                viewENBVarManagerCommand.addMenuListeners(showPaletteMenu, viewExpressionVariablesItem);
            }
        }

        return viewExpressionVariablesItem;
    }

    /**
     * Builds the Expression item from View.Palettes.ShowPalette.Expression.
     */
    private JMenuItem buildExpressionItem(JMenu showPaletteMenu) {
        JMenuItem viewExpressionItem = null;
        WmiCommand viewExpressionPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);

        if (viewExpressionPaletteCommand != null) {
            viewExpressionItem = viewExpressionPaletteCommand.createMenuItem("Expression");
            if (viewExpressionItem != null) {
                viewExpressionItem.addActionListener(viewExpressionPaletteCommand);
                viewExpressionPaletteCommand.addMenuListeners(showPaletteMenu, viewExpressionItem);
            }
        }

        return viewExpressionItem;
    }

    /**
     * Builds the Calculus item; its label literal must equal slot 0 set in the update pass.
     */
    private JMenuItem buildCalculusItem(JMenu showPaletteMenu) {
        JMenuItem viewCalculusItem = null;
        WmiCommand viewCalculusPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);

        if (viewCalculusPaletteCommand != null) {
            viewCalculusItem = viewCalculusPaletteCommand.createMenuItem("Calculus");
            if (viewCalculusItem != null) {
                viewCalculusItem.addActionListener(viewCalculusPaletteCommand);
                viewCalculusPaletteCommand.addMenuListeners(showPaletteMenu, viewCalculusItem);
            }
        }

        return viewCalculusItem;
    }

    /**
     * Builds the Matrix item.
     */
    private JMenuItem buildMatrixItem(JMenu showPaletteMenu) {
        JMenuItem viewMatrixItem = null;
        WmiCommand viewMatrixPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);

        if (viewMatrixPaletteCommand != null) {
            viewMatrixItem = viewMatrixPaletteCommand.createMenuItem("Matrix");
            if (viewMatrixItem != null) {
                viewMatrixItem.addActionListener(viewMatrixPaletteCommand);
                viewMatrixPaletteCommand.addMenuListeners(showPaletteMenu, viewMatrixItem);
            }
        }

        return viewMatrixItem;
    }

    /**
     * Builds the Layout item.
     */
    private JMenuItem buildLayoutItem(JMenu showPaletteMenu) {
        JMenuItem viewLayoutItem = null;
        WmiCommand viewLayoutPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);

        if (viewLayoutPaletteCommand != null) {
            viewLayoutItem = viewLayoutPaletteCommand.createMenuItem("Layout");
            if (viewLayoutItem != null) {
                viewLayoutItem.addActionListener(viewLayoutPaletteCommand);
                viewLayoutPaletteCommand.addMenuListeners(showPaletteMenu, viewLayoutItem);
            }
        }

        return viewLayoutItem;
    }

    /**
     * Builds the Components item from the singular id View.Palettes.ShowPalette.Component.
     */
    private JMenuItem buildComponentsItem(JMenu showPaletteMenu) {
        JMenuItem viewComponentsItem = null;
        WmiCommand viewComponentsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);

        if (viewComponentsPaletteCommand != null) {
            viewComponentsItem = viewComponentsPaletteCommand.createMenuItem("Components");
            if (viewComponentsItem != null) {
                viewComponentsItem.addActionListener(viewComponentsPaletteCommand);
                viewComponentsPaletteCommand.addMenuListeners(showPaletteMenu, viewComponentsItem);
            }
        }

        return viewComponentsItem;
    }

    /**
     * Builds the Handwriting item.
     */
    private JMenuItem buildHandwritingItem(JMenu showPaletteMenu) {
        JMenuItem viewHandwritingItem = null;
        WmiCommand viewHandwritingPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);

        if (viewHandwritingPaletteCommand != null) {
            viewHandwritingItem = viewHandwritingPaletteCommand.createMenuItem("Handwriting");
            if (viewHandwritingItem != null) {
                viewHandwritingItem.addActionListener(viewHandwritingPaletteCommand);
                viewHandwritingPaletteCommand.addMenuListeners(showPaletteMenu, viewHandwritingItem);
            }
        }

        return viewHandwritingItem;
    }

    /**
     * Builds the Units (SI) item from the UnitsSI id.
     */
    private JMenuItem buildUnitsSiItem(JMenu showPaletteMenu) {
        JMenuItem viewUnitsSiItem = null;
        WmiCommand viewUnitsSiPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);

        if (viewUnitsSiPaletteCommand != null) {
            viewUnitsSiItem = viewUnitsSiPaletteCommand.createMenuItem("Units (SI)");
            if (viewUnitsSiItem != null) {
                viewUnitsSiItem.addActionListener(viewUnitsSiPaletteCommand);
                viewUnitsSiPaletteCommand.addMenuListeners(showPaletteMenu, viewUnitsSiItem);
            }
        }

        return viewUnitsSiItem;
    }

    /**
     * Builds the Units (FPS) item from the UnitsFPS id.
     */
    private JMenuItem buildUnitsFpsItem(JMenu showPaletteMenu) {
        JMenuItem viewUnitsFpsItem = null;
        WmiCommand viewUnitsFpsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);

        if (viewUnitsFpsPaletteCommand != null) {
            viewUnitsFpsItem = viewUnitsFpsPaletteCommand.createMenuItem("Units (FPS)");
            if (viewUnitsFpsItem != null) {
                viewUnitsFpsItem.addActionListener(viewUnitsFpsPaletteCommand);
                viewUnitsFpsPaletteCommand.addMenuListeners(showPaletteMenu, viewUnitsFpsItem);
            }
        }

        return viewUnitsFpsItem;
    }

    /**
     * Builds the Accents item, placed in the first group of the submenu.
     */
    private JMenuItem buildAccentsItem(JMenu showPaletteMenu) {
        JMenuItem viewAccentsItem = null;
        WmiCommand viewAccentsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);

        if (viewAccentsPaletteCommand != null) {
            viewAccentsItem = viewAccentsPaletteCommand.createMenuItem("Accents");
            if (viewAccentsItem != null) {
                viewAccentsItem.addActionListener(viewAccentsPaletteCommand);
                viewAccentsPaletteCommand.addMenuListeners(showPaletteMenu, viewAccentsItem);
            }
        }

        return viewAccentsItem;
    }

    /**
     * Builds the Student Random Variables item.
     */
    private JMenuItem buildStudentRandomVariablesItem(JMenu showPaletteMenu) {
        JMenuItem viewStudentRandomVariablesItem = null;

        WmiCommand viewStudentRandomVariablesPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);

        if (viewStudentRandomVariablesPaletteCommand != null) {
            viewStudentRandomVariablesItem = viewStudentRandomVariablesPaletteCommand.createMenuItem("Student Random Variables");
            if (viewStudentRandomVariablesItem != null) {
                viewStudentRandomVariablesItem.addActionListener(viewStudentRandomVariablesPaletteCommand);
                viewStudentRandomVariablesPaletteCommand.addMenuListeners(showPaletteMenu, viewStudentRandomVariablesItem);
            }
        }

        return viewStudentRandomVariablesItem;
    }

    /**
     * Builds the trigonometric and hyperbolic functions item from the shorter id Trigonometry.
     */
    private JMenuItem buildTrigonometryItem(JMenu showPaletteMenu) {
        JMenuItem viewTrigonometricItem = null;

        WmiCommand viewTrigonometricPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);

        if (viewTrigonometricPaletteCommand != null) {
            viewTrigonometricItem = viewTrigonometricPaletteCommand.createMenuItem("Trigonometric and Hyperbolic Functions");
            if (viewTrigonometricItem != null) {
                viewTrigonometricItem.addActionListener(viewTrigonometricPaletteCommand);
                viewTrigonometricPaletteCommand.addMenuListeners(showPaletteMenu, viewTrigonometricItem);
            }
        }

        return viewTrigonometricItem;
    }

    /**
     * Builds the Group Constructors item, the last of the first group.
     */
    private JMenuItem buildGroupConstructorsItem(JMenu showPaletteMenu) {
        JMenuItem viewGroupConstructorsItem = null;

        WmiCommand viewGroupConstructorsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);

        if (viewGroupConstructorsPaletteCommand != null) {
            viewGroupConstructorsItem = viewGroupConstructorsPaletteCommand.createMenuItem("Group Constructors");
            if (viewGroupConstructorsItem != null) {
                viewGroupConstructorsItem.addActionListener(viewGroupConstructorsPaletteCommand);
                viewGroupConstructorsPaletteCommand.addMenuListeners(showPaletteMenu, viewGroupConstructorsItem);
            }
        }

        return viewGroupConstructorsItem;
    }

    /**
     * Builds the Roman Extended Upper Case item, the first of the alphabet group.
     */
    private JMenuItem buildRomanExtendedUpperItem(JMenu showPaletteMenu) {
        JMenuItem alphaRomanExtendedUpperItem = null;
        WmiCommand viewAlphaRomanExtendedUpperPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);

        if (viewAlphaRomanExtendedUpperPaletteCommand != null) {
            alphaRomanExtendedUpperItem = viewAlphaRomanExtendedUpperPaletteCommand.createMenuItem("Roman Extended Upper Case");
            if (alphaRomanExtendedUpperItem != null) {
                alphaRomanExtendedUpperItem.addActionListener(viewAlphaRomanExtendedUpperPaletteCommand);
                viewAlphaRomanExtendedUpperPaletteCommand.addMenuListeners(showPaletteMenu, alphaRomanExtendedUpperItem);
            }
        }

        return alphaRomanExtendedUpperItem;
    }

    /**
     * Builds the Roman Extended Lower Case item.
     */
    private JMenuItem buildRomanExtendedLowerItem(JMenu showPaletteMenu) {
        JMenuItem alphaRomanExtendedLowerItem = null;
        WmiCommand viewAlphaRomanExtendedLowerPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);

        if (viewAlphaRomanExtendedLowerPaletteCommand != null) {
            alphaRomanExtendedLowerItem = viewAlphaRomanExtendedLowerPaletteCommand.createMenuItem("Roman Extended Lower Case");
            if (alphaRomanExtendedLowerItem != null) {
                alphaRomanExtendedLowerItem.addActionListener(viewAlphaRomanExtendedLowerPaletteCommand);
                viewAlphaRomanExtendedLowerPaletteCommand.addMenuListeners(showPaletteMenu, alphaRomanExtendedLowerItem);
            }
        }

        return alphaRomanExtendedLowerItem;
    }

    /**
     * Builds the Diacritical Marks item from the AlphaDiacritical id.
     */
    private JMenuItem buildDiacriticalItem(JMenu showPaletteMenu) {
        JMenuItem alphaDiacriticalsItem = null;
        WmiCommand viewAlphaDiacriticalsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);

        if (viewAlphaDiacriticalsPaletteCommand != null) {
            alphaDiacriticalsItem = viewAlphaDiacriticalsPaletteCommand.createMenuItem("Diacritical Marks");
            if (alphaDiacriticalsItem != null) {
                alphaDiacriticalsItem.addActionListener(viewAlphaDiacriticalsPaletteCommand);
                viewAlphaDiacriticalsPaletteCommand.addMenuListeners(showPaletteMenu, alphaDiacriticalsItem);
            }
        }

        return alphaDiacriticalsItem;
    }

    /**
     * Builds the Greek item.
     */
    private JMenuItem buildGreekItem(JMenu showPaletteMenu) {
        JMenuItem alphaGreekItem = null;
        WmiCommand viewAlphaGreekPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);

        if (viewAlphaGreekPaletteCommand != null) {
            alphaGreekItem = viewAlphaGreekPaletteCommand.createMenuItem("Greek");
            if (alphaGreekItem != null) {
                alphaGreekItem.addActionListener(viewAlphaGreekPaletteCommand);
                viewAlphaGreekPaletteCommand.addMenuListeners(showPaletteMenu, alphaGreekItem);
            }
        }

        return alphaGreekItem;
    }

    /**
     * Builds the Cyrillic item.
     */
    private JMenuItem buildCyrillicItem(JMenu showPaletteMenu) {
        JMenuItem alphaCyrillicItem = null;
        WmiCommand viewAlphaCyrillicPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);

        if (viewAlphaCyrillicPaletteCommand != null) {
            alphaCyrillicItem = viewAlphaCyrillicPaletteCommand.createMenuItem("Cyrillic");
            if (alphaCyrillicItem != null) {
                alphaCyrillicItem.addActionListener(viewAlphaCyrillicPaletteCommand);
                viewAlphaCyrillicPaletteCommand.addMenuListeners(showPaletteMenu, alphaCyrillicItem);
            }
        }

        return alphaCyrillicItem;
    }

    /**
     * Builds the Script item.
     */
    private JMenuItem buildScriptItem(JMenu showPaletteMenu) {
        JMenuItem alphaScriptItem = null;
        WmiCommand viewAlphaScriptPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);

        if (viewAlphaScriptPaletteCommand != null) {
            alphaScriptItem = viewAlphaScriptPaletteCommand.createMenuItem("Script");
            if (alphaScriptItem != null) {
                alphaScriptItem.addActionListener(viewAlphaScriptPaletteCommand);
                viewAlphaScriptPaletteCommand.addMenuListeners(showPaletteMenu, alphaScriptItem);
            }
        }

        return alphaScriptItem;
    }

    /**
     * Builds the Open Face item from the AlphaOpenFace id.
     */
    private JMenuItem buildOpenFaceItem(JMenu showPaletteMenu) {
        JMenuItem alphaOpenFaceItem = null;
        WmiCommand viewAlphaOpenfacePaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);

        if (viewAlphaOpenfacePaletteCommand != null) {
            alphaOpenFaceItem = viewAlphaOpenfacePaletteCommand.createMenuItem("Open Face");
            if (alphaOpenFaceItem != null) {
                alphaOpenFaceItem.addActionListener(viewAlphaOpenfacePaletteCommand);
                viewAlphaOpenfacePaletteCommand.addMenuListeners(showPaletteMenu, alphaOpenFaceItem);
            }
        }

        return alphaOpenFaceItem;
    }

    /**
     * Builds the Fraktur item, the last of the alphabet group.
     */
    private JMenuItem buildFrakturItem(JMenu showPaletteMenu) {
        JMenuItem alphaFrakturItem = null;
        WmiCommand viewAlphaFrakturPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);

        if (viewAlphaFrakturPaletteCommand != null) {
            alphaFrakturItem = viewAlphaFrakturPaletteCommand.createMenuItem("Fraktur");
            if (alphaFrakturItem != null) {
                alphaFrakturItem.addActionListener(viewAlphaFrakturPaletteCommand);
                viewAlphaFrakturPaletteCommand.addMenuListeners(showPaletteMenu, alphaFrakturItem);
            }
        }

        return alphaFrakturItem;
    }

    /**
     * Builds the Common Symbols item from the MathCommon id, the first of the symbol group.
     */
    private JMenuItem buildCommonSymbolsItem(JMenu showPaletteMenu) {
        JMenuItem viewMathCommonItem = null;
        WmiCommand viewMathCommonPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);

        if (viewMathCommonPaletteCommand != null) {
            viewMathCommonItem = viewMathCommonPaletteCommand.createMenuItem("Common Symbols");
            if (viewMathCommonItem != null) {
                viewMathCommonItem.addActionListener(viewMathCommonPaletteCommand);
                viewMathCommonPaletteCommand.addMenuListeners(showPaletteMenu, viewMathCommonItem);
            }
        }

        return viewMathCommonItem;
    }

    /**
     * Builds the Relational item from the MathRelationalStandard id.
     */
    private JMenuItem buildRelationalItem(JMenu showPaletteMenu) {
        JMenuItem viewMathRelationalStandardItem = null;

        WmiCommand viewMathRelationalStandardPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);

        if (viewMathRelationalStandardPaletteCommand != null) {
            viewMathRelationalStandardItem = viewMathRelationalStandardPaletteCommand.createMenuItem("Relational");
            if (viewMathRelationalStandardItem != null) {
                viewMathRelationalStandardItem.addActionListener(viewMathRelationalStandardPaletteCommand);
                viewMathRelationalStandardPaletteCommand.addMenuListeners(showPaletteMenu, viewMathRelationalStandardItem);
            }
        }

        return viewMathRelationalStandardItem;
    }

    /**
     * Builds the Relational Round item; the local command name reads RelationRound, but the id is
     * MathRelationalRound.
     */
    private JMenuItem buildRelationalRoundItem(JMenu showPaletteMenu) {
        JMenuItem viewMathRelationalRoundItem = null;
        WmiCommand viewMathRelationRoundPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);

        if (viewMathRelationRoundPaletteCommand != null) {
            viewMathRelationalRoundItem = viewMathRelationRoundPaletteCommand.createMenuItem("Relational Round");
            if (viewMathRelationalRoundItem != null) {
                viewMathRelationalRoundItem.addActionListener(viewMathRelationRoundPaletteCommand);
                viewMathRelationRoundPaletteCommand.addMenuListeners(showPaletteMenu, viewMathRelationalRoundItem);
            }
        }

        return viewMathRelationalRoundItem;
    }

    /**
     * Builds the Operators item.
     */
    private JMenuItem buildOperatorsItem(JMenu showPaletteMenu) {
        JMenuItem viewMathOperatorsItem = null;
        WmiCommand viewMathOperatorsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);

        if (viewMathOperatorsPaletteCommand != null) {
            viewMathOperatorsItem = viewMathOperatorsPaletteCommand.createMenuItem("Operators");
            if (viewMathOperatorsItem != null) {
                viewMathOperatorsItem.addActionListener(viewMathOperatorsPaletteCommand);
                viewMathOperatorsPaletteCommand.addMenuListeners(showPaletteMenu, viewMathOperatorsItem);
            }
        }

        return viewMathOperatorsItem;
    }

    /**
     * Builds the Large Operators item.
     */
    private JMenuItem buildLargeOperatorsItem(JMenu showPaletteMenu) {
        JMenuItem viewMathLargeOperatorsItem = null;
        WmiCommand viewMathLargeOperatorsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);

        if (viewMathLargeOperatorsPaletteCommand != null) {
            viewMathLargeOperatorsItem = viewMathLargeOperatorsPaletteCommand.createMenuItem("Large Operators");
            if (viewMathLargeOperatorsItem != null) {
                viewMathLargeOperatorsItem.addActionListener(viewMathLargeOperatorsPaletteCommand);
                viewMathLargeOperatorsPaletteCommand.addMenuListeners(showPaletteMenu, viewMathLargeOperatorsItem);
            }
        }

        return viewMathLargeOperatorsItem;
    }

    /**
     * Builds the Negated item.
     */
    private JMenuItem buildNegatedItem(JMenu showPaletteMenu) {
        JMenuItem viewMathNegatedItem = null;
        WmiCommand viewMathNegatedPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);

        if (viewMathNegatedPaletteCommand != null) {
            viewMathNegatedItem = viewMathNegatedPaletteCommand.createMenuItem("Negated");
            if (viewMathNegatedItem != null) {
                viewMathNegatedItem.addActionListener(viewMathNegatedPaletteCommand);
                viewMathNegatedPaletteCommand.addMenuListeners(showPaletteMenu, viewMathNegatedItem);
            }
        }

        return viewMathNegatedItem;
    }

    /**
     * Builds the Fenced item.
     */
    private JMenuItem buildFencedItem(JMenu showPaletteMenu) {
        JMenuItem viewMathFencedItem = null;
        WmiCommand viewMathFencedPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);

        if (viewMathFencedPaletteCommand != null) {
            viewMathFencedItem = viewMathFencedPaletteCommand.createMenuItem("Fenced");
            if (viewMathFencedItem != null) {
                viewMathFencedItem.addActionListener(viewMathFencedPaletteCommand);
                viewMathFencedPaletteCommand.addMenuListeners(showPaletteMenu, viewMathFencedItem);
            }
        }

        return viewMathFencedItem;
    }

    /**
     * Builds the Arrows item.
     */
    private JMenuItem buildArrowsItem(JMenu showPaletteMenu) {
        JMenuItem viewMathArrowsItem = null;
        WmiCommand viewMathArrowsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);

        if (viewMathArrowsPaletteCommand != null) {
            viewMathArrowsItem = viewMathArrowsPaletteCommand.createMenuItem("Arrows");
            if (viewMathArrowsItem != null) {
                viewMathArrowsItem.addActionListener(viewMathArrowsPaletteCommand);
                viewMathArrowsPaletteCommand.addMenuListeners(showPaletteMenu, viewMathArrowsItem);
            }
        }

        return viewMathArrowsItem;
    }

    /**
     * Builds the Constants and Symbols item.
     */
    private JMenuItem buildConstantsAndSymbolsItem(JMenu showPaletteMenu) {
        JMenuItem viewMathConstantsAndSymbolsItem = null;
        WmiCommand viewMathConstantsAndSymbolsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);

        if (viewMathConstantsAndSymbolsPaletteCommand != null) {
            viewMathConstantsAndSymbolsItem = viewMathConstantsAndSymbolsPaletteCommand.createMenuItem("Constants and Symbols");
            if (viewMathConstantsAndSymbolsItem != null) {
                viewMathConstantsAndSymbolsItem.addActionListener(viewMathConstantsAndSymbolsPaletteCommand);
                viewMathConstantsAndSymbolsPaletteCommand.addMenuListeners(showPaletteMenu, viewMathConstantsAndSymbolsItem);
            }
        }

        return viewMathConstantsAndSymbolsItem;
    }

    /**
     * Builds the Punctuation item.
     */
    private JMenuItem buildPunctuationItem(JMenu showPaletteMenu) {
        JMenuItem viewMathPunctuationItem = null;
        WmiCommand viewMathPunctuationPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);

        if (viewMathPunctuationPaletteCommand != null) {
            viewMathPunctuationItem = viewMathPunctuationPaletteCommand.createMenuItem("Punctuation");
            if (viewMathPunctuationItem != null) {
                viewMathPunctuationItem.addActionListener(viewMathPunctuationPaletteCommand);
                viewMathPunctuationPaletteCommand.addMenuListeners(showPaletteMenu, viewMathPunctuationItem);
            }
        }

        return viewMathPunctuationItem;
    }

    /**
     * Builds the Miscellaneous item, the last entry of the Show Palette submenu.
     */
    private JMenuItem buildMiscellaneousItem(JMenu showPaletteMenu) {
        JMenuItem viewMathMiscellaneousItem = null;
        WmiCommand viewMathMiscellaneousPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);

        if (viewMathMiscellaneousPaletteCommand != null) {
            viewMathMiscellaneousItem = viewMathMiscellaneousPaletteCommand.createMenuItem("Miscellaneous");
            if (viewMathMiscellaneousItem != null) {
                viewMathMiscellaneousItem.addActionListener(viewMathMiscellaneousPaletteCommand);
                viewMathMiscellaneousPaletteCommand.addMenuListeners(showPaletteMenu, viewMathMiscellaneousItem);
            }
        }

        return viewMathMiscellaneousItem;
    }

    /**
     * Builds the Show All Palettes item for the Palettes submenu, with no tooltip.
     */
    private JMenuItem buildShowAllPalettesItem(JMenu palettesMenu) {
        JMenuItem viewShowAllPalettesItem = null;
        WmiCommand viewShowAllPalettesCommand = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);

        if (viewShowAllPalettesCommand != null) {
            viewShowAllPalettesItem = viewShowAllPalettesCommand.createMenuItem("Show All Palettes");
            if (viewShowAllPalettesItem != null) {
                viewShowAllPalettesItem.addActionListener(viewShowAllPalettesCommand);
                viewShowAllPalettesCommand.addMenuListeners(palettesMenu, viewShowAllPalettesItem);
            }
        }

        return viewShowAllPalettesItem;
    }

    /**
     * Builds the Show Default Palettes item, added after Show All.
     */
    private JMenuItem buildShowDefaultPalettesItem(JMenu palettesMenu) {
        JMenuItem viewShowDefaultPalettesItem = null;
        WmiCommand viewShowDefaultPalettesCommand = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);

        if (viewShowDefaultPalettesCommand != null) {
            viewShowDefaultPalettesItem = viewShowDefaultPalettesCommand.createMenuItem("Show Default Palettes");
            if (viewShowDefaultPalettesItem != null) {
                viewShowDefaultPalettesItem.addActionListener(viewShowDefaultPalettesCommand);
                viewShowDefaultPalettesCommand.addMenuListeners(palettesMenu, viewShowDefaultPalettesItem);
            }
        }

        return viewShowDefaultPalettesItem;
    }

    /**
     * Builds the Expand All Palettes item.
     */
    private JMenuItem buildExpandAllPalettesItem(JMenu palettesMenu) {
        JMenuItem viewExpandAllPalettesItem = null;
        WmiCommand viewExpandAllPalettesCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);

        if (viewExpandAllPalettesCommand != null) {
            viewExpandAllPalettesItem = viewExpandAllPalettesCommand.createMenuItem("Expand All Palettes");
            if (viewExpandAllPalettesItem != null) {
                viewExpandAllPalettesItem.addActionListener(viewExpandAllPalettesCommand);
                viewExpandAllPalettesCommand.addMenuListeners(palettesMenu, viewExpandAllPalettesItem);
            }
        }

        return viewExpandAllPalettesItem;
    }

    /**
     * Builds the Collapse All Palettes item.
     */
    private JMenuItem buildCollapseAllPalettesItem(JMenu palettesMenu) {
        JMenuItem viewCollapseAllPalettesItem = null;
        WmiCommand viewCollapseAllPalettesCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);

        if (viewCollapseAllPalettesCommand != null) {
            viewCollapseAllPalettesItem = viewCollapseAllPalettesCommand.createMenuItem("Collapse All Palettes");
            if (viewCollapseAllPalettesItem != null) {
                viewCollapseAllPalettesItem.addActionListener(viewCollapseAllPalettesCommand);
                viewCollapseAllPalettesCommand.addMenuListeners(palettesMenu, viewCollapseAllPalettesItem);
            }
        }

        return viewCollapseAllPalettesItem;
    }

    /**
     * Builds the Expand Docks item, one of only two Palettes submenu items given a tooltip besides
     * Arrange Palettes.
     */
    private JMenuItem buildExpandDocksItem(JMenu palettesMenu) {
        JMenuItem viewExpandDocksItem = null;
        WmiCommand viewExpandDocksCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);

        if (viewExpandDocksCommand != null) {
            viewExpandDocksItem = viewExpandDocksCommand.createMenuItem("Expand Docks");
            if (viewExpandDocksItem != null) {
                viewExpandDocksItem.addActionListener(viewExpandDocksCommand);
                // The tooltip repeats slot 1 of View.Palettes.ExpandAllDocks.
                viewExpandDocksItem.setToolTipText("Expands all palette docks");
                viewExpandDocksCommand.addMenuListeners(palettesMenu, viewExpandDocksItem);
            }
        }

        return viewExpandDocksItem;
    }

    /**
     * Builds the Collapse Docks item.
     */
    private JMenuItem buildCollapseDocksItem(JMenu palettesMenu) {
        JMenuItem viewCollapseDocksItem = null;
        WmiCommand viewCollapseDocksCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);

        if (viewCollapseDocksCommand != null) {
            viewCollapseDocksItem = viewCollapseDocksCommand.createMenuItem("Collapse Docks");
            if (viewCollapseDocksItem != null) {
                viewCollapseDocksItem.addActionListener(viewCollapseDocksCommand);
                // The tooltip repeats slot 1 of View.Palettes.CollapseAllDocks.
                viewCollapseDocksItem.setToolTipText("Collapses all palette docks");
                viewCollapseDocksCommand.addMenuListeners(palettesMenu, viewCollapseDocksItem);
            }
        }

        return viewCollapseDocksItem;
    }

    /**
     * Fills the Zoom Factor submenu: Default first, then the fixed levels from 75% up to 400%, a
     * separator, and Zoom In and Zoom Out.
     */
    private void buildZoomFactorMenu(JMenu zoomFactorMenu) {
        zoomFactorMenu.setText("Zoom Factor");

        JMenuItem defaultZoomItem = null;
        JMenuItem zoom75Item = null;
        JMenuItem zoom100Item = null;
        JMenuItem zoom125Item = null;
        JMenuItem zoom150Item = null;
        JMenuItem zoom200Item = null;
        JMenuItem zoom300Item = null;
        JMenuItem zoom400Item = null;
        JMenuItem zoomInItem = null;
        JMenuItem zoomOutItem = null;

        defaultZoomItem = this.buildDefaultZoomItem(zoomFactorMenu);
        if (defaultZoomItem != null) {
            zoomFactorMenu.add(defaultZoomItem);
        }

        zoom75Item = this.buildZoom75Item(zoomFactorMenu);
        if (zoom75Item != null) {
            zoomFactorMenu.add(zoom75Item);
        }

        zoom100Item = this.buildZoom100Item(zoomFactorMenu);
        if (zoom100Item != null) {
            zoomFactorMenu.add(zoom100Item);
        }

        zoom125Item = this.buildZoom125Item(zoomFactorMenu);
        if (zoom125Item != null) {
            zoomFactorMenu.add(zoom125Item);
        }

        zoom150Item = this.buildZoom150Item(zoomFactorMenu);
        if (zoom150Item != null) {
            zoomFactorMenu.add(zoom150Item);
        }

        zoom200Item = this.buildZoom200Item(zoomFactorMenu);
        if (zoom200Item != null) {
            zoomFactorMenu.add(zoom200Item);
        }

        zoom300Item = this.buildZoom300Item(zoomFactorMenu);
        if (zoom300Item != null) {
            zoomFactorMenu.add(zoom300Item);
        }

        zoom400Item = this.buildZoom400Item(zoomFactorMenu);
        if (zoom400Item != null) {
            zoomFactorMenu.add(zoom400Item);
        }

        // This separator divides the fixed levels from the relative Zoom In and Zoom Out steps.
        zoomFactorMenu.addSeparator();

        zoomInItem = this.buildZoomInItem(zoomFactorMenu);
        if (zoomInItem != null) {
            zoomFactorMenu.add(zoomInItem);
        }

        zoomOutItem = this.buildZoomOutItem(zoomFactorMenu);
        if (zoomOutItem != null) {
            zoomFactorMenu.add(zoomOutItem);
        }
    }

    /**
     * Builds the Default zoom item with tooltip and accelerator.
     */
    private JMenuItem buildDefaultZoomItem(JMenu zoomFactorMenu) {
        JMenuItem defaultZoomItem = null;
        WmiCommand viewZoomDefaultCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);

        if (viewZoomDefaultCommand != null) {
            defaultZoomItem = viewZoomDefaultCommand.createMenuItem("Default");
            if (defaultZoomItem != null) {
                defaultZoomItem.addActionListener(viewZoomDefaultCommand);
                defaultZoomItem.setToolTipText("Zoom To Default");
                // meta 0 is the first of the two strokes registered for
                // View.ZoomFactor.ZoomDefault; the NUMPAD0 variant is not shown on the item.
                defaultZoomItem.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
                viewZoomDefaultCommand.addMenuListeners(zoomFactorMenu, defaultZoomItem);
            }
        }

        return defaultZoomItem;
    }

    /**
     * Builds the 75% item, the smallest fixed level.
     */
    private JMenuItem buildZoom75Item(JMenu zoomFactorMenu) {
        JMenuItem zoom75Item = null;
        WmiCommand viewZoom75Command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);

        if (viewZoom75Command != null) {
            zoom75Item = viewZoom75Command.createMenuItem("75%");
            if (zoom75Item != null) {
                zoom75Item.addActionListener(viewZoom75Command);
                zoom75Item.setToolTipText("Zoom 75%");
                // This shows meta 1 for 75%; the digit rises by one per level, up to meta 7 for
                // 400%.
                zoom75Item.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
                viewZoom75Command.addMenuListeners(zoomFactorMenu, zoom75Item);
            }
        }

        return zoom75Item;
    }

    /**
     * Builds the 100% item.
     */
    private JMenuItem buildZoom100Item(JMenu zoomFactorMenu) {
        JMenuItem zoom100Item = null;
        WmiCommand viewZoom100Command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);

        if (viewZoom100Command != null) {
            zoom100Item = viewZoom100Command.createMenuItem("100%");
            if (zoom100Item != null) {
                zoom100Item.addActionListener(viewZoom100Command);
                zoom100Item.setToolTipText("Zoom 100%");
                // meta 2 corresponds to 100%, the second level in the list.
                zoom100Item.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
                viewZoom100Command.addMenuListeners(zoomFactorMenu, zoom100Item);
            }
        }

        return zoom100Item;
    }

    /**
     * Builds the 125% item.
     */
    private JMenuItem buildZoom125Item(JMenu zoomFactorMenu) {
        JMenuItem zoom125Item = null;
        WmiCommand viewZoom125Command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);

        if (viewZoom125Command != null) {
            zoom125Item = viewZoom125Command.createMenuItem("125%");
            if (zoom125Item != null) {
                zoom125Item.addActionListener(viewZoom125Command);
                zoom125Item.setToolTipText("Zoom 125%");
                // meta 3 corresponds to 125%.
                zoom125Item.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
                viewZoom125Command.addMenuListeners(zoomFactorMenu, zoom125Item);
            }
        }

        return zoom125Item;
    }

    /**
     * Builds the 150% item.
     */
    private JMenuItem buildZoom150Item(JMenu zoomFactorMenu) {
        JMenuItem zoom150Item = null;
        WmiCommand viewZoom150Command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);

        if (viewZoom150Command != null) {
            zoom150Item = viewZoom150Command.createMenuItem("150%");
            if (zoom150Item != null) {
                zoom150Item.addActionListener(viewZoom150Command);
                zoom150Item.setToolTipText("Zoom 150%");
                // meta 4 corresponds to 150%.
                zoom150Item.setAccelerator(KeyStroke.getKeyStroke("meta 4"));
                viewZoom150Command.addMenuListeners(zoomFactorMenu, zoom150Item);
            }
        }

        return zoom150Item;
    }

    /**
     * Builds the 200% item.
     */
    private JMenuItem buildZoom200Item(JMenu zoomFactorMenu) {
        JMenuItem zoom200Item = null;
        WmiCommand viewZoom200Command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);

        if (viewZoom200Command != null) {
            zoom200Item = viewZoom200Command.createMenuItem("200%");
            if (zoom200Item != null) {
                zoom200Item.addActionListener(viewZoom200Command);
                zoom200Item.setToolTipText("Zoom 200%");
                // meta 5 corresponds to 200%.
                zoom200Item.setAccelerator(KeyStroke.getKeyStroke("meta 5"));
                viewZoom200Command.addMenuListeners(zoomFactorMenu, zoom200Item);
            }
        }

        return zoom200Item;
    }

    /**
     * Builds the 300% item.
     */
    private JMenuItem buildZoom300Item(JMenu zoomFactorMenu) {
        JMenuItem zoom300Item = null;
        WmiCommand viewZoom300Command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);

        if (viewZoom300Command != null) {
            zoom300Item = viewZoom300Command.createMenuItem("300%");
            if (zoom300Item != null) {
                zoom300Item.addActionListener(viewZoom300Command);
                zoom300Item.setToolTipText("Zoom 300%");
                // meta 6 corresponds to 300%.
                zoom300Item.setAccelerator(KeyStroke.getKeyStroke("meta 6"));
                viewZoom300Command.addMenuListeners(zoomFactorMenu, zoom300Item);
            }
        }

        return zoom300Item;
    }

    /**
     * Builds the 400% item, the largest fixed level.
     */
    private JMenuItem buildZoom400Item(JMenu zoomFactorMenu) {
        JMenuItem zoom400Item = null;
        WmiCommand viewZoom400Command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);

        if (viewZoom400Command != null) {
            zoom400Item = viewZoom400Command.createMenuItem("400%");
            if (zoom400Item != null) {
                zoom400Item.addActionListener(viewZoom400Command);
                zoom400Item.setToolTipText("Zoom 400%");
                // meta 7 ends the digit run for the fixed levels.
                zoom400Item.setAccelerator(KeyStroke.getKeyStroke("meta 7"));
                viewZoom400Command.addMenuListeners(zoomFactorMenu, zoom400Item);
            }
        }

        return zoom400Item;
    }

    /**
     * Builds the Zoom In item, whose tooltip repeats its label.
     */
    private JMenuItem buildZoomInItem(JMenu zoomFactorMenu) {
        JMenuItem zoomInItem = null;
        WmiCommand viewZoomInCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);

        if (viewZoomInCommand != null) {
            zoomInItem = viewZoomInCommand.createMenuItem("Zoom In");
            if (zoomInItem != null) {
                zoomInItem.addActionListener(viewZoomInCommand);
                zoomInItem.setToolTipText("Zoom In");
                // This single stroke matches the only stroke registered for
                // View.ZoomFactor.ZoomIn.
                zoomInItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
                viewZoomInCommand.addMenuListeners(zoomFactorMenu, zoomInItem);
            }
        }

        return zoomInItem;
    }

    /**
     * Builds the Zoom Out item.
     */
    private JMenuItem buildZoomOutItem(JMenu zoomFactorMenu) {
        JMenuItem zoomOutItem = null;
        WmiCommand viewZoomOutCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);

        if (viewZoomOutCommand != null) {
            zoomOutItem = viewZoomOutCommand.createMenuItem("Zoom Out");
            if (zoomOutItem != null) {
                zoomOutItem.addActionListener(viewZoomOutCommand);
                zoomOutItem.setToolTipText("Zoom Out");
                // ctrl MINUS is the first of the two strokes registered for Zoom Out; ctrl shift
                // MINUS is not shown.
                zoomOutItem.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
                viewZoomOutCommand.addMenuListeners(zoomFactorMenu, zoomOutItem);
            }
        }

        return zoomOutItem;
    }

    /**
     * Builds the Typesetting Rules item, whose label keeps the ellipsis from the registered
     * resources.
     */
    private JMenuItem buildTypesettingRulesItem(JMenu viewMenu) {
        JMenuItem viewTypesettingRulesItem = null;
        WmiCommand viewTypesettingRulesCommand = WmiCommand.getCommandProxy("View.TypesettingRules", true);

        if (viewTypesettingRulesCommand != null) {
            viewTypesettingRulesItem = viewTypesettingRulesCommand.createMenuItem("Typesetting Rules...");
            if (viewTypesettingRulesItem != null) {
                viewTypesettingRulesItem.addActionListener(viewTypesettingRulesCommand);
                // The tooltip repeats slot 1 of View.TypesettingRules.
                viewTypesettingRulesItem.setToolTipText("Enable Typesetting Parse and Display rules");
                viewTypesettingRulesCommand.addMenuListeners(viewMenu, viewTypesettingRulesItem);
            }
        }

        return viewTypesettingRulesItem;
    }

    /**
     * Builds the Show/Hide Contents item from View.ViewContents.
     */
    private JMenuItem buildShowHideContentsItem(JMenu viewMenu) {
        JMenuItem viewContentConTrolItem = null;
        WmiCommand viewContentsCommand = WmiCommand.getCommandProxy("View.ViewContents", true);

        if (viewContentsCommand != null) {
            viewContentConTrolItem = viewContentsCommand.createMenuItem("Show/Hide Contents...");
            if (viewContentConTrolItem != null) {
                viewContentConTrolItem.addActionListener(viewContentsCommand);
                // The tooltip repeats slot 1 of View.ViewContents.
                viewContentConTrolItem.setToolTipText("Show or Hide Worksheet Contents");
                viewContentsCommand.addMenuListeners(viewMenu, viewContentConTrolItem);
            }
        }

        return viewContentConTrolItem;
    }

    /**
     * Builds the Header Footer item.
     */
    private JMenuItem buildHeaderFooterItem(JMenu viewMenu) {
        JMenuItem viewHeaderFooterItem = null;
        WmiCommand viewHeaderFooterCommand = WmiCommand.getCommandProxy("View.HeaderFooter", true);

        if (viewHeaderFooterCommand != null) {
            viewHeaderFooterItem = viewHeaderFooterCommand.createMenuItem("Header Footer...");
            if (viewHeaderFooterItem != null) {
                viewHeaderFooterItem.addActionListener(viewHeaderFooterCommand);
                // The tooltip, Header Footer, repeats slot 1 and is shorter than the item's own
                // label.
                viewHeaderFooterItem.setToolTipText("Header Footer");
                viewHeaderFooterCommand.addMenuListeners(viewMenu, viewHeaderFooterItem);
            }
        }

        return viewHeaderFooterItem;
    }

    /**
     * Builds the Back item, the first of the history group.
     */
    private JMenuItem buildBackItem(JMenu viewMenu) {
        JMenuItem viewBackItem = null;
        WmiCommand viewBackCommand = WmiCommand.getCommandProxy("View.Back", true);

        if (viewBackCommand != null) {
            viewBackItem = viewBackCommand.createMenuItem("Back");
            if (viewBackItem != null) {
                viewBackItem.addActionListener(viewBackCommand);
                // The tooltip repeats slot 1 of View.Back.
                viewBackItem.setToolTipText("Move backward to previous Worksheet in the hyperlink history");
                viewBackCommand.addMenuListeners(viewMenu, viewBackItem);
            }
        }

        return viewBackItem;
    }

    /**
     * Builds the Home item, placed between Back and Forward.
     */
    private JMenuItem buildHomeItem(JMenu viewMenu) {
        JMenuItem viewHomeItem = null;
        WmiCommand viewHomeCommand = WmiCommand.getCommandProxy("View.Home", true);

        if (viewHomeCommand != null) {
            viewHomeItem = viewHomeCommand.createMenuItem("Home");
            if (viewHomeItem != null) {
                viewHomeItem.addActionListener(viewHomeCommand);
                // The tooltip repeats slot 1 of View.Home.
                viewHomeItem.setToolTipText("Open the start page");
                viewHomeCommand.addMenuListeners(viewMenu, viewHomeItem);
            }
        }

        return viewHomeItem;
    }

    /**
     * Builds the Forward item, the last of the history group.
     */
    private JMenuItem buildForwardItem(JMenu viewMenu) {
        JMenuItem viewForwardItem = null;
        WmiCommand viewForwardCommand = WmiCommand.getCommandProxy("View.Forward", true);

        if (viewForwardCommand != null) {
            viewForwardItem = viewForwardCommand.createMenuItem("Forward");
            if (viewForwardItem != null) {
                viewForwardItem.addActionListener(viewForwardCommand);
                // The tooltip repeats slot 1 of View.Forward.
                viewForwardItem.setToolTipText("Move forward to next Worksheet in the hyperlink history");
                viewForwardCommand.addMenuListeners(viewMenu, viewForwardItem);
            }
        }

        return viewForwardItem;
    }

    /**
     * Fills the Sections submenu with five items and no separators. The single-section expand,
     * collapse and arrow toggle commands registered in loadCommands are not among them.
     */
    private void buildSectionsMenu(JMenu sectionsMenu) {
        sectionsMenu.setText("Sections");

        JMenuItem expandAllItem = null;
        JMenuItem collapseAllItem = null;
        JMenuItem autoExpandIteem = null;
        JMenuItem hideSectionButtons = null;
        JMenuItem showSectionButtonsItem = null;

        // Each builder below names its parameter viewMenu but receives this Sections submenu, so
        // the command listeners attach to the submenu.
        expandAllItem = this.buildExpandAllSectionsItem(sectionsMenu);
        if (expandAllItem != null) {
            sectionsMenu.add(expandAllItem);
        }

        collapseAllItem = this.buildCollapseAllSectionsItem(sectionsMenu);
        if (collapseAllItem != null) {
            sectionsMenu.add(collapseAllItem);
        }

        autoExpandIteem = this.buildAutoExpandSectionsItem(sectionsMenu);
        if (autoExpandIteem != null) {
            sectionsMenu.add(autoExpandIteem);
        }

        hideSectionButtons = this.buildHideAllSectionButtonsItem(sectionsMenu);
        if (hideSectionButtons != null) {
            sectionsMenu.add(hideSectionButtons);
        }

        showSectionButtonsItem = this.buildShowAllSectionButtonsItem(sectionsMenu);
        if (showSectionButtonsItem != null) {
            sectionsMenu.add(showSectionButtonsItem);
        }
    }

    /**
     * Builds the Expand All Sections item; despite the parameter name, the menu given is the
     * Sections submenu.
     */
    private JMenuItem buildExpandAllSectionsItem(JMenu viewMenu) {
        JMenuItem viewExpandAllSectionsItem = null;
        WmiCommand viewExpandAllSectionsCommand = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);

        if (viewExpandAllSectionsCommand != null) {
            viewExpandAllSectionsItem = viewExpandAllSectionsCommand.createMenuItem("Expand All Sections");
            if (viewExpandAllSectionsItem != null) {
                viewExpandAllSectionsItem.addActionListener(viewExpandAllSectionsCommand);
                // The tooltip repeats slot 1 of View.Sections.ExpandAllSections.
                viewExpandAllSectionsItem.setToolTipText("Expand all sections in the worksheet");
                viewExpandAllSectionsCommand.addMenuListeners(viewMenu, viewExpandAllSectionsItem);
            }
        }

        return viewExpandAllSectionsItem;
    }

    /**
     * Builds the Collapse All Sections item.
     */
    private JMenuItem buildCollapseAllSectionsItem(JMenu viewMenu) {
        JMenuItem viewCollapseAllSectionsItem = null;
        WmiCommand viewCollapseAllSectionsCommand = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);

        if (viewCollapseAllSectionsCommand != null) {
            viewCollapseAllSectionsItem = viewCollapseAllSectionsCommand.createMenuItem("Collapse All Sections");
            if (viewCollapseAllSectionsItem != null) {
                viewCollapseAllSectionsItem.addActionListener(viewCollapseAllSectionsCommand);
                // The tooltip repeats slot 1 of View.Sections.CollapseAllSections.
                viewCollapseAllSectionsItem.setToolTipText("Collapse all sections in the worksheet");
                viewCollapseAllSectionsCommand.addMenuListeners(viewMenu, viewCollapseAllSectionsItem);
            }
        }

        return viewCollapseAllSectionsItem;
    }

    /**
     * Builds the Autoexpanding Sections toggle item.
     */
    private JMenuItem buildAutoExpandSectionsItem(JMenu viewMenu) {
        JMenuItem viewAutoExpandSectionsItem = null;
        WmiCommand viewAutoexpandSectionsCommand = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);

        if (viewAutoexpandSectionsCommand != null) {
            viewAutoExpandSectionsItem = viewAutoexpandSectionsCommand.createMenuItem("Autoexpanding Sections");
            if (viewAutoExpandSectionsItem != null) {
                viewAutoExpandSectionsItem.addActionListener(viewAutoexpandSectionsCommand);
                // The tooltip repeats slot 1 of View.Sections.AutoExpandSections.
                viewAutoExpandSectionsItem.setToolTipText("Enable or disable autoexpanding sections");
                viewAutoexpandSectionsCommand.addMenuListeners(viewMenu, viewAutoExpandSectionsItem);
            }
        }

        return viewAutoExpandSectionsItem;
    }

    /**
     * Builds the item that hides every section arrow from View.Sections.HideAllButtons.
     */
    private JMenuItem buildHideAllSectionButtonsItem(JMenu viewMenu) {
        JMenuItem viewHideAllSectionButtonsItem = null;
        WmiCommand viewHideAllSectionButtonsCommand = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);

        if (viewHideAllSectionButtonsCommand != null) {
            viewHideAllSectionButtonsItem = viewHideAllSectionButtonsCommand.createMenuItem("Hide all arrows and stay expanded");
            if (viewHideAllSectionButtonsItem != null) {
                viewHideAllSectionButtonsItem.addActionListener(viewHideAllSectionButtonsCommand);
                viewHideAllSectionButtonsItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                viewHideAllSectionButtonsCommand.addMenuListeners(viewMenu, viewHideAllSectionButtonsItem);
            }
        }

        return viewHideAllSectionButtonsItem;
    }

    /**
     * Builds the item that shows every section arrow from View.Sections.ShowAllButtons, whose
     * class is nested in the hide-all class.
     */
    private JMenuItem buildShowAllSectionButtonsItem(JMenu viewMenu) {
        JMenuItem viewShowAllSectionButtonsItem = null;
        WmiCommand viewShowAllSectionButtonsCommand = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);

        if (viewShowAllSectionButtonsCommand != null) {
            viewShowAllSectionButtonsItem = viewShowAllSectionButtonsCommand.createMenuItem("Show all arrows");
            if (viewShowAllSectionButtonsItem != null) {
                viewShowAllSectionButtonsItem.addActionListener(viewShowAllSectionButtonsCommand);
                viewShowAllSectionButtonsItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                viewShowAllSectionButtonsCommand.addMenuListeners(viewMenu, viewShowAllSectionButtonsItem);
            }
        }

        return viewShowAllSectionButtonsItem;
    }

    /**
     * Builds the Expand Code Edit Region item, which has an accelerator but no tooltip.
     */
    private JMenuItem buildExpandCodeItem(JMenu viewMenu) {
        JMenuItem viewExpandCodeItem = null;
        WmiCommand viewExpandCodeCommand = WmiCommand.getCommandProxy("View.ExpandCode", true);

        if (viewExpandCodeCommand != null) {
            viewExpandCodeItem = viewExpandCodeCommand.createMenuItem("Expand Code Edit Region");
            if (viewExpandCodeItem != null) {
                viewExpandCodeItem.addActionListener(viewExpandCodeCommand);
                // meta alt X is the only stroke registered for View.ExpandCode.
                viewExpandCodeItem.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
                viewExpandCodeCommand.addMenuListeners(viewMenu, viewExpandCodeItem);
            }
        }

        return viewExpandCodeItem;
    }

    /**
     * Builds the Collapse Code Edit Region item.
     */
    private JMenuItem buildCollapseCodeItem(JMenu viewMenu) {
        JMenuItem viewCollapseCodeItem = null;
        WmiCommand viewCollapseCodeCommand = WmiCommand.getCommandProxy("View.CollapseCode", true);

        if (viewCollapseCodeCommand != null) {
            viewCollapseCodeItem = viewCollapseCodeCommand.createMenuItem("Collapse Code Edit Region");
            if (viewCollapseCodeItem != null) {
                viewCollapseCodeItem.addActionListener(viewCollapseCodeCommand);
                // meta alt C is the only stroke registered for View.CollapseCode.
                viewCollapseCodeItem.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));
                viewCollapseCodeCommand.addMenuListeners(viewMenu, viewCollapseCodeItem);
            }
        }

        return viewCollapseCodeItem;
    }

    /**
     * Builds the Open Tab in a New Window item, with neither a tooltip nor an accelerator.
     */
    private JMenuItem buildOpenTabInNewWindowItem(JMenu viewMenu) {
        JMenuItem viewTabNewWindowItem = null;
        WmiCommand viewTabNewWindowCommand = WmiCommand.getCommandProxy("View.TabNewWindow", true);

        if (viewTabNewWindowCommand != null) {
            viewTabNewWindowItem = viewTabNewWindowCommand.createMenuItem("Open Tab in a New Window");
            if (viewTabNewWindowItem != null) {
                viewTabNewWindowItem.addActionListener(viewTabNewWindowCommand);
                viewTabNewWindowCommand.addMenuListeners(viewMenu, viewTabNewWindowItem);
            }
        }

        return viewTabNewWindowItem;
    }

    /**
     * Builds the Full Screen Mode item, the last item of the View menu.
     */
    private JMenuItem buildFullScreenItem(JMenu viewMenu) {
        JMenuItem viewFullScreenModeItem = null;
        WmiCommand viewFullScreenCommand = WmiCommand.getCommandProxy("View.FullScreen", true);

        if (viewFullScreenCommand != null) {
            viewFullScreenModeItem = viewFullScreenCommand.createMenuItem("Full Screen Mode");
            if (viewFullScreenModeItem != null) {
                viewFullScreenModeItem.addActionListener(viewFullScreenCommand);
                // meta ctrl F is the only stroke registered for View.FullScreen.
                viewFullScreenModeItem.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
                viewFullScreenCommand.addMenuListeners(viewMenu, viewFullScreenModeItem);
            }
        }

        return viewFullScreenModeItem;
    }
}
