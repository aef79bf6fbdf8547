package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Brazilian Portuguese plot menus: axis labels, legend, title and
 * transform submenus, along with their item factories.
 */
public class JackalopePlotMenuWin_pt_BR implements WmiMenuBuilder {
    /**
     * Fills the axis-labels menu with four groups of add, edit and remove items: horizontal,
     * vertical, Z, then secondary. Items appear in the order they are added, so reordering the
     * blocks below reorders the menu.
     */
    private void buildMenu1773(JMenu menu) {
        menu.setText("R\u00f3tulos");

        JMenuItem previous = null;
        JMenuItem current = null;

        // #12891: Plot.Axes.Labels.ADD0X
        JMenuItem item12891 = buildItem12891(menu);
        // A factory returns null when its command is not registered or yields no item. The item is
        // then left out, and the rest of the menu is still built.
        if (item12891 != null) {
            menu.add(item12891);
        }

        // #12892: Plot.Axes.Labels.EDIT0X
        JMenuItem item12892 = buildItem12892(menu);
        if (item12892 != null) {
            menu.add(item12892);
        }

        // #12893: Plot.Axes.Labels.REMOVE0X
        JMenuItem item12893 = buildItem12893(menu);
        // The separator below is added whether or not any item in this group was built. If a whole
        // group is absent, two separators end up next to each other.
        if (item12893 != null) {
            menu.add(item12893);
        }

        // add a separator
        menu.addSeparator();

        // #12894: Plot.Axes.Labels.ADD0Y
        JMenuItem item12894 = buildItem12894(menu);
        if (item12894 != null) {
            menu.add(item12894);
        }

        // #12895: Plot.Axes.Labels.EDIT0Y
        JMenuItem item12895 = buildItem12895(menu);
        if (item12895 != null) {
            menu.add(item12895);
        }

        // #12896: Plot.Axes.Labels.REMOVE0Y
        JMenuItem item12896 = buildItem12896(menu);
        if (item12896 != null) {
            menu.add(item12896);
        }

        // add a separator
        menu.addSeparator();

        // #12897: Plot.Axes.Labels.ADD0Z
        JMenuItem item12897 = buildItem12897(menu);
        if (item12897 != null) {
            menu.add(item12897);
        }

        // #12898: Plot.Axes.Labels.EDIT0Z
        JMenuItem item12898 = buildItem12898(menu);
        if (item12898 != null) {
            menu.add(item12898);
        }

        // #12899: Plot.Axes.Labels.REMOVE0Z
        JMenuItem item12899 = buildItem12899(menu);
        if (item12899 != null) {
            menu.add(item12899);
        }

        // add a separator
        menu.addSeparator();

        // #12900: Plot.Axes.Labels.ADD1Y
        JMenuItem item12900 = buildItem12900(menu);
        if (item12900 != null) {
            menu.add(item12900);
        }

        // #12901: Plot.Axes.Labels.EDIT1Y
        JMenuItem item12901 = buildItem12901(menu);
        if (item12901 != null) {
            menu.add(item12901);
        }

        // #12902: Plot.Axes.Labels.REMOVE1Y
        JMenuItem item12902 = buildItem12902(menu);
        if (item12902 != null) {
            menu.add(item12902);
        }
    }

    /**
     * Every item factory in this class follows the same steps. Look up the command by name, create
     * the item with the visible label, attach the command as its action listener, set tooltip and
     * mnemonic if any, then register menu listeners. Any null along the way makes the factory
     * return null.
     */
    private JMenuItem buildItem12891(JMenu menu) {
        JMenuItem menuItem = null;
        // The command name, not the label, ties the item to its behaviour. Changing only the label
        // text leaves the action the same.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        // A null proxy means no command exists under this name, so no item is created.
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar na horizontal");
            // createMenuItem may return null. Nothing is configured on it in that case.
            if (menuItem != null) {
                // The command itself handles the click, so the same object serves as both proxy
                // and listener.
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar o r\u00f3tulo do eixo");
                // This receives the parent menu as well as the item, which is why each factory
                // takes the menu it will be added to. It runs after the item is fully set up.
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12892(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar o r\u00f3tulo do eixo horizontal");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12893(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover na horizontal");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover o r\u00f3tulo do eixo horizontal");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12894(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar o r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12895(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12896(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover na vertical");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover o r\u00f3tulo de eixo vertical");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12897(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12898(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12899(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover r\u00f3tulo de eixo Z");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12900(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar secund\u00e1rio");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12901(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar secund\u00e1rio");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12902(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover secund\u00e1rio");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover r\u00f3tulo do eixo secund\u00e1rio");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12903(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Alternar Linhas de Grade (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Alternar linhas de grade");
                // The letter passed here matches the "(G)" hint in the label. Keep the two in step
                // when the text changes.
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12904(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Propriedades de Linhas de Grade (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Alterar propriedades das linhas de grade");
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the legend menu: show, edit, add and remove items, followed by the position submenu.
     * Its mnemonic 'D' matches the "(D)" hint in its text.
     */
    private void buildMenu1774(JMenu menu) {
        menu.setText("Legenda  (D)");
        // Menu mnemonics here come from the hint in parentheses, not from the first letter of the
        // word.
        menu.setMnemonic('D');

        JMenuItem previous = null;
        JMenuItem current = null;

        // #12905: Plot.Legend.SHOW
        JMenuItem item12905 = buildItem12905(menu);
        if (item12905 != null) {
            menu.add(item12905);
        }

        // #12906: Plot.Legend.EDIT
        JMenuItem item12906 = buildItem12906(menu);
        if (item12906 != null) {
            menu.add(item12906);
        }

        // #12907: Plot.Legend.ADD
        JMenuItem item12907 = buildItem12907(menu);
        if (item12907 != null) {
            menu.add(item12907);
        }

        // #12908: Plot.Legend.REMOVE
        JMenuItem item12908 = buildItem12908(menu);
        if (item12908 != null) {
            menu.add(item12908);
        }

        // legend position submenu
        JMenu subMenu1775 = new JMenu();
        // The submenu is filled completely before it is attached to this menu.
        buildMenu1775(subMenu1775);
        // The position submenu is attached unconditionally. If none of its four commands exist, it
        // still appears, but with no items.
        menu.add(subMenu1775);
    }

    private JMenuItem buildItem12905(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null) {
            // The mnemonic 'S' matches the "(S)" hint at the end of this label.
            menuItem = cmd.createMenuItem("Mostrar Legenda  (S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12906(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar Legenda... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12907(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null) {
            // "Adicionar Legenda" is also the label of the Plot.Title.ADDCAPTION item. The two
            // stay distinct only through their command names.
            menuItem = cmd.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12908(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null) {
            // Same visible text as the Plot.Title.REMOVECAPTION item. Look items up by command
            // name, never by label.
            menuItem = cmd.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the legend-position submenu with top, bottom, left and right, in that order. Each item
     * receives this submenu, not the legend menu, as its menu.
     */
    private void buildMenu1775(JMenu subMenu1775) {
        subMenu1775.setText("Posi\u00e7\u00e3o (P)");
        subMenu1775.setMnemonic('P');

        JMenuItem previous = null;
        JMenuItem current = null;

        // #12909: Plot.Legend.LegendPosition._TOP
        JMenuItem item12909 = buildItem12909(subMenu1775);
        if (item12909 != null) {
            subMenu1775.add(item12909);
        }

        // #12910: Plot.Legend.LegendPosition._BOTTOM
        JMenuItem item12910 = buildItem12910(subMenu1775);
        if (item12910 != null) {
            subMenu1775.add(item12910);
        }

        // #12911: Plot.Legend.LegendPosition._LEFT
        JMenuItem item12911 = buildItem12911(subMenu1775);
        if (item12911 != null) {
            subMenu1775.add(item12911);
        }

        // #12912: Plot.Legend.LegendPosition._RIGHT
        JMenuItem item12912 = buildItem12912(subMenu1775);
        if (item12912 != null) {
            subMenu1775.add(item12912);
        }
    }

    /**
     * The position items carry a tooltip equal to the label without its mnemonic hint, plus a
     * mnemonic taken from that hint.
     */
    private JMenuItem buildItem12909(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cmd != null) {
            // 'T' is also the mnemonic of the title menu, but the two sit in different menus.
            menuItem = cmd.createMenuItem("Parte Superior (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Parte Superior");
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12910(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Parte Inferior (B)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Parte Inferior");
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12911(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cmd != null) {
            // The mnemonic 'F' does not occur in "Esquerda"; it is reachable only through the
            // "(F)" hint in the label.
            menuItem = cmd.createMenuItem("Esquerda (F)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Esquerda");
                menuItem.setMnemonic('F');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12912(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cmd != null) {
            // 'R' here and 'P' on the parent submenu do not collide, because they apply at
            // different menu levels.
            menuItem = cmd.createMenuItem("Direita (R)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Direita");
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the title menu with two groups separated by a divider: title add, edit and remove,
     * then caption add, edit and remove.
     */
    private void buildMenu1776(JMenu menu) {
        // The trailing space is part of the text as shown.
        menu.setText("T\u00edtulo (T) ");
        menu.setMnemonic('T');

        JMenuItem previous = null;
        JMenuItem current = null;

        // #12913: Plot.Title.ADDTITLE
        JMenuItem item12913 = buildItem12913(menu);
        if (item12913 != null) {
            menu.add(item12913);
        }

        // #12914: Plot.Title.EDITTITLE
        JMenuItem item12914 = buildItem12914(menu);
        if (item12914 != null) {
            menu.add(item12914);
        }

        // #12915: Plot.Title.REMOVETITLE
        JMenuItem item12915 = buildItem12915(menu);
        if (item12915 != null) {
            menu.add(item12915);
        }

        // add a separator
        menu.addSeparator();

        // #12916: Plot.Title.ADDCAPTION
        JMenuItem item12916 = buildItem12916(menu);
        if (item12916 != null) {
            menu.add(item12916);
        }

        // #12917: Plot.Title.EDITCAPTION
        JMenuItem item12917 = buildItem12917(menu);
        if (item12917 != null) {
            menu.add(item12917);
        }

        // #12918: Plot.Title.REMOVECAPTION
        JMenuItem item12918 = buildItem12918(menu);
        if (item12918 != null) {
            menu.add(item12918);
        }
    }

    private JMenuItem buildItem12913(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Adicionar T\u00edtulo");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar t\u00edtulo");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12914(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar T\u00edtulo");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar t\u00edtulo");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12915(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover T\u00edtulo");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover t\u00edtulo");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12916(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cmd != null) {
            // The caption items reuse the legend wording "Legenda". They are separate commands
            // under Plot.Title, not the Plot.Legend ones.
            menuItem = cmd.createMenuItem("Adicionar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Adicionar legenda");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12917(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Editar Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Editar legenda");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12918(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Remover Legenda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Remover legenda");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12919(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cmd != null) {
            // The label ends with a space after the "(N)" hint. The mnemonic below is set
            // independently of that text.
            menuItem = cmd.createMenuItem("Escala Vinculada (N) ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Alternar escala vinculada");
                menuItem.setMnemonic('N');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the manipulator menu. The mode items are added in factory order, and any factory that
     * returns null is skipped.
     */
    private void buildMenu1777(JMenu menu) {
        menu.setText("Manipulador (M)");
        menu.setMnemonic('M');

        JMenuItem previous = null;
        JMenuItem current = null;

        // #12920: Plot.Transform.MODE_PPROBE
        JMenuItem item12920 = buildItem12920(menu);
        if (item12920 != null) {
            menu.add(item12920);
        }

        // Same rule as above: the item is added only when its factory returns non-null.
        JMenuItem item12921 = buildItem12921(menu);
        if (item12921 != null) {
            menu.add(item12921);
        }

        JMenuItem item12922 = buildItem12922(menu);
        if (item12922 != null) {
            menu.add(item12922);
        }

        JMenuItem item12923 = buildItem12923(menu);
        if (item12923 != null) {
            menu.add(item12923);
        }

        JMenuItem item12924 = buildItem12924(menu);
        if (item12924 != null) {
            menu.add(item12924);
        }

        JMenuItem item12925 = buildItem12925(menu);
        if (item12925 != null) {
            menu.add(item12925);
        }
    }

    /**
     * The tooltip repeats the label without the "(P)" hint. 'P' is also the mnemonic of the
     * legend-position submenu, but that lives in a different menu.
     */
    private JMenuItem buildItem12920(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ponto de Verifica\u00e7\u00e3o (P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Ponto de verifica\u00e7\u00e3o");
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
