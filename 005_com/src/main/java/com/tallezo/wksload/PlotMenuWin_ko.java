/*
 * Supplies the Korean Plot menu by attaching resources to plot commands and assembling Swing menus
 * that fire those commands. loadCommands turns command auto-registration off, registers one newly
 * built plot command proxy, then for each dotted command name fetches a proxy and gives it a
 * thirteen-slot resource array before switching auto-registration back on. buildMenu passes the
 * top menu down a tree of private builders; each item builder asks WmiCommand for a proxy, has the
 * proxy create a JMenuItem, wires the proxy in as the item's ActionListener, and returns null when
 * either step yields nothing, so its caller leaves the item out.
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
 * Holds no fields, so loadCommands and buildMenu work only through static WmiCommand calls and the
 * JMenu they are given; building a second menu with the same instance creates a completely fresh
 * set of JMenu and JMenuItem objects.
 */
public class PlotMenuWin_ko implements WmiMenuBuilder {

    /**
     * Returns true on every path; a name whose proxy cannot be found only skips its own block, so
     * the result does not report how many commands received resources. Every block after the first
     * follows the same four steps: local table lookup, proxy fetch on a miss, resources on a
     * non-null proxy, then a registerCommand call guarded by existingCmd.
     */
    @Override
    public boolean loadCommands() {
    	// Logs a fixed progress message naming this class before any command is touched; the text
    	// is constant and carries no detail about which commands follow.
    	WmiWorksheet.progress("loadCommands in PlotMenuWin_ko.java");
    	
        // Shared by all blocks; each block assigns it afresh from the table lookup before using
        // it, so a proxy from the previous block is never carried into the next one.
        WmiCommand cmdDef = null;
        // local lookup table; a command found here is registered again after its resources are set
        HashMap commandMap = new HashMap();
        // Read only by the registerCommand guards at the end of each block; it starts true, and a
        // block that misses in the local table sets it to false before falling back to
        // getCommandProxy.
        boolean existingCmd = true;
        // From here until the matching setAutoRegister(true) at the end of the method, commands
        // are registered only through explicit registerCommand calls, such as the one right after
        // the first proxy is built.
        WmiCommand.setAutoRegister(false);
        
    	// Plot command
    	cmdDef = new WmiCommandProxy( "com.tallezo.mathdoc.controller.plot.PlotCommand",
    								  "", // name
                                      "default",  // group
                                      0, 
                                      false, 
                                      false, 
                                      1, 
                                      0, 
                                      "com.tallezo.mathdoc.controller.plot.resources.Plot",
    								  null, 
                                      true );
    	
    	// The freshly built proxy gets an array in which only slot 9, the command group, is set;
    	// the other twelve slots are null, and the group string is the same default group passed
    	// to the constructor above.
    	cmdDef.setResources( new String[] {
    						null, 	 	// 0 label
    						null, 		// 1
    						null, 		// 2
    						null,		// 3
    						null, 		// 4
    						null, 		// 5
    						null, 		// 6
    						null, 		// 7
    						null, 		// 8
    						"default",  // 9 command group
    						null, 		// 10
    						null, 		// 11
    						null  		// 12
        						} );
    	// Unlike every later block, this call is not guarded by existingCmd; the proxy was
    	// constructed just above rather than looked up, and no other statement in the method
    	// passes it to registerCommand.
    	WmiCommand.registerCommand( cmdDef );
    	
    	
    	// Display_Axes  menu items     
    	
    	/* Display::Axes .. Normal */
    	cmdDef = (WmiCommand)commandMap.get("Plot.Axes.NORMAL");
		
    	// A miss in the local table clears existingCmd and falls back to the proxy lookup by the
    	// same name; the table key and the lookup string have to stay identical for both paths to
    	// refer to one command.
    	if ( cmdDef == null ) {
            existingCmd = false;
	        // loadCommands uses the one-argument form of getCommandProxy throughout, while every
	        // menu item builder below calls the two-argument form with true.
	        cmdDef = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
		}
		
        // A null proxy skips both setResources and registration, so an unknown name leaves nothing
        // set and throws nothing; the method simply moves on to the next name.
        if ( cmdDef != null ) {
            // Slot layout shared by every resource array in this method: 0 label, 1 truncated
            // tooltip, 2 image location, 5 long tooltip, 7 enable state, 9 command group, with
            // slots 3, 4, 6, 8, 10, 11 and 12 null in each array. The meaning is purely
            // positional, so inserting or dropping one element shifts every later value into a
            // different slot.
            cmdDef.setResources( new String[] {
	            "정상(~N)", 			// 0 label
	            "Axis style Normal", // 1 truncated tooltip
	            "p2axnorm", 	// 2 imageLocation
	            null, 		// 3
	            null, 		// 4
	            "정상 축 스타일", // 5 long tooltip
	            null, 		// 6
	            "WRITE", 	// 7 Enable State
	            null, 		// 8
	            "default", 	// 9 command group
	            null,  		// 10
	            null, 		// 11
	            null        // 12
	            } );
	        // Registers only while existingCmd is still true; a proxy reached through
	        // getCommandProxy in this block is updated in place with no registerCommand call here.
	        if ( existingCmd )
	            WmiCommand.registerCommand(cmdDef);
		}
		
    	
    	/* Display::Axes .. Box */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.BOX");
		
        // This BOX key belongs to the 2D axis group; the 3D boxed style uses the separate key
        // Plot.Axes.BOX3D further down, and each key gets its own resource array.
        if ( cmdDef == null ) 
        {   
            // Because the flag is cleared on this path, the registerCommand guard at the end of
            // the block does not run for a proxy obtained from the fallback lookup.
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.BOX");
		}
        // Guard for a name unknown to WmiCommand; without it setResources would be invoked on null
        // and raise a NullPointerException, aborting the rest of the loader.
        if ( cmdDef != null )
        {
    		// Box entry of the 2D axis group: Korean label with a tilde before B, English short
    		// tooltip, image name p2axbox, Korean long tooltip and WRITE as enable state, in the
    		// same slots as the Normal entry.
    		cmdDef.setResources( new String[] {
    							"상자(~B)", 			// label
    							"Axis style Box", 		// truncated tooltip
    							"p2axbox", 	// image
    							null, 
    							null, 
    							"상자 축 스타일", // long tooltip
    							null, 
                                "WRITE", 				// command enable state
    							null, 
    							"default", 
                            	null,  
                            	null, 
                            	null        
        						} );
            // The register call sits on the next line without braces, so it alone is governed by
            // existingCmd; a second statement added there would need braces to stay conditional.
            if ( existingCmd )
    		WmiCommand.registerCommand( cmdDef );
		}
		
    
    	/* Display::Axes .. Frame */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.FRAME");
		
        // Frame key of the 2D group; lookup order, flag handling and null handling are identical
        // to the Box block above.
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
		}
        if ( cmdDef != null )
        {
    		// Image name p2axfrme belongs to the same p2ax family as p2axnorm, p2axbox and
    		// p2axnone; only slots 0, 1, 2, 5, 7 and 9 carry values.
    		cmdDef.setResources( new String[] {
    							"프레임(~F)", 			// label
    							"Axis style Framed", 		// truncated tooltip
    							"p2axfrme", 	// image
    							null, 
    							null, 
    							"프레임 축 스타일", // long tooltip
    							null, 
    							"WRITE", 	
    							null, 
    							"default", 
                            	null,  
                            	null, 
                            	null        
        						} );
            if ( existingCmd )
    		WmiCommand.registerCommand( cmdDef );
		}
		
    	
    	/* Display::Axes .. None */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.NONE");
		
        // None entry of the 2D group; if both the table and the proxy lookup come up empty, the
        // block does nothing and the method moves on to the 3D axis entries.
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.NONE");
		}
        if ( cmdDef != null )
        {
    		// Korean label with ~o, English short tooltip Axis style None, image p2axnone, Korean
    		// long tooltip and WRITE enable state.
    		cmdDef.setResources( new String[] {
    							"없음(~o)", 		// label
    							"Axis style None", 	// truncated tooltip
    							"p2axnone", 	// image
    							null, 
    							null, 
                            	"축 스타일 없음", 						// long tooltip
    							null, 
    							"WRITE", 	
    							null, 
    							"default", 
                            	null,  
                            	null, 
                            	null        
        						} );
            if ( existingCmd )
    		WmiCommand.registerCommand( cmdDef );
		}
    	
    	/* Display::Axes .. Box 3D */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.BOX3D");
		
        // First of the 3D axis keys, whose names end in 3D; buildItem18202 later fetches this same
        // key to build the Boxed item of the axis submenu.
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
		}
        if ( cmdDef != null )
        {
    		// 3D entries switch to English text and p3ax image names. The short tooltip here is
    		// lower case while the long tooltip reads Axis style Box; buildItem18202 sets its own
    		// tooltip directly on the menu item, separately from these values.
    		cmdDef.setResources( new String[] {
    							"~Boxed", 			// label
    							"Axis style box", 			// truncated tooltip
    							"p3axbox", 	// image
    							null, 
    							null, 
                            	"Axis style Box", // long tooltip
    							null, 
    							"WRITE", 	// command enable state
    							null, 
    							"default", 
                            	null,  
                            	null, 
                            	null        
        						} );
            // Like the other guards, this runs only when existingCmd is still true at this point
            // in the method.
            if ( existingCmd )
    		WmiCommand.registerCommand( cmdDef );
		}
    	
    	/* Display::Axes .. Frame 3D */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.FRAME3D");
		
        // Key fetched again by buildItem18203 for the Framed item; the string must match exactly,
        // including the 3D suffix, for both places to address the same proxy.
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
		}
        if ( cmdDef != null )
        {
    		// Label ~Framed and image p3axfrme; the Framed menu item receives its label, tooltip
    		// and mnemonic F from buildItem18203 independently of these values.
    		cmdDef.setResources( new String[] {
    							"~Framed", 			// label
    							"Axis style framed", 			// truncated tooltip
    							"p3axfrme", 	// image
    							null, 
    							null, 
                            	"Axis style Framed", // long tooltip
    							null, 
    							"WRITE", 	// command enable state
    							null, 
    							"default", 
                            	null,  
                            	null, 
                            	null        
        						} );
            if ( existingCmd )
    		WmiCommand.registerCommand( cmdDef );
		}
    	
    	/* Display::Axes .. None 3D */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.NONE3D");
		
        // Key shared with buildItem18204, which builds the None item of the axis submenu with
        // mnemonic o.
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
		}
        if ( cmdDef != null )
        {
    		// Label N~one puts the tilde before the second letter, the same letter buildItem18204
    		// passes to setMnemonic; image p3axnone.
    		cmdDef.setResources( new String[] {
    							"N~one", 			// label
    							"Axis style none", 			// truncated tooltip
    							"p3axnone", 	// image
    							null, 
    							null, 
                            	"Axis style None", // long tooltip
    							null, 
    							"WRITE", 	// command enable state
    							null, 
    							"default", 
                            	null,  
                            	null, 
                            	null        
        						} );
            if ( existingCmd )
    		WmiCommand.registerCommand( cmdDef );
		}

    
        /* Display::Axes .. Normal 3D*/
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.NORMAL3D");
		
        // Key shared with buildItem18201, which builds the first item of the axis submenu.
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
		}
        if ( cmdDef != null )
        {
    		// Label ~Normal, image p3axnorm and long tooltip Axis style Normal; buildItem18201
    		// passes Normal and mnemonic N to its menu item directly.
    		cmdDef.setResources( new String[] {
    							"~Normal", 			// label
    							"Axis style normal", 			// truncated tooltip
    							"p3axnorm", 	// image
    							null, 
    							null, 
                            	"Axis style Normal", // long tooltip
    							null, 
    							"WRITE", 	// command enable state
    							null, 
    							"default", 
                            	null,  
                            	null, 
                            	null        
        						} );
            if ( existingCmd )
    		WmiCommand.registerCommand( cmdDef );
		}

    
    	
    	/* Display::Axes .. Mode */
    	cmdDef = (WmiCommand)commandMap.get("Plot.Axes.MODE");
		
    	// The MODE key receives only a command group; no slot other than 9 is filled, so any text
    	// or image for it is not set here.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Axes.MODE");
    	}
    	if ( cmdDef != null ) {
    		// Group-only array: twelve nulls and default in slot 9, the same shape as the array
    		// given to the newly built plot command at the top of the method.
    		cmdDef.setResources( new String[] {
    			null,  	 	// 0 label
    			null, 		// 1
    			null, 		// 2
    			null,		// 3
    			null, 		// 4
    			null, 		// 5
    			null,  		// 6
    			null, 		// 7
				null, 		// 8
				"default", 	 // 9 command group
				null, 		// 10
				null, 		// 11
    			null        // 12
    		} );
			if ( existingCmd )
    			WmiCommand.registerCommand( cmdDef );
    	}
    
    	
    	// Style submenu
  
    	/* Plot::Style .. Patch */
    	cmdDef = (WmiCommand)commandMap.get("Plot.Style.PATCH");
		
    	// Plot style keys start here; buildItem18120 fetches Plot.Style.PATCH for the first item
    	// of the Style submenu.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Style.PATCH");
    	}
    	if ( cmdDef != null ) {
    		// Korean label with a tilde-marked P, English short tooltip, image p2patch and a
    		// Korean long tooltip; buildItem18120 sets the label with (P), the same English
    		// tooltip and mnemonic P on its item itself.
    		cmdDef.setResources( new String[] {
						"패치(~P)", 	 					// label
						"Plot style Polygon with Outline", 		// truncated tooltip
						"p2patch", 	// imageLocation
						null, 		// 3
						null, 		// 4
						"플롯 스타일 패치", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null,       // 11
						null        // 12
					} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

        /* Plot::Style .. PatchNoGrid */
        cmdDef = (WmiCommand)commandMap.get("Plot.Style.PATCHNOGRID");
        
        // PATCHNOGRID is fetched again by buildItem18121, the second item of the Style submenu.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if ( cmdDef != null ) {
            // Image p2ptchng; the short tooltip Plot style Polygon is the same string
            // buildItem18121 sets as the menu item tooltip.
            cmdDef.setResources( new String[] {
                        "그리드 없음 패치(~G)", 			// label
                        "Plot style Polygon", 		// truncated tooltip
                        "p2ptchng", 	// imageLocation
                        null, 		// 3
                        null, 		// 4
                        "그리드 없음 플롯 스타일 패치",           // long tooltip
                        null, 		// 6
                        "WRITE", 	// 7 Enable State
                        null, 		// 8
                        "default", 	 // 9 command group
                        null, 		// 10
                        null,       // 11
                        null        // 12
                    } );
            if ( existingCmd ) 
            	WmiCommand.registerCommand( cmdDef );
        }
	

    
     /* Plot::Style .. 3D Surface */
        cmdDef = (WmiCommand)commandMap.get("Plot.Style.SURFACE");
        
        // SURFACE key, read again by buildItem18125 for the sixth Style item.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if ( cmdDef != null ) {
            // 3D surface entries carry English text in slots 0, 1 and 5 and p3 image names; label
            // and both tooltips share one phrase, the tooltips adding the Plot style prefix.
            cmdDef.setResources( new String[] {
                "Surface with Outline",            // label
                "Plot style Surface with Outline",        // truncated tooltip
                "p3patch",     // imageLocation
                null,         // 3
                null,         // 4
                "Plot style Surface with Outline",           // long tooltip
                null,         // 6
                "WRITE",     // 7 Enable State
                null,         // 8
                "default",     // 9 command group
                null,         // 10
                null,       // 11
                null        // 12
            } );

	        // Indented differently from neighbouring blocks, but the statement is still inside the
	        // braces of the non-null check, so a null proxy skips it.
	        if ( existingCmd ) 
	            WmiCommand.registerCommand( cmdDef );
        }
    
    /* Plot::Style .. 3D SurfaceNoGrid */
        cmdDef = (WmiCommand)commandMap.get("Plot.Style.SURFACENOGRID");
        
        // SURFACENOGRID key, read again by buildItem18126.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if ( cmdDef != null ) {
            // Label Surface and image p3ptchng, the 3D counterpart in naming to p2ptchng used by
            // the 2D no-grid patch style.
            cmdDef.setResources( new String[] {
                "Surface",            // label
                "Plot style Surface",        // truncated tooltip
                "p3ptchng",     // imageLocation
                null,         // 3
                null,         // 4
                "Plot style Surface",           // long tooltip
                null,         // 6
                "WRITE",     // 7 Enable State
                null,         // 8
                "default",     // 9 command group
                null,         // 10
                null,       // 11
                null        // 12
            } );

	        if ( existingCmd ) 
	            WmiCommand.registerCommand( cmdDef );
        }
    
    
    /* Plot::Style .. SurfaceWithContour */
        cmdDef = (WmiCommand)commandMap.get("Plot.Style.SURFACECONTOUR");
        
        // SURFACECONTOUR key, read again by buildItem18127.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if ( cmdDef != null ) {
            // Image p3ptcont; label and tooltips match the strings buildItem18127 passes to the
            // menu item it creates.
            cmdDef.setResources( new String[] {
                "Surface with Contour",            // label
                "Plot style Surface with Contour",        // truncated tooltip
                "p3ptcont",     // imageLocation
                null,         // 3
                null,         // 4
                "Plot style Surface with Contour",           // long tooltip
                null,         // 6
                "WRITE",     // 7 Enable State
                null,         // 8
                "default",     // 9 command group
                null,         // 10
                null,       // 11
                null        // 12
            } );

	        if ( existingCmd )
	            WmiCommand.registerCommand( cmdDef );
        }

    	/* Plot::Style .. LINE*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Style.LINE");
		
    	// LINE key, read again by buildItem18122.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Style.LINE");
    	}
    	if ( cmdDef != null ) {
    		// Korean label with ~L, image p2line, English short tooltip Plot style Line and a
    		// Korean long tooltip.
    		cmdDef.setResources( new String[] {
						"선(~L)", 	 						// label
						"Plot style Line", 		// 1 truncated tooltip
						"p2line", 		// imageLocation
						null, 		// 3
						null, 		// 4
						"선 플롯 스타일", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null,       // 11
						null        // 12
					} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

    	/* Plot::Style .. POINT*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Style.POINT");
    	// No blank line separates lookup and guard here, but the flow is unchanged: a table miss
    	// clears existingCmd before the proxy fetch.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Style.POINT");
    	}
    	if ( cmdDef != null ) {
    		// Image p2point; buildItem18123 puts mnemonic o on its item, the same letter
    		// tilde-marked in this label.
    		cmdDef.setResources( new String[] {
						"점(~o)", 	 						// label
						"Plot style Point", 		// 1 truncated tooltip
						"p2point", 		// imageLocation
						null, 		// 3
						null, 		// 4
						"점 플롯 스타일", 		// long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
    					null, // 11
						null  // 12
					} );
			if ( existingCmd )
				WmiCommand.registerCommand( cmdDef );
    	}

    	/* Plot::Grid Style .. Rectagular*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Gridstyle.RECTANGULAR");
		
    	// Grid style keys; the same names are fetched by buildItem18151 and buildItem18152 for the
    	// Grid Style submenu.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
    	}
    	if ( cmdDef != null ) {
    		// Grid style entries leave slots 1 and 2 null, so they carry a label, long tooltip,
    		// enable state and group but no short tooltip or image.
    		cmdDef.setResources( new String[] {
						"직사각혛(~R)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"그리드형 직사각", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

    	/* Plot::Grid Style .. TRIANGULAR*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Gridstyle.TRIANGULAR");
		
    	// Triangular counterpart of the rectangular block above, with identical flag and null
    	// handling.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
    	}
    	if ( cmdDef != null ) {
    		// Same shape as the rectangular entry: no short tooltip and no image, WRITE enable
    		// state.
    		cmdDef.setResources( new String[] {
						"삼각형(~T)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"그리드형 삼각", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd  ) 
				WmiCommand.registerCommand( cmdDef );
    	}

     /* Plot::Line Style .. SOLID*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Linestyle.SOLID");
		
    	// Line style keys begin; buildItem18142 reads Plot.Linestyle.SOLID for the first entry of
    	// the Line submenu.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
    	}
    	if ( cmdDef != null ) {
    		// Line style entries, like the grid style ones, fill only slots 0, 5, 7 and 9.
    		cmdDef.setResources( new String[] {
						"솔리드(~S)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"솔리드 선형", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

    	/* Plot::Line Style .. DASH*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Linestyle.DASH");
		
    	// DASH key, read again by buildItem18144.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
    	}
    	if ( cmdDef != null ) {
    		// Korean label with ~a; buildItem18144 uses mnemonic a for the matching menu item.
    		cmdDef.setResources( new String[] {
						"대쉬(~a)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"대쉬 선형", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
    
    	/* Plot::Line Style .. DOT*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Linestyle.DOT");
		
    	// DOT key, read again by buildItem18143, which places it second in the Line submenu.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
    	}
    	if ( cmdDef != null ) {
    		// Label with a tilde-marked o, matching the o mnemonic in buildItem18143.
    		cmdDef.setResources( new String[] {
						"도트(~o)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"도트 선형", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
    
	
    	/* Plot::Line Style .. DASHDOT*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Linestyle.DASHDOT");
		
    	// DASHDOT key, read again by buildItem18145.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
    	}
    	if ( cmdDef != null ) {
    		// Tilde before h, the letter buildItem18145 passes to setMnemonic.
    		cmdDef.setResources( new String[] {
						"대쉬 도트(~h)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"데쉬 도트 선형", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
	
    	/* Plot::Line Style .. DEFAULT*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Linestyle.DEFAULT");
		
    	// Default line style key; buildItem18149 places this item after a separator in the Line
    	// submenu.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
    	}
    	if ( cmdDef != null ) {
    		// Tilde before D; like the other line style entries, no short tooltip or image.
    		cmdDef.setResources( new String[] {
						"디폴트(~D)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"디폴트 선형", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
    

    	/* Plot::Symbol Style .. BOX*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Symbol.BOX");
		
    	// Symbol keys begin with BOX; buildItem18132 reads this key for the third item of the
    	// Symbol submenu.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
    	}
    	if ( cmdDef != null ) {
    		// Symbol entries fill slots 0, 5, 7 and 9, the same shape as the line style entries.
    		cmdDef.setResources( new String[] {
						"상자(~B)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"상자 기호", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
    
    	/* Plot::Symbol Style .. CIRCLE*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Symbol.CIRCLE");
		
    	// CIRCLE key, read again by buildItem18134.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
    	}
    	if ( cmdDef != null ) {
    		// Tilde before C; buildItem18134 sets mnemonic C on its menu item.
    		cmdDef.setResources( new String[] {
						"원(~C)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"원 기호", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
    
    	/* Plot::Symbol Style .. CROSS*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Symbol.CROSS");
		
    	// CROSS key, read again by buildItem18136.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
    	}
    	if ( cmdDef != null ) {
    		// Tilde before lowercase r, matching the r mnemonic in buildItem18136.
    		cmdDef.setResources( new String[] {
						"십자가(~r)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"십자가 기호", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
 
    	
    	/* Plot::Symbol Style .. DIAMOND*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Symbol.DIAMOND");
		
    	// DIAMOND key, read again by buildItem18137.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
    	}
    	if ( cmdDef != null ) {
    		// Tilde before m, matching the m mnemonic in buildItem18137.
    		cmdDef.setResources( new String[] {
						"다이아몬드(~m)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"다이아몬드 기호", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

    
    	/* Plot::Symbol Style .. POINT*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Symbol.POINT");
		
    	// Symbol POINT key, distinct from the Plot.Style.POINT key above; buildItem18139 reads
    	// this one.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
    	}
    	if ( cmdDef != null ) {
    		// Tilde before P; buildItem18139 uses mnemonic P.
    		cmdDef.setResources( new String[] {
						"점(~P)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"점 기호", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	/* Plot::Symbol Style .. DEFAULT*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Symbol.DEFAULT");
		
    	// Default symbol key; buildItem18140 places it after a separator.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
    	}
    	if ( cmdDef != null ) {
    		// Tilde before D, the letter buildItem18140 sets as mnemonic.
    		cmdDef.setResources( new String[] {
						"디폴트(~D)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"디폴트 기호", // long tooltip
						null, 		// 6
    					"WRITE", 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
    

    	/* Plot::Scaling .. CONSTRAINED */
    	cmdDef = (WmiCommand)commandMap.get("Plot.Scaling.CONSTRAINED");
		
    	// Scaling keys; each has its own label and long tooltip.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
    	}
    	if ( cmdDef != null ) {
    		// Scaling entries set slot 7 to null instead of WRITE, which makes these two the only
    		// labelled entries in the method without an enable state string.
    		cmdDef.setResources( new String[] {
						"제한(~C)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"제한 크기", // long tooltip
						null, 		// 6
    					null, 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
					
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	/* Plot::Scaling .. UNCONSTRAINED*/
    	cmdDef = (WmiCommand)commandMap.get("Plot.Scaling.UNCONSTRAINED");
		
    	// Unconstrained counterpart of the block above, same flow.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
    	}
    	if ( cmdDef != null ) {
    		// Same shape as the constrained entry: label, long tooltip and group, with slot 7
    		// null.
    		cmdDef.setResources( new String[] {
						"무제한(~U)", 	 					// label
						null, 		// 1 truncated tooltip
						null, 		// imageLocation
						null, 		// 3
						null, 		// 4
						"무제한 크기", // long tooltip
						null, 		// 6
    					null, 	// 7 Enable State
						null, 		// 8
						"default", 	// 9 command group
						null, 		// 10
						null, // 11
						null  // 12
					} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
	

        /* Plot::Style .. Animation FirstFrame */
        cmdDef = (WmiCommand)commandMap.get("Plot.Animation.FIRSTFRAME");
        
        // Animation keys; NEXTFRAME is later fetched by buildItem18252, the others here only
        // receive resources.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if ( cmdDef != null ) {
            // Animation frame entries use READ in slot 7 instead of WRITE and leave the long
            // tooltip null; label and short tooltip are the same Korean string, and the image is
            // animforw.
            cmdDef.setResources( new String[] {
                        "첫 프레임",                   // label
                        "첫 프레임",                 // truncated tooltip
                        "animforw",         // imageLocation
                        null,                 // 3
                        null,                 // 4
                        null,           // long tooltip
                        null,                 // 6
                        "READ",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                // 12
                    } );
            if ( existingCmd ) 
            	WmiCommand.registerCommand( cmdDef );
	    }
    
    	/* Plot::Style .. Animation LastFrame */
        cmdDef = (WmiCommand)commandMap.get("Plot.Animation.LASTFRAME");
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
        }
        if ( cmdDef != null ) {
            // Same READ state and null long tooltip as the first-frame entry, with image animback.
            cmdDef.setResources( new String[] {
                        "마지막 프레임",                   // label
						"마지막 프레임",                 // truncated tooltip
                        "animback",         // imageLocation
                        null,                 // 3
                        null,                 // 4
                        null,           // long tooltip
                        null,                 // 6
                        "READ",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                // 12
                    } );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

    	
    	/* Plot::Style .. Animation NextFrame */
        cmdDef = (WmiCommand)commandMap.get("Plot.Animation.NEXTFRAME");
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
        }
        if ( cmdDef != null ) {
            // Same READ state; buildItem18252 fetches this key for the Animation submenu and sets
            // its label and tooltip there as well.
            cmdDef.setResources( new String[] {
                        "다음 프레임",                   // label
						"다음 프레임",                 // truncated tooltip
                        "animnext",         // imageLocation
                        null,                 // 3
                        null,                 // 4
                        null,           // long tooltip
                        null,                 // 6
                        "READ",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                // 12
                    } );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

        
    	/* Plot::Style .. Animation PrevFrame */
        cmdDef = (WmiCommand)commandMap.get("Plot.Animation.PREVFRAME");
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
        }
        if ( cmdDef != null ) {
            // Previous-frame entry, image animprev, READ state like the other frame-step entries.
            cmdDef.setResources( new String[] {
                        "이전 프레임",                   // label
						"이전 프레임",                 // truncated tooltip
                        "animprev",         // imageLocation
                        null,                 // 3
                        null,                 // 4
                        null,           // long tooltip
                        null,                 // 6
                        "READ",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                // 12
                    } );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

        
    	/* Plot::Style .. Animation FrameRate */
        cmdDef = (WmiCommand)commandMap.get("Plot.Animation.FRAMERATE");
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
        }
        if ( cmdDef != null ) {
            // The frame rate entry returns to WRITE, unlike the four frame-step entries above, and
            // its label and short tooltip are different strings.
            cmdDef.setResources( new String[] {
                        "FPS 변경(~F)",                   // label
						"애니메이션 속도 지정",                 // truncated tooltip
                        "animrate",         // imageLocation
                        null,                 // 3
                        null,                 // 4
                        null,           // long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                // 12
                    } );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
    
        
        // Plot Title menu items
        
        /* Plot::Title .. Add Title */
        cmdDef = (WmiCommand)commandMap.get("Plot.Title.ADDTITLE");
        
        // Title keys; buildItem18233 through buildItem18238 fetch the same six names for the Title
        // submenu.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if ( cmdDef != null ) {
            // Title entries repeat one Korean phrase in label, short and long tooltip, with no
            // image; buildItem18233 uses the same phrase for its item.
            cmdDef.setResources( new String[] {
						"타이틀 추가",                      // label
						"타이틀 추가",                 // truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "타이틀 추가",  		// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
	        if ( existingCmd ) 
	            WmiCommand.registerCommand( cmdDef );
    	}
    
        /* Plot::Title .. Edit Title */
        cmdDef = (WmiCommand)commandMap.get("Plot.Title.EDITTITLE");
        
        // EDITTITLE key, read again by buildItem18234.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if ( cmdDef != null ) {
            // Same three-slot repetition of one phrase as the add-title entry.
            cmdDef.setResources( new String[] {
                        "타이틀 편집",                      // label
						"타이틀 편집",                 // truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "타이틀 편집",  		// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
    
        /* Plot::Title .. Remove Title */
        cmdDef = (WmiCommand)commandMap.get("Plot.Title.REMOVETITLE");
        
        // REMOVETITLE key, read again by buildItem18235.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if ( cmdDef != null ) {
            // One phrase in slots 0, 1 and 5, WRITE and default group.
            cmdDef.setResources( new String[] {
                        "타이틀 삭제",                      // label
						"타이틀 삭제", 					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "타이틀 삭제",  		// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 
            	WmiCommand.registerCommand( cmdDef );
	    }
    
	
        /* Plot::Title .. Add Caption */
        cmdDef = (WmiCommand)commandMap.get("Plot.Title.ADDCAPTION");
        
        // First caption key; the caption entries follow the title entries in both this method and
        // the Title submenu.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if ( cmdDef != null ) {
            // Same pattern as the title entries: one phrase in three text slots, no image.
            cmdDef.setResources( new String[] {
						"캡션 추가",                      // label
						"캡션 추가", 					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "캡션 추가",  		// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 
	            WmiCommand.registerCommand( cmdDef );
    	}

    
        /* Plot::Title .. Edit Caption */
        cmdDef = (WmiCommand)commandMap.get("Plot.Title.EDITCAPTION");
        
        // EDITCAPTION key, read again by buildItem18237.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if ( cmdDef != null ) {
            // One phrase in slots 0, 1 and 5, WRITE state.
            cmdDef.setResources( new String[] {
						"캡션 편집",                      // label
						"캡션 편집", 					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "캡션 편집",  		// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );

	        if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
    
        /* Plot::Title .. Remove Caption */
        cmdDef = (WmiCommand)commandMap.get("Plot.Title.REMOVECAPTION");
        
        // REMOVECAPTION key, read again by buildItem18238.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if ( cmdDef != null ) {
            // Last title-group entry, same shape as the five before it.
            cmdDef.setResources( new String[] {
                        "캡션 삭제",                      // label
						"캡션 삭제", 					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "캡션 삭제",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );

	        if ( existingCmd ) 
	            WmiCommand.registerCommand( cmdDef );
    	}

    	
    	// Legend position and view menu items with only a command group
    	cmdDef = (WmiCommand)commandMap.get("Plot.LegendPosition._TOP");
		
    	// Legend position keys receive only a command group, in the same group-only shape used for
    	// MODE.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
    	}
    	if ( cmdDef != null ) {
    		// Twelve nulls and default in slot 9; no label or enable state is assigned here.
    		cmdDef.setResources( new String[] {
    							null, 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5
    							null,  		// 6
    							null, 		// 7
    							null, 		// 8
    							"default",  // 9 command group
    							null, 		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

	
    	// Bottom position key, group-only like the top one.
    	cmdDef = (WmiCommand)commandMap.get("Plot.LegendPosition._BOTTOM");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
    	}
    	if ( cmdDef != null ) {
    		cmdDef.setResources( new String[] {
    							null, 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5
    							null,  		// 6
    							null, 		// 7
    							null, 		// 8
    							"default",  // 9 command group
    							null, 		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	// Left position key, group-only.
    	cmdDef = (WmiCommand)commandMap.get("Plot.LegendPosition._LEFT");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
    	}
    	if ( cmdDef != null ) {
    		cmdDef.setResources( new String[] {
    							null, 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5
    							null,  		// 6
    							null, 		// 7
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	// Right position key, group-only.
    	cmdDef = (WmiCommand)commandMap.get("Plot.LegendPosition._RIGHT");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
    	}
    	if ( cmdDef != null ) {
    		cmdDef.setResources( new String[] {
    							null, 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5
    							null,  		// 6
    							null, 		// 7
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	// View keys, also group-only; four of them follow in a row.
    	cmdDef = (WmiCommand)commandMap.get("Plot.View.VIEW0");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.View.VIEW0");
    	}
    	if ( cmdDef != null ) {
    		cmdDef.setResources( new String[] {
    							null, 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5
    							null,  		// 6
    							null, 		// 7
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

    	
    	// Second view key, same group-only array.
    	cmdDef = (WmiCommand)commandMap.get("Plot.View.VIEW1");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.View.VIEW1");
    	}
    	if ( cmdDef != null ) {
    		cmdDef.setResources( new String[] {
    							null, 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5
    							null,  		// 6
    							null, 		// 7
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

    	
    	// Remove-second-axis key under Plot.View, group-only.
    	cmdDef = (WmiCommand)commandMap.get("Plot.View.REMOVE_SECOND_AXIS");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
    	}
    	if ( cmdDef != null ) {
    		cmdDef.setResources( new String[] {
    							null, 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5
    							null,  		// 6
    							null, 		// 7
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	// Create-second-axis key under Plot.View, group-only.
    	cmdDef = (WmiCommand)commandMap.get("Plot.View.CREATE_SECOND_AXIS");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
    	}
    	if ( cmdDef != null ) {
    		cmdDef.setResources( new String[] {
    							null, 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5
    							null,  		// 6
    							null, 		// 7
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	
    	// Light keys; buildItem18195 through buildItem18200 fetch the same six names for the
    	// Lighting submenu.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.NONE");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.NONE");
    	}
    	if ( cmdDef != null ) {
    		// Light entries use English labels, a long tooltip in slot 5 and WRITE; for this one
    		// the long tooltip differs from the label.
    		cmdDef.setResources( new String[] {
    							"None", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							"Light off", 		// 5 long tooltip
    							null,  		// 6
    							"WRITE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	
    	// First numbered light key, read again by buildItem18196.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.LIGHT_1");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
    	}
    	if ( cmdDef != null ) {
    		// Label and long tooltip are the same string, a pattern the next three numbered lights
    		// repeat.
    		cmdDef.setResources( new String[] {
    							"Light 1", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							"Light 1", 		// 5 long tooltip
    							null,  		// 6
    							"WRITE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	// Second numbered light, same flow.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.LIGHT_2");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
    	}
    	if ( cmdDef != null ) {
    		// Same string in slots 0 and 5, WRITE state.
    		cmdDef.setResources( new String[] {
    							"Light 2", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							"Light 2", 		// 5 long tooltip
    							null,  		// 6
    							"WRITE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	
    	// Third numbered light, same flow.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.LIGHT_3");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
    	}
    	if ( cmdDef != null ) {
    		// Same string in slots 0 and 5, WRITE state.
    		cmdDef.setResources( new String[] {
    							"Light 3", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							"Light 3", 		// 5 long tooltip
    							null,  		// 6
    							"WRITE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	
    	// Fourth numbered light, same flow.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.LIGHT_4");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
    	}
    	if ( cmdDef != null ) {
    		// Same string in slots 0 and 5, WRITE state.
    		cmdDef.setResources( new String[] {
    							"Light 4", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							"Light 4", 		// 5 long tooltip
    							null,  		// 6
    							"WRITE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	
    	// USER light key, read again by buildItem18200.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.USER");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.USER");
    	}
    	if ( cmdDef != null ) {
    		// USER is the only entry in the method whose slot 7 is NONE, and it has no long
    		// tooltip; buildItem18200 still builds a User menu item for the key.
    		cmdDef.setResources( new String[] {
    							"User", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5 long tooltip
    							null,  		// 6
    							"NONE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}
    	
    	
   	
    	// Orientation keys; buildItem18187 through buildItem18190 fetch the first four names.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
    	}
    	if ( cmdDef != null ) {
    		// Orientation entries hold an English label and a long tooltip differing from it only
    		// in wording or capitalisation, plus WRITE.
    		cmdDef.setResources( new String[] {
    							"Default", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							"Default Orientation", 		// 5 long tooltip
    							null,  		// 6
    							"WRITE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	
    	// Default rotation key, read again by buildItem18188.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_ROTATION");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
    	}
    	if ( cmdDef != null ) {
    		// Label and long tooltip differ only in capitalisation, a pattern the translation and
    		// scale entries repeat.
    		cmdDef.setResources( new String[] {
    							"Default rotation", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							"Default Rotation", 		// 5 long tooltip
    							null,  		// 6
    							"WRITE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	// Default translation key, read again by buildItem18189.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
    	}
    	if ( cmdDef != null ) {
    		// English label and capitalised long tooltip, WRITE state.
    		cmdDef.setResources( new String[] {
    							"Default translation", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							"Default Translation", 		// 5 long tooltip
    							null,  		// 6
    							"WRITE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	
    	// Default scale key; buildItem18190 labels the same command Default size.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SCALE");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
    	}
    	if ( cmdDef != null ) {
    		// Label Default size with a capitalised long tooltip, WRITE state.
    		cmdDef.setResources( new String[] {
    							"Default size", 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							"Default Size", 		// 5 long tooltip
    							null,  		// 6
    							"WRITE", 		// 7 Enable State
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}


    	// Zero-rotation key; unlike the four orientation keys above, it gets a group-only array.
    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.ZERO_ROTATION");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
    	}
    	if ( cmdDef != null ) {
    		// Group-only array: no label, tooltip or enable state.
    		cmdDef.setResources( new String[] {
    							null, 	 	// 0 label
    							null, 		// 1
    							null, 		// 2
    							null,		// 3
    							null, 		// 4
    							null, 		// 5
    							null,  		// 6
    							null, 		// 7
    							null, 		// 8
    							"default",  // 9 command group
    							null,		// 10
    							null, 		// 11
    							null        // 12
    		} );
			if ( existingCmd ) 
				WmiCommand.registerCommand( cmdDef );
    	}

    	
/**
* Insert Labels menu items
*/
        /* Plot::Insert Labels .. Add 0X */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0X");
        
        // Axis label keys; the 0X suffix goes with the horizontal wording in both this block and
        // buildItem18211.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if ( cmdDef != null ) {
            // Axis label entries keep label and both tooltips in English with no image; the long
            // tooltip is shared across axes, while the short tooltip names the axis.
            cmdDef.setResources( new String[] {
                        "Add horizontal",                      // label
						"Add horizontal axis label", 					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "Add axis label",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
        /* Plot::Insert Labels .. Edit 0X */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT0X");
        
        // EDIT0X key, read again by buildItem18212.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if ( cmdDef != null ) {
            // Short tooltip names the horizontal axis; long tooltip is the generic edit phrase.
            cmdDef.setResources( new String[] {
                        "Edit horizontal",                      // label
						"Edit horizontal axis label",  					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "Edit axis label",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
    	/* Plot::Insert Labels .. Remove 0X */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE0X");
        
        // REMOVE0X key, read again by buildItem18213.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if ( cmdDef != null ) {
            // Generic remove phrase in slot 5, axis-specific phrase in slot 1.
            cmdDef.setResources( new String[] {
                        "Remove horizontal",                      // label
						"Remove horizontal axis label",  					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "Remove axis label",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
    	/* Plot::Insert Labels .. Add 0Y */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD0Y");
        
        // ADD0Y key; the 0Y suffix pairs with the vertical wording.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if ( cmdDef != null ) {
            // Same long tooltip as the horizontal add entry; only label and short tooltip change.
            cmdDef.setResources( new String[] {
                        "Add vertical",                      // label
						"Add vertical axis label", 					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "Add axis label",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
        /* Plot::Insert Labels .. Edit 0Y */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT0Y");
        
        // EDIT0Y key, read again by buildItem18215.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if ( cmdDef != null ) {
            // Vertical edit entry, same slot pattern.
            cmdDef.setResources( new String[] {
                        "Edit vertical",                      // label
						"Edit vertical axis label", 					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "Edit axis label",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
    	/* Plot::Insert Labels .. Remove 0Y */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE0Y");
        
        // REMOVE0Y key, read again by buildItem18216.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if ( cmdDef != null ) {
            // Vertical remove entry, same slot pattern.
            cmdDef.setResources( new String[] {
                        "Remove vertical",                      // label
						"Remove vertical axis label",  					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "Remove axis label",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
    	/* Plot::Insert Labels .. Add 1Y */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.Labels.ADD1Y");
        
        // ADD1Y key; the 1Y suffix pairs with the secondary wording.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if ( cmdDef != null ) {
            // Secondary add entry, with the shared long tooltip.
            cmdDef.setResources( new String[] {
                        "Add secondary",                      // label
						"Add secondary axis label",   					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "Add axis label",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
        /* Plot::Insert Labels .. Edit 1Y */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.Labels.EDIT1Y");
        
        // EDIT1Y key, read again by buildItem18221.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if ( cmdDef != null ) {
            // Secondary edit entry, same slot pattern.
            cmdDef.setResources( new String[] {
                        "Edit secondary",                      // label
						"Edit secondary axis label",   					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "Edit axis label",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}
    
    	/* Plot::Insert Labels .. Remove 1Y */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.Labels.REMOVE1Y");
        
        // REMOVE1Y key, read again by buildItem18222.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if ( cmdDef != null ) {
            // Last axis label entry, same slot pattern as the eight before it.
            cmdDef.setResources( new String[] {
                        "Remove secondary",                      // label
						"Remove secondary axis label",   					// truncated tooltip
                        null,    			// imageLocation
                        null,                 // 3
                        null,                 // 4
                        "Remove axis label",  			// long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
            if ( existingCmd ) 	
	            WmiCommand.registerCommand( cmdDef );
    	}

/**
* Transform Menu Section
*/
    	
        /* Plot::Transform .. MODE_PPROBE */
        cmdDef = (WmiCommand)commandMap.get("Plot.Transform.MODE_PPROBE");
        
        // Transform mode keys; buildItem18240 through buildItem18245 fetch the same names for the
        // manipulator submenu.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if ( cmdDef != null ) {
            // Transform entries carry an image name and leave the long tooltip null; here label
            // and short tooltip share a Korean phrase and the image is pprobe.
            cmdDef.setResources( new String[] {
						"탐침 점(~P)",                      // label
						"탐침 점", 					// truncated tooltip
						"pprobe",         // imageLocation
						null,                 // 3
						null,                 // 4
						null,           // long tooltip
						null,                 // 6
						"WRITE",             // 7 Enable State
						null,                 // 8
						"default",             // 9 command group
						null,                 // 10
						null,         // 11
						null                // 12
                    } );
	        // The closing brace below ends the non-null block despite its shallower indentation,
	        // so this call still runs only for a non-null proxy.
	        if ( existingCmd ) 
	            WmiCommand.registerCommand( cmdDef );

    }

    /* Plot::Transform .. MODE_ROTATE */
    cmdDef = (WmiCommand)commandMap.get("Plot.Transform.MODE_ROTATE");
    
    // Rotate mode key, read again by buildItem18241.
    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
    }
    if ( cmdDef != null ) {
        // Label ~Rotate, image rotate; buildItem18241 uses the plain label Rotate with mnemonic R.
        cmdDef.setResources( new String[] {
                    "~Rotate",                      // label
					"Rotate the plot",      					// truncated tooltip
					"rotate",         // imageLocation
					null,                 // 3
					null,                 // 4
					null,           // long tooltip
					null,                 // 6
					"WRITE",             // 7 Enable State
					null,                 // 8
					"default",             // 9 command group
					null,                 // 10
					null,         // 11
					null                 // 12
                } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );

}

    /* Plot::Transform .. MODE_TRANSLATE */
    cmdDef = (WmiCommand)commandMap.get("Plot.Transform.MODE_TRANSLATE");

    // Translate mode key, read again by buildItem18242.
    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");    
    }
    if ( cmdDef != null ) {
        // Korean label with ~a and a Korean short tooltip, image translate.
        cmdDef.setResources( new String[] {
					"이동(~a)",                      // label
					"플롯 축 이동", 				// truncated tooltip
					"translate",         // imageLocation
					null,                 // 3
					null,                 // 4
					null,           // long tooltip
					null,                 // 6
					"WRITE",             // 7 Enable State
					null,                 // 8
					"default",             // 9 command group
					null,                 // 10
					null,         // 11
					null                 // 12
                } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );
    }

    /* Plot::Transform .. MODE_SCALE*/
    cmdDef = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE");
    
    // Scale mode key; no builder in the manipulator submenu reads it, the zoom keys are used there
    // instead.
    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
    }
    if ( cmdDef != null ) {
        // MODE_SCALE and MODE_SCALE_ZOOM_IN both use the image scale_plus.
        cmdDef.setResources( new String[] {
					"크기(~S)",                      // label
					"플롯 축 크기", 					// truncated tooltip
					"scale_plus",         // imageLocation
					null,                 // 3
					null,                 // 4
					null,           // long tooltip
					null,                 // 6
					"WRITE",             // 7 Enable State
					null,                 // 8
					"default",             // 9 command group
					null,                 // 10
					null,         // 11
					null                 // 12
                } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );
}
    

    /* Plot::Transform .. MODE_SCALE_ZOOM_IN*/
    cmdDef = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");

    // Zoom-in key, read again by buildItem18243.
    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");    
    }
    if ( cmdDef != null ) {
        // Label and short tooltip are the same English phrase; image scale_plus.
        cmdDef.setResources( new String[] {
					"Zoom in",                      // label
					"Zoom in", 					// truncated tooltip
					"scale_plus",         // imageLocation
					null,                 // 3
					null,                 // 4
					null,           // long tooltip
					null,                 // 6
					"WRITE",             // 7 Enable State
					null,                 // 8
					"default",             // 9 command group
					null,                 // 10
					null,         // 11
					null                 // 12
                } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );
}

    /* Plot::Transform .. MODE_SCALE_ZOOM_OUT*/
    cmdDef = (WmiCommand)commandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");

    // Zoom-out key, read again by buildItem18244.
    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");    
    }
    if ( cmdDef != null ) {
        // Same phrase in slots 0 and 1; image scale_minus.
        cmdDef.setResources( new String[] {
					"Zoom out",                      // label
					"Zoom out", 					// truncated tooltip
					"scale_minus",         // imageLocation
					null,                 // 3
					null,                 // 4
					null,           // long tooltip
					null,                 // 6
					"WRITE",             // 7 Enable State
					null,                 // 8
					"default",             // 9 command group
					null,                 // 10
					null,         // 11
					null                 // 12
                } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );
}


    /* Plot::Transform .. MODE_CLICK_AND_DRAG */
    cmdDef = (WmiCommand)commandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");    
    // Click-and-drag key, read again by buildItem18245; the lookup line sits right against the
    // guard here.
    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");    
    }
    if ( cmdDef != null ) {
        // Label with ~C, tooltip describing click and drag code, image clickonplot.
        cmdDef.setResources( new String[] {
        	"~Click and Drag",                      // label
        	"Execute click and drag code",                      // truncated tooltip
        	"clickonplot",         // imageLocation
                        null,                 // 3
                        null,                 // 4
                        null,           // long tooltip
                        null,                 // 6
                        "WRITE",             // 7 Enable State
                        null,                 // 8
                        "default",             // 9 command group
                        null,                 // 10
                        null,         // 11
                        null                 // 12
                    } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );
}

/**
* Probe menu items
*/
        /* Plot::Probe .. None */
        cmdDef = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NONE");
        
        // Probe keys; buildItem18246 through buildItem18249 fetch the same four names.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if ( cmdDef != null ) {
            // Probe entries have an image and short tooltip but no long tooltip; image FreeCursor
            // here.
            cmdDef.setResources( new String[] {
        	"None",                      // label
        	"Selection tool",                      // truncated tooltip
        	"FreeCursor",         // imageLocation
	        null,                 // 3
	        null,                 // 4
	        null,           // long tooltip
	        null,                 // 6
	        "WRITE",             // 7 Enable State
	        null,                 // 8
	        "default",             // 9 command group
	        null,                 // 10
	        null,         // 11
	        null                 // 12
            } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );
}
        /* Plot::Probe .. Cursor Position */
        cmdDef = (WmiCommand)commandMap.get("Plot.Probe.PROBE_CURSOR");
        
        // Cursor probe key, read again by buildItem18247.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if ( cmdDef != null ) {
            // Image ExtendedFreeCursor; the short tooltip is the same string buildItem18247 sets
            // on the item.
            cmdDef.setResources( new String[] {
        	"Cursor position",                      // label
        	"Position of the cursor in plot coordinates",                      // truncated tooltip
        	"ExtendedFreeCursor",         // imageLocation
	        null,                 // 3
	        null,                 // 4
	        null,           // long tooltip
	        null,                 // 6
	        "WRITE",             // 7 Enable State
	        null,                 // 8
	        "default",             // 9 command group
	        null,                 // 10
	        null,         // 11
	        null                 // 12
            } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );
}

    
        /* Plot::Probe .. Nearest Datum */
        cmdDef = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NEARDATUM");
        
        // Nearest-datum key, read again by buildItem18249.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if ( cmdDef != null ) {
            // Image ExtendedSnapDataCursor; tooltip describes the nearest point in the plot
            // structure.
            cmdDef.setResources( new String[] {
        	"Nearest datum",                      // label
        	"The nearest point defined in the plot structure",                      // truncated tooltip
        	"ExtendedSnapDataCursor",         // imageLocation
	        null,                 // 3
	        null,                 // 4
	        null,           // long tooltip
	        null,                 // 6
	        "WRITE",             // 7 Enable State
	        null,                 // 8
	        "default",             // 9 command group
	        null,                 // 10
	        null,         // 11
	        null                 // 12
            } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );
}
        /* Plot::Probe .. Nearest Point on Line */
        cmdDef = (WmiCommand)commandMap.get("Plot.Probe.PROBE_NEARLINE");
        
        // Nearest-line key, read again by buildItem18248.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if ( cmdDef != null ) {
            // Image ExtendedSnapCursor.
            cmdDef.setResources( new String[] {
        	"Nearest point on line",                      // label
        	"The nearest point on the line",                      // truncated tooltip
        	"ExtendedSnapCursor",         // imageLocation
	        null,                 // 3
	        null,                 // 4
	        null,           // long tooltip
	        null,                 // 6
	        "WRITE",             // 7 Enable State
	        null,                 // 8
	        "default",             // 9 command group
	        null,                 // 10
	        null,         // 11
	        null                 // 12
            } );
        if ( existingCmd )
        	WmiCommand.registerCommand( cmdDef );
}
        
        /* Plot::Probe .. Reset view */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        
        // Reset view key, read again by buildItem18205 for the axis submenu.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if ( cmdDef != null ) {
            // Label, short and long tooltip hold the same text and the image is defaxes, so all
            // three text slots and the image are set.
            cmdDef.setResources( new String[] {
        	"Reset view",                      // label
        	"Reset view",                      // truncated tooltip
        	"defaxes",         // imageLocation
	        null,                 // 3
	        null,                 // 4
	        "Reset view",           // long tooltip
	        null,                 // 6
	        "WRITE",             // 7 Enable State
	        null,                 // 8
	        "default",             // 9 command group
	        null,                 // 10
	        null,         // 11
	        null                 // 12
            } );
            if ( existingCmd )
            	WmiCommand.registerCommand( cmdDef );
        }

  
        // set the auto registration flag back to true.
        WmiCommand.setAutoRegister(true);
        
        // Reached after every block regardless of how many proxies were found, so callers always
        // receive true.
        return true;
    }


    /**
     * Delegates to buildMenu2427, which fills the given JMenu in place; nothing is returned, so
     * the caller keeps the menu and decides where it is attached.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu2427(menu);
    }

    /**
     * Fills the top Plot menu in a fixed order: nine appearance submenus, a separator, axis,
     * legend and title submenus plus the scaling toggle, a separator, manipulator and probe
     * submenus, a separator, then animation and export. Submenus are added whatever their builders
     * produce, so a submenu whose commands are all missing still appears empty; only the lone
     * scaling item is dropped when null.
     */
    private void buildMenu2427(JMenu menu) {
        // Swing underlines the first character matching the mnemonic regardless of case; the
        // Korean title has no Latin P before (P), so the underline falls inside the parentheses.
        menu.setText("플롯(P)");
        menu.setMnemonic('P');
        // Reused handle: each new JMenu is added to menu before the variable is reassigned, so
        // every submenu stays a separate child.
        JMenu menu1 = null;
        JMenuItem menuItem1 = null;
        // A fresh JMenu is handed to its builder before being added, so the builder sets text,
        // mnemonic and children on a menu not yet attached to the Plot menu.
        menu1 = new JMenu();
        buildMenu2428(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2429(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2430(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2431(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2432(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2433(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2434(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2435(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2436(menu1);
        menu.add(menu1);
        // Separator between the appearance submenus and the axis, legend and title group; added
        // unconditionally, even if neighbouring submenus ended up empty.
        menu.addSeparator();
        // Axis submenu leads the second group; its builder nests the axis label submenu inside it.
        menu1 = new JMenu();
        buildMenu2437(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2439(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2441(menu1);
        menu.add(menu1);
        // The scaling toggle is the only direct item at this level, and it is given menu itself,
        // so its listeners attach to the Plot menu rather than to a submenu.
        menuItem1 = buildItem18239(menu);
        // Unlike the submenus above, this item is added only when non-null, so a missing
        // Plot.SCALING proxy removes just this entry.
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        // Separator setting the manipulator and probe submenus apart from the title group.
        menu.addSeparator();
        menu1 = new JMenu();
        buildMenu2442(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2443(menu1);
        menu.add(menu1);

        // Last separator, before the animation and export submenus that close the menu.
        menu.addSeparator();
        menu1 = new JMenu();
        buildMenu2444(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2445(menu1);
        menu.add(menu1);

    }

    /**
     * Ten style items in order: patch, patch without grid, line, point, point and line, then the
     * five surface-type styles; each builder may return null, and a null is skipped without
     * leaving a gap.
     */
    private void buildMenu2428(JMenu menu) {
        // Korean title with (S); mnemonic S lands on that S since the title has no earlier Latin
        // S.
        menu.setText("스타일(S)");
        menu.setMnemonic('S');
        JMenuItem menuItem1 = null;
        // Every item call passes this submenu, so addMenuListeners receives the menu that will
        // hold the item.
        menuItem1 = buildItem18120(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18121(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18122(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18123(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18124(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18125(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18126(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18127(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18128(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18129(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

    }

    /**
     * Template for every item builder in this class: fetch the proxy with the two-argument lookup,
     * let the proxy create the item from a label, wire listener, tooltip and mnemonic, then call
     * addMenuListeners. The item is not added to menu here; the caller does that after this
     * returns.
     */
    private JMenuItem buildItem18120(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        // The key must name a command WmiCommand can resolve; a null result makes the method
        // return null and the submenu omits this entry.
        command1 = WmiCommand.getCommandProxy("Plot.Style.PATCH",true);
        if (command1 != null) {
            // The label already contains (P); a null item from createMenuItem skips all wiring and
            // the method returns null.
            menuItem =  command1.createMenuItem("패치(P)");
            if (menuItem != null) {
                // The proxy itself is the ActionListener, which the compiler only accepts if
                // WmiCommand implements ActionListener, so choosing the item dispatches straight
                // to the command.
                menuItem.addActionListener(command1);
                // Set directly on the item here, separately from the resource array given to this
                // command in loadCommands.
                menuItem.setToolTipText("Plot style Polygon with Outline");
                // Swing's setMnemonic(char) turns a to z into upper case before storing the key
                // code, so P and p bind the same key; the underline goes on the first P or p in
                // the label, the one inside (P).
                menuItem.setMnemonic('P');
                // Called last, after the item is fully configured and before the caller adds it to
                // menu.
                command1.addMenuListeners(menu,menuItem);
            }
        }
        // Null when either the proxy or the created item was missing; callers test for null before
        // adding.
        return menuItem;

    }

    /**
     * Patch-without-grid item; mnemonic G matches the (G) at the end of the Korean label, its only
     * Latin G.
     */
    private JMenuItem buildItem18121(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("그리드 없음 패치(G)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Polygon");
                menuItem.setMnemonic('G');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Line item; mnemonic L lands on the L in (L), the label's only Latin letter.
     */
    private JMenuItem buildItem18122(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.LINE",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("선(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Line");
                menuItem.setMnemonic('L');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Point item with lowercase o: Swing stores it as the O key, and the underline falls on the o
     * in (o).
     */
    private JMenuItem buildItem18123(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.POINT",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("점(o)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Point");
                menuItem.setMnemonic('o');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Point-and-line item; mnemonic P matches the first character of Point and Line, so the
     * underline sits on the leading P.
     */
    private JMenuItem buildItem18124(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style._POINTLINE",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Point and Line");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style pointline");
                menuItem.setMnemonic('P');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Surface-with-outline item; there is no setMnemonic call, so it gets no mnemonic. The same
     * holds for the four builders after it, which differ only in key, label and tooltip.
     */
    private JMenuItem buildItem18125(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.SURFACE",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Surface with Outline");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Surface with Outline");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Surface-without-grid item: label Surface, tooltip Plot style Surface, no mnemonic.
     */
    private JMenuItem buildItem18126(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Surface");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Surface");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Surface-with-contour item, no mnemonic; label and tooltip match the resources given to the
     * same key in loadCommands.
     */
    private JMenuItem buildItem18127(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Surface with Contour");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Surface with Contour");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Contour item, same template without a mnemonic.
     */
    private JMenuItem buildItem18128(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.CONTOUR",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Contour");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Contour");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Hidden style item, last in the Style submenu, no mnemonic.
     */
    private JMenuItem buildItem18129(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.HIDDEN",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Hidden");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Hidden");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Ten symbol shapes, a separator, the default symbol, another separator, then the symbol size
     * item.
     */
    private void buildMenu2429(JMenu menu) {
        // Title with (S) and mnemonic S, matched inside the parentheses.
        menu.setText("심볼(S)");
        menu.setMnemonic('S');
        JMenuItem menuItem1 = null;
        menuItem1 = buildItem18130(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18131(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18132(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18133(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18134(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18135(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18136(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18137(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18138(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18139(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        // Separates the default symbol from the shapes; added even when the surrounding items are
        // null.
        menu.addSeparator();
        menuItem1 = buildItem18140(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        // Separates the size item from the default symbol.
        menu.addSeparator();
        menuItem1 = buildItem18141(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

    }

    /**
     * Symbol items set no tooltip, only label and mnemonic; this holds for every builder through
     * buildItem18141.
     */
    private JMenuItem buildItem18130(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("별표(A)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('A');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Diagonal cross item; mnemonic D matches the (D) in the Korean label.
     */
    private JMenuItem buildItem18131(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("대각선 교차(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('D');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Box symbol item, key Plot.Symbol.BOX, distinct from the Plot.Axes.BOX axis key; mnemonic B.
     */
    private JMenuItem buildItem18132(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.BOX",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("상자(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('B');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Solid box item with lowercase o, underlined in (o).
     */
    private JMenuItem buildItem18133(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("속찬 상자(o)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('o');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Circle item; mnemonic C in (C).
     */
    private JMenuItem buildItem18134(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("원(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('C');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Solid circle item; mnemonic i matches the i in (i).
     */
    private JMenuItem buildItem18135(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("속찬 원(i)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('i');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Cross item; mnemonic r matches the r in (r).
     */
    private JMenuItem buildItem18136(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.CROSS",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("십자가(r)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('r');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Diamond item; mnemonic m in (m).
     */
    private JMenuItem buildItem18137(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("다이아몬드(m)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('m');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Solid diamond item; the mnemonic is lowercase L, stored by Swing as the L key.
     */
    private JMenuItem buildItem18138(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("속찬 다이아몬드(l)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('l');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Symbol point item; mnemonic P.
     */
    private JMenuItem buildItem18139(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.POINT",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("점(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('P');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Default symbol item, placed after the first separator; mnemonic D.
     */
    private JMenuItem buildItem18140(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("디폴트(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('D');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Symbol size item; its label ends in an ellipsis and it sits alone after the last separator;
     * mnemonic S.
     */
    private JMenuItem buildItem18141(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("기호 크기(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('S');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Seven line styles, a separator, the default style, another separator, then the thickness
     * item.
     */
    private void buildMenu2430(JMenu menu) {
        // Korean title with (L) and mnemonic L.
        menu.setText("선(L)");
        menu.setMnemonic('L');
        JMenuItem menuItem1 = null;
        menuItem1 = buildItem18142(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18143(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18144(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18145(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18146(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18147(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18148(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        // Separates the default style from the seven named styles.
        menu.addSeparator();
        menuItem1 = buildItem18149(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        // Separates the thickness item from the default style.
        menu.addSeparator();
        menuItem1 = buildItem18150(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

    }

    /**
     * Solid line item; mnemonic S in (S).
     */
    private JMenuItem buildItem18142(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("솔리드(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('S');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Dot line item; lowercase o, underlined inside (o).
     */
    private JMenuItem buildItem18143(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("도트(o)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('o');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Dash line item; mnemonic a in (a).
     */
    private JMenuItem buildItem18144(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle.DASH",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("대쉬(a)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('a');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Dash-dot line item; mnemonic h in (h).
     */
    private JMenuItem buildItem18145(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("대쉬 도트(h)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('h');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Long dash line item; mnemonic L in (L).
     */
    private JMenuItem buildItem18146(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("긴 대쉬(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('L');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }


	/**
	 * Builders from here on use a terser form of the same template: the proxy is fetched in its
	 * declaration and the item variable starts at null, with unchanged behaviour.
	 */
	private JMenuItem buildItem18147(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			item = command.createMenuItem("공간 대쉬(c)");
			if (item != null) {
				item.addActionListener(command);
				// Lowercase c, stored as the C key; the underline falls on the c in (c), the only
				// c in the label.
				item.setMnemonic('c'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Spaced-dot line item; mnemonic o, underlined in (o).
	 */
	private JMenuItem buildItem18148(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			item = command.createMenuItem("공간 도트(o)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('o'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Default line style item, after the first separator; mnemonic D.
	 */
	private JMenuItem buildItem18149(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("디폴트(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Thickness item; label ends in an ellipsis and mnemonic W matches the (W).
	 */
	private JMenuItem buildItem18150(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			item = command.createMenuItem("선 폭(W)...");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('W'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Only two items and no separator; if both are null the submenu is still added to the Plot
	 * menu, empty.
	 */
	private void buildMenu2431(JMenu popupMenu) {
		// Korean title with (G) and mnemonic G.
		popupMenu.setText("그리드 스타일(G)");
		popupMenu.setMnemonic('G'); //I18N
		JMenuItem item;

		item = buildItem18151(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18152(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
	}

	private JMenuItem buildItem18151(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			// This label is written with Unicode escapes rather than literal characters; Java
			// turns the escapes into characters before compiling, so the item text behaves like
			// any other label ending in (R).
			item = command.createMenuItem("\uc9c1\uc0ac\uac01\ud61b(R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Triangular grid item; mnemonic T in (T).
	 */
	private JMenuItem buildItem18152(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			item = command.createMenuItem("삼각형(T)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Seven shading, default and none items, a separator, then fifteen named colours; each item is
	 * added only when its builder returns non-null.
	 */
	private void buildMenu2432(JMenu popupMenu) {
		// Korean title with (C) and mnemonic C.
		popupMenu.setText("색상(C)");
		popupMenu.setMnemonic('C'); //I18N
		JMenuItem item;

		item = buildItem18153(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18154(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18155(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18156(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18157(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18158(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18159(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		// Separator between the shading and default choices and the named colours.
		popupMenu.addSeparator();
		item = buildItem18160(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18161(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18162(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18163(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18164(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18165(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18166(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18167(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18168(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18169(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18170(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18171(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18172(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18173(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18174(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
	}

	/**
	 * XY shading item; mnemonic X matches the first X of the label, the one in XY at the start,
	 * not the X inside (X).
	 */
	private JMenuItem buildItem18153(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			item = command.createMenuItem("XY 그늘 설계(X)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('X'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * XYZ item; no tooltip and no mnemonic, as for the Z, Z (Hue) and Z (Grayscale) items after
	 * it.
	 */
	private JMenuItem buildItem18154(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("XYZ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Z shading item, no mnemonic.
	 */
	private JMenuItem buildItem18155(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			item = command.createMenuItem("Z");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Z hue item, no mnemonic.
	 */
	private JMenuItem buildItem18156(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			item = command.createMenuItem("Z (Hue)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Z greyscale item, no mnemonic.
	 */
	private JMenuItem buildItem18157(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			item = command.createMenuItem("Z (Grayscale)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Default colour item; mnemonic D in (D).
	 */
	private JMenuItem buildItem18158(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			item = command.createMenuItem("디폴트 색(D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * No-colour item, last before the separator; mnemonic N in (N).
	 */
	private JMenuItem buildItem18159(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			item = command.createMenuItem("무색(N)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('N'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Blue item, first of the named colours; mnemonic B in (B).
	 */
	private JMenuItem buildItem18160(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			item = command.createMenuItem("파랑색(B)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('B'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Black item; the mnemonic is lowercase L, underlined inside (l).
	 */
	private JMenuItem buildItem18161(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			item = command.createMenuItem("검정색(l)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('l'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Cyan item; mnemonic C in (C).
	 */
	private JMenuItem buildItem18162(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			item = command.createMenuItem("청록색(C)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Gold item; lowercase o in (o).
	 */
	private JMenuItem buildItem18163(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			item = command.createMenuItem("금색(o)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('o'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Gray item; mnemonic a in (a).
	 */
	private JMenuItem buildItem18164(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			item = command.createMenuItem("회색(a)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('a'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Green item; mnemonic G in (G).
	 */
	private JMenuItem buildItem18165(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			item = command.createMenuItem("초록색(G)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('G'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Orange item; mnemonic O in (O).
	 */
	private JMenuItem buildItem18166(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			item = command.createMenuItem("오렌지색(O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Red item; mnemonic R in (R).
	 */
	private JMenuItem buildItem18167(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			item = command.createMenuItem("빨강색(R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Yellow item; mnemonic Y in (Y).
	 */
	private JMenuItem buildItem18168(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			item = command.createMenuItem("노랑색(Y)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Y'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * The first z in Niagara Azure, ignoring case, is the z of Azure, so that letter gets the
	 * underline.
	 */
	private JMenuItem buildItem18169(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			item = command.createMenuItem("Niagara Azure");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('z'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Mnemonic e: the first e, ignoring case, in Niagara BlueGreen is the e at the end of Blue.
	 */
	private JMenuItem buildItem18170(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			item = command.createMenuItem("Niagara BlueGreen");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('e'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Mnemonic u: Niagara has no u, so the underline lands on the u in Burgundy.
	 */
	private JMenuItem buildItem18171(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			item = command.createMenuItem("Niagara Burgundy");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('u'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Mnemonic f: the only f is in Leaf.
	 */
	private JMenuItem buildItem18172(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			item = command.createMenuItem("Niagara LeafGreen");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('f'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Mnemonic v: the only v is in Navy.
	 */
	private JMenuItem buildItem18173(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			item = command.createMenuItem("Niagara Navy");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('v'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Mnemonic P: Niagara has no p, so the P of Purple is underlined.
	 */
	private JMenuItem buildItem18174(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			item = command.createMenuItem("Niagara Purple");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P'); //I18N
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * Five fixed levels, a separator, then the setting item; the title has no mnemonic.
	 */
	private void buildMenu2433(JMenu popupMenu) {
		popupMenu.setText("투명도");
		JMenuItem item;

		item = buildItem18175(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18176(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18177(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18178(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		item = buildItem18179(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
		popupMenu.addSeparator();
		item = buildItem18180(popupMenu);
		if (item != null) {
			popupMenu.add(item);
		}
	}

	/**
	 * The key suffix is the label value times 100: 00 for 0.0, 25 for 0.25 and so on up to 100 for
	 * 1.0. Tooltips repeat the value in a Korean sentence, and none of these items has a mnemonic.
	 */
	private JMenuItem buildItem18175(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("투명도=0.0로 설정");
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * 0.25 level, suffix 25.
	 */
	private JMenuItem buildItem18176(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("투명도=0.25로 설정");
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * 0.5 level, suffix 50.
	 */
	private JMenuItem buildItem18177(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("투명도=0.5로 설정");
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}

	/**
	 * 0.75 level, suffix 75.
	 */
	private JMenuItem buildItem18178(JMenu popupMenu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("투명도=0.75로 설정");
				command.addMenuListeners(popupMenu, item);
			}
		}
		return item;
	}


    /**
     * Same template with the variable named result; the 1.0 level uses suffix 100, three digits
     * where the others have two.
     */
    private JMenuItem buildItem18179(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);

        if (command != null) {
            result = command.createMenuItem("1.0");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("투명도=1.0로 설정");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Free-value setting item: key without a numeric suffix, label ending in an ellipsis, placed
     * after the separator.
     */
    private JMenuItem buildItem18180(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);

        if (command != null) {
            result = command.createMenuItem("설정...");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("투명도 설정");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Mirrors the transparency submenu with English text: five fixed levels, a separator, then a
     * setting item, and no title mnemonic.
     */
    private void buildMenu2434(JMenu menu) {
        menu.setText("Glossiness");
        JMenuItem item;

        item = buildItem18181(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18182(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18183(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18184(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18185(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18186(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     *     메뉴 항목: 0.0
     * 
     */
    private JMenuItem buildItem18181(JMenu menu) {
        // Same value scheme as transparency: GLOSSINESS00 pairs with 0.0, and the English tooltip
        // states the value; no mnemonic.
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

        if (command != null) {
            result = command.createMenuItem("0.0");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=0.0");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 0.25
     * 
     */
    private JMenuItem buildItem18182(JMenu menu) {
        // 0.25 level, suffix 25.
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

        if (command != null) {
            result = command.createMenuItem("0.25");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=0.25");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 0.5
     * 
     */
    private JMenuItem buildItem18183(JMenu menu) {
        // 0.5 level, suffix 50.
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

        if (command != null) {
            result = command.createMenuItem("0.5");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=0.5");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 0.75
     * 
     */
    private JMenuItem buildItem18184(JMenu menu) {
        // 0.75 level, suffix 75.
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

        if (command != null) {
            result = command.createMenuItem("0.75");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=0.75");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 1.0
     * 
     */
    private JMenuItem buildItem18185(JMenu menu) {
        // 1.0 level, suffix 100.
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

        if (command != null) {
            result = command.createMenuItem("1.0");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness=1.0");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Free-value glossiness item with label Set..., after the separator.
     */
    private JMenuItem buildItem18186(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

        if (command != null) {
            result = command.createMenuItem("Set...");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Set glossiness");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Four default-reset items, three axis items, a separator, then projection; no mnemonics and
     * no tooltips anywhere in this submenu.
     */
    private void buildMenu2435(JMenu menu) {
        menu.setText("Orientation");
        JMenuItem item;

        item = buildItem18187(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18188(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18189(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18190(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18191(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18192(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18193(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem18194(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Its key received a resource block in loadCommands with label Default, the same label passed
     * to createMenuItem here.
     */
    private JMenuItem buildItem18187(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

        if (command != null) {
            result = command.createMenuItem("Default");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Default rotation item; its key received resources in loadCommands.
     */
    private JMenuItem buildItem18188(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

        if (command != null) {
            result = command.createMenuItem("Default rotation");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Default translation item.
     */
    private JMenuItem buildItem18189(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

        if (command != null) {
            result = command.createMenuItem("Default translation");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Default size item, key DEFAULT_SCALE.
     */
    private JMenuItem buildItem18190(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

        if (command != null) {
            result = command.createMenuItem("Default size");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * X axis orientation item.
     */
    private JMenuItem buildItem18191(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("X Axis");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Y axis orientation item.
     */
    private JMenuItem buildItem18192(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("Y Axis");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Z axis orientation item, last before the separator.
     */
    private JMenuItem buildItem18193(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("Z Axis");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Projection item, alone after the separator.
     */
    private JMenuItem buildItem18194(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

        if (command != null) {
            result = command.createMenuItem("Projection");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Six light items with no separator and no mnemonics.
     */
    private void buildMenu2436(JMenu menu) {
        menu.setText("Lighting");
        JMenuItem item;

        item = buildItem18195(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18196(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18197(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18198(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18199(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18200(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * No-light item; its key received label None and long tooltip Light off in loadCommands.
     */
    private JMenuItem buildItem18195(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

        if (command != null) {
            result = command.createMenuItem("None");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * First numbered light.
     */
    private JMenuItem buildItem18196(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

        if (command != null) {
            result = command.createMenuItem("Light 1");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Second numbered light.
     */
    private JMenuItem buildItem18197(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

        if (command != null) {
            result = command.createMenuItem("Light 2");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Third numbered light.
     */
    private JMenuItem buildItem18198(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

        if (command != null) {
            result = command.createMenuItem("Light 3");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Fourth numbered light.
     */
    private JMenuItem buildItem18199(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

        if (command != null) {
            result = command.createMenuItem("Light 4");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * User light item; built even though its key's resources carry enable state NONE.
     */
    private JMenuItem buildItem18200(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);

        if (command != null) {
            result = command.createMenuItem("User");
            if (result != null) {
                result.addActionListener(command);

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 축(A)
     * 
     */
    private void buildMenu2437(JMenu menu) {
        // Mnemonic A, underlined in (A).
        menu.setText("축(A)");
        menu.setMnemonic('A');
        JMenuItem item;

        // First of the four 3D axis style items, followed by reset view, properties, the
        // second-axis group, the label submenu and two gridline items, each group set off by
        // separators.
        item = buildItem18201(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18202(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18203(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18204(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the axis styles from the reset view item.
        menu.addSeparator();

        item = buildItem18205(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates reset view from the properties item.
        menu.addSeparator();

        item = buildItem18206(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates properties from the second-axis group.
        menu.addSeparator();

        item = buildItem18207(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18208(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18209(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18210(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the second-axis group from the nested label submenu.
        menu.addSeparator();

        // Declared here for the one nested submenu this menu holds.
        JMenu submenu;

        // The nested label submenu sits between the second-axis group and the gridline items.
        submenu = new JMenu();
        buildMenu2438(submenu);
        menu.add(submenu);

        // Separates the label submenu from the gridline items.
        menu.addSeparator();

        item = buildItem18223(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem18224(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Normal 3D item; mnemonic N is the first letter of Normal.
     */
    private JMenuItem buildItem18201(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

        if (command != null) {
            result = command.createMenuItem("Normal");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Axis style normal");
                result.setMnemonic('N');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Boxed item; mnemonic B is its first letter.
     */
    private JMenuItem buildItem18202(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

        if (command != null) {
            result = command.createMenuItem("Boxed");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Axis style box");
                result.setMnemonic('B');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Framed item; mnemonic F is its first letter.
     */
    private JMenuItem buildItem18203(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

        if (command != null) {
            result = command.createMenuItem("Framed");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Axis style framed");
                result.setMnemonic('F');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * None item with mnemonic o: the first o in None is its second character, so that letter is
     * underlined.
     */
    private JMenuItem buildItem18204(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (command != null) {
            result = command.createMenuItem("None");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Axis style none");
                result.setMnemonic('o');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Reset view item; same key as the resource block near the end of loadCommands, with label and
     * tooltip repeated here.
     */
    private JMenuItem buildItem18205(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (command != null) {
            result = command.createMenuItem("Reset view");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Reset view");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     *     메뉴 항목: 속성(P)...
     * 
     */
    private JMenuItem buildItem18206(JMenu menu) {
        // Mnemonic P matches the (P) before the ellipsis.
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (command != null) {
            result = command.createMenuItem("속성(P)...");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("축 속성 변경");
                result.setMnemonic('P');

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Second axis creation item, key under Plot.Axes.
     */
    private JMenuItem buildItem18207(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("Create second axis");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Create second axis");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Second axis removal item.
     */
    private JMenuItem buildItem18208(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (command != null) {
            result = command.createMenuItem("Remove second axis");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Remove second axis");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Move to first axis item, key VIEW0 under Plot.Axes.
     */
    private JMenuItem buildItem18209(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (command != null) {
            result = command.createMenuItem("Move to first axis");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Move to first axis");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Move to second axis item, key VIEW1 under Plot.Axes.
     */
    private JMenuItem buildItem18210(JMenu menu) {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (command != null) {
            result = command.createMenuItem("Move to second axis");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Move to second axis");

                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }


	/**
	 * Builds the axis label menu, which is the sub-menu of the Plot menu.
	 * (This menu is available only when you are editing a plot.)
	 * 
	 * @param aMenu
	 *            the axis label menu
	 */
	private void buildMenu2438(JMenu aMenu) {
		// Four groups of three items, add, edit and remove, for horizontal, vertical, Z and
		// secondary labels, with separators between groups; the title has no mnemonic.
		aMenu.setText("라벨");

		JMenuItem menuItem = null;
		// [Add Horizontal Label]
		menuItem = buildItem18211(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Edit Horizontal Label]
		menuItem = buildItem18212(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Remove Horizontal Label]
		menuItem = buildItem18213(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		// Separator after the horizontal group.
		aMenu.addSeparator();
		// [Add Vertical Label]
		menuItem = buildItem18214(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Edit Vertical Label]
		menuItem = buildItem18215(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Remove Vertical Label]
		menuItem = buildItem18216(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		// Separator after the vertical group.
		aMenu.addSeparator();
		// [Add Z Label]
		menuItem = buildItem18217(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Edit Z Label]
		menuItem = buildItem18218(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Remove Z Label]
		menuItem = buildItem18219(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		// Separator after the Z group.
		aMenu.addSeparator();
		// [Add Secondary Label]
		menuItem = buildItem18220(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Edit Secondary Label]
		menuItem = buildItem18221(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
		// [Remove Secondary Label]
		menuItem = buildItem18222(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
	}

	/**
	 * Builds the menu item that allows adding a horizontal axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18211(JMenu aMenu) {
		// Label items set a tooltip but no mnemonic; this holds for all twelve builders of this
		// submenu.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Add horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Add horizontal axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows editing the horizontal axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18212(JMenu aMenu) {
		// Key EDIT0X, same 0X suffix as the add item.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Edit horizontal axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows removing the horizontal axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18213(JMenu aMenu) {
		// Key REMOVE0X.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Remove horizontal");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Remove horizontal axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows adding a vertical axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18214(JMenu aMenu) {
		// Key ADD0Y, vertical group.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Add vertical");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Add vertical axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows editing the vertical axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18215(JMenu aMenu) {
		// Key EDIT0Y.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit vertical");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Edit vertical axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows removing the vertical axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18216(JMenu aMenu) {
		// Key REMOVE0Y.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Remove vertical");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Remove vertical axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	
	/**
	 * Builds the menu item that allows adding the Z axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18217(JMenu aMenu) {
		// Key ADD0Z; the Z group keys did not get resource blocks in loadCommands, only the 0X, 0Y
		// and 1Y keys did.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Add Z");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Add Z axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows editing the Z axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18218(JMenu aMenu) {
		// Key EDIT0Z.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Z");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Edit Z axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows removing the Z axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18219(JMenu aMenu) {
		// Key REMOVE0Z.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Remove Z");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Remove Z axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows adding a secondary axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18220(JMenu aMenu) {
		// Key ADD1Y, secondary group.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Add secondary");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Add secondary axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows editing the secondary axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18221(JMenu aMenu) {
		// Key EDIT1Y.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit secondary");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Edit secondary axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows removing the secondary axis label
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18222(JMenu aMenu) {
		// Key REMOVE1Y, last item of the label submenu.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Remove secondary");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Remove secondary axis label");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that toggles the default gridlines
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18223(JMenu aMenu) {
		// Mnemonic G matches the (G) at the end of the Korean label.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("디폴트 그리드선(G)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("그리드선 반전");
				menuItem.setMnemonic('G');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that allows customizing the gridlines
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18224(JMenu aMenu) {
		// Mnemonic S matches the (S) before the ellipsis.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("그리드선 속성 설정(S)...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("그리드선 속성 변경");
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the legend menu, which is the sub-menu of the Plot menu.
	 * (This menu is available only when you are editing a plot.)
	 * 
	 * @param aMenu
	 *            The legend menu
	 */
	private void buildMenu2439(JMenu aMenu) {
		// Mnemonic L in (L); four items follow, then the position submenu with no separator before
		// it.
		aMenu.setText("레전드(L)");
		aMenu.setMnemonic('L');

		JMenuItem menuItem = buildItem18225(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18226(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18227(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18228(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		// Build the sub menu
		JMenu sub = new JMenu();
		// The position submenu is built and added last, after the four legend items.
		buildMenu2440(sub);
		aMenu.add(sub);
	}

	/**
	 * Builds the menu item that shows the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18225(JMenu aMenu) {
		// Show-legend item; mnemonic S, no tooltip.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("레전드 보이기(S)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that edits the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18226(JMenu aMenu) {
		// Edit-legend item; label ends in an ellipsis, mnemonic E.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("레전드 편집(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('E');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that adds a legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18227(JMenu aMenu) {
		// Add-legend item; no tooltip or mnemonic.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("레전드 추가");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that removes the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18228(JMenu aMenu) {
		JMenuItem menuItem = null;
		// Remove-legend item; no tooltip or mnemonic.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("레전드 삭제");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the legend positioning menu, which is the sub-menu of the Legend menu.
	 * (This menu is available only when you are editing a plot.)
	 * 
	 * @param aMenu
	 *            The legend position menu
	 */
	private void buildMenu2440(JMenu aMenu) {
		// Mnemonic P in (P); four position items and no separator.
		aMenu.setText("위치(P)");
		aMenu.setMnemonic('P');

		JMenuItem menuItem = buildItem18229(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18230(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18231(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18232(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
	}

	/**
	 * Builds the menu item for the position of the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18229(JMenu aMenu) {
		// Top position item; tooltip is the Korean word without the (T), mnemonic T.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("위(T)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("위");
				menuItem.setMnemonic('T');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item for the position of the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18230(JMenu aMenu) {
		// Bottom position item; mnemonic B.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("아래(B)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("아래");
				menuItem.setMnemonic('B');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item for the position of the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18231(JMenu aMenu) {
		// Left position item; lowercase f, stored as the F key and underlined in (f).
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("왼쪽(f)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("왼쪽");
				menuItem.setMnemonic('f');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item for the position of the legend
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18232(JMenu aMenu) {
		// Right position item; mnemonic R.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("오른쪽(R)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("오른쪽");
				menuItem.setMnemonic('R');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the title menu, which is the sub-menu of the Plot menu.
	 * (This menu is available only when you are editing a plot.)
	 * 
	 * @param aMenu
	 *            The title menu
	 */
	private void buildMenu2441(JMenu aMenu) {
		// Mnemonic T in (T); three title items, a separator, then three caption items.
		aMenu.setText("타이틀(T)");
		aMenu.setMnemonic('T');

		JMenuItem menuItem = buildItem18233(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18234(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18235(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		// Separates title items from caption items.
		aMenu.addSeparator();

		menuItem = buildItem18236(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18237(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18238(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
	}

	/**
	 * Builds the menu item that adds a title
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18233(JMenu aMenu) {
		// Add-title item; label and tooltip are the same Korean phrase, no mnemonic.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("타이틀 추가");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("타이틀 추가");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that edits a title
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18234(JMenu aMenu) {
		// Edit-title item, same pattern.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("타이틀 편집");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("타이틀 편집");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that removes a title
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18235(JMenu aMenu) {
		// Remove-title item, same pattern.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("타이틀 삭제");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("타이틀 삭제");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that adds a caption
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18236(JMenu aMenu) {
		// Add-caption item, first after the separator.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("캡션 추가");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("캡션 추가");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that edits a caption
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18237(JMenu aMenu) {
		// Edit-caption item.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("캡션 편집");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("캡션 편집");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that removes a caption
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18238(JMenu aMenu) {
		// Remove-caption item, last in the Title submenu.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("캡션 삭제");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("캡션 삭제");
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the menu item that scales the plot
	 * 
	 * @param aMenu
	 *            The menu this item will be added to
	 * @return the menu item
	 */
	private JMenuItem buildItem18239(JMenu aMenu) {
		// Mnemonic n, stored as the N key and underlined in (n); added directly to the top Plot
		// menu.
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("크기 조정(n)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("크기 조정 반전");
				menuItem.setMnemonic('n');
				cmd.addMenuListeners(aMenu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the manipulator menu, which is the sub-menu of the Plot menu.
	 * 
	 * @param aMenu
	 *            The manipulator menu
	 */
	private void buildMenu2442(JMenu aMenu) {
		// Mnemonic M in (M); six manipulator items, no separator.
		aMenu.setText("조종기(M)");
		aMenu.setMnemonic('M');

		JMenuItem menuItem = buildItem18240(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18241(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18242(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18243(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18244(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}

		menuItem = buildItem18245(aMenu);
		if (menuItem != null) {
			aMenu.add(menuItem);
		}
	}


    /**
     * Parameter and local carry an m_ prefix but are plain locals; nothing is stored on the
     * instance.
     */
    private JMenuItem buildItem18240(JMenu m_probePlotMenu) {
        JMenuItem m_probePointItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            // Mnemonic P in (P); tooltip is the label without the mnemonic suffix.
            m_probePointItem = command.createMenuItem("탐침 점(P)");
            if (m_probePointItem != null) {
                m_probePointItem.addActionListener(command);
                m_probePointItem.setToolTipText("탐침 점");
                m_probePointItem.setMnemonic('P');
                command.addMenuListeners(m_probePlotMenu, m_probePointItem);
            }
        }

        return m_probePointItem;
    }

    private JMenuItem buildItem18241(JMenu m_probePlotMenu) {
        JMenuItem m_rotateItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            // Plain label Rotate with mnemonic R on its first letter, while the resource label for
            // this key in loadCommands has a tilde.
            m_rotateItem = command.createMenuItem("Rotate");
            if (m_rotateItem != null) {
                m_rotateItem.addActionListener(command);
                m_rotateItem.setToolTipText("Rotate the plot");
                m_rotateItem.setMnemonic('R');
                command.addMenuListeners(m_probePlotMenu, m_rotateItem);
            }
        }

        return m_rotateItem;
    }

    private JMenuItem buildItem18242(JMenu m_probePlotMenu) {
        JMenuItem m_translateItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            // Korean label with (a); mnemonic a underlined there.
            m_translateItem = command.createMenuItem("이동(a)");
            if (m_translateItem != null) {
                m_translateItem.addActionListener(command);
                m_translateItem.setToolTipText("플롯 축 이동");
                m_translateItem.setMnemonic('a');
                command.addMenuListeners(m_probePlotMenu, m_translateItem);
            }
        }

        return m_translateItem;
    }

    private JMenuItem buildItem18243(JMenu m_probePlotMenu) {
        JMenuItem m_zoomInItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            // Zoom-in item; label and tooltip are the same phrase and no mnemonic is set.
            m_zoomInItem = command.createMenuItem("Zoom in");
            if (m_zoomInItem != null) {
                m_zoomInItem.addActionListener(command);
                m_zoomInItem.setToolTipText("Zoom in");
                command.addMenuListeners(m_probePlotMenu, m_zoomInItem);
            }
        }

        return m_zoomInItem;
    }

    private JMenuItem buildItem18244(JMenu m_probePlotMenu) {
        JMenuItem m_zoomOutItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            // Zoom-out item, same pattern as zoom in.
            m_zoomOutItem = command.createMenuItem("Zoom out");
            if (m_zoomOutItem != null) {
                m_zoomOutItem.addActionListener(command);
                m_zoomOutItem.setToolTipText("Zoom out");
                command.addMenuListeners(m_probePlotMenu, m_zoomOutItem);
            }
        }

        return m_zoomOutItem;
    }

    private JMenuItem buildItem18245(JMenu m_probePlotMenu) {
        JMenuItem m_clickAndDragItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            // Mnemonic C falls on the first letter of Click and Drag.
            m_clickAndDragItem = command.createMenuItem("Click and Drag");
            if (m_clickAndDragItem != null) {
                m_clickAndDragItem.addActionListener(command);
                m_clickAndDragItem.setToolTipText("Execute click and drag code");
                m_clickAndDragItem.setMnemonic('C');
                command.addMenuListeners(m_probePlotMenu, m_clickAndDragItem);
            }
        }

        return m_clickAndDragItem;
    }


    /**
     * Four probe modes, no separator and no title mnemonic.
     */
    private void buildMenu2443(JMenu m_probeInfoMenu) {
        m_probeInfoMenu.setText("Probe Info");

        JMenuItem m_childItem;
        // Declared once outside the brace blocks and reused; the blocks below only group each
        // build-and-add pair.
        m_childItem = null;

        {
            // Order here is none, cursor, nearest line, nearest datum.
            m_childItem = buildItem18246(m_probeInfoMenu);
            if (m_childItem != null) {
                m_probeInfoMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18247(m_probeInfoMenu);
            if (m_childItem != null) {
                m_probeInfoMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18248(m_probeInfoMenu);
            if (m_childItem != null) {
                m_probeInfoMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18249(m_probeInfoMenu);
            if (m_childItem != null) {
                m_probeInfoMenu.add(m_childItem);
            }

        }
    }

    /**
     * None probe item; tooltip Selection tool, no mnemonic.
     */
    private JMenuItem buildItem18246(JMenu m_probeInfoMenu) {
        JMenuItem m_noneProbeItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            m_noneProbeItem = command.createMenuItem("None");
            if (m_noneProbeItem != null) {
                m_noneProbeItem.addActionListener(command);
                m_noneProbeItem.setToolTipText("Selection tool");
                command.addMenuListeners(m_probeInfoMenu, m_noneProbeItem);
            }
        }

        return m_noneProbeItem;
    }

    /**
     * Cursor position item, no mnemonic.
     */
    private JMenuItem buildItem18247(JMenu m_probeInfoMenu) {
        JMenuItem m_probeInfoItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            m_probeInfoItem = command.createMenuItem("Cursor position");
            if (m_probeInfoItem != null) {
                m_probeInfoItem.addActionListener(command);
                m_probeInfoItem.setToolTipText("Position of the cursor in plot coordinates");
                command.addMenuListeners(m_probeInfoMenu, m_probeInfoItem);
            }
        }

        return m_probeInfoItem;
    }

    /**
     * Nearest point on line item, no mnemonic.
     */
    private JMenuItem buildItem18248(JMenu m_probeInfoMenu) {
        JMenuItem m_nearPlotItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            m_nearPlotItem = command.createMenuItem("Nearest point on line");
            if (m_nearPlotItem != null) {
                m_nearPlotItem.addActionListener(command);
                m_nearPlotItem.setToolTipText("The nearest point on the line");
                command.addMenuListeners(m_probeInfoMenu, m_nearPlotItem);
            }
        }

        return m_nearPlotItem;
    }

    /**
     * Nearest datum item, last in the submenu.
     */
    private JMenuItem buildItem18249(JMenu m_probeInfoMenu) {
        JMenuItem m_nearDatumItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            m_nearDatumItem = command.createMenuItem("Nearest datum");
            if (m_nearDatumItem != null) {
                m_nearDatumItem.addActionListener(command);
                m_nearDatumItem.setToolTipText("The nearest point defined in the plot structure");
                command.addMenuListeners(m_probeInfoMenu, m_nearDatumItem);
            }
        }

        return m_nearDatumItem;
    }

    /**
     * Play and stop, a separator, next frame, a separator, three direction items, a separator, two
     * cycle items, a separator, then faster and slower; no title mnemonic.
     */
    private void buildMenu2444(JMenu m_plotAnimationMenu) {
        m_plotAnimationMenu.setText("애니메이션");

        JMenuItem m_childItem;
        m_childItem = null;

        {
            m_childItem = buildItem18250(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18251(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        // Separator after play and stop.
        m_plotAnimationMenu.addSeparator();
        {
            m_childItem = buildItem18252(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        // Separator before the direction items.
        m_plotAnimationMenu.addSeparator();
        {
            m_childItem = buildItem18253(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18254(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18255(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        // Separator before the cycle items.
        m_plotAnimationMenu.addSeparator();
        {
            m_childItem = buildItem18256(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18257(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        // Separator before the speed items.
        m_plotAnimationMenu.addSeparator();
        {
            m_childItem = buildItem18258(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18259(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
    }

    /**
     * Play item; mnemonic l in (l), stored as the L key.
     */
    private JMenuItem buildItem18250(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationPlayItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.PLAY", true);
        if (command != null) {
            m_animationPlayItem = command.createMenuItem("재생(l)");
            if (m_animationPlayItem != null) {
                m_animationPlayItem.addActionListener(command);
                m_animationPlayItem.setToolTipText("애니메이션 재생 시작/재개");
                m_animationPlayItem.setMnemonic('l');
                command.addMenuListeners(m_plotAnimationMenu, m_animationPlayItem);
            }
        }

        return m_animationPlayItem;
    }

    /**
     * Stop item; mnemonic t in (t).
     */
    private JMenuItem buildItem18251(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationStopItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.STOP", true);
        if (command != null) {
            m_animationStopItem = command.createMenuItem("정지(t)");
            if (m_animationStopItem != null) {
                m_animationStopItem.addActionListener(command);
                m_animationStopItem.setToolTipText("애니메이션 정지/멈춤");
                m_animationStopItem.setMnemonic('t');
                command.addMenuListeners(m_plotAnimationMenu, m_animationStopItem);
            }
        }

        return m_animationStopItem;
    }

    /**
     * Next frame item, alone between two separators; no mnemonic.
     */
    private JMenuItem buildItem18252(JMenu m_plotAnimationMenu) {
        JMenuItem m_nextFrameItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            m_nextFrameItem = command.createMenuItem("다음 프레임");
            if (m_nextFrameItem != null) {
                m_nextFrameItem.addActionListener(command);
                m_nextFrameItem.setToolTipText("다음 프레임");
                command.addMenuListeners(m_plotAnimationMenu, m_nextFrameItem);
            }
        }

        return m_nextFrameItem;
    }

    /**
     * Forward item; mnemonic F in (F).
     */
    private JMenuItem buildItem18253(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationForwardItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.FORWARD", true);
        if (command != null) {
            m_animationForwardItem = command.createMenuItem("앞으로(F)");
            if (m_animationForwardItem != null) {
                m_animationForwardItem.addActionListener(command);
                m_animationForwardItem.setToolTipText("애니메이션을 앞으로 재생");
                m_animationForwardItem.setMnemonic('F');
                command.addMenuListeners(m_plotAnimationMenu, m_animationForwardItem);
            }
        }

        return m_animationForwardItem;
    }

    /**
     * Backward item; mnemonic B in (B).
     */
    private JMenuItem buildItem18254(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationBackwardItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.BACKWARD", true);
        if (command != null) {
            m_animationBackwardItem = command.createMenuItem("뒤로(B)");
            if (m_animationBackwardItem != null) {
                m_animationBackwardItem.addActionListener(command);
                m_animationBackwardItem.setToolTipText("애니메이션을 뒤로 재생");
                m_animationBackwardItem.setMnemonic('B');
                command.addMenuListeners(m_plotAnimationMenu, m_animationBackwardItem);
            }
        }

        return m_animationBackwardItem;
    }

    /**
     * Oscillate item; mnemonic O in (O).
     */
    private JMenuItem buildItem18255(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationOscillateItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.OSCILLATE", true);
        if (command != null) {
            m_animationOscillateItem = command.createMenuItem("왕복(O)");
            if (m_animationOscillateItem != null) {
                m_animationOscillateItem.addActionListener(command);
                m_animationOscillateItem.setToolTipText("애니메이션을 양방으로 재생");
                m_animationOscillateItem.setMnemonic('O');
                command.addMenuListeners(m_plotAnimationMenu, m_animationOscillateItem);
            }
        }

        return m_animationOscillateItem;
    }

    /**
     * Single cycle item; mnemonic S in (S).
     */
    private JMenuItem buildItem18256(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationSingleItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.SINGLE", true);
        if (command != null) {
            m_animationSingleItem = command.createMenuItem("일회(S)");
            if (m_animationSingleItem != null) {
                m_animationSingleItem.addActionListener(command);
                m_animationSingleItem.setToolTipText("일회 순환");
                m_animationSingleItem.setMnemonic('S');
                command.addMenuListeners(m_plotAnimationMenu, m_animationSingleItem);
            }
        }

        return m_animationSingleItem;
    }

    /**
     * Continuous cycle item; mnemonic C in (C).
     */
    private JMenuItem buildItem18257(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationContinuousItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            m_animationContinuousItem = command.createMenuItem("연속(C)");
            if (m_animationContinuousItem != null) {
                m_animationContinuousItem.addActionListener(command);
                m_animationContinuousItem.setToolTipText("연속 순환");
                m_animationContinuousItem.setMnemonic('C');
                command.addMenuListeners(m_plotAnimationMenu, m_animationContinuousItem);
            }
        }

        return m_animationContinuousItem;
    }

    private JMenuItem buildItem18258(JMenu m_plotAnimationMenu) {
        JMenuItem m_fasterItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.FASTER", true);
        if (command != null) {
            m_fasterItem = command.createMenuItem("FPS 증가(I) ");
            if (m_fasterItem != null) {
                m_fasterItem.addActionListener(command);
                m_fasterItem.setToolTipText("애니메이션 속도 증가");
                m_fasterItem.setMnemonic('I');
                command.addMenuListeners(m_plotAnimationMenu, m_fasterItem);
            }
        }

        return m_fasterItem;
    }

    /**
     * Trailing space as in the faster item; mnemonic D matches the (D), the first D in the label.
     */
    private JMenuItem buildItem18259(JMenu m_plotAnimationMenu) {
        JMenuItem m_slowerItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.SLOWER", true);
        if (command != null) {
            m_slowerItem = command.createMenuItem("FPS 감소(D) ");
            if (m_slowerItem != null) {
                m_slowerItem.addActionListener(command);
                m_slowerItem.setToolTipText("애니메이션 속도 감소");
                m_slowerItem.setMnemonic('D');
                command.addMenuListeners(m_plotAnimationMenu, m_slowerItem);
            }
        }

        return m_slowerItem;
    }

    /**
     * Mnemonic E in (E); twelve export items in one list with no separator.
     */
    private void buildMenu2445(JMenu m_plotExportMenu) {
        m_plotExportMenu.setText("내보내기(E)");
        m_plotExportMenu.setMnemonic('E');

        JMenuItem m_childItem;
        m_childItem = null;

        {
            // The first six items use Plot2D export keys and the last six use Plot3D keys, all in
            // the same submenu.
            m_childItem = buildItem18260(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18261(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18262(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18263(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18264(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18265(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18266(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18267(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18268(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18269(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18270(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18271(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
    }

    /**
     * BMP export item; export items set no tooltip and no mnemonic.
     */
    private JMenuItem buildItem18260(JMenu m_plotExportMenu) {
        JMenuItem m_bmpItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.BMP", true);
        if (command != null) {
            m_bmpItem = command.createMenuItem("BMP");
            if (m_bmpItem != null) {
                m_bmpItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_bmpItem);
            }
        }

        return m_bmpItem;
    }

    /**
     * PNG export item.
     */
    private JMenuItem buildItem18261(JMenu m_plotExportMenu) {
        JMenuItem m_pngItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.PNG", true);
        if (command != null) {
            m_pngItem = command.createMenuItem("PNG");
            if (m_pngItem != null) {
                m_pngItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_pngItem);
            }
        }

        return m_pngItem;
    }

    /**
     * GIF export item.
     */
    private JMenuItem buildItem18262(JMenu m_plotExportMenu) {
        JMenuItem m_gifItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.GIF", true);
        if (command != null) {
            m_gifItem = command.createMenuItem("GIF");
            if (m_gifItem != null) {
                m_gifItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_gifItem);
            }
        }

        return m_gifItem;
    }

    /**
     * JPEG export item.
     */
    private JMenuItem buildItem18263(JMenu m_plotExportMenu) {
        JMenuItem m_jpegItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.JPEG", true);
        if (command != null) {
            m_jpegItem = command.createMenuItem("JPEG");
            if (m_jpegItem != null) {
                m_jpegItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_jpegItem);
            }
        }

        return m_jpegItem;
    }

    /**
     * EPS export item.
     */
    private JMenuItem buildItem18264(JMenu m_plotExportMenu) {
        JMenuItem m_epsItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.EPS", true);
        if (command != null) {
            m_epsItem = command.createMenuItem("EPS");
            if (m_epsItem != null) {
                m_epsItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_epsItem);
            }
        }

        return m_epsItem;
    }

    /**
     * PDF export item.
     */
    private JMenuItem buildItem18265(JMenu m_plotExportMenu) {
        JMenuItem m_pdfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.PDF", true);
        if (command != null) {
            m_pdfItem = command.createMenuItem("PDF");
            if (m_pdfItem != null) {
                m_pdfItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_pdfItem);
            }
        }

        return m_pdfItem;
    }

    /**
     * WMF export item, last of the Plot2D keys.
     */
    private JMenuItem buildItem18266(JMenu m_plotExportMenu) {
        JMenuItem m_wmfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.WMF", true);
        if (command != null) {
            m_wmfItem = command.createMenuItem("WMF");
            if (m_wmfItem != null) {
                m_wmfItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_wmfItem);
            }
        }

        return m_wmfItem;
    }

    /**
     * X3D export item, first of the Plot3D keys.
     */
    private JMenuItem buildItem18267(JMenu m_plotExportMenu) {
        JMenuItem m_t3dItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.X3D", true);
        if (command != null) {
            m_t3dItem = command.createMenuItem("X3D");
            if (m_t3dItem != null) {
                m_t3dItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_t3dItem);
            }
        }

        return m_t3dItem;
    }

    /**
     * X3DG export item.
     */
    private JMenuItem buildItem18268(JMenu m_plotExportMenu) {
        JMenuItem m_t3dgItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.X3DG", true);
        if (command != null) {
            m_t3dgItem = command.createMenuItem("X3DG");
            if (m_t3dgItem != null) {
                m_t3dgItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_t3dgItem);
            }
        }

        return m_t3dgItem;
    }

    /**
     * COLLADA export item.
     */
    private JMenuItem buildItem18269(JMenu m_plotExportMenu) {
        JMenuItem m_colladaItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.COLLADA", true);
        if (command != null) {
            m_colladaItem = command.createMenuItem("COLLADA");
            if (m_colladaItem != null) {
                m_colladaItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_colladaItem);
            }
        }

        return m_colladaItem;
    }

    /**
     * POV export item.
     */
    private JMenuItem buildItem18270(JMenu m_plotExportMenu) {
        JMenuItem m_povItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.POV", true);
        if (command != null) {
            m_povItem = command.createMenuItem("POV");
            if (m_povItem != null) {
                m_povItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_povItem);
            }
        }

        return m_povItem;
    }

    /**
     * DXF export item, last in the export submenu and in the whole Plot menu.
     */
    private JMenuItem buildItem18271(JMenu m_plotExportMenu) {
        JMenuItem m_dxfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.DXF", true);
        if (command != null) {
            m_dxfItem = command.createMenuItem("DXF");
            if (m_dxfItem != null) {
                m_dxfItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_dxfItem);
            }
        }

        return m_dxfItem;
    }
}
