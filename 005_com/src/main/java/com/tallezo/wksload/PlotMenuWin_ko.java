package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Builds the commands for the _ko plot menus. It makes one new Plot proxy, then sets resource
 * arrays on many commands that it looks up by name. Each array has exactly 13 entries. Going by
 * the slot comments, 0 is the label, 1 the truncated tooltip, 2 the image location, 5 the long
 * tooltip, 7 the enable state and 9 the command group. Slots 3, 4, 6, 8, 10, 11 and 12 are null in
 * every array in this file, and slot 9 is always "default".
 */
public class PlotMenuWin_ko implements WmiMenuBuilder {

    /**
     * The outcome does not depend on which names resolve. An unknown name is skipped silently
     * rather than making the method fail.
     */
    @Override
    public boolean loadCommands() {
    	// Progress message naming this file. It is sent before auto registration is switched off.
    	WmiWorksheet.progress("loadCommands in PlotMenuWin_ko.java");
    	
        // Reused by every block. Each block reassigns it from the map or the proxy lookup before
        // reading it, so no value carries over from one block to the next.
        WmiCommand cmdDef = null;
        // local lookup table; a command found here is registered again after its resources are set
        HashMap commandMap = new HashMap();
        // The flag starts true and every block sets it to false when its map lookup misses.
        // Nothing in this method sets it back to true. So once one lookup misses, every later "if
        // ( existingCmd )" test is false, even for a command that is then found in the map.
        boolean existingCmd = true;
        // Switched off before any proxy is built and switched back on only after the last block.
        // Any code added between the two calls runs with auto registration off, so a command built
        // there is registered only if registerCommand is called for it.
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
    	
    	// The Plot proxy gets only its command group in slot 9. Label, tooltips, image and enable
    	// state all stay null here.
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
    	// Registered without the existingCmd test that the blocks below use. This proxy is built
    	// here rather than looked up, so there is no existing entry to check first.
    	WmiCommand.registerCommand( cmdDef );
    	
    	
    	// Display_Axes  menu items     
    	
    	/* Display::Axes .. Normal */
    	cmdDef = (WmiCommand)commandMap.get("Plot.Axes.NORMAL");
		
    	// Every block below has the same two-step lookup: commandMap first, then
    	// WmiCommand.getCommandProxy with the same full name. The key must match the command name
    	// exactly, including case and any underscores.
    	if ( cmdDef == null ) {
            // A miss in the map counts as "not existing" for this block and, because the flag is
            // never restored, for every block after it.
            existingCmd = false;
	        // Same full name as the map key just tried. A spelling difference between the two
	        // strings would make one lookup miss while the other hits.
	        cmdDef = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
		}
		
        // getCommandProxy can give null for a name it does not know. In that case this block sets
        // nothing and registers nothing, and the method goes on to the next name without reporting
        // the miss.
        if ( cmdDef != null ) {
            // Korean label and long tooltip with an English truncated tooltip. The image stem
            // "p2axnorm" belongs to the 2D axis set.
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
	        // Registration here depends only on the flag. A proxy obtained from getCommandProxy
	        // always comes with existingCmd false, so this block never registers it.
	        if ( existingCmd )
	            WmiCommand.registerCommand(cmdDef);
		}
		
    	
    	/* Display::Axes .. Box */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.BOX");
		
        // Same lookup pattern as the block above. Plot.Symbol.BOX further down has the same Korean
        // label, 상자(~B), and only the command name tells the two apart.
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.BOX");
		}
        if ( cmdDef != null )
        {
    		// The 2D axis items use images starting with "p2ax" and the 3D ones below use "p3ax".
    		// The image stem, not the label text, separates the two sets that share the words Box,
    		// Frame and None.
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
            if ( existingCmd )
    		WmiCommand.registerCommand( cmdDef );
		}
		
    
    	/* Display::Axes .. Frame */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.FRAME");
		
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
		}
        if ( cmdDef != null )
        {
    		// Slot 7 is "WRITE", as it is for all the axis style items. Only the MODE entry
    		// further down leaves it null.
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
		
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.NONE");
		}
        if ( cmdDef != null )
        {
    		// The letter after ~ is lower case here, as in several other labels in this file. The
    		// text is passed through unchanged.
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
		
        // First of the four 3D axis commands. Their names end in 3D, but their labels are plain
        // words that also appear on the 2D items.
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
		}
        if ( cmdDef != null )
        {
    		// The labels in the 3D set are English with ~ placed inside the word. The 2D labels
    		// above are Korean with the letter added in parentheses. Slots 1 and 5 hold the same
    		// words here with different capitalisation.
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
            if ( existingCmd )
    		WmiCommand.registerCommand( cmdDef );
		}
    	
    	/* Display::Axes .. Frame 3D */
        cmdDef = (WmiCommand)commandMap.get("Plot.Axes.FRAME3D");
		
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
		}
        if ( cmdDef != null )
        {
    		// Image "p3axfrme" follows the 2D "p2axfrme" stem with the 3D prefix.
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
		
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
		}
        if ( cmdDef != null )
        {
    		// Here ~ is in the middle of the label ("N~one"), so the marker does not have to
    		// precede the first letter.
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
		
        if ( cmdDef == null ) 
        {   
            existingCmd = false;
		    cmdDef = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
		}
        if ( cmdDef != null )
        {
    		// Last of the 3D axis entries. Like the other three, it sets the same six slots as the
    		// 2D axis entries.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Axes.MODE");
    	}
    	if ( cmdDef != null ) {
    		// Sets the command group only, like the Plot proxy. There is no label, tooltip, image
    		// or enable state.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Style.PATCH");
    	}
    	if ( cmdDef != null ) {
    		// Plot style entries fill label, truncated tooltip, image, long tooltip, enable state
    		// and group. Slot 1 holds an English phrase and slots 0 and 5 hold Korean text.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
        }
        if ( cmdDef != null ) {
            // The no-grid variant uses the image "p2ptchng", next to "p2patch" for the outlined
            // style above.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
        }
        if ( cmdDef != null ) {
            // 3D surface styles reuse the patch image stems with a p3 prefix ("p3patch",
            // "p3ptchng", "p3ptcont"). All their text slots are English.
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

	        if ( existingCmd ) 
	            WmiCommand.registerCommand( cmdDef );
        }
    
    /* Plot::Style .. 3D SurfaceNoGrid */
        cmdDef = (WmiCommand)commandMap.get("Plot.Style.SURFACENOGRID");
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
        }
        if ( cmdDef != null ) {
            // The label and both tooltips are "Plot style Surface" or "Surface" with no ~ marker,
            // so this entry has no marked letter.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
        }
        if ( cmdDef != null ) {
            // Image "p3ptcont" is the only contour image in the style group.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Style.LINE");
    	}
    	if ( cmdDef != null ) {
    		// The slot comments here keep the index "1" for the truncated tooltip. The position in
    		// the array, not the comment, decides the meaning.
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
    	// Plot.Style.POINT is a different command from Plot.Symbol.POINT further down. Both show 점
    	// but with different ~ letters and long tooltips.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Style.POINT");
    	}
    	if ( cmdDef != null ) {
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
    	}
    	if ( cmdDef != null ) {
    		// Grid, line style, symbol and scaling items set only label, long tooltip, enable
    		// state and group. Their tooltip and image slots 1 and 2 stay null.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
    	}
    	if ( cmdDef != null ) {
    		// The triangular grid entry mirrors the rectangular one slot for slot. Only the label
    		// and long tooltip differ.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
    	}
    	if ( cmdDef != null ) {
    		// First of the five line style commands. All of them use "WRITE" and leave the image
    		// empty.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
    	}
    	if ( cmdDef != null ) {
    		// The ~ marker is on a lower-case letter in parentheses, following the same Korean
    		// label form as the rest of the line styles.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
    	}
    	if ( cmdDef != null ) {
    		// 도트(~o) uses the same marked letter as 없음(~o) and 점(~o) elsewhere in the file. The
    		// letters are per-label data and are not checked against each other here.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
    	}
    	if ( cmdDef != null ) {
    		// The long tooltip text differs in spelling from the label's first word. Both strings
    		// are passed through as given.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
    	}
    	if ( cmdDef != null ) {
    		// Same label, 디폴트(~D), as Plot.Symbol.DEFAULT further down. The command name is the
    		// only difference between the two entries.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
    	}
    	if ( cmdDef != null ) {
    		// The symbol entries follow the line style layout: a label, a long tooltip ending in
    		// 기호, "WRITE" and the group.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
    	}
    	if ( cmdDef != null ) {
    		// 원(~C) sets the same slots as the other symbol entries.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
    	}
    	if ( cmdDef != null ) {
    		// 십자가(~r) uses a lower-case marked letter inside the parentheses.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
    	}
    	if ( cmdDef != null ) {
    		// 다이아몬드(~m) marks a letter that is not the first one in the parentheses text.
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
		
    	// A miss here turns existingCmd false just as in the other blocks, whatever happened with
    	// the style POINT entry above.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
    	}
    	if ( cmdDef != null ) {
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
    	}
    	if ( cmdDef != null ) {
    		// Symbol default entry. See the line style DEFAULT block for the shared label.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
    	}
    	if ( cmdDef != null ) {
    		// The two scaling commands are the only labelled commands in this file whose slot 7
    		// enable state is null instead of a string.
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
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
    	}
    	if ( cmdDef != null ) {
    		// Mirrors the constrained entry: same null enable state and the same empty tooltip and
    		// image slots.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
        }
        if ( cmdDef != null ) {
            // The four frame-step commands use "READ" in slot 7, while the frame rate entry below
            // uses "WRITE". Their long tooltip is null, and the label and truncated tooltip hold
            // the same text.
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
            // Image "animback" is paired with this last-frame command and "animforw" with the
            // first-frame one. The stems are used as given.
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
            // Next frame uses "animnext". Slot 7 is "READ", like the other frame-step items.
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
            // Previous frame uses "animprev" and matches the next-frame layout slot for slot.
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
            // Frame rate is the one animation command here that uses "WRITE". Its label carries a
            // ~ marker and the frame-step labels do not.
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
        
        // The title and caption commands come next. None of them has an image, and label,
        // truncated tooltip and long tooltip all hold the same Korean text.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
        }
        if ( cmdDef != null ) {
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
        }
        if ( cmdDef != null ) {
            // Same layout as the add-title entry. Only the text changes.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
        }
        if ( cmdDef != null ) {
            // Same layout as the other title entries, with a different verb in the text.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
        }
        if ( cmdDef != null ) {
            // Captions repeat the title layout with 캡션 in place of 타이틀.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
        }
        if ( cmdDef != null ) {
            // Edit caption uses the same layout as edit title.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
        }
        if ( cmdDef != null ) {
            // Last caption entry. All three text slots are identical.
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
		
    	// Lookup is by exact string, so the leading underscore in _TOP, _BOTTOM, _LEFT and _RIGHT
    	// is part of each name.
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
    	}
    	if ( cmdDef != null ) {
    		// Sets the command group only. This entry and the other legend and view entries below
    		// get no label, tooltip, image or enable state here.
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

	
    	cmdDef = (WmiCommand)commandMap.get("Plot.LegendPosition._BOTTOM");
		
    	// Same group-only array as _TOP.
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


    	cmdDef = (WmiCommand)commandMap.get("Plot.LegendPosition._LEFT");
		
    	// Same group-only array as _TOP.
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


    	cmdDef = (WmiCommand)commandMap.get("Plot.LegendPosition._RIGHT");
		
    	// Same group-only array as _TOP.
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


    	cmdDef = (WmiCommand)commandMap.get("Plot.View.VIEW0");
		
    	// VIEW0 and VIEW1 are separate names, and each gets its own group-only array.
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

    	
    	cmdDef = (WmiCommand)commandMap.get("Plot.View.VIEW1");
		
    	// Same as VIEW0 with the other index in the name.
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

    	
    	cmdDef = (WmiCommand)commandMap.get("Plot.View.REMOVE_SECOND_AXIS");
		
    	// The second-axis commands also set only the group.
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


    	cmdDef = (WmiCommand)commandMap.get("Plot.View.CREATE_SECOND_AXIS");
		
    	// Group-only, paired with REMOVE_SECOND_AXIS above.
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


    	
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.NONE");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.NONE");
    	}
    	if ( cmdDef != null ) {
    		// Light commands have English labels. "None" here has the long tooltip "Light off",
    		// which differs from its label.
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


    	
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.LIGHT_1");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
    	}
    	if ( cmdDef != null ) {
    		// For the numbered lights, the label and the long tooltip hold the same text.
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


    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.LIGHT_2");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
    	}
    	if ( cmdDef != null ) {
    		// Same layout as Light 1.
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


    	
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.LIGHT_3");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
    	}
    	if ( cmdDef != null ) {
    		// Same layout as Light 1.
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


    	
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.LIGHT_4");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
    	}
    	if ( cmdDef != null ) {
    		// Same layout as Light 1.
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


    	
    	cmdDef = (WmiCommand)commandMap.get("Plot.Light.USER");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Light.USER");
    	}
    	if ( cmdDef != null ) {
    		// The user light is the only command here with "NONE" in slot 7. It also leaves the
    		// long tooltip null.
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
    	
    	
   	
    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SETTINGS");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
    	}
    	if ( cmdDef != null ) {
    		// The orientation entries use English labels, with a long tooltip that differs from
    		// the label only in wording or case.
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


    	
    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_ROTATION");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
    	}
    	if ( cmdDef != null ) {
    		// Lower-case label and title-case tooltip for the same words.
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


    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
    	}
    	if ( cmdDef != null ) {
    		// Same pattern as default rotation.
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


    	
    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.DEFAULT_SCALE");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
    	}
    	if ( cmdDef != null ) {
    		// The label says size and the command name says SCALE. The name is what the lookup
    		// uses.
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


    	cmdDef = (WmiCommand)commandMap.get("Plot.Orient.ZERO_ROTATION");
		
    	if ( cmdDef == null ) {   
			existingCmd = false;
	        cmdDef = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
    	}
    	if ( cmdDef != null ) {
    		// Group only, unlike the four DEFAULT_ entries above it, which all carry a label and
    		// "WRITE".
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
        
        // The axis label names use 0X, 0Y and 1Y. The label text calls these horizontal, vertical
        // and secondary.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
        }
        if ( cmdDef != null ) {
            // The long tooltip is shared by all axes of the same action. Only the label and the
            // truncated tooltip name the axis.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
        }
        if ( cmdDef != null ) {
            // Same layout as ADD0X, with the edit verb.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
        }
        if ( cmdDef != null ) {
            // Same layout as ADD0X, with the remove verb.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
        }
        if ( cmdDef != null ) {
            // The vertical entries reuse the long tooltips of the horizontal ones.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
        }
        if ( cmdDef != null ) {
            // Same pattern for editing.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
        }
        if ( cmdDef != null ) {
            // Same pattern for removal.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
        }
        if ( cmdDef != null ) {
            // The secondary axis entries complete the set of nine label commands. The long
            // tooltips are again the shared ones.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
        }
        if ( cmdDef != null ) {
            // Same pattern for the secondary axis.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
        }
        if ( cmdDef != null ) {
            // Last of the axis label commands.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
        }
        if ( cmdDef != null ) {
            // The transform mode entries fill label, truncated tooltip and image and leave the
            // long tooltip null.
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
	        // The closing braces from here through the probe section sit at method indentation.
	        // Each still closes only its own if block, and the method continues to the final
	        // return.
	        if ( existingCmd ) 
	            WmiCommand.registerCommand( cmdDef );

    }

    /* Plot::Transform .. MODE_ROTATE */
    cmdDef = (WmiCommand)commandMap.get("Plot.Transform.MODE_ROTATE");
    
    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
    }
    if ( cmdDef != null ) {
        // English label and tooltip, image "rotate".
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

    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");    
    }
    if ( cmdDef != null ) {
        // Korean label and tooltip with image "translate".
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
    
    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
    }
    if ( cmdDef != null ) {
        // MODE_SCALE and MODE_SCALE_ZOOM_IN both point slot 2 at "scale_plus". Zoom out uses
        // "scale_minus".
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

    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");    
    }
    if ( cmdDef != null ) {
        // The label and the truncated tooltip hold the same text. No ~ marker.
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

    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");    
    }
    if ( cmdDef != null ) {
        // Counterpart of zoom in, with the minus image.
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
    if ( cmdDef == null ) {   
        existingCmd = false;
        cmdDef = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");    
    }
    if ( cmdDef != null ) {
        // Label with ~ on the first letter and image "clickonplot". The long tooltip stays null.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
        }
        if ( cmdDef != null ) {
            // The probe commands give each mode its own image name. Their long tooltip is null.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
        }
        if ( cmdDef != null ) {
            // Image "ExtendedFreeCursor" extends the stem used by the None probe entry.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
        }
        if ( cmdDef != null ) {
            // Image "ExtendedSnapDataCursor". The truncated tooltip is a full sentence.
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
        
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
        }
        if ( cmdDef != null ) {
            // Image "ExtendedSnapCursor", alongside the datum variant above.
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
        
        // This entry sits under the Probe heading, but its name is in the Plot.Axes family. The
        // lookup goes only by the name string, so where the block sits in the file has no effect
        // on which command gets these resources.
        if ( cmdDef == null ) {   
            existingCmd = false;
            cmdDef = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
        }
        if ( cmdDef != null ) {
            // Label, truncated tooltip and long tooltip all read "Reset view", with image
            // "defaxes".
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
        
        // Returns true whatever happened above, including when every lookup gave null and no
        // resources were set.
        return true;
    }
}
