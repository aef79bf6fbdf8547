/*
 * Configures the plot commands and builds a plot menu with Korean labels from them. The two phases
 * share state only through the command registry that WmiCommand's static methods reach.
 * loadCommands turns automatic registration off and registers one proxy for the plot command
 * class. It then looks up each named plot command and replaces its 13-slot resource array with
 * menu text, tooltip and other strings, and finally turns automatic registration back on.
 * buildMenu fills a given JMenu by calling one builder per submenu, and each submenu builder calls
 * one builder per item. An item builder fetches its command by name, asks it for a menu item,
 * wires the command to it and returns null when either step yields nothing; callers add only
 * non-null items, so a command the registry lacks simply drops out of the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Has no fields. loadCommands and the menu builders share state only through WmiCommand's static
 * registry, where commands are configured by name and later fetched by the same name. buildMenu
 * does not call loadCommands, so the registry must already hold the named commands when the menu
 * is built. Submenus are created as new JMenu objects on each buildMenu call and attached to the
 * menu passed in.
 */
public class PlotMenuUnix_ko implements WmiMenuBuilder
{
    /**
     * Registers the plot command proxy, then rewrites the resource strings of each named plot
     * command it can find, one block at a time in a fixed order. The blocks are independent: a
     * name the registry does not hold is skipped without affecting the blocks after it. No branch
     * returns false.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress with a message that names this class and method, before any registry
        // change is made.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_ko.java");
        // Reused by every block. Each block assigns it before its null check, so a value left over
        // from the previous block never reaches setResources.
        WmiCommand proxy = null;
	// Raw map that each block reads but that is never written anywhere in this method. While it
	// stays empty, every get returns null, so each lookup falls back to getCommandProxy. Every
	// containsKey is also false, so no registerCommand call inside a block runs. Because the map
	// is raw, get returns Object, which is why each block casts the value to WmiCommand.
	HashMap newCommands = new HashMap();

	// Paired with the setAutoRegister(true) just before the return. The explicit registration, all
	// the lookups and all the resource changes in between run with automatic registration off.
	WmiCommand.setAutoRegister(false);
    
	// The command class is given by its fully qualified name as a string rather than as a class
	// literal, so this class needs no compile-time reference to it. The other constructor
	// arguments are fixed values.
	proxy = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default",
            0, false, false,1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
    
	// The minimal resource layout used in this method: 13 slots, with only slot 9 set to default.
	// Plot.Axes.MODE, the legend positions, the view and second-axis commands and
	// Plot.Orient.ZERO_ROTATION receive this same shape, so they get no menu text from this
	// method.
	String[] resources = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
    
	// Resources are set before the proxy is registered, so the registry receives the proxy already
	// carrying them.
	proxy.setResources(resources);
	// The only registration in this method that happens unconditionally. Every later block
	// registers a proxy only if it was taken from newCommands.
	WmiCommand.registerCommand(proxy);

    
	// Only commands taken from newCommands are registered again; proxies looked up by name are not.
	proxy = newCommands.get("Plot.Axes.NORMAL") == null?
            WmiCommand.getCommandProxy("Plot.Axes.NORMAL"): (WmiCommand) newCommands.get("Plot.Axes.NORMAL");
	// getCommandProxy returns null for a name the registry does not hold; the block is then
	// skipped, so setResources is never called on null. Worked case:
	// newCommands.get("Plot.Axes.NORMAL") is null on the empty map, so proxy comes from
	// getCommandProxy("Plot.Axes.NORMAL").
	if (proxy != null) {
            // Slot layout used here and in most arrays below. Slot 0 is the menu text with ~
            // before the mnemonic character, slot 1 an English tooltip, slot 2 a short key and
            // slot 5 a second Korean text. Slot 7 is WRITE, slot 9 is default, and slots 3, 4, 6,
            // 8, 10, 11 and 12 are null.
            String[] resources2 = {"정상(~N)", "Axis style Normal", "p2axnorm", null, null, 
                                   "정상 축 스타일", null,  "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            // Re-registration is decided by containsKey, not by where the proxy came from in the
            // ternary. A proxy obtained from getCommandProxy is therefore changed in place and not
            // registered a second time.
            if (newCommands.containsKey("Plot.Axes.NORMAL")) {
                WmiCommand.registerCommand(proxy);
            }
   	}
    
	// Same three steps as the block above, for the 2D box axis style: fetch by name, replace the
	// resources if the command is found, and re-register only when the proxy came from
	// newCommands.
	proxy = newCommands.get("Plot.Axes.BOX") == null?
            WmiCommand.getCommandProxy("Plot.Axes.BOX"): (WmiCommand) newCommands.get("Plot.Axes.BOX");
	if (proxy != null) {
            // The key in slot 2 shares the p2ax prefix with the other 2D axis styles (p2axnorm,
            // p2axbox, p2axfrme, p2axnone). Slot 0 marks B with ~, which is the same letter shown
            // in parentheses.
            String[] resources2 = {"상자(~B)", "Axis style Box", "p2axbox", null, null, 
                                   "상자 축 스타일", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.BOX")) {
                WmiCommand.registerCommand(proxy);
            }				
    }
    
	// 2D framed axis style. No buildItem method in this class fetches any of the four 2D axis
	// names (NORMAL, BOX, FRAME, NONE); the Axes submenu fetches the 3D names instead.
	proxy = newCommands.get("Plot.Axes.FRAME") == null?
            WmiCommand.getCommandProxy("Plot.Axes.FRAME"): (WmiCommand) newCommands.get("Plot.Axes.FRAME");
	if (proxy != null) {
            // Slot 0 marks F with ~. Slot 5 holds Korean text for the same style, kept apart from
            // the English tooltip in slot 1.
            String[] resources2 = {"프레임(~F)", "Axis style Framed", "p2axfrme", null, null,
                                   "프레임 축 스타일", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.FRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// 2D "none" axis style, handled exactly like the three blocks before it.
	proxy = newCommands.get("Plot.Axes.NONE") == null?
            WmiCommand.getCommandProxy("Plot.Axes.NONE"): (WmiCommand) newCommands.get("Plot.Axes.NONE");
	if (proxy != null) {
            // The ~ sits before o, a Latin letter, while the rest of slot 0 is Korean. The
            // mnemonic character is stored inside the label string whatever script the label uses.
            String[] resources2 = {"없음(~o)", "Axis style None", "p2axnone", null, null, 
                                   "축 스타일 없음", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.NONE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// 3D Plots
	proxy = newCommands.get("Plot.Axes.BOX3D") == null?
            WmiCommand.getCommandProxy("Plot.Axes.BOX3D"): (WmiCommand) newCommands.get("Plot.Axes.BOX3D");
	// The 3D axis styles begin here. Unlike the 2D group, their slots 0 and 5 are English and
	// their keys begin with p3ax.
	if (proxy != null) {
            // ~Boxed marks B. buildItem20026 builds the same command with text Boxed, tooltip Axis
            // style box and mnemonic B, which match slots 0 and 1 here.
            String[] resources2 = {"~Boxed", "Axis style box", "p3axbox", null, null,
                                   "Axis style Box", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.BOX3D")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// 3D framed axis style, the command that buildItem20027 fetches for the Axes submenu.
	proxy = newCommands.get("Plot.Axes.FRAME3D") == null?
            WmiCommand.getCommandProxy("Plot.Axes.FRAME3D"): (WmiCommand) newCommands.get("Plot.Axes.FRAME3D");
	if (proxy != null){
            // ~Framed gives F, the same mnemonic that buildItem20027 sets, and slot 1 equals that
            // method's tooltip, Axis style framed.
            String[] resources2 = {"~Framed", "Axis style framed", "p3axfrme", null, null,
                                   "Axis style Framed", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.FRAME3D")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	// 3D "none" axis style, fetched by buildItem20028 as the fourth entry of the Axes submenu.
	proxy = newCommands.get("Plot.Axes.NONE3D") == null?
            WmiCommand.getCommandProxy("Plot.Axes.NONE3D"): (WmiCommand) newCommands.get("Plot.Axes.NONE3D");
	if (proxy != null){
            // Worked case of the ~ marker: in N~one the marked character is o, and buildItem20028
            // calls setMnemonic('o') on its None item. The ~ therefore does not have to precede
            // the first letter of the label.
            String[] resources2 = {"N~one", "Axis style none", "p3axnone", null, null,
                                   "Axis style None", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.NONE3D")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	// 3D normal axis style. buildItem20025 places it first in the Axes submenu, ahead of the
	// boxed, framed and none styles.
	proxy = newCommands.get("Plot.Axes.NORMAL3D") == null?
            WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D"): (WmiCommand) newCommands.get("Plot.Axes.NORMAL3D");
	if (proxy != null){
            // ~Normal marks N, matching buildItem20025's mnemonic, and slot 1 equals that method's
            // tooltip, Axis style normal.
            String[] resources2 = {"~Normal", "Axis style normal", "p3axnorm", null, null,
                                   "Axis style Normal", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.NORMAL3D")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Plot.Axes.MODE gets only the minimal layout, with slot 9 set to default. No buildItem method
	// in this class fetches this name, so its menu text is not set anywhere in this class.
	proxy = newCommands.get("Plot.Axes.MODE") == null?
            WmiCommand.getCommandProxy("Plot.Axes.MODE"): (WmiCommand) newCommands.get("Plot.Axes.MODE");
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.MODE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Surface-style entries begin here. Plot.Style.PATCH is also the first item of the Style
	// submenu that buildMenu2656 builds.
	proxy = newCommands.get("Plot.Style.PATCH") == null?
            WmiCommand.getCommandProxy("Plot.Style.PATCH"): (WmiCommand) newCommands.get("Plot.Style.PATCH");
	if (proxy != null) {
            // Slot 1 equals the tooltip buildItem19944 sets, Plot style Polygon with Outline, and
            // ~P matches that method's mnemonic P. The key p2patch uses the same p2 prefix as the
            // 2D axis keys.
            String[] resources2 = {"패치(~P)", "Plot style Polygon with Outline", "p2patch", null, null,
                                   "플롯 스타일 패치", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.PATCH")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Patch style without grid lines, the second item of the Style submenu.
	proxy = newCommands.get("Plot.Style.PATCHNOGRID") == null?
            WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID"): (WmiCommand) newCommands.get("Plot.Style.PATCHNOGRID");
	if (proxy != null) {
            // ~G matches buildItem19945's mnemonic G, and slot 1 is its tooltip Plot style
            // Polygon. The key p2ptchng pairs with p2patch for the no-grid variant.
            String[] resources2 = {"그리드 없음 패치(~G)", "Plot style Polygon", "p2ptchng", null, null,
                                   "그리드 없음 플롯 스타일 패치", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.PATCHNOGRID")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Three 3D surface styles follow. Their slots 0 and 5 are English and their keys start with
	// p3.
	proxy = newCommands.get("Plot.Style.SURFACE") == null?
            WmiCommand.getCommandProxy("Plot.Style.SURFACE"): (WmiCommand) newCommands.get("Plot.Style.SURFACE");
	if (proxy != null) {
            // Slot 0 has no ~, and buildItem19949 likewise sets no mnemonic on its Surface with
            // Outline item; its tooltip equals slot 1.
            String[] resources2 = {"Surface with Outline", "Plot style Surface with Outline", "p3patch", null, null, 
                                   "Plot style Surface with Outline", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.SURFACE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Surface without outline, fetched by buildItem19950.
	proxy = newCommands.get("Plot.Style.SURFACENOGRID") == null?
            WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID"): (WmiCommand) newCommands.get("Plot.Style.SURFACENOGRID");
	if (proxy != null) {
            // Also without ~. buildItem19950 shows the text Surface with tooltip Plot style
            // Surface, which equal slots 0 and 1.
            String[] resources2 = {"Surface", "Plot style Surface", "p3ptchng", null, null, 
                                   "Plot style Surface", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.SURFACENOGRID")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Surface with contour lines, fetched by buildItem19951.
	proxy = newCommands.get("Plot.Style.SURFACECONTOUR") == null?
            WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR"): (WmiCommand) newCommands.get("Plot.Style.SURFACECONTOUR");
	if (proxy != null) {
            // The array spans three source lines but still has 13 slots. Counting from p3ptcont at
            // index 2, the two nulls on the next line are slots 3 and 4, and the third line starts
            // at slot 5; default lands at index 9 as in the other arrays.
            String[] resources2 = {"Surface with Contour", "Plot style Surface with Contour", "p3ptcont",
                                   null, null, 
                                   "Plot style Surface with Contour", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.SURFACECONTOUR")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Curve Styles
	proxy = newCommands.get("Plot.Style.LINE") == null?
            WmiCommand.getCommandProxy("Plot.Style.LINE"): (WmiCommand) newCommands.get("Plot.Style.LINE");
	// Curve styles. Plot.Style.LINE is also fetched by buildItem19946 for the Style submenu.
	if (proxy != null) {
            // ~L in slot 0 matches the L mnemonic that buildItem19946 sets, and slot 1 equals its
            // tooltip Plot style Line. The key is p2line.
            String[] resources2 = {"선(~L)", "Plot style Line", "p2line", null, null,
                                   "선 플롯 스타일", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.LINE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Style.POINT") == null?
            WmiCommand.getCommandProxy("Plot.Style.POINT"): (WmiCommand) newCommands.get("Plot.Style.POINT");
	// Plot.Style.POINT is a different name from Plot.Symbol.POINT further down, so each command
	// gets its own resources.
	if (proxy != null) {
            // ~o matches buildItem19947's mnemonic o, not the P used for Plot.Symbol.POINT.
            String[] resources2 = {"점(~o)", "Plot style Point", "p2point", null, null,
                                   "점 플롯 스타일", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.POINT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Grid Styles
	proxy = newCommands.get("Plot.Gridstyle.RECTANGULAR") == null?
            WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR"): (WmiCommand) newCommands.get("Plot.Gridstyle.RECTANGULAR");
	// Grid styles. These arrays leave slots 1 and 2 null, so they carry no tooltip or key;
	// buildItem19975 and buildItem19976 also set no tooltip.
	if (proxy != null) {
            // Slot 0 is written with Unicode escapes, which the compiler turns into characters
            // before parsing, so at run time it is an ordinary string. Its ~R matches the R
            // mnemonic that buildItem19975 sets.
            String[] resources2 = {"\uc9c1\uc0ac\uac01\ud61b(~R)", null, null, null, null, "그리드형 직사각", null,"WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Gridstyle.RECTANGULAR")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Gridstyle.TRIANGULAR") == null?
            WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR"): (WmiCommand) newCommands.get("Plot.Gridstyle.TRIANGULAR");
	// Triangular grid style, fetched by buildItem19976.
	if (proxy != null) {
            // ~T matches buildItem19976's T mnemonic. Apart from slot 0, the only text is the
            // Korean slot 5.
            String[] resources2 = {"삼각형(~T)", null, null, null, null, "그리드형 삼각", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Gridstyle.TRIANGULAR")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	//------- Check List:
    
	// Line Styles Check box
	proxy = newCommands.get("Plot.Linestyle.SOLID") == null?
            WmiCommand.getCommandProxy("Plot.Linestyle.SOLID"): (WmiCommand) newCommands.get("Plot.Linestyle.SOLID");
	// Check-list entries begin here. Like the grid styles, line styles have null slots 1 and 2,
	// and their buildItem methods set only a mnemonic, with no tooltip.
	if (proxy != null) {
            // ~S matches buildItem19966, which builds the first item of the line submenu.
            String[] resources2 = {"솔리드(~S)", null, null, null, null, "솔리드 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.SOLID")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Linestyle.DASH") == null?
            WmiCommand.getCommandProxy("Plot.Linestyle.DASH"): (WmiCommand) newCommands.get("Plot.Linestyle.DASH");
	// Dashed line style, fetched by buildItem19968.
	if (proxy != null) {
            // ~a matches buildItem19968's mnemonic a. The line submenu shows SOLID, DOT, DASH in
            // that order, which differs from the order of the blocks here; only the menu builders
            // fix what users see.
            String[] resources2 = {"대쉬(~a)", null, null, null, null, "대쉬 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.DASH")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Linestyle.DOT") == null?
            WmiCommand.getCommandProxy("Plot.Linestyle.DOT"): (WmiCommand) newCommands.get("Plot.Linestyle.DOT");
	// Dotted line style, fetched by buildItem19967.
	if (proxy != null) {
            // ~o matches the o mnemonic that buildItem19967 sets.
            String[] resources2 = {"도트(~o)", null, null, null, null, "도트 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.DOT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Linestyle.DASHDOT") == null?
            WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT"): (WmiCommand) newCommands.get("Plot.Linestyle.DASHDOT");
	// Dash-dot line style, fetched by buildItem19969.
	if (proxy != null) {
            // ~h matches buildItem19969's mnemonic h, a letter taken from the middle of the
            // English name.
            String[] resources2 = {"대쉬 도트(~h)", null, null, null, null, "데쉬 도트 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.DASHDOT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Linestyle.DEFAULT") == null?
            WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT"): (WmiCommand) newCommands.get("Plot.Linestyle.DEFAULT");
	// Default line style. buildMenu2658 adds it after a separator, apart from the specific styles.
	if (proxy != null) {
            // ~D matches the D mnemonic that buildItem19973 sets.
            String[] resources2 = {"디폴트(~D)", null, null, null, null, "디폴트 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.DEFAULT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Symbol Styles Check box
	proxy = newCommands.get("Plot.Symbol.BOX") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.BOX"): (WmiCommand) newCommands.get("Plot.Symbol.BOX");
	// Symbol check list. Only six symbols get resources in this method. The symbols whose names
	// start with an underscore, such as _ASTERISK and _SOLIDBOX, are fetched by buildMenu2657 but
	// get no resources here.
	if (proxy != null) {
            // ~B matches buildItem19956's mnemonic. Slots 1 and 2 are null, and the symbol item
            // builders set no tooltip.
            String[] resources2 = {"상자(~B)", null, null, null, null, "상자 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.BOX")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Symbol.CIRCLE") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE"): (WmiCommand) newCommands.get("Plot.Symbol.CIRCLE");
	// Circle symbol, fetched by buildItem19958.
	if (proxy != null) {
            // ~C matches the C mnemonic of buildItem19958.
            String[] resources2 = {"원(~C)", null, null, null, null, "원 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.CIRCLE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Symbol.CROSS") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.CROSS"): (WmiCommand) newCommands.get("Plot.Symbol.CROSS");
	// Cross symbol, fetched by buildItem19960.
	if (proxy != null) {
            // ~r, a lower-case letter, matches buildItem19960's setMnemonic('r').
            String[] resources2 = {"십자가(~r)", null, null, null, null, "십자가 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.CROSS")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Symbol.DIAMOND") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND"): (WmiCommand) newCommands.get("Plot.Symbol.DIAMOND");
	// Diamond symbol, fetched by buildItem19961.
	if (proxy != null) {
            // ~m matches the m mnemonic that buildItem19961 sets.
            String[] resources2 = {"다이아몬드(~m)", null, null, null, null, "다이아몬드 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.DIAMOND")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Symbol.POINT") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.POINT"): (WmiCommand) newCommands.get("Plot.Symbol.POINT");
	// Point symbol, fetched by buildItem19963.
	if (proxy != null) {
            // ~P matches buildItem19963. Plot.Style.POINT uses o instead, because the two names
            // carry separate resources.
            String[] resources2 = {"점(~P)", null, null, null, null, "점 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.POINT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Symbol.DEFAULT") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT"): (WmiCommand) newCommands.get("Plot.Symbol.DEFAULT");
	// Default symbol, which buildMenu2657 places between two separators.
	if (proxy != null) {
            // ~D matches the D mnemonic that buildItem19964 sets.
            String[] resources2 = {"디폴트(~D)", null, null, null, null, "디폴트 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.DEFAULT")) {
                WmiCommand.registerCommand(proxy);
            }
    }

	
	// Scaling radio box
	proxy = newCommands.get("Plot.Scaling.CONSTRAINED") == null?
            WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED"): (WmiCommand) newCommands.get("Plot.Scaling.CONSTRAINED");
	// Scaling choices. Neither name is fetched by a buildItem method in this class; the top-level
	// menu has a single item for Plot.SCALING instead.
	if (proxy != null) {
            // Slot 7 is null for both scaling entries, where the axis and style entries above put
            // WRITE.
            String[] resources2 = {"제한(~C)", null, null, null, null, "제한 크기", null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Scaling.CONSTRAINED")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Scaling.UNCONSTRAINED") == null?
            WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED"): (WmiCommand) newCommands.get("Plot.Scaling.UNCONSTRAINED");
	// Unconstrained scaling, handled like the block above.
	if (proxy != null) {
            // ~U marks U. Slots 1, 2 and 7 are null, the same as for the constrained entry.
            String[] resources2 = {"무제한(~U)", null, null, null, null, "무제한 크기", null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Scaling.UNCONSTRAINED")) {
                WmiCommand.registerCommand(proxy);
            }
    }

	// --------- End of Check lists
    
	// Animation commands
	proxy = newCommands.get("Plot.Animation.FIRSTFRAME") == null?
            WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME"): (WmiCommand) newCommands.get("Plot.Animation.FIRSTFRAME");
	// Animation frame commands. buildItem20076 fetches NEXTFRAME, but FIRSTFRAME, LASTFRAME and
	// PREVFRAME are not fetched by any menu builder in this class.
	if (proxy != null) {
            // Slot 7 is READ for the four frame-stepping commands, and slot 5 is null. Slots 0 and
            // 1 hold the same text, so the label and the tooltip coincide.
            String[] resources2 = {"첫 프레임", "첫 프레임", "animforw", null, null, null, null, "READ", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.FIRSTFRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Animation.LASTFRAME") == null?
            WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME"): (WmiCommand) newCommands.get("Plot.Animation.LASTFRAME");
	// Last-frame command, same layout as the first-frame entry.
	if (proxy != null) {
            // Uses the key animback, with READ in slot 7 and no ~ in slot 0.
            String[] resources2 = {"마지막 프레임", "마지막 프레임", "animback", null, null, null, null, "READ", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.LASTFRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Animation.NEXTFRAME") == null?
            WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME"): (WmiCommand) newCommands.get("Plot.Animation.NEXTFRAME");
	// Next-frame command, the one frame step that buildMenu2672 shows.
	if (proxy != null) {
            // buildItem20076 uses the same text for its label and tooltip as slots 0 and 1 here.
            // No ~ appears in slot 0, and that method sets no mnemonic.
            String[] resources2 = {"다음 프레임", "다음 프레임", "animnext", null, null, null, null, "READ", null, "default", null, null, null};

            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.NEXTFRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Animation.PREVFRAME") == null?
            WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME"): (WmiCommand) newCommands.get("Plot.Animation.PREVFRAME");
	// Previous-frame command, key animprev.
	if (proxy != null) {
            // The four frame keys are animforw, animback, animnext and animprev, each paired with
            // READ in slot 7.
            String[] resources2 = {"이전 프레임", "이전 프레임", "animprev", null, null, null, null, "READ", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.PREVFRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Animation.FRAMERATE") == null?
            WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE"): (WmiCommand) newCommands.get("Plot.Animation.FRAMERATE");
	// Frame-rate command, which differs from the frame steps.
	if (proxy != null) {
            // Slot 7 is WRITE rather than READ, and slot 0 marks F with ~. Slot 1 is a separate
            // tooltip rather than a copy of slot 0.
            String[] resources2 = {"FPS 변경(~F)", "애니메이션 속도 지정", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.FRAMERATE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Title window commands
	proxy = newCommands.get("Plot.Title.ADDTITLE") == null?
            WmiCommand.getCommandProxy("Plot.Title.ADDTITLE"): (WmiCommand) newCommands.get("Plot.Title.ADDTITLE");
	// Title and caption commands leave slot 2 null and repeat one Korean text in slots 0, 1 and 5.
	if (proxy != null) {
            // buildItem20057 shows the same text as both its label and its tooltip and sets no
            // mnemonic, which matches the ~-free slot 0.
            String[] resources2 = {"타이틀 추가", "타이틀 추가", null, null, null, "타이틀 추가", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.ADDTITLE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Title.EDITTITLE") == null?
            WmiCommand.getCommandProxy("Plot.Title.EDITTITLE"): (WmiCommand) newCommands.get("Plot.Title.EDITTITLE");
	// Edit-title command, the same layout as add-title.
	if (proxy != null) {
            String[] resources2 = {"타이틀 편집", "타이틀 편집", null, null, null, "타이틀 편집", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.EDITTITLE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Title.REMOVETITLE") == null?
            WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE"): (WmiCommand) newCommands.get("Plot.Title.REMOVETITLE");
	// Remove-title command, the last of the title group before the menu's separator.
	if (proxy != null) {
            String[] resources2 = {"타이틀 삭제", "타이틀 삭제", null, null, null, "타이틀 삭제", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.REMOVETITLE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Title.ADDCAPTION") == null?
            WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION"): (WmiCommand) newCommands.get("Plot.Title.ADDCAPTION");
	// Add-caption command. buildMenu2669 shows the caption entries after a separator.
	if (proxy != null) {
            String[] resources2 = {"캡션 추가", "캡션 추가", null, null, null, "캡션 추가", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.ADDCAPTION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Title.EDITCAPTION") == null?
            WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION"): (WmiCommand) newCommands.get("Plot.Title.EDITCAPTION");
	// Edit-caption command, fetched by buildItem20061.
	if (proxy != null) {
            String[] resources2 = {"캡션 편집", "캡션 편집", null, null, null, "캡션 편집", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.EDITCAPTION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Title.REMOVECAPTION") == null?
            WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION"): (WmiCommand) newCommands.get("Plot.Title.REMOVECAPTION");
	// Remove-caption command, fetched by buildItem20062.
	if (proxy != null) {
            String[] resources2 = {"캡션 삭제", "캡션 삭제", null, null, null, "캡션 삭제", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.REMOVECAPTION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.LegendPosition._TOP") == null?
            WmiCommand.getCommandProxy("Plot.LegendPosition._TOP"): (WmiCommand) newCommands.get("Plot.LegendPosition._TOP");
	// Legend positions receive only the minimal layout: 13 slots with slot 9 set to default and no
	// text.
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.LegendPosition._TOP")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.LegendPosition._BOTTOM") == null?
            WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM"): (WmiCommand) newCommands.get("Plot.LegendPosition._BOTTOM");
	// Bottom legend position, minimal layout.
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.LegendPosition._BOTTOM")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.LegendPosition._LEFT") == null?
            WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT"): (WmiCommand) newCommands.get("Plot.LegendPosition._LEFT");
	// Left legend position, minimal layout.
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.LegendPosition._LEFT")) {
                WmiCommand.registerCommand(proxy);
            }
    }

	proxy = newCommands.get("Plot.LegendPosition._RIGHT") == null?
            WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT"): (WmiCommand) newCommands.get("Plot.LegendPosition._RIGHT");
	// Right legend position, minimal layout.
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.LegendPosition._RIGHT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.View.VIEW0") == null?
            WmiCommand.getCommandProxy("Plot.View.VIEW0"): (WmiCommand) newCommands.get("Plot.View.VIEW0");
	// The view commands VIEW0 and VIEW1 get the same minimal layout as the legend positions.
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.View.VIEW0")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.View.VIEW1") == null?
            WmiCommand.getCommandProxy("Plot.View.VIEW1"): (WmiCommand) newCommands.get("Plot.View.VIEW1");
	// Second view command, minimal layout.
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.View.VIEW1")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
    proxy = newCommands.get("Plot.View.REMOVE_SECOND_AXIS") == null?
          WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS"): (WmiCommand) newCommands.get("Plot.View.REMOVE_SECOND_AXIS");
    // Second-axis commands. This block and the next are indented differently but follow the same
    // fetch, replace and re-register steps.
    if (proxy != null) {
          String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
          proxy.setResources(resources2);
          if (newCommands.containsKey("Plot.View.REMOVE_SECOND_AXIS")) {
              WmiCommand.registerCommand(proxy);
          }
    }
  
    proxy = newCommands.get("Plot.View.CREATE_SECOND_AXIS") == null?
          WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS"): (WmiCommand) newCommands.get("Plot.View.CREATE_SECOND_AXIS");
    // Create-second-axis command, minimal layout.
    if (proxy != null) {
          String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
          proxy.setResources(resources2);
          if (newCommands.containsKey("Plot.View.CREATE_SECOND_AXIS")) {
              WmiCommand.registerCommand(proxy);
          }
    }
  
	proxy = newCommands.get("Plot.Light.NONE") == null?
            WmiCommand.getCommandProxy("Plot.Light.NONE"): (WmiCommand) newCommands.get("Plot.Light.NONE");
	// Light choices carry English text in slots 0 and 5 and leave slot 2 null. buildItem20019
	// shows None with no tooltip and no mnemonic.
	if (proxy != null) {
            // Slot 0 has no ~, and none of the Lighting items set a mnemonic.
            String[] resources2 = {"None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.NONE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Light.LIGHT_1") == null?
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_1"): (WmiCommand) newCommands.get("Plot.Light.LIGHT_1");
	// First numbered light, fetched by buildItem20020. Slots 0 and 5 hold the same English text.
	if (proxy != null) {
            String[] resources2 = {"Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.LIGHT_1")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Light.LIGHT_2") == null?
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_2"): (WmiCommand) newCommands.get("Plot.Light.LIGHT_2");
	// Second numbered light, same layout.
	if (proxy != null) {
            String[] resources2 = {"Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.LIGHT_2")) {
                WmiCommand.registerCommand(proxy);
            }
    }

	proxy = newCommands.get("Plot.Light.LIGHT_3") == null?
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_3"): (WmiCommand) newCommands.get("Plot.Light.LIGHT_3");
	// Third numbered light, same layout.
	if (proxy != null) {
            String[] resources2 = {"Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.LIGHT_3")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Light.LIGHT_4") == null?
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_4"): (WmiCommand) newCommands.get("Plot.Light.LIGHT_4");
	// Fourth numbered light, the last before the user setting.
	if (proxy != null) {
            String[] resources2 = {"Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.LIGHT_4")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Light.USER") == null?
            WmiCommand.getCommandProxy("Plot.Light.USER"): (WmiCommand) newCommands.get("Plot.Light.USER");
	// User lighting, the last item of the Lighting submenu.
	if (proxy != null) {
            // Differs from the numbered lights: slot 7 is NONE rather than WRITE, and slot 5 is
            // null.
            String[] resources2 = {"User", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.USER")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Orient.DEFAULT_SETTINGS") == null?
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS"): (WmiCommand) newCommands.get("Plot.Orient.DEFAULT_SETTINGS");
	// Orientation resets. buildItem20011 through buildItem20014 fetch these four names.
	if (proxy != null) {
            // Slot 0 equals the label buildItem20011 creates, Default; slot 5 holds a longer
            // English text.
            String[] resources2 = {"Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.DEFAULT_SETTINGS")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Orient.DEFAULT_ROTATION") == null?
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION"): (WmiCommand) newCommands.get("Plot.Orient.DEFAULT_ROTATION");
	// Default rotation, fetched by buildItem20012.
	if (proxy != null) {
            String[] resources2 = {"Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.DEFAULT_ROTATION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Orient.DEFAULT_TRANSLATION") == null?
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION"): (WmiCommand) newCommands.get("Plot.Orient.DEFAULT_TRANSLATION");
	// Default translation, fetched by buildItem20013.
	if (proxy != null) {
            String[] resources2 = {"Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.DEFAULT_TRANSLATION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Orient.DEFAULT_SCALE") == null?
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE"): (WmiCommand) newCommands.get("Plot.Orient.DEFAULT_SCALE");
	// Default size, stored under the name DEFAULT_SCALE and fetched by buildItem20014.
	if (proxy != null) {
            String[] resources2 = {"Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.DEFAULT_SCALE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Orient.ZERO_ROTATION") == null?
            WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION"): (WmiCommand) newCommands.get("Plot.Orient.ZERO_ROTATION");
	// ZERO_ROTATION gets only the minimal layout, and the Orientation submenu in this class does
	// not fetch it.
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.ZERO_ROTATION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Axes.Labels.ADD0X") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X"): (WmiCommand) newCommands.get("Plot.Axes.Labels.ADD0X");
	// Axis-label commands. Slot 1 names the axis, while slot 5 is shared: every add entry has Add
	// axis label, every edit entry Edit axis label and every remove entry Remove axis label.
	if (proxy != null) {
            // buildItem20035 uses Add horizontal and Add horizontal axis label, which equal slots
            // 0 and 1 here.
            String[] resources2 = {"Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.ADD0X")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Axes.Labels.EDIT0X") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X"): (WmiCommand) newCommands.get("Plot.Axes.Labels.EDIT0X");
	// Edit-horizontal label command. The stray space before the comma in the array has no effect
	// on its contents.
	if (proxy != null) {
            String[] resources2 = {"Edit horizontal", "Edit horizontal axis label" , null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.EDIT0X")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Axes.Labels.REMOVE0X") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X"): (WmiCommand) newCommands.get("Plot.Axes.Labels.REMOVE0X");
	// Remove-horizontal label command, the last of the horizontal group.
	if (proxy != null) {
            String[] resources2 = {"Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.REMOVE0X")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Axes.Labels.ADD0Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.ADD0Y");
	// Vertical-axis label commands begin. The Z-axis label names that buildMenu2666 fetches get no
	// resources in this method.
	if (proxy != null) {
            String[] resources2 = {"Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.ADD0Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Axes.Labels.EDIT0Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.EDIT0Y");
	// Edit-vertical label command.
	if (proxy != null) {
            String[] resources2 = {"Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.EDIT0Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Axes.Labels.REMOVE0Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.REMOVE0Y");
	// Remove-vertical label command.
	if (proxy != null) {
            String[] resources2 = {"Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.REMOVE0Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Axes.Labels.ADD1Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.ADD1Y");
	// Secondary-axis label commands, shown last in the label submenu.
	if (proxy != null) {
            String[] resources2 = {"Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.ADD1Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Axes.Labels.EDIT1Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.EDIT1Y");
	// Edit-secondary label command.
	if (proxy != null) {
            String[] resources2 = {"Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.EDIT1Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Axes.Labels.REMOVE1Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.REMOVE1Y");
	// Remove-secondary label command.
	if (proxy != null) {
            String[] resources2 = {"Remove secondary", "Remove secondary axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.REMOVE1Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// Transform modes
	proxy = newCommands.get("Plot.Transform.MODE_PPROBE") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE"): (WmiCommand) newCommands.get("Plot.Transform.MODE_PPROBE");
	// Transform modes. Slot 0 of MODE_PPROBE marks P with ~, matching buildItem20064, and slot 5
	// is null for every transform entry.
	if (proxy != null) {
            String[] resources2 = {"탐침 점(~P)", "탐침 점", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_PPROBE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Transform.MODE_ROTATE") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE"): (WmiCommand) newCommands.get("Plot.Transform.MODE_ROTATE");
	// Rotate mode, fetched by buildItem20065.
	if (proxy != null) {
            // ~Rotate marks R, the mnemonic that buildItem20065 sets, and slot 1 equals its
            // tooltip Rotate the plot.
            String[] resources2 = {"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_ROTATE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Transform.MODE_TRANSLATE") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE"): (WmiCommand) newCommands.get("Plot.Transform.MODE_TRANSLATE");
	// Translate mode, fetched by buildItem20066.
	if (proxy != null) {
            // ~a matches buildItem20066's mnemonic a, and the key translate goes in slot 2.
            String[] resources2 = {"이동(~a)", "플롯 축 이동", "translate", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_TRANSLATE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Transform.MODE_SCALE") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE"): (WmiCommand) newCommands.get("Plot.Transform.MODE_SCALE");
	// MODE_SCALE is not fetched by buildMenu2670. It shares the key scale_plus with
	// MODE_SCALE_ZOOM_IN.
	if (proxy != null) {
            String[] resources2 = {"크기(~S)", "플롯 축 크기", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_SCALE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN"): (WmiCommand) newCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
	// Zoom-in mode, fetched by buildItem20067.
	if (proxy != null) {
            // No ~ in slot 0, and buildItem20067 sets no mnemonic either.
            String[] resources2 = {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_SCALE_ZOOM_IN")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT"): (WmiCommand) newCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
	// Zoom-out mode. Its key scale_minus pairs with the scale_plus of zoom-in.
	if (proxy != null) {
            String[] resources2 = {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_SCALE_ZOOM_OUT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	proxy = newCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG"): (WmiCommand) newCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
	// Click-and-drag mode, the last item of the transform submenu.
	if (proxy != null) {
            // ~Click and Drag marks C, matching buildItem20069, and slot 1 equals that method's
            // tooltip.
            String[] resources2 = {"~Click and Drag", "Execute click and drag code", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_CLICK_AND_DRAG")) {
              WmiCommand.registerCommand(proxy);
            }
    }



    // Probe tools
	proxy = newCommands.get("Plot.Probe.PROBE_NONE") == null?
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE"): (WmiCommand) newCommands.get("Plot.Probe.PROBE_NONE");
	// Probe tools. buildItem20070 through buildItem20073 fetch these names, and the menu shows
	// NEARLINE before NEARDATUM, the reverse of the block order here.
	if (proxy != null) {
    	// Slot 0 has no ~ for any probe entry, and the probe item builders set no mnemonic.
    	String[] resources2 = {"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
    	proxy.setResources(resources2);
    	if (newCommands.containsKey("Plot.Probe.PROBE_NONE")) {
    	     WmiCommand.registerCommand(proxy);
    	}
	}

	proxy = newCommands.get("Plot.Probe.PROBE_CURSOR") == null?
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR"): (WmiCommand) newCommands.get("Plot.Probe.PROBE_CURSOR");
	// Cursor-position probe, fetched by buildItem20071.
	if (proxy != null) {
    	String[] resources2 = {"Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
    	proxy.setResources(resources2);
    	if (newCommands.containsKey("Plot.Probe.PROBE_CURSOR")) {
    	     WmiCommand.registerCommand(proxy);
    	}
	}

	proxy = newCommands.get("Plot.Probe.PROBE_NEARDATUM") == null?
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM"): (WmiCommand) newCommands.get("Plot.Probe.PROBE_NEARDATUM");
	// Nearest-datum probe, key ExtendedSnapDataCursor.
	if (proxy != null) {
    	String[] resources2 = {"Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
    	proxy.setResources(resources2);
    	if (newCommands.containsKey("Plot.Probe.PROBE_NEARDATUM")) {
    	     WmiCommand.registerCommand(proxy);
    	}
	}

	proxy = newCommands.get("Plot.Probe.PROBE_NEARLINE") == null?
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE"): (WmiCommand) newCommands.get("Plot.Probe.PROBE_NEARLINE");
	// Nearest-point-on-line probe, key ExtendedSnapCursor.
	if (proxy != null) {
    	String[] resources2 = {"Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
    	proxy.setResources(resources2);
    	if (newCommands.containsKey("Plot.Probe.PROBE_NEARLINE")) {
    	     WmiCommand.registerCommand(proxy);
    	}
	}

	proxy = newCommands.get("Plot.Axes.SET_DEFAULT_VIEW") == null?
            WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW"): (WmiCommand) newCommands.get("Plot.Axes.SET_DEFAULT_VIEW");
	// Reset-view command, which buildItem20029 fetches and shows with one text as both label and
	// tooltip.
	if (proxy != null) {
            // Slots 0, 1 and 5 all hold Reset view, and the key defaxes goes in slot 2.
            String[] resources2 = {"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.SET_DEFAULT_VIEW")) {
                WmiCommand.registerCommand(proxy);
            }
    }



	// Turns automatic registration back on, matching the false set at the start of the method.
	WmiCommand.setAutoRegister(true);

	// Reached after every block whether or not its command was found, so callers see true whenever
	// no exception is thrown.
	return true;
    }


    /**
     * Entry point for filling the top-level menu passed in. It delegates to buildMenu2655, which
     * sets the menu's own text and mnemonic and then adds every submenu and item.
     */
    public void buildMenu( JMenu menu ) {
        buildMenu2655( menu );
    }


    /**
     * Builds the top-level plot menu in a fixed order. First come nine style submenus, then a
     * separator, the Axes, Legend and Title submenus and the Plot.SCALING item. After another
     * separator come the transform and probe submenus, and after a last separator the animation
     * and export submenus. The menu's text is set here, replacing any text the caller gave it.
     */
    private void buildMenu2655( JMenu menu ) {
        // The escaped label ends in (P), the same letter that is passed to setMnemonic on the next
        // line.
        menu.setText( "\ud50c\ub86f(P)" );
        menu.setMnemonic( 'P' );
        // Will hold the one item added directly to this menu, the Plot.SCALING item; every other
        // entry is a submenu.
        JMenuItem mi2717 = null;
        JMenuItem miNext2717 = null;

        // Each submenu is created empty, filled by its builder, then added. The label BEAN can be
        // reused for every block because a label's scope is only the statement it labels.
        JMenu menu2656 = new JMenu();
BEAN:
{
            buildMenu2656( menu2656 );
            // Added without a null or emptiness check, unlike items. If every item builder
            // returned null, the submenu is still added, just empty.
            menu.add( menu2656 );
            // The break is the block's last statement, so control leaves the block at the same
            // point it would have anyway.
            break BEAN;
        }

        // Symbol submenu, built by buildMenu2657.
        JMenu menu2657 = new JMenu();
BEAN:
{
            buildMenu2657( menu2657 );
            menu.add( menu2657 );
            break BEAN;
        }

        // Line-style submenu, built by buildMenu2658.
        JMenu menu2658 = new JMenu();
BEAN:
{
            buildMenu2658( menu2658 );
            menu.add( menu2658 );
            break BEAN;
        }

        // Grid-style submenu, built by buildMenu2659.
        JMenu menu2659 = new JMenu();
BEAN:
{
            buildMenu2659( menu2659 );
            menu.add( menu2659 );
            break BEAN;
        }

        // Color submenu, built by buildMenu2660, which holds the most items of any submenu here.
        JMenu menu2660 = new JMenu();
BEAN:
{
            buildMenu2660( menu2660 );
            menu.add( menu2660 );
            break BEAN;
        }

        // Transparency submenu, built by buildMenu2661.
        JMenu menu2661 = new JMenu();
BEAN:
{
            buildMenu2661( menu2661 );
            menu.add( menu2661 );
            break BEAN;
        }

        // Glossiness submenu, built by buildMenu2662.
        JMenu menu2662 = new JMenu();
BEAN:
{
            buildMenu2662( menu2662 );
            menu.add( menu2662 );
            break BEAN;
        }

        // Orientation submenu, built by buildMenu2663.
        JMenu menu2663 = new JMenu();
BEAN:
{
            buildMenu2663( menu2663 );
            menu.add( menu2663 );
            break BEAN;
        }

        // Lighting submenu, the last of the nine style submenus.
        JMenu menu2664 = new JMenu();
BEAN:
{
            buildMenu2664( menu2664 );
            menu.add( menu2664 );
            break BEAN;
        }

        // Separates the nine style submenus from the Axes, Legend and Title group.
        menu.addSeparator();
        // Axes submenu, built by buildMenu2665, which itself nests the axis-label submenu.
        JMenu menu2665 = new JMenu();
BEAN:
{
            buildMenu2665( menu2665 );
            menu.add( menu2665 );
            break BEAN;
        }

        // Legend submenu, built by buildMenu2667, which nests the position submenu.
        JMenu menu2667 = new JMenu();
BEAN:
{
            buildMenu2667( menu2667 );
            menu.add( menu2667 );
            break BEAN;
        }

        // Title submenu, built by buildMenu2669.
        JMenu menu2669 = new JMenu();
BEAN:
{
            buildMenu2669( menu2669 );
            menu.add( menu2669 );
            break BEAN;
        }

        // Plot.SCALING is added directly as an item rather than in a submenu. The null check keeps
        // the menu from receiving null when the command is missing.
        miNext2717 = buildItem20063( menu );
        if( miNext2717 != null ) {
            mi2717 = miNext2717;
            menu.add( mi2717 );
        }

        // Separates the Plot.SCALING item from the transform and probe submenus.
        menu.addSeparator();
        // Transform-mode submenu, built by buildMenu2670.
        JMenu menu2670 = new JMenu();
BEAN:
{
            buildMenu2670( menu2670 );
            menu.add( menu2670 );
            break BEAN;
        }

        // Probe submenu, built by buildMenu2671.
        JMenu menu2671 = new JMenu();
BEAN:
{
            buildMenu2671( menu2671 );
            menu.add( menu2671 );
            break BEAN;
        }

        // Separates the probe submenu from the animation and export submenus.
        menu.addSeparator();
        // Animation submenu, built by buildMenu2672.
        JMenu menu2672 = new JMenu();
BEAN:
{
            buildMenu2672( menu2672 );
            menu.add( menu2672 );
            break BEAN;
        }

        // Export submenu, the last entry of the top-level menu.
        JMenu menu2673 = new JMenu();
BEAN:
{
            buildMenu2673( menu2673 );
            menu.add( menu2673 );
            break BEAN;
        }

    }


    /**
     * Style submenu with ten Plot.Style items, each built by its own method and added only when
     * that method returns non-null. In each mi/miNext pair, miNext holds what the builder returned
     * and mi is assigned the same item only when it is added.
     */
    private void buildMenu2656( JMenu menu ) {
        menu.setText( "\uc2a4\ud0c0\uc77c(S)" );
        menu.setMnemonic( 'S' );
        JMenuItem mi2718 = null;
        JMenuItem miNext2718 = null;

        // The first item, PATCH; its order here, not the block order in loadCommands, decides
        // where it appears.
        miNext2718 = buildItem19944( menu );
        if( miNext2718 != null ) {
            mi2718 = miNext2718;
            menu.add( mi2718 );
        }

        JMenuItem mi2719 = null;
        JMenuItem miNext2719 = null;

        // PATCHNOGRID follows PATCH directly, without a separator.
        miNext2719 = buildItem19945( menu );
        if( miNext2719 != null ) {
            mi2719 = miNext2719;
            menu.add( mi2719 );
        }

        JMenuItem mi2720 = null;
        JMenuItem miNext2720 = null;

        // The LINE and POINT curve styles sit in the same submenu as the surface styles.
        miNext2720 = buildItem19946( menu );
        if( miNext2720 != null ) {
            mi2720 = miNext2720;
            menu.add( mi2720 );
        }

        JMenuItem mi2721 = null;
        JMenuItem miNext2721 = null;

        miNext2721 = buildItem19947( menu );
        if( miNext2721 != null ) {
            mi2721 = miNext2721;
            menu.add( mi2721 );
        }

        JMenuItem mi2722 = null;
        JMenuItem miNext2722 = null;

        // The _POINTLINE item. loadCommands sets no resources for this name, so its text and
        // tooltip come only from buildItem19948.
        miNext2722 = buildItem19948( menu );
        if( miNext2722 != null ) {
            mi2722 = miNext2722;
            menu.add( mi2722 );
        }

        JMenuItem mi2723 = null;
        JMenuItem miNext2723 = null;

        // Surface styles follow the curve styles without a separator.
        miNext2723 = buildItem19949( menu );
        if( miNext2723 != null ) {
            mi2723 = miNext2723;
            menu.add( mi2723 );
        }

        JMenuItem mi2724 = null;
        JMenuItem miNext2724 = null;

        miNext2724 = buildItem19950( menu );
        if( miNext2724 != null ) {
            mi2724 = miNext2724;
            menu.add( mi2724 );
        }

        JMenuItem mi2725 = null;
        JMenuItem miNext2725 = null;

        miNext2725 = buildItem19951( menu );
        if( miNext2725 != null ) {
            mi2725 = miNext2725;
            menu.add( mi2725 );
        }

        JMenuItem mi2726 = null;
        JMenuItem miNext2726 = null;

        // The CONTOUR and HIDDEN items close the submenu; loadCommands sets no resources for
        // either name.
        miNext2726 = buildItem19952( menu );
        if( miNext2726 != null ) {
            mi2726 = miNext2726;
            menu.add( mi2726 );
        }

        JMenuItem mi2727 = null;
        JMenuItem miNext2727 = null;

        miNext2727 = buildItem19953( menu );
        if( miNext2727 != null ) {
            mi2727 = miNext2727;
            menu.add( mi2727 );
        }

    }


    /**
     * Builds one item: fetch Plot.Style.PATCH, ask it for a menu item with the escaped label, then
     * wire the item. Returns null when the command is missing or createMenuItem returns null, and
     * buildMenu2656 then leaves the item out.
     */
    private JMenuItem buildItem19944( JMenu menu ) {
        JMenuItem jmi = null;
        // Every item builder in this class passes true as the second argument; loadCommands calls
        // the one-argument form instead.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCH",true );
        if( command != null ) {
            // The escaped label ends in (P), the letter set as the mnemonic below.
            jmi = command.createMenuItem( "\ud328\uce58(P)" );
            // createMenuItem may return null, so the item is wired only after this check.
            if( jmi != null ) {
                // The command object itself is the action listener, so choosing the item calls
                // into the same WmiCommand fetched above.
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Polygon with Outline" );
                jmi.setMnemonic( 'P' );
                // Called with the parent menu before the caller adds the item to it, so the
                // command receives both the menu and the item while the item is not yet in the
                // menu.
                command.addMenuListeners( menu, jmi );
            }
        }
        // Null here means the command or its item was unavailable; the caller treats that as no
        // item and adds nothing.
        return jmi;
    }

    /**
     * PATCHNOGRID item. The label's (G) suffix and mnemonic G agree with the ~G that loadCommands
     * writes into slot 0.
     */
    private JMenuItem buildItem19945( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uadf8\ub9ac\ub4dc \uc5c6\uc74c \ud328\uce58(G)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Polygon" );
                jmi.setMnemonic( 'G' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * LINE item with mnemonic L and tooltip Plot style Line, the same strings as its resource
     * slots.
     */
    private JMenuItem buildItem19946( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.LINE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc120(L)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Line" );
                jmi.setMnemonic( 'L' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Plot.Style.POINT item. Its mnemonic is o, not P, matching the ~o in its resources.
     */
    private JMenuItem buildItem19947( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.POINT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc810(o)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Point" );
                jmi.setMnemonic( 'o' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * _POINTLINE item with English text, tooltip Plot style pointline and mnemonic P.
     */
    private JMenuItem buildItem19948( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style._POINTLINE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Point and Line" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style pointline" );
                jmi.setMnemonic( 'P' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Surface-with-outline item. No mnemonic is set, consistent with the ~-free slot 0 for this
     * name in loadCommands.
     */
    private JMenuItem buildItem19949( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Surface with Outline" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Surface with Outline" );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Plain surface item, also without a mnemonic.
     */
    private JMenuItem buildItem19950( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Surface" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Surface" );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Surface-with-contour item. Its text and tooltip equal slots 0 and 1 of this name's
     * resources.
     */
    private JMenuItem buildItem19951( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Surface with Contour" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Surface with Contour" );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * CONTOUR item with English text and no mnemonic.
     */
    private JMenuItem buildItem19952( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.CONTOUR",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Contour" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Contour" );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * HIDDEN item, the last in the Style submenu, with no mnemonic.
     */
    private JMenuItem buildItem19953( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.HIDDEN",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Hidden" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Hidden" );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Symbol submenu: ten symbol items, a separator, the DEFAULT item, another separator, then the
     * symbol-size item. The escaped text ends in (S), the letter given to setMnemonic.
     */
    private void buildMenu2657( JMenu menu ) {
        menu.setText( "\uc2ec\ubcfc(S)" );
        menu.setMnemonic( 'S' );
        JMenuItem mi2728 = null;
        JMenuItem miNext2728 = null;

        // Symbols are added in the order of the buildItem methods, 19954 through 19963.
        miNext2728 = buildItem19954( menu );
        if( miNext2728 != null ) {
            mi2728 = miNext2728;
            menu.add( mi2728 );
        }

        JMenuItem mi2729 = null;
        JMenuItem miNext2729 = null;

        miNext2729 = buildItem19955( menu );
        if( miNext2729 != null ) {
            mi2729 = miNext2729;
            menu.add( mi2729 );
        }

        JMenuItem mi2730 = null;
        JMenuItem miNext2730 = null;

        miNext2730 = buildItem19956( menu );
        if( miNext2730 != null ) {
            mi2730 = miNext2730;
            menu.add( mi2730 );
        }

        JMenuItem mi2731 = null;
        JMenuItem miNext2731 = null;

        miNext2731 = buildItem19957( menu );
        if( miNext2731 != null ) {
            mi2731 = miNext2731;
            menu.add( mi2731 );
        }

        JMenuItem mi2732 = null;
        JMenuItem miNext2732 = null;

        miNext2732 = buildItem19958( menu );
        if( miNext2732 != null ) {
            mi2732 = miNext2732;
            menu.add( mi2732 );
        }

        JMenuItem mi2733 = null;
        JMenuItem miNext2733 = null;

        miNext2733 = buildItem19959( menu );
        if( miNext2733 != null ) {
            mi2733 = miNext2733;
            menu.add( mi2733 );
        }

        JMenuItem mi2734 = null;
        JMenuItem miNext2734 = null;

        miNext2734 = buildItem19960( menu );
        if( miNext2734 != null ) {
            mi2734 = miNext2734;
            menu.add( mi2734 );
        }

        JMenuItem mi2735 = null;
        JMenuItem miNext2735 = null;

        miNext2735 = buildItem19961( menu );
        if( miNext2735 != null ) {
            mi2735 = miNext2735;
            menu.add( mi2735 );
        }

        JMenuItem mi2736 = null;
        JMenuItem miNext2736 = null;

        miNext2736 = buildItem19962( menu );
        if( miNext2736 != null ) {
            mi2736 = miNext2736;
            menu.add( mi2736 );
        }

        JMenuItem mi2737 = null;
        JMenuItem miNext2737 = null;

        miNext2737 = buildItem19963( menu );
        if( miNext2737 != null ) {
            mi2737 = miNext2737;
            menu.add( mi2737 );
        }

        // Separator before DEFAULT, so the default choice stands apart from the specific symbols.
        menu.addSeparator();
        JMenuItem mi2738 = null;
        JMenuItem miNext2738 = null;

        miNext2738 = buildItem19964( menu );
        if( miNext2738 != null ) {
            mi2738 = miNext2738;
            menu.add( mi2738 );
        }

        // Separator before the size item, whose label ends in an ellipsis.
        menu.addSeparator();
        JMenuItem mi2739 = null;
        JMenuItem miNext2739 = null;

        miNext2739 = buildItem19965( menu );
        if( miNext2739 != null ) {
            mi2739 = miNext2739;
            menu.add( mi2739 );
        }

    }


    /**
     * _ASTERISK item. It sets a mnemonic but no tooltip, as every symbol item here does.
     */
    private JMenuItem buildItem19954( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._ASTERISK",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ubcc4\ud45c(A)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'A' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * _DIAGONALCROSS item with mnemonic D, the letter in its escaped label's suffix.
     */
    private JMenuItem buildItem19955( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._DIAGONALCROSS",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub300\uac01\uc120 \uad50\ucc28(D)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'D' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * BOX symbol item; mnemonic B agrees with the ~B in its resources.
     */
    private JMenuItem buildItem19956( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.BOX",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc0c1\uc790(B)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'B' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * _SOLIDBOX item with mnemonic o, a letter from inside the word solid.
     */
    private JMenuItem buildItem19957( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDBOX",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc18d\ucc2c \uc0c1\uc790(o)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'o' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * CIRCLE item; mnemonic C agrees with its resources.
     */
    private JMenuItem buildItem19958( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc6d0(C)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'C' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * _SOLIDCIRCLE item with mnemonic i.
     */
    private JMenuItem buildItem19959( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDCIRCLE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc18d\ucc2c \uc6d0(i)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'i' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * CROSS item with lower-case mnemonic r, matching ~r in its resources.
     */
    private JMenuItem buildItem19960( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc2ed\uc790\uac00(r)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'r' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * DIAMOND item with mnemonic m.
     */
    private JMenuItem buildItem19961( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub2e4\uc774\uc544\ubaac\ub4dc(m)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'm' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * _SOLIDDIAMOND item with mnemonic l.
     */
    private JMenuItem buildItem19962( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDDIAMOND",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc18d\ucc2c \ub2e4\uc774\uc544\ubaac\ub4dc(l)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'l' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Symbol POINT item with mnemonic P, matching ~P in its resources.
     */
    private JMenuItem buildItem19963( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.POINT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc810(P)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'P' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Symbol DEFAULT item, added between the two separators of buildMenu2657.
     */
    private JMenuItem buildItem19964( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub514\ud3f4\ud2b8(D)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'D' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * SYMBOLSIZE item. Its escaped label ends in an ellipsis after (S), and S is the mnemonic.
     */
    private JMenuItem buildItem19965( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.SYMBOLSIZE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uae30\ud638 \ud06c\uae30(S)..." );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'S' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Line submenu: seven line-style items, then DEFAULT between separators, then the thickness
     * item. The submenu's mnemonic L is the same letter as the Plot.Style.LINE item in the Style
     * submenu, but the two are in different menus.
     */
    private void buildMenu2658( JMenu menu ) {
        menu.setText( "\uc120(L)" );
        menu.setMnemonic( 'L' );
        JMenuItem mi2740 = null;
        JMenuItem miNext2740 = null;

        // SOLID comes first, then DOT and DASH, which differs from the order loadCommands uses.
        miNext2740 = buildItem19966( menu );
        if( miNext2740 != null ) {
            mi2740 = miNext2740;
            menu.add( mi2740 );
        }

        JMenuItem mi2741 = null;
        JMenuItem miNext2741 = null;

        miNext2741 = buildItem19967( menu );
        if( miNext2741 != null ) {
            mi2741 = miNext2741;
            menu.add( mi2741 );
        }

        JMenuItem mi2742 = null;
        JMenuItem miNext2742 = null;

        miNext2742 = buildItem19968( menu );
        if( miNext2742 != null ) {
            mi2742 = miNext2742;
            menu.add( mi2742 );
        }

        JMenuItem mi2743 = null;
        JMenuItem miNext2743 = null;

        miNext2743 = buildItem19969( menu );
        if( miNext2743 != null ) {
            mi2743 = miNext2743;
            menu.add( mi2743 );
        }

        JMenuItem mi2744 = null;
        JMenuItem miNext2744 = null;

        miNext2744 = buildItem19970( menu );
        if( miNext2744 != null ) {
            mi2744 = miNext2744;
            menu.add( mi2744 );
        }

        JMenuItem mi2745 = null;
        JMenuItem miNext2745 = null;

        miNext2745 = buildItem19971( menu );
        if( miNext2745 != null ) {
            mi2745 = miNext2745;
            menu.add( mi2745 );
        }

        JMenuItem mi2746 = null;
        JMenuItem miNext2746 = null;

        miNext2746 = buildItem19972( menu );
        if( miNext2746 != null ) {
            mi2746 = miNext2746;
            menu.add( mi2746 );
        }

        // Separator before the default line style.
        menu.addSeparator();
        JMenuItem mi2747 = null;
        JMenuItem miNext2747 = null;

        miNext2747 = buildItem19973( menu );
        if( miNext2747 != null ) {
            mi2747 = miNext2747;
            menu.add( mi2747 );
        }

        // Separator before the thickness item.
        menu.addSeparator();
        JMenuItem mi2748 = null;
        JMenuItem miNext2748 = null;

        miNext2748 = buildItem19974( menu );
        if( miNext2748 != null ) {
            mi2748 = miNext2748;
            menu.add( mi2748 );
        }

    }


    /**
     * SOLID line item; mnemonic S agrees with ~S in its resources.
     */
    private JMenuItem buildItem19966( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc194\ub9ac\ub4dc(S)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'S' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * DOT line item with mnemonic o.
     */
    private JMenuItem buildItem19967( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub3c4\ud2b8(o)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'o' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * DASH line item with mnemonic a.
     */
    private JMenuItem buildItem19968( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub300\uc26c(a)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'a' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * DASHDOT line item with mnemonic h.
     */
    private JMenuItem buildItem19969( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub300\uc26c \ub3c4\ud2b8(h)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'h' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * _LONGDASH item with mnemonic L. loadCommands sets no resources for this name.
     */
    private JMenuItem buildItem19970( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._LONGDASH",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uae34 \ub300\uc26c(L)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'L' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }


    /**
     * From here on the builders use different local names (jMenu, menuItem2, command2) but follow
     * the same fetch, create and wire steps as the ones above.
     */
    private JMenuItem buildItem19971(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("공간 대쉬(c)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('c');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * _SPACEDOT item with mnemonic o, a name that loadCommands also does not configure.
     */
    private JMenuItem buildItem19972(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("공간 도트(o)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('o');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Line DEFAULT item with mnemonic D.
     */
    private JMenuItem buildItem19973(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("디폴트(D)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('D');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * THICKNESS item; its label ends in an ellipsis and its mnemonic is W.
     */
    private JMenuItem buildItem19974(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("선 폭(W)...");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('W');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Grid-style submenu holding the two Plot.Gridstyle items, each added only when non-null.
     */
    private void buildMenu2659(JMenu jMenu) {
        jMenu.setText("그리드 스타일(G)");
        jMenu.setMnemonic('G');
        JMenuItem item, subMenu;
        item = subMenu = null;

        item = this.buildItem19975(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19976(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
    }

    /**
     * RECTANGULAR grid item with mnemonic R. Its label here is a literal, whereas loadCommands
     * writes escaped text for the same name.
     */
    private JMenuItem buildItem19975(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("직사각혛(R)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('R');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * TRIANGULAR grid item with mnemonic T.
     */
    private JMenuItem buildItem19976(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("삼각형(T)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('T');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Color submenu: seven shading and default entries, a separator, then fifteen named colors,
     * for twenty-two items when every command is found. No Plot.Color name gets resources in
     * loadCommands.
     */
    private void buildMenu2660(JMenu jMenu) {
        jMenu.setText("색상(C)");
        jMenu.setMnemonic('C');
        JMenuItem item, subMenu;
        item = subMenu = null;

        item = this.buildItem19977(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19978(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19979(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19980(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19981(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19982(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19983(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        // Separates the shading and default entries from the named colors.
        jMenu.addSeparator();
        item = this.buildItem19984(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19985(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19986(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19987(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19988(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19989(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19990(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19991(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19992(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19993(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19994(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19995(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19996(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19997(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem19998(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
    }

    /**
     * XYSHADING item with mnemonic X, taken from its label.
     */
    private JMenuItem buildItem19977(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("XY 그늘 설계(X)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('X');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * XYZSHADING item labelled XYZ, with no mnemonic.
     */
    private JMenuItem buildItem19978(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("XYZ");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * ZSHADING item labelled Z, with no mnemonic.
     */
    private JMenuItem buildItem19979(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Z");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * ZHUE item, no mnemonic.
     */
    private JMenuItem buildItem19980(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Z (Hue)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * ZGREYSCALE item; the name spells grey while the label spells Grayscale.
     */
    private JMenuItem buildItem19981(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Z (Grayscale)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Default color item with mnemonic D.
     */
    private JMenuItem buildItem19982(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("디폴트 색(D)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('D');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * No-color item with mnemonic N.
     */
    private JMenuItem buildItem19983(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("무색(N)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('N');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * The named colors start with blue, mnemonic B.
     */
    private JMenuItem buildItem19984(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("파랑색(B)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('B');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Black item with mnemonic l, because B is already used by blue in the same submenu.
     */
    private JMenuItem buildItem19985(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("검정색(l)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('l');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Cyan item with mnemonic C.
     */
    private JMenuItem buildItem19986(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("청록색(C)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('C');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Gold item with mnemonic o.
     */
    private JMenuItem buildItem19987(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("금색(o)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('o');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Gray item with mnemonic a.
     */
    private JMenuItem buildItem19988(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("회색(a)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('a');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Green item with mnemonic G.
     */
    private JMenuItem buildItem19989(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("초록색(G)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('G');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Orange item with upper-case mnemonic O; gold uses lower-case o.
     */
    private JMenuItem buildItem19990(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("오렌지색(O)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('O');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Red item with mnemonic R.
     */
    private JMenuItem buildItem19991(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("빨강색(R)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('R');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Yellow item with mnemonic Y.
     */
    private JMenuItem buildItem19992(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("노랑색(Y)");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('Y');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * The Niagara colors take their mnemonic from inside the name; Azure gives z.
     */
    private JMenuItem buildItem19993(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara Azure");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('z');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Niagara BlueGreen item with mnemonic e.
     */
    private JMenuItem buildItem19994(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara BlueGreen");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('e');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Niagara Burgundy item with mnemonic u.
     */
    private JMenuItem buildItem19995(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara Burgundy");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('u');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Niagara LeafGreen item with mnemonic f.
     */
    private JMenuItem buildItem19996(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara LeafGreen");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('f');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Niagara Navy item with mnemonic v.
     */
    private JMenuItem buildItem19997(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara Navy");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('v');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Niagara Purple item with mnemonic P, the last item of the Color submenu.
     */
    private JMenuItem buildItem19998(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("Niagara Purple");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setMnemonic('P');
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Transparency submenu: four fixed values, then 1.0, a separator and a Set item. No mnemonic
     * is set on this submenu or on its items.
     */
    private void buildMenu2661(JMenu jMenu) {
        jMenu.setText("투명도");
        JMenuItem item, subMenu;
        item = subMenu = null;

        item = this.buildItem19999(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem20000(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem20001(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem20002(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        item = this.buildItem20003(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
        // Separates the fixed values from the item that opens a setting entry.
        jMenu.addSeparator();
        item = this.buildItem20004(jMenu);
        if (item != null) {
            jMenu.add(item);
        }
    }

    /**
     * Transparency 0.0 item. Its tooltip repeats the value shown as its label.
     */
    private JMenuItem buildItem19999(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("0.0");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setToolTipText("투명도=0.0로 설정");
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Transparency 0.25 item, named TRANSPARENCY25.
     */
    private JMenuItem buildItem20000(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("0.25");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setToolTipText("투명도=0.25로 설정");
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Transparency 0.5 item, named TRANSPARENCY50.
     */
    private JMenuItem buildItem20001(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("0.5");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setToolTipText("투명도=0.5로 설정");
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }

    /**
     * Transparency 0.75 item, named TRANSPARENCY75. The number in each name is the label value
     * times 100.
     */
    private JMenuItem buildItem20002(JMenu jMenu) {
        JMenuItem menuItem2 = null;
        WmiCommand command2 = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command2 != null) {
            menuItem2 = command2.createMenuItem("0.75");
            if (menuItem2 != null) {
                menuItem2.addActionListener(command2);
                menuItem2.setToolTipText("투명도=0.75로 설정");
                command2.addMenuListeners(jMenu, menuItem2);
            }
        }
        return menuItem2;
    }


	/**
	 * Plot.Transparency.TRANSPARENCY100 implements this menu item.
	 */
	private JMenuItem buildItem20003( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );

		if ( command != null ) {

			// Label 1.0, the largest of the fixed transparency values.
			item = command.createMenuItem( "1.0" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "투명도=1.0로 설정" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Transparency.TRANSPARENCY implements this menu item.
	 */
	private JMenuItem buildItem20004( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );

		if ( command != null ) {

			// The label ends in an ellipsis, unlike the fixed-value items above it.
			item = command.createMenuItem( "설정..." );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "투명도 설정" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Builds the Glossiness menu.
	 */
	private void buildMenu2662( JMenu menu )
	{
		// Plain English label with no mnemonic, unlike the Korean-labelled submenus that set one.
		menu.setText("Glossiness");
		// Build the sub-menu items
		JMenuItem item = null;

		// Glossiness values 0.0 through 1.0 are added in ascending order before the separator.
		item = buildItem20005(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20006(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20007(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20008(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20009(menu);
		if (item != null)
		{
			menu.add(item);
		}

		// Separates the fixed glossiness values from the Set item.
		menu.addSeparator();

		item = buildItem20010(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Plot.Glossiness.GLOSSINESS00 implements this menu item.
	 */
	private JMenuItem buildItem20005( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS00", true );

		if ( command != null ) {

			// Label 0.0; its tooltip, set below, repeats the value.
			item = command.createMenuItem( "0.0" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=0.0" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS25 implements this menu item.
	 */
	private JMenuItem buildItem20006( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );

		if ( command != null ) {

			// Label 0.25, the second fixed glossiness value.
			item = command.createMenuItem( "0.25" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=0.25" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS50 implements this menu item.
	 */
	private JMenuItem buildItem20007( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );

		if ( command != null ) {

			// Label 0.5.
			item = command.createMenuItem( "0.5" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=0.5" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS75 implements this menu item.
	 */
	private JMenuItem buildItem20008( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );

		if ( command != null ) {

			// Label 0.75.
			item = command.createMenuItem( "0.75" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=0.75" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS100 implements this menu item.
	 */
	private JMenuItem buildItem20009( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );

		if ( command != null ) {

			// Label 1.0, the last fixed glossiness value.
			item = command.createMenuItem( "1.0" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness=1.0" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS implements this menu item.
	 */
	private JMenuItem buildItem20010( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );

		if ( command != null ) {

			// Opens a setting entry, marked by the ellipsis in its label.
			item = command.createMenuItem( "Set..." );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Set glossiness" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Builds the Orientation menu.
	 */
	private void buildMenu2663( JMenu menu )
	{
		// English label and no mnemonic: four default resets and three axis items, then a
		// separator and the projection item.
		menu.setText("Orientation");
		// Build the sub-menu items
		JMenuItem item = null;

		item = buildItem20011(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20012(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20013(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20014(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20015(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20016(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20017(menu);
		if (item != null)
		{
			menu.add(item);
		}

		// Separates the axis and reset items from the projection item.
		menu.addSeparator();

		item = buildItem20018(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Plot.Orient.DEFAULT_SETTINGS implements this menu item.
	 */
	private JMenuItem buildItem20011( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );

		if ( command != null ) {

			// No tooltip or mnemonic is set on any Orientation item.
			item = command.createMenuItem( "Default" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.DEFAULT_ROTATION implements this menu item.
	 */
	private JMenuItem buildItem20012( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );

		if ( command != null ) {

			// Default rotation item, whose command gets English resources in loadCommands.
			item = command.createMenuItem( "Default rotation" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.DEFAULT_TRANSLATION implements this menu item.
	 */
	private JMenuItem buildItem20013( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );

		if ( command != null ) {

			// Default translation item.
			item = command.createMenuItem( "Default translation" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.DEFAULT_SCALE implements this menu item.
	 */
	private JMenuItem buildItem20014( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );

		if ( command != null ) {

			// Default size item, fetched under the name DEFAULT_SCALE.
			item = command.createMenuItem( "Default size" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.X_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20015( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );

		if ( command != null ) {

			// X-axis item. loadCommands sets no resources for the three axis names.
			item = command.createMenuItem( "X Axis" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.Y_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20016( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );

		if ( command != null ) {

			// Y-axis item.
			item = command.createMenuItem( "Y Axis" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.Z_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20017( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );

		if ( command != null ) {

			// Z-axis item, the last before the separator.
			item = command.createMenuItem( "Z Axis" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Orient.PROJECTION implements this menu item.
	 */
	private JMenuItem buildItem20018( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );

		if ( command != null ) {

			// Projection item, the only entry after the separator.
			item = command.createMenuItem( "Projection" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Builds the Lighting menu.
	 */
	private void buildMenu2664( JMenu menu )
	{
		// English label and no mnemonic: six light items in a row, with no separator.
		menu.setText("Lighting");
		// Build the sub-menu items
		JMenuItem item = null;

		item = buildItem20019(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20020(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20021(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20022(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20023(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20024(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Plot.Light.NONE implements this menu item.
	 */
	private JMenuItem buildItem20019( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );

		if ( command != null ) {

			// Label None; the Lighting items set neither a tooltip nor a mnemonic.
			item = command.createMenuItem( "None" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.LIGHT_1 implements this menu item.
	 */
	private JMenuItem buildItem20020( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );

		if ( command != null ) {

			// First numbered light.
			item = command.createMenuItem( "Light 1" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.LIGHT_2 implements this menu item.
	 */
	private JMenuItem buildItem20021( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );

		if ( command != null ) {

			// Second numbered light.
			item = command.createMenuItem( "Light 2" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.LIGHT_3 implements this menu item.
	 */
	private JMenuItem buildItem20022( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );

		if ( command != null ) {

			// Third numbered light.
			item = command.createMenuItem( "Light 3" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.LIGHT_4 implements this menu item.
	 */
	private JMenuItem buildItem20023( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );

		if ( command != null ) {

			// Fourth numbered light.
			item = command.createMenuItem( "Light 4" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Light.USER implements this menu item.
	 */
	private JMenuItem buildItem20024( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.USER", true );

		if ( command != null ) {

			// User light, whose command gets NONE in slot 7 from loadCommands.
			item = command.createMenuItem( "User" );

			if ( item != null ) {
				item.addActionListener( command );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Builds the Axes menu.
	 */
	private void buildMenu2665( JMenu menu )
	{
		// The escaped label ends in (A), matching the mnemonic A. The submenu holds the 3D axis
		// styles, reset view, properties, the second-axis group, the label submenu and two
		// gridline items, with separators between the groups.
		menu.setText("\ucd95(A)");
		menu.setMnemonic('A');
		// Build the sub-menu items
		JMenuItem item = null;

		// The four 3D axis styles come first.
		item = buildItem20025(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20026(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20027(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20028(menu);
		if (item != null)
		{
			menu.add(item);
		}

		// Separates the axis styles from the reset-view item.
		menu.addSeparator();

		item = buildItem20029(menu);
		if (item != null)
		{
			menu.add(item);
		}

		// Separates reset view from the properties item.
		menu.addSeparator();

		item = buildItem20030(menu);
		if (item != null)
		{
			menu.add(item);
		}

		// Separates properties from the second-axis group.
		menu.addSeparator();

		item = buildItem20031(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20032(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20033(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20034(menu);
		if (item != null)
		{
			menu.add(item);
		}

		// Separates the second-axis group from the label submenu.
		menu.addSeparator();

		// The label submenu is built and added without a null check, like the submenus of the
		// top-level menu.
		JMenu popupMenu = null;
		popupMenu = new JMenu();
		buildMenu2666(popupMenu);
		menu.add(popupMenu);

		// Separates the label submenu from the gridline items.
		menu.addSeparator();

		item = buildItem20047(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem20048(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Plot.Axes.NORMAL3D implements this menu item.
	 */
	private JMenuItem buildItem20025( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );

		if ( command != null ) {

			// Label Normal with tooltip Axis style normal, the same strings as slots 0 and 1 for
			// this name.
			item = command.createMenuItem( "Normal" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Axis style normal" );
				item.setMnemonic( 'N' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.BOX3D implements this menu item.
	 */
	private JMenuItem buildItem20026( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );

		if ( command != null ) {

			// Label Boxed with mnemonic B.
			item = command.createMenuItem( "Boxed" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Axis style box" );
				item.setMnemonic( 'B' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.FRAME3D implements this menu item.
	 */
	private JMenuItem buildItem20027( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );

		if ( command != null ) {

			// Label Framed with mnemonic F.
			item = command.createMenuItem( "Framed" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Axis style framed" );
				item.setMnemonic( 'F' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.NONE3D implements this menu item.
	 */
	private JMenuItem buildItem20028( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", true );

		if ( command != null ) {

			// Label None with mnemonic o, matching N~one in its resources.
			item = command.createMenuItem( "None" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Axis style none" );
				item.setMnemonic( 'o' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.SET_DEFAULT_VIEW implements this menu item.
	 */
	private JMenuItem buildItem20029( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", true );

		if ( command != null ) {

			// Label and tooltip are both Reset view.
			item = command.createMenuItem( "Reset view" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Reset view" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.PROPERTIES implements this menu item.
	 */
	private JMenuItem buildItem20030( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", true );

		if ( command != null ) {

			// The label ends in (P)... and P is the mnemonic; loadCommands sets no resources for
			// this name.
			item = command.createMenuItem( "속성(P)..." );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "축 속성 변경" );
				item.setMnemonic( 'P' );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.CREATE_SECOND_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20031( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", true );

		if ( command != null ) {

			// Create-second-axis item; its label and tooltip are the same English text.
			item = command.createMenuItem( "Create second axis" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Create second axis" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.REMOVE_SECOND_AXIS implements this menu item.
	 */
	private JMenuItem buildItem20032( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", true );

		if ( command != null ) {

			// Remove-second-axis item, same pattern.
			item = command.createMenuItem( "Remove second axis" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Remove second axis" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.VIEW0 implements this menu item.
	 */
	private JMenuItem buildItem20033( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", true );

		if ( command != null ) {

			// Move-to-first-axis item.
			item = command.createMenuItem( "Move to first axis" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Move to first axis" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}

	/**
	 * Plot.Axes.VIEW1 implements this menu item.
	 */
	private JMenuItem buildItem20034( JMenu parentMenu )
	{
    	JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", true );

		if ( command != null ) {

			// Move-to-second-axis item, the last of the second-axis group.
			item = command.createMenuItem( "Move to second axis" );

			if ( item != null ) {
				item.addActionListener( command );

				item.setToolTipText( "Move to second axis" );

				command.addMenuListeners( parentMenu, item );
			}

		}

        return item;
	}


    /**
     * Axis-label submenu with four groups of add, edit and remove items (horizontal, vertical, Z
     * and secondary), separated from one another. No mnemonics are set.
     */
    private void buildMenu2666(JMenu rootMenu) {
        rootMenu.setText("라벨");
        JMenuItem jMenuItem = this.buildItem20035(rootMenu);
        if (jMenuItem != null) {
            rootMenu.add(jMenuItem);
        }
        // Assigning inside the condition reuses jMenuItem for each item; the value is added only
        // when it is non-null.
        if ((jMenuItem = this.buildItem20036(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20037(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        // Separator after the horizontal group.
        rootMenu.addSeparator();
        if ((jMenuItem = this.buildItem20038(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20039(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20040(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        // Separator after the vertical group.
        rootMenu.addSeparator();
        if ((jMenuItem = this.buildItem20041(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20042(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20043(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        // Separator before the secondary group.
        rootMenu.addSeparator();
        if ((jMenuItem = this.buildItem20044(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20045(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20046(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
    }

    /**
     * Add-horizontal label item; its text and tooltip equal slots 0 and 1 of this name's
     * resources.
     */
    private JMenuItem buildItem20035(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            item = command.createMenuItem("Add horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add horizontal axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Edit-horizontal label item.
     */
    private JMenuItem buildItem20036(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("Edit horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit horizontal axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Remove-horizontal label item.
     */
    private JMenuItem buildItem20037(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("Remove horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove horizontal axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Add-vertical label item.
     */
    private JMenuItem buildItem20038(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("Add vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add vertical axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Edit-vertical label item.
     */
    private JMenuItem buildItem20039(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("Edit vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit vertical axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Remove-vertical label item.
     */
    private JMenuItem buildItem20040(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("Remove vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove vertical axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Add-Z label item. loadCommands sets no resources for the three Z-label names.
     */
    private JMenuItem buildItem20041(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Add Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add Z axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Edit-Z label item.
     */
    private JMenuItem buildItem20042(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Edit Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit Z axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Remove-Z label item.
     */
    private JMenuItem buildItem20043(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Remove Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove Z axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Add-secondary label item.
     */
    private JMenuItem buildItem20044(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("Add secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add secondary axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Edit-secondary label item.
     */
    private JMenuItem buildItem20045(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("Edit secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit secondary axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Remove-secondary label item, the last of the label submenu.
     */
    private JMenuItem buildItem20046(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("Remove secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove secondary axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Default-gridlines item with mnemonic G. It is added after the label submenu in
     * buildMenu2665.
     */
    private JMenuItem buildItem20047(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            item = command.createMenuItem("디폴트 그리드선(G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("그리드선 반전");
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Gridline-properties item. Its label ends in an ellipsis and its mnemonic is S.
     */
    private JMenuItem buildItem20048(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("그리드선 속성 설정(S)...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("그리드선 속성 변경");
                item.setMnemonic('S');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Legend submenu: show, edit, add and remove items, followed by the position submenu.
     */
    private void buildMenu2667(JMenu menu1) {
        menu1.setText("레전드(L)");
        menu1.setMnemonic('L');
        JMenuItem jMenuItem = this.buildItem20049(menu1);
        if (jMenuItem != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20050(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20051(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20052(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        // JMenu extends JMenuItem, so the position submenu can be stored in the JMenuItem
        // variable. The cast on the next line is needed to pass it to buildMenu2668.
        jMenuItem = new JMenu();
        this.buildMenu2668((JMenu)jMenuItem);
        // Added unconditionally, like the other submenus.
        menu1.add(jMenuItem);
    }

    /**
     * Show-legend item with mnemonic S.
     */
    private JMenuItem buildItem20049(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("레전드 보이기(S)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setMnemonic('S');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Edit-legend item, with an ellipsis in its label and mnemonic E.
     */
    private JMenuItem buildItem20050(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("레전드 편집(E)...");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setMnemonic('E');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Add-legend item; no mnemonic is set.
     */
    private JMenuItem buildItem20051(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("레전드 추가");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Remove-legend item, with no mnemonic.
     */
    private JMenuItem buildItem20052(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("레전드 삭제");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Position submenu with four items, top, bottom, left and right, each with a tooltip and a
     * mnemonic.
     */
    private void buildMenu2668(JMenu menu1) {
        menu1.setText("위치(P)");
        menu1.setMnemonic('P');
        JMenuItem jMenuItem = this.buildItem20053(menu1);
        if (jMenuItem != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20054(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20055(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20056(menu1)) != null) {
            menu1.add(jMenuItem);
        }
    }

    /**
     * Top position item with mnemonic T.
     */
    private JMenuItem buildItem20053(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("위(T)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("위");
                jMenuItem.setMnemonic('T');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Bottom position item with mnemonic B.
     */
    private JMenuItem buildItem20054(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("아래(B)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("아래");
                jMenuItem.setMnemonic('B');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Left position item. Its label and tooltip are written with Unicode escapes, and its mnemonic
     * is f.
     */
    private JMenuItem buildItem20055(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("\uc67c\ucabd(f)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("\uc67c\ucabd");
                jMenuItem.setMnemonic('f');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Right position item with mnemonic R.
     */
    private JMenuItem buildItem20056(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("오른쪽(R)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("오른쪽");
                jMenuItem.setMnemonic('R');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Title submenu: three title items, a separator, then three caption items. The submenu has
     * mnemonic T, but its items set none.
     */
    private void buildMenu2669(JMenu menu1) {
        menu1.setText("타이틀(T)");
        menu1.setMnemonic('T');
        JMenuItem jMenuItem = this.buildItem20057(menu1);
        if (jMenuItem != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20058(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20059(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        // Separates the title items from the caption items.
        menu1.addSeparator();
        if ((jMenuItem = this.buildItem20060(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20061(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20062(menu1)) != null) {
            menu1.add(jMenuItem);
        }
    }

    /**
     * Add-title item. Its label and tooltip are the same text as slots 0 and 1 of its resources.
     */
    private JMenuItem buildItem20057(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("타이틀 추가");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("타이틀 추가");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Edit-title item.
     */
    private JMenuItem buildItem20058(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("타이틀 편집");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("타이틀 편집");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Remove-title item.
     */
    private JMenuItem buildItem20059(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("타이틀 삭제");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("타이틀 삭제");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Add-caption item.
     */
    private JMenuItem buildItem20060(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("캡션 추가");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("캡션 추가");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Edit-caption item.
     */
    private JMenuItem buildItem20061(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("캡션 편집");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("캡션 편집");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Remove-caption item.
     */
    private JMenuItem buildItem20062(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("캡션 삭제");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("캡션 삭제");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Plot.SCALING item, the only item added directly to the top-level menu. It has mnemonic n and
     * a tooltip; loadCommands sets resources only for the CONSTRAINED and UNCONSTRAINED names.
     */
    private JMenuItem buildItem20063(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("크기 조정(n)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("크기 조정 반전");
                jMenuItem.setMnemonic('n');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Transform submenu: probe point, rotate, translate, zoom in, zoom out and click-and-drag,
     * with no separators.
     */
    private void buildMenu2670(JMenu menu1) {
        menu1.setText("조종기(M)");
        menu1.setMnemonic('M');
        JMenuItem jMenuItem = this.buildItem20064(menu1);
        if (jMenuItem != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20065(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20066(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20067(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20068(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20069(menu1)) != null) {
            menu1.add(jMenuItem);
        }
    }


    /**
     * Probe-point item with mnemonic P, matching ~P in its resources.
     */
    private JMenuItem buildItem20064(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("탐침 점(P)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("탐침 점");
                jMenuItem.setMnemonic('P');

            // This call sits inside the jMenuItem != null block despite its indentation, so it
            // runs only for a created item.
            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Rotate item with mnemonic R and tooltip Rotate the plot.
     */
    private JMenuItem buildItem20065(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Rotate");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Rotate the plot");
                jMenuItem.setMnemonic('R');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Translate item with mnemonic a.
     */
    private JMenuItem buildItem20066(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("이동(a)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("플롯 축 이동");
                jMenuItem.setMnemonic('a');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Zoom-in item, with no mnemonic.
     */
    private JMenuItem buildItem20067(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Zoom in");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Zoom in");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Zoom-out item, with no mnemonic.
     */
    private JMenuItem buildItem20068(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Zoom out");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Zoom out");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Click-and-drag item with mnemonic C.
     */
    private JMenuItem buildItem20069(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Click and Drag");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Execute click and drag code");
                jMenuItem.setMnemonic('C');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Probe submenu with English label and no mnemonic: none, cursor position, nearest point on
     * line, nearest datum.
     */
    private void buildMenu2671(JMenu menu) {

        menu.setText("Probe Info");

        JMenuItem menuItem = this.buildItem20070(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20071(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20072(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20073(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * No-probe item with tooltip Selection tool, matching slot 1 of its resources.
     */
    private JMenuItem buildItem20070(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("None");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Selection tool");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Cursor-position item.
     */
    private JMenuItem buildItem20071(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Cursor position");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Position of the cursor in plot coordinates");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Nearest-point-on-line item, placed before the nearest-datum item.
     */
    private JMenuItem buildItem20072(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Nearest point on line");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("The nearest point on the line");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Nearest-datum item, the last of the probe submenu.
     */
    private JMenuItem buildItem20073(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Nearest datum");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("The nearest point defined in the plot structure");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Animation submenu in five groups separated from one another: play and stop, next frame,
     * direction (forward, backward, oscillate), cycle (single, continuous), then speed (faster,
     * slower).
     */
    private void buildMenu2672(JMenu menu) {

        menu.setText("애니메이션");

        JMenuItem menuItem = this.buildItem20074(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20075(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separator before the single frame-step item.
        menu.addSeparator();
        menuItem = this.buildItem20076(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separator before the direction group.
        menu.addSeparator();
        menuItem = this.buildItem20077(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20078(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20079(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separator before the cycle group.
        menu.addSeparator();
        menuItem = this.buildItem20080(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20081(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separator before the speed group.
        menu.addSeparator();
        menuItem = this.buildItem20082(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20083(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Play item with mnemonic l; loadCommands sets no resources for this name.
     */
    private JMenuItem buildItem20074(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("재생(l)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션 재생 시작/재개");
                jMenuItem.setMnemonic('l');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Stop item with mnemonic t.
     */
    private JMenuItem buildItem20075(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("정지(t)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션 정지/멈춤");
                jMenuItem.setMnemonic('t');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Next-frame item; its label and tooltip match slots 0 and 1 from loadCommands, and no
     * mnemonic is set.
     */
    private JMenuItem buildItem20076(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("다음 프레임");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("다음 프레임");

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Forward item with mnemonic F.
     */
    private JMenuItem buildItem20077(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("앞으로(F)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션을 앞으로 재생");
                jMenuItem.setMnemonic('F');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Backward item with mnemonic B.
     */
    private JMenuItem buildItem20078(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("뒤로(B)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션을 뒤로 재생");
                jMenuItem.setMnemonic('B');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Oscillate item with mnemonic O.
     */
    private JMenuItem buildItem20079(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("왕복(O)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션을 양방으로 재생");
                jMenuItem.setMnemonic('O');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Single-cycle item with mnemonic S.
     */
    private JMenuItem buildItem20080(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("일회(S)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("일회 순환");
                jMenuItem.setMnemonic('S');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Continuous-cycle item with mnemonic C.
     */
    private JMenuItem buildItem20081(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("연속(C)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("연속 순환");
                jMenuItem.setMnemonic('C');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Faster item. The label carries a trailing space after (I), and the mnemonic is I.
     */
    private JMenuItem buildItem20082(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("FPS 증가(I) ");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션 속도 증가");
                jMenuItem.setMnemonic('I');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Slower item, with the same trailing space after (D) and mnemonic D.
     */
    private JMenuItem buildItem20083(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("FPS 감소(D) ");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션 속도 감소");
                jMenuItem.setMnemonic('D');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Export submenu: six Plot2D formats followed by six Plot3D formats, with no separator between
     * the two groups. The submenu's mnemonic is E.
     */
    private void buildMenu2673(JMenu menu) {

        menu.setText("내보내기(E)");
        menu.setMnemonic('E');

        JMenuItem menuItem = this.buildItem20084(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20085(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20086(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20087(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20088(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20089(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20090(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20091(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20092(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20093(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20094(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20095(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * BMP export, the first Plot2D format. Export items set no tooltip or mnemonic.
     */
    private JMenuItem buildItem20084(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("BMP");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * PNG export.
     */
    private JMenuItem buildItem20085(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("PNG");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * GIF export.
     */
    private JMenuItem buildItem20086(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("GIF");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * JPEG export.
     */
    private JMenuItem buildItem20087(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("JPEG");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * EPS export.
     */
    private JMenuItem buildItem20088(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("EPS");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * PDF export.
     */
    private JMenuItem buildItem20089(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("PDF");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * WMF export, the last Plot2D format.
     */
    private JMenuItem buildItem20090(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("WMF");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * X3D export, the first Plot3D format; its name uses the Plot3D prefix rather than Plot2D.
     */
    private JMenuItem buildItem20091(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("X3D");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * X3DG export.
     */
    private JMenuItem buildItem20092(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("X3DG");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * COLLADA export.
     */
    private JMenuItem buildItem20093(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("COLLADA");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * POV export.
     */
    private JMenuItem buildItem20094(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("POV");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * DXF export, the last item of the export submenu and of the whole menu.
     */
    private JMenuItem buildItem20095(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("DXF");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }
}
