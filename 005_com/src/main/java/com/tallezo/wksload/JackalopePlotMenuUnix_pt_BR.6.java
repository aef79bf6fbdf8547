package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus with Brazilian Portuguese labels. Every item is bound to a command looked
 * up by name. If either the command or its menu item cannot be obtained, that entry is left out of
 * its menu.
 */
public class JackalopePlotMenuUnix_pt_BR implements com.tallezo.mathdoc.controller.WmiMenuBuilder {

    /**
     * This is the template every buildItem method follows: look up the command, create its item,
     * wire it, and return it. The method returns null on either failure. The buildMenu methods
     * depend on that null to skip the entry, so an item is returned only once it is fully wired.
     */
    private JMenuItem buildItem11096(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        // The name string is the only link to the command. An unknown or misspelled name yields
        // null, which drops the entry without any error.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null){
            menuItem = command.createMenuItem("Ponto de Verificação (P)");
            // createMenuItem can return null as well. In that case nothing is configured and null
            // goes back to the caller.
            if (menuItem != null){
                // The command also serves as the ActionListener, so choosing the item dispatches
                // straight to it.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ponto de verificação");
                // setMnemonic(char) maps a letter to its upper-case key code, so 'P' here matches
                // the "(P)" in the label. Change the label and the mnemonic together when
                // retranslating.
                menuItem.setMnemonic('P');
                // This receives the same JMenu that the calling buildMenu method adds the item to,
                // so both must refer to one menu.
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11097(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null){
            menuItem = command.createMenuItem("Girar (R)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Girar o gráfico");
                menuItem.setMnemonic('R');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11098(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null){
            menuItem = command.createMenuItem("Panorâmica (A)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Panorâmica");
                menuItem.setMnemonic('A');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11099(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        // Zoom in and zoom out set no mnemonic, so they can be reached only by pointer or by arrow
        // keys within the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null){
            menuItem = command.createMenuItem("Zoom in");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom in");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11100(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null){
            menuItem = command.createMenuItem("Zoom out");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom out");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11101(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null){
            menuItem = command.createMenuItem("Clicar e Arrastar (C)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Executar clicar e arrastar o código");
                menuItem.setMnemonic('C');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the probe menu passed in by the caller: it sets the title and mnemonic, then appends
     * the four probe entries in a fixed order. The JMenu is changed in place, and add() appends,
     * so calling this twice on one menu lists the entries twice.
     */
    private void buildMenu1550(JMenu topLevelMenu){
        topLevelMenu.setText("Informação para Verificação (P)");
        topLevelMenu.setMnemonic('P');
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // The assignment inside the condition lets a null from the builder skip the add. These
        // blocks run in the order shown on screen, and a skipped entry leaves no gap.
        if ((menuItem = buildItem11102(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11103(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11104(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11105(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }

    }

    private JMenuItem buildItem11102(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null){
            menuItem = command.createMenuItem("Nenhum");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ferramenta de Seleção");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11103(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null){
            menuItem = command.createMenuItem("Posição do cursor");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Posição do cursor nas coordenadas gráfica");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11104(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null){
            menuItem = command.createMenuItem("Ponto mais próximo na linha");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("O ponto mais próximo na linha");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11105(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null){
            menuItem = command.createMenuItem("Dado mais próximo");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("O ponto mais próximo definido na estrutura gráfica");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the animation menu as separator-divided groups: play/stop, next frame, direction
     * (forward, backward, oscillate), cycle mode (single, continuous), and speed. Unlike the probe
     * and export menus, its title gets no mnemonic.
     */
    private void buildMenu1551(JMenu topLevelMenu){
        topLevelMenu.setText("Animação");
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        if ((menuItem = buildItem11106(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11107(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        // Separators are added unconditionally. If every item in a group is skipped, two
        // separators end up next to each other.
        topLevelMenu.addSeparator();
        if ((menuItem = buildItem11108(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        topLevelMenu.addSeparator();
        if ((menuItem = buildItem11109(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11110(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11111(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        topLevelMenu.addSeparator();
        if ((menuItem = buildItem11112(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11113(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        topLevelMenu.addSeparator();
        if ((menuItem = buildItem11114(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11115(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }

    }

    private JMenuItem buildItem11106(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null){
            menuItem = command.createMenuItem("Executar (L)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Iniciar/Reiniciar animação");
                menuItem.setMnemonic('L');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11107(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null){
            menuItem = command.createMenuItem("Parar (T)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Parar/pausar a animação");
                menuItem.setMnemonic('T');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11108(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null){
            menuItem = command.createMenuItem("Próximo Quadro");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Próximo quadro");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11109(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null){
            menuItem = command.createMenuItem("Avançar (F)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Avançar Animação");
                menuItem.setMnemonic('F');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11110(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null){
            menuItem = command.createMenuItem("Voltar (B)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Retroceder Animação");
                menuItem.setMnemonic('B');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11111(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null){
            menuItem = command.createMenuItem("Oscilar (O)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Executa animação em ambas as direções");
                menuItem.setMnemonic('O');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11112(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null){
            menuItem = command.createMenuItem("Único (S)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ciclo Único");
                menuItem.setMnemonic('S');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11113(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null){
            menuItem = command.createMenuItem("Contínuo (C) ");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ciclo Contínuo");
                menuItem.setMnemonic('C');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11114(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null){
            menuItem = command.createMenuItem("Aumentar QPS (I)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Acelerar a animação");
                menuItem.setMnemonic('I');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11115(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null){
            menuItem = command.createMenuItem("Diminuir QPS (D)");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Diminuir a velocidade da animação");
                menuItem.setMnemonic('D');
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the export menu with the Plot2D.Export formats first, then the Plot3D.Export formats,
     * all in one menu. Each entry is dropped on its own when its lookup fails, so the menu can
     * show any subset, always in this order.
     */
    private void buildMenu1552(JMenu topLevelMenu){
        // The title's mnemonic 'E' has to stay in step with the "(E)" in this label.
        topLevelMenu.setText("Exportar  (E)");
        topLevelMenu.setMnemonic('E');
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        if ((menuItem = buildItem11116(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11117(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11118(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11119(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11120(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11121(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11122(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11123(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11124(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11125(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11126(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }
        if ((menuItem = buildItem11127(topLevelMenu)) != null){
            topLevelMenu.add(menuItem);
            menuItem = null;
        }

    }

    /**
     * Bitmap, JPEG, Encapsulated PostScript, 3DX geometry, COLLADA and POV never call
     * setToolTipText, so they show no tooltip.
     */
    private JMenuItem buildItem11116(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null){
            menuItem = command.createMenuItem("Bitmap");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11117(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null){
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Gráfico de Rede Portátil");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11118(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null){
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Formato de Intercâmbio Gráfico");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11119(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null){
            menuItem = command.createMenuItem("JPEG");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11120(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null){
            menuItem = command.createMenuItem("Postscript Encapsulado");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11121(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null){
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Formato de Documento Portável");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11122(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null){
            menuItem = command.createMenuItem("WMF");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Meta Arquivo do Windows");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11123(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        // X3D and the formats after it come from the Plot3D.Export family, while the formats
        // before it use Plot2D.Export. Keep new entries next to their own family.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null){
            menuItem = command.createMenuItem("X3D");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("3D Extensível");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11124(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null){
            menuItem = command.createMenuItem("Geometria 3DX");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11125(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null){
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11126(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null){
            menuItem = command.createMenuItem("Persistência de Visão");
            if (menuItem != null){
                menuItem.addActionListener(command);
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem11127(JMenu topLevelMenu){
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null){
            menuItem = command.createMenuItem("DXF");
            if (menuItem != null){
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Desenhando Formato de Troca");
                command.addMenuListeners(topLevelMenu, menuItem);
            }
        }
        return menuItem;
    }    
}
