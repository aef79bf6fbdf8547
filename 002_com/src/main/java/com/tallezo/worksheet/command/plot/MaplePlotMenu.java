/*
 * Defines the Plot menu. Two arrays of dotted command names supply the menu entries, and
 * loadCommands registers the plot command classes under this package's prefix. The constructor
 * picks the entry list through getMenuItems, which adds the animation entries only on Mac. It then
 * passes that list to buildMenu, which always builds against the RESOURCES bundle. The class
 * implements WorksheetSelectionListener with an empty selectionChange.
 */
package com.tallezo.worksheet.command.plot;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.event.WorksheetSelectionEvent;
import com.tallezo.worksheet.event.WorksheetSelectionListener;

public class MaplePlotMenu extends MapleMenu implements WorksheetSelectionListener {

	/**
	 * Menu entries in display order, 70 in all. Each is a dotted command name; for example,
	 * "Plot.Color.XY" is the name PlotColorXY passes to its superclass. Entries ending in "-" sit
	 * between groups of related entries.
	 */
	private static final String[] INSERT_MENU_ITEMS = {
		"^Plot2D.Style.Line", "^Plot2D.Style.Point",
		"^Plot2D.Style.Patch", "^Plot2D.Style.Patch w/o Grid",
		"^Plot3D.Style.Patch and Contour", "^Plot3D.Style.Hidden Line", "^Plot3D.Style.Contour", "^Plot3D.Style.WireFrame",
		
		"Plot2D.Style.Default", "Plot.Style.-",
		"^Plot.Style.Symbol.Cross", "^Plot.Style.Symbol.Diamond", "^Plot.Style.Symbol.Point",
		"^Plot.Style.Symbol.Circle", "^Plot.Style.Symbol.Box", "Plot.Style.Symbol.Default", "Plot.Style.Symbol Size",
		
		"^Plot.Style.Line Style.(1) Solid", "^Plot.Style.Line Style.(2) Dot", "^Plot.Style.Line Style.(3) Dash",
		"^Plot.Style.Line Style.(4) DashDot", "^Plot.Style.Line Style.(5) Default", "Plot.Style.Line Width",
		
		"^Plot3D.Style.Grid Style.Triangular", "^Plot3D.Style.Grid Style.Rectangular", 
		
		"^Plot2D.Legend.Show Legend", "Plot2D.Legend.Edit Legend",
		
		"Plot.Color.XY", "Plot3D.Color.XYZ", "Plot3D.Color.Z", "Plot3D.Color.Z (Hue)", "Plot3D.Color.Z (Grayscale)",
		"Plot.Color.Default Coloring", "Plot.Color.No Coloring",
		"Plot.Color.-","Plot.Color.Black","Plot.Color.Blue","Plot.Color.Cyan",
		"Plot.Color.Gold","Plot.Color.Gray","Plot.Color.Green","Plot.Color.Orange","Plot.Color.Red","Plot.Color.Yellow",
		
		"^Plot3D.Lighting.No Lighting", "^Plot3D.Lighting.User Lighting", "^Plot3D.Lighting.Light Scheme 1", "^Plot3D.Lighting.Light Scheme 2",
		"^Plot3D.Lighting.Light Scheme 3", "^Plot3D.Lighting.Light Scheme 4", 
		
		"Plot2D.Axes.Range", "Plot.Axes.-",
		"^Plot2D.Axes.Boxed", "^Plot2D.Axes.Framed", "^Plot2D.Axes.Normal", "^Plot2D.Axes.None",
		"^Plot.Scaling Constrained", "Plot3D.Projection", 
		"Plot.Transparency",
		"Plot.Export.Drawing Exchange Format (DXF)", "Plot.Export.Encapsulated Postscript (EPS)",
		"Plot.Export.Graphics Interchange Format (GIF)", "Plot.Export.JPEG File Interchange Format (JPG)",
		"Plot.Export.Persistence of Vision (POV)",
		"Plot.Export.Windows Bitmap (BMP)", "Plot.Export.Windows Metafile (WMF)",
		
		"Plot.Transform.Point Probe",
		"Plot.Transform.Rotate", "Plot.Transform.Scale", "Plot.Transform.Pan" };
	
	
	/**
	 * Thirteen animation entries. getMenuItems appends them after the 70 insert entries only on
	 * Mac, where they take positions 70 to 82.
	 */
	private static final String[] ANIMATE_ITEMS = {
		"^Popup.Animation.Stop", "^Popup.Animation.Play", 
		"Popup.Animation.-",
		"Popup.Animation.Next",
		"^Popup.Animation.Backward", "^Popup.Animation.Forward", "^Popup.Animation.Oscillate",
		"Popup.Animation.-",
		"Popup.Animation.Slower", "Popup.Animation.Faster",
		"Popup.Animation.-",
		"^Popup.Animation.Single", "^Popup.Animation.Continuous" };
	
    /**
     * Base name of the resource bundle. It is used both for the MapleMenu constructor and for
     * every buildMenu call.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.plot.resources.Plot";

	/**
	 * The menu is built once, at construction, from the entry list for the current platform.
	 */
	public MaplePlotMenu(){
		super ("Plot", RESOURCES);				
		this.buildMenu(MaplePlotMenu.getMenuItems(RuntimePlatform.isMac()));
	}
	
	/**
	 * Narrows MapleMenu.buildMenu to this menu's bundle, so callers pass only the entry names.
	 */
	public void buildMenu (String[] items) {
		super.buildMenu (items, RESOURCES);
	}
	
	/**
	 * On Mac, each call builds a new array with the insert entries first and the animation entries
	 * after. On other platforms it returns the static INSERT_MENU_ITEMS array itself, so callers
	 * must not modify the result.
	 */
	public static String[] getMenuItems(boolean isMac) {
		if (isMac) {
			// Sized 70 + 13 = 83. The second copy starts at offset 70, so the two lists sit end to
			// end without overlapping.
			String[] allItems = new String[INSERT_MENU_ITEMS.length + ANIMATE_ITEMS.length];
			System.arraycopy(INSERT_MENU_ITEMS, 0, allItems, 0, INSERT_MENU_ITEMS.length);
			System.arraycopy(ANIMATE_ITEMS, 0, allItems, INSERT_MENU_ITEMS.length, ANIMATE_ITEMS.length);
			return allItems;
		} else {
			return INSERT_MENU_ITEMS;
		}
	}
	
	public void selectionChange(WorksheetSelectionEvent e) {
	}
	
	
	
	/**
     * Loads the plot commands, named relative to this package.
     */
	public static void loadCommands () {
		// Entries are relative to the package prefix passed below. For example,
		// "plot2d.Plot2DStyle$Plot2DLine" names
		// com.tallezo.worksheet.command.plot.plot2d.Plot2DStyle$Plot2DLine, where '$' separates
		// a nested class as in Java binary names.
		String [] commands = {
		
				//Plot2DStyle
		        "plot2d.Plot2DStyle$Plot2DLine",
		        "plot2d.Plot2DStyle$Plot2DPoint",
		        "plot2d.Plot2DStyle$Plot2DPatch",
		        "plot2d.Plot2DStyle$Plot2DPatchNoGrid",
		        "plot2d.Plot2DStyle$Plot2DStyleDefault",
		        
		        //PlotStyleSymbol
		        "PlotStyle$PlotSymbolCross",
		        "PlotStyle$PlotSymbolDiamond",
		        "PlotStyle$PlotSymbolPoint",
		        "PlotStyle$PlotSymbolCircle",
		        "PlotStyle$PlotSymbolBox",
		        "PlotStyle$PlotSymbolDefault",
		        "PlotStyle$PlotSymbolSize",
		        
		        //PlotStyleLineStyle
		        "PlotStyle$PlotLineStyleSolid",
		        "PlotStyle$PlotLineStyleDot",
		        "PlotStyle$PlotLineStyleDash",
		        "PlotStyle$PlotLineStyleDashDot",
		        "PlotStyle$PlotLineStyleDefault",
		        "PlotStyle$PlotLineWidth",
		        
		        //Plot2DLegend
		        "plot2d.Plot2DLegend$Plot2DLegendShow",
		        "plot2d.Plot2DLegend$Plot2DLegendEdit",
		        
		        //Plot2DRange
		        "plot2d.Plot2DRange",
		        
		        //Plot2DAxes
		        "plot2d.Plot2DAxes$Plot2DAxesBoxed",
		        "plot2d.Plot2DAxes$Plot2DAxesFramed",
		        "plot2d.Plot2DAxes$Plot2DAxesNormal",
		        "plot2d.Plot2DAxes$Plot2DAxesNone",
		        
		        //PlotScaling
		        "PlotScaling",
		        
		        //PlotTransparency
		        "PlotTransparency",
		        
		        //PlotExport
		        "PlotExport$PlotExportDXF",
		        "PlotExport$PlotExportEPS",
		        "PlotExport$PlotExportGIF",
		        "PlotExport$PlotExportJPG",
		        "PlotExport$PlotExportPOV",
		        "PlotExport$PlotExportBMP",
		        "PlotExport$PlotExportWMF",
		        
		        //Plot3DColor
		        "plot3d.Plot3DColor$PlotColorXYZ",
		        "PlotColor$PlotColorXY",
		        "plot3d.Plot3DColor$PlotColorZ",
		        "plot3d.Plot3DColor$PlotColorZHue",
		        "plot3d.Plot3DColor$PlotColorZGrayscale",
		        
		        //PlotColor
		        "PlotColor$PlotColorNoColoring",
		        "PlotColor$PlotColorDefaultColoring",
		        "PlotColor$PlotColorBlack",
		        "PlotColor$PlotColorBlue",
		        "PlotColor$PlotColorCyan",
		        "PlotColor$PlotColorGold",
		        "PlotColor$PlotColorGray",
		        "PlotColor$PlotColorGreen",
		        "PlotColor$PlotColorOrange",
		        "PlotColor$PlotColorRed",
		        "PlotColor$PlotColorYellow",
		        
		        //Plot3DRange
		        "plot3d.Plot3DRange",
		        
		        //Plot3DAxes
		        "plot3d.Plot3DAxes$Plot3DAxesBoxed",
		        "plot3d.Plot3DAxes$Plot3DAxesFramed",
		        "plot3d.Plot3DAxes$Plot3DAxesNormal",
		        "plot3d.Plot3DAxes$Plot3DAxesNone",
		        
		        //Lighting
		        "plot3d.Plot3DLighting$Plot3DLightingNoLighting",
		        "plot3d.Plot3DLighting$Plot3DLightingUserLighting",
		        "plot3d.Plot3DLighting$Plot3DLightingLightScheme1",
		        "plot3d.Plot3DLighting$Plot3DLightingLightScheme2",
		        "plot3d.Plot3DLighting$Plot3DLightingLightScheme3",
		        "plot3d.Plot3DLighting$Plot3DLightingLightScheme4",
		        
		        //Projection
		        "plot3d.Plot3DProjection",
		        
		        //Plot3DStyle
		        "plot3d.Plot3DStyle$Plot3DStylePatch",
		        "plot3d.Plot3DStyle$Plot3DStylePatchNoGrid",
		        "plot3d.Plot3DStyle$Plot3DStylePatchContour",
		        "plot3d.Plot3DStyle$Plot3DStyleHiddenLine",
		        "plot3d.Plot3DStyle$Plot3DStyleContour",
		        "plot3d.Plot3DStyle$Plot3DStyleWireFrame",
		        "plot3d.Plot3DStyle$Plot3DStylePoint",
		        "plot3d.Plot3DStyle$Plot3DStyleDefault",
		        "plot3d.Plot3DStyle$Plot3DGridStyleTriangular",
		        "plot3d.Plot3DStyle$Plot3DGridStyleRectangular",
		        
		        //Plot3DRotation
		        "plot3d.Plot3DRotation$Plot3DIncrementPhi",
		        "plot3d.Plot3DRotation$Plot3DDecrementPhi",
		        "plot3d.Plot3DRotation$Plot3DIncrementTheta",
		        "plot3d.Plot3DRotation$Plot3DDecrementTheta",
		        
		        //PlotTransformAction
		        "PlotTransformAction",
		        "PlotTransformAction$PlotTransformActionPointProbe",
		        "PlotTransformAction$PlotTransformActionRotate",
		        "PlotTransformAction$PlotTransformActionScale",
		        "PlotTransformAction$PlotTransformActionTranslate",
		};
		// The prefix ends with a dot, so each relative entry joins it directly. For example,
		// "PlotScaling" becomes com.tallezo.worksheet.command.plot.PlotScaling, and
		// "PlotColor$PlotColorRed" names the nested PlotColorRed class.
		MapleMenu.loadCommands ("com.tallezo.worksheet.command.plot.", commands);
	}
}
