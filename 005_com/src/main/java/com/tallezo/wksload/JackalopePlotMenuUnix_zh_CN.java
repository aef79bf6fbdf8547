/*
 * Supplies a localized plot menu through the WmiMenuBuilder interface in two phases that share
 * only the static WmiCommand registry, keyed by dotted command names. loadCommands builds and
 * registers one plot command proxy. It then fetches each listed command, from a local map first
 * and the registry second, and hands it a thirteen-entry resource array of label, description and
 * key strings. buildMenu fills a caller's JMenu with a fixed tree of sixteen submenus and one
 * direct item. Each leaf comes from a private builder that asks the registry for a proxy by name
 * and returns null when none exists, and its caller skips that slot.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Holds no fields, so every method works only on its arguments and on static WmiCommand state, and
 * buildMenu creates fresh Swing components on each call. Builder method numbers match the numbered
 * block comments in their callers, which is how a submenu builder and its item builders are paired
 * when reading or editing this class.
 */
public class JackalopePlotMenuUnix_zh_CN implements WmiMenuBuilder {

	/**
	 * Always returns true, since no step checks whether a lookup succeeded. Auto-registration is
	 * off for the whole body and is switched on again only by the last statement, so an exception
	 * thrown by any call in between leaves it off. The blocks after the first are independent of
	 * one another. Removing, adding or reordering one changes only which command receives which
	 * array, never the others.
	 */
	public boolean loadCommands() {
		// Reports progress with a message that names this method and class, before any registry
		// state is touched, so the message appears even if a later step throws.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_zh_CN.java");
		// Consulted before the registry in every block. A value found here is cast to WmiCommand,
		// so anything stored in it must be one, or the cast throws ClassCastException. The map is
		// local, so nothing outside this call can see or change it.
		HashMap allcmds = new HashMap<>();
		// Reassigned at the start of each block before it is read, so a command found by one block
		// never carries over into the next block's null check.
		WmiCommand cmd;
		// only commands taken from the map are registered again; existing proxies just get new resources
		boolean inMap;




		// Turned off before the new proxy is constructed, so that registration in this method goes
		// only through the explicit registerCommand calls. The matching setAutoRegister(true) is
		// the last step before returning, so the switch covers every block below as well.
		WmiCommand.setAutoRegister(false);
		// The only command this method creates. Its class and resource path are given as strings,
		// and the remaining literal arguments are passed once and not read again anywhere in this
		// file.
		cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0,  "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
		// Thirteen entries, all null except the tenth, "default". Every array in this method has
		// thirteen entries and carries "default" at that same position, so a new block should keep
		// both the length and that slot.
		cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null});
		// Registered only after its resources are in place, so the registry never holds this proxy
		// without them.
		WmiCommand.registerCommand(cmd);
		
			// Lookup order used by every block: the local map first, with inMap preset to true.
			// Only a miss falls through to the registry, which is why inMap is set before the null
			// check and not after it.
			cmd = (WmiCommand)allcmds.get("Plot.Axes.NORMAL");			inMap= true;
			// A registry hit clears inMap, so a command that is already registered is updated in
			// place and not registered a second time.
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL"); inMap = false; }
			// A name found in neither source leaves cmd null, and the block is skipped silently. A
			// missing command only loses its resources; nothing else in the method changes and no
			// error is reported.
			if (cmd != null) {
				// Layout used throughout. Entry one is the label, with a tilde before its mnemonic
				// letter, so "(~N)" marks N. Entries two and six hold the same descriptive text
				// here. Entry three is a short key, "p2axnorm". Entry eight is "WRITE" and entry
				// ten is "default". The other seven entries are null.
				cmd.setResources(new String[] {"标准(~N)", "标准样式坐标轴", "p2axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null });

				// Reached only for a command that came from the map. It is registered after its
				// resources are set, the same order used for the new proxy above.
				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// Boxed axes style. The lookup, the null guard and the conditional registration repeat
			// unchanged; only the name and the array differ from block to block.
			cmd = (WmiCommand)allcmds.get("Plot.Axes.BOX");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX"); inMap = false; }
			if (cmd != null) {
				// Key "p2axbox". Its 3D counterpart further down keeps the same label and
				// descriptive text and changes only the key prefix to "p3".
				cmd.setResources(new String[] {"立体框(~B)", "立体框样式坐标轴", "p2axbox", null, null, "立体框样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.FRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME"); inMap = false; }
			if (cmd != null) {
				// Frame style, key "p2axfrme". The label marks F with "(~F)", and entries two and
				// six again carry one shared string.
				cmd.setResources(new String[] {"框架(~F)", "框架样式坐标轴", "p2axfrme", null, null, "框架样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// No-axes style. Its label marks O, while the other three axes labels mark N, B and F,
			// so the four two-dimensional styles use distinct letters.
			cmd = (WmiCommand)allcmds.get("Plot.Axes.NONE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE"); inMap = false; }
			if (cmd != null) {
				// Key "p2axnone" completes the set of four two-dimensional axes styles; each of
				// their keys starts with "p2ax".
				cmd.setResources(new String[] {"无(~O)", "无样式坐标轴", "p2axnone", null, null, "无样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The 3D variants follow in the order box, frame, none, normal, which differs from the
			// 2D order normal, box, frame, none. The order has no effect, since each block stands
			// alone.
			cmd = (WmiCommand)allcmds.get("Plot.Axes.BOX3D");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D"); inMap = false; }
			if (cmd != null) {
				// Identical to the BOX array except that the key reads "p3axbox". The two commands
				// share one label, so only the command name tells their resources apart.
				cmd.setResources(new String[] {"立体框(~B)", "立体框样式坐标轴", "p3axbox", null, null, "立体框样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.FRAME3D");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D"); inMap = false; }
			if (cmd != null) {
				// Matches the FRAME array entry for entry, except that the key is "p3axfrme"
				// instead of "p2axfrme".
				cmd.setResources(new String[] {"框架(~F)", "框架样式坐标轴", "p3axfrme", null, null, "框架样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.NONE3D");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D"); inMap = false; }
			if (cmd != null) {
				// Matches the NONE array except for the key "p3axnone"; the label still marks O.
				cmd.setResources(new String[] {"无(~O)", "无样式坐标轴", "p3axnone", null, null, "无样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.NORMAL3D");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D"); inMap = false; }
			if (cmd != null) {
				// Matches the NORMAL array except for the key "p3axnorm". The axes submenu built
				// later looks up these four 3D names, not the 2D ones.
				cmd.setResources(new String[] {"标准(~N)", "标准样式坐标轴", "p3axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.MODE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE"); inMap = false; }
			if (cmd != null) {
				// An array that is null everywhere except the tenth entry, so this command gets no
				// label, description or key from this method.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.PATCH");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH"); inMap = false; }
			if (cmd != null) {
				// Style arrays prefix the descriptive text in entries two and six with "绘图类型" and
				// a space. This label has no tilde, so no mnemonic letter is marked, and the PATCH
				// menu item built later sets none either.
				cmd.setResources(new String[] {"带轮廓线的多边形", "绘图类型 带轮廓线的多边形", "p2patch", null, null, "绘图类型 带轮廓线的多边形", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.PATCHNOGRID");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID"); inMap = false; }
			if (cmd != null) {
				// Key "p2ptchng". Like PATCH, the label has no tilde and so marks no letter.
				cmd.setResources(new String[] {"多边形", "绘图类型 多边形", "p2ptchng", null, null, "绘图类型 多边形", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.SURFACE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE"); inMap = false; }
			if (cmd != null) {
				// Key "p3patch" pairs with PATCH's "p2patch". The label and descriptive text
				// differ as well, so this is not a pure prefix swap like the axes pairs.
				cmd.setResources(new String[] {"带线的曲面", "绘图类型 带线的曲面", "p3patch", null, null, "绘图类型 带线的曲面", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.SURFACENOGRID");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID"); inMap = false; }
			if (cmd != null) {
				// Key "p3ptchng" pairs with PATCHNOGRID's "p2ptchng". The label is the shortest of
				// the style labels, two characters.
				cmd.setResources(new String[] {"曲面", "绘图类型 曲面", "p3ptchng", null, null, "绘图类型 曲面", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.SURFACECONTOUR");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR"); inMap = false; }
			if (cmd != null) {
				// Key "p3ptcont". The label has one leading character that the descriptive text
				// after the prefix lacks, so here entry two is not simply the prefix plus the
				// label.
				cmd.setResources(new String[] {"带等高线的曲面", "绘图类型 等高线的曲面", "p3ptcont", null, null, "绘图类型 等高线的曲面", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.LINE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.LINE"); inMap = false; }
			if (cmd != null) {
				// Label "线(~L)" marks L. The matching menu item later passes its own label ending
				// in "(L)", without the tilde, and calls setMnemonic('L') itself, so both sources
				// name the same letter.
				cmd.setResources(new String[] {"线(~L)", "绘图类型 线", "p2line", null, null, "绘图类型 线", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.POINT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.POINT"); inMap = false; }
			if (cmd != null) {
				// Marks O with "(~O)". The line-style DOT block below uses the very same label
				// string for a different command.
				cmd.setResources(new String[] {"点(~O)", "绘图类型 点", "p2point", null, null, "绘图类型 点", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Gridstyle.RECTANGULAR");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR"); inMap = false; }
			if (cmd != null) {
				// Grid-style arrays leave entries two and three null. They keep only the label,
				// the sixth-entry text, "WRITE" and "default".
				cmd.setResources(new String[] {"矩形(~R)",  null,  null,  null,  null, "网格类型 矩阵",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Gridstyle.TRIANGULAR");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR"); inMap = false; }
			if (cmd != null) {
				// Same sparse shape as RECTANGULAR, marking T. Both grid names are also looked up
				// by the grid-style submenu, with the same letters.
				cmd.setResources(new String[] {"三角形(~T)",  null,  null,  null,  null, "网格类型 三角形",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.SOLID");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID"); inMap = false; }
			if (cmd != null) {
				// Line-style arrays use the sparse grid-style shape. The sixth entry starts with
				// "线条样式" and a space, followed by the style name.
				cmd.setResources(new String[] {"实线(~S)",  null,  null,  null,  null, "线条样式 实线",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.DASH");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH"); inMap = false; }
			if (cmd != null) {
				// Dash style marks A, which shows that the marked letter need not start any word
				// in the label; any Latin letter after a tilde works.
				cmd.setResources(new String[] {"虚线(~A)",  null,  null,  null,  null, "线条样式 虚线",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.DOT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT"); inMap = false; }
			if (cmd != null) {
				// Shares the label "点(~O)" with Plot.Style.POINT. The two arrays differ in their
				// sixth entries, and this one has no second entry or key.
				cmd.setResources(new String[] {"点(~O)",  null,  null,  null,  null, "线条样式 点",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.DASHDOT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT"); inMap = false; }
			if (cmd != null) {
				// Dash-dot style marks H with "(~H)"; the line submenu item for this name also
				// uses H.
				cmd.setResources(new String[] {"点划线(~H)",  null,  null,  null,  null, "线条样式 点划线",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.DEFAULT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT"); inMap = false; }
			if (cmd != null) {
				// Default line style marks D. The line submenu later places its item after a
				// separator, apart from the concrete styles.
				cmd.setResources(new String[] {"默认(~D)",  null,  null,  null,  null, "线条样式 默认",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.BOX");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX"); inMap = false; }
			if (cmd != null) {
				// Symbol arrays follow the sparse shape, with "符号" and a space leading the sixth
				// entry. BOX marks B.
				cmd.setResources(new String[] {"立方体(~B)",  null,  null,  null,  null, "符号 立方体",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.CIRCLE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE"); inMap = false; }
			if (cmd != null) {
				// Circle symbol marks C; its sixth entry follows the same prefix rule as BOX.
				cmd.setResources(new String[] {"圆圈(~C)",  null,  null,  null,  null, "符号 圆圈",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.CROSS");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS"); inMap = false; }
			if (cmd != null) {
				// Cross symbol marks R, and the symbol submenu item for this name uses R as well.
				cmd.setResources(new String[] {"十字(~R)",  null,  null,  null,  null, "符号 十字",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.DIAMOND");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND"); inMap = false; }
			if (cmd != null) {
				// Diamond symbol marks M with "(~M)".
				cmd.setResources(new String[] {"棱形(~M)",  null,  null,  null,  null, "符号 棱形",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.POINT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT"); inMap = false; }
			if (cmd != null) {
				// Symbol POINT marks P, while Style.POINT above marks O, so the same one-character
				// name gets different letters in different menus.
				cmd.setResources(new String[] {"点(~P)",  null,  null,  null,  null, "符号 点",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.DEFAULT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT"); inMap = false; }
			if (cmd != null) {
				// The label has a space before "(~F)"; the menu item built later keeps that space
				// in its own label too.
				cmd.setResources(new String[] {"默认 (~F)",  null,  null,  null,  null, "符号 默认",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Scaling.CONSTRAINED");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED"); inMap = false; }
			if (cmd != null) {
				// The two scaling arrays are the only ones here that have a label but a null
				// eighth entry, instead of "WRITE", "READ" or "NONE".
				cmd.setResources(new String[] {"限制(~C)",  null,  null,  null,  null, "限制坐标轴比例",  null,  null,  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Scaling.UNCONSTRAINED");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED"); inMap = false; }
			if (cmd != null) {
				// Unconstrained scaling marks U. Like CONSTRAINED, it has no key and no second
				// entry.
				cmd.setResources(new String[] {"不限制(~U)",  null,  null,  null,  null, "不限制坐标轴比例",  null,  null,  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Animation.FIRSTFRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME"); inMap = false; }
			if (cmd != null) {
				// Frame-stepping arrays put "READ" in the eighth entry where most commands carry
				// "WRITE". They repeat the label as entry two and leave entry six null. The key
				// here is "animforw".
				cmd.setResources(new String[] {"首帧", "首帧",  "animforw",  null,  null,  null,  null, "READ",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Animation.LASTFRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME"); inMap = false; }
			if (cmd != null) {
				// Key "animback"; otherwise the same shape as FIRSTFRAME.
				cmd.setResources(new String[] {"末帧", "末帧",  "animback",  null,  null,  null,  null, "READ",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Animation.NEXTFRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME"); inMap = false; }
			if (cmd != null) {
				// Key "animnext". This is the only one of the four frame commands that the
				// animation submenu later looks up.
				cmd.setResources(new String[] {"下一帧", "下一帧",  "animnext",  null,  null,  null,  null, "READ",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Animation.PREVFRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME"); inMap = false; }
			if (cmd != null) {
				// Key "animprev"; same shape as the other frame commands.
				cmd.setResources(new String[] {"前一帧", "前一帧",  "animprev",  null,  null,  null,  null, "READ",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Animation.FRAMERATE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE"); inMap = false; }
			if (cmd != null) {
				// Unlike the frame commands, this array carries "WRITE", a tilde mnemonic after
				// the Latin letters "FPS", and a second entry that differs from the label. Entry
				// six stays null.
				cmd.setResources(new String[] {"改变FPS(~F)", "设置动画播放速率", "animrate", null, null, null, null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.ADDTITLE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE"); inMap = false; }
			if (cmd != null) {
				// Title and caption arrays repeat one string in entries one, two and six, with no
				// key and no tilde.
				cmd.setResources(new String[] {"添加标题", "添加标题",  null,  null,  null, "添加标题",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.EDITTITLE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE"); inMap = false; }
			if (cmd != null) {
				// Edit-title array, in the same three-copy shape as ADDTITLE.
				cmd.setResources(new String[] {"编辑标题", "编辑标题",  null,  null,  null, "编辑标题",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.REMOVETITLE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE"); inMap = false; }
			if (cmd != null) {
				// Remove-title array, in the same shape; the title submenu lists it third, before
				// its separator.
				cmd.setResources(new String[] {"移除标题", "移除标题",  null,  null,  null, "移除标题",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.ADDCAPTION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION"); inMap = false; }
			if (cmd != null) {
				// Caption arrays mirror the title arrays: one string in three places and "WRITE"
				// in the eighth.
				cmd.setResources(new String[] {"添加说明", "添加说明",  null,  null,  null, "添加说明",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.EDITCAPTION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION"); inMap = false; }
			if (cmd != null) {
				// Edit-caption array, same shape as the other caption arrays.
				cmd.setResources(new String[] {"编辑说明", "编辑说明",  null,  null,  null, "编辑说明",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.REMOVECAPTION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION"); inMap = false; }
			if (cmd != null) {
				// Remove-caption array. The title submenu later lists the three caption items
				// after a separator, in this same order.
				cmd.setResources(new String[] {"移除说明", "移除说明",  null,  null,  null, "移除说明",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.LegendPosition._TOP");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP"); inMap = false; }
			if (cmd != null) {
				// Legend-position arrays, like the mode command, carry nothing but "default" in
				// the tenth entry.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.LegendPosition._BOTTOM");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM"); inMap = false; }
			if (cmd != null) {
				// Bottom position, again "default" only.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.LegendPosition._LEFT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT"); inMap = false; }
			if (cmd != null) {
				// Left position, same array.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.LegendPosition._RIGHT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT"); inMap = false; }
			if (cmd != null) {
				// Right position, same array, the last of the four legend-position blocks.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.View.VIEW0");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0"); inMap = false; }
			if (cmd != null) {
				// View arrays also carry only "default", so these commands get no label text here.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.View.VIEW1");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1"); inMap = false; }
			if (cmd != null) {
				// Second view, same bare array.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.View.REMOVE_SECOND_AXIS");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS"); inMap = false; }
			if (cmd != null) {
				// Second-axis removal under the Plot.View prefix, same bare array.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.View.CREATE_SECOND_AXIS");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS"); inMap = false; }
			if (cmd != null) {
				// Second-axis creation under the Plot.View prefix, same bare array.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.NONE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.NONE"); inMap = false; }
			if (cmd != null) {
				// Light arrays fill the label and the sixth entry but leave entries two and three
				// null. For NONE, the sixth entry is longer than the one-character label.
				cmd.setResources(new String[] {"无", null,  null,  null,  null, "无光源",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.LIGHT_1");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1"); inMap = false; }
			if (cmd != null) {
				// Numbered light arrays use the same string for the label and the sixth entry,
				// ending in the digit from the command name; LIGHT_1 ends in 1.
				cmd.setResources(new String[] {"光源 1", null,  null,  null,  null, "光源 1",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.LIGHT_2");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2"); inMap = false; }
			if (cmd != null) {
				// LIGHT_2, ending in 2, same shape.
				cmd.setResources(new String[] {"光源 2", null,  null,  null,  null, "光源 2",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.LIGHT_3");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3"); inMap = false; }
			if (cmd != null) {
				// LIGHT_3, ending in 3.
				cmd.setResources(new String[] {"光源 3", null,  null,  null,  null, "光源 3",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.LIGHT_4");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4"); inMap = false; }
			if (cmd != null) {
				// LIGHT_4, ending in 4, the last numbered light.
				cmd.setResources(new String[] {"光源 4", null,  null,  null,  null, "光源 4",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.USER");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.USER"); inMap = false; }
			if (cmd != null) {
				// The only array here with "NONE" in the eighth entry. It also leaves the sixth
				// entry null, unlike the other light commands.
				cmd.setResources(new String[] {"自定义",  null,  null,  null,  null,  null,  null,  "NONE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Orient.DEFAULT_SETTINGS");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS"); inMap = false; }
			if (cmd != null) {
				// Orientation arrays follow the light shape. For DEFAULT_SETTINGS the sixth entry
				// is longer than its label; for the three commands below, the two strings are
				// equal.
				cmd.setResources(new String[] {"默认",  null,  null,  null,  null, "默认方向",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Orient.DEFAULT_ROTATION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION"); inMap = false; }
			if (cmd != null) {
				// Default rotation: the label and the sixth entry are the same string.
				cmd.setResources(new String[] {"默认旋转方向",  null,  null,  null,  null, "默认旋转方向",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Orient.DEFAULT_TRANSLATION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION"); inMap = false; }
			if (cmd != null) {
				// Default translation, same pattern.
				cmd.setResources(new String[] {"默认平移方向",  null,  null,  null,  null, "默认平移方向",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Orient.DEFAULT_SCALE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE"); inMap = false; }
			if (cmd != null) {
				// Default scale, the last of the four orientation defaults.
				cmd.setResources(new String[] {"默认尺寸",  null,  null,  null,  null, "默认尺寸",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Orient.ZERO_ROTATION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION"); inMap = false; }
			if (cmd != null) {
				// ZERO_ROTATION gets the bare array with only "default". The orientation submenu
				// built later has no item for this name.
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.ADD0X");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X"); inMap = false; }
			if (cmd != null) {
				// Axis-label arrays give each command its own label and second entry, but share
				// the sixth entry per action. All three add commands carry one string there, all
				// three edit commands another, and all three remove commands a third.
				cmd.setResources(new String[] {"添加水平轴标签", "添加水平轴标签",  null,  null,  null, "添加轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.EDIT0X");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X"); inMap = false; }
			if (cmd != null) {
				// Edit horizontal label; the label and the second entry are equal.
				cmd.setResources(new String[] {"编辑水平轴标签", "编辑水平轴标签",  null,  null,  null, "编辑轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.REMOVE0X");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X"); inMap = false; }
			if (cmd != null) {
				// Remove horizontal label, last of the horizontal group.
				cmd.setResources(new String[] {"移除水平轴标签", "移除水平轴标签",  null,  null,  null, "移除轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.ADD0Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y"); inMap = false; }
			if (cmd != null) {
				// Add vertical label; it shares its sixth entry with the other add commands.
				cmd.setResources(new String[] {"添加垂直轴标签", "添加垂直轴标签",  null,  null,  null, "添加轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.EDIT0Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y"); inMap = false; }
			if (cmd != null) {
				// Edit vertical label.
				cmd.setResources(new String[] {"编辑垂直轴标签", "编辑垂直轴标签",  null,  null,  null, "编辑轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.REMOVE0Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y"); inMap = false; }
			if (cmd != null) {
				// Remove vertical label.
				cmd.setResources(new String[] {"移除垂直轴标签", "移除垂直轴标签",  null,  null,  null, "移除轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.ADD1Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y"); inMap = false; }
			if (cmd != null) {
				// For the second-axis commands, the label stops two characters short of entry two,
				// so label and second entry differ here, unlike in the horizontal and vertical
				// arrays.
				cmd.setResources(new String[] {"添加第2个轴", "添加第2个轴标签", null, null, null, "添加轴标签", null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.EDIT1Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y"); inMap = false; }
			if (cmd != null) {
				// Edit second-axis label, with the same two-character difference.
				cmd.setResources(new String[] {"编辑第2个轴", "编辑第2个轴标签", null, null, null, "编辑轴标签", null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.REMOVE1Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y"); inMap = false; }
			if (cmd != null) {
				// Remove second-axis label, with the same difference.
				cmd.setResources(new String[] {"移除第2个轴", "移除第2个轴标签", null, null, null, "移除轴标签", null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_PPROBE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE"); inMap = false; }
			if (cmd != null) {
				// Transform and probe arrays fill the label, the second entry and the key, but
				// leave the sixth entry null. Point probe marks P and uses the key "pprobe".
				cmd.setResources(new String[] {"点探针(~P)", "点探针",  "pprobe",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_ROTATE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE"); inMap = false; }
			if (cmd != null) {
				// Rotate marks R, key "rotate"; the second entry is longer than the label.
				cmd.setResources(new String[] {"旋转(~R)", "旋转图形",  "rotate",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_TRANSLATE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE"); inMap = false; }
			if (cmd != null) {
				// Translate marks A, key "translate".
				cmd.setResources(new String[] {"平移(~A)", "平移",  "translate",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_SCALE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE"); inMap = false; }
			if (cmd != null) {
				// Scale mode uses the key "scale_plus", the same key as ZOOM_IN below. Only
				// ZOOM_OUT uses "scale_minus".
				cmd.setResources(new String[] {"缩放(~S)", "缩放图形坐标轴",  "scale_plus",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_SCALE_ZOOM_IN");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN"); inMap = false; }
			if (cmd != null) {
				// Zoom-in has no tilde in its label, and its item in the manipulation submenu sets
				// no mnemonic either.
				cmd.setResources(new String[] {"比例放大", "比例放大","scale_plus",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT"); inMap = false; }
			if (cmd != null) {
				// Zoom-out, key "scale_minus", likewise without a marked letter.
				cmd.setResources(new String[] {"比例缩小", "比例缩小", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_CLICK_AND_DRAG");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG"); inMap = false; }
			if (cmd != null) {
				// Click-and-drag marks C, key "clickonplot"; its second entry is worded
				// differently from the label.
				cmd.setResources(new String[] {"单击并拖动(~C)", "执行点击并拖动代码",  "clickonplot",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Probe.PROBE_NONE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE"); inMap = false; }
			if (cmd != null) {
				// Probe arrays use cursor-style keys. PROBE_NONE's key is "FreeCursor", and its
				// label is a single character.
				cmd.setResources(new String[] {"无", "选择工具",  "FreeCursor", null, null, null, null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Probe.PROBE_CURSOR");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR"); inMap = false; }
			if (cmd != null) {
				// Key "ExtendedFreeCursor"; the label and the second entry differ.
				cmd.setResources(new String[] {"光标位置", "光标在图形坐标中的位置",  "ExtendedFreeCursor", null, null, null, null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Probe.PROBE_NEARDATUM");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM"); inMap = false; }
			if (cmd != null) {
				// Key "ExtendedSnapDataCursor". The probe submenu later lists this item after
				// NEARLINE, the reverse of the order here, which has no effect on the resources.
				cmd.setResources(new String[] {"最接近光标数值的点", "图像中距离光标最近的数值的点", "ExtendedSnapDataCursor", null, null, null, null,  "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Probe.PROBE_NEARLINE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE"); inMap = false; }
			if (cmd != null) {
				// Key "ExtendedSnapCursor", the last of the four probe keys.
				cmd.setResources(new String[] {"最接近光标点的数值", "图像中距离光标最近的点的数值", "ExtendedSnapCursor", null, null, null, null,  "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.SET_DEFAULT_VIEW");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW"); inMap = false; }
			if (cmd != null) {
				// Key "defaxes", with one string repeated in entries one, two and six.
				cmd.setResources(new String[] {"重置视图", "重置视图",  "defaxes",  null,  null, "重置视图",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
		// Restores auto-registration for code that runs after this method. Keep it last, so that
		// everything above, including the proxy construction, runs with it off.
		WmiCommand.setAutoRegister(true);

		// Fixed true; a caller cannot learn from it whether any named command was found or
		// updated.
		return true;
	}


    /**
     * Entry point required by WmiMenuBuilder. It delegates to the root builder, which calls
     * setText and setMnemonic on the passed menu before adding children. Any text or mnemonic the
     * menu already had is therefore overwritten, and any existing children stay in front of the
     * new ones, because JMenu.add appends.
     */
    public void buildMenu(JMenu menu) {
        buildMenu1344(menu);
    }

    /**
     * Fills the root in a fixed order: nine submenus, a separator, three submenus and the single
     * direct scaling item, a separator, two submenus, a separator, and two more submenus. Submenus
     * are always added, since a new JMenu is never null, so one whose items were all skipped still
     * appears, empty. Only the direct item is null-checked. Separators are unconditional too.
     */
    private void buildMenu1344(JMenu jackalopeRootMenu) {
        // Text given as Unicode escapes ending in "(P)"; setText replaces any text the caller had
        // set.
        jackalopeRootMenu.setText("\u56FE\u5F62(P)");
        // JMenu.setMnemonic with a char upper-cases it, and Swing underlines the first occurrence
        // of that letter in the text. Neither escaped character is a 'P', so the parenthesized P
        // is the one underlined.
        jackalopeRootMenu.setMnemonic('P');

        /* SUB ELEMENTS SECTION */
        JMenuItem jackalopeMenuItem = null;

        /* MENU 1345 */
        JMenu subMenu1Level0 = new JMenu();
        // Each submenu is filled completely before it is attached, so it joins the root with its
        // text, mnemonic and items already set.
        buildMenu1345(subMenu1Level0);
        jackalopeRootMenu.add(subMenu1Level0);

        /* MENU 1346 */
        JMenu subMenu2Level0 = new JMenu();
        // Symbol submenu: ten symbol items, then a default item and a size item, each behind a
        // separator.
        buildMenu1346(subMenu2Level0);
        jackalopeRootMenu.add(subMenu2Level0);

        /* MENU 1347 */
        JMenu subMenu3Level0 = new JMenu();
        // Line submenu: seven line styles, then a default item and a thickness item behind
        // separators.
        buildMenu1347(subMenu3Level0);
        jackalopeRootMenu.add(subMenu3Level0);

        /* MENU 1348 */
        JMenu subMenu4Level0 = new JMenu();
        // Grid-style submenu with two items; both names also receive resources in loadCommands.
        buildMenu1348(subMenu4Level0);
        jackalopeRootMenu.add(subMenu4Level0);

        /* MENU 1349 */
        JMenu subMenu5Level0 = new JMenu();
        // Color submenu: seven shading and default items, a separator, then fifteen named colors.
        buildMenu1349(subMenu5Level0);
        jackalopeRootMenu.add(subMenu5Level0);

        /* MENU 1350 */
        JMenu subMenu6Level0 = new JMenu();
        // Transparency submenu: five preset levels and, after a separator, a general setting item.
        buildMenu1350(subMenu6Level0);
        jackalopeRootMenu.add(subMenu6Level0);

        /* MENU 1351 */
        JMenu subMenu7Level0 = new JMenu();
        // Glossiness submenu, laid out exactly like the transparency one.
        buildMenu1351(subMenu7Level0);
        jackalopeRootMenu.add(subMenu7Level0);

        /* MENU 1352 */
        JMenu subMenu8Level0 = new JMenu();
        // Orientation submenu: seven items, a separator, then projection.
        buildMenu1352(subMenu8Level0);
        jackalopeRootMenu.add(subMenu8Level0);

        /* MENU 1353 */
        JMenu subMenu9Level0 = new JMenu();
        // Lighting submenu with six items and no separators.
        buildMenu1353(subMenu9Level0);
        jackalopeRootMenu.add(subMenu9Level0);

        /* SEPARATOR 0 */
        jackalopeRootMenu.addSeparator();

        /* MENU 1354 */
        JMenu subMenu10Level0 = new JMenu();
        // Axes submenu, the deepest branch; it nests an axis-label submenu of its own.
        buildMenu1354(subMenu10Level0);
        jackalopeRootMenu.add(subMenu10Level0);

        /* MENU 1356 */
        JMenu subMenu11Level0 = new JMenu();
        // Legend submenu; its last child is the position submenu, added without a separator.
        buildMenu1356(subMenu11Level0);
        jackalopeRootMenu.add(subMenu11Level0);

        /* MENU 1358 */
        JMenu subMenu12Level0 = new JMenu();
        // Title submenu: title items, a separator, then caption items.
        buildMenu1358(subMenu12Level0);
        jackalopeRootMenu.add(subMenu12Level0);

        /* COMMAND 9575 */
        jackalopeMenuItem = buildItem9575(jackalopeRootMenu);
        // The scaling command is the only item attached directly to the root. It is left out when
        // its builder returns null, while the separator after it is still added.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 1 */
        jackalopeRootMenu.addSeparator();

        /* MENU 1359 */
        JMenu subMenu13Level0 = new JMenu();
        buildMenu1359(subMenu13Level0);
        // Manipulation submenu with six transform-mode items.
        jackalopeRootMenu.add(subMenu13Level0);

        /* MENU 1360 */
        JMenu subMenu14Level0 = new JMenu();
        buildMenu1360(subMenu14Level0);
        // Probe submenu with four items.
        jackalopeRootMenu.add(subMenu14Level0);

        /* SEPARATOR 2 */
        jackalopeRootMenu.addSeparator();

        /* MENU 1361 */
        JMenu subMenu15Level0 = new JMenu();
        buildMenu1361(subMenu15Level0);
        // Animation submenu, which has four separators among its ten items.
        jackalopeRootMenu.add(subMenu15Level0);

        /* MENU 1362 */
        JMenu subMenu16Level0 = new JMenu();
        buildMenu1362(subMenu16Level0);
        // Export submenu: twelve format items, the first seven looked up under "Plot2D" and the
        // last five under "Plot3D".
        jackalopeRootMenu.add(subMenu16Level0);
    }

    /**
     * Ten style items in one run with no separators. A null from any builder skips that slot, and
     * the later items each move up one place.
     */
    private void buildMenu1345(JMenu jackalopeRootMenu) {
        // Escaped text ending in "(S)", which matches the mnemonic set on the next line.
        jackalopeRootMenu.setText("\u6837\u5F0F(S)");
        jackalopeRootMenu.setMnemonic('S');

        /* SUB ELEMENTS SECTION */
        JMenuItem jackalopeMenuItem = null;

        /* COMMAND 9456 */
        jackalopeMenuItem = buildItem9456(jackalopeRootMenu);
        // A null item means that either the proxy lookup or createMenuItem failed. The same guard
        // follows every builder call below, so no single failure stops the rest of the submenu.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9457 */
        jackalopeMenuItem = buildItem9457(jackalopeRootMenu);
        // Slot for the polygon style without outlines, PATCHNOGRID.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9458 */
        jackalopeMenuItem = buildItem9458(jackalopeRootMenu);
        // Slot for LINE, the first style item that sets its own mnemonic.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9459 */
        jackalopeMenuItem = buildItem9459(jackalopeRootMenu);
        // Slot for the point style, mnemonic O.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9460 */
        jackalopeMenuItem = buildItem9460(jackalopeRootMenu);
        // Slot for the point-and-line style, whose name gets no resources in loadCommands.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9461 */
        jackalopeMenuItem = buildItem9461(jackalopeRootMenu);
        // Slot for SURFACE, the first of the three surface styles.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9462 */
        jackalopeMenuItem = buildItem9462(jackalopeRootMenu);
        // Slot for SURFACENOGRID.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9463 */
        jackalopeMenuItem = buildItem9463(jackalopeRootMenu);
        // Slot for SURFACECONTOUR.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9464 */
        jackalopeMenuItem = buildItem9464(jackalopeRootMenu);
        // Slot for CONTOUR, not handled by loadCommands.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9465 */
        jackalopeMenuItem = buildItem9465(jackalopeRootMenu);
        // Slot for HIDDEN, the last style item.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

    }

    /**
     * Builds the PATCH style item. It looks up the proxy, asks it for an item with the escaped
     * label, wires the item back to the proxy, and returns null if either the proxy or the item is
     * missing. No mnemonic is set, since the label has no parenthesized letter.
     */
    private JMenuItem buildItem9456(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9456
        // *********************************************************************
        WmiCommand jackalopeCommand;
        // Every builder in this class passes true as the second argument.
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (jackalopeCommand != null) {
            // Plain label text with no tilde; the tilde marker exists only in the resource arrays
            // of loadCommands.
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
            if (jackalopeMenuItem != null) {
                // The proxy itself is the ActionListener, so WmiCommand must implement
                // ActionListener for this call to compile, and choosing the item goes straight to
                // the command.
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
                // Called last, once the label, listener and tooltip are in place, and given both
                // the parent menu and the item.
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        // Null when the proxy is missing or produced no item; buildMenu1345 then skips this slot.
        return jackalopeMenuItem;
    }

    /**
     * PATCHNOGRID item. It takes the same steps as the PATCH builder, with its own label and
     * tooltip and again no mnemonic.
     */
    private JMenuItem buildItem9457(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9457
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u591A\u8FB9\u5F62");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u591A\u8FB9\u5F62");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * LINE item. Unlike the two polygon items it calls setMnemonic, and the label's "(L)" holds
     * the letter that Swing underlines.
     */
    private JMenuItem buildItem9458(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9458
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u7EBF(L)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7EBF");
                // The char is already upper case, so Swing's upper-casing leaves 'L' unchanged.
                jackalopeMenuItem.setMnemonic('L');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * POINT style item. The label's "(O)" carries the mnemonic O, the same letter loadCommands
     * marks with a tilde.
     */
    private JMenuItem buildItem9459(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9459
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9(O)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9");
                jackalopeMenuItem.setMnemonic('O');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Point-and-line item under Plot.Style._POINTLINE. loadCommands sets no resources for this
     * name, so the item shows whatever the registry already holds for it besides the label and
     * tooltip given here.
     */
    private JMenuItem buildItem9460(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9460
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9\u548C\u7EBF(P)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9\u7EBF");
                jackalopeMenuItem.setMnemonic('P');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * SURFACE item with a tooltip and no mnemonic; its name does receive resources in
     * loadCommands.
     */
    private JMenuItem buildItem9461(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9461
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5E26\u7EBF\u7684\u66F2\u9762");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u7EBF\u7684\u66F2\u9762");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * SURFACENOGRID item, built the same way as SURFACE.
     */
    private JMenuItem buildItem9462(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9462
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u66F2\u9762");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u66F2\u9762");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * SURFACECONTOUR item; no mnemonic, tooltip set.
     */
    private JMenuItem buildItem9463(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9463
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5E26\u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * CONTOUR item, whose name is not among those given resources in loadCommands.
     */
    private JMenuItem buildItem9464(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9464
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u7B49\u9AD8\u7EBF");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * HIDDEN item, last of the style run and also absent from loadCommands.
     */
    private JMenuItem buildItem9465(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9465
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u9690\u85CF");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u9690\u85CF");
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Symbol submenu: ten symbol items, a separator, the default item, a separator, and the size
     * item. Separators are added even when the items on either side are skipped, so two separators
     * can end up adjacent.
     */
    private void buildMenu1346(JMenu jackalopeRootMenu) {
        // Escaped text with "(Y)"; the letter Y is set on the next line.
        jackalopeRootMenu.setText("\u7B26\u53F7(Y)");
        jackalopeRootMenu.setMnemonic('Y');

        /* SUB ELEMENTS SECTION */
        JMenuItem jackalopeMenuItem = null;

        /* COMMAND 9466 */
        jackalopeMenuItem = buildItem9466(jackalopeRootMenu);
        // Skips the asterisk slot when that symbol has no proxy.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9467 */
        jackalopeMenuItem = buildItem9467(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9468 */
        jackalopeMenuItem = buildItem9468(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9469 */
        jackalopeMenuItem = buildItem9469(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9470 */
        jackalopeMenuItem = buildItem9470(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9471 */
        jackalopeMenuItem = buildItem9471(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9472 */
        jackalopeMenuItem = buildItem9472(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9473 */
        jackalopeMenuItem = buildItem9473(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9474 */
        jackalopeMenuItem = buildItem9474(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9475 */
        jackalopeMenuItem = buildItem9475(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 0 */
        jackalopeRootMenu.addSeparator();

        /* COMMAND 9476 */
        jackalopeMenuItem = buildItem9476(jackalopeRootMenu);
        // The default symbol sits alone between the two separators.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 1 */
        jackalopeRootMenu.addSeparator();

        /* COMMAND 9477 */
        jackalopeMenuItem = buildItem9477(jackalopeRootMenu);
        // The size item is last, after the second separator.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

    }

    /**
     * Asterisk symbol item. Symbol items set a mnemonic but no tooltip, and this underscore name
     * is not given resources in loadCommands.
     */
    private JMenuItem buildItem9466(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9466
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u661F\u53F7(A)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('A');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Diagonal-cross symbol item, mnemonic D, also under an underscore name.
     */
    private JMenuItem buildItem9467(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9467
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u659C\u5341\u5B57(D)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('D');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * BOX symbol item, mnemonic B. loadCommands also marks B for this name, so both sources agree.
     */
    private JMenuItem buildItem9468(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9468
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u7ACB\u65B9\u4F53(B)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('B');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Solid-box symbol item, mnemonic O; the letter appears in the label only inside the
     * parentheses.
     */
    private JMenuItem buildItem9469(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9469
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5B9E\u5FC3\u7ACB\u65B9\u4F53(O)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('O');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * CIRCLE symbol item, mnemonic C, matching the "(~C)" in loadCommands.
     */
    private JMenuItem buildItem9470(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9470
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5706\u5708(C)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('C');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Solid-circle item, mnemonic I, under an underscore name.
     */
    private JMenuItem buildItem9471(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9471
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5B9E\u5FC3\u5706\u5708(I)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('I');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * CROSS symbol item, mnemonic R, the same letter loadCommands marks with "(~R)".
     */
    private JMenuItem buildItem9472(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9472
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5341\u5B57(R)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('R');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * DIAMOND item, mnemonic M.
     */
    private JMenuItem buildItem9473(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9473
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u68F1\u5F62(M)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('M');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Solid-diamond item, mnemonic L, the last of the three solid variants.
     */
    private JMenuItem buildItem9474(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9474
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5B9E\u5FC3\u68F1\u5F62(L)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('L');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Symbol POINT item, mnemonic P. The style POINT item uses O with a label that begins with the
     * same escaped character.
     */
    private JMenuItem buildItem9475(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9475
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9(P)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('P');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Default symbol item. Its label has a space before "(F)", and F is the mnemonic.
     */
    private JMenuItem buildItem9476(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9476
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u9ED8\u8BA4 (F)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('F');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Symbol-size item; the label ends in "..." and the mnemonic is S.
     */
    private JMenuItem buildItem9477(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9477
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u7B26\u53F7\u5927\u5C0F(S)...");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('S');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Line submenu: seven styles, a separator, the default item, a separator, and the thickness
     * item.
     */
    private void buildMenu1347(JMenu jackalopeRootMenu) {
        // Escaped text ending in "(L)", paired with the mnemonic on the next line.
        jackalopeRootMenu.setText("\u7EBF(L)");
        jackalopeRootMenu.setMnemonic('L');

        /* SUB ELEMENTS SECTION */
        JMenuItem jackalopeMenuItem = null;

        /* COMMAND 9478 */
        jackalopeMenuItem = buildItem9478(jackalopeRootMenu);
        // Skips the solid style when it has no proxy.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9479 */
        jackalopeMenuItem = buildItem9479(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9480 */
        jackalopeMenuItem = buildItem9480(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9481 */
        jackalopeMenuItem = buildItem9481(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9482 */
        jackalopeMenuItem = buildItem9482(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9483 */
        jackalopeMenuItem = buildItem9483(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* COMMAND 9484 */
        jackalopeMenuItem = buildItem9484(jackalopeRootMenu);
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 0 */
        jackalopeRootMenu.addSeparator();

        /* COMMAND 9485 */
        jackalopeMenuItem = buildItem9485(jackalopeRootMenu);
        // Default line style, isolated between the separators.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

        /* SEPARATOR 1 */
        jackalopeRootMenu.addSeparator();

        /* COMMAND 9486 */
        jackalopeMenuItem = buildItem9486(jackalopeRootMenu);
        // Thickness item, last in the submenu.
        if (jackalopeMenuItem != null) {
            jackalopeRootMenu.add(jackalopeMenuItem);
        }

    }

    /**
     * SOLID line item, mnemonic S.
     */
    private JMenuItem buildItem9478(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9478
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u5B9E\u7EBF(S)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('S');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * DOT line item, mnemonic O. Its label starts with the same escaped character as the POINT
     * style label.
     */
    private JMenuItem buildItem9479(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9479
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9(O)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('O');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * DASH item, mnemonic A, matching the "(~A)" in loadCommands.
     */
    private JMenuItem buildItem9480(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9480
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u865A\u7EBF(A)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('A');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * DASHDOT item, mnemonic H.
     */
    private JMenuItem buildItem9481(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9481
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u70B9\u5212\u7EBF(H)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('H');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Long-dash item under an underscore name that is not given resources in loadCommands;
     * mnemonic L.
     */
    private JMenuItem buildItem9482(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9482
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u957F\u5212\u7EBF(L)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('L');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }

    /**
     * Space-dash item, mnemonic C, also absent from loadCommands.
     */
    private JMenuItem buildItem9483(JMenu jackalopeRootMenu) {
        JMenuItem jackalopeMenuItem = null;
        // *********************************************************************
        // Command 9483
        // *********************************************************************
        WmiCommand jackalopeCommand;
        jackalopeCommand = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (jackalopeCommand != null) {
            jackalopeMenuItem = jackalopeCommand.createMenuItem("\u95F4\u9694\u5212\u7EBF(C)");
            if (jackalopeMenuItem != null) {
                jackalopeMenuItem.addActionListener(jackalopeCommand);
                jackalopeMenuItem.setMnemonic('C');
                jackalopeCommand.addMenuListeners(jackalopeRootMenu, jackalopeMenuItem);
            }
        }
        return jackalopeMenuItem;
    }


	/**
	 * Space-dot item. The label "间隔点线 (T)" has a space before the parenthesis, and T is the
	 * mnemonic.
	 */
	private JMenuItem buildItem9484(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			item = command.createMenuItem("间隔点线 (T)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Default line style, placed after the first separator. "默认(D)" has no space, unlike the
	 * default symbol label.
	 */
	private JMenuItem buildItem9485(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("默认(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Thickness item, mnemonic W, after the second separator; its label ends in "...".
	 */
	private JMenuItem buildItem9486(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			item = command.createMenuItem("线粗(W)...");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('W');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Grid-style submenu; both of its item names receive resources in loadCommands.
	 */
	private void buildMenu1348(JMenu menu) {
		menu.setText("网格样式(G)");
		menu.setMnemonic('G');

		// Declared once and reused for each result, a pattern the later submenu builders share.
		JMenuItem item = null;
		item = buildItem9487(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9488(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Rectangular grid item, mnemonic R.
	 */
	private JMenuItem buildItem9487(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("矩形(R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Triangular grid item, mnemonic T.
	 */
	private JMenuItem buildItem9488(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("三角形(T)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Color submenu: seven shading and default items, a separator, then fifteen named colors with
	 * no further separators. None of these color names appear in loadCommands.
	 */
	private void buildMenu1349(JMenu menu) {
		menu.setText("颜色(C)");
		menu.setMnemonic('C');

		JMenuItem item = null;
		item = buildItem9489(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9490(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9491(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9492(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9493(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9494(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9495(menu);
		if (item != null) {
			menu.add(item);
		}
		// Unconditional, so it appears even when all seven items above were skipped.
		menu.addSeparator();
		item = buildItem9496(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9497(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9498(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9499(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9500(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9501(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9502(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9503(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9504(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9505(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9506(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9507(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9508(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9509(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9510(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * XY shading item. Swing underlines the first X in "XY 阴影(X)", which is the leading X of "XY",
	 * not the one in the parentheses.
	 */
	private JMenuItem buildItem9489(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			item = command.createMenuItem("XY 阴影(X)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('X');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * XYZ shading item with neither mnemonic nor tooltip; the bare label holds no parenthesized
	 * letter.
	 */
	private JMenuItem buildItem9490(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("XYZ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Z shading item, in the same bare form.
	 */
	private JMenuItem buildItem9491(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("Z");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Z hue item. The parentheses hold a word rather than a letter, and no mnemonic is set.
	 */
	private JMenuItem buildItem9492(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			item = command.createMenuItem("Z (色调)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Z greyscale item, in the same form as the hue item.
	 */
	private JMenuItem buildItem9493(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			item = command.createMenuItem("Z (灰度模式)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Default color item, mnemonic D.
	 */
	private JMenuItem buildItem9494(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("默认颜色(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * No-color item, mnemonic N, the last item before the separator.
	 */
	private JMenuItem buildItem9495(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			item = command.createMenuItem("不着色(N)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('N');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Blue, the first of the fifteen named colors, mnemonic B.
	 */
	private JMenuItem buildItem9496(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			item = command.createMenuItem("蓝色(B)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('B');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Black, mnemonic L.
	 */
	private JMenuItem buildItem9497(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			item = command.createMenuItem("黑色(L)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Cyan, mnemonic C.
	 */
	private JMenuItem buildItem9498(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			item = command.createMenuItem("青色(C)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Gold, mnemonic D, the same letter as the default color item earlier in this submenu.
	 */
	private JMenuItem buildItem9499(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			item = command.createMenuItem("金色(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Gray, mnemonic A.
	 */
	private JMenuItem buildItem9500(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			item = command.createMenuItem("灰色(A)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Green, mnemonic G.
	 */
	private JMenuItem buildItem9501(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			item = command.createMenuItem("绿色(G)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('G');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Orange, mnemonic O.
	 */
	private JMenuItem buildItem9502(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			item = command.createMenuItem("橙色(O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Red, mnemonic R.
	 */
	private JMenuItem buildItem9503(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			item = command.createMenuItem("红色(R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Yellow, mnemonic Y.
	 */
	private JMenuItem buildItem9504(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			item = command.createMenuItem("黄色(Y)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Y');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * First of six colors whose names carry a NIAGARA_ infix; the label has a space before "(Z)".
	 */
	private JMenuItem buildItem9505(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			item = command.createMenuItem("蔚蓝 (Z)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Z');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Blue-green, mnemonic E.
	 */
	private JMenuItem buildItem9506(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			item = command.createMenuItem("蓝绿 (E)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Burgundy, mnemonic U.
	 */
	private JMenuItem buildItem9507(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			item = command.createMenuItem("酒红 (U)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('U');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Leaf green, mnemonic F.
	 */
	private JMenuItem buildItem9508(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			item = command.createMenuItem("叶绿 (F)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Navy, mnemonic V.
	 */
	private JMenuItem buildItem9509(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			item = command.createMenuItem("深蓝 (V)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('V');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Purple, mnemonic P, the last item of the color submenu.
	 */
	private JMenuItem buildItem9510(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			item = command.createMenuItem("紫色 (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Transparency submenu: five presets and, after a separator, the general setting. The labels
	 * carry no parenthesized letter, so no item sets a mnemonic; each sets a tooltip instead.
	 */
	private void buildMenu1350(JMenu menu) {
		// The submenu's own label has a space before "(R)".
		menu.setText("透明度 (R)");
		menu.setMnemonic('R');

		JMenuItem item = null;
		item = buildItem9511(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9512(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9513(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9514(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9515(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem9516(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * The 0.0 preset. Preset names end in the level times one hundred: 0.0 gives 00, 0.25 gives
	 * 25, 0.75 gives 75, and 1.0 gives 100.
	 */
	private JMenuItem buildItem9511(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度为0.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The 0.25 preset, TRANSPARENCY25.
	 */
	private JMenuItem buildItem9512(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度为0.25");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The 0.5 preset, TRANSPARENCY50. The label has no trailing zero, while the 0.0 and 1.0 labels
	 * keep one decimal place.
	 */
	private JMenuItem buildItem9513(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度为0.5");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The 0.75 preset, TRANSPARENCY75.
	 */
	private JMenuItem buildItem9514(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度为0.75");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The 1.0 preset, TRANSPARENCY100, the only three-digit suffix.
	 */
	private JMenuItem buildItem9515(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			item = command.createMenuItem("1.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度为1.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * General setting under the suffix-free name TRANSPARENCY; its label ends in "...".
	 */
	private JMenuItem buildItem9516(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			item = command.createMenuItem("设置...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("设置透明度");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Glossiness submenu, with the same layout and suffix scheme as transparency: five presets, a
	 * separator, and a general setting.
	 */
	private void buildMenu1351(JMenu menu) {
		menu.setText("光泽度 (I)");
		menu.setMnemonic('I');

		JMenuItem item = null;
		item = buildItem9517(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9518(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9519(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9520(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem9521(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem9522(menu);
		if (item != null) {
			menu.add(item);
		}
	}


    /**
     * The 0.0 glossiness preset. These builders keep the name in a local cmdName but otherwise
     * take the same steps as the transparency builders.
     */
    private JMenuItem buildItem9517(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS00";
        JMenuItem item = null;

        // Lookup by cmdName; a missing proxy leaves item null, and the method returns null.
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("0.0");
            if (item != null)
            {
                item.addActionListener(command);
                // Tooltip in lowercase Unicode escapes, ending in the literal level "0.0".
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a0.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * The 0.25 preset, GLOSSINESS25.
     */
    private JMenuItem buildItem9518(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS25";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("0.25");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a0.25");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * The 0.5 preset, GLOSSINESS50.
     */
    private JMenuItem buildItem9519(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS50";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("0.5");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a0.5");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * The 0.75 preset, GLOSSINESS75.
     */
    private JMenuItem buildItem9520(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS75";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("0.75");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a0.75");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * The 1.0 preset, GLOSSINESS100.
     */
    private JMenuItem buildItem9521(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS100";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("1.0");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6\u4e3a1.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * General glossiness setting under the suffix-free name; the label ends in "...".
     */
    private JMenuItem buildItem9522(JMenu menu)
    {
        String cmdName = "Plot.Glossiness.GLOSSINESS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u8bbe\u7f6e...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u8bbe\u7f6e\u5149\u6cfd\u5ea6");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Orientation submenu: four default items, three axis items, a separator, and the projection
     * item. Each result is held in its own local named after the builder number, rather than in
     * one reused variable.
     */
    private void buildMenu1352(JMenu menu)
    {
        // Escaped text with a space before "(O)".
        menu.setText("\u65b9\u5411 (O)");
        menu.setMnemonic('O');

        JMenuItem item9523 = buildItem9523(menu);
        if (item9523 != null)
        {
            menu.add(item9523);
        }

        JMenuItem item9524 = buildItem9524(menu);
        if (item9524 != null)
        {
            menu.add(item9524);
        }

        JMenuItem item9525 = buildItem9525(menu);
        if (item9525 != null)
        {
            menu.add(item9525);
        }

        JMenuItem item9526 = buildItem9526(menu);
        if (item9526 != null)
        {
            menu.add(item9526);
        }

        JMenuItem item9527 = buildItem9527(menu);
        if (item9527 != null)
        {
            menu.add(item9527);
        }

        JMenuItem item9528 = buildItem9528(menu);
        if (item9528 != null)
        {
            menu.add(item9528);
        }

        JMenuItem item9529 = buildItem9529(menu);
        if (item9529 != null)
        {
            menu.add(item9529);
        }

        menu.addSeparator();

        JMenuItem item9530 = buildItem9530(menu);
        if (item9530 != null)
        {
            menu.add(item9530);
        }
    }


    /**
     * Default settings item; orientation items set neither tooltip nor mnemonic.
     */
    private JMenuItem buildItem9523(JMenu menu)
    {
        String cmdName = "Plot.Orient.DEFAULT_SETTINGS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u9ed8\u8ba4");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Default rotation item.
     */
    private JMenuItem buildItem9524(JMenu menu)
    {
        String cmdName = "Plot.Orient.DEFAULT_ROTATION";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u9ed8\u8ba4\u65cb\u8f6c\u65b9\u5411");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Default translation item.
     */
    private JMenuItem buildItem9525(JMenu menu)
    {
        String cmdName = "Plot.Orient.DEFAULT_TRANSLATION";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u9ed8\u8ba4\u5e73\u79fb\u65b9\u5411");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Default scale item, the last of the four orientation names that loadCommands also handles.
     */
    private JMenuItem buildItem9526(JMenu menu)
    {
        String cmdName = "Plot.Orient.DEFAULT_SCALE";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u9ed8\u8ba4\u5c3a\u5bf8");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * X axis item; this item and the Y and Z items are not given resources in loadCommands.
     */
    private JMenuItem buildItem9527(JMenu menu)
    {
        String cmdName = "Plot.Orient.X_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("X \u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Y axis item.
     */
    private JMenuItem buildItem9528(JMenu menu)
    {
        String cmdName = "Plot.Orient.Y_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("Y \u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Z axis item, the last before the separator.
     */
    private JMenuItem buildItem9529(JMenu menu)
    {
        String cmdName = "Plot.Orient.Z_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("Z \u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Projection item, placed alone after the separator.
     */
    private JMenuItem buildItem9530(JMenu menu)
    {
        String cmdName = "Plot.Orient.PROJECTION";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u6295\u5f71");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Lighting submenu: no light, four numbered lights, and a user light, with no separators.
     */
    private void buildMenu1353(JMenu menu)
    {
        menu.setText("\u7167\u660e(H)");
        menu.setMnemonic('H');

        JMenuItem item9531 = buildItem9531(menu);
        if (item9531 != null)
        {
            menu.add(item9531);
        }

        JMenuItem item9532 = buildItem9532(menu);
        if (item9532 != null)
        {
            menu.add(item9532);
        }

        JMenuItem item9533 = buildItem9533(menu);
        if (item9533 != null)
        {
            menu.add(item9533);
        }

        JMenuItem item9534 = buildItem9534(menu);
        if (item9534 != null)
        {
            menu.add(item9534);
        }

        JMenuItem item9535 = buildItem9535(menu);
        if (item9535 != null)
        {
            menu.add(item9535);
        }

        JMenuItem item9536 = buildItem9536(menu);
        if (item9536 != null)
        {
            menu.add(item9536);
        }
    }


    /**
     * No-light item; lighting items set neither tooltip nor mnemonic.
     */
    private JMenuItem buildItem9531(JMenu menu)
    {
        String cmdName = "Plot.Light.NONE";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u65e0");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Light 1 item; the label ends in the literal digit 1 after an escaped word.
     */
    private JMenuItem buildItem9532(JMenu menu)
    {
        String cmdName = "Plot.Light.LIGHT_1";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5149\u6e90 1");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Light 2 item.
     */
    private JMenuItem buildItem9533(JMenu menu)
    {
        String cmdName = "Plot.Light.LIGHT_2";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5149\u6e90 2");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Light 3 item.
     */
    private JMenuItem buildItem9534(JMenu menu)
    {
        String cmdName = "Plot.Light.LIGHT_3";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5149\u6e90 3");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Light 4 item.
     */
    private JMenuItem buildItem9535(JMenu menu)
    {
        String cmdName = "Plot.Light.LIGHT_4";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5149\u6e90 4");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * User light item, whose loadCommands array is the only one carrying "NONE".
     */
    private JMenuItem buildItem9536(JMenu menu)
    {
        String cmdName = "Plot.Light.USER";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u81ea\u5b9a\u4e49");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Axes submenu: four axes styles; separator; reset view; separator; properties; separator;
     * four second-axis and view items; separator; nested labels submenu; separator; two gridline
     * items. The nested submenu is added unconditionally, like the top-level ones.
     */
    private void buildMenu1354(JMenu menu)
    {
        // Escaped text ending in "(A)".
        menu.setText("\u5750\u6807\u8f74(A)");
        menu.setMnemonic('A');

        JMenuItem item9537 = buildItem9537(menu);
        if (item9537 != null)
        {
            menu.add(item9537);
        }

        JMenuItem item9538 = buildItem9538(menu);
        if (item9538 != null)
        {
            menu.add(item9538);
        }

        JMenuItem item9539 = buildItem9539(menu);
        if (item9539 != null)
        {
            menu.add(item9539);
        }

        JMenuItem item9540 = buildItem9540(menu);
        if (item9540 != null)
        {
            menu.add(item9540);
        }

        menu.addSeparator();

        JMenuItem item9541 = buildItem9541(menu);
        if (item9541 != null)
        {
            menu.add(item9541);
        }

        menu.addSeparator();

        JMenuItem item9542 = buildItem9542(menu);
        if (item9542 != null)
        {
            menu.add(item9542);
        }

        menu.addSeparator();

        JMenuItem item9543 = buildItem9543(menu);
        if (item9543 != null)
        {
            menu.add(item9543);
        }

        JMenuItem item9544 = buildItem9544(menu);
        if (item9544 != null)
        {
            menu.add(item9544);
        }

        JMenuItem item9545 = buildItem9545(menu);
        if (item9545 != null)
        {
            menu.add(item9545);
        }

        JMenuItem item9546 = buildItem9546(menu);
        if (item9546 != null)
        {
            menu.add(item9546);
        }

        menu.addSeparator();

        JMenu subMenu1355 = new JMenu();
        buildMenu1355(subMenu1355);
        menu.add(subMenu1355);

        menu.addSeparator();

        JMenuItem item9559 = buildItem9559(menu);
        if (item9559 != null)
        {
            menu.add(item9559);
        }

        JMenuItem item9560 = buildItem9560(menu);
        if (item9560 != null)
        {
            menu.add(item9560);
        }
    }


    /**
     * Normal axes item, built from the 3D name; both a tooltip and the mnemonic N are set.
     */
    private JMenuItem buildItem9537(JMenu menu)
    {
        String cmdName = "Plot.Axes.NORMAL3D";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u6807\u51c6(N)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6807\u51c6\u6837\u5f0f\u5750\u6807\u8f74");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Boxed axes item, 3D name, mnemonic B.
     */
    private JMenuItem buildItem9538(JMenu menu)
    {
        String cmdName = "Plot.Axes.BOX3D";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u7acb\u4f53\u6846(B)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u7acb\u4f53\u6846\u6837\u5f0f\u5750\u6807\u8f74");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Framed axes item, 3D name, mnemonic F.
     */
    private JMenuItem buildItem9539(JMenu menu)
    {
        String cmdName = "Plot.Axes.FRAME3D";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u6846\u67b6(F)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6846\u67b6\u6837\u5f0f\u5750\u6807\u8f74");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * No-axes item, 3D name, mnemonic O.
     */
    private JMenuItem buildItem9540(JMenu menu)
    {
        String cmdName = "Plot.Axes.NONE3D";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u65e0(O)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u65e0\u6837\u5f0f\u5750\u6807\u8f74");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Reset-view item; tooltip set, no mnemonic.
     */
    private JMenuItem buildItem9541(JMenu menu)
    {
        String cmdName = "Plot.Axes.SET_DEFAULT_VIEW";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u91cd\u7f6e\u89c6\u56fe");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u91cd\u7f6e\u89c6\u56fe");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Properties item, mnemonic P; the label ends in "...".
     */
    private JMenuItem buildItem9542(JMenu menu)
    {
        String cmdName = "Plot.Axes.PROPERTIES";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u5c5e\u6027(P)...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u4fee\u6539\u5750\u6807\u8f74\u5c5e\u6027");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Create-second-axis item; tooltip only.
     */
    private JMenuItem buildItem9543(JMenu menu)
    {
        String cmdName = "Plot.Axes.CREATE_SECOND_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u521b\u5efa\u7b2c2\u4e2a\u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u521b\u5efa\u7b2c2\u4e2a\u8f74");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Remove-second-axis item; tooltip only.
     */
    private JMenuItem buildItem9544(JMenu menu)
    {
        String cmdName = "Plot.Axes.REMOVE_SECOND_AXIS";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u79fb\u9664\u7b2c2\u4e2a\u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u7b2c2\u4e2a\u8f74");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Item for view 0; tooltip only.
     */
    private JMenuItem buildItem9545(JMenu menu)
    {
        String cmdName = "Plot.Axes.VIEW0";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u79fb\u5230\u7b2c1\u4e2a\u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u5230\u7b2c1\u4e2a\u8f74");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Item for view 1.
     */
    private JMenuItem buildItem9546(JMenu menu)
    {
        String cmdName = "Plot.Axes.VIEW1";
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        if (command != null)
        {
            item = command.createMenuItem("\u79fb\u5230\u7b2c2\u4e2a\u8f74");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u5230\u7b2c2\u4e2a\u8f74");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Axis-label submenu: add, edit and remove for X, Y, Z and the second axis, in four groups of
     * three split by separators. It sets text but no mnemonic.
     */
    private void buildMenu1355(JMenu menu)
    {
        menu.setText("\u6807\u7b7e");

        JMenuItem item9547 = buildItem9547(menu);
        if (item9547 != null)
        {
            menu.add(item9547);
        }

        JMenuItem item9548 = buildItem9548(menu);
        if (item9548 != null)
        {
            menu.add(item9548);
        }

        JMenuItem item9549 = buildItem9549(menu);
        if (item9549 != null)
        {
            menu.add(item9549);
        }

        menu.addSeparator();

        JMenuItem item9550 = buildItem9550(menu);
        if (item9550 != null)
        {
            menu.add(item9550);
        }

        JMenuItem item9551 = buildItem9551(menu);
        if (item9551 != null)
        {
            menu.add(item9551);
        }

        JMenuItem item9552 = buildItem9552(menu);
        if (item9552 != null)
        {
            menu.add(item9552);
        }

        menu.addSeparator();

        JMenuItem item9553 = buildItem9553(menu);
        if (item9553 != null)
        {
            menu.add(item9553);
        }

        JMenuItem item9554 = buildItem9554(menu);
        if (item9554 != null)
        {
            menu.add(item9554);
        }

        JMenuItem item9555 = buildItem9555(menu);
        if (item9555 != null)
        {
            menu.add(item9555);
        }

        menu.addSeparator();

        JMenuItem item9556 = buildItem9556(menu);
        if (item9556 != null)
        {
            menu.add(item9556);
        }

        JMenuItem item9557 = buildItem9557(menu);
        if (item9557 != null)
        {
            menu.add(item9557);
        }

        JMenuItem item9558 = buildItem9558(menu);
        if (item9558 != null)
        {
            menu.add(item9558);
        }
    }


    /**
     * Add-horizontal-label item. The label and the tooltip are the same escaped string, as for the
     * other horizontal, vertical and Z label items.
     */
    private JMenuItem buildItem9547(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Edit-horizontal-label item.
     */
    private JMenuItem buildItem9548(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Remove-horizontal-label item, the last of the first group.
     */
    private JMenuItem buildItem9549(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Add-vertical-label item, the first after the separator.
     */
    private JMenuItem buildItem9550(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Edit-vertical-label item.
     */
    private JMenuItem buildItem9551(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Remove-vertical-label item.
     */
    private JMenuItem buildItem9552(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Add-Z-label item; the Z label names are not among those given resources by loadCommands.
     */
    private JMenuItem buildItem9553(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0Z\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0Z\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Edit-Z-label item.
     */
    private JMenuItem buildItem9554(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91Z\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91Z\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Remove-Z-label item.
     */
    private JMenuItem buildItem9555(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664Z\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664Z\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Add second-axis label item. Here the tooltip escape string is longer than the label's,
     * matching the label and second-entry difference in loadCommands.
     */
    private JMenuItem buildItem9556(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u7b2c2\u4e2a\u8f74");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u7b2c2\u4e2a\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Edit second-axis label item, with the same label and tooltip difference.
     */
    private JMenuItem buildItem9557(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u7b2c2\u4e2a\u8f74");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u7b2c2\u4e2a\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Remove second-axis label item, the last in the labels submenu.
     */
    private JMenuItem buildItem9558(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u7b2c2\u4e2a\u8f74");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u7b2c2\u4e2a\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Gridline toggle, mnemonic G.
     */
    private JMenuItem buildItem9559(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u5207\u6362\u7f51\u683c\u7ebf(G)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u5207\u6362\u7f51\u683c\u7ebf");
                createMenuItem.setMnemonic('G');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Gridline properties, also mnemonic G, the same letter as the toggle just above it.
     */
    private JMenuItem buildItem9560(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f51\u683c\u7ebf\u5c5e\u6027(G)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u4fee\u6539\u5750\u6807\u8f74\u5c5e\u6027");
                createMenuItem.setMnemonic('G');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Legend submenu: show, edit, add and remove, then the position submenu. menu2 starts null and
     * is replaced by a new JMenu before use.
     */
    private void buildMenu1356(final JMenu menu) {
        menu.setText("\u56fe\u4f8b (D)");
        menu.setMnemonic('D');
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = this.buildItem9561(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9562(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9563(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9564(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu2 = new JMenu();
        this.buildMenu1357(menu2);
        menu.add(menu2);
    }
    
    /**
     * Show-legend item, mnemonic S, no tooltip.
     */
    private JMenuItem buildItem9561(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u663e\u793a\u56fe\u4f8b(S)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setMnemonic('S');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Edit-legend item, mnemonic E; the label ends in "...".
     */
    private JMenuItem buildItem9562(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u56fe\u4f8b(E)...");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setMnemonic('E');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Add-legend item, with no tooltip or mnemonic.
     */
    private JMenuItem buildItem9563(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u56fe\u4f8b");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Remove-legend item.
     */
    private JMenuItem buildItem9564(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u53bb\u56fe\u4f8b");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Legend-position submenu, with four items and mnemonic P.
     */
    private void buildMenu1357(final JMenu menu) {
        menu.setText("\u4f4d\u7f6e(P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        menuItem = this.buildItem9565(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9566(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9567(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9568(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    
    /**
     * Top position item, mnemonic T. The tooltip is the label without its parenthesized letter.
     */
    private JMenuItem buildItem9565(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u9876\u90e8(T)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u9876\u90e8");
                createMenuItem.setMnemonic('T');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Bottom position, mnemonic B, with the same tooltip rule.
     */
    private JMenuItem buildItem9566(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u5e95\u90e8(B)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u5e95\u90e8");
                createMenuItem.setMnemonic('B');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Left position, mnemonic F, with the same tooltip rule.
     */
    private JMenuItem buildItem9567(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u9760\u5de6(F)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u9760\u5de6");
                createMenuItem.setMnemonic('F');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Right position, mnemonic R. Here the tooltip is not the label minus its parenthesized
     * letter, unlike the other three.
     */
    private JMenuItem buildItem9568(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u53f3\u8fb9(R)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u9760\u53f3");
                createMenuItem.setMnemonic('R');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Title submenu: three title items, a separator, and three caption items; mnemonic T.
     */
    private void buildMenu1358(final JMenu menu) {
        menu.setText("\u6807\u9898(T)");
        menu.setMnemonic('T');
        JMenuItem menuItem = null;
        menuItem = this.buildItem9569(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9570(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9571(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem9572(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9573(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9574(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    
    /**
     * Add-title item; the label and the tooltip are the same string.
     */
    private JMenuItem buildItem9569(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u6807\u9898");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u6807\u9898");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Edit-title item.
     */
    private JMenuItem buildItem9570(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u6807\u9898");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u6807\u9898");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Remove-title item, the last before the separator.
     */
    private JMenuItem buildItem9571(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u6807\u9898");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u6807\u9898");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Add-caption item.
     */
    private JMenuItem buildItem9572(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u8bf4\u660e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u8bf4\u660e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Edit-caption item.
     */
    private JMenuItem buildItem9573(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u8bf4\u660e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u8bf4\u660e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Remove-caption item, the last in the title submenu.
     */
    private JMenuItem buildItem9574(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u8bf4\u660e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u8bf4\u660e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Scaling item under Plot.SCALING, attached directly to the root, with mnemonic N from the
     * label's "(N)".
     */
    private JMenuItem buildItem9575(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7ea6\u675f\u6bd4\u4f8b(N)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u5207\u6362\u5230\u7ea6\u675f\u6bd4\u4f8b");
                createMenuItem.setMnemonic('N');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Manipulation submenu: probe, rotate, translate, zoom in, zoom out, and click-and-drag;
     * mnemonic M.
     */
    private void buildMenu1359(final JMenu menu) {
        menu.setText("\u64cd\u4f5c(M)");
        menu.setMnemonic('M');
        JMenuItem menuItem = null;
        menuItem = this.buildItem9576(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9577(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9578(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9579(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9580(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9581(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    
    /**
     * Point probe item, mnemonic P.
     */
    private JMenuItem buildItem9576(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u70b9\u63a2\u9488(P)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u70b9\u63a2\u9488");
                createMenuItem.setMnemonic('P');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Rotate item, mnemonic R.
     */
    private JMenuItem buildItem9577(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u65cb\u8f6c(R)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u65cb\u8f6c\u56fe\u5f62");
                createMenuItem.setMnemonic('R');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }


   /**
    * Translate item, written on one line but with the same steps: lookup, create, listener,
    * tooltip, mnemonic A, menu listeners, and a possibly null return.
    */
   private JMenuItem buildItem9578(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);if (proxy != null) {ret = proxy.createMenuItem("平移(A)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("平移");ret.setMnemonic('A');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Zoom-in item, with no mnemonic because the label has no parenthesized letter.
    */
   private JMenuItem buildItem9579(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);if (proxy != null) {ret = proxy.createMenuItem("比例放大");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("比例放大");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Zoom-out item, in the same form.
    */
   private JMenuItem buildItem9580(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);if (proxy != null) {ret = proxy.createMenuItem("比例缩小");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("比例缩小");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Click-and-drag item, mnemonic C; the tooltip is worded differently from the label.
    */
   private JMenuItem buildItem9581(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);if (proxy != null) {ret = proxy.createMenuItem("单击并拖动(C)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("执行点击并拖动代码");ret.setMnemonic('C');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Probe submenu, mnemonic P. It lists the none, cursor, nearest-line and nearest-datum items.
    */
   private void buildMenu1360(JMenu menu) { menu.setText("探针信息(P)");menu.setMnemonic('P');

            JMenuItem guiControl = null;

            guiControl = buildItem9582(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9583(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9584(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9585(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
         }

   /**
    * No-probe item; tooltip only.
    */
   private JMenuItem buildItem9582(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);if (proxy != null) {ret = proxy.createMenuItem("无");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("选择工具");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Cursor-position item.
    */
   private JMenuItem buildItem9583(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);if (proxy != null) {ret = proxy.createMenuItem("光标位置");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("光标在图形坐标中的位置");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * NEARLINE item, placed before NEARDATUM in this submenu.
    */
   private JMenuItem buildItem9584(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);if (proxy != null) {ret = proxy.createMenuItem("最接近光标点的数值");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("图像中距离光标最近的点的数值");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * NEARDATUM item, the last probe entry.
    */
   private JMenuItem buildItem9585(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);if (proxy != null) {ret = proxy.createMenuItem("最接近光标数值的点");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("图像中距离光标最近的数值的点");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Animation submenu, the only top-level submenu that has text but no mnemonic. Its groups are:
    * play and stop; next frame; direction items; repeat items; speed items, with separators
    * between them.
    */
   private void buildMenu1361(JMenu menu) { menu.setText("动画");

            JMenuItem guiControl = null;

            guiControl = buildItem9586(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9587(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            menu.addSeparator();
            guiControl = buildItem9588(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            menu.addSeparator();
            guiControl = buildItem9589(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9590(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9591(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            menu.addSeparator();
            guiControl = buildItem9592(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9593(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            menu.addSeparator();
            guiControl = buildItem9594(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9595(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
         }

   /**
    * Play, mnemonic L.
    */
   private JMenuItem buildItem9586(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);if (proxy != null) {ret = proxy.createMenuItem("播放(L)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("开始/继续播放动画");ret.setMnemonic('L');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Stop, mnemonic T.
    */
   private JMenuItem buildItem9587(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);if (proxy != null) {ret = proxy.createMenuItem("停止(T)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("停止/暂停动画");ret.setMnemonic('T');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Next frame, alone between two separators; the only frame command in this submenu that
    * loadCommands also handles.
    */
   private JMenuItem buildItem9588(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);if (proxy != null) {ret = proxy.createMenuItem("下一帧");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("下一帧");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Forward, mnemonic F.
    */
   private JMenuItem buildItem9589(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);if (proxy != null) {ret = proxy.createMenuItem("正向(F)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("正向播放动画");ret.setMnemonic('F');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Backward, no mnemonic.
    */
   private JMenuItem buildItem9590(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);if (proxy != null) {ret = proxy.createMenuItem("逆向");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("逆向播放动画");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Oscillate, mnemonic O.
    */
   private JMenuItem buildItem9591(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);if (proxy != null) {ret = proxy.createMenuItem("循环(O)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("循环播放动画");ret.setMnemonic('O');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Single, mnemonic S.
    */
   private JMenuItem buildItem9592(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);if (proxy != null) {ret = proxy.createMenuItem("单独(S)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("单独循环播放");ret.setMnemonic('S');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Continuous, mnemonic C.
    */
   private JMenuItem buildItem9593(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);if (proxy != null) {ret = proxy.createMenuItem("连续(C)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("连续循环播放");ret.setMnemonic('C');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Faster, mnemonic I. The label letters F, P and S come before the parentheses and none is an
    * I, so Swing's first-occurrence rule lands on the parenthesized I.
    */
   private JMenuItem buildItem9594(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);if (proxy != null) {ret = proxy.createMenuItem("增加FPS(I)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("加速播放动画");ret.setMnemonic('I');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Slower, mnemonic D, which likewise appears only inside the parentheses.
    */
   private JMenuItem buildItem9595(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);if (proxy != null) {ret = proxy.createMenuItem("减少FPS(D)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("慢速播放动画");ret.setMnemonic('D');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Export submenu, mnemonic E, with twelve items and no separators.
    */
   private void buildMenu1362(JMenu menu) { menu.setText("输出(E)");menu.setMnemonic('E');

            JMenuItem guiControl = null;

            guiControl = buildItem9596(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9597(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9598(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9599(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9600(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9601(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9602(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9603(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9604(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9605(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9606(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9607(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
         }

   /**
    * BMP export under Plot2D, with no tooltip.
    */
   private JMenuItem buildItem9596(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);if (proxy != null) {ret = proxy.createMenuItem("BMP");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * PNG export, with a tooltip.
    */
   private JMenuItem buildItem9597(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);if (proxy != null) {ret = proxy.createMenuItem("PNG");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("可携式网络图像PNG格式");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * GIF export.
    */
   private JMenuItem buildItem9598(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);if (proxy != null) {ret = proxy.createMenuItem("GIF");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("图形交换GIF格式");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * JPEG export, with no tooltip.
    */
   private JMenuItem buildItem9599(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);if (proxy != null) {ret = proxy.createMenuItem("JPEG");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * EPS export, with no tooltip.
    */
   private JMenuItem buildItem9600(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);if (proxy != null) {ret = proxy.createMenuItem("EPS");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * PDF export, with a tooltip equal to the label.
    */
   private JMenuItem buildItem9601(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);if (proxy != null) {ret = proxy.createMenuItem("PDF");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("PDF");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * WMF export, the last Plot2D item.
    */
   private JMenuItem buildItem9602(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);if (proxy != null) {ret = proxy.createMenuItem("WMF");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("WMF");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * X3D export, the first of five items under Plot3D.
    */
   private JMenuItem buildItem9603(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);if (proxy != null) {ret = proxy.createMenuItem("X3D");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("X3D");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Geometry variant of X3D, under the name X3DG.
    */
   private JMenuItem buildItem9604(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);if (proxy != null) {ret = proxy.createMenuItem("几何X3D");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * COLLADA export.
    */
   private JMenuItem buildItem9605(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);if (proxy != null) {ret = proxy.createMenuItem("COLLADA");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * POV export; its label is Chinese text rather than the format name.
    */
   private JMenuItem buildItem9606(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);if (proxy != null) {ret = proxy.createMenuItem("视觉暂留");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * DXF export, the last item of the plot menu.
    */
   private JMenuItem buildItem9607(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);if (proxy != null) {ret = proxy.createMenuItem("DXF");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("DXF");proxy.addMenuListeners(parentMenu, ret);}}return ret;}
}
