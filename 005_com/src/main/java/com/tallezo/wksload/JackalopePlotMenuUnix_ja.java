package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Sets the Japanese resource text, image names and display settings for the plot-editing commands.
 * There is one block per command name, and every block follows the same steps: look the name up in
 * cmdMap, fall back to WmiCommand.getCommandProxy, hand the command a 13-slot resource array, and
 * register it only if it came from cmdMap.
 */
public class JackalopePlotMenuUnix_ja implements WmiMenuBuilder
{

	/**
	 * Runs as one straight pass and returns true on every path that reaches the end. Command names
	 * are fixed string literals that appear twice in each block, once for cmdMap and once for
	 * getCommandProxy. Both copies must match, or the two lookups resolve different names. A name
	 * that neither lookup resolves is skipped silently, so a misspelt name gets no resources and
	 * raises no error.
	 */
	public boolean loadCommands()
    {
        // Reports progress with this file's name before any command is looked up or changed.
        WmiWorksheet.progress( "loadCommands in JackalopePlotMenuUnix_ja.java" ); 

        // Shared by every block below. Each block reassigns it from cmdMap before use, so a
        // command from an earlier block is never given the next block's resources.
        WmiCommand cmd = null;
        // Raw HashMap keyed by command name. Values are cast to WmiCommand when read, so a value
        // of any other type stored under one of these names would throw ClassCastException. It is
        // created fresh on each call, so nothing carries over from a previous call.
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
		// The resource array is positional and has exactly 13 slots. Every per-command array below
		// uses the same order: single string, long string, image name, colour icon, mono icon, a
		// second text slot, help, a slot holding "WRITE", "READ", "NONE" or null, then the slot
		// labelled behaviour, and "default" as display type at index 9. Only the display type is
		// set here; every text and image slot is null.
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
        // Registered explicitly because auto-registration is off at this point. Its resources are
        // set on the line above first, so the proxy is complete when it is registered.
        WmiCommand.registerCommand(cmdProxy);

 		//------------------------------------------------------------------------------
		// Command:	Plot.Axes.NORMAL
		//------------------------------------------------------------------------------
		// Commands
		// Axes type definition, choice of axis style. NB. a menu command.
		//
		//----------------------------------
		cmd = (WmiCommand) cmdMap.get( "Plot.Axes.NORMAL" );
		// Stays true only when the command came from cmdMap; only then is it registered once its
		// resources are set.
		boolean checkNormal = true;
		// A name with no entry in cmdMap falls back to the proxy looked up by the same name.
		if( cmd == null )
		{
			// A command obtained through getCommandProxy only has its resources set in this block
			// and is not passed to registerCommand here.
			checkNormal = false;
			// The result may be null; the guard below then skips the whole block for this name.
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.NORMAL" );
		}
        // Covers both setResources and registration, so a name that resolves to nothing has no
        // effect and raises no error.
        if( cmd != null)
        {
            // The second text slot repeats the long string. Slot 7 is "WRITE" and slot 9 is the
            // display type. The label, including its "~N" letter, and both texts match NORMAL3D;
            // the two differ only in the image name, p2axnorm here and p3axnorm there.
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
            // Registration follows setResources, so a registered command already carries its text
            // and image.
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
		// Same role as checkNormal: true only for a command taken from cmdMap.
		boolean checkBox = true;
		if( cmd == null )
		{
			checkBox = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.BOX" );
		}
        if( cmd != null)
        {
            // Label and "~B" letter are shared with BOX3D and with Plot.Symbol.BOX. This entry
            // differs from BOX3D only in the image name, p2axbox against p3axbox.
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
		// Same role as checkNormal: true only for a command taken from cmdMap.
		boolean checkFrame = true;
		if( cmd == null )
		{
			checkFrame = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.FRAME" );
		}
        if( cmd != null)
        {
            // Pairs with FRAME3D. The text and "~F" letter are identical and only the image name
            // differs, p2axfrme against p3axfrme.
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
		// Same role as checkNormal: true only for a command taken from cmdMap.
		boolean checkNone = true;
		if( cmd == null )
		{
			checkNone = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.NONE" );
		}
        if( cmd != null)
        {
            // The long string and second text slot use a different sentence pattern from the other
            // axis styles. NONE3D repeats this text exactly and differs only in the image name.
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
		// The 3D axis blocks each declare their own flag rather than reusing the 2D ones.
		boolean checkBox3D = true;
		if( cmd == null )
		{
			checkBox3D = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.BOX3D" );
		}
        if( cmd != null)
        {
            // The 3D axis styles mirror the 2D blocks above. When the wording of one changes, the
            // other must change too, or the 2D and 3D menus show different text for the same
            // style.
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
		// Same role as checkBox3D: true only for a command taken from cmdMap.
		boolean checkFrame3D = true;
		if( cmd == null )
		{
			checkFrame3D = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D" );
		}
        if( cmd != null)
        {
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
		// Same role as checkBox3D: true only for a command taken from cmdMap.
		boolean checkNone3D = true;
		if( cmd == null )
		{
			checkNone3D = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.NONE3D" );
		}
        if( cmd != null)
        {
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
		// Same role as checkBox3D: true only for a command taken from cmdMap.
		boolean checkNormal3D = true;
		if( cmd == null )
		{
			checkNormal3D = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D" );
		}
        if( cmd != null)
        {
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkMode = true;
		if( cmd == null )
		{
			checkMode = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.MODE" );
		}
        if( cmd != null)
		{
        	// Only the display type is set. All text and image slots and slot 7 stay null, unlike
        	// the axis style commands above, which carry "WRITE" in slot 7.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkPatch = true;
		if( cmd == null )
		{
			checkPatch = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.PATCH" );
		}
        if( cmd != null)
		{
            // Unlike the axis styles, this label has no "~" letter. The image name uses the p2
            // prefix, while the SURFACE entries below use p3.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkPatchNoGrid = true;
		if( cmd == null )
		{
			checkPatchNoGrid = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID" );
		}
        if( cmd != null)
		{
        	// The long string and second text slot hold the same sentence. The image name is
        	// p2ptchng, while SURFACENOGRID uses p3ptchng.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkSurface = true;
		if( cmd == null )
		{
			checkSurface = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.SURFACE" );
		}
        if( cmd != null)
		{
        	// The image name p3patch is the 3D counterpart of PATCH's p2patch, although the text
        	// differs from PATCH.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkSurfaceNoGrid = true;
		if( cmd == null )
		{
			checkSurfaceNoGrid = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID" );
		}
        if( cmd != null)
		{
        	// Here the label differs from the long string, while the long string and second text
        	// slot match each other.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkSurfaceContour = true;
		if( cmd == null )
		{
			checkSurfaceContour = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR" );
		}
        if( cmd != null)
		{
        	// The image name is p3ptcont. The long string and second text slot match, as in the
        	// other surface styles.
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
		// The heading above names Style.LINE, but the key actually looked up is "Plot.Style.LINE",
		// and that string is the one that has to match.
		boolean checkStyleLine = true;
		if( cmd == null )
		{
			checkStyleLine = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.LINE" );
		}
        if( cmd != null)
        {
            // This block also covers line style and marks the letter "~L". The image name follows
            // the p2 prefix used by the 2D style commands.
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
		// As with LINE, the key used is the full "Plot.Style.POINT", not the shorter name in the
		// heading.
		boolean checkStylePoint = true;
		if( cmd == null )
		{
			checkStylePoint = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Style.POINT" );
		}
        if( cmd != null)
        {
        	// Uses "~O", the same letter as the axis NONE entries and Linestyle.DOT, whereas
        	// Symbol.POINT uses "~P".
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkRect = true;
		if( cmd == null )
		{
			checkRect = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR" );
		}
        if( cmd != null)
        {
            // The long string and image are null. Only the label, the second text slot, slot 7 and
            // the display type are set.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkTriangular = true;
		if( cmd == null )
		{
			checkTriangular = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR" );
		}
        if( cmd != null)
        {
        	// Same layout as RECTANGULAR: no long string or image, and the text sits in slot 5.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkLineTypeSolid = true;
		if( cmd == null )
		{
			checkLineTypeSolid = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID" );
		}
        if( cmd != null)
        {
        	// The line style commands all leave the long string and image null and put their text
        	// in slot 5.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkLineTypeDash = true;
		if( cmd == null )
		{
			checkLineTypeDash = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.DASH" );
		}
        if( cmd != null)
		{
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkLineTypeDot = true;
		if( cmd == null )
		{
			checkLineTypeDot = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.DOT" );
		}
        if( cmd != null)
        {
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkLineTypeDashDot = true;
		if( cmd == null )
		{
			checkLineTypeDashDot = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT" );
		}
        if( cmd != null)
		{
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkLineTypeDef = true;
		if( cmd == null )
		{
			checkLineTypeDef = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT" );
		}
        if( cmd != null)
        {
        	// Marks "~D". Plot.Symbol.DEFAULT marks "~F" for its label of the same text.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkSymbolBox = true;
		if( cmd == null )
		{
			checkSymbolBox = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.BOX" );
		}
        if( cmd != null)
        {
        	// Same label and "~B" letter as the 2D and 3D axis BOX entries, but with no long
        	// string or image.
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkSymbolCircle = true;
		if( cmd == null )
		{
			checkSymbolCircle = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE" );
		}
        if( cmd != null)
        {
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkSymbolCross = true;
		if( cmd == null )
		{
			checkSymbolCross = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.CROSS" );
		}
        if( cmd != null)
        {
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
        // Same role as the flags above: true only for a command taken from cmdMap.
        boolean checkSymbolDiamond = true;
		if( cmd == null )
		{
			checkSymbolDiamond = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND" );
		}
        if( cmd != null)
        {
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkSymbolPoint = true;
		if( cmd == null )
		{
			checkSymbolPoint = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.POINT" );
		}
        if( cmd != null)
		{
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkSymbolDefault = true;
		if( cmd == null )
		{
			checkSymbolDefault = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT" );
		}
        if( cmd != null)
        {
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
		// Same role as the flags above: true only for a command taken from cmdMap.
		boolean checkConstrained = true;
		if( cmd == null )
		{
			checkConstrained = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Scaling.CONSTRAINED" );
		}
        if( cmd != null)
        {
        	// Slot 7 is null for both scaling commands, while the style, symbol and line commands
        	// above carry "WRITE" there.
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
		// Same role as checkConstrained: true only for a command taken from cmdMap.
		boolean checkUnconstrained = true;
		if( cmd == null )
		{
			checkUnconstrained = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Scaling.UNCONSTRAINED" );
		}
        if( cmd != null)
        {
        	// Mirrors CONSTRAINED: null in slot 7, no long string and no image.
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
		// Declared once and reused by the next four animation blocks, each of which sets it back
		// to true first.
		boolean checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.FIRSTFRAME" );
		}
        if( cmd != null)
        {
        	// Slot 7 is "READ" for the four frame-stepping commands, and the second text slot is
        	// null. FRAMERATE below carries "WRITE" instead.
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
		// The reset is required because the flag is shared. Without it, a false left by the
		// previous block would keep a command found in cmdMap from being registered.
		checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.LASTFRAME" );
		}
        if( cmd != null)
        {
        	// The image name animback sits with LASTFRAME, and animforw sits with FIRSTFRAME
        	// above. Swapping them swaps the icons of the two commands.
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
		// Same reset as the previous block, for the same shared-flag reason.
		checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.NEXTFRAME" );
		}
        if( cmd != null)
        {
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
		// Same reset as the previous block, for the same shared-flag reason.
		checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.PREVFRAME" );
		}
        if( cmd != null)
        {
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
		// Same reset as the previous block, for the same shared-flag reason.
		checkAnimation = true;
		if( cmd == null )
		{
			checkAnimation = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Animation.FRAMERATE" );
		}
        if( cmd != null)
		{
	       	// The only animation command with "WRITE" in slot 7 and the only one whose label
	       	// carries a "~" letter.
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
		// Declared here and reused by EDITTITLE and REMOVETITLE, each of which resets it to true
		// first.
		boolean checkTitle = true;
		if( cmd == null )
		{
			checkTitle = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE" );
		}
        if( cmd != null)
        {
        	// The single string, long string and second text slot all hold the same text, and no
        	// image is set. The edit and remove blocks follow this layout.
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
		// Reset because checkTitle is shared with the ADDTITLE block.
		checkTitle = true;
		if( cmd == null )
		{
			checkTitle = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE" );
		}
        if( cmd != null)
        {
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
		// Reset because checkTitle is shared with the earlier title blocks.
		checkTitle = true;
		if( cmd == null )
		{
			checkTitle = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE" );
		}
        if( cmd != null)
		{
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
		// A separate flag for the three caption blocks, so the title blocks' flag is not touched.
		boolean checkCaption = true;
		if( cmd == null )
		{
			checkCaption = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION" );
		}
        if( cmd != null)
       	{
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
		// Reset because checkCaption is shared with the ADDCAPTION block.
		checkCaption = true;
		if( cmd == null )
		{
			checkCaption = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION" );
		}
        if( cmd != null)
        {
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
		// Reset because checkCaption is shared with the earlier caption blocks.
		checkCaption = true;
		if( cmd == null )
		{
			checkCaption = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION" );
		}
        if( cmd != null)
        {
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
		// Shared by the four legend position blocks; the key names begin with an underscore, and
		// that must be kept in both lookups.
		boolean checkLoc = true;
		if( cmd == null )
		{
			checkLoc = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.LegendPosition._TOP" );
		}
        if( cmd != null)
		{
        	// Every slot except the display type is null, so this block sets no text or image for
        	// the command.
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
		// Reset because checkLoc is shared with the _TOP block.
		checkLoc = true;
		if( cmd == null )
		{
			checkLoc = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.LegendPosition._BOTTOM" );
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
		// Reset because checkLoc is shared with the earlier legend blocks.
		checkLoc = true;
		if( cmd == null )
		{
			checkLoc = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.LegendPosition._LEFT" );
		}
        if( cmd != null)
        {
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
		// Reset because checkLoc is shared with the earlier legend blocks.
		checkLoc = true;
		if( cmd == null )
		{
			checkLoc = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.LegendPosition._RIGHT" );
		}
     	if( cmd != null)
        {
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
		// Shared by VIEW0, VIEW1 and the two second-axis blocks that follow.
		boolean checkViewNo = true;
		if( cmd == null )
		{
			checkViewNo = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.View.VIEW0" );
		}
        if( cmd != null)
        {
        	// Only the display type is set here and in the next three blocks; no text or image is
        	// given.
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
		// Reset because checkViewNo is shared with the VIEW0 block.
		checkViewNo = true;
		if( cmd == null )
		{
			checkViewNo = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.View.VIEW1" );
		}
        if( cmd != null)
		{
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
		// Reset because checkViewNo is shared with the earlier view blocks.
		checkViewNo = true;
		if( cmd == null )
		{
			checkViewNo = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.View.REMOVE_SECOND_AXIS" );
		}
        if( cmd != null)
		{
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
		// Reset because checkViewNo is shared with the earlier view blocks.
		checkViewNo = true;
		if( cmd == null )
		{
			checkViewNo = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.View.CREATE_SECOND_AXIS" );
		}
        if( cmd != null)
		{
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
		// Shared by the six lighting blocks that follow. The later ones have no heading of their
		// own.
		boolean checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.NONE" );
		}
        if( cmd != null)
		{
			// The label and second text slot differ here, while LIGHT_1 to LIGHT_4 repeat the same
			// text in both.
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


		// Command Plot.Light.LIGHT_1. It reuses checkLight from the NONE block, which is why the
		// next line resets it.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.LIGHT_1" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1" );
		}
        if( cmd != null)
		{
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


		// Command Plot.Light.LIGHT_2. It uses the same lookup, reset and register steps as
		// LIGHT_1.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.LIGHT_2" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2" );
		}
        if( cmd != null)
        {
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

		
		// Command Plot.Light.LIGHT_3. It uses the same lookup, reset and register steps as
		// LIGHT_1.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.LIGHT_3" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3" );
		}
        if( cmd != null)
        {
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

		
		// Command Plot.Light.LIGHT_4. It uses the same lookup, reset and register steps as
		// LIGHT_1.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.LIGHT_4" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4" );
		}
        if( cmd != null)
        {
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

		
		// Command Plot.Light.USER. It reuses checkLight, reset on the next line.
		cmd = (WmiCommand) cmdMap.get( "Plot.Light.USER" );
		checkLight = true;
		if( cmd == null )
		{
			checkLight = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Light.USER" );
		}
        if( cmd != null)
        {
	        // Slot 7 is "NONE" here, the only block in this method with that value, and the second
	        // text slot is null.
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
		// Shared by the five orientation blocks that follow, including ZERO_ROTATION, which has no
		// heading.
		boolean checkOrient = true;
		if( cmd == null )
		{
			checkOrient = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS" );
		}
        if( cmd != null)
        {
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
		// Reset because checkOrient is shared with the DEFAULT_SETTINGS block.
		checkOrient = true;
		if( cmd == null )
		{
			checkOrient = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION" );
		}
        if( cmd != null)
        {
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
		// Reset because checkOrient is shared with the earlier orientation blocks.
		checkOrient = true;
		if( cmd == null )
		{
			checkOrient = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION" );
		}
        if( cmd != null)
        {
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
		// Reset because checkOrient is shared with the earlier orientation blocks.
		checkOrient = true;
		if( cmd == null )
		{
			checkOrient = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE" );
		}
        if( cmd != null)
        {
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


		// Command Plot.Orient.ZERO_ROTATION. It reuses checkOrient and sets only the display type
		// below.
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
		// Shared by the nine axis label blocks for 0X, 0Y and 1Y. Each of them resets it to true
		// before its lookup.
		boolean checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X" );
		}
        if( cmd != null)
        {
        	// The second text slot is the same for add on every axis. Only the single and long
        	// strings name the direction, so an edit that should reach all axes has to touch slot
        	// 5 in each block.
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
		// Reset because checkLabels is shared with the earlier label blocks.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X" );
		}
        if( cmd != null)
		{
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
		// Reset because checkLabels is shared with the earlier label blocks.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X" );
		}
        if( cmd != null)
		{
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
		// Reset because checkLabels is shared with the earlier label blocks.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y" );
		}
        if( cmd != null)
		{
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
		// Reset because checkLabels is shared with the earlier label blocks.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y" );
		}
        if( cmd != null)
        {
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
		// Reset because checkLabels is shared with the earlier label blocks.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y" );
		}
        if( cmd != null)
		{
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
		// Reset because checkLabels is shared with the earlier label blocks; the 1Y keys are the
		// only ones with a 1 in place of 0.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y" );
		}
        if( cmd != null)
		{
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
		// Reset because checkLabels is shared with the earlier label blocks.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y" );
		}
        if( cmd != null)
		{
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
		// Reset because checkLabels is shared with the earlier label blocks.
		checkLabels = true;
		if( cmd == null )
		{
			checkLabels = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y" );
		}
        if( cmd != null)
        {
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
		// Shared by all seven transform mode blocks, although its name refers only to the first.
		boolean checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE" );
		}
        if( cmd != null)
        {
            // The transform modes set a label, long string and image but leave the second text
            // slot null.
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
		// Reset because checkTransPP is shared with the earlier transform blocks.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE" );
		}
        if( cmd != null)
        {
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
		// Reset because checkTransPP is shared with the earlier transform blocks.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE" );
		}
        if( cmd != null)
        {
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
		// Reset because checkTransPP is shared with the earlier transform blocks.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE" );
		}
        if( cmd != null)
        {
        	// Uses the image name scale_plus, which MODE_SCALE_ZOOM_IN also uses. Changing it here
        	// does not change the zoom-in entry.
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
		// Reset because checkTransPP is shared with the earlier transform blocks.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN" );
		}
        if( cmd != null)
        {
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
		// Reset because checkTransPP is shared with the earlier transform blocks.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT" );
		}
        if( cmd != null)
        {
		    // Its image name scale_minus is the counterpart of scale_plus used by zoom-in.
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
		// Reset because checkTransPP is shared with the earlier transform blocks.
		checkTransPP = true;
		if( cmd == null )
		{
			checkTransPP = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG" );
		}
        if( cmd != null)
        {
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
		// Shared by the four probe blocks; each resets it to true before its lookup.
		boolean checkProbe = true;
		if( cmd == null )
		{
			checkProbe = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE" );
		}
        if( cmd != null)
        {
	        // The label and long string differ here, and the image name is FreeCursor. The other
	        // probes use the Extended... image names.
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
		// Reset because checkProbe is shared with the PROBE_NONE block.
		checkProbe = true;
		if( cmd == null )
		{
			checkProbe = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR" );
		}
        if( cmd != null)
		{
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
		// Reset because checkProbe is shared with the earlier probe blocks.
		checkProbe = true;
		if( cmd == null )
		{
			checkProbe = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARDATUM" );
		}
        if( cmd != null)
        {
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
		// Reset because checkProbe is shared with the earlier probe blocks.
		checkProbe = true;
		if( cmd == null )
		{
			checkProbe = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARLINE" );
		}
        if( cmd != null)
        {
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
		// Used only by this last block, so it needs no reset.
		boolean checkView = true;
		if( cmd == null )
		{
			checkView = false;
			cmd = (WmiCommand)WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW" );
		}
        if( cmd != null)
        {
			// The single string, long string and second text slot hold the same text, and the
			// image name is defaxes.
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

        // Reached only after auto-registration has been switched back on. The method returns true
        // even when some names resolved to no command.
        return true;
    }
}
