package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;

/**
 * Builds the Brazilian Portuguese plot submenus for line style, grid style, color and
 * transparency. Each buildMenu method fills a JMenu it is given, and each buildItem method makes
 * one entry tied to a named command.
 */
public class PlotMenuUnix_pt_BR implements WmiMenuBuilder {
    
    /**
     * Every buildItem method follows the same pattern. It returns null when the command lookup
     * fails or when createMenuItem returns null, so callers must null-check the result before
     * calling menu.add.
     */
    private javax.swing.JMenuItem buildItem20123(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        // The dotted name must match a registered command exactly. If the lookup returns null, the
        // entry is left out of the menu and no error is raised here.
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Espa\u00E7o Tra\u00E7o (C)");
            if (menuItem != null) {
                // The command itself is the item's ActionListener, so choosing the entry runs that
                // command directly.
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('C');
                // This call comes last, so the item already has its label, listener and mnemonic
                // when the command receives it together with its parent menu.
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20124(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (commandAction != null) {
            // The label has two spaces before "(T)", and it is shown exactly as written.
            menuItem = commandAction.createMenuItem("Espa\u00E7o Ponto  (T)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('T');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20125(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        // The plain "DEFAULT" suffix is scoped by its prefix, so this entry and Plot.Color.DEFAULT
        // are separate commands.
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Padr\u00E3o (D)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('D');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20126(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Largura da Reta... (W)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('W');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * This sets the text and mnemonic of the menu passed in, then adds the two entries in call
     * order. An entry whose command is missing is skipped and leaves no gap.
     */
    private void buildMenu2678(javax.swing.JMenu menu) { 
        menu.setText("Estilo de Grade (G)");
        menu.setMnemonic('G');
        Object sep = null;
        Object tbSep = null;
        javax.swing.JMenuItem menuItem;
        menuItem = buildItem20127(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20128(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    private javax.swing.JMenuItem buildItem20127(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (commandAction != null) {
            // The mnemonic R applies inside this submenu, so it does not compete with mnemonics in
            // other submenus.
            menuItem = commandAction.createMenuItem("Retangular  (R)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('R');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20128(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (commandAction != null) {
            // T is also used by "Espaço Ponto" in the line-style items, but a mnemonic only acts
            // within the menu its item is added to.
            menuItem = commandAction.createMenuItem("Triangular  (T)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('T');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    /**
     * This fills the color submenu in a fixed order: six entries for shading, default and none,
     * then a separator, then the named colors. The display order follows the order of the calls,
     * not the numbers in the method names.
     */
    private void buildMenu2679(javax.swing.JMenu menu) { 
        // The menu's own mnemonic C works from its parent menu. The Ciano item's C works only once
        // this submenu is open, so the two do not meet.
        menu.setText("Cor...  (C)");
        menu.setMnemonic('C');
        Object sep = null;
        Object tbSep = null;
        javax.swing.JMenuItem menuItem;
        menuItem = buildItem20129(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20130(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20131(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20132(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20133(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20134(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20135(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The separator is added whether or not any entry above or below it was created. If every
        // lookup above returns null, the menu opens with a separator.
        menu.addSeparator();
        menuItem = buildItem20136(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20137(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20138(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20139(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20140(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20141(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20142(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20143(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20144(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20145(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20146(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20147(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20148(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20149(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20150(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    /**
     * This is the first shading entry, and it is the only one of the shading entries with a
     * mnemonic.
     */
    private javax.swing.JMenuItem buildItem20129(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("XY (X)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('X');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20130(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (commandAction != null) {
            // No mnemonic is set here, so this entry can be reached only with the pointer or the
            // arrow keys. The same applies to Z, Z (Hue) and Z (Escala de cinza).
            menuItem = commandAction.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20131(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20132(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Z (Hue)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20133(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Z (Escala de cinza)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20134(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (commandAction != null) {
            // "Cor Padrão" is the default-color entry, which is a different command from the
            // line-style DEFAULT entry.
            menuItem = commandAction.createMenuItem("Cor Padr\u00E3o (D)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('D');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20135(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Sem Cores (N)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('N');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20136(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Azul (B)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('B');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20137(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (commandAction != null) {
            // The mnemonic is L rather than the first letter of "Preto", and the (L) in the label
            // is kept in step with it.
            menuItem = commandAction.createMenuItem("Preto (L)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('L');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20138(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Ciano (C)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('C');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20139(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Dourada (D)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('D');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20140(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (commandAction != null) {
            // The mnemonic A is taken from the second letter of "Cinza"'s English counterpart only
            // as far as the label shows. The label states (A), and the mnemonic must stay equal to
            // it.
            menuItem = commandAction.createMenuItem("Cinza (A)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('A');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20141(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Verde (G)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('G');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20142(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Laranja (O)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('O');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20143(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Vermelho (R)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('R');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20144(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Amarelo (Y)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('Y');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20145(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (commandAction != null) {
            // The Niagara labels pair a fixed word with a color name. Each mnemonic matches the
            // letter in parentheses, not the first letter of the color.
            menuItem = commandAction.createMenuItem("Niagara Azul (Z)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('Z');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20146(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Anis (E)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('E');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20147(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Vinho (U)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('U');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20148(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Verde (F)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('F');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20149(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Azul Marinho (V)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('V');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20150(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("Niagara Roxo (P)");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setMnemonic('P');
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private void buildMenu2680(javax.swing.JMenu menu) { 
        menu.setText("Transpar\u00EAncia (R)");
        menu.setMnemonic('R');
        Object sep = null;
        Object tbSep = null;
        javax.swing.JMenuItem menuItem;
        menuItem = buildItem20151(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20152(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20153(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20154(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem20155(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // As in the color menu, this separator is added even when the entry after it is not
        // created.
        menu.addSeparator();
        menuItem = buildItem20156(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    /**
     * For each level, the command suffix is the value times 100, and the label and tooltip carry
     * that same value. TRANSPARENCY00 corresponds to 0.0.
     */
    private javax.swing.JMenuItem buildItem20151(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (commandAction != null) {
            // The label uses the Brazilian decimal comma and a trailing period, so "0,0." shows
            // the value 0.0.
            menuItem = commandAction.createMenuItem("0,0.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                // The tooltip writes the same value with a decimal point, in the form of an
                // assignment. Keep it equal to the label's value.
                menuItem.setToolTipText("Configurar transpar\u00EAncia=0.0");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20152(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        // The suffix 25 gives 25 / 100 = 0.25, which the label shows as "0,25." and the tooltip as
        // 0.25.
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("0,25.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setToolTipText("Configurar transpar\u00EAncia=0.25");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20153(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        // The suffix 50 gives 0.5. The label drops the trailing zero and reads "0,5." rather than
        // "0,50.".
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("0,5.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setToolTipText("Configurar transpar\u00EAncia=0.5");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20154(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        // The suffix 75 gives 0.75, shown as "0,75." in the label.
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (commandAction != null) {
            menuItem = commandAction.createMenuItem("0,75.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setToolTipText("Configurar transpar\u00EAncia=0.75");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    private javax.swing.JMenuItem buildItem20155(javax.swing.JMenu menu) { 
        javax.swing.JMenuItem menuItem = null;
        // The suffix 100 gives 1.0, the top of the range of levels offered here. The suffix has
        // three digits while the others have two.
        com.tallezo.mathdoc.controller.WmiCommand commandAction = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (commandAction != null) {
            // The label is "1,0." with a comma, while the tooltip below says 1.0.
            menuItem = commandAction.createMenuItem("1,0.");
            if (menuItem != null) {
                menuItem.addActionListener(commandAction);
                menuItem.setToolTipText("Configurar transpar\u00EAncia=1.0");
                commandAction.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
}
