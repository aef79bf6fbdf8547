package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Brazilian Portuguese plot menus (probe, animation and export) and the
 * plot transform, probe, animation and export menu items.
 */
public class PlotMenuUnix_pt_BR implements WmiMenuBuilder {

    /**
     * Every buildItem method follows one pattern. It returns null when the command proxy cannot be
     * resolved or when createMenuItem returns null. Callers must check for null and add the item
     * to the menu themselves, because the builder never adds it.
     */
    private JMenuItem buildItem20216(JMenu parentMenu)
    {
        JMenuItem item = null;

        // The label, tooltip and mnemonic are only set once a proxy for this command name has been
        // found. If no proxy is found, nothing is built and the menu simply lacks this entry.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            // The letter in parentheses in each label matches the mnemonic set below. Change both
            // together, or the underlined key and the shown letter will disagree.
            item = command.createMenuItem("Ponto de Verificação (P)");
            if (item != null) {
                // The command object itself handles the click, so all behaviour lives in the
                // command named above, not in this class.
                item.addActionListener(command);
                item.setToolTipText("Ponto de verificação");
                item.setMnemonic('P');
                // This call comes after the item is fully set up but before the caller adds it to
                // parentMenu. At this point the item is not yet a child of parentMenu.
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20217(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("Girar (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Girar o gráfico");
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20218(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            item = command.createMenuItem("Panorâmica (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Panorâmica");
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * The two zoom items get no mnemonic, unlike the other transform items, and their labels have
     * no letter in parentheses.
     */
    private JMenuItem buildItem20219(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            item = command.createMenuItem("Zoom in");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom in");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20220(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            item = command.createMenuItem("Zoom out");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom out");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20221(JMenu parentMenu)
    {
        JMenuItem item = null;

        // Click-and-drag shares mnemonic 'C' with the continuous animation item. They sit in
        // different menus, so the two do not collide.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            item = command.createMenuItem("Clicar e Arrastar (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Executar clicar e arrastar o código");
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    /**
     * Fills the probe submenu that the caller passes in. Items are appended and the menu is never
     * cleared, so calling this twice on the same menu duplicates every item. Menu order follows
     * the call order below.
     */
    private void buildMenu2690(JMenu menu)
    {
        // The menu mnemonic 'P' matches the "(P)" in its text. The probe items below carry no
        // mnemonics of their own.
        menu.setText("Informação para Verificação (P)");
        menu.setMnemonic('P');



        JMenuItem item20222 = this.buildItem20222(menu);
        if (item20222 != null) {
            menu.add(item20222);
        }
        JMenuItem item20223 = this.buildItem20223(menu);
        if (item20223 != null) {
            menu.add(item20223);
        }
        JMenuItem item20224 = this.buildItem20224(menu);
        if (item20224 != null) {
            menu.add(item20224);
        }
        JMenuItem item20225 = this.buildItem20225(menu);
        if (item20225 != null) {
            menu.add(item20225);
        }

    }
    /**
     * "None" is the first probe choice. Its tooltip refers to the selection tool rather than to a
     * probe.
     */
    private JMenuItem buildItem20222(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            item = command.createMenuItem("Nenhum");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ferramenta de Seleção");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20223(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            item = command.createMenuItem("Posição do cursor");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Posição do cursor nas coordenadas gráfica");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20224(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            item = command.createMenuItem("Ponto mais próximo na linha");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("O ponto mais próximo na linha");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20225(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            item = command.createMenuItem("Dado mais próximo");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("O ponto mais próximo definido na estrutura gráfica");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private void buildMenu2691(JMenu menu)
    {
        // Unlike the probe and export menus, this menu gets text but no mnemonic.
        menu.setText("Animação");



        JMenuItem item20226 = this.buildItem20226(menu);
        if (item20226 != null) {
            menu.add(item20226);
        }
        JMenuItem item20227 = this.buildItem20227(menu);
        if (item20227 != null) {
            menu.add(item20227);
        }
        // Separators are added whether or not the items around them were built. If every item in a
        // group is dropped, the menu can end up with two separators in a row, or a separator at
        // the top or bottom.
        menu.addSeparator();
        JMenuItem item20228 = this.buildItem20228(menu);
        if (item20228 != null) {
            menu.add(item20228);
        }
        menu.addSeparator();
        JMenuItem item20229 = this.buildItem20229(menu);
        if (item20229 != null) {
            menu.add(item20229);
        }
        JMenuItem item20230 = this.buildItem20230(menu);
        if (item20230 != null) {
            menu.add(item20230);
        }
        JMenuItem item20231 = this.buildItem20231(menu);
        if (item20231 != null) {
            menu.add(item20231);
        }
        menu.addSeparator();
        JMenuItem item20232 = this.buildItem20232(menu);
        if (item20232 != null) {
            menu.add(item20232);
        }
        JMenuItem item20233 = this.buildItem20233(menu);
        if (item20233 != null) {
            menu.add(item20233);
        }
        menu.addSeparator();
        JMenuItem item20234 = this.buildItem20234(menu);
        if (item20234 != null) {
            menu.add(item20234);
        }
        JMenuItem item20235 = this.buildItem20235(menu);
        if (item20235 != null) {
            menu.add(item20235);
        }

    }
    private JMenuItem buildItem20226(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            // 'L' is used rather than the first letter of the label, keeping it apart from the
            // other animation mnemonics.
            item = command.createMenuItem("Executar (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Iniciar/Reiniciar animação");
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20227(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            item = command.createMenuItem("Parar (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Parar/pausar a animação");
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20228(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            item = command.createMenuItem("Próximo Quadro");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Próximo quadro");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20229(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            item = command.createMenuItem("Avançar (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Avançar Animação");
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20230(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            item = command.createMenuItem("Voltar (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Retroceder Animação");
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20231(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            item = command.createMenuItem("Oscilar (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Executa animação em ambas as direções");
                item.setMnemonic('O');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20232(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            item = command.createMenuItem("Único (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ciclo Único");
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20233(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            // Mnemonic 'C' is unique within the animation menu, so this item does not clash with
            // its neighbours.
            item = command.createMenuItem("Contínuo (C) ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ciclo Contínuo");
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
   

    private JMenuItem buildItem20234(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            item = command.createMenuItem("Aumentar QPS (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Acelerar a animação");
                item.setMnemonic('I');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20235(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            item = command.createMenuItem("Diminuir QPS (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Diminuir a velocidade da animação");
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
   
  

  
    
    /**
     * Fills the export submenu. Both Plot2D and Plot3D export commands go into this one menu, and
     * each entry appears only if its proxy resolves. The items have no tooltips or mnemonics, and
     * their labels are format names left untranslated.
     */
    private void buildMenu2692(JMenu menu)
    {
        // The menu mnemonic 'E' matches the "(E)" in its text.
        menu.setText("Exportar  (E)");
        menu.setMnemonic('E');



        JMenuItem item20236 = this.buildItem20236(menu);
        if (item20236 != null) {
            menu.add(item20236);
        }
        JMenuItem item20237 = this.buildItem20237(menu);
        if (item20237 != null) {
            menu.add(item20237);
        }
        JMenuItem item20238 = this.buildItem20238(menu);
        if (item20238 != null) {
            menu.add(item20238);
        }
        JMenuItem item20239 = this.buildItem20239(menu);
        if (item20239 != null) {
            menu.add(item20239);
        }
        JMenuItem item20240 = this.buildItem20240(menu);
        if (item20240 != null) {
            menu.add(item20240);
        }
        JMenuItem item20241 = this.buildItem20241(menu);
        if (item20241 != null) {
            menu.add(item20241);
        }
        JMenuItem item20242 = this.buildItem20242(menu);
        if (item20242 != null) {
            menu.add(item20242);
        }
        JMenuItem item20243 = this.buildItem20243(menu);
        if (item20243 != null) {
            menu.add(item20243);
        }
        JMenuItem item20244 = this.buildItem20244(menu);
        if (item20244 != null) {
            menu.add(item20244);
        }
        JMenuItem item20245 = this.buildItem20245(menu);
        if (item20245 != null) {
            menu.add(item20245);
        }
        JMenuItem item20246 = this.buildItem20246(menu);
        if (item20246 != null) {
            menu.add(item20246);
        }
        JMenuItem item20247 = this.buildItem20247(menu);
        if (item20247 != null) {
            menu.add(item20247);
        }

    }
    /**
     * Export items set only a label and listeners. No tooltip or mnemonic is set, unlike the
     * transform and animation items.
     */
    private JMenuItem buildItem20236(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            item = command.createMenuItem("BMP");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20237(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            item = command.createMenuItem("PNG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20238(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            item = command.createMenuItem("GIF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20239(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            item = command.createMenuItem("JPEG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20240(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            item = command.createMenuItem("EPS");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20241(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            item = command.createMenuItem("PDF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20242(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            item = command.createMenuItem("WMF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20243(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            item = command.createMenuItem("X3D");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20244(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            item = command.createMenuItem("X3DG");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20245(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            item = command.createMenuItem("COLLADA");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20246(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            item = command.createMenuItem("POV");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem20247(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            item = command.createMenuItem("DXF");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
}
