/*
 * Configures resources for named plot commands and builds the nested Swing plot menu from proxies
 * looked up by those same names. loadCommands turns command auto-registration off and registers a
 * root proxy tied to a plot command class and a resource bundle path. It then gives each named
 * proxy it finds a fresh 13-slot string array, skips names with no proxy, and turns
 * auto-registration back on. buildMenu fills the menu it is given through private submenu
 * builders, each adding the non-null items its item builders return. Each item builder fetches a
 * proxy by name, has it create a menu item, and wires the proxy in as that item's action and menu
 * listener.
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
 * Implements WmiMenuBuilder through loadCommands and buildMenu. It declares no fields, so
 * everything it configures is handed to WmiCommand's static methods or to the proxies those
 * methods return, and nothing is kept between calls.
 */
public class PlotMenuMac_el implements WmiMenuBuilder {

    /**
     * Runs the whole configuration pass in one straight sequence of blocks, one per command name.
     * Its only return statement yields true, so the result says nothing about how many names had
     * no proxy.
     */
    public boolean loadCommands() {
        // Reports a fixed progress message naming this class and method before any command is
        // created or looked up.
        WmiWorksheet.progress("loadCommands in PlotMenuMac_el.java");

        //Command being configured and its resource strings
        WmiCommand interfaceID;
        String[] resources;

        //Commands taken from usedMap are registered once configured; proxies are not
	WmiCommand instance = null;
	HashMap usedMap = new HashMap();
	boolean backward;
	// Paired with the setAutoRegister(true) call just before the return, so the switch stays off
	// for the entire pass, including the WmiCommandProxy construction below. Registration inside
	// this method is done by explicit registerCommand calls.
	WmiCommand.setAutoRegister(false);

 //Root plot command
interfaceID = new WmiCommandProxy( "com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true );
// The root proxy gets an array in which only slot 9 is set, to the same default string its
// constructor received; the other twelve slots stay null.
resources = new String[13];
resources[9] = "default";
interfaceID.setResources(resources);
// Registered by an explicit call, because this runs while auto-registration is switched off.
WmiCommand.registerCommand(interfaceID);
//end root plot command
 //Command Plot.Axes.NORMAL
			instance = (WmiCommand)usedMap.get("Plot.Axes.NORMAL");
			// backward starts true for every command, and only the getCommandProxy branch clears
			// it. By the registerCommand test it therefore tells whether instance came from
			// usedMap (true) or from the proxy lookup (false).
			backward = true;
			if(instance == null){
				// This lookup passes only the name, whereas every item builder further down calls
				// getCommandProxy with the name and true.
				instance = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL");
				backward = false;
			}
			// When no proxy comes back the whole block is skipped: no array is built, nothing is
			// registered, and execution moves on to the next name. A missing command therefore
			// never ends the pass early.
			if( instance != null ){
				// A new 13-element array for each command. Slots not assigned below stay null,
				// which for this command means slots 3, 4, 6, 8, 10, 11 and 12.
				resources = new String[13];
				// Slot 0 holds the label text with a (~N) marker. None of the item builders below
				// include such a marker in the label they pass to createMenuItem.
				resources[0] = "Τυπικό (~N)";
				resources[1] = "Τυπικό Στυλ άξονα";
				// Slot 2 holds a short key. The plain axes commands use keys starting with p2ax
				// and their 3D counterparts keys starting with p3ax, e.g. p2axnorm here against
				// p3axnorm for Plot.Axes.NORMAL3D.
				resources[2] = "p2axnorm";
				resources[5] = "Τυπικό Στυλ άξονα";
				// Across this method slot 7 holds one of three words. It is WRITE for most
				// commands, READ for the first, last, next and previous frame commands, and NONE
				// for Plot.Light.USER. Several commands leave it null.
				resources[7] = "WRITE";
				resources[9] = "default";
				// Each block assigns resources to a new array before filling it, so no later line
				// of this method writes into the array passed here.
				instance.setResources(resources);
				// Runs only while backward is still true. An instance returned by getCommandProxy
				// is therefore configured here but not registered.
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.NORMAL
 //Command Plot.Axes.BOX
			instance = (WmiCommand)usedMap.get("Plot.Axes.BOX");
			// The same lookup as above, for Plot.Axes.BOX. Its slots 0, 1 and 5 repeat those given
			// to Plot.Axes.BOX3D further down; only the slot 2 key differs, p2axbox against
			// p3axbox.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.BOX");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Σε Κύβο (~B)";
				resources[1] = "Κυβικό στυλ άξονα";
				resources[2] = "p2axbox";
				resources[5] = "Κυβικό στυλ άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.BOX
 //Command Plot.Axes.FRAME
			instance = (WmiCommand)usedMap.get("Plot.Axes.FRAME");
			// For Plot.Axes.FRAME, slots 1 and 5 hold the same words, differing only in the case
			// of one letter. Plot.Axes.FRAME3D below repeats both, and its menu item uses the slot
			// 1 form as its tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.FRAME");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Περιγεγραμμένο (~F)";
				resources[1] = "Περιγεγραμμένο στυλ άξονα";
				resources[2] = "p2axfrme";
				resources[5] = "Περιγεγραμμένο στυλ Άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.FRAME
 //Command Plot.Axes.NONE
			instance = (WmiCommand)usedMap.get("Plot.Axes.NONE");
			// Plot.Axes.NONE puts identical text in slots 1 and 5. That is also the text
			// buildItem16228 uses as the tooltip for the 3D variant. Its key is p2axnone.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.NONE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Κανένα (~O)";
				resources[1] = "Κανένα στυλ Άξονα";
				resources[2] = "p2axnone";
				resources[5] = "Κανένα στυλ Άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.NONE
 //Command Plot.Axes.BOX3D
			instance = (WmiCommand)usedMap.get("Plot.Axes.BOX3D");
			// Plot.Axes.BOX3D is the box-style entry looked up by buildItem16226 in the Axes
			// submenu. That builder passes the label without the (~B) marker and uses the slot 1
			// text as its tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Σε Κύβο (~B)";
				resources[1] = "Κυβικό στυλ άξονα";
				resources[2] = "p3axbox";
				resources[5] = "Κυβικό στυλ άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.BOX3D
 //Command Plot.Axes.FRAME3D
			instance = (WmiCommand)usedMap.get("Plot.Axes.FRAME3D");
			// Plot.Axes.FRAME3D feeds buildItem16227. Only the slot 2 key, p3axfrme, separates
			// this array from the one built for Plot.Axes.FRAME.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Περιγεγραμμένο (~F)";
				resources[1] = "Περιγεγραμμένο στυλ άξονα";
				resources[2] = "p3axfrme";
				resources[5] = "Περιγεγραμμένο στυλ Άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.FRAME3D
 //Command Plot.Axes.NONE3D
			instance = (WmiCommand)usedMap.get("Plot.Axes.NONE3D");
			// Plot.Axes.NONE3D feeds buildItem16228. Compared with Plot.Axes.NONE, only slot 2
			// changes, from p2axnone to p3axnone.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Κανένα (~O)";
				resources[1] = "Κανένα στυλ Άξονα";
				resources[2] = "p3axnone";
				resources[5] = "Κανένα στυλ Άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.NONE3D
 //Command Plot.Axes.NORMAL3D
			instance = (WmiCommand)usedMap.get("Plot.Axes.NORMAL3D");
			// Plot.Axes.NORMAL3D is looked up by buildItem16225, the first item of the Axes
			// submenu. That item's label is slot 0 without its (~N) marker, followed by a trailing
			// space.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Τυπικό (~N)";
				resources[1] = "Τυπικό Στυλ άξονα";
				resources[2] = "p3axnorm";
				resources[5] = "Τυπικό Στυλ άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.NORMAL3D
 //Command Plot.Axes.MODE
			instance = (WmiCommand)usedMap.get("Plot.Axes.MODE");
			// Plot.Axes.MODE gets only slot 9. With no label, key or slot 7 word, twelve of its
			// thirteen slots stay null.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.MODE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.MODE
 //Command Plot.Style.PATCH
			instance = (WmiCommand)usedMap.get("Plot.Style.PATCH");
			// For Plot.Style.PATCH, slot 0 has no (~) marker and equals the label buildItem16144
			// passes to createMenuItem, and slot 1 equals the tooltip that builder sets. Slots 1
			// and 5 match.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Style.PATCH");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Πολύγωνο με Περίγραμμα";
				resources[1] = "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα";
				resources[2] = "p2patch";
				resources[5] = "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Style.PATCH
 //Command Plot.Style.PATCHNOGRID
			instance = (WmiCommand)usedMap.get("Plot.Style.PATCHNOGRID");
			// For Plot.Style.PATCHNOGRID, slot 1 is the lower-case form that buildItem16145 uses
			// as its tooltip, while slot 5 capitalises the same words. Its key is p2ptchng.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Πολύγωνο";
				resources[1] = "Στυλ σχεδίασης πολυγώνου";
				resources[2] = "p2ptchng";
				resources[5] = "Στυλ Σχεδίασης Πολυγώνου";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Style.PATCHNOGRID
 //Command Plot.Style.SURFACE
			instance = (WmiCommand)usedMap.get("Plot.Style.SURFACE");
			// Plot.Style.SURFACE takes a p3 key, p3patch, where the polygon style above takes
			// p2patch. buildItem16149 reuses slot 0 as its label and slot 1 as its tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Style.SURFACE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Επιφάνεια με Γραμμές";
				resources[1] = "Στυλ σχεδίασης επιφανείας με γραμμές";
				resources[2] = "p3patch";
				resources[5] = "Στυλ Σχεδίασης Επιφανείας με Γραμμές";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Style.SURFACE
 //Command Plot.Style.SURFACENOGRID
			instance = (WmiCommand)usedMap.get("Plot.Style.SURFACENOGRID");
			// For Plot.Style.SURFACENOGRID, slots 0 and 1 match the label and tooltip in
			// buildItem16150, and slots 1 and 5 hold the same text.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Επιφάνεια";
				resources[1] = "Στυλ Σχεδίασης Επιφανείας";
				resources[2] = "p3ptchng";
				resources[5] = "Στυλ Σχεδίασης Επιφανείας";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Style.SURFACENOGRID
 //Command Plot.Style.SURFACECONTOUR
			instance = (WmiCommand)usedMap.get("Plot.Style.SURFACECONTOUR");
			// For Plot.Style.SURFACECONTOUR, slots 1 and 5 are identical, and buildItem16151 uses
			// slots 0 and 1 unchanged as its label and tooltip. Its key is p3ptcont.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Επιφάνεια με Ισότιμες γραμμές";
				resources[1] = "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές";
				resources[2] = "p3ptcont";
				resources[5] = "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Style.SURFACECONTOUR
 //Command Plot.Style.LINE
			instance = (WmiCommand)usedMap.get("Plot.Style.LINE");
			// For Plot.Style.LINE, buildItem16146 passes this label without the (~L) marker and
			// with a trailing space. Its tooltip matches slot 1, which is a lower-case variant of
			// slot 5.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Style.LINE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Γραμμή (~L)";
				resources[1] = "Στυλ σχεδίασης γραμμής";
				resources[2] = "p2line";
				resources[5] = "Στυλ Σχεδίασης Γραμμής";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Style.LINE
 //Command Plot.Style.POINT
			instance = (WmiCommand)usedMap.get("Plot.Style.POINT");
			// For Plot.Style.POINT, slots 1 and 5 use different word endings, and buildItem16147
			// takes the slot 1 form as its tooltip. Its key is p2point.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Style.POINT");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Σημεία (~O)";
				resources[1] = "Στυλ Σχεδίασης Σημείου";
				resources[2] = "p2point";
				resources[5] = "Στυλ Σχεδίασης Σημείων";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Style.POINT
 //Command Plot.Gridstyle.RECTANGULAR
			instance = (WmiCommand)usedMap.get("Plot.Gridstyle.RECTANGULAR");
			// The grid style commands set only slots 0, 5, 7 and 9, with no slot 1 text and no
			// slot 2 key. Their builders, buildItem16175 and buildItem16176, set no tooltip
			// either.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Ορθογωνικό (~R)";
				resources[5] = "Ορθογωνικό Στυλ Πλέγματος";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Gridstyle.RECTANGULAR
 //Command Plot.Gridstyle.TRIANGULAR
			instance = (WmiCommand)usedMap.get("Plot.Gridstyle.TRIANGULAR");
			// Plot.Gridstyle.TRIANGULAR mirrors the rectangular block, with the marker (~T). The
			// two commands make up the whole submenu built by buildMenu2184.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Τριγωνικό (~T)";
				resources[5] = "Τριγωνικό Στυλ Πλέγματος";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Gridstyle.TRIANGULAR
 //Command Plot.Linestyle.SOLID
			instance = (WmiCommand)usedMap.get("Plot.Linestyle.SOLID");
			// The line style commands from SOLID to DEFAULT fill only slots 0, 5, 7 and 9. Their
			// builders, buildItem16166 to buildItem16173, set no tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Συμπαγές (~S)";
				resources[5] = "Συμπαγές Στυλ Γραμμής";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Linestyle.SOLID
 //Command Plot.Linestyle.DASH
			instance = (WmiCommand)usedMap.get("Plot.Linestyle.DASH");
			// Plot.Linestyle.DASH is configured before DOT here, but buildMenu2183 places DOT
			// (buildItem16167) ahead of DASH (buildItem16168).
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Διακεκομμένη (~a)";
				resources[5] = "Στυλ Διακεκομμένης Γραμμής";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Linestyle.DASH
 //Command Plot.Linestyle.DOT
			instance = (WmiCommand)usedMap.get("Plot.Linestyle.DOT");
			// For Plot.Linestyle.DOT, the label that buildItem16167 passes drops the (~o) marker
			// and ends with a space.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Στιγμή (~o)";
				resources[5] = "Στιγμοειδές Στυλ Γραμμής";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Linestyle.DOT
 //Command Plot.Linestyle.DASHDOT
			instance = (WmiCommand)usedMap.get("Plot.Linestyle.DASHDOT");
			// Plot.Linestyle.DASHDOT, with the marker (~h), is built as the fourth entry of the
			// line submenu by buildItem16169.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Διακεκομμένη με Στιγμή (~h)";
				resources[5] = "Στυλ Διακεκομμένης Γραμμής με Στιγμή";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Linestyle.DASHDOT
 //Command Plot.Linestyle.DEFAULT
			instance = (WmiCommand)usedMap.get("Plot.Linestyle.DEFAULT");
			// Plot.Linestyle.DEFAULT uses the marker (~D). buildMenu2183 places its menu item
			// after a separator, apart from the individual styles.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προεπιλογή (~D)";
				resources[5] = "Προεπιλογή Στυλ Γραμμής";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Linestyle.DEFAULT
 //Command Plot.Symbol.BOX
			instance = (WmiCommand)usedMap.get("Plot.Symbol.BOX");
			// Like the line styles, the symbol commands fill only slots 0, 5, 7 and 9.
			// Plot.Symbol.BOX feeds buildItem16156, the third item of the symbol submenu.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Symbol.BOX");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Τετράγωνο (~B)";
				resources[5] = "Σύμβολο Τετραγώνου";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Symbol.BOX
 //Command Plot.Symbol.CIRCLE
			instance = (WmiCommand)usedMap.get("Plot.Symbol.CIRCLE");
			// Plot.Symbol.CIRCLE, with the marker (~C), feeds buildItem16158, whose label drops
			// the marker and ends with a space.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Κύκλος (~C)";
				resources[5] = "Σύμβολο Κύκλου";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Symbol.CIRCLE
 //Command Plot.Symbol.CROSS
			instance = (WmiCommand)usedMap.get("Plot.Symbol.CROSS");
			// Plot.Symbol.CROSS, with the marker (~R), feeds buildItem16160, which sets no
			// tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Σταυρός (~R)";
				resources[5] = "Σύμβολο Σταυρού";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Symbol.CROSS
 //Command Plot.Symbol.DIAMOND
			instance = (WmiCommand)usedMap.get("Plot.Symbol.DIAMOND");
			// Plot.Symbol.DIAMOND, with the marker (~M), feeds buildItem16161 in the symbol
			// submenu.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Ρόμβος (~M)";
				resources[5] = "Σύμβολο Ρόμβου";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Symbol.DIAMOND
 //Command Plot.Symbol.POINT
			instance = (WmiCommand)usedMap.get("Plot.Symbol.POINT");
			// Plot.Symbol.POINT shares its last name part with Plot.Style.POINT, but it is a
			// separate command name with its own array. Its builder is buildItem16163.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Symbol.POINT");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Σημείο (~P)";
				resources[5] = "Σύμβολο Σημείου";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Symbol.POINT
 //Command Plot.Symbol.DEFAULT
			instance = (WmiCommand)usedMap.get("Plot.Symbol.DEFAULT");
			// Plot.Symbol.DEFAULT uses the marker (~F), unlike the (~D) on Plot.Linestyle.DEFAULT.
			// buildItem16164 places it after a separator in the symbol submenu.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προεπιλογή (~F)";
				resources[5] = "Προεπιλεγμένο Σύμβολο";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Symbol.DEFAULT
 //Command Plot.Scaling.CONSTRAINED
			instance = (WmiCommand)usedMap.get("Plot.Scaling.CONSTRAINED");
			// The scaling commands set slots 0, 5 and 9 but leave slot 7 null, unlike the style
			// and symbol commands above.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Scaling.CONSTRAINED");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Με περιορισμούς (~C)";
				resources[5] = "Κλίμακα με περιορισμό";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Scaling.CONSTRAINED
 //Command Plot.Scaling.UNCONSTRAINED
			instance = (WmiCommand)usedMap.get("Plot.Scaling.UNCONSTRAINED");
			// Plot.Scaling.UNCONSTRAINED, with the marker (~U), uses the same slot layout as the
			// constrained command before it.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Scaling.UNCONSTRAINED");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Ορθοκανονικό (~U)";
				resources[5] = "Μη Ορθοκανονική Κλίμακα";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Scaling.UNCONSTRAINED
 //Command Plot.Animation.FIRSTFRAME
			instance = (WmiCommand)usedMap.get("Plot.Animation.FIRSTFRAME");
			// The frame-stepping animation blocks assign slot 9 before slot 7. The order does not
			// matter, because each write goes to its own slot of a new array. Their slot 7 word is
			// READ.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Animation.FIRSTFRAME");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Πρώτο Καρρέ";
				resources[1] = "Πρώτο καρρέ";
				resources[2] = "animforw";
				resources[9] = "default";
				resources[7] = "READ";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Animation.FIRSTFRAME
 //Command Plot.Animation.LASTFRAME
			instance = (WmiCommand)usedMap.get("Plot.Animation.LASTFRAME");
			// For Plot.Animation.LASTFRAME, slots 0 and 1 differ only in the case of the second
			// word. Its key is animback.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Animation.LASTFRAME");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Τελευταίο Καρρέ";
				resources[1] = "Τελευταίο καρρέ";
				resources[2] = "animback";
				resources[9] = "default";
				resources[7] = "READ";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Animation.LASTFRAME
 //Command Plot.Animation.NEXTFRAME
			instance = (WmiCommand)usedMap.get("Plot.Animation.NEXTFRAME");
			// Plot.Animation.NEXTFRAME feeds buildItem16276 in the animation submenu, which uses
			// slot 0 as its label and slot 1 as its tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Animation.NEXTFRAME");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Επόμενο Καρρέ";
				resources[1] = "Επόμενο καρρέ";
				resources[2] = "animnext";
				resources[9] = "default";
				resources[7] = "READ";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Animation.NEXTFRAME
 //Command Plot.Animation.PREVFRAME
			instance = (WmiCommand)usedMap.get("Plot.Animation.PREVFRAME");
			// Plot.Animation.PREVFRAME has the key animprev and puts READ in slot 7, like the
			// other three frame-stepping commands.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Animation.PREVFRAME");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προηγούμενο Καρρέ";
				resources[1] = "Προηγούμενο καρρέ";
				resources[2] = "animprev";
				resources[9] = "default";
				resources[7] = "READ";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Animation.PREVFRAME
 //Command Plot.Animation.FRAMERATE
			instance = (WmiCommand)usedMap.get("Plot.Animation.FRAMERATE");
			// Plot.Animation.FRAMERATE breaks the animation pattern with WRITE in slot 7. It
			// carries a (~F) marker and the key animrate.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Animation.FRAMERATE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Aλλαγή των Καρέ ανά δευτερόλεπτο (~F)";
				resources[1] = "Προσδιορισμός ρυθμού κίνησης";
				resources[2] = "animrate";
				resources[9] = "default";
				resources[7] = "WRITE";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Animation.FRAMERATE
 //Command Plot.Title.ADDTITLE
			instance = (WmiCommand)usedMap.get("Plot.Title.ADDTITLE");
			// The title commands fill slots 0, 1, 5, 7 and 9 with no slot 2 key. For
			// Plot.Title.ADDTITLE, slots 0, 1 and 5 hold the same text, which buildItem16257
			// reuses as its label and tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προσθήκη Τίτλου";
				resources[1] = "Προσθήκη Τίτλου";
				resources[5] = "Προσθήκη Τίτλου";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Title.ADDTITLE
 //Command Plot.Title.EDITTITLE
			instance = (WmiCommand)usedMap.get("Plot.Title.EDITTITLE");
			// Plot.Title.EDITTITLE puts one text in slots 0, 1 and 5, matching the label and
			// tooltip of buildItem16258.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Επεξεργασία Τίτλου";
				resources[1] = "Επεξεργασία Τίτλου";
				resources[5] = "Επεξεργασία Τίτλου";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Title.EDITTITLE
 //Command Plot.Title.REMOVETITLE
			instance = (WmiCommand)usedMap.get("Plot.Title.REMOVETITLE");
			// Plot.Title.REMOVETITLE is built by buildItem16259, the last item before the
			// separator in the title submenu.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Αφαίρεση Τίτλου";
				resources[1] = "Αφαίρεση Τίτλου";
				resources[5] = "Αφαίρεση Τίτλου";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Title.REMOVETITLE
 //Command Plot.Title.ADDCAPTION
			instance = (WmiCommand)usedMap.get("Plot.Title.ADDCAPTION");
			// For Plot.Title.ADDCAPTION, slot 1 is a lower-case variant of slots 0 and 5, and
			// buildItem16260 takes slot 1 as its tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προσθήκη Επεξήγησης";
				resources[1] = "Προσθήκη επεξήγησης";
				resources[5] = "Προσθήκη Επεξήγησης";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Title.ADDCAPTION
 //Command Plot.Title.EDITCAPTION
			instance = (WmiCommand)usedMap.get("Plot.Title.EDITCAPTION");
			// Plot.Title.EDITCAPTION is built by buildItem16261, which uses the slot 0 text as
			// both label and tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Επεξεργασία Επεξήγησης";
				resources[1] = "Επεξεργασία Επεξήγησης";
				resources[5] = "Επεξεργασία Επεξήγησης";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Title.EDITCAPTION
 //Command Plot.Title.REMOVECAPTION
			instance = (WmiCommand)usedMap.get("Plot.Title.REMOVECAPTION");
			// Plot.Title.REMOVECAPTION is the last entry of the title submenu, built by
			// buildItem16262.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Αφαίρεση Επεξήγησης";
				resources[1] = "Αφαίρεση Επεξήγησης";
				resources[5] = "Αφαίρεση Επεξήγησης";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Title.REMOVECAPTION
 //Command Plot.LegendPosition._TOP
			instance = (WmiCommand)usedMap.get("Plot.LegendPosition._TOP");
			// Each of the four legend position commands receives an array with only slot 9 set, so
			// each keeps twelve null slots.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.LegendPosition._TOP");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.LegendPosition._TOP
 //Command Plot.LegendPosition._BOTTOM
			instance = (WmiCommand)usedMap.get("Plot.LegendPosition._BOTTOM");
			// The bottom legend position uses the same slot-9-only configuration as the top one.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.LegendPosition._BOTTOM");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.LegendPosition._BOTTOM
 //Command Plot.LegendPosition._LEFT
			instance = (WmiCommand)usedMap.get("Plot.LegendPosition._LEFT");
			// The left legend position also sets only slot 9. A missing proxy just skips this
			// block.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.LegendPosition._LEFT");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.LegendPosition._LEFT
 //Command Plot.LegendPosition._RIGHT
			instance = (WmiCommand)usedMap.get("Plot.LegendPosition._RIGHT");
			// The right legend position is the last of the four slot-9-only legend blocks.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.LegendPosition._RIGHT");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.LegendPosition._RIGHT
 //Command Plot.View.VIEW0
			instance = (WmiCommand)usedMap.get("Plot.View.VIEW0");
			// Like the legend positions, the view commands receive only slot 9.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.View.VIEW0");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.View.VIEW0
 //Command Plot.View.VIEW1
			instance = (WmiCommand)usedMap.get("Plot.View.VIEW1");
			// Plot.View.VIEW1 follows the same slot-9-only layout as VIEW0.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.View.VIEW1");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.View.VIEW1
 //Command Plot.View.REMOVE_SECOND_AXIS
			instance = (WmiCommand)usedMap.get("Plot.View.REMOVE_SECOND_AXIS");
			// The second-axis removal command gets only slot 9 in this pass.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.View.REMOVE_SECOND_AXIS");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.View.REMOVE_SECOND_AXIS
 //Command Plot.View.CREATE_SECOND_AXIS
			instance = (WmiCommand)usedMap.get("Plot.View.CREATE_SECOND_AXIS");
			// The second-axis creation command likewise gets only slot 9.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.View.CREATE_SECOND_AXIS");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.View.CREATE_SECOND_AXIS
 //Command Plot.Light.NONE
			instance = (WmiCommand)usedMap.get("Plot.Light.NONE");
			// The lighting commands set slots 0, 5, 7 and 9. Plot.Light.NONE feeds buildItem16219,
			// whose label equals slot 0.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Light.NONE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Κανένα";
				resources[5] = "Ανευ Φωτισμού";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Light.NONE
 //Command Plot.Light.LIGHT_1
			instance = (WmiCommand)usedMap.get("Plot.Light.LIGHT_1");
			// For Plot.Light.LIGHT_1, slots 0 and 5 share one text, which buildItem16220 reuses as
			// its label.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Φωτισμός 1";
				resources[5] = "Φωτισμός 1";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Light.LIGHT_1
 //Command Plot.Light.LIGHT_2
			instance = (WmiCommand)usedMap.get("Plot.Light.LIGHT_2");
			// Plot.Light.LIGHT_2 has the same layout, with matching slot 0 and slot 5 texts; it
			// feeds buildItem16221.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Φωτισμός 2";
				resources[5] = "Φωτισμός 2";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Light.LIGHT_2
 //Command Plot.Light.LIGHT_3
			instance = (WmiCommand)usedMap.get("Plot.Light.LIGHT_3");
			// Plot.Light.LIGHT_3 has the same layout and feeds buildItem16222.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Φωτισμός 3";
				resources[5] = "Φωτισμός 3";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Light.LIGHT_3
 //Command Plot.Light.LIGHT_4
			instance = (WmiCommand)usedMap.get("Plot.Light.LIGHT_4");
			// Plot.Light.LIGHT_4 has the same layout and feeds buildItem16223, the last numbered
			// lighting item.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Φωτισμός 4";
				resources[5] = "Φωτισμός 4";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Light.LIGHT_4
 //Command Plot.Light.USER
			instance = (WmiCommand)usedMap.get("Plot.Light.USER");
			// Plot.Light.USER is the only command that puts NONE in slot 7, and it sets no slot 5.
			// buildItem16224 uses slot 0 as its label.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Light.USER");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Χρήστης";
				resources[7] = "NONE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Light.USER
 //Command Plot.Orient.DEFAULT_SETTINGS
			instance = (WmiCommand)usedMap.get("Plot.Orient.DEFAULT_SETTINGS");
			// The orientation commands fill slots 0, 5, 7 and 9. The label that buildItem16211
			// passes equals slot 0 here.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προεπιλογή";
				resources[5] = "Προεπιλεγμένος Προσανατολισμός";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Orient.DEFAULT_SETTINGS
 //Command Plot.Orient.DEFAULT_ROTATION
			instance = (WmiCommand)usedMap.get("Plot.Orient.DEFAULT_ROTATION");
			// For Plot.Orient.DEFAULT_ROTATION, slots 0 and 5 hold one text, matching the label of
			// buildItem16212.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προεπιλεγμένη Περιστροφή";
				resources[5] = "Προεπιλεγμένη Περιστροφή";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Orient.DEFAULT_ROTATION
 //Command Plot.Orient.DEFAULT_TRANSLATION
			instance = (WmiCommand)usedMap.get("Plot.Orient.DEFAULT_TRANSLATION");
			// For Plot.Orient.DEFAULT_TRANSLATION, slots 0 and 5 hold one text, matching the label
			// of buildItem16213.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προεπιλεγμένη Μετάθεση";
				resources[5] = "Προεπιλεγμένη Μετάθεση";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Orient.DEFAULT_TRANSLATION
 //Command Plot.Orient.DEFAULT_SCALE
			instance = (WmiCommand)usedMap.get("Plot.Orient.DEFAULT_SCALE");
			// For Plot.Orient.DEFAULT_SCALE, slots 0 and 5 hold one text, matching the label of
			// buildItem16214.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προεπιλεγμένο Μέγεθος";
				resources[5] = "Προεπιλεγμένο Μέγεθος";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Orient.DEFAULT_SCALE
 //Command Plot.Orient.ZERO_ROTATION
			instance = (WmiCommand)usedMap.get("Plot.Orient.ZERO_ROTATION");
			// Plot.Orient.ZERO_ROTATION gets only slot 9, unlike the four orientation defaults
			// before it.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Orient.ZERO_ROTATION");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Orient.ZERO_ROTATION
 //Command Plot.Axes.Labels.ADD0X
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.ADD0X");
			// The axis label commands fill slots 0, 1, 5, 7 and 9. Slot 1 names the axis while
			// slot 5 stays generic, so all add commands share one slot 5 text. buildItem16235 uses
			// slots 0 and 1.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προσθήκη οριζοντίου";
				resources[1] = "Προσθήκη επιγραφής οριζοντίου άξονα";
				resources[5] = "Προσθήκη επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.ADD0X
 //Command Plot.Axes.Labels.EDIT0X
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.EDIT0X");
			// For Plot.Axes.Labels.EDIT0X, slot 5 is the generic edit text shared by all three
			// edit commands. buildItem16236 takes slot 1 as its tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Επεξεργασία οριζοντίου";
				resources[1] = "Επεξεργασία επιγραφής οριζοντίου άξονα";
				resources[5] = "Επεξεργασία επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.EDIT0X
 //Command Plot.Axes.Labels.REMOVE0X
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.REMOVE0X");
			// Plot.Axes.Labels.REMOVE0X is matched by buildItem16237, the last item of the first
			// group in the labels submenu.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Αφαίρεση οριζοντίου";
				resources[1] = "Αφαίρεση επιγραφής οριζοντίου άξονα";
				resources[5] = "Αφαίρεση επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.REMOVE0X
 //Command Plot.Axes.Labels.ADD0Y
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.ADD0Y");
			// Plot.Axes.Labels.ADD0Y reuses the slot 5 text of ADD0X; only slots 0 and 1 name the
			// vertical axis. It feeds buildItem16238.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προσθήκη κατακορύφου";
				resources[1] = "Προσθήκη επιγραφής κατακορύφου άξονα";
				resources[5] = "Προσθήκη επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.ADD0Y
 //Command Plot.Axes.Labels.EDIT0Y
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.EDIT0Y");
			// Plot.Axes.Labels.EDIT0Y feeds buildItem16239. Its slot 5 text is identical to that
			// of EDIT0X.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Επεξεργασία κατακορύφου";
				resources[1] = "Επεξεργασία επιγραφής κατακορύφου άξονα";
				resources[5] = "Επεξεργασία επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.EDIT0Y
 //Command Plot.Axes.Labels.REMOVE0Y
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.REMOVE0Y");
			// Plot.Axes.Labels.REMOVE0Y feeds buildItem16240, which closes the second group of the
			// labels submenu.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Αφαίρεση κατακορύφου";
				resources[1] = "Αφαίρεση επιγραφής κατακορύφου άξονα";
				resources[5] = "Αφαίρεση επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.REMOVE0Y
 //Command Plot.Axes.Labels.ADD1Y
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.ADD1Y");
			// Plot.Axes.Labels.ADD1Y, for the secondary axis, feeds buildItem16244 in the last
			// group of the labels submenu.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προσθήκη δευτερεύοντος";
				resources[1] = "Προσθήκη επιγραφής δευτερεύοντα άξονα";
				resources[5] = "Προσθήκη επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.ADD1Y
 //Command Plot.Axes.Labels.EDIT1Y
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.EDIT1Y");
			// Plot.Axes.Labels.EDIT1Y feeds buildItem16245. Slot 1 names the secondary axis, while
			// slot 5 stays generic.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Επεξεργασία δευτερεύοντος";
				resources[1] = "Επεξεργασία επιγραφής δευτερεύοντα άξονα";
				resources[5] = "Επεξεργασία επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.EDIT1Y
 //Command Plot.Axes.Labels.REMOVE1Y
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.REMOVE1Y");
			// Plot.Axes.Labels.REMOVE1Y feeds buildItem16246, the final labels submenu item.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Αφαίρεση δευτερεύοντος";
				resources[1] = "Αφαίρεση επιγραφής δευτερεύοντα άξονα";
				resources[5] = "Αφαίρεση επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.REMOVE1Y
 //Command Plot.Transform.MODE_PPROBE
			instance = (WmiCommand)usedMap.get("Plot.Transform.MODE_PPROBE");
			// The transform mode commands fill slots 0, 1, 2, 7 and 9 and leave slot 5 null.
			// buildItem16264 drops the (~P) marker from slot 0 and uses slot 1 as its tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Διερεύνηση Σημείου (~P)";
				resources[1] = "Διερεύνηση Σημείου";
				resources[2] = "pprobe";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Transform.MODE_PPROBE
 //Command Plot.Transform.MODE_ROTATE
			instance = (WmiCommand)usedMap.get("Plot.Transform.MODE_ROTATE");
			// Plot.Transform.MODE_ROTATE has the key rotate. buildItem16265 uses slot 0 without
			// its marker and slot 1 as its tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Περιστροφή (~R)";
				resources[1] = "Περιστροφή διαγράμματος";
				resources[2] = "rotate";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Transform.MODE_ROTATE
 //Command Plot.Transform.MODE_TRANSLATE
			instance = (WmiCommand)usedMap.get("Plot.Transform.MODE_TRANSLATE");
			// Plot.Transform.MODE_TRANSLATE has the key translate. Its slot 1 text is the tooltip
			// in buildItem16266.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Μετατόπιση (~a)";
				resources[1] = "Μετατροπή αξόνων σχεδίασης";
				resources[2] = "translate";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Transform.MODE_TRANSLATE
 //Command Plot.Transform.MODE_SCALE
			instance = (WmiCommand)usedMap.get("Plot.Transform.MODE_SCALE");
			// Plot.Transform.MODE_SCALE uses the key scale_plus, the same key given to
			// MODE_SCALE_ZOOM_IN below.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Κλίμακα (~S)";
				resources[1] = "Κλίμακα αξόνων σχεδίασης";
				resources[2] = "scale_plus";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Transform.MODE_SCALE
 //Command Plot.Transform.MODE_SCALE_ZOOM_IN
			instance = (WmiCommand)usedMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
			// For Plot.Transform.MODE_SCALE_ZOOM_IN, slots 0 and 1 hold the same plain text, which
			// buildItem16267 reuses as its label and tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Zoom in";
				resources[1] = "Zoom in";
				resources[2] = "scale_plus";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Transform.MODE_SCALE_ZOOM_IN
 //Command Plot.Transform.MODE_SCALE_ZOOM_OUT
			instance = (WmiCommand)usedMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
			// Plot.Transform.MODE_SCALE_ZOOM_OUT has the key scale_minus and feeds buildItem16268
			// with identical label and tooltip text.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Zoom out";
				resources[1] = "Zoom out";
				resources[2] = "scale_minus";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Transform.MODE_SCALE_ZOOM_OUT
 //Command Plot.Transform.MODE_CLICK_AND_DRAG
			instance = (WmiCommand)usedMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
			// Plot.Transform.MODE_CLICK_AND_DRAG has the key clickonplot_mac and feeds
			// buildItem16269, the last manipulator item.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Πάτημα και έλξη (~C)";
				resources[1] = "Εκτέλεση κώδικα από πάτημα και έλξη";
				resources[2] = "clickonplot_mac";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Transform.MODE_CLICK_AND_DRAG
 //Command Plot.Probe.PROBE_NONE
			instance = (WmiCommand)usedMap.get("Plot.Probe.PROBE_NONE");
			// The probe commands fill slots 0, 1, 2, 7 and 9, and slot 2 names a cursor key such
			// as FreeCursor. buildItem16270 reuses slots 0 and 1.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Κανένα";
				resources[1] = "Εργαλείο επιλογής";
				resources[2] = "FreeCursor";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Probe.PROBE_NONE
 //Command Plot.Probe.PROBE_CURSOR
			instance = (WmiCommand)usedMap.get("Plot.Probe.PROBE_CURSOR");
			// Plot.Probe.PROBE_CURSOR has the key ExtendedFreeCursor. Its slot 1 text becomes the
			// tooltip of buildItem16271.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Θέση κέρσορα";
				resources[1] = "Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος";
				resources[2] = "ExtendedFreeCursor";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Probe.PROBE_CURSOR
 //Command Plot.Probe.PROBE_NEARDATUM
			instance = (WmiCommand)usedMap.get("Plot.Probe.PROBE_NEARDATUM");
			// PROBE_NEARDATUM is configured before NEARLINE here, but buildMenu2196 lists NEARLINE
			// (buildItem16272) before NEARDATUM (buildItem16273).
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARDATUM");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Εγγύτερο δεδομένο";
				resources[1] = "Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος";
				resources[2] = "ExtendedSnapDataCursor";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Probe.PROBE_NEARDATUM
 //Command Plot.Probe.PROBE_NEARLINE
			instance = (WmiCommand)usedMap.get("Plot.Probe.PROBE_NEARLINE");
			// Plot.Probe.PROBE_NEARLINE has the key ExtendedSnapCursor. Its texts match the label
			// and tooltip of buildItem16272.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARLINE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Πλησιέστερο σημείο στη γραμμή";
				resources[1] = "Tο πλησιέστερο σημείο επί της γραμμής";
				resources[2] = "ExtendedSnapCursor";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Probe.PROBE_NEARLINE
 //Command Plot.Axes.SET_DEFAULT_VIEW
			instance = (WmiCommand)usedMap.get("Plot.Axes.SET_DEFAULT_VIEW");
			// For Plot.Axes.SET_DEFAULT_VIEW, slots 0, 1 and 5 carry one text, and its key is
			// defaxes. buildItem16229 uses that text for both label and tooltip.
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Δείξε την προεπιλεγμένη προβολή";
				resources[1] = "Δείξε την προεπιλεγμένη προβολή";
				resources[2] = "defaxes";
				resources[5] = "Δείξε την προεπιλεγμένη προβολή";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.SET_DEFAULT_VIEW

	WmiCommand.setAutoRegister(true);
 	// Runs after setAutoRegister(true) has restored the switch turned off at the start. The value
 	// returned is true whatever the lookups produced.
 	return (true);
}


    /**
     * The public entry for menu construction. It delegates to buildMenu2180 with the caller's
     * menu, which becomes the top-level plot menu.
     */
    public void buildMenu( JMenu menu )
    {
        buildMenu2180( menu );
    }

    /**
     * Sets the top-level title, then appends in order: nine submenus, a separator, three more
     * submenus plus a single scaling item, a separator, two submenus, a separator, and the final
     * two submenus.
     */
    private void buildMenu2180( JMenu menu )
    {
        menu.setText("Διάγραμμα ");
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        // menu2 is reused for every submenu. Each time, a new JMenu is created, filled by its
        // builder and then added, so each builder works on a submenu not yet attached.
        menu2 = new JMenu();
        buildMenu2181( menu2 );
        // The submenu is added whether or not its builder produced any items, so a submenu whose
        // proxies were all missing still appears, empty.
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2182( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2183( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2184( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2185( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2186( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2187( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2188( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2189( menu2 );
        menu.add( menu2 );
        // Separates the first nine submenus from the group built by buildMenu2190, buildMenu2192
        // and buildMenu2194.
        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu2190( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2192( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2194( menu2 );
        menu.add( menu2 );
        // Unlike its neighbours, this is a single item built against the top-level menu, so
        // addMenuListeners receives the top-level menu as its parent. It is added only if
        // non-null.
        menuItem = buildItem16263( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        // Separator before the two submenus built by buildMenu2195 and buildMenu2196.
        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu2195( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2196( menu2 );
        menu.add( menu2 );
        // Separator before the last two submenus, built by buildMenu2197 and buildMenu2198.
        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu2197( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2198( menu2 );
        menu.add( menu2 );
    }

    /**
     * Fills the first submenu from ten item builders, buildItem16144 to buildItem16153, in numeric
     * order and with no separators.
     */
    private void buildMenu2181( JMenu menu )
    {
        menu.setText("Στυλ ");
        // menuItem is reassigned for each builder. The null test before each add keeps a missing
        // command from inserting a null entry; that entry is simply left out.
        JMenuItem menuItem = null;
        menuItem = buildItem16144( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16145( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16146( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16147( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16148( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16149( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16150( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16151( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16152( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16153( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
    }

    /**
     * Builds the item for Plot.Style.PATCH. It returns null when either the proxy or its menu item
     * cannot be obtained, and uses the menu argument only to register menu listeners.
     */
    private JMenuItem buildItem16144( JMenu menu )
    {
        JMenuItem menuItem = null;
        // Every item builder in this class passes true as the second argument, while loadCommands
        // looks proxies up by name alone.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCH", true );
        if ( command != null )
        {
            // The label given here is the same text loadCommands stores in slot 0 for this
            // command.
            menuItem = command.createMenuItem( "Πολύγωνο με Περίγραμμα" );
            if ( menuItem != null )
            {
                // The proxy itself is the ActionListener, so activating the item delivers its
                // ActionEvent directly to the command object.
                menuItem.addActionListener( command );
                // The tooltip equals the slot 1 text stored for this command in loadCommands.
                menuItem.setToolTipText("Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα");
                // Receives both the parent submenu and the new item. This call happens before the
                // caller adds the item to that submenu.
                command.addMenuListeners( menu, menuItem );
            }
        }

        // A null result tells the caller to skip the entry. A non-null item is not yet attached to
        // any menu when returned.
        return( menuItem );
    }

    /**
     * Builds the Plot.Style.PATCHNOGRID item the same way. Its label and tooltip match slots 0 and
     * 1 from loadCommands.
     */
    private JMenuItem buildItem16145( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Πολύγωνο" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ σχεδίασης πολυγώνου");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Style.LINE item. The label omits the (~L) marker stored in slot 0 and ends
     * with a space.
     */
    private JMenuItem buildItem16146( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.LINE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Γραμμή " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ σχεδίασης γραμμής");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Style.POINT item. As with LINE, the label has no marker and a trailing
     * space, and the tooltip matches slot 1.
     */
    private JMenuItem buildItem16147( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.POINT", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Σημεία " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης Σημείου");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Style._POINTLINE item, the fifth entry of the submenu. Its label and tooltip
     * are literals in this method.
     */
    private JMenuItem buildItem16148( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style._POINTLINE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Point and Line" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Plot style pointline");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Style.SURFACE item, whose label and tooltip equal slots 0 and 1 configured
     * for that name.
     */
    private JMenuItem buildItem16149( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Επιφάνεια με Γραμμές" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ σχεδίασης επιφανείας με γραμμές");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Style.SURFACENOGRID item. A null proxy leaves the submenu one entry shorter.
     */
    private JMenuItem buildItem16150( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Επιφάνεια" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Style.SURFACECONTOUR item with the slot 0 text as its label and the slot 1
     * text as its tooltip.
     */
    private JMenuItem buildItem16151( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Επιφάνεια με Ισότιμες γραμμές" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Style.CONTOUR item, whose label and tooltip are given as literals in this
     * method.
     */
    private JMenuItem buildItem16152( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.CONTOUR", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Ισότιμες γραμμές" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης με Ισότιμες γραμμές");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Style.HIDDEN item, the tenth and last entry added by buildMenu2181.
     */
    private JMenuItem buildItem16153( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.HIDDEN", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Απόκρυψη" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης με Απόκρυψη");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the symbol submenu: ten symbol items, a separator, the default-symbol item, another
     * separator, and the symbol-size item. Each is added only when its builder returns non-null.
     */
    private void buildMenu2182( JMenu menu )
    {
        menu.setText("Σύμβολο ");
        JMenuItem menuItem = null;
        menuItem = buildItem16154( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16155( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16156( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16157( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16158( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16159( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16160( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16161( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16162( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16163( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        // Separates the ten individual symbols from the default-symbol entry.
        menu.addSeparator();
        menuItem = buildItem16164( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        // Puts the symbol-size item in a group of its own at the bottom.
        menu.addSeparator();
        menuItem = buildItem16165( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
    }

    /**
     * Builds the Plot.Symbol._ASTERISK item. The symbol item builders set no tooltip, only the
     * label, the action listener and the menu listeners.
     */
    private JMenuItem buildItem16154( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._ASTERISK", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Αστερίσκος " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol._DIAGONALCROSS item, second in the symbol submenu and likewise
     * without a tooltip.
     */
    private JMenuItem buildItem16155( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._DIAGONALCROSS", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Διαγώνιος Σταυρός " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol.BOX item. Its label drops the (~B) marker that loadCommands put in
     * slot 0 and adds a trailing space.
     */
    private JMenuItem buildItem16156( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.BOX", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Τετράγωνο " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol._SOLIDBOX item, placed directly after the outline box.
     */
    private JMenuItem buildItem16157( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDBOX", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Τετράγωνο (Συμπαγές) " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol.CIRCLE item, whose label is slot 0 without its (~C) marker.
     */
    private JMenuItem buildItem16158( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Κύκλος " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol._SOLIDCIRCLE item, following the outline circle.
     */
    private JMenuItem buildItem16159( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDCIRCLE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Κύκλος (Συμπαγής) " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol.CROSS item, with the slot 0 text minus its (~R) marker as the label.
     */
    private JMenuItem buildItem16160( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Σταυρός " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol.DIAMOND item, with the slot 0 text minus its (~M) marker.
     */
    private JMenuItem buildItem16161( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Ρόμβος " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol._SOLIDDIAMOND item, following the outline diamond.
     */
    private JMenuItem buildItem16162( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDDIAMOND", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Ρόμβος (Συμπαγής) " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol.POINT item, the last of the ten symbols before the separator.
     */
    private JMenuItem buildItem16163( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.POINT", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Σημείο " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol.DEFAULT item, which sits alone between the two separators of the
     * symbol submenu.
     */
    private JMenuItem buildItem16164( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Προεπιλογή " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the Plot.Symbol.SYMBOLSIZE item. Its label ends with an ellipsis and a space.
     */
    private JMenuItem buildItem16165( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.SYMBOLSIZE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Μέγεθος Συμβόλου... " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * Builds the line submenu: seven line-style items, a separator, the default style, a
     * separator, and the thickness item.
     */
    private void buildMenu2183( JMenu menu )
    {
        menu.setText("Γραμμή ");
        JMenuItem menuItem = null;
        menuItem = buildItem16166( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16167( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16168( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16169( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16170( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16171( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16172( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menu.addSeparator();
        menuItem = buildItem16173( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menu.addSeparator();
        menuItem = buildItem16174( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
    }


   

    /**
     * Builds the Plot.Linestyle.SOLID item. This group uses the local names item and cmd but
     * follows the same steps, returning null when the proxy or item is missing.
     */
    private JMenuItem buildItem16166(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Συμπαγές ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Linestyle.DOT item, second in the line submenu and ahead of DASH.
     */
    private JMenuItem buildItem16167(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Στιγμή ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Linestyle.DASH item, whose label drops the (~a) marker stored in slot 0.
     */
    private JMenuItem buildItem16168(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Linestyle.DASHDOT item, fourth in the line submenu, with no tooltip.
     */
    private JMenuItem buildItem16169(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Διακεκομμένη με Στιγμή ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Linestyle._LONGDASH item, with its label given as a literal in this method.
     */
    private JMenuItem buildItem16170(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μακρά Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Linestyle._SPACEDASH item, sixth in the line submenu.
     */
    private JMenuItem buildItem16171(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κενό Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Linestyle._SPACEDOT item, the last style before the first separator.
     */
    private JMenuItem buildItem16172(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("K\u03b5\u03bd\u03cc - Στιγμή ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Linestyle.DEFAULT item, placed between the two separators.
     */
    private JMenuItem buildItem16173(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλογή ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Linestyle.THICKNESS item. Its label ends with an ellipsis and a space.
     */
    private JMenuItem buildItem16174(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Πλάτος Γραμμής... ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the grid style submenu from two items with no separator. mi carries each builder
     * result in turn.
     */
    private void buildMenu2184(JMenu menu) {
        menu.setText("Στυλ Πλέγματος ");
        JMenuItem mi = null, menitem = null;
        mi = buildItem16175(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16176(menu);
        if (mi != null) {
            menu.add(mi);
        }
    };

    /**
     * Builds the Plot.Gridstyle.RECTANGULAR item, whose label is slot 0 without its (~R) marker.
     */
    private JMenuItem buildItem16175(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ορθογωνικό ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Gridstyle.TRIANGULAR item, the second and last grid style entry.
     */
    private JMenuItem buildItem16176(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Τριγωνικό ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the colour submenu: seven shading, default and no-colour items, a separator, then
     * fifteen named colour items in fixed order.
     */
    private void buildMenu2185(JMenu menu) {
        menu.setText("Χρώμα ");
        JMenuItem mi = null, menitem = null;
        mi = buildItem16177(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16178(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16179(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16180(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16181(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16182(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16183(menu);
        if (mi != null) {
            menu.add(mi);
        }
        menu.addSeparator();
        mi = buildItem16184(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16185(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16186(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16187(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16188(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16189(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16190(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16191(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16192(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16193(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16194(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16195(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16196(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16197(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16198(menu);
        if (mi != null) {
            menu.add(mi);
        }
    };

    /**
     * Builds the Plot.Color.XYSHADING item, first of the seven entries above the separator.
     */
    private JMenuItem buildItem16177(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("XY Σκίαση");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.XYZSHADING item, whose label is a short literal.
     */
    private JMenuItem buildItem16178(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.ZSHADING item. Its label is written as a Unicode escape.
     */
    private JMenuItem buildItem16179(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0396");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.ZHUE item, fourth in the shading group.
     */
    private JMenuItem buildItem16180(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z (Χροιά)");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.ZGREYSCALE item, the last shading option.
     */
    private JMenuItem buildItem16181(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z (Αποχρ.Γκρι)");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.DEFAULT item, sixth in the first group.
     */
    private JMenuItem buildItem16182(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλεγέν Χρώμα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.NONE item, the last entry before the separator.
     */
    private JMenuItem buildItem16183(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Άνευ Χρώματος ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.BLUE item, first of the fifteen named colours.
     */
    private JMenuItem buildItem16184(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μπλε ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.BLACK item. The colour items, like the rest of this submenu, set no
     * tooltip.
     */
    private JMenuItem buildItem16185(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μαύρο ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.CYAN item in the named colour list.
     */
    private JMenuItem buildItem16186(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Θαλασσί ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.GOLD item in the named colour list.
     */
    private JMenuItem buildItem16187(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Χρυσαφί ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.GRAY item in the named colour list.
     */
    private JMenuItem buildItem16188(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Γκρι ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.GREEN item in the named colour list.
     */
    private JMenuItem buildItem16189(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Πράσινο ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.ORANGE item in the named colour list.
     */
    private JMenuItem buildItem16190(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Πορτοκαλί ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.RED item in the named colour list.
     */
    private JMenuItem buildItem16191(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κόκκινο ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.YELLOW item, the last before the NIAGARA-prefixed colours.
     */
    private JMenuItem buildItem16192(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κίτρινο ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.NIAGARA_AZURE item, first of six names sharing the NIAGARA prefix.
     */
    private JMenuItem buildItem16193(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Γαλάζιο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.NIAGARA_BLUEGREEN item.
     */
    private JMenuItem buildItem16194(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("ΜπλεΠράσινο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.NIAGARA_BURGUNDY item.
     */
    private JMenuItem buildItem16195(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Βουργουνδί Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.NIAGARA_LEAFGREEN item.
     */
    private JMenuItem buildItem16196(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("ΠράσινοΦύλλο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.NIAGARA_NAVY item.
     */
    private JMenuItem buildItem16197(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Σκούρο Μπλε Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the Plot.Color.NIAGARA_PURPLE item, the fifteenth named colour and the last in the
     * submenu.
     */
    private JMenuItem buildItem16198(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μωβ Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Builds the transparency submenu: five fixed-value items in rising order, a separator, and
     * the Plot.Transparency.TRANSPARENCY item.
     */
    private void buildMenu2186(JMenu menu) {
        menu.setText("Διαφάνεια ");
        JMenuItem mi = null, menitem = null;
        mi = buildItem16199(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16200(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16201(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16202(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16203(menu);
        if (mi != null) {
            menu.add(mi);
        }
        menu.addSeparator();
        mi = buildItem16204(menu);
        if (mi != null) {
            menu.add(mi);
        }
    };


    /**
     * The number ending each fixed-value command name is its value times 100. Here 00 gives the
     * label 0.0, and the tooltip repeats that value after an equals sign.
     */
    private JMenuItem buildItem16199( JMenu submenu ) // Plot.Transparency.TRANSPARENCY00
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.0");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε διαφάνεια=0.0");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Suffix 25 maps to the label 0.25, since 25 divided by 100 is 0.25. The tooltip carries the
     * same number.
     */
    private JMenuItem buildItem16200( JMenu submenu ) // Plot.Transparency.TRANSPARENCY25
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.25");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε διαφάνεια=0.25");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Suffix 50 maps to the label 0.5, written with one decimal place.
     */
    private JMenuItem buildItem16201( JMenu submenu ) // Plot.Transparency.TRANSPARENCY50
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.5");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε διαφάνεια=0.5");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Suffix 75 maps to the label 0.75, the last value below the maximum.
     */
    private JMenuItem buildItem16202( JMenu submenu ) // Plot.Transparency.TRANSPARENCY75
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.75");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε διαφάνεια=0.75");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Suffix 100 maps to the label 1.0, the top of the fixed range.
     */
    private JMenuItem buildItem16203( JMenu submenu ) // Plot.Transparency.TRANSPARENCY100
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("1.0");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Ορισε διαφάνεια=1.0");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * The command name has no numeric suffix; its item sits after the separator and its label ends
     * with an ellipsis.
     */
    private JMenuItem buildItem16204( JMenu submenu ) // Plot.Transparency.TRANSPARENCY
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Ορισμός...");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Ορισμός Διαφάνειας");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the glossiness submenu the same way as the transparency one: five fixed values, a
     * separator and the GLOSSINESS item. Each result has its own local variable but gets the same
     * null test.
     */
    private void buildMenu2187( JMenu menu )
    {
        menu.setText("Στιλπνότητα  ");

        JMenuItem menuItem1 = buildItem16205(menu);
        if (menuItem1 != null)
        {
            menu.add(menuItem1);
        }

        JMenuItem menuItem2 = buildItem16206(menu);
        if (menuItem2 != null)
        {
            menu.add(menuItem2);
        }

        JMenuItem menuItem3 = buildItem16207(menu);
        if (menuItem3 != null)
        {
            menu.add(menuItem3);
        }

        JMenuItem menuItem4 = buildItem16208(menu);
        if (menuItem4 != null)
        {
            menu.add(menuItem4);
        }

        JMenuItem menuItem5 = buildItem16209(menu);
        if (menuItem5 != null)
        {
            menu.add(menuItem5);
        }

        menu.addSeparator();
        JMenuItem menuItem6 = buildItem16210(menu);
        if (menuItem6 != null)
        {
            menu.add(menuItem6);
        }

    }


    /**
     * As with transparency, the suffix is the value times 100, so 00 gives the label 0.0, repeated
     * in the tooltip.
     */
    private JMenuItem buildItem16205( JMenu submenu ) // Plot.Glossiness.GLOSSINESS00
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.0");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=0.0");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Suffix 25 gives the label 0.25 and a tooltip with the same value.
     */
    private JMenuItem buildItem16206( JMenu submenu ) // Plot.Glossiness.GLOSSINESS25
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.25");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=0.25");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Suffix 50 gives the label 0.5.
     */
    private JMenuItem buildItem16207( JMenu submenu ) // Plot.Glossiness.GLOSSINESS50
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.5");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=0.5");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Suffix 75 gives the label 0.75.
     */
    private JMenuItem buildItem16208( JMenu submenu ) // Plot.Glossiness.GLOSSINESS75
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("0.75");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=0.75");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Suffix 100 gives the label 1.0, the highest fixed glossiness entry.
     */
    private JMenuItem buildItem16209( JMenu submenu ) // Plot.Glossiness.GLOSSINESS100
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("1.0");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Όρισε στιλπνότητα=1.0");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the unsuffixed Plot.Glossiness.GLOSSINESS item, placed after the separator with an
     * ellipsis label.
     */
    private JMenuItem buildItem16210( JMenu submenu ) // Plot.Glossiness.GLOSSINESS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Ορισμός...");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Ορισμός στιλπνότητας");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the orientation submenu: seven items, a separator, and the projection item. None of
     * these items gets a tooltip.
     */
    private void buildMenu2188( JMenu menu )
    {
        menu.setText("Προσανατολισμός κατά ");

        JMenuItem menuItem7 = buildItem16211(menu);
        if (menuItem7 != null)
        {
            menu.add(menuItem7);
        }

        JMenuItem menuItem8 = buildItem16212(menu);
        if (menuItem8 != null)
        {
            menu.add(menuItem8);
        }

        JMenuItem menuItem9 = buildItem16213(menu);
        if (menuItem9 != null)
        {
            menu.add(menuItem9);
        }

        JMenuItem menuItem10 = buildItem16214(menu);
        if (menuItem10 != null)
        {
            menu.add(menuItem10);
        }

        JMenuItem menuItem11 = buildItem16215(menu);
        if (menuItem11 != null)
        {
            menu.add(menuItem11);
        }

        JMenuItem menuItem12 = buildItem16216(menu);
        if (menuItem12 != null)
        {
            menu.add(menuItem12);
        }

        JMenuItem menuItem13 = buildItem16217(menu);
        if (menuItem13 != null)
        {
            menu.add(menuItem13);
        }

        menu.addSeparator();
        JMenuItem menuItem14 = buildItem16218(menu);
        if (menuItem14 != null)
        {
            menu.add(menuItem14);
        }

    }


    /**
     * Builds the Plot.Orient.DEFAULT_SETTINGS item, whose label equals the slot 0 text configured
     * for it.
     */
    private JMenuItem buildItem16211( JMenu submenu ) // Plot.Orient.DEFAULT_SETTINGS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προεπιλογή");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Orient.DEFAULT_ROTATION item, with the same text as slots 0 and 5 of that
     * command.
     */
    private JMenuItem buildItem16212( JMenu submenu ) // Plot.Orient.DEFAULT_ROTATION
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προεπιλεγμένη Περιστροφή");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Orient.DEFAULT_TRANSLATION item, matching its slot 0 text.
     */
    private JMenuItem buildItem16213( JMenu submenu ) // Plot.Orient.DEFAULT_TRANSLATION
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προεπιλεγμένη Μετάθεση");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Orient.DEFAULT_SCALE item, the last of the four default entries.
     */
    private JMenuItem buildItem16214( JMenu submenu ) // Plot.Orient.DEFAULT_SCALE
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προεπιλεγμένο Μέγεθος");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Orient.X_AXIS item, first of the three per-axis entries.
     */
    private JMenuItem buildItem16215( JMenu submenu ) // Plot.Orient.X_AXIS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Αξων κατά X");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Orient.Y_AXIS item, second of the per-axis entries.
     */
    private JMenuItem buildItem16216( JMenu submenu ) // Plot.Orient.Y_AXIS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Αξων κατά Y");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Orient.Z_AXIS item, the last entry before the separator.
     */
    private JMenuItem buildItem16217( JMenu submenu ) // Plot.Orient.Z_AXIS
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Αξων κατά Z");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Orient.PROJECTION item, which sits alone below the separator.
     */
    private JMenuItem buildItem16218( JMenu submenu ) // Plot.Orient.PROJECTION
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Προβολή");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the lighting submenu from six items with no separators, each kept in its own local
     * variable.
     */
    private void buildMenu2189( JMenu menu )
    {
        menu.setText("Φωτισμός ");

        JMenuItem menuItem15 = buildItem16219(menu);
        if (menuItem15 != null)
        {
            menu.add(menuItem15);
        }

        JMenuItem menuItem16 = buildItem16220(menu);
        if (menuItem16 != null)
        {
            menu.add(menuItem16);
        }

        JMenuItem menuItem17 = buildItem16221(menu);
        if (menuItem17 != null)
        {
            menu.add(menuItem17);
        }

        JMenuItem menuItem18 = buildItem16222(menu);
        if (menuItem18 != null)
        {
            menu.add(menuItem18);
        }

        JMenuItem menuItem19 = buildItem16223(menu);
        if (menuItem19 != null)
        {
            menu.add(menuItem19);
        }

        JMenuItem menuItem20 = buildItem16224(menu);
        if (menuItem20 != null)
        {
            menu.add(menuItem20);
        }

    }


    /**
     * Builds the Plot.Light.NONE item, whose label equals the slot 0 text from loadCommands.
     */
    private JMenuItem buildItem16219( JMenu submenu ) // Plot.Light.NONE
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Κανένα");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Light.LIGHT_1 item, the first numbered lighting choice.
     */
    private JMenuItem buildItem16220( JMenu submenu ) // Plot.Light.LIGHT_1
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Φωτισμός 1");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Light.LIGHT_2 item, matching its slot 0 text.
     */
    private JMenuItem buildItem16221( JMenu submenu ) // Plot.Light.LIGHT_2
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Φωτισμός 2");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Light.LIGHT_3 item, matching its slot 0 text.
     */
    private JMenuItem buildItem16222( JMenu submenu ) // Plot.Light.LIGHT_3
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Φωτισμός 3");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Light.LIGHT_4 item, the last numbered lighting choice.
     */
    private JMenuItem buildItem16223( JMenu submenu ) // Plot.Light.LIGHT_4
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Φωτισμός 4");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the Plot.Light.USER item, the last lighting entry, whose command carries NONE in slot
     * 7.
     */
    private JMenuItem buildItem16224( JMenu submenu ) // Plot.Light.USER
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Χρήστης");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the axes submenu: four axis styles, the default-view item, the properties item, four
     * second-axis items, the labels submenu, and two grid-line items. The groups are split by
     * separators.
     */
    private void buildMenu2190( JMenu menu )
    {
        menu.setText("Aξονες ");

        JMenuItem menuItem21 = buildItem16225(menu);
        if (menuItem21 != null)
        {
            menu.add(menuItem21);
        }

        JMenuItem menuItem22 = buildItem16226(menu);
        if (menuItem22 != null)
        {
            menu.add(menuItem22);
        }

        JMenuItem menuItem23 = buildItem16227(menu);
        if (menuItem23 != null)
        {
            menu.add(menuItem23);
        }

        JMenuItem menuItem24 = buildItem16228(menu);
        if (menuItem24 != null)
        {
            menu.add(menuItem24);
        }

        menu.addSeparator();
        JMenuItem menuItem25 = buildItem16229(menu);
        if (menuItem25 != null)
        {
            menu.add(menuItem25);
        }

        menu.addSeparator();
        JMenuItem menuItem26 = buildItem16230(menu);
        if (menuItem26 != null)
        {
            menu.add(menuItem26);
        }

        menu.addSeparator();
        JMenuItem menuItem27 = buildItem16231(menu);
        if (menuItem27 != null)
        {
            menu.add(menuItem27);
        }

        JMenuItem menuItem28 = buildItem16232(menu);
        if (menuItem28 != null)
        {
            menu.add(menuItem28);
        }

        JMenuItem menuItem29 = buildItem16233(menu);
        if (menuItem29 != null)
        {
            menu.add(menuItem29);
        }

        JMenuItem menuItem30 = buildItem16234(menu);
        if (menuItem30 != null)
        {
            menu.add(menuItem30);
        }

        menu.addSeparator();
        // The labels submenu is a new JMenu filled by buildMenu2191 before it is added. Like the
        // top-level submenus, it is added even if empty.
        JMenu submenu40 = new JMenu();
        buildMenu2191( submenu40);
        menu.add( submenu40);

        menu.addSeparator();
        JMenuItem menuItem44 = buildItem16247(menu);
        if (menuItem44 != null)
        {
            menu.add(menuItem44);
        }

        JMenuItem menuItem45 = buildItem16248(menu);
        if (menuItem45 != null)
        {
            menu.add(menuItem45);
        }

    }


    /**
     * Builds the Plot.Axes.NORMAL3D item, first in the axes submenu, with slot 0 minus its marker
     * as the label and slot 1 as the tooltip.
     */
    private JMenuItem buildItem16225( JMenu submenu ) // Plot.Axes.NORMAL3D
    {
        JMenuItem menuItem = null;

        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if ( proxy != null)
        {
            menuItem = proxy.createMenuItem("Τυπικό ");
            if( menuItem != null)
            {
                menuItem.addActionListener( proxy);
                menuItem.setToolTipText("Τυπικό Στυλ άξονα");
                proxy.addMenuListeners(submenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the labels submenu as four groups of three add, edit and remove items, separated by
     * separators. The groups cover the horizontal, vertical, Z and secondary axes in that order.
     */
    private void buildMenu2191(JMenu menu) {
        menu.setText("Επιγραφές");
        JMenuItem item;
        item = buildItem16235(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16236(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16237(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem16238(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16239(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16240(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem16241(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16242(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16243(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem16244(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16245(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16246(menu);
        if (null != item) {
            menu.add(item);
        }
    }

    /**
     * Builds the Plot.Axes.BOX3D item, second of the four axis styles.
     */
    private JMenuItem buildItem16226(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("Σε Κύβο ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Κυβικό στυλ άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.FRAME3D item. Its tooltip is the slot 1 form, not the differently cased
     * slot 5.
     */
    private JMenuItem buildItem16227(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Περιγεγραμμένο ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Περιγεγραμμένο στυλ άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.NONE3D item, the last axis style before the separator.
     */
    private JMenuItem buildItem16228(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("Κανένα ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Κανένα στυλ Άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.SET_DEFAULT_VIEW item, which has the same text as its label and
     * tooltip.
     */
    private JMenuItem buildItem16229(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Δείξε την προεπιλεγμένη προβολή");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Δείξε την προεπιλεγμένη προβολή");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.PROPERTIES item, alone between two separators. Its label ends with an
     * ellipsis.
     */
    private JMenuItem buildItem16230(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Ιδιότητες... ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αλλαγή ιδιοτήτων άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.CREATE_SECOND_AXIS item, first of the four second-axis entries.
     */
    private JMenuItem buildItem16231(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Δημιουργία δεύτερου άξονα");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Δημιουργία δεύτερου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.REMOVE_SECOND_AXIS item, with identical label and tooltip text.
     */
    private JMenuItem buildItem16232(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Αφαίρεση δεύτερου άξονα");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση δεύτερου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.VIEW0 item, third in the second-axis group.
     */
    private JMenuItem buildItem16233(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Μετακίνηση στον πρώτο άξονα");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μετακίνηση στον πρώτο άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.VIEW1 item, the last entry before the labels submenu.
     */
    private JMenuItem buildItem16234(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Μετακίνηση στο δεύτερο άξονα");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μετακίνηση στο δεύτερο άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.ADD0X item, using the slot 0 and slot 1 texts configured for
     * that name.
     */
    private JMenuItem buildItem16235(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            item = command.createMenuItem("Προσθήκη οριζοντίου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επιγραφής οριζοντίου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.EDIT0X item, second in the horizontal-axis group.
     */
    private JMenuItem buildItem16236(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("Επεξεργασία οριζοντίου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.REMOVE0X item, which closes the first group.
     */
    private JMenuItem buildItem16237(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("Αφαίρεση οριζοντίου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.ADD0Y item, first of the vertical-axis group.
     */
    private JMenuItem buildItem16238(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("Προσθήκη κατακορύφου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.EDIT0Y item in the vertical-axis group.
     */
    private JMenuItem buildItem16239(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("Επεξεργασία κατακορύφου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.REMOVE0Y item, which closes the second group.
     */
    private JMenuItem buildItem16240(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("Αφαίρεση κατακορύφου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.ADD0Z item, whose label and tooltip are literals in this method.
     */
    private JMenuItem buildItem16241(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Προσθήκη Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.EDIT0Z item in the Z-axis group.
     */
    private JMenuItem buildItem16242(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Επεξεργασία Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.REMOVE0Z item, which closes the third group.
     */
    private JMenuItem buildItem16243(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Αφαίρεση Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.ADD1Y item, first of the secondary-axis group.
     */
    private JMenuItem buildItem16244(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("Προσθήκη δευτερεύοντος");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Plot.Axes.Labels.EDIT1Y item in the secondary-axis group.
     */
    private JMenuItem buildItem16245(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Builds the Plot.Axes.Labels.REMOVE1Y item, the last entry of the labels submenu.
     */
    private JMenuItem buildItem16246(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);

        if (command != null) {
            item = command.createMenuItem("Αφαίρεση δευτερεύοντος");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Axes.DEFAULT_GRIDLINES item, first of the two grid-line entries at the
     * bottom of the axes submenu.
     */
    private JMenuItem buildItem16247(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);

        if (command != null) {
            item = command.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Axes.GRIDLINE_PROPERTIES item. Its label ends with an ellipsis and a space.
     */
    private JMenuItem buildItem16248(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

        if (command != null) {
            item = command.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the legend submenu: four items without tooltips, then the position submenu. There is
     * no separator between them.
     */
    private void buildMenu2192(JMenu menu) {
        menu.setText("Υπόμνημα ");
        JMenuItem subItem = buildItem16249(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16250(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16251(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16252(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        // The position submenu is created and filled by buildMenu2193, then added as the last
        // legend entry, even if none of its items were built.
        JMenu positionMenu = new JMenu();
        this.buildMenu2193(positionMenu);
        menu.add(positionMenu);
    }

    /**
     * Builds the Plot.Legend.SHOW item. The four legend items set no tooltip.
     */
    private JMenuItem buildItem16249(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);

        if (command != null) {
            item = command.createMenuItem("Προβολή Υπομνήματος ");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Legend.EDIT item, whose label ends with an ellipsis and a space.
     */
    private JMenuItem buildItem16250(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);

        if (command != null) {
            item = command.createMenuItem("Επεξεργασία Υπομνήματος... ");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Legend.ADD item, third in the legend submenu.
     */
    private JMenuItem buildItem16251(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);

        if (command != null) {
            item = command.createMenuItem("Προσθήκη Υπομνήματος");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Legend.REMOVE item, the last one before the position submenu.
     */
    private JMenuItem buildItem16252(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);

        if (command != null) {
            item = command.createMenuItem("Αφαίρεση Υπομνήματος");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the position submenu from four items with no separators: top, bottom, left and right.
     */
    private void buildMenu2193(JMenu menu) {
        menu.setText("Θέση ");
        JMenuItem subItem = buildItem16253(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16254(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16255(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16256(menu);

        if (subItem != null) {
            menu.add(subItem);
        }
    }

    /**
     * Builds the top position item. Its tooltip is the label text without the trailing spaces.
     */
    private JMenuItem buildItem16253(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);

        if (command != null) {
            item = command.createMenuItem("Άνω  ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Άνω");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the bottom position item. Its tooltip is the label without its trailing space.
     */
    private JMenuItem buildItem16254(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);

        if (command != null) {
            item = command.createMenuItem("Κάτω ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Κάτω");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the left position item, with the same label-to-tooltip pattern.
     */
    private JMenuItem buildItem16255(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);

        if (command != null) {
            item = command.createMenuItem("Αριστερά ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αριστερά");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the right position item, the last of the four.
     */
    private JMenuItem buildItem16256(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);

        if (command != null) {
            item = command.createMenuItem("Δεξιά ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Δεξιά");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the title submenu: three title items, a separator, and three caption items.
     */
    private void buildMenu2194(JMenu menu) {
        menu.setText("Τίτλος ");
        JMenuItem subItem = buildItem16257(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16258(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16259(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        menu.addSeparator();
        subItem = buildItem16260(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16261(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16262(menu);

        if (subItem != null) {
            menu.add(subItem);
        }
    }

    /**
     * Builds the Plot.Title.ADDTITLE item, with one text serving as both label and tooltip.
     */
    private JMenuItem buildItem16257(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);

        if (command != null) {
            item = command.createMenuItem("Προσθήκη Τίτλου");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη Τίτλου");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Title.EDITTITLE item, matching the texts configured for it.
     */
    private JMenuItem buildItem16258(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);

        if (command != null) {
            item = command.createMenuItem("Επεξεργασία Τίτλου");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία Τίτλου");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Title.REMOVETITLE item, the last before the separator.
     */
    private JMenuItem buildItem16259(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);

        if (command != null) {
            item = command.createMenuItem("Αφαίρεση Τίτλου");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση Τίτλου");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Title.ADDCAPTION item. Its tooltip uses the lower-case slot 1 form.
     */
    private JMenuItem buildItem16260(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);

        if (command != null) {
            item = command.createMenuItem("Προσθήκη Επεξήγησης");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επεξήγησης");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Title.EDITCAPTION item in the caption group.
     */
    private JMenuItem buildItem16261(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);

        if (command != null) {
            item = command.createMenuItem("Επεξεργασία Επεξήγησης");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία Επεξήγησης");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Title.REMOVECAPTION item, the last entry of the title submenu.
     */
    private JMenuItem buildItem16262(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);

        if (command != null) {
            item = command.createMenuItem("Αφαίρεση Επεξήγησης");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση Επεξήγησης");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.SCALING item that buildMenu2180 places directly in the top-level menu, so
     * its menu parameter is that top-level menu.
     */
    private JMenuItem buildItem16263(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);

        if (command != null) {
            item = command.createMenuItem("Ορθοκανονικό ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή Ορθοκανονικού");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the manipulator submenu from six transform-mode items with no separators.
     */
    private void buildMenu2195(JMenu menu) {
        menu.setText("Χειριστής ");
        JMenuItem subItem = buildItem16264(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16265(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16266(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16267(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16268(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16269(menu);

        if (subItem != null) {
            menu.add(subItem);
        }
    }

    /**
     * Builds the Plot.Transform.MODE_PPROBE item. Its label has the (~P) marker removed and a
     * trailing space.
     */
    private JMenuItem buildItem16264(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);

        if (command != null) {
            item = command.createMenuItem("Διερεύνηση Σημείου ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Διερεύνηση Σημείου");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Transform.MODE_ROTATE item, with the slot 1 text as its tooltip.
     */
    private JMenuItem buildItem16265(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);

        if (command != null) {
            item = command.createMenuItem("Περιστροφή ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Περιστροφή διαγράμματος");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Transform.MODE_TRANSLATE item, third in the manipulator submenu.
     */
    private JMenuItem buildItem16266(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);

        if (command != null) {
            item = command.createMenuItem("Μετατόπιση ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μετατροπή αξόνων σχεδίασης");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Transform.MODE_SCALE_ZOOM_IN item, with identical label and tooltip.
     */
    private JMenuItem buildItem16267(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);

        if (command != null) {
            item = command.createMenuItem("Zoom in");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom in");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Transform.MODE_SCALE_ZOOM_OUT item, with identical label and tooltip.
     */
    private JMenuItem buildItem16268(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);

        if (command != null) {
            item = command.createMenuItem("Zoom out");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom out");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Plot.Transform.MODE_CLICK_AND_DRAG item, the last manipulator entry.
     */
    private JMenuItem buildItem16269(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);

        if (command != null) {
            item = command.createMenuItem("Πάτημα και έλξη ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εκτέλεση κώδικα από πάτημα και έλξη");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds the probe submenu from four items with no separators, reusing one local for each
     * result.
     */
    private void buildMenu2196(JMenu menu) {

      menu.setText("Πληροφορίες Διερεύνησης ");
      JMenuItem item;

      item = this.buildItem16270(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16271(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16272(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16273(menu);
      if (item != null) {
          menu.add(item);
      }
    }

    /**
     * Builds the Plot.Probe.PROBE_NONE item, whose label and tooltip match slots 0 and 1.
     */
    private JMenuItem buildItem16270(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κανένα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Εργαλείο επιλογής");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Probe.PROBE_CURSOR item, second in the probe submenu.
     */
    private JMenuItem buildItem16271(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Θέση κέρσορα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Tοποθέτηση κέρσορα σε συντεταγμένες διαγράμματος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Probe.PROBE_NEARLINE item, placed third here even though it is configured
     * last.
     */
    private JMenuItem buildItem16272(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Πλησιέστερο σημείο στη γραμμή");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Tο πλησιέστερο σημείο επί της γραμμής");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Probe.PROBE_NEARDATUM item, the last probe entry.
     */
    private JMenuItem buildItem16273(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Εγγύτερο δεδομένο");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Tο εγγύτερο οριζόμενο σημείο στη δομή του διαγράμματος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }



    /**
     * Builds the animation submenu: play and stop, the next-frame item, three direction items, two
     * cycle items, and two speed items. The groups are separated by separators.
     */
    private void buildMenu2197(JMenu menu) {

      menu.setText("Κίνηση");
      JMenuItem item;

      item = this.buildItem16274(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16275(menu);
      if (item != null) {
          menu.add(item);
      }
      menu.addSeparator();
      item = this.buildItem16276(menu);
      if (item != null) {
          menu.add(item);
      }
      menu.addSeparator();
      item = this.buildItem16277(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16278(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16279(menu);
      if (item != null) {
          menu.add(item);
      }
      menu.addSeparator();
      item = this.buildItem16280(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16281(menu);
      if (item != null) {
          menu.add(item);
      }
      menu.addSeparator();
      item = this.buildItem16282(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16283(menu);
      if (item != null) {
          menu.add(item);
      }
    }

    /**
     * Builds the Plot.Animation.PLAY item, first in the animation submenu.
     */
    private JMenuItem buildItem16274(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Παίξε ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Εκκίνηση/Επανεκκίνηση της κίνησης");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Animation.STOP item, which closes the first group.
     */
    private JMenuItem buildItem16275(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Στάση ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Στάση/παύση της κίνησης");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Animation.NEXTFRAME item, alone between two separators, using the slot 0 and
     * slot 1 texts.
     */
    private JMenuItem buildItem16276(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επόμενο Καρρέ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επόμενο καρρέ");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Animation.FORWARD item, first of the three direction choices.
     */
    private JMenuItem buildItem16277(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Eμπρός ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Παίξε την κίνηση προς τα εμπρός");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Animation.BACKWARD item, second direction choice.
     */
    private JMenuItem buildItem16278(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ανάποδα ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Παίξε την κίνηση προς τα πίσω");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Animation.OSCILLATE item, the last direction choice.
     */
    private JMenuItem buildItem16279(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ταλάντωση ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Η κίνηση παίζει και προς τις δύο κατευθύνσεις");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Animation.SINGLE item, first of the two cycle choices.
     */
    private JMenuItem buildItem16280(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μονός ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Μονός Κύκλος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Animation.CONTINUOUS item, second cycle choice.
     */
    private JMenuItem buildItem16281(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Συνεχής ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Συνεχής Κύκλος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Animation.FASTER item, first of the two speed items.
     */
    private JMenuItem buildItem16282(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αύξησε τα Καρέ ανά δευτερόλεπτο (FPS) ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επιτάχυνση κίνησης");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot.Animation.SLOWER item, the last animation entry.
     */
    private JMenuItem buildItem16283(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μείωσε τα Καρέ ανά δευτερόλεπτο (FPS) ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Eπιβράδυνση κίνησης");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }


    /**
     * Builds the export submenu from twelve items with no separators: seven under the
     * Plot2D.Export name prefix, then five under Plot3D.Export.
     */
    private void buildMenu2198(JMenu menu) {

      menu.setText("Εξαγωγή ");
      JMenuItem item;

      item = this.buildItem16284(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16285(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16286(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16287(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16288(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16289(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16290(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16291(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16292(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16293(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16294(menu);
      if (item != null) {
          menu.add(item);
      }
      item = this.buildItem16295(menu);
      if (item != null) {
          menu.add(item);
      }
    }

    /**
     * Builds the Plot2D.Export.BMP item. The export items use the format name as their label and
     * set no tooltip.
     */
    private JMenuItem buildItem16284(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("BMP");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot2D.Export.PNG item, second in the export list.
     */
    private JMenuItem buildItem16285(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot2D.Export.GIF item.
     */
    private JMenuItem buildItem16286(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot2D.Export.JPEG item.
     */
    private JMenuItem buildItem16287(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot2D.Export.EPS item.
     */
    private JMenuItem buildItem16288(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("EPS");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot2D.Export.PDF item.
     */
    private JMenuItem buildItem16289(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot2D.Export.WMF item, the last of the Plot2D-prefixed entries.
     */
    private JMenuItem buildItem16290(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot3D.Export.X3D item, first of the Plot3D-prefixed entries.
     */
    private JMenuItem buildItem16291(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot3D.Export.X3DG item.
     */
    private JMenuItem buildItem16292(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3DG");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot3D.Export.COLLADA item.
     */
    private JMenuItem buildItem16293(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            item = cmd.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot3D.Export.POV item.
     */
    private JMenuItem buildItem16294(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            item = cmd.createMenuItem("POV");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }

    /**
     * Builds the Plot3D.Export.DXF item, the last item of the export submenu and of the whole
     * menu.
     */
    private JMenuItem buildItem16295(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
     }
}
