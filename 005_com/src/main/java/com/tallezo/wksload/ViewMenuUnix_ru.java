/*
 * Registers the View menu's commands with the WmiCommand registry, then builds the Swing View menu
 * from them. loadCommands turns automatic registration off, creates one WmiCommandProxy per View
 * id with a thirteen-slot resource array, registers each one explicitly, and updates the resources
 * of further ids it does not create itself. It then turns automatic registration back on.
 * buildMenu looks each id up again through WmiCommand.getCommandProxy and turns it into a
 * JMenuItem, so it depends on those ids being registered first. The two halves share no fields and
 * are linked only by the id strings, which must match exactly.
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

/*
 * Builds and registers the View menu commands for the Unix Russian menu set.
 */
public class ViewMenuUnix_ru implements WmiMenuBuilder
{
    /**
     * Creates and registers the View command proxies and returns true; the body has no other
     * return value. Order matters in three places. Auto-registration is switched off before the
     * first proxy and back on only after the last update, so the proxies made in between are
     * registered only by the explicit registerCommand calls. loadShowPaletteCommands runs before
     * the ShowPalette update blocks that look its ids up. An exception thrown part way through
     * skips the final setAutoRegister(true), because no finally block restores it.
     */
    @Override
    public boolean loadCommands()
    {
        // Passes a fixed step name to WmiWorksheet.progress before any command is touched. The
        // string contains this class's name, so it has to be kept in step by hand if the class is
        // renamed.
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_ru.java");
        // One variable serves every block. Each block assigns a new proxy, sets its resources and
        // registers it before the next block overwrites the variable, so each block must finish
        // its work on the current command before the next assignment.
        WmiCommand command = null;
        // A local map that starts empty, and this method adds nothing to it. Each commandMap.get
        // in the update section therefore returns null, and those blocks go on to the
        // getCommandProxy lookup with register set to false.
        final HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // Do not auto-register commands in this class
        WmiCommand.setAutoRegister(false);
        // View.NextTab                 \u0421\u043B\u0435\u0434\u0443\u044E\u0449\u0430\u044F \u0432\u043A\u043B\u0430\u0434\u043A\u0430
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab",
            "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The resource array has thirteen slots, read by position. In this method the first slot
        // holds the label, often with a (~letter) marker. The fourth holds comma-separated key
        // strokes such as ctrl TAB, ctrl PAGE_DOWN. The eighth holds NONE, READ, WRITE or null,
        // and the tenth is default in every array. NextTab lists two key strokes, but
        // buildItem3006 later installs only the first one, ctrl TAB, as the accelerator.
        command.setResources(new String[] {"\u0421\u043b\u0435\u0434\u0443\u044e\u0449\u0430\u044f \u0432\u043a\u043b\u0430\u0434\u043a\u0430 (~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null});
        // With setAutoRegister(false) in force, this explicit call is what registers the proxy
        // under View.NextTab. If it were dropped and getCommandProxy then found nothing for that
        // id, buildItem3006 would return null and the View menu would be built without the item.
        WmiCommand.registerCommand(command);
        // View.PreviousTab             \u041F\u0440\u0435\u0434\u044B\u0434\u0443\u0449\u0430\u044F \u0432\u043A\u043B\u0430\u0434\u043A\u0430
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab",
            "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // PreviousTab mirrors NextTab. The constructor arguments are the same apart from class and
        // id, and the array lists two key strokes, ctrl shift TAB and ctrl PAGE_UP. buildItem3007
        // installs only ctrl shift TAB. The resource list and the setAccelerator string are
        // written separately, so a change to one has to be repeated in the other.
        command.setResources(new String[] {"\u041f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0430\u044f \u0432\u043a\u043b\u0430\u0434\u043a\u0430 (~V)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ToolBar                 \u041F\u0430\u043D\u0435\u043B\u044C \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar",
            "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // From ToolBar on, the display toggles pass 1 as the fourth constructor argument. NextTab,
        // PreviousTab, ZoomIn, ZoomOut and the palette actions pass 0. A new command should copy
        // this value from a similar one. The second slot here holds a second text; most toggles
        // fill it, while the palette and Workbook Explorer mode commands leave it null.
        command.setResources(new String[] {"\u041f\u0430\u043d\u0435\u043b\u044c \u0438\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u043e\u0432 (~T)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0433\u043b\u0430\u0432\u043d\u043e\u0439 \u043f\u0430\u043d\u0435\u043b\u0438 \u0438\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u043e\u0432", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ContextBar              \u041A\u043E\u043D\u0442\u0435\u043A\u0441\u0442\u043D\u043E\u0435 \u043C\u0435\u043D\u044E
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar",
            "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ContextBar is a separate id from View.ContextPanel further down. buildMenu places both,
        // through buildItem3010 and buildItem3008, so renaming or removing one id leaves the other
        // item as it is.
        command.setResources(new String[] {"\u041a\u043e\u043d\u0442\u0435\u043a\u0441\u0442\u043d\u043e\u0435 \u043c\u0435\u043d\u044e (~C)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043a\u043e\u043d\u0442\u0435\u043a\u0441\u0442\u043d\u043e\u0433\u043e \u043c\u0435\u043d\u044e", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.StatusBar               \u0421\u0442\u0440\u043E\u043A\u0430 \u0441\u043E\u0441\u0442\u043E\u044F\u043D\u0438\u044F
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar",
            "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The bar toggles name a top-level class such as WmiWorksheetViewStatusbar, so their class
        // string has no $ part. The class is named only by a string, so the compiler does not
        // check it, and a typo or a class rename shows up only when the proxy is used.
        command.setResources(new String[] {"\u0421\u0442\u0440\u043e\u043a\u0430 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u044f (~S)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0441\u0442\u0440\u043e\u043a\u0438 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u044f", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Markers                 \u041C\u0430\u0440\u043A\u0435\u0440\u044B
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers",
            "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The (~M) marker in this label matches setMnemonic('M') in buildItem3012. The resource
        // label and the menu item label are separate literals, so a changed letter has to be
        // changed in both places or the two drift apart.
        command.setResources(new String[] {"\u041c\u0430\u0440\u043a\u0435\u0440\u044b (~M)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043c\u0430\u0440\u043a\u0435\u0440\u043e\u0432", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Label                   \u041F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0438\u0442\u044C \u043E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435 \u043E\u0431\u043E\u0437\u043D\u0430\u0447\u0435\u043D\u0438\u0439
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel",
            "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // View.Label differs from the display toggles above. Its seventh constructor argument is 2
        // instead of 0, its sixth slot holds an extra text, and its eighth slot is WRITE rather
        // than NONE. buildMenu adds no item for this id, so it appears in none of the menus this
        // class builds.
        command.setResources(new String[] {"\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 (~D)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439", null, null, null, "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043e\u0431\u043e\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.HighlightTaskElements   \u042D\u043B\u0435\u043C\u0435\u043D\u0442\u044B \u0437\u0430\u0434\u0430\u043D\u0438\u044F
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight",
            "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // This label has no (~letter) marker, and buildItem3013 sets no mnemonic to match. The
        // eighth slot is READ here and for ToggleAtomicVariables, the only two arrays in this
        // method with that value.
        command.setResources(new String[] {"\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u044b \u0437\u0430\u0434\u0430\u043d\u0438\u044f", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0432\u044b\u0434\u0435\u043b\u0435\u043d\u0438\u0435 \u0434\u043b\u044f \u0440\u0430\u0437\u043b\u0438\u0447\u043d\u044b\u0445 \u044d\u043b\u0435\u043c\u0435\u043d\u0442\u043e\u0432 \u0437\u0430\u0434\u0430\u043d\u0438\u044f.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ToggleAtomicVariables   \u0410\u0442\u043E\u043C\u0430\u0440\u043D\u044B\u0435 \u043F\u0435\u0440\u0435\u043C\u0435\u043D\u043D\u044B\u0435
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables",
            "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The seventh constructor argument is 1 here. The same value is used by
        // HighlightTaskElements, Favorites.Add, Favorites.Remove, ContextPanel and
        // Open.ContextPanel; the other commands pass 0 or 2. The (~L) marker matches mnemonic L in
        // buildItem3014.
        command.setResources(new String[] {"\u0410\u0442\u043e\u043c\u0430\u0440\u043d\u044b\u0435 \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0435 (~L)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0444\u043e\u0440\u043c\u0430\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0430\u0442\u043e\u043c\u0430\u0440\u043d\u044b\u0445 \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0445", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.Zoom75       75%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75",
            "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The worksheet zoom presets share one pattern: the label is the percentage, there is a
        // second text, and two key strokes on the same digit, main row and numpad. Zoom75
        // therefore answers to ctrl 1 and ctrl NUMPAD1, and buildItem3078 installs only ctrl 1.
        // The presets run from ctrl 1 for 75% to ctrl 7 for 400%, with ctrl 0 kept for
        // ZoomDefault.
        command.setResources(new String[] {"75%", "\u041c\u0430\u0441\u0448\u0442\u0430\u0431 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.Zoom100      100%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
            "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Zoom100 takes digit 2. The digit does not follow from the percentage, only from the
        // position in the preset run: 75 to 1, 100 to 2, 125 to 3. Inserting a new preset in the
        // middle would shift that mapping.
        command.setResources(new String[] {"100%", "\u041c\u0430\u0441\u0448\u0442\u0430\u0431 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.Zoom125      125%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
            "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"125%", "\u041c\u0430\u0441\u0448\u0442\u0430\u0431 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.Zoom150      150%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
            "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Zoom150 is the only percentage preset with a third slot filled, holding zoom2; the other
        // presets leave it null. ZoomIn, ZoomOut, ZoomDefault, Forward, Home and Back also fill
        // the third slot, each with its own short name.
        command.setResources(new String[] {"150%", "\u041c\u0430\u0441\u0448\u0442\u0430\u0431 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.Zoom200      200%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
            "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"200%", "\u041c\u0430\u0441\u0448\u0442\u0430\u0431 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.Zoom300      300%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
            "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"300%", "\u041c\u0430\u0441\u0448\u0442\u0430\u0431 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.Zoom400      400%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
            "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Zoom400 ends the preset run at ctrl 7. ctrl 0 to ctrl 7 are all taken by this menu, so a
        // new preset would need a digit from 8 or 9, or another key.
        command.setResources(new String[] {"400%", "\u041c\u0430\u0441\u0448\u0442\u0430\u0431 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.ZoomIn       \u0423\u0432\u0435\u043B\u0438\u0447\u0438\u0442\u044C \u043C\u0430\u0441\u0448\u0442\u0430\u0431
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
            "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ZoomIn and ZoomOut pass 0 as the fourth constructor argument, while the presets and
        // ZoomDefault pass 1. ZoomIn lists two key strokes, alt PLUS and alt EQUALS, and
        // buildItem3085 installs only alt PLUS as the accelerator.
        command.setResources(new String[] {"\u0423\u0432\u0435\u043b\u0438\u0447\u0438\u0442\u044c \u043c\u0430\u0441\u0448\u0442\u0430\u0431 (~I)", "\u0423\u0432\u0435\u043b\u0438\u0447\u0438\u0442\u044c \u043c\u0430\u0441\u0448\u0442\u0430\u0431", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.ZoomOut      \u0423\u043C\u0435\u043D\u044C\u0448\u0438\u0442\u044C \u043C\u0430\u0441\u0448\u0442\u0430\u0431
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
            "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ZoomOut lists a single key stroke, alt MINUS, and buildItem3086 installs the same one.
        // Here the resource list and the menu accelerator agree fully.
        command.setResources(new String[] {"\u0423\u043c\u0435\u043d\u044c\u0448\u0438\u0442\u044c \u043c\u0430\u0441\u0448\u0442\u0430\u0431 (~O)", "\u0423\u043c\u0435\u043d\u044c\u0448\u0438\u0442\u044c \u043c\u0430\u0441\u0448\u0442\u0430\u0431", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ZoomFactor.ZoomDefault  \u041C\u0430\u0441\u0448\u0442\u0430\u0431 \u043F\u043E \u0443\u043C\u043E\u043B\u0447\u0430\u043D\u0438\u044E
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
            "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ZoomDefault is registered after the presets, but buildMenu314 puts it first in the zoom
        // submenu. The order of registration in this method does not set menu order. It lists ctrl
        // 0 and ctrl NUMPAD0, and buildItem3077 installs ctrl 0.
        command.setResources(new String[] {"\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e (~D)", "\u041c\u0430\u0441\u0448\u0442\u0430\u0431 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.TypesettingRules        \u041F\u0440\u0430\u0432\u0438\u043B\u0430 \u043D\u0430\u0431\u043E\u0440\u0430...
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
            "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The ninth slot holds FALSE here. Only this command, ExpandAllSections and Home fill that
        // slot; the other two hold TRUE. The label ends with an ellipsis and (~Y), and
        // buildItem3071 uses the literal label ending in (Y) with mnemonic Y.
        command.setResources(new String[] {"\u041f\u0440\u0430\u0432\u0438\u043b\u0430 \u043d\u0430\u0431\u043e\u0440\u0430... (~Y)", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043f\u0430\u0440\u0441\u0438\u043d\u0433 \u0438 \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043f\u0440\u0430\u0432\u0438\u043b \u043d\u0430\u0431\u043e\u0440\u0430", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Sections.ExpandAllSections   \u0420\u0430\u0437\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u0432\u0441\u0435 \u0441\u0435\u043A\u0446\u0438\u0438
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
            "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ExpandAllSections and Home are the only commands here whose fifth constructor argument
        // is true. Both of its later text slots, the sixth and seventh, are filled, and its ninth
        // slot is TRUE. CollapseAllSections fills the same two text slots but leaves the ninth
        // null.
        command.setResources(new String[] {"\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u0432\u0441\u0435 \u0441\u0435\u043a\u0446\u0438\u0438 (~E)", "\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \u0432\u0441\u0435\u0445 \u0441\u0435\u043a\u0446\u0438\u0439 \u0432 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0435", null, null, null, "\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u0432\u0441\u0435 \u0441\u0435\u043a\u0446\u0438\u0438", "\u0420\u0430\u0441\u043a\u0440\u044b\u0442\u0438\u0435 \u0432\u0441\u0435\u0445 \u0441\u0435\u043a\u0446\u0438\u0439\u2026", "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Sections.ExpandSection
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
            "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ExpandSection is registered with every text slot null; only WRITE and default are set,
        // so it carries no label of its own. buildMenu places no item for it. The same array is
        // set on this id again in the update section near the end.
        command.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Sections.CollapseAllSections \u0421\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u0432\u0441\u0435 \u0441\u0435\u043A\u0446\u0438\u0438
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
            "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u0432\u0441\u0435 \u0441\u0435\u043a\u0446\u0438\u0438 (~L)", "\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u0432\u0441\u0435 \u0441\u0435\u043a\u0446\u0438\u0438 \u0432 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0435", null, null, null, "\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u0432\u0441\u0435 \u0441\u0435\u043a\u0446\u0438\u0438", "\u0417\u0430\u043a\u0440\u044b\u0442\u0438\u0435 \u0432\u0441\u0435\u0445 \u0441\u0435\u043a\u0446\u0438\u0439\u2026", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Sections.CollapseSection
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
            "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // CollapseSection pairs with ExpandSection. Both are nested classes of
        // WmiWorksheetSectionToggleCommand, both have no label, and neither is placed in a menu
        // here. Unlike ExpandSection, it is not revisited in the update section.
        command.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Sections.DrawButton     \u0421\u043A\u0440\u044B\u0442\u044C \u0441\u0442\u0440\u0435\u043B\u043A\u0443 \u0438 \u043E\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u0440\u0430\u0441\u043A\u0440\u044B\u0442\u043E\u0439
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
            "View.Sections.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // DrawButton's label has no (~letter) marker, so buildItem3059 sets no mnemonic. The id
        // also appears inside the tab-joined key View.Sections.DrawButton\t\tView.Assignment in
        // the update section, but that key is a different string from this id.
        command.setResources(new String[] {"\u0421\u043a\u0440\u044b\u0442\u044c \u0441\u0442\u0440\u0435\u043b\u043a\u0443 \u0438 \u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0440\u0430\u0441\u043a\u0440\u044b\u0442\u043e\u0439", "\u0421\u043d\u044f\u0442\u044c \u0433\u0430\u043b\u043e\u0447\u043a\u0443, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0441\u0442\u0440\u0435\u043b\u043a\u0438 \u0438 \u0433\u0440\u0430\u043d\u0438\u0446\u044b  \u0438 \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u0435/\u0437\u0430\u043a\u0440\u044b\u0442\u0438\u0435", null, null, null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u0441\u0442\u0440\u0435\u043b\u043a\u0443 \u0441\u0435\u043a\u0446\u0438\u0438", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Forward                 \u0412\u043F\u0435\u0440\u0435\u0434
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
            "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // History navigation is registered as Forward, Home, Back, while buildMenu307 adds Back,
        // Home, Forward. Menu order comes only from the build methods. Forward and Back are two
        // nested classes of WmiWorksheetViewHistoryCommand, and Home is a separate top-level
        // class.
        command.setResources(new String[] {"\u0412\u043f\u0435\u0440\u0435\u0434 (~F)", "\u041f\u0435\u0440\u0435\u043c\u0435\u0449\u0435\u043d\u0438\u0435 \u0432\u043f\u0435\u0440\u0435\u0434 \u043a \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c\u0443 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0443 \u0432 \u0438\u0441\u0442\u043e\u0440\u0438\u0438 \u0441\u0441\u044b\u043b\u043e\u043a", "fwd", null, null, null, "\u041f\u0435\u0440\u0435\u043c\u0435\u0449\u0435\u043d\u0438\u0435 \u0432\u043f\u0435\u0440\u0435\u0434 \u043a \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c\u0443 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0443\u2026", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Home                    \u0414\u043E\u043C\u043E\u0439
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand",
            "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Home shares the true fifth argument and the TRUE ninth slot with ExpandAllSections. Its
        // third slot holds home, while Forward's holds fwd and Back's holds back. The three
        // history commands all pass 0 as the fourth and seventh constructor arguments.
        command.setResources(new String[] {"\u0414\u043e\u043c\u043e\u0439 (~E)", "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u0443\u044e \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0443", "home", null, null, null, "\u041e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \u043d\u0430\u0447\u0430\u043b\u044c\u043d\u043e\u0439 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b", "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Back                    \u041D\u0430\u0437\u0430\u0434
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
            "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Back's sixth slot is null and its seventh is filled, the same layout as Forward. The
        // (~B) marker matches mnemonic B in buildItem3087.
        command.setResources(new String[] {"\u041d\u0430\u0437\u0430\u0434 (~B)", "\u041f\u0435\u0440\u0435\u043c\u0435\u0449\u0435\u043d\u0438\u0435 \u043d\u0430\u0437\u0430\u0434 \u043a \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c\u0443 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0443 \u0432 \u0438\u0441\u0442\u043e\u0440\u0438\u0438 \u0441\u0441\u044b\u043b\u043e\u043a", "back", null, null, null, "\u041f\u0435\u0440\u0435\u043c\u0435\u0449\u0435\u043d\u0438\u0435 \u043d\u0430\u0437\u0430\u0434 \u043a \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c\u0443 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0443\u2026", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ViewContents.Captions   \u041F\u043E\u0434\u043F\u0438\u0441\u0438
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleCaptionsCommand",
            "View.ViewContents.Captions", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Captions, Spreadsheets, Input, Output and Graphics are nested classes of
        // WmiWorksheetToggleComponentCommand. They share the constructor arguments 1, false,
        // false, 2, 0 and differ only in class, id and texts. buildMenu311 lists them in the same
        // order.
        command.setResources(new String[] {"\u041f\u043e\u0434\u043f\u0438\u0441\u0438 (~C)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u0435\u0439", null, null, null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0438", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ViewContents.Spreadsheets \u042D\u043B\u0435\u043A\u0442\u0440\u043E\u043D\u043D\u044B\u0435 \u0442\u0430\u0431\u043B\u0438\u0446\u044B
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleSpreadsheetsCommand",
            "View.ViewContents.Spreadsheets", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u042d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u044b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b (~S)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u044b\u0445 \u0442\u0430\u0431\u043b\u0438\u0446", null, null, null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u044b\u0435 \u0442\u0430\u0431\u043b\u0438\u0446\u044b", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ViewContents.Input       \u0412\u0432\u043E\u0434
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleInputCommand",
            "View.ViewContents.Input", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0412\u0432\u043e\u0434 (~I)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0432\u0432\u043e\u0434\u0430", null, null, null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u0432\u0432\u043e\u0434", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ViewContents.Output      \u0412\u044B\u0432\u043E\u0434
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleOutputCommand",
            "View.ViewContents.Output", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0412\u044b\u0432\u043e\u0434 (~O)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0432\u044b\u0432\u043e\u0434\u0430", null, null, null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u0432\u044b\u0432\u043e\u0434", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ViewContents.Graphics    \u0413\u0440\u0430\u0444\u0438\u043A\u0430
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleGraphicsCommand",
            "View.ViewContents.Graphics", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0413\u0440\u0430\u0444\u0438\u043a\u0430 (~G)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0433\u0440\u0430\u0444\u0438\u043a\u0438", null, null, null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u0433\u0440\u0430\u0444\u0438\u043a\u0443", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ViewContents.GroupBoundaries \u0413\u0440\u0430\u043D\u0438\u0446\u044B \u0432\u044B\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u043E\u0439 \u0433\u0440\u0443\u043F\u043F\u044B
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
            "View.ViewContents.GroupBoundaries", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // GroupBoundaries comes from WmiWorksheetToggleContentCommand, not the component toggle
        // class used just above. It is the only content toggle with a key stroke, F9.
        // ShowSectionRanges below comes from the same outer class and uses shift F9, so the two
        // keys differ only by shift.
        command.setResources(new String[] {"\u0413\u0440\u0430\u043d\u0438\u0446\u044b \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u044b (~B)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0433\u0440\u0430\u043d\u0438\u0446 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u044b", null, "F9", null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u0433\u0440\u0430\u043d\u0438\u0446\u044b \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u043c\u043e\u0439 \u0433\u0440\u0443\u043f\u043f\u044b", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ViewContents.TableBorders \u0421\u043A\u0440\u044B\u0442\u044B\u0435 \u0433\u0440\u0430\u043D\u0438\u0446\u044B \u0442\u0430\u0431\u043B\u0438\u0446
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleMarkerCommand$WmiWorksheetToggleTableBordersCommand",
            "View.ViewContents.TableBorders", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // TableBorders and AnnotationMarkers are nested in WmiWorksheetToggleMarkerCommand. The
        // part after $ must match the nested class name exactly, so these long strings are the
        // first thing to check if either toggle fails to appear.
        command.setResources(new String[] {"\u0421\u043a\u0440\u044b\u0442\u044b\u0435 \u0433\u0440\u0430\u043d\u0438\u0446\u044b \u0442\u0430\u0431\u043b\u0438\u0446 (~T)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0441\u043a\u0440\u044b\u0442\u044b\u0445 \u0433\u0440\u0430\u043d\u0438\u0446 \u0442\u0430\u0431\u043b\u0438\u0446", null, null, null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u0441\u043a\u0440\u044b\u0442\u044b\u0435 \u0433\u0440\u0430\u043d\u0438\u0446\u044b \u0442\u0430\u0431\u043b\u0438\u0446", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ViewContents.AnnotationMarkers \u041C\u0430\u0440\u043A\u0435\u0440\u044B \u0430\u043D\u043D\u043E\u0442\u0430\u0446\u0438\u0439
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleMarkerCommand$WmiWorksheetToggleAnnotationMarkersCommand",
            "View.ViewContents.AnnotationMarkers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u041c\u0430\u0440\u043a\u0435\u0440\u044b \u0430\u043d\u043d\u043e\u0442\u0430\u0446\u0438\u0439 (~A)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043c\u0430\u0440\u043a\u0435\u0440\u043e\u0432 \u0430\u043d\u043d\u043e\u0442\u0430\u0446\u0438\u0439", null, null, null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u043c\u0430\u0440\u043a\u0435\u0440\u044b \u0430\u043d\u043d\u043e\u0442\u0430\u0446\u0438\u0439", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.RemovePalette  \u0423\u0434\u0430\u043B\u0438\u0442\u044C \u043F\u0430\u043B\u0438\u0442\u0440\u0443
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
            "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The palette commands from here to CollapseAllDocks pass 0 as both the fourth and seventh
        // constructor arguments and NONE in the eighth slot. RemovePalette, ExpandPalette and
        // CollapsePalette have no (~letter) marker and no item in buildMenu. ShowDefaultPalettes,
        // ShowAllPalettes, ExpandAllPalettes, CollapseAllPalettes and the two dock commands do
        // have items.
        command.setResources(new String[] {"\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u0430\u043b\u0438\u0442\u0440\u0443", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.ShowDefaultPalettes \u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u043F\u0430\u043B\u0438\u0442\u0440\u044B \u043F\u043E \u0443\u043C\u043E\u043B\u0447\u0430\u043D\u0438\u044E
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",
            "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The (~D) marker matches setMnemonic('D') in buildItem3051. That item sits second in the
        // Palettes submenu, after ShowAllPalettes, although this command is registered first.
        command.setResources(new String[] {"\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u043f\u0430\u043b\u0438\u0442\u0440\u044b \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e (~D)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.ShowAllPalettes \u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u0432\u0441\u0435 \u043F\u0430\u043B\u0438\u0442\u0440\u044B
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",
            "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0432\u0441\u0435 \u043f\u0430\u043b\u0438\u0442\u0440\u044b (~S)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.ExpandPalette  \u0420\u0430\u0437\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u043F\u0430\u043B\u0438\u0442\u0440\u0443
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandPaletteCommand",
            "View.Palettes.ExpandPalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ExpandPalette and CollapsePalette are nested in WmiSetPaletteExpandedStateCommand.
        // ExpandAllPalettes and CollapseAllPalettes are nested in
        // WmiSetPalettesExpandedStateCommand. The two outer class strings differ by one letter, so
        // a copied line can easily end up naming the wrong class.
        command.setResources(new String[] {"\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043f\u0430\u043b\u0438\u0442\u0440\u0443", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.CollapsePalette \u0421\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u043F\u0430\u043B\u0438\u0442\u0440\u0443
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapsePaletteCommand",
            "View.Palettes.CollapsePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043f\u0430\u043b\u0438\u0442\u0440\u0443", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.ExpandAllPalettes \u0420\u0430\u0437\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u0432\u0441\u0435 \u043F\u0430\u043B\u0438\u0442\u0440\u044B
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPalettesExpandedStateCommand$WmiExpandAllPalettesCommand",
            "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u0432\u0441\u0435 \u043f\u0430\u043b\u0438\u0442\u0440\u044b (~X)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.CollapseAllPalettes \u0421\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u0432\u0441\u0435 \u043F\u0430\u043B\u0438\u0442\u0440\u044B
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPalettesExpandedStateCommand$WmiCollapseAllPalettesCommand",
            "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u0432\u0441\u0435 \u043f\u0430\u043b\u0438\u0442\u0440\u044b (~O)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.ExpandAllDocks \u0420\u0430\u0437\u0432\u0435\u0440\u043D\u0443\u0442\u044C Dock
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
            "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The dock pair is the only palette group with its second text slot filled. buildItem3054
        // and buildItem3055 also set explicit tooltips, and their mnemonics E and C match the (~E)
        // and (~C) markers here.
        command.setResources(new String[] {"\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0443\u0442\u044c Dock (~E)", "\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043f\u0430\u043d\u0435\u043b\u044c Dock", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.CollapseAllDocks \u0421\u0432\u0435\u0440\u043D\u0443\u0442\u044C Dock
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
            "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c Dock (~C)", "\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043f\u0430\u043d\u0435\u043b\u044c Dock", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.Favorites.Add \u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u0432 \u0418\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0435
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
            "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Favorites.Add and Favorites.Remove leave the eighth slot null instead of NONE and pass 1
        // as the seventh constructor argument. buildMenu places neither. The ShowPalette.Favorites
        // item in buildMenu309 is a different id.
        command.setResources(new String[] {"\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Palettes.Favorites.Remove \u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0438\u0437 \u0418\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0433\u043E
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
            "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0438\u0437 \u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.ShowHiddenContent \u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u0441\u043A\u0440\u044B\u0442\u043E\u0435 \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0435
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
            "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ShowHiddenContent and ShowNumbering come from the workbook subpackage rather than the
        // view package used above, but still name the same View resource bundle as every other
        // command here. Their (~H) and (~N) markers match mnemonics H and N in buildItem3072 and
        // buildItem3073.
        command.setResources(new String[] {"\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0441\u043a\u0440\u044b\u0442\u043e\u0435 \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435 (~H)", "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0441\u043a\u0440\u044b\u0442\u043e\u0435 \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435 \u0432 \u041d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0435", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.ShowNumbering \u041D\u0443\u043C\u0435\u0440\u0430\u0446\u0438\u044F
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
            "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u041d\u0443\u043c\u0435\u0440\u0430\u0446\u0438\u044f (~N)", "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u043d\u0443\u043c\u0435\u0440\u0430\u0446\u0438\u044e \u0432 \u041d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0435", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.Mode.Browser \u0411\u0440\u0430\u0443\u0437\u0435\u0440
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
            "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The five Mode commands, Browser, Developer, AllWorkbooks, Hidden and NoFilters, are
        // nested classes of WmiWorkbookExplorerSwitchModeCommand. They have labels but no
        // (~letter) marker. buildMenu312 adds no item for any of them, so none appears in the
        // menus this class builds.
        command.setResources(new String[] {"\u0411\u0440\u0430\u0443\u0437\u0435\u0440", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.Mode.Developer \u0420\u0430\u0437\u0440\u0430\u0431\u043E\u0442\u0447\u0438\u043A
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
            "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0420\u0430\u0437\u0440\u0430\u0431\u043e\u0442\u0447\u0438\u043a", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.Mode.AllWorkbooks \u0412\u0441\u0435 Workbooks
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
            "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0412\u0441\u0435 Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.Mode.Hidden \u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u0441\u043A\u0440\u044B\u0442\u043E\u0435 \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0435
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
            "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0441\u043a\u0440\u044b\u0442\u043e\u0435 \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.Mode.NoFilters \u0411\u0435\u0437 \u0444\u0438\u043B\u044C\u0442\u0440\u043E\u0432
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
            "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0411\u0435\u0437 \u0444\u0438\u043b\u044c\u0442\u0440\u043e\u0432", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.Zoom.Zoom100      100%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
            "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The Workbook Explorer zoom presets are separate ids from View.ZoomFactor.* and are
        // nested in WmiWorkbookExplorerZoomCommand. They pass 1 as the fourth argument and 0 as
        // the seventh, hold NONE in the eighth slot and list no key strokes. buildItem3074 to
        // buildItem3076 set no accelerators, so the ctrl digits stay with the worksheet zoom.
        command.setResources(new String[] {"100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.Zoom.Zoom125      125%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
            "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.WorkbookExplorer.Zoom.Zoom150      150%
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
            "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Assignment              \u0417\u0430\u0434\u0430\u043D\u0438\u0435
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
            "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Assignment fills the sixth and seventh slots, like the section commands. Its (~A) marker
        // matches setMnemonic('A') in buildItem3015, the last item before the separator that
        // precedes Slides.
        command.setResources(new String[] {"\u0417\u0430\u0434\u0430\u043d\u0438\u0435 (~A)", "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f", null, null, null, "\u0417\u0430\u0434\u0430\u043d\u0438\u0435", "\u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f\u2026", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Slides                  \u0421\u043B\u0430\u0439\u0434\u0448\u043E\u0443
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
            "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slides has F11 as its only key stroke, and buildItem3016 installs the same F11. The
        // update section sets this same array on View.Slides again, so a change made only here
        // would be followed by that second call, which sets the old values again on whatever
        // command it finds.
        command.setResources(new String[] {"\u0421\u043b\u0430\u0439\u0434\u0448\u043e\u0443 (~D)", "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0441\u043b\u0430\u0439\u0434\u0448\u043e\u0443", null, "F11", null, "\u0421\u043b\u0430\u0439\u0434\u0448\u043e\u0443", "\u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0441\u043b\u0430\u0439\u0434\u0448\u043e\u0443\u2026", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Sections.ShowSectionRanges \u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u0433\u0440\u0430\u043D\u0438\u0446\u044B \u0441\u0435\u043A\u0446\u0438\u0438
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
            "View.Sections.ShowSectionRanges", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ShowSectionRanges uses shift F9, the shifted form of GroupBoundaries' F9. buildItem3062
        // installs shift F9 and buildItem3068 installs F9, so the two toggles share one function
        // key and are told apart by shift.
        command.setResources(new String[] {"\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0433\u0440\u0430\u043d\u0438\u0446\u044b \u0441\u0435\u043a\u0446\u0438\u0438 (~B)", "\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0433\u0440\u0430\u043d\u0438\u0446 \u0441\u0435\u043a\u0446\u0438\u0439", null, "shift F9", null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c/\u0441\u043a\u0440\u044b\u0442\u044c \u0433\u0440\u0430\u043d\u0438\u0446\u044b \u0441\u0435\u043a\u0446\u0438\u0439", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Sections.AutoExpandSections \u0410\u0432\u0442\u043E\u043E\u0442\u043A\u0440\u044B\u0442\u0438\u0435 \u0441\u0435\u043A\u0446\u0438\u0439
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
            "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // AutoExpandSections' (~X) marker matches buildItem3058. X is also ExpandCode's mnemonic,
        // but that item is in the top View menu and this one is in the Sections submenu, so the
        // two letters never share a menu.
        command.setResources(new String[] {"\u0410\u0432\u0442\u043e\u043e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \u0441\u0435\u043a\u0446\u0438\u0439 (~X)", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0438\u043b\u0438 \u0432\u044b\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0430\u0432\u0442\u043e\u043e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \u0441\u0435\u043a\u0446\u0438\u0439", null, null, null, "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0430\u0432\u0442\u043e\u043e\u0442\u043a\u0440\u044b\u0442\u0438\u044f \u0441\u0435\u043a\u0446\u0438\u0439", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Sections.HideAllButtons \u0421\u043A\u0440\u044B\u0442\u044C \u0432\u0441\u0435 \u0441\u0442\u0440\u0435\u043B\u043A\u0438 \u0438 \u043E\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u043E\u0442\u043A\u0440\u044B\u0442\u044B\u043C\u0438
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
            "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // HideAllButtons uses the outer class WmiWorksheetViewHideAllSectionButtons, and
        // ShowAllButtons below uses a class nested in it. The two class strings are the same up to
        // the $.
        command.setResources(new String[] {"\u0421\u043a\u0440\u044b\u0442\u044c \u0432\u0441\u0435 \u0441\u0442\u0440\u0435\u043b\u043a\u0438 \u0438 \u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u043c\u0438 (~H)", "\u0421\u043a\u0440\u044b\u0442\u044c \u0432\u0441\u0435 \u0441\u0442\u0440\u0435\u043b\u043a\u0438 \u0438 \u0433\u0440\u0430\u043d\u0438\u0446\u044b \u0438 \u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u043c\u0438", null, null, null, "\u0421\u043a\u0440\u044b\u0442\u044c \u0432\u0441\u0435 \u0441\u0442\u0440\u0435\u043b\u043a\u0438 \u0441\u0435\u043a\u0446\u0438\u0439", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.Sections.ShowAllButtons \u041F\u043E\u043A\u0430\u0437\u0430\u0442\u044C \u0432\u0441\u0435 \u0441\u0442\u0440\u0435\u043B\u043A\u0438 \u0441\u0435\u043A\u0446\u0438\u0439
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
            "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0432\u0441\u0435 \u0441\u0442\u0440\u0435\u043b\u043a\u0438 \u0441\u0435\u043a\u0446\u0438\u0439 (~S)", "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0432\u0441\u0435 \u0441\u0442\u0440\u0435\u043b\u043a\u0438 \u0438 \u0433\u0440\u0430\u043d\u0438\u0446\u044b \u0438 \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u0435/\u0437\u0430\u043a\u0440\u044b\u0442\u0438\u0435", null, null, null, "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0432\u0441\u0435 \u0441\u0442\u0440\u0435\u043b\u043a\u0438 \u0441\u0435\u043a\u0446\u0438\u0439", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.ExpandCode              \u0420\u0430\u0437\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u043E\u0431\u043B\u0430\u0441\u0442\u044C \u0440\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u043A\u043E\u0434\u0430
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
            "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ExpandCode and CollapseCode each list one key stroke, alt X and alt C, and buildItem3090
        // and buildItem3091 install the same strokes. ExpandCode's array is set again unchanged in
        // the update section; CollapseCode appears there only inside a tab-joined key.
        command.setResources(new String[] {"\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430 (~X)", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // View.CollapseCode            \u0421\u0432\u0435\u0440\u043D\u0443\u0442\u044C \u043E\u0431\u043B\u0430\u0441\u0442\u044C \u0440\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u043A\u043E\u0434\u0430
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
            "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430 (~R)", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // FullScreen has no label marker, no key stroke and no item in buildMenu. With 1 as its
        // fourth argument it follows the pattern of the bar toggles above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
            "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u041f\u043e\u043b\u043d\u043e\u044d\u043a\u0440\u0430\u043d\u043d\u044b\u0439 \u0440\u0435\u0436\u0438\u043c", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // ContextPanel and Open.ContextPanel pass 1 as the seventh argument and leave the eighth
        // slot null. ContextPanel's label has no (~letter) marker, so buildItem3008 sets no
        // mnemonic. Open.ContextPanel gets no item from buildMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiViewContextPanelCommand",
            "View.ContextPanel", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u041a\u043e\u043d\u0442\u0435\u043a\u0441\u0442\u043d\u043e\u0435 \u043c\u0435\u043d\u044e", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiViewOpenContextPanelCommand",
            "View.Open.ContextPanel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[] {"\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043a\u043e\u043d\u0442\u0435\u043a\u0441\u0442\u043d\u043e\u0435 \u043c\u0435\u043d\u044e\u2026", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // No View.Palettes.ShowPalette.* id is created above, yet the update blocks below look
        // those ids up, so this call has to come before them. A block that finds no command for
        // its id skips its setResources without error.
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // Update the resources of commands defined elsewhere; only commands found in commandMap are re-registered
        command = commandMap.get("View.Open.ContextPanel\t\t\tView.ContextBar");
        // Each update block follows the same steps. It looks the id up in commandMap and assumes
        // it will register. If the map has nothing, it asks WmiCommand.getCommandProxy and only
        // updates in place. If a command was found, it sets the resources and registers only a
        // command taken from the map. The key here is one string with tab characters between two
        // ids, passed unchanged to both lookups.
        boolean register = true;
        if (command == null) {
            // This fallback uses the one-argument getCommandProxy, while buildMenu uses
            // getCommandProxy(id, true). register is set to false because a command found this way
            // came from WmiCommand itself and is only being given new resources.
            command = WmiCommand.getCommandProxy("View.Open.ContextPanel\t\t\tView.ContextBar");
            register = false;
        }
        // If both lookups give null, no command exists under this key and the block does nothing.
        // No error is raised, so a misspelt key in an update block fails silently.
        if (command != null) {
            // This array sets only the tenth slot, to default, and leaves every text slot null,
            // including the eighth. After this call the command gets no label, key stroke or
            // NONE/READ/WRITE value from this array.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                // Runs only for a command taken from commandMap. A command found through
                // getCommandProxy is updated in place and is not registered a second time.
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.Expression \u0412\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u044F
        command = commandMap.get("View.Palettes.ShowPalette.Expression");
        // register is reset to true at the top of every block. Without the reset, a false left by
        // the previous block's fallback would carry over and stop a command found in the map from
        // being registered.
        register = true;
        if (command == null) {
            // The ShowPalette updates give each palette its label in the first slot and default in
            // the tenth, and nothing else. buildItem3020 also passes a literal label to
            // createMenuItem, so the palette's name is written in both places.
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0412\u044b\u0440\u0430\u0436\u0435\u043d\u0438\u044f", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.Calculus \u0410\u043D\u0430\u043B\u0438\u0437
        command = commandMap.get("View.Palettes.ShowPalette.Calculus");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            register = false;
        }
        if (command != null) {
            // Calculus is updated second and is also listed second among the palettes in
            // buildMenu309's first group. The order of these update blocks need not follow menu
            // order: Trigonometry is updated next but listed thirteenth.
            command.setResources(new String[] {"\u0410\u043d\u0430\u043b\u0438\u0437", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.Trigonometry \u0422\u0440\u0438\u0433\u043E\u043D\u043E\u043C\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043A\u0438\u0435 \u0438 \u0433\u0438\u043F\u0435\u0440\u0431\u043E\u043B\u0438\u0447\u0435\u0441\u043A\u0438\u0435 \u0444\u0443\u043D\u043A\u0446\u0438\u0438
        command = commandMap.get("View.Palettes.ShowPalette.Trigonometry");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            register = false;
        }
        if (command != null) {
            // Trigonometry's label is the longest in this group. Labels pass through the array
            // unchanged, so no length limit is applied here.
            command.setResources(new String[] {"\u0422\u0440\u0438\u0433\u043e\u043d\u043e\u043c\u0435\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0438 \u0433\u0438\u043f\u0435\u0440\u0431\u043e\u043b\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0444\u0443\u043d\u043a\u0446\u0438\u0438", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.StudentRandomVariables \u0421\u043B\u0443\u0447\u0430\u0439\u043D\u044B\u0435 \u043F\u0435\u0440\u0435\u043C\u0435\u043D\u043D\u044B\u0435 (\u0441\u0442\u0443\u0434\u0435\u043D\u0447\u0435\u0441\u043A\u0438\u0439)
        command = commandMap.get("View.Palettes.ShowPalette.StudentRandomVariables");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            register = false;
        }
        if (command != null) {
            // Every block repeats the same shape, with only the id and the first slot changing.
            // The id is written twice per block, once for each lookup, and both copies must be
            // edited together when an id changes.
            command.setResources(new String[] {"\u0421\u043b\u0443\u0447\u0430\u0439\u043d\u044b\u0435 \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0435 (\u0441\u0442\u0443\u0434\u0435\u043d\u0447\u0435\u0441\u043a\u0438\u0439)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.GroupConstructors \u041A\u043E\u043D\u0441\u0442\u0440\u0443\u043A\u0442\u043E\u0440\u044B \u0433\u0440\u0443\u043F\u043F
        command = commandMap.get("View.Palettes.ShowPalette.GroupConstructors");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            register = false;
        }
        if (command != null) {
            // GroupConstructors is the last entry of buildMenu309's first group, just before the
            // separator that starts the Alpha palettes.
            command.setResources(new String[] {"\u041a\u043e\u043d\u0441\u0442\u0440\u0443\u043a\u0442\u043e\u0440\u044b \u0433\u0440\u0443\u043f\u043f", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.Matrix \u041C\u0430\u0442\u0440\u0438\u0446\u044B
        command = commandMap.get("View.Palettes.ShowPalette.Matrix");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            register = false;
        }
        if (command != null) {
            // Matrix is updated after GroupConstructors but listed third in buildMenu309, right
            // after Calculus.
            command.setResources(new String[] {"\u041c\u0430\u0442\u0440\u0438\u0446\u044b", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.Layout \u0420\u0430\u0437\u043C\u0435\u0442\u043A\u0430
        command = commandMap.get("View.Palettes.ShowPalette.Layout");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0420\u0430\u0437\u043c\u0435\u0442\u043a\u0430", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.Component \u041A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B
        command = commandMap.get("View.Palettes.ShowPalette.Component");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u041a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442\u044b", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.Handwriting \u0420\u0443\u043A\u043E\u043F\u0438\u0441\u043D\u044B\u0439 \u0432\u0432\u043E\u0434
        command = commandMap.get("View.Palettes.ShowPalette.Handwriting");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            register = false;
        }
        if (command != null) {
            // Handwriting, like the rest of this group, gets no key stroke, mnemonic marker or
            // second text. Its item in buildItem3025 therefore has only a label, an action
            // listener and menu listeners.
            command.setResources(new String[] {"\u0420\u0443\u043a\u043e\u043f\u0438\u0441\u043d\u044b\u0439 \u0432\u0432\u043e\u0434", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.UnitsByDimensionality \u0415\u0434\u0438\u043D\u0438\u0446\u044B \u0438\u0437\u043C\u0435\u0440\u0435\u043D\u0438\u044F
        command = commandMap.get("View.Palettes.ShowPalette.UnitsByDimensionality");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsByDimensionality");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0415\u0434\u0438\u043d\u0438\u0446\u044b \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.AlphaRomanExtendedUpper \u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u043D\u044B\u0439 \u043F\u0440\u044F\u043C\u043E\u0439 \u0432\u0435\u0440\u0445\u043D\u0438\u0439 \u0440\u0435\u0433\u0438\u0441\u0442\u0440
        command = commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            register = false;
        }
        if (command != null) {
            // The Alpha palettes, from AlphaRomanExtendedUpper to AlphaFraktur, form the second
            // group of buildMenu309, between its two separators. They appear there in the same
            // order as these blocks.
            command.setResources(new String[] {"\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043d\u043d\u044b\u0439 \u043f\u0440\u044f\u043c\u043e\u0439 \u0432\u0435\u0440\u0445\u043d\u0438\u0439 \u0440\u0435\u0433\u0438\u0441\u0442\u0440", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.AlphaRomanExtendedLower \u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u043D\u044B\u0439 \u043F\u0440\u044F\u043C\u043E\u0439 \u043D\u0438\u0436\u043D\u0438\u0439 \u0440\u0435\u0433\u0438\u0441\u0442\u0440
        command = commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043d\u043d\u044b\u0439 \u043f\u0440\u044f\u043c\u043e\u0439 \u043d\u0438\u0436\u043d\u0438\u0439 \u0440\u0435\u0433\u0438\u0441\u0442\u0440", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.AlphaDiacritical \u041D\u0430\u0434\u0441\u0442\u0440\u043E\u0447\u043D\u044B\u0435 \u0437\u043D\u0430\u043A\u0438
        command = commandMap.get("View.Palettes.ShowPalette.AlphaDiacritical");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u041d\u0430\u0434\u0441\u0442\u0440\u043e\u0447\u043d\u044b\u0435 \u0437\u043d\u0430\u043a\u0438", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.AlphaGreek \u0413\u0440\u0435\u0447\u0435\u0441\u043A\u0438\u0439
        command = commandMap.get("View.Palettes.ShowPalette.AlphaGreek");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0413\u0440\u0435\u0447\u0435\u0441\u043a\u0438\u0439", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.AlphaCyrillic \u041A\u0438\u0440\u0438\u043B\u043B\u0438\u0446\u0430
        command = commandMap.get("View.Palettes.ShowPalette.AlphaCyrillic");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            register = false;
        }
        if (command != null) {
            // AlphaCyrillic is the fifth of the eight Alpha palettes. buildItem3035 places it in
            // the same fifth position.
            command.setResources(new String[] {"\u041a\u0438\u0440\u0438\u043b\u043b\u0438\u0446\u0430", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.AlphaScript \u041F\u0438\u0441\u044C\u043C\u0435\u043D\u043D\u044B\u0439
        command = commandMap.get("View.Palettes.ShowPalette.AlphaScript");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u041f\u0438\u0441\u044c\u043c\u0435\u043d\u043d\u044b\u0439", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.AlphaOpenFace \u041F\u043E\u043B\u044B\u0439 \u0448\u0440\u0438\u0444\u0442
        command = commandMap.get("View.Palettes.ShowPalette.AlphaOpenFace");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u041f\u043e\u043b\u044b\u0439 \u0448\u0440\u0438\u0444\u0442", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.AlphaFraktur \u0424\u0440\u0430\u043A\u0442\u0443\u0440\u0430
        command = commandMap.get("View.Palettes.ShowPalette.AlphaFraktur");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0424\u0440\u0430\u043a\u0442\u0443\u0440\u0430", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathCommon \u0421\u0442\u0430\u043D\u0434\u0430\u0440\u0442\u043D\u044B\u0435 \u0441\u0438\u043C\u0432\u043E\u043B\u044B
        command = commandMap.get("View.Palettes.ShowPalette.MathCommon");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            register = false;
        }
        if (command != null) {
            // The Math palettes, MathCommon through MathMiscellaneous, make up buildMenu309's
            // third group after its second separator. These blocks and buildItem3039 to
            // buildItem3049 follow the same order.
            command.setResources(new String[] {"\u0421\u0442\u0430\u043d\u0434\u0430\u0440\u0442\u043d\u044b\u0435 \u0441\u0438\u043c\u0432\u043e\u043b\u044b", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathRelationalStandard \u041E\u0442\u043D\u043E\u0448\u0435\u043D\u0438\u044F
        command = commandMap.get("View.Palettes.ShowPalette.MathRelationalStandard");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u041e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044f", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathRelationalRound \u0421\u043A\u0440\u0443\u0433\u043B\u0435\u043D\u043D\u044B\u0435 \u043E\u0442\u043D\u043E\u0448\u0435\u043D\u0438\u044F
        command = commandMap.get("View.Palettes.ShowPalette.MathRelationalRound");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0421\u043a\u0440\u0443\u0433\u043b\u0435\u043d\u043d\u044b\u0435 \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044f", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathOperators \u041E\u043F\u0435\u0440\u0430\u0442\u043E\u0440\u044B
        command = commandMap.get("View.Palettes.ShowPalette.MathOperators");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u041e\u043f\u0435\u0440\u0430\u0442\u043e\u0440\u044b", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathLargeOperators \u0411\u043E\u043B\u044C\u0448\u0438\u0435 \u043E\u043F\u0435\u0440\u0430\u0442\u043E\u0440\u044B
        command = commandMap.get("View.Palettes.ShowPalette.MathLargeOperators");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0411\u043e\u043b\u044c\u0448\u0438\u0435 \u043e\u043f\u0435\u0440\u0430\u0442\u043e\u0440\u044b", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathNegated \u041E\u0442\u0440\u0438\u0446\u0430\u043D\u0438\u044F
        command = commandMap.get("View.Palettes.ShowPalette.MathNegated");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            register = false;
        }
        if (command != null) {
            // MathNegated sits between MathLargeOperators and MathFenced, both here and in
            // buildMenu309. Moving a block here does not move its menu item.
            command.setResources(new String[] {"\u041e\u0442\u0440\u0438\u0446\u0430\u043d\u0438\u044f", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathFenced \u0421\u043A\u043E\u0431\u043A\u0438
        command = commandMap.get("View.Palettes.ShowPalette.MathFenced");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0421\u043a\u043e\u0431\u043a\u0438", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathArrows \u0421\u0442\u0440\u0435\u043B\u043A\u0438
        command = commandMap.get("View.Palettes.ShowPalette.MathArrows");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0421\u0442\u0440\u0435\u043b\u043a\u0438", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathConstantsAndSymbols \u041A\u043E\u043D\u0441\u0442\u0430\u043D\u0442\u044B \u0438 \u0441\u0438\u043C\u0432\u043E\u043B\u044B
        command = commandMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u041a\u043e\u043d\u0441\u0442\u0430\u043d\u0442\u044b \u0438 \u0441\u0438\u043c\u0432\u043e\u043b\u044b", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathPunctuation \u041F\u0443\u043D\u043A\u0442\u0443\u0430\u0446\u0438\u044F
        command = commandMap.get("View.Palettes.ShowPalette.MathPunctuation");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u041f\u0443\u043d\u043a\u0442\u0443\u0430\u0446\u0438\u044f", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.MathMiscellaneous \u0420\u0430\u0437\u043D\u043E\u0435
        command = commandMap.get("View.Palettes.ShowPalette.MathMiscellaneous");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0420\u0430\u0437\u043d\u043e\u0435", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.Accents \u0414\u0438\u0430\u043A\u0440\u0438\u0442\u0438\u0447\u0435\u0441\u043A\u0438\u0435 \u0437\u043D\u0430\u043A\u0438
        command = commandMap.get("View.Palettes.ShowPalette.Accents");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            register = false;
        }
        if (command != null) {
            // Accents is updated after the Math palettes but listed in the first group of
            // buildMenu309, by buildItem3027, between UnitsByDimensionality and
            // StudentRandomVariables.
            command.setResources(new String[] {"\u0414\u0438\u0430\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0437\u043d\u0430\u043a\u0438", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.Favorites \u0418\u0437\u0431\u0440\u0430\u043D\u043D\u043E\u0435
        command = commandMap.get("View.Palettes.ShowPalette.Favorites");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            register = false;
        }
        if (command != null) {
            // Favorites, VariableManager and ENBVariableManager are updated last among the
            // palettes, yet they head the Show Palette submenu as buildItem3017 to buildItem3019.
            command.setResources(new String[] {"\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.VariableManager \u041F\u0435\u0440\u0435\u043C\u0435\u043D\u043D\u044B\u0435
        command = commandMap.get("View.Palettes.ShowPalette.VariableManager");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u041f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0435", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Palettes.ShowPalette.ENBVariableManager \u0412\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u044F-\u043F\u0435\u0440\u0435\u043C\u0435\u043D\u043D\u044B\u0435
        command = commandMap.get("View.Palettes.ShowPalette.ENBVariableManager");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0412\u044b\u0440\u0430\u0436\u0435\u043d\u0438\u044f-\u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0435", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // One key made of three ids joined by tab characters. The whole string, tabs included, is
        // passed to both lookups, and the map lookup matches only that exact string, not ZoomIn,
        // ZoomOut or ZoomDefault on their own.
        command = commandMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Another tab-joined key, this time pairing a section id with View.Assignment. Like the
        // other joined keys, it receives only the default tenth slot.
        command = commandMap.get("View.Sections.DrawButton\t\tView.Assignment");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Sections.DrawButton\t\tView.Assignment");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Slides
        command = commandMap.get("View.Slides");
        // A second setResources for View.Slides with the same thirteen values it was created with.
        // When the lookup returns that proxy, the call leaves its resources as they were; the two
        // arrays must be kept identical by hand.
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Slides");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0421\u043b\u0430\u0439\u0434\u0448\u043e\u0443 (~D)", "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0441\u043b\u0430\u0439\u0434\u0448\u043e\u0443", null, "F11", null, "\u0421\u043b\u0430\u0439\u0434\u0448\u043e\u0443", "\u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0441\u043b\u0430\u0439\u0434\u0448\u043e\u0443\u2026", "NONE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.Sections.ExpandSection
        command = commandMap.get("View.Sections.ExpandSection");
        // Sets the same WRITE and default array that ExpandSection received at creation. It adds
        // nothing new as long as the two arrays stay identical.
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.ShowRegionRanges
        command = commandMap.get("View.ShowRegionRanges");
        // View.ShowRegionRanges is not created in this method and has no item in buildMenu. If
        // neither lookup finds it, the block does nothing.
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.ShowRegionRanges");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // View.ExpandCode
        command = commandMap.get("View.ExpandCode");
        // Sets again the exact array ExpandCode was created with, including alt X, which
        // buildItem3090 also installs. Both arrays must change together.
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.ExpandCode");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {"\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043e\u0431\u043b\u0430\u0441\u0442\u044c \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u043a\u043e\u0434\u0430 (~X)", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // A tab-joined key ending in File.NextTab, an id from the File set rather than View. Like
        // the other joined keys, it gets only the default tenth slot.
        command = commandMap.get("View.CollapseCode\t\t\t\tFile.NextTab");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // File.PreviousTab
        command = commandMap.get("File.PreviousTab");
        // File.PreviousTab is the only plain File id updated here, with the default-only array.
        // This method never creates it, so the block finds a command only if one already exists
        // under that id.
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.PreviousTab");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores auto-registration once all explicit work is done, so commands created after
        // loadCommands returns are not held to the false set at the start. This line is reached
        // only if nothing above throws.
        WmiCommand.setAutoRegister(true);
        // Always true. There is no failure result; a missing command in the update section shows
        // only as a skipped block.
        return true;
    }


    /**
     * Builds the View menu into the JMenu the caller supplies, by delegating to buildMenu307. Each
     * item looks its command up by id at build time, so this relies on loadCommands having
     * registered the View ids first; any id not found just leaves its item out.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // buildMenu307 fills the given menu itself, setting its text and mnemonic, rather than
        // creating a new menu, so the caller's JMenu object becomes the View menu.
        buildMenu307(menu);
    }
    
    /**
     * Lays out the top View menu in display order. It adds tab switching, a separator, eight bar
     * and display toggles, a separator, Slides and a separator. Then come the Palettes, Sections
     * and contents submenus, the typesetting item, the Workbook Explorer and zoom submenus, a
     * separator, history navigation, a separator and the two code-area items. Entries appear in
     * exactly the order these calls run.
     */
    private void buildMenu307(JMenu menu) {
        // The text ends with (V), and the next line sets V as the mnemonic. Both are literals, so
        // they have to be changed together.
        menu.setText("Вид (V)");
        menu.setMnemonic('V');
        // childItem and childMenu are reused for every entry. Each result is added to the menu
        // before the next call overwrites the variable.
        JMenuItem childItem = null;
        JMenu childMenu = null;
        
        // A buildItem method returns null when the command lookup or createMenuItem gives nothing,
        // and the check below then leaves that entry out. A missing command makes the menu shorter
        // instead of throwing.
        childItem = buildItem3006(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3007(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // Separators are added without any check, so if every item in a group returns null, two
        // separators can end up next to each other.
        menu.addSeparator();
        // The toggle group starts with View.ContextPanel, whose item has no mnemonic. It is
        // followed by ToolBar, ContextBar, StatusBar, Markers, HighlightTaskElements,
        // ToggleAtomicVariables and Assignment, in that order.
        childItem = buildItem3008(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3009(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3010(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3011(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3012(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3013(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3014(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3015(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        // Slides stands alone between two separators. It is the only item in the top menu with F11
        // as its accelerator.
        childItem = buildItem3016(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        // Each submenu is created empty, filled by its build method and added without a null
        // check. A submenu whose items all return null is still added, with its text but no
        // entries.
        childMenu = new JMenu();
        buildMenu308(childMenu);
        menu.add(childMenu);
        childMenu = new JMenu();
        buildMenu310(childMenu);
        menu.add(childMenu);
        childMenu = new JMenu();
        buildMenu311(childMenu);
        menu.add(childMenu);
        // The typesetting item sits directly in the View menu, between the contents submenu and
        // the Workbook Explorer submenu, not inside any submenu.
        childItem = buildItem3071(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childMenu = new JMenu();
        buildMenu312(childMenu);
        menu.add(childMenu);
        // buildMenu314 holds the worksheet zoom commands. Its mnemonic Z is also used by the zoom
        // submenu inside buildMenu312, but that one is a level lower, so the two never share a
        // menu.
        childMenu = new JMenu();
        buildMenu314(childMenu);
        menu.add(childMenu);
        menu.addSeparator();
        // Back is added before Home and Forward, although loadCommands registers them the other
        // way round. The order of these three calls alone decides how they appear.
        childItem = buildItem3087(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3088(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3089(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        // The last group holds ExpandCode and CollapseCode, with accelerators alt X and alt C and
        // mnemonics X and R.
        childItem = buildItem3090(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3091(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    /**
     * Every buildItem method has this shape. It looks the id up with getCommandProxy(id, true) and
     * builds the item from a literal label. It attaches the command as the action listener, sets
     * an optional tooltip, mnemonic and accelerator, and finally calls addMenuListeners with the
     * parent menu. It returns null if the lookup or createMenuItem gives null.
     */
    private JMenuItem buildItem3006(JMenu menu) {
        JMenuItem item = null;
        // The two-argument lookup with true is used throughout the menu build, while loadCommands
        // uses the one-argument form. New items should use the same form as their neighbours.
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
            // The label is a literal. It carries (N) without the tilde of the resource label's
            // (~N), and the mnemonic is set separately below.
            item = command.createMenuItem("Следующая вкладка (N)");
            if (item != null) {
                // addActionListener accepts the command itself, so WmiCommand is an
                // ActionListener, and choosing the item calls the command directly.
                item.addActionListener(command);
                item.setMnemonic('N');
                // KeyStroke.getKeyStroke returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut, so a misspelt key
                // string drops the accelerator silently. Only ctrl TAB is set, though the
                // resources also list ctrl PAGE_DOWN.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Called last, once label, mnemonic and accelerator are in place. It receives the
                // menu the item belongs to; for submenu items that is the submenu, not the top
                // View menu.
                command.addMenuListeners(menu, item);
            }
        }
        // null here means the item is not built. buildMenu307 checks for null before adding.
        return item;
    }
    
    private JMenuItem buildItem3007(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
            item = command.createMenuItem("Предыдущая вкладка (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                // ctrl shift TAB is the first of the two strokes in the PreviousTab resources;
                // ctrl PAGE_UP is not set on the item.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3008(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextPanel", true);
        if (command != null) {
            // No mnemonic or tooltip is set. This label differs from ContextBar's label in
            // buildItem3010 only by the (C) suffix.
            item = command.createMenuItem("Контекстное меню");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3009(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
            item = command.createMenuItem("Панель инструментов (T)");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip comes from a literal here. This method does not read the second
                // resource slot that loadCommands filled for ToolBar.
                item.setToolTipText("Переключить отображение главной панели инструментов");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3010(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
            item = command.createMenuItem("Контекстное меню (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение контекстного меню");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3011(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
            item = command.createMenuItem("Строка состояния (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение строки состояния");
                // S is StatusBar's mnemonic in the top menu. The Show All Palettes item and the
                // Spreadsheets toggle also use S, but each is in its own submenu.
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3012(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
            item = command.createMenuItem("Маркеры (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение маркеров");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3013(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
            // The label has no letter in parentheses and no mnemonic is set, matching the resource
            // label without a (~letter) marker.
            item = command.createMenuItem("Элементы задания");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Включить выделение для различных элементов задания.");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3014(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
            item = command.createMenuItem("Атомарные переменные (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить форматирование атомарных переменных");
                // L matches the (~L) marker in loadCommands. The only L in the top menu is this
                // one, while CollapseAllSections uses L inside the Sections submenu.
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem3015(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
            item = command.createMenuItem("Задание (A)");
            if (item != null) {
                item.addActionListener(command);
                // Assignment's tooltip is set here as a literal. Assignment also closes the toggle
                // group, and the separator before Slides follows it.
                item.setToolTipText("Смотреть документ в режиме задания");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem3016(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            item = command.createMenuItem("Слайдшоу (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Смотреть в режиме слайдшоу");
                item.setMnemonic('D');
                // F11 is the one key stroke listed in the Slides resources, so this accelerator
                // covers everything that array lists.
                item.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Palettes submenu. It contains the Show Palette submenu first, then show-all and
     * show-default, a separator, expand-all and collapse-all palettes, a separator, and the two
     * dock commands. Its items use the mnemonics S, D, X, O, E and C, all distinct within this
     * submenu.
     */
    private void buildMenu308(JMenu menu) {
        menu.setText("Палитры (P)");
        menu.setMnemonic('P');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        
        // The nested Show Palette submenu is built before any item so it appears at the top. Like
        // the other submenus, it is added even if it ends up empty.
        childMenu = new JMenu();
        buildMenu309(childMenu);
        menu.add(childMenu);
        childItem = buildItem3050(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3051(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem3052(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3053(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildItem3054(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3055(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    /**
     * Lists the palettes to show in three groups split by separators: general palettes, the Alpha
     * character palettes, and the Math symbol palettes. None of its items sets a mnemonic, tooltip
     * or accelerator. Its own mnemonic P repeats the parent Palettes submenu's P one level up.
     */
    private void buildMenu309(JMenu menu) {
        menu.setText("Показать палитру (P)");
        menu.setMnemonic('P');
        JMenuItem childItem = null;
        
        childItem = buildItem3017(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3018(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3019(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3020(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3021(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3022(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3023(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3024(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3025(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3026(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3027(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3028(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3029(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3030(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // Separator before the Alpha group, which runs from AlphaRomanExtendedUpper to
        // AlphaFraktur.
        menu.addSeparator();
        childItem = buildItem3031(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3032(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3033(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3034(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3035(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3036(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3037(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3038(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // Separator before the Math group, which runs from MathCommon to MathMiscellaneous.
        menu.addSeparator();
        childItem = buildItem3039(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3040(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3041(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3042(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3043(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3044(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3045(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3046(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3047(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3048(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3049(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    /**
     * Palette items carry only a label, the action listener and menu listeners. Their ids receive
     * resources in the update section of loadCommands rather than being created there.
     */
    private JMenuItem buildItem3017(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null) {
            item = command.createMenuItem("Избранное");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3018(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null) {
            item = command.createMenuItem("Переменные");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3019(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null) {
            item = command.createMenuItem("Выражения-переменные");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * From here on the parameter and local variable are named parent and menuItem instead of menu
     * and item; their roles are the same as in the methods above.
     */
    private JMenuItem buildItem3020(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (command != null) {
            menuItem = command.createMenuItem("Выражения");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3021(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (command != null) {
            menuItem = command.createMenuItem("Анализ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3022(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (command != null) {
            menuItem = command.createMenuItem("Матрицы");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3023(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (command != null) {
            menuItem = command.createMenuItem("Разметка");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3024(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (command != null) {
            menuItem = command.createMenuItem("Компоненты");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3025(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (command != null) {
            menuItem = command.createMenuItem("Рукописный ввод");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3026(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsByDimensionality", true);
        if (command != null) {
            menuItem = command.createMenuItem("Единицы измерения");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3027(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (command != null) {
            menuItem = command.createMenuItem("Диактрические знаки");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3028(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (command != null) {
            menuItem = command.createMenuItem("Случайные переменные (студенческий)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3029(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (command != null) {
            menuItem = command.createMenuItem("Тригонометрические и гиперболические функции");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3030(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (command != null) {
            menuItem = command.createMenuItem("Конструкторы групп");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3031(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (command != null) {
            menuItem = command.createMenuItem("Расширенный прямой верхний регистр");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3032(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (command != null) {
            menuItem = command.createMenuItem("Расширенный прямой нижний регистр");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3033(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (command != null) {
            menuItem = command.createMenuItem("Надстрочные знаки");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3034(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (command != null) {
            menuItem = command.createMenuItem("Греческий");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3035(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (command != null) {
            menuItem = command.createMenuItem("Кириллица");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3036(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (command != null) {
            menuItem = command.createMenuItem("Письменный");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3037(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (command != null) {
            menuItem = command.createMenuItem("Полый шрифт");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3038(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (command != null) {
            menuItem = command.createMenuItem("Фрактура");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3039(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (command != null) {
            menuItem = command.createMenuItem("Стандартные символы");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3040(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (command != null) {
            menuItem = command.createMenuItem("Отношения");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3041(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (command != null) {
            menuItem = command.createMenuItem("Скругленные отношения");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3042(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (command != null) {
            menuItem = command.createMenuItem("Операторы");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3043(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (command != null) {
            menuItem = command.createMenuItem("Большие операторы");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3044(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (command != null) {
            menuItem = command.createMenuItem("Отрицания");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3045(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (command != null) {
            menuItem = command.createMenuItem("Скобки");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3046(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (command != null) {
            menuItem = command.createMenuItem("Стрелки");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3047(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (command != null) {
            menuItem = command.createMenuItem("Константы и символы");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3048(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (command != null) {
            menuItem = command.createMenuItem("Пунктуация");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3049(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (command != null) {
            menuItem = command.createMenuItem("Разное");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * ShowAllPalettes is the first item after the Show Palette submenu, with mnemonic S matching
     * its (~S) resource marker.
     */
    private JMenuItem buildItem3050(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Показать все палитры (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3051(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Показать палитры по умолчанию (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem3052(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (command != null) {
            menuItem = command.createMenuItem("Развернуть все палитры (X)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // X matches the (~X) marker on ExpandAllPalettes. AutoExpandSections and
                // ExpandCode also use X, but in other menus.
                menuItem.setMnemonic('X');
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem3053(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null) {
            item = command.createMenuItem( "Свернуть все палитры (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * E and C match the (~E) and (~C) markers set in loadCommands. The tooltips are literals.
     */
    private JMenuItem buildItem3054(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null) {
            item = command.createMenuItem( "Развернуть Dock (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Развернуть панель Dock");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3055(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null) {
            item = command.createMenuItem( "Свернуть Dock (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Свернуть панель Dock");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sections submenu with seven items in the order noted by the comments below and no
     * separators. The submenu's own mnemonic is I.
     */
    private void buildMenu310(JMenu menu) {
        menu.setText("Секции (I)");
        menu.setMnemonic('I');
        JMenuItem childItem = null;
        
        // ExpandAllSections
        childItem = buildItem3056(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // CollapseAllSections
        childItem = buildItem3057(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // AutoExpandSections
        childItem = buildItem3058(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // DrawButton
        childItem = buildItem3059(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // HideAllButtons
        childItem = buildItem3060(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // ShowAllButtons
        childItem = buildItem3061(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // ShowSectionRanges
        childItem = buildItem3062(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem3056(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
            item = command.createMenuItem( "Развернуть все секции (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Открытие всех секций в документе");
                // E matches the (~E) marker on ExpandAllSections. Home also uses E, but in the top
                // View menu.
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3057(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
            item = command.createMenuItem( "Свернуть все секции (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Свернуть все секции в документе");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3058(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
            item = command.createMenuItem( "Автооткрытие секций (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Включить или выключить автооткрытие секций");
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * DrawButton's item sets no mnemonic, matching its resource label without a (~letter) marker.
     * It still gets a tooltip.
     */
    private JMenuItem buildItem3059(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.DrawButton", true);
        if (command != null) {
            item = command.createMenuItem( "Скрыть стрелку и оставить раскрытой");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Снять галочку, чтобы показать стрелки и границы  и разрешить открытие/закрытие");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3060(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
            item = command.createMenuItem( "Скрыть все стрелки и оставить открытыми (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Скрыть все стрелки и границы и оставить открытыми");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3061(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
            item = command.createMenuItem( "Показать все стрелки секций (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Показать все стрелки и границы и разрешить открытие/закрытие");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3062(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowSectionRanges", true);
        if (command != null) {
            item = command.createMenuItem( "Показать границы секции (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение границ секций");
                item.setMnemonic('B');
                // shift F9 is the same single stroke the ShowSectionRanges resources list.
                item.setAccelerator( KeyStroke.getKeyStroke("shift F9"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Contents submenu. It holds the five content toggles, a separator, then GroupBoundaries,
     * TableBorders and AnnotationMarkers, with mnemonics C, S, I, O, G, B, T and A, all distinct
     * within it.
     */
    private void buildMenu311(JMenu menu) {
        menu.setText("Показать/скрыть содержимое (W)");
        menu.setMnemonic('W');
        JMenuItem childItem = null;
        
        // Captions
        childItem = buildItem3063(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // Spreadsheets
        childItem = buildItem3064(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // Input
        childItem = buildItem3065(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // Output
        childItem = buildItem3066(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // Graphics
        childItem = buildItem3067(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // Separator between the content type toggles and the boundary and marker toggles.
        menu.addSeparator();
            
        // GroupBoundaries
        childItem = buildItem3068(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // TableBorders
        childItem = buildItem3069(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
            
        // AnnotationMarkers is the last entry in this submenu; its mnemonic A matches the (~A)
        // marker in loadCommands.
        childItem = buildItem3070(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem3063(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Captions", true);
        if (command != null) {
            item = command.createMenuItem( "Подписи (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение подписей");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3064(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Spreadsheets", true);
        if (command != null) {
            item = command.createMenuItem( "Электронные таблицы (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение электронных таблиц");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3065(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Input", true);
        if (command != null) {
            item = command.createMenuItem( "Ввод (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение ввода");
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3066(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Output", true);
        if (command != null) {
            item = command.createMenuItem( "Вывод (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение вывода");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3067(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Graphics", true);
        if (command != null) {
            item = command.createMenuItem( "Графика (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение графики");
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3068(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.GroupBoundaries", true);
        if (command != null) {
            item = command.createMenuItem( "Границы выполняемой группы (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение границ выполняемой группы");
                item.setMnemonic('B');
                // F9 is GroupBoundaries' only listed key stroke; ShowSectionRanges takes shift F9.
                item.setAccelerator( KeyStroke.getKeyStroke("F9"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3069(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.TableBorders", true);
        if (command != null) {
            item = command.createMenuItem( "Скрытые границы таблиц (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение скрытых границ таблиц");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    private JMenuItem buildItem3070(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.AnnotationMarkers", true);
        if (command != null) {
            item = command.createMenuItem("Маркеры аннотаций (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение маркеров аннотаций");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3071(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
            // The literal label keeps the ellipsis and the (Y) suffix, and Y is set as the
            // mnemonic next.
            item = command.createMenuItem("Правила набора... (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Включить парсинг и отображение правил набора");
                item.setMnemonic('Y');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Workbook Explorer submenu: ShowHiddenContent and ShowNumbering, then a nested zoom submenu
     * added last, with no separators. The submenu's own mnemonic is G.
     */
    private void buildMenu312(JMenu menu) {
        menu.setText("Навигатор Workbook (G)");
        menu.setMnemonic('G');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        childItem = buildItem3072(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3073(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // The nested zoom submenu comes after both items. Like the other submenus, it is added
        // even if all three of its items return null.
        childMenu = new JMenu();
        buildMenu313(childMenu);
        menu.add(childMenu);
    }

    private JMenuItem buildItem3072(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
            item = command.createMenuItem("Показать скрытое содержимое (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Показать скрытое содержимое в Навигаторе");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3073(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
            item = command.createMenuItem("Нумерация (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Показать нумерацию в Навигаторе");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Zoom submenu for the Workbook Explorer, with three percentage items and no mnemonics on
     * them. Its own mnemonic Z is unique within the Workbook Explorer submenu.
     */
    private void buildMenu313(JMenu menu) {
        menu.setText("Масштаб (Z)");
        menu.setMnemonic('Z');
        JMenuItem childItem = null;
        childItem = buildItem3074(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3075(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3076(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * No tooltip, mnemonic or accelerator is set. The worksheet zoom items in buildMenu314 keep
     * the ctrl digit shortcuts.
     */
    private JMenuItem buildItem3074(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
            item = command.createMenuItem("100%");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3075(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
            item = command.createMenuItem("125%");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3076(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (command != null) {
            item = command.createMenuItem("150%");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private void buildMenu314(JMenu menu) {
        menu.setText("Значение масштаба (Z)");
        menu.setMnemonic('Z');
        JMenuItem childItem = null;
        childItem = buildItem3077(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3078(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3079(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3080(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3081(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3082(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3083(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3084(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // Separator between the fixed presets and the relative zoom commands.
        menu.addSeparator();
        childItem = buildItem3085(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildItem3086(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }

    private JMenuItem buildItem3077(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null) {
            item = command.createMenuItem("По умолчанию (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб по умолчанию");
                item.setMnemonic('D');
                // ctrl 0 is the first of ZoomDefault's two listed strokes; ctrl NUMPAD0 is not set
                // on the item.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3078(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null) {
            item = command.createMenuItem("75%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 75%");
                // The percentage items set no mnemonic, only an accelerator. ctrl 1 is the first
                // of the two strokes in the Zoom75 resources.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3079(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null) {
            item = command.createMenuItem("100%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 100%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3080(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null) {
            item = command.createMenuItem("125%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 125%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3081(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null) {
            item = command.createMenuItem("150%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 150%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3082(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
            item = command.createMenuItem("200%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 200%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3083(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
            item = command.createMenuItem("300%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 300%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3084(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
            item = command.createMenuItem("400%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 400%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3085(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
            item = command.createMenuItem("Увеличить масштаб (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Увеличить масштаб");
                item.setMnemonic('I');
                // alt PLUS is the first of ZoomIn's two listed strokes; alt EQUALS is not set on
                // the item.
                item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3086(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
            item = command.createMenuItem("Уменьшить масштаб (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Уменьшить масштаб");
                item.setMnemonic('O');
                // alt MINUS matches ZoomOut's only listed stroke.
                item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3087(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
            item = command.createMenuItem("Назад (B)");
            if (item != null) {
                item.addActionListener(command);
                // B matches Back's (~B) marker. Back is the first of the three history items in
                // the top menu.
                item.setToolTipText("Перемещение назад к следующему документу в истории ссылок");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3088(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
            item = command.createMenuItem("Домой (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Открыть начальную страницу");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3089(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
            item = command.createMenuItem("Вперед (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Перемещение вперед к следующему документу в истории ссылок");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3090(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
            item = command.createMenuItem("Развернуть область редактирования кода (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                // alt X matches ExpandCode's only listed key stroke, and X is also its mnemonic.
                item.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem3091(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
            item = command.createMenuItem("Свернуть область редактирования кода (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                // The accelerator is alt C while the mnemonic is R. The (R) in the label matches
                // the mnemonic, not the accelerator letter.
                item.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
