package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Builds the Brazilian Portuguese "Gráfico" (Plot) menu for Unix, including
 * the style, symbol and line style submenus.
 */
public class PlotMenuUnix_pt_BR implements WmiMenuBuilder
	{

    //
    // Maple Menu methods
    //

    public void buildMenu(JMenu menu)
    {
        // Entry point for the builder; the whole menu, including every nested submenu, is produced
        // by this one call.
        this.buildMenu2674(menu);
    }
    
    /**
     * Fills the top-level menu. The order of the add calls is the on-screen order, and each
     * separator splits the entries into groups. Every submenu is a fresh JMenu, so calling this
     * twice on the same menu appends a second copy of every entry rather than replacing them.
     */
    private void buildMenu2674(JMenu menu)
    {
        // The mnemonic matches the parenthesised letter in the label. Swing underlines the first
        // occurrence of that letter, ignoring case, so in "Gráfico (P)" it is the P inside the
        // parentheses.
        menu.setText("Gráfico (P)");
        menu.setMnemonic('P');
        JMenuItem item = null;
        String menuItemName = null;
        JSeparator separator = null;
        JMenu subMenu = null;
        {
            // The submenu is populated before it is attached. Its builder also sets its text and
            // mnemonic, so it appears complete the moment it is added.
            subMenu = new JMenu();
            this.buildMenu2675(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2676(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2677(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2678(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2679(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2680(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2681(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2682(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2683(subMenu);
            menu.add(subMenu);
        }
        // Separators are added unconditionally, even when the builders next to them contributed no
        // items.
        menu.addSeparator();
        {
            subMenu = new JMenu();
            this.buildMenu2684(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2686(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2688(subMenu);
            menu.add(subMenu);
        }
        {
            // This item receives the top-level menu as its parent, unlike the entries inside
            // submenus, which receive their own submenu.
            item = this.buildItem20215(menu);
            if (item != null)
                menu.add(item);
        }
        menu.addSeparator();
        {
            subMenu = new JMenu();
            this.buildMenu2689(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2690(subMenu);
            menu.add(subMenu);
        }
        menu.addSeparator();
        {
            subMenu = new JMenu();
            this.buildMenu2691(subMenu);
            menu.add(subMenu);
        }
        {
            subMenu = new JMenu();
            this.buildMenu2692(subMenu);
            menu.add(subMenu);
        }
    }

    /**
     * Builds the plot style submenu. Only the Reta, Ponto and Ponto e Reta entries have mnemonics
     * (L, O, P); the other entries can only be reached with the arrow keys or the mouse.
     */
    private void buildMenu2675(JMenu menu)
    {
        menu.setText("Estilos... (S)");
        // setMnemonic(char) maps 'a' to 'z' onto the uppercase key code, so 's' behaves exactly
        // like 'S'. Swing underlines the first s in the label, the one in "Estilos", not the one
        // in the parentheses.
        menu.setMnemonic('s');
        JMenuItem item = null;
        String menuItemName = null;
        JSeparator separator = null;
        JMenu subMenu = null;
        {
            item = this.buildItem20096(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20097(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20098(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20099(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20100(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20101(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20102(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20103(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20104(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20105(menu);
            if (item != null)
                menu.add(item);
        }
    }

    /**
     * Every item builder follows the same rule. It returns null when no command proxy exists for
     * the name or when the command produces no item. In either case the caller skips the entry, so
     * the submenu simply loses that line.
     */
    private JMenuItem buildItem20096(JMenu menu)
    {
        JMenuItem item = null;
        // The command name, not the label, decides what the entry does. The same Portuguese word
        // can appear in several submenus tied to different commands, for example "Ponto" for
        // Plot.Style.POINT, Plot.Symbol.POINT and Plot.Linestyle.DOT.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Polígono com Linha de Contorno");

            if (item != null)
            {
                // The command itself is the action listener, so choosing the entry dispatches
                // straight to it.
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico polígono com linha de contorno");
                // Called last, after the listener, tooltip and mnemonic are set on the item. It
                // receives the submenu that will hold the item, not the top-level menu.
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20097(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Polígono");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico polígono");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20098(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Reta (L)");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico de reta");
                // Mnemonics must stay unique within one submenu. Here L, O and P are each used
                // once, so pick an unused letter when adding an entry.
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20099(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ponto  (O)");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico com pontos");
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20100(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ponto e Reta (P)");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo gráfico ponto da reta");
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20101(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Superfície com Reta");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico de superfície com reta");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20102(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Superfície");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico de superfície");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20103(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Superfície com Contorno");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico de superfície com contorno");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20104(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Contorno");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico com contorno");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20105(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Oculto");

            if (item != null)
            {
                item.addActionListener(cmd);
                item.setToolTipText("Estilo de gráfico oculto");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the symbol submenu. Its order is the ten shapes, a separator, the default symbol,
     * another separator, then the size entry. Within this submenu the mnemonics A, D, B, O, C, I,
     * R, M, L, P, F and S are all distinct.
     */
    private void buildMenu2676(JMenu menu)
    {
        menu.setText("Símbolo (Y)");
        menu.setMnemonic('Y');
        JMenuItem item = null;
        String menuItemName = null;
        JSeparator separator = null;
        JMenu subMenu = null;
        {
            item = this.buildItem20106(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20107(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20108(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20109(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20110(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20111(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20112(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20113(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20114(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20115(menu);
            if (item != null)
                menu.add(item);
        }
        // This separator sets the default symbol apart from the explicit shapes.
        menu.addSeparator();
        {
            item = this.buildItem20116(menu);
            if (item != null)
                menu.add(item);
        }
        // This separator sets the size entry, whose label ends in "...", apart from the symbol
        // choices.
        menu.addSeparator();
        {
            item = this.buildItem20117(menu);
            if (item != null)
                menu.add(item);
        }
    }

    /**
     * Symbol entries set a mnemonic but no tooltip, unlike the style entries.
     */
    private JMenuItem buildItem20106(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Asterisco (A)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20107(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cruz Diagonal (D)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20108(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Caixa (B)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20109(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null)
        {
            // The mnemonic is O because the label is given as "Caixa (Sólida) (O)". B is already
            // taken by the plain box entry.
            item = cmd.createMenuItem("Caixa (Sólida) (O)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20110(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Círculo (C)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20111(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Círculo (Sólido) (I) ");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20112(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Cruz (R) ");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20113(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Losango (M)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20114(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null)
        {
            // L comes from the label as written. In the line style submenu the same letter is used
            // separately, for Traço Longo.
            item = cmd.createMenuItem("Losango (Sólido) (L)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20115(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Ponto (P)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20116(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Padrão (F)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20117(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Tamanho do Símbolo...  (S)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the line style submenu: five styles, a separator, one entry, another separator, then
     * a final entry. The menu takes L as its mnemonic, and L is also used by an entry inside it.
     * That causes no clash, because a mnemonic only applies within its own menu level.
     */
    private void buildMenu2677(JMenu menu)
    {
        menu.setText("Reta (L)");
        menu.setMnemonic('L');
        JMenuItem item = null;
        String menuItemName = null;
        JSeparator separator = null;
        JMenu subMenu = null;
        {
            item = this.buildItem20118(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20119(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20120(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20121(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20122(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20123(menu);
            if (item != null)
                menu.add(item);
        }
        {
            item = this.buildItem20124(menu);
            if (item != null)
                menu.add(item);
        }
        menu.addSeparator();
        {
            item = this.buildItem20125(menu);
            if (item != null)
                menu.add(item);
        }
        menu.addSeparator();
        {
            item = this.buildItem20126(menu);
            if (item != null)
                menu.add(item);
        }
    }

    /**
     * Line style entries follow the same pattern as the symbol entries: a mnemonic and no tooltip.
     */
    private JMenuItem buildItem20118(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Sólido (S)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20119(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null)
        {
            // This "Ponto" entry belongs to Plot.Linestyle.DOT, a different command from the
            // "Ponto" entries in the style and symbol submenus.
            item = cmd.createMenuItem("Ponto (O)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20120(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Traço (A)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20121(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Traço Ponto (H)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem20122(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null)
        {
            item = cmd.createMenuItem("Traço Longo (L)");

            if (item != null)
            {
                
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

}
