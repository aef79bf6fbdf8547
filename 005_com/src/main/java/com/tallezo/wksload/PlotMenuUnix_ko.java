package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Assigns menu text and related resource strings to plot commands, each identified by a dotted
 * name such as "Plot.Axes.NORMAL". Every entry follows one pattern: find the proxy by name,
 * replace its 13-slot resource array, and register it only if it came from the local map.
 */
public class PlotMenuUnix_ko implements WmiMenuBuilder
{
    /**
     * Always returns true once it reaches the end, whether or not any named command was found. A
     * name with no proxy is skipped without error.
     */
    @Override
    public boolean loadCommands() {
        // The progress text names this file, so it should change if the class is renamed.
        WmiWorksheet.progress("loadCommands in PlotMenuUnix_ko.java");
        // One variable is reused by every block below. Each block assigns it before testing it, so
        // a null left by one lookup never carries into the next block.
        WmiCommand proxy = null;
	// This is a raw map, so get returns Object and each block casts the result to WmiCommand. When
	// a name is present here, this map wins over the global lookup by name.
	HashMap newCommands = new HashMap();

	// Auto-registration is switched off here and switched back on only at the last step before the
	// return. Registration inside the method therefore happens only through the explicit
	// registerCommand calls. Nothing here turns it back on if a call in between throws.
	WmiCommand.setAutoRegister(false);
    
	// This is the base plot command proxy, built from a class name and a resource bundle name
	// given as strings. It is created and registered before any of the per-name blocks below.
	proxy = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default",
            0, false, false,1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
    
	// Every resource array in this method has exactly 13 slots, and slot 9 always holds "default".
	// An entry with only slot 9 set leaves every other slot null. A new entry must keep the same
	// length and positions, because each array is passed whole to setResources.
	String[] resources = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
    
	// The resources must be set before registerCommand, so that the command is registered with its
	// array already in place.
	proxy.setResources(resources);
	// This registration is explicit because auto-registration was turned off just above.
	WmiCommand.registerCommand(proxy);

    
	// Only commands taken from newCommands are registered again; proxies looked up by name are not.
	proxy = newCommands.get("Plot.Axes.NORMAL") == null?
            WmiCommand.getCommandProxy("Plot.Axes.NORMAL"): (WmiCommand) newCommands.get("Plot.Axes.NORMAL");
	// A null proxy means neither the local map nor the lookup by name knows "Plot.Axes.NORMAL".
	// The block then does nothing, and the same holds for every block below.
	if (proxy != null) {
            // The slot layout used by most menu entries is: slot 0 is the label with a '~' marker,
            // slot 1 is English text, slot 2 is a short key, slot 5 is a longer Korean
            // description, slot 7 is "WRITE", and slot 9 is "default".
            String[] resources2 = {"정상(~N)", "Axis style Normal", "p2axnorm", null, null, 
                                   "정상 축 스타일", null,  "WRITE", null, "default", null, null, null};
            // setResources receives the whole 13-slot array; no slot is set on its own.
            proxy.setResources(resources2);
            // A proxy found only through getCommandProxy gets its resources updated here but is
            // not registered again.
            if (newCommands.containsKey("Plot.Axes.NORMAL")) {
                WmiCommand.registerCommand(proxy);
            }
   	}
    
	// This block has the same layout as Plot.Axes.NORMAL. The label "상자(~B)" also appears for
	// Plot.Symbol.BOX under a different command name.
	proxy = newCommands.get("Plot.Axes.BOX") == null?
            WmiCommand.getCommandProxy("Plot.Axes.BOX"): (WmiCommand) newCommands.get("Plot.Axes.BOX");
	if (proxy != null) {
            String[] resources2 = {"상자(~B)", "Axis style Box", "p2axbox", null, null, 
                                   "상자 축 스타일", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.BOX")) {
                WmiCommand.registerCommand(proxy);
            }				
    }
    
	// The pattern is unchanged; only the name, the strings and the slot-2 key "p2axfrme" differ.
	proxy = newCommands.get("Plot.Axes.FRAME") == null?
            WmiCommand.getCommandProxy("Plot.Axes.FRAME"): (WmiCommand) newCommands.get("Plot.Axes.FRAME");
	if (proxy != null) {
            String[] resources2 = {"프레임(~F)", "Axis style Framed", "p2axfrme", null, null,
                                   "프레임 축 스타일", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.FRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The label "없음(~o)" uses the same "(~o)" marker as Plot.Style.POINT and Plot.Linestyle.DOT.
	// Each is a separate command name.
	proxy = newCommands.get("Plot.Axes.NONE") == null?
            WmiCommand.getCommandProxy("Plot.Axes.NONE"): (WmiCommand) newCommands.get("Plot.Axes.NONE");
	if (proxy != null) {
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
	// The 3D axis entries carry English text in slots 0, 1 and 5 rather than Korean, but the
	// 13-slot layout and the "WRITE" in slot 7 stay the same.
	if (proxy != null) {
            String[] resources2 = {"~Boxed", "Axis style box", "p3axbox", null, null,
                                   "Axis style Box", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.BOX3D")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The slot-2 keys for 3D entries start with "p3", while the 2D axis entries above use "p2".
	proxy = newCommands.get("Plot.Axes.FRAME3D") == null?
            WmiCommand.getCommandProxy("Plot.Axes.FRAME3D"): (WmiCommand) newCommands.get("Plot.Axes.FRAME3D");
	if (proxy != null){
            String[] resources2 = {"~Framed", "Axis style framed", "p3axfrme", null, null,
                                   "Axis style Framed", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.FRAME3D")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	// This is the 3D counterpart of Plot.Axes.NONE, with its own name and its own key "p3axnone".
	proxy = newCommands.get("Plot.Axes.NONE3D") == null?
            WmiCommand.getCommandProxy("Plot.Axes.NONE3D"): (WmiCommand) newCommands.get("Plot.Axes.NONE3D");
	if (proxy != null){
            String[] resources2 = {"N~one", "Axis style none", "p3axnone", null, null,
                                   "Axis style None", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.NONE3D")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	// This is the last of the 3D axis-style entries. Their order among themselves has no effect,
	// since each block touches only its own proxy.
	proxy = newCommands.get("Plot.Axes.NORMAL3D") == null?
            WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D"): (WmiCommand) newCommands.get("Plot.Axes.NORMAL3D");
	if (proxy != null){
            String[] resources2 = {"~Normal", "Axis style normal", "p3axnorm", null, null,
                                   "Axis style Normal", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.NORMAL3D")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Plot.Axes.MODE gets no label or text; only slot 9 is set.
	proxy = newCommands.get("Plot.Axes.MODE") == null?
            WmiCommand.getCommandProxy("Plot.Axes.MODE"): (WmiCommand) newCommands.get("Plot.Axes.MODE");
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.MODE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// In the Style entries, slot 0 is a Korean label and slot 1 stays English, as in the 2D axis
	// entries.
	proxy = newCommands.get("Plot.Style.PATCH") == null?
            WmiCommand.getCommandProxy("Plot.Style.PATCH"): (WmiCommand) newCommands.get("Plot.Style.PATCH");
	if (proxy != null) {
            String[] resources2 = {"패치(~P)", "Plot style Polygon with Outline", "p2patch", null, null,
                                   "플롯 스타일 패치", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.PATCH")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// This is a separate command from Plot.Style.PATCH, with its own key "p2ptchng" in slot 2.
	proxy = newCommands.get("Plot.Style.PATCHNOGRID") == null?
            WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID"): (WmiCommand) newCommands.get("Plot.Style.PATCHNOGRID");
	if (proxy != null) {
            String[] resources2 = {"그리드 없음 패치(~G)", "Plot style Polygon", "p2ptchng", null, null,
                                   "그리드 없음 플롯 스타일 패치", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.PATCHNOGRID")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The Surface entries use English text in every text slot and "p3" keys, like the 3D axis
	// entries.
	proxy = newCommands.get("Plot.Style.SURFACE") == null?
            WmiCommand.getCommandProxy("Plot.Style.SURFACE"): (WmiCommand) newCommands.get("Plot.Style.SURFACE");
	if (proxy != null) {
            String[] resources2 = {"Surface with Outline", "Plot style Surface with Outline", "p3patch", null, null, 
                                   "Plot style Surface with Outline", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.SURFACE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// This is the Surface entry without outline, with key "p3ptchng". Its name must match exactly
	// for the lookup to succeed.
	proxy = newCommands.get("Plot.Style.SURFACENOGRID") == null?
            WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID"): (WmiCommand) newCommands.get("Plot.Style.SURFACENOGRID");
	if (proxy != null) {
            String[] resources2 = {"Surface", "Plot style Surface", "p3ptchng", null, null, 
                                   "Plot style Surface", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.SURFACENOGRID")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The array is split over three lines but still holds 13 slots, with "WRITE" at slot 7 and
	// "default" at slot 9.
	proxy = newCommands.get("Plot.Style.SURFACECONTOUR") == null?
            WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR"): (WmiCommand) newCommands.get("Plot.Style.SURFACECONTOUR");
	if (proxy != null) {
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
	// In the Curve Style entries, slot 0 is Korean and slot 1 is English.
	if (proxy != null) {
            String[] resources2 = {"선(~L)", "Plot style Line", "p2line", null, null,
                                   "선 플롯 스타일", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Style.LINE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The label "점(~o)" here differs from "점(~P)" used for Plot.Symbol.POINT. The two names are
	// distinct commands, so each keeps its own text.
	proxy = newCommands.get("Plot.Style.POINT") == null?
            WmiCommand.getCommandProxy("Plot.Style.POINT"): (WmiCommand) newCommands.get("Plot.Style.POINT");
	if (proxy != null) {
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
	if (proxy != null) {
            String[] resources2 = {"\uc9c1\uc0ac\uac01\ud61b(~R)", null, null, null, null, "그리드형 직사각", null,"WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Gridstyle.RECTANGULAR")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	proxy = newCommands.get("Plot.Gridstyle.TRIANGULAR") == null?
            WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR"): (WmiCommand) newCommands.get("Plot.Gridstyle.TRIANGULAR");
	if (proxy != null) {
            // This follows the same layout as the RECTANGULAR entry above, with slots 1 and 2
            // null.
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
	if (proxy != null) {
            String[] resources2 = {"솔리드(~S)", null, null, null, null, "솔리드 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.SOLID")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Every Line Style entry has its own name, so changing one label does not affect the others.
	proxy = newCommands.get("Plot.Linestyle.DASH") == null?
            WmiCommand.getCommandProxy("Plot.Linestyle.DASH"): (WmiCommand) newCommands.get("Plot.Linestyle.DASH");
	if (proxy != null) {
            String[] resources2 = {"대쉬(~a)", null, null, null, null, "대쉬 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.DASH")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// "도트(~o)" shares the "(~o)" marker with Plot.Axes.NONE and Plot.Style.POINT under different
	// names.
	proxy = newCommands.get("Plot.Linestyle.DOT") == null?
            WmiCommand.getCommandProxy("Plot.Linestyle.DOT"): (WmiCommand) newCommands.get("Plot.Linestyle.DOT");
	if (proxy != null) {
            String[] resources2 = {"도트(~o)", null, null, null, null, "도트 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.DOT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The text is used exactly as given in slots 0 and 5.
	proxy = newCommands.get("Plot.Linestyle.DASHDOT") == null?
            WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT"): (WmiCommand) newCommands.get("Plot.Linestyle.DASHDOT");
	if (proxy != null) {
            String[] resources2 = {"대쉬 도트(~h)", null, null, null, null, "데쉬 도트 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.DASHDOT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Plot.Linestyle.DEFAULT and Plot.Symbol.DEFAULT use the same label "디폴트(~D)" but are distinct
	// commands.
	proxy = newCommands.get("Plot.Linestyle.DEFAULT") == null?
            WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT"): (WmiCommand) newCommands.get("Plot.Linestyle.DEFAULT");
	if (proxy != null) {
            String[] resources2 = {"디폴트(~D)", null, null, null, null, "디폴트 선형", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Linestyle.DEFAULT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Symbol Styles Check box
	proxy = newCommands.get("Plot.Symbol.BOX") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.BOX"): (WmiCommand) newCommands.get("Plot.Symbol.BOX");
	if (proxy != null) {
            String[] resources2 = {"상자(~B)", null, null, null, null, "상자 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.BOX")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name and the two strings differ.
	proxy = newCommands.get("Plot.Symbol.CIRCLE") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE"): (WmiCommand) newCommands.get("Plot.Symbol.CIRCLE");
	if (proxy != null) {
            String[] resources2 = {"원(~C)", null, null, null, null, "원 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.CIRCLE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The marker in "십자가(~r)" sits on a lower-case letter, exactly as written.
	proxy = newCommands.get("Plot.Symbol.CROSS") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.CROSS"): (WmiCommand) newCommands.get("Plot.Symbol.CROSS");
	if (proxy != null) {
            String[] resources2 = {"십자가(~r)", null, null, null, null, "십자가 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.CROSS")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name and the two strings differ.
	proxy = newCommands.get("Plot.Symbol.DIAMOND") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND"): (WmiCommand) newCommands.get("Plot.Symbol.DIAMOND");
	if (proxy != null) {
            String[] resources2 = {"다이아몬드(~m)", null, null, null, null, "다이아몬드 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.DIAMOND")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Plot.Symbol.POINT has its own label, separate from Plot.Style.POINT.
	proxy = newCommands.get("Plot.Symbol.POINT") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.POINT"): (WmiCommand) newCommands.get("Plot.Symbol.POINT");
	if (proxy != null) {
            String[] resources2 = {"점(~P)", null, null, null, null, "점 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.POINT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// This is the last Symbol entry. The blocks run in file order, but none reads another's
	// result.
	proxy = newCommands.get("Plot.Symbol.DEFAULT") == null?
            WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT"): (WmiCommand) newCommands.get("Plot.Symbol.DEFAULT");
	if (proxy != null) {
            String[] resources2 = {"디폴트(~D)", null, null, null, null, "디폴트 기호", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Symbol.DEFAULT")) {
                WmiCommand.registerCommand(proxy);
            }
    }

	
	// Scaling radio box
	proxy = newCommands.get("Plot.Scaling.CONSTRAINED") == null?
            WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED"): (WmiCommand) newCommands.get("Plot.Scaling.CONSTRAINED");
	if (proxy != null) {
            String[] resources2 = {"제한(~C)", null, null, null, null, "제한 크기", null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Scaling.CONSTRAINED")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// This matches the CONSTRAINED entry, with null in slot 7.
	proxy = newCommands.get("Plot.Scaling.UNCONSTRAINED") == null?
            WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED"): (WmiCommand) newCommands.get("Plot.Scaling.UNCONSTRAINED");
	if (proxy != null) {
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
	if (proxy != null) {
            String[] resources2 = {"첫 프레임", "첫 프레임", "animforw", null, null, null, null, "READ", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.FIRSTFRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// This entry has key "animback" in slot 2, while FIRSTFRAME uses "animforw".
	proxy = newCommands.get("Plot.Animation.LASTFRAME") == null?
            WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME"): (WmiCommand) newCommands.get("Plot.Animation.LASTFRAME");
	if (proxy != null) {
            String[] resources2 = {"마지막 프레임", "마지막 프레임", "animback", null, null, null, null, "READ", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.LASTFRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The blank line inside the block has no effect; the array still goes to setResources whole.
	proxy = newCommands.get("Plot.Animation.NEXTFRAME") == null?
            WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME"): (WmiCommand) newCommands.get("Plot.Animation.NEXTFRAME");
	if (proxy != null) {
            String[] resources2 = {"다음 프레임", "다음 프레임", "animnext", null, null, null, null, "READ", null, "default", null, null, null};

            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.NEXTFRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged, with "READ" in slot 7.
	proxy = newCommands.get("Plot.Animation.PREVFRAME") == null?
            WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME"): (WmiCommand) newCommands.get("Plot.Animation.PREVFRAME");
	if (proxy != null) {
            String[] resources2 = {"이전 프레임", "이전 프레임", "animprev", null, null, null, null, "READ", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.PREVFRAME")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// FRAMERATE differs from the other Animation entries by carrying "WRITE" in slot 7.
	proxy = newCommands.get("Plot.Animation.FRAMERATE") == null?
            WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE"): (WmiCommand) newCommands.get("Plot.Animation.FRAMERATE");
	if (proxy != null) {
            String[] resources2 = {"FPS 변경(~F)", "애니메이션 속도 지정", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Animation.FRAMERATE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Title window commands
	proxy = newCommands.get("Plot.Title.ADDTITLE") == null?
            WmiCommand.getCommandProxy("Plot.Title.ADDTITLE"): (WmiCommand) newCommands.get("Plot.Title.ADDTITLE");
	if (proxy != null) {
            String[] resources2 = {"타이틀 추가", "타이틀 추가", null, null, null, "타이틀 추가", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.ADDTITLE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Title.EDITTITLE") == null?
            WmiCommand.getCommandProxy("Plot.Title.EDITTITLE"): (WmiCommand) newCommands.get("Plot.Title.EDITTITLE");
	if (proxy != null) {
            String[] resources2 = {"타이틀 편집", "타이틀 편집", null, null, null, "타이틀 편집", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.EDITTITLE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Title.REMOVETITLE") == null?
            WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE"): (WmiCommand) newCommands.get("Plot.Title.REMOVETITLE");
	if (proxy != null) {
            String[] resources2 = {"타이틀 삭제", "타이틀 삭제", null, null, null, "타이틀 삭제", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.REMOVETITLE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The Caption entries mirror the Title entries with their own names.
	proxy = newCommands.get("Plot.Title.ADDCAPTION") == null?
            WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION"): (WmiCommand) newCommands.get("Plot.Title.ADDCAPTION");
	if (proxy != null) {
            String[] resources2 = {"캡션 추가", "캡션 추가", null, null, null, "캡션 추가", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.ADDCAPTION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Title.EDITCAPTION") == null?
            WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION"): (WmiCommand) newCommands.get("Plot.Title.EDITCAPTION");
	if (proxy != null) {
            String[] resources2 = {"캡션 편집", "캡션 편집", null, null, null, "캡션 편집", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.EDITCAPTION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Title.REMOVECAPTION") == null?
            WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION"): (WmiCommand) newCommands.get("Plot.Title.REMOVECAPTION");
	if (proxy != null) {
            String[] resources2 = {"캡션 삭제", "캡션 삭제", null, null, null, "캡션 삭제", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Title.REMOVECAPTION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The legend-position names begin with an underscore after "LegendPosition.", and the lookup
	// needs that exact spelling. Only slot 9 is set.
	proxy = newCommands.get("Plot.LegendPosition._TOP") == null?
            WmiCommand.getCommandProxy("Plot.LegendPosition._TOP"): (WmiCommand) newCommands.get("Plot.LegendPosition._TOP");
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.LegendPosition._TOP")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged, with only slot 9 set.
	proxy = newCommands.get("Plot.LegendPosition._BOTTOM") == null?
            WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM"): (WmiCommand) newCommands.get("Plot.LegendPosition._BOTTOM");
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.LegendPosition._BOTTOM")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged, with only slot 9 set.
	proxy = newCommands.get("Plot.LegendPosition._LEFT") == null?
            WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT"): (WmiCommand) newCommands.get("Plot.LegendPosition._LEFT");
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.LegendPosition._LEFT")) {
                WmiCommand.registerCommand(proxy);
            }
    }

	// The pattern is unchanged, with only slot 9 set.
	proxy = newCommands.get("Plot.LegendPosition._RIGHT") == null?
            WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT"): (WmiCommand) newCommands.get("Plot.LegendPosition._RIGHT");
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.LegendPosition._RIGHT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The View entries get no text; only slot 9 is set.
	proxy = newCommands.get("Plot.View.VIEW0") == null?
            WmiCommand.getCommandProxy("Plot.View.VIEW0"): (WmiCommand) newCommands.get("Plot.View.VIEW0");
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.View.VIEW0")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged, with only slot 9 set.
	proxy = newCommands.get("Plot.View.VIEW1") == null?
            WmiCommand.getCommandProxy("Plot.View.VIEW1"): (WmiCommand) newCommands.get("Plot.View.VIEW1");
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.View.VIEW1")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
    // The indentation differs from the blocks around it, but the lookup, the array and the
    // registration rule are the same.
    proxy = newCommands.get("Plot.View.REMOVE_SECOND_AXIS") == null?
          WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS"): (WmiCommand) newCommands.get("Plot.View.REMOVE_SECOND_AXIS");
    if (proxy != null) {
          String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
          proxy.setResources(resources2);
          if (newCommands.containsKey("Plot.View.REMOVE_SECOND_AXIS")) {
              WmiCommand.registerCommand(proxy);
          }
    }
  
    // The pattern is unchanged, with only slot 9 set.
    proxy = newCommands.get("Plot.View.CREATE_SECOND_AXIS") == null?
          WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS"): (WmiCommand) newCommands.get("Plot.View.CREATE_SECOND_AXIS");
    if (proxy != null) {
          String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
          proxy.setResources(resources2);
          if (newCommands.containsKey("Plot.View.CREATE_SECOND_AXIS")) {
              WmiCommand.registerCommand(proxy);
          }
    }
  
	// The Light entries use English text in slots 0 and 5, "WRITE" in slot 7, and null in slots 1
	// and 2.
	proxy = newCommands.get("Plot.Light.NONE") == null?
            WmiCommand.getCommandProxy("Plot.Light.NONE"): (WmiCommand) newCommands.get("Plot.Light.NONE");
	if (proxy != null) {
            String[] resources2 = {"None", null, null, null, null, "Light off", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.NONE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The numbered Light entries repeat one string in slots 0 and 5.
	proxy = newCommands.get("Plot.Light.LIGHT_1") == null?
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_1"): (WmiCommand) newCommands.get("Plot.Light.LIGHT_1");
	if (proxy != null) {
            String[] resources2 = {"Light 1", null, null, null, null, "Light 1", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.LIGHT_1")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Light.LIGHT_2") == null?
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_2"): (WmiCommand) newCommands.get("Plot.Light.LIGHT_2");
	if (proxy != null) {
            String[] resources2 = {"Light 2", null, null, null, null, "Light 2", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.LIGHT_2")) {
                WmiCommand.registerCommand(proxy);
            }
    }

	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Light.LIGHT_3") == null?
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_3"): (WmiCommand) newCommands.get("Plot.Light.LIGHT_3");
	if (proxy != null) {
            String[] resources2 = {"Light 3", null, null, null, null, "Light 3", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.LIGHT_3")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Light.LIGHT_4") == null?
            WmiCommand.getCommandProxy("Plot.Light.LIGHT_4"): (WmiCommand) newCommands.get("Plot.Light.LIGHT_4");
	if (proxy != null) {
            String[] resources2 = {"Light 4", null, null, null, null, "Light 4", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.LIGHT_4")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// Plot.Light.USER is the only entry here with "NONE" in slot 7, and it leaves slot 5 null.
	proxy = newCommands.get("Plot.Light.USER") == null?
            WmiCommand.getCommandProxy("Plot.Light.USER"): (WmiCommand) newCommands.get("Plot.Light.USER");
	if (proxy != null) {
            String[] resources2 = {"User", null, null, null, null, null, null, "NONE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Light.USER")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The Orient entries use English text in slots 0 and 5 and "WRITE" in slot 7.
	proxy = newCommands.get("Plot.Orient.DEFAULT_SETTINGS") == null?
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS"): (WmiCommand) newCommands.get("Plot.Orient.DEFAULT_SETTINGS");
	if (proxy != null) {
            String[] resources2 = {"Default", null, null, null, null, "Default Orientation", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.DEFAULT_SETTINGS")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Orient.DEFAULT_ROTATION") == null?
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION"): (WmiCommand) newCommands.get("Plot.Orient.DEFAULT_ROTATION");
	if (proxy != null) {
            String[] resources2 = {"Default rotation", null, null, null, null, "Default Rotation", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.DEFAULT_ROTATION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Orient.DEFAULT_TRANSLATION") == null?
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION"): (WmiCommand) newCommands.get("Plot.Orient.DEFAULT_TRANSLATION");
	if (proxy != null) {
            String[] resources2 = {"Default translation", null, null, null, null, "Default Translation", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.DEFAULT_TRANSLATION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The name says SCALE while the text says size; the lookup matches only the name.
	proxy = newCommands.get("Plot.Orient.DEFAULT_SCALE") == null?
            WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE"): (WmiCommand) newCommands.get("Plot.Orient.DEFAULT_SCALE");
	if (proxy != null) {
            String[] resources2 = {"Default size", null, null, null, null, "Default Size", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.DEFAULT_SCALE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// ZERO_ROTATION gets no text; only slot 9 is set.
	proxy = newCommands.get("Plot.Orient.ZERO_ROTATION") == null?
            WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION"): (WmiCommand) newCommands.get("Plot.Orient.ZERO_ROTATION");
	if (proxy != null) {
            String[] resources2 = {null, null, null, null, null, null, null, null, null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Orient.ZERO_ROTATION")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// In the axis-label entries, "0X", "0Y" and "1Y" are part of the command name and must match
	// exactly. Slot 2 is null.
	proxy = newCommands.get("Plot.Axes.Labels.ADD0X") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X"): (WmiCommand) newCommands.get("Plot.Axes.Labels.ADD0X");
	if (proxy != null) {
            String[] resources2 = {"Add horizontal", "Add horizontal axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.ADD0X")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Axes.Labels.EDIT0X") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X"): (WmiCommand) newCommands.get("Plot.Axes.Labels.EDIT0X");
	if (proxy != null) {
            String[] resources2 = {"Edit horizontal", "Edit horizontal axis label" , null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.EDIT0X")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Axes.Labels.REMOVE0X") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X"): (WmiCommand) newCommands.get("Plot.Axes.Labels.REMOVE0X");
	if (proxy != null) {
            String[] resources2 = {"Remove horizontal", "Remove horizontal axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.REMOVE0X")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Axes.Labels.ADD0Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.ADD0Y");
	if (proxy != null) {
            String[] resources2 = {"Add vertical", "Add vertical axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.ADD0Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Axes.Labels.EDIT0Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.EDIT0Y");
	if (proxy != null) {
            String[] resources2 = {"Edit vertical", "Edit vertical axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.EDIT0Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Axes.Labels.REMOVE0Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.REMOVE0Y");
	if (proxy != null) {
            String[] resources2 = {"Remove vertical", "Remove vertical axis label", null, null, null, "Remove axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.REMOVE0Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The "1Y" entries hold the secondary-axis text. Their slot 5 repeats the generic text used by
	// the "0X" and "0Y" entries.
	proxy = newCommands.get("Plot.Axes.Labels.ADD1Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.ADD1Y");
	if (proxy != null) {
            String[] resources2 = {"Add secondary", "Add secondary axis label", null, null, null, "Add axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.ADD1Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Axes.Labels.EDIT1Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.EDIT1Y");
	if (proxy != null) {
            String[] resources2 = {"Edit secondary", "Edit secondary axis label", null, null, null, "Edit axis label", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.Labels.EDIT1Y")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Axes.Labels.REMOVE1Y") == null?
            WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y"): (WmiCommand) newCommands.get("Plot.Axes.Labels.REMOVE1Y");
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
	if (proxy != null) {
            String[] resources2 = {"탐침 점(~P)", "탐침 점", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_PPROBE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// This entry uses English text, while the neighboring Transform entries use Korean.
	proxy = newCommands.get("Plot.Transform.MODE_ROTATE") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE"): (WmiCommand) newCommands.get("Plot.Transform.MODE_ROTATE");
	if (proxy != null) {
            String[] resources2 = {"~Rotate", "Rotate the plot", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_ROTATE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name, the text and the key differ.
	proxy = newCommands.get("Plot.Transform.MODE_TRANSLATE") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE"): (WmiCommand) newCommands.get("Plot.Transform.MODE_TRANSLATE");
	if (proxy != null) {
            String[] resources2 = {"이동(~a)", "플롯 축 이동", "translate", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_TRANSLATE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// MODE_SCALE and MODE_SCALE_ZOOM_IN both carry "scale_plus" in slot 2, so changing the key in
	// one does not change the other.
	proxy = newCommands.get("Plot.Transform.MODE_SCALE") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE"): (WmiCommand) newCommands.get("Plot.Transform.MODE_SCALE");
	if (proxy != null) {
            String[] resources2 = {"크기(~S)", "플롯 축 크기", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_SCALE")) {
                WmiCommand.registerCommand(proxy);
            }
    }
    
	// The pattern is unchanged; only the name and the text differ.
	proxy = newCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN"): (WmiCommand) newCommands.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
	if (proxy != null) {
            String[] resources2 = {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_SCALE_ZOOM_IN")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The ZOOM_OUT entry carries "scale_minus" in slot 2, unlike the two entries above.
	proxy = newCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT"): (WmiCommand) newCommands.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
	if (proxy != null) {
            String[] resources2 = {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_SCALE_ZOOM_OUT")) {
                WmiCommand.registerCommand(proxy);
            }
    }
	
	// The pattern is unchanged; only the name, the text and the key differ.
	proxy = newCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG") == null?
            WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG"): (WmiCommand) newCommands.get("Plot.Transform.MODE_CLICK_AND_DRAG");
	if (proxy != null) {
            String[] resources2 = {"~Click and Drag", "Execute click and drag code", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Transform.MODE_CLICK_AND_DRAG")) {
              WmiCommand.registerCommand(proxy);
            }
    }



    // Probe tools
	proxy = newCommands.get("Plot.Probe.PROBE_NONE") == null?
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE"): (WmiCommand) newCommands.get("Plot.Probe.PROBE_NONE");
	if (proxy != null) {
    	String[] resources2 = {"None", "Selection tool", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
    	proxy.setResources(resources2);
    	if (newCommands.containsKey("Plot.Probe.PROBE_NONE")) {
    	     WmiCommand.registerCommand(proxy);
    	}
	}

	// The pattern is unchanged; only the name, the text and the key differ.
	proxy = newCommands.get("Plot.Probe.PROBE_CURSOR") == null?
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR"): (WmiCommand) newCommands.get("Plot.Probe.PROBE_CURSOR");
	if (proxy != null) {
    	String[] resources2 = {"Cursor position", "Position of the cursor in plot coordinates", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
    	proxy.setResources(resources2);
    	if (newCommands.containsKey("Plot.Probe.PROBE_CURSOR")) {
    	     WmiCommand.registerCommand(proxy);
    	}
	}

	// The pattern is unchanged; only the name, the text and the key differ.
	proxy = newCommands.get("Plot.Probe.PROBE_NEARDATUM") == null?
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM"): (WmiCommand) newCommands.get("Plot.Probe.PROBE_NEARDATUM");
	if (proxy != null) {
    	String[] resources2 = {"Nearest datum", "The nearest point defined in the plot structure", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
    	proxy.setResources(resources2);
    	if (newCommands.containsKey("Plot.Probe.PROBE_NEARDATUM")) {
    	     WmiCommand.registerCommand(proxy);
    	}
	}

	// The pattern is unchanged; only the name, the text and the key differ.
	proxy = newCommands.get("Plot.Probe.PROBE_NEARLINE") == null?
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE"): (WmiCommand) newCommands.get("Plot.Probe.PROBE_NEARLINE");
	if (proxy != null) {
    	String[] resources2 = {"Nearest point on line", "The nearest point on the line", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null};
    	proxy.setResources(resources2);
    	if (newCommands.containsKey("Plot.Probe.PROBE_NEARLINE")) {
    	     WmiCommand.registerCommand(proxy);
    	}
	}

	// This Axes entry comes after the Probe entries. Its place does not matter, since it reads
	// nothing set by earlier blocks.
	proxy = newCommands.get("Plot.Axes.SET_DEFAULT_VIEW") == null?
            WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW"): (WmiCommand) newCommands.get("Plot.Axes.SET_DEFAULT_VIEW");
	if (proxy != null) {
            String[] resources2 = {"Reset view", "Reset view", "defaxes", null, null, "Reset view", null, "WRITE", null, "default", null, null, null};
            proxy.setResources(resources2);
            if (newCommands.containsKey("Plot.Axes.SET_DEFAULT_VIEW")) {
                WmiCommand.registerCommand(proxy);
            }
    }



	// This restores auto-registration switched off at the start. It must stay after the last
	// block, so that the blocks above register only through their explicit calls.
	WmiCommand.setAutoRegister(true);

	// The method returns true even when every lookup came back null.
	return true;
    }
}
