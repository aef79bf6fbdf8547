package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot sub-menus for labels, legend, title and the manipulator menu.
 */
public class PlotMenuWin_pt_BR implements WmiMenuBuilder {
   
    /**
     * Fills the axis-labels menu with four groups of three items: add, edit and remove, for the
     * horizontal, vertical, Z and secondary axes in that order. Separators split the groups.
     * Unlike the other menus here it sets no mnemonic.
     */
    private void buildMenu2457(JMenu menu) {
        menu.setText("R\u00f3tulos");
        JMenuItem subItem;
        subItem = buildItem18363(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18364(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18365(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        // Separators are added whether or not the items around them were built. If a whole group
        // returns null, separators can end up next to each other or at the edge of the menu.
        menu.addSeparator();
        subItem = buildItem18366(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18367(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18368(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        menu.addSeparator();
        // Z-axis group, between the vertical and secondary groups.
        subItem = buildItem18369(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18370(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18371(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        menu.addSeparator();
        // Secondary-axis group. Its command ids use a 1 prefix where the three groups above use 0.
        subItem = buildItem18372(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18373(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18374(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
    }
    
    /**
     * Builds the "add horizontal label" item for the given parent menu. It returns null when no
     * command proxy is found or the command yields no item, and the caller then skips the entry.
     * The item is returned, not added here. Placing it in the menu is the caller's job.
     */
    private JMenuItem buildItem18363(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.ADD0X";
        // Every item builder starts the same way: a null proxy means no item, and nothing else in
        // the method runs.
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar na horizontal");
            if (result != null) {
                // The command is the item's action listener, so choosing the item delivers the
                // action event to that same command object. addMenuListeners then links the item
                // to its parent menu.
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar o r\u00f3tulo do eixo");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18364(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.EDIT0X";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar na horizontal");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar o r\u00f3tulo do eixo horizontal");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18365(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.REMOVE0X";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover na horizontal");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover o r\u00f3tulo do eixo horizontal");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18366(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.ADD0Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar na vertical");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar o r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18367(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.EDIT0Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar na vertical");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18368(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.REMOVE0Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover na vertical");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover o r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18369(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.ADD0Z";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar Z");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18370(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.EDIT0Z";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar Z");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18371(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.REMOVE0Z";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover Z");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18372(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.ADD1Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar secund\u00e1rio");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18373(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.EDIT1Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar secund\u00e1rio");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18374(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.Labels.REMOVE1Y";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover secund\u00e1rio");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18375(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.DEFAULT_GRIDLINES";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Alternar Linhas de Grade (G)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Alternar linhas de grade");
                // "Grade" holds the first G in the label, so that is the underlined letter.
                result.setMnemonic(KeyEvent.VK_G);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18376(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Axes.GRIDLINE_PROPERTIES";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Propriedades de Linhas de Grade (G)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Alterar propriedades das linhas de grade");
                // This item also uses VK_G, the same mnemonic as the gridline toggle above.
                result.setMnemonic(KeyEvent.VK_G);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private void buildMenu2458(JMenu menu) {
        // Mnemonic D first matches the lowercase "d" at index 5 of "Legenda", so that letter is
        // underlined and "(D)" stays plain. The double space is part of the shown text.
        menu.setText("Legenda  (D)");
        menu.setMnemonic(KeyEvent.VK_D);
        JMenu subMenu;
        JMenuItem subItem;
        subItem = buildItem18377(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18378(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18379(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18380(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        // The position submenu is always created and attached, even if none of its four items is
        // built. It is added last, after the four legend items, so it sits at the bottom of the
        // menu.
        subMenu = new JMenu();
        buildMenu2459(subMenu);
        menu.add(subMenu);
    }
    
    private JMenuItem buildItem18377(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.SHOW";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            // Mnemonic S first matches the "s" at index 2 of "Mostrar", ahead of the "(S)" suffix.
            result = cmd.createMenuItem("Mostrar Legenda  (S)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic(KeyEvent.VK_S);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18378(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.EDIT";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            // Mnemonic E matches the first letter of "Editar", so the underline is at index 0.
            result = cmd.createMenuItem("Editar Legenda... (E)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setMnemonic(KeyEvent.VK_E);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18379(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.ADD";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            // No tooltip or mnemonic is set here, unlike the show and edit items above.
            result = cmd.createMenuItem("Adicionar Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18380(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.REMOVE";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Fills the legend position submenu with top, bottom, left and right, in that order. Any item
     * whose command is missing is left out, and no separators are used.
     */
    private void buildMenu2459(JMenu menu) {
        menu.setText("Posi\u00e7\u00e3o (P)");
        menu.setMnemonic(KeyEvent.VK_P);
        JMenuItem subItem;
        subItem = buildItem18381(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18382(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18383(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18384(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
    }
    
    private JMenuItem buildItem18381(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.LegendPosition._TOP";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            // Swing underlines the first letter of the text that matches the mnemonic, ignoring
            // case. Here that is the "t" at index 3 of "Parte", not the "(T)" suffix. Alt+T still
            // selects the item either way.
            result = cmd.createMenuItem("Parte Superior (T)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Parte Superior");
                result.setMnemonic(KeyEvent.VK_T);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18382(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.LegendPosition._BOTTOM";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Parte Inferior (B)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Parte Inferior");
                result.setMnemonic(KeyEvent.VK_B);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18383(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.LegendPosition._LEFT";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            // "Esquerda" contains no F, so the only match, and the underlined letter, is the "(F)"
            // suffix.
            result = cmd.createMenuItem("Esquerda (F)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Esquerda");
                result.setMnemonic(KeyEvent.VK_F);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18384(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Legend.LegendPosition._RIGHT";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            // By the same rule the underline falls on the "r" at index 2 of "Direita" rather than
            // on "(R)".
            result = cmd.createMenuItem("Direita (R)");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Direita");
                result.setMnemonic(KeyEvent.VK_R);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Fills the title menu: add, edit and remove title, then a separator, then add, edit and
     * remove caption. The separator is added even if all three title items are null.
     */
    private void buildMenu2460(JMenu menu) {
        // The trailing space is part of the text. Mnemonic T matches the first letter, index 0.
        menu.setText("T\u00edtulo (T) ");
        menu.setMnemonic(KeyEvent.VK_T);
        JMenuItem subItem;
        subItem = buildItem18385(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18386(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18387(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        menu.addSeparator();
        subItem = buildItem18388(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18389(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18390(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
    }
    
    private JMenuItem buildItem18385(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.ADDTITLE";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Adicionar T\u00edtulo");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar t\u00edtulo");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18386(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.EDITTITLE";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Editar T\u00edtulo");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar t\u00edtulo");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18387(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.REMOVETITLE";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover T\u00edtulo");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover t\u00edtulo");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18388(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.ADDCAPTION";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            // This is the same visible text as the Plot.Legend.ADD item, and "Remover Legenda"
            // below repeats Plot.Legend.REMOVE. Only the command id tells these items apart, so
            // anything that finds an item by its text can hit the wrong one.
            result = cmd.createMenuItem("Adicionar Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Adicionar legenda");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18389(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.EDITCAPTION";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            // This text differs from the legend's "Editar Legenda... (E)" only by the ellipsis and
            // suffix, so the command id is the reliable way to tell the two apart.
            result = cmd.createMenuItem("Editar Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Editar legenda");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18390(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.Title.REMOVECAPTION";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            result = cmd.createMenuItem("Remover Legenda");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Remover legenda");
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    private JMenuItem buildItem18391(JMenu menu) {
        WmiCommand cmd;
        JMenuItem result = null;
        String id = "Plot.SCALING";
        cmd = WmiCommand.getCommandProxy(id, true);
        if (cmd != null) {
            // Mnemonic N first matches the "n" at index 9 of "Vinculada". The trailing space is
            // part of the label text.
            result = cmd.createMenuItem("Escala Vinculada (N) ");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Alternar escala vinculada");
                result.setMnemonic(KeyEvent.VK_N);
                
                cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Fills the manipulator menu with six items in call order and no separators. Null results are
     * skipped, so the menu can have fewer entries or none.
     */
    private void buildMenu2461(JMenu menu) {
        // Mnemonic M matches the first letter of "Manipulador".
        menu.setText("Manipulador (M)");
        menu.setMnemonic(KeyEvent.VK_M);
        JMenuItem subItem;
        subItem = buildItem18392(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18393(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18394(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18395(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18396(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        subItem = buildItem18397(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
    }
}
