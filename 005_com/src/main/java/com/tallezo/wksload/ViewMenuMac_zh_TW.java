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
 * Registers the View menu commands with Chinese text and builds that menu using the meta-key
 * bindings. The class keeps no fields; all state lives in the static WmiCommand registry.
 */
public class ViewMenuMac_zh_TW implements WmiMenuBuilder {
	
	/**
	 * Holds no state, so one instance can serve any number of loadCommands and buildMenu calls.
	 */
	public ViewMenuMac_zh_TW() {
	}

	/**
	 * Registers every View command, then adjusts the palette commands. Auto-registration is
	 * switched off first, and each new proxy is added by an explicit registerCommand call. There
	 * is no try/finally, so an exception thrown before the closing setAutoRegister(true) leaves
	 * auto-registration off for every later loader. The method returns true on every path that
	 * completes, even when some of the later lookups find nothing.
	 */
	public boolean loadCommands() {
	    // Logs a progress message before any command is built. If a failure follows, this is the
	    // last loader step recorded.
	    WmiWorksheet.progress( "loadCommands in ViewMenuMac_zh_TW.java" );
	    
	    // prototype command pointers
	    WmiCommand commandProxy = null;

	    // this map is looked up first for each command whose resources are updated below
	    HashMap commandProxyList = new HashMap();

	    // Commands are registered explicitly while they are loaded.
	    WmiCommand.setAutoRegister( false );

        // Each block follows the same order: build the proxy, set its resources, then register it.
        // The resource keys "ctrl TAB, ctrl PAGE_DOWN" hold two bindings separated by a comma. The
        // menu item built in buildNextTabItem sets only the first one, ctrl TAB.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab","View.NextTab","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "下一個工作頁 (~N)",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "ctrl TAB, ctrl PAGE_DOWN",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         // Registered explicitly because auto-registration is off for the length of loadCommands.
         WmiCommand.registerCommand(commandProxy);
         

        
        // The acceleratorKeys resource lists "ctrl shift TAB, ctrl PAGE_UP". buildPreviousTabItem
        // puts only "ctrl shift TAB" on the menu item, so ctrl PAGE_UP is never shown in the menu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab","View.PreviousTab","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "前一個工作頁 (~V)",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "ctrl shift TAB, ctrl PAGE_UP",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The tooltip resource here repeats the text that buildToolBarItem sets directly. Both
        // must be edited for a tooltip change to show in the menu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar","View.ToolBar","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "工具列 (~T)",
    	    /*tooltip*/ "切換顯示主工具列",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The resource tooltip is copied by buildContextBarItem into setToolTipText.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar","View.ContextBar","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "內容工具列 (~C)",
    	    /*tooltip*/ "切換顯示內容編輯工具列",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The resource tooltip is copied by buildStatusBarItem.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar","View.StatusBar","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "狀態列 (~S)",
    	    /*tooltip*/ "切換顯示狀態列",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The resource text "書籤 (~M)" and the builder label "書籤 " must name the same item. Only
        // the builder label reaches the menu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers","View.Markers","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "書籤 (~M)",
    	    /*tooltip*/ "切換顯示書籤欄位",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // This is the only command in this class whose resource names the
        // "Live_equ_toolbox_button" icon. The menu builder does not use the icon.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand","View.SubexpressionPopups","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "可點擊數學彈出窗口 (~K)",
    	    /*tooltip*/ "切換顯示可點擊式數學彈出視窗",
    	    /*icon*/ "Live_equ_toolbox_button",
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Has an undoable text and "WRITE" effect, but no builder in this class puts it in the
        // View menu. It is reachable only through the registry.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel","View.Label","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "切換標籤顯示 (~D)",
    	    /*tooltip*/ "切換顯示標籤",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "變更標籤可視性",
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Like View.Label, this is registered with undo text but not added to this menu by any
        // builder here.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference","View.Reference","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "切換參考顯示 (~R)",
    	    /*tooltip*/ "切換顯示標籤參考",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "變更參考顯示",
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Text "重點" has no "(~X)" part, and the builder passes the same string. This entry uses
        // "READ" as its effect.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight","View.HighlightTaskElements","Worksheet", 1,false,false, 1, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "重點",
    	    /*tooltip*/ "開啟用螢光筆標示重點的功能。",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "READ",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Uses the "READ" effect like View.HighlightTaskElements. The builder label drops the
        // "(~L)" part.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables","View.ToggleAtomicVariables","Worksheet", 1,false,false, 1, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "原子變量 (~L)",
    	    /*tooltip*/ "切換原子變量格式",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "READ",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // This is the first of the seven fixed zoom levels, which share the same shape and differ
        // only in class, name, text and key digit.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75","View.ZoomFactor.Zoom75","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "75%",
    	    /*tooltip*/ "縮放至 75%",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta 1, meta NUMPAD1",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Its key "meta 2" follows on from meta 1 for 75 percent.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100","View.ZoomFactor.Zoom100","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "100%",
    	    /*tooltip*/ "縮放至 100%",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta 2, meta NUMPAD2",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Its key "meta 3".
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125","View.ZoomFactor.Zoom125","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "125%",
    	    /*tooltip*/ "縮放至 125%",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta 3, meta NUMPAD3",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Its icon is "zoom2", unlike the other fixed levels, which have none.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150","View.ZoomFactor.Zoom150","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "150%",
    	    /*tooltip*/ "縮放至 150%",
    	    /*icon*/ "zoom2",
    	    /*acceleratorKeys*/ "meta 4, meta NUMPAD4",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Its key "meta 5".
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200","View.ZoomFactor.Zoom200","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "200%",
    	    /*tooltip*/ "縮放至 200%",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta 5, meta NUMPAD5",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Its key "meta 6".
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300","View.ZoomFactor.Zoom300","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "300%",
    	    /*tooltip*/ "縮放至 300%",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta 6, meta NUMPAD6",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Its key "meta 7", the highest digit used.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400","View.ZoomFactor.Zoom400","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "400%",
    	    /*tooltip*/ "縮放至 400%",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta 7, meta NUMPAD7",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // It carries an icon "zoomin" and a ctrl binding rather than meta.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn","View.ZoomFactor.ZoomIn","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "放大",
    	    /*tooltip*/ "放大",
    	    /*icon*/ "zoomin",
    	    /*acceleratorKeys*/ "ctrl shift EQUALS",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The two bindings share the MINUS key, with and without shift. Only the first reaches the
        // menu item.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut","View.ZoomFactor.ZoomOut","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "縮小",
    	    /*tooltip*/ "縮小",
    	    /*icon*/ "zoomout",
    	    /*acceleratorKeys*/ "ctrl MINUS, ctrl shift MINUS",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The "(~R)" part sits in the tooltip rather than the text. The builder copies that
        // tooltip as is.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault","View.ZoomFactor.ZoomDefault","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "預設值",
    	    /*tooltip*/ "恢復成預設值 (~R)",
    	    /*icon*/ "zoomdef",
    	    /*acceleratorKeys*/ "meta 0, meta NUMPAD0",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The enabled resource is "FALSE" here, while most entries leave it null. The builder
        // still adds the item to the menu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand","View.TypesettingRules","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "排版規則... (~Y)",
    	    /*tooltip*/ "啟用排版語法並顯示規則",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ "FALSE",
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Sets enabled "TRUE" and a macroTarget, and passes true for the fifth constructor
        // argument, as View.Home does.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand","View.Sections.ExpandAllSections","Worksheet", 0,true,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "展開所有章節 (~E)",
    	    /*tooltip*/ "展開此工作頁中的所有章節",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "展開所有章節",
    	    /*macroTarget*/ "展開所有章節...",
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ "TRUE",
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Text is null, so it has no label of its own. No builder here makes a menu item for it,
        // and its resources are set again near the end of loadCommands.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand","View.Sections.ExpandSection","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ null,
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The "(~l)" part uses a lower-case letter, unlike the other entries. The builder label
        // omits it.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand","View.Sections.CollapseAllSections","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "收攏所有章節 (~l)",
    	    /*tooltip*/ "收攏此工作頁中的所有章節",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "收攏所有章節",
    	    /*macroTarget*/ "收攏所有章節...",
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Text is null, and no builder in this class adds it to a menu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand","View.Sections.CollapseSection","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ null,
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Registered with undo text but not placed in this menu by any builder here.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute","View.Section.DrawButton","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "隱藏箭頭並且保持展開",
    	    /*tooltip*/ "取消選擇箭頭與邊界並且允許展開/收攏",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "顯示/隱藏所有章節",
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Its macroTarget text differs from its tooltip. Only the tooltip is copied into
        // buildForwardItem.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand","View.Forward","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "往前 (~F)",
    	    /*tooltip*/ "移至超連結歷史中的下一個工作頁",
    	    /*icon*/ "fwd",
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ "移至下一個工作頁...",
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Enabled "TRUE" and the true fifth argument match View.Sections.ExpandAllSections. The
        // text "首頁" has no "(~X)" part.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand","View.Home","Worksheet", 0,true,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "首頁",
    	    /*tooltip*/ "開啟起始頁面",
    	    /*icon*/ "home",
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ "開啟起始頁面",
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ "TRUE",
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The builder label "返回 " drops the "(~B)" part of this text.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand","View.Back","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "返回 (~B)",
    	    /*tooltip*/ "回到超連結歷史中的上一份工作頁",
    	    /*icon*/ "back",
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ "回到上一份工作頁...",
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // It has an undoable text. The builder label keeps the "..." but drops "(~W)".
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents","View.ViewContents","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "顯示/隱藏內容... (~W)",
    	    /*tooltip*/ "顯示或隱藏工作頁內容",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "顯示/隱藏內容",
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The builder label keeps "..." and drops "(~H)". The tooltip is only "頁首頁尾".
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter","View.HeaderFooter","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "頁首頁尾... (~H)",
    	    /*tooltip*/ "頁首頁尾",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Its enabled resource is "FALSE", and buildTabNewWindowItem sets no tooltip, since the
        // resource has none.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow","View.TabNewWindow","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "在新視窗開啟工作頁 (~O)",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ "FALSE",
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);

        // First of two places that set these resources. The block after loadShowPaletteCommands
        // writes the same values again and runs last.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand","View.Palettes.ArrangePalettes","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
        commandProxy.setResources(new String[]{
    	    /*text*/ "整理元件庫... (~A)",
    	    /*tooltip*/ "放置並顯示元件庫",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
                  
         // No builder in this class adds this command to the menu.
         commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand","View.Palettes.RemovePalette","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
         commandProxy.setResources(new String[]{
    	    /*text*/ "移除元件庫",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The builder label matches this text exactly, with no trailing space.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand","View.Palettes.ShowDefaultPalettes","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "顯示預設元件庫",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The builder label matches this text exactly.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand","View.Palettes.ShowAllPalettes","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "顯示所有元件庫",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // This and the collapse entry below share one outer class and differ only in the inner
        // class name.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand","View.Palettes.ExpandAllPalettes","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "展開所有元件庫",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Pairs with View.Palettes.ExpandAllPalettes above.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand","View.Palettes.CollapseAllPalettes","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "收攏所有元件庫",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The text begins with "~", and the builder passes the same words without it. The tooltip
        // is copied into setToolTipText.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand","View.Palettes.ExpandAllDocks","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "~展開元件庫欄位",
    	    /*tooltip*/ "展開元件庫",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Same shape as ExpandAllDocks: leading "~" in the resource, none in the builder label.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand","View.Palettes.CollapseAllDocks","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "~收攏元件庫欄位",
    	    /*tooltip*/ "收攏元件庫",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The operaEffect is null, not "NONE", and no builder in this class places this command.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand","View.Palettes.Favorites.Add","Worksheet", 0,false,false, 1, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "增加到我的最愛元件庫",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ null,
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Paired with the Add entry above. It is also not placed in any menu here.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand","View.Palettes.Favorites.Remove","Worksheet", 0,false,false, 1, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "從我的最愛元件庫中移除",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ null,
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Its text "顯示隱藏的內容" is shared with View.WorkbookExplorer.Mode.Hidden below. The two are
        // told apart only by name.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand","View.WorkbookExplorer.ShowHiddenContent","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "顯示隱藏的內容",
    	    /*tooltip*/ "顯示隱藏在workbook 導航元件庫的內容",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The tooltip is copied into buildShowNumberingItem.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand","View.WorkbookExplorer.ShowNumbering","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "編號",
    	    /*tooltip*/ "顯示隱藏在workbook 導航元件庫的編號",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The five mode commands share one outer class. None of them is added to a menu by this
        // class.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand","View.WorkbookExplorer.Mode.Browser","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "瀏覽器",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // This mode command is registered only.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand","View.WorkbookExplorer.Mode.Developer","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "開發者",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // This mode command is registered only.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand","View.WorkbookExplorer.Mode.AllWorkbooks","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "全部workbooks",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Same text as ShowHiddenContent above, but a different command.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand","View.WorkbookExplorer.Mode.Hidden","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "顯示隱藏的內容",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // This is the last mode command. It is registered only.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand","View.WorkbookExplorer.Mode.NoFilters","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "無篩選器",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // These workbook zoom levels carry no keys, unlike the worksheet zoom levels.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command","View.WorkbookExplorer.Zoom.Zoom100","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "100%",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // No accelerator, matching buildWorkbookZoom125Item.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command","View.WorkbookExplorer.Zoom.Zoom125","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "125%",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // This is the last of the three workbook zoom levels.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command","View.WorkbookExplorer.Zoom.Zoom150","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "150%",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The "(~A)" part is also used by ArrangePalettes. The builder label drops it.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment","View.Assignment","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
        commandProxy.setResources(new String[]{
    	    /*text*/ "作業 (~A)",
    	    /*tooltip*/ "以作業模式檢視工作頁",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "作業",
    	    /*macroTarget*/ "以作業模式檢視工作頁...",
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // First of two identical settings for View.Slides. The later block near the end of
        // loadCommands wins.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides","View.Slides","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
        commandProxy.setResources(new String[]{
     	    /*text*/ "投影片放映 (~D)",
     	    /*tooltip*/ "以投影片模式放映工作頁",
     	    /*icon*/ null,
     	    /*acceleratorKeys*/ "meta F11",
     	    /*mnemonic*/ null,
     	    /*undoable*/ "投影片放映",
     	    /*macroTarget*/ "以投影片模式放映工作頁...",
     	    /*operaEffect*/ "NONE",
     	    /*enabled*/ null,
     	    /*buttonGroupID*/ "default",
     	    /*title*/ null,
     	    /*cursorOverride*/ null,
     	    /*hideOnInactive*/ null
    	});
        WmiCommand.registerCommand(commandProxy);
         

        
        // Text is null, with only undo text and a "WRITE" effect. No builder adds it to a menu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand","View.ShowRegionRanges","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ null,
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "切換執行群組範圍",
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Text is null, and it is not placed in this menu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand","View.ShowSectionRanges","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ null,
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "切換選取範圍",
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The tooltip is copied into buildAutoExpandItem.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand","View.Sections.AutoExpandSections","Worksheet", 1,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "章節自動展開功能",
    	    /*tooltip*/ "啟動或關閉章節自動展開功能",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "更改章節自動展開功能設定",
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // The builder tooltip adds a trailing space that this resource lacks.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons","View.Sections.HideAllButtons","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "隱藏所有箭頭並且保持展開",
    	    /*tooltip*/ "隱藏所有箭頭與邊界並且保持展開",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "隱藏所有章節箭頭",
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);
         

        
        // Inner class of WmiWorksheetViewHideAllSectionButtons. Its builder tooltip also adds a
        // trailing space.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons","View.Sections.ShowAllButtons","Worksheet", 0,false,false, 2, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "顯示所有箭頭",
    	    /*tooltip*/ "顯示所有箭頭與邊界並且允許展開/收攏",
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ null,
    	    /*mnemonic*/ null,
    	    /*undoable*/ "顯示所有章節",
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "WRITE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
         WmiCommand.registerCommand(commandProxy);

         // No item in this class is built for View.RedrawWindow, so "meta D" is never shown in a
         // menu here.
         commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow","View.RedrawWindow","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ null,
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta D",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
        WmiCommand.registerCommand(commandProxy);

        // Its key repeats in buildExpandCodeItem.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode","View.ExpandCode","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "展開程式碼編輯區",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta alt X",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
        WmiCommand.registerCommand(commandProxy);
        
        // Its key repeats in buildCollapseCodeItem.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode","View.CollapseCode","Worksheet", 0,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "收攏程式碼編輯區",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta alt C",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
        WmiCommand.registerCommand(commandProxy);
        
        // Its key repeats in buildFullScreenItem.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand","View.FullScreen","Worksheet", 1,false,false, 0, 0,"com.tallezo.worksheet.controller.view.resources.View", null,true);
    	commandProxy.setResources(new String[]{
    	    /*text*/ "全銀幕模式",
    	    /*tooltip*/ null,
    	    /*icon*/ null,
    	    /*acceleratorKeys*/ "meta ctrl F",
    	    /*mnemonic*/ null,
    	    /*undoable*/ null,
    	    /*macroTarget*/ null,
    	    /*operaEffect*/ "NONE",
    	    /*enabled*/ null,
    	    /*buttonGroupID*/ "default",
    	    /*title*/ null,
    	    /*cursorOverride*/ null,
    	    /*hideOnInactive*/ null
    	});
        // This is the last explicit registration before the palette updates, which depend on
        // commands loaded by WmiShowPaletteCommand.
        WmiCommand.registerCommand(commandProxy);
        
	    // load the show-palette commands so that their resources can be updated below
	    WmiShowPaletteCommand.loadShowPaletteCommands();
	    
		// This lookup only works because loadShowPaletteCommands ran just above. If that call is
		// moved below this block, or the named command is never registered, both this lookup and
		// getCommandProxy return null, and the update is skipped without any error.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ArrangePalettes");
		// mustRegister records where the proxy came from. A proxy taken from commandProxyList is
		// new to the registry and must be registered after its resources are set. A proxy taken
		// from getCommandProxy is already registered, so it is only updated in place.
		boolean mustRegister = true;
		// commandProxyList is a local map created at the top of this method, and nothing shown
		// here puts entries into it. The fallback below is therefore the path that supplies the
		// proxy whenever the map has no entry for the key.
		if (commandProxy == null) {
			// Past this point the proxy is one the registry already holds. Registering it a second
			// time is avoided by clearing the flag before the fallback lookup, not after it.
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
		}
		if (commandProxy != null) {
		    // These values repeat the ones given when View.Palettes.ArrangePalettes was registered
		    // higher up. The later call runs last, so its values win. Edit both copies together,
		    // or the earlier block's text will be overwritten at startup.
		    commandProxy.setResources(new String[]{
			    /*text*/ "整理元件庫... (~A)",
			    /*tooltip*/ "放置並顯示元件庫",
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ "NONE",
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			// Registration happens after setResources, so a command taken from the map enters the
			// registry with its text and keys already set. The null check above means a missing
			// command never reaches this call.
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// The text set here is the same string buildExpressionItem passes to createMenuItem.
		// Change both together.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Expression");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "數學式",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildCalculusItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Calculus");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "微積分",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildTrigonometryItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Trigonometry");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "三角函數和雙曲函數",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildStudentRandomVariablesItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.StudentRandomVariables");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "學生隨機變數",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildGroupConstructorsItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.GroupConstructors");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "群組建立人",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMatrixItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Matrix");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "矩陣",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildLayoutItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Layout");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "排版",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildComponentItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Component");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "嵌入式元件",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildHandwritingItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Handwriting");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "手寫",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildUnitsSIItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.UnitsSI");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "單位 (SI)",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildUnitsFPSItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.UnitsFPS");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "單位 (FPS)",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildAlphaRomanUpperItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "羅馬大寫字體",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildAlphaRomanLowerItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "羅馬小寫字體",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildAlphaDiacriticalItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.AlphaDiacritical");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "識別符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildAlphaGreekItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.AlphaGreek");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "希臘語",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildAlphaCyrillicItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.AlphaCyrillic");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "斯拉夫字母",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildAlphaScriptItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.AlphaScript");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "腳本",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildAlphaOpenFaceItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.AlphaOpenFace");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "開放字體",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildAlphaFrakturItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.AlphaFraktur");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "歌德字體",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathCommonItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathCommon");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "通用符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathRelationalStandardItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathRelationalStandard");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "關係符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathRelationalRoundItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathRelationalRound");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "大約關係符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathOperatorsItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathOperators");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "運算符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathLargeOperatorsItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathLargeOperators");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "大寫運算符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathNegatedItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathNegated");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "否定符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathFencedItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathFenced");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "括號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathArrowsItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathArrows");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "箭頭",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// The key ends in ConstantsAndSymbols, while the builder is named buildMathConstantsItem.
		// Both use the full key.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "常數及符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathPunctuationItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathPunctuation");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "標點符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildMathMiscellaneousItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.MathMiscellaneous");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "其他",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildAccentsItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Accents");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "強調符號",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildFavoritesPaletteItem, which is the first entry of the Show
		// Palettes submenu.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Favorites");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "我的最愛",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildCloudPaletteItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.Cloud");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "Maple雲端",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildVariableManagerItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.VariableManager");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "變數",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// Matches the label in buildENBVariableManagerItem.
		commandProxy = (WmiCommand)commandProxyList.get("View.Palettes.ShowPalette.ENBVariableManager");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "表達變數",
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		commandProxy = (WmiCommand)commandProxyList.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ null,
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		commandProxy = (WmiCommand)commandProxyList.get("View.Section.DrawButton\t\tView.Assignment");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ null,
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// View.Slides gets the same resources twice: once at registration higher up and again
		// here. This second call runs later and decides the final values. A change to the label,
		// accelerator or macro text must be made in both places.
		commandProxy = (WmiCommand)commandProxyList.get("View.Slides");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Slides");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ "投影片放映 (~D)",
			    /*tooltip*/ "以投影片模式放映工作頁",
			    /*icon*/ null,
			    /*acceleratorKeys*/ "meta F11",
			    /*mnemonic*/ null,
			    /*undoable*/ "投影片放映",
			    /*macroTarget*/ "以投影片模式放映工作頁...",
			    /*operaEffect*/ "NONE",
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		// View.Sections.ExpandSection is set again here with the same null text and "WRITE" effect
		// used at its registration. This later call overrides the earlier one, so the two copies
		// must be kept in step.
		commandProxy = (WmiCommand)commandProxyList.get("View.Sections.ExpandSection");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ null,
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ "WRITE",
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		commandProxy = (WmiCommand)commandProxyList.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ null,
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		commandProxy = (WmiCommand)commandProxyList.get("View.CollapseCode\t\t\t\tFile.NextTab");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ null,
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

		commandProxy = (WmiCommand)commandProxyList.get("File.PreviousTab");
		mustRegister = true;
		if (commandProxy == null) {
			mustRegister = false;
		    commandProxy = WmiCommand.getCommandProxy("File.PreviousTab");
		}
		if (commandProxy != null) {
		    commandProxy.setResources(new String[]{
			    /*text*/ null,
			    /*tooltip*/ null,
			    /*icon*/ null,
			    /*acceleratorKeys*/ null,
			    /*mnemonic*/ null,
			    /*undoable*/ null,
			    /*macroTarget*/ null,
			    /*operaEffect*/ null,
			    /*enabled*/ null,
			    /*buttonGroupID*/ "default",
			    /*title*/ null,
			    /*cursorOverride*/ null,
			    /*hideOnInactive*/ null
			});
			if (mustRegister)
			    WmiCommand.registerCommand(commandProxy);
		}

	    // Allow new commands to be auto-registered again.
	    WmiCommand.setAutoRegister( true );

	    // Returned on every completed run. It gives no sign of whether any later lookup found its
	    // command.
	    return true;
	}

    /**
     * This is the WmiMenuBuilder entry point. It relies on loadCommands having run first.
     * Otherwise every getCommandProxy lookup below returns null, no items are added, and only
     * separators, submenus and the title remain.
     */
    public void buildMenu(JMenu viewMenu) {
        buildViewMenu(viewMenu);
    }
    
    /**
     * Items are added in call order, and that order alone decides the menu layout; registration
     * order in loadCommands plays no part. A builder that returns null is skipped, but the
     * separators around it are still added.
     */
    private void buildViewMenu(JMenu viewMenu) {
        // The title keeps its trailing space, like most labels passed to createMenuItem in this
        // class.
        viewMenu.setText("檢視 ");

        JMenuItem item = null;
        JMenu menu = null;
        
        
        // Each builder receives the parent menu, so addMenuListeners can attach to both the menu
        // and the item.
        item = buildNextTabItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildPreviousTabItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        

        
        // Separators are added whatever the items before and after them returned. If both tab
        // commands are missing, the menu starts with a separator.
        viewMenu.addSeparator();
        

        
        item = buildToolBarItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildContextBarItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildStatusBarItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildMarkersItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildTaskHighlightItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildAtomicVariablesItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildAssignmentItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
 
        // If View.Slides is not registered, buildSlidesItem returns null. This separator and the
        // one after it are then added with nothing between them.
        viewMenu.addSeparator();
        
        
        item = buildSlidesItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
       
        // Paired with the separator above it. When the single item between them is missing, the
        // menu shows two separators in a row.
        viewMenu.addSeparator();
        

        
        item = buildSubexpressionPopupsItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        // If buildSubexpressionPopupsItem returns null, this separator follows directly on the one
        // added before the slides block's successor. Keep that in mind when removing commands.
        viewMenu.addSeparator();
        

        
        // Submenus are always added, even when every item inside them is missing. In that case an
        // empty submenu with only its title appears.
        menu = new JMenu();
        // The submenu gets its title inside buildWorkbookExplorerMenu. It is added even when all
        // its items are missing.
        buildWorkbookExplorerMenu(menu);
        viewMenu.add(menu);
        
        // The Palettes submenu is filled only after loadCommands has run loadShowPaletteCommands.
        // Its show-palette entries depend on commands registered there, not in this class.
        menu = new JMenu();
        buildPalettesMenu(menu);
        viewMenu.add(menu);
        
        // The zoom submenu lists the default first and then the fixed levels. That differs from
        // the order in which the zoom commands are registered.
        menu = new JMenu();
        buildZoomFactorMenu(menu);
        viewMenu.add(menu);
        
        
        item = buildTypesettingRulesItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildViewContentsItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildHeaderFooterItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        // Back, Home and Forward are added in that order whatever their registration order. Home
        // uses its own enabled resource "TRUE".
        viewMenu.addSeparator();
        
        item = buildBackItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildHomeItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        
        item = buildForwardItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
 
        viewMenu.addSeparator();
        

        
        // The Sections submenu is always added, even if all five of its builders return null.
        menu = new JMenu();
        buildSectionsMenu(menu);
        viewMenu.add(menu);
        
        // A separator follows the Sections submenu even when both code items below are missing.
        // The menu would then end in a run of separators before the tab item.
        viewMenu.addSeparator();
        

        
        // The code items carry keys that are set directly on the item, not read from the resource.
        item = buildExpandCodeItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
        
        item = buildCollapseCodeItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
 
        // The last two items have no separator between them. Removing both leaves this separator
        // trailing at the bottom of the menu.
        viewMenu.addSeparator();
        
        
        item = buildTabNewWindowItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }

        item = buildFullScreenItem(viewMenu);
        if (item != null) {
            viewMenu.add(item);
        }
    }

    
    /**
     * Returns null when the command is not registered or createMenuItem yields no item. Callers
     * skip a null item.
     */
    private JMenuItem buildNextTabItem(JMenu viewMenu) {
        JMenuItem item = null;
        // Text passed here has a trailing space and omits the "(~N)" part carried by the resource
        // text. If a lookup by that text is ever needed, the two strings will not match.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.NextTab", true);
        if (commandProxy != null) {
            // The label passed to createMenuItem is written out here rather than read from the
            // resource text. Changing the resource alone does not change the words shown by this
            // builder.
            item = commandProxy.createMenuItem("下一個工作頁 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
                // This places a short cut on the menu item.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl TAB" ));
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }
    
    
    private JMenuItem buildPreviousTabItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("前一個工作頁 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
                // This places a short cut on the menu item.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl shift TAB" ));
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }
    

    /**
     * Returns null if View.ToolBar is missing. The caller then adds nothing, but the separators
     * stay.
     */
    private JMenuItem buildToolBarItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("工具列 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                // This runs after createMenuItem, so this text replaces any tooltip the item was
                // created with. It repeats the tooltip resource from loadCommands, so the two must
                // be changed together.
                item.setToolTipText("切換顯示主工具列");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildContextBarItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("內容工具列 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("切換顯示內容編輯工具列");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildStatusBarItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("狀態列 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("切換顯示狀態列");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMarkersItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Markers", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("書籤 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("切換顯示書籤欄位");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }

    
    /**
     * Label "重點" matches the resource text exactly, with no trailing space.
     */
    private JMenuItem buildTaskHighlightItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("重點");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("開啟用螢光筆標示重點的功能。");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }

    
    private JMenuItem buildAtomicVariablesItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("原子變量 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("切換原子變量格式");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }

    
    /**
     * Label "作業 " drops the "(~A)" part carried by the View.Assignment resource text.
     */
    private JMenuItem buildAssignmentItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Assignment", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("作業 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("以作業模式檢視工作頁");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }

    
    /**
     * This is the only builder in the top section that also sets a key.
     */
    private JMenuItem buildSlidesItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Slides", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("投影片放映 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("以投影片模式放映工作頁");
                // Only "meta F11" is set, matching the single binding in the View.Slides resource.
                // On macOS, the meta modifier in a Swing KeyStroke maps to the Command key.
                item.setAccelerator(KeyStroke.getKeyStroke("meta F11"));

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }

    
    private JMenuItem buildSubexpressionPopupsItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("可點擊數學彈出窗口 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("切換顯示可點擊式數學彈出視窗");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;
    }

    
    /**
     * The title is set here, so a caller that skips this method gets an untitled submenu.
     */
    private void buildWorkbookExplorerMenu(JMenu menu) {
        menu.setText("Workbook 導航");

        JMenuItem item = null;

        
        
        item = buildShowHiddenContentItem(menu);
        if (item != null) {
            menu.add(item);
        }
    
        
        item = buildShowNumberingItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // The zoom submenu is added last and always, even if both items above are null.
        JMenu submenu = new JMenu();
        buildZoomMenu(submenu);
        menu.add(submenu);
    }
      
    private JMenuItem buildShowHiddenContentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("顯示隱藏的內容");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("顯示隱藏在workbook 導航元件庫的內容");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildShowNumberingItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("編號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("顯示隱藏在workbook 導航元件庫的編號");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    /**
     * There are three fixed levels with no keys. Order here is 100, 125, 150.
     */
    private void buildZoomMenu(JMenu menu) {
        menu.setText("縮放");

        JMenuItem item = null;

        item = buildWorkbookZoom100Item(menu);
        if (item != null) {
            menu.add(item);
        }
    
        item = buildWorkbookZoom125Item(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildWorkbookZoom150Item(menu);
        if (item != null) {
            menu.add(item);
        }        
    }
    private JMenuItem buildWorkbookZoom100Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("100%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    private JMenuItem buildWorkbookZoom125Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("125%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    private JMenuItem buildWorkbookZoom150Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("150%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    

    
    /**
     * The Show Palettes submenu sits second, after ArrangePalettes. It is added whatever it
     * contains.
     */
    private void buildPalettesMenu(JMenu menu) {
        menu.setText("元件庫 ");

        JMenuItem item = null;
        JMenu submenu = null;

        item = buildArrangePalettesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        submenu = new JMenu();
        buildShowPalettesMenu(submenu);
        menu.add(submenu);
        
        
        item = buildShowAllPalettesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        
        item = buildShowDefaultPalettesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // This separator divides the show actions from the expand and collapse actions, and is
        // added even if both groups are empty.
        menu.addSeparator();

        item = buildExpandAllPalettesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        
        item = buildCollapseAllPalettesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();

        item = buildExpandAllDocksItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        item = buildCollapseAllDocksItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

      /**
       * Label "整理元件庫... " keeps "..." and drops "(~A)". The tooltip repeats the resource.
       */
      private JMenuItem buildArrangePalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("整理元件庫... ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("放置並顯示元件庫");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
      
    /**
     * Order here differs from the update order in loadCommands. The menu follows this order only.
     */
    private void buildShowPalettesMenu(JMenu menu) {
        menu.setText("顯示元件庫");

        JMenuItem item = null;
       
       item = buildFavoritesPaletteItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildCloudPaletteItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildVariableManagerItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildENBVariableManagerItem(menu);
       if (item != null) {
           menu.add(item);
       }

       item = buildExpressionItem(menu);
       if (item != null) {
           menu.add(item);
       }
       

       
       item = buildCalculusItem(menu);
       if (item != null) {
           menu.add(item);
       }
              
       
       item = buildMatrixItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildLayoutItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildComponentItem(menu);
       if (item != null) {
           menu.add(item);
       }

                     
       item = buildHandwritingItem(menu);
       if (item != null) {
           menu.add(item);
       }


       item = buildUnitsSIItem(menu);
       if (item != null) {
           menu.add(item);
       }


       item = buildUnitsFPSItem(menu);
       if (item != null) {
           menu.add(item);
       }


       item = buildAccentsItem(menu);
       if (item != null) {
           menu.add(item);
       }
       

       item = buildStudentRandomVariablesItem(menu);
       if (item != null) {
           menu.add(item);
       }


       item = buildTrigonometryItem(menu);
       if (item != null) {
           menu.add(item);
       }
       

       item = buildGroupConstructorsItem(menu);
       if (item != null) {
           menu.add(item);
       }

       
       // This separator closes the first group. It is added even when every item before it is
       // null.
       menu.addSeparator();
       
       
       item = buildAlphaRomanUpperItem(menu);
       if (item != null) {
           menu.add(item);
       }
              

       item = buildAlphaRomanLowerItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildAlphaDiacriticalItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildAlphaGreekItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildAlphaCyrillicItem(menu);
       if (item != null) {
           menu.add(item);
       }
       

       item = buildAlphaScriptItem(menu);
       if (item != null) {
           menu.add(item);
       }
       

       item = buildAlphaOpenFaceItem(menu);
       if (item != null) {
           menu.add(item);
       }
       

       item = buildAlphaFrakturItem(menu);
       if (item != null) {
           menu.add(item);
       }
              
       
       // This separator divides the alphabet palettes from the math symbol palettes.
       menu.addSeparator();
       

       item = buildMathCommonItem(menu);
       if (item != null) {
           menu.add(item);
       }
              
       
       item = buildMathRelationalStandardItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildMathRelationalRoundItem(menu);
       if (item != null) {
           menu.add(item);
       }
       
       
       item = buildMathOperatorsItem(menu);
       if (item != null) {
           menu.add(item);
       }


       item = buildMathLargeOperatorsItem(menu);
       if (item != null) {
           menu.add(item);
       }


       item = buildMathNegatedItem(menu);
       if (item != null) {
           menu.add(item);
       }


       item = buildMathFencedItem(menu);
       if (item != null) {
           menu.add(item);
       }


       item = buildMathArrowsItem(menu);
       if (item != null) {
           menu.add(item);
       }
       

       item = buildMathConstantsItem(menu);
       if (item != null) {
           menu.add(item);
       }


       item = buildMathPunctuationItem(menu);
       if (item != null) {
           menu.add(item);
       }
              
       
       
       item = buildMathMiscellaneousItem(menu);
       if (item != null) {
           menu.add(item);
       }
    }
    
    /**
     * Returns null until loadShowPaletteCommands has registered the Favorites command.
     */
    private JMenuItem buildFavoritesPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("我的最愛");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildCloudPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Maple雲端");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }

    private JMenuItem buildVariableManagerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("變數");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildENBVariableManagerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("表達變數");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildExpressionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("數學式");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildCalculusItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("微積分");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildMatrixItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("矩陣");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildLayoutItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("排版");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildComponentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("嵌入式元件");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildHandwritingItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("手寫");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
     private JMenuItem buildUnitsSIItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("單位 (SI)");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildUnitsFPSItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("單位 (FPS)");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildAccentsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("強調符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildStudentRandomVariablesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("學生隨機變數");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildTrigonometryItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("三角函數和雙曲函數");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildGroupConstructorsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("群組建立人");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    

    private JMenuItem buildAlphaRomanUpperItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("羅馬大寫字體");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildAlphaRomanLowerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("羅馬小寫字體");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    private JMenuItem buildAlphaDiacriticalItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("識別符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildAlphaGreekItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("希臘語");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildAlphaCyrillicItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("斯拉夫字母");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildAlphaScriptItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("腳本");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildAlphaOpenFaceItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("開放字體");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    

    private JMenuItem buildAlphaFrakturItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("歌德字體");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildMathCommonItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("通用符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    

    private JMenuItem buildMathRelationalStandardItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("關係符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildMathRelationalRoundItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("大約關係符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildMathOperatorsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("運算符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }

    private JMenuItem buildMathLargeOperatorsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("大寫運算符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildMathNegatedItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("否定符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildMathFencedItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("括號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildMathArrowsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("箭頭");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }

    /**
     * The full key name differs from the method name. The lookup uses the key.
     */
    private JMenuItem buildMathConstantsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("常數及符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildMathPunctuationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("標點符號");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildMathMiscellaneousItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("其他");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildShowAllPalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("顯示所有元件庫");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildShowDefaultPalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("顯示預設元件庫");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildExpandAllPalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("展開所有元件庫");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildCollapseAllPalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("收攏所有元件庫");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    /**
     * Label drops the leading "~" of the resource text. The tooltip is set after creation, so it
     * replaces any built-in one.
     */
    private JMenuItem buildExpandAllDocksItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("展開元件庫欄位");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                item.setToolTipText("展開元件庫");
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    /**
     * Mirrors buildExpandAllDocksItem for collapsing.
     */
    private JMenuItem buildCollapseAllDocksItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("收攏元件庫欄位");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                item.setToolTipText("收攏元件庫");
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    /**
     * Default first, then the seven levels in rising order, then a separator, then in and out.
     */
    private void buildZoomFactorMenu(JMenu menu) {
        menu.setText("縮放比例 ");

        JMenuItem item = null;

        item = buildZoomDefaultItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildZoom75Item(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildZoom100Item(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildZoom125Item(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildZoom150Item(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildZoom200Item(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = buildZoom300Item(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildZoom400Item(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // Added even if every fixed level above was null.
        menu.addSeparator();

        item = buildZoomInItem(menu);
        if (item != null) {
            menu.add(item);
        }

        
        item = buildZoomOutItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
    }
    
    private JMenuItem buildZoomDefaultItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("預設值");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                // The tooltip is the literal string including "(~R)". It is copied from the
                // resource tooltip, not built from it.
                item.setToolTipText("恢復成預設值 (~R)");
                // Zoom accelerators form a fixed table: meta 0 for the default, then meta 1 to
                // meta 7 for 75, 100, 125, 150, 200, 300 and 400 percent. Each resource also lists
                // a NUMPAD form, for example "meta 0, meta NUMPAD0", but only the first form is
                // set on the item.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 0"));
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildZoom75Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("75%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
     
                item.setToolTipText("縮放至 75%");
                // Only "meta 1" from "meta 1, meta NUMPAD1" reaches the menu item. Moving the
                // levels means renumbering both the resource strings and these calls.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 1"));
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    private JMenuItem buildZoom100Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("100%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("縮放至 100%");
                // The key "meta 2" pairs with 100 percent; the resource also lists meta NUMPAD2.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 2"));
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    private JMenuItem buildZoom125Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("125%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                item.setToolTipText("縮放至 125%");
                // The key "meta 3" pairs with 125 percent, the third fixed level.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 3"));
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    private JMenuItem buildZoom150Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("150%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                item.setToolTipText("縮放至 150%");
                // The key "meta 4" pairs with 150 percent. It is the only fixed level whose
                // resource names an icon.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 4"));
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildZoom200Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("200%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                item.setToolTipText("縮放至 200%");
                // The key "meta 5" pairs with 200 percent.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 5"));
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildZoom300Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("300%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                item.setToolTipText("縮放至 300%");
                // The key "meta 6" pairs with 300 percent.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 6"));

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildZoom400Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("400%");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                item.setToolTipText("縮放至 400%");
                // The key "meta 7" pairs with 400 percent, the last fixed level. No meta 8 or meta
                // 9 binding is set anywhere in this class.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta 7"));

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    private JMenuItem buildZoomInItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("放大");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
    
                item.setToolTipText("放大");
                // Zoom in uses the ctrl modifier, unlike the fixed levels, which use meta. This is
                // the only binding in the ZoomIn resource.
                item.setAccelerator( KeyStroke.getKeyStroke("ctrl shift EQUALS"));
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildZoomOutItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("縮小");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("縮小");
                // "ctrl MINUS" is the first of "ctrl MINUS, ctrl shift MINUS". The shift form is
                // not set on the menu item.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl MINUS"));
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
      
    /**
     * Its enabled resource is "FALSE". The item is still added, and its state comes from the
     * command.
     */
    private JMenuItem buildTypesettingRulesItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("排版規則... ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("啟用排版語法並顯示規則");
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildViewContentsItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("顯示/隱藏內容... ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("顯示或隱藏工作頁內容");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;        
    }
    
      
    private JMenuItem buildHeaderFooterItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("頁首頁尾... ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
                
                item.setToolTipText("頁首頁尾");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildBackItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Back", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("返回 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("回到超連結歷史中的上一份工作頁");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;        
    }
    
    
    /**
     * The parameter is named menu, but the caller passes the View menu itself.
     */
    private JMenuItem buildHomeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Home", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("首頁");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
                
                item.setToolTipText("開啟起始頁面");
                
                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;        
    }
    
    
    private JMenuItem buildForwardItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Forward", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("往前 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("移至超連結歷史中的下一個工作頁");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;        
    }
    
    
    /**
     * Five items, no separators. The submenu is added by the caller whatever it holds.
     */
    private void buildSectionsMenu(JMenu menu) {
        menu.setText("章節 ");

        JMenuItem item = null;

        item = buildExpandAllSectionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        item = buildCollapseAllSectionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        item = buildAutoExpandItem(menu);
        if (item != null) {
            menu.add(item);
        }
    
        
        item = buildHideAllButtonsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        item = buildShowAllButtonsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * The parameter receives the Sections submenu despite its name.
     */
    private JMenuItem buildExpandAllSectionsItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("展開所有章節 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
            

                item.setToolTipText("展開此工作頁中的所有章節");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;        
    }
    

   private JMenuItem buildCollapseAllSectionsItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("收攏所有章節 ");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);
                
                item.setToolTipText("收攏此工作頁中的所有章節");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;        
    }
   
   
   private JMenuItem buildAutoExpandItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("章節自動展開功能");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                item.setToolTipText("啟動或關閉章節自動展開功能");

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;        
   }
    
    


   /**
    * The tooltip here has a trailing space that the resource tooltip lacks.
    */
   private JMenuItem buildHideAllButtonsItem(JMenu viewMenu) {
       JMenuItem item = null;
       WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
       if (commandProxy != null) {
           item = commandProxy.createMenuItem("隱藏所有箭頭並且保持展開");
           if (item != null) {
               // Add an action listener to the menu item
               // This passes control of the menu item interaction
               // to the command associated with the menu item
               item.addActionListener(commandProxy);
               

               item.setToolTipText("隱藏所有箭頭與邊界並且保持展開 ");

               // Adds some extra listeners for the menus.
               commandProxy.addMenuListeners(viewMenu, item);
           }
       }
       return item;        
   }
   

  /**
   * The tooltip also carries a trailing space absent from the resource.
   */
  private JMenuItem buildShowAllButtonsItem(JMenu viewMenu) {
      JMenuItem item = null;
      WmiCommand commandProxy = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
      if (commandProxy != null) {
          item = commandProxy.createMenuItem("顯示所有箭頭");
          if (item != null) {
              // Add an action listener to the menu item
              // This passes control of the menu item interaction
              // to the command associated with the menu item
              item.addActionListener(commandProxy);
              

              item.setToolTipText("顯示所有箭頭與邊界並且允許展開/收攏 ");

              // Adds some extra listeners for the menus.
              commandProxy.addMenuListeners(viewMenu, item);
          }
      }
      return item;        
  }


  private JMenuItem buildExpandCodeItem(JMenu viewMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("展開程式碼編輯區");
            if (item != null) {
                // Add an action listener to the menu item
                // This passes control of the menu item interaction
                // to the command associated with the menu item
                item.addActionListener(commandProxy);

                // "meta alt X" repeats the single binding in the View.ExpandCode resource. Both
                // must change together.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));

                // Adds some extra listeners for the menus.
                commandProxy.addMenuListeners(viewMenu, item);
            }
        }
        return item;        
    }

  private JMenuItem buildCollapseCodeItem(JMenu viewMenu) {
          JMenuItem item = null;
          WmiCommand commandProxy = WmiCommand.getCommandProxy("View.CollapseCode", true);
          if (commandProxy != null) {
              item = commandProxy.createMenuItem("收攏程式碼編輯區");
              if (item != null) {
                  // Add an action listener to the menu item
                  // This passes control of the menu item interaction
                  // to the command associated with the menu item
                  item.addActionListener(commandProxy);

                  // "meta alt C" repeats the View.CollapseCode resource binding.
                  item.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));

                  // Adds some extra listeners for the menus.
                  commandProxy.addMenuListeners(viewMenu, item);
              }
          }
          return item;        
      }
    

  /**
   * No tooltip is set, matching the null tooltip in the resource.
   */
  private JMenuItem buildTabNewWindowItem(JMenu viewMenu) {
      JMenuItem item = null;
      WmiCommand commandProxy = WmiCommand.getCommandProxy("View.TabNewWindow", true);
      if (commandProxy != null) {
          item = commandProxy.createMenuItem("在新視窗開啟工作頁 ");
          if (item != null) {
              // Add an action listener to the menu item
              // This passes control of the menu item interaction
              // to the command associated with the menu item
              item.addActionListener(commandProxy);

              // Adds some extra listeners for the menus.
              commandProxy.addMenuListeners(viewMenu, item);
          }
      }
      return item;        
  }
  

  /**
   * The label "全銀幕模式" is the same string as the resource text. It has no trailing space.
   */
  private JMenuItem buildFullScreenItem(JMenu viewMenu) {
    JMenuItem item = null;
    WmiCommand commandProxy = WmiCommand.getCommandProxy("View.FullScreen", true);
    if (commandProxy != null) {
        item = commandProxy.createMenuItem("全銀幕模式");
        if (item != null) {
            // Add an action listener to the menu item
            // This passes control of the menu item interaction
            // to the command associated with the menu item
            item.addActionListener(commandProxy);

            // "meta ctrl F" is the only binding in the View.FullScreen resource. The item is added
            // whatever the command's enabled state.
            item.setAccelerator( KeyStroke.getKeyStroke("meta ctrl F"));
            
            // Adds some extra listeners for the menus.
            commandProxy.addMenuListeners(viewMenu, item);
        }
    }
    return item;        
  }
  
}
