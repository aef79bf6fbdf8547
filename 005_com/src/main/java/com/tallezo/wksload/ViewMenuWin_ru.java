package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

/**
 * Handles construction of the 'View' menu category.
 * 
 */
public class ViewMenuWin_ru implements WmiMenuBuilder
{
	/**
	 * Builds the proxy for every View-menu command with its Russian texts, then sets texts on
	 * commands looked up by name. It always returns true, and a failure surfaces only as an
	 * exception. Auto-registration is off for the whole body and switched back on only in the last
	 * statement. Every proxy built here is followed by its own explicit registerCommand call.
	 */
	@Override
	public boolean loadCommands(){
		
		// The message names this file, so a progress trace shows which localized View builder ran.
		WmiWorksheet.progress("loadCommands in ViewMenuWin_ru.java");

		// Reused for every proxy. Each block must call setResources and registerCommand on it
		// before the next assignment replaces it.
		WmiCommand command = null;
		// Lookup table for the pass after loadShowPaletteCommands. A command taken from this map
		// is registered once its texts are set. A command fetched with WmiCommand.getCommandProxy
		// only has its texts replaced.
		HashMap<String,WmiCommand> commandMap = new HashMap<String, WmiCommand>();
	    // Must run before the first WmiCommandProxy is constructed, and setAutoRegister(true) at
	    // the end is its only counterpart. Nothing restores the setting if an exception escapes in
	    // between, so after a failed load auto-registration stays off.
	    WmiCommand.setAutoRegister(false);
	    // The same null goes to every proxy as the tenth constructor argument. The Russian texts
	    // reach each proxy through setResources.
	    String noResources = null;
	    // Constructor arguments in order: command class name, command name used for lookups, the
	    // group "Worksheet", an int, two booleans, two ints, the bundle name, noResources and
	    // true. Across this file only the class name, the command name, the first int, the first
	    // boolean and the third int vary. Nested command classes are written in Java's binary
	    // form, Outer$Inner, as here with WmiWorksheetViewTabCommand$NextTab.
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
            noResources,
            true
        );
        // Thirteen positional slots, read by position, so adding or dropping one entry shifts
        // every later value. As filled in this file: 0 is the menu label, 1 a longer description,
        // 2 a short lowercase name or null, and 3 the key strokes. Slots 5 and 6 hold further
        // action texts. Slot 7 is NONE, READ, WRITE or null, and slot 8 is TRUE, FALSE or null.
        // Slot 9 is always "default" and slots 10 to 12 are always null. Slot 3 here lists two
        // strokes separated by a comma: ctrl TAB or ctrl PAGE_DOWN.
        command.setResources(new String[]{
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
        null
        });
        // Called only after setResources, so the proxy already carries its texts when it is
        // registered.
        WmiCommand.registerCommand(command);
        
        // Mirror of NextTab: it adds shift to ctrl TAB and uses PAGE_UP where NextTab uses
        // PAGE_DOWN.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
		
		// From here the fourth argument is 1. ToolBar, ContextBar, StatusBar and Markers each
		// describe themselves as a display toggle, while the two tab commands above pass 0.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
	
        // Same arguments as ToolBar; only the class, the name and the texts differ.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Same arguments as ToolBar; only the class, the name and the texts differ.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Same arguments as ToolBar; only the class, the name and the texts differ.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Unlike the bars above, Label passes 2 as its third int. It sets WRITE in slot 7 and a
        // slot 5 text.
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
            noResources,
            true
        );
        // Slot 5 holds a separate "change display" text in addition to the label and description.
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
		
		// Passes 1 as the third int and READ in slot 7; ToggleAtomicVariables below does the same.
		// The label carries no (~…) suffix.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Same flags as HighlightTaskElements: 1 as the third int and READ in slot 7.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // The seven zoom presets take ctrl 1 to ctrl 7 in ascending order, each also bound to the
        // matching NUMPAD key. 1 is 75%, 2 is 100%, 3 is 125%, 4 is 150%, 5 is 200%, 6 is 300% and
        // 7 is 400%. ctrl 0 belongs to ZoomDefault. If a preset is added or removed, renumber the
        // digits of the ones after it.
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
                      noResources,
                      true
                  );
                  command.setResources(new String[]{
                  "75%",
                  "Масштаб 75%",
                  null,
                  "ctrl 1, ctrl NUMPAD1",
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
            noResources,
            true
        );
        command.setResources(new String[]{
        "100%",
        "Масштаб 100%",
        null,
        "ctrl 2, ctrl NUMPAD2",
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
            noResources,
            true
        );
        command.setResources(new String[]{
        "125%",
        "Масштаб 125%",
        null,
        "ctrl 3, ctrl NUMPAD3",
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
            noResources,
            true
        );
        // Zoom150 is the only preset with a slot 2 value, "zoom2"; the other presets leave slot 2
        // null.
        command.setResources(new String[]{
        "150%",
        "Масштаб 150%",
        "zoom2",
        "ctrl 4, ctrl NUMPAD4",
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
            noResources,
            true
        );
        command.setResources(new String[]{
        "200%",
        "Масштаб 200%",
        null,
        "ctrl 5, ctrl NUMPAD5",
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
            noResources,
            true
        );
        command.setResources(new String[]{
        "300%",
        "Масштаб 300%",
        null,
        "ctrl 6, ctrl NUMPAD6",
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
            noResources,
            true
        );
        command.setResources(new String[]{
        "400%",
        "Масштаб 400%",
        null,
        "ctrl 7, ctrl NUMPAD7",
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
        WmiCommand.registerCommand(command);
        
        // ZoomIn, ZoomOut and TypesettingRules pass 0 as the fourth argument, where the
        // fixed-percentage presets pass 1. ZoomIn answers to both alt PLUS and alt EQUALS.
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
                      noResources,
                      true
              );
        // Slot 2 names "zoomin", and the ZoomOut and ZoomDefault entries below use "zoomout" and
        // "zoomdef" in the same slot.
        command.setResources(new String[]{
        "Увеличить масштаб (~I)",
        "Увеличить масштаб",
        "zoomin",
        "alt PLUS, alt EQUALS",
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
        WmiCommand.registerCommand(command);

        // Only alt MINUS is bound here; the ZoomIn entry above has two strokes.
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
            noResources,
            true
        );
        command.setResources(new String[]{
        "Уменьшить масштаб (~O)",
        "Уменьшить масштаб",
        "zoomout",
        "alt MINUS",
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
        WmiCommand.registerCommand(command);

        // Passes 1 as the fourth argument like the presets, and takes ctrl 0 and NUMPAD0, below
        // the ctrl 1 to ctrl 7 range of the presets.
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
            noResources,
            true
        );
        command.setResources(new String[]{
        "По умолчанию (~D)",
        "Масштаб по умолчанию",
        "zoomdef",
        "ctrl 0, ctrl NUMPAD0",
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
        WmiCommand.registerCommand(command);

		// The label ends in "..." and slot 8 is "FALSE". No other command in this file sets FALSE
		// there.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
		
        // One of two commands here passing true as the first boolean; View.Home is the other. Both
        // also set "TRUE" in slot 8.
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
            noResources,
            true
        );
        // Slots 5 and 6 both carry text; slot 6 ends with an ellipsis character.
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Every display slot is null; only WRITE and "default" are set. The later pass sets the
        // same two values again for View.Sections.ExpandSection.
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
                      noResources,
                      true
                  );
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
                  null
                  });
                  WmiCommand.registerCommand(command);
        
        // Same layout as ExpandAllSections but with false as the first boolean and null in slot 8.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Like ExpandSection, this passes only WRITE and "default".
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
                        noResources,
                        true
                    );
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
            null
            });
            WmiCommand.registerCommand(command);

        // Passes 1 as the fourth argument. The label and the slot 1 text describe the unchecked
        // state, when the arrow and borders show.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Forward, Home and Back pass 0 for all three ints and NONE in slot 7. They carry the slot
        // 2 names "fwd", "home" and "back".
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
                        noResources,
                        true
                    );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // The second command with true as the first boolean and "TRUE" in slot 8.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Shares its arguments with Forward; only the class, the name and the texts differ.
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
            noResources,
            true
            );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Start of the ViewContents toggles. Each passes 1 as the fourth argument and 2 as the
        // third int, and sets WRITE in slot 7 and a "Показать/скрыть" text in slot 5.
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
                      noResources,
                      true
                  );
                  command.setResources(new String[]{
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
                  null
                  });
        WmiCommand.registerCommand(command);
        
        // Same arguments as Captions; nested in WmiWorksheetToggleComponentCommand.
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
                      noResources,
                      true
                  );
                  command.setResources(new String[]{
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
                  null
                  });
        WmiCommand.registerCommand(command);

        // Same arguments as Captions; nested in WmiWorksheetToggleComponentCommand.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Same arguments as Captions; nested in WmiWorksheetToggleComponentCommand.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Last of the toggles nested in WmiWorksheetToggleComponentCommand.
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
                      noResources,
                      true
                  );
                  command.setResources(new String[]{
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
                  null
                  });
        WmiCommand.registerCommand(command);
        
        // Nested in WmiWorksheetToggleContentCommand, not the component class above. It takes F9,
        // while ShowSectionRanges further down takes shift F9.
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
                        noResources,
                        true
                    );
        command.setResources(new String[]{
        "Границы выполняемой группы (~B)",
        "Переключить отображение границ выполняемой группы",
        null,
        "F9",
        null,
        "Показать/скрыть границы выполняемой группы",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(command);

        // Table borders and annotation markers are nested in WmiWorksheetToggleMarkerCommand. A
        // rename must keep the outer class part of the binary name.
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
                      noResources,
                      true
                  );
                  command.setResources(new String[]{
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
                  null
                  });
        WmiCommand.registerCommand(command);

        // Same arguments as TableBorders.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Palette commands from here to the favorites pass 0 for the fourth argument and all ints,
        // and NONE in slot 7.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
		
        WmiCommand.registerCommand(command);

		
        // Same arguments as RemovePalette.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        // Same arguments as RemovePalette.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Single-palette expand and collapse are nested in WmiSetPaletteExpandedStateCommand. The
        // all-palettes pair below comes from WmiSetPalettesExpandedStateCommand, a different class
        // with a plural name.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Same arguments as ExpandPalette.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Same arguments as ExpandPalette.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Same arguments as ExpandPalette.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Dock expand and collapse are nested in WmiSetDockExpandedStateCommand. Their labels keep
        // the word Dock untranslated.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Same arguments as ExpandAllDocks.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Favorites Add and Remove pass 1 as the third int, and their slot 7 is null rather than
        // NONE.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Same arguments as Favorites.Add.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
       WmiCommand.registerCommand(command);
		
       // Workbook explorer commands pass 1 as the fourth argument, 0 for the ints and NONE in slot
       // 7.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
		
        // Same arguments as ShowHiddenContent.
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
                noResources,
                true
            );
            command.setResources(new String[]{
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
            null
            });
            WmiCommand.registerCommand(command);
		
        // Five explorer modes, all nested in WmiWorkbookExplorerSwitchModeCommand, with identical
        // arguments and only a label each.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Same arguments as Mode.Browser.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Same arguments as Mode.Browser.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Same arguments as Mode.Browser.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Same arguments as Mode.Browser.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
		
        // Explorer zoom stops at 100, 125 and 150 with no key strokes. They are separate from the
        // worksheet presets and do not use the ctrl digits.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Same arguments as the explorer's Zoom100.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Same arguments as the explorer's Zoom100.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Passes 1 as the fourth argument; Slides below passes 0. Both fill slots 5 and 6.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
                
        // Takes F11. The later pass for View.Slides sets these same texts again, so edit both
        // arrays together.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
        "Слайдшоу (~D)",
        "Смотреть в режиме слайдшоу",
        null,
        "F11",
        null,
        "Слайдшоу",
        "Просмотр документа в режиме слайдшоу…",
        "NONE",
        null,
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(command);

        // Takes shift F9, beside F9 on GroupBoundaries; it is nested in the same
        // WmiWorksheetToggleContentCommand.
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
            noResources,
            true
        );
        command.setResources(new String[]{
        "Показать границы секции (~B)",
        "Переключить отображение границ секций",
        null,
        "shift F9",
        null,
        "Показать/скрыть границы секций",
        null,
        "WRITE",
        null,
        "default",
        null,
        null,
        null
        });
        WmiCommand.registerCommand(command);
		
        // Same arguments as ShowSectionRanges, without a key stroke.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
		
        // Hide-all and show-all pass 0 as the fourth argument. Show-all is nested inside
        // WmiWorksheetViewHideAllSectionButtons.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Same arguments as HideAllButtons.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);
        
        // Takes alt X. The later pass for View.ExpandCode repeats these texts, so keep both arrays
        // the same.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
        "Развернуть область редактирования кода (~X)",
        null,
        null,
        "alt X",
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
        WmiCommand.registerCommand(command);

        // Takes alt C, next to alt X on ExpandCode.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
        "Свернуть область редактирования кода (~R)",
        null,
        null,
        "alt C",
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
        WmiCommand.registerCommand(command);

        // Passes 1 as the fourth argument, with no key stroke or description.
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
            noResources,
            true
        );
        command.setResources(new String[]{
        "Полноэкранный режим",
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
        WmiCommand.registerCommand(command);

        // Passes 1 as the third int and null in slot 7, like the favorites commands.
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
            noResources,
            true
        );
        command.setResources(new String[]{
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
        null
        });
        WmiCommand.registerCommand(command);

        // Same as ContextPanel except for 0 as the fourth argument.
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
                      noResources,
                      true
              );
        command.setResources(new String[]{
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
        null
        });
                  WmiCommand.registerCommand(command);

         // Runs while auto-registration is still off. The ShowPalette lookups below come after
         // this call and see only the proxies that exist at that point. Moving them above it
         // changes what they find.
         WmiShowPaletteCommand.loadShowPaletteCommands();

        // Localize commands defined elsewhere; those found only as existing proxies are not registered again.
        command = commandMap.get("View.Open.ContextPanel\t\t\tView.ContextBar");
        // registerCommand starts true and is cleared when the map lookup returns null. The same
        // flag is reset to true before every later lookup, so no block inherits the result of the
        // one before it.
        boolean registerCommand = true;
        if (command == null) {
                registerCommand = false;
                // The name is passed exactly as written, tab characters included, so it matches
                // only a proxy known under that whole string.
                command = WmiCommand.getCommandProxy("View.Open.ContextPanel\t\t\tView.ContextBar");
        }
        
        // A name that resolves to no proxy is skipped without error and nothing is created for it.
        // Each later block follows the same rule.
        if(command != null){
                // Every display slot is null here; only slot 9 carries "default".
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        // Each palette block repeats one pattern. It looks in commandMap, falls back to
        // getCommandProxy, puts the Russian palette name in slot 0 and "default" in slot 9, and
        // registers only map hits. A new palette needs its own block under its exact command name.
        command = commandMap.get("View.Palettes.ShowPalette.Expression");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.Calculus");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.Trigonometry");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.StudentRandomVariables");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.GroupConstructors");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.Matrix");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.Layout");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.Component");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.Handwriting");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.UnitsByDimensionality");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsByDimensionality");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        // The Alpha* blocks from here through AlphaFraktur cover the alphabet palettes, one name
        // each.
        command = commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.AlphaDiacritical");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.AlphaGreek");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }        
        
        command = commandMap.get("View.Palettes.ShowPalette.AlphaCyrillic");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        } 
        
        command = commandMap.get("View.Palettes.ShowPalette.AlphaScript");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }         
        
        command = commandMap.get("View.Palettes.ShowPalette.AlphaOpenFace");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        } 
        
        command = commandMap.get("View.Palettes.ShowPalette.AlphaFraktur");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        } 
        
        // The Math* blocks from here through MathMiscellaneous follow the same pattern, with the
        // palette name as the only text.
        command = commandMap.get("View.Palettes.ShowPalette.MathCommon");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.MathRelationalStandard");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.MathRelationalRound");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        } 
        
        command = commandMap.get("View.Palettes.ShowPalette.MathOperators");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        } 
        
        command = commandMap.get("View.Palettes.ShowPalette.MathLargeOperators");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        } 
        
        command = commandMap.get("View.Palettes.ShowPalette.MathNegated");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        } 
        
        command = commandMap.get("View.Palettes.ShowPalette.MathFenced");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        } 
        
        command = commandMap.get("View.Palettes.ShowPalette.MathArrows");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        } 
        
        command = commandMap.get("View.Palettes.ShowPalette.MathPunctuation");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.MathMiscellaneous");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.Accents");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.Favorites");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        command = commandMap.get("View.Palettes.ShowPalette.VariableManager");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        
        command = commandMap.get("View.Palettes.ShowPalette.ENBVariableManager");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
        
        // Another tab-joined name, looked up whole; the zoom commands it mentions are not found
        // through it individually.
        command = commandMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }

        // Tab-joined name looked up whole. Only slot 9 is set.
        command = commandMap.get("View.Sections.DrawButton\t\tView.Assignment");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Sections.DrawButton\t\tView.Assignment");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
                
                // Repeats the texts given when View.Slides was created above. This call runs
                // later, so edit both arrays together.
                command = commandMap.get("View.Slides");
                registerCommand = true;
                if (command == null) {
                   registerCommand = false;
                    command = WmiCommand.getCommandProxy("View.Slides");
                }
                
                if(command != null){
                        command.setResources(new String[]{
                        "Слайдшоу (~D)",
                        "Смотреть в режиме слайдшоу",
                        null,
                        "F11",
                        null,
                        "Слайдшоу",
                        "Просмотр документа в режиме слайдшоу…",
                        "NONE",
                        null,
                        "default",
                        null,
                        null,
                        null
                        });

                    if (registerCommand == true) {
                        WmiCommand.registerCommand (command);
                    }
                }
                
                // Repeats the WRITE and "default" values given when ExpandSection was created
                // above.
                command = commandMap.get("View.Sections.ExpandSection");
                registerCommand = true;
                if (command == null) {
                    registerCommand = false;
                    command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
                }
                
                if(command != null){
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
                        null
                        });

                    if (registerCommand == true) {
                        WmiCommand.registerCommand (command);
                    }
                }
                
                // No proxy of this name is created in this file. The block takes effect only if
                // one exists by now.
                command = commandMap.get("View.ShowRegionRanges");
                registerCommand = true;
                if (command == null) {
                    registerCommand = false;
                    command = WmiCommand.getCommandProxy("View.ShowRegionRanges");
                }
                
                if(command != null){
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
                        null
                        });

                    if (registerCommand == true) {
                        WmiCommand.registerCommand (command);
                    }
                }
                
                // Repeats the label and alt X given when ExpandCode was created above.
                command = commandMap.get("View.ExpandCode");
                registerCommand = true;
                if (command == null) {
                    registerCommand = false;
                    command = WmiCommand.getCommandProxy("View.ExpandCode");
                }
        
                if(command != null){
                        command.setResources(new String[]{
                            "Развернуть область редактирования кода (~X)",
                        null,
                        null,
                        "alt X",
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
            
                    if (registerCommand == true) {
                        WmiCommand.registerCommand (command);
                    }
               }

        // Tab-joined name spanning a View and a File command, looked up as one string.
        command = commandMap.get("View.CollapseCode\t\t\t\tFile.NextTab");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
        }
        
        if(command != null){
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
                null
                });
            
                if (registerCommand == true) {
                    WmiCommand.registerCommand (command);
                }
        }
                
                // A File.* name handled in the View builder. It gets only "default" in slot 9,
                // like the other lookup-only entries.
                command = commandMap.get("File.PreviousTab");
                registerCommand = true;
                if (command == null) {
                        registerCommand = false;
                        command = WmiCommand.getCommandProxy("File.PreviousTab");
                }
                
                if(command != null){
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
                        null
                        });
                    
                        if (registerCommand == true) {
                            WmiCommand.registerCommand (command);
                        }
                }
        
        // Turns auto-registration back on for whatever runs after this builder, so it must stay
        // below the last registerCommand call. It is reached only when every step above returned
        // normally.
        WmiCommand.setAutoRegister(true);
        // Always true; no path in this method returns false.
        return true;	
    }
}
