package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Menu builder that attaches Simplified Chinese resource strings to the plot commands. It changes
 * only resources and registration. It builds no menu structure of its own.
 */
public class JackalopePlotMenuUnix_zh_CN implements WmiMenuBuilder {

	/**
	 * Registers the base plot command proxy, then gives plot command proxies their Chinese
	 * resources one name at a time. Each block touches only its own name, so blocks can be
	 * reordered, but all of them must stay between the two setAutoRegister calls.
	 */
	public boolean loadCommands() {
		// The progress message names this class. Keep it in step with a rename so that startup
		// progress points to the right builder.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuUnix_zh_CN.java");
		// This is a raw map, so values come back as Object. Each lookup below needs its WmiCommand
		// cast.
		HashMap allcmds = new HashMap<>();
		// cmd is reassigned at the start of every block. A command from one block therefore never
		// reaches the setResources call of the next block.
		WmiCommand cmd;
		// only commands taken from the map are registered again; existing proxies just get new resources
		boolean inMap;




		// Auto-registration is switched off before any proxy is built, so the constructor on the
		// next line does not register the plot command by itself. Line 26 is then its only
		// registration. Moving this call below line 24 would change that.
		WmiCommand.setAutoRegister(false);
		// The command class and the resource bundle are named by string, so the compiler does not
		// check them. Renaming or moving either one breaks this line only at run time.
		cmd = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0,  "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
		// The base plot command sets only slot 9. Its other 12 slots are null, so it carries no
		// Chinese text from this file.
		cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
			// Every block below repeats the same steps: look in the map, fall back to WmiCommand,
			// set resources, and re-register only map entries. The command name appears twice in
			// each block, and both copies must match exactly.
			cmd = (WmiCommand)allcmds.get("Plot.Axes.NORMAL");			inMap= true;
			// This falls back to the proxy WmiCommand already knows under this name. inMap becomes
			// false here, so a proxy found this way gets new resources but is not passed to
			// registerCommand a second time.
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL"); inMap = false; }
			// When neither the map nor WmiCommand yields a command, the entry is skipped without
			// any error. That command then keeps whatever resources it had, and the loop goes on
			// to the next name.
			if (cmd != null) {
				// Each resource array has exactly 13 slots, and a value's position is its meaning.
				// Slot 0 holds the label text, slot 9 is "default" in every array in this file,
				// and slot 7 holds "WRITE", "READ", "NONE" or null. Shifting one value moves it
				// into a different resource.
				cmd.setResources(new String[] {"标准(~N)", "标准样式坐标轴", "p2axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.BOX");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"立体框(~B)", "立体框样式坐标轴", "p2axbox", null, null, "立体框样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.FRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"框架(~F)", "框架样式坐标轴", "p2axfrme", null, null, "框架样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.NONE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"无(~O)", "无样式坐标轴", "p2axnone", null, null, "无样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The 3D axis styles reuse the 2D label and description strings exactly. Only slot 2
			// changes, from a p2 prefix to a p3 prefix, for example p2axbox and p3axbox.
			cmd = (WmiCommand)allcmds.get("Plot.Axes.BOX3D");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"立体框(~B)", "立体框样式坐标轴", "p3axbox", null, null, "立体框样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.FRAME3D");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"框架(~F)", "框架样式坐标轴", "p3axfrme", null, null, "框架样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.NONE3D");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"无(~O)", "无样式坐标轴", "p3axnone", null, null, "无样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.NORMAL3D");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"标准(~N)", "标准样式坐标轴", "p3axnorm", null, null, "标准样式坐标轴", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// MODE sets nothing but slot 9, and so do the legend-position, view and zero-rotation
			// commands further down. None of them receives Chinese text from this file.
			cmd = (WmiCommand)allcmds.get("Plot.Axes.MODE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.MODE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The two patch styles use p2 names in slot 2 and the three surface styles use p3
			// names. Slots 1 and 5 carry the same "绘图类型" description.
			cmd = (WmiCommand)allcmds.get("Plot.Style.PATCH");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"带轮廓线的多边形", "绘图类型 带轮廓线的多边形", "p2patch", null, null, "绘图类型 带轮廓线的多边形", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.PATCHNOGRID");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"多边形", "绘图类型 多边形", "p2ptchng", null, null, "绘图类型 多边形", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.SURFACE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"带线的曲面", "绘图类型 带线的曲面", "p3patch", null, null, "绘图类型 带线的曲面", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.SURFACENOGRID");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"曲面", "绘图类型 曲面", "p3ptchng", null, null, "绘图类型 曲面", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.SURFACECONTOUR");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"带等高线的曲面", "绘图类型 等高线的曲面", "p3ptcont", null, null, "绘图类型 等高线的曲面", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.LINE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.LINE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"线(~L)", "绘图类型 线", "p2line", null, null, "绘图类型 线", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Style.POINT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Style.POINT"); inMap = false; }
			if (cmd != null) {
				// Plot.Axes.NONE, Plot.Style.POINT and Plot.Linestyle.DOT all put the (~O) marker
				// in their slot 0 label. Keep this in mind when changing any one of them.
				cmd.setResources(new String[] {"点(~O)", "绘图类型 点", "p2point", null, null, "绘图类型 点", null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The grid-style, line-style and symbol groups leave slots 1 and 2 null. They fill
			// slot 5 with the group's text followed by the value's text.
			cmd = (WmiCommand)allcmds.get("Plot.Gridstyle.RECTANGULAR");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"矩形(~R)",  null,  null,  null,  null, "网格类型 矩阵",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Gridstyle.TRIANGULAR");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"三角形(~T)",  null,  null,  null,  null, "网格类型 三角形",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.SOLID");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"实线(~S)",  null,  null,  null,  null, "线条样式 实线",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.DASH");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"虚线(~A)",  null,  null,  null,  null, "线条样式 虚线",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.DOT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"点(~O)",  null,  null,  null,  null, "线条样式 点",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.DASHDOT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"点划线(~H)",  null,  null,  null,  null, "线条样式 点划线",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Linestyle.DEFAULT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"默认(~D)",  null,  null,  null,  null, "线条样式 默认",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.BOX");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"立方体(~B)",  null,  null,  null,  null, "符号 立方体",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.CIRCLE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"圆圈(~C)",  null,  null,  null,  null, "符号 圆圈",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.CROSS");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"十字(~R)",  null,  null,  null,  null, "符号 十字",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.DIAMOND");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"棱形(~M)",  null,  null,  null,  null, "符号 棱形",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.POINT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"点(~P)",  null,  null,  null,  null, "符号 点",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Symbol.DEFAULT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"默认 (~F)",  null,  null,  null,  null, "符号 默认",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// Both scaling commands leave slot 7 null, where the neighbouring groups put "WRITE".
			// Slot 5 holds the longer description.
			cmd = (WmiCommand)allcmds.get("Plot.Scaling.CONSTRAINED");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"限制(~C)",  null,  null,  null,  null, "限制坐标轴比例",  null,  null,  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Scaling.UNCONSTRAINED");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"不限制(~U)",  null,  null,  null,  null, "不限制坐标轴比例",  null,  null,  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The four frame-step commands put "READ" in slot 7 and leave slot 5 null. FRAMERATE
			// at line 343 switches slot 7 back to "WRITE".
			cmd = (WmiCommand)allcmds.get("Plot.Animation.FIRSTFRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"首帧", "首帧",  "animforw",  null,  null,  null,  null, "READ",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Animation.LASTFRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"末帧", "末帧",  "animback",  null,  null,  null,  null, "READ",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Animation.NEXTFRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"下一帧", "下一帧",  "animnext",  null,  null,  null,  null, "READ",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Animation.PREVFRAME");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"前一帧", "前一帧",  "animprev",  null,  null,  null,  null, "READ",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Animation.FRAMERATE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"改变FPS(~F)", "设置动画播放速率", "animrate", null, null, null, null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// Each title and caption command uses the same text in slots 0, 1 and 5. Slot 2 is
			// null for all six.
			cmd = (WmiCommand)allcmds.get("Plot.Title.ADDTITLE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"添加标题", "添加标题",  null,  null,  null, "添加标题",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.EDITTITLE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"编辑标题", "编辑标题",  null,  null,  null, "编辑标题",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.REMOVETITLE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"移除标题", "移除标题",  null,  null,  null, "移除标题",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.ADDCAPTION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"添加说明", "添加说明",  null,  null,  null, "添加说明",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.EDITCAPTION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"编辑说明", "编辑说明",  null,  null,  null, "编辑说明",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Title.REMOVECAPTION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"移除说明", "移除说明",  null,  null,  null, "移除说明",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The legend-position names start with an underscore, and lookup is by exact string.
			// Dropping the underscore would make getCommandProxy return null, and the block would
			// be skipped.
			cmd = (WmiCommand)allcmds.get("Plot.LegendPosition._TOP");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.LegendPosition._BOTTOM");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.LegendPosition._LEFT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.LegendPosition._RIGHT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The view commands, including the second-axis pair, get only slot 9 here.
			cmd = (WmiCommand)allcmds.get("Plot.View.VIEW0");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.View.VIEW0"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.View.VIEW1");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.View.VIEW1"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.View.REMOVE_SECOND_AXIS");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.View.CREATE_SECOND_AXIS");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// No-light and the four numbered lights put "WRITE" in slot 7 and fill slots 0 and 5.
			cmd = (WmiCommand)allcmds.get("Plot.Light.NONE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.NONE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"无", null,  null,  null,  null, "无光源",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.LIGHT_1");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"光源 1", null,  null,  null,  null, "光源 1",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.LIGHT_2");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"光源 2", null,  null,  null,  null, "光源 2",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.LIGHT_3");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"光源 3", null,  null,  null,  null, "光源 3",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Light.LIGHT_4");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"光源 4", null,  null,  null,  null, "光源 4",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The user light is the one entry with "NONE" in slot 7. It leaves slot 5 null.
			cmd = (WmiCommand)allcmds.get("Plot.Light.USER");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Light.USER"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"自定义",  null,  null,  null,  null,  null,  null,  "NONE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The four default-orientation commands fill only slots 0, 5, 7 and 9. ZERO_ROTATION
			// at line 568 fills slot 9 alone.
			cmd = (WmiCommand)allcmds.get("Plot.Orient.DEFAULT_SETTINGS");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"默认",  null,  null,  null,  null, "默认方向",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Orient.DEFAULT_ROTATION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"默认旋转方向",  null,  null,  null,  null, "默认旋转方向",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Orient.DEFAULT_TRANSLATION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"默认平移方向",  null,  null,  null,  null, "默认平移方向",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Orient.DEFAULT_SCALE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"默认尺寸",  null,  null,  null,  null, "默认尺寸",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Orient.ZERO_ROTATION");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] { null,  null,  null,  null,  null,  null,  null,  null,  null,  "default",  null,  null,  null});

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// Per their labels, 0X is the horizontal axis, 0Y the vertical axis and 1Y the second
			// axis. Slot 5 uses one generic add, edit or remove text shared by all three axes.
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.ADD0X");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"添加水平轴标签", "添加水平轴标签",  null,  null,  null, "添加轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.EDIT0X");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"编辑水平轴标签", "编辑水平轴标签",  null,  null,  null, "编辑轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.REMOVE0X");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"移除水平轴标签", "移除水平轴标签",  null,  null,  null, "移除轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.ADD0Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"添加垂直轴标签", "添加垂直轴标签",  null,  null,  null, "添加轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.EDIT0Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"编辑垂直轴标签", "编辑垂直轴标签",  null,  null,  null, "编辑轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.REMOVE0Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"移除垂直轴标签", "移除垂直轴标签",  null,  null,  null, "移除轴标签",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.ADD1Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"添加第2个轴", "添加第2个轴标签", null, null, null, "添加轴标签", null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.EDIT1Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"编辑第2个轴", "编辑第2个轴标签", null, null, null, "编辑轴标签", null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Axes.Labels.REMOVE1Y");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"移除第2个轴", "移除第2个轴标签", null, null, null, "移除轴标签", null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The transform modes hold a description in slot 1 and a name in slot 2, and leave
			// slot 5 null.
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_PPROBE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"点探针(~P)", "点探针",  "pprobe",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_ROTATE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"旋转(~R)", "旋转图形",  "rotate",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_TRANSLATE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"平移(~A)", "平移",  "translate",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_SCALE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"缩放(~S)", "缩放图形坐标轴",  "scale_plus",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// MODE_SCALE and MODE_SCALE_ZOOM_IN both put "scale_plus" in slot 2. Only ZOOM_OUT
			// uses "scale_minus".
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_SCALE_ZOOM_IN");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"比例放大", "比例放大","scale_plus",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"比例缩小", "比例缩小", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Transform.MODE_CLICK_AND_DRAG");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"单击并拖动(~C)", "执行点击并拖动代码",  "clickonplot",  null,  null,  null,  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// The probe modes put cursor names such as FreeCursor and ExtendedSnapCursor in slot
			// 2. Slot 1 holds the longer description.
			cmd = (WmiCommand)allcmds.get("Plot.Probe.PROBE_NONE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"无", "选择工具",  "FreeCursor", null, null, null, null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Probe.PROBE_CURSOR");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"光标位置", "光标在图形坐标中的位置",  "ExtendedFreeCursor", null, null, null, null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Probe.PROBE_NEARDATUM");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"最接近光标数值的点", "图像中距离光标最近的数值的点", "ExtendedSnapDataCursor", null, null, null, null,  "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			cmd = (WmiCommand)allcmds.get("Plot.Probe.PROBE_NEARLINE");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"最接近光标点的数值", "图像中距离光标最近的点的数值", "ExtendedSnapCursor", null, null, null, null,  "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
			// SET_DEFAULT_VIEW belongs to Plot.Axes by name but is set last. This position is
			// harmless because the block touches only this one command.
			cmd = (WmiCommand)allcmds.get("Plot.Axes.SET_DEFAULT_VIEW");			inMap= true;
			if (cmd == null) { cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW"); inMap = false; }
			if (cmd != null) {
				cmd.setResources(new String[] {"重置视图", "重置视图",  "defaxes",  null,  null, "重置视图",  null, "WRITE",  null,  "default",  null,  null,  null });

				if (inMap) WmiCommand.registerCommand(cmd);
			}
	
		
		// This restores auto-registration for code that runs after this builder. It is reached
		// only when every step above returns normally. An exception thrown earlier leaves
		// auto-registration switched off.
		WmiCommand.setAutoRegister(true);

		// No path returns false. An entry that is not found is skipped rather than reported.
		return true;
	}

}
