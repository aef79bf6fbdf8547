/*
 * Registers the commands behind a Russian-language View menu and then assembles that menu from
 * them with Swing. loadCommands runs first. With WmiCommand auto-registration switched off, it
 * builds one WmiCommandProxy per key from a class name given as a string, fills a thirteen-slot
 * resource array and registers the proxy. It then calls
 * WmiShowPaletteCommand.loadShowPaletteCommands, relabels a further list of proxies fetched by
 * key, and switches auto-registration back on. buildMenu then walks a fixed tree of private
 * builders; each one fetches a proxy by key, asks it for a JMenuItem, makes the proxy the item's
 * action listener and sets text, mnemonic, tooltip and accelerator. The two halves share no fields
 * and meet only through the key strings, so a key renamed in one half must be renamed in the other
 * or its item is silently left out.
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
 * Handles construction of the 'View' menu category.
 * 
 */
public class ViewMenuWin_ru implements WmiMenuBuilder
{
	/**
	 * Creates, labels and registers every View command, then relabels more proxies looked up by
	 * key, and returns true unconditionally; the method has no failure result of its own. Every
	 * command follows one order: construct the proxy, call setResources with thirteen slots, then
	 * call registerCommand. In the arrays, slot 0 is the label with '~' before its mnemonic
	 * letter, slot 1 matches the tooltip the builders set, slot 3 lists keystrokes separated by
	 * commas, and slot 9 is "default" in every array in the method.
	 */
	@Override
	public boolean loadCommands(){
		
		// Passes a message naming this method and file to WmiWorksheet.progress before the first
		// proxy is built.
		WmiWorksheet.progress("loadCommands in ViewMenuWin_ru.java");

		// Holds one proxy at a time. Each proxy is labeled and registered before the next
		// construction overwrites the variable, so the setResources and registerCommand calls must
		// stay between one assignment and the next or they act on the wrong command.
		WmiCommand command = null;
		// Read first by every relabeling block at the end of the method; a null result there sends
		// the block to WmiCommand.getCommandProxy and clears its registration flag.
		HashMap<String,WmiCommand> commandMap = new HashMap<String, WmiCommand>();
	    // Switched off before the first proxy exists and switched on again only after the last
	    // relabel, so every proxy built in this method is handed to registerCommand explicitly
	    // while the setting is off.
	    WmiCommand.setAutoRegister(false);
	    // Passed as the tenth constructor argument of every proxy in this method and never
	    // reassigned, so that argument is null for all of them.
	    String noResources = null;
	    // The target class is named by a string, with '$' separating a nested class from its outer
	    // class, so the compiler cannot check it and the spelling must match the class exactly.
	    // All proxies here share the group "Worksheet", the resource bundle path, noResources and
	    // a final true; only the class name, the key and the five values between them vary from
	    // entry to entry.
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
        // The '~N' marks the mnemonic letter; buildItem3952 writes it as '(N)' and sets mnemonic
        // 'N'. Slot 3 names ctrl TAB and ctrl PAGE_DOWN, but the menu item installs only ctrl TAB.
        // Slot 7 is "NONE", which every entry in this method pairs with 0 in the seventh
        // constructor argument.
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
        // Registered only after its resources are set; every command below keeps the same
        // construct, label, register order.
        WmiCommand.registerCommand(command);
        
        // Same constructor values as View.NextTab: first int 0, both booleans false, both later
        // ints 0. Only the nested class name after '$' and the key differ.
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
        // buildItem3953 turns '~V' into mnemonic 'V' and installs ctrl shift TAB, the first of the
        // two keystrokes listed; ctrl PAGE_UP is not set on the menu item.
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
		
		// The first int argument becomes 1 here. In this method every entry whose slot 1 text
		// starts with 'Переключить' has 1 there, as do the fixed zoom factors, ZoomDefault and the
		// navigator options, modes and zoom levels. Tab and history navigation, the palette
		// commands and the section expand and collapse actions have 0 there.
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
        // Slot 1 is the same string buildItem3955 sets as the tooltip; slot 3 is null, and the
        // builder sets no accelerator either.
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
	
        // Same constructor values as View.ToolBar. Its label text also heads View.ContextPanel
        // further down, there without the '~C'. In the menu, buildItem3956 shows 'Контекстное меню
        // (C)' and buildItem3954 shows the bare text, so the two items differ on screen only by
        // that suffix.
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
        
        // Same shape as the toolbar and context bar toggles; its '~S' becomes the mnemonic 'S' in
        // buildItem3957.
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
        
        // Last of the four bar-style toggles sharing 1, false, false, 0, 0. The '~M' becomes the
        // mnemonic 'M' in buildItem3958, which buildMenu395 places just before the task-elements
        // item.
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

        // The seventh argument is 2 here and slot 7 is "WRITE"; every entry in this method with 2
        // there carries "WRITE", and no entry with another value does. View.Label is registered,
        // but no builder in this class places it on a menu.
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
        // Slot 5 is filled for the first time, with a phrase distinct from the slot 1 tooltip; no
        // builder in this class passes slot 5 text to the menu item.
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
		
		// The 1 in the seventh argument pairs with "READ" in slot 7; this entry and
		// View.ToggleAtomicVariables are the only READ entries in the method. The label has no
		// '~', and buildItem3959 sets no mnemonic.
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

        // Shares every constructor value with View.HighlightTaskElements; unlike that entry, the
        // label carries '~L', which buildItem3960 uses as mnemonic 'L'.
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

        // First of seven fixed worksheet zoom factors: 75, 100, 125, 150, 200, 300 and 400
        // percent. Each is a nested class of WmiWorksheetZoomCommand with 1, false, false, 2, 0.
        // Their slot 3 binds them in order to ctrl 1 through ctrl 7, each with the matching keypad
        // digit as a second keystroke; ZoomDefault further down takes ctrl 0.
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
                  // The bare '75%' label has no '~', so buildItem4024 sets an accelerator but no
                  // mnemonic; it installs ctrl 1 and not ctrl NUMPAD1.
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
        
        // Second fixed factor, bound to ctrl 2 and ctrl NUMPAD2; buildItem4025 installs ctrl 2
        // only.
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
        
        // Third fixed factor, ctrl 3 and ctrl NUMPAD3; buildItem4026 installs ctrl 3 only.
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
        
        // Fourth fixed factor, ctrl 4 and ctrl NUMPAD4; buildItem4027 installs ctrl 4 only.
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
        // Slot 2 is "zoom2" for this factor alone; the other fixed factors leave slot 2 null.
        // Elsewhere in the method slot 2 carries short names such as "zoomin", "zoomout",
        // "zoomdef", "fwd", "home" and "back".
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
        
        // Fifth fixed factor, ctrl 5 and ctrl NUMPAD5; buildItem4028 installs ctrl 5.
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
        
        // Sixth fixed factor, ctrl 6 and ctrl NUMPAD6; buildItem4029 installs ctrl 6.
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
        
        // Last fixed factor, ctrl 7 and ctrl NUMPAD7; buildItem4030 installs ctrl 7, and
        // buildMenu402 follows it with a separator.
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
        
        // The step commands ZoomIn and ZoomOut take 0 in the first int argument, where the fixed
        // factors and ZoomDefault take 1, but they keep 2 and "WRITE" like the factors.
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
        // Two keystrokes are listed, alt PLUS and alt EQUALS; buildItem4031 installs only alt
        // PLUS, and '~I' becomes its mnemonic.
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
        // A single keystroke, alt MINUS, so buildItem4032 installs everything declared here; '~O'
        // becomes its mnemonic.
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

        // Back to 1 in the first int argument like the fixed factors. With ctrl 0 here, the digit
        // keys 0 to 7 cover the default and the seven factors.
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
        // Registered after the fixed factors, yet buildMenu402 places it first; menu position
        // comes from builder order, not registration order. The '~D' gives buildItem4023 the
        // mnemonic 'D'.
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

		// Takes 0 in the first int argument with 2 and "WRITE". Slot 8 is "FALSE"; this is one of
		// only three commands built in this method with slot 8 set.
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
        // The '...' is kept in buildItem4017's text 'Правила набора... (Y)', and '~Y' becomes
        // mnemonic 'Y' there.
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
		
        // The first boolean is true here, and elsewhere in the method only View.Home has true
        // there; both of them carry "TRUE" in slot 8, while TypesettingRules, with false, carries
        // "FALSE".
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
        // Slots 5 and 6 are both set, and slot 6 ends with '…'. Slot 1 matches buildItem4002's
        // tooltip, and '~E' becomes its mnemonic.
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
        
        // Every text slot is null, so this proxy has no label of its own, and no builder here
        // places it on a menu. The relabeling block near the end sets the same thirteen values on
        // it again.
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
        
        // Matches ExpandAllSections except that the first boolean is false and slot 8 is null;
        // '~L' becomes buildItem4003's mnemonic 'L'.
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
        
        // Has no text, like ExpandSection, and is likewise not placed on a menu built here; unlike
        // ExpandSection, it is not relabeled at the end.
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

        // First int 1 with 2 and "WRITE". The label states the checked action, hiding the arrow
        // and keeping the section open, and slot 1 tells the user to clear the check mark to show
        // arrows and borders again.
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
        // The label has no '~', so buildItem4005 sets no mnemonic. That builder repeats the slot 1
        // text as its tooltip character for character, double space included.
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

        // Forward, Home and Back are registered in that order but appear in the menu as Back,
        // Home, Forward, the order in which buildMenu395 calls buildItem4033 to buildItem4035. All
        // three take 0 in both outer ints and "NONE" in slot 7.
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
        
        // True in the first boolean and "TRUE" in slot 8, a combination it shares only with
        // ExpandAllSections; the class name here is top-level, with no '$'.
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

        // Nested in the same history command class as Forward. The '~B' gives buildItem4033 its
        // mnemonic, and slot 1 supplies that builder's tooltip text.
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

        // First of eight show/hide content toggles. All of them take 1, false, false, 2, 0 and
        // "WRITE", and each has a 'Показать/скрыть' phrase in slot 5. Their nested classes sit in
        // three outer classes, ToggleComponent, ToggleContent and ToggleMarker, so each string
        // must name its own outer class.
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
        
        // Second component toggle; '~S' becomes mnemonic 'S' in buildItem4010, and slot 1 becomes
        // its tooltip.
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

        // Third component toggle; '~I' becomes mnemonic 'I' in buildItem4011.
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

        // Fourth component toggle; '~O' becomes mnemonic 'O' in buildItem4012.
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

        // Last of the five ToggleComponent entries; '~G' becomes mnemonic 'G' in buildItem4013,
        // the last item before the separator in buildMenu399.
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
        
        // Comes from the ToggleContent outer class, as View.Sections.ShowSectionRanges does; this
        // one is bound to F9 and that one to shift F9.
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
                        noResources,
                        true
                    );
        // F9 is the only keystroke declared, and buildItem4014 installs it unchanged; buildMenu399
        // places this toggle first after its separator.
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

        // From the ToggleMarker outer class, shared with AnnotationMarkers; '~T' becomes mnemonic
        // 'T' in buildItem4015.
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

        // Second ToggleMarker entry; '~A' becomes mnemonic 'A' in buildItem4016, the last item in
        // buildMenu399.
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

        // Palette commands from here to CollapseAllDocks all take 0, false, false, 0, 0 and
        // "NONE". RemovePalette, ExpandPalette and CollapsePalette have labels without '~' and are
        // not placed on any menu this class builds. The show, expand-all, collapse-all and dock
        // commands are placed, in buildMenu396.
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

		
        // Registered before ShowAllPalettes, but buildMenu396 adds the show-all item first and
        // this one second; '~D' gives buildItem3997 mnemonic 'D'.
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
        // '~S' becomes mnemonic 'S' in buildItem3996, the first plain item after the Show Palette
        // submenu.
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

        // ExpandPalette and CollapsePalette are nested in WmiSetPaletteExpandedStateCommand, in
        // the singular. The expand-all pair uses the plural WmiSetPalettesExpandedStateCommand, so
        // the two outer names differ by one letter and must not be swapped.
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

        // Second nested class of the singular palette-state command; like ExpandPalette, it has a
        // label without '~' and no menu placement here.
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

        // First of the plural-state pair; '~X' becomes mnemonic 'X' in buildItem3998, which opens
        // the group after buildMenu396's first separator.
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

        // '~O' becomes mnemonic 'O' in buildItem3999, which closes that group before the second
        // separator.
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

        // Both dock commands are nested in WmiSetDockExpandedStateCommand. The label keeps the
        // Latin word 'Dock', and slot 1 is the tooltip that buildItem4000 sets.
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
        // '~E' becomes mnemonic 'E' in buildItem4000; slot 3 is null, so no keystroke applies.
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

        // A 1 in the seventh argument with slot 7 null; only Favorites.Remove, ContextPanel and
        // Open.ContextPanel share that combination. The Add and Remove pair is not placed on any
        // menu built in this class.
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

        // Same constructor values as Favorites.Add; only the class, key and label differ.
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
		
       // Navigator commands from here to the navigator Zoom150 take 1, false, false, 0, 0 and
       // "NONE". ShowHiddenContent and ShowNumbering appear in buildMenu400 through buildItem4018
       // and buildItem4019.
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
		
        // '~N' becomes mnemonic 'N' in buildItem4019, and slot 1 becomes its tooltip.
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
		
        // First of five mode commands nested in WmiWorkbookExplorerSwitchModeCommand. Their labels
        // have no '~', and none of them is placed on a menu built in this class.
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
        
        // Second mode; same constructor values as Browser apart from the nested class, key and
        // label.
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
        
        // Third mode. Its label mixes a Russian word with the Latin 'Workbooks'.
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
        
        // Fourth mode. Its label repeats ShowHiddenContent's text without the '(~H)' marker,
        // though the two keys are different.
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
        
        // Last of the five modes.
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
		
        // First of three navigator zoom levels that carry only a label. Unlike the worksheet
        // factors they declare no keystroke, and buildItem4020 to buildItem4022 set neither
        // mnemonic nor accelerator. Their keys differ from View.ZoomFactor.Zoom100 and its
        // siblings, although the labels match.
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
        
        // Second navigator zoom level, under the same outer class as the first.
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
        
        // Third and last navigator zoom level; buildMenu401 adds it last.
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

        // A 1 in the first int argument with 0 and "NONE". Slots 5 and 6 are set. buildItem3961
        // uses '~A' as mnemonic 'A' and slot 1 as tooltip, and places the item just before the
        // separator that precedes the slideshow.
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
        // The only entry whose slot 5 is a single word equal to the start of its label.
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
                
        // F11 is declared here and installed by buildItem3962. The relabeling block near the end
        // sets these same thirteen values again, so a label change belongs in both places and in
        // the builder's literal text.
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
        // The 0 in the first int argument here differs from Assignment's 1, though both are
        // top-level view classes with NONE.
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

        // shift F9 is the only keystroke, and buildItem4008 installs it as the last item in
        // buildMenu398.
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
            noResources,
            true
        );
        // Slot 1 matches buildItem4008's tooltip; '~B' becomes its mnemonic.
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
		
        // A 1 in the first int argument with 2 and "WRITE"; '~X' becomes mnemonic 'X' in
        // buildItem4004.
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
		
        // The hide-all and show-all pair take 0 in the first int argument, while the single
        // DrawButton toggle takes 1; '~H' becomes mnemonic 'H' in buildItem4006.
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
        
        // Nested inside the hide-all class itself, so the outer name before '$' is
        // WmiWorksheetViewHideAllSectionButtons; '~S' becomes mnemonic 'S' in buildItem4007.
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
        
        // alt X is the only keystroke, and buildItem4036 installs it with mnemonic 'X'. The
        // relabeling block near the end repeats these values.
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

        // alt C is the keystroke, while '~R' gives the mnemonic 'R', so the accelerator letter and
        // the mnemonic differ for this item.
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
        // The builder buildItem4037 uses the label with '(R)' and installs alt C as declared in
        // slot 3.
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

        // A 1 in the first int argument with 0 and "NONE"; registered, but no builder in this
        // class places it on a menu.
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

        // 1, false, false, 1, 0 with slot 7 null. Its label equals ContextBar's text without the
        // marker; buildItem3954 places it first after the separator that follows the tab items.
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
        // No tooltip is declared, and buildItem3954 sets none.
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

        // The first int argument is 0 where ContextPanel has 1; the label ends with '…'. It is not
        // placed on a menu built here.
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

         // Runs after every proxy above is registered and before the relabeling blocks. The
         // View.Palettes.ShowPalette.* keys relabeled below are not constructed in this method,
         // and a block whose lookups find nothing does nothing, so those relabels depend on
         // proxies existing by this point.
         WmiShowPaletteCommand.loadShowPaletteCommands();

        // Localize commands defined elsewhere; those found only as existing proxies are not registered again.
        command = commandMap.get("View.Open.ContextPanel\t\t\tView.ContextBar");
        // Reset to true at the top of every block below, so one block's fallback does not carry
        // over into the next.
        boolean registerCommand = true;
        // A miss in the local map sends the block to the global lookup with the same key string.
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Open.ContextPanel\t\t\tView.ContextBar");
        }
        
        // Both lookups may return null; the block then sets nothing and registers nothing.
        if(command != null){
                // Only slot 9 carries a value, "default"; every text slot in this array is null.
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
        
        // From here to the ENBVariableManager block, each palette block puts the palette's Russian
        // name in slot 0, with no '~', and leaves everything but slot 9 null. The builders
        // buildItem3963 to buildItem3995 pass the same names to createMenuItem, so each name is
        // written twice in this class and both copies need the same edit.
        command = commandMap.get("View.Palettes.ShowPalette.Expression");
        registerCommand = true;
        if (command == null) {
                registerCommand = false;
                command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        }
        
        if(command != null){
                // 'Выражения' is repeated as the text in buildItem3966.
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
        
        // Relabeling order here does not follow menu order; buildMenu397 places Calculus fifth,
        // after Favorites, the two variable managers and Expression.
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
        
        // The longest palette name; buildItem3975 repeats it word for word.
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
        
        // The parenthesised word in this name is part of the label, not a mnemonic marker; no
        // palette label here uses '~'.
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
        
        // buildMenu397 places this palette last in its first group, just before the first
        // separator.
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
        
        // Repeated as 'Матрицы' in buildItem3968.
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
        
        // Repeated as 'Разметка' in buildItem3969.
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
        
        // Repeated as 'Компоненты' in buildItem3970.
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
        
        // Repeated as 'Рукописный ввод' in buildItem3971.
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
        
        // Repeated as 'Единицы измерения' in buildItem3972.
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
        
        // Start of the eight alphabet palettes, which buildMenu397 places between its two
        // separators in the same order as the blocks here.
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
        
        // Differs from the previous block's name only in the word for lower case.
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
        
        // Repeated in buildItem3979.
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
        
        // Repeated in buildItem3980.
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
        
        // Repeated in buildItem3981.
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
        
        // Repeated in buildItem3982.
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
        
        // Repeated in buildItem3983.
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
        
        // The last alphabet palette; buildItem3984 is followed by the second separator.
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
        
        // First of the eleven symbol palettes that buildMenu397 places after its second separator,
        // in the same order as the blocks here.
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
        
        // Repeated in buildItem3986.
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
        
        // Repeated in buildItem3987.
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
        
        // Repeated in buildItem3988.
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
        
        // Repeated in buildItem3989.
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
        
        // Repeated in buildItem3990.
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
        
        // Repeated in buildItem3991.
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
        
        // Repeated in buildItem3992.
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
        
        // Repeated in buildItem3993.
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
        
        // Repeated in buildItem3994.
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
        
        // The last symbol palette, and the last item of buildMenu397.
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
        
        // Relabeled after the symbol palettes, yet buildMenu397 places it in the first group,
        // between UnitsByDimensionality and StudentRandomVariables.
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
        
        // The first item of the Show Palette submenu, built by buildItem3963.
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
        
        // The second item of the Show Palette submenu, built by buildItem3964.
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
        
        
        // The third item of the Show Palette submenu, built by buildItem3965.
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
        
        // The HashMap lookup uses this string verbatim, tabs included, so it is a different key
        // from View.ZoomFactor.ZoomIn; the same string is passed to getCommandProxy.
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

        // Another composite key with tab characters, used verbatim in both lookups; only slot 9 is
        // set if a proxy turns up.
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
                
                // Repeats exactly the values set when View.Slides was built, F11 and the slot 5
                // and 6 texts included.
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
                
                // Again the array with no text and "WRITE" in slot 7, identical to the one given
                // at construction.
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
                
                // No proxy with this key is constructed in this method; the block acts only if a
                // lookup finds one, and then sets slot 9 alone.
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
                
                // Repeats the construction values. The builder's literal 'Развернуть область
                // редактирования кода (X)' is a third copy of the same label.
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

        // A composite key with four tab characters, used verbatim; only slot 9 is set if a proxy
        // is found.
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
                
                // A key with the File prefix that no proxy in this method is built under; only
                // slot 9 is set if a lookup finds it.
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
        
        // Switched on after the last relabel and registration, so proxies constructed later,
        // outside this method, see the setting on again.
        WmiCommand.setAutoRegister(true);
        // The value is constant and says nothing about how many commands were found or registered.
        return true;	
    }


    /**
     * Fills the caller's menu in place through buildMenu395. Every item is fetched by key from
     * proxies, so items appear only for keys that have a proxy by the time this runs; a missing
     * key yields no item rather than an exception.
     */
    @Override
    public void buildMenu(JMenu aMenu)
    {
        this.buildMenu395(aMenu);
    }

    /**
     * Sets the top-level title and mnemonic and appends entries in a fixed order: the tab pair;
     * the context, bar, marker, task, atomic and assignment items; slideshow; the palette, section
     * and content submenus; typesetting; the navigator and zoom submenus; history navigation; and
     * the two code-area items. Items whose builder returns null are skipped, but separators and
     * submenus are added unconditionally.
     */
    private void buildMenu395(JMenu aMenu)
    {
        // The '(V)' in the text and the 'V' mnemonic are kept in step by hand, since setText does
        // not derive one from the other. For 'Вид (V)' the only V is the one in parentheses, so
        // Swing underlines that one.
        aMenu.setText("Вид (V)");
        aMenu.setMnemonic('V');

        // Reused for every entry; each value is added to the menu, or dropped if null, before the
        // next builder call overwrites it.
        JMenuItem item;
        JMenu subMenu;

        // Each builder receives the parent menu because the proxy's addMenuListeners call inside
        // it attaches the item to that parent; the add to the menu itself happens here.
        item = buildItem3952(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3953(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // Separators do not depend on whether the items on either side were built; this one closes
        // the tab navigation pair.
        aMenu.addSeparator();

        item = buildItem3954(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3955(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3956(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3957(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3958(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3959(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3960(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3961(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // Sets the slideshow item apart from the display toggles above it.
        aMenu.addSeparator();

        item = buildItem3962(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // Precedes the three submenus, the typesetting item and the two further submenus.
        aMenu.addSeparator();

        // A fresh JMenu for each submenu; buildMenu396 sets its text and fills it before it is
        // attached, and it is attached even if every item inside was skipped.
        subMenu = new JMenu();
        this.buildMenu396(subMenu);
        aMenu.add(subMenu);

        // The section submenu, with mnemonic 'I', built by buildMenu398.
        subMenu = new JMenu();
        this.buildMenu398(subMenu);
        aMenu.add(subMenu);

        // The show/hide content submenu, with mnemonic 'W', built by buildMenu399.
        subMenu = new JMenu();
        this.buildMenu399(subMenu);
        aMenu.add(subMenu);

        // The typesetting item sits among the submenus, between the content submenu and the
        // navigator submenu.
        item = buildItem4017(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // The navigator submenu, with mnemonic 'G'; it contains its own zoom submenu, built by
        // buildMenu401.
        subMenu = new JMenu();
        this.buildMenu400(subMenu);
        aMenu.add(subMenu);

        // The worksheet zoom submenu takes 'Z', as the navigator's zoom submenu does, but that one
        // is one level down inside buildMenu400, so only one 'Z' exists at this level.
        subMenu = new JMenu();
        this.buildMenu402(subMenu);
        aMenu.add(subMenu);

        // Starts the history group of Back, Home and Forward.
        aMenu.addSeparator();

        item = buildItem4033(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem4034(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem4035(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // Starts the code-area group of expand and collapse.
        aMenu.addSeparator();

        item = buildItem4036(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem4037(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

    }

    /**
     * Returns the next-tab item, or null. It fetches the View.NextTab proxy and asks it for an
     * item with the text below. It makes the proxy the item's listener so a click reaches the
     * command, sets mnemonic 'N' and accelerator ctrl TAB, and lets the proxy attach its menu
     * listeners for the parent. A null from either the lookup or createMenuItem ends the method
     * early with null, which buildMenu395 treats as leaving the entry out.
     */
    private JMenuItem buildItem3952(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.NextTab";
        // Every builder in this class passes true as the second argument of this lookup.
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Следующая вкладка (N)";
            // The text repeats slot 0 of the View.NextTab resources with '~N' written as '(N)';
            // the two copies are separate literals.
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                // addActionListener accepts an ActionListener, so the command object itself
                // receives the item's action events.
                item.addActionListener(command);
                
                // Add the mnemonic and accelerator
                char acceleratorText = 'N';
                // Despite its name, the variable holds the mnemonic character; the accelerator is
                // the KeyStroke set next.
                item.setMnemonic(acceleratorText);
                // Only the first keystroke declared in the resources, ctrl TAB, is installed; ctrl
                // PAGE_DOWN is not bound by this item. KeyStroke.getKeyStroke returns null for a
                // string it cannot parse, and setAccelerator(null) leaves the item without an
                // accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        // Null when the proxy or the item is missing; buildMenu395 checks for that before adding.
        return item;
    }

    /**
     * Same steps as buildItem3952, for View.PreviousTab, with mnemonic 'V' and accelerator ctrl
     * shift TAB. The 'V' matches the top-level menu's mnemonic, but inside the open menu it
     * selects this item.
     */
    private JMenuItem buildItem3953(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.PreviousTab";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Предыдущая вкладка (V)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the mnemonic and accelerator
                char acceleratorText = 'V';
                item.setMnemonic(acceleratorText);
                // Only ctrl shift TAB is installed; ctrl PAGE_UP from the resources is not.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * The context panel item gets only its label and listeners: no mnemonic, tooltip or
     * accelerator, matching its resources, which declare none.
     */
    private JMenuItem buildItem3954(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.ContextPanel";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Контекстное меню";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Sets the slot 1 text of View.ToolBar as the tooltip and 'T' as the mnemonic; no accelerator
     * is declared or set.
     */
    private JMenuItem buildItem3955(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.ToolBar";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Панель инструментов (T)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Переключить отображение главной панели инструментов";
                // The tooltip literal must be edited together with slot 1 of View.ToolBar, because
                // the two are separate copies.
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'T';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the context bar toggle with tooltip and mnemonic 'C'. Its key, View.ContextBar, is
     * what separates it from buildItem3954's View.ContextPanel.
     */
    private JMenuItem buildItem3956(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.ContextBar";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Контекстное меню (C)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Переключить отображение контекстного меню";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'C';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the status bar toggle with tooltip and mnemonic 'S'.
     */
    private JMenuItem buildItem3957(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.StatusBar";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Строка состояния (S)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Переключить отображение строки состояния";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'S';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the markers toggle with tooltip and mnemonic 'M'.
     */
    private JMenuItem buildItem3958(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Markers";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Маркеры (M)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Переключить отображение маркеров";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'M';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Sets a tooltip but no mnemonic, since the label has no letter in parentheses and its
     * resources carry no '~'.
     */
    private JMenuItem buildItem3959(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.HighlightTaskElements";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Элементы задания";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the tooltip
                String tooltip = "Включить выделение для различных элементов задания.";
                item.setToolTipText(tooltip);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the atomic variables toggle with tooltip and mnemonic 'L'.
     */
    private JMenuItem buildItem3960(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.ToggleAtomicVariables";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Атомарные переменные (L)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the tooltip
                String tooltip = "Переключить форматирование атомарных переменных";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'L';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the assignment view item with tooltip and mnemonic 'A'; it is the last item before
     * the separator that isolates the slideshow.
     */
    private JMenuItem buildItem3961(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Assignment";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Задание (A)";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the tooltip
                String tooltip = "Смотреть документ в режиме задания";
                item.setToolTipText(tooltip);
                
                char acceleratorText = 'A';
                item.setMnemonic(acceleratorText);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the slideshow item with tooltip, mnemonic 'D' and accelerator F11, all three matching
     * the View.Slides resources.
     */
    private JMenuItem buildItem3962(JMenu aMenu)
    {
        JMenuItem item = null;

        // Retrieve the command
        String commandKey = "View.Slides";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);

        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Слайдшоу (D)";
            item = command.createMenuItem(itemText);

            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);

                // Add the tooltip
                String tooltip = "Смотреть в режиме слайдшоу";
                item.setToolTipText(tooltip);

                char acceleratorText = 'D';
                item.setMnemonic(acceleratorText);
                // F11 is the single keystroke declared for View.Slides, so nothing from the
                // resources is dropped here.
                item.setAccelerator(KeyStroke.getKeyStroke("F11"));

                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }

        return item;
    }

    /**
     * Fills the Palettes submenu: the Show Palette submenu first, then show-all and show-default,
     * a separator, expand-all and collapse-all palettes, a separator, and the two dock commands.
     * Items that come back null are skipped, and the separators are added regardless.
     */
    private void buildMenu396(JMenu aMenu)
    {
        aMenu.setText("Палитры (P)");
        aMenu.setMnemonic('P');

        JMenuItem item;
        JMenu subMenu;

        // The nested submenu is built and attached before any plain item, so it heads the Palettes
        // submenu.
        subMenu = new JMenu();
        this.buildMenu397(subMenu);
        aMenu.add(subMenu);

        item = buildItem3996(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3997(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // Separates the show commands from the expand and collapse commands.
        aMenu.addSeparator();

        item = buildItem3998(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3999(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // Separates the palette expand and collapse commands from the dock pair.
        aMenu.addSeparator();

        item = buildItem4000(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem4001(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

    }

    /**
     * Fills the Show Palette submenu with thirty-three palette items in three groups of fourteen,
     * eight and eleven, split by two separators. None of these items has a mnemonic or tooltip;
     * only the submenu itself carries 'P'.
     */
    private void buildMenu397(JMenu aMenu)
    {
        aMenu.setText("Показать палитру (P)");
        aMenu.setMnemonic('P');

        JMenuItem item;

        // The first group runs from Favorites to GroupConstructors, in builder order rather than
        // the relabeling order in loadCommands.
        item = buildItem3963(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3964(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3965(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3966(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3967(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3968(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3969(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3970(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3971(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3972(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3973(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3974(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3975(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3976(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // Separates the general palettes from the eight alphabet palettes.
        aMenu.addSeparator();

        item = buildItem3977(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3978(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3979(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3980(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3981(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3982(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3983(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3984(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        // Separates the alphabet palettes from the eleven symbol palettes.
        aMenu.addSeparator();

        item = buildItem3985(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3986(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3987(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3988(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3989(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3990(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3991(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3992(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3993(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3994(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

        item = buildItem3995(aMenu);
        if (item != null) {
            aMenu.add(item);
        }

    }

    /**
     * Builds the Favorites palette item with label and listeners only. The label literal repeats
     * slot 0 of the relabeled View.Palettes.ShowPalette.Favorites proxy.
     */
    private JMenuItem buildItem3963(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Palettes.ShowPalette.Favorites";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Избранное";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the variable manager palette item, label and listeners only, second in the Show
     * Palette submenu.
     */
    private JMenuItem buildItem3964(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Palettes.ShowPalette.VariableManager";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Переменные";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the expression variable palette item, label and listeners only, third in the Show
     * Palette submenu.
     */
    private JMenuItem buildItem3965(JMenu aMenu)
    {
        JMenuItem item = null;
        
        // Retrieve the command
        String commandKey = "View.Palettes.ShowPalette.ENBVariableManager";
        WmiCommand command = WmiCommand.getCommandProxy(commandKey, true);
        
        // Build the item only if the command exists
        if (command != null) {
            // Get the menu item
            String itemText = "Выражения-переменные";
            item = command.createMenuItem(itemText);
            
            // Configure the item if it is available
            if (item != null) {
                item.addActionListener(command);
                
                // Add the menu listeners
                command.addMenuListeners(aMenu, item);
            }
        }
        
        return item;
    }


	
	// Item: 3966, ID: View.Palettes.ShowPalette.Expression
	private JMenuItem buildItem3966(JMenu menu) {
		// Stays null unless both the proxy lookup and createMenuItem succeed.
		JMenuItem menuItem = null;
	
		//	'Expression' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
		// A null proxy ends the method with null, and buildMenu397 skips the entry.
		if (command != null) {
			// The same name is set on the proxy in loadCommands; both literals must change
			// together.
			menuItem = command.createMenuItem("Выражения");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3967, ID: View.Palettes.ShowPalette.Calculus
	private JMenuItem buildItem3967(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Calculus' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if (command != null) {
			// The label matches the Calculus relabel in loadCommands.
			menuItem = command.createMenuItem("Анализ");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3968, ID: View.Palettes.ShowPalette.Matrix
	private JMenuItem buildItem3968(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Matrix' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if (command != null) {
			// The label matches the Matrix relabel in loadCommands.
			menuItem = command.createMenuItem("Матрицы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3969, ID: View.Palettes.ShowPalette.Layout
	private JMenuItem buildItem3969(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Layout' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if (command != null) {
			// The label matches the Layout relabel in loadCommands.
			menuItem = command.createMenuItem("Разметка");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3970, ID: View.Palettes.ShowPalette.Component
	private JMenuItem buildItem3970(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Component' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if (command != null) {
			// The label matches the Component relabel in loadCommands.
			menuItem = command.createMenuItem("Компоненты");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3971, ID: View.Palettes.ShowPalette.Handwriting
	private JMenuItem buildItem3971(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Handwriting Input' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if (command != null) {
			// The label matches the Handwriting relabel in loadCommands.
			menuItem = command.createMenuItem("Рукописный ввод");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3972, ID: View.Palettes.ShowPalette.UnitsByDimensionality
	private JMenuItem buildItem3972(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Units by Dimensionality' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsByDimensionality", true);
		if (command != null) {
			// The label matches the UnitsByDimensionality relabel in loadCommands.
			menuItem = command.createMenuItem("Единицы измерения");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3973, ID: View.Palettes.ShowPalette.Accents
	private JMenuItem buildItem3973(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Diacritical Signs' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if (command != null) {
			// The label matches the Accents relabel, although that block comes after the symbol
			// palettes in loadCommands.
			menuItem = command.createMenuItem("Диакритические знаки");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3974, ID: View.Palettes.ShowPalette.StudentRandomVariables
	private JMenuItem buildItem3974(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Student Random Variables' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
		if (command != null) {
			// The parentheses here are part of the name, and no mnemonic is set from them.
			menuItem = command.createMenuItem("Случайные переменные (студенческий)");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3975, ID: View.Palettes.ShowPalette.Trigonometry
	private JMenuItem buildItem3975(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Trigonometric and Hyperbolic Functions' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if (command != null) {
			// The label matches the Trigonometry relabel word for word.
			menuItem = command.createMenuItem("Тригонометрические и гиперболические функции");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3976, ID: View.Palettes.ShowPalette.GroupConstructors
	private JMenuItem buildItem3976(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Group Constructors' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if (command != null) {
			// Last item of the first group; buildMenu397 adds a separator right after it.
			menuItem = command.createMenuItem("Конструкторы групп");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3977, ID: View.Palettes.ShowPalette.AlphaRomanExtendedUpper
	private JMenuItem buildItem3977(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Roman Extended Upper Case' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if (command != null) {
			// First alphabet palette item after the first separator.
			menuItem = command.createMenuItem("Расширенный прямой верхний регистр");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3978, ID: View.Palettes.ShowPalette.AlphaRomanExtendedLower
	private JMenuItem buildItem3978(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Roman Extended Lower Case' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if (command != null) {
			// Differs from the previous item's label only in the word for lower case.
			menuItem = command.createMenuItem("Расширенный прямой нижний регистр");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3979, ID: View.Palettes.ShowPalette.AlphaDiacritical
	private JMenuItem buildItem3979(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Superscripted Signs' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if (command != null) {
			// The label matches the AlphaDiacritical relabel in loadCommands.
			menuItem = command.createMenuItem("Надстрочные знаки");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3980, ID: View.Palettes.ShowPalette.AlphaGreek
	private JMenuItem buildItem3980(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Greek' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if (command != null) {
			// The label matches the AlphaGreek relabel in loadCommands.
			menuItem = command.createMenuItem("Греческий");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3981, ID: View.Palettes.ShowPalette.AlphaCyrillic
	private JMenuItem buildItem3981(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Cyrillic' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if (command != null) {
			// The label matches the AlphaCyrillic relabel in loadCommands.
			menuItem = command.createMenuItem("Кириллица");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3982, ID: View.Palettes.ShowPalette.AlphaScript
	private JMenuItem buildItem3982(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Script' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if (command != null) {
			// The label matches the AlphaScript relabel in loadCommands.
			menuItem = command.createMenuItem("Письменный");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3983, ID: View.Palettes.ShowPalette.AlphaOpenFace
	private JMenuItem buildItem3983(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Open Face' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if (command != null) {
			// The label matches the AlphaOpenFace relabel in loadCommands.
			menuItem = command.createMenuItem("Полый шрифт");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3984, ID: View.Palettes.ShowPalette.AlphaFraktur
	private JMenuItem buildItem3984(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Fraktur' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if (command != null) {
			// Last alphabet item; the second separator follows it.
			menuItem = command.createMenuItem("Фрактура");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3985, ID: View.Palettes.ShowPalette.MathCommon
	private JMenuItem buildItem3985(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Common Symbols' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
		if (command != null) {
			// First symbol palette item after the second separator.
			menuItem = command.createMenuItem("Стандартные символы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3986, ID: View.Palettes.ShowPalette.MathRelationalStandard
	private JMenuItem buildItem3986(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Relations' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
		if (command != null) {
			// The label matches the MathRelationalStandard relabel.
			menuItem = command.createMenuItem("Отношения");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3987, ID: View.Palettes.ShowPalette.MathRelationalRound
	private JMenuItem buildItem3987(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Round Relations' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
		if (command != null) {
			// The label matches the MathRelationalRound relabel.
			menuItem = command.createMenuItem("Скругленные отношения");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3988, ID: View.Palettes.ShowPalette.MathOperators
	private JMenuItem buildItem3988(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Operators' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
		if (command != null) {
			// The label matches the MathOperators relabel.
			menuItem = command.createMenuItem("Операторы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3989, ID: View.Palettes.ShowPalette.MathLargeOperators
	private JMenuItem buildItem3989(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Large Operators' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
		if (command != null) {
			// The label matches the MathLargeOperators relabel.
			menuItem = command.createMenuItem("Большие операторы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3990, ID: View.Palettes.ShowPalette.MathNegated
	private JMenuItem buildItem3990(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Negated Symbols' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
		if (command != null) {
			// The label matches the MathNegated relabel.
			menuItem = command.createMenuItem("Отрицания");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3991, ID: View.Palettes.ShowPalette.MathFenced
	private JMenuItem buildItem3991(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Fences' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
		if (command != null) {
			// The label matches the MathFenced relabel.
			menuItem = command.createMenuItem("Скобки");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3992, ID: View.Palettes.ShowPalette.MathArrows
	private JMenuItem buildItem3992(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Arrows' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
		if (command != null) {
			// The label matches the MathArrows relabel.
			menuItem = command.createMenuItem("Стрелки");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3993, ID: View.Palettes.ShowPalette.MathConstantsAndSymbols
	private JMenuItem buildItem3993(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Constants and Symbols' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
		if (command != null) {
			// The label matches the MathConstantsAndSymbols relabel.
			menuItem = command.createMenuItem("Константы и символы");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3994, ID: View.Palettes.ShowPalette.MathPunctuation
	private JMenuItem buildItem3994(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Punctuation' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
		if (command != null) {
			// The label matches the MathPunctuation relabel.
			menuItem = command.createMenuItem("Пунктуация");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3995, ID: View.Palettes.ShowPalette.MathMiscellaneous
	private JMenuItem buildItem3995(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Miscellaneous' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
		if (command != null) {
			// The last item in the Show Palette submenu.
			menuItem = command.createMenuItem("Разное");
			if (menuItem != null) {
				menuItem.addActionListener(command);

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3996, ID: View.Palettes.ShowAllPalettes
	private JMenuItem buildItem3996(JMenu menu) {
		JMenuItem menuItem = null;

		//	'Show All' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
		if (command != null) {
			// The '(S)' in the text corresponds to '~S' in the View.Palettes.ShowAllPalettes
			// resources.
			menuItem = command.createMenuItem("Показать все палитры (S)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Unlike the palette items above, the show and expand commands carry a mnemonic.
				menuItem.setMnemonic('S');

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3997, ID: View.Palettes.ShowDefaultPalettes
	private JMenuItem buildItem3997(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Show Default' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
		if (command != null) {
			// The '(D)' corresponds to '~D' in the ShowDefaultPalettes resources.
			menuItem = command.createMenuItem("Показать палитры по умолчанию (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	// Item: 3998, ID: View.Palettes.ExpandAllPalettes
	private JMenuItem buildItem3998(JMenu menu) {
		JMenuItem menuItem = null;
	
		//	'Expand All' menu item
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
		if (command != null) {
			// The '(X)' corresponds to '~X' in the ExpandAllPalettes resources.
			menuItem = command.createMenuItem("Развернуть все палитры (X)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('X');

				// Add all of the necessary events for the menu
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}


	


/**
 * Builds the collapse-all palettes item with mnemonic 'O' and no tooltip, since none is declared
 * for that command; it returns null when the proxy or the item is missing.
 */
private JMenuItem buildItem3999(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Свернуть все палитры (O)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setMnemonic('O');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the expand-dock item with the slot 1 text of View.Palettes.ExpandAllDocks as tooltip and
 * mnemonic 'E'; it returns null on a missing proxy or item.
 */
private JMenuItem buildItem4000(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Развернуть Dock (E)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Развернуть панель Dock"); //$NON-NLS-1$
			item.setMnemonic('E');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the collapse-dock item with tooltip and mnemonic 'C', the last item in the Palettes
 * submenu.
 */
private JMenuItem buildItem4001(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Свернуть Dock (C)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Свернуть панель Dock"); //$NON-NLS-1$
			item.setMnemonic('C');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}


/**
 * Fills the Sections submenu with seven items and no separators, in this order: expand all,
 * collapse all, auto-expand, the single arrow toggle, hide all, show all and section ranges. Only
 * the arrow toggle lacks a mnemonic.
 */
private void buildMenu398(JMenu parent) {
		parent.setText("Секции (I)"); //$NON-NLS-1$
		parent.setMnemonic('I');
		JMenuItem item = null;
		item = buildItem4002( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4003( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4004( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4005( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4006( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4007( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4008( parent);
		if (item != null) {
			parent.add(item);
		}
}

/**
 * Builds the expand-all sections item with the tooltip and mnemonic 'E' from its resources.
 */
private JMenuItem buildItem4002(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Развернуть все секции (E)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Открытие всех секций в документе"); //$NON-NLS-1$
			item.setMnemonic('E');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the collapse-all sections item with tooltip and mnemonic 'L'.
 */
private JMenuItem buildItem4003(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Свернуть все секции (L)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Свернуть все секции в документе"); //$NON-NLS-1$
			item.setMnemonic('L');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the auto-expand item with tooltip and mnemonic 'X'.
 */
private JMenuItem buildItem4004(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Автооткрытие секций (X)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Включить или выключить автооткрытие секций"); //$NON-NLS-1$
			item.setMnemonic('X');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Sets a tooltip but no mnemonic, because the label has no letter in parentheses and the
 * View.Sections.DrawButton resources carry no '~'.
 */
private JMenuItem buildItem4005(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.DrawButton", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Скрыть стрелку и оставить раскрытой"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Снять галочку, чтобы показать стрелки и границы  и разрешить открытие/закрытие"); //$NON-NLS-1$
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the hide-all arrows item with tooltip and mnemonic 'H'.
 */
private JMenuItem buildItem4006(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Скрыть все стрелки и оставить открытыми (H)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Скрыть все стрелки и границы и оставить открытыми"); //$NON-NLS-1$
			item.setMnemonic('H');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the show-all arrows item with tooltip and mnemonic 'S'.
 */
private JMenuItem buildItem4007(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Показать все стрелки секций (S)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Показать все стрелки и границы и разрешить открытие/закрытие"); //$NON-NLS-1$
			item.setMnemonic('S');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the section ranges item; it is the only item in this submenu with an accelerator.
 */
private JMenuItem buildItem4008(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowSectionRanges", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Показать границы секции (B)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение границ секций"); //$NON-NLS-1$
			item.setMnemonic('B');
			// shift F9 is the single keystroke declared for this command; plain F9 belongs to the
			// group boundaries item in buildMenu399.
			item.setAccelerator(KeyStroke.getKeyStroke("shift F9")); //$NON-NLS-1$
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}


/**
 * Fills the show/hide content submenu with five component toggles, a separator and three boundary
 * or marker toggles; null items are skipped and the separator is always added.
 */
private void buildMenu399(JMenu parent) {
		parent.setText("Показать/скрыть содержимое (W)"); //$NON-NLS-1$
		parent.setMnemonic('W');
		JMenuItem item = null;
		item = buildItem4009( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4010( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4011( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4012( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4013( parent);
		if (item != null) {
			parent.add(item);
		}
		// Splits the ToggleComponent items from the group boundary, table border and annotation
		// marker items.
		parent.addSeparator();
		item = buildItem4014( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4015( parent);
		if (item != null) {
			parent.add(item);
		}
		item = buildItem4016( parent);
		if (item != null) {
			parent.add(item);
		}
}

/**
 * Builds the captions toggle with tooltip and mnemonic 'C'.
 */
private JMenuItem buildItem4009(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Captions", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Подписи (C)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение подписей"); //$NON-NLS-1$
			item.setMnemonic('C');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the spreadsheets toggle with tooltip and mnemonic 'S'.
 */
private JMenuItem buildItem4010(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Spreadsheets", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Электронные таблицы (S)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение электронных таблиц"); //$NON-NLS-1$
			item.setMnemonic('S');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the input toggle with tooltip and mnemonic 'I'.
 */
private JMenuItem buildItem4011(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Input", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Ввод (I)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение ввода"); //$NON-NLS-1$
			item.setMnemonic('I');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the output toggle with tooltip and mnemonic 'O'.
 */
private JMenuItem buildItem4012(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Output", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Вывод (O)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение вывода"); //$NON-NLS-1$
			item.setMnemonic('O');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the graphics toggle with tooltip and mnemonic 'G'.
 */
private JMenuItem buildItem4013(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.Graphics", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Графика (G)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение графики"); //$NON-NLS-1$
			item.setMnemonic('G');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the group boundaries toggle, the only item in this submenu with an accelerator.
 */
private JMenuItem buildItem4014(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.GroupBoundaries", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Границы выполняемой группы (B)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение границ выполняемой группы"); //$NON-NLS-1$
			item.setMnemonic('B');
			item.setAccelerator(KeyStroke.getKeyStroke("F9")); //$NON-NLS-1$
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}

/**
 * Builds the hidden table borders toggle with tooltip and mnemonic 'T'.
 */
private JMenuItem buildItem4015(JMenu parent) {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.TableBorders", true); //$NON-NLS-1$
	if (command != null) {
		item = command.createMenuItem("Скрытые границы таблиц (T)"); //$NON-NLS-1$
		if (item != null) {
			item.addActionListener(command);
			item.setToolTipText("Переключить отображение скрытых границ таблиц"); //$NON-NLS-1$
			item.setMnemonic('T');
			command.addMenuListeners(parent, item);
		}
	}
	return item;
}


	/**
	 * Builds the annotation markers toggle with tooltip and mnemonic 'A', the last item in
	 * buildMenu399.
	 */
	private JMenuItem buildItem4016(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents.AnnotationMarkers", true);
		if (command != null) {
			menuItem = command.createMenuItem("Маркеры аннотаций (A)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Переключить отображение маркеров аннотаций");
				menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the typesetting rules item with tooltip and mnemonic 'Y'; buildMenu395 adds it
	 * directly at top level among the submenus.
	 */
	private JMenuItem buildItem4017(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
		if (command != null) {
			menuItem = command.createMenuItem("Правила набора... (Y)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Включить парсинг и отображение правил набора");
				menuItem.setMnemonic('Y');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the navigator submenu with two option items followed by the navigator zoom submenu;
	 * the submenu is attached even if both items were skipped.
	 */
	private void buildMenu400(JMenu menu) {
		menu.setText("Навигатор Workbook (G)");
		menu.setMnemonic('G');

		JMenuItem menuItem = null;
		JMenu subMenu = null;
		menuItem = buildItem4018(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4019(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// A new JMenu is filled by buildMenu401 before being attached, in the same way
		// buildMenu395 handles its submenus.
		subMenu = new JMenu();
		buildMenu401(subMenu);
		menu.add(subMenu);
	}

	/**
	 * Builds the show-hidden-content item with tooltip and mnemonic 'H'.
	 */
	private JMenuItem buildItem4018(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
		if (command != null) {
			menuItem = command.createMenuItem("Показать скрытое содержимое (H)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Показать скрытое содержимое в Навигаторе");
				menuItem.setMnemonic('H');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the numbering item with tooltip and mnemonic 'N'.
	 */
	private JMenuItem buildItem4019(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
		if (command != null) {
			menuItem = command.createMenuItem("Нумерация (N)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Показать нумерацию в Навигаторе");
				menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills the navigator zoom submenu with the three navigator zoom levels in ascending order.
	 */
	private void buildMenu401(JMenu menu) {
		menu.setText("Масштаб (Z)");
		menu.setMnemonic('Z');

		JMenuItem menuItem = null;
		menuItem = buildItem4020(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4021(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4022(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the navigator 100% item with label and listeners only; its key is the
	 * WorkbookExplorer one, not View.ZoomFactor.Zoom100.
	 */
	private JMenuItem buildItem4020(JMenu menu) {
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

	/**
	 * Builds the navigator 125% item, label and listeners only.
	 */
	private JMenuItem buildItem4021(JMenu menu) {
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

	/**
	 * Builds the navigator 150% item, label and listeners only.
	 */
	private JMenuItem buildItem4022(JMenu menu) {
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
	 * Fills the worksheet zoom submenu: default, the seven fixed factors, a separator, then zoom
	 * in and zoom out.
	 */
	private void buildMenu402(JMenu menu) {
		menu.setText("Значение масштаба (Z)");
		menu.setMnemonic('Z');

		JMenuItem menuItem = null;
		menuItem = buildItem4023(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4024(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4025(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4026(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4027(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4028(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4029(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4030(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// Separates the fixed factors from the two step commands; it is added regardless of which
		// items were built.
		menu.addSeparator();
		menuItem = buildItem4031(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem4032(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the default zoom item with tooltip, mnemonic 'D' and accelerator ctrl 0.
	 */
	private JMenuItem buildItem4023(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if (command != null) {
			menuItem = command.createMenuItem("По умолчанию (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб по умолчанию");
				menuItem.setMnemonic('D');
				// Only ctrl 0 is installed; ctrl NUMPAD0 from the resources is not.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 75% item with tooltip and accelerator but no mnemonic, following its label, which
	 * has no '~'.
	 */
	private JMenuItem buildItem4024(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if (command != null) {
			menuItem = command.createMenuItem("75%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 75%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 100% item with accelerator ctrl 2; ctrl NUMPAD2 is not installed.
	 */
	private JMenuItem buildItem4025(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
		if (command != null) {
			menuItem = command.createMenuItem("100%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 100%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 125% item with accelerator ctrl 3.
	 */
	private JMenuItem buildItem4026(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
		if (command != null) {
			menuItem = command.createMenuItem("125%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 125%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 150% item with accelerator ctrl 4.
	 */
	private JMenuItem buildItem4027(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
		if (command != null) {
			menuItem = command.createMenuItem("150%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 150%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 200% item with accelerator ctrl 5.
	 */
	private JMenuItem buildItem4028(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
		if (command != null) {
			menuItem = command.createMenuItem("200%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 200%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 300% item with accelerator ctrl 6.
	 */
	private JMenuItem buildItem4029(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
		if (command != null) {
			menuItem = command.createMenuItem("300%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 300%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the 400% item with accelerator ctrl 7, the last before the separator.
	 */
	private JMenuItem buildItem4030(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
		if (command != null) {
			menuItem = command.createMenuItem("400%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Масштаб 400%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the zoom-in item with mnemonic 'I' and accelerator alt PLUS; the alt EQUALS keystroke
	 * declared in the resources is not installed.
	 */
	private JMenuItem buildItem4031(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
		if (command != null) {
			menuItem = command.createMenuItem("Увеличить масштаб (I)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Увеличить масштаб");
				menuItem.setMnemonic('I');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the zoom-out item with mnemonic 'O' and accelerator alt MINUS, the only keystroke its
	 * resources declare.
	 */
	private JMenuItem buildItem4032(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
		if (command != null) {
			menuItem = command.createMenuItem("Уменьшить масштаб (O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Уменьшить масштаб");
				menuItem.setMnemonic('O');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the back item with tooltip and mnemonic 'B'; it is first in the history group
	 * although View.Back is registered last of the three.
	 */
	private JMenuItem buildItem4033(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
		if (command != null) {
			menuItem = command.createMenuItem("Назад (B)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Перемещение назад к следующему документу в истории ссылок");
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the home item with tooltip and mnemonic 'E', between back and forward.
	 */
	private JMenuItem buildItem4034(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
		if (command != null) {
			menuItem = command.createMenuItem("Домой (E)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Открыть начальную страницу");
				menuItem.setMnemonic('E');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the forward item with tooltip and mnemonic 'F', last in the history group.
	 */
	private JMenuItem buildItem4035(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
		if (command != null) {
			menuItem = command.createMenuItem("Вперед (F)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Перемещение вперед к следующему документу в истории ссылок");
				menuItem.setMnemonic('F');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the expand-code item with mnemonic 'X' and accelerator alt X; no tooltip is declared
	 * for it.
	 */
	private JMenuItem buildItem4036(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
		if (command != null) {
			menuItem = command.createMenuItem("Развернуть область редактирования кода (X)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('X');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the collapse-code item, the last entry of the View menu. Its mnemonic 'R' and
	 * accelerator alt C use different letters, both as declared in the View.CollapseCode
	 * resources.
	 */
	private JMenuItem buildItem4037(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
		if (command != null) {
			menuItem = command.createMenuItem("Свернуть область редактирования кода (R)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
}
