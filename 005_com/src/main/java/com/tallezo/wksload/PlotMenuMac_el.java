package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Menu builder whose only work is attaching Greek text and related strings to a fixed list of plot
 * commands by name.
 */
public class PlotMenuMac_el implements WmiMenuBuilder {

    /**
     * Runs one block per command in a fixed order. Each block looks up the command, fills a fresh
     * 13-slot array, passes it to setResources, and registers the command only when it came from
     * usedMap. Always returns true.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in PlotMenuMac_el.java");

        //Command being configured and its resource strings
        WmiCommand interfaceID;
        // After each setResources call this array is not written again; the next command is given
        // a fresh one.
        String[] resources;

        //Commands taken from usedMap are registered once configured; proxies are not
	WmiCommand instance = null;
	// usedMap starts empty and nothing in this method adds to it. As written, every usedMap.get
	// below returns null, so each block falls through to getCommandProxy and leaves backward
	// false.
	HashMap usedMap = new HashMap();
	// backward is set again at the top of every block, so no value carries over from one command
	// to the next.
	boolean backward;
	// Auto-registration stays off from here until the last statement of the method. It is switched
	// back on only after every block has run, so the only registrations made here are the explicit
	// registerCommand calls.
	WmiCommand.setAutoRegister(false);

 //Root plot command
interfaceID = new WmiCommandProxy( "com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true );
// The root proxy's array has only slot 9 filled, with the same "default" value that every command
// below also puts in slot 9.
resources = new String[13];
resources[9] = "default";
// Resources are set before registration, so the root is registered with its array already
// attached.
interfaceID.setResources(resources);
// The root proxy is registered directly. It does not go through the usedMap/backward path the
// other commands use.
WmiCommand.registerCommand(interfaceID);
//end root plot command
 //Command Plot.Axes.NORMAL
			instance = (WmiCommand)usedMap.get("Plot.Axes.NORMAL");
			// backward starts true, on the assumption that instance came from usedMap, and is
			// cleared only on the proxy path. It therefore records which of the two sources
			// supplied the command.
			backward = true;
			if(instance == null){
				// The proxy is looked up by the same dotted name as the usedMap key. Keep the two
				// strings identical, or the map entry and the proxy stop referring to the same
				// command.
				instance = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL");
				backward = false;
			}
			// If getCommandProxy also yields null, the whole block is skipped and that name gets
			// no strings. Nothing else depends on it, so later blocks still run.
			if( instance != null ){
				// Each command gets a new 13-slot array, which keeps strings from the previous
				// command out of this one. Reusing a single array would carry slots such as 1, 2
				// or 5 into commands that leave them null, and would change an array already
				// handed to setResources.
				resources = new String[13];
				// In the fully filled entries, slot 0 holds the menu text with a "(~X)" marker and
				// slots 1 and 5 hold longer descriptions. Slot 2 holds a short key such as
				// "p2axnorm", slot 7 holds "WRITE", "READ" or "NONE", and slot 9 holds "default".
				// Any slot not assigned stays null.
				resources[0] = "Τυπικό (~N)";
				resources[1] = "Τυπικό Στυλ άξονα";
				resources[2] = "p2axnorm";
				resources[5] = "Τυπικό Στυλ άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				// backward is true only when the command came from usedMap. A command returned by
				// getCommandProxy gets its strings but is not registered again here. setResources
				// runs first, so a command that is registered already carries its array.
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.NORMAL
 //Command Plot.Axes.BOX
			instance = (WmiCommand)usedMap.get("Plot.Axes.BOX");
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Σε Κύβο (~B)";
				resources[1] = "Κυβικό στυλ άξονα";
				// BOX3D reuses the BOX texts in slots 0, 1 and 5. Only slot 2 differs: "p3axbox"
				// here against "p2axbox" for the 2D command.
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Περιγεγραμμένο (~F)";
				resources[1] = "Περιγεγραμμένο στυλ άξονα";
				// FRAME3D pairs with FRAME in the same way. The texts match and slot 2 changes
				// from "p2axfrme" to "p3axfrme".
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Κανένα (~O)";
				resources[1] = "Κανένα στυλ Άξονα";
				// NONE3D pairs with NONE. The texts match and slot 2 changes from "p2axnone" to
				// "p3axnone".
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Τυπικό (~N)";
				resources[1] = "Τυπικό Στυλ άξονα";
				// NORMAL3D pairs with NORMAL. The texts match and slot 2 changes from "p2axnorm"
				// to "p3axnorm".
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.MODE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				// Axes.MODE receives only slot 9. The other twelve slots of its array stay null.
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.MODE
 //Command Plot.Style.PATCH
			instance = (WmiCommand)usedMap.get("Plot.Style.PATCH");
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Style.PATCH");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Πολύγωνο με Περίγραμμα";
				resources[1] = "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα";
				// The style commands fill slots 0, 1, 2, 5, 7 and 9. Slot 2 uses a "p2" prefix for
				// the polygon styles and a "p3" prefix for the surface styles.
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				// Grid style, line style and symbol commands fill only slots 0, 5, 7 and 9. Slots
				// 1 and 2 stay null for all of them.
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Scaling.CONSTRAINED");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Με περιορισμούς (~C)";
				// The two scaling commands fill only slots 0, 5 and 9. Slot 7 stays null, unlike
				// most commands in this list.
				resources[5] = "Κλίμακα με περιορισμό";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Scaling.CONSTRAINED
 //Command Plot.Scaling.UNCONSTRAINED
			instance = (WmiCommand)usedMap.get("Plot.Scaling.UNCONSTRAINED");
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
				// Here slot 9 is written before slot 7. The order inside the array has no effect,
				// because setResources is called only after both are set.
				resources[7] = "READ";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Animation.FIRSTFRAME
 //Command Plot.Animation.LASTFRAME
			instance = (WmiCommand)usedMap.get("Plot.Animation.LASTFRAME");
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
				// The four frame-step commands put "READ" in slot 7. FRAMERATE below uses "WRITE"
				// instead.
				resources[7] = "READ";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Animation.LASTFRAME
 //Command Plot.Animation.NEXTFRAME
			instance = (WmiCommand)usedMap.get("Plot.Animation.NEXTFRAME");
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
				// FRAMERATE is the only animation command with "WRITE" in slot 7.
				resources[7] = "WRITE";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Animation.FRAMERATE
 //Command Plot.Title.ADDTITLE
			instance = (WmiCommand)usedMap.get("Plot.Title.ADDTITLE");
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προσθήκη Τίτλου";
				// The title and caption commands carry the same text in slots 0, 1 and 5 and leave
				// slot 2 null.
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.LegendPosition._TOP");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				// The legend position commands receive only slot 9, like Axes.MODE.
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.LegendPosition._TOP
 //Command Plot.LegendPosition._BOTTOM
			instance = (WmiCommand)usedMap.get("Plot.LegendPosition._BOTTOM");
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.View.VIEW0");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				// The view and second-axis commands also receive only slot 9.
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.View.VIEW0
 //Command Plot.View.VIEW1
			instance = (WmiCommand)usedMap.get("Plot.View.VIEW1");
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Light.NONE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				// The numbered light commands repeat one text in slots 0 and 5; NONE differs
				// between the two slots.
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Light.USER");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Χρήστης";
				// USER is the only command here with "NONE" in slot 7, and it leaves slot 5 null.
				resources[7] = "NONE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Light.USER
 //Command Plot.Orient.DEFAULT_SETTINGS
			instance = (WmiCommand)usedMap.get("Plot.Orient.DEFAULT_SETTINGS");
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				// The orientation commands fill slots 0, 5, 7 and 9. ZERO_ROTATION, further down,
				// fills only slot 9.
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Orient.ZERO_ROTATION");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				// ZERO_ROTATION receives only slot 9, unlike the other orientation commands.
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Orient.ZERO_ROTATION
 //Command Plot.Axes.Labels.ADD0X
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.ADD0X");
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Προσθήκη οριζοντίου";
				resources[1] = "Προσθήκη επιγραφής οριζοντίου άξονα";
				// Slot 5 repeats the same text for the X, Y and secondary Y variants. Only slots 0
				// and 1 say which axis is meant.
				resources[5] = "Προσθήκη επιγραφής άξονα";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.Labels.ADD0X
 //Command Plot.Axes.Labels.EDIT0X
			instance = (WmiCommand)usedMap.get("Plot.Axes.Labels.EDIT0X");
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Διερεύνηση Σημείου (~P)";
				resources[1] = "Διερεύνηση Σημείου";
				// The transform and probe commands fill slots 0, 1, 2, 7 and 9 and leave slot 5
				// null.
				resources[2] = "pprobe";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Transform.MODE_PPROBE
 //Command Plot.Transform.MODE_ROTATE
			instance = (WmiCommand)usedMap.get("Plot.Transform.MODE_ROTATE");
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Κλίμακα (~S)";
				resources[1] = "Κλίμακα αξόνων σχεδίασης";
				// MODE_SCALE and MODE_SCALE_ZOOM_IN share "scale_plus" in slot 2.
				// MODE_SCALE_ZOOM_OUT uses "scale_minus".
				resources[2] = "scale_plus";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Transform.MODE_SCALE
 //Command Plot.Transform.MODE_SCALE_ZOOM_IN
			instance = (WmiCommand)usedMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				// Both zoom commands carry English text in slots 0 and 1, unlike the Greek text
				// elsewhere in this list.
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Κανένα";
				resources[1] = "Εργαλείο επιλογής";
				// The four probe commands differ in slot 2: "FreeCursor", "ExtendedFreeCursor",
				// "ExtendedSnapDataCursor" and "ExtendedSnapCursor".
				resources[2] = "FreeCursor";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Probe.PROBE_NONE
 //Command Plot.Probe.PROBE_CURSOR
			instance = (WmiCommand)usedMap.get("Plot.Probe.PROBE_CURSOR");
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
			backward = true;
			if(instance == null){
				instance = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW");
				backward = false;
			}
			if( instance != null ){
				resources = new String[13];
				resources[0] = "Δείξε την προεπιλεγμένη προβολή";
				resources[1] = "Δείξε την προεπιλεγμένη προβολή";
				// SET_DEFAULT_VIEW is the last block. Auto-registration is turned back on right
				// after it.
				resources[2] = "defaxes";
				resources[5] = "Δείξε την προεπιλεγμένη προβολή";
				resources[7] = "WRITE";
				resources[9] = "default";
				instance.setResources(resources);
				if(backward) WmiCommand.registerCommand(instance);
			}
//end Plot.Axes.SET_DEFAULT_VIEW

	WmiCommand.setAutoRegister(true);
 	// The result is true even when some names were skipped because no command was found for them.
 	return (true);
}

 }
