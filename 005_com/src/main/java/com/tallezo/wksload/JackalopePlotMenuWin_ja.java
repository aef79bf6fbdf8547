package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Supplies the Japanese resource strings for the "Plot.*" commands and registers the PlotCommand
 * proxy. Every command gets a 13-slot String array through setResources, and every array here
 * keeps the same slot layout. A string moved to another index therefore lands in a different
 * resource.
 */
public class JackalopePlotMenuWin_ja implements WmiMenuBuilder{
	
	@Override
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_ja.java");
		Object prevLevelMenuStruct;
		HashMap altCommandTable = new HashMap();
		WmiCommand command;
		boolean isRegisteredCommand;
        // Automatic registration is off for the whole method and is switched back on only at the
        // end. Every registration in between is therefore an explicit registerCommand call.
        // Anything added between here and the final setAutoRegister(true) also runs with the flag
        // off.
        WmiCommand.setAutoRegister(false);
// This proxy is built only after automatic registration is switched off. The first string names
// the command class and the ninth names a resources class in the plot.resources package. The
// numeric and boolean arguments are passed through as they stand.
command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
// Only slot 9 is set on the proxy, to "default". The other twelve slots are null.
command.setResources( new String[] { 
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
null } );
        // With automatic registration off, this call is what registers the proxy. It comes after
        // setResources, so the object is registered with its resources already in place.
        WmiCommand.registerCommand(command);
// Every block below follows the same four steps. It looks the key up in altCommandTable, falls
// back to WmiCommand.getCommandProxy, sets the resources if a command was found, and registers it
// only when it came from the table.
command = (WmiCommand) altCommandTable.get("Plot.Axes.NORMAL");
// The flag is reset on every block because command and isRegisteredCommand are shared by all
// blocks. Without the reset, a false left from the previous key would carry into this one.
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
                isRegisteredCommand = false;
                }
// When getCommandProxy gives nothing for the key, the block does nothing and the next key is
// tried.
if(command != null){
// Worked layout for this entry: slot 0 holds "標準(~N)", and slots 1 and 5 hold the same sentence.
// Slot 2 holds "p2axnorm", slot 7 holds "WRITE" and slot 9 holds "default". Slots 3, 4, 6, 8, 10,
// 11 and 12 are null, for 13 entries in all.
command.setResources( new String[] { 
"標準(~N)", 
"軸のスタイルを標準に設定", 
"p2axnorm", 
null, 
null, 
"軸のスタイルを標準に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                // A command obtained from getCommandProxy only has its resources replaced and is
                // not registered again here. Only one taken from altCommandTable is registered,
                // after its resources are set.
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.BOX");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.BOX");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"ボックス(~B)", 
"軸のスタイルをボックスに設定", 
"p2axbox", 
null, 
null, 
"軸のスタイルをボックスに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.FRAME");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"フレーム(~F)", 
"軸のスタイルをフレームに設定", 
"p2axfrme", 
null, 
null, 
"軸のスタイルをフレームに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.NONE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.NONE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"なし(~O)", 
"軸をスタイルなしに設定", 
"p2axnone", 
null, 
null, 
"軸をスタイルなしに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The 3D axis entries reuse the labels and sentences of their 2D counterparts. Only the key and
// the slot-2 identifier differ, which starts with p3 instead of p2.
command = (WmiCommand) altCommandTable.get("Plot.Axes.BOX3D");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"ボックス(~B)", 
"軸のスタイルをボックスに設定", 
"p3axbox", 
null, 
null, 
"軸のスタイルをボックスに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.FRAME3D");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"フレーム(~F)", 
"軸のスタイルをフレームに設定", 
"p3axfrme", 
null, 
null, 
"軸のスタイルをフレームに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.NONE3D");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"なし(~O)", 
"軸をスタイルなしに設定", 
"p3axnone", 
null, 
null, 
"軸をスタイルなしに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.NORMAL3D");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"標準(~N)", 
"軸のスタイルを標準に設定", 
"p3axnorm", 
null, 
null, 
"軸のスタイルを標準に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// This entry sets only slot 9 and carries no Japanese text. The legend positions, the view entries
// and ZERO_ROTATION do the same.
command = (WmiCommand) altCommandTable.get("Plot.Axes.MODE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The style entries use the axis layout: a label in slot 0, one sentence in slots 1 and 5, an
// identifier in slot 2 and "WRITE" in slot 7.
command = (WmiCommand) altCommandTable.get("Plot.Style.PATCH");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"パッチ", 
"プロットのスタイルをパッチに設定", 
"p2patch", 
null, 
null, 
"プロットのスタイルをパッチに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Style.PATCHNOGRID");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"グリッドなしパッチ", 
"プロットのスタイルをグリッドなしのパッチに設定", 
"p2ptchng", 
null, 
null, 
"プロットのスタイルをグリッドなしのパッチに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Style.SURFACE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
                isRegisteredCommand = false;
                }
// The surface entries take identifiers starting with p3, while the patch entries above take
// identifiers starting with p2.
if(command != null){
command.setResources( new String[] { 
"アウトライン付き曲面", 
"アウトライン付き曲面のプロットに設定", 
"p3patch", 
null, 
null, 
"アウトライン付き曲面のプロットに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Style.SURFACENOGRID");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"回転面", 
"曲面のプロットに設定", 
"p3ptchng", 
null, 
null, 
"曲面のプロットに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Style.SURFACECONTOUR");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"等高線付き曲面", 
"等高線付き曲面のプロットに設定", 
"p3ptcont", 
null, 
null, 
"等高線付き曲面のプロットに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Style.LINE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Style.LINE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"ワイヤーフレーム(~L)", 
"プロットのスタイルを線に設定", 
"p2line", 
null, 
null, 
"プロットのスタイルを線に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Style.POINT");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Style.POINT");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"点(~O)", 
"プロットのスタイルを点に設定", 
"p2point", 
null, 
null, 
"プロットのスタイルを点に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// From here through the symbol entries, slots 1 and 2 are null. The sentence appears only in slot
// 5.
command = (WmiCommand) altCommandTable.get("Plot.Gridstyle.RECTANGULAR");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"長方形(~R)", 
null, 
null, 
null, 
null, 
"グリッドスタイルを長方形に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Gridstyle.TRIANGULAR");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"三角形(~T)", 
null, 
null, 
null, 
null, 
"グリッドスタイルを三角形に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The five line-style entries share one layout. Only the label in slot 0 and the sentence in slot
// 5 change from one to the next.
command = (WmiCommand) altCommandTable.get("Plot.Linestyle.SOLID");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"実線(~S)", 
null, 
null, 
null, 
null, 
"線のスタイルを実線に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Linestyle.DASH");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"破線(~A)", 
null, 
null, 
null, 
null, 
"線のスタイルを破線に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Linestyle.DOT");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"点線(~O)", 
null, 
null, 
null, 
null, 
"線のスタイルを点線に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Linestyle.DASHDOT");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"鎖線(~H)", 
null, 
null, 
null, 
null, 
"線のスタイルを鎖線に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Linestyle.DEFAULT");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"デフォルト(~D)", 
null, 
null, 
null, 
null, 
"線のスタイルをデフォルトに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// "ボックス(~B)" also labels Plot.Axes.BOX and Plot.Axes.BOX3D. Resources are attached per key, so the
// shared label does not merge the three commands.
command = (WmiCommand) altCommandTable.get("Plot.Symbol.BOX");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"ボックス(~B)", 
null, 
null, 
null, 
null, 
"シンボルをボックスに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Symbol.CIRCLE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"丸(~C)", 
null, 
null, 
null, 
null, 
"シンボルを丸に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Symbol.CROSS");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"クロス(~R)", 
null, 
null, 
null, 
null, 
"シンボルをクロスに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Symbol.DIAMOND");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"ダイアモンド(~M)", 
null, 
null, 
null, 
null, 
"シンボルをダイアモンドに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Symbol.POINT");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"点(~P)", 
null, 
null, 
null, 
null, 
"シンボルを点に設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Symbol.DEFAULT");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"デフォルト(~F)", 
null, 
null, 
null, 
null, 
"シンボルをデフォルトに設定", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// Unlike their neighbours, the two scaling entries leave slot 7 null instead of setting "WRITE".
command = (WmiCommand) altCommandTable.get("Plot.Scaling.CONSTRAINED");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"絶対軸(~C)", 
null, 
null, 
null, 
null, 
"絶対軸に設定", 
null, 
null, 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Scaling.UNCONSTRAINED");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"相対軸(~U)", 
null, 
null, 
null, 
null, 
"相対軸に設定", 
null, 
null, 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The four frame-stepping entries put "READ" in slot 7 and leave slot 5 null. Each repeats its
// label in slot 1.
command = (WmiCommand) altCommandTable.get("Plot.Animation.FIRSTFRAME");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"最初のフレーム", 
"最初のフレーム", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Animation.LASTFRAME");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"最後のフレーム", 
"最後のフレーム", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Animation.NEXTFRAME");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"次のフレーム", 
"次のフレーム", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Animation.PREVFRAME");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"前のフレーム", 
"前のフレーム", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// Unlike the frame-stepping entries before it, FRAMERATE holds "WRITE" in slot 7.
command = (WmiCommand) altCommandTable.get("Plot.Animation.FRAMERATE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"FPS の変更(~F)", 
"アニメーションの速度の指定", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The title and caption entries repeat the same text in slots 0, 1 and 5. They have no slot-2
// identifier.
command = (WmiCommand) altCommandTable.get("Plot.Title.ADDTITLE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"タイトルの追加", 
"タイトルの追加", 
null, 
null, 
null, 
"タイトルの追加", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Title.EDITTITLE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"タイトルの編集", 
"タイトルの編集", 
null, 
null, 
null, 
"タイトルの編集", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Title.REMOVETITLE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"タイトルの削除", 
"タイトルの削除", 
null, 
null, 
null, 
"タイトルの削除", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Title.ADDCAPTION");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"キャプションの追加", 
"キャプションの追加", 
null, 
null, 
null, 
"キャプションの追加", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Title.EDITCAPTION");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"キャプションの編集", 
"キャプションの編集", 
null, 
null, 
null, 
"キャプションの編集", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Title.REMOVECAPTION");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"キャプションの削除", 
"キャプションの削除", 
null, 
null, 
null, 
"キャプションの削除", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The four legend positions set only slot 9, as Plot.Axes.MODE does.
command = (WmiCommand) altCommandTable.get("Plot.LegendPosition._TOP");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.LegendPosition._BOTTOM");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.LegendPosition._LEFT");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.LegendPosition._RIGHT");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The view entries, including the second-axis pair, set only slot 9.
command = (WmiCommand) altCommandTable.get("Plot.View.VIEW0");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.View.VIEW1");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.View.VIEW1");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.View.REMOVE_SECOND_AXIS");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.View.CREATE_SECOND_AXIS");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The lighting entries put "WRITE" in slot 7. In each LIGHT_n entry the number in the label
// matches the key suffix, so "照明 1" goes with LIGHT_1. NONE is the only one whose slot-5 text
// differs from its label.
command = (WmiCommand) altCommandTable.get("Plot.Light.NONE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Light.NONE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"なし", 
null, 
null, 
null, 
null, 
"照明 オフ", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Light.LIGHT_1");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"照明 1", 
null, 
null, 
null, 
null, 
"照明 1", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Light.LIGHT_2");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"照明 2", 
null, 
null, 
null, 
null, 
"照明 2", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Light.LIGHT_3");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"照明 3", 
null, 
null, 
null, 
null, 
"照明 3", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Light.LIGHT_4");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"照明 4", 
null, 
null, 
null, 
null, 
"照明 4", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// Plot.Light.USER is the only entry here with "NONE" in slot 7, and it leaves slot 5 null.
command = (WmiCommand) altCommandTable.get("Plot.Light.USER");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Light.USER");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"ユーザ定義", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The reset entries put the same text in slots 0 and 5. The exception is DEFAULT_SETTINGS, whose
// slot-0 label is shorter than its slot-5 sentence.
command = (WmiCommand) altCommandTable.get("Plot.Orient.DEFAULT_SETTINGS");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"デフォルト", 
null, 
null, 
null, 
null, 
"デフォルトの状態に戻す", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Orient.DEFAULT_ROTATION");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"デフォルトの回転状態へ戻す", 
null, 
null, 
null, 
null, 
"デフォルトの回転状態へ戻す", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Orient.DEFAULT_TRANSLATION");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"デフォルトの移動位置に戻す", 
null, 
null, 
null, 
null, 
"デフォルトの移動位置に戻す", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Orient.DEFAULT_SCALE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"デフォルトのサイズに戻す", 
null, 
null, 
null, 
null, 
"デフォルトのサイズに戻す", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// ZERO_ROTATION sets only slot 9, unlike the other Orient entries before it.
command = (WmiCommand) altCommandTable.get("Plot.Orient.ZERO_ROTATION");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The label entries come in add, edit and remove triples for 0X, 0Y and 1Y. For each verb, slot 5
// holds one sentence shared by all three axes, so only slots 0 and 1 name the axis.
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.ADD0X");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"水平方向へ追加", 
"水平方向へ軸のラベルを追加", 
null, 
null, 
null, 
"軸ラベルを追加", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.EDIT0X");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"水平方向を編集", 
"水平方向の軸のラベルを編集", 
null, 
null, 
null, 
"軸ラベルを編集", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.REMOVE0X");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"水平方向を削除", 
"水平方向の軸のラベルを削除", 
null, 
null, 
null, 
"軸ラベルを削除", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.ADD0Y");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"垂直方向へ追加", 
"垂直方向へ軸のラベルを追加", 
null, 
null, 
null, 
"軸ラベルを追加", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.EDIT0Y");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"垂直方向を編集", 
"垂直方向の軸のラベルを編集", 
null, 
null, 
null, 
"軸ラベルを編集", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.REMOVE0Y");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"垂直方向を削除", 
"垂直方向の軸のラベルを削除", 
null, 
null, 
null, 
"軸ラベルを削除", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The 1Y entries name the second axis in slots 0 and 1 but keep the same slot-5 sentences as the
// 0X and 0Y entries.
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.ADD1Y");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"第 2 軸を追加", 
"第 2 軸のラベルを追加", 
null, 
null, 
null, 
"軸ラベルを追加", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.EDIT1Y");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"第 2 軸を編集", 
"第 2 軸のラベルを編集", 
null, 
null, 
null, 
"軸ラベルを編集", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.REMOVE1Y");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"第 2 軸を削除", 
"第 2 軸のラベルを削除", 
null, 
null, 
null, 
"軸ラベルを削除", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The transform modes carry an identifier in slot 2 and "WRITE" in slot 7, and leave slot 5 null.
command = (WmiCommand) altCommandTable.get("Plot.Transform.MODE_PPROBE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"座標のプローブ(~P)", 
"座標のプローブ", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Transform.MODE_ROTATE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"回転(~R)", 
"プロットの回転", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Transform.MODE_TRANSLATE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"移動(~A)", 
"移動", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Transform.MODE_SCALE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"スケール(~S)", 
"プロット軸のスケール", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// ZOOM_IN reuses "scale_plus" from MODE_SCALE, and ZOOM_OUT uses "scale_minus". A slot-2 value is
// therefore not unique to one command.
command = (WmiCommand) altCommandTable.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"拡大", 
"拡大", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"縮小", 
"縮小", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Transform.MODE_CLICK_AND_DRAG");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"クリック・ドラッグ(~C)", 
"クリック・ドラッグ用コードの実行", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// The probe entries follow the transform layout. Each has its own slot-2 identifier and repeats or
// expands its label in slot 1.
command = (WmiCommand) altCommandTable.get("Plot.Probe.PROBE_NONE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"なし", 
"選択ツール", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Probe.PROBE_CURSOR");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"カーソル位置", 
"プロット座標のカーソル位置", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Probe.PROBE_NEARDATUM");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"最も近いデータ", 
"プロット構造内で定義された最近点", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
command = (WmiCommand) altCommandTable.get("Plot.Probe.PROBE_NEARLINE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"線上の最近点", 
"線上の最近点", 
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
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
// This entry comes after the probe entries but uses the axis layout: text in slots 0, 1 and 5,
// "defaxes" in slot 2 and "WRITE" in slot 7.
command = (WmiCommand) altCommandTable.get("Plot.Axes.SET_DEFAULT_VIEW");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
                isRegisteredCommand = false;
                }
if(command != null){
command.setResources( new String[] { 
"表示のリセット", 
"表示のリセット", 
"defaxes", 
null, 
null, 
"表示のリセット", 
null, 
"WRITE", 
null, 
"default", 
null, 
null, 
null } );
                if(isRegisteredCommand)
                        WmiCommand.registerCommand(command);
}
        // Restores automatic registration before returning, so code that runs after this method
        // finds the flag back at true.
        WmiCommand.setAutoRegister(true);
		// The result is always true. A key with no command does not change it.
		return true;
	}
}
