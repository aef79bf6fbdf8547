/*
 * Sets up the plot commands and builds a Plot menu tree with Japanese text. loadCommands turns
 * automatic command registration off and registers one proxy command bound to a plot command
 * class. It then walks a fixed list of plot command keys: each key's command is fetched, first
 * from a local map and then through WmiCommand.getCommandProxy, and given a thirteen-slot resource
 * array of labels, image names and flags. Automatic registration is turned back on at the end.
 * buildMenu fills the JMenu it is given through a tree of buildMenuNNNN methods, each setting one
 * submenu's text and mnemonic and adding items made by buildItemNNNNN methods; an item whose
 * command or menu item comes back null is left out. The two halves share no fields and meet only
 * through the key strings and WmiCommand's static methods.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.Action;

/**
 * Declares no fields, so loadCommands and buildMenu pass nothing to each other through the
 * instance. Either method can be called on the same object any number of times; each call works
 * only from its arguments and from WmiCommand's static methods.
 */
public class JackalopePlotMenuUnix_ja implements WmiMenuBuilder
{

	/**
	 * Handles the keys one block at a time, in source order. For each key it finds the command,
	 * replaces its resources with a thirteen-slot array, and registers it only when the command
	 * came from the local map. A key that cannot be found is skipped without an error. There is a
	 * single return, so every run that finishes yields true, and a caller cannot learn from the
	 * result how many keys were missing.
	 */
	public boolean loadCommands()
    {
        // Passes a fixed string naming this method and file to WmiWorksheet.progress before any
        // command work starts, so the call comes ahead of every lookup and registration below.
        WmiWorksheet.progress( "loadCommands in JackalopePlotMenuUnix_ja.java" ); 

        // Reused by every block below. Each block first overwrites it with the lookup for its own
        // key, so a null left by one block never reaches the next.
        WmiCommand cmd = null;
        // Raw map from key string to command, read with a cast to WmiCommand in each block. It is
        // created empty here and nothing in this method puts anything into it. So each get below
        // returns null, each block sets its flag to false, and each block takes its command from
        // WmiCommand.getCommandProxy instead.
        HashMap cmdMap = new HashMap();

        
		// DO NOT register the commands automatically/discretely,
		// rather register them only once they have all their
		// resources set on the proxy (clean).
		WmiCommand.setAutoRegister( false );
		
        // ----------------------------
        // PlotEditing Commands
        // ----------------------------

		WmiCommand cmdProxy = (WmiCommand) new WmiCommandProxy( "com.tallezo.mathdoc.controller.plot.PlotCommand","",
			"default",0,
			false,
			false,
			0x01, 					// mask for the argument node
			0,   					// default index for the argument node
			"com.tallezo.mathdoc.controller.plot.resources.Plot",
			null, true ) ;
		// Thirteen slots, in the order the trailing comments name them: single label, long label,
		// image, colour icon, mono icon, an unnamed slot, help, an unnamed slot, behaviour,
		// display type, string label, action tracker and a final unnamed slot. Only index 9, the
		// display type, is filled, with "default". Every keyed array later in this method has the
		// same length and also carries "default" at index 9.
		cmdProxy.setResources( new String[] {
            null,  			// SIGLE_STR 0
            null,     		// LONG_STR 1
            null,    		// IMAGE 2
            null,			// ICON COLOUR
			null,			// ICON MONO
			null,
            null, 			// HELP
            null,
            null, 			// BEHAVIOUR
            "default", 		// DISPLAY TYPE
            null, 			// STRING LABEL
            null, 			// ACTION TRACKER
            null
        });
        // With automatic registration off, this explicit call comes only after setResources, which
        // is the order the comment above asks for. Unlike the keyed commands below, it does not
        // depend on a flag.
        WmiCommand.registerCommand(cmdProxy);

 		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.NORMAL
		//------------------------------------------------------------------------------
		// Commands
		// Axes type definition, choice of axis style. NB. a menu command.
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.NORMAL" );
		// Stays true only when cmdMap supplied the command. The register call at the end of this
		// block runs for that case alone; a command obtained from getCommandProxy only has its
		// resources replaced.
		boolean checkNormal = true;
		if( cmd == null )
		{
			checkNormal = false;
			// Fallback lookup using the same key string. It may yield null, and the check just
			// below handles that by skipping the whole block.
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.NORMAL" );
		}
        // A key known to neither source is passed over silently: it gets no resources and no
        // registration, and the method moves on to the next key.
        if( cmd != null)
        {
            // In slot 0 the tilde comes just before N, the same letter the 3D axis builder passes
            // to setMnemonic. Slot 5 repeats the slot 1 sentence, slot 2 names the image
            // "p2axnorm", and slot 7 holds "WRITE".
            cmd.setResources( new String[] {
/*single str */			"標準(~N)",
/*long   str */			"軸のスタイルを標準に設定",
/*image		 */			"p2axnorm",
/*icon colour*/			null,
/*icon mono*/			null,
						"軸のスタイルを標準に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            // Because automatic registration is off, this explicit call is the only registration a
            // map hit gets in this block; a command found through getCommandProxy skips it.
            if( checkNormal )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.BOX
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.BOX" );
		// In this first group each key has its own flag variable. Later groups share one flag per
		// group and reset it to true before each lookup.
		boolean checkBox = true;
		if( cmd == null )
		{
			checkBox = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.BOX" );
		}
        if( cmd != null)
        {
            // The labels match those of Plot.Axes.BOX3D further down; the two arrays differ only
            // in the image name, "p2axbox" here and "p3axbox" there. No menu builder in this class
            // looks up Plot.Axes.BOX.
            cmd.setResources( new String[] {
/*single str */			"ボックス(~B)",
/*long   str */			"軸のスタイルをボックスに設定",
/*image		 */			"p2axbox",
/*icon colour*/			null,
/*icon mono*/			null,
						"軸のスタイルをボックスに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkBox )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.FRAME
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.FRAME" );
		// Same sequence as the two blocks above: the map first, then the proxy lookup, then
		// resources, and registration only on a map hit.
		boolean checkFrame = true;
		if( cmd == null )
		{
			checkFrame = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.FRAME" );
		}
        if( cmd != null)
        {
            // The tilde in slot 0 precedes F. The Plot.Axes.FRAME3D block repeats these strings
            // with the image "p3axfrme".
            cmd.setResources( new String[] {
/*single str */			"フレーム(~F)",
/*long   str */			"軸のスタイルをフレームに設定",
/*image		 */			"p2axfrme",
/*icon colour*/			null,
/*icon mono*/			null,
						"軸のスタイルをフレームに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkFrame )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.NONE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.NONE" );
		// The flag must start at true for each key so that a map hit registers; it is set to false
		// only in the null branch below.
		boolean checkNone = true;
		if( cmd == null )
		{
			checkNone = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.NONE" );
		}
        if( cmd != null)
        {
            // Here the tilde precedes O, not N. The matching 3D builder, buildItem10452, sets
            // mnemonic 'O' for Plot.Axes.NONE3D.
            cmd.setResources( new String[] {
/*single str */			"なし(~O)",
/*long   str */			"軸をスタイルなしに設定",
/*image		 */			"p2axnone",
/*icon colour*/			null,
/*icon mono*/			null,
						"軸をスタイルなしに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkNone )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.BOX3D
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.BOX3D" );
		// Start of the 3D axis-style keys. Unlike the 2D keys above, each of these has a builder
		// in the axes submenu, buildItem10449 to buildItem10452.
		boolean checkBox3D = true;
		if( cmd == null )
		{
			checkBox3D = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.BOX3D" );
		}
        if( cmd != null)
        {
            // buildItem10450 passes its own label "ボックス(B)" and mnemonic 'B', which matches the
            // tilde letter here, and uses slot 1's sentence as its tooltip.
            cmd.setResources( new String[] {
/*single str */			"ボックス(~B)",
/*long   str */			"軸のスタイルをボックスに設定",
/*image		 */			"p3axbox",
/*icon colour*/			null,
/*icon mono*/			null,
						"軸のスタイルをボックスに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkBox3D )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.FRAME3D
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.FRAME3D" );
		// The order of the 3D blocks here (BOX3D, FRAME3D, NONE3D, NORMAL3D) differs from the menu
		// order in buildMenu1468, which starts with NORMAL3D. The order here only sets the
		// sequence of lookups.
		boolean checkFrame3D = true;
		if( cmd == null )
		{
			checkFrame3D = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D" );
		}
        if( cmd != null)
        {
            // The only difference from the Plot.Axes.FRAME array is the image "p3axfrme".
            // buildItem10451 supplies the label "フレーム(F)" and mnemonic 'F'.
            cmd.setResources( new String[] {
/*single str */			"フレーム(~F)",
/*long   str */			"軸のスタイルをフレームに設定",
/*image		 */			"p3axfrme",
/*icon colour*/			null,
/*icon mono*/			null,
						"軸のスタイルをフレームに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkFrame3D )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.NONE3D
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.NONE3D" );
		// One flag per key again. It is read only by the register check at the end of this block.
		boolean checkNone3D = true;
		if( cmd == null )
		{
			checkNone3D = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.NONE3D" );
		}
        if( cmd != null)
        {
            // buildItem10452 shows "なし(O)" with mnemonic 'O' and uses slot 1's sentence as its
            // tooltip, the same text that sits in slot 5 here.
            cmd.setResources( new String[] {
/*single str */			"なし(~O)",
/*long   str */			"軸をスタイルなしに設定",
/*image		 */			"p3axnone",
/*icon colour*/			null,
/*icon mono*/			null,
						"軸をスタイルなしに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkNone3D )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.NORMAL3D
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.NORMAL3D" );
		// Configured last of the 3D axis keys, yet it becomes the first item of the axes submenu,
		// because buildMenu1468 fixes the display order.
		boolean checkNormal3D = true;
		if( cmd == null )
		{
			checkNormal3D = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D" );
		}
        if( cmd != null)
        {
            // buildItem10449 passes "標準(N)". Swing underlines the first occurrence of the mnemonic
            // letter, so the N inside the parentheses is the one marked.
            cmd.setResources( new String[] {
/*single str */			"標準(~N)",
/*long   str */			"軸のスタイルを標準に設定",
/*image		 */			"p3axnorm",
/*icon colour*/			null,
/*icon mono*/			null,
						"軸のスタイルを標準に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkNormal3D )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.MODE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.MODE" );
		// Plot.Axes.MODE is given resources here, but no menu builder in this class looks it up.
		boolean checkMode = true;
		if( cmd == null )
		{
			checkMode = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.MODE" );
		}
        if( cmd != null)
		{
        	// Every slot except the display type is null, so this key gets no label, no image and
        	// no slot 7 string.
        	cmd.setResources( new String[] {
/*single str */			null,
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           null, 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkMode )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Style.PATCH
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Style.PATCH" );
		// Start of the plot-style keys. These match builders in the style submenu, from
		// buildItem10368 on.
		boolean checkPatch = true;
		if( cmd == null )
		{
			checkPatch = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.PATCH" );
		}
        if( cmd != null)
		{
            // Slot 0 has no tilde, and buildItem10368 sets no mnemonic for Plot.Style.PATCH
            // either. Slot 2 names the image "p2patch".
            cmd.setResources( new String[] {
/*single str */			"パッチ",
/*long   str */			"プロットのスタイルをパッチに設定",
/*image		 */			"p2patch",
/*icon colour*/			null,
/*icon mono*/			null,
						"プロットのスタイルをパッチに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkPatch )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Style.PATCHNOGRID
		//------------------------------------------------------------------------------
		// 
		//------------------------- 
		cmd = (WmiCommand) cmdMap.get( "Plot.Style.PATCHNOGRID" );
		// This key string must match the one in buildItem10369 exactly, because the two places
		// share nothing but the string.
		boolean checkPatchNoGrid = true;
		if( cmd == null )
		{
			checkPatchNoGrid = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID" );
		}
        if( cmd != null)
		{
        	// As with PATCH, there is no tilde in slot 0 and no mnemonic in buildItem10369. The
        	// image is "p2ptchng".
        	cmd.setResources( new String[] {
/*single str */			"グリッドなしパッチ",
/*long   str */			"プロットのスタイルをグリッドなしのパッチに設定",
/*image		 */			"p2ptchng",
/*icon colour*/			null,
/*icon mono*/			null,
						"プロットのスタイルをグリッドなしのパッチに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkPatchNoGrid )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Style.SURFACE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Style.SURFACE" );
		// The surface keys use images with the p3 prefix, while the patch keys above use p2. For
		// example, SURFACE pairs with "p3patch" and PATCH with "p2patch".
		boolean checkSurface = true;
		if( cmd == null )
		{
			checkSurface = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.SURFACE" );
		}
        if( cmd != null)
		{
        	// Slots 1 and 5 hold the same sentence, as in the patch entries above. buildItem10373
        	// sets no mnemonic, consistent with the missing tilde.
        	cmd.setResources( new String[] {
/*single str */			"アウトライン付き曲面",
/*long   str */			"アウトライン付き曲面のプロットに設定",
/*image		 */			"p3patch",
/*icon colour*/			null,
/*icon mono*/			null,
						"アウトライン付き曲面のプロットに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkSurface )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Style.SURFACENOGRID
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Style.SURFACENOGRID" );
		// Flag for Plot.Style.SURFACENOGRID. It is set to false on a map miss exactly as in the
		// blocks above.
		boolean checkSurfaceNoGrid = true;
		if( cmd == null )
		{
			checkSurfaceNoGrid = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID" );
		}
        if( cmd != null)
		{
        	// The image "p3ptchng" mirrors the "p2ptchng" of PATCHNOGRID. buildItem10374 looks the
        	// command up under the same key string.
        	cmd.setResources( new String[] {
/*single str */			"回転面",
/*long   str */			"曲面のプロットに設定",
/*image		 */			"p3ptchng",
/*icon colour*/			null,
/*icon mono*/			null,
						"曲面のプロットに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkSurfaceNoGrid )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Style.SURFACECONTOUR
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Style.SURFACECONTOUR" );
		// Third of the surface keys. buildItem10375 looks it up for the style submenu.
		boolean checkSurfaceContour = true;
		if( cmd == null )
		{
			checkSurfaceContour = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR" );
		}
        if( cmd != null)
		{
        	// Image "p3ptcont"; slots 1 and 5 share one sentence and there is no tilde in slot 0.
        	cmd.setResources( new String[] {
/*single str */			"等高線付き曲面",
/*long   str */			"等高線付き曲面のプロットに設定",
/*image		 */			"p3ptcont",
/*icon colour*/			null,
/*icon mono*/			null,
						"等高線付き曲面のプロットに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkSurfaceContour )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Style.LINE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Style.LINE" );
		// The header above says Style.LINE, but the key used is Plot.Style.LINE, the same string
		// that buildItem10370 uses.
		boolean checkStyleLine = true;
		if( cmd == null )
		{
			checkStyleLine = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.LINE" );
		}
        if( cmd != null)
        {
            // The tilde precedes L, and buildItem10370 calls setMnemonic('L') for the same key.
            // The image is "p2line".
            cmd.setResources( new String[] {
/*single str */			"ワイヤーフレーム(~L)",
/*long   str */			"プロットのスタイルを線に設定",
/*image		 */			"p2line",
/*icon colour*/			null,
/*icon mono*/			null,
						"プロットのスタイルを線に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkStyleLine )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Style.POINT
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Style.POINT" );
		boolean checkStylePoint = true;
		if( cmd == null )
		{
			checkStylePoint = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.POINT" );
		}
        if( cmd != null)
        {
        	// The tilde precedes O here, and buildItem10371 sets mnemonic 'O' for
        	// Plot.Style.POINT. Plot.Symbol.POINT further down uses P, so the two POINT keys carry
        	// different letters.
        	cmd.setResources( new String[] {
/*single str */			"点(~O)",
/*long   str */			"プロットのスタイルを点に設定",
/*image		 */			"p2point",
/*icon colour*/			null,
/*icon mono*/			null,
						"プロットのスタイルを点に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkStylePoint )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Gridstyle.RECTANGULAR
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Gridstyle.RECTANGULAR" );
		// Start of the grid-style keys, used by the two items of buildMenu1462.
		boolean checkRect = true;
		if( cmd == null )
		{
			checkRect = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR" );
		}
        if( cmd != null)
        {
            // Unlike the keys above, slots 1 and 2 are null, so this entry has no long label and
            // no image name; its sentence sits only in slot 5. The tilde precedes R, which
            // buildItem10399 uses as its mnemonic.
            cmd.setResources(  new String[] {
/*single str */			"長方形(~R)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"グリッドスタイルを長方形に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkRect )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Gridstyle.TRIANGULAR
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Gridstyle.TRIANGULAR" );
		boolean checkTriangular = true;
		if( cmd == null )
		{
			checkTriangular = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR" );
		}
        if( cmd != null)
        {
        	// Same shape as RECTANGULAR, with the tilde before T; buildItem10400 sets mnemonic
        	// 'T'.
        	cmd.setResources(  new String[] {
/*single str */			"三角形(~T)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"グリッドスタイルを三角形に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkTriangular )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Linestyle.SOLID
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Linestyle.SOLID" );
		// Line-style keys follow. buildMenu1461 shows SOLID, DOT, DASH, DASHDOT and DEFAULT from
		// this group, plus underscore-prefixed line styles that get no resources in this method.
		boolean checkLineTypeSolid = true;
		if( cmd == null )
		{
			checkLineTypeSolid = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID" );
		}
        if( cmd != null)
        {
        	// No long label and no image. The tilde precedes S, matching setMnemonic('S') in
        	// buildItem10390.
        	cmd.setResources( new String[] {
/*single str */			"実線(~S)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"線のスタイルを実線に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
        	});
            if( checkLineTypeSolid )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Linestyle.DASH
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Linestyle.DASH" );
		boolean checkLineTypeDash = true;
		if( cmd == null )
		{
			checkLineTypeDash = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.DASH" );
		}
        if( cmd != null)
		{
        	// The tilde precedes A, and buildItem10392 uses 'A' for Plot.Linestyle.DASH, so the
        	// letter does not follow the key's initial D.
        	cmd.setResources(  new String[] {
/*single str */			"破線(~A)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"線のスタイルを破線に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLineTypeDash )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Linestyle.DOT
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Linestyle.DOT" );
		boolean checkLineTypeDot = true;
		if( cmd == null )
		{
			checkLineTypeDot = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.DOT" );
		}
        if( cmd != null)
        {
        	// The tilde precedes O, matching buildItem10391. In buildMenu1461, DOT comes before
        	// DASH even though it is configured after it here.
        	cmd.setResources( new String[] {
/*single str */			"点線(~O)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"線のスタイルを点線に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLineTypeDot )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Linestyle.DASHDOT
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Linestyle.DASHDOT" );
		boolean checkLineTypeDashDot = true;
		if( cmd == null )
		{
			checkLineTypeDashDot = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT" );
		}
        if( cmd != null)
		{
        	// The tilde precedes H, matching setMnemonic('H') in buildItem10393 for
        	// Plot.Linestyle.DASHDOT.
        	cmd.setResources( new String[] {
/*single str */			"鎖線(~H)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"線のスタイルを鎖線に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLineTypeDashDot )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Linestyle.DEFAULT
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Linestyle.DEFAULT" );
		boolean checkLineTypeDef = true;
		if( cmd == null )
		{
			checkLineTypeDef = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT" );
		}
        if( cmd != null)
        {
        	// The tilde precedes D, matching buildItem10397, which buildMenu1461 places between
        	// two separators.
        	cmd.setResources( new String[] {
/*single str */			"デフォルト(~D)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"線のスタイルをデフォルトに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLineTypeDef )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

        // ----------------------------
		// Symbol Commands
		// ----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.Symbol.BOX
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Symbol.BOX" );
		// Symbol keys follow. buildMenu1460 also lists the keys Plot.Symbol._ASTERISK,
		// _DIAGONALCROSS, _SOLIDBOX, _SOLIDCIRCLE and _SOLIDDIAMOND, which get no resources in
		// this method.
		boolean checkSymbolBox = true;
		if( cmd == null )
		{
			checkSymbolBox = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.BOX" );
		}
        if( cmd != null)
        {
        	// The tilde precedes B, matching setMnemonic('B') in buildItem10380. The label text is
        	// also used by the Plot.Axes.BOX keys, which are separate commands.
        	cmd.setResources( new String[] {
/*single str */			"ボックス(~B)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"シンボルをボックスに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkSymbolBox )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Symbol.CIRCLE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Symbol.CIRCLE" );
		boolean checkSymbolCircle = true;
		if( cmd == null )
		{
			checkSymbolCircle = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE" );
		}
        if( cmd != null)
        {
        	// The tilde precedes C, matching buildItem10382 for Plot.Symbol.CIRCLE; no slot other
        	// than 0, 5, 7 and 9 is filled.
        	cmd.setResources( new String[] {
/*single str */			"丸(~C)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"シンボルを丸に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkSymbolCircle )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Symbol.CROSS
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Symbol.CROSS" );
		boolean checkSymbolCross = true;
		if( cmd == null )
		{
			checkSymbolCross = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.CROSS" );
		}
        if( cmd != null)
        {
        	// The tilde precedes R, matching buildItem10384. C is already CIRCLE's letter in the
        	// same submenu.
        	cmd.setResources( new String[] {
/*single str */			"クロス(~R)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"シンボルをクロスに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkSymbolCross )
			{
                WmiCommand.registerCommand( cmd );
			}
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Symbol.DIAMOND
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Symbol.DIAMOND" );
        boolean checkSymbolDiamond = true;
		if( cmd == null )
		{
			checkSymbolDiamond = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND" );
		}
        if( cmd != null)
        {
        	// The tilde precedes M, matching setMnemonic('M') in buildItem10385.
        	cmd.setResources( new String[] {
/*single str */			"ダイアモンド(~M)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"シンボルをダイアモンドに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkSymbolDiamond )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Symbol.POINT
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Symbol.POINT" );
		boolean checkSymbolPoint = true;
		if( cmd == null )
		{
			checkSymbolPoint = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.POINT" );
		}
        if( cmd != null)
		{
        	// The tilde precedes P, matching buildItem10387. Compare Plot.Style.POINT, whose slot
        	// 0 uses O.
        	cmd.setResources( new String[] {
/*single str */			"点(~P)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"シンボルを点に設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkSymbolPoint )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Symbol.DEFAULT
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Symbol.DEFAULT" );
		boolean checkSymbolDefault = true;
		if( cmd == null )
		{
			checkSymbolDefault = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT" );
		}
        if( cmd != null)
        {
        	// The tilde precedes F, matching buildItem10388, while Plot.Linestyle.DEFAULT uses D
        	// for its own default entry.
        	cmd.setResources( new String[] {
/*single str */			"デフォルト(~F)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"シンボルをデフォルトに設定",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkSymbolDefault )
			{
                WmiCommand.registerCommand( cmd );
			}
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Scaling.CONSTRAINED
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Scaling.CONSTRAINED" );
		// Scaling keys. buildMenu1458 instead shows a single item for the key Plot.SCALING, so no
		// builder in this class looks up either Plot.Scaling key.
		boolean checkConstrained = true;
		if( cmd == null )
		{
			checkConstrained = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Scaling.CONSTRAINED" );
		}
        if( cmd != null)
        {
        	// Slot 7 is null here, where the style and symbol keys hold "WRITE". Slot 1 and the
        	// image are also null.
        	cmd.setResources( new String[] {
/*single str */			"絶対軸(~C)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"絶対軸に設定",
/*help */				null,
                           null, 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
	        if( checkConstrained )
			{
	            WmiCommand.registerCommand( cmd );
			}
		}
		//------------------------------------------------------------------------------
		// Command:	Plot.Scaling.UNCONSTRAINED
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Scaling.UNCONSTRAINED" );
		boolean checkUnconstrained = true;
		if( cmd == null )
		{
			checkUnconstrained = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Scaling.UNCONSTRAINED" );
		}
        if( cmd != null)
        {
        	// Same shape as CONSTRAINED, with the tilde before U and slot 7 left null.
        	cmd.setResources( new String[] {
/*single str */			"相対軸(~U)",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"相対軸に設定",
/*help */				null,
                           null, 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkUnconstrained )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

        // ----------------------------
		// Animation Commands
		// ----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.Animation.FIRSTFRAME
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Animation.FIRSTFRAME" );
		// One flag serves all five animation keys. Each later block resets it to true before its
		// lookup, so a false left by the previous key cannot block registration of a map hit.
		boolean checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.FIRSTFRAME" );
		}
        if( cmd != null)
        {
        	// Slot 7 is "READ" for the frame-stepping keys, not the "WRITE" of the style keys.
        	// Slots 0 and 1 hold the same text and slot 5 is null. No builder in this class looks
        	// up FIRSTFRAME.
        	cmd.setResources( new String[] {
/*single str */			"最初のフレーム",
/*long   str */			"最初のフレーム",
/*image		 */			"animforw",
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           "READ", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkAnimation )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Animation.LASTFRAME
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Animation.LASTFRAME" );
		// This reset is needed because the previous animation block may have left the flag false.
		checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.LASTFRAME" );
		}
        if( cmd != null)
        {
        	// Image "animback" for the last-frame key, where FIRSTFRAME uses "animforw". No
        	// builder in this class looks up LASTFRAME.
        	cmd.setResources( new String[] {
/*single str */			"最後のフレーム",
/*long   str */			"最後のフレーム",
/*image		 */			"animback",
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           "READ", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
            			});
            if( checkAnimation )
            {
				WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Animation.NEXTFRAME
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Animation.NEXTFRAME" );
		// Reset again before the NEXTFRAME lookup, for the same reason as above.
		checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.NEXTFRAME" );
		}
        if( cmd != null)
        {
			// Plot.Animation.NEXTFRAME is the only frame key with a menu item here,
			// buildItem10500, which passes its own label and tooltip. The image is "animnext".
			cmd.setResources( new String[] {
/*single str */				"次のフレーム",
/*long   str */				"次のフレーム",
 /*image		 */			"animnext",
/*icon colour*/				null,
 /*icon mono*/				null,
 							null,
/*help */					null,
                               "READ", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
            	});
            if( checkAnimation )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Animation.PREVFRAME
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Animation.PREVFRAME" );
		// Fourth use of the shared animation flag, reset before PREVFRAME is looked up.
		checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.PREVFRAME" );
		}
        if( cmd != null)
        {
	        // PREVFRAME gets the image "animprev" and "READ" in slot 7. No builder in this class
	        // looks it up.
	        cmd.setResources( new String[] {
/*single str */			"前のフレーム",
/*long   str */			"前のフレーム",
/*image		 */			"animprev",
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           "READ", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
            	});
            if( checkAnimation )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Animation.FRAMERATE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Animation.FRAMERATE" );
		// Last reset of the shared animation flag.
		checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.FRAMERATE" );
		}
        if( cmd != null)
		{
	       	// FRAMERATE differs from the frame keys: slot 7 is "WRITE" and slot 0 has a tilde
	       	// before F. The animation submenu offers FASTER and SLOWER through buildItem10506 and
	       	// buildItem10507, not this key.
	       	cmd.setResources( new String[] {
/*single str */			"FPS の変更(~F)",
/*long   str */			"アニメーションの速度の指定",
/*image		 */			"animrate",
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkAnimation )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		
        // ----------------------------
		// Title Commands
		// ----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.Title.ADDTITLE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Title.ADDTITLE" );
		// Title group: the three title keys share one flag, reset before each lookup.
		boolean checkTitle = true;
		if( cmd == null )
		{
			checkTitle = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE" );
		}
        if( cmd != null)
        {
        	// Slots 0, 1 and 5 all hold the same text, and buildItem10481 passes that same text as
        	// both label and tooltip. No image is named.
        	cmd.setResources( new String[] {
/*single str */			"タイトルの追加",
/*long   str */			"タイトルの追加",
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"タイトルの追加",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkTitle )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Title.EDITTITLE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Title.EDITTITLE" );
		// Reset so that this EDITTITLE block starts from true whatever ADDTITLE left behind.
		checkTitle = true;
		if( cmd == null )
		{
			checkTitle = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE" );
		}
        if( cmd != null)
        {
        	// Same layout for EDITTITLE; buildItem10482 repeats the text as both label and
        	// tooltip.
        	cmd.setResources( new String[] {
/*single str */			"タイトルの編集",
/*long   str */			"タイトルの編集",
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"タイトルの編集",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkTitle )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Title.REMOVETITLE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Title.REMOVETITLE" );
		// Flag reset for REMOVETITLE.
		checkTitle = true;
		if( cmd == null )
		{
			checkTitle = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE" );
		}
        if( cmd != null)
		{
	    	// REMOVETITLE follows the same layout; buildItem10483 uses the same text.
	    	cmd.setResources( new String[] {
/*single str */			"タイトルの削除",
/*long   str */			"タイトルの削除",
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"タイトルの削除",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkTitle )
			{
                WmiCommand.registerCommand( cmd);
			}
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Title.ADDCAPTION
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Title.ADDCAPTION" );
		// The caption keys get their own shared flag, reset per block like checkTitle.
		boolean checkCaption = true;
		if( cmd == null )
		{
			checkCaption = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION" );
		}
        if( cmd != null)
       	{
	        // ADDCAPTION: one text in slots 0, 1 and 5, reused by buildItem10484 as label and
	        // tooltip.
	        cmd.setResources( new String[] {
/*single str */			"キャプションの追加",
/*long   str */			"キャプションの追加",
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"キャプションの追加",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkCaption )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Title.EDITCAPTION
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Title.EDITCAPTION" );
		// Flag reset for EDITCAPTION.
		checkCaption = true;
		if( cmd == null )
		{
			checkCaption = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION" );
		}
        if( cmd != null)
        {
        	// EDITCAPTION; buildItem10485 passes the same string as label and tooltip.
        	cmd.setResources( new String[] {
/*single str */			"キャプションの編集",
/*long   str */			"キャプションの編集",
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"キャプションの編集",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkCaption )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Title.REMOVECAPTION
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Title.REMOVECAPTION" );
		// Flag reset for REMOVECAPTION.
		checkCaption = true;
		if( cmd == null )
		{
			checkCaption = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION" );
		}
        if( cmd != null)
        {
        	// REMOVECAPTION; buildItem10486 passes the same string as label and tooltip.
        	cmd.setResources( new String[] {
/*single str */			"キャプションの削除",
/*long   str */			"キャプションの削除",
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"キャプションの削除",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
            });
            if( checkCaption )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		
        // ----------------------------
		// Legend Positon Commands
		// ----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.LegendPosition._TOP
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.LegendPosition._TOP" );
		// Legend position keys under Plot.LegendPosition. The legend submenu's builders look up
		// Plot.Legend.LegendPosition._TOP and its siblings, which are different strings, so these
		// four blocks and those four items address different keys.
		boolean checkLoc = true;
		if( cmd == null )
		{
			checkLoc = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.LegendPosition._TOP" );
		}
        if( cmd != null)
		{
        	// Only the display type is set; there is no label, no image and no slot 7 value.
        	cmd.setResources( new String[] {
/*single str */			null,
/*long   str */			null,
 /*image		 */		null,
/*icon colour*/			null,
 /*icon mono*/			null,
 						null,
/*help */					null,
                           	null, 
                           	null,  
                           	"default", 
                           	null, 
                           	null,        
                           	null
                       });
            if( checkLoc )
            {
                WmiCommand.registerCommand( cmd);
            }
        }

		//------------------------------------------------------------------------------
		// Command:	Plot.LegendPosition._BOTTOM
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.LegendPosition._BOTTOM" );
		// Shared flag reset before the _BOTTOM lookup.
		checkLoc = true;
		if( cmd == null )
		{
			checkLoc = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.LegendPosition._BOTTOM" );
		}
        if( cmd != null)
        {
        	// Resources identical to _TOP; the four position keys differ only in the key string.
        	cmd.setResources( new String[] {
/*single str */				null,
/*long   str */				null,
/*image		 */				null,
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                                null, 
                                null,  
                                "default", 
                                null, 
                                null,        
                                null
                       });
            if( checkLoc )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.LegendPosition._LEFT
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.LegendPosition._LEFT" );
		// Shared flag reset before the _LEFT lookup.
		checkLoc = true;
		if( cmd == null )
		{
			checkLoc = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.LegendPosition._LEFT" );
		}
        if( cmd != null)
        {
        	// All-null layout again, apart from "default" at index 9.
        	cmd.setResources( new String[] {
/*single str */			null,
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           null, 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
            });
            if( checkLoc )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.LegendPosition._RIGHT
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.LegendPosition._RIGHT" );
		// Shared flag reset before the _RIGHT lookup.
		checkLoc = true;
		if( cmd == null )
		{
			checkLoc = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.LegendPosition._RIGHT" );
		}
     	if( cmd != null)
        {
        	// Same all-null array as the other three position keys.
        	cmd.setResources( new String[] {
/*single str */			null,
/*long   str */			null,
 /*image		 */		null,
/*icon colour*/			null,
 /*icon mono*/			null,
 						null,
/*help */					null,
                           	null, 
                           	null,  
                           	"default", 
                           	null, 
                           	null,        
                           	null
                       });
            if( checkLoc )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		
        // ----------------------------
		// View Commands
		// ----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.View.VIEW0
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.View.VIEW0" );
		// View keys under Plot.View. The axes submenu's builders use Plot.Axes.VIEW0,
		// Plot.Axes.VIEW1, Plot.Axes.CREATE_SECOND_AXIS and Plot.Axes.REMOVE_SECOND_AXIS, which
		// are different strings from the four handled here.
		boolean checkViewNo = true;
		if( cmd == null )
		{
			checkViewNo = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.View.VIEW0" );
		}
        if( cmd != null)
        {
        	// All-null apart from the display type, like the legend position keys.
        	cmd.setResources( new String[] {
/*single str */			null,
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           null, 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkViewNo )
            {
                WmiCommand.registerCommand( cmd);
            }
		}
		
		//------------------------------------------------------------------------------
		// Command:	Plot.View.VIEW1
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.View.VIEW1" );
		// Flag reset before VIEW1.
		checkViewNo = true;
		if( cmd == null )
		{
			checkViewNo = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.View.VIEW1" );
		}
        if( cmd != null)
		{
        	// Same all-null array as VIEW0.
        	cmd.setResources( new String[] {
/*single str */			null,
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           null, 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkViewNo )
            {
                WmiCommand.registerCommand( cmd);
            }
		}
		
		//------------------------------------------------------------------------------
		// Command:	Plot.View.REMOVE_SECOND_AXIS
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		
    	cmd = (WmiCommand) cmdMap.get( "Plot.View.REMOVE_SECOND_AXIS" );
		// The same flag continues for the second-axis keys, which sit in the View group and are
		// reset like the others.
		checkViewNo = true;
		if( cmd == null )
		{
			checkViewNo = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.View.REMOVE_SECOND_AXIS" );
		}
        if( cmd != null)
		{
	        // Only "default" is filled for REMOVE_SECOND_AXIS.
	        cmd.setResources( new String[] {
/*single str */			null,
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           null, 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkViewNo )
            {
                WmiCommand.registerCommand( cmd);
            }
		}
		
		//------------------------------------------------------------------------------
		// Command:	Plot.View.CREATE_SECOND_AXIS
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		
    	cmd = (WmiCommand) cmdMap.get( "Plot.View.CREATE_SECOND_AXIS" );
		// Flag reset before CREATE_SECOND_AXIS, the last View key.
		checkViewNo = true;
		if( cmd == null )
		{
			checkViewNo = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.View.CREATE_SECOND_AXIS" );
		}
        if( cmd != null)
		{
	        // Same all-null array for CREATE_SECOND_AXIS.
	        cmd.setResources( new String[] {
/*single str */			null,
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           null, 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkViewNo )
            {
                WmiCommand.registerCommand( cmd);
            }
		}
		
        // ----------------------------
		// Lighting Commands
		// ----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.Light.NONE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.NONE" );
		// Lighting keys. buildMenu1467 has one builder for each of the six keys in this group,
		// NONE, LIGHT_1 to LIGHT_4 and USER.
		boolean checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.NONE" );
		}
        if( cmd != null)
		{
			// Slot 0 "なし" is the same text that buildItem10443 passes as its label. Slot 5 holds a
			// separate sentence and slot 1 is null.
			cmd.setResources( new String[] {
/*single str */			"なし",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"照明 オフ",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLight )
            {
                WmiCommand.registerCommand( cmd);
            }
		}


		// The numbered lights have no header comment, but the pattern is unchanged, with
		// checkLight reset first.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.LIGHT_1" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1" );
		}
        if( cmd != null)
		{
			// Slots 0 and 5 both hold "照明 1", which is also the label that buildItem10444 passes.
			cmd.setResources( new String[] {
/*single str */			"照明 1",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"照明 1",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLight )
            {
                WmiCommand.registerCommand( cmd);
            }
		}


		// Flag reset before LIGHT_2.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.LIGHT_2" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2" );
		}
        if( cmd != null)
        {
        	// "照明 2" in slots 0 and 5, matching the label of buildItem10445.
        	cmd.setResources( new String[] {
/*single str */			"照明 2",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"照明 2",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLight )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		
		// Flag reset before LIGHT_3.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.LIGHT_3" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3" );
		}
        if( cmd != null)
        {
        	// "照明 3" in slots 0 and 5, matching the label of buildItem10446.
        	cmd.setResources( new String[] {
/*single str */			"照明 3",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"照明 3",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLight )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		
		// Flag reset before LIGHT_4.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.LIGHT_4" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4" );
		}
        if( cmd != null)
        {
	        // "照明 4" in slots 0 and 5, matching the label of buildItem10447.
	        cmd.setResources( new String[] {
/*single str */			"照明 4",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"照明 4",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLight )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		
		// Flag reset before USER, the last lighting key.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.USER" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.USER" );
		}
        if( cmd != null)
        {
	        // Slot 7 is "NONE" here, the only such value in this method; the other light keys hold
	        // "WRITE". Slot 5 is null, and buildItem10448 passes slot 0's text as its label.
	        cmd.setResources( new String[] {
/*single str */			"ユーザ定義",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						null,
/*help */				null,
                           "NONE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
           if( checkLight )
            {
                WmiCommand.registerCommand( cmd);
            }
		}
		
        //----------------------------
        // Other
        //----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.Orient.DEFAULT_SETTINGS
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Orient.DEFAULT_SETTINGS" );
		// Orientation keys. The first four match buildItem10435 to buildItem10438, each of which
		// passes slot 0's text as its label.
		boolean checkOrient = true;
		if( cmd == null )
		{
			checkOrient = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS" );
		}
        if( cmd != null)
        {
        	// Slot 0 "デフォルト" is the label that buildItem10435 passes. Slot 5 holds a longer
        	// sentence that no builder here uses.
        	cmd.setResources( new String[] {
/*single str */			"デフォルト",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"デフォルトの状態に戻す",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkOrient )
            {
                WmiCommand.registerCommand( cmd);
            }
		}
		
		

		//------------------------------------------------------------------------------
		// Command:	Plot.Orient.DEFAULT_ROTATION
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Orient.DEFAULT_ROTATION" );
		// Flag reset before DEFAULT_ROTATION.
		checkOrient = true;
		if( cmd == null )
		{
			checkOrient = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION" );
		}
        if( cmd != null)
        {
        	// Slots 0 and 5 hold the same text, which is also the label of buildItem10436.
        	cmd.setResources( new String[] {
/*single str */			"デフォルトの回転状態へ戻す",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"デフォルトの回転状態へ戻す",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkOrient )
            {
                WmiCommand.registerCommand( cmd);
            }
		}
		
		//------------------------------------------------------------------------------
		// Command:	Plot.Orient.DEFAULT_TRANSLATION
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Orient.DEFAULT_TRANSLATION" );
		// Flag reset before DEFAULT_TRANSLATION.
		checkOrient = true;
		if( cmd == null )
		{
			checkOrient = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION" );
		}
        if( cmd != null)
        {
        	// Slots 0 and 5 hold the same text, which is the label of buildItem10437.
        	cmd.setResources( new String[] {
/*single str */			"デフォルトの移動位置に戻す",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"デフォルトの移動位置に戻す",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkOrient )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Orient.DEFAULT_SCALE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Orient.DEFAULT_SCALE" );
		// Flag reset before DEFAULT_SCALE.
		checkOrient = true;
		if( cmd == null )
		{
			checkOrient = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE" );
		}
        if( cmd != null)
        {
        	// Slots 0 and 5 hold the same text, which is the label of buildItem10438.
        	cmd.setResources( new String[] {
/*single str */			"デフォルトのサイズに戻す",
/*long   str */			null,
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"デフォルトのサイズに戻す",
/*help */				null,
                           "WRITE", 
                           null,  
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkOrient )
            {
                WmiCommand.registerCommand( cmd);
            }
		}


		// ZERO_ROTATION has no header comment and no builder in this class. Its resources are all
		// null apart from the display type.
		cmd = (WmiCommand) cmdMap.get( "Plot.Orient.ZERO_ROTATION" );
		checkOrient = true;
		if( cmd == null )
		{
			checkOrient = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Orient.ZERO_ROTATION" );
		}
        if( cmd != null)
        {
			cmd.setResources( new String[] {
/*single str */				null,
/*long   str */				null,
/*image		 */				null,
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               null, 
                               null,  
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkOrient )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		
        // ----------------------------
		// Axes Labels
		// ----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.Labels.ADD0X
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.Labels.ADD0X" );
		// Axis-label keys. The labels submenu, buildMenu1469, has builders for these six keys and
		// also for three Z-axis keys that get no resources here.
		boolean checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X" );
		}
        if( cmd != null)
        {
        	// Slot 0 is the label of buildItem10459 and slot 1 its tooltip. Slot 5 holds a shorter
        	// sentence that the builder does not pass.
        	cmd.setResources( new String[] {
/*single str */			"水平方向へ追加",
/*long   str */			"水平方向へ軸のラベルを追加",
/*image		 */			null,
/*icon colour*/			null,
 /*icon mono*/			null,
						"軸ラベルを追加",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
			if( checkLabels )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Axes.Labels.EDIT0X
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.Labels.EDIT0X" );
		// Flag reset before EDIT0X.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X" );
		}
        if( cmd != null)
		{
        	// Slot 0 and slot 1 match the label and tooltip of buildItem10460 for
        	// Plot.Axes.Labels.EDIT0X.
        	cmd.setResources( new String[] {
/*single str */			"水平方向を編集",
/*long   str */			"水平方向の軸のラベルを編集",
/*image		 */			null,
/*icon colour*/			null,
 /*icon mono*/			null,
						"軸ラベルを編集",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLabels )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Axes.Labels.REMOVE0X
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.Labels.REMOVE0X" );
		// Flag reset before REMOVE0X.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X" );
		}
        if( cmd != null)
		{
        	// Slot 0 and slot 1 match the label and tooltip of buildItem10461.
        	cmd.setResources( new String[] {
/*single str */			"水平方向を削除",
/*long   str */			"水平方向の軸のラベルを削除",
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"軸ラベルを削除",
/*help */				null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
            if( checkLabels )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Axes.Labels.ADD0Y
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.Labels.ADD0Y" );
		// Flag reset before the first vertical-direction key.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y" );
		}
        if( cmd != null)
		{
        	// ADD0Y: slots 0 and 1 match buildItem10462, and slot 5 repeats the ADD0X sentence.
        	cmd.setResources( new String[] {
/*single str */			"垂直方向へ追加",
/*long   str */			"垂直方向へ軸のラベルを追加",
/*image		 */			null,
/*icon colour*/			null,
/*icon mono*/			null,
						"軸ラベルを追加",
/*help */				null,
                        "WRITE", 
                        null, 
                        "default", 
                        null, 
                        null,        
                        null
                       });
            if( checkLabels )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Axes.Labels.EDIT0Y
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.Labels.EDIT0Y" );
		// Flag reset before EDIT0Y.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y" );
		}
        if( cmd != null)
        {
            // Slots 0 and 1 match the label and tooltip of buildItem10463.
            cmd.setResources( new String[] {
/*single str */				"垂直方向を編集",
/*long   str */				"垂直方向の軸のラベルを編集",
/*image		 */				null,
/*icon colour*/				null,
/*icon mono*/				null,
							"軸ラベルを編集",
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkLabels )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.Labels.REMOVE0Y
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.Labels.REMOVE0Y" );
		// Flag reset before REMOVE0Y.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y" );
		}
        if( cmd != null)
		{
            // Slots 0 and 1 match the label and tooltip of buildItem10464.
            cmd.setResources( new String[] {
/*single str */				"垂直方向を削除",
/*long   str */				"垂直方向の軸のラベルを削除",
/*image		 */				null,
/*icon colour*/				null,
/*icon mono*/				null,
							"軸ラベルを削除",
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkLabels )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Axes.Labels.ADD1Y
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.Labels.ADD1Y" );
		// Flag reset before the second-axis label keys.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y" );
		}
        if( cmd != null)
		{
            // ADD1Y: slots 0 and 1 match the label and tooltip of buildItem10468. Slot 5 shares
            // the ADD0X sentence.
            cmd.setResources( new String[] {
/*single str */				"第 2 軸を追加",
/*long   str */				"第 2 軸のラベルを追加",
/*image		 */				null,
/*icon colour*/				null,
/*icon mono*/				null,
							"軸ラベルを追加",
/*help */					null,
                                "WRITE", 
                                null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkLabels )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command: Plot.Axes.Labels.EDIT1Y
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.Labels.EDIT1Y" );
		// Flag reset before EDIT1Y.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y" );
		}
        if( cmd != null)
		{
            // Slots 0 and 1 match the label and tooltip of buildItem10469.
            cmd.setResources( new String[] {
/*single str */				"第 2 軸を編集",
/*long   str */				"第 2 軸のラベルを編集",
/*image		 */				null,
/*icon colour*/				null,
/*icon mono*/				null,
							"軸ラベルを編集",
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkLabels )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.Labels.REMOVE1Y
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.Labels.REMOVE1Y" );
		// Flag reset before REMOVE1Y.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y" );
		}
        if( cmd != null)
        {
            // Slots 0 and 1 match the label and tooltip of buildItem10470.
            cmd.setResources( new String[] {
/*single str */				"第 2 軸を削除",
/*long   str */				"第 2 軸のラベルを削除",
/*image		 */				null,
/*icon colour*/				null,
/*icon mono*/				null,
							"軸ラベルを削除",
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkLabels )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		
        // ----------------------------
		// Transform Mode Commands
		// ----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.Transform.MODE_PPROBE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Transform.MODE_PPROBE" );
		// The transform-mode keys share checkTransPP, reset before each lookup. buildMenu1473
		// looks up six of the seven; MODE_SCALE is the one it leaves out.
		boolean checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE" );
		}
        if( cmd != null)
        {
            // The tilde precedes P and the image is "pprobe". buildItem10488 passes the label with
            // "(P)", mnemonic 'P', and slot 1's text as its tooltip.
            cmd.setResources( new String[] {
/*single str */				"座標のプローブ(~P)",
/*long   str */				"座標のプローブ",
/*image		 */				"pprobe",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkTransPP )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Transform.MODE_ROTATE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Transform.MODE_ROTATE" );
		// Flag reset before MODE_ROTATE.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE" );
		}
        if( cmd != null)
        {
        	// The tilde precedes R and the image is "rotate". buildItem10489 uses 'R' and slot 1's
        	// text as its tooltip.
        	cmd.setResources( new String[] {
/*single str */				"回転(~R)",
/*long   str */				"プロットの回転",
/*image		 */				"rotate",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkTransPP )
			{
                WmiCommand.registerCommand( cmd);
			}
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Transform.MODE_TRANSLATE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Transform.MODE_TRANSLATE" );
		// Flag reset before MODE_TRANSLATE.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE" );
		}
        if( cmd != null)
        {
	 	    // The tilde precedes A and the image is "translate". buildItem10490 uses 'A' and the
	 	    // tooltip "移動", equal to slot 1.
	 	    cmd.setResources( new String[] {
/*single str */				"移動(~A)",
/*long   str */				"移動",
/*image		 */				"translate",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkTransPP )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Transform.MODE_SCALE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Transform.MODE_SCALE" );
		// Flag reset before MODE_SCALE.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE" );
		}
        if( cmd != null)
        {
        	// MODE_SCALE shares the image "scale_plus" with MODE_SCALE_ZOOM_IN. It is the one
        	// transform key with no builder in this class.
        	cmd.setResources( new String[] {
/*single str */				"スケール(~S)",
/*long   str */				"プロット軸のスケール",
/*image		 */				"scale_plus",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkTransPP )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Transform.MODE_SCALE_ZOOM_IN
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Transform.MODE_SCALE_ZOOM_IN" );
		// Flag reset before MODE_SCALE_ZOOM_IN.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN" );
		}
        if( cmd != null)
        {
	 	    // No tilde in slot 0, and buildItem10491 sets no mnemonic. Slots 0 and 1 hold the same
	 	    // text.
	 	    cmd.setResources( new String[] {
/*single str */				"拡大",
/*long   str */				"拡大",
/*image		 */				"scale_plus",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkTransPP )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Transform.MODE_SCALE_ZOOM_OUT
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Transform.MODE_SCALE_ZOOM_OUT" );
		// Flag reset before MODE_SCALE_ZOOM_OUT.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT" );
		}
        if( cmd != null)
        {
		    // Image "scale_minus", the counterpart of the zoom-in image. There is no tilde and
		    // buildItem10492 sets no mnemonic.
		    cmd.setResources( new String[] {
/*single str */				"縮小",
/*long   str */				"縮小",
/*image		 */				"scale_minus",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkTransPP )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Transform.MODE_CLICK_AND_DRAG
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Transform.MODE_CLICK_AND_DRAG" );
		// Flag reset before MODE_CLICK_AND_DRAG, the last transform key.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG" );
		}
        if( cmd != null)
        {
	        // The tilde precedes C and the image is "clickonplot". buildItem10493 sets mnemonic
	        // 'C'.
	        cmd.setResources( new String[] {
/*single str */				"クリック・ドラッグ(~C)",
/*long   str */				"クリック・ドラッグ用コードの実行",
/*image		 */				"clickonplot",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkTransPP )
            {
                WmiCommand.registerCommand( cmd);
            }
		}

		
        // ----------------------------
		// Probe Commands
		// ----------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.Probe.PROBE_NONE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Probe.PROBE_NONE" );
		// The probe keys share checkProbe. The probe submenu lists them in a different order, with
		// NEARLINE before NEARDATUM.
		boolean checkProbe = true;
		if( cmd == null )
		{
			checkProbe = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE" );
		}
        if( cmd != null)
        {
	        // Slot 0 "なし" has no tilde and buildItem10494 sets no mnemonic. The image is
	        // "FreeCursor".
	        cmd.setResources( new String[] {
/*single str */				"なし",
/*long   str */				"選択ツール",
/*image		 */				"FreeCursor",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkProbe )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Probe.PROBE_CURSOR
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Probe.PROBE_CURSOR" );
		// Flag reset before PROBE_CURSOR.
		checkProbe = true;
		if( cmd == null )
		{
			checkProbe = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR" );
		}
        if( cmd != null)
		{
	        // Image "ExtendedFreeCursor"; slot 5 is null for all four probe keys.
	        cmd.setResources( new String[] {
/*single str */				"カーソル位置",
/*long   str */				"プロット座標のカーソル位置",
/*image		 */				"ExtendedFreeCursor",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkProbe )
			{
                WmiCommand.registerCommand( cmd );
			}
       }

		//------------------------------------------------------------------------------
		// Command:	Plot.Probe.PROBE_NEARDATUM
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Probe.PROBE_NEARDATUM" );
		// Flag reset before PROBE_NEARDATUM.
		checkProbe = true;
		if( cmd == null )
		{
			checkProbe = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARDATUM" );
		}
        if( cmd != null)
        {
        	// Image "ExtendedSnapDataCursor". buildItem10497 adds this key last in its submenu.
        	cmd.setResources( new String[] {
/*single str */				"最も近いデータ",
/*long   str */				"プロット構造内で定義された最近点",
/*image		 */				"ExtendedSnapDataCursor",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                               null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
            if( checkProbe )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		//------------------------------------------------------------------------------
		// Command:	Plot.Probe.PROBE_NEARLINE
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Probe.PROBE_NEARLINE" );
		// Flag reset before PROBE_NEARLINE.
		checkProbe = true;
		if( cmd == null )
		{
			checkProbe = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARLINE" );
		}
        if( cmd != null)
        {
			// Image "ExtendedSnapCursor"; slots 0 and 1 hold the same text.
			cmd.setResources( new String[] {
/*single str */				"線上の最近点",
/*long   str */				"線上の最近点",
/*image		 */				"ExtendedSnapCursor",
/*icon colour*/				null,
/*icon mono*/				null,
							null,
/*help */					null,
                               "WRITE", 
                                null, 
                               "default", 
                               null, 
                               null,        
                               null
                       });
           if( checkProbe )
            {
                WmiCommand.registerCommand( cmd );
            }
		}

		

        // ---------------------------
		// Set Default View Commands
		// ---------------------------

		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.SET_DEFAULT_VIEW
		//------------------------------------------------------------------------------
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.SET_DEFAULT_VIEW" );
		// Last keyed block; buildItem10453 uses this key in the axes submenu.
		boolean checkView = true;
		if( cmd == null )
		{
			checkView = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW" );
		}
        if( cmd != null)
        {
			// Slots 0, 1 and 5 share the text that buildItem10453 passes as both label and
			// tooltip. The image is "defaxes".
			cmd.setResources( new String[] {
/*single str */			"表示のリセット",
/*long   str */			"表示のリセット",
/*image		 */			"defaxes",
/*icon colour*/			null,
 /*icon mono*/			null,
 						"表示のリセット",
/*help */					null,
                           "WRITE", 
                           null, 
                           "default", 
                           null, 
                           null,        
                           null
                       });
           if( checkView )
           {
                WmiCommand.registerCommand( cmd );
           }
		}

		
		// Turn automatic registration back on
		WmiCommand.setAutoRegister( true );		

        // The only return, so a run that reaches it yields true however many keys were found.
        return true;
    }


    /**
     * Entry point for building the menu. It forwards the given menu to buildMenu1458, which fills
     * that same object rather than creating a new top-level menu, so the caller keeps the JMenu it
     * passed in.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu1458(menu);
    }

    /**
     * Constructs the menu titled 'Plot'
     */
    private void buildMenu1458(JMenu menu) {
        // The text comes from an escaped literal and the mnemonic is 'P'; both are set on the
        // caller's menu, replacing any text it had.
        menu.setText("\u30d7\u30ed\u30c3\u30c8(P)");
        menu.setMnemonic('P');
        // init menu item
        JMenuItem menuItem = null;

        // Each submenu goes through the same three steps: create an empty JMenu, let its builder
        // set the text, mnemonic and items, then add it here. The add order is the on-screen
        // order, and a submenu is added even when every one of its items came back null.
        JMenu style_submenu = new JMenu();
        buildMenu1459(style_submenu);
        menu.add(style_submenu);

        // Second submenu: buildMenu1460 sets mnemonic 'Y' and adds the Plot.Symbol items.
        JMenu symbol_submenu = new JMenu();
        buildMenu1460(symbol_submenu);
        menu.add(symbol_submenu);

        // buildMenu1461 sets mnemonic 'L' and adds the Plot.Linestyle items.
        JMenu wireframe_submenu = new JMenu();
        buildMenu1461(wireframe_submenu);
        menu.add(wireframe_submenu);

        // buildMenu1462 sets mnemonic 'G' and adds the two Plot.Gridstyle items.
        JMenu submenu4 = new JMenu();
        buildMenu1462(submenu4);
        menu.add(submenu4);

        // buildMenu1463 sets mnemonic 'C' and adds the Plot.Color items.
        JMenu submenu5 = new JMenu();
        buildMenu1463(submenu5);
        menu.add(submenu5);

        // buildMenu1464 sets mnemonic 'R' and adds the Plot.Transparency items.
        JMenu submenu6 = new JMenu();
        buildMenu1464(submenu6);
        menu.add(submenu6);

        // buildMenu1465 sets mnemonic 'I' and adds the Plot.Glossiness items.
        JMenu submenu7 = new JMenu();
        buildMenu1465(submenu7);
        menu.add(submenu7);

        // buildMenu1466 sets mnemonic 'O' and adds the Plot.Orient items.
        JMenu submenu8 = new JMenu();
        buildMenu1466(submenu8);
        menu.add(submenu8);

        // buildMenu1467 sets mnemonic 'H' and adds the Plot.Light items.
        JMenu submenu9 = new JMenu();
        buildMenu1467(submenu9);
        menu.add(submenu9);
        // Divides the nine submenus above from the axes, legend and title group that follows.
        menu.addSeparator();

        // buildMenu1468 sets mnemonic 'A' and nests the labels submenu inside it.
        JMenu submenu10 = new JMenu();
        buildMenu1468(submenu10);
        menu.add(submenu10);

        // buildMenu1470 sets mnemonic 'D' and nests the legend position submenu.
        JMenu submenu11 = new JMenu();
        buildMenu1470(submenu11);
        menu.add(submenu11);

        // buildMenu1472 sets mnemonic 'T' and adds the title and caption items.
        JMenu submenu12 = new JMenu();
        buildMenu1472(submenu12);
        menu.add(submenu12);

        // The only direct item in the top menu, built for Plot.SCALING. When it is null, the
        // separator below follows the title submenu directly.
        menuItem = buildItem10487(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();

        // buildMenu1473 sets mnemonic 'M' and adds the Plot.Transform items.
        JMenu submenu13 = new JMenu();
        buildMenu1473(submenu13);
        menu.add(submenu13);

        // buildMenu1474 sets mnemonic 'P' and adds the four Plot.Probe items.
        JMenu submenu14 = new JMenu();
        buildMenu1474(submenu14);
        menu.add(submenu14);
        menu.addSeparator();

        // buildMenu1475 sets text but no mnemonic, and adds the Plot.Animation items.
        JMenu submenu15 = new JMenu();
        buildMenu1475(submenu15);
        menu.add(submenu15);

        // Last submenu: buildMenu1476 sets mnemonic 'E' and adds the Plot2D and Plot3D export
        // items.
        JMenu submenu16 = new JMenu();
        buildMenu1476(submenu16);
        menu.add(submenu16);
    }

    /**
     * Constructs the menu titled 'Style'
     */
    private void buildMenu1459(JMenu menu) {
        // Ten style items and no separators. Any builder may return null and is then skipped, so
        // the menu can end up with fewer than ten entries.
        menu.setText("\u30b9\u30bf\u30a4\u30eb(S)");
        menu.setMnemonic('S');
        // init menu item
        JMenuItem menuItem = null;

        // Items are added in builder order, by key: PATCH, PATCHNOGRID, LINE, POINT, _POINTLINE,
        // SURFACE, SURFACENOGRID, SURFACECONTOUR, CONTOUR and HIDDEN.
        menuItem = buildItem10368(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10369(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10370(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10371(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10372(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10373(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10374(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10375(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10376(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10377(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10368(final JMenu menu) {
        // Pattern for every item builder in this class: look up the key with getCommandProxy(key,
        // true), ask the command to create the item with the given label, make the command the
        // item's ActionListener, add a tooltip and mnemonic where given, then call
        // addMenuListeners with the parent menu. A null command or a null item gives a null
        // result, which the caller drops.
        JMenuItem menuItem = null;
        // Every item builder uses this two-argument form with true, while loadCommands uses the
        // one-argument form.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30d1\u30c3\u30c1");
            if (menuItem != null) {
                // addActionListener accepts the command itself, so WmiCommand has to be an
                // ActionListener; clicking the item calls the command directly.
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a");
                // Called last, after the tooltip, with both the parent menu and the new item.
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10369(final JMenu menu) {
        // PATCHNOGRID item: escaped label and tooltip, and no mnemonic, consistent with the
        // tilde-free slot 0 in loadCommands.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u30d1\u30c3\u30c1");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u306e\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10370(final JMenu menu) {
        // Plot.Style.LINE item with mnemonic 'L', the letter that follows the tilde in this key's
        // resource label.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0(L)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7dda\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10371(final JMenu menu) {
        // Plot.Style.POINT item with mnemonic 'O', matching the tilde letter in loadCommands.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u70b9(O)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10372(final JMenu menu) {
        // This class sets no resources for the underscore-prefixed key Plot.Style._POINTLINE; its
        // label, tooltip and mnemonic 'P' are supplied only here.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u70b9\u3068\u7dda(P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u7dda\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10373(final JMenu menu) {
        // Plot.Style.SURFACE item with a tooltip and no mnemonic.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10374(final JMenu menu) {
        // Plot.Style.SURFACENOGRID item, tooltip only.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u56de\u8ee2\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10375(final JMenu menu) {
        // Plot.Style.SURFACECONTOUR item, tooltip only.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10376(final JMenu menu) {
        // Plot.Style.CONTOUR has no resource block in loadCommands; its label and tooltip are
        // given here.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u7b49\u9ad8\u7dda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u7b49\u9ad8\u7dda\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10377(final JMenu menu) {
        // Plot.Style.HIDDEN also has no resource block; this is the last item of the style
        // submenu.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057) \u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Constructs the menu titled 'Symbol'
     */
    private void buildMenu1460(JMenu menu) {
        // Ten symbol items, a separator, the default item, another separator and the size item. If
        // buildItem10388 returns null, the two separators end up next to each other.
        menu.setText("\u30b7\u30f3\u30dc\u30eb(Y)");
        menu.setMnemonic('Y');
        // init menu item
        JMenuItem menuItem = null;

        menuItem = buildItem10378(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10379(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10380(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10381(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10382(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10383(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10384(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10385(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10386(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10387(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();

        menuItem = buildItem10388(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();

        menuItem = buildItem10389(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10378(final JMenu menu) {
        // Underscore-prefixed key with no resources in loadCommands. The symbol items set a
        // mnemonic but no tooltip; here the letter is 'A'.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30a2\u30b9\u30bf\u30ea\u30b9\u30af(A)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10379(final JMenu menu) {
        // Plot.Symbol._DIAGONALCROSS with mnemonic 'D'; no tooltip, like the other symbol items.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u5bfe\u89d2\u30af\u30ed\u30b9(D)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10380(final JMenu menu) {
        // Plot.Symbol.BOX with mnemonic 'B', matching the tilde letter set for this key in
        // loadCommands.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30dc\u30c3\u30af\u30b9(B)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10381(final JMenu menu) {
        // Plot.Symbol._SOLIDBOX with mnemonic 'O', since 'B' is already BOX's letter in this
        // submenu.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30dc\u30c3\u30af\u30b9 (\u5857\u308a\u3064\u3076\u3057)(O)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10382(final JMenu menu) {
        // Plot.Symbol.CIRCLE with mnemonic 'C', matching its resource label.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u4e38(C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10383(final JMenu menu) {
        // Plot.Symbol._SOLIDCIRCLE with mnemonic 'I'; C is taken by CIRCLE just above.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u4e38 (\u5857\u308a\u3064\u3076\u3057)(I)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10384(final JMenu menu) {
        // Plot.Symbol.CROSS with mnemonic 'R', matching its resource label.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30af\u30ed\u30b9(R)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10385(final JMenu menu) {
        // Plot.Symbol.DIAMOND with mnemonic 'M', matching its resource label.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9(M)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10386(final JMenu menu) {
        // Plot.Symbol._SOLIDDIAMOND with mnemonic 'L'.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9 (\u5857\u308a\u3064\u3076\u3057)(L)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10387(final JMenu menu) {
        // Plot.Symbol.POINT with mnemonic 'P', the last item before the first separator.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u70b9(P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10388(final JMenu menu) {
        // Plot.Symbol.DEFAULT with mnemonic 'F', matching the tilde letter in its resource label.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8(F)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('F');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10389(final JMenu menu) {
        // Plot.Symbol.SYMBOLSIZE: the label ends in "..." and the mnemonic is 'S'; it is the only
        // item after the second separator.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30b7\u30f3\u30dc\u30eb\u30b5\u30a4\u30ba(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Constructs the menu titled 'Wireframe'
     */
    private void buildMenu1461(JMenu menu) {
        // Seven line styles, a separator, the default item, a separator and the thickness item,
        // all with mnemonics and no tooltips.
        menu.setText("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0(L)");
        menu.setMnemonic('L');
        // init menu item
        JMenuItem menuItem = null;

        menuItem = buildItem10390(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10391(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10392(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10393(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10394(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10395(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10396(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();

        menuItem = buildItem10397(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();

        menuItem = buildItem10398(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10390(final JMenu menu) {
        // Plot.Linestyle.SOLID with mnemonic 'S', matching its resource label.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u5b9f\u7dda(S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10391(final JMenu menu) {
        // Plot.Linestyle.DOT with mnemonic 'O', placed before DASH in this submenu.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u70b9\u7dda(O)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10392(final JMenu menu) {
        // Plot.Linestyle.DASH with mnemonic 'A'.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u7834\u7dda(A)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10393(final JMenu menu) {
        // Plot.Linestyle.DASHDOT with mnemonic 'H'.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u9396\u7dda(H)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10394(final JMenu menu) {
        // Plot.Linestyle._LONGDASH, an underscore key with no resources, mnemonic 'L'.
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u9577\u7834\u7dda(L)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


	/**
	 * Same steps as the builders above, under different names: popup is the parent submenu and mi
	 * the item. Plot.Linestyle._SPACEDASH gets mnemonic 'C' and no tooltip.
	 */
	private JMenuItem buildItem10395( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDASH" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u758e\u7834\u7dda(C)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('C');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Linestyle._SPACEDOT with mnemonic 'T'; no resources are set for it in loadCommands.
	 */
	private JMenuItem buildItem10396( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDOT" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u758e\u70b9\u7dda(T)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('T');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Linestyle.DEFAULT with mnemonic 'D', matching the tilde letter in its resource label.
	 */
	private JMenuItem buildItem10397( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8(D)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('D');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Linestyle.THICKNESS: the label ends in "..." and the mnemonic is 'W'; it is the last
	 * wireframe item.
	 */
	private JMenuItem buildItem10398( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.THICKNESS" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u7dda\u306e\u592a\u3055(W)...");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('W');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Grid-style submenu with mnemonic 'G' and two items, no separator.
	 */
	private void buildMenu1462( JMenu popup )
	{
	    JMenuItem mi ;
	    // Invoke the following method on the Japanese menu string
	    popup.setText( "\u30b0\u30ea\u30c3\u30c9\u306e\u30b9\u30bf\u30a4\u30eb(G)" );
	    popup.setMnemonic( 'G' );


	    mi = buildItem10399( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10400( popup );
	    if (mi != null)
	        popup.add( mi );

	}
	/**
	 * Plot.Gridstyle.RECTANGULAR with mnemonic 'R', matching the tilde letter in its resource
	 * label.
	 */
	private JMenuItem buildItem10399( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u9577\u65b9\u5f62(R)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('R');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Gridstyle.TRIANGULAR with mnemonic 'T'.
	 */
	private JMenuItem buildItem10400( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u4e09\u89d2\u5f62(T)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('T');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Seven shading, default and no-colour entries, a separator, then fifteen colour keys. None of
	 * the Plot.Color keys get resources in loadCommands.
	 */
	private void buildMenu1463( JMenu popup )
	{
	    JMenuItem mi ;
	    // Invoke the following method on the Japanese menu string
	    popup.setText( "\u8272(C)" );
	    popup.setMnemonic( 'C' );


	    mi = buildItem10401( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10402( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10403( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10404( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10405( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10406( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10407( popup );
	    if (mi != null)
	        popup.add( mi );

	    // Splits the shading and default entries from the named colours below.
	    popup.addSeparator();

	    mi = buildItem10408( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10409( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10410( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10411( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10412( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10413( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10414( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10415( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10416( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10417( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10418( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10419( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10420( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10421( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10422( popup );
	    if (mi != null)
	        popup.add( mi );

	}
	/**
	 * The label starts with the plain letters XY and ends with "(X)". Swing underlines the first
	 * occurrence of the mnemonic letter, so the leading X is the one marked, not the X in the
	 * parentheses.
	 */
	private JMenuItem buildItem10401( JMenu popup )
	{
	    JMenuItem mi = null;
		WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYSHADING" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("XY \u30b7\u30a7\u30fc\u30c7\u30a3\u30f3\u30b0(X)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('X');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plain label "XYZ" with no tooltip and no mnemonic.
	 */
	private JMenuItem buildItem10402( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYZSHADING" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("XYZ");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plain label "Z" for ZSHADING, with no mnemonic.
	 */
	private JMenuItem buildItem10403( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZSHADING" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("Z");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Label "Z (Hue)" for Plot.Color.ZHUE, with no mnemonic.
	 */
	private JMenuItem buildItem10404( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZHUE" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("Z (Hue)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.ZGREYSCALE: escaped label starting with "Z", and no mnemonic.
	 */
	private JMenuItem buildItem10405( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZGREYSCALE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("Z (\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.DEFAULT with mnemonic 'D', the last entry before NONE.
	 */
	private JMenuItem buildItem10406( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.DEFAULT" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u8272(D)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('D');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.NONE with mnemonic 'N', the last entry before the separator.
	 */
	private JMenuItem buildItem10407( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NONE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u8272\u306a\u3057(N)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('N');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * First named colour, Plot.Color.BLUE, with mnemonic 'B'.
	 */
	private JMenuItem buildItem10408( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLUE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u9752(B)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('B');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.BLACK with mnemonic 'L', since 'B' is BLUE's letter just above.
	 */
	private JMenuItem buildItem10409( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLACK" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u9ed2(L)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('L');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.CYAN with mnemonic 'C'.
	 */
	private JMenuItem buildItem10410( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.CYAN" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30b7\u30a2\u30f3(C)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('C');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.GOLD with mnemonic 'D'.
	 */
	private JMenuItem buildItem10411( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GOLD" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30b4\u30fc\u30eb\u30c9(D)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('D');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.GRAY with mnemonic 'A'.
	 */
	private JMenuItem buildItem10412( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GRAY" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30b0\u30ec\u30fc(A)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('A');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.GREEN with mnemonic 'G'.
	 */
	private JMenuItem buildItem10413( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GREEN" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u7dd1(G)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('G');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.ORANGE with mnemonic 'O'.
	 */
	private JMenuItem buildItem10414( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ORANGE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30aa\u30ec\u30f3\u30b8(O)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('O');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.RED with mnemonic 'R'.
	 */
	private JMenuItem buildItem10415( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.RED" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u8d64(R)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('R');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.YELLOW with mnemonic 'Y'.
	 */
	private JMenuItem buildItem10416( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.YELLOW" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u9ec4(Y)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('Y');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * First of the NIAGARA_ colour keys, with mnemonic 'Z'.
	 */
	private JMenuItem buildItem10417( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_AZURE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30a2\u30ba\u30fc\u30eb(Z)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('Z');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.NIAGARA_BLUEGREEN with mnemonic 'E'.
	 */
	private JMenuItem buildItem10418( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BLUEGREEN" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d6\u30eb\u30fc\u30b0\u30ea\u30fc\u30f3(E)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('E');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.NIAGARA_BURGUNDY with mnemonic 'U'.
	 */
	private JMenuItem buildItem10419( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BURGUNDY" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d0\u30fc\u30ac\u30f3\u30c7\u30a3(U)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('U');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.NIAGARA_LEAFGREEN with mnemonic 'F'.
	 */
	private JMenuItem buildItem10420( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_LEAFGREEN" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30ea\u30fc\u30d5\u30b0\u30ea\u30fc\u30f3(F)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('F');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.NIAGARA_NAVY with mnemonic 'V'.
	 */
	private JMenuItem buildItem10421( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_NAVY" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30cd\u30a4\u30d3\u30fc(V)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('V');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Plot.Color.NIAGARA_PURPLE with mnemonic 'P', the last colour item.
	 */
	private JMenuItem buildItem10422( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_PURPLE" , true); 
	    if (command != null)
	    {
	    	// Invoke the following method on the Japanese menu string
	    	mi= command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d1\u30fc\u30d7\u30eb(P)");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
	            mi.setMnemonic('P');
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Five fixed values, a separator, then the settings item. Each key suffix is the value times
	 * 100: TRANSPARENCY25 is labelled "0.25" and TRANSPARENCY100 "1.0".
	 */
	private void buildMenu1464( JMenu popup )
	{
	    JMenuItem mi ;
	    // Invoke the following method on the Japanese menu string
	    popup.setText( "\u900f\u660e\u5ea6(R)" );
	    popup.setMnemonic( 'R' );


	    mi = buildItem10423( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10424( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10425( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10426( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10427( popup );
	    if (mi != null)
	        popup.add( mi );

	    popup.addSeparator();

	    mi = buildItem10428( popup );
	    if (mi != null)
	        popup.add( mi );

	}
	/**
	 * Suffix 00 gives the label "0.0". The item has no mnemonic, and its escaped tooltip contains
	 * the same value.
	 */
	private JMenuItem buildItem10423( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY00" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("0.0");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=0.0 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Suffix 25 gives the label "0.25", repeated in the tooltip.
	 */
	private JMenuItem buildItem10424( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("0.25");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=0.25 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Suffix 50 gives the label "0.5", repeated in the tooltip.
	 */
	private JMenuItem buildItem10425( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("0.5");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=0.5 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Suffix 75 gives the label "0.75", repeated in the tooltip.
	 */
	private JMenuItem buildItem10426( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("0.75");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=0.75 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Suffix 100 gives the label "1.0", the upper end of the fixed values.
	 */
	private JMenuItem buildItem10427( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100" , true); 
	    if (command != null)
	    {
	        mi= command.createMenuItem("1.0");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6=1.0 \u306b\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Key without a numeric suffix; its label ends in "...", and it is the only item after the
	 * separator.
	 */
	private JMenuItem buildItem10428( JMenu popup )
	{
	    JMenuItem mi = null;
	    WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY" , true); 
	    if (command != null)
	    {
		    // Invoke the following method on the Japanese menu string
	        mi= command.createMenuItem("\u8a2d\u5b9a...");
	        if (mi != null)
	        {
	            mi.addActionListener(command);
		    	// Invoke the following method on the Japanese menu string
	            mi.setToolTipText("\u900f\u660e\u5ea6\u306e\u8a2d\u5b9a");
	            command.addMenuListeners( popup , mi);
	        }
	    }
	    return mi;
	}

	/**
	 * Same layout as the transparency submenu, with mnemonic 'I': five GLOSSINESS values, a
	 * separator and a settings item.
	 */
	private void buildMenu1465( JMenu popup )
	{
	    JMenuItem mi ;
	    // Invoke the following method on the Japanese menu string
	    popup.setText( "\u5149\u6ca2\u5ea6(I)" );
	    popup.setMnemonic( 'I' );


	    mi = buildItem10429( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10430( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10431( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10432( popup );
	    if (mi != null)
	        popup.add( mi );

	    mi = buildItem10433( popup );
	    if (mi != null)
	        popup.add( mi );

	    popup.addSeparator();

	    mi = buildItem10434( popup );
	    if (mi != null)
	        popup.add( mi );

	}


	/**
	 * GLOSSINESS00 gives label "0.0" and tooltip "光沢度=0.0 に設定".
	 */
	private JMenuItem buildItem10429(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("0.0");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=0.0 に設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * GLOSSINESS25 gives label "0.25" and a matching tooltip.
	 */
	private JMenuItem buildItem10430(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("0.25");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=0.25 に設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * GLOSSINESS50 gives label "0.5" and a matching tooltip.
	 */
	private JMenuItem buildItem10431(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("0.5");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=0.5 に設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * GLOSSINESS75 gives label "0.75" and a matching tooltip.
	 */
	private JMenuItem buildItem10432(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("0.75");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=0.75 に設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * GLOSSINESS100 gives label "1.0" and a matching tooltip.
	 */
	private JMenuItem buildItem10433(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("1.0");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度=1.0 に設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Glossiness.GLOSSINESS settings item, label "設定..." with no mnemonic.
	 */
	private JMenuItem buildItem10434(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("設定...");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("光沢度の設定");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Seven orientation items, a separator and the projection item. None of these items sets a
	 * tooltip or a mnemonic.
	 */
	private void buildMenu1466(JMenu menu)
	{
		menu.setText("軸方向 (O)");
		// The int cast selects setMnemonic(int). For an uppercase letter this is the same as the
		// char overload, which only shifts 'a' to 'z' to upper case before delegating.
		menu.setMnemonic((int)'O');

		JMenuItem menuItem = null;

		menuItem = buildItem10435(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10436(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10437(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10438(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10439(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10440(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10441(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		// Splits the seven orientation items from the projection item.
		menu.addSeparator();

		menuItem = buildItem10442(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}

	/**
	 * Plot.Orient.DEFAULT_SETTINGS; its label equals slot 0 of this key's resources in
	 * loadCommands.
	 */
	private JMenuItem buildItem10435(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("デフォルト");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.DEFAULT_ROTATION, with label only.
	 */
	private JMenuItem buildItem10436(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("デフォルトの回転状態へ戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.DEFAULT_TRANSLATION, with label only.
	 */
	private JMenuItem buildItem10437(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("デフォルトの移動位置に戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.DEFAULT_SCALE, with label only.
	 */
	private JMenuItem buildItem10438(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("デフォルトのサイズに戻す");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.X_AXIS has no resource block in loadCommands; its label "X 軸方向" comes from here.
	 */
	private JMenuItem buildItem10439(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("X 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.Y_AXIS, same shape as X_AXIS.
	 */
	private JMenuItem buildItem10440(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Y 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.Z_AXIS, same shape as X_AXIS.
	 */
	private JMenuItem buildItem10441(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Z 軸方向");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Orient.PROJECTION, also without resources in loadCommands.
	 */
	private JMenuItem buildItem10442(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("投影法");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Six lighting items with no separator, mnemonic 'H' set through the int overload.
	 */
	private void buildMenu1467(JMenu menu)
	{
		menu.setText("照明(H)");
		menu.setMnemonic((int)'H');

		JMenuItem menuItem = null;

		menuItem = buildItem10443(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10444(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10445(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10446(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10447(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10448(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}

	/**
	 * Plot.Light.NONE with label "なし"; no tooltip and no mnemonic.
	 */
	private JMenuItem buildItem10443(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("なし");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_1, whose label equals its resource slot 0.
	 */
	private JMenuItem buildItem10444(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("照明 1");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_2, whose label equals its resource slot 0.
	 */
	private JMenuItem buildItem10445(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("照明 2");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_3, whose label equals its resource slot 0.
	 */
	private JMenuItem buildItem10446(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("照明 3");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.LIGHT_4, whose label equals its resource slot 0.
	 */
	private JMenuItem buildItem10447(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("照明 4");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Light.USER, the last lighting item.
	 */
	private JMenuItem buildItem10448(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("ユーザ定義");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Four axis styles, then a separator, reset view, separator, properties, separator, four
	 * second-axis and view items, separator, the labels submenu, separator and two gridline items.
	 * If buildItem10453 or buildItem10454 returns null, two separators end up next to each other.
	 */
	private void buildMenu1468(JMenu menu)
	{
		menu.setText("軸(A)");
		menu.setMnemonic((int)'A');

		// Assigned once, further down, when the labels submenu is created.
		JMenu subMenu = null;
		JMenuItem menuItem = null;

		menuItem = buildItem10449(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10450(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10451(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10452(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10453(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10454(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10455(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10456(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10457(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10458(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		// The labels submenu is added whatever its builder produced, so it appears even if all
		// twelve of its items are missing.
		subMenu = new JMenu();
		buildMenu1469(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		menuItem = buildItem10471(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10472(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}

	/**
	 * Plot.Axes.NORMAL3D with mnemonic 'N' and a tooltip equal to slot 1 of its resources.
	 */
	private JMenuItem buildItem10449(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("標準(N)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸のスタイルを標準に設定");
				menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.BOX3D with mnemonic 'B'.
	 */
	private JMenuItem buildItem10450(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("ボックス(B)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸のスタイルをボックスに設定");
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.FRAME3D with mnemonic 'F'.
	 */
	private JMenuItem buildItem10451(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("フレーム(F)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸のスタイルをフレームに設定");
				menuItem.setMnemonic('F');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.NONE3D with mnemonic 'O'.
	 */
	private JMenuItem buildItem10452(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("なし(O)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸をスタイルなしに設定");
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.SET_DEFAULT_VIEW; the label and tooltip are the same string.
	 */
	private JMenuItem buildItem10453(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("表示のリセット");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("表示のリセット");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Plot.Axes.PROPERTIES: the label ends in "..." and the mnemonic is 'P'; this key has no
	 * resource block in loadCommands.
	 */
	private JMenuItem buildItem10454(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("プロパティ(P)...");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("軸のプロパティの変更");
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Looks up Plot.Axes.CREATE_SECOND_AXIS; loadCommands configures Plot.View.CREATE_SECOND_AXIS,
	 * which is a different string.
	 */
	private JMenuItem buildItem10455(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("第 2 軸を作成");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("第 2 軸を作成");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Looks up Plot.Axes.REMOVE_SECOND_AXIS; loadCommands configures the Plot.View form instead.
	 */
	private JMenuItem buildItem10456(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("第 2 軸を削除");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("第 2 軸を削除");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Looks up Plot.Axes.VIEW0; loadCommands configures Plot.View.VIEW0 instead.
	 */
	private JMenuItem buildItem10457(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("第 1 軸へ移動");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("第 1 軸へ移動");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Looks up Plot.Axes.VIEW1; loadCommands configures Plot.View.VIEW1 instead.
	 */
	private JMenuItem buildItem10458(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("第 2 軸へ移動");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("第 2 軸へ移動");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * No mnemonic. Four groups of three items (horizontal, vertical, Z, second axis), each with
	 * add, edit and remove, separated by three separators.
	 */
	private void buildMenu1469(JMenu menu)
	{
		menu.setText("ラベル");

		JMenuItem menuItem = null;

		menuItem = buildItem10459(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10460(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10461(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10462(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10463(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10464(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10465(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10466(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10467(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildItem10468(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10469(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		menuItem = buildItem10470(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}

	/**
	 * Label and tooltip equal slots 0 and 1 of Plot.Axes.Labels.ADD0X in loadCommands.
	 */
	private JMenuItem buildItem10459(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("水平方向へ追加");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("水平方向へ軸のラベルを追加");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}


    
    /**
     * Same pattern under other names: inMenu is the parent, ic the command and outItem the result.
     */
    private JMenuItem buildItem10460( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "水平方向を編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "水平方向の軸のラベルを編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * REMOVE0X item; its label and tooltip mirror this key's resource slots 0 and 1.
     */
    private JMenuItem buildItem10461( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "水平方向を削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "水平方向の軸のラベルを削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * ADD0Y item, first of the vertical group.
     */
    private JMenuItem buildItem10462( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "垂直方向へ追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "垂直方向へ軸のラベルを追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * EDIT0Y item, with a label and tooltip and no mnemonic.
     */
    private JMenuItem buildItem10463( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "垂直方向を編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "垂直方向の軸のラベルを編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * REMOVE0Y item, last of the vertical group.
     */
    private JMenuItem buildItem10464( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "垂直方向を削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "垂直方向の軸のラベルを削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Axes.Labels.ADD0Z has no resources in loadCommands; its label and tooltip come from
     * here.
     */
    private JMenuItem buildItem10465( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Z", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "Z 軸を追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "Z 軸ラベルを追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * EDIT0Z, also without resources in loadCommands.
     */
    private JMenuItem buildItem10466( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Z", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "Z 軸を編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "Z 軸ラベルを編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * REMOVE0Z, also without resources in loadCommands.
     */
    private JMenuItem buildItem10467( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Z", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "Z 軸を削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "Z 軸ラベルを削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * ADD1Y item, first of the second-axis group.
     */
    private JMenuItem buildItem10468( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "第 2 軸を追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "第 2 軸のラベルを追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * EDIT1Y item.
     */
    private JMenuItem buildItem10469( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "第 2 軸を編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "第 2 軸のラベルを編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * REMOVE1Y item, the last in the labels submenu.
     */
    private JMenuItem buildItem10470( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "第 2 軸を削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "第 2 軸のラベルを削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Axes.DEFAULT_GRIDLINES with mnemonic 'G'.
     */
    private JMenuItem buildItem10471( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.DEFAULT_GRIDLINES", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "グリッド線の切り替え(G)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "グリッド線の切り替え" );
                outItem.setMnemonic( 'G' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Axes.GRIDLINE_PROPERTIES: the label ends in "..." and the mnemonic is also 'G'.
     */
    private JMenuItem buildItem10472( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "グリッド線のプロパティの設定(G)..." );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "グリッド線のプロパティの変更" );
                outItem.setMnemonic( 'G' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Show, edit, add and remove items, then the position submenu, with no separators and mnemonic
     * 'D'.
     */
    private void buildMenu1470(JMenu inMenu)
    {
        inMenu.setText("凡例 (D)");
        inMenu.setMnemonic('D');

        // The variable names do not follow the keys: removeJMenuItem first receives the
        // Plot.Legend.ADD item and then the Plot.Legend.REMOVE item. Each value is added to the
        // menu before it is overwritten.
        JMenuItem addJMenuItem = null;
        JMenuItem editJMenuItem = null;
        JMenuItem removeJMenuItem = null;
        addJMenuItem = buildItem10473( inMenu );
        if ( addJMenuItem != null ) {
            inMenu.add( addJMenuItem );
        }
        editJMenuItem = buildItem10474( inMenu );
        if ( editJMenuItem != null ) {
            inMenu.add( editJMenuItem );
        }
        removeJMenuItem = buildItem10475( inMenu );
        if ( removeJMenuItem != null ) {
            inMenu.add( removeJMenuItem );
        }
        removeJMenuItem = buildItem10476( inMenu );
        if ( removeJMenuItem != null ) {
            inMenu.add( removeJMenuItem );
        }
        // The position submenu is always added, last, even when all four of its items are null.
        JMenu position = new JMenu();
        buildMenu1471(position);
        inMenu.add(position);
    }

    
    /**
     * Plot.Legend.SHOW with mnemonic 'S' and no tooltip.
     */
    private JMenuItem buildItem10473( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Legend.SHOW", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "凡例の表示 (S)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setMnemonic( 'S' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Legend.EDIT: the label ends in "..." and the mnemonic is 'E'.
     */
    private JMenuItem buildItem10474( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Legend.EDIT", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "凡例の編集(E)..." );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setMnemonic( 'E' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Legend.ADD, with no tooltip and no mnemonic.
     */
    private JMenuItem buildItem10475( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Legend.ADD", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "凡例の追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Legend.REMOVE, with no tooltip and no mnemonic.
     */
    private JMenuItem buildItem10476( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "凡例の削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }


    /**
     * Four position items, with mnemonic 'P' on the submenu.
     */
    private void buildMenu1471(JMenu inMenu)
    {
        inMenu.setText("位置(P)");
        inMenu.setMnemonic('P');

        JMenuItem menuItem = null;
        menuItem = buildItem10477( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10478( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10479( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10480( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
    }

    
    /**
     * Key Plot.Legend.LegendPosition._TOP, tooltip "上部", mnemonic 'T'.
     */
    private JMenuItem buildItem10477( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "上部(T)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "上部" );
                outItem.setMnemonic( 'T' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * _BOTTOM position, tooltip "底部", mnemonic 'B'.
     */
    private JMenuItem buildItem10478( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "底部(B)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "底部" );
                outItem.setMnemonic( 'B' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * _LEFT position with mnemonic 'F', the letter shown in its label "左(F)".
     */
    private JMenuItem buildItem10479( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "左(F)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "左" );
                outItem.setMnemonic( 'F' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * _RIGHT position, tooltip "右", mnemonic 'R'.
     */
    private JMenuItem buildItem10480( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "右(R)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "右" );
                outItem.setMnemonic( 'R' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }
    
    /**
     * Three title items, a separator and three caption items, with mnemonic 'T'.
     */
    private void buildMenu1472(JMenu inMenu)
    {
        inMenu.setText("タイトル(T)");
        inMenu.setMnemonic('T');

        JMenuItem menuItem = null;
        menuItem = buildItem10481( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10482( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10483( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        inMenu.addSeparator();

        menuItem = buildItem10484( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10485( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
       }
        menuItem = buildItem10486( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
       }
    }


    
    /**
     * Plot.Title.ADDTITLE; the label and tooltip are the same string as its resource slot 0.
     */
    private JMenuItem buildItem10481( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "タイトルの追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "タイトルの追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Title.EDITTITLE, with the same string as label and tooltip.
     */
    private JMenuItem buildItem10482( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "タイトルの編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "タイトルの編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Title.REMOVETITLE, the last item before the separator.
     */
    private JMenuItem buildItem10483( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "タイトルの削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "タイトルの削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Title.ADDCAPTION, first of the caption group.
     */
    private JMenuItem buildItem10484( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "キャプションの追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "キャプションの追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Title.EDITCAPTION, with the same string as label and tooltip.
     */
    private JMenuItem buildItem10485( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "キャプションの編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "キャプションの編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.Title.REMOVECAPTION, the last title-submenu item.
     */
    private JMenuItem buildItem10486( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "キャプションの削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "キャプションの削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Plot.SCALING is the single top-level item, with mnemonic 'N'. loadCommands configures only
     * the Plot.Scaling.CONSTRAINED and UNCONSTRAINED keys.
     */
    private JMenuItem buildItem10487( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.SCALING", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "絶対軸(N)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "スケールの切り替え" );
                outItem.setMnemonic( 'N' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Six Plot.Transform items with no separator and mnemonic 'M'.
     */
    private void buildMenu1473(JMenu inMenu)
    {
        inMenu.setText("操作(M)");
        inMenu.setMnemonic('M');

        JMenuItem menuItem = null;
        menuItem = buildItem10488( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10489( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10490( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10491( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10492( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10493( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
    }

    
    /**
     * MODE_PPROBE with mnemonic 'P' and slot 1's text as its tooltip.
     */
    private JMenuItem buildItem10488( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "座標のプローブ(P)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "座標のプローブ" );
                outItem.setMnemonic( 'P' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * MODE_ROTATE with mnemonic 'R'.
     */
    private JMenuItem buildItem10489( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "回転(R)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "プロットの回転" );
                outItem.setMnemonic( 'R' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * MODE_TRANSLATE with mnemonic 'A'.
     */
    private JMenuItem buildItem10490( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "移動(A)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "移動" );
                outItem.setMnemonic( 'A' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }


    /**
     * Yet another naming of the same pattern: mainMenu is the parent and commandProxy the command.
     * Zoom-in has an escaped label and tooltip and no mnemonic.
     */
    private JMenuItem buildItem10491(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u62e1\u5927");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u62e1\u5927");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Zoom-out item, same shape as zoom-in.
     */
    private JMenuItem buildItem10492(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u7e2e\u5c0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u7e2e\u5c0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * MODE_CLICK_AND_DRAG with mnemonic 'C', the last manipulation item.
     */
    private JMenuItem buildItem10493(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u30af\u30ea\u30c3\u30af\u30fb\u30c9\u30e9\u30c3\u30b0(C)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30af\u30ea\u30c3\u30af\u30fb\u30c9\u30e9\u30c3\u30b0\u7528\u30b3\u30fc\u30c9\u306e\u5b9f\u884c");
                item.setMnemonic('C');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Four probe items with no separator.
     */
    private void buildMenu1474(JMenu mainMenu) {
        JMenuItem item;
        // A local alias for the same JMenu, not a copy; the text, mnemonic and items all land on
        // mainMenu.
        JMenu menu = mainMenu;
        menu.setText("\u30d7\u30ed\u30fc\u30d6\u60c5\u5831(P)");
        menu.setMnemonic('P');
        item = buildItem10494(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10495(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10496(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10497(menu);
            if (item != null) {
                menu.add(item);
            }
    }

    /**
     * PROBE_NONE, escaped label and tooltip, no mnemonic.
     */
    private JMenuItem buildItem10494(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u306a\u3057");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u9078\u629e\u30c4\u30fc\u30eb");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * PROBE_CURSOR, the second probe item.
     */
    private JMenuItem buildItem10495(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u30ab\u30fc\u30bd\u30eb\u4f4d\u7f6e");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u5ea7\u6a19\u306e\u30ab\u30fc\u30bd\u30eb\u4f4d\u7f6e");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * PROBE_NEARLINE, placed before NEARDATUM here, which is the reverse of the order in
     * loadCommands.
     */
    private JMenuItem buildItem10496(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u7dda\u4e0a\u306e\u6700\u8fd1\u70b9");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u7dda\u4e0a\u306e\u6700\u8fd1\u70b9");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * PROBE_NEARDATUM, the last probe item.
     */
    private JMenuItem buildItem10497(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u6700\u3082\u8fd1\u3044\u30c7\u30fc\u30bf");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u69cb\u9020\u5185\u3067\u5b9a\u7fa9\u3055\u308c\u305f\u6700\u8fd1\u70b9");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Play and stop, then next frame, then forward, backward and oscillate, then single and
     * continuous, then faster and slower, separated by four separators. If buildItem10500 returns
     * null, two separators end up next to each other.
     */
    private void buildMenu1475(JMenu mainMenu) {
        JMenuItem item;
        JMenu menu = mainMenu;
        menu.setText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3");
        item = buildItem10498(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10499(menu);
            if (item != null) {
                menu.add(item);
            }
        menu.addSeparator();
        item = buildItem10500(menu);
            if (item != null) {
                menu.add(item);
            }
        menu.addSeparator();
        item = buildItem10501(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10502(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10503(menu);
            if (item != null) {
                menu.add(item);
            }
        menu.addSeparator();
        item = buildItem10504(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10505(menu);
            if (item != null) {
                menu.add(item);
            }
        menu.addSeparator();
        item = buildItem10506(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10507(menu);
            if (item != null) {
                menu.add(item);
            }
    }

    /**
     * Plot.Animation.PLAY with mnemonic 'L'; this key has no resources in loadCommands.
     */
    private JMenuItem buildItem10498(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u518d\u751f(L)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u518d\u751f");
                item.setMnemonic('L');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.STOP with mnemonic 'T'.
     */
    private JMenuItem buildItem10499(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u505c\u6b62(T)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u505c\u6b62/\u4e00\u6642\u505c\u6b62");
                item.setMnemonic('T');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.NEXTFRAME, the one animation key here that also has resources in
     * loadCommands. No mnemonic.
     */
    private JMenuItem buildItem10500(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u6b21\u306e\u30d5\u30ec\u30fc\u30e0");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u6b21\u306e\u30d5\u30ec\u30fc\u30e0");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.FORWARD with mnemonic 'F'.
     */
    private JMenuItem buildItem10501(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u9806\u65b9\u5411(F)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u9806\u65b9\u5411\u306b\u518d\u751f");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.BACKWARD with mnemonic 'B'.
     */
    private JMenuItem buildItem10502(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u9006\u65b9\u5411(B)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u9006\u65b9\u5411\u306b\u518d\u751f");
                item.setMnemonic('B');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.OSCILLATE with mnemonic 'O'.
     */
    private JMenuItem buildItem10503(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u5f80\u5fa9(O)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u3092\u5f80\u5fa9\u3057\u3066\u518d\u751f");
                item.setMnemonic('O');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.SINGLE with mnemonic 'S'; the label starts with "1 ".
     */
    private JMenuItem buildItem10504(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("1 \u56de(S)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("1 \u56de\u518d\u751f");
                item.setMnemonic('S');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.CONTINUOUS with mnemonic 'C'.
     */
    private JMenuItem buildItem10505(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u7e70\u308a\u8fd4\u3057(C)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u7e70\u308a\u8fd4\u3057\u518d\u751f");
                item.setMnemonic('C');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10506(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("FPS \u306e\u5897\u52a0(I)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u306e\u52a0\u901f");
                item.setMnemonic('I');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot.Animation.SLOWER with mnemonic 'D', the last animation item.
     */
    private JMenuItem buildItem10507(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("FPS \u306e\u6e1b\u5c11(D)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u30a2\u30cb\u30e1\u30fc\u30b7\u30e7\u30f3\u306e\u6e1b\u901f");
                item.setMnemonic('D');
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Twelve export items with no separator: seven Plot2D.Export keys (BMP, PNG, GIF, JPEG, EPS,
     * PDF, WMF) followed by five Plot3D.Export keys.
     */
    private void buildMenu1476(JMenu mainMenu) {
        JMenuItem item;
        JMenu menu = mainMenu;
        menu.setText("\u51fa\u529b(E)");
        menu.setMnemonic('E');
        item = buildItem10508(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10509(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10510(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10511(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10512(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10513(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10514(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10515(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10516(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10517(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10518(menu);
            if (item != null) {
                menu.add(item);
            }
        item = buildItem10519(menu);
            if (item != null) {
                menu.add(item);
            }
    }

    /**
     * Plot2D.Export.BMP, with no tooltip and no mnemonic.
     */
    private JMenuItem buildItem10508(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("BMP \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.PNG: plain label "PNG" with an escaped tooltip.
     */
    private JMenuItem buildItem10509(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("PNG \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.GIF: plain label with a tooltip.
     */
    private JMenuItem buildItem10510(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("GIF \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.JPEG: plain label and no tooltip.
     */
    private JMenuItem buildItem10511(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.EPS, with no tooltip.
     */
    private JMenuItem buildItem10512(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("EPS \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.PDF: plain label with a tooltip.
     */
    private JMenuItem buildItem10513(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("PDF \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot2D.Export.WMF, the last Plot2D item.
     */
    private JMenuItem buildItem10514(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("WMF \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.X3D, the first of the Plot3D keys, with a tooltip.
     */
    private JMenuItem buildItem10515(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u62e1\u5f35 3D \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.X3DG, a separate key from X3D with its own label and no tooltip.
     */
    private JMenuItem buildItem10516(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("X3D \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.COLLADA, with no tooltip.
     */
    private JMenuItem buildItem10517(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("COLLADA \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.POV, with no tooltip.
     */
    private JMenuItem buildItem10518(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("POV \u5f62\u5f0f");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }

    /**
     * Plot3D.Export.DXF with a tooltip; it is the last item of the whole Plot menu tree.
     */
    private JMenuItem buildItem10519(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("DXF \u5f62\u5f0f");
                commandProxy.addMenuListeners(mainMenu,item);
            }
        }
        return item;
    }
}
