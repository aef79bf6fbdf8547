/*
 * Builds an English View menu, with macOS-style meta (Command) shortcuts, and registers the
 * command proxies its items call. loadCommands runs _init0, which creates a WmiCommandProxy per
 * command, gives it a thirteen-slot resource array and registers it, then re-applies resources to
 * palette and other commands found by name. buildMenu walks a fixed tree: _build0 fills the top
 * menu and calls _build1 to _build4 for submenus, and these call _build5 and _build6. Each leaf
 * comes from a buildRef wrapper that forwards to a buildItem method, which looks up a proxy by
 * name and wires a Swing item to it.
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
 * Implements WmiMenuBuilder with no fields: all command state is reached through static WmiCommand
 * calls, so nothing is carried on this object between loadCommands and buildMenu. Menu items find
 * their commands only by string names, so renaming a command where it is registered without
 * renaming it in the matching buildItem method drops the item from the menu, because every item
 * builder returns null when the lookup fails.
 */
public class ViewMenuMac_en implements WmiMenuBuilder {
    /**
     * Registers this menu's commands and reports success. It returns true on every path that
     * completes, so a caller cannot learn from the result whether any particular command was
     * registered. An exception from _init0 propagates unchanged and skips the line that turns
     * auto-registration back on.
     */
    @Override
    public boolean loadCommands() {
        // The message names this class, so progress output shows which menu builder is loading its
        // commands.
        WmiWorksheet.progress("loadCommands in ViewMenuMac_en.java");
        // Holds no command; it is handed to _init0, whose first statement overwrites that
        // parameter, so this null never reaches any WmiCommand call.
        WmiCommand command = null;
        // Table that _init0 consults after its main registrations. An entry stored under a command
        // name makes _init0 update that object and register it again; a missing name makes _init0
        // fall back to a registry lookup by the same name.
        HashMap emtr = new HashMap();
        // Auto-registration is off while _init0 runs. _init0 passes every proxy it builds to
        // registerCommand itself, after setResources, so that explicit call is the registration
        // step it relies on.
        WmiCommand.setAutoRegister(false);
        _init0(command, emtr);
        // Restores auto-registration for whatever creates commands after this builder. There is no
        // finally block, so if _init0 throws, the flag stays false.
        WmiCommand.setAutoRegister(true);
        
        return true;
    }
    /**
     * Fills the menu supplied by the caller in place. Items whose command cannot be found are left
     * out, so the finished menu depends on what loadCommands and any other loaders registered
     * before this call.
     */
    @Override
    public void buildMenu(JMenu menu){
    	// The whole tree is built in one pass on the given menu. Calling buildMenu twice on the
    	// same JMenu appends a second copy of every item and separator, because _build0 only sets
    	// the title and appends; it never removes existing children.
    	_build0(menu);
    }
    /**
     * Each buildRefN forwards to buildItem(5408 + N) with the same parent. For example, buildRef0
     * gives buildItem5408 (Next Tab) and buildRef68 gives buildItem5476 (Typesetting Rules...).
     * The builders return null when their command is missing, and every caller in the _build
     * methods checks for null before adding.
     */
    private JMenuItem buildRef0(JMenu parent){
    	return buildItem5408(parent);
    }
    /**
     * Previous Tab (buildItem5409). It shares the first group of the top menu with Next Tab, ahead
     * of the first separator.
     */
    private JMenuItem buildRef1(JMenu parent){
    	return buildItem5409(parent);
    }
    private JMenuItem buildRef2(JMenu parent){
    	return buildItem5410(parent);
    }
    /**
     * Context Bar (buildItem5411). It is one of the seven entries, Toolbar through Assignment
     * (buildRef2 to buildRef8), that _build0 places between the first and second separators.
     */
    private JMenuItem buildRef3(JMenu parent){
    	return buildItem5411(parent);
    }
    private JMenuItem buildRef4(JMenu parent){
    	return buildItem5412(parent);
    }
    private JMenuItem buildRef5(JMenu parent){
    	return buildItem5413(parent);
    }
    private JMenuItem buildRef6(JMenu parent){
    	return buildItem5414(parent);
    }
    private JMenuItem buildRef7(JMenu parent){
    	return buildItem5415(parent);
    }
    private JMenuItem buildRef8(JMenu parent){
    	return buildItem5416(parent);
    }
    /**
     * Slideshow (buildItem5417). _build0 gives it a group of its own, with a separator on each
     * side.
     */
    private JMenuItem buildRef9(JMenu parent){
    	return buildItem5417(parent);
    }
    /**
     * Clickable Math Popups (buildItem5418), the last top-level leaf before the three submenus.
     */
    private JMenuItem buildRef10(JMenu parent){
    	return buildItem5418(parent);
    }
    /**
     * Show Hidden Content (buildItem5419), the first entry of Workbook Navigator. Its parent
     * argument is that submenu, not the top menu, so addMenuListeners receives the submenu that
     * will hold the item.
     */
    private JMenuItem buildRef11(JMenu parent){
    	return buildItem5419(parent);
    }
    private JMenuItem buildRef12(JMenu parent){
    	return buildItem5420(parent);
    }
    /**
     * 100% entry of the Zoom submenu nested inside Workbook Navigator (buildItem5421); buildRef14
     * and buildRef15 give 125% and 150%.
     */
    private JMenuItem buildRef13(JMenu parent){
    	return buildItem5421(parent);
    }
    private JMenuItem buildRef14(JMenu parent){
    	return buildItem5422(parent);
    }
    private JMenuItem buildRef15(JMenu parent){
    	return buildItem5423(parent);
    }
    /**
     * Arrange Palettes... (buildItem5424), the first entry of Palettes, placed before the Show
     * Palette submenu.
     */
    private JMenuItem buildRef16(JMenu parent){
    	return buildItem5424(parent);
    }
    /**
     * Favorites is the first of the thirty-five entries that _build6 puts into Show Palette:
     * buildRef17 to buildRef51, which forward to buildItem5425 to buildItem5459.
     */
    private JMenuItem buildRef17(JMenu parent){
    	return buildItem5425(parent);
    }
    private JMenuItem buildRef18(JMenu parent){
    	return buildItem5426(parent);
    }
    private JMenuItem buildRef19(JMenu parent){
    	return buildItem5427(parent);
    }
    private JMenuItem buildRef20(JMenu parent){
    	return buildItem5428(parent);
    }
    private JMenuItem buildRef21(JMenu parent){
    	return buildItem5429(parent);
    }
    private JMenuItem buildRef22(JMenu parent){
    	return buildItem5430(parent);
    }
    private JMenuItem buildRef23(JMenu parent){
    	return buildItem5431(parent);
    }
    private JMenuItem buildRef24(JMenu parent){
    	return buildItem5432(parent);
    }
    private JMenuItem buildRef25(JMenu parent){
    	return buildItem5433(parent);
    }
    private JMenuItem buildRef26(JMenu parent){
    	return buildItem5434(parent);
    }
    private JMenuItem buildRef27(JMenu parent){
    	return buildItem5435(parent);
    }
    private JMenuItem buildRef28(JMenu parent){
    	return buildItem5436(parent);
    }
    private JMenuItem buildRef29(JMenu parent){
    	return buildItem5437(parent);
    }
    private JMenuItem buildRef30(JMenu parent){
    	return buildItem5438(parent);
    }
    private JMenuItem buildRef31(JMenu parent){
    	return buildItem5439(parent);
    }
    private JMenuItem buildRef32(JMenu parent){
    	return buildItem5440(parent);
    }
    /**
     * Roman Extended Upper Case (buildItem5441) opens the second Show Palette group, after the
     * first separator in _build6. buildRef33 to buildRef40 form that group of eight.
     */
    private JMenuItem buildRef33(JMenu parent){
    	return buildItem5441(parent);
    }
    private JMenuItem buildRef34(JMenu parent){
    	return buildItem5442(parent);
    }
    private JMenuItem buildRef35(JMenu parent){
    	return buildItem5443(parent);
    }
    private JMenuItem buildRef36(JMenu parent){
    	return buildItem5444(parent);
    }
    private JMenuItem buildRef37(JMenu parent){
    	return buildItem5445(parent);
    }
    private JMenuItem buildRef38(JMenu parent){
    	return buildItem5446(parent);
    }
    private JMenuItem buildRef39(JMenu parent){
    	return buildItem5447(parent);
    }
    private JMenuItem buildRef40(JMenu parent){
    	return buildItem5448(parent);
    }
    /**
     * Common Symbols (buildItem5449) opens the third Show Palette group, which runs through
     * buildRef51, Miscellaneous.
     */
    private JMenuItem buildRef41(JMenu parent){
    	return buildItem5449(parent);
    }
    private JMenuItem buildRef42(JMenu parent){
    	return buildItem5450(parent);
    }
    private JMenuItem buildRef43(JMenu parent){
    	return buildItem5451(parent);
    }
    private JMenuItem buildRef44(JMenu parent){
    	return buildItem5452(parent);
    }
    private JMenuItem buildRef45(JMenu parent){
    	return buildItem5453(parent);
    }
    private JMenuItem buildRef46(JMenu parent){
    	return buildItem5454(parent);
    }
    private JMenuItem buildRef47(JMenu parent){
    	return buildItem5455(parent);
    }
    private JMenuItem buildRef48(JMenu parent){
    	return buildItem5456(parent);
    }
    private JMenuItem buildRef49(JMenu parent){
    	return buildItem5457(parent);
    }
    private JMenuItem buildRef50(JMenu parent){
    	return buildItem5458(parent);
    }
    private JMenuItem buildRef51(JMenu parent){
    	return buildItem5459(parent);
    }
    /**
     * Show All Palettes (buildItem5460). With buildRef53, Show Default Palettes, it follows the
     * Show Palette submenu inside Palettes.
     */
    private JMenuItem buildRef52(JMenu parent){
    	return buildItem5460(parent);
    }
    private JMenuItem buildRef53(JMenu parent){
    	return buildItem5461(parent);
    }
    /**
     * Expand All Palettes. buildRef54 and buildRef55 form a pair set off by separators, as do the
     * dock pair buildRef56 and buildRef57.
     */
    private JMenuItem buildRef54(JMenu parent){
    	return buildItem5462(parent);
    }
    private JMenuItem buildRef55(JMenu parent){
    	return buildItem5463(parent);
    }
    private JMenuItem buildRef56(JMenu parent){
    	return buildItem5464(parent);
    }
    private JMenuItem buildRef57(JMenu parent){
    	return buildItem5465(parent);
    }
    /**
     * Default zoom (buildItem5466) heads Zoom Factor. buildRef59 to buildRef65 follow with 75%,
     * 100%, 125%, 150%, 200%, 300% and 400%; then a separator precedes Zoom In and Zoom Out
     * (buildRef66, buildRef67).
     */
    private JMenuItem buildRef58(JMenu parent){
    	return buildItem5466(parent);
    }
    private JMenuItem buildRef59(JMenu parent){
    	return buildItem5467(parent);
    }
    private JMenuItem buildRef60(JMenu parent){
    	return buildItem5468(parent);
    }
    private JMenuItem buildRef61(JMenu parent){
    	return buildItem5469(parent);
    }
    private JMenuItem buildRef62(JMenu parent){
    	return buildItem5470(parent);
    }
    private JMenuItem buildRef63(JMenu parent){
    	return buildItem5471(parent);
    }
    private JMenuItem buildRef64(JMenu parent){
    	return buildItem5472(parent);
    }
    private JMenuItem buildRef65(JMenu parent){
    	return buildItem5473(parent);
    }
    private JMenuItem buildRef66(JMenu parent){
    	return buildItem5474(parent);
    }
    private JMenuItem buildRef67(JMenu parent){
    	return buildItem5475(parent);
    }
    /**
     * Typesetting Rules... (buildItem5476), the first of three top-level items that follow the
     * Zoom Factor submenu with no separator before them.
     */
    private JMenuItem buildRef68(JMenu parent){
    	return buildItem5476(parent);
    }
    private JMenuItem buildRef69(JMenu parent){
    	return buildItem5477(parent);
    }
    private JMenuItem buildRef70(JMenu parent){
    	return buildItem5478(parent);
    }
    /**
     * Back (buildItem5479). buildRef71 to buildRef73 give Back, Home and Forward, in that order,
     * between two separators.
     */
    private JMenuItem buildRef71(JMenu parent){
    	return buildItem5479(parent);
    }
    private JMenuItem buildRef72(JMenu parent){
    	return buildItem5480(parent);
    }
    private JMenuItem buildRef73(JMenu parent){
    	return buildItem5481(parent);
    }
    /**
     * Expand All Sections, the first of the five Sections entries (buildRef74 to buildRef78).
     */
    private JMenuItem buildRef74(JMenu parent){
    	return buildItem5482(parent);
    }
    private JMenuItem buildRef75(JMenu parent){
    	return buildItem5483(parent);
    }
    private JMenuItem buildRef76(JMenu parent){
    	return buildItem5484(parent);
    }
    private JMenuItem buildRef77(JMenu parent){
    	return buildItem5485(parent);
    }
    private JMenuItem buildRef78(JMenu parent){
    	return buildItem5486(parent);
    }
    /**
     * Expand Code Edit Region; with Collapse Code Edit Region (buildRef80) it forms the group
     * after the Sections submenu.
     */
    private JMenuItem buildRef79(JMenu parent){
    	return buildItem5487(parent);
    }
    private JMenuItem buildRef80(JMenu parent){
    	return buildItem5488(parent);
    }
    /**
     * Open Tab in a New Window. buildRef81 and buildRef82 close the menu, with Full Screen Mode as
     * the last child.
     */
    private JMenuItem buildRef81(JMenu parent){
    	return buildItem5489(parent);
    }
    private JMenuItem buildRef82(JMenu parent){
    	return buildItem5490(parent);
    }
    /**
     * Lays out the top View menu. JMenu.add and addSeparator both append, so the order of the
     * calls here is the order on screen. Leaves come from buildRef calls checked for null;
     * submenus are new JMenu objects that are filled by _build1 to _build4 before being appended.
     */
    private void _build0(JMenu parent) {
		// Overwrites any text the caller set. The title is a fixed English literal, not a resource
		// lookup.
		parent.setText("View");
		JMenuItem childMenuItem = null;
		// childMenuItem is reused for every leaf and childMenu for every submenu. Each is
		// reassigned before it is used, so no value carries from one step to the next.
		JMenu childMenu = null;
		// Each leaf is built against the menu it will join, because the item builder passes that
		// menu to addMenuListeners before the item is added. The null check then skips an item
		// whose proxy was not found, leaving no gap.
		childMenuItem = buildRef0(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef1(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		// Separators are appended unconditionally. If every item on one side is missing, the menu
		// can show a separator at an edge or two separators in a row.
		parent.addSeparator();
		childMenuItem = buildRef2(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef3(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef4(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef5(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef6(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef7(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef8(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		parent.addSeparator();
		childMenuItem = buildRef9(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		parent.addSeparator();
		childMenuItem = buildRef10(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		parent.addSeparator();
		// A submenu is created, filled and then appended. It is appended even when every builder
		// inside it returned null, in which case an empty Workbook Navigator submenu would show.
		childMenu = new JMenu();
		_build1(childMenu);
		parent.add(childMenu);
		// Palettes submenu, built by _build2, which itself nests the Show Palette submenu from
		// _build6.
		childMenu = new JMenu();
		_build2(childMenu);
		parent.add(childMenu);
		// Zoom Factor submenu from _build3; its fixed levels carry the meta 0 to meta 7
		// accelerators set in buildItem5466 to buildItem5473.
		childMenu = new JMenu();
		_build3(childMenu);
		parent.add(childMenu);
		// Typesetting Rules..., Show/Hide Contents... and Header Footer... follow the last submenu
		// directly.
		childMenuItem = buildRef68(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef69(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef70(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		parent.addSeparator();
		// Back, Home and Forward form the navigation group; their tooltips refer to the hyperlink
		// history and the start page.
		childMenuItem = buildRef71(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef72(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef73(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		parent.addSeparator();
		// Sections submenu from _build4, set apart by a separator on each side.
		childMenu = new JMenu();
		_build4(childMenu);
		parent.add(childMenu);
		parent.addSeparator();
		// Code edit region pair, with the accelerators meta alt X and meta alt C set in
		// buildItem5487 and buildItem5488.
		childMenuItem = buildRef79(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef80(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		parent.addSeparator();
		// Closing group; Full Screen Mode, added next, is the last child of the View menu.
		childMenuItem = buildRef81(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef82(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
	}

	/**
	 * Fills Workbook Navigator: two toggles, Show Hidden Content and Numbering, followed by the
	 * nested Zoom submenu from _build5, with no separator between them. All three use commands
	 * that _init0 registers under View.WorkbookExplorer names.
	 */
	private void _build1(JMenu parent) {
		parent.setText("Workbook Navigator");
		JMenuItem childMenuItem = null;
		JMenu childMenu = null;
		childMenuItem = buildRef11(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef12(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		// The Zoom submenu is appended last, after both toggles, whether or not they were found.
		childMenu = new JMenu();
		_build5(childMenu);
		parent.add(childMenu);
	}

	/**
	 * Fills Palettes: Arrange Palettes..., the Show Palette submenu, then the show-all and
	 * show-default pair, the expand and collapse palettes pair, and the dock pair. A separator
	 * precedes each of the last two pairs.
	 */
	private void _build2(JMenu parent) {
		parent.setText("Palettes");
		JMenuItem childMenuItem = null;
		JMenu childMenu = null;
		childMenuItem = buildRef16(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		// Show Palette is created and filled by _build6 before being appended, so it sits second,
		// between Arrange Palettes... and Show All Palettes.
		childMenu = new JMenu();
		_build6(childMenu);
		parent.add(childMenu);
		childMenuItem = buildRef52(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef53(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		parent.addSeparator();
		childMenuItem = buildRef54(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef55(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		parent.addSeparator();
		childMenuItem = buildRef56(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef57(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
	}

	/**
	 * Fills Zoom Factor with eight fixed levels followed, after a separator, by Zoom In and Zoom
	 * Out. Like _build4 to _build6, it declares no childMenu local because it nests no submenu.
	 */
	private void _build3(JMenu parent) {
		parent.setText("Zoom Factor");
		JMenuItem childMenuItem = null;
		childMenuItem = buildRef58(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef59(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef60(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef61(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef62(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef63(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef64(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef65(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		// The relative zoom steps come after the separator. The fixed levels above map in order to
		// meta 0 through meta 7; for example, 150% is meta 4.
		parent.addSeparator();
		childMenuItem = buildRef66(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef67(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
	}

	/**
	 * Fills Sections with five entries and no separators: expand all, collapse all, the
	 * autoexpanding toggle, and the hide and show arrows pair.
	 */
	private void _build4(JMenu parent) {
		parent.setText("Sections");
		JMenuItem childMenuItem = null;
		childMenuItem = buildRef74(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef75(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef76(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef77(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef78(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
	}

	/**
	 * Fills the Zoom submenu nested in Workbook Navigator with 100%, 125% and 150%. These use
	 * View.WorkbookExplorer.Zoom commands, separate from the worksheet levels under Zoom Factor,
	 * and carry no accelerators.
	 */
	private void _build5(JMenu parent) {
		parent.setText("Zoom");
		JMenuItem childMenuItem = null;
		childMenuItem = buildRef13(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef14(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef15(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
	}

	/**
	 * Fills Show Palette with thirty-five entries in three groups of sixteen, eight and eleven,
	 * split by two separators. The group sizes follow from the buildRef ranges 17 to 32, 33 to 40
	 * and 41 to 51.
	 */
	private void _build6(JMenu parent) {
		parent.setText("Show Palette");
		JMenuItem childMenuItem = null;
		childMenuItem = buildRef17(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef18(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef19(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef20(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef21(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef22(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef23(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef24(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef25(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef26(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef27(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef28(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef29(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef30(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef31(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef32(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		// First separator: the alphabet palettes, Roman Extended Upper Case through Fraktur,
		// follow it.
		parent.addSeparator();
		childMenuItem = buildRef33(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef34(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef35(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef36(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef37(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef38(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef39(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef40(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		// Second separator: the symbol palettes, Common Symbols through Miscellaneous, follow it.
		parent.addSeparator();
		childMenuItem = buildRef41(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef42(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef43(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef44(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef45(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef46(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef47(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef48(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef49(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef50(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
		childMenuItem = buildRef51(parent);
		if (childMenuItem != null) {
			parent.add(childMenuItem);
		}
	}

	/**
	 * Pattern shared by every buildItem method: look up the proxy by command name, let it create
	 * the item with an English label, route clicks to the command, add any tooltip or accelerator,
	 * then let the command attach listeners tied to the parent menu. A null proxy or a null item
	 * yields null, which the caller skips. When createMenuItem returns null, the listener,
	 * accelerator and addMenuListeners steps are skipped as well.
	 */
	private JMenuItem buildItem5408(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		// The lookup key is the same name that _init0 registers for the next-tab proxy. When the
		// lookup returns null, the method returns null and the item is left out.
		command = WmiCommand.getCommandProxy("View.NextTab", true);
		if (command != null) {
			// The label passed here has no tilde, while slot 0 of the array registered for this
			// command is "~Next Tab".
			menuItem = command.createMenuItem("Next Tab");
			if (menuItem != null) {
				// Choosing the item calls actionPerformed on the command itself, because the
				// WmiCommand object is passed as the ActionListener.
				menuItem.addActionListener(command);
				// Only the first of the two keystrokes registered for this command, ctrl TAB,
				// becomes the menu accelerator; ctrl PAGE_DOWN appears only in the resource array.
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, which would
				// leave the item with no accelerator.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
				// Runs after the listener and accelerator are set, and before the caller adds the
				// item to parent.
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem5409(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.PreviousTab", true);
		if (command != null) {
			menuItem = command.createMenuItem("Previous Tab");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// ctrl shift TAB is the Next Tab key with shift added. The registered resources
				// also list ctrl PAGE_UP, which is not put on the menu item.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Toolbar toggle. The tooltip set here equals slot 1 of the array registered for View.ToolBar,
	 * so changing one text without the other makes the two disagree.
	 */
	private JMenuItem buildItem5410(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.ToolBar", true);
		if (command != null) {
			menuItem = command.createMenuItem("Toolbar");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Toggle the display of the main tool bar");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem5411(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5412(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5413(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Task Elements. Its proxy is registered with READ in slot 7 and 1 as the seventh constructor
	 * argument, unlike the NONE and 0 used by Toolbar, Context Bar, Status Bar and Markers.
	 */
	private JMenuItem buildItem5414(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5415(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5416(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Slideshow. The meta F11 accelerator matches slot 3 of both arrays applied to View.Slides:
	 * the one at registration and the one applied again near the end of _init0.
	 */
	private JMenuItem buildItem5417(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.Slides", true);
		if (command != null) {
			menuItem = command.createMenuItem("Slideshow");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("View worksheet as a slideshow");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem5418(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Show Hidden Content for the navigator palette. _init0 registers the same label for
	 * View.WorkbookExplorer.Mode.Hidden as well, but this item is bound only to
	 * View.WorkbookExplorer.ShowHiddenContent.
	 */
	private JMenuItem buildItem5419(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5420(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Navigator 100% entry. The three navigator zoom builders set neither tooltip nor accelerator,
	 * and the arrays registered for them have null in slots 1 and 3.
	 */
	private JMenuItem buildItem5421(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5422(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5423(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Arrange Palettes... _init0 gives this proxy the same resource array twice, once at
	 * registration and once in its final section, so the second application leaves the resources
	 * as they were.
	 */
	private JMenuItem buildItem5424(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Favorites, the first Show Palette entry. The View.Palettes.ShowPalette names used from here
	 * through buildItem5459 are not constructed in _init0; they get their resources in its final
	 * section, after WmiShowPaletteCommand.loadShowPaletteCommands has run.
	 */
	private JMenuItem buildItem5425(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Cloud palette entry. Like every Show Palette builder, it sets only a label, the action
	 * listener and the menu listeners, with no tooltip or accelerator.
	 */
	private JMenuItem buildItem5426(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
		if (command != null) {
			menuItem = command.createMenuItem("MapleCloud");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem5427(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5428(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5429(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5430(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5431(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5432(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5433(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5434(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5435(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5436(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5437(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5438(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5439(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5440(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5441(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5442(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5443(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5444(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5445(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5446(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5447(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5448(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5449(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5450(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5451(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5452(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5453(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5454(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5455(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5456(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5457(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5458(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5459(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Show All Palettes. With Show Default Palettes it follows the Show Palette submenu; both
	 * proxies are registered in _init0 with only a label, NONE in slot 7 and default in slot 9.
	 */
	private JMenuItem buildItem5460(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5461(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5462(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5463(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Expand Dock. The label and tooltip here match the array registered for
	 * View.Palettes.ExpandAllDocks, except that slot 0 there has a tilde, "~Expand Dock".
	 */
	private JMenuItem buildItem5464(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
		if (command != null) {
			menuItem = command.createMenuItem("Expand Dock");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Expand palette dock");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem5465(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
		if (command != null) {
			menuItem = command.createMenuItem("Collapse Dock");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Collapse palette dock");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Default zoom takes meta 0, the first of the eight fixed-level accelerators. The registered
	 * array also lists meta NUMPAD0, which the menu item does not carry.
	 */
	private JMenuItem buildItem5466(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if (command != null) {
			menuItem = command.createMenuItem("Default");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom To Default");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * 75% is bound to meta 1, and each later level adds one to the digit, up to meta 7 for 400%.
	 */
	private JMenuItem buildItem5467(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if (command != null) {
			menuItem = command.createMenuItem("75%");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom 75%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem5468(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5469(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5470(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5471(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5472(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * 400% is the highest fixed level and takes meta 7, the last digit used. meta NUMPAD7 appears
	 * only in its resource array.
	 */
	private JMenuItem buildItem5473(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Zoom In uses ctrl shift EQUALS rather than a meta key; the array registered for it lists
	 * that single keystroke.
	 */
	private JMenuItem buildItem5474(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
		if (command != null) {
			menuItem = command.createMenuItem("Zoom In");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom In");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem5475(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
		if (command != null) {
			menuItem = command.createMenuItem("Zoom Out");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Zoom Out");
				// ctrl MINUS is the menu accelerator; the registered array also lists ctrl shift
				// MINUS, which the menu item does not show.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Typesetting Rules... Its proxy is registered with WRITE in slot 7 and FALSE in slot 8.
	 */
	private JMenuItem buildItem5476(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5477(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5478(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Back. The menu shows Back, Home, Forward, while _init0 registers Forward, Home, Back. Menu
	 * order comes from _build0 alone, because the builders look commands up by name.
	 */
	private JMenuItem buildItem5479(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.Back", true);
		if (command != null) {
			menuItem = command.createMenuItem("Back");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move backward to previous worksheet in the hyperlink history");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem5480(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5481(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.Forward", true);
		if (command != null) {
			menuItem = command.createMenuItem("Forward");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Move forward to next worksheet in the hyperlink history");
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Expand All Sections. Among the section commands, its proxy is the only one built with true
	 * as the fifth constructor argument and TRUE in slot 8.
	 */
	private JMenuItem buildItem5482(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5483(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5484(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Hide all arrows and stay expanded. It pairs with Show all arrows below; both are registered
	 * with WRITE in slot 7 and 2 as the seventh constructor argument.
	 */
	private JMenuItem buildItem5485(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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

	private JMenuItem buildItem5486(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Expand Code Edit Region. meta alt X here matches slot 3 of its registered array, and no
	 * tooltip is set.
	 */
	private JMenuItem buildItem5487(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.ExpandCode", true);
		if (command != null) {
			menuItem = command.createMenuItem("Expand Code Edit Region");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem5488(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Open Tab in a New Window has neither tooltip nor accelerator; its registered array has FALSE
	 * in slot 8.
	 */
	private JMenuItem buildItem5489(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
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
	 * Full Screen Mode uses meta ctrl F, so both Command and Control are held. Its proxy is built
	 * with 1 as the fourth argument, like Toolbar and Status Bar.
	 */
	private JMenuItem buildItem5490(JMenu parent) {
		WmiCommand command;
		JMenuItem menuItem = null;
		command = WmiCommand.getCommandProxy("View.FullScreen", true);
		if (command != null) {
			menuItem = command.createMenuItem("Full Screen Mode");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Creates, fills and registers each view command proxy, calls
	 * WmiShowPaletteCommand.loadShowPaletteCommands, and then re-applies resource arrays to
	 * commands found either in emtrTable or by lookup. Registration order here has no effect on
	 * menu order, which _build0 fixes. The commandObject parameter serves only as a variable that
	 * is reassigned at every step.
	 */
	private void _init0(WmiCommand commandObject, HashMap emtrTable) {
		// Each WmiCommandProxy receives the implementing class as a fully qualified string, using
		// $ for a nested class, followed by the command name that the item builders look up, the
		// group Worksheet, several flags and the View resource bundle name.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab",
				"View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Every resource array in this method has thirteen slots. Slot 0 is the label, slot 1 the
		// text that the item builders also set as tooltip, slot 3 comma-separated keystrokes, slot
		// 7 NONE, READ, WRITE or null, and slot 9 default. The other slots hold optional strings.
		commandObject
				.setResources(new String[] { "~Next Tab", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null });
		// Registration comes after setResources, so the proxy already carries its label and keys
		// when registerCommand receives it.
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab",
				"View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Pre~vious Tab", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// The fourth constructor argument is 1 here and for Context Bar, Status Bar, Markers and
		// the fixed zoom levels, and 0 for Next Tab, Zoom In, Zoom Out and Back.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar",
				"View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Toolbar", "Toggle the display of the main tool bar", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar",
				"View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Context Bar", "Toggle the display of the context-dependent tool bar", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar",
				"View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Status Bar", "Toggle the display of the status bar", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers",
				"View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Markers", "Toggle the display of the marker area", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Slot 2 holds an extra name for a few commands: here Live_equ_toolbox_button, and values
		// such as zoomin or fwd for others. No item builder in this class passes it on.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand",
				"View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Clic~kable Math Popups", "Toggle the display of clickable math popups", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// View.Label and View.Reference are registered, but no builder in this class puts them in
		// the menu. Each has text in slot 5 and WRITE in slot 7.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel",
				"View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Toggle Label ~Display", "Toggle the display of the Label", null, null, null, "Change Label Visibility", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference",
				"View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Toggle ~Reference Display", "Toggle the display of the Label Reference", null, null, null, "Change Reference Display", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Task Elements and Atomic Variables are the only commands here with READ in slot 7, and
		// both have 1 as the seventh constructor argument.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight",
				"View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Task Elements", "Turn on highlighting for the various task elements.", null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables",
				"View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Atomic Variab~les", "Toggle formatting for atomic variables.", null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Each fixed zoom level registers two keystrokes, meta with a digit and meta with the
		// matching keypad digit; for example, 75% takes meta 1 and meta NUMPAD1.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75",
				"View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "75%", "Zoom 75%", null, "meta 1, meta NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
				"View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "100%", "Zoom 100%", null, "meta 2, meta NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
				"View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "125%", "Zoom 125%", null, "meta 3, meta NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
				"View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "150%", "Zoom 150%", "zoom2", "meta 4, meta NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
				"View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "200%", "Zoom 200%", null, "meta 5, meta NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
				"View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "300%", "Zoom 300%", null, "meta 6, meta NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
				"View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "400%", "Zoom 400%", null, "meta 7, meta NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Zoom In and Zoom Out are the zoom commands built with 0 as the fourth argument; every
		// fixed level, Default included, uses 1.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
				"View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Zoom In", "Zoom In", "zoomin", "ctrl shift EQUALS", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
				"View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Zoom Out", "Zoom Out", "zoomout", "ctrl MINUS, ctrl shift MINUS", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
				"View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Default", "Zoom To Default", "zoomdef", "meta 0, meta NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Slot 8 holds TRUE, FALSE or null. Here it is FALSE, as for Open Tab in a New Window,
		// while Expand All Sections and Home use TRUE.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
				"View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "T~ypesetting Rules...", "Enable Typesetting Parse and Display rules", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
				"View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Expand All Sections", "Expand all sections in the worksheet", null, null, null, "Expand All Sections", "Expanding all sections...", "WRITE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// View.Sections.ExpandSection and View.Sections.CollapseSection carry no label or text,
		// only WRITE and default, and no item builder here uses them.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
				"View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
				"View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Co~llapse All Sections", "Collapse all sections in the worksheet", null, null, null, "Collapse All Sections", "Collapsing all sections...", "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
				"View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// View.Section.DrawButton has a label but no menu entry here. Its name uses View.Section,
		// whereas the Sections submenu entries use the View.Sections prefix.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
				"View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
				"View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Forward", "Move forward to next worksheet in the hyperlink history", "fwd", null, null, null, "Moving forward to next worksheet...", "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Home and Expand All Sections are the two proxies built with true as the fifth argument.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand",
				"View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Home", "Open the start page", "home", null, null, null, "Opening the start page", "NONE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
				"View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Back", "Move backward to previous worksheet in the hyperlink history", "back", null, null, null, "Moving backward to previous Worksheet...", "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents",
				"View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Sho~w/Hide Contents...", "Show or Hide Worksheet Contents", null, null, null, "Show/Hide Contents", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter",
				"View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Header Footer...", "Header Footer", null, null, null, null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow",
				"View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Open Tab in a New Window", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// The palette commands from here through the favorites pair use classes in the palettes
		// package. All but the favorites pair have NONE in slot 7; the favorites pair leaves it
		// null.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand",
				"View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "~Arrange Palettes...", "Position and display palettes", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Remove Palette is registered, but no builder in this class puts it in the menu.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
				"View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Remove Palette", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",
				"View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Show Default Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",
				"View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Show All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand",
				"View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Expand All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand",
				"View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Collapse All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
				"View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "~Expand Dock", "Expand palette dock", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
				"View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Collapse Dock", "Collapse palette dock", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// The add and remove favorites commands use 1 as the seventh argument with slot 7 null.
		// Everywhere else in this method that argument is 0 with NONE, 1 with READ or 2 with
		// WRITE.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
				"View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Add To Favorites Palette", null, null, null, null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
				"View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Remove From Favorites Palette", null, null, null, null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
				"View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
				null, true);
		commandObject
				.setResources(new String[] { "Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default",
						null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
				"View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Five navigator mode commands follow, all nested classes of one switch-mode class, and
		// none appears in this menu. The Hidden mode has the same label, Show Hidden Content, as
		// the ShowHiddenContent toggle.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
				"View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
				"View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
				null, true);
		commandObject
				.setResources(new String[] { "Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
				"View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View",
				null, true);
		commandObject
				.setResources(new String[] { "All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
				"View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
				"View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// The navigator zoom levels are separate commands from the View.ZoomFactor ones and
		// register no keystrokes.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
				"View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
				"View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
				"View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
				"View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "~Assignment", "View worksheet as an assignment", null, null, null, "Assignment", "Viewing worksheet as an assignment...", "NONE", null, "default", null,
						null, null });
		WmiCommand.registerCommand(commandObject);
		// Slideshow is registered here and given an identical array again near the end of this
		// method, so its final resources equal these.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
				"View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Sli~deshow", "View worksheet as a slideshow", null, "meta F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null, "default", null,
						null, null });
		WmiCommand.registerCommand(commandObject);
		// The two range toggles have no label, only text in slot 5, and no builder in this class
		// adds them to the menu.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
				"View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { null, null, null, null, null, "Toggle Execution Group Ranges", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
				"View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { null, null, null, null, null, "Toggle Section Ranges", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
				"View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Autoexpanding Sections", "Enable or disable autoexpanding sections", null, null, null, "Change Autoexpanding Sections setting", null, "WRITE", null,
						"default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
				"View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null,
				true);
		commandObject
				.setResources(new String[] { "Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE",
						null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
				"View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null,
						null, null });
		WmiCommand.registerCommand(commandObject);
		// View.RedrawWindow has a keystroke, meta D, but no label. No builder here adds it to the
		// menu, so slot 3 is the only binding this class gives it.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow",
				"View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { null, null, null, "meta D", null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
				"View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Expand Code Edit Region", null, null, "meta alt X", null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
				"View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Collapse Code Edit Region", null, null, "meta alt C", null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Full Screen is the last proxy constructed here. The palette loader runs next, before the
		// final section that patches palette resources.
		commandObject = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
				"View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		commandObject
				.setResources(new String[] { "Full Screen Mode", null, null, "meta ctrl F", null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(commandObject);
		// Runs before the final section, which looks up View.Palettes.ShowPalette names that this
		// method never constructs itself.
		WmiShowPaletteCommand.loadShowPaletteCommands();
		// Commands taken from the table are registered again; proxies that already exist are only updated.
		boolean was_palettes_showpalette_Expression_inLoading = false;
		// The flag declared above records whether the command came from emtrTable. The table is
		// checked first, and the cast assumes each stored value is a WmiCommand; any other type
		// throws ClassCastException.
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ArrangePalettes");
		// The fallback uses the one-argument getCommandProxy, not the two-argument form that the
		// item builders call.
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		// If neither the table nor the lookup yields a command, this step does nothing, so a name
		// that was never registered is skipped without error.
		if (commandObject != null) {
			// This array repeats the one applied at registration, so a proxy found through the
			// lookup keeps the same resources.
			commandObject
					.setResources(new String[] { "~Arrange Palettes...", "Position and display palettes", null, null, null, null, null, "NONE", null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		// Reset before the next lookup. Without it, a command found in the table would cause every
		// later command found by lookup to be registered again too.
		was_palettes_showpalette_Expression_inLoading = false;
		// Show Palette entries receive arrays with only slot 0, the label, and slot 9 set. Slot 7
		// stays null, unlike the NONE given to the palette commands constructed earlier in this
		// method.
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Expression");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			// The label here, Expression, is the same text that buildItem5429 passes to
			// createMenuItem.
			commandObject
					.setResources(new String[] { "Expression", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Calculus");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Calculus", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Trigonometry");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.StudentRandomVariables");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.GroupConstructors");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Matrix");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Matrix", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Layout");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Layout", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Component");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Components", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Handwriting");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Handwriting", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.UnitsSI");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Units (SI)", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.UnitsFPS");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Units (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Roman Extended Upper Case", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Roman Extended Lower Case", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.AlphaDiacritical");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Diacritical Marks", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.AlphaGreek");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Greek", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.AlphaCyrillic");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Cyrillic", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.AlphaScript");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Script", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.AlphaOpenFace");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Open Face", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.AlphaFraktur");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathCommon");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Common Symbols", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathRelationalStandard");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Relational", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathRelationalRound");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Relational Round", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathOperators");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Operators", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathLargeOperators");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Large Operators", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathNegated");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Negated", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathFenced");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Fenced", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathArrows");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Arrows", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Constants and Symbols", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathPunctuation");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Punctuation", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.MathMiscellaneous");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Miscellaneous", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Accents");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Accents", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		// Favorites and the other Show Palette names follow. Each step touches a different
		// command, so the order of these steps does not change the result.
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Favorites");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Favorites", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.Cloud");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "MapleCloud", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.VariableManager");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Palettes.ShowPalette.ENBVariableManager");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		// The key is used exactly as written for both lookups. A command found under it gets an
		// array in which every slot except slot 9 is null.
		commandObject = (WmiCommand)emtrTable.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.Section.DrawButton\t\tView.Assignment");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		// Slides gets exactly the array it was registered with, including meta F11 in slot 3 and
		// its texts in slots 5 and 6.
		commandObject = (WmiCommand)emtrTable.get("View.Slides");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Slides");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { "Sli~deshow", "View worksheet as a slideshow", null, "meta F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		// ExpandSection receives its registration array again: WRITE in slot 7, default in slot 9
		// and nothing else.
		commandObject = (WmiCommand)emtrTable.get("View.Sections.ExpandSection");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		commandObject = (WmiCommand)emtrTable.get("View.CollapseCode\t\t\t\tFile.NextTab");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
		was_palettes_showpalette_Expression_inLoading = false;
		// File.PreviousTab is not constructed in this method. It is changed only if emtrTable or
		// the lookup supplies it, and then it receives an array with only slot 9 set.
		commandObject = (WmiCommand)emtrTable.get("File.PreviousTab");
		if(commandObject == null){
			commandObject = WmiCommand.getCommandProxy("File.PreviousTab");
		} else {
			was_palettes_showpalette_Expression_inLoading = true;
		}
		if (commandObject != null) {
			commandObject
					.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
			if(was_palettes_showpalette_Expression_inLoading) WmiCommand.registerCommand(commandObject);
		}
	}
}
