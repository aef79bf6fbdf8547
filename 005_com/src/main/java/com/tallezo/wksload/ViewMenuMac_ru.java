package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

/**
 * Builds the View menu commands: registers the command proxies and then sets
 * their localized resources, including palette entries that are looked up by name.
 */
public class ViewMenuMac_ru implements WmiMenuBuilder{

    /**
     * Builds every View command in two phases. First each proxy is created, given its resources
     * and registered explicitly. Then resources are applied to proxies that are looked up by name.
     * The method returns true on every path that reaches its end; no path returns false.
     */
    @Override
	public boolean loadCommands()
    {
        // The progress text names this class as a string literal, so renaming the class or file
        // does not update the message.
        WmiWorksheet.progress("loadCommands in ViewMenuMac_ru.java");
        // One variable is reused for every block. Each new proxy replaces the previous reference
        // as soon as it is registered, so later code reaches earlier proxies only through
        // WmiCommand lookups by name.
        WmiCommand command = null;
        // The map starts empty and this method only reads from it. Nothing in this method calls
        // put, so every get in the second phase returns null.
        HashMap<String, WmiCommand> commandMap = new HashMap<>();
        // Auto-registration is off from here on, so a proxy created below is registered only by
        // its explicit registerCommand call. It is switched back on only at the last step before
        // return. An exception thrown anywhere in between leaves it off.
        WmiCommand.setAutoRegister(false);
        
            // Every constructor in this file follows the same positional pattern. It takes the
            // implementing class as a string, the command name, "Worksheet", an int, two booleans,
            // two ints, the View resource bundle path, null and true. Nested classes are given in
            // binary form, Outer$Inner, as in WmiWorksheetViewTabCommand$NextTab. The class is
            // named only in a string, so the compiler does not catch a rename or a typo.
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

            // Every resource array in this file is positional and holds 13 slots. The trailing
            // comma after the last null is legal Java and does not add a fourteenth element. Slot
            // 0 holds the label, slot 3 the key strokes, slot 7 "NONE", "READ", "WRITE" or null,
            // and slot 9 holds "default" in every array. Adding or dropping one element shifts
            // every later value into the wrong slot.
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

            // Registration is explicit because auto-registration is off. If this call is left out,
            // the proxy is built and configured but never registered by this method.
            WmiCommand.registerCommand(command);
        
            // This is the mirror of NextTab. Its key strings add shift to ctrl TAB and use PAGE_UP
            // in place of PAGE_DOWN, so the two commands bind disjoint keys.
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

            // Slot 3 holds two bindings separated by a comma, "ctrl shift TAB" and "ctrl PAGE_UP".
            // Either key stroke is listed for the same command.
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
        
            // The bar and marker toggles from here through View.Markers pass 1 as the fourth
            // argument, where the tab commands above pass 0. All of them pass 0 as the seventh
            // argument and put "NONE" in slot 7.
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

            // Slot 1 is filled from this command on. The tab commands above leave it null.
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
        
            // The seventh argument is 2 here and slot 7 is "WRITE". Across this file the seventh
            // argument and slot 7 pair up as 0 with "NONE", 1 with "READ" and 2 with "WRITE". The
            // exceptions are a few commands further down that pass 1 and leave slot 7 null.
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

            // Slot 5 carries a third text besides the label and description. Here it is "Изменить
            // отображение обозначений".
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
        
            // This is one of two commands in the file that pass 1 as the seventh argument together
            // with "READ" in slot 7; the other is ToggleAtomicVariables just below.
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

            // Slot 3 is null, so no key stroke is listed for this command.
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
        
            // The fixed zoom levels 75, 100, 125, 150, 200, 300 and 400 are bound in order to meta
            // 1 through meta 7, each with the matching NUMPAD digit. The default zoom takes meta
            // 0. For example, Zoom150 is the fourth level and takes "meta 4, meta NUMPAD4". Digits
            // 8 and 9 are the only meta digits left unused by this file.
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

            // Only the key string in slot 3 and the percentage text differ between the fixed zoom
            // levels. Every other slot is the same across them.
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

            // Of the fixed levels, only 150% has an icon name in slot 2, "zoom2". The others leave
            // slot 2 null.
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
        
            // ZoomIn and ZoomOut pass 0 as the fourth argument, where the fixed levels and
            // ZoomDefault pass 1. All of them pass 2 as the seventh argument, matching "WRITE".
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

            // ZoomIn, ZoomOut and ZoomDefault carry icon names in slot 2: "zoomin", "zoomout" and
            // "zoomdef". ZoomIn has a single binding, "ctrl shift EQUALS".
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

            // ZoomOut lists two bindings, with and without shift. This lets both forms of the
            // minus key stroke reach the same command.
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

            // ZoomDefault takes "meta 0, meta NUMPAD0". This is the low end of the meta-digit run
            // that the fixed levels continue from 1 to 7.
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
        
            // The fifth argument is false here and slot 8 is "FALSE". The fifth argument and slot
            // 8 go together in this file: ExpandAllSections and Home pass true with "TRUE", and
            // the rest pass false with slot 8 null.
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

            // This is the only array in the file with "FALSE" in slot 8.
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
        
            // This is one of two constructors in the file with true as the fifth argument;
            // View.Home is the other. Its array puts "TRUE" in slot 8 to match.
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

            // Slots 5 and 6 carry two more texts besides the label and description. Slot 6 ends
            // with an ellipsis character.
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
        
            // This command gets no label, description or key stroke. Only slot 7 ("WRITE") and
            // slot 9 are set. The same array is applied again to View.Sections.ExpandSection in
            // the second phase.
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

            // Slots 0 to 6 are all null. The command is still registered and can be reached by
            // name.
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
        
            // The fifth argument is false here, unlike ExpandAllSections. Slot 8 is therefore null
            // rather than "TRUE".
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
        
            // This command is set up the same way as ExpandSection: no texts, only "WRITE" in slot
            // 7 and "default" in slot 9. It is not revisited in the second phase.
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
        
            // This is a section toggle. It passes 1 as the fourth argument and 2 as the seventh,
            // and its array has "WRITE" in slot 7.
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

            // Slot 5 holds a short action text, "Показать/скрыть стрелку секции", besides the
            // label and the longer description. The description string contains two spaces in a
            // row, which are kept as written.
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
        
            // The history commands Forward and Back, and Home between them, pass 0 as the seventh
            // argument and put "NONE" in slot 7. Each has an icon name in slot 2: "fwd", "home"
            // and "back".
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

            // Slot 6 is set here and slot 5 is left null. Other commands fill slot 5 and leave
            // slot 6 null, so the two slots are independent.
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
        
            // The fifth argument is true here and slot 8 of the array below is "TRUE". This is the
            // same pairing as ExpandAllSections.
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
        
            // The ViewContents toggles from here through AnnotationMarkers share the same shape.
            // Each passes 1 and 2 as the ints, and its array sets slots 0, 1 and 5, with "WRITE"
            // in slot 7.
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

            // Slot 5 carries a "Показать/скрыть" text for each of these toggles. Slot 6 stays
            // null.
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
            // GroupBoundaries, while the nested class name is WmiWorksheetToggleRangesCommand.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommand",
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
        
            // TableBorders and AnnotationMarkers come from WmiWorksheetToggleMarkerCommand. Their
            // settings still match the other ViewContents toggles.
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
        
            // The palette commands from here through CollapseAllDocks all pass 0 for every int and
            // use "NONE" in slot 7. Most of them set only the label.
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

            // The label and description keep "Dock" in Latin letters. Both texts are used exactly
            // as given.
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
        
            // The seventh argument is 1 here, but slot 7 of the array is null rather than "READ".
            // The Favorites commands and the two ContextPanel commands are the only places in the
            // file where the pairing does not hold.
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

            // Slots 7 and 8 are both null. Only slot 0 and slot 9 are set.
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
        
            // The Workbook Explorer commands pass 1 as the fourth argument and 0 as the seventh,
            // with "NONE" in slot 7. None of them has a key stroke.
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
        
            // The mode commands Browser, Developer, AllWorkbooks, Hidden and NoFilters differ only
            // in the nested class, the name and the label. Everything else is the same.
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

            // The label for Mode.Hidden is close to the ShowHiddenContent label above but lacks
            // the "(~H)" suffix. The two are separate commands under different names.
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
        
            // These zoom levels are named under View.WorkbookExplorer.Zoom. They do not collide
            // with View.ZoomFactor.Zoom100 and the others above. They list no key strokes, so the
            // meta digits stay with the worksheet zoom.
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
        
            // The fourth argument is 1 and the seventh is 0, with "NONE" in slot 7. Slots 5 and 6
            // are both filled.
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
        
            // The resources set here are applied to View.Slides again in the second phase with the
            // same 13 values. The later call runs last, so both arrays need to change together.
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

            // Slot 3 binds "meta F11". No other command in this file uses F11.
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
        
            // This toggle comes from WmiWorksheetToggleContentCommand like GroupBoundaries. It
            // passes 1 and 2 with "WRITE", matching the other section toggles.
            command = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommand",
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
        
            // HideAllButtons and ShowAllButtons pass 0 as the fourth argument and 2 as the
            // seventh. ShowAllButtons is a class nested inside
            // WmiWorksheetViewHideAllSectionButtons, hence the $ in its name.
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
        
            // This array is applied to View.ExpandCode again in the second phase with identical
            // values. The later call runs last, so both need to change together.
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

            // "meta alt X" here and "meta alt C" for CollapseCode share the meta alt modifiers and
            // differ only in the letter.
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
        
            // FullScreen binds "meta ctrl F". It passes 1 as the fourth argument, unlike the
            // code-area commands just above.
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
        
            // The seventh argument is 1 while slot 7 is null. This is the same exception to the
            // int/slot pairing as the Favorites commands.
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
        
            // This is the last proxy this method creates itself. Everything after the palette load
            // only updates proxies found by name.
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
         
            // This call has to stay before the lookups below. No View.Palettes.ShowPalette proxy
            // is created earlier in this method, so the lookups can find those names only if they
            // exist by the time this returns.
            WmiShowPaletteCommand.loadShowPaletteCommands();
            
        // Commands missing from commandMap are taken from the existing proxies;
        // those only get their resources updated and are not registered again.
        command = commandMap.get("View.Open.ContextPanel\t\t\tView.ContextBar");
        // The flag is reset to true at the start of every block. A false left over from the
        // previous block must not decide registration for the next one.
        boolean doRegister = true; 
        // Because commandMap is empty, this branch is taken in every block of this method.
        if(command == null)
        {
            // The lookup uses the exact string, tab characters included.
            command = WmiCommand.getCommandProxy("View.Open.ContextPanel\t\t\tView.ContextBar");
            doRegister = false;
        }
        
         // If neither the map nor the proxy lookup yields a command, the block is skipped with no
         // error and no resources are set.
         if(command != null)
        {
            // Only slot 9 is given a value here. Every other slot is passed as null.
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
            // The flag is false whenever the command came from getCommandProxy. In this method
            // that is the only source, so this registerCommand is never reached.
            if(doRegister == true)
                WmiCommand.registerCommand(command);
        }
        // The palette blocks from here through ENBVariableManager each set only slot 0, the
        // palette's display name, and slot 9.
        command = commandMap.get("View.Palettes.ShowPalette.Expression");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            doRegister = false;
        }
        
         if(command != null)
        {
            // Slot 7 is null in every palette array, so these entries carry none of the "NONE",
            // "READ" or "WRITE" values.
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
        // The two AlphaRomanExtended names differ only in their last word, Upper and Lower. Each
        // maps to its own label.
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
        // The display names for Accents and AlphaDiacritical are two different strings. The names
        // are looked up independently.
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
        // The palette named Favorites is distinct from the View.Palettes.Favorites.Add and Remove
        // commands registered above. It is looked up under its own ShowPalette name.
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
        // ENBVariableManager and VariableManager are separate names with separate labels. A rename
        // of either must be matched in this lookup string.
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
        // This key joins three ZoomFactor names with tab characters. It is looked up exactly as
        // written and is not the same string as any single View.ZoomFactor name registered above.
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
        // This key, with its tab characters, is taken exactly as written. It does not equal
        // View.Sections.DrawButton or View.Assignment alone.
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
        // View.Slides was registered in the first phase with this same array, so this call writes
        // the same 13 values again. If the two arrays ever differ, this later call is the one
        // applied last.
        command = commandMap.get("View.Slides");
        doRegister = true; 
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("View.Slides");
            doRegister = false;
        }
        
         if(command != null)
        {
            // These values have to stay identical to the array at the View.Slides registration
            // above, or the two calls will disagree.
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
        // View.Sections.ExpandSection gets the same array here as at its registration: only
        // "WRITE" in slot 7 and "default" in slot 9.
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
        // No proxy named View.ShowRegionRanges is created in this method. This block changes
        // anything only if such a proxy already exists when it runs.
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
        // View.ExpandCode is given the same label and "meta alt X" binding as at its registration.
        // Both arrays must change together.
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
        // This key joins View.CollapseCode and File.NextTab with tab characters. It is looked up
        // exactly as written.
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
        // File.PreviousTab is not created in this method. The block takes effect only if a proxy
        // under that name already exists.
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
        // This must stay after every registerCommand call above, because proxies built while the
        // flag is on would no longer depend on the explicit calls. Reaching this line is the only
        // way the flag is restored.
        WmiCommand.setAutoRegister(true); 
        // The result does not depend on how many lookups above found a command. It is true even if
        // every block in the second phase was skipped.
        return true;
    }
}
