package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Spanish entries of the plot line style, grid style, color and transparency menus.
 * Each entry is bound to a named command proxy, and the entry is left out when the proxy or its
 * menu item is null. The letter in parentheses in each label matches the mnemonic set on it.
 */
public class JackalopePlotMenuWin_es implements WmiMenuBuilder {

    /**
     * Each buildItem method follows the same rule: it returns null when no proxy exists for the
     * command name or no item is created, and a wired item otherwise. Callers must null-check the
     * result before adding it.
     */
    private JMenuItem buildItem11611(JMenu menu) {
        JMenuItem mi = null;
        // A null proxy means this menu simply has no line for this command. It is not treated as
        // an error.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            mi = command.createMenuItem("Guión Espacio (C)");
            if (mi != null) {
                // The command itself is the action listener, so choosing the entry runs that
                // command directly.
                mi.addActionListener(command);
                // Swing underlines the first letter in the label that matches the mnemonic,
                // ignoring case. In "Guión Espacio (C)" that is the "c" in "Espacio", not the one
                // in parentheses. Keep this in mind when changing label text.
                mi.setMnemonic('C');
                // The menu passed in is the one the caller adds the item to. That lets the command
                // hook listeners on the parent menu as well as on the item, so each builder must
                // get the menu that will hold its item.
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11612(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            mi = command.createMenuItem("Espacio Punto (T)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('T');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * The default line style entry sits in the line style group with the dash and dot entries
     * above it.
     */
    private JMenuItem buildItem11613(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            mi = command.createMenuItem("Predeterminado (D)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Line thickness opens further input, as the trailing dots in its label suggest. It is still
     * built and wired the same way as the fixed styles.
     */
    private JMenuItem buildItem11614(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            mi = command.createMenuItem("Grosor de la Línea... (W)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('W');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Sets the title and mnemonic on the given menu, then adds the rectangular and triangular grid
     * entries in that order. Any entry whose builder returns null is skipped.
     */
    private void buildMenu1614(JMenu menu) {
        menu.setText("Estilo de Rejilla (G)");
        menu.setMnemonic('G');

        JMenuItem mi = null;
        JMenuItem smi = null;
        smi = buildItem11615(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11616(menu);
        if (smi != null) {
            menu.add(smi);
        }
    }

    /**
     * Builds the rectangular grid entry. It returns null when the proxy or the item is missing.
     */
    private JMenuItem buildItem11615(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            mi = command.createMenuItem("Rectangular (R)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds the triangular grid entry. It returns null when the proxy or the item is missing.
     */
    private JMenuItem buildItem11616(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            mi = command.createMenuItem("Triangular (T)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('T');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * The menu order is fixed by the call order below. First come the shading modes, default color
     * and no color. Then, after a separator, come the named colors. A null entry is skipped
     * without moving the others.
     */
    private void buildMenu1615(JMenu menu) {
        menu.setText("Color (C)");
        menu.setMnemonic('C');

        JMenuItem mi = null;
        JMenuItem smi = null;
        smi = buildItem11617(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11618(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11619(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11620(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11621(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11622(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11623(menu);
        if (smi != null) {
            menu.add(smi);
        }
        // The separator is added whether or not any entries above or below it were built. If one
        // side is empty, a bare separator remains.
        menu.addSeparator();
        smi = buildItem11624(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11625(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11626(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11627(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11628(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11629(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11630(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11631(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11632(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11633(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11634(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11635(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11636(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11637(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11638(menu);
        if (smi != null) {
            menu.add(smi);
        }
    }

    /**
     * The shading entries carry plain labels such as "XY" and "Z (Matiz)". Only this first one
     * gets a mnemonic (X); the other shading entries below set none.
     */
    private JMenuItem buildItem11617(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            mi = command.createMenuItem("XY");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('X');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11618(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            mi = command.createMenuItem("XYZ");
            // No mnemonic is set here, so this entry is reached by pointer or arrow keys.
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11619(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            mi = command.createMenuItem("Z");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11620(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            mi = command.createMenuItem("Z (Matiz)");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11621(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            mi = command.createMenuItem("Z (Escala de Gris)");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Color Predeterminado restores the default color, while Sin Color below it selects no color.
     * Both sit in the group before the separator.
     */
    private JMenuItem buildItem11622(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            mi = command.createMenuItem("Color Predeterminado (D)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11623(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            mi = command.createMenuItem("Sin Color (N)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('N');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * The named colors start here. Each uses a letter from its Spanish label as its mnemonic; for
     * example, Negro takes L and Gris takes A.
     */
    private JMenuItem buildItem11624(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            mi = command.createMenuItem("Azul (B)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('B');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11625(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            mi = command.createMenuItem("Negro (L)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('L');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11626(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            mi = command.createMenuItem("Turquesa (C)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('C');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11627(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            mi = command.createMenuItem("Oro (D)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('D');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11628(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            mi = command.createMenuItem("Gris (A)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('A');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11629(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            mi = command.createMenuItem("Verde (G)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('G');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11630(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            mi = command.createMenuItem("Naranja (O)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('O');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11631(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            mi = command.createMenuItem("Rojo (R)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('R');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11632(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            mi = command.createMenuItem("Amarillo (Y)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('Y');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11633(JMenu menu) {
        JMenuItem mi = null;
        // The Niagara entries share a name prefix, so each uses a distinct letter later in its
        // label: Z, E, U, F, V and P.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            mi = command.createMenuItem("Niágara Azul (Z)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('Z');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11634(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            mi = command.createMenuItem("Niáagara AzulVerde (E)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('E');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11635(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            mi = command.createMenuItem("Niágara VinoTinto (U)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('U');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11636(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            mi = command.createMenuItem("Niágara HojaVerde (F)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('F');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11637(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            mi = command.createMenuItem("Niágara AzulMarino (V)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('V');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11638(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            mi = command.createMenuItem("Niagara Púrpura (P)");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setMnemonic('P');
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    /**
     * Sets the title and mnemonic on the given menu, then adds the fixed transparency levels. The
     * last entry comes after a separator, apart from the levels.
     */
    private void buildMenu1616(JMenu menu) {
        menu.setText("Transparencia (R)");
        menu.setMnemonic('R');

        JMenuItem mi = null;
        JMenuItem smi = null;
        smi = buildItem11639(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11640(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11641(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11642(menu);
        if (smi != null) {
            menu.add(smi);
        }
        smi = buildItem11643(menu);
        if (smi != null) {
            menu.add(smi);
        }
        // This separator is unconditional, like the one in the color menu. It stays even when
        // entries near it are null.
        menu.addSeparator();
        smi = buildItem11644(menu);
        if (smi != null) {
            menu.add(smi);
        }
    }

    private JMenuItem buildItem11639(JMenu menu) {
        JMenuItem mi = null;
        // The number in the command name maps to the label value. For example, TRANSPARENCY00 is
        // 0.0, TRANSPARENCY25 is 0.25, TRANSPARENCY50 is 0.5 and TRANSPARENCY100 is 1.0. A new
        // level needs both the command name and the label kept in step.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            mi = command.createMenuItem("0.0");
            if (mi != null) {
                mi.addActionListener(command);
                // The numeric labels carry no mnemonic. Instead, a tooltip restates the value
                // being set.
                mi.setToolTipText("Establecer transparencia=0.0");
                // The same menu argument is used here as for the other items, so the listeners go
                // to the transparency menu.
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11640(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            mi = command.createMenuItem("0.25");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Establecer transparencia=0.25");
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11641(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            mi = command.createMenuItem("0.5");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Establecer transparencia=0.5");
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11642(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            mi = command.createMenuItem("0.75");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Establecer transparencia=0.75");
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem11643(JMenu menu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            mi = command.createMenuItem("1.0");
            if (mi != null) {
                mi.addActionListener(command);
                mi.setToolTipText("Establecer transparencia=1.0");
                command.addMenuListeners(menu, mi);
            }
        }
        return mi;
    }

}
