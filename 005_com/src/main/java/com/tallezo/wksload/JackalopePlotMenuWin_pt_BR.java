package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Supplies the Brazilian Portuguese (pt_BR) resource strings for the plot menu commands. Each
 * command is found by a dotted id such as "Plot.Axes.NORMAL" and given a 13-slot string array. The
 * texts are attached per command object, so two ids may carry identical text without affecting
 * each other.
 */
public class JackalopePlotMenuWin_pt_BR implements WmiMenuBuilder {

    /**
     * Registers the Plot command proxy first, then attaches localized resources to each plot
     * command id in turn. The blocks do not depend on one another, so their order only matters
     * relative to the auto-registration switch at the start and end.
     */
    @Override
    public boolean loadCommands()
    {
        // The progress message names this class, so a load trace shows which localized builder
        // ran.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_pt_BR.java");
        Object      command       = null;
        boolean     isCreated;
        // cmdMap is created empty and nothing in this method puts anything into it. Every
        // cmdMap.get below therefore returns null, isCreated ends up false, and each command is
        // looked up through getCommandProxy instead.
        HashMap cmdMap = new HashMap();
        // This has to run before the proxy on the next statement is built, so that building and
        // loading do not register commands on their own. It stays off until the last statement of
        // the method, so every block in between runs with auto-registration disabled.
        WmiCommand.setAutoRegister(false);	// disable the registration of loaded commands  

        WmiCommand PlotCommand        = new WmiCommandProxy(
                "com.tallezo.mathdoc.controller.plot.PlotCommand",
                "",
                "default",
                0,
                false, false, 
                1,
                0,
                "com.tallezo.mathdoc.controller.plot.resources.Plot",
                null, true);
        // Every resources array in this method has exactly 13 slots. Slot 9 is always "default",
        // the same string passed as the third constructor argument above. Here the other twelve
        // slots are null, so the Plot command itself carries no Portuguese text.
        PlotCommand.setResources(new String[]{null, null, null, null,  null, null, null, null, null, "default", null, null, null});
        // Auto-registration is off at this point, so this explicit call is the only thing that
        // registers the Plot command proxy. Without it, this builder would leave the proxy
        // unregistered.
        WmiCommand.registerCommand(PlotCommand);

        // Commands are registered only when taken from the map; proxies are just given resources
        WmiCommand AxesNormal         = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL");
        // Every block below repeats this pattern. isCreated starts true and becomes false as soon
        // as the id has to be fetched through getCommandProxy, so the registerCommand call at the
        // end of the block is skipped for fetched proxies.
        isCreated = true;
        if (AxesNormal == null) {
            AxesNormal = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            isCreated = false;
        }
        // If no proxy exists for an id, the whole block is skipped without any message. The
        // command gets no resources and no registration, and loadCommands still returns true.
        if (AxesNormal != null) {
            // The slot layout used throughout is as follows. Slot 0 holds the short text with its
            // "(~X)" marker and slot 1 a longer phrase. Slot 2 holds an identifier; for axes it
            // starts with p2 on the 2D ids and p3 on the 3D ids. Slot 5 holds a third phrase, slot
            // 7 one of "WRITE", "READ", "NONE" or null, and slot 9 "default".
            AxesNormal.setResources(new String[]{"Normal  (~N)", "Estilo de eixo normal", "p2axnorm", null, null, "Estilo de eixo Normal", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesNormal);
            }
        }
        WmiCommand AxesBox         = (WmiCommand)cmdMap.get("Plot.Axes.BOX");
        isCreated = true;
        if (AxesBox == null) {
            AxesBox = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            isCreated = false;
        }
        if (AxesBox != null) {
            AxesBox.setResources(new String[]{"Em caixa (~B)", "Estilo de eixo em caixa", "p2axbox", null, null, "Estilo de eixo em  Caixa", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesBox);
            }
        }
        WmiCommand AxesFrame         = (WmiCommand)cmdMap.get("Plot.Axes.FRAME");
        isCreated = true;
        if (AxesFrame == null) {
            AxesFrame = WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            isCreated = false;
        }
        if (AxesFrame != null) {
            AxesFrame.setResources(new String[]{"Emoldurado (~F)", "Estilo de eixo em moldura", "p2axfrme", null, null, "Estilo de eixo em Moldura", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesFrame);
            }
        }
        WmiCommand AxesNone         = (WmiCommand)cmdMap.get("Plot.Axes.NONE");
        isCreated = true;
        if (AxesNone == null) {
            AxesNone = WmiCommand.getCommandProxy("Plot.Axes.NONE");
            isCreated = false;
        }
        if (AxesNone != null) {
            AxesNone.setResources(new String[]{"Nenhum (~O)", "Nenhum estilo de eixo", "p2axnone", null, null, "Nenhum estilo de Eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesNone);
            }
        }
        WmiCommand AxesBox3D         = (WmiCommand)cmdMap.get("Plot.Axes.BOX3D");
        isCreated = true;
        if (AxesBox3D == null) {
            AxesBox3D = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            isCreated = false;
        }
        if (AxesBox3D != null) {
            // The 3D box texts repeat the 2D box texts word for word, including the double space
            // in slot 5; only slot 2 differs (p3axbox against p2axbox). The same holds for the
            // FRAME3D, NONE3D and NORMAL3D pairs, so a text change has to be made in both the 2D
            // and the 3D block.
            AxesBox3D.setResources(new String[]{"Em caixa (~B)", "Estilo de eixo em caixa", "p3axbox", null, null, "Estilo de eixo em  Caixa", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesBox3D);
            }
        }
        WmiCommand AxesFrame3D         = (WmiCommand)cmdMap.get("Plot.Axes.FRAME3D");
        isCreated = true;
        if (AxesFrame3D == null) {
            AxesFrame3D = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            isCreated = false;
        }
        if (AxesFrame3D != null) {
            AxesFrame3D.setResources(new String[]{"Emoldurado (~F)", "Estilo de eixo em moldura", "p3axfrme", null, null, "Estilo de eixo em Moldura", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesFrame3D);
            }
        }
        WmiCommand AxesNone3D         = (WmiCommand)cmdMap.get("Plot.Axes.NONE3D");
        isCreated = true;
        if (AxesNone3D == null) {
            AxesNone3D = WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            isCreated = false;
        }
        if (AxesNone3D != null) {
            AxesNone3D.setResources(new String[]{"Nenhum (~O)", "Nenhum estilo de eixo", "p3axnone", null, null, "Nenhum estilo de Eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesNone3D);
            }
        }
        WmiCommand AxesNormal3D         = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL3D");
        isCreated = true;
        if (AxesNormal3D == null) {
            AxesNormal3D = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            isCreated = false;
        }
        if (AxesNormal3D != null) {
            AxesNormal3D.setResources(new String[]{"Normal  (~N)", "Estilo de eixo normal", "p3axnorm", null, null, "Estilo de eixo Normal", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesNormal3D);
            }
        }
        WmiCommand AxesMode         = (WmiCommand)cmdMap.get("Plot.Axes.MODE");
        isCreated = true;
        if (AxesMode == null) {
            AxesMode = WmiCommand.getCommandProxy("Plot.Axes.MODE");
            isCreated = false;
        }
        if (AxesMode != null) {
            // AxesMode receives only slot 9, so its array carries no Portuguese text at all.
            AxesMode.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesMode);
            }
        }
        WmiCommand StylePatch         = (WmiCommand)cmdMap.get("Plot.Style.PATCH");
        isCreated = true;
        if (StylePatch == null) {
            StylePatch = WmiCommand.getCommandProxy("Plot.Style.PATCH");
            isCreated = false;
        }
        if (StylePatch != null) {
            // PATCH and PATCHNOGRID differ in text only by the "com linha de contorno" part, and
            // in slot 2 by p2patch against p2ptchng.
            StylePatch.setResources(new String[]{"Polígono com Linha de Contorno", "Estilo de gráfico polígono com linha de contorno", "p2patch", null, null, "Estilo de gráfico Polígono com Linha de Contorno", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StylePatch);
            }
        }
        WmiCommand StylePatchNoGrid         = (WmiCommand)cmdMap.get("Plot.Style.PATCHNOGRID");
        isCreated = true;
        if (StylePatchNoGrid == null) {
            StylePatchNoGrid = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            isCreated = false;
        }
        if (StylePatchNoGrid != null) {
            StylePatchNoGrid.setResources(new String[]{"Polígono", "Estilo de gráfico polígono", "p2ptchng", null, null, "Estilo de gráfico Polígono", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StylePatchNoGrid);
            }
        }

        WmiCommand StyleSurface         = (WmiCommand)cmdMap.get("Plot.Style.SURFACE");
        isCreated = true;
        if (StyleSurface == null) {
            StyleSurface = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            isCreated = false;
        }
        if (StyleSurface != null) {
            // The three surface ids are the 3D counterparts of the patch styles and use p3
            // identifiers in slot 2: p3patch, p3ptchng and p3ptcont.
            StyleSurface.setResources(new String[]{"Superfície com Reta", "Estilo de gráfico de superfície com reta", "p3patch", null, null, "Estilo de gráfico de Superfície com Reta", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StyleSurface);
            }
        }
        WmiCommand StyleSurfaceNoGrid         = (WmiCommand)cmdMap.get("Plot.Style.SURFACENOGRID");
        isCreated = true;
        if (StyleSurfaceNoGrid == null) {
            StyleSurfaceNoGrid = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            isCreated = false;
        }
        if (StyleSurfaceNoGrid != null) {
            StyleSurfaceNoGrid.setResources(new String[]{"Superfície", "Estilo de gráfico de superfície", "p3ptchng", null, null, "Estilo de gráfico de Superfície", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StyleSurfaceNoGrid);
            }
        }
        WmiCommand StyleSurfaceContour         = (WmiCommand)cmdMap.get("Plot.Style.SURFACECONTOUR");
        isCreated = true;
        if (StyleSurfaceContour == null) {
            StyleSurfaceContour = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            isCreated = false;
        }
        if (StyleSurfaceContour != null) {
            StyleSurfaceContour.setResources(new String[]{"Superfície com Contorno", "Estilo de gráfico de superfície com contorno", "p3ptcont", null, null, "Estilo de gráfico de Superfície com Contorno", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StyleSurfaceContour);
            }
        }
            
        WmiCommand StyleLine         = (WmiCommand)cmdMap.get("Plot.Style.LINE");
        isCreated = true;
        if (StyleLine == null) {
            StyleLine = WmiCommand.getCommandProxy("Plot.Style.LINE");
            isCreated = false;
        }
        if (StyleLine != null) {
            // The line and point styles keep the 2D p2 identifiers in slot 2.
            StyleLine.setResources(new String[]{"Reta (~L)", "Estilo de gráfico de reta", "p2line", null, null, "Estilo de Gráfico de reta", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StyleLine);
            }
        }
        WmiCommand StylePoint         = (WmiCommand)cmdMap.get("Plot.Style.POINT");
        isCreated = true;
        if (StylePoint == null) {
            StylePoint = WmiCommand.getCommandProxy("Plot.Style.POINT");
            isCreated = false;
        }
        if (StylePoint != null) {
            // The text "Ponto" also appears for Plot.Linestyle.DOT and Plot.Symbol.POINT. Each id
            // has its own array, so editing one does not change the others. This one has two
            // spaces before "(~O)".
            StylePoint.setResources(new String[]{"Ponto  (~O)", "Estilo de gráfico com pontos", "p2point", null, null, "Estilo de gráfico com Pontos", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StylePoint);
            }
        }

        WmiCommand GridStyleRectangular         = (WmiCommand)cmdMap.get("Plot.Gridstyle.RECTANGULAR");
        isCreated = true;
        if (GridStyleRectangular == null) {
            GridStyleRectangular = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            isCreated = false;
        }
        if (GridStyleRectangular != null) {
            // The grid-style blocks set only slots 0, 5, 7 and 9; slots 1 and 2 are null.
            GridStyleRectangular.setResources(new String[]{"Retangular  (~R)", null, null, null, null, "Estilo de grade Retangular", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(GridStyleRectangular);
            }
        }
        WmiCommand GridStyleTriangular         = (WmiCommand)cmdMap.get("Plot.Gridstyle.TRIANGULAR");
        isCreated = true;
        if (GridStyleTriangular == null) {
            GridStyleTriangular = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            isCreated = false;
        }
        if (GridStyleTriangular != null) {
            GridStyleTriangular.setResources(new String[]{"Triangular  (~T)", null, null, null, null, "Estilo de grade Triangular", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(GridStyleTriangular);
            }
        }


        WmiCommand LineStyleSolid         = (WmiCommand)cmdMap.get("Plot.Linestyle.SOLID");
        isCreated = true;
        if (LineStyleSolid == null) {
            LineStyleSolid = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            isCreated = false;
        }
        if (LineStyleSolid != null) {
            // The line-style blocks follow the same shape as the grid styles: slots 1 and 2 stay
            // null, and slot 7 is "WRITE".
            LineStyleSolid.setResources(new String[]{"Sólido (~S)", null, null, null, null, "Estilo de Reta Sólido", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LineStyleSolid);
            }
        }
        WmiCommand LineStyleDash         = (WmiCommand)cmdMap.get("Plot.Linestyle.DASH");
        isCreated = true;
        if (LineStyleDash == null) {
            LineStyleDash = WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            isCreated = false;
        }
        if (LineStyleDash != null) {
            LineStyleDash.setResources(new String[]{"Traço (~A)", null, null, null, null, "Estilo de Reta com Traços", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LineStyleDash);
            }
        }
        WmiCommand LineStyleDot         = (WmiCommand)cmdMap.get("Plot.Linestyle.DOT");
        isCreated = true;
        if (LineStyleDot == null) {
            LineStyleDot = WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            isCreated = false;
        }
        if (LineStyleDot != null) {
            LineStyleDot.setResources(new String[]{"Ponto (~O)", null, null, null, null, "Estilo de Reta Ponto", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LineStyleDot);
            }
        }
        WmiCommand LineStyleDashDot         = (WmiCommand)cmdMap.get("Plot.Linestyle.DASHDOT");
        isCreated = true;
        if (LineStyleDashDot == null) {
            LineStyleDashDot = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            isCreated = false;
        }
        if (LineStyleDashDot != null) {
            LineStyleDashDot.setResources(new String[]{"Traço Ponto (~H)", null, null, null, null, "Estilo de Linha Traço Ponto", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LineStyleDashDot);
            }
        }
        WmiCommand LineStyleDefault         = (WmiCommand)cmdMap.get("Plot.Linestyle.DEFAULT");
        isCreated = true;
        if (LineStyleDefault == null) {
            LineStyleDefault = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            isCreated = false;
        }
        if (LineStyleDefault != null) {
            LineStyleDefault.setResources(new String[]{"Padrão (~D)", null, null, null, null, "Estilo de Linha Padrão", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LineStyleDefault);
            }
        }

        WmiCommand SymbolBox         = (WmiCommand)cmdMap.get("Plot.Symbol.BOX");
        isCreated = true;
        if (SymbolBox == null) {
            SymbolBox = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            isCreated = false;
        }
        if (SymbolBox != null) {
            // The symbol blocks also leave slots 1 and 2 null. Each slot-0 text has its own "(~X)"
            // letter within this group.
            SymbolBox.setResources(new String[]{"Caixa (~B)", null, null, null, null, "Símbolo de Caixa", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(SymbolBox);
            }
        }
        WmiCommand SymbolCircle         = (WmiCommand)cmdMap.get("Plot.Symbol.CIRCLE");
        isCreated = true;
        if (SymbolCircle == null) {
            SymbolCircle = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            isCreated = false;
        }
        if (SymbolCircle != null) {
            SymbolCircle.setResources(new String[]{"Círculo (~C)", null, null, null, null, "Símbolo de Círculo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(SymbolCircle);
            }
        }
        WmiCommand SymbolCross         = (WmiCommand)cmdMap.get("Plot.Symbol.CROSS");
        isCreated = true;
        if (SymbolCross == null) {
            SymbolCross = WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            isCreated = false;
        }
        if (SymbolCross != null) {
            SymbolCross.setResources(new String[]{"Cruz (~R)", null, null, null, null, "Símbolo de Cruz", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(SymbolCross);
            }
        }
        WmiCommand SymbolDiamond         = (WmiCommand)cmdMap.get("Plot.Symbol.DIAMOND");
        isCreated = true;
        if (SymbolDiamond == null) {
            SymbolDiamond = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            isCreated = false;
        }
        if (SymbolDiamond != null) {
            SymbolDiamond.setResources(new String[]{"Losango (~M)", null, null, null, null, "Símbolo de Losango", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(SymbolDiamond);
            }
        }
        WmiCommand SymbolPoint         = (WmiCommand)cmdMap.get("Plot.Symbol.POINT");
        isCreated = true;
        if (SymbolPoint == null) {
            SymbolPoint = WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            isCreated = false;
        }
        if (SymbolPoint != null) {
            SymbolPoint.setResources(new String[]{"Ponto (~P)", null, null, null, null, "Símbolo de Ponto", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(SymbolPoint);
            }
        }
        WmiCommand SymbolDefault         = (WmiCommand)cmdMap.get("Plot.Symbol.DEFAULT");
        isCreated = true;
        if (SymbolDefault == null) {
            SymbolDefault = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            isCreated = false;
        }
        if (SymbolDefault != null) {
            SymbolDefault.setResources(new String[]{"Padrão (~F)", null, null, null, null, "Símbolo Padrão", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(SymbolDefault);
            }
        }

        WmiCommand ScalingConstrained         = (WmiCommand)cmdMap.get("Plot.Scaling.CONSTRAINED");
        isCreated = true;
        if (ScalingConstrained == null) {
            ScalingConstrained = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            isCreated = false;
        }
        if (ScalingConstrained != null) {
            // The two scaling blocks leave slot 7 null, unlike the neighbouring style blocks,
            // which set it to "WRITE".
            ScalingConstrained.setResources(new String[]{"Vinculada (~C)", null, null, null, null, "Escala Vinculada", null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ScalingConstrained);
            }
        }
        WmiCommand ScalingUnconstrained         = (WmiCommand)cmdMap.get("Plot.Scaling.UNCONSTRAINED");
        isCreated = true;
        if (ScalingUnconstrained == null) {
            ScalingUnconstrained = WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            isCreated = false;
        }
        if (ScalingUnconstrained != null) {
            ScalingUnconstrained.setResources(new String[]{"Não Vinculada (~U)", null, null, null, null, "Escala Não Vinculada", null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ScalingUnconstrained);
            }
        }


        WmiCommand AnimationFirstFrame         = (WmiCommand)cmdMap.get("Plot.Animation.FIRSTFRAME");
        isCreated = true;
        if (AnimationFirstFrame == null) {
            AnimationFirstFrame = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            isCreated = false;
        }
        if (AnimationFirstFrame != null) {
            // The four frame-stepping animation ids use "READ" in slot 7 and leave slot 5 null.
            AnimationFirstFrame.setResources(new String[]{"Primeiro Quadro", "Primeiro quadro", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AnimationFirstFrame);
            }
        }
        WmiCommand AnimationLastFrame         = (WmiCommand)cmdMap.get("Plot.Animation.LASTFRAME");
        isCreated = true;
        if (AnimationLastFrame == null) {
            AnimationLastFrame = WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            isCreated = false;
        }
        if (AnimationLastFrame != null) {
            AnimationLastFrame.setResources(new String[]{"Último Quadro", "Último quadro", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AnimationLastFrame);
            }
        }

        WmiCommand AnimationNextFrame         = (WmiCommand)cmdMap.get("Plot.Animation.NEXTFRAME");
        isCreated = true;
        if (AnimationNextFrame == null) {
            AnimationNextFrame = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            isCreated = false;
        }
        if (AnimationNextFrame != null) {
            AnimationNextFrame.setResources(new String[]{"Próximo Quadro", "Próximo quadro", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AnimationNextFrame);
            }
        }
        WmiCommand AnimationPrevFrame         = (WmiCommand)cmdMap.get("Plot.Animation.PREVFRAME");
        isCreated = true;
        if (AnimationPrevFrame == null) {
            AnimationPrevFrame = WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            isCreated = false;
        }
        if (AnimationPrevFrame != null) {
            AnimationPrevFrame.setResources(new String[]{"Quadro Anterior", "Quadro anterior", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AnimationPrevFrame);
            }
        }

        WmiCommand AnimationFrameRate   = (WmiCommand)cmdMap.get("Plot.Animation.FRAMERATE");
        isCreated = true;
        if (AnimationFrameRate == null) {
            AnimationFrameRate = WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            isCreated = false;
        }
        if (AnimationFrameRate != null) {
            // FRAMERATE is the only animation id with "WRITE" in slot 7.
            AnimationFrameRate.setResources(new String[]{"Alterar QPS (~F)", "Especificar a velocidade da animação", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AnimationFrameRate);
            }
        }

        // Title and caption commands
        WmiCommand TitleAddTitle         = (WmiCommand)cmdMap.get("Plot.Title.ADDTITLE");
        isCreated = true;
        if (TitleAddTitle == null) {
            TitleAddTitle = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            isCreated = false;
        }
        if (TitleAddTitle != null) {
            // The title and caption blocks leave slot 2 null. Slot 0 and slot 5 hold the same
            // wording, differing only in capitalization where it occurs.
            TitleAddTitle.setResources(new String[]{"Adicionar Título", "Adicionar título", null, null, null, "Adicionar Título", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TitleAddTitle);
            }
        }

        WmiCommand TitleEditTitle         = (WmiCommand)cmdMap.get("Plot.Title.EDITTITLE");
        isCreated = true;
        if (TitleEditTitle == null) {
            TitleEditTitle = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            isCreated = false;
        }
        if (TitleEditTitle != null) {
            TitleEditTitle.setResources(new String[]{"Editar Título", "Editar título", null, null, null, "Editar Título", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TitleEditTitle);
            }
        }

        WmiCommand TitleRemoveTitle         = (WmiCommand)cmdMap.get("Plot.Title.REMOVETITLE");
        isCreated = true;
        if (TitleRemoveTitle == null) {
            TitleRemoveTitle = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            isCreated = false;
        }
        if (TitleRemoveTitle != null) {
            TitleRemoveTitle.setResources(new String[]{"Remover Título", "Remover título", null, null, null, "Remover Título", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TitleRemoveTitle);
            }
        }

        WmiCommand TitleAddCaption         = (WmiCommand)cmdMap.get("Plot.Title.ADDCAPTION");
        isCreated = true;
        if (TitleAddCaption == null) {
            TitleAddCaption = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            isCreated = false;
        }
        if (TitleAddCaption != null) {
            TitleAddCaption.setResources(new String[]{"Adicionar Legenda", "Adicionar legenda", null, null, null, "Adicionar Legenda", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TitleAddCaption);
            }
        }

        WmiCommand TitleEditCaption         = (WmiCommand)cmdMap.get("Plot.Title.EDITCAPTION");
        isCreated = true;
        if (TitleEditCaption == null) {
            TitleEditCaption = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            isCreated = false;
        }
        if (TitleEditCaption != null) {
            TitleEditCaption.setResources(new String[]{"Editar Legenda", "Editar legenda", null, null, null, "Editar Legenda", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TitleEditCaption);
            }
        }

        WmiCommand TitleRemoveCaption         = (WmiCommand)cmdMap.get("Plot.Title.REMOVECAPTION");
        isCreated = true;
        if (TitleRemoveCaption == null) {
            TitleRemoveCaption = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            isCreated = false;
        }
        if (TitleRemoveCaption != null) {
            TitleRemoveCaption.setResources(new String[]{"Remover Legenda", "Remover legenda", null, null, null, "Remover Legenda", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TitleRemoveCaption);
            }
        }

        WmiCommand LegendPositionTop         = (WmiCommand)cmdMap.get("Plot.LegendPosition._TOP");
        isCreated = true;
        if (LegendPositionTop == null) {
            LegendPositionTop = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            isCreated = false;
        }
        if (LegendPositionTop != null) {
            // The four legend-position ids receive only slot 9 and carry no Portuguese text.
            LegendPositionTop.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LegendPositionTop);
            }
        }

        WmiCommand LegendPositionBottom         = (WmiCommand)cmdMap.get("Plot.LegendPosition._BOTTOM");
        isCreated = true;
        if (LegendPositionBottom == null) {
            LegendPositionBottom = WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            isCreated = false;
        }
        if (LegendPositionBottom != null) {
            LegendPositionBottom.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LegendPositionBottom);
            }
        }
        WmiCommand LegendPositionLeft         = (WmiCommand)cmdMap.get("Plot.LegendPosition._LEFT");
        isCreated = true;
        if (LegendPositionLeft == null) {
            LegendPositionLeft = WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            isCreated = false;
        }
        if (LegendPositionLeft != null) {
            LegendPositionLeft.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LegendPositionLeft);
            }
        }
        WmiCommand LegendPositionRight         = (WmiCommand)cmdMap.get("Plot.LegendPosition._RIGHT");
        isCreated = true;
        if (LegendPositionRight == null) {
            LegendPositionRight = WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            isCreated = false;
        }
        if (LegendPositionRight != null) {
            LegendPositionRight.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LegendPositionRight);
            }
        }

        WmiCommand ViewView0         = (WmiCommand)cmdMap.get("Plot.View.VIEW0");
        isCreated = true;
        if (ViewView0 == null) {
            ViewView0 = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            isCreated = false;
        }
        if (ViewView0 != null) {
            // The view ids, including the second-axis create and remove ids, likewise receive only
            // slot 9.
            ViewView0.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ViewView0);
            }
        }

        WmiCommand ViewView1         = (WmiCommand)cmdMap.get("Plot.View.VIEW1");
        isCreated = true;
        if (ViewView1 == null) {
            ViewView1 = WmiCommand.getCommandProxy("Plot.View.VIEW1");
            isCreated = false;
        }
        if (ViewView1 != null) {
            ViewView1.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ViewView1);
            }
        }   
        WmiCommand ViewRemoveSecondAxis         = (WmiCommand)cmdMap.get("Plot.View.REMOVE_SECOND_AXIS");
        isCreated = true;
        if (ViewRemoveSecondAxis == null) {
            ViewRemoveSecondAxis = WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            isCreated = false;
        }
        if (ViewRemoveSecondAxis != null) {
            ViewRemoveSecondAxis.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ViewRemoveSecondAxis);
            }
        }
        WmiCommand ViewCreateSecondAxis         = (WmiCommand)cmdMap.get("Plot.View.CREATE_SECOND_AXIS");
        isCreated = true;
        if (ViewCreateSecondAxis == null) {
            ViewCreateSecondAxis = WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            isCreated = false;
        }
        if (ViewCreateSecondAxis != null) {
            ViewCreateSecondAxis.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ViewCreateSecondAxis);
            }
        }

        WmiCommand LightNone         = (WmiCommand)cmdMap.get("Plot.Light.NONE");
        isCreated = true;
        if (LightNone == null) {
            LightNone = WmiCommand.getCommandProxy("Plot.Light.NONE");
            isCreated = false;
        }
        if (LightNone != null) {
            // The light blocks set slots 0, 5, 7 and 9. LIGHT_1 to LIGHT_4 use the same word in
            // slots 0 and 5.
            LightNone.setResources(new String[]{"Nenhum", null, null, null, null, "Nenhuma Luz", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LightNone);
            }
        }
        WmiCommand LightLight1         = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_1");
        isCreated = true;
        if (LightLight1 == null) {
            LightLight1 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            isCreated = false;
        }
        if (LightLight1 != null) {
            LightLight1.setResources(new String[]{"Luz1", null, null, null, null, "Luz1", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LightLight1);
            }
        }       
        WmiCommand LightLight2         = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_2");
        isCreated = true;
        if (LightLight2 == null) {
            LightLight2 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            isCreated = false;
        }
        if (LightLight2 != null) {
            LightLight2.setResources(new String[]{"Luz2", null, null, null, null, "Luz2", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LightLight2);
            }
        }
        WmiCommand LightLight3         = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_3");
        isCreated = true;
        if (LightLight3 == null) {
            LightLight3 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            isCreated = false;
        }
        if (LightLight3 != null) {
            LightLight3.setResources(new String[]{"Luz3", null, null, null, null, "Luz3", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LightLight3);
            }
        }
        WmiCommand LightLight4         = (WmiCommand)cmdMap.get("Plot.Light.LIGHT_4");
        isCreated = true;
        if (LightLight4 == null) {
            LightLight4 = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            isCreated = false;
        }
        if (LightLight4 != null) {
            LightLight4.setResources(new String[]{"Luz4", null, null, null, null, "Luz4", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LightLight4);
            }
        }
        WmiCommand LightUser         = (WmiCommand)cmdMap.get("Plot.Light.USER");
        isCreated = true;
        if (LightUser == null) {
            LightUser = WmiCommand.getCommandProxy("Plot.Light.USER");
            isCreated = false;
        }
        if (LightUser != null) {
            // Plot.Light.USER is the only id in this method with "NONE" in slot 7, and its slot 5
            // is null.
            LightUser.setResources(new String[]{"Usuário", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LightUser);
            }
        }   
        WmiCommand OrientDefaultSettings         = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_SETTINGS");
        isCreated = true;
        if (OrientDefaultSettings == null) {
            OrientDefaultSettings = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            isCreated = false;
        }
        if (OrientDefaultSettings != null) {
            // The orientation default blocks set slots 0, 5, 7 and 9. Slot 5 differs from slot 0
            // only in capitalization.
            OrientDefaultSettings.setResources(new String[]{"Padrão", null, null, null, null, "Orientação Padrão", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(OrientDefaultSettings);
            }
        }

        WmiCommand OrientDefaultRotation         = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_ROTATION");
        isCreated = true;
        if (OrientDefaultRotation == null) {
            OrientDefaultRotation = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            isCreated = false;
        }
        if (OrientDefaultRotation != null) {
            OrientDefaultRotation.setResources(new String[]{"Rotação padrão", null, null, null, null, "Rotação Padrão", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(OrientDefaultRotation);
            }
        }
        WmiCommand OrientDefaultTranslation         = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_TRANSLATION");
        isCreated = true;
        if (OrientDefaultTranslation == null) {
            OrientDefaultTranslation = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            isCreated = false;
        }
        if (OrientDefaultTranslation != null) {
            OrientDefaultTranslation.setResources(new String[]{"Translação padrão", null, null, null, null, "Translação Padrão", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(OrientDefaultTranslation);
            }
        }

        WmiCommand OrientDefaultScale         = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_SCALE");
        isCreated = true;
        if (OrientDefaultScale == null) {
            OrientDefaultScale = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            isCreated = false;
        }
        if (OrientDefaultScale != null) {
            OrientDefaultScale.setResources(new String[]{"Tamanho padrão", null, null, null, null, "Tamanho Padrão", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(OrientDefaultScale);
            }
        }
        WmiCommand OrientZeroRotation         = (WmiCommand)cmdMap.get("Plot.Orient.ZERO_ROTATION");
        isCreated = true;
        if (OrientZeroRotation == null) {
            OrientZeroRotation = WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            isCreated = false;
        }
        if (OrientZeroRotation != null) {
            // ZERO_ROTATION receives only slot 9.
            OrientZeroRotation.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(OrientZeroRotation);
            }
        }

        // Axes label commands
        WmiCommand AxesLabelsAdd0X         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD0X");
        isCreated = true;
        if (AxesLabelsAdd0X == null) {
            AxesLabelsAdd0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            isCreated = false;
        }
        if (AxesLabelsAdd0X != null) {
            // The axis-label ids come in add, edit and remove triples for 0X, 0Y and 1Y. Slot 5 is
            // shared across all three axes for the same action, so only slots 0 and 1 tell the
            // axes apart.
            AxesLabelsAdd0X.setResources(new String[]{"Adicionar na horizontal", "Adicionar o rótulo do eixo", null, null, null, "Adicionar rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsAdd0X);
            }
        }
        WmiCommand AxesLabelsEdit0X         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.EDIT0X");
        isCreated = true;
        if (AxesLabelsEdit0X == null) {
            AxesLabelsEdit0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            isCreated = false;
        }
        if (AxesLabelsEdit0X != null) {
            AxesLabelsEdit0X.setResources(new String[]{"Editar na horizontal", "Editar o rótulo do eixo horizontal", null, null, null, "Editar o rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsEdit0X);
            }
        }
        WmiCommand AxesLabelsRemove0X         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.REMOVE0X");
        isCreated = true;
        if (AxesLabelsRemove0X == null) {
            AxesLabelsRemove0X = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            isCreated = false;
        }
        if (AxesLabelsRemove0X != null) {
            AxesLabelsRemove0X.setResources(new String[]{"Remover na horizontal", "Remover o rótulo do eixo horizontal", null, null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsRemove0X);
            }
        }

        WmiCommand AxesLabelsAdd0Y         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD0Y");
        isCreated = true;
        if (AxesLabelsAdd0Y == null) {
            AxesLabelsAdd0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            isCreated = false;
        }
        if (AxesLabelsAdd0Y != null) {
            AxesLabelsAdd0Y.setResources(new String[]{"Adicionar na vertical", "Adicionar o rótulo de eixo vertical", null, null, null, "Adicionar rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsAdd0Y);
            }
        }
        WmiCommand AxesLabelsEdit0Y         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.EDIT0Y");
        isCreated = true;
        if (AxesLabelsEdit0Y == null) {
            AxesLabelsEdit0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            isCreated = false;
        }
        if (AxesLabelsEdit0Y != null) {
            AxesLabelsEdit0Y.setResources(new String[]{"Editar na vertical", "Editar rótulo de eixo vertical", null, null, null, "Editar o rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsEdit0Y);
            }
        }
        WmiCommand AxesLabelsRemove0Y         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.REMOVE0Y");
        isCreated = true;
        if (AxesLabelsRemove0Y == null) {
            AxesLabelsRemove0Y = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            isCreated = false;
        }
        if (AxesLabelsRemove0Y != null) {
            AxesLabelsRemove0Y.setResources(new String[]{"Remover na vertical", "Remover o rótulo de eixo vertical", null, null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsRemove0Y);
            }
        }

        WmiCommand AxesLabelsAdd1Y         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD1Y");
        isCreated = true;
        if (AxesLabelsAdd1Y == null) {
            AxesLabelsAdd1Y  = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            isCreated = false;
        }
        if (AxesLabelsAdd1Y != null) {
            // The 1Y triple uses "secundário" in slots 0 and 1 where the 0X and 0Y triples say
            // horizontal and vertical.
            AxesLabelsAdd1Y.setResources(new String[]{"Adicionar secundário", "Adicionar rótulo do eixo secundário", null, null, null, "Adicionar rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsAdd1Y);
            }
        }
        WmiCommand AxesLabelsEdit1Y         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.EDIT1Y");
        isCreated = true;
        if (AxesLabelsEdit1Y == null) {
            AxesLabelsEdit1Y  = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            isCreated = false;
        }
        if (AxesLabelsEdit1Y != null) {
            AxesLabelsEdit1Y.setResources(new String[]{"Editar secundário", "Editar rótulo do eixo secundário", null, null, null, "Editar o rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsEdit1Y);
            }
        } 
        WmiCommand AxesLabelsRemove1Y         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.REMOVE1Y");
        isCreated = true;
        if (AxesLabelsRemove1Y == null) {
            AxesLabelsRemove1Y  = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            isCreated = false;
        }
        if (AxesLabelsRemove1Y != null) {
            AxesLabelsRemove1Y.setResources(new String[]{"Remover secundário", "Remover rótulo do eixo secundário", null, null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsRemove1Y);
            }
        }


        WmiCommand TransformModePprobe         = (WmiCommand)cmdMap.get("Plot.Transform.MODE_PPROBE");
        isCreated = true;
        if (TransformModePprobe == null) {
            TransformModePprobe = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            isCreated = false;
        }
        if (TransformModePprobe != null) {
            // The transform-mode blocks leave slot 5 null and set slot 2 to the identifiers
            // "pprobe", "rotate", "translate", "scale_plus", "scale_minus" and "clickonplot".
            TransformModePprobe.setResources(new String[]{"Ponto de Verificação (~P)", "Ponto de verificação", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TransformModePprobe);
            }
        }
        WmiCommand TransformModeRotate         = (WmiCommand)cmdMap.get("Plot.Transform.MODE_ROTATE");
        isCreated = true;
        if (TransformModeRotate == null) {
            TransformModeRotate = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            isCreated = false;
        }
        if (TransformModeRotate != null) {
            TransformModeRotate.setResources(new String[]{"Girar (~R)", "Girar o gráfico", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TransformModeRotate);
            }
        }
        WmiCommand TransformModeTranslate         = (WmiCommand)cmdMap.get("Plot.Transform.MODE_TRANSLATE");
        isCreated = true;
        if (TransformModeTranslate == null) {
            TransformModeTranslate  = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            isCreated = false;
        }
        if (TransformModeTranslate != null) {
            TransformModeTranslate.setResources(new String[]{"Panorâmica (~A)", "Panorâmica", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TransformModeTranslate);
            }
        }

        WmiCommand TransformModeScale         = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE");
        isCreated = true;
        if (TransformModeScale == null) {
            TransformModeScale  = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            isCreated = false;
        }
        if (TransformModeScale != null) {
            // MODE_SCALE and MODE_SCALE_ZOOM_IN both use "scale_plus" in slot 2, so changing one
            // identifier does not change the other.
            TransformModeScale.setResources(new String[]{"Redimensionar (~S)", "Redimensionar eixos do gráfico", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TransformModeScale);
            }
        }

        WmiCommand TransformModeScaleZoomIn         = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE_ZOOM_IN");
        isCreated = true;
        if (TransformModeScaleZoomIn == null) {
            TransformModeScaleZoomIn  = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            isCreated = false;
        }
        if (TransformModeScaleZoomIn != null) {
            TransformModeScaleZoomIn.setResources(new String[]{"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TransformModeScaleZoomIn);
            }
        }

        WmiCommand TransformModeScaleZoomOut         = (WmiCommand)cmdMap.get("Plot.Transform.MODE_SCALE_ZOOM_OUT");
        isCreated = true;
        if (TransformModeScaleZoomOut == null) {
            TransformModeScaleZoomOut  = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            isCreated = false;
        }
        if (TransformModeScaleZoomOut != null) {
            TransformModeScaleZoomOut.setResources(new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TransformModeScaleZoomOut);
            }
        }

        WmiCommand TransformModeClickAndDrag         = (WmiCommand)cmdMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        isCreated = true;
        if (TransformModeClickAndDrag == null) {
                // The deeper indentation in this block does not change its nesting. setResources
                // still runs only when the proxy is non-null, and registerCommand only when
                // isCreated is true, as in every other block.
                TransformModeClickAndDrag = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
                isCreated = false;
            }
            if (TransformModeClickAndDrag != null) { 
                TransformModeClickAndDrag.setResources(new String[]{"Clicar e Arrastar (~C)", "Executar clicar e arrastar o código", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TransformModeClickAndDrag);
            }
        }

        WmiCommand ProbeNone         = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NONE");
        isCreated = true;
        if (ProbeNone == null) {
            ProbeNone  = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            isCreated = false;
        }
        if (ProbeNone != null) {
            // The probe blocks leave slot 5 null. Their slot-2 identifiers are "FreeCursor",
            // "ExtendedFreeCursor", "ExtendedSnapDataCursor" and "ExtendedSnapCursor".
            ProbeNone.setResources(new String[]{"Nenhum", "Ferramenta de Seleção", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ProbeNone);
            }
        }

        WmiCommand ProbeCursor         = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_CURSOR");
        isCreated = true;
        if (ProbeCursor == null) {
            ProbeCursor  = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            isCreated = false;
        }
        if (ProbeCursor != null) {
            ProbeCursor.setResources(new String[]{"Posição do cursor", "Posição do cursor nas coordenadas gráfica", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ProbeCursor);
            }
        }

        WmiCommand ProbeNearDatum         = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NEARDATUM");
        isCreated = true;
        if (ProbeNearDatum == null) {
            ProbeNearDatum  = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            isCreated = false;
        }
        if (ProbeNearDatum != null) {
            ProbeNearDatum.setResources(new String[]{"Dado mais próximo", "O ponto mais próximo definido na estrutura gráfica", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ProbeNearDatum);
            }
        }

        WmiCommand ProbeNearLine         = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NEARLINE");
        isCreated = true;
        if (ProbeNearLine == null) {
            ProbeNearLine  = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            isCreated = false;
        }
        if (ProbeNearLine != null) {
            ProbeNearLine.setResources(new String[]{"Ponto mais próximo na linha", "O ponto mais próximo na linha", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ProbeNearLine);
            }
        }

        WmiCommand AxesSetDefaultView         = (WmiCommand)cmdMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        isCreated = true;
        if (AxesSetDefaultView == null) {
            AxesSetDefaultView  = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            isCreated = false;
        }
        if (AxesSetDefaultView != null) {
            // SET_DEFAULT_VIEW sits under Plot.Axes but is set last. It uses the same text in
            // slots 0, 1 and 5 and has no "(~X)" marker.
            AxesSetDefaultView.setResources(new String[]{"Reiniciar visualizar", "Reiniciar visualizar", "defaxes", null, null, "Reiniciar visualizar", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesSetDefaultView);
            }
        }

		
							// This restores auto-registration for commands loaded after this
							// builder has run. It must remain the final step so that every block
							// above runs with registration off. Moving it earlier would let later
							// loads register on their own while this method is still working.
							WmiCommand.setAutoRegister(true);	// re-enable the registration of loaded commands        

        // The result is always true. Ids that had no proxy are not reported through the return
        // value.
        return true;
    }

}
