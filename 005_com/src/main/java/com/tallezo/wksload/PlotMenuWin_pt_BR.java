/*
 * Supplies Portuguese text for the plot commands and builds the matching Swing plot menu.
 * loadCommands first registers a proxy for a plot command class. It then walks eighty-two fixed
 * command ids, fetching each command and replacing its thirteen-entry resource array, all while
 * WmiCommand auto-registration is switched off. buildMenu fills a caller-supplied JMenu with
 * sixteen submenus and one direct item. Each leaf comes from WmiCommand.getCommandProxy by id, is
 * labelled here, and uses the command as its action listener. The class has no fields; all state
 * the two entry points share sits behind WmiCommand's static methods.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import java.awt.event.KeyEvent;

/**
 * Both interface methods work only through WmiCommand statics and the JMenu they are handed, so
 * nothing in an instance changes between calls. buildMenu does not read anything loadCommands
 * produced directly: every item looks its command up again by id.
 */
public class PlotMenuWin_pt_BR implements com.tallezo.mathdoc.controller.WmiMenuBuilder {
    /**
     * Makes one pass over the ids in source order and reaches the final return true once every
     * block has run. The order of the blocks fixes only the order of the WmiCommand calls; where
     * an entry appears on screen is decided by the buildMenu methods. To add an id, copy a whole
     * block, give its two locals fresh suffixes, and keep the thirteen-entry shape with the same
     * field positions that every other array here uses.
     */
    @Override
    public boolean loadCommands () {
        // Passes a fixed text naming this method and file to the worksheet progress hook; this
        // happens before auto-registration is switched off, so it sits outside the bracketed
        // section.
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in PlotMenuWin_pt_BR.java");
        // Holds only the proxy created just below; every later block uses its own numbered local
        // instead.
        com.tallezo.mathdoc.controller.WmiCommand cmd = null;
        // Raw HashMap keyed by command id string. Each block consults it before the global lookup,
        // and a hit here is the only path on which a block calls registerCommand. Values are cast
        // to WmiCommand on read, so a value of any other type would throw ClassCastException at
        // that cast.
        java.util.HashMap replaced = new java.util.HashMap();
        // Auto-registration stays false for every proxy created or changed until the matching call
        // just before the return. No finally block restores it, so if any call in between throws,
        // the method exits with the flag still false.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);

        // Builds a proxy from a command class name and a resource location given as plain strings,
        // plus flags and counts passed through as they are. The compiler does not check that those
        // strings name anything real; a wrong name can only show up when WmiCommandProxy itself
        // uses them.
        cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.mathdoc.controller.plot.PlotCommand", "", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.plot.resources.Plot", null, true);
        // This array is null everywhere except position 9, which holds "default". Every array set
        // in this method has "default" at position 9.
        cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        // This is the only explicit registration outside the per-id blocks. It comes after
        // setResources, so the proxy enters the registry already carrying its array.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
        // Every block from here to the end follows one shape. It looks the id up in replaced, and
        // if nothing is there it falls back to WmiCommand.getCommandProxy and clears the keep
        // flag. When either lookup yields a command, its resource array is replaced. Only a
        // command taken from replaced is then passed to registerCommand. A null from both lookups
        // makes the block do nothing for that id.
        com.tallezo.mathdoc.controller.WmiCommand cmdOver775 = null;
        // The flag starts true so that the replaced-map path keeps it; only the fallback branch
        // below sets it false.
        boolean keep775 = true;
        // The assignment inside the condition both stores the map value and tests it. The cast is
        // needed because the raw map returns Object.
        if ((cmdOver775 = (com.tallezo.mathdoc.controller.WmiCommand)replaced.get("Plot.Axes.NORMAL")) == null) {
            // Uses the one-argument getCommandProxy, while every menu method below calls the
            // two-argument form with true.
            cmdOver775 = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.NORMAL");
            // A command found through the global lookup still gets its new resources below, but
            // this flag keeps it from being registered again.
            keep775 = false;
        }
        // When both lookups returned null, this guard skips the id entirely and no error is
        // raised.
        if (cmdOver775 != null) {
            // Field layout, traced against the 3D twin built in buildItem18353. Position 0 is the
            // label with ~ before the letter that method passes to setMnemonic: "Normal  (~N)"
            // here, "Normal  (N)" with 'N' there. Position 1 equals that item's tooltip, "Estilo
            // de eixo normal". Position 5 is a longer variant of the same text, and position 7
            // holds "WRITE".
            cmdOver775.setResources(new String[] {"Normal  (~N)", "Estilo de eixo normal", "p2axnorm", null, null, "Estilo de eixo Normal", null, "WRITE", null, "default", null, null, null});
            // True only when the command came out of replaced; a command from getCommandProxy is
            // only given new resources.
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
            // Same first two fields as the 3D box entry set a few blocks later; only the third
            // field differs, "p2axbox" against "p3axbox". The letter after ~ is B, matching
            // setMnemonic('B') in buildItem18354.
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
            // The ~ marks F in "Emoldurado (~F)", the key buildItem18355 sets for the 3D frame
            // entry. Position 5 capitalises "Moldura" while position 1 does not.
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
            // The ~ marks O rather than the first letter N, matching setMnemonic('O') in
            // buildItem18356; in that Axes submenu N is already Normal's key.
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
            // Text identical to the 2D box entry above except the third field, so changing the
            // wording means editing both blocks.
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
            // Mirrors the 2D frame block with "p3axfrme" in the third field; the label and tooltip
            // match buildItem18355 apart from the ~.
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
            // Mirrors the 2D none block; buildItem18356 shows "Nenhum (O)" with tooltip "Nenhum
            // estilo de eixo", matching positions 0 and 1 here.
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
            // This is the id buildItem18353 looks up for the Normal entry of the Axes submenu, so
            // positions 0 and 1 here correspond to that item's label and tooltip.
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
            // Like the plot command proxy at the top, this entry gets an all-null array apart from
            // "default" at position 9, so it carries no label text from this class.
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
            // Position 0 has no ~, and buildItem18272 sets no mnemonic for this id either; items
            // whose resource label lacks a ~ are the ones the menu methods leave without
            // setMnemonic.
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
            // Same pattern as the entry above with the shorter text "Polígono"; buildItem18273
            // uses that exact label and the position 1 text as tooltip.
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
            // Label "Superfície com Reta" matches buildItem18277 exactly. The third field is
            // "p3patch", where the polygon entries above use names starting "p2".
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
            // Matches buildItem18278, which uses "Superfície" as label and the position 1 text as
            // tooltip.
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
            // Matches buildItem18279; the label has no ~ and that item sets no mnemonic.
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
            // "Reta (~L)" pairs with buildItem18274, which shows "Reta (L)" and calls
            // setMnemonic('L'). Position 5 capitalises "Gráfico" unlike position 1.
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
            // The label keeps two spaces before the bracket, "Ponto  (~O)", and buildItem18275
            // passes "Ponto  (O)" with the same two spaces and mnemonic O.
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
            // Positions 1 and 2 are null here, and buildItem18303 sets no tooltip, consistent with
            // the empty position 1. The ~ marks R, matching that item's setMnemonic('R').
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
            // Same shape as the rectangular entry; "Triangular  (~T)" pairs with setMnemonic('T')
            // in buildItem18304.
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
            // The Linestyle entries all leave positions 1 and 2 null; "Sólido (~S)" matches
            // buildItem18294, which sets mnemonic S.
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
            // The ~ marks A, the second letter of "Traço", matching setMnemonic('A') in
            // buildItem18296.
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
            // "Ponto (~O)" here has one space before the bracket, unlike the Style point entry;
            // buildItem18295 uses the same one-space label with mnemonic O.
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
            // The ~ marks H, matching buildItem18297. Position 5 says "Linha" where the solid,
            // dash and dot entries say "Reta".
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
            // The Symbol entries leave positions 1 and 2 null; "Caixa (~B)" matches buildItem18284
            // with mnemonic B.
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
            // "Círculo (~C)" matches buildItem18286 with mnemonic C.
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
            // The ~ marks R rather than C, matching setMnemonic('R') in buildItem18288; C is
            // already the circle's key in the Symbol submenu.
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
            // "Losango (~M)" matches buildItem18289 with mnemonic M.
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
            // "Ponto (~P)" matches buildItem18291 with mnemonic P; the Style point entry above
            // uses O for its own point label.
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
            // The ~ marks F in "Padrão (~F)", matching setMnemonic('F') in buildItem18292; the
            // Linestyle default uses D instead.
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
            // Position 7 is null here, where the axis, style and symbol entries hold "WRITE"; the
            // two Scaling entries are the only ones with label text and a null there.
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
            // Same shape as the constrained entry, including the null at position 7. The ~ marks U
            // in "Não Vinculada".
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
            // The four frame-stepping Animation entries carry "READ" at position 7, while every
            // other entry with text uses "WRITE", null or "NONE". Position 5 is null here.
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
            // Same "READ" shape as the first-frame entry, with "animback" as its third field.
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
            // This id is also looked up by buildItem18404, whose label and tooltip equal positions
            // 0 and 1 here.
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
            // Last of the four "READ" entries; its third field is "animprev".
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
            // Unlike the frame-stepping entries this one holds "WRITE" at position 7, and its
            // label marks F with ~.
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
            // Matches buildItem18386 in label and tooltip.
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
            // Matches buildItem18387 in label and tooltip.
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
            // The caption entries reuse the word "Legenda", so "Adicionar Legenda" here is the
            // same text that buildItem18379 shows in the Legend submenu.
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
            // Matches buildItem18389 in label and tooltip.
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
            // Matches buildItem18390 in label and tooltip.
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
            // All four LegendPosition entries get the all-null array. The Position submenu items
            // look up ids that include ".Legend.", so loadCommands does not touch those exact ids.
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
            // Same all-null array as the top position entry.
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
            // Same all-null array as the top position entry.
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
            // Same all-null array as the top position entry.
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
            // The View entries get the all-null array. The Axes submenu looks up Plot.Axes.VIEW0
            // and Plot.Axes.VIEW1, which loadCommands does not touch.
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
            // Same all-null array as the VIEW0 entry.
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
            // Same all-null array; buildItem18360 looks up the Plot.Axes form of this name.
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
            // Same all-null array; buildItem18359 looks up the Plot.Axes form of this name.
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
            // The Light entries leave positions 1 and 2 null, and the lighting items set no
            // tooltip. Position 5 reads "Nenhuma Luz" while the label is "Nenhum".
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
            // Label and position 5 are the same "Luz1"; buildItem18348 uses that label too.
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
            // Same shape as the first light, with "Luz2".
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
            // Same shape as the first light, with "Luz3".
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
            // Same shape as the first light, with "Luz4".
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
            // The only entry in this method with "NONE" at position 7, and its position 5 is null,
            // unlike the other Light entries.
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
            // The Orient entries leave positions 1 and 2 null; buildItem18339 uses the same
            // "Padrão" label and sets no tooltip.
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
            // Label matches buildItem18340; position 5 capitalises "Padrão".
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
            // Label matches buildItem18341.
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
            // Label matches buildItem18342.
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
            // Gets the all-null array, so this id carries no label text from this class.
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
            // Position 5 is shared by the three edit entries, while position 1 names the
            // horizontal axis; buildItem18364 uses the position 1 text.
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
            // Matches buildItem18365 in label and tooltip.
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
            // Matches buildItem18366; position 5 is the same "Adicionar rótulo do eixo" used by
            // the other add entries.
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
            // Matches buildItem18367 in label and tooltip.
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
            // Matches buildItem18368 in label and tooltip.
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
            // Matches buildItem18373 in label and tooltip.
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
            // Matches buildItem18374 in label and tooltip.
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
            // The Transform entries fill positions 0 to 2 and leave position 5 null. "(~P)" pairs
            // with setMnemonic('P') in buildItem18392.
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
            // "Girar (~R)" pairs with setMnemonic('R') in buildItem18393; position 1 is that
            // item's tooltip.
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
            // The ~ marks A, matching buildItem18394. Label and tooltip share the word
            // "Panorâmica".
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
            // Shares the third field "scale_plus" with the zoom-in entry below, and its label
            // marks S with ~.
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
            // Label and tooltip are both the untranslated "Zoom in", matching buildItem18395,
            // which sets no mnemonic.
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
            // Third field "scale_minus" pairs it against the zoom-in entry; it matches
            // buildItem18396 in label and tooltip.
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
            // "(~C)" pairs with setMnemonic('C') in buildItem18397; the tooltip text is position
            // 1.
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
            // The Probe entries fill positions 0 to 2; this label "Nenhum" is shared with the
            // light entry of the same name, and position 1 is buildItem18398's tooltip.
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
            // Matches buildItem18399 in label and tooltip.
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
            // The nearest-datum entry is set before the nearest-line entry here. The Probe submenu
            // places them in the reverse order, because on-screen order comes only from
            // buildMenu2462.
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
            // Matches buildItem18400 in label and tooltip.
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
            // The same text fills positions 0, 1 and 5, and buildItem18357 uses it as both label
            // and tooltip.
            cmdOver856.setResources(new String[] {"Reiniciar visualizar", "Reiniciar visualizar", "defaxes", null, null, "Reiniciar visualizar", null, "WRITE", null, "default", null, null, null});
            if (keep856) {
                com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmdOver856);
            }
        }

        // Restores auto-registration only after every block has run, closing the section opened at
        // the top of the method.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
        // Returns true on every path that completes. Nothing above checks whether any lookup found
        // a command, so the result does not report how many ids were updated.
        return true;
    }


	/**
	 * Fills the menu it is handed. JMenu.add appends, so anything already in the menu stays ahead
	 * of the new entries, and calling this twice on one menu adds the whole tree twice.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		// All work happens in buildMenu2446, which also overwrites the passed menu's text and
		// mnemonic.
		buildMenu2446(menu);
	}

	/**
	 * Sets the top-level label and key, then adds sixteen freshly built submenus and the scaling
	 * item, with separators splitting them into four groups. Each submenu is filled before it is
	 * added, and it is added even if none of its items could be built, so an empty submenu can
	 * appear.
	 */
	private void buildMenu2446(JMenu menu)
	{
		// The label ends with "(P)" and the next line sets P as the key; the brackets are plain
		// text, and Swing underlines nothing inside them.
		menu.setText("Gráfico (P)");
		menu.setMnemonic('P');
		JMenuItem menuitem = null;
		// Built with the no-argument constructor; the submenu method sets its own label and
		// mnemonic.
		JMenu menu1 = new JMenu();
		buildMenu2447(menu1);
		menu.add(menu1);
		JMenu menu2 = new JMenu();
		buildMenu2448(menu2);
		menu.add(menu2);
		JMenu menu3 = new JMenu();
		buildMenu2449(menu3);
		menu.add(menu3);
		JMenu menu4 = new JMenu();
		buildMenu2450(menu4);
		menu.add(menu4);
		JMenu menu5 = new JMenu();
		buildMenu2451(menu5);
		menu.add(menu5);
		JMenu menu6 = new JMenu();
		buildMenu2452(menu6);
		menu.add(menu6);
		JMenu menu7 = new JMenu();
		buildMenu2453(menu7);
		menu.add(menu7);
		JMenu menu8 = new JMenu();
		buildMenu2454(menu8);
		menu.add(menu8);
		JMenu menu9 = new JMenu();
		buildMenu2455(menu9);
		menu.add(menu9);
		// Separators are added unconditionally, so if neighbouring submenus come out empty they
		// still sit between them.
		menu.addSeparator();
		JMenu menu10 = new JMenu();
		buildMenu2456(menu10);
		menu.add(menu10);
		JMenu menu11 = new JMenu();
		buildMenu2458(menu11);
		menu.add(menu11);
		JMenu menu12 = new JMenu();
		buildMenu2460(menu12);
		menu.add(menu12);
		// The one leaf item attached directly to the top menu rather than to a submenu; a null
		// result is skipped without leaving a gap.
		menuitem = buildItem18391(menu);
		if(menuitem != null)
			menu.add(menuitem);
		// Unconditional separator after the scaling item; if that item was null it follows the
		// Title submenu directly.
		menu.addSeparator();
		JMenu menu13 = new JMenu();
		buildMenu2461(menu13);
		menu.add(menu13);
		JMenu menu14 = new JMenu();
		buildMenu2462(menu14);
		menu.add(menu14);
		// Third unconditional separator, ahead of the Animation and Export submenus.
		menu.addSeparator();
		JMenu menu15 = new JMenu();
		buildMenu2463(menu15);
		menu.add(menu15);
		JMenu menu16 = new JMenu();
		buildMenu2464(menu16);
		menu.add(menu16);
	}

	/**
	 * Ten style entries in a fixed order, each added only when its builder returns a non-null
	 * item. No separators, so a skipped entry simply closes up.
	 */
	private void buildMenu2447(JMenu menu)
	{
		menu.setText("Estilos... (S)");
		// AbstractButton.setMnemonic(char) maps a to z onto A to Z, so the lowercase 's' here
		// gives the same key as 'S'.
		menu.setMnemonic('s');
		JMenuItem menuitem1 = buildItem18272(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18273(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18274(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18275(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18276(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18277(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18278(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18279(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18280(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18281(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
	}

	/**
	 * Looks the id up with getCommandProxy(id, true), asks the command for a JMenuItem with this
	 * label, and wires the command in as its ActionListener. That call compiles only because
	 * WmiCommand is an ActionListener. It returns null when either the lookup or createMenuItem
	 * gives null, and the caller then leaves the item out. addMenuListeners runs last, after the
	 * tooltip is set. No mnemonic is set here, matching the label without ~ that loadCommands
	 * stores for this id.
	 */
	private JMenuItem buildItem18272(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Polígono com Linha de Contorno");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico polígono com linha de contorno");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Same lookup and wiring as buildItem18272. Label and tooltip equal positions 0 and 1 of the
	 * resource array loadCommands gives this id.
	 */
	private JMenuItem buildItem18273(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Polígono");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico polígono");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Label "Reta (L)" with mnemonic L; in loadCommands the same label appears as "Reta (~L)".
	 */
	private JMenuItem buildItem18274(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Reta (L)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico de reta");
				menuitem.setMnemonic('L');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Keeps the two spaces in "Ponto  (O)", as the resource label does; the mnemonic O matches the
	 * letter after ~ there.
	 */
	private JMenuItem buildItem18275(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Ponto  (O)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico com pontos");
				menuitem.setMnemonic('O');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * loadCommands does not touch this id, so the label, tooltip and mnemonic P set here are the
	 * only text this class gives it.
	 */
	private JMenuItem buildItem18276(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Ponto e Reta (P)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo gráfico ponto da reta");
				menuitem.setMnemonic('P');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Surface style entry; no mnemonic, same label and tooltip as the resources loadCommands sets
	 * for this id.
	 */
	private JMenuItem buildItem18277(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Superfície com Reta");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico de superfície com reta");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Same shape as buildItem18277, with the shorter label "Superfície".
	 */
	private JMenuItem buildItem18278(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Superfície");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico de superfície");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Label and tooltip both mention "Contorno"; loadCommands sets matching resources for this id.
	 */
	private JMenuItem buildItem18279(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Superfície com Contorno");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico de superfície com contorno");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * loadCommands does not touch this id. The tooltip here is the only Portuguese description
	 * this class gives it.
	 */
	private JMenuItem buildItem18280(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Contorno");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico com contorno");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * loadCommands does not touch this id either; label "Oculto", no mnemonic.
	 */
	private JMenuItem buildItem18281(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Oculto");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Estilo de gráfico oculto");
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Ten symbol items, then the default symbol between two separators, then the size item last.
	 * Both separators are added even when the items around them are null.
	 */
	private void buildMenu2448(JMenu menu)
	{
		menu.setText("Símbolo (Y)");
		// The submenu key is Y, taken from "Símbolo" rather than its first letter.
		menu.setMnemonic('Y');
		JMenuItem menuitem1 = buildItem18282(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18283(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18284(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18285(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18286(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18287(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18288(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18289(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18290(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18291(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menu.addSeparator();
		menuitem1 = buildItem18292(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menu.addSeparator();
		menuitem1 = buildItem18293(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
	}

	/**
	 * No tooltip, only mnemonic A. loadCommands does not touch this id, so this is its only text
	 * here.
	 */
	private JMenuItem buildItem18282(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Asterisco (A)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('A');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic D; loadCommands does not touch this id.
	 */
	private JMenuItem buildItem18283(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Cruz Diagonal (D)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('D');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic B; loadCommands gives this id "Caixa (~B)", the same letter.
	 */
	private JMenuItem buildItem18284(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Caixa (B)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('B');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * The label contains two bracket pairs; the mnemonic is set explicitly to O, not derived from
	 * the text. loadCommands does not touch this id.
	 */
	private JMenuItem buildItem18285(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Caixa (Sólida) (O)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('O');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic C; matches the "Círculo (~C)" resource label.
	 */
	private JMenuItem buildItem18286(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Círculo (C)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('C');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * The label text carries a trailing space and its key is I. loadCommands does not touch this
	 * id.
	 */
	private JMenuItem buildItem18287(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Círculo (Sólido) (I) ");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('I');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic R, so that C stays with the circle entry above; the label here has a trailing space
	 * that the resource label lacks.
	 */
	private JMenuItem buildItem18288(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Cruz (R) ");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('R');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic M; matches the "Losango (~M)" resource label.
	 */
	private JMenuItem buildItem18289(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Losango (M)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('M');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic L; loadCommands does not touch this id.
	 */
	private JMenuItem buildItem18290(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Losango (Sólido) (L)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('L');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic P; matches the "Ponto (~P)" resource label.
	 */
	private JMenuItem buildItem18291(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Ponto (P)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('P');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Placed after the first separator; mnemonic F matches the letter after ~ in the resource
	 * label.
	 */
	private JMenuItem buildItem18292(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Padrão (F)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('F');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Opens the size entry; the "..." in the label and mnemonic S come only from here, since
	 * loadCommands does not touch this id.
	 */
	private JMenuItem buildItem18293(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Tamanho do Símbolo...  (S)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('S');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Seven line styles, then the default style between separators, then the width entry last.
	 * Separators are added whether or not the neighbouring items were built.
	 */
	private void buildMenu2449(JMenu menu)
	{
		menu.setText("Reta (L)");
		// This submenu uses L as its key, and the line style item built in buildItem18274 also
		// uses L in a different submenu.
		menu.setMnemonic('L');
		JMenuItem menuitem1 = buildItem18294(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18295(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18296(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18297(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18298(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18299(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menuitem1 = buildItem18300(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menu.addSeparator();
		menuitem1 = buildItem18301(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
		menu.addSeparator();
		menuitem1 = buildItem18302(menu);
		if(menuitem1 != null)
			menu.add(menuitem1);
	}

	/**
	 * Mnemonic S; matches "Sólido (~S)" in loadCommands.
	 */
	private JMenuItem buildItem18294(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Sólido (S)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('S');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic O; the label has one space before the bracket, as the Linestyle resource does.
	 */
	private JMenuItem buildItem18295(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Ponto (O)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('O');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic A, the second letter of "Traço"; matches "Traço (~A)".
	 */
	private JMenuItem buildItem18296(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Traço (A)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('A');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic H; matches "Traço Ponto (~H)".
	 */
	private JMenuItem buildItem18297(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Traço Ponto (H)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('H');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}

	/**
	 * Mnemonic L; loadCommands does not touch this id.
	 */
	private JMenuItem buildItem18298(JMenu menu)
	{
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		JMenuItem menuitem = null;
		if(command != null)
		{
			menuitem = command.createMenuItem("Traço Longo (L)");
			if(menuitem != null)
			{
				menuitem.addActionListener(command);
				menuitem.setMnemonic('L');
				command.addMenuListeners(menu, menuitem);
			}
		}
		return menuitem;
	}


	

	private JMenuItem buildItem18299(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("Espa\u00e7o Tra\u00e7o (C)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Label uses the same escape, keeps two spaces before "(T)", and sets mnemonic T. loadCommands
	 * does not touch this id.
	 */
	private JMenuItem buildItem18300(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Espa\u00e7o Ponto  (T)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18301(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Padr\u00e3o (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Width entry with "..." and mnemonic W; loadCommands does not touch this id.
	 */
	private JMenuItem buildItem18302(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			menuItem = command.createMenuItem("Largura da Reta... (W)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('W');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Two grid style items, with no separator, each added only if non-null.
	 */
	private void buildMenu2450(JMenu menu) {
		menu.setText("Estilo de Grade (G)");
		menu.setMnemonic('G');


		JMenuItem item;
		item = buildItem18303(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18304(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Two spaces before "(R)", matching "Retangular  (~R)" in loadCommands; no tooltip, as the
	 * null position 1 there.
	 */
	private JMenuItem buildItem18303(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Retangular  (R)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Same spacing and shape as buildItem18303, with mnemonic T.
	 */
	private JMenuItem buildItem18304(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			menuItem = command.createMenuItem("Triangular  (T)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Seven shading and default entries, one separator, then fifteen named colours. loadCommands
	 * does not touch any Plot.Color id, so every label in this submenu comes only from these
	 * methods.
	 */
	private void buildMenu2451(JMenu menu) {
		menu.setText("Cor...  (C)");
		menu.setMnemonic('C');


		JMenuItem item;
		item = buildItem18305(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18306(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18307(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18308(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18309(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18310(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18311(menu);
		if (item != null)
		{
			menu.add(item);
		}
		// Added unconditionally between the shading group and the colour group.
		menu.addSeparator();
		item = buildItem18312(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18313(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18314(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18315(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18316(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18317(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18318(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18319(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18320(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18321(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18322(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18323(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18324(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18325(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18326(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * Only the first shading entry gets a mnemonic, X.
	 */
	private JMenuItem buildItem18305(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("XY (X)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('X');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * No mnemonic and no tooltip; label "XYZ".
	 */
	private JMenuItem buildItem18306(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("XYZ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * No mnemonic; label "Z".
	 */
	private JMenuItem buildItem18307(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * No mnemonic; the label mixes Z with the untranslated word "Hue".
	 */
	private JMenuItem buildItem18308(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z (Hue)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * No mnemonic; label "Z (Escala de cinza)".
	 */
	private JMenuItem buildItem18309(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Z (Escala de cinza)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private JMenuItem buildItem18310(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cor Padr\u00e3o (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic N; closes the shading group before the separator.
	 */
	private JMenuItem buildItem18311(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Sem Cores (N)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * First named colour, mnemonic B.
	 */
	private JMenuItem buildItem18312(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Azul (B)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic L, from the second letter of "Preto"; no tooltip.
	 */
	private JMenuItem buildItem18313(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			menuItem = command.createMenuItem("Preto (L)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic C.
	 */
	private JMenuItem buildItem18314(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Ciano (C)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic D; within this submenu buildItem18310 sets D as well.
	 */
	private JMenuItem buildItem18315(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			menuItem = command.createMenuItem("Dourada (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic A, from "Cinza".
	 */
	private JMenuItem buildItem18316(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cinza (A)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic G.
	 */
	private JMenuItem buildItem18317(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Verde (G)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('G');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic O.
	 */
	private JMenuItem buildItem18318(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Laranja (O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic R.
	 */
	private JMenuItem buildItem18319(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			menuItem = command.createMenuItem("Vermelho (R)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic Y.
	 */
	private JMenuItem buildItem18320(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			menuItem = command.createMenuItem("Amarelo (Y)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('Y');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * First of the six Niagara entries; mnemonic Z.
	 */
	private JMenuItem buildItem18321(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Azul (Z)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('Z');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic E; the label says "Anis" for the BLUEGREEN id.
	 */
	private JMenuItem buildItem18322(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Anis (E)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('E');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic U, from "Vinho".
	 */
	private JMenuItem buildItem18323(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Vinho (U)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('U');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic F.
	 */
	private JMenuItem buildItem18324(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Verde (F)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('F');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Mnemonic V, from "Marinho".
	 */
	private JMenuItem buildItem18325(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Azul Marinho (V)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('V');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Last colour entry, mnemonic P.
	 */
	private JMenuItem buildItem18326(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("Niagara Roxo (P)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	private void buildMenu2452(JMenu menu) {
		menu.setText("Transpar\u00eancia (R)");
		menu.setMnemonic('R');


		JMenuItem item;
		item = buildItem18327(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18328(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18329(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18330(menu);
		if (item != null)
		{
			menu.add(item);
		}
		item = buildItem18331(menu);
		if (item != null)
		{
			menu.add(item);
		}
		// Separator added unconditionally before the settings entry.
		menu.addSeparator();
		item = buildItem18332(menu);
		if (item != null)
		{
			menu.add(item);
		}
	}

	/**
	 * The id suffix and tooltip agree as hundredths: suffix 00 goes with 0.0. The label writes the
	 * same value with a comma and trailing point, "0,0.". No mnemonic.
	 */
	private JMenuItem buildItem18327(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			menuItem = command.createMenuItem("0,0.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Configurar transpar\u00eancia=0.0");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Suffix 25 goes with tooltip 0.25 and label "0,25.".
	 */
	private JMenuItem buildItem18328(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			menuItem = command.createMenuItem("0,25.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Configurar transpar\u00eancia=0.25");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Suffix 50 goes with tooltip 0.5 and label "0,5.".
	 */
	private JMenuItem buildItem18329(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			menuItem = command.createMenuItem("0,5.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Configurar transpar\u00eancia=0.5");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Suffix 75 goes with tooltip 0.75 and label "0,75.".
	 */
	private JMenuItem buildItem18330(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			menuItem = command.createMenuItem("0,75.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Configurar transpar\u00eancia=0.75");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Suffix 100 goes with tooltip 1.0 and label "1,0.", the top of the listed range.
	 */
	private JMenuItem buildItem18331(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			menuItem = command.createMenuItem("1,0.");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Configurar transpar\u00eancia=1.0");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}


    /**
     * The settings entry uses the id with no numeric suffix, label "Configurar..." and a literal ê
     * in its tooltip.
     */
    private JMenuItem buildItem18332(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Configurar...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar Transparência");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same layout as the transparency submenu: five levels, a separator, a settings entry. Key I.
     */
    private void buildMenu2453(JMenu menu)
    {
        JMenuItem menuItem = null;

        menu.setText("Brilho (I)");
        menu.setMnemonic('I');

        menuItem = buildItem18333(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18334(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18335(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18336(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18337(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem18338(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Suffix 00 pairs with tooltip 0.0; the label uses a comma, "0,0.".
     */
    private JMenuItem buildItem18333(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("0,0.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =0.0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Suffix 25 pairs with tooltip 0.25.
     */
    private JMenuItem buildItem18334(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("0,25.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =0.25");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Suffix 50 pairs with tooltip 0.5.
     */
    private JMenuItem buildItem18335(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("0,5.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =0.5");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Suffix 75 pairs with tooltip 0.75.
     */
    private JMenuItem buildItem18336(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("0,75.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =0.75");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Suffix 100 pairs with tooltip 1.0.
     */
    private JMenuItem buildItem18337(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("1,0.");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho =1.0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Unsuffixed id for the settings entry; same label as the transparency settings item but a
     * different id.
     */
    private JMenuItem buildItem18338(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Configurar...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Configurar brilho");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Four reset entries, then the three axis entries with no separator between, then a separator
     * and the projection entry. Key O.
     */
    private void buildMenu2454(JMenu menu)
    {
        JMenuItem menuItem = null;

        menu.setText("Orientação (O)");
        menu.setMnemonic('O');

        menuItem = buildItem18339(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18340(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18341(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18342(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18343(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18344(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18345(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem18346(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Label "Padrão" with no tooltip and no mnemonic, matching the resources loadCommands sets for
     * this id.
     */
    private JMenuItem buildItem18339(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Padrão");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matches the label loadCommands gives this id.
     */
    private JMenuItem buildItem18340(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Rotação padrão");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matches the label loadCommands gives this id.
     */
    private JMenuItem buildItem18341(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Translação padrão");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matches the label loadCommands gives this id.
     */
    private JMenuItem buildItem18342(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Tamanho padrão");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * loadCommands does not touch this id; label "Eixo X".
     */
    private JMenuItem buildItem18343(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Eixo X");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * loadCommands does not touch this id; label "Eixo Y".
     */
    private JMenuItem buildItem18344(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Eixo Y");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * loadCommands does not touch this id; label "Eixo Z".
     */
    private JMenuItem buildItem18345(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Eixo Z");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sits after the separator; loadCommands does not touch this id.
     */
    private JMenuItem buildItem18346(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Projeção");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Six lighting entries with no separator; none sets a mnemonic or tooltip. Key H.
     */
    private void buildMenu2455(JMenu menu)
    {
        JMenuItem menuItem = null;

        menu.setText("Iluminação (H)");
        menu.setMnemonic('H');

        menuItem = buildItem18347(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18348(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18349(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18350(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18351(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18352(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Label "Nenhum", equal to position 0 of the resources loadCommands sets for this id.
     */
    private JMenuItem buildItem18347(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Nenhum");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label "Luz1", equal to the resource label for this id.
     */
    private JMenuItem buildItem18348(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Luz1");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label "Luz2".
     */
    private JMenuItem buildItem18349(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Luz2");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label "Luz3".
     */
    private JMenuItem buildItem18350(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Luz3");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label "Luz4".
     */
    private JMenuItem buildItem18351(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Luz4");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label "Usuário", the entry loadCommands marks with "NONE" at position 7.
     */
    private JMenuItem buildItem18352(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Usuário");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Four 3D axis styles, then reset view, properties, the second-axis group, the Labels submenu,
     * and the two gridline entries, with separators between. The Labels submenu is added even if
     * all its items are null.
     */
    private void buildMenu2456(JMenu menu)
    {
        JMenuItem menuItem = null;

        menu.setText("Eixos (A)");
        menu.setMnemonic('A');

        menuItem = buildItem18353(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18354(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18355(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18356(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem18357(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem18358(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem18359(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18360(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18361(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18362(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // Built and filled before being attached, like the top-level submenus.
        JMenu axesSubMenu = new JMenu();
        buildMenu2457(axesSubMenu);
        menu.add(axesSubMenu);

        menu.addSeparator();
        menuItem = buildItem18375(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        menuItem = buildItem18376(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Uses the 3D id; label, tooltip and mnemonic N match the resources loadCommands sets for
     * Plot.Axes.NORMAL3D.
     */
    private JMenuItem buildItem18353(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Normal  (N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Estilo de eixo normal");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 3D box style, mnemonic B, tooltip equal to position 1 of its resource array.
     */
    private JMenuItem buildItem18354(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Em caixa (B)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Estilo de eixo em caixa");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 3D frame style, mnemonic F.
     */
    private JMenuItem buildItem18355(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Emoldurado (F)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Estilo de eixo em moldura");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 3D none style, mnemonic O, so N stays with the normal entry.
     */
    private JMenuItem buildItem18356(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Nenhum (O)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Nenhum estilo de eixo");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Label and tooltip are the same text, as are positions 0, 1 and 5 in loadCommands for this
     * id.
     */
    private JMenuItem buildItem18357(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Reiniciar visualizar");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Reiniciar visualizar");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Properties entry with "..." and mnemonic P; loadCommands does not touch this id.
     */
    private JMenuItem buildItem18358(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Propriedades... (P)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alterar propriedades dos eixos");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses the Plot.Axes form of the id; loadCommands touches only the Plot.View form, so the text
     * here stands alone.
     */
    private JMenuItem buildItem18359(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Criar o segundo eixo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Criar o segundo eixo");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses the Plot.Axes form of the id; label and tooltip are identical.
     */
    private JMenuItem buildItem18360(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Remover o segundo eixo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover o segundo eixo");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses Plot.Axes.VIEW0; label and tooltip are identical.
     */
    private JMenuItem buildItem18361(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Mover para o primeiro eixo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Mover para o primeiro eixo");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses Plot.Axes.VIEW1; label and tooltip are identical.
     */
    private JMenuItem buildItem18362(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (command != null)
        {
            menuItem = command.createMenuItem("Mover para o segundo eixo");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Mover para o segundo eixo");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


   
    private void buildMenu2457(JMenu menu) {
        menu.setText("R\u00f3tulos");
        JMenuItem subItem;
        subItem = buildItem18363(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18364(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18365(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        menu.addSeparator();
        subItem = buildItem18366(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18367(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18368(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        menu.addSeparator();
        subItem = buildItem18369(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18370(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18371(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        menu.addSeparator();
        subItem = buildItem18372(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18373(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18374(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
    }
    
    /**
     * From here on the item methods put the id in a local String first; the lookup and wiring are
     * the same as in the earlier methods.
     */
    private JMenuItem buildItem18363(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.ADD0X";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar na horizontal");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar o r\u00f3tulo do eixo");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Edit action for the horizontal label; the tooltip names the horizontal axis explicitly.
     */
    private JMenuItem buildItem18364(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.EDIT0X";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar na horizontal");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar o r\u00f3tulo do eixo horizontal");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Remove action for the horizontal label.
     */
    private JMenuItem buildItem18365(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.REMOVE0X";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover na horizontal");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover o r\u00f3tulo do eixo horizontal");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * First of the vertical group, after the first separator.
     */
    private JMenuItem buildItem18366(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.ADD0Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar na vertical");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar o r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Edit action for the vertical label.
     */
    private JMenuItem buildItem18367(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.EDIT0Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar na vertical");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Remove action for the vertical label.
     */
    private JMenuItem buildItem18368(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.REMOVE0Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover na vertical");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover o r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Z group; loadCommands does not touch the three Z label ids, so their text comes only from
     * here.
     */
    private JMenuItem buildItem18369(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.ADD0Z";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar Z");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Edit action for the Z label.
     */
    private JMenuItem buildItem18370(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.EDIT0Z";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar Z");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Remove action for the Z label.
     */
    private JMenuItem buildItem18371(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.REMOVE0Z";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover Z");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18372(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.ADD1Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar secund\u00e1rio");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Edit action for the secondary axis label.
     */
    private JMenuItem buildItem18373(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.EDIT1Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar secund\u00e1rio");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Remove action for the secondary axis label.
     */
    private JMenuItem buildItem18374(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.REMOVE1Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover secund\u00e1rio");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * KeyEvent.VK_G has the same value as the character 'G', so this sets the same key as
     * setMnemonic('G').
     */
    private JMenuItem buildItem18375(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.DEFAULT_GRIDLINES";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Alternar Linhas de Grade (G)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Alternar linhas de grade");
                // The gridline properties item below also uses VK_G in this same submenu.
                result.setMnemonic(KeyEvent.VK_G);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Second gridline entry, mnemonic VK_G; loadCommands does not touch either gridline id.
     */
    private JMenuItem buildItem18376(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.GRIDLINE_PROPERTIES";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Propriedades de Linhas de Grade (G)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Alterar propriedades das linhas de grade");
                result.setMnemonic(KeyEvent.VK_G);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Four legend actions followed by the Position submenu, with no separator; the submenu is
     * always added. VK_D sets the key D.
     */
    private void buildMenu2458(JMenu menu) {
        menu.setText("Legenda  (D)");
        menu.setMnemonic(KeyEvent.VK_D);
        JMenu subMenu;
        JMenuItem subItem;
        subItem = buildItem18377(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18378(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18379(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18380(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subMenu = new JMenu();
        buildMenu2459(subMenu);
        menu.add(subMenu);
    }
    
    /**
     * Mnemonic S through VK_S; loadCommands does not touch this id.
     */
    private JMenuItem buildItem18377(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.SHOW";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Mostrar Legenda  (S)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic(KeyEvent.VK_S);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Edit entry with "..." and mnemonic E.
     */
    private JMenuItem buildItem18378(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.EDIT";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar Legenda... (E)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic(KeyEvent.VK_E);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * No tooltip and no mnemonic; its label is the same text buildItem18388 uses for the caption
     * entry in the Title submenu.
     */
    private JMenuItem buildItem18379(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.ADD";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * No tooltip and no mnemonic; its label equals the caption removal label in the Title submenu.
     */
    private JMenuItem buildItem18380(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.REMOVE";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private void buildMenu2459(JMenu menu) {
        menu.setText("Posi\u00e7\u00e3o (P)");
        menu.setMnemonic(KeyEvent.VK_P);
        JMenuItem subItem;
        subItem = buildItem18381(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18382(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18383(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18384(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
    }
    
    /**
     * Id includes ".Legend."; loadCommands touches Plot.LegendPosition._TOP instead, so this
     * item's text comes only from here.
     */
    private JMenuItem buildItem18381(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.LegendPosition._TOP";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Parte Superior (T)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Parte Superior");
                result.setMnemonic(KeyEvent.VK_T);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Bottom position, mnemonic B, tooltip equal to the label without its bracket.
     */
    private JMenuItem buildItem18382(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.LegendPosition._BOTTOM";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Parte Inferior (B)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Parte Inferior");
                result.setMnemonic(KeyEvent.VK_B);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Left position, mnemonic F rather than E, since E is already the edit entry's key in the
     * parent submenu.
     */
    private JMenuItem buildItem18383(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.LegendPosition._LEFT";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Esquerda (F)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Esquerda");
                result.setMnemonic(KeyEvent.VK_F);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Right position, mnemonic R.
     */
    private JMenuItem buildItem18384(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.LegendPosition._RIGHT";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Direita (R)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Direita");
                result.setMnemonic(KeyEvent.VK_R);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Three title actions, a separator, then three caption actions. The label "Título (T) " has a
     * trailing space.
     */
    private void buildMenu2460(JMenu menu) {
        menu.setText("T\u00edtulo (T) ");
        menu.setMnemonic(KeyEvent.VK_T);
        JMenuItem subItem;
        subItem = buildItem18385(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18386(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18387(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        menu.addSeparator();
        subItem = buildItem18388(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18389(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18390(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
    }
    
    /**
     * Title add; label and tooltip match the resources loadCommands sets for this id.
     */
    private JMenuItem buildItem18385(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.ADDTITLE";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar T\u00edtulo");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar t\u00edtulo");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Title edit; matches loadCommands.
     */
    private JMenuItem buildItem18386(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.EDITTITLE";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar T\u00edtulo");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar t\u00edtulo");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Title remove; matches loadCommands.
     */
    private JMenuItem buildItem18387(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.REMOVETITLE";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover T\u00edtulo");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover t\u00edtulo");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Caption add, after the separator; matches loadCommands, which also uses "Legenda" for
     * captions.
     */
    private JMenuItem buildItem18388(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.ADDCAPTION";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar legenda");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Caption edit; matches loadCommands.
     */
    private JMenuItem buildItem18389(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.EDITCAPTION";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar legenda");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Caption remove; matches loadCommands.
     */
    private JMenuItem buildItem18390(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.REMOVECAPTION";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover legenda");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Added straight to the top-level menu by buildMenu2446. Plot.SCALING is not one of the two
     * Plot.Scaling ids loadCommands touches, so its label, tooltip and key N come only from here.
     */
    private JMenuItem buildItem18391(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.SCALING";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Escala Vinculada (N) ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Alternar escala vinculada");
                result.setMnemonic(KeyEvent.VK_N);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Six mode entries with no separator; key M. Each is added only when non-null.
     */
    private void buildMenu2461(JMenu menu) {
        menu.setText("Manipulador (M)");
        menu.setMnemonic(KeyEvent.VK_M);
        JMenuItem subItem;
        subItem = buildItem18392(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18393(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18394(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18395(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18396(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18397(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
    }


    ///////////////////////////////////////////////////////////
    //
    // Transform Menu
    //
    ///////////////////////////////////////////////////////////
    private JMenuItem buildItem18392(final JMenu plotTransformMenu)
    {
        // Checkpoint mode entry, mnemonic P; the label matches "Ponto de Verificação (~P)" in
        // loadCommands.
        JMenuItem checkpointModeItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);

        if (cmd != null) {
            checkpointModeItem = cmd.createMenuItem("Ponto de Verificação (P)");

            if (checkpointModeItem != null) {
                checkpointModeItem.addActionListener(cmd);
                checkpointModeItem.setToolTipText("Ponto de verificação");
                checkpointModeItem.setMnemonic('P');
                cmd.addMenuListeners(plotTransformMenu, checkpointModeItem);
            }
        }

        return checkpointModeItem;
    }

    /**
     * Rotate mode, mnemonic R; tooltip equals position 1 of this id's resources.
     */
    private JMenuItem buildItem18393(final JMenu plotTransformMenu)
    {
        JMenuItem rotateModeItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);

        if (cmd != null) {
            rotateModeItem = cmd.createMenuItem("Girar (R)");

            if (rotateModeItem != null) {
                rotateModeItem.addActionListener(cmd);
                rotateModeItem.setToolTipText("Girar o gráfico");
                rotateModeItem.setMnemonic('R');
                cmd.addMenuListeners(plotTransformMenu, rotateModeItem);
            }
        }

        return rotateModeItem;
    }

    /**
     * Pan mode, mnemonic A; label and tooltip share "Panorâmica".
     */
    private JMenuItem buildItem18394(final JMenu plotTransformMenu)
    {
        JMenuItem translateModeItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);

        if (cmd != null) {
            translateModeItem = cmd.createMenuItem("Panorâmica (A)");

            if (translateModeItem != null) {
                translateModeItem.addActionListener(cmd);
                translateModeItem.setToolTipText("Panorâmica");
                translateModeItem.setMnemonic('A');
                cmd.addMenuListeners(plotTransformMenu, translateModeItem);
            }
        }

        return translateModeItem;
    }

    /**
     * Zoom in entry with English text and no mnemonic, as in its resources.
     */
    private JMenuItem buildItem18395(final JMenu plotTransformMenu)
    {
        JMenuItem zoomInItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);

        if (cmd != null) {
            zoomInItem = cmd.createMenuItem("Zoom in");

            if (zoomInItem != null) {
                zoomInItem.addActionListener(cmd);
                zoomInItem.setToolTipText("Zoom in");
                cmd.addMenuListeners(plotTransformMenu, zoomInItem);
            }
        }

        return zoomInItem;
    }

    /**
     * Zoom out entry with English text and no mnemonic.
     */
    private JMenuItem buildItem18396(final JMenu plotTransformMenu)
    {
        JMenuItem zoomOutItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);

        if (cmd != null) {
            zoomOutItem = cmd.createMenuItem("Zoom out");

            if (zoomOutItem != null) {
                zoomOutItem.addActionListener(cmd);
                zoomOutItem.setToolTipText("Zoom out");
                cmd.addMenuListeners(plotTransformMenu, zoomOutItem);
            }
        }

        return zoomOutItem;
    }

    /**
     * Click-and-drag mode, mnemonic C.
     */
    private JMenuItem buildItem18397(final JMenu plotTransformMenu)
    {
        JMenuItem clickAndDragItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);

        if (cmd != null) {
            clickAndDragItem = cmd.createMenuItem("Clicar e Arrastar (C)");

            if (clickAndDragItem != null) {
                clickAndDragItem.addActionListener(cmd);
                clickAndDragItem.setToolTipText("Executar clicar e arrastar o código");
                clickAndDragItem.setMnemonic('C');
                cmd.addMenuListeners(plotTransformMenu, clickAndDragItem);
            }
        }

        return clickAndDragItem;
    }

    ///////////////////////////////////////////////////////////
    //
    // Probe Menu
    //
    ///////////////////////////////////////////////////////////
    private void buildMenu2462(final JMenu plotProbeMenu)
    {
        // Four probe entries; the key P is also used by the top-level plot menu, but the two sit
        // at different menu levels.
        plotProbeMenu.setText("Informação para Verificação (P)");
        plotProbeMenu.setMnemonic('P');

        JMenuItem menuItem = null;

        // Build "None" item
        menuItem = buildItem18398(plotProbeMenu);

        if (menuItem != null) {
            plotProbeMenu.add(menuItem);
        }

        // Build "Cursor position" item
        menuItem = buildItem18399(plotProbeMenu);

        if (menuItem != null) {
            plotProbeMenu.add(menuItem);
        }

        // Build "Nearest Point on Line" item
        menuItem = buildItem18400(plotProbeMenu);

        if (menuItem != null) {
            plotProbeMenu.add(menuItem);
        }

        // Build "Nearest Datum" item
        menuItem = buildItem18401(plotProbeMenu);

        if (menuItem != null) {
            plotProbeMenu.add(menuItem);
        }
    }

    /**
     * Label "Nenhum" with tooltip "Ferramenta de Seleção", both matching this id's resources.
     */
    private JMenuItem buildItem18398(final JMenu plotProbeMenu)
    {
        JMenuItem probeNoneItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);

        if (cmd != null) {
            probeNoneItem = cmd.createMenuItem("Nenhum");

            if (probeNoneItem != null) {
                probeNoneItem.addActionListener(cmd);
                probeNoneItem.setToolTipText("Ferramenta de Seleção");
                cmd.addMenuListeners(plotProbeMenu, probeNoneItem);
            }
        }

        return probeNoneItem;
    }

    /**
     * Cursor position entry; the tooltip equals position 1 of its resources.
     */
    private JMenuItem buildItem18399(final JMenu plotProbeMenu)
    {
        JMenuItem probeCursorItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);

        if (cmd != null) {
            probeCursorItem = cmd.createMenuItem("Posição do cursor");

            if (probeCursorItem != null) {
                probeCursorItem.addActionListener(cmd);
                probeCursorItem.setToolTipText("Posição do cursor nas coordenadas gráfica");
                cmd.addMenuListeners(plotProbeMenu, probeCursorItem);
            }
        }

        return probeCursorItem;
    }

    /**
     * Placed third, ahead of the nearest-datum entry, whatever order loadCommands uses.
     */
    private JMenuItem buildItem18400(final JMenu plotProbeMenu)
    {
        JMenuItem probeNearLineItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);

        if (cmd != null) {
            probeNearLineItem = cmd.createMenuItem("Ponto mais próximo na linha");

            if (probeNearLineItem != null) {
                probeNearLineItem.addActionListener(cmd);
                probeNearLineItem.setToolTipText("O ponto mais próximo na linha");
                cmd.addMenuListeners(plotProbeMenu, probeNearLineItem);
            }
        }

        return probeNearLineItem;
    }

    /**
     * Last probe entry; its tooltip equals position 1 of this id's resources.
     */
    private JMenuItem buildItem18401(final JMenu plotProbeMenu)
    {
        JMenuItem probeNearDatumItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);

        if (cmd != null) {
            probeNearDatumItem = cmd.createMenuItem("Dado mais próximo");

            if (probeNearDatumItem != null) {
                probeNearDatumItem.addActionListener(cmd);
                probeNearDatumItem.setToolTipText("O ponto mais próximo definido na estrutura gráfica");
                cmd.addMenuListeners(plotProbeMenu, probeNearDatumItem);
            }
        }

        return probeNearDatumItem;
    }

    ///////////////////////////////////////////////////////////
    //
    // Animation Menu
    //
    ///////////////////////////////////////////////////////////
    private void buildMenu2463(final JMenu plotAnimationMenu)
    {
        // Groups play and stop, next frame, direction, cycle mode, and speed with unconditional
        // separators. No mnemonic is set on this submenu.
        plotAnimationMenu.setText("Animação");

        JMenuItem menuItem = null;

        // Build "Play" item
        menuItem = buildItem18402(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Stop" item
        menuItem = buildItem18403(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // SEPARATOR
        plotAnimationMenu.addSeparator();

        // Build "Next Frame" item
        menuItem = buildItem18404(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // SEPARATOR
        plotAnimationMenu.addSeparator();

        // Build "Forward" item
        menuItem = buildItem18405(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Backward" item
        menuItem = buildItem18406(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Oscillate" item
        menuItem = buildItem18407(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // SEPARATOR
        plotAnimationMenu.addSeparator();

        // Build "Single" item
        menuItem = buildItem18408(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Continuous" item
        menuItem = buildItem18409(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // SEPARATOR
        plotAnimationMenu.addSeparator();

        // Build "Faster" item
        menuItem = buildItem18410(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Slower" item
        menuItem = buildItem18411(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }
    }

    /**
     * Play entry, mnemonic L; loadCommands does not touch this id.
     */
    private JMenuItem buildItem18402(final JMenu plotAnimationMenu)
    {
        JMenuItem playItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);

        if (cmd != null) {
            playItem = cmd.createMenuItem("Executar (L)");

            if (playItem != null) {
                playItem.addActionListener(cmd);
                playItem.setToolTipText("Iniciar/Reiniciar animação");
                playItem.setMnemonic('L');
                cmd.addMenuListeners(plotAnimationMenu, playItem);
            }
        }

        return playItem;
    }

    /**
     * Stop entry, mnemonic T.
     */
    private JMenuItem buildItem18403(final JMenu plotAnimationMenu)
    {
        JMenuItem stopItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);

        if (cmd != null) {
            stopItem = cmd.createMenuItem("Parar (T)");

            if (stopItem != null) {
                stopItem.addActionListener(cmd);
                stopItem.setToolTipText("Parar/pausar a animação");
                stopItem.setMnemonic('T');
                cmd.addMenuListeners(plotAnimationMenu, stopItem);
            }
        }

        return stopItem;
    }

    /**
     * Next-frame entry; its label and tooltip match the resources loadCommands sets for this id,
     * including the "READ" marker there.
     */
    private JMenuItem buildItem18404(final JMenu plotAnimationMenu)
    {
        JMenuItem nextFrameItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);

        if (cmd != null) {
            nextFrameItem = cmd.createMenuItem("Próximo Quadro");

            if (nextFrameItem != null) {
                nextFrameItem.addActionListener(cmd);
                nextFrameItem.setToolTipText("Próximo quadro");
                cmd.addMenuListeners(plotAnimationMenu, nextFrameItem);
            }
        }

        return nextFrameItem;
    }

    /**
     * Forward direction, mnemonic F.
     */
    private JMenuItem buildItem18405(final JMenu plotAnimationMenu)
    {
        JMenuItem forwardItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);

        if (cmd != null) {
            forwardItem = cmd.createMenuItem("Avançar (F)");

            if (forwardItem != null) {
                forwardItem.addActionListener(cmd);
                forwardItem.setToolTipText("Avançar Animação");
                forwardItem.setMnemonic('F');
                cmd.addMenuListeners(plotAnimationMenu, forwardItem);
            }
        }

        return forwardItem;
    }

    /**
     * Backward direction, mnemonic B.
     */
    private JMenuItem buildItem18406(final JMenu plotAnimationMenu)
    {
        JMenuItem backwardItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);

        if (cmd != null) {
            backwardItem = cmd.createMenuItem("Voltar (B)");

            if (backwardItem != null) {
                backwardItem.addActionListener(cmd);
                backwardItem.setToolTipText("Retroceder Animação");
                backwardItem.setMnemonic('B');
                cmd.addMenuListeners(plotAnimationMenu, backwardItem);
            }
        }

        return backwardItem;
    }

    /**
     * Oscillate entry, mnemonic O.
     */
    private JMenuItem buildItem18407(final JMenu plotAnimationMenu)
    {
        JMenuItem oscillateItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);

        if (cmd != null) {
            oscillateItem = cmd.createMenuItem("Oscilar (O)");

            if (oscillateItem != null) {
                oscillateItem.addActionListener(cmd);
                oscillateItem.setToolTipText("Executa animação em ambas as direções");
                oscillateItem.setMnemonic('O');
                cmd.addMenuListeners(plotAnimationMenu, oscillateItem);
            }
        }

        return oscillateItem;
    }

    /**
     * Single-cycle mode, mnemonic S.
     */
    private JMenuItem buildItem18408(final JMenu plotAnimationMenu)
    {
        JMenuItem singleCyleItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);

        if (cmd != null) {
            singleCyleItem = cmd.createMenuItem("Único (S)");

            if (singleCyleItem != null) {
                singleCyleItem.addActionListener(cmd);
                singleCyleItem.setToolTipText("Ciclo Único");
                singleCyleItem.setMnemonic('S');
                cmd.addMenuListeners(plotAnimationMenu, singleCyleItem);
            }
        }

        return singleCyleItem;
    }

    /**
     * Continuous mode, mnemonic C; the label has a trailing space.
     */
    private JMenuItem buildItem18409(final JMenu plotAnimationMenu)
    {
        JMenuItem continuousItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);

        if (cmd != null) {
            continuousItem = cmd.createMenuItem("Contínuo (C) ");

            if (continuousItem != null) {
                continuousItem.addActionListener(cmd);
                continuousItem.setToolTipText("Ciclo Contínuo");
                continuousItem.setMnemonic('C');
                cmd.addMenuListeners(plotAnimationMenu, continuousItem);
            }
        }

        return continuousItem;
    }

    /**
     * Speed up entry, mnemonic I; loadCommands sets resources only for the separate FRAMERATE id.
     */
    private JMenuItem buildItem18410(final JMenu plotAnimationMenu)
    {
        JMenuItem fasterItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);

        if (cmd != null) {
            fasterItem = cmd.createMenuItem("Aumentar QPS (I)");

            if (fasterItem != null) {
                fasterItem.addActionListener(cmd);
                fasterItem.setToolTipText("Acelerar a animação");
                fasterItem.setMnemonic('I');
                cmd.addMenuListeners(plotAnimationMenu, fasterItem);
            }
        }

        return fasterItem;
    }

    /**
     * Slow down entry, mnemonic D.
     */
    private JMenuItem buildItem18411(final JMenu plotAnimationMenu)
    {
        JMenuItem slowerItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);

        if (cmd != null) {
            slowerItem = cmd.createMenuItem("Diminuir QPS (D)");

            if (slowerItem != null) {
                slowerItem.addActionListener(cmd);
                slowerItem.setToolTipText("Diminuir a velocidade da animação");
                slowerItem.setMnemonic('D');
                cmd.addMenuListeners(plotAnimationMenu, slowerItem);
            }
        }

        return slowerItem;
    }

    ///////////////////////////////////////////////////////////
    //
    // Export Menu
    //
    ///////////////////////////////////////////////////////////
    private void buildMenu2464(final JMenu plotExportMenu)
    {
        // Twelve export formats in one list with no separator. The first seven use Plot2D.Export
        // ids and the last five use Plot3D.Export ids.
        plotExportMenu.setText("Exportar  (E)");
        plotExportMenu.setMnemonic('E');

        JMenuItem menuItem = null;

        // Build "BMP" item
        menuItem = buildItem18412(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "PNG" item
        menuItem = buildItem18413(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "GIF" item
        menuItem = buildItem18414(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "JPEG" item
        menuItem = buildItem18415(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "EPS" item
        menuItem = buildItem18416(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "PDF" item
        menuItem = buildItem18417(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "WMF" item
        menuItem = buildItem18418(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "X3D" item
        menuItem = buildItem18419(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "X3DG" item
        menuItem = buildItem18420(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "COLLADA" item
        menuItem = buildItem18421(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "POV" item
        menuItem = buildItem18422(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "DXF" item
        menuItem = buildItem18423(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }
    }

    /**
     * Export items set no tooltip and no mnemonic, and their labels are format names left
     * untranslated.
     */
    private JMenuItem buildItem18412(final JMenu plotExportMenu)
    {
        JMenuItem bmpItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);

        if (cmd != null) {
            bmpItem = cmd.createMenuItem("BMP");

            if (bmpItem != null) {
                bmpItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, bmpItem);
            }
        }
        return bmpItem;
    }

    /**
     * Plot2D export, label PNG.
     */
    private JMenuItem buildItem18413(final JMenu plotExportMenu)
    {
        JMenuItem pngItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);

        if (cmd != null) {
            pngItem = cmd.createMenuItem("PNG");

            if (pngItem != null) {
                pngItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, pngItem);
            }
        }
        return pngItem;
    }

    /**
     * Plot2D export, label GIF.
     */
    private JMenuItem buildItem18414(final JMenu plotExportMenu)
    {
        JMenuItem gifItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);

        if (cmd != null) {
            gifItem = cmd.createMenuItem("GIF");

            if (gifItem != null) {
                gifItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, gifItem);
            }
        }
        return gifItem;
    }

    /**
     * Plot2D export, label JPEG.
     */
    private JMenuItem buildItem18415(final JMenu plotExportMenu)
    {
        JMenuItem jpegItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);

        if (cmd != null) {
            jpegItem = cmd.createMenuItem("JPEG");

            if (jpegItem != null) {
                jpegItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, jpegItem);
            }
        }
        return jpegItem;
    }

    /**
     * Plot2D export, label EPS.
     */
    private JMenuItem buildItem18416(final JMenu plotExportMenu)
    {
        JMenuItem epsItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);

        if (cmd != null) {
            epsItem = cmd.createMenuItem("EPS");

            if (epsItem != null) {
                epsItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, epsItem);
            }
        }
        return epsItem;
    }

    /**
     * Plot2D export, label PDF.
     */
    private JMenuItem buildItem18417(final JMenu plotExportMenu)
    {
        JMenuItem pdfItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);

        if (cmd != null) {
            pdfItem = cmd.createMenuItem("PDF");

            if (pdfItem != null) {
                pdfItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, pdfItem);
            }
        }
        return pdfItem;
    }

    /**
     * Last Plot2D export, label WMF.
     */
    private JMenuItem buildItem18418(final JMenu plotExportMenu)
    {
        JMenuItem wmfItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);

        if (cmd != null) {
            wmfItem = cmd.createMenuItem("WMF");

            if (wmfItem != null) {
                wmfItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, wmfItem);
            }
        }
        return wmfItem;
    }

    /**
     * First Plot3D export, label X3D.
     */
    private JMenuItem buildItem18419(final JMenu plotExportMenu)
    {
        JMenuItem x3dItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);

        if (cmd != null) {
            x3dItem = cmd.createMenuItem("X3D");

            if (x3dItem != null) {
                x3dItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, x3dItem);
            }
        }
        return x3dItem;
    }

    /**
     * Plot3D export, label X3DG.
     */
    private JMenuItem buildItem18420(final JMenu plotExportMenu)
    {
        JMenuItem x3dgItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);

        if (cmd != null) {
            x3dgItem = cmd.createMenuItem("X3DG");

            if (x3dgItem != null) {
                x3dgItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, x3dgItem);
            }
        }
        return x3dgItem;
    }

    /**
     * Plot3D export, label COLLADA.
     */
    private JMenuItem buildItem18421(final JMenu plotExportMenu)
    {
        JMenuItem colladaItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);

        if (cmd != null) {
            colladaItem = cmd.createMenuItem("COLLADA");

            if (colladaItem != null) {
                colladaItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, colladaItem);
            }
        }
        return colladaItem;
    }

    /**
     * Plot3D export, label POV.
     */
    private JMenuItem buildItem18422(final JMenu plotExportMenu)
    {
        JMenuItem povItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);

        if (cmd != null) {
            povItem = cmd.createMenuItem("POV");

            if (povItem != null) {
                povItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, povItem);
            }
        }
        return povItem;
    }

    /**
     * Last Plot3D export and last item in the whole menu tree, label DXF.
     */
    private JMenuItem buildItem18423(final JMenu plotExportMenu)
    {
        JMenuItem dxfItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);

        if (cmd != null) {
            dxfItem = cmd.createMenuItem("DXF");

            if (dxfItem != null) {
                dxfItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, dxfItem);
            }
        }
        return dxfItem;
    }
}
