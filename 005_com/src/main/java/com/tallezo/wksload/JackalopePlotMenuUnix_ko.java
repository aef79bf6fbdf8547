/*
 * Builds the Plot menu of a worksheet and gives Korean and English resource strings to the
 * commands behind it. loadCommands runs with automatic command registration switched off. It
 * registers one PlotCommand proxy that it builds itself. Then, for each command id, it looks first
 * in a local map and otherwise asks WmiCommand for a proxy, hands that command a 13-slot resource
 * array, and re-registers only the commands taken from the map. Last, it switches
 * auto-registration back on. buildMenu fills the given root JMenu through a tree of buildMenuNNNN
 * methods, each of which titles a submenu and calls buildItemNNNN helpers. Each helper fetches a
 * command proxy by id, creates a JMenuItem from it and wires the command in as the item's action
 * listener; if either step yields null it returns null, and the caller leaves that entry out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import java.awt.Component;

/**
 * Sets up the plot menu commands with Korean resources.
 */
public class JackalopePlotMenuUnix_ko implements WmiMenuBuilder {


	/**
	 * Gives resources to every plot command id listed below and then returns true; there is no
	 * other return. Each block repeats three steps. First it chooses the command, from the local
	 * map if present and otherwise from WmiCommand.getCommandProxy. Then it skips the block when
	 * that gives null. Otherwise it replaces the command's resources and re-registers it only when
	 * it came from the map. To add a command, copy one whole block and keep the id identical in
	 * the get and in the getCommandProxy call.
	 */
	@Override
	public boolean loadCommands() {
		// Passes a fixed marker string to WmiWorksheet.progress before any command state changes,
		// so this call has run even if a later step throws.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_ko.java");
		// Stays off until the matching setAutoRegister(true) at the end of the method; meanwhile
		// this method registers commands itself through registerCommand. There is no try/finally,
		// so if any call in between throws, the reset at the end is not reached and the flag stays
		// false.
		WmiCommand.setAutoRegister(false);
		// Reused by every block. Each block assigns it before reading it, so a null from one
		// lookup cannot carry over into the next block.
		WmiCommand theCommand = null;
		// 1 when the command was taken from unfixList and has to be registered here
		int isRegistered = 0;
		// Raw HashMap keyed by command id. A value found here is cast to WmiCommand and takes the
		// register-after-setResources path instead of the registry path. A value of any other type
		// would make that cast throw ClassCastException.
		HashMap unfixList = new HashMap();

        // Builds the PlotCommand proxy directly from its fully qualified class name and resource
        // bundle path. The arguments between them are positional literals, so their order must
        // match the WmiCommandProxy constructor exactly.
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
        // Thirteen slots, like every resource array in this method, with only slot 9 set to
        // "default". Every array below also puts "default" in slot 9, so keep that position when
        // adding or editing entries.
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
        // Registered explicitly because auto-registration was switched off just above. This is the
        // only command in the method that is registered unconditionally.
        WmiCommand.registerCommand(theCommand);

		// unfixList is checked before the command registry. With no entry for this id, get returns
		// null and the registry path below is taken.
		Object tmpCommand = unfixList.get("Plot.Axes.NORMAL");
		if (tmpCommand == null) {
			// getCommandProxy can return null for an id it does not hold; the null check further
			// down then skips the rest of the block instead of throwing.
			theCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
			// Registry path: the resources are replaced on whatever object getCommandProxy
			// returned, and that object is not registered again.
			isRegistered = 0;
		}
		else {
			theCommand = (WmiCommand)tmpCommand;
			// Map path: the command is registered by the check at the end of this block, after its
			// resources are set.
			isRegistered = 1;
		}

		// Null here means neither the map nor the registry gave a command for this id, so nothing
		// is changed for it.
		if (theCommand != null) {
			// Slot 0 carries the menu text with '~' before one letter (N here). Slots 1 and 5
			// carry two further texts, slot 2 a short token and slot 7 "WRITE"; the remaining
			// slots other than 9 stay null.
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
			// Re-registers only when the command came from unfixList. Because this comes after
			// setResources, the command is registered already carrying these strings.
			if (isRegistered != 0)
				WmiCommand.registerCommand(theCommand);
		}

		// Boxed axis style. This and every later block repeat the lookup above with only the id
		// and the strings changed, so both copies of the id literal in a block must match.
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
			// As with NORMAL, the letter after '~' in slot 0 is the letter the Korean label shows
			// in parentheses. Slot 2 starts with p2ax, as it does in the NORMAL, FRAME and NONE
			// entries.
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
			// Slot 5 holds a longer Korean text than slot 0, and slot 1 an English one. This
			// method passes the strings on as given and never reads them back.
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
			// Here the '~' marks a lowercase o rather than a capital letter; the letter only has
			// to be one that occurs in the slot 0 text.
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
			// BOX3D gets English strings, unlike the Korean entries above. buildItem10906 shows
			// this id with the text Boxed and mnemonic 'B', the letter after '~' here, and its
			// tooltip equals slot 1.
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
			// buildItem10907 uses this id with the text Framed, mnemonic 'F' and the slot 1 text
			// as its tooltip, so a change in one place should be mirrored in the other.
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
			// 'N~one' puts the marker before o, not N. buildItem10908 likewise sets mnemonic 'o'
			// for this id, so the two agree.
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
			// buildItem10905 puts this id first in the Axes submenu with the text Normal and
			// mnemonic 'N', which agrees with '~Normal' here.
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
			// Plot.Axes.MODE gets an array with only slot 9 set, the same shape as the PlotCommand
			// proxy at the top, so this method gives it no text in any slot.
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
			// '패치(~P)' pairs with buildItem10824, which shows '패치(P)' and sets mnemonic 'P'; slot
			// 1 here equals that item's tooltip.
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
			// The marker sits before the G inside the parentheses, matching mnemonic 'G' in
			// buildItem10825, whose tooltip equals slot 1.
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
			// SURFACE gets English text with no '~' marker, and buildItem10829 likewise sets no
			// mnemonic for this id.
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
			// Again no '~'. Slot 2 uses a p3 token, where PATCHNOGRID above uses a p2 one.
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
			// Slots 0, 1 and 5 are English, and slots 1 and 5 hold the same string, which
			// buildItem10831 also uses as its tooltip.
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
			// '선(~L)' matches mnemonic 'L' in buildItem10826, and slot 1 equals that item's
			// tooltip.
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
			// '점(~o)' marks a lowercase o. setMnemonic('o') in buildItem10827 gives the same key,
			// because Swing turns the chars a to z into the upper-case key code.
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
			// Gridstyle entries carry text only in slots 0 and 5, plus "WRITE" in slot 7; slots 1
			// and 2 stay null, unlike the Style entries above.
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
			// The marked letter T is the mnemonic that buildItem10856 sets for this id.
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
			// Linestyle entries have the Gridstyle shape: text in slots 0 and 5 and "WRITE" in
			// slot 7. '~S' agrees with mnemonic 'S' in buildItem10846.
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
			// '대쉬(~a)' marks a lowercase a; buildItem10848 sets 'a', which Swing maps to the A key
			// code.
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
			// '도트(~o)' agrees with mnemonic 'o' in buildItem10847. DASH and DOT come here in the
			// reverse of their order in the Line submenu; each block touches only its own command,
			// so that order has no effect.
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
			// '~h' agrees with mnemonic 'h' in buildItem10849.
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
			// DEFAULT marks D, which buildItem10853 also uses. That item sits between the two
			// separators of the Line submenu.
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
			// Symbol entries have the Linestyle shape: text in slots 0 and 5, "WRITE" in 7 and
			// "default" in 9. '상자(~B)' agrees with buildItem10836.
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
			// '원(~C)' agrees with mnemonic 'C' in buildItem10838.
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
			// Lowercase '~r' pairs with 'r' in buildItem10840, which maps to the R key code.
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
			// '~m' pairs with mnemonic 'm' in buildItem10841.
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
			// Symbol.POINT marks P, where Style.POINT above marks o. They are separate ids, each
			// with its own letter.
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
			// Slot 0 has the same text as Linestyle.DEFAULT but slot 5 differs. buildItem10844
			// sets 'D' for this id.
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
			// The two Scaling entries are the only ones with text in slot 0 but null in slot 7,
			// where most text-carrying entries put "WRITE".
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
			// '무제한(~U)' marks U; UNCONSTRAINED uses the same slot layout as CONSTRAINED above.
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
			// The animation frame commands put "READ" in slot 7 where the entries above put
			// "WRITE". Slots 0 and 1 repeat one Korean text, slot 2 holds a token and slot 5 stays
			// null.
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
			// Same shape as FIRSTFRAME: "READ" in slot 7 and the text repeated in slots 0 and 1.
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
			// NEXTFRAME's text equals the label and the tooltip that buildItem10956 sets for this
			// id.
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
			// PREVFRAME is the last of the four "READ" entries; FRAMERATE below goes back to
			// "WRITE".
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
			// 'FPS 변경(~F)' marks F. Slot 1 is a separate Korean description, not a copy of slot 0.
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
			// Title entries repeat one string in slots 0, 1 and 5 and have no '~' marker.
			// buildItem10937 uses that same string as text and tooltip and sets no mnemonic.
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
			// Same three-copy pattern; the string equals what buildItem10938 shows.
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
			// Same pattern, matching the text and tooltip of buildItem10939.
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
			// Caption entries follow the title layout; buildItem10940 shows the same string as its
			// text and tooltip.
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
			// Matches the text and tooltip of buildItem10941.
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
			// Matches buildItem10942; this is the last of the six title and caption blocks.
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
			// The four LegendPosition entries get only slot 9, so this method gives them no text
			// of their own.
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

		// The leading underscore is part of the id string and must be kept for the map and
		// registry lookups to match.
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

		// Same all-null shape as _TOP and _BOTTOM.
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

		// Last of the four LegendPosition blocks, with the same single-slot array.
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
			// View.VIEW0 and VIEW1, and the two second-axis entries after them, also get only slot
			// 9.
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

		// REMOVE_SECOND_AXIS is handled before CREATE_SECOND_AXIS; each block stands alone, so the
		// order does not matter.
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
			// Light entries are English, with text in slots 0 and 5 and "WRITE" in slot 7.
			// buildItem10899 shows this id with the text None and no mnemonic.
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
			// LIGHT_1 to LIGHT_4 each repeat one string in slots 0 and 5, and each matches the
			// text of buildItem10900 to 10903 in turn.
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
			// USER is the only entry with "NONE" in slot 7, and it leaves slot 5 null where the
			// four lights above fill it.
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
			// Orientation entries are English. Slot 0 matches the text of buildItem10891, slot 5
			// is a longer form of it, and slot 7 is "WRITE".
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
			// Slot 0 equals the label of buildItem10892, and slot 5 capitalises it.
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
			// Slot 0 equals the label of buildItem10893.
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
			// The id says SCALE while the text says size; slot 0 equals the label of
			// buildItem10894.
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
			// ZERO_ROTATION gets only slot 9, like the other text-less entries.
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
			// Axis-label entries put the item text in slot 0 and its tooltip in slot 1, both as in
			// buildItem10915. The three ADD entries share one slot 5 string.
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
			// Slot 0 and slot 1 equal the text and tooltip of buildItem10916.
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
			// Matches buildItem10917; slot 5 is shared by all three REMOVE entries.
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
			// Matches buildItem10918, the first item of the vertical group in the Labels submenu.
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
			// Matches buildItem10919.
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
			// Matches buildItem10920.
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
			// Matches buildItem10924, the first of the secondary-axis label items.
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
			// Matches buildItem10925.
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
			// Matches buildItem10926, the last item of the Labels submenu.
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
			// Transform mode entries put a token in slot 2 and leave slot 5 null. '탐침 점(~P)'
			// matches mnemonic 'P' in buildItem10944.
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
			// '~Rotate' pairs with mnemonic 'R' in buildItem10945, whose tooltip equals slot 1.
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
			// '이동(~a)' pairs with 'a' in buildItem10946, and slot 1 is that item's tooltip.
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
			// MODE_SCALE and MODE_SCALE_ZOOM_IN below share the slot 2 token scale_plus, while
			// ZOOM_OUT uses scale_minus.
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
			// The zoom entries have no '~' marker, and buildItem10947 sets no mnemonic.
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
			// Like ZOOM_IN, with the same string in slots 0 and 1, matching buildItem10948.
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
			// '~Click and Drag' marks C, matching buildItem10949, whose tooltip equals slot 1.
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
			// Probe entries are English, with a token in slot 2 and "WRITE" in slot 7. Slots 0 and
			// 1 equal the text and tooltip of buildItem10950.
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
			// Slots 0 and 1 equal the text and tooltip of buildItem10951.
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
			// NEARDATUM comes before NEARLINE here, while buildMenu1531 adds NEARLINE first. Menu
			// order comes only from the builders.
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
			// Slots 0 and 1 equal the text and tooltip of buildItem10952.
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
			// Last block. SET_DEFAULT_VIEW repeats "Reset view" in slots 0, 1 and 5, the same
			// string buildItem10909 uses as text and tooltip.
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

		// Turns auto-registration back on only after every block has run.
		WmiCommand.setAutoRegister(true);
		// Constant true; no path through this method returns false.
		return true;
	}


    /**
     * Entry point for menu construction. It adds nothing itself and hands the root menu to
     * buildMenu1515, which sets the menu's title and fills it.
     */
    @Override
    public void buildMenu(JMenu rootMenu) {
        buildMenu1515(rootMenu);
    }

    /**
     * Fills the top-level menu in a fixed order: nine submenus, a separator, three submenus and
     * one direct item, a separator, two submenus, a separator and two last submenus. Each submenu
     * is added even when all its items come back null, because new JMenu() is never null. Only the
     * direct item from buildItem10943 is conditional.
     */
    private void buildMenu1515(JMenu rootMenu) {
        rootMenu.setText("플롯(P)");

        // Swing maps the char to its key code and underlines the first P in the title set just
        // above, at index 3 of "플롯(P)".
        rootMenu.setMnemonic('P');
        // Both locals are reused for every child below; each assignment replaces the reference
        // only after the previous child has been added.
        JMenu subMenu;
        JMenuItem menuItem;

        // A fresh JMenu is needed for each submenu: a Swing component has one parent, so adding
        // the same instance twice would move it instead of adding a second copy.
        subMenu = new JMenu();
        // The submenu is filled before it is attached, so it is already populated when add runs.
        buildMenu1516(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1517(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1518(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1519(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1520(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1521(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1522(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1523(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1524(subMenu);
        rootMenu.add(subMenu);

        // Ends the first group of nine submenus. addSeparator appends a separator whatever the
        // neighbouring entries hold.
        rootMenu.addSeparator();

        subMenu = new JMenu();
        buildMenu1525(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1527(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1529(subMenu);
        rootMenu.add(subMenu);

        // The only direct item at this level. When Plot.SCALING has no proxy, or no item is
        // created, it is left out and the separator below follows buildMenu1529's submenu
        // directly.
        menuItem = buildItem10943(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        rootMenu.addSeparator();

        subMenu = new JMenu();
        buildMenu1530(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1531(subMenu);
        rootMenu.add(subMenu);

        rootMenu.addSeparator();

        subMenu = new JMenu();
        buildMenu1532(subMenu);
        rootMenu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1533(subMenu);
        rootMenu.add(subMenu);
    }

    /**
     * Style submenu: ten items in one group with no separator, each added only when its builder
     * returns non-null. With the title "스타일(S)", mnemonic 'S' underlines index 4.
     */
    private void buildMenu1516(JMenu rootMenu) {
        rootMenu.setText("스타일(S)");

        rootMenu.setMnemonic('S');
        JMenuItem menuItem;

        // Each builder gets this submenu so it can pass it to addMenuListeners. The builder never
        // adds the item itself; the null check here does.
        menuItem = buildItem10824(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10825(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10826(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10827(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10828(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10829(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10830(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10831(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10832(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10833(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }
    }

    /**
     * Returns the item for Plot.Style.PATCH, or null when getCommandProxy finds no command or
     * createMenuItem gives no item; on null the caller leaves it out. The command itself becomes
     * the item's ActionListener, so activating the item calls the command's actionPerformed.
     */
    private JMenuItem buildItem10824(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.PATCH";

        // The second argument is true here, as in every builder in this class; loadCommands uses
        // the one-argument form.
        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("패치(P)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Polygon with Outline");
                // 'P' is the letter in parentheses in the label and the letter marked with '~' in
                // this id's resources.
                obj.setMnemonic('P');
                // Runs after the listener, tooltip and mnemonic are set, passing the submenu that
                // the caller will add the item to.
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Style.PATCHNOGRID, built in the same steps as buildItem10824 with its own label,
     * tooltip and mnemonic 'G'.
     */
    private JMenuItem buildItem10825(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.PATCHNOGRID";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("그리드 없음 패치(G)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Polygon");
                obj.setMnemonic('G');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Style.LINE with mnemonic 'L'; like every builder, it returns null when either lookup
     * step fails.
     */
    private JMenuItem buildItem10826(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.LINE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("선(L)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Line");
                obj.setMnemonic('L');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Style.POINT. Swing turns the lowercase 'o' below into the same key code as 'O'.
     */
    private JMenuItem buildItem10827(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.POINT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("점(o)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Point");
                obj.setMnemonic('o');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Style._POINTLINE, the only English-labelled Style item that sets a mnemonic; 'P' is the
     * same key the PATCH item uses in this submenu.
     */
    private JMenuItem buildItem10828(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style._POINTLINE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Point and Line");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style pointline");
                obj.setMnemonic('P');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Style.SURFACE. No mnemonic is set, matching this id's resources, which carry no '~'
     * marker.
     */
    private JMenuItem buildItem10829(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.SURFACE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Surface with Outline");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Surface with Outline");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Style.SURFACENOGRID, again without a mnemonic; its tooltip equals slot 1 of its
     * resources.
     */
    private JMenuItem buildItem10830(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.SURFACENOGRID";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Surface");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Surface");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Style.SURFACECONTOUR; its tooltip equals slots 1 and 5 of this id's resources.
     */
    private JMenuItem buildItem10831(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.SURFACECONTOUR";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Surface with Contour");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Surface with Contour");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Style.CONTOUR with English text and tooltip and no mnemonic.
     */
    private JMenuItem buildItem10832(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.CONTOUR";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Contour");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Contour");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Style.HIDDEN, the tenth and last Style item.
     */
    private JMenuItem buildItem10833(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Style.HIDDEN";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("Hidden");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setToolTipText("Plot style Hidden");
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Symbol submenu: ten symbol items, a separator, the default symbol, another separator and the
     * size item. The title "심벌(S)" puts its underline at index 3. If buildItem10844 returns null,
     * the two separators end up adjacent, because addSeparator does not check what came before.
     */
    private void buildMenu1517(JMenu rootMenu) {
        rootMenu.setText("심벌(S)");

        rootMenu.setMnemonic('S');
        JMenuItem menuItem;

        menuItem = buildItem10834(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10835(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10836(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10837(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10838(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10839(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10840(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10841(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10842(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10843(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        rootMenu.addSeparator();

        menuItem = buildItem10844(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        rootMenu.addSeparator();

        menuItem = buildItem10845(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }
    }

    /**
     * Plot.Symbol._ASTERISK. Symbol items set no tooltip, only a mnemonic, here 'A'.
     */
    private JMenuItem buildItem10834(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._ASTERISK";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("별표(A)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('A');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol._DIAGONALCROSS with mnemonic 'D', the same letter buildItem10844 gives the
     * default symbol in this submenu.
     */
    private JMenuItem buildItem10835(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._DIAGONALCROSS";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("대각선 교차(D)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('D');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol.BOX with 'B', the letter marked '~B' in loadCommands for this id.
     */
    private JMenuItem buildItem10836(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.BOX";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("상자(B)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('B');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol._SOLIDBOX; lowercase 'o' maps to the O key code.
     */
    private JMenuItem buildItem10837(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._SOLIDBOX";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("속찬 상자(o)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('o');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol.CIRCLE with 'C', matching '원(~C)' in loadCommands.
     */
    private JMenuItem buildItem10838(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.CIRCLE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("원(C)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('C');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    private JMenuItem buildItem10839(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._SOLIDCIRCLE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("속찬 원(i)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('i');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol.CROSS with 'r', matching the '~r' resource for this id.
     */
    private JMenuItem buildItem10840(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.CROSS";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("십자가(r)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('r');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol.DIAMOND with 'm', matching '~m' in its resources.
     */
    private JMenuItem buildItem10841(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.DIAMOND";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("다이아몬드(m)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('m');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol._SOLIDDIAMOND with 'l', mapped to the L key code.
     */
    private JMenuItem buildItem10842(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol._SOLIDDIAMOND";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("속찬 다이아몬드(l)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('l');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol.POINT with 'P', matching '점(~P)'. The Style.POINT item uses 'o' for a different
     * id.
     */
    private JMenuItem buildItem10843(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.POINT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("점(P)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('P');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol.DEFAULT, placed alone between the two separators of this submenu.
     */
    private JMenuItem buildItem10844(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.DEFAULT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("디폴트(D)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('D');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Symbol.SYMBOLSIZE; the trailing ... is part of the label as written.
     */
    private JMenuItem buildItem10845(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Symbol.SYMBOLSIZE";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("기호 크기(S)...");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('S');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Line submenu: seven line styles, a separator, the default style, another separator and the
     * thickness item, nine builders in all. The title "선(L)" puts its underline at index 2.
     */
    private void buildMenu1518(JMenu rootMenu) {
        rootMenu.setText("선(L)");

        rootMenu.setMnemonic('L');
        JMenuItem menuItem;

        menuItem = buildItem10846(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10847(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10848(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10849(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10850(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10851(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        menuItem = buildItem10852(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        rootMenu.addSeparator();

        menuItem = buildItem10853(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }

        rootMenu.addSeparator();

        menuItem = buildItem10854(rootMenu);
        if (menuItem != null) {
            rootMenu.add(menuItem);
        }
    }

    /**
     * Plot.Linestyle.SOLID with 'S', matching '솔리드(~S)' in loadCommands.
     */
    private JMenuItem buildItem10846(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle.SOLID";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("솔리드(S)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('S');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Linestyle.DOT, added before DASH here; mnemonic 'o' matches '도트(~o)'.
     */
    private JMenuItem buildItem10847(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle.DOT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("도트(o)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('o');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Linestyle.DASH with 'a', matching '대쉬(~a)'.
     */
    private JMenuItem buildItem10848(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle.DASH";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("대쉬(a)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('a');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Linestyle.DASHDOT with 'h', matching its '~h' resource.
     */
    private JMenuItem buildItem10849(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle.DASHDOT";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("대쉬 도트(h)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('h');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Linestyle._LONGDASH with 'L', the same letter this submenu uses as its own mnemonic in
     * the parent menu.
     */
    private JMenuItem buildItem10850(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle._LONGDASH";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("긴 대쉬(L)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('L');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }

    /**
     * Plot.Linestyle._SPACEDASH with 'c', mapped to the C key code.
     */
    private JMenuItem buildItem10851(JMenu rootMenu) {
        JMenuItem obj = null;

        String commandName = "Plot.Linestyle._SPACEDASH";

        WmiCommand command = WmiCommand.getCommandProxy(commandName, true);
        if (command != null) {
            obj = command.createMenuItem("공간 대쉬(c)");
            if (obj != null) {
                obj.addActionListener(command);
                obj.setMnemonic('c');
                command.addMenuListeners(rootMenu, obj);
            }
        }

        return obj;
    }


    /**
     * Laid out differently from the builders above but built in the same steps. The label is
     * written as Unicode escapes, which form the same String as typing the characters directly.
     * Mnemonic 'o' is also the DOT item's key in this submenu.
     */
    private JMenuItem buildItem10852(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uACF5\uAC04 \uB3C4\uD2B8(o)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('o');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Linestyle.DEFAULT, alone between the two separators; 'D' matches the '~D' resource for
     * this id.
     */
    private JMenuItem buildItem10853(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uB514\uD3F4\uD2B8(D)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('D');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Linestyle.THICKNESS, the last Line item, with mnemonic 'W' and a label ending in ... .
     */
    private JMenuItem buildItem10854(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC120 \uD3ED(W)...");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('W');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Grid style submenu with two items and no separator. Its title is held in a local written as
     * Unicode escapes, and its mnemonic is 'G'.
     */
    private void buildMenu1519(JMenu menu) {
	String menuText = "\uADF8\uB9AC\uB4DC \uC2A4\uD0C0\uC77C(G)";
	JMenuItem retItem = null;

	menu.setText(menuText);
	menu.setMnemonic('G');

	retItem = this.buildItem10855(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10856(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
    }

    /**
     * Plot.Gridstyle.RECTANGULAR with 'R', the letter marked with '~' in its resources.
     */
    private JMenuItem buildItem10855(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC9C1\uC0AC\uAC01\uD61B(R)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('R');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Gridstyle.TRIANGULAR with 'T', matching its resources.
     */
    private JMenuItem buildItem10856(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC0BC\uAC01\uD615(T)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('T');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Color submenu: seven shading and default entries, a separator, then fifteen named colours,
     * 22 builders in total. The title comes from a Unicode-escape local, and the mnemonic is 'C'.
     */
    private void buildMenu1520(JMenu menu) {
	String menuText = "\uC0C9\uC0C1(C)";
	JMenuItem retItem = null;

	menu.setText(menuText);
	menu.setMnemonic('C');

	retItem = this.buildItem10857(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10858(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10859(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10860(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10861(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10862(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10863(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	menu.addSeparator();
	retItem = this.buildItem10864(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10865(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10866(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10867(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10868(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10869(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10870(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10871(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10872(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10873(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10874(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10875(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10876(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10877(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10878(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
    }

    /**
     * Plot.Color.XYSHADING with mnemonic 'X', the first letter of its label.
     */
    private JMenuItem buildItem10857(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("XY \uADF8\uB298 \uC124\uACC4(X)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('X');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.XYZSHADING. This item and the next three shading items set no mnemonic.
     */
    private JMenuItem buildItem10858(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("XYZ");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.ZSHADING with the one-letter label Z.
     */
    private JMenuItem buildItem10859(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Z");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.ZHUE, with a hue qualifier in its label.
     */
    private JMenuItem buildItem10860(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Z (Hue)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.ZGREYSCALE. The id spells GREY while the label spells Grayscale; the id must stay
     * as written to match the registered command.
     */
    private JMenuItem buildItem10861(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Z (Grayscale)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.DEFAULT with 'D'; it has a Unicode-escape label.
     */
    private JMenuItem buildItem10862(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uB514\uD3F4\uD2B8 \uC0C9(D)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('D');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.NONE with 'N', closing the first group before the separator.
     */
    private JMenuItem buildItem10863(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uBB34\uC0C9(N)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('N');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.BLUE with 'B', the first of the fifteen named colours.
     */
    private JMenuItem buildItem10864(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uD30C\uB791\uC0C9(B)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('B');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.BLACK with lowercase 'l', mapped to the L key code.
     */
    private JMenuItem buildItem10865(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uAC80\uC815\uC0C9(l)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('l');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.CYAN with 'C'.
     */
    private JMenuItem buildItem10866(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uCCAD\uB85D\uC0C9(C)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('C');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.GOLD with 'o', mapped to the O key code.
     */
    private JMenuItem buildItem10867(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uAE08\uC0C9(o)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('o');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.GRAY with 'a'.
     */
    private JMenuItem buildItem10868(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uD68C\uC0C9(a)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('a');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.GREEN with 'G'.
     */
    private JMenuItem buildItem10869(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uCD08\uB85D\uC0C9(G)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('G');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.ORANGE with upper-case 'O', the same key code that GOLD gets from 'o'.
     */
    private JMenuItem buildItem10870(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC624\uB80C\uC9C0\uC0C9(O)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('O');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.RED with 'R'.
     */
    private JMenuItem buildItem10871(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uBE68\uAC15\uC0C9(R)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('R');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.YELLOW with 'Y', the last colour with a Unicode-escape label.
     */
    private JMenuItem buildItem10872(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uB178\uB791\uC0C9(Y)");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('Y');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Plot.Color.NIAGARA_AZURE; mnemonic 'z' is a letter from the second word of its English
     * label.
     */
    private JMenuItem buildItem10873(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara Azure");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('z');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * NIAGARA_BLUEGREEN; 'e' is also taken from the label's second word.
     */
    private JMenuItem buildItem10874(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara BlueGreen");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('e');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * NIAGARA_BURGUNDY with 'u', from the second word.
     */
    private JMenuItem buildItem10875(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara Burgundy");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('u');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * NIAGARA_LEAFGREEN with 'f', from the second word.
     */
    private JMenuItem buildItem10876(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara LeafGreen");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('f');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * NIAGARA_NAVY with 'v', from the second word.
     */
    private JMenuItem buildItem10877(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara Navy");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('v');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * NIAGARA_PURPLE with 'P'; this is the last of the 22 Color items.
     */
    private JMenuItem buildItem10878(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("Niagara Purple");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setMnemonic('P');
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * Transparency submenu: five fixed values, a separator and the item that sets a value, six
     * builders. The title is a Unicode-escape local, and no mnemonic is set, so no letter is
     * underlined.
     */
    private void buildMenu1521(JMenu menu) {
	String menuText = "\uD22C\uBA85\uB3C4";
	JMenuItem retItem = null;

	menu.setText(menuText);

	retItem = this.buildItem10879(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10880(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10881(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10882(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	retItem = this.buildItem10883(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
	menu.addSeparator();
	retItem = this.buildItem10884(menu);
	if (retItem != null) {
	    menu.add(retItem);
	}
    }

    /**
     * Plot.Transparency.TRANSPARENCY00, labelled 0.0. The number in each id divided by 100 gives
     * its label: 25 gives 0.25 and 100 gives 1.0. The tooltips are Unicode-escape strings.
     */
    private JMenuItem buildItem10879(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("0.0");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=0.0\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * TRANSPARENCY25, labelled 0.25, a quarter of the way along the five steps.
     */
    private JMenuItem buildItem10880(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("0.25");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=0.25\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * TRANSPARENCY50, labelled 0.5.
     */
    private JMenuItem buildItem10881(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("0.5");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=0.5\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * TRANSPARENCY75, labelled 0.75.
     */
    private JMenuItem buildItem10882(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("0.75");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=0.75\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * TRANSPARENCY100, labelled 1.0, the top of the five fixed steps of 0.25.
     */
    private JMenuItem buildItem10883(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("1.0");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4=1.0\uB85C \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }

    /**
     * The bare TRANSPARENCY id, placed after the separator, with a Unicode-escape label and
     * tooltip.
     */
    private JMenuItem buildItem10884(JMenu menu) {
	JMenuItem retItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
	if (cmd != null) {
	    retItem = cmd.createMenuItem("\uC124\uC815...");
	    if (retItem != null) {
		retItem.addActionListener(cmd);
		retItem.setToolTipText("\uD22C\uBA85\uB3C4 \uC124\uC815");
		cmd.addMenuListeners(menu, retItem);
	    }
	}
	return retItem;
    }


    /**
     * Glossiness submenu with the transparency layout: five fixed values from 0.0 to 1.0 in steps
     * of 0.25, a separator, and a Set... item. English title, no mnemonic.
     */
    private void buildMenu1522(JMenu me) {
        me.setText("Glossiness");
        JMenuItem menuItem = null;
        menuItem = buildItem10885(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10886(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10887(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10888(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10889(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10890(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }

    /**
     * Plot.Glossiness.GLOSSINESS00, labelled 0.0. The locals id, cache and text only name the
     * literals passed on, and the boolean is true as in every builder.
     */
    private JMenuItem buildItem10885(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS00";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "0.0";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.0");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * GLOSSINESS25, labelled 0.25, with a tooltip naming the same value.
     */
    private JMenuItem buildItem10886(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS25";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "0.25";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.25");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * GLOSSINESS50, labelled 0.5.
     */
    private JMenuItem buildItem10887(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS50";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "0.5";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.5");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * GLOSSINESS75, labelled 0.75.
     */
    private JMenuItem buildItem10888(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS75";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "0.75";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=0.75");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * GLOSSINESS100, labelled 1.0, the last fixed step.
     */
    private JMenuItem buildItem10889(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS100";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "1.0";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness=1.0");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The bare GLOSSINESS id, labelled Set..., placed after the separator.
     */
    private JMenuItem buildItem10890(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Glossiness.GLOSSINESS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Set...";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set glossiness");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Orientation submenu: four reset items, three axis items, a separator and Projection. The
     * title is English with no mnemonic, and none of its items sets one.
     */
    private void buildMenu1523(JMenu me) {
        me.setText("Orientation");
        JMenuItem menuItem = null;
        menuItem = buildItem10891(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10892(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10893(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10894(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10895(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10896(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10897(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10898(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }

    /**
     * Plot.Orient.DEFAULT_SETTINGS, labelled Default; loadCommands gives this id the same slot 0
     * text. No tooltip is set.
     */
    private JMenuItem buildItem10891(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.DEFAULT_SETTINGS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Default";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * DEFAULT_ROTATION, with a label matching slot 0 of its resources.
     */
    private JMenuItem buildItem10892(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.DEFAULT_ROTATION";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Default rotation";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * DEFAULT_TRANSLATION, with a label matching slot 0 of its resources.
     */
    private JMenuItem buildItem10893(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.DEFAULT_TRANSLATION";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Default translation";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * DEFAULT_SCALE, labelled Default size as in slot 0 of its resources.
     */
    private JMenuItem buildItem10894(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.DEFAULT_SCALE";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Default size";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.X_AXIS; loadCommands has no block for X_AXIS, Y_AXIS or Z_AXIS.
     */
    private JMenuItem buildItem10895(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.X_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "X Axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.Y_AXIS, built like X_AXIS.
     */
    private JMenuItem buildItem10896(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.Y_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Y Axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.Z_AXIS, the last item before the separator.
     */
    private JMenuItem buildItem10897(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.Z_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Z Axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Orient.PROJECTION, alone after the separator.
     */
    private JMenuItem buildItem10898(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Orient.PROJECTION";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Projection";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Lighting submenu: none, four numbered lights and user, six items with no separator and no
     * mnemonic.
     */
    private void buildMenu1524(JMenu me) {
        me.setText("Lighting");
        JMenuItem menuItem = null;
        menuItem = buildItem10899(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10900(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10901(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10902(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10903(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10904(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }

    /**
     * Plot.Light.NONE, labelled None, the same text loadCommands puts in slot 0 for this id.
     */
    private JMenuItem buildItem10899(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.NONE";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "None";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * LIGHT_1, with a label equal to slots 0 and 5 of its resources.
     */
    private JMenuItem buildItem10900(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.LIGHT_1";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Light 1";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * LIGHT_2, built the same way.
     */
    private JMenuItem buildItem10901(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.LIGHT_2";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Light 2";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * LIGHT_3, built the same way.
     */
    private JMenuItem buildItem10902(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.LIGHT_3";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Light 3";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * LIGHT_4, the last numbered light.
     */
    private JMenuItem buildItem10903(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.LIGHT_4";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Light 4";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Light.USER, the id whose resources hold "NONE" in slot 7.
     */
    private JMenuItem buildItem10904(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Light.USER";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "User";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Axes submenu: four axis styles, reset view, properties, four second-axis items, the Labels
     * submenu and two gridline items, with separators between the groups. "축(A)" underlines index
     * 2. The Labels submenu is added even if all twelve of its builders return null.
     */
    private void buildMenu1525(JMenu me) {
        me.setText("축(A)");
        me.setMnemonic('A');
        JMenuItem menuItem = null;
        menuItem = buildItem10905(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10906(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10907(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10908(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10909(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10910(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10911(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10912(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10913(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10914(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        // The only nested submenu of the Axes menu; it is filled completely before it is added.
        JMenu subme = new JMenu();
        buildMenu1526(subme);
        me.add(subme);
        me.addSeparator();
        menuItem = buildItem10927(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10928(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }

    /**
     * Plot.Axes.NORMAL3D, labelled Normal with 'N'; loadCommands gives this id '~Normal', the same
     * letter.
     */
    private JMenuItem buildItem10905(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.NORMAL3D";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Normal";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style normal");
                menuItem.setMnemonic('N');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.BOX3D, labelled Boxed with 'B', agreeing with '~Boxed' in its resources.
     */
    private JMenuItem buildItem10906(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.BOX3D";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Boxed";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style box");
                menuItem.setMnemonic('B');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.FRAME3D, labelled Framed with 'F'.
     */
    private JMenuItem buildItem10907(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.FRAME3D";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Framed";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style framed");
                menuItem.setMnemonic('F');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.NONE3D, labelled None with 'o', the letter marked in 'N~one'.
     */
    private JMenuItem buildItem10908(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.NONE3D";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "None";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Axis style none");
                menuItem.setMnemonic('o');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.SET_DEFAULT_VIEW between separators, with no mnemonic; text and tooltip are the
     * same string.
     */
    private JMenuItem buildItem10909(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.SET_DEFAULT_VIEW";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Reset view";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Reset view");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.PROPERTIES with mnemonic 'P'. Apart from the two gridline items, it is the only
     * Axes item with a Korean label and tooltip.
     */
    private JMenuItem buildItem10910(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.PROPERTIES";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "속성(P)...";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("축 속성 변경");
                menuItem.setMnemonic('P');
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.CREATE_SECOND_AXIS; text and tooltip are the same English string.
     */
    private JMenuItem buildItem10911(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.CREATE_SECOND_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Create second axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Create second axis");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.REMOVE_SECOND_AXIS, with matching text and tooltip.
     */
    private JMenuItem buildItem10912(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.REMOVE_SECOND_AXIS";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Remove second axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove second axis");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.VIEW0, with matching text and tooltip.
     */
    private JMenuItem buildItem10913(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.VIEW0";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Move to first axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move to first axis");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Plot.Axes.VIEW1, the last of the four second-axis items.
     */
    private JMenuItem buildItem10914(JMenu me) {
        JMenuItem menuItem = null;
        String id = "Plot.Axes.VIEW1";
        boolean cache = true;
        WmiCommand command = WmiCommand.getCommandProxy(id, cache);
        if (command != null) {
            String text = "Move to second axis";
            menuItem = command.createMenuItem(text);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move to second axis");
                command.addMenuListeners(me, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Labels submenu: four groups of add, edit and remove for the horizontal, vertical, Z and
     * secondary axis labels, with separators between the groups. The title "라벨" has no mnemonic.
     */
    private void buildMenu1526(JMenu me) {
        me.setText("라벨");
        JMenuItem menuItem = null;
        menuItem = buildItem10915(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10916(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10917(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10918(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10919(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10920(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10921(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10922(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10923(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        me.addSeparator();
        menuItem = buildItem10924(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10925(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
        menuItem = buildItem10926(me);
        if (menuItem != null) {
            me.add(menuItem);
        }
    }


	/**
	 * Plot.Axes.Labels.ADD0X; text and tooltip equal slots 0 and 1 of its resources. None of the
	 * label builders sets a mnemonic.
	 */
	private JMenuItem buildItem10915(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Add horizontal");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Add horizontal axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * EDIT0X, with text and tooltip matching its resources.
	 */
	private JMenuItem buildItem10916(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Edit horizontal");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Edit horizontal axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * REMOVE0X, ending the horizontal group.
	 */
	private JMenuItem buildItem10917(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Remove horizontal");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Remove horizontal axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * ADD0Y, starting the vertical group after the first separator.
	 */
	private JMenuItem buildItem10918(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Add vertical");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Add vertical axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * EDIT0Y.
	 */
	private JMenuItem buildItem10919(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Edit vertical");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Edit vertical axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * REMOVE0Y, ending the vertical group.
	 */
	private JMenuItem buildItem10920(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Remove vertical");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Remove vertical axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * ADD0Z; loadCommands has no block for the three Z label ids.
	 */
	private JMenuItem buildItem10921(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Add Z");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Add Z axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * EDIT0Z.
	 */
	private JMenuItem buildItem10922(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Edit Z");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Edit Z axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * REMOVE0Z, ending the Z group.
	 */
	private JMenuItem buildItem10923(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Remove Z");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Remove Z axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * ADD1Y, starting the secondary group after the last separator.
	 */
	private JMenuItem buildItem10924(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Add secondary");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Add secondary axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * EDIT1Y.
	 */
	private JMenuItem buildItem10925(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Edit secondary");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Edit secondary axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * REMOVE1Y, the last Labels item.
	 */
	private JMenuItem buildItem10926(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Remove secondary");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Remove secondary axis label");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Plot.Axes.DEFAULT_GRIDLINES with 'G', the first of the two gridline items after the final
	 * separator.
	 */
	private JMenuItem buildItem10927(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("디폴트 그리드선(G)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("그리드선 반전");
				newMenuItem.setMnemonic('G');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Plot.Axes.GRIDLINE_PROPERTIES with 'S' and a label ending in ...; the last item of the Axes
	 * submenu.
	 */
	private JMenuItem buildItem10928(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("그리드선 속성 설정(S)...");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("그리드선 속성 변경");
				newMenuItem.setMnemonic('S');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Legend submenu: show, edit, add and remove items, then the position submenu, with no
	 * separators. "레전드(L)" underlines index 4.
	 */
	private void buildMenu1527(JMenu newMenu) {
		newMenu.setText("레전드(L)");
		newMenu.setMnemonic('L');
		JMenuItem menuItem766 = null;
		JMenuItem menuItem767 = null;
		JMenuItem newMenuItem = null;
		menuItem766 = buildItem10929(newMenu);
		if (menuItem766 != null) {
			newMenu.add(menuItem766);
		}
		menuItem767 = buildItem10930(newMenu);
		if (menuItem767 != null) {
			newMenu.add(menuItem767);
		}
		newMenuItem = buildItem10931(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		newMenuItem = buildItem10932(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		JMenu subMenu1735 = new JMenu();
		buildMenu1528(subMenu1735);
		newMenu.add(subMenu1735);
	}
	/**
	 * Plot.Legend.SHOW with 'S' and no tooltip.
	 */
	private JMenuItem buildItem10929(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("레전드 보이기(S)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setMnemonic('S');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Plot.Legend.EDIT with 'E'; its label ends in ... .
	 */
	private JMenuItem buildItem10930(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("레전드 편집(E)...");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setMnemonic('E');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Plot.Legend.ADD, with no mnemonic or tooltip.
	 */
	private JMenuItem buildItem10931(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("레전드 추가");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Plot.Legend.REMOVE, in the same bare form as ADD.
	 */
	private JMenuItem buildItem10932(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("레전드 삭제");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Position submenu with four items and no separator. "위치(P)" underlines index 3.
	 */
	private void buildMenu1528(JMenu newMenu) {
		newMenu.setText("위치(P)");
		newMenu.setMnemonic('P');
		JMenuItem menuItem770 = null;
		JMenuItem menuItem771 = null;
		JMenuItem menuItem772 = null;
		JMenuItem menuItem773 = null;
		menuItem770 = buildItem10933(newMenu);
		if (menuItem770 != null) {
			newMenu.add(menuItem770);
		}
		menuItem771 = buildItem10934(newMenu);
		if (menuItem771 != null) {
			newMenu.add(menuItem771);
		}
		menuItem772 = buildItem10935(newMenu);
		if (menuItem772 != null) {
			newMenu.add(menuItem772);
		}
		menuItem773 = buildItem10936(newMenu);
		if (menuItem773 != null) {
			newMenu.add(menuItem773);
		}
	}
	/**
	 * Plot.Legend.LegendPosition._TOP with 'T'; the tooltip is the label without its mnemonic
	 * suffix.
	 */
	private JMenuItem buildItem10933(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("위(T)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("위");
				newMenuItem.setMnemonic('T');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * _BOTTOM with 'B'; the tooltip is again the label without its suffix.
	 */
	private JMenuItem buildItem10934(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("아래(B)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("아래");
				newMenuItem.setMnemonic('B');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * _LEFT with lowercase 'f', mapped to the F key code.
	 */
	private JMenuItem buildItem10935(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("왼쪽(f)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("왼쪽");
				newMenuItem.setMnemonic('f');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * _RIGHT with 'R', the last position item.
	 */
	private JMenuItem buildItem10936(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("오른쪽(R)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("오른쪽");
				newMenuItem.setMnemonic('R');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Title submenu: add, edit and remove title, a separator, then the same three for the caption.
	 * "타이틀(T)" underlines index 4.
	 */
	private void buildMenu1529(JMenu newMenu) {
		newMenu.setText("타이틀(T)");
		newMenu.setMnemonic('T');
		JMenuItem menuItem775 = null;
		JMenuItem menuItem776 = null;
		JMenuItem newMenuItem = null;
		menuItem775 = buildItem10937(newMenu);
		if (menuItem775 != null) {
			newMenu.add(menuItem775);
		}
		menuItem776 = buildItem10938(newMenu);
		if (menuItem776 != null) {
			newMenu.add(menuItem776);
		}
		newMenuItem = buildItem10939(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		newMenu.addSeparator();
		newMenuItem = buildItem10940(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		newMenuItem = buildItem10941(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
		newMenuItem = buildItem10942(newMenu);
		if (newMenuItem != null) {
			newMenu.add(newMenuItem);
		}
	}
	/**
	 * Plot.Title.ADDTITLE; its text and tooltip equal the string that loadCommands puts in slots
	 * 0, 1 and 5.
	 */
	private JMenuItem buildItem10937(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("타이틀 추가");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("타이틀 추가");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * EDITTITLE, with the same three-way match to its resources.
	 */
	private JMenuItem buildItem10938(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("타이틀 편집");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("타이틀 편집");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * REMOVETITLE, ending the title group.
	 */
	private JMenuItem buildItem10939(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("타이틀 삭제");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("타이틀 삭제");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * ADDCAPTION, starting the caption group after the separator.
	 */
	private JMenuItem buildItem10940(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("캡션 추가");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("캡션 추가");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * EDITCAPTION.
	 */
	private JMenuItem buildItem10941(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("캡션 편집");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("캡션 편집");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * REMOVECAPTION, the last Title item.
	 */
	private JMenuItem buildItem10942(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("캡션 삭제");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("캡션 삭제");
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Plot.SCALING, the one item that buildMenu1515 adds directly to the top-level menu; mnemonic
	 * 'n' maps to the N key code.
	 */
	private JMenuItem buildItem10943(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("크기 조정(n)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("크기 조정 반전");
				newMenuItem.setMnemonic('n');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * Submenu of six Transform mode items with no separator. "조종기(M)" underlines index 4.
	 */
	private void buildMenu1530(JMenu newMenu) {
		newMenu.setText("조종기(M)");
		newMenu.setMnemonic('M');
		JMenuItem menuItem778 = null;
		JMenuItem menuItem779 = null;
		JMenuItem menuItem780 = null;
		JMenuItem menuItem781 = null;
		JMenuItem menuItem782 = null;
		JMenuItem menuItem783 = null;
		menuItem778 = buildItem10944(newMenu);
		if (menuItem778 != null) {
			newMenu.add(menuItem778);
		}
		menuItem779 = buildItem10945(newMenu);
		if (menuItem779 != null) {
			newMenu.add(menuItem779);
		}
		menuItem780 = buildItem10946(newMenu);
		if (menuItem780 != null) {
			newMenu.add(menuItem780);
		}
		menuItem781 = buildItem10947(newMenu);
		if (menuItem781 != null) {
			newMenu.add(menuItem781);
		}
		menuItem782 = buildItem10948(newMenu);
		if (menuItem782 != null) {
			newMenu.add(menuItem782);
		}
		menuItem783 = buildItem10949(newMenu);
		if (menuItem783 != null) {
			newMenu.add(menuItem783);
		}
	}
	/**
	 * MODE_PPROBE with 'P'; text and tooltip match the resources loadCommands sets for this id.
	 */
	private JMenuItem buildItem10944(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("탐침 점(P)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("탐침 점");
				newMenuItem.setMnemonic('P');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * MODE_ROTATE, labelled Rotate without the '~' that slot 0 of its resources carries; mnemonic
	 * 'R'.
	 */
	private JMenuItem buildItem10945(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("Rotate");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("Rotate the plot");
				newMenuItem.setMnemonic('R');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}
	/**
	 * MODE_TRANSLATE with 'a', matching '이동(~a)'.
	 */
	private JMenuItem buildItem10946(JMenu parentMenu) {
		JMenuItem newMenuItem = null;
		WmiCommand plotCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		if(plotCommand != null){
			newMenuItem = plotCommand.createMenuItem("이동(a)");
			if (newMenuItem != null) {
				newMenuItem.addActionListener(plotCommand);
				newMenuItem.setToolTipText("플롯 축 이동");
				newMenuItem.setMnemonic('a');
				plotCommand.addMenuListeners(parentMenu, newMenuItem);
			}
		}
		return newMenuItem;
	}


    /**
     * MODE_SCALE_ZOOM_IN. The inner braces only scope proxy, and no mnemonic is set.
     */
    private JMenuItem buildItem10947(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Zoom in");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Zoom in");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * MODE_SCALE_ZOOM_OUT, with the same shape as ZOOM_IN.
     */
    private JMenuItem buildItem10948(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Zoom out");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Zoom out");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * MODE_CLICK_AND_DRAG with 'C', the last mode item.
     */
    private JMenuItem buildItem10949(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Click and Drag");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Execute click and drag code");
                    item.setMnemonic('C');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Probe Info submenu: four probe modes in the order none, cursor, nearest line point, nearest
     * datum. English title and no mnemonics.
     */
    private void buildMenu1531(JMenu parent)
    {
        parent.setText("Probe Info");

        JMenuItem item = null;


        item = buildItem10950(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10951(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10952(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10953(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * Plot.Probe.PROBE_NONE, with text and tooltip matching slots 0 and 1 of its resources.
     */
    private JMenuItem buildItem10950(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
            if (proxy != null) {
                item = proxy.createMenuItem("None");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Selection tool");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * PROBE_CURSOR, with text and tooltip matching its resources.
     */
    private JMenuItem buildItem10951(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Cursor position");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Position of the cursor in plot coordinates");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * PROBE_NEARLINE, added before NEARDATUM here.
     */
    private JMenuItem buildItem10952(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Nearest point on line");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("The nearest point on the line");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * PROBE_NEARDATUM, the last probe item.
     */
    private JMenuItem buildItem10953(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Nearest datum");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("The nearest point defined in the plot structure");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Animation submenu: play and stop, a separator, next frame, a separator, three direction
     * items, a separator, single and continuous, a separator, faster and slower. The submenu
     * itself gets no mnemonic.
     */
    private void buildMenu1532(JMenu parent)
    {
        parent.setText("애니메이션");

        JMenuItem item = null;


        item = buildItem10954(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10955(parent);
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        // Single Step
        item = buildItem10956(parent);
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        item = buildItem10957(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10958(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10959(parent);
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        item = buildItem10960(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10961(parent);
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        item = buildItem10962(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10963(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * Plot.Animation.PLAY with lowercase 'l', mapped to the L key code.
     */
    private JMenuItem buildItem10954(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
            if (proxy != null) {
                item = proxy.createMenuItem("재생(l)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션 재생 시작/재개");
                    item.setMnemonic('l');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot.Animation.STOP with 't'.
     */
    private JMenuItem buildItem10955(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
            if (proxy != null) {
                item = proxy.createMenuItem("정지(t)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션 정지/멈춤");
                    item.setMnemonic('t');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot.Animation.NEXTFRAME, alone between two separators; its text and tooltip equal slots 0
     * and 1 of its resources.
     */
    private JMenuItem buildItem10956(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
            if (proxy != null) {
                item = proxy.createMenuItem("다음 프레임");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("다음 프레임");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot.Animation.FORWARD with 'F', the first of the three direction items.
     */
    private JMenuItem buildItem10957(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
            if (proxy != null) {
                item = proxy.createMenuItem("앞으로(F)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션을 앞으로 재생");
                    item.setMnemonic('F');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot.Animation.BACKWARD with 'B'.
     */
    private JMenuItem buildItem10958(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
            if (proxy != null) {
                item = proxy.createMenuItem("뒤로(B)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션을 뒤로 재생");
                    item.setMnemonic('B');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot.Animation.OSCILLATE with 'O'.
     */
    private JMenuItem buildItem10959(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
            if (proxy != null) {
                item = proxy.createMenuItem("왕복(O)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션을 양방으로 재생");
                    item.setMnemonic('O');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot.Animation.SINGLE with 'S'.
     */
    private JMenuItem buildItem10960(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
            if (proxy != null) {
                item = proxy.createMenuItem("일회(S)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("일회 순환");
                    item.setMnemonic('S');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot.Animation.CONTINUOUS with 'C'.
     */
    private JMenuItem buildItem10961(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
            if (proxy != null) {
                item = proxy.createMenuItem("연속(C)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("연속 순환");
                    item.setMnemonic('C');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot.Animation.FASTER with 'I'; the trailing space is part of the label string.
     */
    private JMenuItem buildItem10962(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
            if (proxy != null) {
                item = proxy.createMenuItem("FPS 증가(I) ");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션 속도 증가");
                    item.setMnemonic('I');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot.Animation.SLOWER with 'D', also with a trailing space in its label.
     */
    private JMenuItem buildItem10963(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
            if (proxy != null) {
                item = proxy.createMenuItem("FPS 감소(D) ");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션 속도 감소");
                    item.setMnemonic('D');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Export submenu: twelve export items with no separators, six with Plot2D ids followed by six
     * with Plot3D ids. "내보내기(E)" underlines index 5.
     */
    private void buildMenu1533(JMenu parent)
    {
        parent.setText("내보내기(E)");
	parent.setMnemonic('E');

        JMenuItem item = null;


        item = buildItem10964(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10965(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10966(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10967(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10968(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10969(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10970(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10971(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10972(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10973(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10974(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10975(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * Plot2D.Export.BMP, with a Korean label and no tooltip.
     */
    private JMenuItem buildItem10964(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
            if (proxy != null) {
                item = proxy.createMenuItem("비트맵");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot2D.Export.PNG, whose tooltip spells out the format name.
     */
    private JMenuItem buildItem10965(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
            if (proxy != null) {
                item = proxy.createMenuItem("PNG");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Portable Network Graphics");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot2D.Export.GIF, with a Korean label and an English tooltip.
     */
    private JMenuItem buildItem10966(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
            if (proxy != null) {
                item = proxy.createMenuItem("그래픽 교환 포멧");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Graphics Interchange Format");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot2D.Export.JPEG, with no tooltip.
     */
    private JMenuItem buildItem10967(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
            if (proxy != null) {
                item = proxy.createMenuItem("JPEG 포멧");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot2D.Export.EPS, with a Korean label and no tooltip.
     */
    private JMenuItem buildItem10968(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
            if (proxy != null) {
                item = proxy.createMenuItem("요약된 후기");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot2D.Export.PDF, whose tooltip spells out the format name.
     */
    private JMenuItem buildItem10969(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
            if (proxy != null) {
                item = proxy.createMenuItem("PDF");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Portable Document Format");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot2D.Export.WMF, the last Plot2D export item.
     */
    private JMenuItem buildItem10970(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
            if (proxy != null) {
                item = proxy.createMenuItem("윈도우즈 메타파일");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Windows Metafile");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot3D.Export.X3D, the first Plot3D export item; text and tooltip are the same string.
     */
    private JMenuItem buildItem10971(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Extensible 3D");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Extensible 3D");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot3D.Export.X3DG, with no tooltip.
     */
    private JMenuItem buildItem10972(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
            if (proxy != null) {
                item = proxy.createMenuItem("X3D Geometry");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot3D.Export.COLLADA, with no tooltip.
     */
    private JMenuItem buildItem10973(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
            if (proxy != null) {
                item = proxy.createMenuItem("COLLADA");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot3D.Export.POV, with no tooltip.
     */
    private JMenuItem buildItem10974(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Persistence of Vision");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Plot3D.Export.DXF, the last item of the whole menu tree; text and tooltip are the same
     * string.
     */
    private JMenuItem buildItem10975(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Drawing Exchange Format");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Drawing Exchange Format");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }
}
