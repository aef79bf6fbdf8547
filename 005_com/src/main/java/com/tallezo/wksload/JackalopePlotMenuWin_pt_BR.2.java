package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the pt_BR "Gráfico" menu tree by filling in the JMenu it is given. Labels and tooltips
 * are Portuguese literals. The command ids passed to WmiCommand.getCommandProxy are the part that
 * binds each entry to behaviour.
 */
public class JackalopePlotMenuWin_pt_BR implements WmiMenuBuilder
{

    /**
     * Entry point for WmiMenuBuilder. The caller's menu is changed in place: its text and mnemonic
     * are overwritten and children are appended after any it already holds.
     */
    public void buildMenu(JMenu menu)
    {
        buildMenu1762(menu);
    }

    /**
     * Top level order is nine submenus, a separator, three submenus plus one plain item, a
     * separator, two submenus, a separator, and two more submenus. Separators are added
     * unconditionally, so they stay even when the entries around them are left out.
     */
    private void buildMenu1762(JMenu menu)
    {
        // The letter in parentheses matches the mnemonic set below. "Gráfico" has no P, so the
        // label carries the key itself.
        menu.setText("Gráfico (P)");
        menu.setMnemonic('P');
        // child and submenu are reused for each entry. Each submenu is filled by its builder
        // before it is added, so a submenu whose items were all skipped is still added, just
        // empty.
        JMenuItem child = null;
        JMenu submenu = null;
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
        // The one leaf item on the top level sits between submenus. Like every leaf, it is
        // appended only when non-null.
        child = buildItem12919(menu);
        if(child != null) {
            menu.add(child);
        }
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu1777(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1778(submenu);
        menu.add(submenu);
        menu.addSeparator();
        submenu = new JMenu();
        buildMenu1779(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        buildMenu1780(submenu);
        menu.add(submenu);
    }

    /**
     * Ten plot-style items with no separators. Only three carry mnemonics (L, O, P), each used
     * once in this submenu.
     */
    private void buildMenu1763(JMenu menu)
    {
        menu.setText("Estilos... (S)");
        // Lower case on purpose or not, AbstractButton.setMnemonic(char) maps 'a'-'z' to the
        // upper-case key code, so this behaves like 'S'.
        menu.setMnemonic('s');
        JMenuItem child = null;
        JMenu submenu = null;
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
     * Pattern shared by every leaf builder. Look up the command by id, let it create the item,
     * register the command as the item's ActionListener, then pass the parent menu and item to
     * addMenuListeners. A null at either step returns null, and the caller then skips the entry
     * rather than adding a blank item.
     */
    private JMenuItem buildItem12800(JMenu menu)
    {
        JMenuItem result = null;
        // The id string is the only link to the action. Changing it points the entry at a
        // different command, or at none if the lookup returns null.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH",true);
        if(command != null) {
            result = command.createMenuItem("Polígono com Linha de Contorno");
            // createMenuItem may return null, which is checked separately from a null command.
            // Listeners and tooltip are set only on a real item.
            if(result != null) {
                // Without this the item would be shown but clicking it would not reach the
                // command.
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico polígono com linha de contorno");
                // Runs after the listener and tooltip are set, so it sees the item fully
                // configured. The parent menu passed here is the submenu, not the top-level menu.
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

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

    private JMenuItem buildItem12802(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE",true);
        if(command != null) {
            // Items that set a mnemonic show the same letter in parentheses in the label. Items
            // without a mnemonic have no parenthesised letter.
            result = command.createMenuItem("Reta (L)");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico de reta");
                result.setMnemonic('L');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12803(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT",true);
        if(command != null) {
            result = command.createMenuItem("Ponto  (O)");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo de gráfico com pontos");
                result.setMnemonic('O');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12804(JMenu menu)
    {
        JMenuItem result = null;
        // Ids are used exactly as written, including the leading underscore. Lookup is by this
        // literal string.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE",true);
        if(command != null) {
            result = command.createMenuItem("Ponto e Reta (P)");
            if(result != null) {
                result.addActionListener(command);
                result.setToolTipText("Estilo gráfico ponto da reta");
                result.setMnemonic('P');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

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
     * Ten symbol items, a separator, the default-symbol item, a separator, then the size item.
     * Each mnemonic letter (A D B O C I R M L P F S) appears once here, so each key picks a single
     * entry.
     */
    private void buildMenu1764(JMenu menu)
    {
        menu.setText("Símbolo (Y)");
        menu.setMnemonic('Y');
        JMenuItem child = null;
        JMenu submenu = null;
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
        // The separators set the default and size entries apart from the symbol list. They are
        // added even if the item after them is skipped, so a menu can end with a separator.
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
     * Symbol items set no tooltip, unlike the style items. Everything else follows the shared
     * pattern.
     */
    private JMenuItem buildItem12810(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK",true);
        if(command != null) {
            result = command.createMenuItem("Asterisco (A)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12811(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS",true);
        if(command != null) {
            result = command.createMenuItem("Cruz Diagonal (D)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('D');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12812(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX",true);
        if(command != null) {
            result = command.createMenuItem("Caixa (B)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12813(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX",true);
        if(command != null) {
            result = command.createMenuItem("Caixa (Sólida) (O)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('O');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12814(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE",true);
        if(command != null) {
            result = command.createMenuItem("Círculo (C)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12815(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE",true);
        if(command != null) {
            // The label keeps its trailing space as written. The mnemonic is the character, not
            // the label text.
            result = command.createMenuItem("Círculo (Sólido) (I) ");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('I');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12816(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS",true);
        if(command != null) {
            result = command.createMenuItem("Cruz (R) ");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12817(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND",true);
        if(command != null) {
            result = command.createMenuItem("Losango (M)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('M');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12818(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND",true);
        if(command != null) {
            result = command.createMenuItem("Losango (Sólido) (L)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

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

    private JMenuItem buildItem12820(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT",true);
        if(command != null) {
            result = command.createMenuItem("Padrão (F)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('F');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12821(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE",true);
        if(command != null) {
            // The "..." in the label is plain text. Nothing in this builder opens a dialog; the
            // command does whatever it does when clicked.
            result = command.createMenuItem("Tamanho do Símbolo...  (S)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('S');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

    /**
     * Line-style submenu. Its items, then a separator, one item, a separator, and a final item.
     * Letters S, O, A, H and L are each used once.
     */
    private void buildMenu1765(JMenu menu)
    {
        menu.setText("Reta (L)");
        menu.setMnemonic('L');
        JMenuItem child = null;
        JMenu submenu = null;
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
        // As elsewhere, these separators are added whether or not the neighbouring items were
        // built.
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

    private JMenuItem buildItem12823(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT",true);
        if(command != null) {
            // Same label text as the point symbol entry in another submenu, but it uses a
            // different command id and a different mnemonic.
            result = command.createMenuItem("Ponto (O)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('O');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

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

    private JMenuItem buildItem12826(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH",true);
        if(command != null) {
            result = command.createMenuItem("Traço Longo (L)");
            if(result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu,result);
            }
        }
        return result;
    }

}
