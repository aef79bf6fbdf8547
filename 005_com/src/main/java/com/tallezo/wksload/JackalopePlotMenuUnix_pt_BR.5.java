package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Brazilian Portuguese plot menus: axis labels, legend, legend position, title and
 * caption, and the "Manipulador" submenu. Every entry comes from a named WmiCommand, and every
 * visible string here is a pt_BR translation. Command ids stay the same across locales; only the
 * text, tooltips and mnemonics are localized.
 */
public class JackalopePlotMenuUnix_pt_BR implements WmiMenuBuilder {
    /**
     * Fills the "Rótulos" menu with three groups of add/edit/remove items: horizontal (…0X),
     * vertical (…0Y), Z (…0Z) and secondary (…1Y). Items are added in the order built, so
     * reordering the calls reorders the menu.
     */
    private void buildMenu1545(JMenu menu) {
        menu.setText("Rótulos");
        JMenuItem tempItem = null;
        
        JMenuItem item11067 = buildItem11067(menu);
        if (item11067 != null) {
            menu.add(item11067);
        }
        
        JMenuItem item11068 = buildItem11068(menu);
        if (item11068 != null) {
            menu.add(item11068);
        }
        
        JMenuItem item11069 = buildItem11069(menu);
        if (item11069 != null) {
            menu.add(item11069);
        }
        
        // Separators are added whether or not the items around them were added. If every item in a
        // group comes back null, the menu shows two separators in a row, or one at an edge.
        menu.addSeparator();
        
        JMenuItem item11070 = buildItem11070(menu);
        if (item11070 != null) {
            menu.add(item11070);
        }
        
        JMenuItem item11071 = buildItem11071(menu);
        if (item11071 != null) {
            menu.add(item11071);
        }
        
        JMenuItem item11072 = buildItem11072(menu);
        if (item11072 != null) {
            menu.add(item11072);
        }
        
        menu.addSeparator();
        
        JMenuItem item11073 = buildItem11073(menu);
        if (item11073 != null) {
            menu.add(item11073);
        }
        
        JMenuItem item11074 = buildItem11074(menu);
        if (item11074 != null) {
            menu.add(item11074);
        }
        
        JMenuItem item11075 = buildItem11075(menu);
        if (item11075 != null) {
            menu.add(item11075);
        }
        
        menu.addSeparator();
        
        JMenuItem item11076 = buildItem11076(menu);
        if (item11076 != null) {
            menu.add(item11076);
        }
        
        JMenuItem item11077 = buildItem11077(menu);
        if (item11077 != null) {
            menu.add(item11077);
        }
        
        JMenuItem item11078 = buildItem11078(menu);
        if (item11078 != null) {
            menu.add(item11078);
        }
    }
    
    /**
     * Each buildItem method follows one pattern: look up the command by id, create its item with
     * the translated label, then wire it up. It returns null when either the command or the
     * created item is null, and the calling menu builder skips a null, so the entry is left out
     * rather than shown disabled.
     */
    private JMenuItem buildItem11067(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0X",
            true
        );
        
        // A null proxy skips all wiring, and null is returned to the caller.
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar na horizontal");
            
            if (tempItem != null) {
                // The command itself is the ActionListener, so choosing the item runs the command
                // looked up above, not a separate handler.
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar o rótulo do eixo");
                // This is called only after the item is fully configured, and it receives both the
                // parent menu and the item.
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11068(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0X",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar na horizontal");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar o rótulo do eixo horizontal");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11069(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0X",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover na horizontal");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover o rótulo do eixo horizontal");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11070(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar na vertical");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar o rótulo de eixo vertical");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11071(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar na vertical");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar rótulo de eixo vertical");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11072(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover na vertical");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover o rótulo de eixo vertical");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11073(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD0Z",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar Z");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar rótulo de eixo Z");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11074(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT0Z",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar Z");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar rótulo de eixo Z");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11075(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE0Z",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover Z");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover rótulo de eixo Z");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11076(JMenu menu) {
        JMenuItem tempItem = null;
        
        // The ids ending in 1Y back the items labelled "secundário". The 0X/0Y/0Z ids back the
        // horizontal, vertical and Z items.
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.ADD1Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar secundário");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar rótulo do eixo secundário");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11077(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.EDIT1Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar secundário");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar rótulo do eixo secundário");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11078(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.Labels.REMOVE1Y",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover secundário");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover rótulo do eixo secundário");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * This builder, along with buildItem11080 and buildItem11095, has the same shape as the
     * others, but none of the menu builders in this class calls it.
     */
    private JMenuItem buildItem11079(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.DEFAULT_GRIDLINES",
            true
        );
        
        if (cmd != null) {
            // The letter in parentheses in the label matches the setMnemonic argument. When
            // retranslating, change both together, or the hint in the text will disagree with the
            // key that works.
            tempItem = cmd.createMenuItem("Alternar Linhas de Grade (G)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Alternar linhas de grade");
                tempItem.setMnemonic('G');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11080(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Axes.GRIDLINE_PROPERTIES",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Propriedades de Linhas de Grade (G)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Alterar propriedades das linhas de grade");
                tempItem.setMnemonic('G');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Builds the "Legenda" (D) menu: four legend commands followed by the "Posição" submenu. None
     * of these four items sets a tooltip, and the add/remove items set no mnemonic.
     */
    private void buildMenu1546(JMenu menu) {
        menu.setText("Legenda  (D)");
        menu.setMnemonic('D');
        JMenuItem tempItem = null;
        
        JMenuItem item11081 = buildItem11081(menu);
        if (item11081 != null) {
            menu.add(item11081);
        }
        
        JMenuItem item11082 = buildItem11082(menu);
        if (item11082 != null) {
            menu.add(item11082);
        }
        
        JMenuItem item11083 = buildItem11083(menu);
        if (item11083 != null) {
            menu.add(item11083);
        }
        
        JMenuItem item11084 = buildItem11084(menu);
        if (item11084 != null) {
            menu.add(item11084);
        }
        
        // The submenu is built and added with no null check and no emptiness check. If all four
        // position commands are missing, an empty "Posição" entry still appears, always last in
        // this menu.
        JMenu childMenu1547 = new JMenu();
        buildMenu1547(childMenu1547);
        menu.add(childMenu1547);
    }
    
    private JMenuItem buildItem11081(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.SHOW",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Mostrar Legenda  (S)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setMnemonic('S');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11082(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.EDIT",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar Legenda... (E)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setMnemonic('E');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11083(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.ADD",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11084(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.REMOVE",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Fills "Posição" (P) with top, bottom, left and right. Their mnemonics T, B, F and R must
     * stay distinct within this submenu so each key picks one entry.
     */
    private void buildMenu1547(JMenu menu) {
        menu.setText("Posição (P)");
        menu.setMnemonic('P');
        JMenuItem tempItem = null;
        
        JMenuItem item11085 = buildItem11085(menu);
        if (item11085 != null) {
            menu.add(item11085);
        }
        
        JMenuItem item11086 = buildItem11086(menu);
        if (item11086 != null) {
            menu.add(item11086);
        }
        
        JMenuItem item11087 = buildItem11087(menu);
        if (item11087 != null) {
            menu.add(item11087);
        }
        
        JMenuItem item11088 = buildItem11088(menu);
        if (item11088 != null) {
            menu.add(item11088);
        }
    }
    
    /**
     * The tooltip repeats the label without the mnemonic suffix. The same holds for the other
     * three position items.
     */
    private JMenuItem buildItem11085(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._TOP",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Parte Superior (T)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Parte Superior");
                tempItem.setMnemonic('T');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11086(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._BOTTOM",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Parte Inferior (B)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Parte Inferior");
                tempItem.setMnemonic('B');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11087(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._LEFT",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Esquerda (F)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Esquerda");
                tempItem.setMnemonic('F');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11088(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Legend.LegendPosition._RIGHT",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Direita (R)");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Direita");
                tempItem.setMnemonic('R');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Builds the "Título" (T) menu: title add/edit/remove, a separator, then caption
     * add/edit/remove, which are labelled "Legenda" in this locale.
     */
    private void buildMenu1548(JMenu menu) {
        menu.setText("Título (T) ");
        menu.setMnemonic('T');
        JMenuItem tempItem = null;
        
        JMenuItem item11089 = buildItem11089(menu);
        if (item11089 != null) {
            menu.add(item11089);
        }
        
        JMenuItem item11090 = buildItem11090(menu);
        if (item11090 != null) {
            menu.add(item11090);
        }
        
        JMenuItem item11091 = buildItem11091(menu);
        if (item11091 != null) {
            menu.add(item11091);
        }
        
        menu.addSeparator();
        
        JMenuItem item11092 = buildItem11092(menu);
        if (item11092 != null) {
            menu.add(item11092);
        }
        
        JMenuItem item11093 = buildItem11093(menu);
        if (item11093 != null) {
            menu.add(item11093);
        }
        
        JMenuItem item11094 = buildItem11094(menu);
        if (item11094 != null) {
            menu.add(item11094);
        }
    }
    
    private JMenuItem buildItem11089(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.ADDTITLE",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar Título");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar título");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11090(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.EDITTITLE",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar Título");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar título");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11091(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.REMOVETITLE",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Remover Título");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover título");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * "Adicionar Legenda" here runs Plot.Title.ADDCAPTION, while the same label in the legend menu
     * runs Plot.Legend.ADD. The two are told apart by command id only, so searching by label text
     * finds both.
     */
    private JMenuItem buildItem11092(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.ADDCAPTION",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Adicionar Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Adicionar legenda");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11093(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.EDITCAPTION",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Editar Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Editar legenda");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    private JMenuItem buildItem11094(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Title.REMOVECAPTION",
            true
        );
        
        if (cmd != null) {
            // "Remover Legenda" is likewise shared with the legend menu's Plot.Legend.REMOVE item.
            tempItem = cmd.createMenuItem("Remover Legenda");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Remover legenda");
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * This is a toggle for linked scaling, bound to Plot.SCALING with mnemonic N.
     */
    private JMenuItem buildItem11095(JMenu menu) {
        JMenuItem tempItem = null;
        
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.SCALING",
            true
        );
        
        if (cmd != null) {
            tempItem = cmd.createMenuItem("Escala Vinculada (N) ");
            
            if (tempItem != null) {
                tempItem.addActionListener(cmd);
                tempItem.setToolTipText("Alternar escala vinculada");
                tempItem.setMnemonic('N');
                cmd.addMenuListeners(menu, tempItem);
            }
        }
        
        return tempItem;
    }
    
    /**
     * Fills "Manipulador" (M) with six items in sequence and no separators. The same null rule
     * applies: any builder that returns null drops its item.
     */
    private void buildMenu1549(JMenu menu) {
        menu.setText("Manipulador (M)");
        menu.setMnemonic('M');
        JMenuItem tempItem = null;
        
        JMenuItem item11096 = buildItem11096(menu);
        if (item11096 != null) {
            menu.add(item11096);
        }
        
        JMenuItem item11097 = buildItem11097(menu);
        if (item11097 != null) {
            menu.add(item11097);
        }
        
        JMenuItem item11098 = buildItem11098(menu);
        if (item11098 != null) {
            menu.add(item11098);
        }
        
        JMenuItem item11099 = buildItem11099(menu);
        if (item11099 != null) {
            menu.add(item11099);
        }
        
        JMenuItem item11100 = buildItem11100(menu);
        if (item11100 != null) {
            menu.add(item11100);
        }
        
        JMenuItem item11101 = buildItem11101(menu);
        if (item11101 != null) {
            menu.add(item11101);
        }
    }
}
