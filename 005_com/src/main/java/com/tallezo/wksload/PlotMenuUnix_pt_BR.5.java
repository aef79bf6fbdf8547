package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menus from command proxies looked up by name. Every item follows the same steps:
 * look up the command, let it create the item with its label, make the command the item's action
 * listener, then register menu listeners with the parent menu. A null from the lookup or from item
 * creation drops only that item, and the rest of the menu is still built.
 */
public class PlotMenuUnix_pt_BR implements WmiMenuBuilder {

    /**
     * Fills the axis label menu with four groups of add, edit and remove items: horizontal,
     * vertical, Z and secondary, as the labels show. Neither this menu nor its items get a
     * mnemonic.
     */
    private void buildMenu2685(JMenu menu) {
        menu.setText("Rótulos");

        JMenuItem menuItem;

        // build the Horizontal sub-menus
        menuItem = buildItem20187(menu);
        // A null item is left out, so a group with an unavailable command simply has fewer
        // entries. The same check guards every add below.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20188(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20189(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The separator is added whatever the group above it produced. If none of the three items
        // is built, two separators can end up next to each other, or one can sit at the top of the
        // menu.
        menu.addSeparator();

        // build the Vertical sub-menus
        menuItem = buildItem20190(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20191(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20192(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // build the z-axis sub-menus
        menuItem = buildItem20193(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20194(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20195(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // build the Secondary axis sub-menus
        menuItem = buildItem20196(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20197(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20198(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Returns the horizontal "add label" item, or null when the proxy or its menu item is
     * unavailable, so callers must check for null. Every buildItem method below has this shape and
     * differs only in command name, label, tooltip and mnemonic.
     */
    private JMenuItem buildItem20187(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar na horizontal");
            if (menuItem != null) {
                // The command itself handles the click. The item carries no other action logic.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar o rótulo do eixo");
                // This call takes the parent menu as well as the item, so each builder must be
                // given the menu the item will actually be added to.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20188(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar o rótulo do eixo horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20189(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover o rótulo do eixo horizontal");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20190(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar o rótulo de eixo vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20191(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar rótulo de eixo vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20192(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover o rótulo de eixo vertical");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20193(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar rótulo de eixo Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20194(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar rótulo de eixo Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20195(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover rótulo de eixo Z");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20196(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar secundário");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar rótulo do eixo secundário");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20197(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar secundário");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar rótulo do eixo secundário");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20198(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover secundário");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover rótulo do eixo secundário");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20199(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            menuItem = command.createMenuItem("Alternar Linhas de Grade (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alternar linhas de grade");
                // Swing underlines the first letter that matches the mnemonic, ignoring case. Here
                // that is the 'G' of "Grade", not the one in parentheses. Changing either the
                // label or the mnemonic without the other moves the underline.
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;    
    }

    private JMenuItem buildItem20200(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("Propriedades de Linhas de Grade (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alterar propriedades das linhas de grade");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the legend menu: four legend items, then the position submenu, with no separator
     * between them.
     */
    private void buildMenu2686(JMenu menu) {
        menu.setText("Legenda  (D)");
        // The first case-insensitive match in "Legenda  (D)" is the 'd' of "Legenda" at index 5,
        // so that letter is underlined, not the "(D)".
        menu.setMnemonic('D');

        JMenuItem menuItem;

        menuItem = buildItem20201(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20202(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20203(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20204(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
                
        // The position submenu is filled before it is attached and is always added, even when none
        // of its four items is built. In that case an empty "Posição (P)" entry remains.
        JMenu legendMenu = new JMenu();
        buildMenu2687(legendMenu);
        menu.add(legendMenu);
    }

    private JMenuItem buildItem20201(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("Mostrar Legenda  (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;  
    }

    private JMenuItem buildItem20202(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            // The label's "(E)" and the mnemonic 'E' must be kept in step. The underline lands on
            // the leading 'E' at index 0.
            menuItem = command.createMenuItem("Editar Legenda... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;  
    }

    private JMenuItem buildItem20203(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;  
    }

    private JMenuItem buildItem20204(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;  
    }

    /**
     * Legend position choices: top, bottom, left and right, each with its own mnemonic.
     */
    private void buildMenu2687(JMenu menu) {
        menu.setText("Posição (P)");
        menu.setMnemonic('P');

        JMenuItem menuItem;

        menuItem = buildItem20205(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20206(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20207(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20208(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem20205(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("Parte Superior (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Parte Superior");
                // The first 't' in "Parte Superior (T)" is in "Parte" at index 3, so that letter
                // carries the underline.
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20206(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            menuItem = command.createMenuItem("Parte Inferior (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Parte Inferior");
                // "Parte Inferior" has no 'b', so the only match is the "(B)" itself.
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20207(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Esquerda (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Esquerda");
                // "Esquerda" has no 'f', so the underline falls on "(F)".
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20208(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Direita (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Direita");
                // The first 'r' in "Direita (R)" is at index 2, inside "Direita".
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Title menu: add, edit and remove title, then a separator, then add, edit and remove caption.
     * The separator is added even if no title item is built.
     */
    private void buildMenu2688(JMenu menu) {       
        menu.setText("Título (T) ");
        // The label's trailing space is part of the text. 'T' matches at index 0, so the underline
        // is on the 'T' of "Título".
        menu.setMnemonic('T');

        JMenuItem menuItem = null;

        menuItem = buildItem20209(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20210(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20211(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildItem20212(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20213(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20214(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem20209(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adicionar Título");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar título");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20210(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar Título");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar título");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20211(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remover Título");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover título");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20212(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            // "Adicionar Legenda" is also the label of the Plot.Legend.ADD item in the legend
            // menu. The two entries differ only by command name, so match them by command, not by
            // text.
            menuItem = command.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Adicionar legenda");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20213(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("Editar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Editar legenda");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem20214(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            // "Remover Legenda" is also the label of Plot.Legend.REMOVE. Here it is bound to the
            // caption command.
            menuItem = command.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remover legenda");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Returns the linked scaling toggle, or null when the command or its item is unavailable.
     */
    private JMenuItem buildItem20215(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem("Escala Vinculada (N) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Alternar escala vinculada");
                // "Escala" has no 'n', so the first match is the 'n' of "Vinculada" at index 9,
                // before the "(N)".
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }    

    /**
     * Handler menu: six items in a fixed order with no separators. Any item whose builder returns
     * null is skipped without affecting the others.
     */
    private void buildMenu2689(JMenu menu) {
        menu.setText("Manipulador (M)");
        // 'M' matches the leading 'M' of "Manipulador" at index 0.
        menu.setMnemonic('M');

        JMenuItem menuItem; 

        menuItem = buildItem20216(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20217(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20218(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20219(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20220(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem20221(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        } 
    }


}
