/*
 * Supplies Simplified Chinese text for the plot commands and builds the plot menu tree that shows
 * them. loadCommands turns automatic command registration off and builds and registers one
 * PlotCommand proxy. It then visits a fixed list of string keys, fetching each command and giving
 * it a thirteen-entry resource array, before turning registration back on. buildMenu fills the
 * caller's JMenu through buildMenu1800, which creates submenus in a fixed order; each submenu
 * builder calls item builders and adds only the non-null items they return. Every item builder
 * looks a command up by key, asks it for a JMenuItem, makes the command the item's action
 * listener, and gives the command the parent menu and item through addMenuListeners. The two
 * halves share no fields and meet only in the WmiCommand registry, through identical key strings.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Sets the Simplified Chinese resources of the plot menu commands on the Mac.
 */
public class JackalopePlotMenuMac_zh_CN implements WmiMenuBuilder {

    /**
     * Returns true whenever it completes, since no block below exits early. Each block follows one
     * shape: look the key up, fall back to the registry proxy, apply a String array through
     * setResources, and register again only when the command came from the local map. A key with
     * no known command leaves temp null, and that block then does nothing.
     */
    public boolean loadCommands() {

        // Reports progress through WmiWorksheet before any command is touched, so the message
        // comes out even if a later block throws.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_zh_CN.java");
        
    	// temp is shared by all the blocks below, but each block overwrites it with a fresh lookup
    	// before reading it, so a command from one key never carries into the next.
    	WmiCommand temp = null;
    	// Reassigned in both branches of every lookup, so at the point of use it always describes
    	// the current key and never a previous one.
    	boolean previouslyRegistered = false;
    	// Local table checked before the registry for each key. A hit here marks the command as
    	// one that must be passed to registerCommand again after its resources change.
    	HashMap map = new HashMap();
    	// The window opened here lasts until setAutoRegister(true) at the end. Both the proxy
    	// built next and every resource change in between happen while automatic registration is
    	// off, which is why the proxy is registered by hand two lines down.
    	WmiCommand.setAutoRegister(false);  // disable auto-register of commands
    	// The proxy is created from a fully qualified class name and a resources package path
    	// given as strings. The numeric and boolean arguments go straight to the WmiCommandProxy
    	// constructor, whose meaning is defined there.
    	temp = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand","","default",0,false,false,1,0,"com.tallezo.mathdoc.controller.plot.resources.Plot",null,true);
    	// Only index 9 carries a value, the string default; the other twelve slots are null. Every
    	// setResources call in this method passes an array of the same length, thirteen, with
    	// default at index 9.
    	temp.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
    	// Explicit registration is needed here because auto-register was just turned off. Without
    	// this call the new proxy would not be in the registry that later lookups use.
    	WmiCommand.registerCommand( temp );
    	// Lookup order is map first, then WmiCommand.getCommandProxy. Worked trace with map as
    	// created above: map.get("Plot.Axes.NORMAL") gives null, so getCommandProxy is asked and
    	// previouslyRegistered becomes false. The array is then applied without a second
    	// registerCommand call.
    	temp = (WmiCommand)map.get("Plot.Axes.NORMAL");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	// Null here means neither source knows the key. The block is skipped without error, so one
    	// missing command does not stop the remaining keys from loading.
    	if( temp != null ){
    		// Layout used across the axis entries: index 0 is the label with a tilde-marked letter
    		// in parentheses, and index 2 is a short identifier. Indexes 1 and 5 repeat one
    		// descriptive phrase, index 7 is WRITE, and index 9 is default.
    		temp.setResources( new String[]{"标准(~N)","标准样式坐标轴","p2axnorm",null,null,"标准样式坐标轴",null,"WRITE",null,"default",null,null,null} );
    		// Re-registers only a command that came from map. A command from getCommandProxy keeps
    		// its registration and just holds the new resources.
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Same lookup pattern as the block above, now for the 2D box style key; each block
         	// resets previouslyRegistered itself.
         	temp = (WmiCommand)map.get("Plot.Axes.BOX");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.BOX");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Label and description match the BOX3D entry further down. The two variants differ
    		// only in the identifier at index 2, p2axbox here and p3axbox there.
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
    		// FRAME and FRAME3D share label and description text. Index 2 (p2axfrme versus
    		// p3axfrme) is the only slot that tells them apart.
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
    		// Same pairing as above: this 2D entry and NONE3D differ only at index 2. Both use the
    		// letter O after the tilde.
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
    		// buildItem13186 looks up this key. It passes the label without the tilde suffix and
    		// uses the index 5 phrase as its tooltip.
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
    		// Key read later by buildItem13187, whose tooltip text equals index 5 here.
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
    		// Key read later by buildItem13188. The label there drops the tilde suffix, while the
    		// tooltip keeps this index 5 text.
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
    		// Resources for the first item in the axes submenu, built by buildItem13185. Index 2
    		// uses the p3 prefix shared by all the 3D axis entries.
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
    		// Like the PlotCommand proxy at the top, this key gets only default at index 9. No
    		// label, identifier or description text is supplied for it.
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Plot style group starts here. Unlike the axis group, these entries put a prefixed
         	// phrase in both index 1 and index 5, and some labels carry no tilde suffix.
         	temp = (WmiCommand)map.get("Plot.Style.PATCH");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Style.PATCH");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Indexes 1 and 5 hold the same phrase that buildItem13104 sets as its tooltip, and
    		// index 7 is WRITE like the axis entries.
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
    		// Key read by buildItem13105. Its identifier p2ptchng at index 2 pairs with p2patch in
    		// the block above.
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
    		// The 3D counterpart of the patch style, with identifier p3patch. buildItem13109 uses
    		// this key and the same tooltip phrase.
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
    		// Key read by buildItem13110. Identifier p3ptchng mirrors p2ptchng in the 2D patch
    		// group.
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
    		// Key read by buildItem13111, whose tooltip text equals index 5 here while its label
    		// equals index 0.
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
    		// Key read by buildItem13106. This is the first style entry whose label carries a
    		// tilde letter, L.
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
    		// The label and the tilde letter O are shared with the Linestyle DOT entry below,
    		// while the Symbol POINT entry uses the letter P. The key is read by buildItem13107.
    		temp.setResources( new String[]{"点(~O)","绘图类型 点","p2point",null,null,"绘图类型 点",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Grid style group. These entries leave indexes 1 and 2 null and carry text only at
         	// index 0 and index 5.
         	temp = (WmiCommand)map.get("Plot.Gridstyle.RECTANGULAR");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Read by buildItem13135, which uses the label without the tilde suffix and sets no
    		// tooltip of its own.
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
    		// Read by buildItem13136, the second and last item of the grid style submenu.
    		temp.setResources( new String[]{"三角形(~T)",null,null,null,null,"网格类型 三角形",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Line style group, same sparse layout as the grid styles: label at 0, prefixed
         	// description at 5, WRITE at 7, default at 9.
         	temp = (WmiCommand)map.get("Plot.Linestyle.SOLID");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Read by buildItem13126, the first item of the line submenu, which sets no tooltip.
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
    		// Read by buildItem13128. Note the builder order differs from this order: the submenu
    		// lists DOT before DASH.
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
    		// Read by buildItem13127. The tilde letter O here matches the Style POINT entry.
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
    		// Read by buildItem13129. Its tilde letter is H, not the first letter of the key.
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
    		// Read by buildItem13133, which sits alone between two separators in the line submenu.
    		temp.setResources( new String[]{"默认(~D)",null,null,null,null,"线条样式 默认",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Symbol group, same sparse layout with a prefixed phrase at index 5. The symbol item
         	// builders set no tooltip, so index 5 is the only description this class gives these
         	// keys.
         	temp = (WmiCommand)map.get("Plot.Symbol.BOX");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Read by buildItem13116, the third item of the symbol submenu.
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
    		// Read by buildItem13118. Tilde letter C.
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
    		// Read by buildItem13120. Tilde letter R, not the key's first letter.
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
    		// Read by buildItem13121. Tilde letter M.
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
    		// Read by buildItem13123. Same label text as Style POINT and Linestyle DOT, but tilde
    		// letter P.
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
    		// The label has a space before the parenthesised letter, unlike the other labels in
    		// this group. Read by buildItem13124.
    		temp.setResources( new String[]{"默认 (~F)",null,null,null,null,"符号 默认",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Scaling group. Index 7 is left null here where the style groups above use WRITE.
         	temp = (WmiCommand)map.get("Plot.Scaling.CONSTRAINED");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Label at 0 and description at 5, with null at 7. No builder in this class passes
    		// this exact key to getCommandProxy.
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
    		// Mirror of the constrained entry, with tilde letter U and the same null at index 7.
    		temp.setResources( new String[]{"不限制(~U)",null,null,null,null,"不限制坐标轴比例",null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Animation group. The frame-step entries put READ at index 7 and leave index 5 null,
         	// repeating the label at index 1 instead.
         	temp = (WmiCommand)map.get("Plot.Animation.FIRSTFRAME");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Identifier animforw at index 2. The READ value at index 7 sets this entry apart from
    		// the WRITE entries in the style groups.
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
    		// Identifier animback at index 2, otherwise laid out like FIRSTFRAME.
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
    		// Read by buildItem13236, whose tooltip is the same text as index 1 here.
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
    		// Identifier animprev at index 2, with READ at 7 like the other frame-step entries.
    		temp.setResources( new String[]{"前一帧","前一帧","animprev",null,null,null,null,"READ",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// The only animation entry in this method with WRITE at index 7.
         	temp = (WmiCommand)map.get("Plot.Animation.FRAMERATE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The label uses the tilde letter F. Index 1 holds the description, and index 5 stays
    		// null as in the other animation entries.
    		temp.setResources( new String[]{"改变FPS(~F)","设置动画播放速率","animrate",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Title and caption group. Each entry repeats one phrase at indexes 0, 1 and 5 and
         	// leaves the identifier at index 2 null.
         	temp = (WmiCommand)map.get("Plot.Title.ADDTITLE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Read by buildItem13217, which uses this same phrase as both its label and its
    		// tooltip.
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
    		// Read by buildItem13218; label and tooltip there equal indexes 0 and 5 here.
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
    		// Read by buildItem13219, the last item before the separator in the title submenu.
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
    		// Read by buildItem13220, the first item after the separator in the title submenu.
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
    		// Read by buildItem13221. Same three-slot repetition as the other title entries.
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
    		// Read by buildItem13222, the last item of the title submenu.
    		temp.setResources( new String[]{"移除说明","移除说明",null,null,null,"移除说明",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Legend position group. All four entries below receive only default at index 9.
         	temp = (WmiCommand)map.get("Plot.LegendPosition._TOP");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// No label or description is supplied. Every slot but index 9 is null.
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
    		// Same all-null layout as the top position entry.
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
    		// Same all-null layout as the other position entries.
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
    		// Last of the four position entries, again with only index 9 set.
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// View group. All four entries receive only default at index 9, like the legend
         	// positions.
         	temp = (WmiCommand)map.get("Plot.View.VIEW0");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.View.VIEW0");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// All-null array apart from index 9.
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
    		// Same layout as VIEW0.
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
    		// All-null array apart from index 9.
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
    		// Last of the view entries, again only index 9 set.
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Lighting group: label at 0, description at 5, WRITE at 7, except for USER at the
         	// end.
         	temp = (WmiCommand)map.get("Plot.Light.NONE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Light.NONE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Read by buildItem13179, the first item of the lighting submenu.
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
    		// Read by buildItem13180. Label and description are the same text.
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
    		// Read by buildItem13181. Label and description are the same text, as for light 1.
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
    		// Read by buildItem13182.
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
    		// Read by buildItem13183, the last numbered light.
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
    		// Differs from the other lights: index 7 is NONE instead of WRITE, and index 5 is
    		// null. Read by buildItem13184.
    		temp.setResources( new String[]{"自定义",null,null,null,null,null,null,"NONE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Orientation group, sparse layout with WRITE at 7, ending with an all-null entry.
         	temp = (WmiCommand)map.get("Plot.Orient.DEFAULT_SETTINGS");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Read by buildItem13171, the first item of the orientation submenu.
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
    		// Read by buildItem13172. Label and description are the same text.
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
    		// Read by buildItem13173. Label and description are the same text.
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
    		// Read by buildItem13174, the last orientation item that loadCommands configures.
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
    		// Only index 9 is set. No builder in this class passes this key to getCommandProxy.
    		temp.setResources( new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Axis label group, covering the X, Y and second Y axis. The Z axis keys used by
         	// buildMenu1811 are not among them.
         	temp = (WmiCommand)map.get("Plot.Axes.Labels.ADD0X");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The full phrase goes at indexes 0 and 1, and a shorter generic phrase goes at index
    		// 5. The index 5 phrase is shared by the X, Y and second-axis variants of the same
    		// action.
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
    		// Index 5 holds the generic edit phrase, identical to the one in the EDIT0Y and EDIT1Y
    		// entries.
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
    		// Index 5 holds the generic remove phrase shared with REMOVE0Y and REMOVE1Y.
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
    		// Same generic add phrase at index 5 as ADD0X. Read by buildItem13198.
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
    		// Read by buildItem13199. Its tooltip there equals index 1 here, not the generic index
    		// 5 phrase.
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
    		// Read by buildItem13200, the last item before the Z axis group in the label submenu.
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
    		// The label at index 0 is shorter than the phrase at index 1. buildItem13204 mirrors
    		// this, using the shorter text as its label and the longer one as its tooltip.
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
    		// Same short-label and long-description split as ADD1Y. Read by buildItem13205.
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
    		// Same split again. Read by buildItem13206, the last item of the label submenu.
    		temp.setResources( new String[]{"移除第2个轴","移除第2个轴标签",null,null,null,"移除轴标签",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Transform group. These entries fill indexes 0 to 2, leave index 5 null and use WRITE
         	// at 7.
         	temp = (WmiCommand)map.get("Plot.Transform.MODE_PPROBE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Index 1 text matches the tooltip set by buildItem13224.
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
    		// Index 1 text matches the tooltip in buildItem13225. Identifier rotate at index 2.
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
    		// Read by buildItem13226, which uses the same text as label and tooltip.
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
    		// Shares the identifier scale_plus at index 2 with ZOOM_IN below. No builder here
    		// passes MODE_SCALE to getCommandProxy.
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
    		// Same identifier as MODE_SCALE, with label and description equal. Read by
    		// buildItem13227.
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
    		// Identifier scale_minus, the counterpart of scale_plus above. Read by buildItem13228.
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
    		// Identifier at index 2 ends in _mac. Index 1 matches the tooltip in buildItem13229.
    		temp.setResources( new String[]{"单击并拖动(~C)","执行点击并拖动代码","clickonplot_mac",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Probe group. Each entry puts the builder's tooltip text at index 1 and a distinct
         	// identifier at index 2.
         	temp = (WmiCommand)map.get("Plot.Probe.PROBE_NONE");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// Index 1 matches the tooltip in buildItem13230.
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
    		// Index 1 matches the tooltip in buildItem13231.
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
    		// Index 1 matches the tooltip in buildItem13233. That builder is the last item of the
    		// probe submenu, even though this block comes before NEARLINE.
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
    		// Read by buildItem13232, which the probe submenu places before NEARDATUM.
    		temp.setResources( new String[]{"最接近光标点的数值","图像中距离光标最近的点的数值","ExtendedSnapCursor",null,null,null,null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
         	// Final block, a single key outside the groups above.
         	temp = (WmiCommand)map.get("Plot.Axes.SET_DEFAULT_VIEW");
    	if( temp == null ){
    		temp = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
    		previouslyRegistered = false;
    	}
    	else
    		previouslyRegistered = true;
    	if( temp != null ){
    		// The same phrase appears at indexes 0, 1 and 5. buildItem13189 uses it as both its
    		// label and its tooltip.
    		temp.setResources( new String[]{"重置视图","重置视图","defaxes",null,null,"重置视图",null,"WRITE",null,"default",null,null,null} );
    		if( previouslyRegistered )
    			WmiCommand.registerCommand( temp );
    	}
    	// Closes the window opened at the start, so only the proxy and resource edits above ran
    	// with automatic registration off.
    	WmiCommand.setAutoRegister(true);
		return true;
    } // end method loadCommands()


    /**
     * Implements <code>WmiMenuBuilder.buildMenu</code>
     * @param menu the menu to build
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // All menu building runs through buildMenu1800. The caller's JMenu becomes the top plot
        // menu and receives its title, submenus, separators and one direct item.
        buildMenu1800(menu);
    }

    /**
     * builds the menu 图形
     * @param menu the menu to build
     */
    private void buildMenu1800(JMenu menu)
    {
// Only buildItem13223 receives this top menu as its parent; every other child builder gets its own
// new submenu.
menu.setText("\u56FE\u5F62");
// Reassigned to a fresh JMenu for each child. Each one is filled by its builder before being
// added, so it arrives with its title and items in place, and it is added even if every item
// builder returned null.
JMenu subMenu;
// Declared as Object, but only ever holds the JMenuItem returned by buildItem13223, so the cast
// before menu.add always matches.
Object menuItem = null;
// First group: buildMenu1801 through buildMenu1809 in that order. The order of these
// create-build-add triples is the order the submenus appear.
subMenu = new JMenu();
buildMenu1801(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1802(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1803(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1804(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1805(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1806(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1807(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1808(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1809(subMenu);
menu.add(subMenu);
// Separators are added regardless of what the nearby builders produced, so a group whose items all
// came back null still leaves its separator.
menu.addSeparator();
// Second group: buildMenu1810 (which nests 1811), buildMenu1812 (which nests 1813) and
// buildMenu1814, followed by the single direct item.
subMenu = new JMenu();
buildMenu1810(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1812(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1814(subMenu);
menu.add(subMenu);
// The only item added straight to the top menu. It is null when Plot.SCALING yields no command or
// no item, and then nothing is added in its place.
menuItem = buildItem13223(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
// Third group starts here with buildMenu1815 and buildMenu1816.
menu.addSeparator();
subMenu = new JMenu();
buildMenu1815(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1816(subMenu);
menu.add(subMenu);
// Last group, buildMenu1817 and buildMenu1818. There is no trailing separator after it.
menu.addSeparator();
subMenu = new JMenu();
buildMenu1817(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1818(subMenu);
menu.add(subMenu);
    }

    /**
     * builds the menu 样式
     * @param menu the menu to build
     */
    private void buildMenu1801(JMenu menu)
    {
// Ten items, buildItem13104 through buildItem13113, with no separators. A null from any of them
// just shortens the list without shifting the others' relative order.
menu.setText("\u6837\u5F0F");
// Typed as Object although every builder returns JMenuItem, so each cast below always matches.
Object menuItem = null;
menuItem = buildItem13104(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13105(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13106(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13107(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13108(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13109(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13110(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13111(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13112(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13113(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
    }

    /**
     * builds the item 带轮廓线的多边形
     * @param menu the menu to build
     */
    private JMenuItem buildItem13104(JMenu menu)
    {
// Stays null unless both the command lookup and createMenuItem succeed. The parent checks for null
// before adding, so a missing command removes just this one entry.
JMenuItem menuItem = null;
WmiCommand command = null;
// Passes true as a second argument, unlike the single-argument lookup in loadCommands; its effect
// is defined by WmiCommand. The key was given resources by loadCommands.
command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
if (command != null) {
    // The label is an escaped literal without the tilde-letter suffix that loadCommands stores at
    // index 0 for the same key.
    menuItem = command.createMenuItem("\u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
    if (menuItem != null) {
        // The command is the listener itself, so choosing the item calls the command's
        // actionPerformed with no adapter in between.
        menuItem.addActionListener(command);
        // Set only once the item exists. The text equals index 5 of the Plot.Style.PATCH array in
        // loadCommands.
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
        // Gives the command both the parent submenu and the new item. It runs after the listener
        // and tooltip are set, so the command receives a fully configured item.
        command.addMenuListeners(menu, menuItem);
    }
}
        // Null means the command or its item is missing. buildMenu1801 tests for that before
        // calling menu.add.
        return menuItem;
    }

    /**
     * builds the item 多边形
     * @param menu the menu to build
     */
    private JMenuItem buildItem13105(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands. The tooltip below repeats that entry's index 5 phrase.
command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
if (command != null) {
    menuItem = command.createMenuItem("\u591A\u8FB9\u5F62");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u591A\u8FB9\u5F62");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13106(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with the tilde letter L, which is not part of this label.
command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7EBF");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点
     * @param menu the menu to build
     */
    private JMenuItem buildItem13107(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands. The same label text is used by two other keys in the symbol and line
// submenus.
command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
if (command != null) {
    menuItem = command.createMenuItem("\u70B9");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点和线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13108(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// loadCommands sets no resources for this key, so the label and tooltip here are the only text
// this class gives it.
command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u70B9\u548C\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9\u7EBF");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 带线的曲面
     * @param menu the menu to build
     */
    private JMenuItem buildItem13109(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with identifier p3patch. Tooltip text matches that entry's index 5.
command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5E26\u7EBF\u7684\u66F2\u9762");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u7EBF\u7684\u66F2\u9762");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 曲面
     * @param menu the menu to build
     */
    private JMenuItem buildItem13110(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with identifier p3ptchng.
command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
if (command != null) {
    menuItem = command.createMenuItem("\u66F2\u9762");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u66F2\u9762");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 带等高线的曲面
     * @param menu the menu to build
     */
    private JMenuItem buildItem13111(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands. The label here equals that entry's index 0 and the tooltip its index
// 5.
command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5E26\u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 等高线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13112(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// This key is not configured in loadCommands; the label and tooltip come only from this method.
command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
if (command != null) {
    menuItem = command.createMenuItem("\u7B49\u9AD8\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 隐藏
     * @param menu the menu to build
     */
    private JMenuItem buildItem13113(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Not configured in loadCommands either. It is the last item of the style submenu, and no
// separator follows.
command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
if (command != null) {
    menuItem = command.createMenuItem("\u9690\u85CF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u9690\u85CF");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the menu 符号
     * @param menu the menu to build
     */
    private void buildMenu1802(JMenu menu)
    {
// Ten shape items, a separator, the default symbol, a second separator, then the size item. Both
// separators are added even if the items around them are missing.
menu.setText("\u7B26\u53F7");
// Object-typed holder, as in buildMenu1801. Every value stored in it comes from a builder
// returning JMenuItem.
Object menuItem = null;
menuItem = buildItem13114(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13115(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13116(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13117(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13118(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13119(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13120(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13121(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13122(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13123(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
// Splits the shape items from the default item. It is added unconditionally.
menu.addSeparator();
menuItem = buildItem13124(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
// Splits the default item from the size item that ends the submenu.
menu.addSeparator();
menuItem = buildItem13125(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
    }

    /**
     * builds the item 星号
     * @param menu the menu to build
     */
    private JMenuItem buildItem13114(JMenu menu)
    {
// Symbol items set no tooltip, unlike the style items. The action listener and update listeners
// are still attached as in the style builders.
JMenuItem menuItem = null;
WmiCommand command = null;
// Underscore-prefixed symbol keys like this one are not configured by loadCommands.
command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
if (command != null) {
    menuItem = command.createMenuItem("\u661F\u53F7");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 斜十字
     * @param menu the menu to build
     */
    private JMenuItem buildItem13115(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Another underscore-prefixed key that loadCommands leaves untouched.
command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
if (command != null) {
    menuItem = command.createMenuItem("\u659C\u5341\u5B57");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 立方体
     * @param menu the menu to build
     */
    private JMenuItem buildItem13116(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands, which supplies a description at index 5, but this builder sets no
// tooltip.
command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
if (command != null) {
    menuItem = command.createMenuItem("\u7ACB\u65B9\u4F53");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 实心立方体
     * @param menu the menu to build
     */
    private JMenuItem buildItem13117(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Solid variant of the box symbol. The key is not configured in loadCommands.
command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5B9E\u5FC3\u7ACB\u65B9\u4F53");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 圆圈
     * @param menu the menu to build
     */
    private JMenuItem buildItem13118(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with the tilde letter C.
command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5706\u5708");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 实心圆圈
     * @param menu the menu to build
     */
    private JMenuItem buildItem13119(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Solid variant of the circle symbol. The key is not configured in loadCommands.
command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5B9E\u5FC3\u5706\u5708");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 十字
     * @param menu the menu to build
     */
    private JMenuItem buildItem13120(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with the tilde letter R.
command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5341\u5B57");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 棱形
     * @param menu the menu to build
     */
    private JMenuItem buildItem13121(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with the tilde letter M.
command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
if (command != null) {
    menuItem = command.createMenuItem("\u68F1\u5F62");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 实心棱形
     * @param menu the menu to build
     */
    private JMenuItem buildItem13122(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Solid variant of the diamond symbol. The key is not configured in loadCommands.
command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5B9E\u5FC3\u68F1\u5F62");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点
     * @param menu the menu to build
     */
    private JMenuItem buildItem13123(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with the tilde letter P. The same label text appears under the style
// and line submenus.
command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
if (command != null) {
    menuItem = command.createMenuItem("\u70B9");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 默认
     * @param menu the menu to build
     */
    private JMenuItem buildItem13124(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// The escaped label ends with a space. The key is configured by loadCommands, where the label also
// has a space before its tilde letter.
command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
if (command != null) {
    menuItem = command.createMenuItem("\u9ED8\u8BA4 ");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 符号大小...
     * @param menu the menu to build
     */
    private JMenuItem buildItem13125(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Label ends in an ellipsis and is the only symbol item after the second separator. The key is not
// configured in loadCommands.
command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u7B26\u53F7\u5927\u5C0F...");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the menu 线
     * @param menu the menu to build
     */
    private void buildMenu1803(JMenu menu)
    {
// Seven line patterns, a separator, the default pattern, a second separator, then the thickness
// item, mirroring the symbol submenu's layout.
menu.setText("\u7EBF");
Object menuItem = null;
menuItem = buildItem13126(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13127(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13128(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13129(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13130(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13131(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13132(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menu.addSeparator();
menuItem = buildItem13133(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menu.addSeparator();
menuItem = buildItem13134(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
    }

    /**
     * builds the item 实线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13126(JMenu menu)
    {
// Same build shape as the symbol items, with no tooltip. The key is configured by loadCommands.
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with the tilde letter S.
command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5B9E\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点
     * @param menu the menu to build
     */
    private JMenuItem buildItem13127(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// The second item, although loadCommands lists DOT after DASH; menu order follows only the calls
// in buildMenu1803.
command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
if (command != null) {
    menuItem = command.createMenuItem("\u70B9");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 虚线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13128(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with the tilde letter A.
command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
if (command != null) {
    menuItem = command.createMenuItem("\u865A\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点划线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13129(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Configured by loadCommands with the tilde letter H.
command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
if (command != null) {
    menuItem = command.createMenuItem("\u70B9\u5212\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 长划线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13130(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Underscore-prefixed line pattern, not configured in loadCommands.
command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
if (command != null) {
    menuItem = command.createMenuItem("\u957F\u5212\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 间隔划线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13131(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Underscore-prefixed line pattern, not configured in loadCommands.
command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
if (command != null) {
    menuItem = command.createMenuItem("\u95F4\u9694\u5212\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 间隔点线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13132(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Underscore-prefixed line pattern, not configured in loadCommands; its escaped label ends with a
// space.
command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
if (command != null) {
    menuItem = command.createMenuItem("\u95F4\u9694\u70B9\u7EBF ");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }


    /**
     * Same flow as the escaped-literal builders, written with a plain literal label and numbered
     * step comments. The key is configured by loadCommands.
     */
    private JMenuItem buildItem13133(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("默认");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Produces the thickness item that ends the line submenu. The key is not configured in
     * loadCommands, and no tooltip is set.
     */
    private JMenuItem buildItem13134(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("线粗...");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Two grid style items and no separators. The item variables other than cmiItem are never
     * read.
     */
    private void buildMenu1804(JMenu menu) {
        // (1) set up the parent menu
        menu.setText("网格样式");
        // (2) add each of the items and separators (as appropriate)
        JMenuItem cmiItem,cmiMenuItem,cmiCascadingMenu;
        cmiCascadingMenu=null;
        cmiMenuItem=null;
        
        // cmiItem is reused for both items; each value is tested and added before the next call
        // overwrites it.
        cmiItem=buildItem13135(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13136(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
    }

    /**
     * The key is configured by loadCommands, which stores the description at index 5. This builder
     * sets no tooltip.
     */
    private JMenuItem buildItem13135(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("矩形");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The second grid style item. The key is configured by loadCommands.
     */
    private JMenuItem buildItem13136(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("三角形");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Seven shading items, a separator, then fifteen named colours. None of the Plot.Color keys is
     * configured by loadCommands.
     */
    private void buildMenu1805(JMenu menu) {
        // (1) set up the parent menu
        menu.setText("颜色");
        // (2) add each of the items and separators (as appropriate)
        JMenuItem cmiItem,cmiMenuItem,cmiCascadingMenu;
        cmiCascadingMenu=null;
        cmiMenuItem=null;
        
        // cmiItem holds one result at a time; each is added before the next builder call replaces
        // it.
        cmiItem=buildItem13137(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13138(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13139(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13140(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13141(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13142(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13143(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        // Splits the shading modes from the named colours and is added even if every shading item
        // was null.
        menu.addSeparator();
        
        cmiItem=buildItem13144(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13145(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13146(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13147(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13148(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13149(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13150(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13151(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13152(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13153(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13154(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13155(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13156(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13157(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13158(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
    }

    /**
     * First shading item. Like every colour item it sets no tooltip and relies on the command for
     * any further state.
     */
    private JMenuItem buildItem13137(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("XY 阴影");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The key and label both name the XYZ shading mode, with no tooltip.
     */
    private JMenuItem buildItem13138(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("XYZ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Single-axis shading item, with a one-letter label.
     */
    private JMenuItem buildItem13139(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("Z");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Z shading variant whose label carries a parenthesised qualifier.
     */
    private JMenuItem buildItem13140(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("Z (色调)");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Another Z shading variant, distinguished from ZHUE only by key and qualifier.
     */
    private JMenuItem buildItem13141(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("Z (灰度模式)");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Default colour item, the sixth of the shading group.
     */
    private JMenuItem buildItem13142(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("默认颜色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The last item before the separator, selecting no colouring.
     */
    private JMenuItem buildItem13143(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("不着色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First of the named colours after the separator.
     */
    private JMenuItem buildItem13144(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("蓝色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named colour item, same shape with no tooltip.
     */
    private JMenuItem buildItem13145(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("黑色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named colour item, same shape with no tooltip.
     */
    private JMenuItem buildItem13146(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("青色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named colour item, same shape with no tooltip.
     */
    private JMenuItem buildItem13147(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("金色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named colour item, same shape with no tooltip.
     */
    private JMenuItem buildItem13148(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("灰色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named colour item, same shape with no tooltip.
     */
    private JMenuItem buildItem13149(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("绿色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named colour item, same shape with no tooltip.
     */
    private JMenuItem buildItem13150(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("橙色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Named colour item, same shape with no tooltip.
     */
    private JMenuItem buildItem13151(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("红色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The last plain-named colour before the keys with the NIAGARA_ prefix.
     */
    private JMenuItem buildItem13152(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("黄色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The first of six keys sharing the NIAGARA_ prefix. Its literal label ends with a space, as
     * do the other five.
     */
    private JMenuItem buildItem13153(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("蔚蓝 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Prefixed colour key with a trailing space in its label.
     */
    private JMenuItem buildItem13154(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("蓝绿 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Prefixed colour key with a trailing space in its label.
     */
    private JMenuItem buildItem13155(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("酒红 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Prefixed colour key with a trailing space in its label.
     */
    private JMenuItem buildItem13156(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("叶绿 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Prefixed colour key with a trailing space in its label.
     */
    private JMenuItem buildItem13157(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("深蓝 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Last item of the colour submenu and the last prefixed colour key.
     */
    private JMenuItem buildItem13158(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("紫色 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Five preset values, a separator, then a settings item. The submenu title literal ends with a
     * space.
     */
    private void buildMenu1806(JMenu menu) {
        // (1) set up the parent menu
        menu.setText("透明度 ");
        // (2) add each of the items and separators (as appropriate)
        JMenuItem cmiItem,cmiMenuItem,cmiCascadingMenu;
        cmiCascadingMenu=null;
        cmiMenuItem=null;
        
        cmiItem=buildItem13159(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13160(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13161(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13162(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13163(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        // Splits the fixed presets from the settings item that follows.
        menu.addSeparator();
        
        cmiItem=buildItem13164(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
    }

    /**
     * Preset keys encode the value times 100: label 0.0 maps to TRANSPARENCY00, and the tooltip
     * repeats the value.
     */
    private JMenuItem buildItem13159(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为0.0");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Worked mapping: 0.25 times 100 is 25, hence TRANSPARENCY25. The tooltip states the same
     * value.
     */
    private JMenuItem buildItem13160(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为0.25");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 0.5 times 100 gives 50, hence TRANSPARENCY50. The label is written without a trailing zero.
     */
    private JMenuItem buildItem13161(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为0.5");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 0.75 times 100 gives 75, hence TRANSPARENCY75.
     */
    private JMenuItem buildItem13162(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为0.75");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 1.0 times 100 gives 100, so this key has three digits where the others have two.
     */
    private JMenuItem buildItem13163(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为1.0");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The key has no numeric suffix and the label ends in an ellipsis, setting it apart from the
     * fixed presets above.
     */
    private JMenuItem buildItem13164(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("设置...");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same layout as the transparency submenu: five presets, a separator, a settings item. The
     * title literal ends with a space.
     */
    private void buildMenu1807(JMenu menu) {
        // (1) set up the parent menu
        menu.setText("光泽度 ");
        // (2) add each of the items and separators (as appropriate)
        JMenuItem cmiItem,cmiMenuItem,cmiCascadingMenu;
        cmiCascadingMenu=null;
        cmiMenuItem=null;
        
        cmiItem=buildItem13165(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13166(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13167(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13168(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13169(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        // Splits the glossiness presets from the settings item.
        menu.addSeparator();
        
        cmiItem=buildItem13170(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
    }

    /**
     * Same value-times-100 key scheme as transparency: 0.0 maps to GLOSSINESS00.
     */
    private JMenuItem buildItem13165(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置光泽度为0.0");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Same flow with different local names: toRet is the item and commandProxy the command. 0.25
     * maps to GLOSSINESS25.
     */
    private JMenuItem buildItem13166(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("0.25");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度为0.25");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * 0.5 times 100 gives 50, hence GLOSSINESS50.
     */
    private JMenuItem buildItem13167(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("0.5");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度为0.5");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * 0.75 times 100 gives 75, hence GLOSSINESS75.
     */
    private JMenuItem buildItem13168(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("0.75");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度为0.75");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * 1.0 times 100 gives 100, the one three-digit suffix in this group.
     */
    private JMenuItem buildItem13169(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("1.0");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度为1.0");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Unsuffixed key with an ellipsis label, paired with the separator added before it.
     */
    private JMenuItem buildItem13170(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("设置...");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Seven orientation items, a separator, then the projection item. The title literal ends with
     * a space.
     */
    private void buildMenu1808(JMenu menu) {
        menu.setText("方向 ");
        // childMenuItem is reused for every item. Each value is checked and added before the next
        // builder call overwrites it.
        JMenuItem childMenuItem = null;
        childMenuItem = buildItem13171(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13172(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13173(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13174(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13175(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13176(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13177(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        // Splits the projection item from the orientation presets and axis views above.
        menu.addSeparator();
        childMenuItem = buildItem13178(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
    }

    /**
     * Orientation items set no tooltip, though loadCommands stores a description at index 5 for
     * the first four keys.
     */
    private JMenuItem buildItem13171(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("默认");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Configured by loadCommands, where the label and description are the same text.
     */
    private JMenuItem buildItem13172(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("默认旋转方向");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Configured by loadCommands, where the label and description are the same text.
     */
    private JMenuItem buildItem13173(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("默认平移方向");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * The last orientation key that loadCommands configures.
     */
    private JMenuItem buildItem13174(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("默认尺寸");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Axis view items are not configured by loadCommands. The label combines the axis letter with
     * the Chinese word for axis.
     */
    private JMenuItem buildItem13175(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("X 轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Same axis-view shape as X_AXIS, not configured by loadCommands.
     */
    private JMenuItem buildItem13176(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("Y 轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Last axis view before the separator, not configured by loadCommands.
     */
    private JMenuItem buildItem13177(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("Z 轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Single item after the separator. The key is not configured by loadCommands.
     */
    private JMenuItem buildItem13178(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("投影");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Six lighting items with no separators. All six keys are configured by loadCommands.
     */
    private void buildMenu1809(JMenu menu) {
        menu.setText("照明");
        JMenuItem childMenuItem = null;
        childMenuItem = buildItem13179(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13180(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13181(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13182(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13183(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13184(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
    }

    /**
     * Lighting items set no tooltip; loadCommands stores descriptions at index 5 for the first
     * five.
     */
    private JMenuItem buildItem13179(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("无");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Numbered light item. The label includes a space before the digit.
     */
    private JMenuItem buildItem13180(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("光源 1");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Numbered light item. The label includes a space before the digit.
     */
    private JMenuItem buildItem13181(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("光源 2");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Numbered light item. The label includes a space before the digit.
     */
    private JMenuItem buildItem13182(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("光源 3");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * The last numbered light.
     */
    private JMenuItem buildItem13183(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("光源 4");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * The key loadCommands configures with NONE at index 7 and no description. The last item of
     * the lighting submenu.
     */
    private JMenuItem buildItem13184(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("自定义");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Axis styles, reset view, properties, second-axis actions, the label submenu, then gridline
     * items, split by five separators. All separators are added unconditionally.
     */
    private void buildMenu1810(JMenu menu) {
        menu.setText("坐标轴");
        JMenuItem childMenuItem = null;
        childMenuItem = buildItem13185(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13186(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13187(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13188(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        // Ends the four axis styles, which use only the 3D keys.
        menu.addSeparator();
        childMenuItem = buildItem13189(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        // Isolates the properties item from reset view above and the second-axis actions below.
        menu.addSeparator();
        childMenuItem = buildItem13190(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        // Starts the second-axis group of four items.
        menu.addSeparator();
        childMenuItem = buildItem13191(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13192(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13193(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13194(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        // A separator before and after the nested label submenu keeps it apart from the item
        // groups.
        menu.addSeparator();
        // A plain JMenu local, filled by buildMenu1811 before it is attached, so it is added even
        // if it ends up empty.
        JMenu subMenu = new JMenu();
        buildMenu1811(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        childMenuItem = buildItem13207(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13208(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
    }

    /**
     * Axis style items set a tooltip equal to index 5 of the matching loadCommands entry. This key
     * carries the p3axnorm identifier there.
     */
    private JMenuItem buildItem13185(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("标准");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("标准样式坐标轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Configured by loadCommands with identifier p3axbox. The tooltip matches index 5.
     */
    private JMenuItem buildItem13186(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("立体框");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("立体框样式坐标轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Configured by loadCommands with identifier p3axfrme.
     */
    private JMenuItem buildItem13187(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("框架");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("框架样式坐标轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Configured by loadCommands with identifier p3axnone. It is the last axis style before the
     * separator.
     */
    private JMenuItem buildItem13188(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("无");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("无样式坐标轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Label and tooltip are the same text, matching loadCommands indexes 0, 1 and 5 for this key.
     */
    private JMenuItem buildItem13189(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("重置视图");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("重置视图");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Ellipsis-labelled item alone between separators. The key is not configured in loadCommands.
     */
    private JMenuItem buildItem13190(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("属性...");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("修改坐标轴属性");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * First of the second-axis actions; the label and tooltip are the same text. This key is not
     * configured in loadCommands.
     */
    private JMenuItem buildItem13191(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("创建第2个轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("创建第2个轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Pairs with the create item above. It has the same text-for-tooltip pattern and is not
     * configured in loadCommands.
     */
    private JMenuItem buildItem13192(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("移除第2个轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("移除第2个轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * The move-to-axis item for index 0. The key is not configured in loadCommands.
     */
    private JMenuItem buildItem13193(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("移到第1个轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("移到第1个轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * The move-to-axis item for index 1, the last before the label submenu.
     */
    private JMenuItem buildItem13194(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("移到第2个轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("移到第2个轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * X labels, Y labels, Z labels and second-axis labels, in groups of three split by separators.
     */
    private void buildMenu1811(JMenu menu) {
        menu.setText("标签");
        JMenuItem childMenuItem = null;
        childMenuItem = buildItem13195(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13196(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13197(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        // Ends the X axis label group.
        menu.addSeparator();
        childMenuItem = buildItem13198(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13199(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13200(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        // Ends the Y axis label group and begins the Z group.
        menu.addSeparator();
        childMenuItem = buildItem13201(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13202(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13203(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        // Begins the second-axis label group, which ends the submenu.
        menu.addSeparator();
        childMenuItem = buildItem13204(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13205(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13206(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
    }


	/**
	 * Label and tooltip are the same escaped text. The key is configured by loadCommands with a
	 * generic phrase at index 5.
	 */
	private JMenuItem buildItem13195( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Same escaped text for label and tooltip, a pattern followed by the whole X and Y group.
	 */
	private JMenuItem buildItem13196( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Last X axis label item. The key is configured by loadCommands.
	 */
	private JMenuItem buildItem13197( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * First Y axis label item, configured by loadCommands.
	 */
	private JMenuItem buildItem13198( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Configured by loadCommands; the tooltip here equals index 1 there.
	 */
	private JMenuItem buildItem13199( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Last Y axis label item, configured by loadCommands.
	 */
	private JMenuItem buildItem13200( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * The Z axis label keys are not configured by loadCommands, so this method's text is all they
	 * get here.
	 */
	private JMenuItem buildItem13201( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Z", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0Z\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0Z\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Not configured by loadCommands. Label and tooltip are the same.
	 */
	private JMenuItem buildItem13202( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Z", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91Z\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91Z\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Last Z axis label item, not configured by loadCommands.
	 */
	private JMenuItem buildItem13203( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Z", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664Z\u8f74\u6807\u7b7e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664Z\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * The label is shorter than the tooltip, which adds a trailing word; loadCommands splits
	 * indexes 0 and 1 the same way.
	 */
	private JMenuItem buildItem13204( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u7b2c2\u4e2a\u8f74" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u7b2c2\u4e2a\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Same short-label and long-tooltip split as ADD1Y.
	 */
	private JMenuItem buildItem13205( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u7b2c2\u4e2a\u8f74" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u7b2c2\u4e2a\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Same split again. This is the last item of the label submenu.
	 */
	private JMenuItem buildItem13206( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u7b2c2\u4e2a\u8f74" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u7b2c2\u4e2a\u8f74\u6807\u7b7e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Gridline toggle placed after the label submenu. The key is not configured in loadCommands.
	 */
	private JMenuItem buildItem13207( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.DEFAULT_GRIDLINES", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u5207\u6362\u7f51\u683c\u7ebf" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u5207\u6362\u7f51\u683c\u7ebf" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip text differs from the label text. The key is not configured in loadCommands.
	 */
	private JMenuItem buildItem13208( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f51\u683c\u7ebf\u5c5e\u6027" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u4fee\u6539\u5750\u6807\u8f74\u5c5e\u6027" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Four legend items, then the position submenu, with no separators.
	 */
	private void buildMenu1812( JMenu menu )
	{
		// The title literal ends with a space.
		menu.setText( "\u56fe\u4f8b " );
		// Item 1
		JMenuItem item = buildItem13209( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 2
		item = buildItem13210( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 3
		item = buildItem13211( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 4
		item = buildItem13212( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// 1st sub-menu
		JMenu buildMenu1813 = new JMenu();
		// A local JMenu whose name matches its builder method. It is filled before being added,
		// and added even if empty.
		buildMenu1813( buildMenu1813 );
		menu.add( buildMenu1813 );
	}

	/**
	 * Legend items set no tooltip, and none of the four Plot.Legend keys is configured by
	 * loadCommands.
	 */
	private JMenuItem buildItem13209( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.SHOW", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u663e\u793a\u56fe\u4f8b" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * The label ends with an ellipsis, unlike the other legend items.
	 */
	private JMenuItem buildItem13210( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.EDIT", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u56fe\u4f8b..." );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Same no-tooltip shape as SHOW.
	 */
	private JMenuItem buildItem13211( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.ADD", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u56fe\u4f8b" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * The last direct legend item before the position submenu.
	 */
	private JMenuItem buildItem13212( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u53bb\u56fe\u4f8b" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Four position items with no separators.
	 */
	private void buildMenu1813( JMenu menu )
	{
		menu.setText( "\u4f4d\u7f6e" );
		// Item 1
		JMenuItem item = buildItem13213( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 2
		item = buildItem13214( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 3
		item = buildItem13215( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 4
		item = buildItem13216( menu );
		if ( item != null )
		{
			menu.add( item );
		}
	}

	/**
	 * Position keys sit under Plot.Legend; loadCommands configures keys under Plot.LegendPosition,
	 * which is a different string. Label and tooltip are the same.
	 */
	private JMenuItem buildItem13213( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u9876\u90e8" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u9876\u90e8" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Label and tooltip are the same escaped text.
	 */
	private JMenuItem buildItem13214( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u5e95\u90e8" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u5e95\u90e8" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Label and tooltip are the same escaped text.
	 */
	private JMenuItem buildItem13215( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u9760\u5de6" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u9760\u5de6" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Label and tooltip here are different escaped texts, unlike the other three positions.
	 */
	private JMenuItem buildItem13216( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u53f3\u8fb9" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u9760\u53f3" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Three title items, a separator, three caption items.
	 */
	private void buildMenu1814( JMenu menu )
	{
		menu.setText( "\u6807\u9898" );
		// Item 1
		JMenuItem item = buildItem13217( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 2
		item = buildItem13218( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 3
		item = buildItem13219( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Splits title actions from caption actions, and is added even if a side is empty.
		menu.addSeparator();
		// Item 4
		item = buildItem13220( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 5
		item = buildItem13221( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 6
		item = buildItem13222( menu );
		if ( item != null )
		{
			menu.add( item );
		}
	}

	/**
	 * Configured by loadCommands. The label and tooltip equal the text it stores at indexes 0, 1
	 * and 5.
	 */
	private JMenuItem buildItem13217( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u6807\u9898" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u6807\u9898" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Configured by loadCommands with the same repeated text.
	 */
	private JMenuItem buildItem13218( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u6807\u9898" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u6807\u9898" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Configured by loadCommands. It is the last item before the separator.
	 */
	private JMenuItem buildItem13219( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u6807\u9898" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u6807\u9898" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Configured by loadCommands. It is the first caption item.
	 */
	private JMenuItem buildItem13220( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u6dfb\u52a0\u8bf4\u660e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u6dfb\u52a0\u8bf4\u660e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Configured by loadCommands, with the same three-slot text.
	 */
	private JMenuItem buildItem13221( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7f16\u8f91\u8bf4\u660e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u7f16\u8f91\u8bf4\u660e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Configured by loadCommands. It is the last item of the title submenu.
	 */
	private JMenuItem buildItem13222( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u79fb\u9664\u8bf4\u660e" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u79fb\u9664\u8bf4\u660e" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * The only item placed directly on the top menu, with a tooltip that differs from its label.
	 * The key is not configured in loadCommands.
	 */
	private JMenuItem buildItem13223( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.SCALING", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u7ea6\u675f\u6bd4\u4f8b" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u5207\u6362\u5230\u7ea6\u675f\u6bd4\u4f8b" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Six transform items with no separators. All six keys are configured by loadCommands.
	 */
	private void buildMenu1815( JMenu menu )
	{
		menu.setText( "\u64cd\u4f5c" );
		// Item 1
		JMenuItem item = buildItem13224( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 2
		item = buildItem13225( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 3
		item = buildItem13226( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 4
		item = buildItem13227( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 5
		item = buildItem13228( menu );
		if ( item != null )
		{
			menu.add( item );
		}
		// Item 6
		item = buildItem13229( menu );
		if ( item != null )
		{
			menu.add( item );
		}
	}

	/**
	 * Configured by loadCommands. Label and tooltip are the same, matching index 1 there.
	 */
	private JMenuItem buildItem13224( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u70b9\u63a2\u9488" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u70b9\u63a2\u9488" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * Configured by loadCommands. The tooltip differs from the label and matches index 1.
	 */
	private JMenuItem buildItem13225( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
		if ( command != null )
		{
			menuItem = command.createMenuItem( "\u65cb\u8f6c" );
			if ( menuItem != null )
			{
				menuItem.addActionListener( command );
				menuItem.setToolTipText( "\u65cb\u8f6c\u56fe\u5f62" );
				command.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}


	/**
	 * Generate the Menu Item, "平移"
	 */
	private JMenuItem buildItem13226(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Same flow again: proxy is the command and ret the item, which stays null unless both
		// steps succeed. Label and tooltip match loadCommands indexes 0 and 1.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
		// Alias for parentMenu, used only when calling addMenuListeners; the caller still adds the
		// returned item.
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("平移");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("平移");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "比例放大"
	 */
	private JMenuItem buildItem13227(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Configured by loadCommands, where index 2 shares scale_plus with MODE_SCALE.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("比例放大");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("比例放大");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "比例缩小"
	 */
	private JMenuItem buildItem13228(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Configured by loadCommands with identifier scale_minus.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("比例缩小");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("比例缩小");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "单击并拖动"
	 */
	private JMenuItem buildItem13229(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Last transform item. The tooltip matches index 1 of this key in loadCommands.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("单击并拖动");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("执行点击并拖动代码");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	
	//Menu, "探针信息"
	private void buildMenu1816(JMenu parentMenu) {
		// Alias for the parameter. Items are built against parentMenu and added through menu, so
		// both names refer to one submenu.
		JMenu menu = parentMenu;
		// The title is set before the four items, which keeps the same submenu object passed to
		// each builder.
		menu.setText("探针信息");
		// Each variable holds one builder result. Every result is tested and added before the next
		// call, so menu order equals call order.
		JMenuItem item = null, item0 = null, item1 = null, item2 = null;
		item0 = buildItem13230(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13231(parentMenu);
		if (item1 != null)
			menu.add(item1);
		item2 = buildItem13232(parentMenu);
		if (item2 != null)
			menu.add(item2);
		item = buildItem13233(parentMenu);
		if (item != null)
			menu.add(item);
	}

	/**
	 * Generate the Menu Item, "无"
	 */
	private JMenuItem buildItem13230(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Configured by loadCommands. The tooltip matches index 1 there.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("无");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("选择工具");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "光标位置"
	 */
	private JMenuItem buildItem13231(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Configured by loadCommands. The tooltip matches index 1 there.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("光标位置");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("光标在图形坐标中的位置");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "最接近光标点的数值"
	 */
	private JMenuItem buildItem13232(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Third probe item, placed before NEARDATUM even though loadCommands visits NEARDATUM
		// first.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("最接近光标点的数值");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("图像中距离光标最近的点的数值");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "最接近光标数值的点"
	 */
	private JMenuItem buildItem13233(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Last probe item. The tooltip matches index 1 of this key in loadCommands.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("最接近光标数值的点");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("图像中距离光标最近的数值的点");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	
	//Menu, "动画"
	private void buildMenu1817(JMenu parentMenu) {
		// Alias for the parameter, so adds through menu and builder calls on parentMenu reach one
		// submenu.
		JMenu menu = parentMenu;
		menu.setText("动画");
		// Eight holders for ten items. item0 and item1 are reused at the end, each after its
		// earlier value was already added.
		JMenuItem item = null, result = null, item0 = null, result0 = null, item1 = null, result1 = null, item2 = null, result2 = null;
		item0 = buildItem13234(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13235(parentMenu);
		if (item1 != null)
			menu.add(item1);
		// Splits play and stop from the next-frame item.
		menu.addSeparator();
		item2 = buildItem13236(parentMenu);
		if (item2 != null)
			menu.add(item2);
		// Starts the direction group of forward, backward and oscillate.
		menu.addSeparator();
		item = buildItem13237(parentMenu);
		if (item != null)
			menu.add(item);
		result0 = buildItem13238(parentMenu);
		if (result0 != null)
			menu.add(result0);
		result1 = buildItem13239(parentMenu);
		if (result1 != null)
			menu.add(result1);
		// Starts the single and continuous group.
		menu.addSeparator();
		result = buildItem13240(parentMenu);
		if (result != null)
			menu.add(result);
		result2 = buildItem13241(parentMenu);
		if (result2 != null)
			menu.add(result2);
		// Starts the speed group, the last in the submenu.
		menu.addSeparator();
		// Reuses item0; its earlier value was added at the top, so nothing is lost.
		item0 = buildItem13242(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13243(parentMenu);
		if (item1 != null)
			menu.add(item1);
	}

	/**
	 * Generate the Menu Item, "播放"
	 */
	private JMenuItem buildItem13234(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Not configured in loadCommands. The tooltip differs from the label.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("播放");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("开始/继续播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "停止"
	 */
	private JMenuItem buildItem13235(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Not configured in loadCommands. The tooltip differs from the label.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("停止");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("停止/暂停动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "下一帧"
	 */
	private JMenuItem buildItem13236(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// The only animation key here that loadCommands configures. Label and tooltip equal its
		// index 0 and index 1 text.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("下一帧");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("下一帧");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "正向"
	 */
	private JMenuItem buildItem13237(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// The first of three direction items, not configured in loadCommands.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("正向");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("正向播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "逆向"
	 */
	private JMenuItem buildItem13238(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// A direction item, not configured in loadCommands.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("逆向");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("逆向播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "循环"
	 */
	private JMenuItem buildItem13239(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// The last direction item before the separator.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("循环");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("循环播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "单独"
	 */
	private JMenuItem buildItem13240(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// First of the two items after the third separator.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("单独");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("单独循环播放");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "连续"
	 */
	private JMenuItem buildItem13241(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Pairs with SINGLE, both before the speed separator.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("连续");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("连续循环播放");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "增加FPS"
	 */
	private JMenuItem buildItem13242(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Not configured in loadCommands, although its label names the frame rate like the
		// FRAMERATE entry there.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("增加FPS");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("加速播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "减少FPS"
	 */
	private JMenuItem buildItem13243(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Last animation item, placed in variable item1 reused from earlier.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("减少FPS");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("慢速播放动画");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	
	//Menu, "输出"
	private void buildMenu1818(JMenu parentMenu) {
		// Alias for the parameter, as in the other builders written in this style.
		JMenu menu = parentMenu;
		menu.setText("输出");
		// Eight holders for twelve items. item0, item1, item2 and item are reused for the last
		// four, each after its first value was added.
		JMenuItem item = null, result = null, item0 = null, result0 = null, item1 = null, result1 = null, item2 = null, result2 = null;
		// Twelve export items and no separators. The Plot2D keys come first, then the Plot3D keys.
		item0 = buildItem13244(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13245(parentMenu);
		if (item1 != null)
			menu.add(item1);
		item2 = buildItem13246(parentMenu);
		if (item2 != null)
			menu.add(item2);
		item = buildItem13247(parentMenu);
		if (item != null)
			menu.add(item);
		result0 = buildItem13248(parentMenu);
		if (result0 != null)
			menu.add(result0);
		result1 = buildItem13249(parentMenu);
		if (result1 != null)
			menu.add(result1);
		result = buildItem13250(parentMenu);
		if (result != null)
			menu.add(result);
		result2 = buildItem13251(parentMenu);
		if (result2 != null)
			menu.add(result2);
		// item0 is reused here; its first value was added above.
		item0 = buildItem13252(parentMenu);
		if (item0 != null)
			menu.add(item0);
		item1 = buildItem13253(parentMenu);
		if (item1 != null)
			menu.add(item1);
		item2 = buildItem13254(parentMenu);
		if (item2 != null)
			menu.add(item2);
		item = buildItem13255(parentMenu);
		if (item != null)
			menu.add(item);
	}

	/**
	 * Generate the Menu Item, "BMP"
	 */
	private JMenuItem buildItem13244(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Export keys use the Plot2D prefix rather than Plot, and none is configured by
		// loadCommands. This item has no tooltip.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("BMP");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "PNG"
	 */
	private JMenuItem buildItem13245(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// The tooltip describes the format and differs from the label.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("PNG");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("可携式网络图像PNG格式");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "GIF"
	 */
	private JMenuItem buildItem13246(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// The tooltip describes the format and differs from the label.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("GIF");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("图形交换GIF格式");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "JPEG"
	 */
	private JMenuItem buildItem13247(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// No tooltip, like BMP.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("JPEG");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "EPS"
	 */
	private JMenuItem buildItem13248(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// No tooltip. The label names the format.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("EPS");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "PDF"
	 */
	private JMenuItem buildItem13249(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Label and tooltip are the same format name.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("PDF");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("PDF");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "WMF"
	 */
	private JMenuItem buildItem13250(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Label and tooltip are the same format name. It is the last Plot2D key.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("WMF");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("WMF");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "X3D"
	 */
	private JMenuItem buildItem13251(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// The first Plot3D export key. Label and tooltip are the same.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("X3D");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("X3D");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "几何X3D"
	 */
	private JMenuItem buildItem13252(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Key suffix X3DG. No tooltip is set.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("几何X3D");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "COLLADA"
	 */
	private JMenuItem buildItem13253(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// No tooltip. The label repeats the key suffix.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("COLLADA");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "视觉暂留"
	 */
	private JMenuItem buildItem13254(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Key suffix POV with a Chinese label and no tooltip.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("视觉暂留");
			if (ret != null) {
				ret.addActionListener(proxy);
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};

	/**
	 * Generate the Menu Item, "DXF"
	 */
	private JMenuItem buildItem13255(JMenu parentMenu) {
		// Insert menu item
		JMenuItem ret = null;
		// Last export item and last item of the whole menu tree. Label and tooltip are the same.
		WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
		JMenu menu = parentMenu;
		if (proxy != null) {
			ret = proxy.createMenuItem("DXF");
			if (ret != null) {
				ret.addActionListener(proxy);
				ret.setToolTipText("DXF");
				proxy.addMenuListeners(menu, ret);
			}
		}
		return ret;
	};
} // end class JackalopePlotMenuMac_zh_CN
