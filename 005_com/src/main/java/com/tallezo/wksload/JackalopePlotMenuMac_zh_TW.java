package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Sets the Traditional Chinese resources of the plot commands, one block per dotted command name.
 * PlotCommand is the only command built here. Every other block only looks up an existing command
 * and rewrites its resources, so a name that is not installed when this runs gets nothing.
 */
public class JackalopePlotMenuMac_zh_TW implements WmiMenuBuilder
{
    /**
     * Always returns true, even when some or all lookups find no command; missing names are
     * skipped without a message. Every path through the body must reach the setAutoRegister(true)
     * call at the end. There is no finally block, so an early return, or an exception from
     * setResources or registerCommand, leaves auto-registration switched off for whatever is built
     * next.
     */
    public boolean loadCommands()
    {
        // The progress text spells out this file's name by hand, so renaming the class means
        // changing this string too.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuMac_zh_TW.java");

        // Commands found in this map are registered after their resources are set.
        HashMap CommandMap = new HashMap();

        // Auto-registration stays off for the whole method so that each command's resources can be
        // set before it is registered. For that reason PlotCommand is registered explicitly, just
        // after its setResources call; keep those two calls in that order. Its resource array
        // fills only slot 9, the same pattern several looked-up commands use below.
        WmiCommand.setAutoRegister(false);

        //PlotCommand
        WmiCommand commandPlotCommand = new WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "",  "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // Set the Resources
        commandPlotCommand.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // Register the Command
        WmiCommand.registerCommand(commandPlotCommand);

        // Look for the existing command
        WmiCommand commandAxesNormal = (WmiCommand)CommandMap.get("Plot.Axes.NORMAL");
        // Starts as true and is cleared only when the map misses, so a command that came from
        // getCommandProxy is not registered a second time.
        boolean commandAxesNormalInMap = true;
        // The local map is consulted before the global proxy lookup; when a name is in both, the
        // map's instance is the one changed and registered.
        if (commandAxesNormal == null){
            commandAxesNormal = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            commandAxesNormalInMap = false;
        }
        // getCommandProxy may return null for a name that is not installed. The block then does
        // nothing, raises no error, and the next command is tried.
        if (commandAxesNormal != null){
            // Every resource array in this method has 13 slots, and slot 9 is always "default".
            // Where a (~letter) suffix appears, it is in slot 0. Slots 1 and 5 take longer text,
            // slot 2 a short key, and slot 7 one of WRITE, READ, NONE or null. A value's slot
            // decides what setResources does with it, so keep the length and the layout when
            // adding or editing an entry.
            commandAxesNormal.setResources(new String[] {"一般座標軸 (~N)", "一般座標軸", "p2axnorm", null, null, "一般座標軸", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesNormalInMap){
                // Like the PlotCommand registration, this runs only after setResources, so this
                // method never puts the command in the registry before its text is set.
                WmiCommand.registerCommand(commandAxesNormal);
            }
        }
        // Look for the existing command
        WmiCommand commandAxesBox = (WmiCommand)CommandMap.get("Plot.Axes.BOX");
        boolean commandAxesBoxInMap = true;
        if (commandAxesBox == null){
            commandAxesBox = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            commandAxesBoxInMap = false;
        }
        if (commandAxesBox != null){
            // Slots 0, 1 and 5 carry the same text. Plot.Axes.BOX3D below reuses all three and
            // differs only in the slot 2 key: p3axbox instead of p2axbox.
            commandAxesBox.setResources(new String[] {"箱型座標軸 (~B)", "箱型座標軸", "p2axbox", null, null, "箱型座標軸", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesBoxInMap){
                WmiCommand.registerCommand(commandAxesBox);
            }
        }
        // Look for the existing command
        WmiCommand commandAxesFrame = (WmiCommand)CommandMap.get("Plot.Axes.FRAME");
        boolean commandAxesFrameInMap = true;
        if (commandAxesFrame == null){
            commandAxesFrame = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            commandAxesFrameInMap = false;
        }
        if (commandAxesFrame != null){
            // The 2-D and 3-D frame entries share their text; only the slot 2 key separates them,
            // p2axfrme here and p3axfrme for FRAME3D.
            commandAxesFrame.setResources(new String[] {"框型座標軸 (~F)", "框型座標軸", "p2axfrme", null, null, "框型座標軸", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesFrameInMap){
                WmiCommand.registerCommand(commandAxesFrame);
            }
        }
        // Look for the existing command
        WmiCommand commandAxesNone = (WmiCommand)CommandMap.get("Plot.Axes.NONE");
        boolean commandAxesNoneInMap = true;
        if (commandAxesNone == null){
            commandAxesNone = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            commandAxesNoneInMap = false;
        }
        if (commandAxesNone != null){
            // Paired with Plot.Axes.NONE3D, which repeats this text under the key p3axnone.
            commandAxesNone.setResources(new String[] {"無座標軸 (~O)", "無座標軸", "p2axnone", null, null, "無座標軸", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesNoneInMap){
                WmiCommand.registerCommand(commandAxesNone);
            }
        }
        // Look for the existing command
        WmiCommand commandAxesBox3d = (WmiCommand)CommandMap.get("Plot.Axes.BOX3D");
        boolean commandAxesBox3dInMap = true;
        if (commandAxesBox3d == null){
            commandAxesBox3d = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            commandAxesBox3dInMap = false;
        }
        if (commandAxesBox3d != null){
            // Same three texts as Plot.Axes.BOX, with the key p3axbox as the only difference.
            // Editing one label without the other makes the 2-D and 3-D entries read differently.
            commandAxesBox3d.setResources(new String[] {"箱型座標軸 (~B)", "箱型座標軸", "p3axbox", null, null, "箱型座標軸", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesBox3dInMap){
                WmiCommand.registerCommand(commandAxesBox3d);
            }
        }
        // Look for the existing command
        WmiCommand commandAxesFrame3d = (WmiCommand)CommandMap.get("Plot.Axes.FRAME3D");
        boolean commandAxesFrame3dInMap = true;
        if (commandAxesFrame3d == null){
            commandAxesFrame3d = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            commandAxesFrame3dInMap = false;
        }
        if (commandAxesFrame3d != null){
            // Mirrors Plot.Axes.FRAME apart from the slot 2 key.
            commandAxesFrame3d.setResources(new String[] {"框型座標軸 (~F)", "框型座標軸", "p3axfrme", null, null, "框型座標軸", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesFrame3dInMap){
                WmiCommand.registerCommand(commandAxesFrame3d);
            }
        }
        // Look for the existing command
        WmiCommand commandAxesNone3d = (WmiCommand)CommandMap.get("Plot.Axes.NONE3D");
        boolean commandAxesNone3dInMap = true;
        if (commandAxesNone3d == null){
            commandAxesNone3d = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            commandAxesNone3dInMap = false;
        }
        if (commandAxesNone3d != null){
            // Mirrors Plot.Axes.NONE apart from the slot 2 key.
            commandAxesNone3d.setResources(new String[] {"無座標軸 (~O)", "無座標軸", "p3axnone", null, null, "無座標軸", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesNone3dInMap){
                WmiCommand.registerCommand(commandAxesNone3d);
            }
        }
        // Look for the existing command
        WmiCommand commandAxesNormal3d = (WmiCommand)CommandMap.get("Plot.Axes.NORMAL3D");
        boolean commandAxesNormal3dInMap = true;
        if (commandAxesNormal3d == null){
            commandAxesNormal3d = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            commandAxesNormal3dInMap = false;
        }
        if (commandAxesNormal3d != null){
            // Mirrors Plot.Axes.NORMAL apart from the slot 2 key, p3axnorm against p2axnorm.
            commandAxesNormal3d.setResources(new String[] {"一般座標軸 (~N)", "一般座標軸", "p3axnorm", null, null, "一般座標軸", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesNormal3dInMap){
                WmiCommand.registerCommand(commandAxesNormal3d);
            }
        }
        // Look for the existing command
        WmiCommand commandAxesMode = (WmiCommand)CommandMap.get("Plot.Axes.MODE");
        boolean commandAxesModeInMap = true;
        if (commandAxesMode == null){
            commandAxesMode = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            commandAxesModeInMap = false;
        }
        if (commandAxesMode != null){
            // Only slot 9 is filled, as for PlotCommand. This file supplies no text for MODE, so
            // the other twelve slots are passed as null.
            commandAxesMode.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesModeInMap){
                WmiCommand.registerCommand(commandAxesMode);
            }
        }
        // Look for the existing command
        WmiCommand commandStylePatch = (WmiCommand)CommandMap.get("Plot.Style.PATCH");
        boolean commandStylePatchInMap = true;
        if (commandStylePatch == null){
            commandStylePatch = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            commandStylePatchInMap = false;
        }
        if (commandStylePatch != null){
            // Style entries put the same long text in slots 1 and 5. The slot 2 keys start with p2
            // for the two polygon styles and with p3 for the three surface styles below.
            commandStylePatch.setResources(new String[] {"含框線的多邊形", "含框線的多邊形繪圖類型", "p2patch", null, null, "含框線的多邊形繪圖類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandStylePatchInMap){
                WmiCommand.registerCommand(commandStylePatch);
            }
        }
        // Look for the existing command
        WmiCommand commandStylePatchNoGrid = (WmiCommand)CommandMap.get("Plot.Style.PATCHNOGRID");
        boolean commandStylePatchNoGridInMap = true;
        if (commandStylePatchNoGrid == null){
            commandStylePatchNoGrid = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            commandStylePatchNoGridInMap = false;
        }
        if (commandStylePatchNoGrid != null){
            // The texts are those of PATCH with the leading qualifier dropped from all three, and
            // the key is p2ptchng.
            commandStylePatchNoGrid.setResources(new String[] {"多邊形", "多邊形繪圖類型", "p2ptchng", null, null, "多邊形繪圖類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandStylePatchNoGridInMap){
                WmiCommand.registerCommand(commandStylePatchNoGrid);
            }
        }
        // Look for the existing command
        WmiCommand commandStyleSurface = (WmiCommand)CommandMap.get("Plot.Style.SURFACE");
        boolean commandStyleSurfaceInMap = true;
        if (commandStyleSurface == null){
            commandStyleSurface = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            commandStyleSurfaceInMap = false;
        }
        if (commandStyleSurface != null){
            // First of the three 3-D style entries; its key p3patch parallels p2patch above.
            commandStyleSurface.setResources(new String[] {"含線條的表面", "含線條的表面繪圖類型", "p3patch", null, null, "含線條的表面繪圖類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandStyleSurfaceInMap){
                WmiCommand.registerCommand(commandStyleSurface);
            }
        }
        // Look for the existing command
        WmiCommand commandStyleSurfaceNoGrid = (WmiCommand)CommandMap.get("Plot.Style.SURFACENOGRID");
        boolean commandStyleSurfaceNoGridInMap = true;
        if (commandStyleSurfaceNoGrid == null){
            commandStyleSurfaceNoGrid = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            commandStyleSurfaceNoGridInMap = false;
        }
        if (commandStyleSurfaceNoGrid != null){
            // Paired with SURFACE the way PATCHNOGRID is paired with PATCH: shorter texts and key
            // p3ptchng.
            commandStyleSurfaceNoGrid.setResources(new String[] {"表面", "表面繪圖類型", "p3ptchng", null, null, "表面繪圖類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandStyleSurfaceNoGridInMap){
                WmiCommand.registerCommand(commandStyleSurfaceNoGrid);
            }
        }
        // Look for the existing command
        WmiCommand commandStyleSurfaceContour = (WmiCommand)CommandMap.get("Plot.Style.SURFACECONTOUR");
        boolean commandStyleSurfaceContourInMap = true;
        if (commandStyleSurfaceContour == null){
            commandStyleSurfaceContour = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            commandStyleSurfaceContourInMap = false;
        }
        if (commandStyleSurfaceContour != null){
            // Has no 2-D counterpart in this file; key p3ptcont.
            commandStyleSurfaceContour.setResources(new String[] {"含等高線的曲面", "含等高線的曲面繪圖類型", "p3ptcont", null, null, "含等高線的曲面繪圖類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandStyleSurfaceContourInMap){
                WmiCommand.registerCommand(commandStyleSurfaceContour);
            }
        }
        // Look for the existing command
        WmiCommand commandStyleLine = (WmiCommand)CommandMap.get("Plot.Style.LINE");
        boolean commandStyleLineInMap = true;
        if (commandStyleLine == null){
            commandStyleLine = WmiCommand.getCommandProxy("Plot.Style.LINE");
            commandStyleLineInMap = false;
        }
        if (commandStyleLine != null){
            // LINE and POINT use p2 keys, yet they sit in the same Style group as the p3 surface
            // entries.
            commandStyleLine.setResources(new String[] {"線條 (~L)", "線條繪圖類型", "p2line", null, null, "線條繪圖類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandStyleLineInMap){
                WmiCommand.registerCommand(commandStyleLine);
            }
        }
        // Look for the existing command
        WmiCommand commandStylePoint = (WmiCommand)CommandMap.get("Plot.Style.POINT");
        boolean commandStylePointInMap = true;
        if (commandStylePoint == null){
            commandStylePoint = WmiCommand.getCommandProxy("Plot.Style.POINT");
            commandStylePointInMap = false;
        }
        if (commandStylePoint != null){
            // The label ends in (~O) and matches the text given to Plot.Linestyle.DOT further
            // down.
            commandStylePoint.setResources(new String[] {"點 (~O)", "點繪圖類型", "p2point", null, null, "點繪圖類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandStylePointInMap){
                WmiCommand.registerCommand(commandStylePoint);
            }
        }
        // Look for the existing command
        WmiCommand commandGridRectangular = (WmiCommand)CommandMap.get("Plot.Gridstyle.RECTANGULAR");
        boolean commandGridRectangularInMap = true;
        if (commandGridRectangular == null){
            commandGridRectangular = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            commandGridRectangularInMap = false;
        }
        if (commandGridRectangular != null){
            // Gridstyle, Linestyle and Symbol entries leave slots 1 and 2 null and put text only
            // in slots 0 and 5.
            commandGridRectangular.setResources(new String[] {"方形 (~R)", null, null, null, null, "方格線類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandGridRectangularInMap){
                WmiCommand.registerCommand(commandGridRectangular);
            }
        }
        // Look for the existing command
        WmiCommand commandGridTriangular = (WmiCommand)CommandMap.get("Plot.Gridstyle.TRIANGULAR");
        boolean commandGridTriangularInMap = true;
        if (commandGridTriangular == null){
            commandGridTriangular = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            commandGridTriangularInMap = false;
        }
        if (commandGridTriangular != null){
            // Same slot pattern as RECTANGULAR.
            commandGridTriangular.setResources(new String[] {"三角形 (~T)", null, null, null, null, "三角形格線類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandGridTriangularInMap){
                WmiCommand.registerCommand(commandGridTriangular);
            }
        }
        // Look for the existing command
        WmiCommand commandLineSolid = (WmiCommand)CommandMap.get("Plot.Linestyle.SOLID");
        boolean commandLineSolidInMap = true;
        if (commandLineSolid == null){
            commandLineSolid = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            commandLineSolidInMap = false;
        }
        if (commandLineSolid != null){
            // All five Linestyle entries end their slot 5 text with the same trailing words; keep
            // them consistent when editing one.
            commandLineSolid.setResources(new String[] {"實線 (~S)", null, null, null, null, "實線線條類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLineSolidInMap){
                WmiCommand.registerCommand(commandLineSolid);
            }
        }
        // Look for the existing command
        WmiCommand commandLineDash = (WmiCommand)CommandMap.get("Plot.Linestyle.DASH");
        boolean commandLineDashInMap = true;
        if (commandLineDash == null){
            commandLineDash = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            commandLineDashInMap = false;
        }
        if (commandLineDash != null){
            commandLineDash.setResources(new String[] {"虛線 (~A)", null, null, null, null, "虛線線條類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLineDashInMap){
                WmiCommand.registerCommand(commandLineDash);
            }
        }
        // Look for the existing command
        WmiCommand commandLineDot = (WmiCommand)CommandMap.get("Plot.Linestyle.DOT");
        boolean commandLineDotInMap = true;
        if (commandLineDot == null){
            commandLineDot = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            commandLineDotInMap = false;
        }
        if (commandLineDot != null){
            commandLineDot.setResources(new String[] {"點 (~O)", null, null, null, null, "點線條類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLineDotInMap){
                WmiCommand.registerCommand(commandLineDot);
            }
        }
        // Look for the existing command
        WmiCommand commandLineDashDot = (WmiCommand)CommandMap.get("Plot.Linestyle.DASHDOT");
        boolean commandLineDashDotInMap = true;
        if (commandLineDashDot == null){
            commandLineDashDot = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            commandLineDashDotInMap = false;
        }
        if (commandLineDashDot != null){
            // The plus sign in both texts is an ordinary character inside the string.
            commandLineDashDot.setResources(new String[] {"點+虛線 (~H)", null, null, null, null, "點+虛線線條類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLineDashDotInMap){
                WmiCommand.registerCommand(commandLineDashDot);
            }
        }
        // Look for the existing command
        WmiCommand commandLineDefault = (WmiCommand)CommandMap.get("Plot.Linestyle.DEFAULT");
        boolean commandLineDefaultInMap = true;
        if (commandLineDefault == null){
            commandLineDefault = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            commandLineDefaultInMap = false;
        }
        if (commandLineDefault != null){
            // This DEFAULT uses the suffix (~D), while Plot.Symbol.DEFAULT uses (~F).
            commandLineDefault.setResources(new String[] {"預設 (~D)", null, null, null, null, "預設線條類型", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLineDefaultInMap){
                WmiCommand.registerCommand(commandLineDefault);
            }
        }
        // Look for the existing command
        WmiCommand commandSymbolBox = (WmiCommand)CommandMap.get("Plot.Symbol.BOX");
        boolean commandSymbolBoxInMap = true;
        if (commandSymbolBox == null){
            commandSymbolBox = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            commandSymbolBoxInMap = false;
        }
        if (commandSymbolBox != null){
            // All Symbol entries end their slot 5 text with the same trailing character, 符號.
            commandSymbolBox.setResources(new String[] {"方格 (~B)", null, null, null, null, "方格符號", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandSymbolBoxInMap){
                WmiCommand.registerCommand(commandSymbolBox);
            }
        }
        // Look for the existing command
        WmiCommand commandSymbolCircle = (WmiCommand)CommandMap.get("Plot.Symbol.CIRCLE");
        boolean commandSymbolCircleInMap = true;
        if (commandSymbolCircle == null){
            commandSymbolCircle = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            commandSymbolCircleInMap = false;
        }
        if (commandSymbolCircle != null){
            commandSymbolCircle.setResources(new String[] {"圓 (~C)", null, null, null, null, "圓符號", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandSymbolCircleInMap){
                WmiCommand.registerCommand(commandSymbolCircle);
            }
        }
        // Look for the existing command
        WmiCommand commandSymbolCross = (WmiCommand)CommandMap.get("Plot.Symbol.CROSS");
        boolean commandSymbolCrossInMap = true;
        if (commandSymbolCross == null){
            commandSymbolCross = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            commandSymbolCrossInMap = false;
        }
        if (commandSymbolCross != null){
            commandSymbolCross.setResources(new String[] {"十字 (~R)", null, null, null, null, "十字符號", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandSymbolCrossInMap){
                WmiCommand.registerCommand(commandSymbolCross);
            }
        }
        // Look for the existing command
        WmiCommand commandSymbolDiamond = (WmiCommand)CommandMap.get("Plot.Symbol.DIAMOND");
        boolean commandSymbolDiamondInMap = true;
        if (commandSymbolDiamond == null){
            commandSymbolDiamond = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            commandSymbolDiamondInMap = false;
        }
        if (commandSymbolDiamond != null){
            commandSymbolDiamond.setResources(new String[] {"菱形 (~M)", null, null, null, null, "菱形符號", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandSymbolDiamondInMap){
                WmiCommand.registerCommand(commandSymbolDiamond);
            }
        }
        // Look for the existing command
        WmiCommand commandSymbolPoint = (WmiCommand)CommandMap.get("Plot.Symbol.POINT");
        boolean commandSymbolPointInMap = true;
        if (commandSymbolPoint == null){
            commandSymbolPoint = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            commandSymbolPointInMap = false;
        }
        if (commandSymbolPoint != null){
            // Same label text as the Linestyle and Style point entries, but with the suffix (~P).
            commandSymbolPoint.setResources(new String[] {"點 (~P)", null, null, null, null, "點符號", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandSymbolPointInMap){
                WmiCommand.registerCommand(commandSymbolPoint);
            }
        }
        // Look for the existing command
        WmiCommand commandSymbolDefault = (WmiCommand)CommandMap.get("Plot.Symbol.DEFAULT");
        boolean commandSymbolDefaultInMap = true;
        if (commandSymbolDefault == null){
            commandSymbolDefault = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            commandSymbolDefaultInMap = false;
        }
        if (commandSymbolDefault != null){
            commandSymbolDefault.setResources(new String[] {"預設 (~F)", null, null, null, null, "預設符號", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandSymbolDefaultInMap){
                WmiCommand.registerCommand(commandSymbolDefault);
            }
        }
        // Look for the existing command
        WmiCommand commandScalingConstrained = (WmiCommand)CommandMap.get("Plot.Scaling.CONSTRAINED");
        boolean commandScalingConstrainedInMap = true;
        if (commandScalingConstrained == null){
            commandScalingConstrained = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            commandScalingConstrainedInMap = false;
        }
        if (commandScalingConstrained != null){
            // The two Scaling entries are the only ones with text that leave slot 7 null rather
            // than using WRITE, READ or NONE.
            commandScalingConstrained.setResources(new String[] {"限制 (~C)", null, null, null, null, "限制縮放", null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandScalingConstrainedInMap){
                WmiCommand.registerCommand(commandScalingConstrained);
            }
        }
        // Look for the existing command
        WmiCommand commandScalingUnconstrained = (WmiCommand)CommandMap.get("Plot.Scaling.UNCONSTRAINED");
        boolean commandScalingUnconstrainedInMap = true;
        if (commandScalingUnconstrained == null){
            commandScalingUnconstrained = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            commandScalingUnconstrainedInMap = false;
        }
        if (commandScalingUnconstrained != null){
            // Slot 7 stays null here to match CONSTRAINED.
            commandScalingUnconstrained.setResources(new String[] {"不限制 (~U)", null, null, null, null, "不限制縮放", null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandScalingUnconstrainedInMap){
                WmiCommand.registerCommand(commandScalingUnconstrained);
            }
        }
        // Look for the existing command
        WmiCommand commandAnimationFirstFrame = (WmiCommand)CommandMap.get("Plot.Animation.FIRSTFRAME");
        boolean commandAnimationFirstFrameInMap = true;
        if (commandAnimationFirstFrame == null){
            commandAnimationFirstFrame = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            commandAnimationFirstFrameInMap = false;
        }
        if (commandAnimationFirstFrame != null){
            // The four frame-stepping entries use READ in slot 7, leave slot 5 null, and repeat
            // one text in slots 0 and 1.
            commandAnimationFirstFrame.setResources(new String[] {"第一幅", "第一幅", "animforw", null, null, null, null, "READ", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAnimationFirstFrameInMap){
                WmiCommand.registerCommand(commandAnimationFirstFrame);
            }
        }
        // Look for the existing command
        WmiCommand commandAnimationLastFrame = (WmiCommand)CommandMap.get("Plot.Animation.LASTFRAME");
        boolean commandAnimationLastFrameInMap = true;
        if (commandAnimationLastFrame == null){
            commandAnimationLastFrame = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            commandAnimationLastFrameInMap = false;
        }
        if (commandAnimationLastFrame != null){
            commandAnimationLastFrame.setResources(new String[] {"最後一幅", "最後一幅", "animback", null, null, null, null, "READ", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAnimationLastFrameInMap){
                WmiCommand.registerCommand(commandAnimationLastFrame);
            }
        }
        // Look for the existing command
        WmiCommand commandAnimationNextFrame = (WmiCommand)CommandMap.get("Plot.Animation.NEXTFRAME");
        boolean commandAnimationNextFrameInMap = true;
        if (commandAnimationNextFrame == null){
            commandAnimationNextFrame = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            commandAnimationNextFrameInMap = false;
        }
        if (commandAnimationNextFrame != null){
            commandAnimationNextFrame.setResources(new String[] {"下一幅", "下一幅", "animnext", null, null, null, null, "READ", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAnimationNextFrameInMap){
                WmiCommand.registerCommand(commandAnimationNextFrame);
            }
        }
        // Look for the existing command
        WmiCommand commandAnimationPrevFrame = (WmiCommand)CommandMap.get("Plot.Animation.PREVFRAME");
        boolean commandAnimationPrevFrameInMap = true;
        if (commandAnimationPrevFrame == null){
            commandAnimationPrevFrame = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            commandAnimationPrevFrameInMap = false;
        }
        if (commandAnimationPrevFrame != null){
            // The key animprev pairs with animnext above, just as animback pairs with animforw.
            commandAnimationPrevFrame.setResources(new String[] {"上一幅", "上一幅", "animprev", null, null, null, null, "READ", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAnimationPrevFrameInMap){
                WmiCommand.registerCommand(commandAnimationPrevFrame);
            }
        }
        // Look for the existing command
        WmiCommand commandAnimationFrameRate = (WmiCommand)CommandMap.get("Plot.Animation.FRAMERATE");
        boolean commandAnimationFrameRateInMap = true;
        if (commandAnimationFrameRate == null){
            commandAnimationFrameRate = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            commandAnimationFrameRateInMap = false;
        }
        if (commandAnimationFrameRate != null){
            // Unlike the four frame-stepping entries, FRAMERATE uses WRITE in slot 7, has a (~F)
            // suffix, and carries different text in slot 1.
            commandAnimationFrameRate.setResources(new String[] {"改變播放速度 (~F)", "指定動畫播放速度", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAnimationFrameRateInMap){
                WmiCommand.registerCommand(commandAnimationFrameRate);
            }
        }
        // Look for the existing command
        WmiCommand commandTitleAddTitle = (WmiCommand)CommandMap.get("Plot.Title.ADDTITLE");
        boolean commandTitleAddTitleInMap = true;
        if (commandTitleAddTitle == null){
            commandTitleAddTitle = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            commandTitleAddTitleInMap = false;
        }
        if (commandTitleAddTitle != null){
            // Title entries leave slot 2 null and repeat one text in slots 0, 1 and 5.
            commandTitleAddTitle.setResources(new String[] {"新增標題", "新增標題", null, null, null, "新增標題", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTitleAddTitleInMap){
                WmiCommand.registerCommand(commandTitleAddTitle);
            }
        }
        // Look for the existing command
        WmiCommand commandTitleEditTitle = (WmiCommand)CommandMap.get("Plot.Title.EDITTITLE");
        boolean commandTitleEditTitleInMap = true;
        if (commandTitleEditTitle == null){
            commandTitleEditTitle = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            commandTitleEditTitleInMap = false;
        }
        if (commandTitleEditTitle != null){
            commandTitleEditTitle.setResources(new String[] {"編輯標題", "編輯標題", null, null, null, "編輯標題", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTitleEditTitleInMap){
                WmiCommand.registerCommand(commandTitleEditTitle);
            }
        }
        // Look for the existing command
        WmiCommand commandTitleRemoveTitle = (WmiCommand)CommandMap.get("Plot.Title.REMOVETITLE");
        boolean commandTitleRemoveTitleInMap = true;
        if (commandTitleRemoveTitle == null){
            commandTitleRemoveTitle = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            commandTitleRemoveTitleInMap = false;
        }
        if (commandTitleRemoveTitle != null){
            commandTitleRemoveTitle.setResources(new String[] {"移除標題", "移除標題", null, null, null, "移除標題", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTitleRemoveTitleInMap){
                WmiCommand.registerCommand(commandTitleRemoveTitle);
            }
        }
        // Look for the existing command
        WmiCommand commandTitleAddCaption = (WmiCommand)CommandMap.get("Plot.Title.ADDCAPTION");
        boolean commandTitleAddCaptionInMap = true;
        if (commandTitleAddCaption == null){
            commandTitleAddCaption = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            commandTitleAddCaptionInMap = false;
        }
        if (commandTitleAddCaption != null){
            // The caption entries follow the same slot pattern as the three title entries.
            commandTitleAddCaption.setResources(new String[] {"新增說明", "新增說明", null, null, null, "新增說明", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTitleAddCaptionInMap){
                WmiCommand.registerCommand(commandTitleAddCaption);
            }
        }
        // Look for the existing command
        WmiCommand commandTitleEditCaption = (WmiCommand)CommandMap.get("Plot.Title.EDITCAPTION");
        boolean commandTitleEditCaptionInMap = true;
        if (commandTitleEditCaption == null){
            commandTitleEditCaption = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            commandTitleEditCaptionInMap = false;
        }
        if (commandTitleEditCaption != null){
            commandTitleEditCaption.setResources(new String[] {"編輯說明", "編輯說明", null, null, null, "編輯說明", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTitleEditCaptionInMap){
                WmiCommand.registerCommand(commandTitleEditCaption);
            }
        }
        // Look for the existing command
        WmiCommand commandTitleRemoveCaption = (WmiCommand)CommandMap.get("Plot.Title.REMOVECAPTION");
        boolean commandTitleRemoveCaptionInMap = true;
        if (commandTitleRemoveCaption == null){
            commandTitleRemoveCaption = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            commandTitleRemoveCaptionInMap = false;
        }
        if (commandTitleRemoveCaption != null){
            commandTitleRemoveCaption.setResources(new String[] {"移除說明", "移除說明", null, null, null, "移除說明", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTitleRemoveCaptionInMap){
                WmiCommand.registerCommand(commandTitleRemoveCaption);
            }
        }
        // Look for the existing command
        WmiCommand commandLegendPositionTOP = (WmiCommand)CommandMap.get("Plot.LegendPosition._TOP");
        boolean commandLegendPositionTOPInMap = true;
        if (commandLegendPositionTOP == null){
            commandLegendPositionTOP = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            commandLegendPositionTOPInMap = false;
        }
        if (commandLegendPositionTOP != null){
            // The four legend positions set only slot 9; this file gives no text for them.
            commandLegendPositionTOP.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLegendPositionTOPInMap){
                WmiCommand.registerCommand(commandLegendPositionTOP);
            }
        }
        // Look for the existing command
        WmiCommand commandLegendPositionBOTTOM = (WmiCommand)CommandMap.get("Plot.LegendPosition._BOTTOM");
        boolean commandLegendPositionBOTTOMInMap = true;
        if (commandLegendPositionBOTTOM == null){
            commandLegendPositionBOTTOM = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            commandLegendPositionBOTTOMInMap = false;
        }
        if (commandLegendPositionBOTTOM != null){
            commandLegendPositionBOTTOM.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLegendPositionBOTTOMInMap){
                WmiCommand.registerCommand(commandLegendPositionBOTTOM);
            }
        }
        // Look for the existing command
        WmiCommand commandLegendPositionLEFT = (WmiCommand)CommandMap.get("Plot.LegendPosition._LEFT");
        boolean commandLegendPositionLEFTInMap = true;
        if (commandLegendPositionLEFT == null){
            commandLegendPositionLEFT = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            commandLegendPositionLEFTInMap = false;
        }
        if (commandLegendPositionLEFT != null){
            commandLegendPositionLEFT.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLegendPositionLEFTInMap){
                WmiCommand.registerCommand(commandLegendPositionLEFT);
            }
        }
        // Look for the existing command
        WmiCommand commandLegendPositionRIGHT = (WmiCommand)CommandMap.get("Plot.LegendPosition._RIGHT");
        boolean commandLegendPositionRIGHTInMap = true;
        if (commandLegendPositionRIGHT == null){
            commandLegendPositionRIGHT = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            commandLegendPositionRIGHTInMap = false;
        }
        if (commandLegendPositionRIGHT != null){
            commandLegendPositionRIGHT.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLegendPositionRIGHTInMap){
                WmiCommand.registerCommand(commandLegendPositionRIGHT);
            }
        }
        // Look for the existing command
        WmiCommand commandViewVIEW0 = (WmiCommand)CommandMap.get("Plot.View.VIEW0");
        boolean commandViewVIEW0InMap = true;
        if (commandViewVIEW0 == null){
            commandViewVIEW0 = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            commandViewVIEW0InMap = false;
        }
        if (commandViewVIEW0 != null){
            // Like the legend positions, the View entries fill only slot 9.
            commandViewVIEW0.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandViewVIEW0InMap){
                WmiCommand.registerCommand(commandViewVIEW0);
            }
        }
        // Look for the existing command
        WmiCommand commandViewVIEW1 = (WmiCommand)CommandMap.get("Plot.View.VIEW1");
        boolean commandViewVIEW1InMap = true;
        if (commandViewVIEW1 == null){
            commandViewVIEW1 = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            commandViewVIEW1InMap = false;
        }
        if (commandViewVIEW1 != null){
            commandViewVIEW1.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandViewVIEW1InMap){
                WmiCommand.registerCommand(commandViewVIEW1);
            }
        }
        // Look for the existing command
        WmiCommand commandViewREMOVE_SECOND_AXIS = (WmiCommand)CommandMap.get("Plot.View.REMOVE_SECOND_AXIS");
        boolean commandViewREMOVE_SECOND_AXISInMap = true;
        if (commandViewREMOVE_SECOND_AXIS == null){
            commandViewREMOVE_SECOND_AXIS = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            commandViewREMOVE_SECOND_AXISInMap = false;
        }
        if (commandViewREMOVE_SECOND_AXIS != null){
            // The second-axis entries also fill only slot 9.
            commandViewREMOVE_SECOND_AXIS.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandViewREMOVE_SECOND_AXISInMap){
                WmiCommand.registerCommand(commandViewREMOVE_SECOND_AXIS);
            }
        }
        // Look for the existing command
        WmiCommand commandViewCREATE_SECOND_AXIS = (WmiCommand)CommandMap.get("Plot.View.CREATE_SECOND_AXIS");
        boolean commandViewCREATE_SECOND_AXISInMap = true;
        if (commandViewCREATE_SECOND_AXIS == null){
            commandViewCREATE_SECOND_AXIS = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            commandViewCREATE_SECOND_AXISInMap = false;
        }
        if (commandViewCREATE_SECOND_AXIS != null){
            commandViewCREATE_SECOND_AXIS.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandViewCREATE_SECOND_AXISInMap){
                WmiCommand.registerCommand(commandViewCREATE_SECOND_AXIS);
            }
        }
        // Look for the existing command
        WmiCommand commandLightNONE = (WmiCommand)CommandMap.get("Plot.Light.NONE");
        boolean commandLightNONEInMap = true;
        if (commandLightNONE == null){
            commandLightNONE = WmiCommand.getCommandProxy("Plot.Light.NONE");
            commandLightNONEInMap = false;
        }
        if (commandLightNONE != null){
            // Light entries fill slots 0 and 5 and use WRITE, except USER below.
            commandLightNONE.setResources(new String[] {"無", null, null, null, null, "關閉亮度", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLightNONEInMap){
                WmiCommand.registerCommand(commandLightNONE);
            }
        }
        // Look for the existing command
        WmiCommand commandLightLIGHT_1 = (WmiCommand)CommandMap.get("Plot.Light.LIGHT_1");
        boolean commandLightLIGHT_1InMap = true;
        if (commandLightLIGHT_1 == null){
            commandLightLIGHT_1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            commandLightLIGHT_1InMap = false;
        }
        if (commandLightLIGHT_1 != null){
            // LIGHT_1 through LIGHT_4 put identical text in slots 0 and 5, differing only in the
            // trailing digit.
            commandLightLIGHT_1.setResources(new String[] {"亮度 1", null, null, null, null, "亮度 1", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLightLIGHT_1InMap){
                WmiCommand.registerCommand(commandLightLIGHT_1);
            }
        }
        // Look for the existing command
        WmiCommand commandLightLIGHT_2 = (WmiCommand)CommandMap.get("Plot.Light.LIGHT_2");
        boolean commandLightLIGHT_2InMap = true;
        if (commandLightLIGHT_2 == null){
            commandLightLIGHT_2 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            commandLightLIGHT_2InMap = false;
        }
        if (commandLightLIGHT_2 != null){
            commandLightLIGHT_2.setResources(new String[] {"亮度 2", null, null, null, null, "亮度 2", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLightLIGHT_2InMap){
                WmiCommand.registerCommand(commandLightLIGHT_2);
            }
        }
        // Look for the existing command
        WmiCommand commandLightLIGHT_3 = (WmiCommand)CommandMap.get("Plot.Light.LIGHT_3");
        boolean commandLightLIGHT_3InMap = true;
        if (commandLightLIGHT_3 == null){
            commandLightLIGHT_3 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            commandLightLIGHT_3InMap = false;
        }
        if (commandLightLIGHT_3 != null){
            commandLightLIGHT_3.setResources(new String[] {"亮度 3", null, null, null, null, "亮度 3", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLightLIGHT_3InMap){
                WmiCommand.registerCommand(commandLightLIGHT_3);
            }
        }
        // Look for the existing command
        WmiCommand commandLightLIGHT_4 = (WmiCommand)CommandMap.get("Plot.Light.LIGHT_4");
        boolean commandLightLIGHT_4InMap = true;
        if (commandLightLIGHT_4 == null){
            commandLightLIGHT_4 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            commandLightLIGHT_4InMap = false;
        }
        if (commandLightLIGHT_4 != null){
            commandLightLIGHT_4.setResources(new String[] {"亮度 4", null, null, null, null, "亮度 4", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLightLIGHT_4InMap){
                WmiCommand.registerCommand(commandLightLIGHT_4);
            }
        }
        // Look for the existing command
        WmiCommand commandLightUSER = (WmiCommand)CommandMap.get("Plot.Light.USER");
        boolean commandLightUSERInMap = true;
        if (commandLightUSER == null){
            commandLightUSER = WmiCommand.getCommandProxy("Plot.Light.USER");
            commandLightUSERInMap = false;
        }
        if (commandLightUSER != null){
            // USER is the only Light entry that uses NONE in slot 7 and leaves slot 5 null.
            commandLightUSER.setResources(new String[] {"使用者自訂", null, null, null, null, null, null, "NONE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLightUSERInMap){
                WmiCommand.registerCommand(commandLightUSER);
            }
        }
        // Look for the existing command
        WmiCommand commandOrientDEFAULT_SETTINGS = (WmiCommand)CommandMap.get("Plot.Orient.DEFAULT_SETTINGS");
        boolean commandOrientDEFAULT_SETTINGSInMap = true;
        if (commandOrientDEFAULT_SETTINGS == null){
            commandOrientDEFAULT_SETTINGS = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            commandOrientDEFAULT_SETTINGSInMap = false;
        }
        if (commandOrientDEFAULT_SETTINGS != null){
            // Orient entries put text in slots 0 and 5 with WRITE in slot 7; ZERO_ROTATION below
            // gets slot 9 only.
            commandOrientDEFAULT_SETTINGS.setResources(new String[] {"預設值", null, null, null, null, "預設方位", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandOrientDEFAULT_SETTINGSInMap){
                WmiCommand.registerCommand(commandOrientDEFAULT_SETTINGS);
            }
        }
        // Look for the existing command
        WmiCommand commandOrientDEFAULT_ROTATION = (WmiCommand)CommandMap.get("Plot.Orient.DEFAULT_ROTATION");
        boolean commandOrientDEFAULT_ROTATIONInMap = true;
        if (commandOrientDEFAULT_ROTATION == null){
            commandOrientDEFAULT_ROTATION = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            commandOrientDEFAULT_ROTATIONInMap = false;
        }
        if (commandOrientDEFAULT_ROTATION != null){
            commandOrientDEFAULT_ROTATION.setResources(new String[] {"預設旋轉量", null, null, null, null, "預設旋轉量", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandOrientDEFAULT_ROTATIONInMap){
                WmiCommand.registerCommand(commandOrientDEFAULT_ROTATION);
            }
        }
        // Look for the existing command
        WmiCommand commandOrientDEFAULT_TRANSLATION = (WmiCommand)CommandMap.get("Plot.Orient.DEFAULT_TRANSLATION");
        boolean commandOrientDEFAULT_TRANSLATIONInMap = true;
        if (commandOrientDEFAULT_TRANSLATION == null){
            commandOrientDEFAULT_TRANSLATION = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            commandOrientDEFAULT_TRANSLATIONInMap = false;
        }
        if (commandOrientDEFAULT_TRANSLATION != null){
            commandOrientDEFAULT_TRANSLATION.setResources(new String[] {"預設平移量", null, null, null, null, "預設平移量", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandOrientDEFAULT_TRANSLATIONInMap){
                WmiCommand.registerCommand(commandOrientDEFAULT_TRANSLATION);
            }
        }
        // Look for the existing command
        WmiCommand commandOrientDEFAULT_SCALE = (WmiCommand)CommandMap.get("Plot.Orient.DEFAULT_SCALE");
        boolean commandOrientDEFAULT_SCALEInMap = true;
        if (commandOrientDEFAULT_SCALE == null){
            commandOrientDEFAULT_SCALE = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            commandOrientDEFAULT_SCALEInMap = false;
        }
        if (commandOrientDEFAULT_SCALE != null){
            commandOrientDEFAULT_SCALE.setResources(new String[] {"預設尺寸", null, null, null, null, "預設尺寸", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandOrientDEFAULT_SCALEInMap){
                WmiCommand.registerCommand(commandOrientDEFAULT_SCALE);
            }
        }
        // Look for the existing command
        WmiCommand commandOrientZERO_ROTATION = (WmiCommand)CommandMap.get("Plot.Orient.ZERO_ROTATION");
        boolean commandOrientZERO_ROTATIONInMap = true;
        if (commandOrientZERO_ROTATION == null){
            commandOrientZERO_ROTATION = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            commandOrientZERO_ROTATIONInMap = false;
        }
        if (commandOrientZERO_ROTATION != null){
            // Only slot 9 is set, as for the View and legend entries.
            commandOrientZERO_ROTATION.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandOrientZERO_ROTATIONInMap){
                WmiCommand.registerCommand(commandOrientZERO_ROTATION);
            }
        }
        // Look for the existing command
        WmiCommand commandLabelsADD0X = (WmiCommand)CommandMap.get("Plot.Axes.Labels.ADD0X");
        boolean commandLabelsADD0XInMap = true;
        if (commandLabelsADD0X == null){
            commandLabelsADD0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            commandLabelsADD0XInMap = false;
        }
        if (commandLabelsADD0X != null){
            // Label entries come in add, edit and remove triples for 0X, 0Y and 1Y. Slot 5 holds
            // one text per action, shared across the axes, so the three add entries all show the
            // same slot 5 text.
            commandLabelsADD0X.setResources(new String[] {"新增水平標籤", "新增水平座標軸標籤", null, null, null, "新增座標軸標籤", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLabelsADD0XInMap){
                WmiCommand.registerCommand(commandLabelsADD0X);
            }
        }
        // Look for the existing command
        WmiCommand commandLabelsEDIT0X = (WmiCommand)CommandMap.get("Plot.Axes.Labels.EDIT0X");
        boolean commandLabelsEDIT0XInMap = true;
        if (commandLabelsEDIT0X == null){
            commandLabelsEDIT0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            commandLabelsEDIT0XInMap = false;
        }
        if (commandLabelsEDIT0X != null){
            commandLabelsEDIT0X.setResources(new String[] {"編輯水平標籤", "編輯水平座標軸標籤", null, null, null, "編輯座標軸標籤", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLabelsEDIT0XInMap){
                WmiCommand.registerCommand(commandLabelsEDIT0X);
            }
        }
        // Look for the existing command
        WmiCommand commandLabelsREMOVE0X = (WmiCommand)CommandMap.get("Plot.Axes.Labels.REMOVE0X");
        boolean commandLabelsREMOVE0XInMap = true;
        if (commandLabelsREMOVE0X == null){
            commandLabelsREMOVE0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            commandLabelsREMOVE0XInMap = false;
        }
        if (commandLabelsREMOVE0X != null){
            commandLabelsREMOVE0X.setResources(new String[] {"移除水平標籤", "移除水平座標軸標籤", null, null, null, "移除座標軸標籤", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLabelsREMOVE0XInMap){
                WmiCommand.registerCommand(commandLabelsREMOVE0X);
            }
        }
        // Look for the existing command
        WmiCommand commandLabelsADD0Y = (WmiCommand)CommandMap.get("Plot.Axes.Labels.ADD0Y");
        boolean commandLabelsADD0YInMap = true;
        if (commandLabelsADD0Y == null){
            commandLabelsADD0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            commandLabelsADD0YInMap = false;
        }
        if (commandLabelsADD0Y != null){
            // The 0Y texts differ from the 0X triple only in the word for the direction.
            commandLabelsADD0Y.setResources(new String[] {"新增垂直標籤", "新增垂直座標軸標籤", null, null, null, "新增座標軸標籤", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLabelsADD0YInMap){
                WmiCommand.registerCommand(commandLabelsADD0Y);
            }
        }
        // Look for the existing command
        WmiCommand commandLabelsEDIT0Y = (WmiCommand)CommandMap.get("Plot.Axes.Labels.EDIT0Y");
        boolean commandLabelsEDIT0YInMap = true;
        if (commandLabelsEDIT0Y == null){
            commandLabelsEDIT0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            commandLabelsEDIT0YInMap = false;
        }
        if (commandLabelsEDIT0Y != null){
            commandLabelsEDIT0Y.setResources(new String[] {"編輯垂直標籤", "編輯垂直座標軸標籤", null, null, null, "編輯座標軸標籤", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLabelsEDIT0YInMap){
                WmiCommand.registerCommand(commandLabelsEDIT0Y);
            }
        }
        // Look for the existing command
        WmiCommand commandLabelsREMOVE0Y = (WmiCommand)CommandMap.get("Plot.Axes.Labels.REMOVE0Y");
        boolean commandLabelsREMOVE0YInMap = true;
        if (commandLabelsREMOVE0Y == null){
            commandLabelsREMOVE0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            commandLabelsREMOVE0YInMap = false;
        }
        if (commandLabelsREMOVE0Y != null){
            commandLabelsREMOVE0Y.setResources(new String[] {"移除垂直標籤", "移除垂直座標軸標籤", null, null, null, "移除座標軸標籤", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLabelsREMOVE0YInMap){
                WmiCommand.registerCommand(commandLabelsREMOVE0Y);
            }
        }
        // Look for the existing command
        WmiCommand commandLabelsADD1Y = (WmiCommand)CommandMap.get("Plot.Axes.Labels.ADD1Y");
        boolean commandLabelsADD1YInMap = true;
        if (commandLabelsADD1Y == null){
            commandLabelsADD1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            commandLabelsADD1YInMap = false;
        }
        if (commandLabelsADD1Y != null){
            // In the 1Y triple, slot 0 is cut shorter than slot 1. In 0X and 0Y, slot 1 only adds
            // the axis word to slot 0.
            commandLabelsADD1Y.setResources(new String[] {"新增第二座標", "新增第二座標軸標籤", null, null, null, "新增座標軸標籤", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLabelsADD1YInMap){
                WmiCommand.registerCommand(commandLabelsADD1Y);
            }
        }
        // Look for the existing command
        WmiCommand commandLabelsEDIT1Y = (WmiCommand)CommandMap.get("Plot.Axes.Labels.EDIT1Y");
        boolean commandLabelsEDIT1YInMap = true;
        if (commandLabelsEDIT1Y == null){
            commandLabelsEDIT1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            commandLabelsEDIT1YInMap = false;
        }
        if (commandLabelsEDIT1Y != null){
            commandLabelsEDIT1Y.setResources(new String[] {"編輯第二座標", "編輯第二座標軸標籤", null, null, null, "編輯座標軸標籤", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLabelsEDIT1YInMap){
                WmiCommand.registerCommand(commandLabelsEDIT1Y);
            }
        }
        // Look for the existing command
        WmiCommand commandLabelsREMOVE1Y = (WmiCommand)CommandMap.get("Plot.Axes.Labels.REMOVE1Y");
        boolean commandLabelsREMOVE1YInMap = true;
        if (commandLabelsREMOVE1Y == null){
            commandLabelsREMOVE1Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            commandLabelsREMOVE1YInMap = false;
        }
        if (commandLabelsREMOVE1Y != null){
            commandLabelsREMOVE1Y.setResources(new String[] {"移除第二座標", "移除第二座標軸標籤", null, null, null, "移除座標軸標籤", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandLabelsREMOVE1YInMap){
                WmiCommand.registerCommand(commandLabelsREMOVE1Y);
            }
        }
        // Look for the existing command
        WmiCommand commandTransformMODE_PPROBE = (WmiCommand)CommandMap.get("Plot.Transform.MODE_PPROBE");
        boolean commandTransformMODE_PPROBEInMap = true;
        if (commandTransformMODE_PPROBE == null){
            commandTransformMODE_PPROBE = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            commandTransformMODE_PPROBEInMap = false;
        }
        if (commandTransformMODE_PPROBE != null){
            // Transform entries leave slot 5 null and fill slot 2 with a key.
            commandTransformMODE_PPROBE.setResources(new String[] {"點探測 (~P)", "點探測", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTransformMODE_PPROBEInMap){
                WmiCommand.registerCommand(commandTransformMODE_PPROBE);
            }
        }
        // Look for the existing command
        WmiCommand commandTransformMODE_ROTATE = (WmiCommand)CommandMap.get("Plot.Transform.MODE_ROTATE");
        boolean commandTransformMODE_ROTATEInMap = true;
        if (commandTransformMODE_ROTATE == null){
            commandTransformMODE_ROTATE = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            commandTransformMODE_ROTATEInMap = false;
        }
        if (commandTransformMODE_ROTATE != null){
            commandTransformMODE_ROTATE.setResources(new String[] {"旋轉 (~R)", "旋轉圖面", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTransformMODE_ROTATEInMap){
                WmiCommand.registerCommand(commandTransformMODE_ROTATE);
            }
        }
        // Look for the existing command
        WmiCommand commandTransformMODE_TRANSLATE = (WmiCommand)CommandMap.get("Plot.Transform.MODE_TRANSLATE");
        boolean commandTransformMODE_TRANSLATEInMap = true;
        if (commandTransformMODE_TRANSLATE == null){
            commandTransformMODE_TRANSLATE = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            commandTransformMODE_TRANSLATEInMap = false;
        }
        if (commandTransformMODE_TRANSLATE != null){
            commandTransformMODE_TRANSLATE.setResources(new String[] {"平移 (~A)", "平移", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTransformMODE_TRANSLATEInMap){
                WmiCommand.registerCommand(commandTransformMODE_TRANSLATE);
            }
        }
        // Look for the existing command
        WmiCommand commandTransformMODE_SCALE = (WmiCommand)CommandMap.get("Plot.Transform.MODE_SCALE");
        boolean commandTransformMODE_SCALEInMap = true;
        if (commandTransformMODE_SCALE == null){
            commandTransformMODE_SCALE = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            commandTransformMODE_SCALEInMap = false;
        }
        if (commandTransformMODE_SCALE != null){
            // MODE_SCALE and MODE_SCALE_ZOOM_IN share the key scale_plus; ZOOM_OUT uses
            // scale_minus.
            commandTransformMODE_SCALE.setResources(new String[] {"縮放 (~S)", "縮放圖面", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTransformMODE_SCALEInMap){
                WmiCommand.registerCommand(commandTransformMODE_SCALE);
            }
        }
        // Look for the existing command
        WmiCommand commandTransformMODE_SCALE_ZOOM_IN = (WmiCommand)CommandMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        boolean commandTransformMODE_SCALE_ZOOM_INInMap = true;
        if (commandTransformMODE_SCALE_ZOOM_IN == null){
            commandTransformMODE_SCALE_ZOOM_IN = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            commandTransformMODE_SCALE_ZOOM_INInMap = false;
        }
        if (commandTransformMODE_SCALE_ZOOM_IN != null){
            // Unlike MODE_SCALE, ZOOM_IN has no (~letter) suffix.
            commandTransformMODE_SCALE_ZOOM_IN.setResources(new String[] {"放大", "放大", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTransformMODE_SCALE_ZOOM_INInMap){
                WmiCommand.registerCommand(commandTransformMODE_SCALE_ZOOM_IN);
            }
        }
        // Look for the existing command
        WmiCommand commandTransformMODE_SCALE_ZOOM_OUT = (WmiCommand)CommandMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        boolean commandTransformMODE_SCALE_ZOOM_OUTInMap = true;
        if (commandTransformMODE_SCALE_ZOOM_OUT == null){
            commandTransformMODE_SCALE_ZOOM_OUT = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            commandTransformMODE_SCALE_ZOOM_OUTInMap = false;
        }
        if (commandTransformMODE_SCALE_ZOOM_OUT != null){
            commandTransformMODE_SCALE_ZOOM_OUT.setResources(new String[] {"縮小", "縮小", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTransformMODE_SCALE_ZOOM_OUTInMap){
                WmiCommand.registerCommand(commandTransformMODE_SCALE_ZOOM_OUT);
            }
        }
        // Look for the existing command
        WmiCommand commandTransformMODE_CLICK_AND_DRAG = (WmiCommand)CommandMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        boolean commandTransformMODE_CLICK_AND_DRAGInMap = true;
        if (commandTransformMODE_CLICK_AND_DRAG == null){
            commandTransformMODE_CLICK_AND_DRAG = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            commandTransformMODE_CLICK_AND_DRAGInMap = false;
        }
        if (commandTransformMODE_CLICK_AND_DRAG != null){
            // The only key in this file ending in _mac.
            commandTransformMODE_CLICK_AND_DRAG.setResources(new String[] {"點選及拖拉 (~C)", "執行點擊並拖拉程式碼", "clickonplot_mac", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandTransformMODE_CLICK_AND_DRAGInMap){
                WmiCommand.registerCommand(commandTransformMODE_CLICK_AND_DRAG);
            }
        }
        // Look for the existing command
        WmiCommand commandProbePROBE_NONE = (WmiCommand)CommandMap.get("Plot.Probe.PROBE_NONE");
        boolean commandProbePROBE_NONEInMap = true;
        if (commandProbePROBE_NONE == null){
            commandProbePROBE_NONE = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            commandProbePROBE_NONEInMap = false;
        }
        if (commandProbePROBE_NONE != null){
            // Probe entries leave slot 5 null. Their slot 2 keys are FreeCursor and Extended
            // names, in mixed case unlike the lowercase keys above.
            commandProbePROBE_NONE.setResources(new String[] {"無", "選擇工具", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandProbePROBE_NONEInMap){
                WmiCommand.registerCommand(commandProbePROBE_NONE);
            }
        }
        // Look for the existing command
        WmiCommand commandProbePROBE_CURSOR = (WmiCommand)CommandMap.get("Plot.Probe.PROBE_CURSOR");
        boolean commandProbePROBE_CURSORInMap = true;
        if (commandProbePROBE_CURSOR == null){
            commandProbePROBE_CURSOR = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            commandProbePROBE_CURSORInMap = false;
        }
        if (commandProbePROBE_CURSOR != null){
            commandProbePROBE_CURSOR.setResources(new String[] {"游標位置", "游標於繪圖座標中的位置", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandProbePROBE_CURSORInMap){
                WmiCommand.registerCommand(commandProbePROBE_CURSOR);
            }
        }
        // Look for the existing command
        WmiCommand commandProbePROBE_NEARDATUM = (WmiCommand)CommandMap.get("Plot.Probe.PROBE_NEARDATUM");
        boolean commandProbePROBE_NEARDATUMInMap = true;
        if (commandProbePROBE_NEARDATUM == null){
            commandProbePROBE_NEARDATUM = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            commandProbePROBE_NEARDATUMInMap = false;
        }
        if (commandProbePROBE_NEARDATUM != null){
            commandProbePROBE_NEARDATUM.setResources(new String[] {"最近的數據", "定義在圖形結構中最近的點", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandProbePROBE_NEARDATUMInMap){
                WmiCommand.registerCommand(commandProbePROBE_NEARDATUM);
            }
        }
        // Look for the existing command
        WmiCommand commandProbePROBE_NEARLINE = (WmiCommand)CommandMap.get("Plot.Probe.PROBE_NEARLINE");
        boolean commandProbePROBE_NEARLINEInMap = true;
        if (commandProbePROBE_NEARLINE == null){
            commandProbePROBE_NEARLINE = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            commandProbePROBE_NEARLINEInMap = false;
        }
        if (commandProbePROBE_NEARLINE != null){
            commandProbePROBE_NEARLINE.setResources(new String[] {"線上最近的點", "線上最近的點", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandProbePROBE_NEARLINEInMap){
                WmiCommand.registerCommand(commandProbePROBE_NEARLINE);
            }
        }
        // Look for the existing command
        WmiCommand commandAxesSET_DEFAULT_VIEW = (WmiCommand)CommandMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        boolean commandAxesSET_DEFAULT_VIEWInMap = true;
        if (commandAxesSET_DEFAULT_VIEW == null){
            commandAxesSET_DEFAULT_VIEW = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            commandAxesSET_DEFAULT_VIEWInMap = false;
        }
        if (commandAxesSET_DEFAULT_VIEW != null){
            // Listed last although its name is in the Axes group. Like the other Axes entries that
            // carry text, it repeats one text in slots 0, 1 and 5.
            commandAxesSET_DEFAULT_VIEW.setResources(new String[] {"重新設定檢視範圍", "重新設定檢視範圍", "defaxes", null, null, "重新設定檢視範圍", null, "WRITE", null, "default", null, null, null});

            // If the command was in the map we must register it.  If it was installed by default then it
            // is already registered.
            if (commandAxesSET_DEFAULT_VIEWInMap){
                WmiCommand.registerCommand(commandAxesSET_DEFAULT_VIEW);
            }
        }

        // Turns auto-registration back on for commands built after this method; it must stay after
        // the last setResources.
        WmiCommand.setAutoRegister(true);
        // The result is fixed at true and does not reflect how many commands were found.
        return true;
    } //end of loadCommands()


    
    /**
     * This is the only entry point, since everything else is private. Nothing clears the menu
     * first, so calling this twice on the same JMenu appends a second copy of every entry; only
     * the title is overwritten.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu1933(menu);
    }
    /**
     * The order of the add calls is the on-screen order. The separators split the menu into four
     * groups: nine submenus, then three submenus plus one direct item, then two submenus, then two
     * submenus.
     */
    private void buildMenu1933(JMenu menu) {
        menu.setText("繪圖 ");
        JMenu subMenu = null;
        JMenuItem subItem = null;
        
        // Each submenu needs a new JMenu. A Swing component can have only one parent, so adding
        // the same instance again would move it rather than copy it.
        subMenu = new JMenu();
        buildMenu1934(subMenu);
        // The submenu is added whether or not its builder managed to add any items, so it can
        // appear with nothing in it.
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1935(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1936(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1937(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1938(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1939(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1940(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1941(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1942(subMenu);
        menu.add(subMenu);
        
        // Separators are added unconditionally. If every entry next to one is skipped as null,
        // separators can end up side by side or at the start or end of the group.
        menu.addSeparator();        
        
        subMenu = new JMenu();
        buildMenu1943(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1945(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1947(subMenu);
        menu.add(subMenu);
        
        // This is the only item attached directly to the top-level menu. It is added only when
        // non-null; otherwise its group holds just the three submenus above.
        subItem = buildItem14287(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        menu.addSeparator();        
        
        subMenu = new JMenu();
        buildMenu1948(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1949(subMenu);
        menu.add(subMenu);
        
        menu.addSeparator();        
        
        subMenu = new JMenu();
        buildMenu1950(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1951(subMenu);
        menu.add(subMenu);
        
    }
    private void buildMenu1934(JMenu menu) {
        // The title is set on the menu passed in by the caller. Labels, including any trailing
        // space, are passed through exactly as written and are what the user sees.
        menu.setText("樣式 ");
        JMenuItem subItem = null;
        
        // A null item means the command was not available. The entry is left out and the entries
        // after it move up, so the position of an entry is not fixed.
        subItem = buildItem14168(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14169(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14170(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14171(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14172(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14173(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14174(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14175(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14176(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14177(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
    }
    /**
     * Every item builder follows one pattern. Look up the command by its dotted id, create the
     * item with the label, and return null if either step yields null. The caller decides whether
     * to add the result.
     */
    private JMenuItem buildItem14168(JMenu menu) {
        JMenuItem item = null;
        // Only the id string selects the behaviour. Label and tooltip are display text, so
        // translating them does not affect which command runs.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            item = command.createMenuItem("含框線的多邊形");
            if (item != null) {
                // The command itself is the action listener, so choosing the item goes straight to
                // the command.
                item.addActionListener(command);
                // Only the Style items set a tooltip; the Symbol and Line items have none.
                item.setToolTipText("含框線的多邊形繪圖類型");
                // The owning menu is passed along with the item. It must be the same menu the
                // caller adds the item to, so the listeners are tied to the right container.
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14169(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            item = command.createMenuItem("多邊形");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("多邊形繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14170(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            item = command.createMenuItem("線條 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("線條繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14171(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            // This label is also used by the point item in the Symbol menu and the dot item in the
            // Line menu. The three are told apart only by their command ids, so look them up by
            // id, not by label.
            item = command.createMenuItem("點 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("點繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14172(JMenu menu) {
        JMenuItem item = null;
        // The id keeps its leading underscore and has to match exactly. The label and the tooltip
        // for this entry differ slightly.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            item = command.createMenuItem("點與線");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("點線繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14173(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            item = command.createMenuItem("含線條的表面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("含線條的表面繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14174(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            item = command.createMenuItem("表面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("表面繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14175(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("含等高線的曲面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("含等高線的曲面繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14176(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("等高線");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("等高線繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14177(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            item = command.createMenuItem("隱藏的");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("隱藏繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    /**
     * Symbol menu: ten marker shapes, then the default entry on its own, then the size entry on
     * its own, with a separator before each of the last two.
     */
    private void buildMenu1935(JMenu menu) {
        menu.setText("符號 ");
        JMenuItem subItem = null;
        
        subItem = buildItem14178(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14179(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14180(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14181(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14182(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14183(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14184(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14185(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14186(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14187(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        // This separator keeps the default entry apart from the specific shapes above it.
        menu.addSeparator();        
        
        subItem = buildItem14188(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        // This separator puts the size entry in a group of its own, because it sets a size rather
        // than a shape.
        menu.addSeparator();        
        
        subItem = buildItem14189(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
    }
    private JMenuItem buildItem14178(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            // Symbol items are built the same way as Style items but without a tooltip.
            item = command.createMenuItem("星號 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14179(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("斜十字型 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14180(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("方格 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14181(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("實心方格 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14182(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("圓 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14183(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("實心圓 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14184(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("十字 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14185(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("菱形 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14186(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("實心菱形 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14187(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("點 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14188(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("預設 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14189(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            item = command.createMenuItem("符號尺寸... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    /**
     * Line menu: seven dash patterns, then two single entries, each after its own separator. The
     * title repeats the label of the line entry in the Style menu, but they are separate menus.
     */
    private void buildMenu1936(JMenu menu) {
        menu.setText("線條 ");
        JMenuItem subItem = null;
        
        subItem = buildItem14190(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14191(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14192(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14193(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14194(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14195(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14196(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        menu.addSeparator();        
        
        subItem = buildItem14197(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        menu.addSeparator();        
        
        subItem = buildItem14198(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
    }
    /**
     * Line-pattern items follow the same null-skipping pattern, and they set no tooltip.
     */
    private JMenuItem buildItem14190(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("實線 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14191(JMenu menu) {
        JMenuItem item = null;
        // The id says DOT while the label says point. The label is shared with two other items in
        // this class, so only the id identifies this one.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("點 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14192(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("虛線 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14193(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("點+虛線 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14194(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("長虛線 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14195(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("虛線+空格 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14196(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("空格+點 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }


    /**
     * Populate the contents for the menu item of command 'Plot.Linestyle.DEFAULT'.
     * 该菜单项的标题为 '預設 '
     */
    private JMenuItem buildItem14197( JMenu parent )
    {
        // Stays null unless a proxy is found. Every exit of this method returns either this value
        // or null, so the caller must test the result before adding it to the menu.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true );
                
        // When no proxy comes back for this command name, the method returns null and buildMenu
        // leaves this entry out of the menu altogether.
        if( proxy != null )
        {
            // The trailing space is part of the title and goes to the item exactly as written.
            // createMenuItem can itself return null, which is checked next.
            theMenuItem = proxy.createMenuItem( "預設 " );
            if(theMenuItem != null )
            {
                // The proxy is its own action listener, so choosing the item runs the command
                // object directly; there is no separate handler.
                theMenuItem.addActionListener( proxy );
                // This runs before the caller adds the item to parent, so parent does not yet hold
                // this item when these listeners are attached.
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        // Reached only when the proxy is null. The caller sees the same result as when the proxy
        // yields no menu item: the entry is skipped.
        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Linestyle.THICKNESS'.
     * 该菜单项的标题为 '線條寬度... '
     */
    private JMenuItem buildItem14198( JMenu parent )
    {
        // Follows the same pattern as the default line style item: a null result means the caller
        // leaves this entry out.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true );
                
        if( proxy != null )
        {
            // The title ends in "..." and a space, and both are passed on unchanged.
            theMenuItem = proxy.createMenuItem( "線條寬度... " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Listeners are attached only when an item exists, so a null item never reaches
                // addMenuListeners.
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        // Reached only when no proxy is found for the thickness command.
        return null;
    }

    /**
     * Populates the content for the grid style submenu.
     * 该选单的标题为 '格線形式 '
     */
    private void buildMenu1937( JMenu menu )
    {
        // The title is written as Unicode escapes, which Java resolves before compiling, so it
        // does not depend on the source file's encoding. The trailing space is part of the title.
        menu.setText("\u683c\u7dda\u5f62\u5f0f ");

        // unused placeholder variables
        Object sep = null;
        JMenuItem item = null;

        // add the item for 'Plot.Gridstyle.RECTANGULAR' to the parent
        item = buildItem14199( menu );
        // Each builder returns null when its command has no proxy or produces no item. This test
        // drops that entry and keeps the others in call order.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Gridstyle.TRIANGULAR' to the parent
        item = buildItem14200( menu );
        // The entries appear in the order of these calls, so rectangular always comes before
        // triangular when both exist.
        if( item != null )
            menu.add( item );
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Gridstyle.RECTANGULAR'.
     * 该菜单项的标题为 '方形 '
     */
    private JMenuItem buildItem14199( JMenu parent )
    {
        // Stays null unless the rectangular grid command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true );
                
        if( proxy != null )
        {
            // Kept exactly as given, trailing space included.
            theMenuItem = proxy.createMenuItem( "方形 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Runs before buildMenu1937 adds the item, so the menu does not yet contain it.
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Gridstyle.TRIANGULAR'.
     * 该菜单项的标题为 '三角形 '
     */
    private JMenuItem buildItem14200( JMenu parent )
    {
        // Stays null unless the triangular grid command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true );
                
        if( proxy != null )
        {
            // Kept exactly as given, trailing space included.
            theMenuItem = proxy.createMenuItem( "三角形 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populates the contents for the color submenu.
     * 该选单的标题为 '顏色 '
     */
    private void buildMenu1938( JMenu menu )
    {
        // The title is written as Unicode escapes, so it is independent of the source encoding.
        // The trailing space belongs to the title.
        menu.setText("\u984f\u8272 ");

        // unused placeholder variables
        Object sep = null;
        JMenuItem item = null;

        // add the item for 'Plot.Color.XYSHADING' to the parent
        item = buildItem14201( menu );
        // The shading, default and none entries form the first group. Each one is added only if
        // its builder returned an item.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.XYZSHADING' to the parent
        item = buildItem14202( menu );
        // The menu order is the order of these calls. Moving a call moves the entry on screen.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.ZSHADING' to the parent
        item = buildItem14203( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.ZHUE' to the parent
        item = buildItem14204( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.ZGREYSCALE' to the parent
        item = buildItem14205( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.DEFAULT' to the parent
        item = buildItem14206( menu );
        // The default and none entries close the first group, just above the separator.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NONE' to the parent
        item = buildItem14207( menu );
        if( item != null )
            menu.add( item );

        // Always added, even when every builder above returned null. In that case the separator
        // becomes the first entry of the menu.
        menu.addSeparator();

        // add the item for 'Plot.Color.BLUE' to the parent
        item = buildItem14208( menu );
        // The fixed colours start here, after the separator, in the order of the calls below.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.BLACK' to the parent
        item = buildItem14209( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.CYAN' to the parent
        item = buildItem14210( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.GOLD' to the parent
        item = buildItem14211( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.GRAY' to the parent
        item = buildItem14212( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.GREEN' to the parent
        item = buildItem14213( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.ORANGE' to the parent
        item = buildItem14214( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.RED' to the parent
        item = buildItem14215( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.YELLOW' to the parent
        item = buildItem14216( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_AZURE' to the parent
        item = buildItem14217( menu );
        // The Niagara entries follow the plain colours. They are still in the same group, with no
        // separator between them.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_BLUEGREEN' to the parent
        item = buildItem14218( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_BURGUNDY' to the parent
        item = buildItem14219( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_LEAFGREEN' to the parent
        item = buildItem14220( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_NAVY' to the parent
        item = buildItem14221( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_PURPLE' to the parent
        item = buildItem14222( menu );
        // This is the last entry. A missing proxy here leaves the Niagara navy entry as the end of
        // the menu.
        if( item != null )
            menu.add( item );
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.XYSHADING'.
     * 该菜单项的标题为 'XY'
     */
    private JMenuItem buildItem14201( JMenu parent )
    {
        // Stays null unless the XY shading command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true );
                
        if( proxy != null )
        {
            // These shading titles are plain Latin letters with no trailing space, unlike most
            // titles in this class.
            theMenuItem = proxy.createMenuItem( "XY" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.XYZSHADING'.
     * 该菜单项的标题为 'XYZ'
     */
    private JMenuItem buildItem14202( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "XYZ" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.ZSHADING'.
     * 该菜单项的标题为 'Z'
     */
    private JMenuItem buildItem14203( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true );
                
        if( proxy != null )
        {
            // A single letter is the whole title. It is the shortest title in the menu.
            theMenuItem = proxy.createMenuItem( "Z" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.ZHUE'.
     * 该菜单项的标题为 'Z (色調)'
     */
    private JMenuItem buildItem14204( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true );
                
        if( proxy != null )
        {
            // The title mixes the letter Z with localized text in full-width form. It is passed
            // unchanged.
            theMenuItem = proxy.createMenuItem( "Z (色調)" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.ZGREYSCALE'.
     * 该菜单项的标题为 'Z (灰色調)'
     */
    private JMenuItem buildItem14205( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true );
                
        if( proxy != null )
        {
            // Like the hue entry, this title has no trailing space.
            theMenuItem = proxy.createMenuItem( "Z (灰色調)" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.DEFAULT'.
     * 该菜单项的标题为 '預設色彩 '
     */
    private JMenuItem buildItem14206( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true );
                
        if( proxy != null )
        {
            // The trailing space is part of the title.
            theMenuItem = proxy.createMenuItem( "預設色彩 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NONE'.
     * 该菜单项的标题为 '無色彩 '
     */
    private JMenuItem buildItem14207( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true );
                
        if( proxy != null )
        {
            // The trailing space is part of the title.
            theMenuItem = proxy.createMenuItem( "無色彩 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.BLUE'.
     * 该菜单项的标题为 '藍色 '
     */
    private JMenuItem buildItem14208( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true );
                
        if( proxy != null )
        {
            // The colour titles all end in a space, and it is kept as written.
            theMenuItem = proxy.createMenuItem( "藍色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.BLACK'.
     * 该菜单项的标题为 '黑色 '
     */
    private JMenuItem buildItem14209( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "黑色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.CYAN'.
     * 该菜单项的标题为 '青綠色 '
     */
    private JMenuItem buildItem14210( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "青綠色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.GOLD'.
     * 该菜单项的标题为 '金色 '
     */
    private JMenuItem buildItem14211( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "金色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.GRAY'.
     * 该菜单项的标题为 '灰色 '
     */
    private JMenuItem buildItem14212( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "灰色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.GREEN'.
     * 该菜单项的标题为 '綠色 '
     */
    private JMenuItem buildItem14213( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "綠色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.ORANGE'.
     * 该菜单项的标题为 '橘色 '
     */
    private JMenuItem buildItem14214( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "橘色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.RED'.
     * 该菜单项的标题为 '紅色 '
     */
    private JMenuItem buildItem14215( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.RED", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "紅色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.YELLOW'.
     * 该菜单项的标题为 '黃色 '
     */
    private JMenuItem buildItem14216( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "黃色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_AZURE'.
     * 该菜单项的标题为 'Niagara 天藍色 '
     */
    private JMenuItem buildItem14217( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true );
                
        if( proxy != null )
        {
            // The Niagara titles keep the Latin word before the localized colour name, with a
            // space between them and a trailing space at the end.
            theMenuItem = proxy.createMenuItem( "Niagara 天藍色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_BLUEGREEN'.
     * 该菜单项的标题为 'Niagara 藍綠色 '
     */
    private JMenuItem buildItem14218( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 藍綠色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_BURGUNDY'.
     * 该菜单项的标题为 'Niagara 酒紅色 '
     */
    private JMenuItem buildItem14219( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 酒紅色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_LEAFGREEN'.
     * 该菜单项的标题为 'Niagara 葉綠色 '
     */
    private JMenuItem buildItem14220( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 葉綠色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_NAVY'.
     * 该菜单项的标题为 'Niagara 深藍色 '
     */
    private JMenuItem buildItem14221( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 深藍色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_PURPLE'.
     * 该菜单项的标题为 'Niagara 紫色 '
     */
    private JMenuItem buildItem14222( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 紫色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populates the content for the transparency submenu.
     * 该选单的标题为 '透明度 '
     */
    private void buildMenu1939( JMenu menu )
    {
        // The title is written as Unicode escapes, so it is independent of the source encoding.
        // The trailing space belongs to the title.
        menu.setText("\u900f\u660e\u5ea6 ");

        // unused placeholder variables
        Object sep = null;
        JMenuItem item = null;

        // add the item for 'Plot.Transparency.TRANSPARENCY00' to the parent
        item = buildItem14223( menu );
        // Each fixed transparency command's suffix divided by 100 gives the value shown. For
        // example, TRANSPARENCY00 gives 0.0, TRANSPARENCY25 gives 0.25, and TRANSPARENCY100 gives
        // 1.0.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Transparency.TRANSPARENCY25' to the parent
        item = buildItem14224( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Transparency.TRANSPARENCY50' to the parent
        item = buildItem14225( menu );
        // The fixed values are added in rising order, 0.0 up to 1.0, because the calls run in that
        // order.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Transparency.TRANSPARENCY75' to the parent
        item = buildItem14226( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Transparency.TRANSPARENCY100' to the parent
        item = buildItem14227( menu );
        if( item != null )
            menu.add( item );

        // Always added, even if none of the five value items were created. It separates the fixed
        // values from the settings entry.
        menu.addSeparator();

        // add the item for 'Plot.Transparency.TRANSPARENCY' to the parent
        item = buildItem14228( menu );
        // This is the only entry after the separator. If it returns null, the menu ends with the
        // separator.
        if( item != null )
            menu.add( item );
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY00'.
     * 该菜单项的标题为 '0.0'
     */
    private JMenuItem buildItem14223( JMenu parent )
    {
        // Stays null unless the 0.0 transparency command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true );
                
        if( proxy != null )
        {
            // The title is the value itself, with no trailing space.
            theMenuItem = proxy.createMenuItem( "0.0" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // The tooltip repeats the value in the title, so a change to one must also be made
                // to the other. It is set only inside the null check, so it is applied only to an
                // item that exists.
                theMenuItem.setToolTipText( "設定透明度=0.0" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY25'.
     * 该菜单项的标题为 '0.25'
     */
    private JMenuItem buildItem14224( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true );
                
        if( proxy != null )
        {
            // The title 0.25 matches the command suffix 25, since 25 / 100 = 0.25.
            theMenuItem = proxy.createMenuItem( "0.25" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Must stay in step with the title 0.25.
                theMenuItem.setToolTipText( "設定透明度=0.25" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY50'.
     * 该菜单项的标题为 '0.5'
     */
    private JMenuItem buildItem14225( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true );
                
        if( proxy != null )
        {
            // The title 0.5 matches the command suffix 50, since 50 / 100 = 0.5.
            theMenuItem = proxy.createMenuItem( "0.5" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Must stay in step with the title 0.5.
                theMenuItem.setToolTipText( "設定透明度=0.5" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY75'.
     * 该菜单项的标题为 '0.75'
     */
    private JMenuItem buildItem14226( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true );
                
        if( proxy != null )
        {
            // The title 0.75 matches the command suffix 75, since 75 / 100 = 0.75.
            theMenuItem = proxy.createMenuItem( "0.75" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Must stay in step with the title 0.75.
                theMenuItem.setToolTipText( "設定透明度=0.75" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY100'.
     * 该菜单项的标题为 '1.0'
     */
    private JMenuItem buildItem14227( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true );
                
        if( proxy != null )
        {
            // The title 1.0 matches the command suffix 100, since 100 / 100 = 1.0.
            theMenuItem = proxy.createMenuItem( "1.0" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Must stay in step with the title 1.0.
                theMenuItem.setToolTipText( "設定透明度=1.0" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY'.
     * 该菜单项的标题为 '設定...'
     */
    private JMenuItem buildItem14228( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true );
                
        if( proxy != null )
        {
            // This entry carries no fixed value, unlike the five above the separator.
            theMenuItem = proxy.createMenuItem( "設定..." );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // The tooltip names no number because this command sets no fixed value.
                theMenuItem.setToolTipText( "設定透明度" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populates the content for the glossiness submenu.
     * 该选单的标题为 '光澤度 '
     */
    private void buildMenu1940( JMenu menu )
    {
        // The title is written as Unicode escapes, so it is independent of the source encoding.
        // The trailing space belongs to the title.
        menu.setText("\u5149\u6fa4\u5ea6 ");

        // unused placeholder variables
        Object sep = null;
        JMenuItem item = null;

        // add the item for 'Plot.Glossiness.GLOSSINESS00' to the parent
        item = buildItem14229( menu );
        // A null result drops this entry, and the items that follow still go in.
        if( item != null )
            menu.add( item );

        // Items are appended in call order. Each builder may return null, and then its entry is
        // skipped without affecting the others.
        item = buildItem14230( menu );
        if( item != null )
            menu.add( item );

        item = buildItem14231( menu );
        if( item != null )
            menu.add( item );

        item = buildItem14232( menu );
        if( item != null )
            menu.add( item );

        item = buildItem14233( menu );
        if( item != null )
            menu.add( item );

        // Always added, even when no item above it was created, in which case it becomes the first
        // entry of the menu.
        menu.addSeparator();

        // This is the only entry after the separator. If it returns null, the menu ends with the
        // separator.
        item = buildItem14234( menu );
        if( item != null )
            menu.add( item );
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Glossiness.GLOSSINESS00'.
     * 该菜单项的标题为 '0.0'
     */
    private JMenuItem buildItem14229( JMenu parent )
    {
        // Stays null unless the 0.0 glossiness command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true );
                
        if( proxy != null )
        {
            // The suffix 00 maps to the title 0.0 in the same way as the transparency items, since
            // 0 / 100 = 0.0.
            theMenuItem = proxy.createMenuItem( "0.0" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // The tooltip repeats the title's value, so both must change together.
                theMenuItem.setToolTipText( "設定光澤度=0.0" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        // Reached only when no proxy is found, so the caller skips this entry.
        return null;
    }


    private JMenuItem buildItem14230(JMenu menu) {
        JMenuItem item = null;
        // The proxy lookup can return null. The item then stays null, and the calling menu builder
        // leaves it out.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            // The label is the key's numeric suffix divided by 100. For example, GLOSSINESS25
            // shows 0.25, GLOSSINESS50 shows 0.5 and GLOSSINESS100 shows 1.0. The key, label and
            // tooltip must change together when a level is added or edited.
            item = command.createMenuItem("0.25");
            if (item != null) {
                // The command itself handles the click, so no separate action object is attached
                // to the item.
                item.addActionListener(command);
                item.setToolTipText("設定光澤度=0.25");
                // Listeners are registered against the menu that is passed in, so callers must
                // pass the same menu the item is later added to. This step runs only after the
                // item exists and has its listener.
                command.addMenuListeners(menu, item);
            }
        }
        // Null when either the command proxy or its menu item could not be created.
        return item;
    }

    private JMenuItem buildItem14231(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("設定光澤度=0.5");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14232(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("設定光澤度=0.75");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14233(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("設定光澤度=1.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14234(JMenu menu) {
        JMenuItem item = null;
        // Unlike the four fixed levels, this key has no numeric suffix. It is the last glossiness
        // entry and comes after 1.0.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("設定...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("設定光澤度");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Items appear in the order of the calls below. A builder that returns null is skipped and
     * leaves no gap. The same local holds each item in turn, so nothing here keeps a reference to
     * an item after it is added.
     */
    private void buildMenu1941(JMenu orientationMenu) {
        // The title ends in a space, as do the light and axes titles. The label submenu title has
        // none.
        orientationMenu.setText("方向定位 ");
        JMenuItem defaultSettingsItem = null;

        defaultSettingsItem = this.buildItem14235(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14236(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14237(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14238(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14239(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14240(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14241(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        // This separator is added whether or not any item above it was built. If none of the seven
        // orientation commands resolves, the menu opens with a separator. Otherwise it keeps
        // projection apart from the default and axis entries.
        orientationMenu.addSeparator();

        defaultSettingsItem = this.buildItem14242(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

    }

    /**
     * The orientation and light items set no tooltip, unlike the glossiness and axes items.
     */
    private JMenuItem buildItem14235(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("預設值");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14236(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("預設旋轉量");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14237(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("預設平移量");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14238(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("預設尺寸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14239(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("X 軸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14240(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Y 軸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14241(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Z 軸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14242(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("投影");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The light choices run in this order: none, lights 1 to 4, then the user-defined setting.
     * Unlike the other menus, this one adds no separator.
     */
    private void buildMenu1942(JMenu lightMenu) {
        lightMenu.setText("亮度 ");
        JMenuItem defaultSettingsItem = null;

        defaultSettingsItem = this.buildItem14243(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14244(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14245(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14246(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14247(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14248(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

    }

    private JMenuItem buildItem14243(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("無");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14244(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("亮度 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14245(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("亮度 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14246(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("亮度 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14247(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("亮度 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14248(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("使用者自訂");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The groups are the four axis styles, view reset, properties, the second-axis controls, the
     * label submenu, and two final items. A separator is added after each group except the last.
     */
    private void buildMenu1943(JMenu axesMenu) {
        axesMenu.setText("座標軸 ");
        JMenuItem axesItem = null;

        axesItem = this.buildItem14249(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14250(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14251(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14252(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        // Every separator in this menu is unconditional. If all the items between two separators
        // are skipped, the two separators end up next to each other.
        axesMenu.addSeparator();

        axesItem = this.buildItem14253(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        axesMenu.addSeparator();

        axesItem = this.buildItem14254(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        axesMenu.addSeparator();

        // Creating and removing the second axis come before the two entries that move to the first
        // or second axis. All four share one group.
        axesItem = this.buildItem14255(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14256(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14257(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14258(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        axesMenu.addSeparator();

        // The label submenu is filled before it is attached, and it is attached even when none of
        // its items could be built. In that case an empty 標籤 entry still shows in the axes menu.
        JMenu labelMenu = new JMenu();
        this.buildMenu1944(labelMenu);
        axesMenu.add(labelMenu);
        axesMenu.addSeparator();

        axesItem = this.buildItem14271(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        axesItem = this.buildItem14272(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

    }

    private JMenuItem buildItem14249(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            // The axes labels end in a space, but their tooltips do not. The text is passed as
            // given.
            item = command.createMenuItem("一般座標軸 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("一般座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14250(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("箱型座標軸 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("箱型座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14251(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("框型座標軸 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("框型座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14252(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("無座標軸 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("無座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14253(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("重新設定檢視範圍");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("重新設定檢視範圍");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14254(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("性質... ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("變更座標軸性質");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14255(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("建立第二座標軸");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("建立第二座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14256(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("移除第二座標軸");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("移除第二座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14257(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("移至第一座標軸");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("移至第一座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14258(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("移至第二座標軸");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("移至第二座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four groups of three items, split by unconditional separators. The same skip-on-null rule
     * applies, so a group whose items all fail still leaves its separator.
     */
    private void buildMenu1944(JMenu labelMenu) {
        labelMenu.setText("標籤");
        JMenuItem labelItem = null;

        labelItem = this.buildItem14259(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14260(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14261(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelMenu.addSeparator();

        // The groups are built in call order, and within each group items keep the order of the
        // builder numbers.
        labelItem = this.buildItem14262(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14263(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14264(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelMenu.addSeparator();

        labelItem = this.buildItem14265(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14266(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14267(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelMenu.addSeparator();

        labelItem = this.buildItem14268(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14269(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14270(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }

    }


    /**
     * Builds the item for the command key Plot.Axes.Labels.ADD0X. Returns null when the key has no
     * command or the command makes no item.
     */
    private JMenuItem buildItem14259(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        // An unresolved command gives no item. The null return tells the calling menu builder to
        // leave this entry out.
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u6c34\u5e73\u6a19\u7c64");
            // createMenuItem may return null. In that case the listener and tooltip steps are
            // skipped and null is returned.
            if (item != null) {
                // The command is the item's action listener, so choosing the item invokes that
                // command.
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                // This gets the same parent menu that the caller later adds the item to. Every
                // menu builder here passes one menu to both calls, so the two stay in step.
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildItem14259. Only the command key, label and tooltip differ, and that holds
     * for each axis-label builder down to buildItem14270.
     */
    private JMenuItem buildItem14260(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u6c34\u5e73\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14261(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u6c34\u5e73\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14262(JMenu parent) {
        JMenuItem item = null;
        // The Y-axis group (ADD0Y, EDIT0Y, REMOVE0Y) follows the X group in the same add, edit,
        // remove order.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u5782\u76f4\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14263(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u5782\u76f4\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14264(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u5782\u76f4\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14265(JMenu parent) {
        JMenuItem item = null;
        // The Z group uses the keys ADD0Z, EDIT0Z and REMOVE0Z. Its labels hold a literal ASCII Z
        // between escaped characters.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e Z \u8ef8");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e Z \u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14266(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f Z \u8ef8");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f Z \u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14267(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664 Z \u8ef8");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664 Z \u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14268(JMenu parent) {
        JMenuItem item = null;
        // The 1Y keys form a fourth label group with the same three actions. This is the only
        // group whose index is 1 rather than 0.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u7b2c\u4e8c\u5ea7\u6a19");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14269(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u7b2c\u4e8c\u5ea7\u6a19");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14270(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u7b2c\u4e8c\u5ea7\u6a19");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Gridline display uses a key directly under Plot.Axes, not under Plot.Axes.Labels.
     */
    private JMenuItem buildItem14271(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            // Several labels in this file end with a space that their tooltip lacks. The string is
            // passed as is, so the space is part of the shown text.
            item = command.createMenuItem("\u986f\u793a\u683c\u7dda ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u986f\u793a\u683c\u7dda");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the gridline properties item. It takes the same null checks as the other builders.
     */
    private JMenuItem buildItem14272(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("\u683c\u7dda\u6027\u8cea... ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u8b8a\u66f4\u683c\u7dda\u6027\u8cea");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the legend menu. The text is set first, then the four legend items are added in fixed
     * order, and the nested position submenu goes last.
     */
    private void buildMenu1945(JMenu parent) {
        parent.setText("\u5716\u4f8b ");
        JMenuItem item;
        item = buildItem14273(parent);
        // A null item is left out, so the menu holds only entries whose command resolved.
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14274(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14275(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14276(parent);
        if (item != null) {
            parent.add(item);
        }
        // The nested menu is filled by buildMenu1946 before it joins this one. It is added whether
        // or not any of its four items resolved.
        JMenu menu_ = new JMenu();
        buildMenu1946(menu_);
        parent.add(menu_);
    }

    /**
     * The legend builders set no tooltip, unlike the axis, title and position builders.
     */
    private JMenuItem buildItem14273(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            item = command.createMenuItem("\u986f\u793a\u5716\u4f8b ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14274(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u5716\u4f8b... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14275(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u5716\u4f8b");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14276(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u5716\u4f8b");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the legend position submenu: top, bottom, left, right, in that order. Each entry is
     * skipped when its builder returns null.
     */
    private void buildMenu1946(JMenu parent) {
        parent.setText("\u4f4d\u7f6e ");
        JMenuItem item;
        item = buildItem14277(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14278(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14279(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14280(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * Position keys sit under Plot.Legend.LegendPosition and start with an underscore. The tooltip
     * is a shorter form of the label.
     */
    private JMenuItem buildItem14277(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            item = command.createMenuItem("\u4e0a\u65b9 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u4e0a");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14278(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            item = command.createMenuItem("\u4e0b\u65b9 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u4e0b");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14279(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("\u5de6\u65b9 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u5de6");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14280(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("\u53f3\u65b9");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u53f3");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the title menu: three title items (add, edit, remove), a separator, then the matching
     * three caption items.
     */
    private void buildMenu1947(JMenu parent) {
        parent.setText("\u6a19\u984c ");
        JMenuItem item;
        item = buildItem14281(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14282(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14283(parent);
        if (item != null) {
            parent.add(item);
        }
        // The separator is added on every call, even when the items on one or both sides of it
        // came back null.
        parent.addSeparator();
        item = buildItem14284(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14285(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14286(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * Title and caption builders use the same string for label and tooltip.
     */
    private JMenuItem buildItem14281(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u6a19\u984c");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u6a19\u984c");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14282(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u6a19\u984c");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u6a19\u984c");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14283(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u6a19\u984c");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u6a19\u984c");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Caption keys sit under Plot.Title alongside the title keys. Only the ADD/EDIT/REMOVE prefix
     * and CAPTION suffix tell them apart.
     */
    private JMenuItem buildItem14284(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u8aaa\u660e");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u8aaa\u660e");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14285(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u8aaa\u660e");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u8aaa\u660e");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14286(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u8aaa\u660e");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u8aaa\u660e");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the item for Plot.SCALING. It follows the same steps as the other builders.
     */
    private JMenuItem buildItem14287(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("\u9650\u5236\u7e2e\u653e ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u5207\u63db\u7e2e\u653e\u9650\u5236");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the transform-mode menu. Six items are added in fixed order, and any that return null
     * are skipped without a gap.
     */
    private void buildMenu1948(JMenu parent) {
        parent.setText("\u63a7\u5236\u5668 ");
        JMenuItem item;
        item = buildItem14288(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14289(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14290(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14291(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14292(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14293(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * Mode keys sit under Plot.Transform with a MODE_ prefix. Point probe comes first, then
     * rotate.
     */
    private JMenuItem buildItem14288(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("\u9ede\u63a2\u6e2c ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9ede\u63a2\u6e2c");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14289(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("\u65cb\u8f49 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65cb\u8f49\u5716\u9762");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Builds the item for "Plot.Transform.MODE_TRANSLATE", or returns null if the command cannot
     * be resolved. All buildItem methods follow this pattern and differ only in command name,
     * label and tooltip.
     */
    private JMenuItem buildItem14290(JMenu parentMenu)
    {
        JMenuItem item = null;
        // A null proxy means no item at all. The caller checks for null, so the menu simply comes
        // out shorter.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
          // The item is created by the command itself, and it may also return null. Listeners are
          // wired only onto a non-null item.
          item = command.createMenuItem("\u5e73\u79fb ");
          if (item != null) {
              // WmiCommand serves as the item's ActionListener, so choosing the item invokes the
              // command directly. Without this line the item would show but do nothing.
              item.addActionListener(command);
              item.setToolTipText("\u5e73\u79fb");
              // This runs after the item exists because the command is given both the parent menu
              // and the item. It must be repeated for every item built from the same command.
              command.addMenuListeners(parentMenu, item);
          }
        }
        // Null here is a normal result, not an error.
        return item;
    }

    private JMenuItem buildItem14291(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern as the translate item; only the command name and strings differ.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
          item = command.createMenuItem("\u653e\u5927");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u653e\u5927");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14292(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern; the label and tooltip are identical strings here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
          item = command.createMenuItem("\u7e2e\u5c0f");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u7e2e\u5c0f");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14293(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Here the tooltip text differs from the label text, unlike the zoom items.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
          item = command.createMenuItem("\u9ede\u9078\u53ca\u62d6\u62c9 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u57f7\u884c\u9ede\u64ca\u4e26\u62d6\u62c9\u7a0b\u5f0f\u78bc");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Sets the menu text, then appends the four Plot.Probe items in a fixed order with no
     * separators. setText replaces any earlier text, but add always appends. Running this twice on
     * the same menu therefore lists each probe item twice.
     */
    private void buildMenu1949(JMenu parentMenu){
        // Label strings are used exactly as written, including any trailing space. Editing them
        // changes the displayed text and nothing else.
        parentMenu.setText("\u63a2\u91dd\u8cc7\u8a0a "); // \u63a2\u91dd\u8cc7\u8a0a
        JMenuItem item1P14294 = null;
        item1P14294 = buildItem14294(parentMenu);
        // Items that could not be built are skipped. With all four missing, the menu keeps its
        // text but has no entries.
        if (item1P14294 != null) parentMenu.add(item1P14294);
        JMenuItem item1P14295 = null;
        item1P14295 = buildItem14295(parentMenu);
        if (item1P14295 != null) parentMenu.add(item1P14295);
        JMenuItem item1P14296 = null;
        item1P14296 = buildItem14296(parentMenu);
        if (item1P14296 != null) parentMenu.add(item1P14296);
        JMenuItem item1P14297 = null;
        item1P14297 = buildItem14297(parentMenu);
        if (item1P14297 != null) parentMenu.add(item1P14297);
    }

    private JMenuItem buildItem14294(JMenu parentMenu)
    {
        JMenuItem item = null;
        // First entry in the probe menu. Its tooltip string differs from its label.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
          item = command.createMenuItem("\u7121");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u9078\u64c7\u5de5\u5177");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14295(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern; resolves the cursor probe command.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
          item = command.createMenuItem("\u6e38\u6a19\u4f4d\u7f6e");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u6e38\u6a19\u65bc\u7e6a\u5716\u5ea7\u6a19\u4e2d\u7684\u4f4d\u7f6e");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14296(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern; the label and tooltip share one string.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
          item = command.createMenuItem("\u7dda\u4e0a\u6700\u8fd1\u7684\u9ede");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u7dda\u4e0a\u6700\u8fd1\u7684\u9ede");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14297(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern; resolves the nearest-datum probe command.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
          item = command.createMenuItem("\u6700\u8fd1\u7684\u6578\u64da");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5b9a\u7fa9\u5728\u5716\u5f62\u7d50\u69cb\u4e2d\u6700\u8fd1\u7684\u9ede");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Sets the menu text and fills it with Plot.Animation items in five groups split by
     * separators: 2 + 1 + 3 + 2 + 2 items.
     */
    private void buildMenu1950(JMenu parentMenu){
        parentMenu.setText("\u52d5\u756b"); // \u52d5\u756b
        JMenuItem item1P14298 = null;
        item1P14298 = buildItem14298(parentMenu);
        if (item1P14298 != null) parentMenu.add(item1P14298);
        JMenuItem item1P14299 = null;
        item1P14299 = buildItem14299(parentMenu);
        if (item1P14299 != null) parentMenu.add(item1P14299);
        // Separators are added whether or not the items around them were built. If NEXTFRAME is
        // missing, two separators end up next to each other. If both later items are missing, the
        // menu ends with a separator.
        parentMenu.addSeparator();
        JMenuItem item1P14300 = null;
        item1P14300 = buildItem14300(parentMenu);
        if (item1P14300 != null) parentMenu.add(item1P14300);
        parentMenu.addSeparator();
        JMenuItem item1P14301 = null;
        item1P14301 = buildItem14301(parentMenu);
        if (item1P14301 != null) parentMenu.add(item1P14301);
        JMenuItem item1P14302 = null;
        item1P14302 = buildItem14302(parentMenu);
        if (item1P14302 != null) parentMenu.add(item1P14302);
        JMenuItem item1P14303 = null;
        item1P14303 = buildItem14303(parentMenu);
        if (item1P14303 != null) parentMenu.add(item1P14303);
        parentMenu.addSeparator();
        JMenuItem item1P14304 = null;
        item1P14304 = buildItem14304(parentMenu);
        if (item1P14304 != null) parentMenu.add(item1P14304);
        JMenuItem item1P14305 = null;
        item1P14305 = buildItem14305(parentMenu);
        if (item1P14305 != null) parentMenu.add(item1P14305);
        parentMenu.addSeparator();
        JMenuItem item1P14306 = null;
        item1P14306 = buildItem14306(parentMenu);
        if (item1P14306 != null) parentMenu.add(item1P14306);
        JMenuItem item1P14307 = null;
        item1P14307 = buildItem14307(parentMenu);
        if (item1P14307 != null) parentMenu.add(item1P14307);
    }

    /**
     * Same pattern as the other buildItem methods; resolves "Plot.Animation.PLAY".
     */
    private JMenuItem buildItem14298(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
          item = command.createMenuItem("\u64ad\u653e ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u958b\u59cb/\u7e7c\u7e8c\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Resolves "Plot.Animation.STOP". This is the second item before the first separator.
     */
    private JMenuItem buildItem14299(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
          item = command.createMenuItem("\u505c\u6b62 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u505c\u6b62/\u66ab\u505c\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * The only item in the second animation group, between two separators.
     */
    private JMenuItem buildItem14300(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
          item = command.createMenuItem("\u4e0b\u4e00\u5e45");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u4e0b\u4e00\u5e45");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * FORWARD, BACKWARD and OSCILLATE form the third group. Each is resolved on its own, so any
     * subset may appear.
     */
    private JMenuItem buildItem14301(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
          item = command.createMenuItem("\u5411\u524d ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5411\u524d\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14302(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
          item = command.createMenuItem("\u5411\u5f8c ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5411\u5f8c\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14303(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
          item = command.createMenuItem("\u4f86\u56de\u64ad\u653e ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u6b63\u53cd\u5411\u5404\u64ad\u653e\u4e00\u6b21");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * SINGLE and CONTINUOUS form the fourth group.
     */
    private JMenuItem buildItem14304(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
          item = command.createMenuItem("\u4e00\u6b21 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u64ad\u653e\u4e00\u6b21\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14305(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
          item = command.createMenuItem("\u9023\u7e8c ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5faa\u74b0\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * FASTER and SLOWER form the last group, after the final separator.
     */
    private JMenuItem buildItem14306(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
          item = command.createMenuItem("\u52a0\u5feb\u64ad\u653e\u901f\u5ea6 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u52a0\u901f\u52d5\u756b\u64ad\u653e\u901f\u5ea6");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14307(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
          item = command.createMenuItem("\u6e1b\u6162\u64ad\u653e\u901f\u5ea6 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u6e1b\u6162\u52d5\u756b\u64ad\u653e\u901f\u5ea6");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Sets the menu text and appends twelve export items with no separators. The first seven use
     * Plot2D.Export commands and the last five use Plot3D.Export commands. Each command is
     * resolved on its own, so a menu may hold only 2D entries, only 3D entries, or both.
     */
    private void buildMenu1951(JMenu parentMenu){
        parentMenu.setText("\u8f38\u51fa "); // \u8f38\u51fa
        JMenuItem item1P14308 = null;
        item1P14308 = buildItem14308(parentMenu);
        if (item1P14308 != null) parentMenu.add(item1P14308);
        JMenuItem item1P14309 = null;
        item1P14309 = buildItem14309(parentMenu);
        if (item1P14309 != null) parentMenu.add(item1P14309);
        JMenuItem item1P14310 = null;
        item1P14310 = buildItem14310(parentMenu);
        if (item1P14310 != null) parentMenu.add(item1P14310);
        JMenuItem item1P14311 = null;
        item1P14311 = buildItem14311(parentMenu);
        if (item1P14311 != null) parentMenu.add(item1P14311);
        JMenuItem item1P14312 = null;
        item1P14312 = buildItem14312(parentMenu);
        if (item1P14312 != null) parentMenu.add(item1P14312);
        JMenuItem item1P14313 = null;
        item1P14313 = buildItem14313(parentMenu);
        if (item1P14313 != null) parentMenu.add(item1P14313);
        JMenuItem item1P14314 = null;
        item1P14314 = buildItem14314(parentMenu);
        if (item1P14314 != null) parentMenu.add(item1P14314);
        JMenuItem item1P14315 = null;
        item1P14315 = buildItem14315(parentMenu);
        if (item1P14315 != null) parentMenu.add(item1P14315);
        JMenuItem item1P14316 = null;
        item1P14316 = buildItem14316(parentMenu);
        if (item1P14316 != null) parentMenu.add(item1P14316);
        JMenuItem item1P14317 = null;
        item1P14317 = buildItem14317(parentMenu);
        if (item1P14317 != null) parentMenu.add(item1P14317);
        JMenuItem item1P14318 = null;
        item1P14318 = buildItem14318(parentMenu);
        if (item1P14318 != null) parentMenu.add(item1P14318);
        JMenuItem item1P14319 = null;
        item1P14319 = buildItem14319(parentMenu);
        if (item1P14319 != null) parentMenu.add(item1P14319);
    }

    /**
     * Builds the BMP export item. No tooltip is set here, so the item has none unless the command
     * supplies one.
     */
    private JMenuItem buildItem14308(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
          item = command.createMenuItem("\u9ede\u93ae\u5716(BMP)");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Same pattern, with a tooltip.
     */
    private JMenuItem buildItem14309(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
          item = command.createMenuItem("PNG");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u53ef\u651c\u5f0f\u7db2\u8def\u5716\u5f62(PNG)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Same pattern, with a tooltip.
     */
    private JMenuItem buildItem14310(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
          item = command.createMenuItem("GIF");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5716\u5f62\u4ea4\u63db\u683c\u5f0f(GIF)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set, like BMP.
     */
    private JMenuItem buildItem14311(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
          item = command.createMenuItem("JPEG");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set, like BMP.
     */
    private JMenuItem buildItem14312(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
          item = command.createMenuItem("\u58d3\u7e2e\u9801\u9762\u63cf\u8ff0\u8a9e\u8a00(EPS)");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Same pattern, with a tooltip.
     */
    private JMenuItem buildItem14313(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
          item = command.createMenuItem("PDF");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u53ef\u651c\u5f0f\u6587\u4ef6\u683c\u5f0f(PDF)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Same pattern; the tooltip mixes Latin text with escaped characters.
     */
    private JMenuItem buildItem14314(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
          item = command.createMenuItem("WMF");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("Windows \u5716\u50cf\u6587\u4ef6(WMF)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * First of the Plot3D.Export commands in this menu. It is still added to the same parent with
     * no separator before it.
     */
    private JMenuItem buildItem14315(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
          item = command.createMenuItem("X3D");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u53ef\u5ef6\u5c55 3D(X3D)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set.
     */
    private JMenuItem buildItem14316(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
          item = command.createMenuItem("X3D \u5e7e\u4f55(X3DG)");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set; the label is plain Latin text.
     */
    private JMenuItem buildItem14317(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
          item = command.createMenuItem("COLLADA");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set.
     */
    private JMenuItem buildItem14318(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
          item = command.createMenuItem("\u8996\u89ba\u66ab\u7559(POV)");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Last item in the export menu, with a tooltip.
     */
    private JMenuItem buildItem14319(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
          item = command.createMenuItem("DXF");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u7e6a\u5716\u4ea4\u63db\u683c\u5f0f(DXF)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }
} // end of class JackalopePlotMenuMac_zh_TW
