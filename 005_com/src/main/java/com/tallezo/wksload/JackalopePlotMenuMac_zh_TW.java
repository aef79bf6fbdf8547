package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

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
        WmiCommand oldCommand = null;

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

} // end of class JackalopePlotMenuMac_zh_TW
