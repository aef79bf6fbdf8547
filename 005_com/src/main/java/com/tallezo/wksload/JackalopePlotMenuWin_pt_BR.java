/*
 * Registers Brazilian Portuguese resource strings for the plot commands and builds the "Gráfico"
 * Swing menu from those commands. loadCommands switches command auto-registration off, builds and
 * registers a PlotCommand proxy, then fetches each plot command by id and gives it a 13-slot
 * resource array before switching auto-registration back on. buildMenu fills a JMenu supplied by
 * the caller through a tree of private builders. A submenu builder sets text and mnemonic and adds
 * its children in a fixed order; an item builder looks up a command proxy by id, creates the item
 * from it, and wires that command in as the item's action listener and menu listener. An item
 * whose proxy or created item comes back null is left out, so the menu holds only entries backed
 * by a command. The item builders pass their own text literals, separate from the resource arrays,
 * so where both exist a wording change has to be made in both places.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Holds no fields, so loadCommands and buildMenu keep nothing between calls on this object; they
 * connect only through the static WmiCommand calls they make.
 */
public class JackalopePlotMenuWin_pt_BR implements WmiMenuBuilder {

    /**
     * Gives each plot command id its localized resource array and returns true in every case,
     * including when a proxy is missing and its block is skipped. The steps run in a fixed
     * sequence: progress message, auto-registration off, PlotCommand built and registered, one
     * lookup block per id, then auto-registration back on.
     */
    @Override
    public boolean loadCommands()
    {
        // Reports progress with a literal message naming this class and method, so renaming either
        // leaves the message out of step.
        WmiWorksheet.progress("loadCommands in JackalopePlotMenuWin_pt_BR.java");
        // Shared by every block below. Each block first sets it to true and clears it when the
        // command had to be fetched by id, so its value never carries over from one block to the
        // next.
        boolean     isCreated;
        // Raw local map that nothing in this method fills. Each cmdMap.get therefore returns null,
        // and the getCommandProxy fallback is what supplies every command.
        HashMap cmdMap = new HashMap();
        // Everything up to setAutoRegister(true) at the end of the method runs with this switch
        // off, so any new block belongs between the two calls. A command that must be registered
        // here has to go through registerCommand explicitly.
        WmiCommand.setAutoRegister(false);	// disable the registration of loaded commands  

        // Built directly as a WmiCommandProxy rather than fetched by id. The first argument is a
        // fully qualified class name, the ninth is a dotted name under a resources package, and
        // the other flags and numbers are passed through as literals.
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
        // Thirteen slots, all null except slot 9, which is "default". The same minimal array is
        // used later for ids that carry no text, such as Plot.Axes.MODE, the legend position ids
        // and the Plot.View ids.
        PlotCommand.setResources(new String[]{null, null, null, null,  null, null, null, null, null, "default", null, null, null});
        // Registered by an explicit call because auto-registration was switched off just above.
        // This is the only registration in the method that does not depend on the isCreated test.
        WmiCommand.registerCommand(PlotCommand);

        // Commands are registered only when taken from the map; proxies are just given resources
        WmiCommand AxesNormal         = (WmiCommand)cmdMap.get("Plot.Axes.NORMAL");
        isCreated = true;
        // Taken for every id in this method because cmdMap is empty; looking the command up by its
        // id is what actually supplies the object.
        if (AxesNormal == null) {
            AxesNormal = WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            isCreated = false;
        }
        // When getCommandProxy returns null the whole block is skipped. No resources are set, no
        // error is raised, and loadCommands still returns true.
        if (AxesNormal != null) {
            // Slots are positional. Slot 0 is the label, with a tilde before N; slot 1 equals the
            // tooltip that buildItem12881 sets; slot 2 is a short key; slot 5 is a longer
            // description; slot 7 is "WRITE"; slot 9 is "default"; the rest stay null. Keep the
            // array at 13 entries so that later slots do not shift.
            AxesNormal.setResources(new String[]{"Normal  (~N)", "Estilo de eixo normal", "p2axnorm", null, null, "Estilo de eixo Normal", null, "WRITE", null, "default", null, null, null});
            // True only when the command came from cmdMap. Because that map is empty here, this
            // branch is not taken for this id or for any later one.
            if (isCreated) {
                WmiCommand.registerCommand(AxesNormal);
            }
        }
        // Plot.Axes.BOX gets the same label, tooltip and description as BOX3D further down; only
        // slot 2 differs, p2axbox against p3axbox. The same 2D/3D split holds for NORMAL, FRAME
        // and NONE.
        WmiCommand AxesBox         = (WmiCommand)cmdMap.get("Plot.Axes.BOX");
        isCreated = true;
        if (AxesBox == null) {
            AxesBox = WmiCommand.getCommandProxy("Plot.Axes.BOX");
            isCreated = false;
        }
        if (AxesBox != null) {
            // Slot 0 "Em caixa (~B)" pairs with the plain "Em caixa (B)" and setMnemonic('B') used
            // by buildItem12882 for the 3D id. The double space in slot 5 is part of the literal.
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
            // Framed axes with ~F in slot 0. The frame item in the Eixos submenu looks up FRAME3D,
            // not this id.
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
            // Slot 0 marks O although "Nenhum" holds no o. The matching item, buildItem12884,
            // therefore shows its underline on the O in parentheses.
            AxesNone.setResources(new String[]{"Nenhum (~O)", "Nenhum estilo de eixo", "p2axnone", null, null, "Nenhum estilo de Eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesNone);
            }
        }
        // The four 3D axis ids follow, in the order BOX3D, FRAME3D, NONE3D, NORMAL3D.
        // buildMenu1772 looks them up in a different order: NORMAL3D, BOX3D, FRAME3D, NONE3D.
        WmiCommand AxesBox3D         = (WmiCommand)cmdMap.get("Plot.Axes.BOX3D");
        isCreated = true;
        if (AxesBox3D == null) {
            AxesBox3D = WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            isCreated = false;
        }
        if (AxesBox3D != null) {
            // Same texts as Plot.Axes.BOX; the short key is p3axbox.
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
            // Same texts as Plot.Axes.FRAME; the short key is p3axfrme.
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
            // Same texts as Plot.Axes.NONE; the short key is p3axnone.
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
            // Same texts as Plot.Axes.NORMAL with short key p3axnorm. Its slot 1 is the tooltip
            // that buildItem12881 sets on the normal-axes item.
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
            // Plot.Axes.MODE gets the default-only array, as PlotCommand did. No builder in this
            // class looks up this id.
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
            // Slots 0 and 1 are the same literals that buildItem12800 passes to createMenuItem and
            // setToolTipText, so a wording change belongs in both places.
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
            // Short key p2ptchng is the no-grid partner of p2patch. The surface pair p3patch and
            // p3ptchng below follows the same naming.
            StylePatchNoGrid.setResources(new String[]{"Polígono", "Estilo de gráfico polígono", "p2ptchng", null, null, "Estilo de gráfico Polígono", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StylePatchNoGrid);
            }
        }

        // The surface styles start here. Each has an item in the Estilos submenu with the same
        // slot 0 and slot 1 text.
        WmiCommand StyleSurface         = (WmiCommand)cmdMap.get("Plot.Style.SURFACE");
        isCreated = true;
        if (StyleSurface == null) {
            StyleSurface = WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            isCreated = false;
        }
        if (StyleSurface != null) {
            // Slot 2 p3patch is the 3D partner of PATCH's p2patch.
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
            // Plain surface without grid; slot 0 "Superfície" equals the label used by
            // buildItem12806.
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
            // Surface with contour lines, short key p3ptcont.
            StyleSurfaceContour.setResources(new String[]{"Superfície com Contorno", "Estilo de gráfico de superfície com contorno", "p3ptcont", null, null, "Estilo de gráfico de Superfície com Contorno", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StyleSurfaceContour);
            }
        }
            
        // The LINE entry starts the point and line styles. CONTOUR, HIDDEN and _POINTLINE also
        // appear in the Estilos submenu but get no block in this method.
        WmiCommand StyleLine         = (WmiCommand)cmdMap.get("Plot.Style.LINE");
        isCreated = true;
        if (StyleLine == null) {
            StyleLine = WmiCommand.getCommandProxy("Plot.Style.LINE");
            isCreated = false;
        }
        if (StyleLine != null) {
            // Slot 0 "Reta (~L)" corresponds to buildItem12802's "Reta (L)" plus setMnemonic('L').
            // Slots 1 and 5 are separate strings and differ in capitalisation.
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
            // The two spaces before "(~O)" are part of the literal. Plot.Symbol.POINT later uses
            // one space and the letter P.
            StylePoint.setResources(new String[]{"Ponto  (~O)", "Estilo de gráfico com pontos", "p2point", null, null, "Estilo de gráfico com Pontos", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(StylePoint);
            }
        }

        // The grid styles start here, rectangular then triangular, in the same order as the Estilo
        // de Grade submenu.
        WmiCommand GridStyleRectangular         = (WmiCommand)cmdMap.get("Plot.Gridstyle.RECTANGULAR");
        isCreated = true;
        if (GridStyleRectangular == null) {
            GridStyleRectangular = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            isCreated = false;
        }
        if (GridStyleRectangular != null) {
            // Grid-style arrays leave slots 1 and 2 null, so neither id carries a tooltip or short
            // key; buildItem12831 also sets no tooltip.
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
            // Triangular grid, with the same slot layout as the rectangular one.
            GridStyleTriangular.setResources(new String[]{"Triangular  (~T)", null, null, null, null, "Estilo de grade Triangular", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(GridStyleTriangular);
            }
        }


        // Line-style ids are handled here in the order SOLID, DASH, DOT, DASHDOT, DEFAULT, while
        // the Reta submenu shows DOT before DASH.
        WmiCommand LineStyleSolid         = (WmiCommand)cmdMap.get("Plot.Linestyle.SOLID");
        isCreated = true;
        if (LineStyleSolid == null) {
            LineStyleSolid = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            isCreated = false;
        }
        if (LineStyleSolid != null) {
            // Like the grid styles, line-style arrays fill only slots 0, 5, 7 and 9.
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
            // Slot 0 marks A, the third letter of "Traço", the same letter buildItem12824 passes
            // to setMnemonic.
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
            // Dotted line; slot 0 uses ~O, as buildItem12823 uses 'O'.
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
            // Dash-dot line; the ~H in slot 0 matches buildItem12825's setMnemonic('H').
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
            // Default line style; the ~D in slot 0 matches buildItem12829's mnemonic.
            LineStyleDefault.setResources(new String[]{"Padrão (~D)", null, null, null, null, "Estilo de Linha Padrão", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LineStyleDefault);
            }
        }

        // The symbol ids start here. Only BOX, CIRCLE, CROSS, DIAMOND, POINT and DEFAULT get
        // arrays; the underscore-prefixed symbol ids used by buildMenu1764 get none.
        WmiCommand SymbolBox         = (WmiCommand)cmdMap.get("Plot.Symbol.BOX");
        isCreated = true;
        if (SymbolBox == null) {
            SymbolBox = WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            isCreated = false;
        }
        if (SymbolBox != null) {
            // Symbol arrays, like the line styles, fill only slots 0, 5, 7 and 9.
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
            // Circle symbol, with ~C in slot 0.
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
            // Cross symbol; slot 0 marks R, the second letter of "Cruz".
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
            // Diamond symbol; ~M marks the M in parentheses.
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
            // Point symbol with ~P, a different letter from the ~O in the Plot.Style.POINT label.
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
            // Default symbol with ~F, the same letter buildItem12820 uses.
            SymbolDefault.setResources(new String[]{"Padrão (~F)", null, null, null, null, "Símbolo Padrão", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(SymbolDefault);
            }
        }

        // The scaling ids start here.
        WmiCommand ScalingConstrained         = (WmiCommand)cmdMap.get("Plot.Scaling.CONSTRAINED");
        isCreated = true;
        if (ScalingConstrained == null) {
            ScalingConstrained = WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            isCreated = false;
        }
        if (ScalingConstrained != null) {
            // Scaling arrays leave slot 7 null where most other entries hold "WRITE". The
            // top-level scaling item, buildItem12919, looks up Plot.SCALING, not these ids.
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
            // Unconstrained scaling, with the same slot layout as the constrained one.
            ScalingUnconstrained.setResources(new String[]{"Não Vinculada (~U)", null, null, null, null, "Escala Não Vinculada", null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ScalingUnconstrained);
            }
        }


        // The animation frame commands start here.
        WmiCommand AnimationFirstFrame         = (WmiCommand)cmdMap.get("Plot.Animation.FIRSTFRAME");
        isCreated = true;
        if (AnimationFirstFrame == null) {
            AnimationFirstFrame = WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            isCreated = false;
        }
        if (AnimationFirstFrame != null) {
            // Frame-navigation arrays carry "READ" in slot 7 and leave slot 5 null; slot 2 holds
            // short keys such as animforw.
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
            // Last frame, short key animback.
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
            // Next frame. Slots 0 and 1 are the label and tooltip of buildItem12932, the only
            // frame command with an item in the Animação submenu.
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
            // Previous frame, short key animprev.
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
            // Frame-rate command. Slot 7 is "WRITE", unlike the frame-navigation entries, and slot
            // 0 marks F.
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
            // Title and caption arrays share one layout: slot 0 label, slot 1 tooltip, slot 5
            // description, and no short key.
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
            // Edit title; slots 0 and 1 match buildItem12914.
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
            // Remove title; slots 0 and 1 match buildItem12915.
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
            // The caption is worded "Legenda", the same word the Legenda submenu uses; "Adicionar
            // Legenda" is also the label of the Plot.Legend.ADD item.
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
            // Edit caption; slots 0 and 1 match buildItem12917.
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
            // Remove caption, the last of the six title ids.
            TitleRemoveCaption.setResources(new String[]{"Remover Legenda", "Remover legenda", null, null, null, "Remover Legenda", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TitleRemoveCaption);
            }
        }

        // The legend position ids start here. Like the Plot.View ids after them, they carry the
        // default-only array.
        WmiCommand LegendPositionTop         = (WmiCommand)cmdMap.get("Plot.LegendPosition._TOP");
        isCreated = true;
        if (LegendPositionTop == null) {
            LegendPositionTop = WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            isCreated = false;
        }
        if (LegendPositionTop != null) {
            // No text for this id: every slot except 9 is null.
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
            // Last of the four legend positions, with the same default-only array.
            LegendPositionRight.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LegendPositionRight);
            }
        }

        // The view ids start here, all with the default-only array.
        WmiCommand ViewView0         = (WmiCommand)cmdMap.get("Plot.View.VIEW0");
        isCreated = true;
        if (ViewView0 == null) {
            ViewView0 = WmiCommand.getCommandProxy("Plot.View.VIEW0");
            isCreated = false;
        }
        if (ViewView0 != null) {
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
        // REMOVE_SECOND_AXIS and CREATE_SECOND_AXIS under Plot.View also get the default-only
        // array.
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

        // The lighting ids start here. Their slot 0 labels equal the texts that the Iluminação
        // item builders pass to createMenuItem.
        WmiCommand LightNone         = (WmiCommand)cmdMap.get("Plot.Light.NONE");
        isCreated = true;
        if (LightNone == null) {
            LightNone = WmiCommand.getCommandProxy("Plot.Light.NONE");
            isCreated = false;
        }
        if (LightNone != null) {
            // Slot 0 "Nenhum" and slot 5 "Nenhuma Luz" are separate strings, and neither marks a
            // letter with a tilde.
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
            // Light presets use the same text in slot 0 and slot 5.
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
            // Plot.Light.USER is the only entry with "NONE" in slot 7, and its slot 5 is null.
            LightUser.setResources(new String[]{"Usuário", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(LightUser);
            }
        }   
        // The orientation ids start here. The four default entries carry labels; ZERO_ROTATION
        // gets only the default-only array.
        WmiCommand OrientDefaultSettings         = (WmiCommand)cmdMap.get("Plot.Orient.DEFAULT_SETTINGS");
        isCreated = true;
        if (OrientDefaultSettings == null) {
            OrientDefaultSettings = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            isCreated = false;
        }
        if (OrientDefaultSettings != null) {
            // Slot 0 "Padrão" matches the label used by buildItem12867.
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
            // Rotation reset; slot 5 capitalises Padrão while slot 0 does not.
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
            // Translation reset; slot 0 equals buildItem12869's label.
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
            // Scale reset, labelled "Tamanho padrão" both here and in buildItem12870.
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
            // ZERO_ROTATION gets no text, and no builder in this class looks it up.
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
            // Axis-label arrays fill slots 0, 1, 5, 7 and 9; slot 1 is the tooltip that the
            // Rótulos item builders set.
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
            // Edit horizontal label; slot 5 "Editar o rótulo do eixo" is shared by every edit
            // entry.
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
            // Remove horizontal label; slot 1 matches buildItem12893's tooltip.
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
            // The vertical (0Y) label commands begin.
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
            // Edit vertical label; slot 1 matches buildItem12895's tooltip.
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
            // Remove vertical label; slot 1 matches buildItem12896's tooltip.
            AxesLabelsRemove0Y.setResources(new String[]{"Remover na vertical", "Remover o rótulo de eixo vertical", null, null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsRemove0Y);
            }
        }

        // The secondary-axis (1Y) label commands begin. The 0Z ids used by the Rótulos submenu get
        // no block in this method.
        WmiCommand AxesLabelsAdd1Y         = (WmiCommand)cmdMap.get("Plot.Axes.Labels.ADD1Y");
        isCreated = true;
        if (AxesLabelsAdd1Y == null) {
            AxesLabelsAdd1Y  = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            isCreated = false;
        }
        if (AxesLabelsAdd1Y != null) {
            // Add secondary-axis label; slot 1 matches buildItem12900's tooltip.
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
            // Edit secondary-axis label; slot 1 matches buildItem12901's tooltip.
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
            // Remove secondary-axis label; slot 1 matches buildItem12902's tooltip.
            AxesLabelsRemove1Y.setResources(new String[]{"Remover secundário", "Remover rótulo do eixo secundário", null, null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesLabelsRemove1Y);
            }
        }


        // The manipulator mode ids start here.
        WmiCommand TransformModePprobe         = (WmiCommand)cmdMap.get("Plot.Transform.MODE_PPROBE");
        isCreated = true;
        if (TransformModePprobe == null) {
            TransformModePprobe = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            isCreated = false;
        }
        if (TransformModePprobe != null) {
            // Point-probe mode: slot 2 holds the short key pprobe, slot 5 is null, and the label
            // marks P.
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
            // Rotate mode, short key rotate.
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
            // Pan mode under the TRANSLATE id, short key translate.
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
            // MODE_SCALE shares the short key scale_plus with MODE_SCALE_ZOOM_IN. The Manipulador
            // submenu has items for the two zoom ids but not for MODE_SCALE.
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
            // Zoom in; label and tooltip are the same English words.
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
            // Zoom out, short key scale_minus.
            TransformModeScaleZoomOut.setResources(new String[]{"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TransformModeScaleZoomOut);
            }
        }

        WmiCommand TransformModeClickAndDrag         = (WmiCommand)cmdMap.get("Plot.Transform.MODE_CLICK_AND_DRAG");
        isCreated = true;
        // From here this block is indented more deeply, but its braces pair as in the others: the
        // registerCommand test sits inside the non-null check, and the block closes before
        // ProbeNone.
        if (TransformModeClickAndDrag == null) {
                TransformModeClickAndDrag = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
                isCreated = false;
            }
            if (TransformModeClickAndDrag != null) { 
                // Click-and-drag mode; slot 1 matches the tooltip of buildItem12925.
                TransformModeClickAndDrag.setResources(new String[]{"Clicar e Arrastar (~C)", "Executar clicar e arrastar o código", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(TransformModeClickAndDrag);
            }
        }

        // The probe ids start here; slot 2 holds cursor names such as FreeCursor.
        WmiCommand ProbeNone         = (WmiCommand)cmdMap.get("Plot.Probe.PROBE_NONE");
        isCreated = true;
        if (ProbeNone == null) {
            ProbeNone  = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            isCreated = false;
        }
        if (ProbeNone != null) {
            // No probe: the label is "Nenhum" and the tooltip text is "Ferramenta de Seleção".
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
            // Cursor-position probe, short key ExtendedFreeCursor.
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
            // Nearest-datum probe. It is handled here before NEARLINE, although the probe submenu
            // lists NEARLINE first.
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
            // Nearest point on a line, short key ExtendedSnapCursor.
            ProbeNearLine.setResources(new String[]{"Ponto mais próximo na linha", "O ponto mais próximo na linha", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(ProbeNearLine);
            }
        }

        // Last block: the reset-view command, whose menu item is built by buildItem12885 in the
        // Eixos submenu.
        WmiCommand AxesSetDefaultView         = (WmiCommand)cmdMap.get("Plot.Axes.SET_DEFAULT_VIEW");
        isCreated = true;
        if (AxesSetDefaultView == null) {
            AxesSetDefaultView  = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            isCreated = false;
        }
        if (AxesSetDefaultView != null) {
            // Slots 0, 1 and 5 hold the same text, "Reiniciar visualizar".
            AxesSetDefaultView.setResources(new String[]{"Reiniciar visualizar", "Reiniciar visualizar", "defaxes", null, null, "Reiniciar visualizar", null, "WRITE", null, "default", null, null, null});
            if (isCreated) {
                WmiCommand.registerCommand(AxesSetDefaultView);
            }
        }

		
							// Closes the region opened by setAutoRegister(false); any block placed
							// after this call runs with registration back on.
							WmiCommand.setAutoRegister(true);	// re-enable the registration of loaded commands        

        // Returns true whatever happened above, including blocks skipped because the proxy was
        // null.
        return true;
    }


    public void buildMenu(JMenu menu)
    {
        buildMenu1762(menu);
    }

    /**
     * Builds the top level: sets text and mnemonic, then appends the submenus and one item in a
     * fixed order, with separators between groups. "Gráfico" contains no p, so Swing underlines
     * the P inside the parentheses at index 9.
     */
    private void buildMenu1762(JMenu menu)
    {
        menu.setText("Gráfico (P)");
        menu.setMnemonic('P');
        // child holds a single item and submenu holds each new JMenu. Both are reassigned for
        // every entry, so nothing from one entry carries into the next.
        JMenuItem child = null;
        JMenu submenu = null;
        // Each submenu is a fresh JMenu filled by its builder before it is attached, so its text,
        // mnemonic and items are in place when it joins the parent.
        submenu = new JMenu();
        buildMenu1763(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1764(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1765(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1766(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1767(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1768(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1769(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1770(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1771(submenu);
        menu.add(submenu);
        // The nine submenus above (style, symbol, line, grid style, colour, transparency, gloss,
        // orientation, lighting) form the first group; this separator starts the axes, legend and
        // title group.
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu1772(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1774(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1776(submenu);
        menu.add(submenu);
        // The scaling toggle is the only item placed directly on the top menu. If it is skipped,
        // the separator that follows is still added.
        child = buildItem12919(menu);
        if(child != null) {
            menu.add(child);
        }
        // The second separator opens the manipulator and probe group.
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu1777(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1778(submenu);
        menu.add(submenu);
        // Last group: the animation and export submenus. Each is added even if every one of its
        // items was skipped.
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu1779(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1780(submenu);
        menu.add(submenu);
    }

    /**
     * setMnemonic(char) turns a lowercase a–z into the uppercase key, so 's' acts like 'S'. Swing
     * then underlines the first s of either case, which is index 1 of "Estilos", not the S in
     * parentheses.
     */
    private void buildMenu1763(JMenu menu)
    {
        menu.setText("Estilos... (S)");
        menu.setMnemonic('s');
        JMenuItem child = null;
        // Ten style items follow. Each is appended only when its builder returns non-null, so the
        // submenu can show fewer than ten.
        child = buildItem12800(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12801(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12802(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12803(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12804(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12805(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12806(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12807(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12808(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12809(menu);
        if(child != null) {
            menu.add(child);
        }
    }

    /**
     * Returns null if getCommandProxy or createMenuItem yields null, and the caller then leaves
     * the entry out. Otherwise the command becomes the item's ActionListener and is given the
     * parent menu and the item through addMenuListeners. The label and tooltip equal slots 0 and 1
     * of the Plot.Style.PATCH array set in loadCommands.
     */
    private JMenuItem buildItem12800(JMenu menu)
    {
        JMenuItem result = null;
        // Uses the two-argument lookup with true, unlike the one-argument lookup in loadCommands;
        // every item builder in this class passes true.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH",true);
        if(command != null) {
            result = command.createMenuItem("Polígono com Linha de Contorno");
            if(result != null) {
                // Because addActionListener takes an ActionListener, WmiCommand is one, and
                // choosing the item delivers the ActionEvent to the command.
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico polígono com linha de contorno");
                // Called last, once text, listener and tooltip are set, with the same menu the
                // caller will add the item to.
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Same shape as buildItem12800 for Plot.Style.PATCHNOGRID. No mnemonic is set, so this entry
     * has no keyboard letter.
     */
    private JMenuItem buildItem12801(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID",true);
        if(command != null) {
            result = command.createMenuItem("Polígono");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico polígono");
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * LINE style item. The plain "(L)" takes the place of the "(~L)" form in the resource array,
     * and the letter is set through setMnemonic.
     */
    private JMenuItem buildItem12802(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE",true);
        if(command != null) {
            result = command.createMenuItem("Reta (L)");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico de reta");
                // "Reta (L)" has no l before the parentheses, so Swing underlines the L inside
                // them at index 6.
                result.setMnemonic('L');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Point style item for Plot.Style.POINT; the label keeps the two spaces of the resource
     * literal.
     */
    private JMenuItem buildItem12803(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT",true);
        if(command != null) {
            result = command.createMenuItem("Ponto  (O)");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico com pontos");
                // Swing underlines the first o of either case, index 1 of "Ponto", rather than the
                // O in parentheses.
                result.setMnemonic('O');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Point-and-line style. loadCommands sets no resources for Plot.Style._POINTLINE, so this
     * method is the only source of its text and tooltip.
     */
    private JMenuItem buildItem12804(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE",true);
        if(command != null) {
            result = command.createMenuItem("Ponto e Reta (P)");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo gráfico ponto da reta");
                // P is index 0 of "Ponto e Reta (P)", so the underline falls on the first letter.
                result.setMnemonic('P');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Surface-with-line item; its texts are identical to slots 0 and 1 of the Plot.Style.SURFACE
     * array.
     */
    private JMenuItem buildItem12805(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE",true);
        if(command != null) {
            result = command.createMenuItem("Superfície com Reta");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico de superfície com reta");
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Surface without grid; no mnemonic is set.
     */
    private JMenuItem buildItem12806(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID",true);
        if(command != null) {
            result = command.createMenuItem("Superfície");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico de superfície");
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Surface with contour; its texts match slots 0 and 1 of Plot.Style.SURFACECONTOUR.
     */
    private JMenuItem buildItem12807(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR",true);
        if(command != null) {
            result = command.createMenuItem("Superfície com Contorno");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico de superfície com contorno");
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Contour style. loadCommands sets no resources for Plot.Style.CONTOUR, so text and tooltip
     * come only from here.
     */
    private JMenuItem buildItem12808(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR",true);
        if(command != null) {
            result = command.createMenuItem("Contorno");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico com contorno");
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Hidden style. Like CONTOUR, its id gets no resource array in loadCommands.
     */
    private JMenuItem buildItem12809(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN",true);
        if(command != null) {
            result = command.createMenuItem("Oculto");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico oculto");
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Symbol submenu: ten shapes, a separator, the default symbol, another separator and the size
     * dialog. "Símbolo" has no y, so the Y in parentheses is underlined. Both separators are added
     * even when the items next to them are skipped.
     */
    private void buildMenu1764(JMenu menu)
    {
        menu.setText("Símbolo (Y)");
        menu.setMnemonic('Y');
        JMenuItem child = null;
        child = buildItem12810(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12811(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12812(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12813(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12814(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12815(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12816(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12817(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12818(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12819(menu);
        if(child != null) {
            menu.add(child);
        }
        menu.addSeparator();
        child = buildItem12820(menu);
        if(child != null) {
            menu.add(child);
        }
        menu.addSeparator();
        child = buildItem12821(menu);
        if(child != null) {
            menu.add(child);
        }
    }

    /**
     * Asterisk symbol. It sets no tooltip, and loadCommands gives Plot.Symbol._ASTERISK no
     * resource array.
     */
    private JMenuItem buildItem12810(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK",true);
        if(command != null) {
            result = command.createMenuItem("Asterisco (A)");
            if(result != null) {
                result.addActionListener(command);
                // A is index 0 of "Asterisco (A)", so the first letter is underlined.
                result.setMnemonic('A');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Diagonal cross, another underscore-prefixed id with no resources in loadCommands.
     */
    private JMenuItem buildItem12811(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS",true);
        if(command != null) {
            result = command.createMenuItem("Cruz Diagonal (D)");
            if(result != null) {
                result.addActionListener(command);
                // The first d of either case is the D of "Diagonal" at index 5, so that letter is
                // underlined.
                result.setMnemonic('D');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Box symbol. loadCommands gives Plot.Symbol.BOX the label "Caixa (~B)"; this item uses "Caixa
     * (B)" together with setMnemonic.
     */
    private JMenuItem buildItem12812(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX",true);
        if(command != null) {
            result = command.createMenuItem("Caixa (B)");
            if(result != null) {
                result.addActionListener(command);
                // "Caixa" contains no b, so the B in parentheses is underlined.
                result.setMnemonic('B');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Solid box; its id has no resource array in loadCommands.
     */
    private JMenuItem buildItem12813(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX",true);
        if(command != null) {
            result = command.createMenuItem("Caixa (Sólida) (O)");
            if(result != null) {
                result.addActionListener(command);
                // The ó in "Sólida" is a different character from o, so the first match is the O
                // at index 16 inside the last parentheses.
                result.setMnemonic('O');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Circle symbol; the resource label for Plot.Symbol.CIRCLE is "Círculo (~C)".
     */
    private JMenuItem buildItem12814(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE",true);
        if(command != null) {
            result = command.createMenuItem("Círculo (C)");
            if(result != null) {
                result.addActionListener(command);
                // C is index 0 of "Círculo (C)".
                result.setMnemonic('C');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Solid circle. The label ends in a trailing space, which is part of the displayed text.
     */
    private JMenuItem buildItem12815(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE",true);
        if(command != null) {
            result = command.createMenuItem("Círculo (Sólido) (I) ");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('I');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Cross symbol; its label also ends in a trailing space.
     */
    private JMenuItem buildItem12816(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS",true);
        if(command != null) {
            result = command.createMenuItem("Cruz (R) ");
            if(result != null) {
                result.addActionListener(command);
                // The r at index 1 of "Cruz" is the first match, ahead of the R in parentheses.
                result.setMnemonic('R');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Diamond symbol; the M in parentheses is the only m in the text.
     */
    private JMenuItem buildItem12817(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND",true);
        if(command != null) {
            result = command.createMenuItem("Losango (M)");
            if(result != null) {
                result.addActionListener(command);
                // With no earlier m in "Losango", the underline lands on the M inside the
                // parentheses.
                result.setMnemonic('M');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Solid diamond; its id has no resource array in loadCommands.
     */
    private JMenuItem buildItem12818(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND",true);
        if(command != null) {
            result = command.createMenuItem("Losango (Sólido) (L)");
            if(result != null) {
                result.addActionListener(command);
                // L is index 0 of "Losango", so the first letter is underlined, not the L in
                // parentheses.
                result.setMnemonic('L');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Point symbol. The resource label for Plot.Symbol.POINT uses ~P, matching setMnemonic('P')
     * here.
     */
    private JMenuItem buildItem12819(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT",true);
        if(command != null) {
            result = command.createMenuItem("Ponto (P)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('P');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Default symbol, set apart by separators in buildMenu1764; its resource label "Padrão (~F)"
     * carries the same letter F.
     */
    private JMenuItem buildItem12820(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT",true);
        if(command != null) {
            result = command.createMenuItem("Padrão (F)");
            if(result != null) {
                result.addActionListener(command);
                // "Padrão" has no f, so the F in parentheses is underlined.
                result.setMnemonic('F');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Symbol size dialog; the "..." is part of the label, and Plot.Symbol.SYMBOLSIZE gets no
     * resources in loadCommands.
     */
    private JMenuItem buildItem12821(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE",true);
        if(command != null) {
            result = command.createMenuItem("Tamanho do Símbolo...  (S)");
            if(result != null) {
                result.addActionListener(command);
                // The S of "Símbolo" at index 11 is the first s of either case, so it is
                // underlined instead of the S in parentheses.
                result.setMnemonic('S');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Line-style submenu: seven dash patterns, a separator, the default, a separator and the width
     * dialog. "Reta" contains no l, so the L in parentheses is underlined.
     */
    private void buildMenu1765(JMenu menu)
    {
        menu.setText("Reta (L)");
        menu.setMnemonic('L');
        JMenuItem child = null;
        child = buildItem12822(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12823(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12824(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12825(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12826(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12827(menu);
        if(child != null) {
            menu.add(child);
        }
        child = buildItem12828(menu);
        if(child != null) {
            menu.add(child);
        }
        menu.addSeparator();
        child = buildItem12829(menu);
        if(child != null) {
            menu.add(child);
        }
        menu.addSeparator();
        child = buildItem12830(menu);
        if(child != null) {
            menu.add(child);
        }
    }

    /**
     * Solid line. The resource label for Plot.Linestyle.SOLID is "Sólido (~S)", and S is index 0
     * here.
     */
    private JMenuItem buildItem12822(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID",true);
        if(command != null) {
            result = command.createMenuItem("Sólido (S)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('S');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Dotted line. It comes second here although loadCommands handles DASH before DOT; the order
     * of the menu comes only from buildMenu1765.
     */
    private JMenuItem buildItem12823(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT",true);
        if(command != null) {
            result = command.createMenuItem("Ponto (O)");
            if(result != null) {
                result.addActionListener(command);
                // The o of "Ponto" at index 1 gets the underline.
                result.setMnemonic('O');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Dashed line. The first a of either case is index 2 of "Traço", so that letter is underlined.
     */
    private JMenuItem buildItem12824(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH",true);
        if(command != null) {
            result = command.createMenuItem("Traço (A)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Dash-dot line. No h appears before the parentheses, so the H inside them is underlined.
     */
    private JMenuItem buildItem12825(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT",true);
        if(command != null) {
            result = command.createMenuItem("Traço Ponto (H)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('H');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Long dash; its id has no resource array in loadCommands.
     */
    private JMenuItem buildItem12826(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH",true);
        if(command != null) {
            result = command.createMenuItem("Traço Longo (L)");
            if(result != null) {
                result.addActionListener(command);
                // The L of "Longo" at index 6 is the first l, so it is underlined.
                result.setMnemonic('L');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }


    /**
     * Space-dash line. The label uses ordinary Java Unicode escapes for its accented letters, and
     * the id gets no resources in loadCommands.
     */
    private JMenuItem buildItem12827( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDASH", true );
        if( command != null )
        {
            item = command.createMenuItem( "Espa\u00e7o Tra\u00e7o (C)" );
            if( item != null )
            {
                item.addActionListener( command );
                // ç does not match c, so no c occurs before the parentheses and the C at index 14
                // inside them is underlined.
                item.setMnemonic( 'C' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Space-dot line, another id without resources in loadCommands.
     */
    private JMenuItem buildItem12828( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDOT", true );
        if( command != null )
        {
            item = command.createMenuItem( "Espa\u00e7o Ponto  (T)" );
            if( item != null )
            {
                item.addActionListener( command );
                // The t of "Ponto" at index 10 is the first t of either case and gets the
                // underline.
                item.setMnemonic( 'T' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Default line style, placed between separators by buildMenu1765; the resource label for
     * Plot.Linestyle.DEFAULT also marks D.
     */
    private JMenuItem buildItem12829( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT", true );
        if( command != null )
        {
            item = command.createMenuItem( "Padr\u00e3o (D)" );
            if( item != null )
            {
                item.addActionListener( command );
                // D first appears as the d at index 2 of "Padrão".
                item.setMnemonic( 'D' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Line width dialog; Plot.Linestyle.THICKNESS gets no resources in loadCommands.
     */
    private JMenuItem buildItem12830( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.THICKNESS", true );
        if( command != null )
        {
            item = command.createMenuItem( "Largura da Reta... (W)" );
            if( item != null )
            {
                item.addActionListener( command );
                // No w appears before the parentheses, so the W inside them is underlined.
                item.setMnemonic( 'W' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Grid-style submenu with rectangular and triangular entries and no separator. The G of
     * "Grade" at index 10 is underlined. The if statements have no braces, so each one guards only
     * the add call that follows it.
     */
    private void buildMenu1766( JMenu menu )
    {
        menu.setText( "Estilo de Grade (G)" );
        menu.setMnemonic( 'G' );
        JMenuItem component = null;
        component = buildItem12831( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12832( menu );
        if( component != null )
            menu.add( component );
    }
    /**
     * Rectangular grid; the two spaces before "(R)" mirror the resource label "Retangular  (~R)".
     */
    private JMenuItem buildItem12831( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR", true );
        if( command != null )
        {
            item = command.createMenuItem( "Retangular  (R)" );
            if( item != null )
            {
                item.addActionListener( command );
                // R is index 0, so the first letter is underlined.
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Triangular grid. Like the rectangular item it sets no tooltip, matching the null slot 1 of
     * its resource array.
     */
    private JMenuItem buildItem12832( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR", true );
        if( command != null )
        {
            item = command.createMenuItem( "Triangular  (T)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'T' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Colour submenu: seven shading and general options, a separator, then twelve named colours. C
     * is index 0 of the label. None of these Plot.Color ids gets a resource array in loadCommands,
     * so all their text comes from the builders below.
     */
    private void buildMenu1767( JMenu menu )
    {
        menu.setText( "Cor...  (C)" );
        menu.setMnemonic( 'C' );
        JMenuItem component = null;
        component = buildItem12833( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12834( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12835( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12836( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12837( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12838( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12839( menu );
        if( component != null )
            menu.add( component );
        // Separates the shading schemes and the default and no-colour entries from the fixed
        // colour list.
        menu.addSeparator();
        component = buildItem12840( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12841( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12842( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12843( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12844( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12845( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12846( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12847( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12848( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12849( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12850( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12851( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12852( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12853( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12854( menu );
        if( component != null )
            menu.add( component );
    }
    /**
     * XY shading; the X at index 0 is underlined.
     */
    private JMenuItem buildItem12833( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYSHADING", true );
        if( command != null )
        {
            item = command.createMenuItem( "XY (X)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'X' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * XYZ shading; no mnemonic is set, so this entry has no keyboard letter.
     */
    private JMenuItem buildItem12834( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYZSHADING", true );
        if( command != null )
        {
            item = command.createMenuItem( "XYZ" );
            if( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Z shading, also without a mnemonic.
     */
    private JMenuItem buildItem12835( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZSHADING", true );
        if( command != null )
        {
            item = command.createMenuItem( "Z" );
            if( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Z shading by hue; no mnemonic or tooltip.
     */
    private JMenuItem buildItem12836( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZHUE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Z (Hue)" );
            if( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Z greyscale shading; no mnemonic.
     */
    private JMenuItem buildItem12837( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZGREYSCALE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Z (Escala de cinza)" );
            if( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Default colour. The d at index 6, inside "Padrão", is the first d, so it is underlined.
     */
    private JMenuItem buildItem12838( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.DEFAULT", true );
        if( command != null )
        {
            item = command.createMenuItem( "Cor Padr\u00e3o (D)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'D' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * No colour. "Sem Cores" contains no n, so the N in parentheses is underlined.
     */
    private JMenuItem buildItem12839( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NONE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Sem Cores (N)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'N' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Blue. "Azul" has no b, so the B in parentheses is underlined.
     */
    private JMenuItem buildItem12840( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLUE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Azul (B)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'B' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Black. "Preto" has no l, so the L in parentheses is underlined.
     */
    private JMenuItem buildItem12841( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLACK", true );
        if( command != null )
        {
            item = command.createMenuItem( "Preto (L)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'L' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Cyan; C is index 0.
     */
    private JMenuItem buildItem12842( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.CYAN", true );
        if( command != null )
        {
            item = command.createMenuItem( "Ciano (C)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'C' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Gold; D is index 0 of "Dourada".
     */
    private JMenuItem buildItem12843( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GOLD", true );
        if( command != null )
        {
            item = command.createMenuItem( "Dourada (D)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'D' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Grey. The a at index 4 of "Cinza" is the first a, so it is underlined.
     */
    private JMenuItem buildItem12844( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GRAY", true );
        if( command != null )
        {
            item = command.createMenuItem( "Cinza (A)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'A' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Green. "Verde" has no g, so the G in parentheses is underlined.
     */
    private JMenuItem buildItem12845( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GREEN", true );
        if( command != null )
        {
            item = command.createMenuItem( "Verde (G)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'G' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Orange. "Laranja" has no o, so the O in parentheses is underlined.
     */
    private JMenuItem buildItem12846( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ORANGE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Laranja (O)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Red; the r at index 2 of "Vermelho" is underlined.
     */
    private JMenuItem buildItem12847( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.RED", true );
        if( command != null )
        {
            item = command.createMenuItem( "Vermelho (R)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Yellow. "Amarelo" has no y, so the Y in parentheses is underlined.
     */
    private JMenuItem buildItem12848( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.YELLOW", true );
        if( command != null )
        {
            item = command.createMenuItem( "Amarelo (Y)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'Y' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * First of the six Niagara colours. The z of "Azul" at index 9 is the first z and is
     * underlined.
     */
    private JMenuItem buildItem12849( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_AZURE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Azul (Z)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'Z' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Niagara blue-green. "Niagara Anis" has no e, so the E in parentheses is underlined.
     */
    private JMenuItem buildItem12850( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BLUEGREEN", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Anis (E)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'E' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Niagara burgundy. No u appears before the parentheses, so the U inside them is underlined.
     */
    private JMenuItem buildItem12851( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BURGUNDY", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Vinho (U)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'U' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Niagara leaf green; F appears only in the parentheses.
     */
    private JMenuItem buildItem12852( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_LEAFGREEN", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Verde (F)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'F' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Niagara navy. "Niagara Azul Marinho" contains no v, so the V in parentheses is underlined.
     */
    private JMenuItem buildItem12853( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_NAVY", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Azul Marinho (V)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'V' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Niagara purple, the last colour; P appears only in the parentheses.
     */
    private JMenuItem buildItem12854( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_PURPLE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Roxo (P)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'P' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Transparency submenu: five fixed levels, a separator and a dialog item. The r at index 1 of
     * "Transparência" is underlined. None of its items sets a mnemonic.
     */
    private void buildMenu1768( JMenu menu )
    {
        menu.setText( "Transpar\u00eancia (R)" );
        menu.setMnemonic( 'R' );
        JMenuItem component = null;
        component = buildItem12855( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12856( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12857( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12858( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12859( menu );
        if( component != null )
            menu.add( component );
        menu.addSeparator();
        component = buildItem12860( menu );
        if( component != null )
            menu.add( component );
    }
    /**
     * Level 0.0. The label writes the value with a comma and a trailing period, while the tooltip
     * keeps a decimal point.
     */
    private JMenuItem buildItem12855( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY00", true );
        if( command != null )
        {
            item = command.createMenuItem( "0,0." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar transpar\u00eancia=0.0" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Level 0.25. The id suffix 25 matches the 0.25 in the tooltip, and the label "0,25." uses the
     * comma form.
     */
    private JMenuItem buildItem12856( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25", true );
        if( command != null )
        {
            item = command.createMenuItem( "0,25." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar transpar\u00eancia=0.25" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Level 0.5. The id suffix is 50, while the label and tooltip show 0,5 and 0.5.
     */
    private JMenuItem buildItem12857( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50", true );
        if( command != null )
        {
            item = command.createMenuItem( "0,5." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar transpar\u00eancia=0.5" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Level 0.75, following the same pattern: suffix 75, label "0,75.", tooltip 0.75.
     */
    private JMenuItem buildItem12858( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75", true );
        if( command != null )
        {
            item = command.createMenuItem( "0,75." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar transpar\u00eancia=0.75" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Level 1.0 with id suffix 100, the last preset before the separator.
     */
    private JMenuItem buildItem12859( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );
        if( command != null )
        {
            item = command.createMenuItem( "1,0." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar transpar\u00eancia=1.0" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Transparency dialog item; its id has no numeric suffix. "Configurar..." is also the label of
     * the gloss dialog item, so only the parent submenu tells the two apart.
     */
    private JMenuItem buildItem12860( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );
        if( command != null )
        {
            item = command.createMenuItem( "Configurar..." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar Transpar\u00eancia" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }


    /**
     * Gloss submenu, built like the transparency one: five presets, a separator and a dialog item,
     * each added only when non-null. The i at index 2 of "Brilho" is underlined.
     */
    private void buildMenu1769(JMenu parentMenu) {
        // Set up the top level menu
        parentMenu.setText("Brilho (I)");
        parentMenu.setMnemonic('I');

        // Menu items
        JMenuItem buildGlossiness0Item = null;
        JMenuItem buildGlossiness25Item = null;
        JMenuItem buildGlossiness50Item = null;
        JMenuItem buildGlossiness75Item = null;
        JMenuItem buildGlossiness100Item = null;
        JMenuItem buildGlossinessConfigureItem = null;

        // Add each item
        buildGlossiness0Item = buildItem12861(parentMenu);
        if (buildGlossiness0Item != null) {
            parentMenu.add(buildGlossiness0Item);
        }

        buildGlossiness25Item = buildItem12862(parentMenu);
        if (buildGlossiness25Item != null) {
            parentMenu.add(buildGlossiness25Item);
        }

        buildGlossiness50Item = buildItem12863(parentMenu);
        if (buildGlossiness50Item != null) {
            parentMenu.add(buildGlossiness50Item);
        }

        buildGlossiness75Item = buildItem12864(parentMenu);
        if (buildGlossiness75Item != null) {
            parentMenu.add(buildGlossiness75Item);
        }

        buildGlossiness100Item = buildItem12865(parentMenu);
        if (buildGlossiness100Item != null) {
            parentMenu.add(buildGlossiness100Item);
        }
        parentMenu.addSeparator();

        buildGlossinessConfigureItem = buildItem12866(parentMenu);
        if (buildGlossinessConfigureItem != null) {
            parentMenu.add(buildGlossinessConfigureItem);
        }
    }

    /**
     * Gloss preset 0.0. The label uses the comma form "0,0.", and the tooltip "brilho =0.0" keeps
     * a decimal point.
     */
    private JMenuItem buildItem12861(final JMenu parentMenu) {
        JMenuItem buildGlossiness0Item = null;
        final WmiCommand buildGlossiness0Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (buildGlossiness0Command != null) {
            buildGlossiness0Item = buildGlossiness0Command.createMenuItem("0,0.");
            if (buildGlossiness0Item != null) {
                buildGlossiness0Item.addActionListener(buildGlossiness0Command);
                buildGlossiness0Item.setToolTipText("Configurar brilho =0.0");
                buildGlossiness0Command.addMenuListeners(parentMenu, buildGlossiness0Item);
            }
        }
        return buildGlossiness0Item;
    }

    /**
     * Gloss 0.25; GLOSSINESS25 follows the same suffix scheme as the transparency ids.
     */
    private JMenuItem buildItem12862(final JMenu parentMenu) {
        JMenuItem buildGlossiness25Item = null;
        final WmiCommand buildGlossiness25Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (buildGlossiness25Command != null) {
            buildGlossiness25Item = buildGlossiness25Command.createMenuItem("0,25.");
            if (buildGlossiness25Item != null) {
                buildGlossiness25Item.addActionListener(buildGlossiness25Command);
                buildGlossiness25Item.setToolTipText("Configurar brilho =0.25");
                buildGlossiness25Command.addMenuListeners(parentMenu, buildGlossiness25Item);
            }
        }
        return buildGlossiness25Item;
    }

    /**
     * Gloss 0.5, id suffix 50.
     */
    private JMenuItem buildItem12863(final JMenu parentMenu) {
        JMenuItem buildGlossiness50Item = null;
        final WmiCommand buildGlossiness50Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (buildGlossiness50Command != null) {
            buildGlossiness50Item = buildGlossiness50Command.createMenuItem("0,5.");
            if (buildGlossiness50Item != null) {
                buildGlossiness50Item.addActionListener(buildGlossiness50Command);
                buildGlossiness50Item.setToolTipText("Configurar brilho =0.5");
                buildGlossiness50Command.addMenuListeners(parentMenu, buildGlossiness50Item);
            }
        }
        return buildGlossiness50Item;
    }

    /**
     * Gloss 0.75, id suffix 75.
     */
    private JMenuItem buildItem12864(final JMenu parentMenu) {
        JMenuItem buildGlossiness75Item = null;
        final WmiCommand buildGlossiness75Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (buildGlossiness75Command != null) {
            buildGlossiness75Item = buildGlossiness75Command.createMenuItem("0,75.");
            if (buildGlossiness75Item != null) {
                buildGlossiness75Item.addActionListener(buildGlossiness75Command);
                buildGlossiness75Item.setToolTipText("Configurar brilho =0.75");
                buildGlossiness75Command.addMenuListeners(parentMenu, buildGlossiness75Item);
            }
        }
        return buildGlossiness75Item;
    }

    /**
     * Gloss 1.0, id suffix 100. None of the gloss ids gets resources in loadCommands.
     */
    private JMenuItem buildItem12865(final JMenu parentMenu) {
        JMenuItem buildGlossiness100Item = null;
        final WmiCommand buildGlossiness100Command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (buildGlossiness100Command != null) {
            buildGlossiness100Item = buildGlossiness100Command.createMenuItem("1,0.");
            if (buildGlossiness100Item != null) {
                buildGlossiness100Item.addActionListener(buildGlossiness100Command);
                buildGlossiness100Item.setToolTipText("Configurar brilho =1.0");
                buildGlossiness100Command.addMenuListeners(parentMenu, buildGlossiness100Item);
            }
        }
        return buildGlossiness100Item;
    }

    /**
     * Gloss dialog item, using the id Plot.Glossiness.GLOSSINESS with no suffix.
     */
    private JMenuItem buildItem12866(final JMenu parentMenu) {
        JMenuItem buildGlossinessConfigureItem = null;
        final WmiCommand buildGlossinessConfigureCommand = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (buildGlossinessConfigureCommand != null) {
            buildGlossinessConfigureItem = buildGlossinessConfigureCommand.createMenuItem("Configurar...");
            if (buildGlossinessConfigureItem != null) {
                buildGlossinessConfigureItem.addActionListener(buildGlossinessConfigureCommand);
                buildGlossinessConfigureItem.setToolTipText("Configurar brilho");
                buildGlossinessConfigureCommand.addMenuListeners(parentMenu, buildGlossinessConfigureItem);
            }
        }
        return buildGlossinessConfigureItem;
    }

    /**
     * Orientation submenu: four reset items and three axis views, then a separator and the
     * projection item. O is index 0 of "Orientação". No item here sets a mnemonic or tooltip.
     */
    private void buildMenu1770(final JMenu parentMenu) {
        // Set up the top level menu
        parentMenu.setText("Orientação (O)");
        parentMenu.setMnemonic('O');

        // Menu items
        JMenuItem buildDefaultSettingsItem = null;
        JMenuItem buildDefaultRotationItem = null;
        JMenuItem buildDefaultTranslationItem = null;
        JMenuItem buildDefaultScaleItem = null;
        JMenuItem buildXAxisOrientItem = null;
        JMenuItem buildYAxisOrientItem = null;
        JMenuItem buildZAxisOrientItem = null;
        JMenuItem buildProjectionItem = null;

        // Add each item
        buildDefaultSettingsItem = buildItem12867(parentMenu);
        if (buildDefaultSettingsItem != null) {
            parentMenu.add(buildDefaultSettingsItem);
        }

        buildDefaultRotationItem = buildItem12868(parentMenu);
        if (buildDefaultRotationItem != null) {
            parentMenu.add(buildDefaultRotationItem);
        }

        buildDefaultTranslationItem = buildItem12869(parentMenu);
        if (buildDefaultTranslationItem != null) {
            parentMenu.add(buildDefaultTranslationItem);
        }

        buildDefaultScaleItem = buildItem12870(parentMenu);
        if (buildDefaultScaleItem != null) {
            parentMenu.add(buildDefaultScaleItem);
        }

        buildXAxisOrientItem = buildItem12871(parentMenu);
        if (buildXAxisOrientItem != null) {
            parentMenu.add(buildXAxisOrientItem);
        }

        buildYAxisOrientItem = buildItem12872(parentMenu);
        if (buildYAxisOrientItem != null) {
            parentMenu.add(buildYAxisOrientItem);
        }

        buildZAxisOrientItem = buildItem12873(parentMenu);
        if (buildZAxisOrientItem != null) {
            parentMenu.add(buildZAxisOrientItem);
        }
        parentMenu.addSeparator();

        buildProjectionItem = buildItem12874(parentMenu);
        if (buildProjectionItem != null) {
            parentMenu.add(buildProjectionItem);
        }
    }

    /**
     * Resets orientation. Its label "Padrão" equals slot 0 of Plot.Orient.DEFAULT_SETTINGS; this
     * builder does not use that id's slot 5 text.
     */
    private JMenuItem buildItem12867(final JMenu parentMenu) {
        JMenuItem buildDefaultSettingsItem = null;
        final WmiCommand buildDefaultSettingsCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (buildDefaultSettingsCommand != null) {
            buildDefaultSettingsItem = buildDefaultSettingsCommand.createMenuItem("Padrão");
            if (buildDefaultSettingsItem != null) {
                buildDefaultSettingsItem.addActionListener(buildDefaultSettingsCommand);
                buildDefaultSettingsCommand.addMenuListeners(parentMenu, buildDefaultSettingsItem);
            }
        }
        return buildDefaultSettingsItem;
    }

    /**
     * Default rotation, with the same "Rotação padrão" label as the resource array.
     */
    private JMenuItem buildItem12868(final JMenu parentMenu) {
        JMenuItem buildDefaultRotationItem = null;
        final WmiCommand buildDefaultRotationCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (buildDefaultRotationCommand != null) {
            buildDefaultRotationItem = buildDefaultRotationCommand.createMenuItem("Rotação padrão");
            if (buildDefaultRotationItem != null) {
                buildDefaultRotationItem.addActionListener(buildDefaultRotationCommand);
                buildDefaultRotationCommand.addMenuListeners(parentMenu, buildDefaultRotationItem);
            }
        }
        return buildDefaultRotationItem;
    }

    /**
     * Default translation, labelled as in the resource array.
     */
    private JMenuItem buildItem12869(final JMenu parentMenu) {
        JMenuItem buildDefaultTranslationItem = null;
        final WmiCommand buildDefaultTranslationCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (buildDefaultTranslationCommand != null) {
            buildDefaultTranslationItem = buildDefaultTranslationCommand.createMenuItem("Translação padrão");
            if (buildDefaultTranslationItem != null) {
                buildDefaultTranslationItem.addActionListener(buildDefaultTranslationCommand);
                buildDefaultTranslationCommand.addMenuListeners(parentMenu, buildDefaultTranslationItem);
            }
        }
        return buildDefaultTranslationItem;
    }

    /**
     * Default scale, labelled "Tamanho padrão" both here and in loadCommands.
     */
    private JMenuItem buildItem12870(final JMenu parentMenu) {
        JMenuItem buildDefaultScaleItem = null;
        final WmiCommand buildDefaultScaleCommand = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (buildDefaultScaleCommand != null) {
            buildDefaultScaleItem = buildDefaultScaleCommand.createMenuItem("Tamanho padrão");
            if (buildDefaultScaleItem != null) {
                buildDefaultScaleItem.addActionListener(buildDefaultScaleCommand);
                buildDefaultScaleCommand.addMenuListeners(parentMenu, buildDefaultScaleItem);
            }
        }
        return buildDefaultScaleItem;
    }

    /**
     * X-axis view; Plot.Orient.X_AXIS has no resource array in loadCommands.
     */
    private JMenuItem buildItem12871(final JMenu parentMenu) {
        JMenuItem buildXAxisOrientItem = null;
        final WmiCommand buildXAxisOrientCommand = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (buildXAxisOrientCommand != null) {
            buildXAxisOrientItem = buildXAxisOrientCommand.createMenuItem("Eixo X");
            if (buildXAxisOrientItem != null) {
                buildXAxisOrientItem.addActionListener(buildXAxisOrientCommand);
                buildXAxisOrientCommand.addMenuListeners(parentMenu, buildXAxisOrientItem);
            }
        }
        return buildXAxisOrientItem;
    }

    /**
     * Y-axis view; like X_AXIS, it has no resources in loadCommands.
     */
    private JMenuItem buildItem12872(final JMenu parentMenu) {
        JMenuItem buildYAxisOrientItem = null;
        final WmiCommand buildYAxisOrientCommand = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (buildYAxisOrientCommand != null) {
            buildYAxisOrientItem = buildYAxisOrientCommand.createMenuItem("Eixo Y");
            if (buildYAxisOrientItem != null) {
                buildYAxisOrientItem.addActionListener(buildYAxisOrientCommand);
                buildYAxisOrientCommand.addMenuListeners(parentMenu, buildYAxisOrientItem);
            }
        }
        return buildYAxisOrientItem;
    }

    /**
     * Z-axis view, the last item before the separator.
     */
    private JMenuItem buildItem12873(final JMenu parentMenu) {
        JMenuItem buildZAxisOrientItem = null;
        final WmiCommand buildZAxisOrientCommand = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (buildZAxisOrientCommand != null) {
            buildZAxisOrientItem = buildZAxisOrientCommand.createMenuItem("Eixo Z");
            if (buildZAxisOrientItem != null) {
                buildZAxisOrientItem.addActionListener(buildZAxisOrientCommand);
                buildZAxisOrientCommand.addMenuListeners(parentMenu, buildZAxisOrientItem);
            }
        }
        return buildZAxisOrientItem;
    }

    /**
     * Projection item after the separator; its id also gets no resources in loadCommands.
     */
    private JMenuItem buildItem12874(final JMenu parentMenu) {
        JMenuItem buildProjectionItem = null;
        final WmiCommand buildProjectionCommand = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (buildProjectionCommand != null) {
            buildProjectionItem = buildProjectionCommand.createMenuItem("Projeção");
            if (buildProjectionItem != null) {
                buildProjectionItem.addActionListener(buildProjectionCommand);
                buildProjectionCommand.addMenuListeners(parentMenu, buildProjectionItem);
            }
        }
        return buildProjectionItem;
    }

    /**
     * Lighting submenu: no light, four presets and a user setting, with no separators.
     * "Iluminação" has no h, so the H in parentheses is underlined.
     */
    private void buildMenu1771(final JMenu parentMenu) {
        // Set up the top level menu
        parentMenu.setText("Iluminação (H)");
        parentMenu.setMnemonic('H');

        // Menu items
        JMenuItem buildNoLightItem = null;
        JMenuItem buildLight1Item = null;
        JMenuItem buildLight2Item = null;
        JMenuItem buildLight3Item = null;
        JMenuItem buildLight4Item = null;
        JMenuItem buildUserLightItem = null;

        // Add each item
        buildNoLightItem = buildItem12875(parentMenu);
        if (buildNoLightItem != null) {
            parentMenu.add(buildNoLightItem);
        }

        buildLight1Item = buildItem12876(parentMenu);
        if (buildLight1Item != null) {
            parentMenu.add(buildLight1Item);
        }

        buildLight2Item = buildItem12877(parentMenu);
        if (buildLight2Item != null) {
            parentMenu.add(buildLight2Item);
        }

        buildLight3Item = buildItem12878(parentMenu);
        if (buildLight3Item != null) {
            parentMenu.add(buildLight3Item);
        }

        buildLight4Item = buildItem12879(parentMenu);
        if (buildLight4Item != null) {
            parentMenu.add(buildLight4Item);
        }

        buildUserLightItem = buildItem12880(parentMenu);
        if (buildUserLightItem != null) {
            parentMenu.add(buildUserLightItem);
        }
    }

    /**
     * No-light option; "Nenhum" carries no mnemonic or tooltip.
     */
    private JMenuItem buildItem12875(final JMenu parentMenu) {
        JMenuItem buildNoLightItem = null;
        final WmiCommand buildNoLightCommand = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (buildNoLightCommand != null) {
            buildNoLightItem = buildNoLightCommand.createMenuItem("Nenhum");
            if (buildNoLightItem != null) {
                buildNoLightItem.addActionListener(buildNoLightCommand);
                buildNoLightCommand.addMenuListeners(parentMenu, buildNoLightItem);
            }
        }
        return buildNoLightItem;
    }

    /**
     * Light preset 1. The label "Luz1" has no space and matches resource slot 0.
     */
    private JMenuItem buildItem12876(final JMenu parentMenu) {
        JMenuItem buildLight1Item = null;
        final WmiCommand buildLight1Command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (buildLight1Command != null) {
            buildLight1Item = buildLight1Command.createMenuItem("Luz1");
            if (buildLight1Item != null) {
                buildLight1Item.addActionListener(buildLight1Command);
                buildLight1Command.addMenuListeners(parentMenu, buildLight1Item);
            }
        }
        return buildLight1Item;
    }

    /**
     * Light preset 2, built the same way as preset 1.
     */
    private JMenuItem buildItem12877(final JMenu parentMenu) {
        JMenuItem buildLight2Item = null;
        final WmiCommand buildLight2Command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (buildLight2Command != null) {
            buildLight2Item = buildLight2Command.createMenuItem("Luz2");
            if (buildLight2Item != null) {
                buildLight2Item.addActionListener(buildLight2Command);
                buildLight2Command.addMenuListeners(parentMenu, buildLight2Item);
            }
        }
        return buildLight2Item;
    }

    /**
     * Light preset 3.
     */
    private JMenuItem buildItem12878(final JMenu parentMenu) {
        JMenuItem buildLight3Item = null;
        final WmiCommand buildLight3Command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (buildLight3Command != null) {
            buildLight3Item = buildLight3Command.createMenuItem("Luz3");
            if (buildLight3Item != null) {
                buildLight3Item.addActionListener(buildLight3Command);
                buildLight3Command.addMenuListeners(parentMenu, buildLight3Item);
            }
        }
        return buildLight3Item;
    }

    /**
     * Light preset 4, the last fixed preset.
     */
    private JMenuItem buildItem12879(final JMenu parentMenu) {
        JMenuItem buildLight4Item = null;
        final WmiCommand buildLight4Command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (buildLight4Command != null) {
            buildLight4Item = buildLight4Command.createMenuItem("Luz4");
            if (buildLight4Item != null) {
                buildLight4Item.addActionListener(buildLight4Command);
                buildLight4Command.addMenuListeners(parentMenu, buildLight4Item);
            }
        }
        return buildLight4Item;
    }

    /**
     * User lighting. Plot.Light.USER is the entry with "NONE" in resource slot 7 and no slot 5
     * text.
     */
    private JMenuItem buildItem12880(final JMenu parentMenu) {
        JMenuItem buildUserLightItem = null;
        final WmiCommand buildUserLightCommand = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (buildUserLightCommand != null) {
            buildUserLightItem = buildUserLightCommand.createMenuItem("Usuário");
            if (buildUserLightItem != null) {
                buildUserLightItem.addActionListener(buildUserLightCommand);
                buildUserLightCommand.addMenuListeners(parentMenu, buildUserLightItem);
            }
        }
        return buildUserLightItem;
    }

    /**
     * Axes submenu: four axis styles, reset view, properties, second-axis items, the labels
     * submenu and two gridline items, split by five separators. "Eixos" has no a, so the A in
     * parentheses is underlined.
     */
    private void buildMenu1772(final JMenu parentMenu) {
        // Set up the top level menu
        parentMenu.setText("Eixos (A)");
        parentMenu.setMnemonic('A');

        // Menu items
        JMenuItem buildNormalAxesItem = null;
        JMenuItem buildBoxAxesItem = null;
        JMenuItem buildFrameAxesItem = null;
        JMenuItem buildNoAxesItem = null;
        JMenuItem buildResetViewItem = null;
        JMenuItem buildAxesPropertiesItem = null;
        JMenuItem buildCreateSecondAxisItem = null;
        JMenuItem buildRemoveSecondAxisItem = null;
        JMenuItem buildMoveToFirstAxisItem = null;
        JMenuItem buildMoveToSecondAxisItem = null;
        // The locals buildMenu1773, buildItem12903 and buildItem12904 share names with methods.
        // Java keeps variables and methods in separate namespaces, so buildMenu1773(buildMenu1773)
        // below passes the local JMenu to the method.
        JMenu buildMenu1773 = null;
        JMenuItem buildItem12903 = null;
        JMenuItem buildItem12904 = null;

        // Add each item
        buildNormalAxesItem = buildItem12881(parentMenu);
        if (buildNormalAxesItem != null) {
            parentMenu.add(buildNormalAxesItem);
        }

        buildBoxAxesItem = buildItem12882(parentMenu);
        if (buildBoxAxesItem != null) {
            parentMenu.add(buildBoxAxesItem);
        }

        buildFrameAxesItem = buildItem12883(parentMenu);
        if (buildFrameAxesItem != null) {
            parentMenu.add(buildFrameAxesItem);
        }

        buildNoAxesItem = buildItem12884(parentMenu);
        if (buildNoAxesItem != null) {
            parentMenu.add(buildNoAxesItem);
        }
        parentMenu.addSeparator();

        buildResetViewItem = buildItem12885(parentMenu);
        if (buildResetViewItem != null) {
            parentMenu.add(buildResetViewItem);
        }
        parentMenu.addSeparator();

        buildAxesPropertiesItem = buildItem12886(parentMenu);
        if (buildAxesPropertiesItem != null) {
            parentMenu.add(buildAxesPropertiesItem);
        }
        parentMenu.addSeparator();

        buildCreateSecondAxisItem = buildItem12887(parentMenu);
        if (buildCreateSecondAxisItem != null) {
            parentMenu.add(buildCreateSecondAxisItem);
        }

        buildRemoveSecondAxisItem = buildItem12888(parentMenu);
        if (buildRemoveSecondAxisItem != null) {
            parentMenu.add(buildRemoveSecondAxisItem);
        }

        buildMoveToFirstAxisItem = buildItem12889(parentMenu);
        if (buildMoveToFirstAxisItem != null) {
            parentMenu.add(buildMoveToFirstAxisItem);
        }

        buildMoveToSecondAxisItem = buildItem12890(parentMenu);
        if (buildMoveToSecondAxisItem != null) {
            parentMenu.add(buildMoveToSecondAxisItem);
        }
        parentMenu.addSeparator();

        // The labels submenu is always added, even if all twelve of its items were skipped.
        buildMenu1773 = new JMenu();
        buildMenu1773(buildMenu1773);
        parentMenu.add(buildMenu1773);
        parentMenu.addSeparator();

        buildItem12903 = buildItem12903(parentMenu);
        if (buildItem12903 != null) {
            parentMenu.add(buildItem12903);
        }

        buildItem12904 = buildItem12904(parentMenu);
        if (buildItem12904 != null) {
            parentMenu.add(buildItem12904);
        }
    }

    /**
     * The normal-axes item uses the 3D id Plot.Axes.NORMAL3D. The 2D Plot.Axes.NORMAL gets
     * resources in loadCommands but no item here.
     */
    private JMenuItem buildItem12881(final JMenu parentMenu) {
        JMenuItem buildNormalAxesItem = null;
        final WmiCommand buildNormalAxesCommand = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (buildNormalAxesCommand != null) {
            buildNormalAxesItem = buildNormalAxesCommand.createMenuItem("Normal  (N)");
            if (buildNormalAxesItem != null) {
                buildNormalAxesItem.addActionListener(buildNormalAxesCommand);
                buildNormalAxesItem.setToolTipText("Estilo de eixo normal");
                // N is index 0 of "Normal  (N)".
                buildNormalAxesItem.setMnemonic('N');
                buildNormalAxesCommand.addMenuListeners(parentMenu, buildNormalAxesItem);
            }
        }
        return buildNormalAxesItem;
    }

    /**
     * Boxed axes via Plot.Axes.BOX3D; the tooltip matches slot 1 of that id's resource array.
     */
    private JMenuItem buildItem12882(final JMenu parentMenu) {
        JMenuItem buildBoxAxesItem = null;
        final WmiCommand buildBoxAxesCommand = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (buildBoxAxesCommand != null) {
            buildBoxAxesItem = buildBoxAxesCommand.createMenuItem("Em caixa (B)");
            if (buildBoxAxesItem != null) {
                buildBoxAxesItem.addActionListener(buildBoxAxesCommand);
                buildBoxAxesItem.setToolTipText("Estilo de eixo em caixa");
                // "Em caixa" has no b, so the B in parentheses is underlined.
                buildBoxAxesItem.setMnemonic('B');
                buildBoxAxesCommand.addMenuListeners(parentMenu, buildBoxAxesItem);
            }
        }
        return buildBoxAxesItem;
    }

    /**
     * Framed axes via FRAME3D.
     */
    private JMenuItem buildItem12883(final JMenu parentMenu) {
        JMenuItem buildFrameAxesItem = null;
        final WmiCommand buildFrameAxesCommand = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (buildFrameAxesCommand != null) {
            buildFrameAxesItem = buildFrameAxesCommand.createMenuItem("Emoldurado (F)");
            if (buildFrameAxesItem != null) {
                buildFrameAxesItem.addActionListener(buildFrameAxesCommand);
                buildFrameAxesItem.setToolTipText("Estilo de eixo em moldura");
                // No f appears before the parentheses in "Emoldurado (F)", so the F inside them is
                // underlined.
                buildFrameAxesItem.setMnemonic('F');
                buildFrameAxesCommand.addMenuListeners(parentMenu, buildFrameAxesItem);
            }
        }
        return buildFrameAxesItem;
    }

    /**
     * No axes, via NONE3D.
     */
    private JMenuItem buildItem12884(final JMenu parentMenu) {
        JMenuItem buildNoAxesItem = null;
        final WmiCommand buildNoAxesCommand = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (buildNoAxesCommand != null) {
            buildNoAxesItem = buildNoAxesCommand.createMenuItem("Nenhum (O)");
            if (buildNoAxesItem != null) {
                buildNoAxesItem.addActionListener(buildNoAxesCommand);
                buildNoAxesItem.setToolTipText("Nenhum estilo de eixo");
                // "Nenhum" has no o, so the O in parentheses is underlined.
                buildNoAxesItem.setMnemonic('O');
                buildNoAxesCommand.addMenuListeners(parentMenu, buildNoAxesItem);
            }
        }
        return buildNoAxesItem;
    }

    /**
     * Reset view. Label and tooltip are both "Reiniciar visualizar", matching slots 0, 1 and 5 of
     * Plot.Axes.SET_DEFAULT_VIEW.
     */
    private JMenuItem buildItem12885(final JMenu parentMenu) {
        JMenuItem buildResetViewItem = null;
        final WmiCommand buildResetViewCommand = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (buildResetViewCommand != null) {
            buildResetViewItem = buildResetViewCommand.createMenuItem("Reiniciar visualizar");
            if (buildResetViewItem != null) {
                buildResetViewItem.addActionListener(buildResetViewCommand);
                buildResetViewItem.setToolTipText("Reiniciar visualizar");
                buildResetViewCommand.addMenuListeners(parentMenu, buildResetViewItem);
            }
        }
        return buildResetViewItem;
    }

    /**
     * Axes properties dialog; Plot.Axes.PROPERTIES gets no resources in loadCommands.
     */
    private JMenuItem buildItem12886(final JMenu parentMenu) {
        JMenuItem buildAxesPropertiesItem = null;
        final WmiCommand buildAxesPropertiesCommand = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (buildAxesPropertiesCommand != null) {
            buildAxesPropertiesItem = buildAxesPropertiesCommand.createMenuItem("Propriedades... (P)");
            if (buildAxesPropertiesItem != null) {
                buildAxesPropertiesItem.addActionListener(buildAxesPropertiesCommand);
                buildAxesPropertiesItem.setToolTipText("Alterar propriedades dos eixos");
                // P at index 0 is underlined.
                buildAxesPropertiesItem.setMnemonic('P');
                buildAxesPropertiesCommand.addMenuListeners(parentMenu, buildAxesPropertiesItem);
            }
        }
        return buildAxesPropertiesItem;
    }

    /**
     * Create second axis. The label and tooltip are the same literal, and no mnemonic is set.
     */
    private JMenuItem buildItem12887(final JMenu parentMenu) {
        JMenuItem buildCreateSecondAxisItem = null;
        final WmiCommand buildCreateSecondAxisCommand = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (buildCreateSecondAxisCommand != null) {
            buildCreateSecondAxisItem = buildCreateSecondAxisCommand.createMenuItem("Criar o segundo eixo");
            if (buildCreateSecondAxisItem != null) {
                buildCreateSecondAxisItem.addActionListener(buildCreateSecondAxisCommand);
                buildCreateSecondAxisItem.setToolTipText("Criar o segundo eixo");
                buildCreateSecondAxisCommand.addMenuListeners(parentMenu, buildCreateSecondAxisItem);
            }
        }
        return buildCreateSecondAxisItem;
    }

    /**
     * Remove second axis; label and tooltip are the same literal.
     */
    private JMenuItem buildItem12888(final JMenu parentMenu) {
        JMenuItem buildRemoveSecondAxisItem = null;
        final WmiCommand buildRemoveSecondAxisCommand = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (buildRemoveSecondAxisCommand != null) {
            buildRemoveSecondAxisItem = buildRemoveSecondAxisCommand.createMenuItem("Remover o segundo eixo");
            if (buildRemoveSecondAxisItem != null) {
                buildRemoveSecondAxisItem.addActionListener(buildRemoveSecondAxisCommand);
                buildRemoveSecondAxisItem.setToolTipText("Remover o segundo eixo");
                buildRemoveSecondAxisCommand.addMenuListeners(parentMenu, buildRemoveSecondAxisItem);
            }
        }
        return buildRemoveSecondAxisItem;
    }

    /**
     * Moves to the first axis by looking up Plot.Axes.VIEW0.
     */
    private JMenuItem buildItem12889(final JMenu parentMenu) {
        JMenuItem buildMoveToFirstAxisItem = null;
        final WmiCommand buildMoveToFirstAxisCommand = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (buildMoveToFirstAxisCommand != null) {
            buildMoveToFirstAxisItem = buildMoveToFirstAxisCommand.createMenuItem("Mover para o primeiro eixo");
            if (buildMoveToFirstAxisItem != null) {
                buildMoveToFirstAxisItem.addActionListener(buildMoveToFirstAxisCommand);
                buildMoveToFirstAxisItem.setToolTipText("Mover para o primeiro eixo");
                buildMoveToFirstAxisCommand.addMenuListeners(parentMenu, buildMoveToFirstAxisItem);
            }
        }
        return buildMoveToFirstAxisItem;
    }

    /**
     * Moves to the second axis via Plot.Axes.VIEW1.
     */
    private JMenuItem buildItem12890(final JMenu parentMenu) {
        JMenuItem buildMoveToSecondAxisItem = null;
        final WmiCommand buildMoveToSecondAxisCommand = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (buildMoveToSecondAxisCommand != null) {
            buildMoveToSecondAxisItem = buildMoveToSecondAxisCommand.createMenuItem("Mover para o segundo eixo");
            if (buildMoveToSecondAxisItem != null) {
                buildMoveToSecondAxisItem.addActionListener(buildMoveToSecondAxisCommand);
                buildMoveToSecondAxisItem.setToolTipText("Mover para o segundo eixo");
                buildMoveToSecondAxisCommand.addMenuListeners(parentMenu, buildMoveToSecondAxisItem);
            }
        }
        return buildMoveToSecondAxisItem;
    }


    /**
     * Labels submenu with four groups of add, edit and remove (horizontal, vertical, Z and
     * secondary axis), split by three separators. No mnemonic is set on this submenu or its items.
     */
    private void buildMenu1773(JMenu menu) {
        menu.setText("R\u00f3tulos");


        // #12891: Plot.Axes.Labels.ADD0X
        JMenuItem item12891 = buildItem12891(menu);
        if (item12891 != null) {
            menu.add(item12891);
        }

        // #12892: Plot.Axes.Labels.EDIT0X
        JMenuItem item12892 = buildItem12892(menu);
        if (item12892 != null) {
            menu.add(item12892);
        }

        // #12893: Plot.Axes.Labels.REMOVE0X
        JMenuItem item12893 = buildItem12893(menu);
        if (item12893 != null) {
            menu.add(item12893);
        }

        // add a separator
        menu.addSeparator();

        // #12894: Plot.Axes.Labels.ADD0Y
        JMenuItem item12894 = buildItem12894(menu);
        if (item12894 != null) {
            menu.add(item12894);
        }

        // #12895: Plot.Axes.Labels.EDIT0Y
        JMenuItem item12895 = buildItem12895(menu);
        if (item12895 != null) {
            menu.add(item12895);
        }

        // #12896: Plot.Axes.Labels.REMOVE0Y
        JMenuItem item12896 = buildItem12896(menu);
        if (item12896 != null) {
            menu.add(item12896);
        }

        // add a separator
        menu.addSeparator();

        // #12897: Plot.Axes.Labels.ADD0Z
        JMenuItem item12897 = buildItem12897(menu);
        if (item12897 != null) {
            menu.add(item12897);
        }

        // #12898: Plot.Axes.Labels.EDIT0Z
        JMenuItem item12898 = buildItem12898(menu);
        if (item12898 != null) {
            menu.add(item12898);
        }

        // #12899: Plot.Axes.Labels.REMOVE0Z
        JMenuItem item12899 = buildItem12899(menu);
        if (item12899 != null) {
            menu.add(item12899);
        }

        // add a separator
        menu.addSeparator();

        // #12900: Plot.Axes.Labels.ADD1Y
        JMenuItem item12900 = buildItem12900(menu);
        if (item12900 != null) {
            menu.add(item12900);
        }

        // #12901: Plot.Axes.Labels.EDIT1Y
        JMenuItem item12901 = buildItem12901(menu);
        if (item12901 != null) {
            menu.add(item12901);
        }

        // #12902: Plot.Axes.Labels.REMOVE1Y
        JMenuItem item12902 = buildItem12902(menu);
        if (item12902 != null) {
            menu.add(item12902);
        }
    }

    /**
     * Add horizontal label; the tooltip equals slot 1 of Plot.Axes.Labels.ADD0X in loadCommands.
     */
    private JMenuItem buildItem12891(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar o r\u00f3tulo do eixo");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Edit horizontal label; the tooltip is slot 1 of EDIT0X.
     */
    private JMenuItem buildItem12892(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar o r\u00f3tulo do eixo horizontal");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Remove horizontal label; the tooltip is slot 1 of REMOVE0X.
     */
    private JMenuItem buildItem12893(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover o r\u00f3tulo do eixo horizontal");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Add vertical label via ADD0Y.
     */
    private JMenuItem buildItem12894(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar o r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Edit vertical label via EDIT0Y.
     */
    private JMenuItem buildItem12895(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Remove vertical label via REMOVE0Y.
     */
    private JMenuItem buildItem12896(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover o r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Add Z-axis label. The three Z ids get no resources in loadCommands, so their texts come only
     * from these builders.
     */
    private JMenuItem buildItem12897(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Edit Z-axis label.
     */
    private JMenuItem buildItem12898(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Remove Z-axis label, the last of the Z group.
     */
    private JMenuItem buildItem12899(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Add secondary-axis label; slot 1 of ADD1Y matches this tooltip.
     */
    private JMenuItem buildItem12900(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar secund\u00e1rio");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Edit secondary-axis label.
     */
    private JMenuItem buildItem12901(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar secund\u00e1rio");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Remove secondary-axis label, the last item of the labels submenu.
     */
    private JMenuItem buildItem12902(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover secund\u00e1rio");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gridline toggle, after the last separator of the axes submenu; Plot.Axes.DEFAULT_GRIDLINES
     * gets no resources in loadCommands.
     */
    private JMenuItem buildItem12903(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Alternar Linhas de Grade (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Alternar linhas de grade");
                // The G of "Grade" at index 19 is the first g of either case and gets the
                // underline.
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gridline properties dialog. It also uses the letter G, which is displayed on the G of
     * "Grade".
     */
    private JMenuItem buildItem12904(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Propriedades de Linhas de Grade (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Alterar propriedades das linhas de grade");
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Legend submenu: show, edit, add and remove, then the position submenu, which is attached in
     * every case. The d at index 5 of "Legenda" is underlined, not the D in parentheses.
     */
    private void buildMenu1774(JMenu menu) {
        menu.setText("Legenda  (D)");
        menu.setMnemonic('D');


        // #12905: Plot.Legend.SHOW
        JMenuItem item12905 = buildItem12905(menu);
        if (item12905 != null) {
            menu.add(item12905);
        }

        // #12906: Plot.Legend.EDIT
        JMenuItem item12906 = buildItem12906(menu);
        if (item12906 != null) {
            menu.add(item12906);
        }

        // #12907: Plot.Legend.ADD
        JMenuItem item12907 = buildItem12907(menu);
        if (item12907 != null) {
            menu.add(item12907);
        }

        // #12908: Plot.Legend.REMOVE
        JMenuItem item12908 = buildItem12908(menu);
        if (item12908 != null) {
            menu.add(item12908);
        }

        // legend position submenu
        JMenu subMenu1775 = new JMenu();
        buildMenu1775(subMenu1775);
        menu.add(subMenu1775);
    }

    /**
     * Show-legend toggle; no tooltip is set.
     */
    private JMenuItem buildItem12905(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Mostrar Legenda  (S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // The s at index 2 of "Mostrar" is the first s and is underlined.
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Edit-legend dialog, with no tooltip.
     */
    private JMenuItem buildItem12906(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar Legenda... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // E at index 0 is underlined.
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Add legend. It has the same label text as the caption item built by buildItem12916, but a
     * different command id.
     */
    private JMenuItem buildItem12907(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Remove legend. Its label is also shared with the caption-removal item; the id here is
     * Plot.Legend.REMOVE.
     */
    private JMenuItem buildItem12908(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Position submenu for the legend; the P at index 0 of "Posição" is underlined.
     */
    private void buildMenu1775(JMenu subMenu1775) {
        subMenu1775.setText("Posi\u00e7\u00e3o (P)");
        subMenu1775.setMnemonic('P');


        // #12909: Plot.Legend.LegendPosition._TOP
        JMenuItem item12909 = buildItem12909(subMenu1775);
        if (item12909 != null) {
            subMenu1775.add(item12909);
        }

        // #12910: Plot.Legend.LegendPosition._BOTTOM
        JMenuItem item12910 = buildItem12910(subMenu1775);
        if (item12910 != null) {
            subMenu1775.add(item12910);
        }

        // #12911: Plot.Legend.LegendPosition._LEFT
        JMenuItem item12911 = buildItem12911(subMenu1775);
        if (item12911 != null) {
            subMenu1775.add(item12911);
        }

        // #12912: Plot.Legend.LegendPosition._RIGHT
        JMenuItem item12912 = buildItem12912(subMenu1775);
        if (item12912 != null) {
            subMenu1775.add(item12912);
        }
    }

    /**
     * Top position; label and tooltip share the words "Parte Superior".
     */
    private JMenuItem buildItem12909(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Parte Superior (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Parte Superior");
                // The t at index 3 of "Parte" is underlined.
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Bottom position. No b appears before the parentheses, so the B inside them is underlined.
     */
    private JMenuItem buildItem12910(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Parte Inferior (B)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Parte Inferior");
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Left position. "Esquerda" has no f, so the F in parentheses is underlined.
     */
    private JMenuItem buildItem12911(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Esquerda (F)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Esquerda");
                menuItem.setMnemonic('F');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Right position; the r at index 2 of "Direita" is underlined.
     */
    private JMenuItem buildItem12912(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Direita (R)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Direita");
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Title submenu: add, edit and remove title, a separator, then the same three for the caption.
     * The label has a trailing space, and the T at index 0 is underlined.
     */
    private void buildMenu1776(JMenu menu) {
        menu.setText("T\u00edtulo (T) ");
        menu.setMnemonic('T');


        // #12913: Plot.Title.ADDTITLE
        JMenuItem item12913 = buildItem12913(menu);
        if (item12913 != null) {
            menu.add(item12913);
        }

        // #12914: Plot.Title.EDITTITLE
        JMenuItem item12914 = buildItem12914(menu);
        if (item12914 != null) {
            menu.add(item12914);
        }

        // #12915: Plot.Title.REMOVETITLE
        JMenuItem item12915 = buildItem12915(menu);
        if (item12915 != null) {
            menu.add(item12915);
        }

        // add a separator
        menu.addSeparator();

        // #12916: Plot.Title.ADDCAPTION
        JMenuItem item12916 = buildItem12916(menu);
        if (item12916 != null) {
            menu.add(item12916);
        }

        // #12917: Plot.Title.EDITCAPTION
        JMenuItem item12917 = buildItem12917(menu);
        if (item12917 != null) {
            menu.add(item12917);
        }

        // #12918: Plot.Title.REMOVECAPTION
        JMenuItem item12918 = buildItem12918(menu);
        if (item12918 != null) {
            menu.add(item12918);
        }
    }

    /**
     * Add title; its texts match slots 0 and 1 of Plot.Title.ADDTITLE.
     */
    private JMenuItem buildItem12913(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar T\u00edtulo");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar t\u00edtulo");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Edit title; texts match Plot.Title.EDITTITLE.
     */
    private JMenuItem buildItem12914(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar T\u00edtulo");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar t\u00edtulo");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Remove title, the last item before the separator.
     */
    private JMenuItem buildItem12915(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover T\u00edtulo");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover t\u00edtulo");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Add caption. Its text "Adicionar Legenda" is the same as the Plot.Legend.ADD item, so users
     * tell them apart only by their submenu.
     */
    private JMenuItem buildItem12916(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar legenda");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Edit caption; texts match slots 0 and 1 of EDITCAPTION.
     */
    private JMenuItem buildItem12917(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar legenda");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Remove caption, the last title item.
     */
    private JMenuItem buildItem12918(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover legenda");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Scaling toggle, placed directly on the top menu by buildMenu1762 and using the id
     * Plot.SCALING. No builder here looks up the CONSTRAINED and UNCONSTRAINED ids that
     * loadCommands gives resources to.
     */
    private JMenuItem buildItem12919(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Escala Vinculada (N) ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Alternar escala vinculada");
                // The n at index 9 of "Vinculada" is the first n, so it is underlined.
                menuItem.setMnemonic('N');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Manipulator submenu: probe point, rotate, pan, zoom in, zoom out and click-and-drag, in that
     * order and without separators. M at index 0 is underlined.
     */
    private void buildMenu1777(JMenu menu) {
        menu.setText("Manipulador (M)");
        menu.setMnemonic('M');


        // #12920: Plot.Transform.MODE_PPROBE
        JMenuItem item12920 = buildItem12920(menu);
        if (item12920 != null) {
            menu.add(item12920);
        }

        JMenuItem item12921 = buildItem12921(menu);
        if (item12921 != null) {
            menu.add(item12921);
        }

        JMenuItem item12922 = buildItem12922(menu);
        if (item12922 != null) {
            menu.add(item12922);
        }

        JMenuItem item12923 = buildItem12923(menu);
        if (item12923 != null) {
            menu.add(item12923);
        }

        JMenuItem item12924 = buildItem12924(menu);
        if (item12924 != null) {
            menu.add(item12924);
        }

        JMenuItem item12925 = buildItem12925(menu);
        if (item12925 != null) {
            menu.add(item12925);
        }
    }

    /**
     * Point-probe mode. Its texts match slots 0 and 1 of Plot.Transform.MODE_PPROBE, except that
     * the resource label has a tilde.
     */
    private JMenuItem buildItem12920(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ponto de Verifica\u00e7\u00e3o (P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Ponto de verifica\u00e7\u00e3o");
                // P at index 0 is underlined.
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


	
	/**
	 * Rotate mode. This and the builders after it keep the id in a local String before the lookup,
	 * which behaves the same as passing the literal.
	 */
	private JMenuItem buildItem12921(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_ROTATE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Girar (R)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Girar o gráfico");
				// The r at index 2 of "Girar" is underlined.
				out.setMnemonic('R');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}

	/**
	 * Pan mode via MODE_TRANSLATE.
	 */
	private JMenuItem buildItem12922(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_TRANSLATE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Panorâmica (A)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Panorâmica");
				// The a at index 1 of "Panorâmica" is underlined.
				out.setMnemonic('A');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}

	/**
	 * Zoom-in mode. Label and tooltip are English words, and no mnemonic is set.
	 */
	private JMenuItem buildItem12923(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_SCALE_ZOOM_IN";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Zoom in");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Zoom in");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Zoom-out mode. MODE_SCALE, which loadCommands also handles, gets no item in this submenu.
	 */
	private JMenuItem buildItem12924(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Zoom out");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Zoom out");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Click-and-drag mode; its tooltip equals slot 1 of MODE_CLICK_AND_DRAG.
	 */
	private JMenuItem buildItem12925(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Transform.MODE_CLICK_AND_DRAG";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Clicar e Arrastar (C)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Executar clicar e arrastar o código");
				// C at index 0 is underlined.
				out.setMnemonic('C');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Probe submenu: none, cursor position, nearest point on a line and nearest datum. The p of
	 * "para" at index 11 is underlined. NEARLINE comes before NEARDATUM here, the reverse of the
	 * order in loadCommands.
	 */
	private void buildMenu1778(JMenu jackalopeMenu) {
		jackalopeMenu.setText("Informação para Verificação (P)");
		jackalopeMenu.setMnemonic('P');
		JMenuItem item;
		
		// probe none
		item = buildItem12926(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// probe cursor
		item = buildItem12927(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// probe near line
		item = buildItem12928(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// probe near datum
		item = buildItem12929(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
	}

	/**
	 * No-probe option. Its resource slot 2 is FreeCursor, which this builder does not use.
	 */
	private JMenuItem buildItem12926(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Probe.PROBE_NONE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Nenhum");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Ferramenta de Seleção");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Cursor-position probe; the tooltip equals slot 1 of PROBE_CURSOR.
	 */
	private JMenuItem buildItem12927(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Probe.PROBE_CURSOR";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Posição do cursor");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Posição do cursor nas coordenadas gráfica");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Nearest point on a line; texts match the PROBE_NEARLINE resources.
	 */
	private JMenuItem buildItem12928(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Probe.PROBE_NEARLINE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Ponto mais próximo na linha");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("O ponto mais próximo na linha");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Nearest datum, the last probe item.
	 */
	private JMenuItem buildItem12929(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Probe.PROBE_NEARDATUM";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Dado mais próximo");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("O ponto mais próximo definido na estrutura gráfica");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Animation submenu, with no mnemonic of its own: play and stop, next frame, direction
	 * (forward, backward, oscillate), cycle mode (single, continuous), then speed, with four
	 * separators between the groups.
	 */
	private void buildMenu1779(JMenu jackalopeMenu) {
		jackalopeMenu.setText("Animação");
		JMenuItem item;
		
		// play
		item = buildItem12930(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// stop
		item = buildItem12931(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// separator
		jackalopeMenu.addSeparator();
		
		// go to next frame
		item = buildItem12932(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// separator
		jackalopeMenu.addSeparator();
		
		// forward
		item = buildItem12933(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// backward
		item = buildItem12934(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// oscillate
		item = buildItem12935(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// separator
		jackalopeMenu.addSeparator();
		
		// single
		item = buildItem12936(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// continuous
		item = buildItem12937(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// separator
		jackalopeMenu.addSeparator();
		
		// faster
		item = buildItem12938(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// slower
		item = buildItem12939(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
	}
	
	/**
	 * Play. "Executar" has no l, so the L in parentheses is underlined. Plot.Animation.PLAY gets
	 * no resources in loadCommands.
	 */
	private JMenuItem buildItem12930(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.PLAY";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Executar (L)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Iniciar/Reiniciar animação");
				out.setMnemonic('L');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Stop. "Parar" has no t, so the T in parentheses is underlined.
	 */
	private JMenuItem buildItem12931(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.STOP";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Parar (T)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Parar/pausar a animação");
				out.setMnemonic('T');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Next frame; its label and tooltip equal slots 0 and 1 of NEXTFRAME. FIRSTFRAME, LASTFRAME
	 * and PREVFRAME also get resources but have no item in this submenu.
	 */
	private JMenuItem buildItem12932(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.NEXTFRAME";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Próximo Quadro");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Próximo quadro");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Forward direction. "Avançar" has no f, so the F in parentheses is underlined.
	 */
	private JMenuItem buildItem12933(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.FORWARD";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Avançar (F)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Avançar Animação");
				out.setMnemonic('F');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Backward direction; B appears only in the parentheses.
	 */
	private JMenuItem buildItem12934(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.BACKWARD";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Voltar (B)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Retroceder Animação");
				out.setMnemonic('B');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Oscillate; the O at index 0 is underlined.
	 */
	private JMenuItem buildItem12935(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.OSCILLATE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Oscilar (O)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Executa animação em ambas as direções");
				out.setMnemonic('O');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Single cycle. "Único" contains no s, so the S in parentheses is underlined.
	 */
	private JMenuItem buildItem12936(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.SINGLE";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Único (S)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Ciclo Único");
				out.setMnemonic('S');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Continuous cycle. The label ends with a trailing space, and the C at index 0 is underlined.
	 */
	private JMenuItem buildItem12937(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.CONTINUOUS";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Contínuo (C) ");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Ciclo Contínuo");
				out.setMnemonic('C');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	private JMenuItem buildItem12938(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.FASTER";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Aumentar QPS (I)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Acelerar a animação");
				out.setMnemonic('I');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Slower frame rate; D at index 0 is underlined. FRAMERATE, which loadCommands handles, has no
	 * item here.
	 */
	private JMenuItem buildItem12939(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot.Animation.SLOWER";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Diminuir QPS (D)");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Diminuir a velocidade da animação");
				out.setMnemonic('D');

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Export submenu: seven 2D formats under Plot2D.Export ids, then five 3D formats under
	 * Plot3D.Export ids, with no separator between the two groups. E at index 0 is underlined.
	 */
	private void buildMenu1780(JMenu jackalopeMenu) {
		jackalopeMenu.setText("Exportar  (E)");
		jackalopeMenu.setMnemonic('E');
		JMenuItem item;
		
		// bmp
		item = buildItem12940(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// png
		item = buildItem12941(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// gif
		item = buildItem12942(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// jpeg
		item = buildItem12943(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// eps
		item = buildItem12944(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// pdf
		item = buildItem12945(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// wmf
		item = buildItem12946(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// X3D
		item = buildItem12947(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}

		// X3DG
		item = buildItem12948(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// COLLADA
		item = buildItem12949(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// POV
		item = buildItem12950(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
		
		// DXF
		item = buildItem12951(jackalopeMenu);
		if(item != null) {
			jackalopeMenu.add(item);
		}
	}
	
	/**
	 * Bitmap export. Unlike the other submenus, these export items call setAccelerator with a
	 * KeyStroke parsed from a string rather than setMnemonic; this one sets no tooltip.
	 */
	private JMenuItem buildItem12940(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.BMP";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Bitmap");
			if(out != null) {
				out.addActionListener(command);
				out.setAccelerator(KeyStroke.getKeyStroke("~B")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * PNG export, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12941(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.PNG";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("PNG");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Gráfico de Rede Portátil");
				out.setAccelerator(KeyStroke.getKeyStroke("~P")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * GIF export, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12942(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.GIF";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("GIF");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Formato de Intercâmbio Gráfico");
				out.setAccelerator(KeyStroke.getKeyStroke("~G")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * JPEG export; accelerator only, no tooltip.
	 */
	private JMenuItem buildItem12943(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.JPEG";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("JPEG");
			if(out != null) {
				out.addActionListener(command);
				out.setAccelerator(KeyStroke.getKeyStroke("~J")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * Encapsulated PostScript export; no tooltip.
	 */
	private JMenuItem buildItem12944(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.EPS";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Postscript Encapsulado");
			if(out != null) {
				out.addActionListener(command);
				out.setAccelerator(KeyStroke.getKeyStroke("~E")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * PDF export, with a tooltip and an accelerator.
	 */
	private JMenuItem buildItem12945(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.PDF";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("PDF");
			if(out != null) {
				out.addActionListener(command);
				out.setToolTipText("Formato de Documento Portável");
				out.setAccelerator(KeyStroke.getKeyStroke("~F")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * WMF export, the last 2D format.
	 */
	private JMenuItem buildItem12946(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot2D.Export.WMF";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("WMF");
			if(out != null) {
				out.addActionListener(command); 
				out.setToolTipText("Meta Arquivo do Windows");
				out.setAccelerator(KeyStroke.getKeyStroke("~W")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * First 3D format; the id prefix switches to Plot3D.Export here.
	 */
	private JMenuItem buildItem12947(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.X3D";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("X3D");
			if(out != null) {
				out.addActionListener(command); 
				out.setToolTipText("3D Extensível");
				out.setAccelerator(KeyStroke.getKeyStroke("~X")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * X3D geometry export; it sets neither a tooltip nor an accelerator.
	 */
	private JMenuItem buildItem12948(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.X3DG";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Geometria 3DX");
			if(out != null) {
				out.addActionListener(command); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * COLLADA export; accelerator only.
	 */
	private JMenuItem buildItem12949(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.COLLADA";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("COLLADA");
			if(out != null) {
				out.addActionListener(command); 
				out.setAccelerator(KeyStroke.getKeyStroke("~D")); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * POV export; neither a tooltip nor an accelerator.
	 */
	private JMenuItem buildItem12950(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.POV";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("Persistência de Visão");
			if(out != null) {
				out.addActionListener(command); 

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
	
	/**
	 * DXF export, the last item; it has a tooltip but no accelerator.
	 */
	private JMenuItem buildItem12951(JMenu parent) {
		String id;
		JMenuItem out = null;
		
		id = "Plot3D.Export.DXF";
		WmiCommand command = WmiCommand.getCommandProxy(id, true);
		if(command != null) {
			out = command.createMenuItem("DXF");
			if(out != null) {
				out.addActionListener(command); 
				out.setToolTipText("Desenhando Formato de Troca");

				command.addMenuListeners(parent, out);
			}
		}
		
		return out;
	}
}
