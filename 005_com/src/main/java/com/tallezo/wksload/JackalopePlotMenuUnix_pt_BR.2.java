package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Brazilian Portuguese plot menu for Unix, with its submenus for
 * plot style, symbol and line style and the items inside them.
 */
public class JackalopePlotMenuUnix_pt_BR implements WmiMenuBuilder
{
    /**
     * Fills the menu passed in, in place. JMenu.add appends, so calling this twice on the same
     * menu adds every submenu and item a second time.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // The numbers in the builder names only pair each call with its method. The order of the
        // calls, not the numbers, sets the order on screen.
        buildMenu1534(menu);
    }

    /**
     * Constructs all the submenus and their subsubmenus and
     *  menu items and seperators and adds them to this menu.
     */
    private void buildMenu1534(JMenu JMenu)
    {
        JMenu ivjTempMenu = null;
        javax.swing.JMenuItem ivjTempMenuItem = null;
    
        // The letter in parentheses is the mnemonic, written out because it does not occur in the
        // word itself. When a label is reworded, keep this letter and the setMnemonic argument the
        // same.
        JMenu.setText("Gráfico (P)");
        JMenu.setMnemonic('P');
    
        // Submenus are added even if they end up holding no items; only single items are checked
        // for null.
        ivjTempMenu = new JMenu();
        buildMenu1535(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        // Each submenu needs a fresh JMenu, because a Swing component has only one parent; adding
        // the same instance again would move it rather than add a second submenu.
        ivjTempMenu = new JMenu();
        buildMenu1536(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1537(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1538(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1539(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1540(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1541(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1542(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1543(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        // Separators are added unconditionally, whether or not the entries on either side were
        // built.
        JMenu.addSeparator();
        ivjTempMenu = new JMenu();
        buildMenu1544(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1546(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1548(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenuItem = null;
        // This item sits directly in the top-level menu, so the top-level menu is what its command
        // receives as the parent. Items inside submenus receive their submenu instead.
        ivjTempMenuItem = buildItem11095(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        JMenu.addSeparator();
        ivjTempMenu = new JMenu();
        buildMenu1549(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1550(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        // The last two submenus form a group of their own. Moving this separator regroups the
        // entries a user sees, without changing any command.
        JMenu.addSeparator();
        ivjTempMenu = new JMenu();
        buildMenu1551(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
        ivjTempMenu = new JMenu();
        buildMenu1552(ivjTempMenu);
        JMenu.add(ivjTempMenu);
        ivjTempMenu = null;
    }
    
    /**
     * Fills the style submenu with ten style items and no separators. Only the line, point and
     * point-and-line items have mnemonics: L, O and P.
     */
    private void buildMenu1535(JMenu JMenu)
    {
        JMenu ivjTempMenu = null;
        javax.swing.JMenuItem ivjTempMenuItem = null;
    
        JMenu.setText("Estilos... (S)");
        // Lower-case 's' behaves like 'S' here, because Swing's setMnemonic(char) maps the letters
        // a to z onto their upper-case key codes, so the S key opens this submenu.
        JMenu.setMnemonic('s');
    
        ivjTempMenu = null;
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10976(JMenu);
        // Items come back null when their command is unavailable and are skipped, so a submenu can
        // end up with fewer entries than are listed here, or with none.
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10977(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10978(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10979(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10980(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10981(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10982(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10983(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10984(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10985(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;

    }
    
    /**
     * Builds the item for Plot.Style.PATCH, or returns null when the command or its item is
     * unavailable. Every other item builder here follows this same pattern, each with its own
     * command name, label and optional mnemonic.
     */
    private javax.swing.JMenuItem buildItem10976(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        // When no command exists for this name, the method returns null and the caller leaves the
        // item out. The same happens if createMenuItem returns null.
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Polígono com Linha de Contorno");
            if (ivjTempMenuItem1 != null) {
                // The command object serves both as the item's action listener and as the receiver
                // of menu listeners for the submenu holding the item.
                ivjTempMenuItem1.addActionListener(temp);
                // Only the style items set a tooltip; the symbol and line-style items have none.
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico polígono com linha de contorno");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10977(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Polígono");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico polígono");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10978(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Reta (L)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico de reta");
                ivjTempMenuItem1.setMnemonic('L');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10979(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (temp != null) {
            // Swing underlines the first letter in the label that matches the mnemonic, ignoring
            // case. Here that is the "o" in "Ponto", not the one in "(O)"; the key works either
            // way.
            ivjTempMenuItem1 = temp.createMenuItem("Ponto  (O)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico com pontos");
                ivjTempMenuItem1.setMnemonic('O');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10980(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Ponto e Reta (P)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo gráfico ponto da reta");
                ivjTempMenuItem1.setMnemonic('P');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10981(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Superfície com Reta");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico de superfície com reta");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10982(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Superfície");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico de superfície");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10983(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Superfície com Contorno");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico de superfície com contorno");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10984(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Contorno");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico com contorno");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10985(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Oculto");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setToolTipText("Estilo de gráfico oculto");
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Fills the symbol submenu: ten symbol items, then the default item and the size item, each
     * set off by its own separator.
     */
    private void buildMenu1536(JMenu JMenu)
    {
        JMenu ivjTempMenu = null;
        javax.swing.JMenuItem ivjTempMenuItem = null;
    
        // Within this submenu the mnemonics are A, D, B, O, C, I, R, M, L, P, F and S, each used
        // once. A new item needs a letter outside that set to stay reachable by key.
        JMenu.setText("Símbolo (Y)");
        JMenu.setMnemonic('Y');
    
        ivjTempMenu = null;
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10986(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10987(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10988(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10989(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10990(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10991(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10992(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10993(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10994(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10995(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        // The default entry sits in a group of its own, apart from the ten symbols above it.
        JMenu.addSeparator();
        ivjTempMenuItem = buildItem10996(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        JMenu.addSeparator();
        ivjTempMenuItem = buildItem10997(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;

    }
    
    private javax.swing.JMenuItem buildItem10986(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Asterisco (A)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('A');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10987(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Cruz Diagonal (D)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('D');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10988(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Caixa (B)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('B');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10989(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Caixa (Sólida) (O)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('O');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10990(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Círculo (C)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('C');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10991(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Círculo (Sólido) (I) ");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('I');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10992(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Cruz (R) ");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('R');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10993(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Losango (M)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('M');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10994(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Losango (Sólido) (L)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('L');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10995(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Ponto (P)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('P');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10996(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Padrão (F)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('F');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10997(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Tamanho do Símbolo...  (S)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('S');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    /**
     * Fills the line submenu: seven line-style items, then two single items, each set off by a
     * separator.
     */
    private void buildMenu1537(JMenu JMenu)
    {
        JMenu ivjTempMenu = null;
        javax.swing.JMenuItem ivjTempMenuItem = null;
    
        JMenu.setText("Reta (L)");
        // This 'L' does not clash with the style item "Reta (L)": Swing resolves mnemonics only
        // among the entries of the menu that is open.
        JMenu.setMnemonic('L');
    
        // The first five line styles use S, O, A, H and L as mnemonics. Any item added to this
        // submenu needs a letter that is still free here.
        ivjTempMenu = null;
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10998(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem10999(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11000(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11001(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11002(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11003(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        ivjTempMenuItem = buildItem11004(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        JMenu.addSeparator();
        ivjTempMenuItem = buildItem11005(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;
        JMenu.addSeparator();
        ivjTempMenuItem = buildItem11006(JMenu);
        if (ivjTempMenuItem != null) {
            JMenu.add(ivjTempMenuItem);
        }
        ivjTempMenuItem = null;

    }
    
    private javax.swing.JMenuItem buildItem10998(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Sólido (S)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('S');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem10999(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Ponto (O)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('O');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem11000(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Traço (A)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('A');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem11001(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Traço Ponto (H)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('H');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }
    
    private javax.swing.JMenuItem buildItem11002(JMenu editMenu)
    {
        javax.swing.JMenuItem ivjTempMenuItem1 = null;
        WmiCommand temp = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (temp != null) {
            ivjTempMenuItem1 = temp.createMenuItem("Traço Longo (L)");
            if (ivjTempMenuItem1 != null) {
                ivjTempMenuItem1.addActionListener(temp);
                ivjTempMenuItem1.setMnemonic('L');
                temp.addMenuListeners(editMenu, ivjTempMenuItem1);
            }
        }
        return ivjTempMenuItem1;
    }

}
