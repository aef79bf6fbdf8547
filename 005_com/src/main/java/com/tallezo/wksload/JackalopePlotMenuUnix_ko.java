package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Sets up the plot menu commands with Korean resources.
 */
public class JackalopePlotMenuUnix_ko implements WmiMenuBuilder {


	/**
	 * Sets the resource strings for each Plot.* command key and returns true. Auto-registration is
	 * off for the whole body and is switched back on just before the return. Keys are handled one
	 * at a time, and no block reads state left by another.
	 */
	@Override
	public boolean loadCommands() {
		// The progress text names this class as a literal, so a rename of the class does not
		// update it.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_ko.java");
		// Auto-registration stays off until the last lines of the method. Registration in between
		// happens only through the explicit registerCommand calls.
		WmiCommand.setAutoRegister(false);
		// Reused for every key. Each block assigns it before use, so a command from the previous
		// key never carries into the next one.
		WmiCommand theCommand = null;
		// 1 when the command was taken from unfixList and has to be registered here
		int isRegistered = 0;
		// Each key is looked up here before the global proxy lookup. A hit here is the only case
		// in which a block calls registerCommand.
		HashMap unfixList = new HashMap();

        // The target class and its resource bundle are given as strings. A rename of either is not
        // caught at compile time and shows up only when the proxy resolves them.
        theCommand = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand",
                                            "",
                                            "default",
                                            0,
                                            false,
                                            false,
                                            1,
                                            0,
                                            "com.tallezo.mathdoc.controller.plot.resources.Plot",
                                            null,
                                            true);
        // Every resource array in this method has 13 positional slots, and slot 9 is always
        // "default". Shifting a value by one slot moves it into a different field. This proxy
        // fills slot 9 only.
        theCommand.setResources(new String[] {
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
                null });
        // Auto-registration was switched off above, so this proxy is registered by hand. That
        // happens before any Plot.* key is looked up.
        WmiCommand.registerCommand(theCommand);

		// Each key below follows the same pattern. A command found in unfixList is used and
		// registered after its resources are set (isRegistered 1). Otherwise the command comes
		// from getCommandProxy, gets its resources set, and is not passed to registerCommand
		// (isRegistered 0).
		Object tmpCommand = unfixList.get("Plot.Axes.NORMAL");
		if (tmpCommand == null) {
			// A null result is not an error; the check below skips the key.
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		// A key with no command behind it is skipped without any message. No later step depends on
		// it.
		if (theCommand != null) {
			// Slot 0 holds the short label with a ~ before one letter, for example 정상(~N). Slots 1
			// and 5 hold longer texts, slot 2 a short key, and slot 7 WRITE for this group.
			theCommand.setResources(new String[] {
					"정상(~N)",
					"Axis style Normal",
					"p2axnorm",
					null,
					null,
					"정상 축 스타일",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			// Registration comes after setResources, so a command from unfixList is registered
			// with its strings already set.
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.BOX");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.BOX");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"상자(~B)",
					"Axis style Box",
					"p2axbox",
					null,
					null,
					"상자 축 스타일",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.FRAME");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"프레임(~F)",
					"Axis style Framed",
					"p2axfrme",
					null,
					null,
					"프레임 축 스타일",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.NONE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.NONE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"없음(~o)",
					"Axis style None",
					"p2axnone",
					null,
					null,
					"축 스타일 없음",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.BOX3D");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// The 3D axis keys use p3-prefixed values in slot 2, where their 2-D counterparts
			// above use p2. For example, NORMAL has p2axnorm and NORMAL3D has p3axnorm.
			theCommand.setResources(new String[] {
					"~Boxed",
					"Axis style box",
					"p3axbox",
					null,
					null,
					"Axis style Box",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.FRAME3D");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"~Framed",
					"Axis style framed",
					"p3axfrme",
					null,
					null,
					"Axis style Framed",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.NONE3D");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"N~one",
					"Axis style none",
					"p3axnone",
					null,
					null,
					"Axis style None",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.NORMAL3D");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"~Normal",
					"Axis style normal",
					"p3axnorm",
					null,
					null,
					"Axis style Normal",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.MODE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.MODE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// Only slot 9 is filled for this key; every text slot stays null. The same all-null
			// layout recurs for the legend-position, view and zero-rotation keys.
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Style.PATCH");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Style.PATCH");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// The patch and surface styles come in grid/no-grid pairs. Their slot 2 values differ
			// by the ng suffix: p2patch and p2ptchng, p3patch and p3ptchng.
			theCommand.setResources(new String[] {
					"패치(~P)",
					"Plot style Polygon with Outline",
					"p2patch",
					null,
					null,
					"플롯 스타일 패치",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Style.PATCHNOGRID");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"그리드 없음 패치(~G)",
					"Plot style Polygon",
					"p2ptchng",
					null,
					null,
					"그리드 없음 플롯 스타일 패치",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Style.SURFACE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Surface with Outline",
					"Plot style Surface with Outline",
					"p3patch",
					null,
					null,
					"Plot style Surface with Outline",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Style.SURFACENOGRID");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Surface",
					"Plot style Surface",
					"p3ptchng",
					null,
					null,
					"Plot style Surface",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Style.SURFACECONTOUR");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Surface with Contour",
					"Plot style Surface with Contour",
					"p3ptcont",
					null,
					null,
					"Plot style Surface with Contour",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Style.LINE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Style.LINE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"선(~L)",
					"Plot style Line",
					"p2line",
					null,
					null,
					"선 플롯 스타일",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Style.POINT");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Style.POINT");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"점(~o)",
					"Plot style Point",
					"p2point",
					null,
					null,
					"점 플롯 스타일",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Gridstyle.RECTANGULAR");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// From the grid styles on, slots 1 and 2 are null. Only the label in slot 0, the text
			// in slot 5 and WRITE in slot 7 are given, and the line-style and symbol groups below
			// keep the same layout.
			theCommand.setResources(new String[] {
					"직사각혛(~R)",
					null,
					null,
					null,
					null,
					"그리드형 직사각",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Gridstyle.TRIANGULAR");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"삼각형(~T)",
					null,
					null,
					null,
					null,
					"그리드형 삼각",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Linestyle.SOLID");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"솔리드(~S)",
					null,
					null,
					null,
					null,
					"솔리드 선형",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Linestyle.DASH");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"대쉬(~a)",
					null,
					null,
					null,
					null,
					"대쉬 선형",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Linestyle.DOT");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"도트(~o)",
					null,
					null,
					null,
					null,
					"도트 선형",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Linestyle.DASHDOT");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"대쉬 도트(~h)",
					null,
					null,
					null,
					null,
					"데쉬 도트 선형",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Linestyle.DEFAULT");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"디폴트(~D)",
					null,
					null,
					null,
					null,
					"디폴트 선형",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Symbol.BOX");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// Plot.Symbol.BOX carries the same label as Plot.Axes.BOX. The two are still separate
			// commands, because lookup here goes by key, not by label.
			theCommand.setResources(new String[] {
					"상자(~B)",
					null,
					null,
					null,
					null,
					"상자 기호",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Symbol.CIRCLE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"원(~C)",
					null,
					null,
					null,
					null,
					"원 기호",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Symbol.CROSS");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"십자가(~r)",
					null,
					null,
					null,
					null,
					"십자가 기호",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Symbol.DIAMOND");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"다이아몬드(~m)",
					null,
					null,
					null,
					null,
					"다이아몬드 기호",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Symbol.POINT");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"점(~P)",
					null,
					null,
					null,
					null,
					"점 기호",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Symbol.DEFAULT");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// Plot.Symbol.DEFAULT and Plot.Linestyle.DEFAULT share the label 디폴트(~D). Only slot 5
			// tells them apart.
			theCommand.setResources(new String[] {
					"디폴트(~D)",
					null,
					null,
					null,
					null,
					"디폴트 기호",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Scaling.CONSTRAINED");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// Both scaling keys leave slot 7 null, unlike the neighbouring entries that carry
			// text, which put WRITE there.
			theCommand.setResources(new String[] {
					"제한(~C)",
					null,
					null,
					null,
					null,
					"제한 크기",
					null,
					null,
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Scaling.UNCONSTRAINED");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"무제한(~U)",
					null,
					null,
					null,
					null,
					"무제한 크기",
					null,
					null,
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Animation.FIRSTFRAME");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// The four frame-stepping keys put READ in slot 7, where almost every other entry uses
			// WRITE. Slot 1 repeats the label, and slot 5 stays null.
			theCommand.setResources(new String[] {
					"첫 프레임",
					"첫 프레임",
					"animforw",
					null,
					null,
					null,
					null,
					"READ",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Animation.LASTFRAME");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"마지막 프레임",
					"마지막 프레임",
					"animback",
					null,
					null,
					null,
					null,
					"READ",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Animation.NEXTFRAME");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"다음 프레임",
					"다음 프레임",
					"animnext",
					null,
					null,
					null,
					null,
					"READ",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Animation.PREVFRAME");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"이전 프레임",
					"이전 프레임",
					"animprev",
					null,
					null,
					null,
					null,
					"READ",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Animation.FRAMERATE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// FRAMERATE returns to WRITE in slot 7, so it differs from the frame-stepping keys
			// just above.
			theCommand.setResources(new String[] {
					"FPS 변경(~F)",
					"애니메이션 속도 지정",
					"animrate",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Title.ADDTITLE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// Title and caption entries repeat one text in slots 0, 1 and 5 and leave slot 2 null.
			// None of them puts a ~ in the label.
			theCommand.setResources(new String[] {
					"타이틀 추가",
					"타이틀 추가",
					null,
					null,
					null,
					"타이틀 추가",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Title.EDITTITLE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"타이틀 편집",
					"타이틀 편집",
					null,
					null,
					null,
					"타이틀 편집",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Title.REMOVETITLE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"타이틀 삭제",
					"타이틀 삭제",
					null,
					null,
					null,
					"타이틀 삭제",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Title.ADDCAPTION");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"캡션 추가",
					"캡션 추가",
					null,
					null,
					null,
					"캡션 추가",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Title.EDITCAPTION");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"캡션 편집",
					"캡션 편집",
					null,
					null,
					null,
					"캡션 편집",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Title.REMOVECAPTION");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"캡션 삭제",
					"캡션 삭제",
					null,
					null,
					null,
					"캡션 삭제",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.LegendPosition._TOP");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// The four legend-position keys start with an underscore after the dot. Lookup uses
			// the exact string, so the underscore must stay.
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.LegendPosition._BOTTOM");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.LegendPosition._LEFT");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.LegendPosition._RIGHT");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.View.VIEW0");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.View.VIEW0");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// The view keys, like the legend keys above, set only slot 9.
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.View.VIEW1");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.View.VIEW1");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.View.REMOVE_SECOND_AXIS");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.View.CREATE_SECOND_AXIS");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Light.NONE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Light.NONE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// Plot.Light.NONE and Plot.Probe.PROBE_NONE both use "None" in slot 0. They stay
			// distinct because each is fetched by its own key.
			theCommand.setResources(new String[] {
					"None",
					null,
					null,
					null,
					null,
					"Light off",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Light.LIGHT_1");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Light 1",
					null,
					null,
					null,
					null,
					"Light 1",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Light.LIGHT_2");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Light 2",
					null,
					null,
					null,
					null,
					"Light 2",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Light.LIGHT_3");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Light 3",
					null,
					null,
					null,
					null,
					"Light 3",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Light.LIGHT_4");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Light 4",
					null,
					null,
					null,
					null,
					"Light 4",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Light.USER");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Light.USER");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// Plot.Light.USER is the only entry with NONE in slot 7. Its slot 5 is null, unlike
			// the other light keys, which repeat the label there.
			theCommand.setResources(new String[] {
					"User",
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Orient.DEFAULT_SETTINGS");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// In the orientation group, slot 0 holds the short text and slot 5 a longer one. For
			// example, "Default" pairs with "Default Orientation".
			theCommand.setResources(new String[] {
					"Default",
					null,
					null,
					null,
					null,
					"Default Orientation",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Orient.DEFAULT_ROTATION");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Default rotation",
					null,
					null,
					null,
					null,
					"Default Rotation",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Orient.DEFAULT_TRANSLATION");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Default translation",
					null,
					null,
					null,
					null,
					"Default Translation",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Orient.DEFAULT_SCALE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Default size",
					null,
					null,
					null,
					null,
					"Default Size",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Orient.ZERO_ROTATION");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// ZERO_ROTATION sets only slot 9, unlike the other orientation keys, which fill slots
			// 0, 5 and 7.
			theCommand.setResources(new String[] {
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
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.Labels.ADD0X");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// Axis-label keys end in 0X, 0Y or 1Y. The slot 5 text is shared by the same action
			// across all three axes. For example, "Add axis label" appears for ADD0X, ADD0Y and
			// ADD1Y.
			theCommand.setResources(new String[] {
					"Add horizontal",
					"Add horizontal axis label",
					null,
					null,
					null,
					"Add axis label",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.Labels.EDIT0X");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Edit horizontal",
					"Edit horizontal axis label",
					null,
					null,
					null,
					"Edit axis label",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.Labels.REMOVE0X");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Remove horizontal",
					"Remove horizontal axis label",
					null,
					null,
					null,
					"Remove axis label",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.Labels.ADD0Y");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Add vertical",
					"Add vertical axis label",
					null,
					null,
					null,
					"Add axis label",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.Labels.EDIT0Y");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Edit vertical",
					"Edit vertical axis label",
					null,
					null,
					null,
					"Edit axis label",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.Labels.REMOVE0Y");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Remove vertical",
					"Remove vertical axis label",
					null,
					null,
					null,
					"Remove axis label",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.Labels.ADD1Y");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Add secondary",
					"Add secondary axis label",
					null,
					null,
					null,
					"Add axis label",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.Labels.EDIT1Y");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Edit secondary",
					"Edit secondary axis label",
					null,
					null,
					null,
					"Edit axis label",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.Labels.REMOVE1Y");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Remove secondary",
					"Remove secondary axis label",
					null,
					null,
					null,
					"Remove axis label",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Transform.MODE_PPROBE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// From the transform modes on, slot 5 is null and slot 2 carries a short key. For
			// example, this entry uses pprobe.
			theCommand.setResources(new String[] {
					"탐침 점(~P)",
					"탐침 점",
					"pprobe",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Transform.MODE_ROTATE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"~Rotate",
					"Rotate the plot",
					"rotate",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Transform.MODE_TRANSLATE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"이동(~a)",
					"플롯 축 이동",
					"translate",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Transform.MODE_SCALE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// MODE_SCALE and MODE_SCALE_ZOOM_IN both put scale_plus in slot 2. Only ZOOM_OUT uses
			// scale_minus.
			theCommand.setResources(new String[] {
					"크기(~S)",
					"플롯 축 크기",
					"scale_plus",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Zoom in",
					"Zoom in",
					"scale_plus",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Zoom out",
					"Zoom out",
					"scale_minus",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Transform.MODE_CLICK_AND_DRAG");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"~Click and Drag",
					"Execute click and drag code",
					"clickonplot",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Probe.PROBE_NONE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// The probe keys put cursor names in slot 2 and leave slot 5 null, like the transform
			// modes above.
			theCommand.setResources(new String[] {
					"None",
					"Selection tool",
					"FreeCursor",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Probe.PROBE_CURSOR");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Cursor position",
					"Position of the cursor in plot coordinates",
					"ExtendedFreeCursor",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Probe.PROBE_NEARDATUM");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Nearest datum",
					"The nearest point defined in the plot structure",
					"ExtendedSnapDataCursor",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Probe.PROBE_NEARLINE");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			theCommand.setResources(new String[] {
					"Nearest point on line",
					"The nearest point on the line",
					"ExtendedSnapCursor",
					null,
					null,
					null,
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		tmpCommand = unfixList.get("Plot.Axes.SET_DEFAULT_VIEW");
		if (tmpCommand == null) {
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			isRegistered = 1;
		}

		if (theCommand != null) {
			// This key sits under Plot.Axes but is set last. Because each block touches only its
			// own command, its place after the probe group has no effect on the others.
			theCommand.setResources(new String[] {
					"Reset view",
					"Reset view",
					"defaxes",
					null,
					null,
					"Reset view",
					null,
					"WRITE",
					null,
					"default",
                    null,
                    null,
                    null });
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		// Auto-registration is switched back on only when this line is reached. An exception
		// thrown above leaves it off.
		WmiCommand.setAutoRegister(true);
		// The result is true whatever the lookups found, even when every getCommandProxy call
		// returned null.
		return true;
	}
}
