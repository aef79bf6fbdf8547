/*
 * Registers the commands behind a View menu and builds that menu from them, with Russian labels,
 * tool tips and key strokes. loadCommands turns automatic registration off and creates a
 * WmiCommandProxy for each command from its class name, command name and the View resource bundle
 * name. It gives each proxy a thirteen-slot resource array and registers it. It then calls the
 * palette loader, updates more proxies it looks up by name, and turns automatic registration back
 * on. buildMenu later walks a fixed tree of private builders that fetch those proxies by name, so
 * the two phases share nothing but the command-name strings.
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
 * Builds the View menu commands: registers the command proxies and then sets
 * their localized resources, including palette entries that are looked up by name.
 */
public class ViewMenuMac_ru implements WmiMenuBuilder{

    /**
     * Runs in two phases and returns true. Phase one builds, fills and registers one proxy per
     * View command in a fixed sequence. Phase two, after the palette loader, revisits further
     * names with a lookup-then-update pattern. A proxy's name is the string the menu builders
     * below pass to getCommandProxy. Renaming a command here means changing the matching builder
     * as well, or that builder gets null and its item is left out of the menu.
     */
    @Override
	public boolean loadCommands()
    {
        // Reports progress with a fixed string naming this loader. It plays no part in which
        // commands are created or how they are filled.
        WmiWorksheet.progress("loadCommands in ViewMenuMac_ru.java");
        // One variable serves every proxy in both phases. Each block reassigns it before use, so
        // one command reaches the next only through the registry, never through this local.
        WmiCommand command = null;
        // This local map is created empty and nothing in this method puts an entry into it. In
        // phase two each commandMap.get therefore returns null, every block falls through to
        // getCommandProxy, and doRegister ends as false.
        HashMap<String, WmiCommand> commandMap = new HashMap<>();
        // Switched off so that each proxy enters the registry only through the explicit
        // registerCommand call made after its resources are set. The last statement of the method
        // switches it back on before returning.
        WmiCommand.setAutoRegister(false);
        
            // Each constructor call in this method takes eleven arguments. They are the
            // implementing class name (nested classes in the $ binary-name form), the dotted
            // command name, the group "Worksheet", an int, two booleans, two more ints, the View
            // resource bundle name, null and true. Within a family of related commands the middle
            // values repeat. For example, the tab commands use 0, false, false, 0, 0 and all seven
            // fixed zoom levels use 1, false, false, 2, 0.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab",
        "View.NextTab",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Every resource array in this method has thirteen entries; the trailing comma adds no
            // fourteenth. Slot 0 holds the label that the matching builder passes to
            // createMenuItem with the parenthesised tilde part cut off. Slot 3 holds key-stroke
            // text, slot 7 holds NONE, READ, WRITE or null, and slot 9 is "default" in every
            // array. Here slot 3 lists two strokes separated by a comma. buildItem4902 uses only
            // the first, ctrl TAB.
            command.setResources( new String[]{
        "Следующая вкладка (~N)",
        null,
        null,
        "ctrl TAB, ctrl PAGE_DOWN",
        null,
        null,
        null,
        "NONE",
        null,
        "default",
        null,
        null,
        null,
            });

            // Registered only after setResources. The proxy therefore already carries its texts
            // and strokes when it enters the registry, and anything looking it up by name from
            // then on sees them.
            WmiCommand.registerCommand(command);
        
            // Mirrors View.NextTab with the PreviousTab nested class. The first listed stroke adds
            // shift, giving ctrl shift TAB, which is the accelerator buildItem4903 sets.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab",
        "View.PreviousTab",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // The second stroke here, ctrl PAGE_UP, appears only in this resource text. No builder
            // in this class sets it on a menu item.
            command.setResources( new String[]{
        "Предыдущая вкладка (~V)",
        null,
        null,
        "ctrl shift TAB, ctrl PAGE_UP",
        null,
        null,
        null,
        "NONE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // View.ToolBar opens a run of display toggles: ToolBar, ContextBar, StatusBar, Markers
            // and Label. Their fourth argument is 1, where the tab commands above use 0. The value
            // is passed through to the proxy unchanged.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar",
        "View.ToolBar",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Slot 1 carries the tool-tip sentence. buildItem4905 sets the very same text on its
            // menu item with its own literal, so a wording change must be made in both places to
            // stay consistent.
            command.setResources( new String[]{
        "Панель инструментов (~T)",
        "Переключить отображение главной панели инструментов",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The context bar toggle shares the shape of ToolBar and StatusBar: the same numbers,
            // NONE in slot 7 and a tool tip in slot 1.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar",
        "View.ContextBar",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Apart from the "(~C)" suffix, this label matches that of View.ContextPanel further
            // down. The menu builders pass "Контекстное меню " and "Контекстное меню", so the View
            // menu shows two items whose text differs only by a trailing space.
            command.setResources( new String[]{
        "Контекстное меню (~C)",
        "Переключить отображение контекстного меню",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar",
        "View.StatusBar",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Status-bar toggle. buildItem4907 takes its label "Строка состояния " from slot 0
            // minus "(~S)" and its tool tip from slot 1.
            command.setResources( new String[]{
        "Строка состояния (~S)",
        "Переключить отображение строки состояния",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers",
        "View.Markers",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Markers toggle. Its label "Маркеры (~M)" becomes "Маркеры " in buildItem4908.
            command.setResources( new String[]{
        "Маркеры (~M)",
        "Переключить отображение маркеров",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Unlike the toggles just above it, View.Label is created with 2 as its seventh
            // argument. Its resources are marked WRITE and carry an extra phrase in slot 5. No
            // builder in this class creates a menu item for it, so it is reachable here only by
            // name.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel",
        "View.Label",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Slot 5 holds a second phrase, separate from the tool tip in slot 1. Many of the
            // WRITE-marked entries below fill it too. None of the menu builders in this class read
            // it; they pass their own literal strings.
            command.setResources( new String[]{
        "Переключить отображение обозначений (~D)",
        "Переключить отображение обозначений",
        null,
        null,
        null,
        "Изменить отображение обозначений",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // This entry and View.ToggleAtomicVariables are the only two whose slot 7 is READ.
            // Both also use 1 as the seventh constructor argument.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight",
        "View.HighlightTaskElements",
        "Worksheet",
        1,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // The label has no tilde suffix, so buildItem4909 passes it to createMenuItem
            // unchanged, with no trailing space.
            command.setResources( new String[]{
        "Элементы задания",
        "Включить выделение для различных элементов задания.",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The atomic-variables toggle uses the same numbers and READ marker as task
            // highlighting just above. buildItem4910 shows it with the label "Атомарные переменные
            // ".
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables",
        "View.ToggleAtomicVariables",
        "Worksheet",
        1,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Атомарные переменные (~L)",
        "Переключить форматирование атомарных переменных",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Seven fixed zoom levels follow, from 75 to 400 percent, each a nested class of
            // WmiWorksheetZoomCommand. Their first strokes run from meta 1 to meta 7 in order,
            // matching the accelerators set in buildItem4974 to buildItem4980. ZoomDefault further
            // down takes meta 0.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75",
        "View.ZoomFactor.Zoom75",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // The second stroke, meta NUMPAD1, is only in the resource text. buildItem4974 sets
            // just meta 1 on the menu item.
            command.setResources( new String[]{
        "75%",
        "Масштаб 75%",
        null,
        "meta 1, meta NUMPAD1",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // 100 percent takes meta 2, and buildItem4975 uses the label "100%" as written.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
        "View.ZoomFactor.Zoom100",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "100%",
        "Масштаб 100%",
        null,
        "meta 2, meta NUMPAD2",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // 125 percent takes meta 3. Its label has no tilde suffix, so buildItem4976 passes it
            // unchanged.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
        "View.ZoomFactor.Zoom125",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "125%",
        "Масштаб 125%",
        null,
        "meta 3, meta NUMPAD3",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
        "View.ZoomFactor.Zoom150",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Among the fixed percentages, only 150 fills slot 2, with "zoom2". ZoomIn, ZoomOut,
            // ZoomDefault and the three history commands are the other entries that fill that
            // slot.
            command.setResources( new String[]{
        "150%",
        "Масштаб 150%",
        "zoom2",
        "meta 4, meta NUMPAD4",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // 200 percent with meta 5. This and the neighbouring levels differ only in class name,
            // command name, percentage and digit.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
        "View.ZoomFactor.Zoom200",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "200%",
        "Масштаб 200%",
        null,
        "meta 5, meta NUMPAD5",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // 300 percent with meta 6.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
        "View.ZoomFactor.Zoom300",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "300%",
        "Масштаб 300%",
        null,
        "meta 6, meta NUMPAD6",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // 400 percent, the highest fixed level, with meta 7. It is the last item before the
            // separator in the zoom value submenu.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
        "View.ZoomFactor.Zoom400",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "400%",
        "Масштаб 400%",
        null,
        "meta 7, meta NUMPAD7",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // ZoomIn and ZoomOut use 0 as the fourth argument, unlike the fixed levels and
            // ZoomDefault, which use 1. Both keep 2 as the seventh argument and WRITE in slot 7.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
        "View.ZoomFactor.ZoomIn",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // ctrl shift EQUALS is a single stroke, and buildItem4981 sets that exact text as its
            // accelerator.
            command.setResources( new String[]{
        "Увеличить масштаб (~I)",
        "Увеличить масштаб",
        "zoomin",
        "ctrl shift EQUALS",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
        "View.ZoomFactor.ZoomOut",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Two strokes are listed for zoom out. buildItem4982 sets only the first, ctrl MINUS,
            // on its menu item.
            command.setResources( new String[]{
        "Уменьшить масштаб (~O)",
        "Уменьшить масштаб",
        "zoomout",
        "ctrl MINUS, ctrl shift MINUS",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // ZoomDefault goes back to 1 as the fourth argument, like the fixed levels. It fills
            // slot 2 with "zoomdef" and slot 3 with meta 0 and meta NUMPAD0. buildItem4973 places
            // it first in the zoom value submenu.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
        "View.ZoomFactor.ZoomDefault",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "По умолчанию (~D)",
        "Масштаб по умолчанию",
        "zoomdef",
        "meta 0, meta NUMPAD0",
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Typesetting rules has "FALSE" in slot 8. Only three entries here fill that slot:
            // this one with "FALSE", and ExpandAllSections and Home with "TRUE". The label keeps
            // its "..." before the tilde part, and buildItem4967 passes "Правила набора... ".
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
        "View.TypesettingRules",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Правила набора... (~Y)",
        "Включить парсинг и отображение правил набора",
        null,
        null,
        null,
        null,
        null,
        "WRITE",
        "FALSE",
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // This and View.Home are the only entries with true as the first boolean argument;
            // every other entry passes false, false.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
        "View.Sections.ExpandAllSections",
        "Worksheet",
        0,
        true,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Slot 6 holds a phrase ending in an ellipsis character. Several entries fill it the
            // same way: CollapseAllSections, Forward, Home, Back, Assignment and Slides.
            command.setResources( new String[]{
        "Развернуть все секции (~E)",
        "Открытие всех секций в документе",
        null,
        null,
        null,
        "Развернуть все секции",
        "Раскрытие всех секций…",
        "WRITE",
        "TRUE",
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // ExpandSection and CollapseSection leave every text slot null and set only WRITE and
            // "default". No builder here gives either a menu item. Phase two later passes
            // ExpandSection the same array values again.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
        "View.Sections.ExpandSection",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Collapse all sections matches ExpandAllSections in texts and slot 6, but passes
            // false as the first boolean and leaves slot 8 null.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
        "View.Sections.CollapseAllSections",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Свернуть все секции (~L)",
        "Свернуть все секции в документе",
        null,
        null,
        null,
        "Свернуть все секции",
        "Закрытие всех секций…",
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // CollapseSection mirrors ExpandSection above, with no texts at all. Unlike
            // ExpandSection it is not revisited in phase two.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
        "View.Sections.CollapseSection",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The label describes the checked state: hide the arrow and keep the section open. The
            // tool tip says to untick it to show arrows and borders. buildItem4955 copies both
            // strings literally, including the double space inside the tool tip.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
        "View.Sections.DrawButton",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Скрыть стрелку и оставить раскрытой",
        "Снять галочку, чтобы показать стрелки и границы  и разрешить открытие/закрытие",
        null,
        null,
        null,
        "Показать/скрыть стрелку секции",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The three history commands are registered in the order Forward, Home, Back, while
            // buildMenu483 adds them as Back, Home, Forward. Registration order has no bearing on
            // menu order.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
        "View.Forward",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Slot 2 is "fwd" here. Slot 6 repeats the tool-tip idea as a phrase ending in an
            // ellipsis character.
            command.setResources( new String[]{
        "Вперед (~F)",
        "Перемещение вперед к следующему документу в истории ссылок",
        "fwd",
        null,
        null,
        null,
        "Перемещение вперед к следующему документу…",
        "NONE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Home shares the true first boolean with ExpandAllSections and the "TRUE" in slot 8.
            // It is not a nested class, unlike Forward and Back.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand",
        "View.Home",
        "Worksheet",
        0,
        true,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Домой (~E)",
        "Открыть начальную страницу",
        "home",
        null,
        null,
        null,
        "Открытие начальной страницы",
        "NONE",
        "TRUE",
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Back uses the PreviousWorksheet nested class of the same history command class as
            // Forward. Its tool tip text is copied literally by buildItem4983.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
        "View.Back",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Назад (~B)",
        "Перемещение назад к следующему документу в истории ссылок",
        "back",
        null,
        null,
        null,
        "Перемещение назад к следующему документу…",
        "NONE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Five component toggles follow: captions, spreadsheets, input, output and graphics.
            // They are nested classes of one toggle class and all use 1, false, false, 2, 0 with
            // WRITE. buildMenu487 adds them before its separator in this order.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleCaptionsCommand",
        "View.ViewContents.Captions",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Подписи (~C)",
        "Переключить отображение подписей",
        null,
        null,
        null,
        "Показать/скрыть подписи",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Spreadsheet visibility toggle. buildItem4960 labels it "Электронные таблицы ".
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleSpreadsheetsCommand",
        "View.ViewContents.Spreadsheets",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Электронные таблицы (~S)",
        "Переключить отображение электронных таблиц",
        null,
        null,
        null,
        "Показать/скрыть электронные таблицы",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Input visibility toggle. Its label "Ввод (~I)" becomes "Ввод " in buildItem4961.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleInputCommand",
        "View.ViewContents.Input",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Ввод (~I)",
        "Переключить отображение ввода",
        null,
        null,
        null,
        "Показать/скрыть ввод",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Output visibility toggle, wired by buildItem4962.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleOutputCommand",
        "View.ViewContents.Output",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Вывод (~O)",
        "Переключить отображение вывода",
        null,
        null,
        null,
        "Показать/скрыть вывод",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Graphics visibility toggle, the last of the five before the separator in
            // buildMenu487.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleComponentCommand$WmiWorksheetToggleGraphicsCommand",
        "View.ViewContents.Graphics",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Графика (~G)",
        "Переключить отображение графики",
        null,
        null,
        null,
        "Показать/скрыть графику",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The class comes from WmiWorksheetToggleContentCommand, not
            // WmiWorksheetToggleComponentCommand like the entries above. The command name is
            // GroupBoundaries, while the nested class name is WmiWorksheetToggleRangesCommmand.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
        "View.ViewContents.GroupBoundaries",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Границы выполняемой группы (~B)",
        "Переключить отображение границ выполняемой группы",
        null,
        null,
        null,
        "Показать/скрыть границы выполняемой группы",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Table borders and annotation markers are nested classes of a third toggle class.
            // buildMenu487 places both after its separator, following group boundaries.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleMarkerCommand$WmiWorksheetToggleTableBordersCommand",
        "View.ViewContents.TableBorders",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Скрытые границы таблиц (~T)",
        "Переключить отображение скрытых границ таблиц",
        null,
        null,
        null,
        "Показать/скрыть скрытые границы таблиц",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Annotation marker toggle, the last item in the show/hide contents submenu.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleMarkerCommand$WmiWorksheetToggleAnnotationMarkersCommand",
        "View.ViewContents.AnnotationMarkers",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Маркеры аннотаций (~A)",
        "Переключить отображение маркеров аннотаций",
        null,
        null,
        null,
        "Показать/скрыть маркеры аннотаций",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // From RemovePalette through CollapseAllDocks, every palette entry uses 0 for all
            // three ints, false for both booleans, and NONE in slot 7. RemovePalette,
            // ExpandPalette and CollapsePalette get no item from this class's builders.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
        "View.Palettes.RemovePalette",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Удалить палитру",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // ShowDefaultPalettes is registered before ShowAllPalettes. buildMenu484 adds them the
            // other way round, show-all first.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",
        "View.Palettes.ShowDefaultPalettes",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Показать палитры по умолчанию (~D)",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Show all palettes. buildItem4946 passes the label "Показать все палитры ".
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",
        "View.Palettes.ShowAllPalettes",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Показать все палитры (~S)",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Expanding or collapsing a single palette has only a label, and no menu item is built
            // for it here.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandPaletteCommand",
        "View.Palettes.ExpandPalette",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Развернуть палитру",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapsePaletteCommand",
        "View.Palettes.CollapsePalette",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Свернуть палитру",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // ExpandAllPalettes and CollapseAllPalettes are nested classes of a plural-named state
            // command, distinct from the singular one used just above.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiSetPalettesExpandedStateCommand$WmiExpandAllPalettesCommand",
        "View.Palettes.ExpandAllPalettes",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Развернуть все палитры (~X)",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiSetPalettesExpandedStateCommand$WmiCollapseAllPalettesCommand",
        "View.Palettes.CollapseAllPalettes",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Свернуть все палитры (~O)",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The dock entries are the only palette commands with a tool tip in slot 1.
            // buildItem4950 and buildItem4951 copy those tool tips literally.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
        "View.Palettes.ExpandAllDocks",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Развернуть Dock (~E)",
        "Развернуть панель Dock",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
        "View.Palettes.CollapseAllDocks",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Свернуть Dock (~C)",
        "Свернуть панель Dock",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The two Favorites commands use 1 as the seventh argument and leave slot 7 null,
            // along with every text but the label. No builder in this class creates an item for
            // either.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
        "View.Palettes.Favorites.Add",
        "Worksheet",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Добавить в Избранное",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
        "View.Palettes.Favorites.Remove",
        "Worksheet",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Удалить из Избранного",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The workbook explorer commands live in a workbook package and use 1, false, false,
            // 0, 0. ShowHiddenContent, ShowNumbering and the three explorer zoom levels reach the
            // Navigator submenu built by buildMenu488. The five Mode commands below get no item
            // here.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
        "View.WorkbookExplorer.ShowHiddenContent",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Показать скрытое содержимое (~H)",
        "Показать скрытое содержимое в Навигаторе",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // ShowNumbering. buildItem4969 copies the tool tip "Показать нумерацию в Навигаторе"
            // literally.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
        "View.WorkbookExplorer.ShowNumbering",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Нумерация (~N)",
        "Показать нумерацию в Навигаторе",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The first of five explorer mode commands, all nested classes of one switch-mode
            // class. They have labels only, with no tilde suffix.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
        "View.WorkbookExplorer.Mode.Browser",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Браузер",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
        "View.WorkbookExplorer.Mode.Developer",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Разработчик",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
        "View.WorkbookExplorer.Mode.AllWorkbooks",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Все Workbooks",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
        "View.WorkbookExplorer.Mode.Hidden",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            // Mode.Hidden uses the same text as ShowHiddenContent without "(~H)". If both were
            // ever placed in one menu they would read alike.
            command.setResources( new String[]{
        "Показать скрытое содержимое",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
        "View.WorkbookExplorer.Mode.NoFilters",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Без фильтров",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Explorer zoom levels leave slot 3 null. Their builders, buildItem4970 to
            // buildItem4972, set no accelerator or tool tip either.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
        "View.WorkbookExplorer.Zoom.Zoom100",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "100%",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
        "View.WorkbookExplorer.Zoom.Zoom125",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "125%",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
        "View.WorkbookExplorer.Zoom.Zoom150",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "150%",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Assignment view toggle. It fills slots 5 and 6 and uses the NONE marker.
            // buildItem4911 places it last in the first group of the View menu.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
        "View.Assignment",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Задание (~A)",
        "Смотреть документ в режиме задания",
        null,
        null,
        null,
        "Задание",
        "Просмотр документа в режиме задания…",
        "NONE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // meta F11 is the single stroke here, and buildItem4912 sets it as the accelerator.
            // Phase two below passes this identical array again for View.Slides.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
        "View.Slides",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Слайдшоу (~D)",
        "Смотреть в режиме слайдшоу",
        null,
        "meta F11",
        null,
        "Слайдшоу",
        "Просмотр документа в режиме слайдшоу…",
        "NONE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Section ranges come from a nested class of the same content-toggle class as group
            // boundaries. It is the seventh and last item in the Sections submenu.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
        "View.Sections.ShowSectionRanges",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Показать границы секции (~B)",
        "Переключить отображение границ секций",
        null,
        null,
        null,
        "Показать/скрыть границы секций",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Auto-expand toggle for sections, with WRITE and a slot 5 phrase. buildItem4954 shows
            // it third in the Sections submenu.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
        "View.Sections.AutoExpandSections",
        "Worksheet",
        1,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Автооткрытие секций (~X)",
        "Включить или выключить автооткрытие секций",
        null,
        null,
        null,
        "Изменить настройки автооткрытия секций",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // HideAllButtons is the outer class, and ShowAllButtons below is its nested class.
            // Both pass 0 as the fourth argument, unlike the DrawButton toggle, which passes 1.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
        "View.Sections.HideAllButtons",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Скрыть все стрелки и оставить открытыми (~H)",
        "Скрыть все стрелки и границы и оставить открытыми",
        null,
        null,
        null,
        "Скрыть все стрелки секций",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The show-all counterpart. Its tool tip is copied literally by buildItem4957.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
        "View.Sections.ShowAllButtons",
        "Worksheet",
        0,
        false,
        false,
        2,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Показать все стрелки секций (~S)",
        "Показать все стрелки и границы и разрешить открытие/закрытие",
        null,
        null,
        null,
        "Показать все стрелки секций",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Code-region expand and collapse use meta alt X and meta alt C. Phase two passes
            // ExpandCode's array again unchanged.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
        "View.ExpandCode",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Развернуть область редактирования кода (~X)",
        null,
        null,
        "meta alt X",
        null,
        null,
        null,
        "NONE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Collapse code region. buildItem4987 sets meta alt C on its item.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
        "View.CollapseCode",
        "Worksheet",
        0,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Свернуть область редактирования кода (~R)",
        null,
        null,
        "meta alt C",
        null,
        null,
        null,
        "NONE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // Full screen uses meta ctrl F. buildItem4988 makes it the final item of the View
            // menu, after its own separator.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
        "View.FullScreen",
        "Worksheet",
        1,
        false,
        false,
        0,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Полноэкранный режим",
        null,
        null,
        "meta ctrl F",
        null,
        null,
        null,
        "NONE",
        null,
        "default",
        null,
        null,
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The context panel entry leaves slot 7 null and uses 1 as the seventh argument.
            // buildItem4904 shows it without a tool tip.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiViewContextPanelCommand",
        "View.ContextPanel",
        "Worksheet",
        1,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Контекстное меню",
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
        null,
            });

            WmiCommand.registerCommand(command);
        
            // The label ends with an ellipsis character. No builder in this class puts
            // View.Open.ContextPanel on a menu.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiViewOpenContextPanelCommand",
        "View.Open.ContextPanel",
        "Worksheet",
        0,
        false,
        false,
        1,
        0,
        "com.tallezo.worksheet.controller.view.resources.View",
        null,
        true);

            command.setResources( new String[]{
        "Развернуть контекстное меню…",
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
        null,
            });

            WmiCommand.registerCommand(command);
         
            // Called while automatic registration is still off, after every explicit proxy above
            // and before the lookups below. Those lookups ask for View.Palettes.ShowPalette.*
            // names that no constructor in this method creates.
            WmiShowPaletteCommand.loadShowPaletteCommands();
            
        // Commands missing from commandMap are taken from the existing proxies;
        // those only get their resources updated and are not registered again.
        command = commandMap.get("View.Open.ContextPanel\t\t\tView.ContextBar");
        // With commandMap empty, each block traces the same way. get returns null, the branch
        // fetches the proxy by name and sets doRegister to false, the update runs only if a proxy
        // came back, and the registerCommand line is skipped.
        boolean doRegister = true; 
        if(command == null)
        {
            // The name is passed exactly as written, tab characters between the two command names
            // included.
            command = WmiCommand.getCommandProxy("View.Open.ContextPanel\t\t\tView.ContextBar");
            doRegister = false;
        }
        
         // A null result skips the update without logging or throwing, and the method moves on to
         // the next name.
         if(command != null)
        {
            // Only slot 9 is non-null here. The array still has thirteen entries, so slot
            // positions line up with the phase-one arrays.
            command.setResources(new String[]{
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
                                null,
                            });   
            // Compares the flag with true, which is the same as testing it directly. It stays
            // false on every path through the lookup branch.
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // The palette blocks that follow give each View.Palettes.ShowPalette.* proxy a label in
        // slot 0 and "default" in slot 9. Each label equals the string its builder passes to
        // createMenuItem. For example, "Выражения" is used both here and in buildItem4916.
        command = commandMap.get("View.Palettes.ShowPalette.Expression");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Выражения",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Calculus palette. The label "Анализ" matches buildItem4917.
        command = commandMap.get("View.Palettes.ShowPalette.Calculus");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Анализ",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Trigonometry is updated third here but built by buildItem4925, near the end of the first
        // menu group. Update order and menu order are independent.
        command = commandMap.get("View.Palettes.ShowPalette.Trigonometry");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Тригонометрические и гиперболические функции",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Student random variables. The label matches buildItem4924, parenthesised word included.
        command = commandMap.get("View.Palettes.ShowPalette.StudentRandomVariables");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Случайные переменные (студенческий)",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Group constructors palette, the last item of the first group in buildMenu485.
        command = commandMap.get("View.Palettes.ShowPalette.GroupConstructors");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Конструкторы групп",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Matrix palette. Its label "Матрицы" matches buildItem4918.
        command = commandMap.get("View.Palettes.ShowPalette.Matrix");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Матрицы",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Layout palette, built by buildItem4919.
        command = commandMap.get("View.Palettes.ShowPalette.Layout");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Разметка",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Component palette, built by buildItem4920.
        command = commandMap.get("View.Palettes.ShowPalette.Component");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Компоненты",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Handwriting palette, built by buildItem4921.
        command = commandMap.get("View.Palettes.ShowPalette.Handwriting");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Рукописный ввод",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Units palette. The name ends in UnitsByDimensionality, and buildItem4922 asks for that
        // exact string.
        command = commandMap.get("View.Palettes.ShowPalette.UnitsByDimensionality");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsByDimensionality");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Единицы измерения",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // The alphabet palettes, upper and lower extended roman, diacritical, Greek, Cyrillic,
        // script, open face and Fraktur, are updated in the same order that buildMenu485 shows
        // them in its second group.
        command = commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Расширенный прямой верхний регистр",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Расширенный прямой нижний регистр",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.AlphaDiacritical");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Надстрочные знаки",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Greek alphabet palette, built by buildItem4930.
        command = commandMap.get("View.Palettes.ShowPalette.AlphaGreek");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Греческий",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Cyrillic alphabet palette, built by buildItem4931.
        command = commandMap.get("View.Palettes.ShowPalette.AlphaCyrillic");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Кириллица",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.AlphaScript");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Письменный",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.AlphaOpenFace");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Полый шрифт",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Fraktur, the last alphabet palette and the end of the second group in buildMenu485.
        command = commandMap.get("View.Palettes.ShowPalette.AlphaFraktur");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Фрактура",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // The math symbol palettes start here, from MathCommon to MathMiscellaneous. buildMenu485
        // shows them after its second separator, in this same order.
        command = commandMap.get("View.Palettes.ShowPalette.MathCommon");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Стандартные символы",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.MathRelationalStandard");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Отношения",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.MathRelationalRound");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Скругленные отношения",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Operators palette. The next block handles the separate large-operators palette.
        command = commandMap.get("View.Palettes.ShowPalette.MathOperators");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Операторы",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.MathLargeOperators");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Большие операторы",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.MathNegated");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Отрицания",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Fenced palette, labelled "Скобки" both here and in buildItem4941.
        command = commandMap.get("View.Palettes.ShowPalette.MathFenced");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Скобки",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.MathArrows");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Стрелки",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Константы и символы",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.MathPunctuation");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Пунктуация",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // MathMiscellaneous, the last item of the third group.
        command = commandMap.get("View.Palettes.ShowPalette.MathMiscellaneous");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Разное",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Accents is updated after the math palettes, yet buildItem4923 places it in the first
        // menu group between Units and StudentRandomVariables.
        command = commandMap.get("View.Palettes.ShowPalette.Accents");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Диакритические знаки",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Favorites, VariableManager and ENBVariableManager are updated last among the palettes
        // but head the Show Palette submenu through buildItem4913 to buildItem4915.
        command = commandMap.get("View.Palettes.ShowPalette.Favorites");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Избранное",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("View.Palettes.ShowPalette.VariableManager");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Переменные",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // ENB variable manager, labelled "Выражения-переменные" here and in buildItem4915.
        command = commandMap.get("View.Palettes.ShowPalette.ENBVariableManager");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Выражения-переменные",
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Another tab-joined name used as a single key, here joining three zoom command names.
        // Only slot 9 is set on whatever proxy the lookup returns.
        command = commandMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // A tab-joined key combining the DrawButton and Assignment names. Like the other combined
        // keys it gets only "default" in slot 9.
        command = commandMap.get("View.Sections.DrawButton\t\tView.Assignment");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Sections.DrawButton\t\tView.Assignment");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // The array repeats, value for value, the phase-one array for View.Slides. When the lookup
        // finds that proxy, the same thirteen strings are passed to it a second time.
        command = commandMap.get("View.Slides");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Slides");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Слайдшоу (~D)",
                                "Смотреть в режиме слайдшоу",
                                null,
                                "meta F11",
                                null,
                                "Слайдшоу",
                                "Просмотр документа в режиме слайдшоу…",
                                "NONE",
                                null,
                                "default",
                                null,
                                null,
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Passes ExpandSection the same WRITE-and-default array it received in phase one.
        command = commandMap.get("View.Sections.ExpandSection");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                "WRITE",
                                null,
                                "default",
                                null,
                                null,
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // No proxy named View.ShowRegionRanges is created in this method. This block does anything
        // only if some proxy under that name is in the registry by this point.
        command = commandMap.get("View.ShowRegionRanges");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.ShowRegionRanges");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Passes ExpandCode its phase-one values again, meta alt X included.
        command = commandMap.get("View.ExpandCode");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.ExpandCode");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
                                "Развернуть область редактирования кода (~X)",
                                null,
                                null,
                                "meta alt X",
                                null,
                                null,
                                null,
                                "NONE",
                                null,
                                "default",
                                null,
                                null,
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // A tab-joined key combining a View name and a File name. Only slot 9 is set.
        command = commandMap.get("View.CollapseCode\t\t\t\tFile.NextTab");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // A File-prefixed name, not a View one. It is looked up and updated here but never
        // constructed.
        command = commandMap.get("File.PreviousTab");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("File.PreviousTab");
            doRegister = false;
        }
        
         if(command != null)
        {
            command.setResources(new String[]{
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
                                null,
                            });   
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // Restores automatic registration for whatever runs after this loader.
        WmiCommand.setAutoRegister(true); 
        return true;
    }


	/**
	 * Builds the Next Tab item. It fetches the proxy registered as View.NextTab and has it create
	 * an item with the label text. It adds the proxy as action listener, sets ctrl TAB as
	 * accelerator and lets the proxy attach its own listeners tied to the parent menu. It returns
	 * null if either the proxy or the item is missing, and buildMenu483 then leaves the item out.
	 * Every buildItem method in this class follows this same sequence.
	 */
	private JMenuItem buildItem4902(JMenu menu)
	{
		JMenuItem item = null;

        // Looked up by the exact name used in loadCommands. If the lookup yields null, no item is
        // made and this method returns null.
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Следующая вкладка ");
            // The text passed above is the resource label with "(~N)" cut off, so "Следующая
            // вкладка (~N)" becomes "Следующая вкладка " with a trailing space. Nearly every label
            // in this class keeps such a space.
            if (item != null)
            {
                // The proxy itself is the ActionListener, so choosing the item calls the proxy's
                // actionPerformed.
                item.addActionListener(command);
                // Only the first stroke of the resource text "ctrl TAB, ctrl PAGE_DOWN" is set.
                // KeyStroke.getKeyStroke parses one stroke per string and returns null for text it
                // cannot parse, so the comma-joined form could not be passed as it stands.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Receives the menu handed to this builder, which for top-level items is the View
                // menu itself. It is called last, after the listener and accelerator are in place.
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Previous Tab item, built like Next Tab. Its accelerator is ctrl shift TAB, the first of the
	 * two strokes in its resources.
	 */
	private JMenuItem buildItem4903(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Предыдущая вкладка ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Context panel item. It gets no tool tip and no accelerator, and its label lacks the trailing
	 * space most top-level labels carry.
	 */
	private JMenuItem buildItem4904(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ContextPanel", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Контекстное меню");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Tool-bar toggle item. Its tool tip is the same sentence stored in slot 1 of View.ToolBar's
	 * resources.
	 */
	private JMenuItem buildItem4905(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Панель инструментов ");
            if (item != null)
            {
                item.addActionListener(command);
                // Set directly on the item rather than read back from the proxy, so it shows this
                // literal text whatever the resources hold.
                item.setToolTipText("Переключить отображение главной панели инструментов");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Context bar item. Its text differs from the buildItem4904 text only by the trailing space.
	 */
	private JMenuItem buildItem4906(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Контекстное меню ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение контекстного меню");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Status bar item, with a label and tool tip copied from View.StatusBar's resources.
	 */
	private JMenuItem buildItem4907(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Строка состояния ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение строки состояния");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Markers item, the fifth of the toggles between the two separators near the top of the View
	 * menu.
	 */
	private JMenuItem buildItem4908(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Маркеры ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Переключить отображение маркеров");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Task highlighting item. The tool tip keeps the full stop present in the resource text.
	 */
	private JMenuItem buildItem4909(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Элементы задания");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Включить выделение для различных элементов задания.");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Atomic variables item, wired the same way as the other toggles.
	 */
	private JMenuItem buildItem4910(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Атомарные переменные ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Переключить форматирование атомарных переменных");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Assignment item, the last item before the separator that precedes the slideshow.
	 */
	private JMenuItem buildItem4911(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Задание ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Смотреть документ в режиме задания");
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Slideshow item. It is the only top-level item between two separators and sets meta F11 as
	 * accelerator after its tool tip.
	 */
	private JMenuItem buildItem4912(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Слайдшоу ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Смотреть в режиме слайдшоу");
                item.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Favorites palette item. It is added first in the Show Palette submenu and has no tool tip or
	 * accelerator, like every palette item.
	 */
	private JMenuItem buildItem4913(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Избранное");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Variable manager palette item, second in the Show Palette submenu.
	 */
	private JMenuItem buildItem4914(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Переменные");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * ENB variable manager palette item, third in the Show Palette submenu.
	 */
	private JMenuItem buildItem4915(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Выражения-переменные");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Expression palette item. Its proxy is the first one updated in phase two's palette sequence.
	 */
	private JMenuItem buildItem4916(JMenu menu)
	{
		JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (command != null)
        {

            // Got the command! Now, use it to set up the menu
            item = command.createMenuItem("Выражения");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
		return item;
	}

	/**
	 * Fills the Show Palette submenu with up to 33 palette items in three groups of 14, 8 and 11
	 * builders, split by two separators. Only non-null items are added. Both separators are added
	 * unconditionally, so they appear even when the items around them do not.
	 */
	private void buildMenu485(JMenu menu)
	{
		// The submenu sets its own text, trailing space included, instead of its parent setting
		// it.
		menu.setText("Показать палитру ");

		JMenuItem childItem = null;

		// The first group opens with Favorites, VariableManager and ENBVariableManager from
		// buildItem4913 to buildItem4915, then the subject palettes from buildItem4916 to
		// buildItem4926.
		childItem = buildItem4913(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4914(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4915(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4916(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4917(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4918(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4919(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4920(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4921(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4922(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4923(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4924(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4925(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4926(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		// The second group holds the alphabet palettes from buildItem4927 to buildItem4934.
		menu.addSeparator();
		childItem = buildItem4927(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4928(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4929(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4930(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4931(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4932(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4933(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4934(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		// The third group holds the math symbol palettes from buildItem4935 to buildItem4945.
		menu.addSeparator();
		childItem = buildItem4935(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4936(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4937(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4938(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4939(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4940(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4941(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4942(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4943(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4944(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4945(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
	}

	/**
	 * Builds the Palettes submenu in this order: the Show Palette submenu, then show-all and
	 * show-default, a separator, expand-all and collapse-all palettes, a separator, and the two
	 * dock items. The nested submenu is added even if buildMenu485 put no item into it.
	 */
	private void buildMenu484(JMenu menu)
	{
		menu.setText("Палитры ");

		JMenuItem childItem = null;
		JMenu childMenu = null;

		// A new JMenu is created on every call, so each run of buildMenu yields its own submenu
		// objects rather than sharing one.
		childMenu = new JMenu();
		buildMenu485(childMenu);
		menu.add(childMenu);
		// Show-all is added before show-default, the reverse of their registration order in
		// loadCommands.
		childItem = buildItem4946(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4947(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		// Both separators are added whatever the surrounding builders return.
		menu.addSeparator();
		childItem = buildItem4948(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4949(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		childItem = buildItem4950(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4951(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
	}

	/**
	 * Builds the top-level View menu in a fixed order: tab items, a separator, eight display
	 * toggles, a separator, slideshow, a separator, then five submenus with the typesetting item
	 * among them. After those come a separator, the three history items, a separator, the two
	 * code-region items, a separator and full screen. Items are added only when their builder
	 * returns non-null.
	 */
	private void buildMenu483(JMenu menu)
	{
		// Overwrites the text of the menu passed into buildMenu.
		menu.setText("Вид ");

		JMenuItem childItem = null;
		JMenu childMenu = null;

		childItem = buildItem4902(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4903(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		// Separators are added unconditionally, even when both tab items above come back null.
		menu.addSeparator();
		childItem = buildItem4904(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4905(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4906(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4907(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4908(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4909(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4910(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4911(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		childItem = buildItem4912(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		// Five submenus follow: Palettes, Sections, Show/hide contents, Navigator and Zoom value.
		// Each is built on a fresh JMenu and added without checking whether it received any items.
		childMenu = new JMenu();
		buildMenu484(childMenu);
		menu.add(childMenu);
		childMenu = new JMenu();
		buildMenu486(childMenu);
		menu.add(childMenu);
		childMenu = new JMenu();
		buildMenu487(childMenu);
		menu.add(childMenu);
		// The typesetting rules item sits between the Show/hide contents submenu and the Navigator
		// submenu, not inside either.
		childItem = buildItem4967(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childMenu = new JMenu();
		buildMenu488(childMenu);
		menu.add(childMenu);
		childMenu = new JMenu();
		buildMenu490(childMenu);
		menu.add(childMenu);
		menu.addSeparator();
		// History items are added as Back, Home, Forward.
		childItem = buildItem4983(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4984(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4985(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		// The code-region items are expand first, then collapse.
		childItem = buildItem4986(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		childItem = buildItem4987(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
		menu.addSeparator();
		// Full screen, the last item in the View menu.
		childItem = buildItem4988(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
	}

	/**
	 * Interface entry point. All the menu work happens in buildMenu483, which sets the text of the
	 * given menu and appends to it. Calling this twice on the same menu appends a second set of
	 * items, since nothing is removed first.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		buildMenu483(menu);
	}


	/**
	 * Calculus palette item, the fifth in the Show Palette submenu. It returns null when the proxy
	 * is absent or createMenuItem gives nothing back.
	 */
	private JMenuItem buildItem4917(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand calculusCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if (calculusCommand != null) {
			menuItem = calculusCommand.createMenuItem("Анализ");
			if (menuItem != null) {
				menuItem.addActionListener(calculusCommand);
				calculusCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	/**
	 * Matrix palette item, sixth in the first group.
	 */
	private JMenuItem buildItem4918(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand matrixCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if (matrixCommand != null) {
			menuItem = matrixCommand.createMenuItem("Матрицы");
			if (menuItem != null) {
				menuItem.addActionListener(matrixCommand);
				matrixCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}	

	/**
	 * Layout palette item, seventh in the first group.
	 */
	private JMenuItem buildItem4919(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand layoutCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if (layoutCommand != null) {
			menuItem = layoutCommand.createMenuItem("Разметка");
			if (menuItem != null) {
				menuItem.addActionListener(layoutCommand);
				layoutCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	/**
	 * Component palette item, eighth in the first group.
	 */
	private JMenuItem buildItem4920(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand componentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if (componentCommand != null) {
			menuItem = componentCommand.createMenuItem("Компоненты");
			if (menuItem != null) {
				menuItem.addActionListener(componentCommand);
				componentCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	/**
	 * Handwriting palette item, ninth in the first group.
	 */
	private JMenuItem buildItem4921(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand handwritingCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if (handwritingCommand != null) {
			menuItem = handwritingCommand.createMenuItem("Рукописный ввод");
			if (menuItem != null) {
				menuItem.addActionListener(handwritingCommand);
				handwritingCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	/**
	 * Units palette item. The label "Единицы измерения" matches the phase-two resource label.
	 */
	private JMenuItem buildItem4922(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand unitsCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsByDimensionality", true);
        if (unitsCommand != null) {
            menuItem = unitsCommand.createMenuItem("Единицы измерения");
            if (menuItem != null) {
                menuItem.addActionListener(unitsCommand);
                unitsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;        
	}
    
	/**
	 * Accents palette item, eleventh in the first group.
	 */
	private JMenuItem buildItem4923(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand accentsCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if (accentsCommand != null) {
			menuItem = accentsCommand.createMenuItem("Диакритические знаки");
			if (menuItem != null) {
				menuItem.addActionListener(accentsCommand);
				accentsCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

    /**
     * Student random variables item, twelfth in the first group.
     */
    private JMenuItem buildItem4924(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand studentRandomVariables = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (studentRandomVariables != null) {
            menuItem = studentRandomVariables.createMenuItem("Случайные переменные (студенческий)");
            if (menuItem != null) {
                menuItem.addActionListener(studentRandomVariables);
                studentRandomVariables.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;        
    }
    
	/**
	 * Trigonometric and hyperbolic functions item. The long label is passed exactly as in the
	 * phase-two resources.
	 */
	private JMenuItem buildItem4925(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand troginometryCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if (troginometryCommand != null) {
			menuItem = troginometryCommand.createMenuItem("Тригонометрические и гиперболические функции");
			if (menuItem != null) {
				menuItem.addActionListener(troginometryCommand);
				troginometryCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	/**
	 * Group constructors item. It closes the first group, right before the first separator in
	 * buildMenu485.
	 */
	private JMenuItem buildItem4926(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand groupConstructorsCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if (groupConstructorsCommand != null) {
			menuItem = groupConstructorsCommand.createMenuItem("Конструкторы групп");
			if (menuItem != null) {
				menuItem.addActionListener(groupConstructorsCommand);
				groupConstructorsCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	/**
	 * Extended upper-case roman alphabet item, the first in the second group.
	 */
	private JMenuItem buildItem4927(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaRomanExtendedUpperCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if (alphaRomanExtendedUpperCommand != null) {
			menuItem = alphaRomanExtendedUpperCommand.createMenuItem("Расширенный прямой верхний регистр");
			if (menuItem != null) {
				menuItem.addActionListener(alphaRomanExtendedUpperCommand);
				alphaRomanExtendedUpperCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	/**
	 * Extended lower-case roman alphabet item, second in the second group.
	 */
	private JMenuItem buildItem4928(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaRomanExtendedLowerCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if (alphaRomanExtendedLowerCommand != null) {
			menuItem = alphaRomanExtendedLowerCommand.createMenuItem("Расширенный прямой нижний регистр");
			if (menuItem != null) {
				menuItem.addActionListener(alphaRomanExtendedLowerCommand);
				alphaRomanExtendedLowerCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	/**
	 * Diacritical alphabet item, third in the second group.
	 */
	private JMenuItem buildItem4929(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaDiacriticalCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if (alphaDiacriticalCommand != null) {
			menuItem = alphaDiacriticalCommand.createMenuItem("Надстрочные знаки");
			if (menuItem != null) {
				menuItem.addActionListener(alphaDiacriticalCommand);
				alphaDiacriticalCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

	/**
	 * Greek alphabet item, fourth in the second group.
	 */
	private JMenuItem buildItem4930(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaGreekCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if (alphaGreekCommand != null) {
			menuItem = alphaGreekCommand.createMenuItem("Греческий");
			if (menuItem != null) {
				menuItem.addActionListener(alphaGreekCommand);
				alphaGreekCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	/**
	 * Cyrillic alphabet item, fifth in the second group.
	 */
	private JMenuItem buildItem4931(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaCyrillicCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if (alphaCyrillicCommand != null) {
			menuItem = alphaCyrillicCommand.createMenuItem("Кириллица");
			if (menuItem != null) {
				menuItem.addActionListener(alphaCyrillicCommand);
				alphaCyrillicCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	/**
	 * Script alphabet item, sixth in the second group.
	 */
	private JMenuItem buildItem4932(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaScriptCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if (alphaScriptCommand != null) {
			menuItem = alphaScriptCommand.createMenuItem("Письменный");
			if (menuItem != null) {
				menuItem.addActionListener(alphaScriptCommand);
				alphaScriptCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	/**
	 * Open face alphabet item, seventh in the second group.
	 */
	private JMenuItem buildItem4933(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaOpenFaceCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if (alphaOpenFaceCommand != null) {
			menuItem = alphaOpenFaceCommand.createMenuItem("Полый шрифт");
			if (menuItem != null) {
				menuItem.addActionListener(alphaOpenFaceCommand);
				alphaOpenFaceCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	/**
	 * Fraktur alphabet item. It closes the second group, before the second separator.
	 */
	private JMenuItem buildItem4934(JMenu menu) {
		JMenuItem menuItem = null;
		
		WmiCommand alphaFrakturCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if (alphaFrakturCommand != null) {
			menuItem = alphaFrakturCommand.createMenuItem("Фрактура");
			if (menuItem != null) {
				menuItem.addActionListener(alphaFrakturCommand);
				alphaFrakturCommand.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;		
	}

    /**
     * Common math symbols item, the first in the third group.
     */
    private JMenuItem buildItem4935(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathCommonCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true); 
        
        if (mathCommonCommand != null) {
            menuItem = mathCommonCommand.createMenuItem("Стандартные символы");
            if (menuItem != null) {
                menuItem.addActionListener(mathCommonCommand);
                mathCommonCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }

    /**
     * Standard relational symbols item, second in the third group.
     */
    private JMenuItem buildItem4936(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathRelationalStandardCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        
        if (mathRelationalStandardCommand != null) {
            menuItem = mathRelationalStandardCommand.createMenuItem("Отношения");
            if (menuItem != null) {
                menuItem.addActionListener(mathRelationalStandardCommand);
                mathRelationalStandardCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }

    /**
     * Rounded relational symbols item, third in the third group.
     */
    private JMenuItem buildItem4937(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathRelationalRoundCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        
        if (mathRelationalRoundCommand != null) {
            menuItem = mathRelationalRoundCommand.createMenuItem("Скругленные отношения");
            if (menuItem != null) {
                menuItem.addActionListener(mathRelationalRoundCommand);
                mathRelationalRoundCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    /**
     * Operators item, fourth in the third group.
     */
    private JMenuItem buildItem4938(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathOperatorsCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        
        if (mathOperatorsCommand != null) {
            menuItem = mathOperatorsCommand.createMenuItem("Операторы");
            if (menuItem != null) {
                menuItem.addActionListener(mathOperatorsCommand);
                mathOperatorsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * Large operators item, fifth in the third group.
     */
    private JMenuItem buildItem4939(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathLargeOperatorsCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        
        if (mathLargeOperatorsCommand != null) {
            menuItem = mathLargeOperatorsCommand.createMenuItem("Большие операторы");
            if (menuItem != null) {
                menuItem.addActionListener(mathLargeOperatorsCommand);
                mathLargeOperatorsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * Negated symbols item, sixth in the third group.
     */
    private JMenuItem buildItem4940(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathNegatedCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        
        if (mathNegatedCommand != null) {
            menuItem = mathNegatedCommand.createMenuItem("Отрицания");
            if (menuItem != null) {
                menuItem.addActionListener(mathNegatedCommand);
                mathNegatedCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fenced symbols item, seventh in the third group.
     */
    private JMenuItem buildItem4941(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathFencedCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        
        if (mathFencedCommand != null) {
            menuItem = mathFencedCommand.createMenuItem("Скобки");
            if (menuItem != null) {
                menuItem.addActionListener(mathFencedCommand);
                mathFencedCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * Arrows item, eighth in the third group.
     */
    private JMenuItem buildItem4942(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathArrowsCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        
        if (mathArrowsCommand != null) {
            menuItem = mathArrowsCommand.createMenuItem("Стрелки");
            if (menuItem != null) {
                menuItem.addActionListener(mathArrowsCommand);
                mathArrowsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    /**
     * Constants and symbols item, ninth in the third group.
     */
    private JMenuItem buildItem4943(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathConstantsSymbolsCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        
        if (mathConstantsSymbolsCommand != null) {
            menuItem = mathConstantsSymbolsCommand.createMenuItem("Константы и символы");
            if (menuItem != null) {
                menuItem.addActionListener(mathConstantsSymbolsCommand);
                mathConstantsSymbolsCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    /**
     * Punctuation item, tenth in the third group.
     */
    private JMenuItem buildItem4944(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathPunctuationCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        
        if (mathPunctuationCommand != null) {
            menuItem = mathPunctuationCommand.createMenuItem("Пунктуация");
            if (menuItem != null) {
                menuItem.addActionListener(mathPunctuationCommand);
                mathPunctuationCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    /**
     * Miscellaneous symbols item, the last in the Show Palette submenu.
     */
    private JMenuItem buildItem4945(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand mathMiscellaneousCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        
        if (mathMiscellaneousCommand != null) {
            menuItem = mathMiscellaneousCommand.createMenuItem("Разное");
            if (menuItem != null) {
                menuItem.addActionListener(mathMiscellaneousCommand);
                mathMiscellaneousCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }   
    
    /**
     * Show-all palettes item. The label keeps the trailing space left after "(~S)" is cut off.
     */
    private JMenuItem buildItem4946(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand showAllPalettesCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true); 
        
        if (showAllPalettesCommand != null) {
            menuItem = showAllPalettesCommand.createMenuItem("Показать все палитры ");
            if (menuItem != null) {
                menuItem.addActionListener(showAllPalettesCommand);
                showAllPalettesCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * Show-default palettes item, added right after show-all.
     */
    private JMenuItem buildItem4947(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand showDefaultPalettesCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true); 
        
        if (showDefaultPalettesCommand != null) {
            menuItem = showDefaultPalettesCommand.createMenuItem("Показать палитры по умолчанию ");
            if (menuItem != null) {
                menuItem.addActionListener(showDefaultPalettesCommand);
                showDefaultPalettesCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * Expand-all palettes item, placed after the first separator of the Palettes submenu.
     */
    private JMenuItem buildItem4948(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand expandAllPalettesCommand = 
            WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true); 
        
        if (expandAllPalettesCommand != null) {
            menuItem = expandAllPalettesCommand.createMenuItem("Развернуть все палитры ");
            if (menuItem != null) {
                menuItem.addActionListener(expandAllPalettesCommand);
                expandAllPalettesCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }    
    
    /**
     * Collapse-all palettes item, placed just before the second separator.
     */
    private JMenuItem buildItem4949(JMenu menu) {
        JMenuItem menuItem = null;
        
        WmiCommand collapseAllPalettesCommand = 
            WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true); 
        
        if (collapseAllPalettesCommand != null) {
            menuItem = collapseAllPalettesCommand.createMenuItem("Свернуть все палитры ");
            if (menuItem != null) {
                menuItem.addActionListener(collapseAllPalettesCommand);
                collapseAllPalettesCommand.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }


    
    /**
     * Expand-docks item. The parameter is named parent, but the sequence of steps is the same as
     * in the other builders.
     */
    private JMenuItem buildItem4950(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Развернуть Dock ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // Tool tip copied literally from slot 1 of View.Palettes.ExpandAllDocks.
                menuItem.setToolTipText("Развернуть панель Dock");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Collapse-docks item, the last item of the Palettes submenu.
     */
    private JMenuItem buildItem4951(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Свернуть Dock ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Свернуть панель Dock");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Builds the Sections submenu with seven items and no separators, in this order: expand all,
     * collapse all, auto-expand, draw-button toggle, hide all arrows, show all arrows, section
     * ranges. ExpandSection and CollapseSection have no item here.
     */
    private void buildMenu486(JMenu baseMenu)
    {
        // The submenu sets its own text. buildMenu483 only creates and adds it.
        baseMenu.setText("Секции ");
        
        JMenuItem menuItem = null;
        
        menuItem = buildItem4952(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4953(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4954(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4955(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4956(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4957(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4958(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
    }
     
    
    /**
     * Expand-all-sections item, the first in the Sections submenu.
     */
    private JMenuItem buildItem4952(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Развернуть все секции ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Открытие всех секций в документе");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Collapse-all-sections item. Its tool tip differs in wording from the expand-all one.
     */
    private JMenuItem buildItem4953(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Свернуть все секции ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Свернуть все секции в документе");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Auto-expand item, third in the Sections submenu.
     */
    private JMenuItem buildItem4954(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Автооткрытие секций ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Включить или выключить автооткрытие секций");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Draw-button item. Its label has no tilde suffix, so no trailing space is added.
     */
    private JMenuItem buildItem4955(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.DrawButton", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Скрыть стрелку и оставить раскрытой");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Снять галочку, чтобы показать стрелки и границы  и разрешить открытие/закрытие");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Hide-all-arrows item.
     */
    private JMenuItem buildItem4956(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Скрыть все стрелки и оставить открытыми ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Скрыть все стрелки и границы и оставить открытыми");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Show-all-arrows item, the counterpart of buildItem4956.
     */
    private JMenuItem buildItem4957(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Показать все стрелки секций ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Показать все стрелки и границы и разрешить открытие/закрытие");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Section ranges item, the last in the Sections submenu.
     */
    private JMenuItem buildItem4958(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowSectionRanges", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Показать границы секции ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение границ секций");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Builds the Show/hide contents submenu: five component toggles, a separator, then group
     * boundaries, hidden table borders and annotation markers. The separator is added
     * unconditionally.
     */
    private void buildMenu487(JMenu baseMenu)
    {
        baseMenu.setText("Показать/скрыть содержимое ");
        
        JMenuItem menuItem = null;
        
        menuItem = buildItem4959(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4960(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4961(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4962(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4963(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        baseMenu.addSeparator();
     
        menuItem = buildItem4964(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4965(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
        menuItem = buildItem4966(baseMenu);
        if (menuItem != null)
        {
            baseMenu.add(menuItem);
        
        }
     
    }
     
    
    /**
     * Captions item, the first in the Show/hide contents submenu.
     */
    private JMenuItem buildItem4959(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Captions", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Подписи ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение подписей");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Spreadsheets item, second before the separator.
     */
    private JMenuItem buildItem4960(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Spreadsheets", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Электронные таблицы ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение электронных таблиц");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Input item, third before the separator.
     */
    private JMenuItem buildItem4961(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Input", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Ввод ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение ввода");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Output item, fourth before the separator.
     */
    private JMenuItem buildItem4962(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Output", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Вывод ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение вывода");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Graphics item, fifth and last before the separator.
     */
    private JMenuItem buildItem4963(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Graphics", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Графика ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение графики");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Group boundaries item, the first after the separator.
     */
    private JMenuItem buildItem4964(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.GroupBoundaries", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Границы выполняемой группы ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение границ выполняемой группы");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Hidden table borders item, second after the separator.
     */
    private JMenuItem buildItem4965(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.TableBorders", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Скрытые границы таблиц ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение скрытых границ таблиц");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }
     
    
    /**
     * Annotation markers item, the last in the Show/hide contents submenu.
     */
    private JMenuItem buildItem4966(JMenu parent)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.AnnotationMarkers", 
                                                          true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Маркеры аннотаций ");
            
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Переключить отображение маркеров аннотаций");
                
                command.addMenuListeners(parent, menuItem);
            }
        }
     
        return menuItem;
    }


    /**
     * Builds the Typesetting Rules Item.
     *
     * @param menu The parent Menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4967(JMenu menu)
    {
        // The typesetting rules proxy is fetched by the same exact name used in loadCommands. Its
        // tool tip is set literally below.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null)
        {
            item = command.createMenuItem("Правила набора... ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Включить парсинг и отображение правил набора");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Workbook Navigator Menu.
     *
     * @param menu The Workbook Navigator Menu.
     */
    private void buildMenu488(JMenu menu)
    {
        // Builds the Navigator submenu: show hidden content, numbering, then the explorer zoom
        // submenu. The zoom submenu is always added, while each item is added only when non-null.
        menu.setText("Навигатор Workbook ");

        // Get the loaded submenu items and add them.
        JMenuItem childItem = null;
        // Holds the nested explorer zoom submenu, created fresh on each call.
        JMenu childMenu = null;

        childItem = buildItem4968(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
        childItem = buildItem4969(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
        // The explorer zoom submenu goes last in the Navigator submenu.
        childMenu = new JMenu();
        buildMenu489(childMenu);
        menu.add(childMenu);
    }
    
    /**
     * Builds the Show Hidden Content Item
     *
     * @param menu The parent Menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4968(JMenu menu)
    {
    	JMenuItem item = null;
    	// Show hidden content item for the workbook explorer. Its tool tip is copied literally.
    	WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
    	if ((command != null))
    	{
    		item = command.createMenuItem("Показать скрытое содержимое ");
    		if(item != null)
    		{
    			item.addActionListener(command);
    			item.setToolTipText("Показать скрытое содержимое в Навигаторе");
    			command.addMenuListeners(menu, item);
        	}
    	}
        return item;
    }

    /**
     * Builds the Show Numbering Item.
     *
     * @param menu The parent Menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4969(JMenu menu)
    {
    	JMenuItem item = null;
    	// Numbering item, the second entry of the Navigator submenu.
    	WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
    	if ((command != null))
    	{
    		item = command.createMenuItem("Нумерация ");
        	if(item != null)
        	{
    			item.addActionListener(command);
    			item.setToolTipText("Показать нумерацию в Навигаторе");
    			command.addMenuListeners(menu,item);
        	}
    	}
        return item;
    }

    /**
     * Builds the Explorer Zoom Menu.
     *
     * @param menu The Explorer Zoom Menu.
     */
    private void buildMenu489(JMenu menu)
    {
		// The explorer zoom submenu holds three fixed levels, 100, 125 and 150 percent, with no
		// separator and no default or step items.
		menu.setText("Масштаб ");

		// Get the loaded submenu items and add them.
		JMenuItem childItem = null;

		childItem = buildItem4970(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

		childItem = buildItem4971(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}
        
        childItem = buildItem4972(menu);
        if (childItem != null)
        {
        	menu.add(childItem);
        }
    }

	/**
	 * Builds the 100% Zoom Item for the Explorer Menu
	 *
	 * @param menu The Explorer Menu.
	 * @return The new menu item.
	 */
	private JMenuItem buildItem4970(JMenu menu)
	{
		JMenuItem item = null;
		// Explorer zoom at 100 percent. It gets no tool tip or accelerator, matching its
		// resources, where slots 1 and 3 are null.
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
		if ((command != null))
		{
			item = command.createMenuItem("100%");
			if(item != null)
			{
				item.addActionListener(command);
				command.addMenuListeners(menu,item);
			}
		}
		return item;
	}

	/**
	 * Build the 125% Zoom Item for the Explorer Menu
	 *
	 * @param menu The Explorer Menu.
	 * @return The new menu item.
	 */
	private JMenuItem buildItem4971(JMenu menu)
	{
		JMenuItem item = null;
		// Explorer zoom at 125 percent.
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
		if ((command != null))
		{
			item = command.createMenuItem("125%");
			if(item != null)
			{
				item.addActionListener(command);
				command.addMenuListeners(menu,item);
			}
		}
		return item;
	}

	/**
	 * Build the 150% Zoom Item for the Explorer Menu
	 *
	 * @param menu The Explorer Menu.
	 * @return The new menu item.
	 */
	private JMenuItem buildItem4972(JMenu menu)
	{
		JMenuItem item = null;
		// Explorer zoom at 150 percent, the last item of the explorer zoom submenu.
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if ((command != null))
		{
			item = command.createMenuItem("150%");
			if(item != null)
			{
				item.addActionListener(command);
				command.addMenuListeners(menu,item);
			}
		}
		return item;
	}

    /**
     * Builds the Zoom Value Menu.
     *
     * @param menu The zoom value menu.
     */
    private void buildMenu490(JMenu menu)
    {
        // Builds the Zoom value submenu: default zoom, the seven fixed levels from 75 to 400
        // percent, a separator, then zoom in and zoom out.
        menu.setText("Значение масштаба ");

        // Get the loaded submenu items and add them.
        JMenuItem childItem = null;

        childItem = buildItem4973(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4974(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4975(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4976(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4977(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4978(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4979(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4980(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // Separates the fixed levels from the step commands. It is added even when the builders on
        // either side return null.
        menu.addSeparator();

        childItem = buildItem4981(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildItem4982(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
    }

    /**
     * Builds the Default Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4973(JMenu menu)
    {
        JMenuItem item = null;
        // Default zoom item, the first in the Zoom value submenu.
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null)
        {
            item = command.createMenuItem("По умолчанию ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб по умолчанию");
                // meta 0 is the first stroke of "meta 0, meta NUMPAD0" in the ZoomDefault
                // resources.
                item.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 75% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4974(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null)
        {
            item = command.createMenuItem("75%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 75%");
                // The digit grows by one per level: 75 percent is meta 1, 100 is meta 2, and so on
                // up to 400 at meta 7.
                item.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 100% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4975(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null)
        {
            item = command.createMenuItem("100%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 100%");
                // meta 2 for 100 percent.
                item.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 125% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4976(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null)
        {
            item = command.createMenuItem("125%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 125%");
                // meta 3 for 125 percent.
                item.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 150% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4977(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null)
        {
            item = command.createMenuItem("150%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 150%");
                // meta 4 for 150 percent.
                item.setAccelerator(KeyStroke.getKeyStroke("meta 4"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the 200% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4978(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null)
        {
            item = command.createMenuItem("200%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 200%");
                // meta 5 for 200 percent.
                item.setAccelerator(KeyStroke.getKeyStroke("meta 5"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds the 300% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4979(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null)
        {
            item = command.createMenuItem("300%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 300%");
                // meta 6 for 300 percent.
                item.setAccelerator(KeyStroke.getKeyStroke("meta 6"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds the 400% Zoom Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4980(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null)
        {
            item = command.createMenuItem("400%");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Масштаб 400%");
                // meta 7 for 400 percent.
                item.setAccelerator(KeyStroke.getKeyStroke("meta 7"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Zoom In Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4981(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null)
        {
            item = command.createMenuItem("Увеличить масштаб ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Увеличить масштаб");
                // The same single stroke is listed in the ZoomIn resources.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Zoom Out Item.
     *
     * @param menu The zoom value menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4982(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null)
        {
            item = command.createMenuItem("Уменьшить масштаб ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Уменьшить масштаб");
                // Only ctrl MINUS is set, the first of the two strokes in the ZoomOut resources.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Back Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4983(JMenu menu)
    {
        JMenuItem item = null;
        // Back item. buildMenu483 adds it first of the three history items, although Back is
        // registered last of the three.
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null)
        {
            item = command.createMenuItem("Назад ");

            if (item != null)
            {
                item.addActionListener(command);
                // Copied literally from slot 1 of the View.Back resources.
                item.setToolTipText("Перемещение назад к следующему документу в истории ссылок");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Home Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4984(JMenu menu)
    {
        JMenuItem item = null;
        // Home item, between Back and Forward in the View menu.
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null)
        {
            item = command.createMenuItem("Домой ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Открыть начальную страницу");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Forward Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4985(JMenu menu)
    {
        JMenuItem item = null;
        // Forward item, the last history item.
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null)
        {
            item = command.createMenuItem("Вперед ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Перемещение вперед к следующему документу в истории ссылок");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Expand Code Region Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4986(JMenu menu)
    {
        JMenuItem item = null;
        // Expand code region item, with no tool tip, matching its resources, where slot 1 is null.
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null)
        {
            item = command.createMenuItem("Развернуть область редактирования кода ");

            if (item != null)
            {
                item.addActionListener(command);
                // meta alt X is the single stroke in the ExpandCode resources.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Collapse Code Region Item.
     *
     * @param menu The parent menu.
     * @return The new menu item.
     */
    private JMenuItem buildItem4987(JMenu menu)
    {
        JMenuItem item = null;
        // Collapse code region item. It sets meta alt C below.
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null)
        {
            item = command.createMenuItem("Свернуть область редактирования кода ");

            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Full Screen Item
     *
     * @param menu The parent menu
     * @return The new Item
     */
    private JMenuItem buildItem4988(JMenu menu)
    {
    	JMenuItem item = null;
    	// Full screen item. Like every builder, it returns null when the proxy or the created item
    	// is absent.
    	WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
    	if ((command != null))
    	{
    		item = command.createMenuItem("Полноэкранный режим");
    		if(item != null)
    		{
    			item.addActionListener(command);
    			// meta ctrl F is the single stroke in the FullScreen resources.
    			item.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
    			command.addMenuListeners(menu, item);
        	}
    	}
        return item;
    }
}
