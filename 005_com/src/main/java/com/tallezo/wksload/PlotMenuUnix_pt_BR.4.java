package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Brazilian Portuguese plot menus for glossiness, orientation, lighting and axes. Each
 * buildMenu method fills a JMenu it is given and sets that menu's title and mnemonic. Each
 * buildItem method yields one entry, or null when the entry cannot be built.
 */
public class PlotMenuUnix_pt_BR implements WmiMenuBuilder {

    /**
     * Every buildItem method follows this pattern. It looks up the command proxy, lets the proxy
     * create the item, wires the proxy to it and returns the item without adding it to the menu. A
     * null proxy or a null item makes the method return null, and the caller then leaves that
     * entry out of the menu.
     */
    private JMenuItem buildItem20156(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Configurar...");
            if (item != null) {
                // Registering the proxy as the action listener is what makes choosing the item run
                // the command. Without it, the entry would show but do nothing.
                item.addActionListener(proxy);
                item.setToolTipText("Configurar Transpar\u00eancia");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the glossiness menu with five fixed values from 0.0 to 1.0 in steps of 0.25, then a
     * separator and a dialog entry. Entries appear in call order, and any entry whose command is
     * unavailable is skipped.
     */
    private void buildMenu2681(JMenu menu) {
        // Swing underlines the first occurrence of the mnemonic letter in either case. Here that
        // is the 'i' in "Brilho", not the one in "(I)".
        menu.setText("Brilho (I)");
        menu.setMnemonic('I');
        JMenuItem item = null;
        JMenu sub = null;

        item = buildItem20157(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20158(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20159(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20160(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20161(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added whether or not the following entry is built. If the dialog entry
        // is null, the separator is the last thing in the menu.
        menu.addSeparator();
        item = buildItem20162(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildItem20157(JMenu menu) {
        JMenuItem item = null;
        // The digits in the command name are the glossiness times 100. For example, GLOSSINESS25
        // is 0.25 and GLOSSINESS100 is 1.0, matching the label and tooltip of each entry.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (proxy != null) {
            // The label writes the value with a decimal comma, while the tooltip writes the same
            // value with a dot.
            item = proxy.createMenuItem("0,0.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =0.0");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20158(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0,25.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =0.25");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20159(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0,5.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =0.5");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20160(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0,75.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =0.75");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20161(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (proxy != null) {
            item = proxy.createMenuItem("1,0.");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho =1.0");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20162(JMenu menu) {
        JMenuItem item = null;
        // This uses the same "Configurar..." label as the transparency entry but is bound to the
        // glossiness command. Only the tooltip text differs between the two.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Configurar...");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Configurar brilho");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the orientation menu with four default-reset entries and the three axis views. After a
     * separator comes the projection entry. None of these entries sets a tooltip.
     */
    private void buildMenu2682(JMenu menu) {
        menu.setText("Orienta\u00e7\u00e3o (O)");
        menu.setMnemonic('O');
        JMenuItem item = null;
        JMenu sub = null;

        item = buildItem20163(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20164(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20165(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20166(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20167(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20168(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20169(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem20170(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildItem20163(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Padr\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20164(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Rota\u00e7\u00e3o padr\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20165(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Transla\u00e7\u00e3o padr\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20166(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Tamanho padr\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20167(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Eixo X");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20168(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Eixo Y");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20169(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Eixo Z");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20170(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Proje\u00e7\u00e3o");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the lighting menu with six entries and no separators: none, Luz1 to Luz4, and a user
     * setting.
     */
    private void buildMenu2683(JMenu menu) {
        // "Iluminação" contains no 'h', so the trailing "(H)" is what gives the 'H' mnemonic a
        // visible underlined letter.
        menu.setText("Ilumina\u00e7\u00e3o (H)");
        menu.setMnemonic('H');
        JMenuItem item = null;
        JMenu sub = null;

        item = buildItem20171(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20172(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20173(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20174(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20175(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20176(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildItem20171(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Nenhum");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20172(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Luz1");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20173(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Luz2");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20174(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Luz3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20175(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Luz4");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20176(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Usu\u00e1rio");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the axes menu. Separators split it into groups: the four axis styles, resetting the
     * view, properties, the second-axis entries, a submenu, and two final entries.
     */
    private void buildMenu2684(JMenu menu) {
        // "Eixos" has no 'a', so the underline for the 'A' mnemonic falls on the "(A)" suffix.
        menu.setText("Eixos (A)");
        menu.setMnemonic('A');
        JMenuItem item = null;
        JMenu sub = null;

        item = buildItem20177(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20178(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20179(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20180(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem20181(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem20182(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem20183(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20184(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20185(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20186(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        // The submenu is added without any check, so it appears in the menu even if buildMenu2685
        // puts nothing into it.
        sub = new JMenu();
        buildMenu2685(sub);
        menu.add(sub);

        menu.addSeparator();
        item = buildItem20199(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20200(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildItem20177(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Normal  (N)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Estilo de eixo normal");
                item.setMnemonic('N');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20178(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (proxy != null) {
            // "Em caixa" has no 'b', so the "(B)" suffix carries the underline for the 'B'
            // mnemonic. "Emoldurado (F)" and "Nenhum (O)" work the same way, while "Normal" and
            // "Propriedades" already start with their letter.
            item = proxy.createMenuItem("Em caixa (B)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Estilo de eixo em caixa");
                item.setMnemonic('B');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20179(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Emoldurado (F)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Estilo de eixo em moldura");
                item.setMnemonic('F');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20180(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Nenhum (O)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Nenhum estilo de eixo");
                item.setMnemonic('O');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20181(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Reiniciar visualizar");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Reiniciar visualizar");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20182(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Propriedades... (P)");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Alterar propriedades dos eixos");
                item.setMnemonic('P');
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Create, remove and the two move entries form one group. The move entries use VIEW0 for the
     * first axis and VIEW1 for the second.
     */
    private JMenuItem buildItem20183(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Criar o segundo eixo");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Criar o segundo eixo");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20184(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Remover o segundo eixo");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Remover o segundo eixo");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20185(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Mover para o primeiro eixo");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Mover para o primeiro eixo");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20186(JMenu menu) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Mover para o segundo eixo");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("Mover para o segundo eixo");
                proxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
