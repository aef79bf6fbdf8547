/*
 * Attaches display resources to plot commands and builds a Swing plot menu whose items run those
 * commands. loadCommands first constructs and registers one PlotCommand proxy. It then walks a
 * fixed list of command keys, taking each command from a local table or else from
 * WmiCommand.getCommandProxy, giving it a 13-slot resource array, and registering it again only
 * when it came from the table; auto-registration stays off until the last step. buildMenu fills
 * the caller's JMenu through buildMenu1686, which adds titled submenus, separators and one direct
 * item. Each submenu calls small helpers that fetch a command proxy by key, let the command create
 * the item, make the command the item's action listener and call addMenuListeners; when a helper
 * returns null, its caller leaves that item out but still adds its separators and submenus.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through loadCommands and buildMenu and declares no fields, so nothing
 * is kept between calls except what the static WmiCommand methods hold and the Swing components
 * passed in.
 */
public class JackalopePlotMenuWin_ja implements WmiMenuBuilder{
	
	/**
	 * Its single return statement returns the constant true, so the method reports success
	 * whenever it runs to the end. An exception thrown by any WmiCommand call inside propagates to
	 * the caller and skips the later blocks, including the final call that turns auto-registration
	 * back on.
	 */
	@Override
	public boolean loadCommands() {
		// Reports a fixed message naming this loader through WmiWorksheet.progress before any
		// command work starts.
		WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_ja.java");
		// Raw HashMap read with casts to WmiCommand. A key present here counts as an already
		// registered command, so its block registers it again after setting resources; a key
		// absent here falls back to the proxy lookup.
		HashMap altCommandTable = new HashMap();
		// Both locals are reused by every block below. Each block reassigns command from a lookup
		// and resets isRegisteredCommand to true before that lookup, so no value carries over from
		// one key to the next.
		WmiCommand command;
		boolean isRegisteredCommand;
        // Auto-registration stays off from here until the call just before the return, so in this
        // method registration happens only through the explicit registerCommand calls.
        WmiCommand.setAutoRegister(false);
// The only command this method constructs itself; every later block fetches an existing command by
// key instead. The first string has the form of a qualified class name and the ninth of a resource
// base name; the numeric and boolean arguments are passed as they stand.
command = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
// Only slot 9 of the 13 gets a value here: the 'default' string that every resource array in this
// method carries in that slot.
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
        // Registered unconditionally, unlike the keyed commands below, which are registered only
        // when they come from altCommandTable.
        WmiCommand.registerCommand(command);
// Every keyed block repeats these steps: look the key up in altCommandTable, fall back to
// getCommandProxy with the same key, skip the key if both give null, set the resources, then
// register the command only if it came from the table. A new key needs the whole block copied,
// including the reset of isRegisteredCommand.
command = (WmiCommand) altCommandTable.get("Plot.Axes.NORMAL");
// Set before the lookup so that a command found in the table keeps true; the fallback branch below
// clears it.
isRegisteredCommand = true;
                if(command == null) {
		// Uses the one-argument getCommandProxy, while the menu helpers use the two-argument form
		// with true. A proxy obtained here is updated in place and not registered again.
		command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
                isRegisteredCommand = false;
                }
// A key with no command in either source is passed over without error, so its resources are simply
// never set.
if(command != null){
// Thirteen positional slots. Across this method, slot 0 holds a menu label with a tilde before its
// mnemonic letter, slots 1 and 5 hold descriptive text, slot 2 a short name, slot 7 WRITE, READ,
// NONE or null, and slot 9 always 'default'. Keep the length and the positions when editing any
// array.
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
                // True only when the command came from altCommandTable; a proxy from
                // getCommandProxy is not registered here.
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
// Same layout as NORMAL, with marker ~B and short name p2axbox. BOX3D further down repeats the
// label and both texts and changes only slot 2, to p3axbox.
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
// Marker ~F. FRAME3D below holds the same strings except p3axfrme in slot 2.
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
// Marker ~O keeps this entry's letter distinct from NORMAL's ~N, BOX's ~B and FRAME's ~F in the
// same four-key group; slots 1 and 5 carry the same text.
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
command = (WmiCommand) altCommandTable.get("Plot.Axes.BOX3D");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
                isRegisteredCommand = false;
                }
if(command != null){
// buildItem12274 fetches this same key and sets mnemonic 'B', matching the ~B marker in slot 0
// here.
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
// buildItem12275 fetches this key and sets mnemonic 'F', the letter marked ~F in slot 0.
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
// buildItem12276 fetches this key and sets mnemonic 'O', the letter marked ~O in slot 0.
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
// buildItem12273, the first item of the axes submenu, fetches this key and sets mnemonic 'N' to
// match ~N. Short names in the 3D group begin with p3ax, where the 2D group uses p2ax.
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
command = (WmiCommand) altCommandTable.get("Plot.Axes.MODE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.MODE");
                isRegisteredCommand = false;
                }
if(command != null){
// Only slot 9 is filled, so this command gets no label, description or short name from this
// method. The same all-null layout recurs for the legend position, view and ZERO_ROTATION keys
// further down.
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
command = (WmiCommand) altCommandTable.get("Plot.Style.PATCH");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Style.PATCH");
                isRegisteredCommand = false;
                }
if(command != null){
// buildItem12192 builds the menu item for this key. Slot 0 carries no tilde marker, and that
// helper sets no mnemonic either.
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
// Short name p2ptchng. buildItem12193 uses this key and sets no mnemonic, which fits the unmarked
// label in slot 0.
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
if(command != null){
// Short name p3patch, where the 2D patch entry uses p2patch; buildItem12197 creates the menu item
// for this key.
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
// Here slot 0 holds different wording from slot 1, while slots 1 and 5 match; buildItem12198
// fetches this key.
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
// Short name p3ptcont. buildItem12199 fetches this key and gives its item a tooltip but no
// mnemonic.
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
// Marker ~L. buildItem12194 sets mnemonic 'L' for this key; the line-style submenu from
// buildMenu1689 also uses 'L', but one level higher in the menu tree.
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
// Marker ~O, and buildItem12195 sets 'O'. Plot.Symbol.POINT further down uses ~P, so the two POINT
// keys carry different letters in different submenus.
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
command = (WmiCommand) altCommandTable.get("Plot.Gridstyle.RECTANGULAR");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
                isRegisteredCommand = false;
                }
if(command != null){
// From here on, the grid, line-style and symbol entries leave slots 1 and 2 null and keep a
// description only in slot 5. buildItem12223 fetches this key and sets mnemonic 'R'.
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
// buildItem12224 fetches this key and sets 'T', the letter marked ~T here.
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
command = (WmiCommand) altCommandTable.get("Plot.Linestyle.SOLID");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
                isRegisteredCommand = false;
                }
if(command != null){
// buildItem12214, the first item of the line-style submenu, fetches this key and sets 'S'.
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
// Marker ~A. The DEFAULT line style below takes ~D, so the five letters S, A, O, H and D in this
// group do not repeat; buildItem12216 sets 'A'.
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
// Marker ~O. buildItem12215 sets 'O' and places DOT before DASH in the submenu, the reverse of the
// order used here.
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
// Marker ~H; buildItem12217 sets 'H' for this key.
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
// Marker ~D. buildItem12221 builds this item after a separator, apart from the other line styles.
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
command = (WmiCommand) altCommandTable.get("Plot.Symbol.BOX");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
                isRegisteredCommand = false;
                }
if(command != null){
// Symbol entries follow the grid layout: label, four nulls, then the description in slot 5.
// buildItem12204 sets mnemonic 'B' for this key.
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
// Marker ~C; buildItem12206 sets 'C'.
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
// Marker ~R, since CIRCLE already holds ~C in this group; buildItem12208 sets 'R'.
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
// Marker ~M; buildItem12209 sets 'M'.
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
// Marker ~P; buildItem12211 sets 'P'.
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
// Marker ~F here, while the line-style DEFAULT uses ~D. buildItem12212 places this item after a
// separator and sets 'F'.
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
command = (WmiCommand) altCommandTable.get("Plot.Scaling.CONSTRAINED");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
                isRegisteredCommand = false;
                }
if(command != null){
// Slot 7 is null here and in UNCONSTRAINED; every other labelled entry in this method carries
// WRITE, READ or NONE there.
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
// Same layout as CONSTRAINED, with marker ~U.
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
command = (WmiCommand) altCommandTable.get("Plot.Animation.FIRSTFRAME");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
                isRegisteredCommand = false;
                }
if(command != null){
// Slot 7 is READ for the four frame-stepping keys, FIRSTFRAME through PREVFRAME, and for no other
// key. Slots 0 and 1 repeat the same text, and slot 5 stays null.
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
// Short name animback; each of the four frame keys gets a different slot 2 value.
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
// buildItem12324 fetches this key for the single frame-step item of the animation submenu.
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
// Short name animprev, with the same READ layout as the other frame keys.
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
command = (WmiCommand) altCommandTable.get("Plot.Animation.FRAMERATE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
                isRegisteredCommand = false;
                }
if(command != null){
// Slot 7 is WRITE again. Marker ~F in slot 0 and short name animrate, with slot 5 left null.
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
command = (WmiCommand) altCommandTable.get("Plot.Title.ADDTITLE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
                isRegisteredCommand = false;
                }
if(command != null){
// Title and caption entries put the same text in slots 0, 1 and 5 and leave slot 2 null;
// buildItem12305 fetches this key.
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
// buildItem12306 fetches this key as the second title item.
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
// buildItem12307 fetches this key; its item is the last one before the separator in buildMenu1700.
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
// buildItem12308 fetches this key; its item is the first after that separator.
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
// buildItem12309 fetches this key, with the same text in all three text slots.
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
// buildItem12310 fetches this key; its item is the last in the title submenu.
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
command = (WmiCommand) altCommandTable.get("Plot.LegendPosition._TOP");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
                isRegisteredCommand = false;
                }
if(command != null){
// Only slot 9 is set, as for Plot.Axes.MODE; this key and the next three position keys share an
// identical array.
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
// Same all-null array as the _TOP entry.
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
// Same all-null array as the other position keys.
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
// Last of the four position keys; same array.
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
command = (WmiCommand) altCommandTable.get("Plot.View.VIEW0");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.View.VIEW0");
                isRegisteredCommand = false;
                }
if(command != null){
// The view keys reuse the all-null layout, so they get only the 'default' value from this method.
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
// Same layout as VIEW0.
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
// Same all-null layout as the other view keys.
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
// Last view key; same array.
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
command = (WmiCommand) altCommandTable.get("Plot.Light.NONE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Light.NONE");
                isRegisteredCommand = false;
                }
if(command != null){
// Light entries keep slots 1 and 2 null. Here slot 0 and slot 5 differ, whereas for the numbered
// lights they are equal; buildItem12267 fetches this key.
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
// Slots 0 and 5 hold the same text; buildItem12268 fetches this key.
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
// Same layout as LIGHT_1; buildItem12269 fetches this key.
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
// Same layout; buildItem12270 fetches this key.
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
// Same layout; buildItem12271 fetches this key.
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
command = (WmiCommand) altCommandTable.get("Plot.Light.USER");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Light.USER");
                isRegisteredCommand = false;
                }
if(command != null){
// The only array in this method with NONE in slot 7, and slot 5 is null. buildItem12272 places
// this item last in the lighting submenu.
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
command = (WmiCommand) altCommandTable.get("Plot.Orient.DEFAULT_SETTINGS");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
                isRegisteredCommand = false;
                }
if(command != null){
// Orientation reset entries use WRITE and the grid-style layout; buildItem12259 fetches this key.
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
// Slots 0 and 5 hold the same text; buildItem12260 fetches this key.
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
// Same pattern; buildItem12261 fetches this key.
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
// buildItem12262 fetches this key; its item is the last reset item before X_AXIS.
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
command = (WmiCommand) altCommandTable.get("Plot.Orient.ZERO_ROTATION");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
                isRegisteredCommand = false;
                }
if(command != null){
// Only slot 9 is set, as for the other all-null entries.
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
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.ADD0X");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
                isRegisteredCommand = false;
                }
if(command != null){
// Axis-label entries put direction-specific text in slot 1 and a shorter text in slot 5 that all
// three ADD keys share. buildItem12283 fetches this key.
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
// Slot 5 is the text shared by the three EDIT keys; buildItem12284 fetches this key.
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
// Slot 5 is the text shared by the three REMOVE keys; buildItem12285 fetches this key.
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
// Same slot 5 as ADD0X; buildItem12286 fetches this key.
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
// buildItem12287 fetches this key.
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
// buildItem12288 fetches this key.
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
command = (WmiCommand) altCommandTable.get("Plot.Axes.Labels.ADD1Y");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
                isRegisteredCommand = false;
                }
if(command != null){
// buildItem12292 fetches this key. The Z-axis keys used by buildItem12289 through buildItem12291
// get no resources in this method.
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
// buildItem12293 fetches this key.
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
// buildItem12294 fetches this key; its item is the last in the label submenu.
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
command = (WmiCommand) altCommandTable.get("Plot.Transform.MODE_PPROBE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
                isRegisteredCommand = false;
                }
if(command != null){
// Transform-mode entries fill slots 0, 1 and 2 and leave slot 5 null. buildItem12312 sets mnemonic
// 'P' to match ~P.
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
// Short name rotate; buildItem12313 sets 'R'.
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
// Short name translate; buildItem12314 sets 'A'.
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
// Slot 2 is scale_plus, the same value as MODE_SCALE_ZOOM_IN below, while ZOOM_OUT uses
// scale_minus.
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
command = (WmiCommand) altCommandTable.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
                isRegisteredCommand = false;
                }
if(command != null){
// Slot 0 has no tilde marker. buildItem12315 sets a tooltip but no mnemonic.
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
// Short name scale_minus; buildItem12316 fetches this key.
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
// Marker ~C; buildItem12317 sets 'C'.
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
command = (WmiCommand) altCommandTable.get("Plot.Probe.PROBE_NONE");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
                isRegisteredCommand = false;
                }
if(command != null){
// Probe entries fill slots 0 to 2 with WRITE in slot 7, and slot 2 uses mixed-case names here;
// buildItem12318 fetches this key.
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
// buildItem12319 fetches this key.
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
// buildItem12321 builds this item last in the probe submenu, after NEARLINE, although here it
// comes before NEARLINE.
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
// buildItem12320 fetches this key.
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
command = (WmiCommand) altCommandTable.get("Plot.Axes.SET_DEFAULT_VIEW");
isRegisteredCommand = true;
                if(command == null) {
		command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
                isRegisteredCommand = false;
                }
if(command != null){
// Slots 0, 1 and 5 hold the same text and slot 2 is defaxes; buildItem12277 fetches this key.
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
        // Turns auto-registration back on. It runs only after every block above has finished, so a
        // new block must go above this line to stay inside the span where it is off.
        WmiCommand.setAutoRegister(true);
		// Constant result; callers cannot tell from it how many keys were found.
		return true;
	}


    /**
     * Builds the full menu tree into the caller's JMenu. Each call makes new JMenu objects and
     * appends them with add, so calling it twice on the same menu leaves two copies of every
     * submenu.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // Delegates to buildMenu1686, which sets the title and adds every child.
        buildMenu1686(menu);
    }

    /**
     * Top-level builder: sets the menu's title and mnemonic, then appends sixteen submenus and one
     * direct item in four groups divided by three separators.
     */
    private void buildMenu1686( JMenu menu )
    {

        // Replaces whatever text the caller had set; the escaped string ends in (P), matching the
        // mnemonic on the next line.
        menu.setText( "\u30D7\u30ED\u30C3\u30C8(P)" ); //$NON-NLS-1$
        menu.setMnemonic( 'P' );

        // Both locals are reused for every child; each value is added to the menu before the next
        // assignment replaces it.
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // Build menu1687
        subMenu = new JMenu();
        // Each submenu is filled before it is added, and it is added even when every item inside
        // came back null, so an empty submenu can appear.
        buildMenu1687( subMenu );
        menu.add( subMenu );

        // Build menu1688
        subMenu = new JMenu();
        // buildMenu1688 fills the symbol submenu from Plot.Symbol keys.
        buildMenu1688( subMenu );
        menu.add( subMenu );

        // Build menu1689
        subMenu = new JMenu();
        // buildMenu1689 fills the line-style submenu.
        buildMenu1689( subMenu );
        menu.add( subMenu );

        // Build menu1690
        subMenu = new JMenu();
        // buildMenu1690 fills the two-item grid-style submenu.
        buildMenu1690( subMenu );
        menu.add( subMenu );

        // Build menu1691
        subMenu = new JMenu();
        // buildMenu1691 fills the colour submenu, the largest in this file.
        buildMenu1691( subMenu );
        menu.add( subMenu );

        // Build menu1692
        subMenu = new JMenu();
        // buildMenu1692 fills the transparency submenu.
        buildMenu1692( subMenu );
        menu.add( subMenu );

        // Build menu1693
        subMenu = new JMenu();
        // buildMenu1693 fills the glossiness submenu with the same shape as transparency.
        buildMenu1693( subMenu );
        menu.add( subMenu );

        // Build menu1694
        subMenu = new JMenu();
        // buildMenu1694 fills the orientation submenu.
        buildMenu1694( subMenu );
        menu.add( subMenu );

        // Build menu1695
        subMenu = new JMenu();
        // buildMenu1695 fills the lighting submenu, the last of the first group.
        buildMenu1695( subMenu );
        menu.add( subMenu );

        // Divides the rendering group, from style through lighting, from the axes, legend, title
        // and scaling group.
        menu.addSeparator();

        // Build menu1696
        subMenu = new JMenu();
        // buildMenu1696 fills the axes submenu, which nests the label submenu.
        buildMenu1696( subMenu );
        menu.add( subMenu );

        // Build menu1698
        subMenu = new JMenu();
        // buildMenu1698 fills the legend submenu, which nests the position submenu.
        buildMenu1698( subMenu );
        menu.add( subMenu );

        // Build menu1700
        subMenu = new JMenu();
        // buildMenu1700 fills the title and caption submenu.
        buildMenu1700( subMenu );
        menu.add( subMenu );

        // Build item12311
        menuItem = buildItem12311( menu );
        // The only item placed on the top level rather than inside a submenu; it is skipped when
        // null, like any submenu item.
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Separator before the transform-mode and probe submenus.
        menu.addSeparator();

        // Build menu1701
        subMenu = new JMenu();
        // buildMenu1701 fills the transform-mode submenu.
        buildMenu1701( subMenu );
        menu.add( subMenu );

        // Build menu1702
        subMenu = new JMenu();
        // buildMenu1702 fills the probe submenu.
        buildMenu1702( subMenu );
        menu.add( subMenu );

        // Separator before the animation and export submenus.
        menu.addSeparator();

        // Build menu1703
        subMenu = new JMenu();
        // buildMenu1703 fills the animation submenu.
        buildMenu1703( subMenu );
        menu.add( subMenu );

        // Build menu1704
        subMenu = new JMenu();
        // buildMenu1704 fills the export submenu, the last entry of the menu.
        buildMenu1704( subMenu );
        menu.add( subMenu );
    }

    /**
     * Fills the style submenu with ten Plot.Style items in fixed order and no separators. A
     * missing item is dropped and the later ones move up.
     */
    private void buildMenu1687( JMenu menu )
    {

        // The escaped title ends in (S), matching mnemonic 'S'.
        menu.setText( "\u30B9\u30BF\u30A4\u30EB(S)" ); //$NON-NLS-1$
        menu.setMnemonic( 'S' );

        JMenuItem menuItem = null;

        // Build item12192
        menuItem = buildItem12192( menu );
        // The same null check guards each item: a null from getCommandProxy or createMenuItem
        // yields no entry rather than a blank one.
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12193
        menuItem = buildItem12193( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12194
        menuItem = buildItem12194( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12195
        menuItem = buildItem12195( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12196
        menuItem = buildItem12196( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12197
        menuItem = buildItem12197( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12198
        menuItem = buildItem12198( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12199
        menuItem = buildItem12199( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12200
        menuItem = buildItem12200( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12201
        menuItem = buildItem12201( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }
    }

    /**
     * Item helper for Plot.Style.PATCH. Every buildItem method below follows the same steps with
     * its own key, label, and optional tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildItem12192( JMenu menu )
    {
        // Stays null unless both the proxy and the created item exist; the caller relies on that
        // null to skip the entry.
        JMenuItem result = null;

        // Every item helper uses the two-argument lookup with true, unlike the one-argument form
        // in loadCommands; this key is the same string loadCommands gives resources under.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.PATCH", true ); //$NON-NLS-1$
        // With no proxy for the key there is no item, and no listener is attached anywhere.
        if( cmd != null )
        {
            // The command builds the item from the label; if it returns null, the remaining steps
            // are skipped.
            result = cmd.createMenuItem( "\u30D1\u30C3\u30C1" ); //$NON-NLS-1$
            if( result != null )
            {
                // The command itself is the listener, so WmiCommand must be an ActionListener, and
                // choosing the item calls actionPerformed on this same object.
                result.addActionListener( cmd );
                // The tooltip is set directly on the item; this helper sets no mnemonic, which
                // fits the unmarked label.
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				// Called last, after the listener and tooltip are in place, with both the parent
				// menu and the new item.
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for PATCHNOGRID: tooltip but no mnemonic, like the PATCH helper above.
     */
    private JMenuItem buildItem12193( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30B0\u30EA\u30C3\u30C9\u306A\u3057\u30D1\u30C3\u30C1" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u306e\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12194( JMenu menu )
    {
        JMenuItem result = null;

        // Item for Plot.Style.LINE. The label ends in (L), and the setMnemonic call below sets
        // that same letter.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.LINE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0(L)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7dda\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
                // Set after the tooltip and before addMenuListeners, the order all
                // mnemonic-bearing helpers here use.
                result.setMnemonic( 'L' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12195( JMenu menu )
    {
        JMenuItem result = null;

        // Item for Plot.Style.POINT; the label ends in (O) and the mnemonic is 'O'.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.POINT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u70B9(O)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
                result.setMnemonic( 'O' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12196( JMenu menu )
    {
        JMenuItem result = null;

        // The key starts with an underscore, and loadCommands gives no resources under it, so the
        // label and tooltip here are the only text this class supplies; mnemonic 'P'.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style._POINTLINE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u70B9\u3068\u7DDA(P)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u7dda\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
                result.setMnemonic( 'P' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12197( JMenu menu )
    {
        JMenuItem result = null;

        // Item for SURFACE; tooltip only, no mnemonic.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.SURFACE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3\u4ED8\u304D\u66F2\u9762" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12198( JMenu menu )
    {
        JMenuItem result = null;

        // Item for SURFACENOGRID; tooltip only.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u56DE\u8EE2\u9762" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12199( JMenu menu )
    {
        JMenuItem result = null;

        // Item for SURFACECONTOUR; tooltip only.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u7B49\u9AD8\u7DDA\u4ED8\u304D\u66F2\u9762" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12200( JMenu menu )
    {
        JMenuItem result = null;

        // loadCommands sets no resources under Plot.Style.CONTOUR, so this label and tooltip are
        // the only text supplied here.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.CONTOUR", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u7B49\u9AD8\u7DDA" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u7b49\u9ad8\u7dda\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12201( JMenu menu )
    {
        JMenuItem result = null;

        // Item for Plot.Style.HIDDEN, another key loadCommands gives no resources. It is the last
        // style item, with a tooltip and no mnemonic.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.HIDDEN", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0 (\u96A0\u7DDA\u306A\u3057)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057) \u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Fills the symbol submenu: ten symbol items, a separator, the default item, another
     * separator, then the size item. Its twelve mnemonics A, D, B, O, C, I, R, M, L, P, F and S
     * are all different.
     */
    private void buildMenu1688( JMenu menu )
    {

        // The escaped title ends in (Y), matching mnemonic 'Y'.
        menu.setText( "\u30B7\u30F3\u30DC\u30EB(Y)" ); //$NON-NLS-1$
        menu.setMnemonic( 'Y' );

        JMenuItem menuItem = null;

        // Build item12202
        menuItem = buildItem12202( menu );
        // Each symbol item is added only when its helper returned one; the separators below are
        // added regardless.
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12203
        menuItem = buildItem12203( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12204
        menuItem = buildItem12204( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12205
        menuItem = buildItem12205( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12206
        menuItem = buildItem12206( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12207
        menuItem = buildItem12207( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12208
        menuItem = buildItem12208( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12209
        menuItem = buildItem12209( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12210
        menuItem = buildItem12210( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12211
        menuItem = buildItem12211( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Sets the default-symbol item apart. It is added even if the items on either side are
        // null, so two separators can end up adjacent.
        menu.addSeparator();

        // Build item12212
        menuItem = buildItem12212( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Separator before the symbol-size item, which stays last.
        menu.addSeparator();

        // Build item12213
        menuItem = buildItem12213( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }
    }

    /**
     * Key with a leading underscore that loadCommands gives no resources; no tooltip, mnemonic
     * 'A'.
     */
    private JMenuItem buildItem12202( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._ASTERISK", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30A2\u30B9\u30BF\u30EA\u30B9\u30AF(A)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'A' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for _DIAGONALCROSS, mnemonic 'D'; no tooltip is set on symbol items.
     */
    private JMenuItem buildItem12203( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._DIAGONALCROSS", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u5BFE\u89D2\u30AF\u30ED\u30B9(D)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'D' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for Plot.Symbol.BOX; 'B' matches the ~B marker loadCommands puts in slot 0 for this
     * key.
     */
    private JMenuItem buildItem12204( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.BOX", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30DC\u30C3\u30AF\u30B9(B)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'B' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for _SOLIDBOX, mnemonic 'O', because BOX holds 'B' in this submenu.
     */
    private JMenuItem buildItem12205( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDBOX", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30DC\u30C3\u30AF\u30B9 (\u5857\u308A\u3064\u3076\u3057)(O)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'O' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for CIRCLE, mnemonic 'C', matching ~C.
     */
    private JMenuItem buildItem12206( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u4E38(C)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'C' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for _SOLIDCIRCLE, mnemonic 'I'.
     */
    private JMenuItem buildItem12207( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDCIRCLE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u4E38 (\u5857\u308A\u3064\u3076\u3057)(I)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'I' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for CROSS, mnemonic 'R', matching ~R.
     */
    private JMenuItem buildItem12208( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30AF\u30ED\u30B9(R)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'R' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for DIAMOND, mnemonic 'M', matching ~M.
     */
    private JMenuItem buildItem12209( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9(M)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'M' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for _SOLIDDIAMOND, mnemonic 'L'.
     */
    private JMenuItem buildItem12210( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDDIAMOND", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9 (\u5857\u308A\u3064\u3076\u3057)(L)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'L' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for Plot.Symbol.POINT, mnemonic 'P', matching ~P.
     */
    private JMenuItem buildItem12211( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.POINT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u70B9(P)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'P' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for Plot.Symbol.DEFAULT, mnemonic 'F', matching ~F.
     */
    private JMenuItem buildItem12212( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30C7\u30D5\u30A9\u30EB\u30C8(F)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'F' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for SYMBOLSIZE; its label ends in an ellipsis, and loadCommands gives this key no
     * resources; mnemonic 'S'.
     */
    private JMenuItem buildItem12213( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.SYMBOLSIZE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30B7\u30F3\u30DC\u30EB\u30B5\u30A4\u30BA(S)..." ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'S' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Fills the line-style submenu: seven styles, a separator, the default item, another
     * separator, then thickness. Its mnemonics S, O, A, H, L, C, T, D and W are all different.
     */
    private void buildMenu1689( JMenu menu )
    {

        // The escaped title ends in (L), matching mnemonic 'L'.
        menu.setText( "\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0(L)" ); //$NON-NLS-1$
        menu.setMnemonic( 'L' );

        JMenuItem menuItem = null;

        // Build item12214
        menuItem = buildItem12214( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12215
        menuItem = buildItem12215( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12216
        menuItem = buildItem12216( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12217
        menuItem = buildItem12217( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12218
        menuItem = buildItem12218( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12219
        menuItem = buildItem12219( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12220
        menuItem = buildItem12220( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Sets the default-style item apart from the seven styles above.
        menu.addSeparator();

        // Build item12221
        menuItem = buildItem12221( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Separator before the thickness item, which stays last.
        menu.addSeparator();

        // Build item12222
        menuItem = buildItem12222( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }
    }

    /**
     * Item for SOLID, mnemonic 'S', matching ~S.
     */
    private JMenuItem buildItem12214( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u5B9F\u7DDA(S)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'S' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for DOT, mnemonic 'O'; it is listed before DASH here.
     */
    private JMenuItem buildItem12215( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u70B9\u7DDA(O)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'O' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for DASH, mnemonic 'A', matching ~A.
     */
    private JMenuItem buildItem12216( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u7834\u7DDA(A)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'A' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for DASHDOT, mnemonic 'H', matching ~H.
     */
    private JMenuItem buildItem12217( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u9396\u7DDA(H)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'H' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Item for _LONGDASH, which loadCommands gives no resources; mnemonic 'L'.
     */
    private JMenuItem buildItem12218( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle._LONGDASH", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u9577\u7834\u7DDA(L)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'L' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }


    /**
     * Same steps as the escaped-label helpers above, written with a plain label; the key gets no
     * resources in loadCommands, and the mnemonic is 'C'.
     */
    private JMenuItem buildItem12219(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("疎破線(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for _SPACEDOT, mnemonic 'T'; no resources are set for this key.
     */
    private JMenuItem buildItem12220(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("疎点線(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for Linestyle.DEFAULT, mnemonic 'D', matching ~D.
     */
    private JMenuItem buildItem12221(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("デフォルト(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for THICKNESS; its label ends in an ellipsis and the mnemonic is 'W'.
     */
    private JMenuItem buildItem12222(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            item = command.createMenuItem("線の太さ(W)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the grid-style submenu with its two items and no separators.
     */
    private void buildMenu1690(JMenu menu) {
        menu.setText("グリッドのスタイル(G)");
        menu.setMnemonic('G');

        JMenuItem item = buildItem12223(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12224(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Item for RECTANGULAR, mnemonic 'R', matching ~R.
     */
    private JMenuItem buildItem12223(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("長方形(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for TRIANGULAR, mnemonic 'T', matching ~T.
     */
    private JMenuItem buildItem12224(JMenu menu) {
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
     * Fills the colour submenu: seven shading, default and no-colour items, a separator, then
     * fifteen named colours. loadCommands sets no resources for any Plot.Color key.
     */
    private void buildMenu1691(JMenu menu) {
        menu.setText("色(C)");
        menu.setMnemonic('C');

        JMenuItem item = buildItem12225(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12226(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12227(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12228(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12229(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12230(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12231(menu);
        if (item != null) {
            menu.add(item);
        }

        // Divides the shading items from the named colours; it is added even when items around it
        // are missing.
        menu.addSeparator();
        item = buildItem12232(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12233(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12234(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12235(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12236(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12237(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12238(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12239(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12240(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12241(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12242(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12243(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12244(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12245(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12246(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Item for XYSHADING, the only shading item with a mnemonic ('X').
     */
    private JMenuItem buildItem12225(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XY シェーディング(X)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label XYZ with no mnemonic and no tooltip.
     */
    private JMenuItem buildItem12226(JMenu menu) {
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
     * Label Z with no mnemonic and no tooltip.
     */
    private JMenuItem buildItem12227(JMenu menu) {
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
     * Label Z (Hue); no mnemonic.
     */
    private JMenuItem buildItem12228(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Hue)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Greyscale Z shading; no mnemonic.
     */
    private JMenuItem buildItem12229(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (グレースケール)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default-colour item, mnemonic 'D'.
     */
    private JMenuItem buildItem12230(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("デフォルトの色(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No-colour item, mnemonic 'N'; it is the last item before the separator.
     */
    private JMenuItem buildItem12231(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            item = command.createMenuItem("色なし(N)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First named colour, mnemonic 'B'.
     */
    private JMenuItem buildItem12232(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("青(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * BLACK uses 'L', since 'B' is on BLUE.
     */
    private JMenuItem buildItem12233(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("黒(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for CYAN, mnemonic 'C'.
     */
    private JMenuItem buildItem12234(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            item = command.createMenuItem("シアン(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for GOLD, mnemonic 'D'.
     */
    private JMenuItem buildItem12235(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("ゴールド(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for GRAY, mnemonic 'A'.
     */
    private JMenuItem buildItem12236(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            item = command.createMenuItem("グレー(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for GREEN, mnemonic 'G'.
     */
    private JMenuItem buildItem12237(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("緑(G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for ORANGE, mnemonic 'O'.
     */
    private JMenuItem buildItem12238(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("オレンジ(O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for RED, mnemonic 'R'.
     */
    private JMenuItem buildItem12239(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("赤(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for YELLOW, mnemonic 'Y'.
     */
    private JMenuItem buildItem12240(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("黄(Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First of the six NIAGARA colours, mnemonic 'Z'.
     */
    private JMenuItem buildItem12241(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラアズール(Z)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Z');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for NIAGARA_BLUEGREEN, mnemonic 'E'.
     */
    private JMenuItem buildItem12242(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラブルーグリーン(E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for NIAGARA_BURGUNDY, mnemonic 'U'.
     */
    private JMenuItem buildItem12243(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラバーガンディ(U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for NIAGARA_LEAFGREEN, mnemonic 'F'.
     */
    private JMenuItem buildItem12244(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラリーフグリーン(F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for NIAGARA_NAVY, mnemonic 'V'.
     */
    private JMenuItem buildItem12245(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラネイビー(V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for NIAGARA_PURPLE, mnemonic 'P'; it is the last colour item.
     */
    private JMenuItem buildItem12246(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラパープル(P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the transparency submenu with five fixed levels, a separator, then the item that opens
     * a setting. None of its items has a mnemonic.
     */
    private void buildMenu1692(JMenu menu) {
        menu.setText("透明度(R)");
        menu.setMnemonic('R');

        JMenuItem item = buildItem12247(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12248(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12249(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12250(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12251(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separator between the fixed levels and the general setting item.
        menu.addSeparator();
        item = buildItem12252(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * The key suffix is the level times 100: 00 gives label 0.0, 25 gives 0.25, 50 gives 0.5, 75
     * gives 0.75 and 100 gives 1.0. The tooltip repeats the value.
     */
    private JMenuItem buildItem12247(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度=0.0 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Level 0.25, key suffix 25.
     */
    private JMenuItem buildItem12248(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度=0.25 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Level 0.5, key suffix 50.
     */
    private JMenuItem buildItem12249(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度=0.5 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Level 0.75, key suffix 75.
     */
    private JMenuItem buildItem12250(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度=0.75 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Level 1.0, key suffix 100, the last fixed level.
     */
    private JMenuItem buildItem12251(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度=1.0 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The unsuffixed key; its label ends in an ellipsis, unlike the fixed levels.
     */
    private JMenuItem buildItem12252(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("設定...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度の設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the glossiness submenu with the same shape as transparency: five levels, a separator,
     * a setting item.
     */
    private void buildMenu1693(JMenu menu) {
        menu.setText("光沢度(I)");
        menu.setMnemonic('I');

        JMenuItem item = buildItem12253(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12254(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12255(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12256(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12257(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separator before the general glossiness item.
        menu.addSeparator();
        item = buildItem12258(menu);
        if (item != null) {
            menu.add(item);
        }
    }


    /**
     * Same suffix rule as transparency: GLOSSINESS00 is 0.0 and GLOSSINESS25 is 0.25, with the
     * value repeated in the escaped tooltip.
     */
    private JMenuItem buildItem12253(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.0 \u306b\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Level 0.25.
     */
    private JMenuItem buildItem12254(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.25 \u306b\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Level 0.5.
     */
    private JMenuItem buildItem12255(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.5 \u306b\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Level 0.75.
     */
    private JMenuItem buildItem12256(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.75 \u306b\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Level 1.0, the last fixed level.
     */
    private JMenuItem buildItem12257(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=1.0 \u306b\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Unsuffixed glossiness key; its label ends in an ellipsis.
     */
    private JMenuItem buildItem12258(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u8a2d\u5b9a...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6\u306e\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the orientation submenu: four reset items and three axis items, a separator, then
     * projection. No item here sets a mnemonic or tooltip.
     */
    private void buildMenu1694(JMenu menu) {
        // The escaped title has a space before (O); the mnemonic is 'O'.
        menu.setText("\u8ef8\u65b9\u5411 (O)");
        menu.setMnemonic('O');
        JMenuItem menuitem = buildItem12259(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12260(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12261(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12262(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12263(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12264(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12265(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // Separator before the projection item.
        menu.addSeparator();
        menuitem = buildItem12266(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
    }

    /**
     * Item for DEFAULT_SETTINGS, the first of the four reset keys loadCommands gives resources.
     */
    private JMenuItem buildItem12259(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for DEFAULT_ROTATION.
     */
    private JMenuItem buildItem12260(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u56de\u8ee2\u72b6\u614b\u3078\u623b\u3059");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for DEFAULT_TRANSLATION.
     */
    private JMenuItem buildItem12261(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u79fb\u52d5\u4f4d\u7f6e\u306b\u623b\u3059");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for DEFAULT_SCALE, the last reset item.
     */
    private JMenuItem buildItem12262(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u306b\u623b\u3059");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for X_AXIS; loadCommands gives this key no resources.
     */
    private JMenuItem buildItem12263(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("X \u8ef8\u65b9\u5411");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for Y_AXIS; no resources are set for this key.
     */
    private JMenuItem buildItem12264(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Y \u8ef8\u65b9\u5411");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for Z_AXIS; no resources are set for this key.
     */
    private JMenuItem buildItem12265(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z \u8ef8\u65b9\u5411");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for PROJECTION, after the separator.
     */
    private JMenuItem buildItem12266(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6295\u5f71\u6cd5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the lighting submenu with six items and no separators; the order runs NONE, LIGHT_1 to
     * LIGHT_4, then USER.
     */
    private void buildMenu1695(JMenu menu) {
        menu.setText("\u7167\u660e(H)");
        menu.setMnemonic('H');
        JMenuItem menuitem = buildItem12267(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12268(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12269(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12270(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12271(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12272(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
    }

    /**
     * Item for Light.NONE; no tooltip or mnemonic.
     */
    private JMenuItem buildItem12267(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u306a\u3057");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for LIGHT_1.
     */
    private JMenuItem buildItem12268(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7167\u660e 1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for LIGHT_2.
     */
    private JMenuItem buildItem12269(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7167\u660e 2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for LIGHT_3.
     */
    private JMenuItem buildItem12270(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7167\u660e 3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for LIGHT_4.
     */
    private JMenuItem buildItem12271(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7167\u660e 4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for Light.USER, the only light key whose slot 7 in loadCommands is NONE.
     */
    private JMenuItem buildItem12272(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30e6\u30fc\u30b6\u5b9a\u7fa9");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the axes submenu in six groups divided by five separators: four axis styles, reset
     * view, properties, four second-axis items, the label submenu, then two gridline items.
     */
    private void buildMenu1696(JMenu menu) {
        menu.setText("\u8ef8(A)");
        menu.setMnemonic('A');
        JMenuItem menuitem = buildItem12273(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12274(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12275(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12276(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // Closes the axis-style group.
        menu.addSeparator();
        menuitem = buildItem12277(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // Sets the properties item apart.
        menu.addSeparator();
        menuitem = buildItem12278(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // Separator before the second-axis group.
        menu.addSeparator();
        menuitem = buildItem12279(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12280(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12281(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12282(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // The label submenu sits between two separators.
        menu.addSeparator();
        // Built into a fresh local JMenu and added even if all its items are null.
        JMenu submenu = new JMenu();
        buildMenu1697(submenu);
        menu.add(submenu);
        // Separator before the gridline items.
        menu.addSeparator();
        menuitem = buildItem12295(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12296(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
    }

    /**
     * Item for NORMAL3D, mnemonic 'N', with a tooltip; this axis-style item and the next three are
     * the only ones here using 3D keys.
     */
    private JMenuItem buildItem12273(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6a19\u6e96(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u6a19\u6e96\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for BOX3D, mnemonic 'B'.
     */
    private JMenuItem buildItem12274(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30dc\u30c3\u30af\u30b9(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30dc\u30c3\u30af\u30b9\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for FRAME3D, mnemonic 'F'.
     */
    private JMenuItem buildItem12275(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30d5\u30ec\u30fc\u30e0(F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d5\u30ec\u30fc\u30e0\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for NONE3D, mnemonic 'O'.
     */
    private JMenuItem buildItem12276(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u306a\u3057(O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u3092\u30b9\u30bf\u30a4\u30eb\u306a\u3057\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for SET_DEFAULT_VIEW; label and tooltip are the same escaped text, and there is no
     * mnemonic.
     */
    private JMenuItem buildItem12277(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for Axes.PROPERTIES; its label ends in an ellipsis and the mnemonic is 'P'.
     */
    private JMenuItem buildItem12278(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30d7\u30ed\u30d1\u30c6\u30a3(P)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5909\u66f4");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for Plot.Axes.CREATE_SECOND_AXIS; label and tooltip share one text.
     */
    private JMenuItem buildItem12279(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u4f5c\u6210");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3092\u4f5c\u6210");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for REMOVE_SECOND_AXIS.
     */
    private JMenuItem buildItem12280(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for Plot.Axes.VIEW0.
     */
    private JMenuItem buildItem12281(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7b2c 1 \u8ef8\u3078\u79fb\u52d5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7b2c 1 \u8ef8\u3078\u79fb\u52d5");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for Plot.Axes.VIEW1, the last of the second-axis group.
     */
    private JMenuItem buildItem12282(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3078\u79fb\u52d5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3078\u79fb\u52d5");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the label submenu with four add, edit and remove triples: horizontal, vertical, Z,
     * then second axis, divided by separators.
     */
    private void buildMenu1697(JMenu menu) {
        // No mnemonic is set on this submenu, unlike most of its siblings.
        menu.setText("\u30e9\u30d9\u30eb");
        JMenuItem menuitem = buildItem12283(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12284(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12285(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // Closes the horizontal triple.
        menu.addSeparator();
        menuitem = buildItem12286(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12287(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12288(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // Closes the vertical triple.
        menu.addSeparator();
        menuitem = buildItem12289(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12290(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12291(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // Separator before the second-axis triple.
        menu.addSeparator();
        menuitem = buildItem12292(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12293(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12294(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
    }

    /**
     * Add item for the horizontal label, with a tooltip and no mnemonic.
     */
    private JMenuItem buildItem12283(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3078\u8ffd\u52a0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6c34\u5e73\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Edit item for the horizontal label.
     */
    private JMenuItem buildItem12284(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3092\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Remove item for the horizontal label.
     */
    private JMenuItem buildItem12285(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3092\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Add item for the vertical label.
     */
    private JMenuItem buildItem12286(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3078\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5782\u76f4\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Edit item for the vertical label.
     */
    private JMenuItem buildItem12287(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3092\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Remove item for the vertical label.
     */
    private JMenuItem buildItem12288(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3092\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Add item for the Z label; loadCommands gives the three 0Z keys no resources.
     */
    private JMenuItem buildItem12289(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
       if (command != null) {
           menuItem = command.createMenuItem("Z \u8ef8\u3092\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Edit item for the Z label.
     */
    private JMenuItem buildItem12290(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
       if (command != null) {
           menuItem = command.createMenuItem("Z \u8ef8\u3092\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Remove item for the Z label.
     */
    private JMenuItem buildItem12291(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
       if (command != null) {
           menuItem = command.createMenuItem("Z \u8ef8\u3092\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Add item for the second-axis label (ADD1Y).
     */
    private JMenuItem buildItem12292(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Edit item for the second-axis label.
     */
    private JMenuItem buildItem12293(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Remove item for the second-axis label; it is the last in this submenu.
     */
    private JMenuItem buildItem12294(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Gridline item, mnemonic 'G', with a tooltip.
     */
    private JMenuItem buildItem12295(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u5207\u308a\u66ff\u3048(G)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u5207\u308a\u66ff\u3048");
                   menuItem.setMnemonic('G');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Gridline properties item; its label ends in an ellipsis and the mnemonic is 'G'.
     */
    private JMenuItem buildItem12296(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a(G)...");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5909\u66f4");
                   menuItem.setMnemonic('G');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Fills the legend submenu with four items and then the position submenu; there are no
     * separators.
     */
    private void buildMenu1698(JMenu menu) {
        menu.setText("\u51e1\u4f8b (D)");
        menu.setMnemonic('D');
        JMenu subMenu = null;
        JMenuItem menuItem = null;

        // Each item is added only when its helper returned one.
        menuItem = buildItem12297(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12298(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12299(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12300(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The position submenu is added last, even if all four of its items are null.
        subMenu = new JMenu();
        buildMenu1699(subMenu);
        menu.add(subMenu);
    }

    /**
     * Item for Legend.SHOW, mnemonic 'S'; no tooltip.
     */
    private JMenuItem buildItem12297(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u51e1\u4f8b\u306e\u8868\u793a (S)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                  menuItem.setMnemonic('S');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for Legend.EDIT; its label ends in an ellipsis and the mnemonic is 'E'.
     */
    private JMenuItem buildItem12298(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u51e1\u4f8b\u306e\u7de8\u96c6(E)...");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                  menuItem.setMnemonic('E');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for Legend.ADD; no mnemonic.
     */
    private JMenuItem buildItem12299(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u51e1\u4f8b\u306e\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for Legend.REMOVE; no mnemonic.
     */
    private JMenuItem buildItem12300(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u51e1\u4f8b\u306e\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Fills the position submenu with top, bottom, left and right, in that order.
     */
    private void buildMenu1699(JMenu menu) {
        menu.setText("\u4f4d\u7f6e(P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;

        menuItem = buildItem12301(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12302(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12303(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12304(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Top position, mnemonic 'T'.
     */
    private JMenuItem buildItem12301(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u4e0a\u90e8(T)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u4e0a\u90e8");
                  menuItem.setMnemonic('T');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Bottom position, mnemonic 'B'.
     */
    private JMenuItem buildItem12302(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5e95\u90e8(B)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5e95\u90e8");
                  menuItem.setMnemonic('B');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Left position, mnemonic 'F'.
     */
    private JMenuItem buildItem12303(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5de6(F)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5de6");
                  menuItem.setMnemonic('F');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Right position, mnemonic 'R'.
     */
    private JMenuItem buildItem12304(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u53f3(R)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u53f3");
                  menuItem.setMnemonic('R');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Fills the title submenu with three title items, a separator, then three caption items.
     */
    private void buildMenu1700(JMenu menu) {
        menu.setText("\u30bf\u30a4\u30c8\u30eb(T)");
        menu.setMnemonic('T');
        JMenuItem menuItem = null;

        menuItem = buildItem12305(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12306(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12307(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Divides the title items from the caption items.
        menu.addSeparator();
        menuItem = buildItem12308(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12309(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12310(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Item for ADDTITLE; the tooltip repeats the label text.
     */
    private JMenuItem buildItem12305(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for EDITTITLE.
     */
    private JMenuItem buildItem12306(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for REMOVETITLE.
     */
    private JMenuItem buildItem12307(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for ADDCAPTION, the first after the separator.
     */
    private JMenuItem buildItem12308(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for EDITCAPTION.
     */
    private JMenuItem buildItem12309(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for REMOVECAPTION.
     */
    private JMenuItem buildItem12310(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Built for the top-level menu by buildMenu1686. A single item bound to Plot.SCALING with
     * mnemonic 'N' and its own tooltip text.
     */
    private JMenuItem buildItem12311(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u7d76\u5bfe\u8ef8(N)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30b9\u30b1\u30fc\u30eb\u306e\u5207\u308a\u66ff\u3048");
                  menuItem.setMnemonic('N');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Fills the transform submenu with six mode items and no separators.
     */
    private void buildMenu1701(JMenu menu) {
        menu.setText("\u64cd\u4f5c(M)");
        menu.setMnemonic('M');
        JMenuItem menuItem = null;

        menuItem = buildItem12312(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12313(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12314(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12315(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12316(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12317(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Item for MODE_PPROBE, mnemonic 'P'.
     */
    private JMenuItem buildItem12312(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6(P)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6");
                  menuItem.setMnemonic('P');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for MODE_ROTATE, mnemonic 'R'.
     */
    private JMenuItem buildItem12313(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u56de\u8ee2(R)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u56de\u8ee2");
                  menuItem.setMnemonic('R');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Item for MODE_TRANSLATE, mnemonic 'A'.
     */
    private JMenuItem buildItem12314(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u79fb\u52d5(A)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u79fb\u52d5");
                  menuItem.setMnemonic('A');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }


	/**
	 * Zoom-in item. The key and label are held in locals, which behaves the same as passing the
	 * literals directly.
	 */
	private JMenuItem buildItem12315(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Transform.MODE_SCALE_ZOOM_IN"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "拡大";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				// The tooltip repeats the label; no mnemonic is set.
				item.setToolTipText("拡大");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Zoom-out item, with the same shape as zoom-in.
	 */
	private JMenuItem buildItem12316(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Transform.MODE_SCALE_ZOOM_OUT"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "縮小";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("縮小");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Click-and-drag item, mnemonic 'C'.
	 */
	private JMenuItem buildItem12317(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Transform.MODE_CLICK_AND_DRAG"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "クリック・ドラッグ(C)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("クリック・ドラッグ用コードの実行");
				item.setMnemonic('C');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Fills the probe submenu with four items; NEARLINE comes before NEARDATUM.
	 */
	private void buildMenu1702(JMenu menu) {
		menu.setText("プローブ情報(P)");
		menu.setMnemonic('P');			
		JMenuItem item = null;
		item = buildItem12318(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12319(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12320(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12321(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Item for PROBE_NONE; no mnemonic.
	 */
	private JMenuItem buildItem12318(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Probe.PROBE_NONE"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "なし";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("選択ツール");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for PROBE_CURSOR.
	 */
	private JMenuItem buildItem12319(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Probe.PROBE_CURSOR"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "カーソル位置";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("プロット座標のカーソル位置");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for PROBE_NEARLINE.
	 */
	private JMenuItem buildItem12320(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Probe.PROBE_NEARLINE"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "線上の最近点";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("線上の最近点");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for PROBE_NEARDATUM, the last probe item.
	 */
	private JMenuItem buildItem12321(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Probe.PROBE_NEARDATUM"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "最も近いデータ";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("プロット構造内で定義された最近点");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Fills the animation submenu in five groups divided by four separators: play and stop, next
	 * frame, direction, repeat mode, then speed. The submenu itself has no mnemonic.
	 */
	private void buildMenu1703(JMenu menu) {
		menu.setText("アニメーション");			
		JMenuItem item = null;
		item = buildItem12322(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12323(menu);
		if (item != null) {
			menu.add(item);
		}
		// Sets next-frame apart.
		menu.addSeparator();
		item = buildItem12324(menu);
		if (item != null) {
			menu.add(item);
		}
		// Separator before the three direction items.
		menu.addSeparator();
		item = buildItem12325(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12326(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12327(menu);
		if (item != null) {
			menu.add(item);
		}
		// Separator before the two repeat-mode items.
		menu.addSeparator();
		item = buildItem12328(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12329(menu);
		if (item != null) {
			menu.add(item);
		}
		// Separator before the speed items.
		menu.addSeparator();
		item = buildItem12330(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12331(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Item for PLAY, mnemonic 'L'.
	 */
	private JMenuItem buildItem12322(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.PLAY"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "再生(L)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを再生");
				item.setMnemonic('L');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for STOP, mnemonic 'T'.
	 */
	private JMenuItem buildItem12323(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.STOP"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "停止(T)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを停止/一時停止");
				item.setMnemonic('T');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for NEXTFRAME; no mnemonic.
	 */
	private JMenuItem buildItem12324(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.NEXTFRAME"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "次のフレーム";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("次のフレーム");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for FORWARD, mnemonic 'F'.
	 */
	private JMenuItem buildItem12325(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.FORWARD"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "順方向(F)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを順方向に再生");
				item.setMnemonic('F');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for BACKWARD, mnemonic 'B'.
	 */
	private JMenuItem buildItem12326(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.BACKWARD"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "逆方向(B)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを逆方向に再生");
				item.setMnemonic('B');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for OSCILLATE, mnemonic 'O'.
	 */
	private JMenuItem buildItem12327(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.OSCILLATE"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "往復(O)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションを往復して再生");
				item.setMnemonic('O');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for SINGLE, mnemonic 'S'.
	 */
	private JMenuItem buildItem12328(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.SINGLE"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "1 回(S)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("1 回再生");
				item.setMnemonic('S');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for CONTINUOUS, mnemonic 'C'.
	 */
	private JMenuItem buildItem12329(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.CONTINUOUS"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "繰り返し(C)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("繰り返し再生");
				item.setMnemonic('C');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for FASTER, mnemonic 'I'.
	 */
	private JMenuItem buildItem12330(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.FASTER"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "FPS の増加(I)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションの加速");
				item.setMnemonic('I');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Item for SLOWER, mnemonic 'D'.
	 */
	private JMenuItem buildItem12331(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot.Animation.SLOWER"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "FPS の減少(D)";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("アニメーションの減速");
				item.setMnemonic('D');
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * Fills the export submenu with twelve items and no separators: seven Plot2D.Export keys, then
	 * five Plot3D.Export keys.
	 */
	private void buildMenu1704(JMenu menu) {
		menu.setText("出力(E)");
		menu.setMnemonic('E');			
		JMenuItem item = null;
		item = buildItem12332(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12333(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12334(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12335(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12336(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12337(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12338(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12339(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12340(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12341(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12342(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem12343(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * BMP export. It sets an accelerator instead of a mnemonic and has no tooltip.
	 */
	private JMenuItem buildItem12332(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.BMP"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "BMP 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				// The accelerator is the KeyStroke that getKeyStroke parses from this text; the
				// export helpers differ only in the text they pass.
				item.setAccelerator(KeyStroke.getKeyStroke("B(~B)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * PNG export, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12333(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.PNG"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "PNG";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("PNG 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("P(~P)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * GIF export, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12334(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.GIF"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "GIF";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("GIF 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("G(~G)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * JPEG export, with an accelerator but no tooltip.
	 */
	private JMenuItem buildItem12335(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.JPEG"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "JPEG";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setAccelerator(KeyStroke.getKeyStroke("J(~J)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * EPS export, with an accelerator but no tooltip.
	 */
	private JMenuItem buildItem12336(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.EPS"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "EPS 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setAccelerator(KeyStroke.getKeyStroke("E(~E)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * PDF export, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12337(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.PDF"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "PDF";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("PDF 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("F(~F)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * WMF export, the last Plot2D key.
	 */
	private JMenuItem buildItem12338(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot2D.Export.WMF"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "WMF";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("WMF 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("W(~W)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * First Plot3D export, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12339(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot3D.Export.X3D"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "X3D";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("拡張 3D 形式");
				item.setAccelerator(KeyStroke.getKeyStroke("X(~X)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * X3DG export, with neither a tooltip nor an accelerator.
	 */
	private JMenuItem buildItem12340(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot3D.Export.X3DG"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "X3D 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * COLLADA export, with an accelerator but no tooltip.
	 */
	private JMenuItem buildItem12341(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot3D.Export.COLLADA"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "COLLADA 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setAccelerator(KeyStroke.getKeyStroke("D(~D)"));
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * POV export, with neither a tooltip nor an accelerator.
	 */
	private JMenuItem buildItem12342(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot3D.Export.POV"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "POV 形式";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}

	/**
	 * DXF export, the last item in the menu tree, with a tooltip but no accelerator.
	 */
	private JMenuItem buildItem12343(JMenu menu) {
		JMenuItem item = null;
		String itemCommandName = "Plot3D.Export.DXF"; 
		WmiCommand itemCommand = WmiCommand.getCommandProxy(itemCommandName, true);
		if (itemCommand != null) {
			String label = "DXF";
			item = itemCommand.createMenuItem(label);	
			if (item != null) {
				item.addActionListener(itemCommand);
				item.setToolTipText("DXF 形式");
				itemCommand.addMenuListeners(menu, item);
			}
			
		}
		return item;		
	}
}
