package com.tallezo.wksload;

/**
 * Supplies the Brazilian Portuguese resource strings for the plot commands. It creates and
 * registers one base plot command proxy, then overwrites the resource array of each named Plot.*
 * command it can find.
 */
public class PlotMenuWin_pt_BR implements com.tallezo.mathdoc.controller.WmiMenuBuilder {
    @Override
    public boolean loadCommands () {
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in PlotMenuWin_pt_BR.java");
        String commandName = null;
        com.tallezo.mathdoc.controller.WmiCommand cmd = null;
        // Consulted before the global registry for every command name below. A command found here
        // is registered again after its resources are set. A command found through getCommandProxy
        // is only updated in place. The map starts empty in this method.
        java.util.HashMap replaced = new java.util.HashMap();
        // With auto-registration off, commands reach the registry only through the explicit
        // registerCommand calls below. The matching call just before the return switches it back
        // on.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);

        // The base plot command proxy is built and registered before any Plot.* name is looked up.
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // This array uses the same 13-slot layout as every array in this method, and slot 9 is
        // "default" in all of them. This one sets nothing else.
        cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        // This is the first of one identical block per command name. It looks in replaced first
        // and falls back to getCommandProxy. keepNNN records which source answered.
        com.tallezo.mathdoc.controller.WmiCommand cmdOver775 = null;
        boolean keep775 = true;
        if ((cmdOver775 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.NORMAL")) == null) {
            cmdOver775 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            // A command taken from getCommandProxy is edited in place and not registered again.
            keep775 = false;
        }
        // If both lookups give null, this command is skipped silently and the remaining blocks
        // still run.
        if (cmdOver775 != null) {
            // Slots 0, 1 and 5 carry the Portuguese text, slot 2 a "p2..." name, and slot 7
            // "WRITE". The 3D counterpart further down repeats this text with a "p3..." name in
            // slot 2.
            cmdOver775.setResources(new String[] {"Normal  (~N)", "Estilo de eixo normal", "p2axnorm", null, null, "Estilo de eixo Normal", null, "WRITE", null, "default", null, null, null});
            // Only an entry taken from replaced is registered again.
            if (keep775) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver775);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver776 = null;
        boolean keep776 = true;
        if ((cmdOver776 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.BOX")) == null) {
            cmdOver776 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.BOX");
            keep776 = false;
        }
        if (cmdOver776 != null) {
            // The text matches the BOX3D entry character for character, including spacing. Only
            // slot 2 differs (p2axbox against p3axbox), so a label change belongs in both places.
            cmdOver776.setResources(new String[] {"Em caixa (~B)", "Estilo de eixo em caixa", "p2axbox", null, null, "Estilo de eixo em  Caixa", null, "WRITE", null, "default", null, null, null});
            if (keep776) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver776);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver777 = null;
        boolean keep777 = true;
        if ((cmdOver777 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.FRAME")) == null) {
            cmdOver777 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.FRAME");
            keep777 = false;
        }
        if (cmdOver777 != null) {
            // The text matches the FRAME3D entry. Only slot 2 differs (p2axfrme against p3axfrme).
            cmdOver777.setResources(new String[] {"Emoldurado (~F)", "Estilo de eixo em moldura", "p2axfrme", null, null, "Estilo de eixo em Moldura", null, "WRITE", null, "default", null, null, null});
            if (keep777) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver777);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver778 = null;
        boolean keep778 = true;
        if ((cmdOver778 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.NONE")) == null) {
            cmdOver778 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NONE");
            keep778 = false;
        }
        if (cmdOver778 != null) {
            // The text matches the NONE3D entry. Only slot 2 differs (p2axnone against p3axnone).
            cmdOver778.setResources(new String[] {"Nenhum (~O)", "Nenhum estilo de eixo", "p2axnone", null, null, "Nenhum estilo de Eixo", null, "WRITE", null, "default", null, null, null});
            if (keep778) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver778);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver779 = null;
        boolean keep779 = true;
        if ((cmdOver779 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.BOX3D")) == null) {
            cmdOver779 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.BOX3D");
            keep779 = false;
        }
        if (cmdOver779 != null) {
            // This is the 3D counterpart of Plot.Axes.BOX. Slots 0, 1 and 5 repeat that entry, and
            // slot 2 uses the p3 prefix.
            cmdOver779.setResources(new String[] {"Em caixa (~B)", "Estilo de eixo em caixa", "p3axbox", null, null, "Estilo de eixo em  Caixa", null, "WRITE", null, "default", null, null, null});
            if (keep779) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver779);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver780 = null;
        boolean keep780 = true;
        if ((cmdOver780 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.FRAME3D")) == null) {
            cmdOver780 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.FRAME3D");
            keep780 = false;
        }
        if (cmdOver780 != null) {
            // This is the 3D counterpart of Plot.Axes.FRAME, with the same text and a p3 name in
            // slot 2.
            cmdOver780.setResources(new String[] {"Emoldurado (~F)", "Estilo de eixo em moldura", "p3axfrme", null, null, "Estilo de eixo em Moldura", null, "WRITE", null, "default", null, null, null});
            if (keep780) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver780);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver781 = null;
        boolean keep781 = true;
        if ((cmdOver781 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.NONE3D")) == null) {
            cmdOver781 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NONE3D");
            keep781 = false;
        }
        if (cmdOver781 != null) {
            // This is the 3D counterpart of Plot.Axes.NONE, with the same text and a p3 name in
            // slot 2.
            cmdOver781.setResources(new String[] {"Nenhum (~O)", "Nenhum estilo de eixo", "p3axnone", null, null, "Nenhum estilo de Eixo", null, "WRITE", null, "default", null, null, null});
            if (keep781) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver781);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver782 = null;
        boolean keep782 = true;
        if ((cmdOver782 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.NORMAL3D")) == null) {
            cmdOver782 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D");
            keep782 = false;
        }
        if (cmdOver782 != null) {
            // This is the 3D counterpart of Plot.Axes.NORMAL, with the same text and a p3 name in
            // slot 2.
            cmdOver782.setResources(new String[] {"Normal  (~N)", "Estilo de eixo normal", "p3axnorm", null, null, "Estilo de eixo Normal", null, "WRITE", null, "default", null, null, null});
            if (keep782) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver782);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver783 = null;
        boolean keep783 = true;
        if ((cmdOver783 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.MODE")) == null) {
            cmdOver783 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.MODE");
            keep783 = false;
        }
        if (cmdOver783 != null) {
            // This locale gives Plot.Axes.MODE no text. Only slot 9 is set, as for the base proxy.
            cmdOver783.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep783) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver783);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver784 = null;
        boolean keep784 = true;
        if ((cmdOver784 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Style.PATCH")) == null) {
            cmdOver784 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCH");
            keep784 = false;
        }
        if (cmdOver784 != null) {
            // The 2D style entries use p2 names in slot 2 (p2patch, p2ptchng, p2line, p2point).
            // The 3D surface entries use p3 names.
            cmdOver784.setResources(new String[] {"Polígono com Linha de Contorno", "Estilo de gráfico polígono com linha de contorno", "p2patch", null, null, "Estilo de gráfico Polígono com Linha de Contorno", null, "WRITE", null, "default", null, null, null});
            if (keep784) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver784);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver785 = null;
        boolean keep785 = true;
        if ((cmdOver785 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Style.PATCHNOGRID")) == null) {
            cmdOver785 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID");
            keep785 = false;
        }
        if (cmdOver785 != null) {
            // The PATCHNOGRID variant drops the "com linha de contorno" wording from every text
            // slot, and its slot 2 name is p2ptchng.
            cmdOver785.setResources(new String[] {"Polígono", "Estilo de gráfico polígono", "p2ptchng", null, null, "Estilo de gráfico Polígono", null, "WRITE", null, "default", null, null, null});
            if (keep785) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver785);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver786 = null;
        boolean keep786 = true;
        if ((cmdOver786 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Style.SURFACE")) == null) {
            cmdOver786 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACE");
            keep786 = false;
        }
        if (cmdOver786 != null) {
            // The 3D counterpart of PATCH uses p3patch in slot 2 and "Superfície" in place of
            // "Polígono".
            cmdOver786.setResources(new String[] {"Superfície com Reta", "Estilo de gráfico de superfície com reta", "p3patch", null, null, "Estilo de gráfico de Superfície com Reta", null, "WRITE", null, "default", null, null, null});
            if (keep786) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver786);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver787 = null;
        boolean keep787 = true;
        if ((cmdOver787 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Style.SURFACENOGRID")) == null) {
            cmdOver787 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID");
            keep787 = false;
        }
        if (cmdOver787 != null) {
            // The NOGRID variant of SURFACE drops "com Reta" from every text slot and uses
            // p3ptchng.
            cmdOver787.setResources(new String[] {"Superfície", "Estilo de gráfico de superfície", "p3ptchng", null, null, "Estilo de gráfico de Superfície", null, "WRITE", null, "default", null, null, null});
            if (keep787) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver787);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver788 = null;
        boolean keep788 = true;
        if ((cmdOver788 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Style.SURFACECONTOUR")) == null) {
            cmdOver788 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR");
            keep788 = false;
        }
        if (cmdOver788 != null) {
            // SURFACECONTOUR has no 2D counterpart here. Its slot 2 name is p3ptcont.
            cmdOver788.setResources(new String[] {"Superfície com Contorno", "Estilo de gráfico de superfície com contorno", "p3ptcont", null, null, "Estilo de gráfico de Superfície com Contorno", null, "WRITE", null, "default", null, null, null});
            if (keep788) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver788);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver789 = null;
        boolean keep789 = true;
        if ((cmdOver789 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Style.LINE")) == null) {
            cmdOver789 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.LINE");
            keep789 = false;
        }
        if (cmdOver789 != null) {
            // Like the other style entries, this one sets slot 7 to "WRITE" and uses a p2 name in
            // slot 2.
            cmdOver789.setResources(new String[] {"Reta (~L)", "Estilo de gráfico de reta", "p2line", null, null, "Estilo de Gráfico de reta", null, "WRITE", null, "default", null, null, null});
            if (keep789) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver789);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver790 = null;
        boolean keep790 = true;
        if ((cmdOver790 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Style.POINT")) == null) {
            cmdOver790 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.POINT");
            keep790 = false;
        }
        if (cmdOver790 != null) {
            // Slot 0 here is "Ponto  (~O)" with two spaces. Plot.Linestyle.DOT uses "Ponto (~O)"
            // with one space, and Plot.Symbol.POINT uses "Ponto (~P)". These are three distinct
            // strings.
            cmdOver790.setResources(new String[] {"Ponto  (~O)", "Estilo de gráfico com pontos", "p2point", null, null, "Estilo de gráfico com Pontos", null, "WRITE", null, "default", null, null, null});
            if (keep790) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver790);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver791 = null;
        boolean keep791 = true;
        if ((cmdOver791 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Gridstyle.RECTANGULAR")) == null) {
            cmdOver791 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR");
            keep791 = false;
        }
        if (cmdOver791 != null) {
            // From the grid styles on, slots 1 and 2 are null for most entries. Only slots 0, 5, 7
            // and 9 carry values.
            cmdOver791.setResources(new String[] {"Retangular  (~R)", null, null, null, null, "Estilo de grade Retangular", null, "WRITE", null, "default", null, null, null});
            if (keep791) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver791);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver792 = null;
        boolean keep792 = true;
        if ((cmdOver792 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Gridstyle.TRIANGULAR")) == null) {
            cmdOver792 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR");
            keep792 = false;
        }
        if (cmdOver792 != null) {
            // This has the same layout as RECTANGULAR. Only the label and slot 5 change.
            cmdOver792.setResources(new String[] {"Triangular  (~T)", null, null, null, null, "Estilo de grade Triangular", null, "WRITE", null, "default", null, null, null});
            if (keep792) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver792);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver793 = null;
        boolean keep793 = true;
        if ((cmdOver793 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Linestyle.SOLID")) == null) {
            cmdOver793 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.SOLID");
            keep793 = false;
        }
        if (cmdOver793 != null) {
            // The line style entries (SOLID, DASH, DOT, DASHDOT, DEFAULT) share one layout: slot 0
            // label, slot 5 description, slot 7 "WRITE".
            cmdOver793.setResources(new String[] {"Sólido (~S)", null, null, null, null, "Estilo de Reta Sólido", null, "WRITE", null, "default", null, null, null});
            if (keep793) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver793);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver794 = null;
        boolean keep794 = true;
        if ((cmdOver794 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Linestyle.DASH")) == null) {
            cmdOver794 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASH");
            keep794 = false;
        }
        if (cmdOver794 != null) {
            // Slot 5 wording is "Estilo de Reta com Traços", while slot 0 carries the short label.
            cmdOver794.setResources(new String[] {"Traço (~A)", null, null, null, null, "Estilo de Reta com Traços", null, "WRITE", null, "default", null, null, null});
            if (keep794) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver794);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver795 = null;
        boolean keep795 = true;
        if ((cmdOver795 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Linestyle.DOT")) == null) {
            cmdOver795 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DOT");
            keep795 = false;
        }
        if (cmdOver795 != null) {
            // The slot 0 label "Ponto (~O)" shares its "(~O)" marker with the Plot.Style.POINT
            // label.
            cmdOver795.setResources(new String[] {"Ponto (~O)", null, null, null, null, "Estilo de Reta Ponto", null, "WRITE", null, "default", null, null, null});
            if (keep795) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver795);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver796 = null;
        boolean keep796 = true;
        if ((cmdOver796 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Linestyle.DASHDOT")) == null) {
            cmdOver796 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT");
            keep796 = false;
        }
        if (cmdOver796 != null) {
            // This has the same layout as the other line style entries, with a two-word label in
            // slot 0.
            cmdOver796.setResources(new String[] {"Traço Ponto (~H)", null, null, null, null, "Estilo de Linha Traço Ponto", null, "WRITE", null, "default", null, null, null});
            if (keep796) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver796);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver797 = null;
        boolean keep797 = true;
        if ((cmdOver797 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Linestyle.DEFAULT")) == null) {
            cmdOver797 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT");
            keep797 = false;
        }
        if (cmdOver797 != null) {
            // The DEFAULT line style uses "(~D)". The DEFAULT symbol entry further down uses
            // "(~F)".
            cmdOver797.setResources(new String[] {"Padrão (~D)", null, null, null, null, "Estilo de Linha Padrão", null, "WRITE", null, "default", null, null, null});
            if (keep797) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver797);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver798 = null;
        boolean keep798 = true;
        if ((cmdOver798 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Symbol.BOX")) == null) {
            cmdOver798 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.BOX");
            keep798 = false;
        }
        if (cmdOver798 != null) {
            // The symbol entries (BOX, CIRCLE, CROSS, DIAMOND, POINT, DEFAULT) share one layout.
            // Slot 5 is "Símbolo" followed by the shape name.
            cmdOver798.setResources(new String[] {"Caixa (~B)", null, null, null, null, "Símbolo de Caixa", null, "WRITE", null, "default", null, null, null});
            if (keep798) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver798);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver799 = null;
        boolean keep799 = true;
        if ((cmdOver799 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Symbol.CIRCLE")) == null) {
            cmdOver799 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE");
            keep799 = false;
        }
        if (cmdOver799 != null) {
            // This has the same layout as the other symbol entries.
            cmdOver799.setResources(new String[] {"Círculo (~C)", null, null, null, null, "Símbolo de Círculo", null, "WRITE", null, "default", null, null, null});
            if (keep799) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver799);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver800 = null;
        boolean keep800 = true;
        if ((cmdOver800 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Symbol.CROSS")) == null) {
            cmdOver800 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CROSS");
            keep800 = false;
        }
        if (cmdOver800 != null) {
            // The CROSS label uses "(~R)", not the first letter of "Cruz".
            cmdOver800.setResources(new String[] {"Cruz (~R)", null, null, null, null, "Símbolo de Cruz", null, "WRITE", null, "default", null, null, null});
            if (keep800) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver800);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver801 = null;
        boolean keep801 = true;
        if ((cmdOver801 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Symbol.DIAMOND")) == null) {
            cmdOver801 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND");
            keep801 = false;
        }
        if (cmdOver801 != null) {
            // The DIAMOND label uses "(~M)" with the word "Losango".
            cmdOver801.setResources(new String[] {"Losango (~M)", null, null, null, null, "Símbolo de Losango", null, "WRITE", null, "default", null, null, null});
            if (keep801) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver801);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver802 = null;
        boolean keep802 = true;
        if ((cmdOver802 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Symbol.POINT")) == null) {
            cmdOver802 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.POINT");
            keep802 = false;
        }
        if (cmdOver802 != null) {
            // Plot.Symbol.POINT uses "(~P)", unlike the two other "Ponto" labels above.
            cmdOver802.setResources(new String[] {"Ponto (~P)", null, null, null, null, "Símbolo de Ponto", null, "WRITE", null, "default", null, null, null});
            if (keep802) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver802);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver803 = null;
        boolean keep803 = true;
        if ((cmdOver803 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Symbol.DEFAULT")) == null) {
            cmdOver803 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT");
            keep803 = false;
        }
        if (cmdOver803 != null) {
            // "Padrão" also labels the DEFAULT line style, with a different "~" letter.
            cmdOver803.setResources(new String[] {"Padrão (~F)", null, null, null, null, "Símbolo Padrão", null, "WRITE", null, "default", null, null, null});
            if (keep803) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver803);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver804 = null;
        boolean keep804 = true;
        if ((cmdOver804 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Scaling.CONSTRAINED")) == null) {
            cmdOver804 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Scaling.CONSTRAINED");
            keep804 = false;
        }
        if (cmdOver804 != null) {
            // Both scaling entries leave slot 7 null, where most neighbouring entries set "WRITE".
            cmdOver804.setResources(new String[] {"Vinculada (~C)", null, null, null, null, "Escala Vinculada", null, null, null, "default", null, null, null});
            if (keep804) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver804);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver805 = null;
        boolean keep805 = true;
        if ((cmdOver805 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Scaling.UNCONSTRAINED")) == null) {
            cmdOver805 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Scaling.UNCONSTRAINED");
            keep805 = false;
        }
        if (cmdOver805 != null) {
            // This has the same layout as CONSTRAINED, with slot 7 also null.
            cmdOver805.setResources(new String[] {"Não Vinculada (~U)", null, null, null, null, "Escala Não Vinculada", null, null, null, "default", null, null, null});
            if (keep805) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver805);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver806 = null;
        boolean keep806 = true;
        if ((cmdOver806 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Animation.FIRSTFRAME")) == null) {
            cmdOver806 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.FIRSTFRAME");
            keep806 = false;
        }
        if (cmdOver806 != null) {
            // The four frame-stepping entries set slot 7 to "READ" and leave slot 5 null.
            // FRAMERATE sets "WRITE" instead.
            cmdOver806.setResources(new String[] {"Primeiro Quadro", "Primeiro quadro", "animforw", null, null, null, null, "READ", null, "default", null, null, null});
            if (keep806) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver806);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver807 = null;
        boolean keep807 = true;
        if ((cmdOver807 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Animation.LASTFRAME")) == null) {
            cmdOver807 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.LASTFRAME");
            keep807 = false;
        }
        if (cmdOver807 != null) {
            // Slot 2 name is "animback". The first-frame entry uses "animforw".
            cmdOver807.setResources(new String[] {"Último Quadro", "Último quadro", "animback", null, null, null, null, "READ", null, "default", null, null, null});
            if (keep807) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver807);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver808 = null;
        boolean keep808 = true;
        if ((cmdOver808 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Animation.NEXTFRAME")) == null) {
            cmdOver808 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME");
            keep808 = false;
        }
        if (cmdOver808 != null) {
            // This has the same layout as the other frame-stepping entries, with "READ" in slot 7.
            cmdOver808.setResources(new String[] {"Próximo Quadro", "Próximo quadro", "animnext", null, null, null, null, "READ", null, "default", null, null, null});
            if (keep808) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver808);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver809 = null;
        boolean keep809 = true;
        if ((cmdOver809 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Animation.PREVFRAME")) == null) {
            cmdOver809 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.PREVFRAME");
            keep809 = false;
        }
        if (cmdOver809 != null) {
            // This has the same layout as the other frame-stepping entries, with "READ" in slot 7.
            cmdOver809.setResources(new String[] {"Quadro Anterior", "Quadro anterior", "animprev", null, null, null, null, "READ", null, "default", null, null, null});
            if (keep809) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver809);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver810 = null;
        boolean keep810 = true;
        if ((cmdOver810 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Animation.FRAMERATE")) == null) {
            cmdOver810 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Animation.FRAMERATE");
            keep810 = false;
        }
        if (cmdOver810 != null) {
            // This is the only animation entry with "WRITE" in slot 7.
            cmdOver810.setResources(new String[] {"Alterar QPS (~F)", "Especificar a velocidade da animação", "animrate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep810) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver810);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver811 = null;
        boolean keep811 = true;
        if ((cmdOver811 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Title.ADDTITLE")) == null) {
            cmdOver811 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDTITLE");
            keep811 = false;
        }
        if (cmdOver811 != null) {
            // The six title and caption entries share one layout. Slot 2 is null and slot 5
            // repeats the slot 0 text.
            cmdOver811.setResources(new String[] {"Adicionar Título", "Adicionar título", null, null, null, "Adicionar Título", null, "WRITE", null, "default", null, null, null});
            if (keep811) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver811);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver812 = null;
        boolean keep812 = true;
        if ((cmdOver812 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Title.EDITTITLE")) == null) {
            cmdOver812 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITTITLE");
            keep812 = false;
        }
        if (cmdOver812 != null) {
            // Slot 5 equals slot 0, as for every title and caption entry.
            cmdOver812.setResources(new String[] {"Editar Título", "Editar título", null, null, null, "Editar Título", null, "WRITE", null, "default", null, null, null});
            if (keep812) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver812);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver813 = null;
        boolean keep813 = true;
        if ((cmdOver813 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Title.REMOVETITLE")) == null) {
            cmdOver813 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE");
            keep813 = false;
        }
        if (cmdOver813 != null) {
            // Slot 5 equals slot 0, as for every title and caption entry.
            cmdOver813.setResources(new String[] {"Remover Título", "Remover título", null, null, null, "Remover Título", null, "WRITE", null, "default", null, null, null});
            if (keep813) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver813);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver814 = null;
        boolean keep814 = true;
        if ((cmdOver814 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Title.ADDCAPTION")) == null) {
            cmdOver814 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION");
            keep814 = false;
        }
        if (cmdOver814 != null) {
            // The caption entries mirror the title entries with "Legenda" in place of "Título".
            cmdOver814.setResources(new String[] {"Adicionar Legenda", "Adicionar legenda", null, null, null, "Adicionar Legenda", null, "WRITE", null, "default", null, null, null});
            if (keep814) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver814);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver815 = null;
        boolean keep815 = true;
        if ((cmdOver815 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Title.EDITCAPTION")) == null) {
            cmdOver815 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION");
            keep815 = false;
        }
        if (cmdOver815 != null) {
            // Slot 5 equals slot 0.
            cmdOver815.setResources(new String[] {"Editar Legenda", "Editar legenda", null, null, null, "Editar Legenda", null, "WRITE", null, "default", null, null, null});
            if (keep815) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver815);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver816 = null;
        boolean keep816 = true;
        if ((cmdOver816 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Title.REMOVECAPTION")) == null) {
            cmdOver816 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION");
            keep816 = false;
        }
        if (cmdOver816 != null) {
            // Slot 5 equals slot 0.
            cmdOver816.setResources(new String[] {"Remover Legenda", "Remover legenda", null, null, null, "Remover Legenda", null, "WRITE", null, "default", null, null, null});
            if (keep816) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver816);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver817 = null;
        boolean keep817 = true;
        if ((cmdOver817 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.LegendPosition._TOP")) == null) {
            cmdOver817 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.LegendPosition._TOP");
            keep817 = false;
        }
        if (cmdOver817 != null) {
            // The four legend positions, both views and the two second-axis commands get no text
            // in this locale. Only slot 9 is set.
            cmdOver817.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep817) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver817);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver818 = null;
        boolean keep818 = true;
        if ((cmdOver818 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.LegendPosition._BOTTOM")) == null) {
            cmdOver818 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.LegendPosition._BOTTOM");
            keep818 = false;
        }
        if (cmdOver818 != null) {
            cmdOver818.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep818) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver818);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver819 = null;
        boolean keep819 = true;
        if ((cmdOver819 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.LegendPosition._LEFT")) == null) {
            cmdOver819 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.LegendPosition._LEFT");
            keep819 = false;
        }
        if (cmdOver819 != null) {
            cmdOver819.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep819) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver819);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver820 = null;
        boolean keep820 = true;
        if ((cmdOver820 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.LegendPosition._RIGHT")) == null) {
            cmdOver820 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.LegendPosition._RIGHT");
            keep820 = false;
        }
        if (cmdOver820 != null) {
            cmdOver820.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep820) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver820);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver821 = null;
        boolean keep821 = true;
        if ((cmdOver821 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.View.VIEW0")) == null) {
            cmdOver821 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.View.VIEW0");
            keep821 = false;
        }
        if (cmdOver821 != null) {
            cmdOver821.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep821) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver821);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver822 = null;
        boolean keep822 = true;
        if ((cmdOver822 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.View.VIEW1")) == null) {
            cmdOver822 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.View.VIEW1");
            keep822 = false;
        }
        if (cmdOver822 != null) {
            cmdOver822.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep822) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver822);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver823 = null;
        boolean keep823 = true;
        if ((cmdOver823 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.View.REMOVE_SECOND_AXIS")) == null) {
            cmdOver823 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.View.REMOVE_SECOND_AXIS");
            keep823 = false;
        }
        if (cmdOver823 != null) {
            cmdOver823.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep823) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver823);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver824 = null;
        boolean keep824 = true;
        if ((cmdOver824 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.View.CREATE_SECOND_AXIS")) == null) {
            cmdOver824 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.View.CREATE_SECOND_AXIS");
            keep824 = false;
        }
        if (cmdOver824 != null) {
            cmdOver824.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep824) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver824);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver825 = null;
        boolean keep825 = true;
        if ((cmdOver825 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Light.NONE")) == null) {
            cmdOver825 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.NONE");
            keep825 = false;
        }
        if (cmdOver825 != null) {
            // The light entries put the label in slots 0 and 5. For LIGHT_1 to LIGHT_4 the two
            // slots hold the same string.
            cmdOver825.setResources(new String[] {"Nenhum", null, null, null, null, "Nenhuma Luz", null, "WRITE", null, "default", null, null, null});
            if (keep825) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver825);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver826 = null;
        boolean keep826 = true;
        if ((cmdOver826 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Light.LIGHT_1")) == null) {
            cmdOver826 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_1");
            keep826 = false;
        }
        if (cmdOver826 != null) {
            // Slots 0 and 5 are both "Luz1".
            cmdOver826.setResources(new String[] {"Luz1", null, null, null, null, "Luz1", null, "WRITE", null, "default", null, null, null});
            if (keep826) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver826);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver827 = null;
        boolean keep827 = true;
        if ((cmdOver827 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Light.LIGHT_2")) == null) {
            cmdOver827 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_2");
            keep827 = false;
        }
        if (cmdOver827 != null) {
            // Slots 0 and 5 are both "Luz2".
            cmdOver827.setResources(new String[] {"Luz2", null, null, null, null, "Luz2", null, "WRITE", null, "default", null, null, null});
            if (keep827) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver827);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver828 = null;
        boolean keep828 = true;
        if ((cmdOver828 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Light.LIGHT_3")) == null) {
            cmdOver828 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_3");
            keep828 = false;
        }
        if (cmdOver828 != null) {
            // Slots 0 and 5 are both "Luz3".
            cmdOver828.setResources(new String[] {"Luz3", null, null, null, null, "Luz3", null, "WRITE", null, "default", null, null, null});
            if (keep828) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver828);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver829 = null;
        boolean keep829 = true;
        if ((cmdOver829 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Light.LIGHT_4")) == null) {
            cmdOver829 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.LIGHT_4");
            keep829 = false;
        }
        if (cmdOver829 != null) {
            // Slots 0 and 5 are both "Luz4".
            cmdOver829.setResources(new String[] {"Luz4", null, null, null, null, "Luz4", null, "WRITE", null, "default", null, null, null});
            if (keep829) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver829);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver830 = null;
        boolean keep830 = true;
        if ((cmdOver830 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Light.USER")) == null) {
            cmdOver830 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Light.USER");
            keep830 = false;
        }
        if (cmdOver830 != null) {
            // This is the only entry in this method with "NONE" in slot 7, and it leaves slot 5
            // null.
            cmdOver830.setResources(new String[] {"Usuário", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (keep830) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver830);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver831 = null;
        boolean keep831 = true;
        if ((cmdOver831 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Orient.DEFAULT_SETTINGS")) == null) {
            cmdOver831 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS");
            keep831 = false;
        }
        if (cmdOver831 != null) {
            // The orientation entries put a short label in slot 0 and a capitalised form in slot
            // 5, with "WRITE" in slot 7.
            cmdOver831.setResources(new String[] {"Padrão", null, null, null, null, "Orientação Padrão", null, "WRITE", null, "default", null, null, null});
            if (keep831) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver831);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver832 = null;
        boolean keep832 = true;
        if ((cmdOver832 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Orient.DEFAULT_ROTATION")) == null) {
            cmdOver832 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION");
            keep832 = false;
        }
        if (cmdOver832 != null) {
            // This follows the orientation layout: a lower-case label in slot 0 and a capitalised
            // one in slot 5.
            cmdOver832.setResources(new String[] {"Rotação padrão", null, null, null, null, "Rotação Padrão", null, "WRITE", null, "default", null, null, null});
            if (keep832) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver832);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver833 = null;
        boolean keep833 = true;
        if ((cmdOver833 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Orient.DEFAULT_TRANSLATION")) == null) {
            cmdOver833 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION");
            keep833 = false;
        }
        if (cmdOver833 != null) {
            // This follows the orientation layout.
            cmdOver833.setResources(new String[] {"Translação padrão", null, null, null, null, "Translação Padrão", null, "WRITE", null, "default", null, null, null});
            if (keep833) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver833);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver834 = null;
        boolean keep834 = true;
        if ((cmdOver834 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Orient.DEFAULT_SCALE")) == null) {
            cmdOver834 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE");
            keep834 = false;
        }
        if (cmdOver834 != null) {
            // This follows the orientation layout.
            cmdOver834.setResources(new String[] {"Tamanho padrão", null, null, null, null, "Tamanho Padrão", null, "WRITE", null, "default", null, null, null});
            if (keep834) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver834);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver835 = null;
        boolean keep835 = true;
        if ((cmdOver835 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Orient.ZERO_ROTATION")) == null) {
            cmdOver835 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Orient.ZERO_ROTATION");
            keep835 = false;
        }
        if (cmdOver835 != null) {
            // ZERO_ROTATION gets no text in this locale. Only slot 9 is set.
            cmdOver835.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (keep835) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver835);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver836 = null;
        boolean keep836 = true;
        if ((cmdOver836 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.Labels.ADD0X")) == null) {
            cmdOver836 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X");
            keep836 = false;
        }
        if (cmdOver836 != null) {
            // There are Add, Edit and Remove entries for the 0X, 0Y and 1Y axis labels. Slot 5 is
            // shared per action across the three axes, while slots 0 and 1 name the axis.
            cmdOver836.setResources(new String[] {"Adicionar na horizontal", "Adicionar o rótulo do eixo", null, null, null, "Adicionar rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (keep836) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver836);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver837 = null;
        boolean keep837 = true;
        if ((cmdOver837 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.Labels.EDIT0X")) == null) {
            cmdOver837 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X");
            keep837 = false;
        }
        if (cmdOver837 != null) {
            // Slot 5 "Editar o rótulo do eixo" is shared with EDIT0Y and EDIT1Y.
            cmdOver837.setResources(new String[] {"Editar na horizontal", "Editar o rótulo do eixo horizontal", null, null, null, "Editar o rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (keep837) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver837);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver838 = null;
        boolean keep838 = true;
        if ((cmdOver838 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.Labels.REMOVE0X")) == null) {
            cmdOver838 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X");
            keep838 = false;
        }
        if (cmdOver838 != null) {
            // Slot 5 "Remover rótulo do eixo" is shared with REMOVE0Y and REMOVE1Y.
            cmdOver838.setResources(new String[] {"Remover na horizontal", "Remover o rótulo do eixo horizontal", null, null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (keep838) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver838);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver839 = null;
        boolean keep839 = true;
        if ((cmdOver839 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.Labels.ADD0Y")) == null) {
            cmdOver839 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y");
            keep839 = false;
        }
        if (cmdOver839 != null) {
            // Slot 5 "Adicionar rótulo do eixo" is shared with ADD0X and ADD1Y.
            cmdOver839.setResources(new String[] {"Adicionar na vertical", "Adicionar o rótulo de eixo vertical", null, null, null, "Adicionar rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (keep839) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver839);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver840 = null;
        boolean keep840 = true;
        if ((cmdOver840 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.Labels.EDIT0Y")) == null) {
            cmdOver840 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y");
            keep840 = false;
        }
        if (cmdOver840 != null) {
            // Slot 5 is shared with the other two edit entries.
            cmdOver840.setResources(new String[] {"Editar na vertical", "Editar rótulo de eixo vertical", null, null, null, "Editar o rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (keep840) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver840);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver841 = null;
        boolean keep841 = true;
        if ((cmdOver841 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.Labels.REMOVE0Y")) == null) {
            cmdOver841 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y");
            keep841 = false;
        }
        if (cmdOver841 != null) {
            // Slot 5 is shared with the other two remove entries.
            cmdOver841.setResources(new String[] {"Remover na vertical", "Remover o rótulo de eixo vertical", null, null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (keep841) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver841);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver842 = null;
        boolean keep842 = true;
        if ((cmdOver842 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.Labels.ADD1Y")) == null) {
            cmdOver842 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y");
            keep842 = false;
        }
        if (cmdOver842 != null) {
            // 1Y is labelled "secundário" in slots 0 and 1, and its slot 5 text is shared with the
            // 0X and 0Y add entries.
            cmdOver842.setResources(new String[] {"Adicionar secundário", "Adicionar rótulo do eixo secundário", null, null, null, "Adicionar rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (keep842) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver842);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver843 = null;
        boolean keep843 = true;
        if ((cmdOver843 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.Labels.EDIT1Y")) == null) {
            cmdOver843 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y");
            keep843 = false;
        }
        if (cmdOver843 != null) {
            // Slot 5 is shared with the other two edit entries.
            cmdOver843.setResources(new String[] {"Editar secundário", "Editar rótulo do eixo secundário", null, null, null, "Editar o rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (keep843) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver843);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver844 = null;
        boolean keep844 = true;
        if ((cmdOver844 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.Labels.REMOVE1Y")) == null) {
            cmdOver844 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y");
            keep844 = false;
        }
        if (cmdOver844 != null) {
            // Slot 5 is shared with the other two remove entries.
            cmdOver844.setResources(new String[] {"Remover secundário", "Remover rótulo do eixo secundário", null, null, null, "Remover rótulo do eixo", null, "WRITE", null, "default", null, null, null});
            if (keep844) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver844);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver845 = null;
        boolean keep845 = true;
        if ((cmdOver845 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Transform.MODE_PPROBE")) == null) {
            cmdOver845 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE");
            keep845 = false;
        }
        if (cmdOver845 != null) {
            // The transform mode entries set slots 0, 1 and 2 and leave slot 5 null. Their slot 2
            // names do not use the p2/p3 prefixes.
            cmdOver845.setResources(new String[] {"Ponto de Verificação (~P)", "Ponto de verificação", "pprobe", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep845) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver845);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver846 = null;
        boolean keep846 = true;
        if ((cmdOver846 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Transform.MODE_ROTATE")) == null) {
            cmdOver846 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE");
            keep846 = false;
        }
        if (cmdOver846 != null) {
            // Slot 2 name is "rotate".
            cmdOver846.setResources(new String[] {"Girar (~R)", "Girar o gráfico", "rotate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep846) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver846);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver847 = null;
        boolean keep847 = true;
        if ((cmdOver847 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Transform.MODE_TRANSLATE")) == null) {
            cmdOver847 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE");
            keep847 = false;
        }
        if (cmdOver847 != null) {
            // Slots 0 and 1 share the word "Panorâmica", and slot 2 is "translate".
            cmdOver847.setResources(new String[] {"Panorâmica (~A)", "Panorâmica", "translate", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep847) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver847);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver848 = null;
        boolean keep848 = true;
        if ((cmdOver848 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Transform.MODE_SCALE")) == null) {
            cmdOver848 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE");
            keep848 = false;
        }
        if (cmdOver848 != null) {
            // Slot 2 is "scale_plus", the same value as MODE_SCALE_ZOOM_IN.
            cmdOver848.setResources(new String[] {"Redimensionar (~S)", "Redimensionar eixos do gráfico", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep848) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver848);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver849 = null;
        boolean keep849 = true;
        if ((cmdOver849 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Transform.MODE_SCALE_ZOOM_IN")) == null) {
            cmdOver849 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN");
            keep849 = false;
        }
        if (cmdOver849 != null) {
            // This shares "scale_plus" in slot 2 with MODE_SCALE. Slots 0 and 1 hold the same
            // text.
            cmdOver849.setResources(new String[] {"Zoom in", "Zoom in", "scale_plus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep849) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver849);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver850 = null;
        boolean keep850 = true;
        if ((cmdOver850 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Transform.MODE_SCALE_ZOOM_OUT")) == null) {
            cmdOver850 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT");
            keep850 = false;
        }
        if (cmdOver850 != null) {
            // Slot 2 is "scale_minus". Slots 0 and 1 hold the same text.
            cmdOver850.setResources(new String[] {"Zoom out", "Zoom out", "scale_minus", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep850) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver850);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver851 = null;
        boolean keep851 = true;
        if ((cmdOver851 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Transform.MODE_CLICK_AND_DRAG")) == null) {
            cmdOver851 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG");
            keep851 = false;
        }
        if (cmdOver851 != null) {
            // Slot 2 is "clickonplot".
            cmdOver851.setResources(new String[] {"Clicar e Arrastar (~C)", "Executar clicar e arrastar o código", "clickonplot", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep851) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver851);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver852 = null;
        boolean keep852 = true;
        if ((cmdOver852 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Probe.PROBE_NONE")) == null) {
            cmdOver852 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE");
            keep852 = false;
        }
        if (cmdOver852 != null) {
            // The probe entries set slots 0, 1 and 2, with cursor names in slot 2: FreeCursor,
            // ExtendedFreeCursor, ExtendedSnapDataCursor, ExtendedSnapCursor.
            cmdOver852.setResources(new String[] {"Nenhum", "Ferramenta de Seleção", "FreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep852) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver852);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver853 = null;
        boolean keep853 = true;
        if ((cmdOver853 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Probe.PROBE_CURSOR")) == null) {
            cmdOver853 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR");
            keep853 = false;
        }
        if (cmdOver853 != null) {
            // Slot 2 is "ExtendedFreeCursor".
            cmdOver853.setResources(new String[] {"Posição do cursor", "Posição do cursor nas coordenadas gráfica", "ExtendedFreeCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep853) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver853);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver854 = null;
        boolean keep854 = true;
        if ((cmdOver854 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Probe.PROBE_NEARDATUM")) == null) {
            cmdOver854 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM");
            keep854 = false;
        }
        if (cmdOver854 != null) {
            // Slot 2 is "ExtendedSnapDataCursor".
            cmdOver854.setResources(new String[] {"Dado mais próximo", "O ponto mais próximo definido na estrutura gráfica", "ExtendedSnapDataCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep854) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver854);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver855 = null;
        boolean keep855 = true;
        if ((cmdOver855 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Probe.PROBE_NEARLINE")) == null) {
            cmdOver855 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE");
            keep855 = false;
        }
        if (cmdOver855 != null) {
            // Slot 2 is "ExtendedSnapCursor".
            cmdOver855.setResources(new String[] {"Ponto mais próximo na linha", "O ponto mais próximo na linha", "ExtendedSnapCursor", null, null, null, null, "WRITE", null, "default", null, null, null});
            if (keep855) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver855);
            }
        }
        com.tallezo.mathdoc.controller.WmiCommand cmdOver856 = null;
        boolean keep856 = true;
        if ((cmdOver856 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.SET_DEFAULT_VIEW")) == null) {
            cmdOver856 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW");
            keep856 = false;
        }
        if (cmdOver856 != null) {
            // Slots 0, 1 and 5 hold the same text, and slot 2 is "defaxes".
            cmdOver856.setResources(new String[] {"Reiniciar visualizar", "Reiniciar visualizar", "defaxes", null, null, "Reiniciar visualizar", null, "WRITE", null, "default", null, null, null});
            if (keep856) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver856);
            }
        }

        // This restores auto-registration for commands created after this builder.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
        // Always true. Commands skipped above do not change the result.
        return true;
    }

}
