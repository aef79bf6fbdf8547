package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Fills a plot menu with fixed Traditional Chinese labels. Each entry appears only if its command
 * proxy and menu item can be obtained when the menu is built; nothing is added or removed after
 * that.
 */
public class JackalopePlotMenuMac_zh_TW implements WmiMenuBuilder {
    
    /**
     * This is the only entry point, since everything else is private. Nothing clears the menu
     * first, so calling this twice on the same JMenu appends a second copy of every entry; only
     * the title is overwritten.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu1933(menu);
    }
    /**
     * The order of the add calls is the on-screen order. The separators split the menu into four
     * groups: nine submenus, then three submenus plus one direct item, then two submenus, then two
     * submenus.
     */
    private void buildMenu1933(JMenu menu) {
        menu.setText("繪圖 ");
        JMenu subMenu = null;
        JMenuItem subItem = null;
        
        // Each submenu needs a new JMenu. A Swing component can have only one parent, so adding
        // the same instance again would move it rather than copy it.
        subMenu = new JMenu();
        buildMenu1934(subMenu);
        // The submenu is added whether or not its builder managed to add any items, so it can
        // appear with nothing in it.
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1935(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1936(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1937(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1938(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1939(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1940(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1941(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1942(subMenu);
        menu.add(subMenu);
        
        // Separators are added unconditionally. If every entry next to one is skipped as null,
        // separators can end up side by side or at the start or end of the group.
        menu.addSeparator();        
        
        subMenu = new JMenu();
        buildMenu1943(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1945(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1947(subMenu);
        menu.add(subMenu);
        
        // This is the only item attached directly to the top-level menu. It is added only when
        // non-null; otherwise its group holds just the three submenus above.
        subItem = buildItem14287(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        menu.addSeparator();        
        
        subMenu = new JMenu();
        buildMenu1948(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1949(subMenu);
        menu.add(subMenu);
        
        menu.addSeparator();        
        
        subMenu = new JMenu();
        buildMenu1950(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        buildMenu1951(subMenu);
        menu.add(subMenu);
        
    }
    private void buildMenu1934(JMenu menu) {
        // The title is set on the menu passed in by the caller. Labels, including any trailing
        // space, are passed through exactly as written and are what the user sees.
        menu.setText("樣式 ");
        JMenu subMenu = null;
        JMenuItem subItem = null;
        
        // A null item means the command was not available. The entry is left out and the entries
        // after it move up, so the position of an entry is not fixed.
        subItem = buildItem14168(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14169(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14170(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14171(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14172(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14173(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14174(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14175(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14176(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14177(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
    }
    /**
     * Every item builder follows one pattern. Look up the command by its dotted id, create the
     * item with the label, and return null if either step yields null. The caller decides whether
     * to add the result.
     */
    private JMenuItem buildItem14168(JMenu menu) {
        JMenuItem item = null;
        // Only the id string selects the behaviour. Label and tooltip are display text, so
        // translating them does not affect which command runs.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            item = command.createMenuItem("含框線的多邊形");
            if (item != null) {
                // The command itself is the action listener, so choosing the item goes straight to
                // the command.
                item.addActionListener(command);
                // Only the Style items set a tooltip; the Symbol and Line items have none.
                item.setToolTipText("含框線的多邊形繪圖類型");
                // The owning menu is passed along with the item. It must be the same menu the
                // caller adds the item to, so the listeners are tied to the right container.
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14169(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            item = command.createMenuItem("多邊形");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("多邊形繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14170(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            item = command.createMenuItem("線條 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("線條繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14171(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            // This label is also used by the point item in the Symbol menu and the dot item in the
            // Line menu. The three are told apart only by their command ids, so look them up by
            // id, not by label.
            item = command.createMenuItem("點 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("點繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14172(JMenu menu) {
        JMenuItem item = null;
        // The id keeps its leading underscore and has to match exactly. The label and the tooltip
        // for this entry differ slightly.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            item = command.createMenuItem("點與線");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("點線繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14173(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            item = command.createMenuItem("含線條的表面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("含線條的表面繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14174(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            item = command.createMenuItem("表面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("表面繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14175(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("含等高線的曲面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("含等高線的曲面繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14176(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("等高線");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("等高線繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14177(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            item = command.createMenuItem("隱藏的");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("隱藏繪圖類型");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    /**
     * Symbol menu: ten marker shapes, then the default entry on its own, then the size entry on
     * its own, with a separator before each of the last two.
     */
    private void buildMenu1935(JMenu menu) {
        menu.setText("符號 ");
        JMenu subMenu = null;
        JMenuItem subItem = null;
        
        subItem = buildItem14178(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14179(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14180(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14181(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14182(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14183(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14184(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14185(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14186(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14187(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        // This separator keeps the default entry apart from the specific shapes above it.
        menu.addSeparator();        
        
        subItem = buildItem14188(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        // This separator puts the size entry in a group of its own, because it sets a size rather
        // than a shape.
        menu.addSeparator();        
        
        subItem = buildItem14189(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
    }
    private JMenuItem buildItem14178(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            // Symbol items are built the same way as Style items but without a tooltip.
            item = command.createMenuItem("星號 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14179(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("斜十字型 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14180(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("方格 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14181(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("實心方格 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14182(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("圓 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14183(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("實心圓 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14184(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("十字 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14185(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("菱形 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14186(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("實心菱形 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14187(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            item = command.createMenuItem("點 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14188(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("預設 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14189(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            item = command.createMenuItem("符號尺寸... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    /**
     * Line menu: seven dash patterns, then two single entries, each after its own separator. The
     * title repeats the label of the line entry in the Style menu, but they are separate menus.
     */
    private void buildMenu1936(JMenu menu) {
        menu.setText("線條 ");
        JMenu subMenu = null;
        JMenuItem subItem = null;
        
        subItem = buildItem14190(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14191(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14192(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14193(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14194(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14195(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        subItem = buildItem14196(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        menu.addSeparator();        
        
        subItem = buildItem14197(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
        menu.addSeparator();        
        
        subItem = buildItem14198(menu);
        if (subItem != null) {
            menu.add(subItem);
        }
        
    }
    /**
     * Line-pattern items follow the same null-skipping pattern, and they set no tooltip.
     */
    private JMenuItem buildItem14190(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("實線 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14191(JMenu menu) {
        JMenuItem item = null;
        // The id says DOT while the label says point. The label is shared with two other items in
        // this class, so only the id identifies this one.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("點 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14192(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("虛線 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14193(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("點+虛線 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14194(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("長虛線 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14195(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("虛線+空格 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
    private JMenuItem buildItem14196(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("空格+點 ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }    
}
