package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Spanish plot menu. Each entry is a Swing component bound to a WmiCommand proxy that
 * is looked up by name. The labels are fixed strings in this class, and only the command names tie
 * an entry to its behaviour.
 */
public class JackalopePlotMenuWin_es implements WmiMenuBuilder
{
    /**
     * This is the WmiMenuBuilder entry point. It fills the given menu in place and appends to
     * whatever the menu already holds, so building into the same JMenu twice shows every entry
     * twice. Pass a fresh menu each time.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        this.buildMenu1610(menu);
    }

    /**
     * Sets the top-level title and mnemonic, then appends the submenus in display order. Submenus
     * are added unconditionally, so a submenu whose commands all fail to resolve still appears,
     * only empty.
     */
    private void buildMenu1610(JMenu menu)
    {
        // The letter in parentheses must agree with the mnemonic below. 'P' occurs only inside
        // "(P)" here, so Swing underlines it there.
        menu.setText("Gráfico (P)");
        menu.setMnemonic('P');
        JMenu submenu = null;
        JMenuItem menuItem = null;

        // Each submenu gets its own JMenu. A Swing component has only one parent, so adding one
        // instance twice would move it instead of adding a second copy.
        submenu = new JMenu();
        this.buildMenu1611(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1612(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1613(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1614(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1615(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1616(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1617(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1618(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1619(submenu);
        menu.add(submenu);

        // Separators split the menu into groups and are added unconditionally. If every entry
        // between two separators is skipped, the separators end up adjacent.
        menu.addSeparator();

        submenu = new JMenu();
        this.buildMenu1620(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1622(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1624(submenu);
        menu.add(submenu);

        // A single item, unlike a submenu, is null when its command cannot be resolved. It is then
        // left out rather than added as an empty slot.
        menuItem = this.buildItem11703(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        submenu = new JMenu();
        this.buildMenu1625(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1626(submenu);
        menu.add(submenu);

        menu.addSeparator();

        submenu = new JMenu();
        this.buildMenu1627(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildMenu1628(submenu);
        menu.add(submenu);
    }

    /**
     * Style submenu. Entries appear in call order. Only the line, point and point-line entries
     * have mnemonics (L, O, P), and the rest are reached by mouse or arrow keys.
     */
    private void buildMenu1611(JMenu menu)
    {
        menu.setText("Estilo (S)");
        menu.setMnemonic('S');
        JMenu submenu = null;
        JMenuItem menuItem = null;

        menuItem = this.buildItem11584(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11585(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11586(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11587(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11588(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11589(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11590(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11591(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11592(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11593(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Every item builder follows this pattern. It looks up the proxy, lets the command create the
     * item, registers the command as the item's action listener, then hands both menu and item to
     * addMenuListeners. It returns null if either the proxy or the created item is null, and the
     * caller then skips the entry.
     */
    private JMenuItem buildItem11584(JMenu menu)
    {
        JMenuItem result = null;
        // The string is the lookup key and must match exactly, including case. If the lookup
        // yields null, the entry is omitted and no error is raised.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            result = command.createMenuItem("Polígono con Contorno");
            if (result != null) {
                // The command itself receives the item's action events, so choosing the entry runs
                // this command.
                result.addActionListener(command);
                // Tooltips are set only on Style entries. The Symbol and Line entries carry none.
                result.setToolTipText("Graficar esteilo de polígono con contorno");
                // Called last, after the item's text, tooltip and mnemonic are in place, and with
                // the parent menu as well as the item.
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11585(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            result = command.createMenuItem("Polígono");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de polígono");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11586(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            result = command.createMenuItem("Línea (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de línea");
                // This letter must match the one in parentheses in the label, so change both
                // together. Swing underlines the first occurrence of the letter regardless of
                // case, which for "Línea (L)" is the word's initial rather than the bracketed L.
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11587(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            result = command.createMenuItem("Punto (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de punto");
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11588(JMenu menu)
    {
        JMenuItem result = null;
        // The leading underscore is part of the lookup key. Dropping it looks up a different
        // command name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            result = command.createMenuItem("Punto y Línea (P)");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Grafica estilo de punto-línea");
                result.setMnemonic('P');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11589(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            result = command.createMenuItem("Superficie con Línea");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de superficie con línea");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11590(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            result = command.createMenuItem("Superficie");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de superficie");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11591(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            result = command.createMenuItem("Superficie con Contorno");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de supereficie con contorno");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11592(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            result = command.createMenuItem("Contorno");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de contorno");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11593(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            result = command.createMenuItem("Oculto");
            if (result != null) {
                result.addActionListener(command);
                result.setToolTipText("Graficar estilo de oculto");
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Symbol submenu. Ten explicit shapes come first, then the default entry in its own group,
     * then the size entry in another. Its twelve mnemonics A, D, B, O, C, I, R, M, L, P, F and S
     * are all distinct, so a new entry needs an unused letter.
     */
    private void buildMenu1612(JMenu menu)
    {
        menu.setText("Símbolo (Y)");
        menu.setMnemonic('Y');
        JMenu submenu = null;
        JMenuItem menuItem = null;

        menuItem = this.buildItem11594(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11595(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11596(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11597(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11598(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11599(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11600(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11601(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11602(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11603(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Keeps the explicit shapes apart from the default choice.
        menu.addSeparator();

        menuItem = this.buildItem11604(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Isolates the size entry from the symbol choices above it.
        menu.addSeparator();

        menuItem = this.buildItem11605(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Symbol entries set a mnemonic but no tooltip. Otherwise they follow the same lookup,
     * listener and null-skip pattern as the Style entries.
     */
    private JMenuItem buildItem11594(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            result = command.createMenuItem("Asterisco (A)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11595(JMenu menu)
    {
        JMenuItem result = null;
        // Also an underscored key, like the solid variants below. Keep the name exactly as
        // written.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            result = command.createMenuItem("Cruz Diagonal (D)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('D');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11596(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            result = command.createMenuItem("Caja (B)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11597(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            result = command.createMenuItem("Caja (Sólida) (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11598(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            result = command.createMenuItem("Círculo (C)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11599(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            result = command.createMenuItem("Círculo (Sólido) (I)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('I');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11600(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            result = command.createMenuItem("Cruz (R)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11601(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            result = command.createMenuItem("Diamante (M)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('M');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11602(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            result = command.createMenuItem("Diamante (Sólido) (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11603(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            result = command.createMenuItem("Punto (P)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('P');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11604(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            result = command.createMenuItem("Predeterminado (F)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('F');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11605(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            // The ellipsis is part of the label text. Its 'S' first occurs in "Símbolo", so that
            // letter is underlined rather than the bracketed one.
            result = command.createMenuItem("Tamaño de Símbolo... (S)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('S');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    /**
     * Line-style submenu. Its mnemonics S, O, A, H and L are distinct within it. The same letters
     * recur in other submenus without clashing, because each popup resolves mnemonics among its
     * own entries.
     */
    private void buildMenu1613(JMenu menu)
    {
        menu.setText("Línea (L)");
        menu.setMnemonic('L');
        JMenu submenu = null;
        JMenuItem menuItem = null;

        menuItem = this.buildItem11606(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11607(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11608(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11609(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11610(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11611(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem11612(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates the plain line styles from the entry that follows.
        menu.addSeparator();

        menuItem = this.buildItem11613(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separates the final entry into a group of its own.
        menu.addSeparator();

        menuItem = this.buildItem11614(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Line-style entries use the same pattern as the symbol entries: a mnemonic matching the
     * bracketed label letter, no tooltip, and null when the command is not found.
     */
    private JMenuItem buildItem11606(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            result = command.createMenuItem("Sólida (S)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('S');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11607(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            result = command.createMenuItem("Punto (O)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('O');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11608(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            result = command.createMenuItem("Guión (A)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11609(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            result = command.createMenuItem("Guión Punto (H)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('H');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

    private JMenuItem buildItem11610(JMenu menu)
    {
        JMenuItem result = null;
        // Another underscored key. It must stay exactly as written for the lookup to find the same
        // command.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            result = command.createMenuItem("Guión Largo (L)");
            if (result != null) {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }

        return result;
    }

}
