package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Sets the Simplified Chinese resources of the plot menu commands on the Mac.
 */
public class JackalopePlotMenuMac_zh_CN implements WmiMenuBuilder {

    /**
     * Always returns true. A command whose proxy is missing is skipped, not reported.
     */
    public boolean loadCommands() {

        // Reports progress under this file's name before any command is touched.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_zh_CN.java");
        
    	// temp is reused for every command, and each block reassigns it before reading it.
    	WmiCommand temp = null;
    	// Every block assigns previouslyRegistered before reading it, so a value never carries
    	// over from one command to the next.
    	boolean previouslyRegistered = false;
    	HashMap map = new HashMap();
    	String externalHelpPath =null;
    	// Auto-registration stays off for the whole method, so the proxy built next is registered
    	// only by the explicit call after it. The commands fetched below keep whatever
    	// registration they already have.
    	WmiCommand.setAutoRegister(false);  // disable auto-register of commands
    	// The command class and the Plot resources path are given as strings, so a rename of
    	// either class or package is not caught at compile time.
    	temp = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand","","default",0,false,false,1,0,"com.tallezo.mathdoc.controller.plot.resources.Plot",null,true);
    	// The base PlotCommand proxy carries no text of its own. As in the other all-null arrays
    	// here, only slot 9 is filled.
    	temp.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
    	// This explicit registration is the only thing that registers the new proxy, because
    	// auto-registration was switched off above.
    	WmiCommand.registerCommand( temp );
    	// Each block below follows one pattern. The command is looked up in map first, and a hit
    	// is registered again after its resources change. Otherwise the proxy from getCommandProxy
    	// gets its resources set and is not registered again.
    	temp = (WmiCommand)map.get("Plot.Axes.NORMAL");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	// getCommandProxy yields null for a name it does not know, and then the whole block is
    	// skipped without any error. A misspelled key therefore fails silently and the menu item
    	// keeps its previous text.
    	if( temp != null ){
    		// Every resource array in this method has 13 entries, and values are read by position,
    		// so an edit must keep each value in its slot. Slot 0 is the menu text with its (~X)
    		// letter. Slots 1 and 5 mostly hold a description. Slot 2 holds a short name such as
    		// p2axnorm. Slot 7 holds WRITE, READ, NONE or null. Slot 9 is always "default".
    		temp.setResources( new String[]{"标准(~N)","标准样式坐标轴","p2axnorm",null,null,"标准样式坐标轴",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.BOX");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.BOX");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"立体框(~B)","立体框样式坐标轴","p2axbox",null,null,"立体框样式坐标轴",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.FRAME");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"框架(~F)","框架样式坐标轴","p2axfrme",null,null,"框架样式坐标轴",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.NONE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.NONE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"无(~O)","无样式坐标轴","p2axnone",null,null,"无样式坐标轴",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.BOX3D");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Same Chinese text as Plot.Axes.BOX. Only the slot 2 name differs, p3axbox here
    		// against p2axbox for the 2-D form.
    		temp.setResources( new String[]{"立体框(~B)","立体框样式坐标轴","p3axbox",null,null,"立体框样式坐标轴",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.FRAME3D");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Same text as Plot.Axes.FRAME, with the p3 name p3axfrme in place of p2axfrme.
    		temp.setResources( new String[]{"框架(~F)","框架样式坐标轴","p3axfrme",null,null,"框架样式坐标轴",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.NONE3D");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Same text as Plot.Axes.NONE, with p3axnone in place of p2axnone.
    		temp.setResources( new String[]{"无(~O)","无样式坐标轴","p3axnone",null,null,"无样式坐标轴",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.NORMAL3D");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Same text as Plot.Axes.NORMAL, with p3axnorm in place of p2axnorm.
    		temp.setResources( new String[]{"标准(~N)","标准样式坐标轴","p3axnorm",null,null,"标准样式坐标轴",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.MODE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.MODE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Plot.Axes.MODE gets no Chinese text here, and only slot 9 is set.
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Style.PATCH");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Style.PATCH");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The 2-D styles use p2 names in slot 2 (p2patch, p2ptchng, p2line, p2point). The 3-D
    		// surface styles below use p3 names (p3patch, p3ptchng, p3ptcont).
    		temp.setResources( new String[]{"带轮廓线的多边形","绘图类型 带轮廓线的多边形","p2patch",null,null,"绘图类型 带轮廓线的多边形",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Style.PATCHNOGRID");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"多边形","绘图类型 多边形","p2ptchng",null,null,"绘图类型 多边形",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Style.SURFACE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The p3patch name pairs with p2patch for PATCH. The surface text takes the place of
    		// the polygon text.
    		temp.setResources( new String[]{"带线的曲面","绘图类型 带线的曲面","p3patch",null,null,"绘图类型 带线的曲面",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Style.SURFACENOGRID");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"曲面","绘图类型 曲面","p3ptchng",null,null,"绘图类型 曲面",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Style.SURFACECONTOUR");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"带等高线的曲面","绘图类型 等高线的曲面","p3ptcont",null,null,"绘图类型 等高线的曲面",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Style.LINE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Style.LINE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"线(~L)","绘图类型 线","p2line",null,null,"绘图类型 线",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Style.POINT");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Style.POINT");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// This label repeats "点(~O)" as used for Plot.Linestyle.DOT. Each key gets its own
    		// array, so identical text in two entries does not conflict here.
    		temp.setResources( new String[]{"点(~O)","绘图类型 点","p2point",null,null,"绘图类型 点",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Gridstyle.RECTANGULAR");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The Gridstyle, Linestyle and Symbol entries leave slots 1 and 2 null. They put text
    		// only in slot 0 and in slot 5, where slot 5 adds the group name before the item.
    		temp.setResources( new String[]{"矩形(~R)",null,null,null,null,"网格类型 矩阵",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Gridstyle.TRIANGULAR");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"三角形(~T)",null,null,null,null,"网格类型 三角形",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Linestyle.SOLID");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"实线(~S)",null,null,null,null,"线条样式 实线",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Linestyle.DASH");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"虚线(~A)",null,null,null,null,"线条样式 虚线",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Linestyle.DOT");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"点(~O)",null,null,null,null,"线条样式 点",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Linestyle.DASHDOT");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"点划线(~H)",null,null,null,null,"线条样式 点划线",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Linestyle.DEFAULT");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"默认(~D)",null,null,null,null,"线条样式 默认",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Symbol.BOX");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"立方体(~B)",null,null,null,null,"符号 立方体",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Symbol.CIRCLE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"圆圈(~C)",null,null,null,null,"符号 圆圈",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Symbol.CROSS");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"十字(~R)",null,null,null,null,"符号 十字",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Symbol.DIAMOND");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"菱形(~M)",null,null,null,null,"符号 菱形",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Symbol.POINT");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"点(~P)",null,null,null,null,"符号 点",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Symbol.DEFAULT");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"默认 (~F)",null,null,null,null,"符号 默认",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Scaling.CONSTRAINED");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The Scaling entries leave slot 7 null, unlike the WRITE carried by the style and
    		// axis entries around them.
    		temp.setResources( new String[]{"限制(~C)",null,null,null,null,"限制坐标轴比例",null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Scaling.UNCONSTRAINED");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"不限制(~U)",null,null,null,null,"不限制坐标轴比例",null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Animation.FIRSTFRAME");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The frame-stepping entries put READ in slot 7 and leave slot 5 null. FRAMERATE below
    		// uses WRITE.
    		temp.setResources( new String[]{"首帧","首帧","animforw",null,null,null,null,"READ",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Animation.LASTFRAME");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"末帧","末帧","animback",null,null,null,null,"READ",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Animation.NEXTFRAME");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"下一帧","下一帧","animnext",null,null,null,null,"READ",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Animation.PREVFRAME");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"前一帧","前一帧","animprev",null,null,null,null,"READ",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Animation.FRAMERATE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// FRAMERATE is the only animation entry with a (~F) letter in its label.
    		temp.setResources( new String[]{"改变FPS(~F)","设置动画播放速率","animrate",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Title.ADDTITLE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The title and caption entries have no slot 2 name. Their text is repeated in slots
    		// 0, 1 and 5.
    		temp.setResources( new String[]{"添加标题","添加标题",null,null,null,"添加标题",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Title.EDITTITLE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"编辑标题","编辑标题",null,null,null,"编辑标题",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Title.REMOVETITLE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"移除标题","移除标题",null,null,null,"移除标题",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Title.ADDCAPTION");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"添加说明","添加说明",null,null,null,"添加说明",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Title.EDITCAPTION");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"编辑说明","编辑说明",null,null,null,"编辑说明",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Title.REMOVECAPTION");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"移除说明","移除说明",null,null,null,"移除说明",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.LegendPosition._TOP");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The legend positions, the two views, the second-axis commands and ZERO_ROTATION all
    		// get no Chinese text in this method. Each has only slot 9 set.
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.LegendPosition._BOTTOM");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.LegendPosition._LEFT");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.LegendPosition._RIGHT");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.View.VIEW0");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.View.VIEW0");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.View.VIEW1");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.View.VIEW1");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.View.REMOVE_SECOND_AXIS");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.View.CREATE_SECOND_AXIS");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Light.NONE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Light.NONE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The Light entries have no slot 1 or slot 2 value. Slot 5 holds the light
    		// description.
    		temp.setResources( new String[]{"无",null,null,null,null,"无光源",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Light.LIGHT_1");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"光源 1",null,null,null,null,"光源 1",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Light.LIGHT_2");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"光源 2",null,null,null,null,"光源 2",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Light.LIGHT_3");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"光源 3",null,null,null,null,"光源 3",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Light.LIGHT_4");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"光源 4",null,null,null,null,"光源 4",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Light.USER");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Light.USER");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Light.USER is the only entry here with NONE in slot 7, and it also leaves slot 5
    		// null.
    		temp.setResources( new String[]{"自定义",null,null,null,null,null,null,"NONE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Orient.DEFAULT_SETTINGS");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"默认",null,null,null,null,"默认方向",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Orient.DEFAULT_ROTATION");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"默认旋转方向",null,null,null,null,"默认旋转方向",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Orient.DEFAULT_TRANSLATION");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"默认平移方向",null,null,null,null,"默认平移方向",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Orient.DEFAULT_SCALE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"默认尺寸",null,null,null,null,"默认尺寸",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Orient.ZERO_ROTATION");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.ADD0X");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The axis label entries share one short slot 5 text per action (add, edit, remove)
    		// across the horizontal, vertical and second axis. Slots 0 and 1 carry the
    		// axis-specific text.
    		temp.setResources( new String[]{"添加水平轴标签","添加水平轴标签",null,null,null,"添加轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0X");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"编辑水平轴标签","编辑水平轴标签",null,null,null,"编辑轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0X");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"移除水平轴标签","移除水平轴标签",null,null,null,"移除轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.ADD0Y");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"添加垂直轴标签","添加垂直轴标签",null,null,null,"添加轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.EDIT0Y");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"编辑垂直轴标签","编辑垂直轴标签",null,null,null,"编辑轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE0Y");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"移除垂直轴标签","移除垂直轴标签",null,null,null,"移除轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.ADD1Y");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// For the second axis, slot 0 is shorter than slot 1, while the horizontal and
    		// vertical entries use the same text in both.
    		temp.setResources( new String[]{"添加第2个轴","添加第2个轴标签",null,null,null,"添加轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.EDIT1Y");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"编辑第2个轴","编辑第2个轴标签",null,null,null,"编辑轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.REMOVE1Y");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"移除第2个轴","移除第2个轴标签",null,null,null,"移除轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Transform.MODE_PPROBE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The Transform modes leave slot 5 null and name their resource in slot 2.
    		temp.setResources( new String[]{"点探针(~P)","点探针","pprobe",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Transform.MODE_ROTATE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"旋转(~R)","旋转图形","rotate",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Transform.MODE_TRANSLATE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"平移(~A)","平移","translate",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Transform.MODE_SCALE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// MODE_SCALE and MODE_SCALE_ZOOM_IN both use scale_plus in slot 2, and ZOOM_OUT uses
    		// scale_minus.
    		temp.setResources( new String[]{"缩放(~S)","缩放图形坐标轴","scale_plus",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"比例放大","比例放大","scale_plus",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"比例缩小","比例缩小","scale_minus",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Transform.MODE_CLICK_AND_DRAG");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The slot 2 name carries a _mac suffix, which matches the Mac target of this class.
    		temp.setResources( new String[]{"单击并拖动(~C)","执行点击并拖动代码","clickonplot_mac",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Probe.PROBE_NONE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The Probe entries name cursor resources in slot 2 and leave slot 5 null. PROBE_NONE
    		// shares its label "无" with Plot.Light.NONE.
    		temp.setResources( new String[]{"无","选择工具","FreeCursor",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Probe.PROBE_CURSOR");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"光标位置","光标在图形坐标中的位置","ExtendedFreeCursor",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Probe.PROBE_NEARDATUM");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"最接近光标数值的点","图像中距离光标最近的数值的点","ExtendedSnapDataCursor",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Probe.PROBE_NEARLINE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		temp.setResources( new String[]{"最接近光标点的数值","图像中距离光标最近的点的数值","ExtendedSnapCursor",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	temp = (WmiCommand)map.get("Plot.Axes.SET_DEFAULT_VIEW");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// SET_DEFAULT_VIEW belongs to the Plot.Axes keys but is set last. Like the axis
    		// entries, it fills slots 1 and 5 with the same text.
    		temp.setResources( new String[]{"重置视图","重置视图","defaxes",null,null,"重置视图",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
    	// Turns auto-registration back on for later builders. Nothing guards this call, so an
    	// exception thrown by any step above leaves the method with auto-registration still off.
    	WmiCommand.setAutoRegister(true);
		return true;
    } // end method loadCommands()
} // end class JackalopePlotMenuMac_zh_CN
