package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Fills a given JMenu with the plot menu's submenus and items, with all labels and tooltips in
 * Japanese. Each entry is backed by a WmiCommand looked up by its string name. The command string,
 * not the label, decides what an entry does.
 */
public class PlotMenuMac_ja implements WmiMenuBuilder {

    /**
     * Entry point for WmiMenuBuilder. The work is done in buildMenu2142, which sets the title of
     * the caller's menu, so any text the caller set beforehand is replaced.
     */
    public void buildMenu(JMenu menu) {
    
		this.buildMenu2142(menu);
    }

    private void buildMenu2142(JMenu menu)
        {
        menu.setText("プロット");
        JMenuItem item = null;
        JSeparator separator = null;

        // Each submenu is created empty, filled by its own builder, and then attached. The order
        // of these blocks is the order on screen. A submenu is attached even if its builder added
        // no items.
        JMenu subMenu;
        subMenu = new JMenu();
        this.buildMenu2143(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2144(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2145(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2146(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2147(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2148(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2149(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2150(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2151(subMenu);
        menu.add(subMenu);

        // Separators are added unconditionally. They do not depend on whether the entries around
        // them were built.
        menu.addSeparator();

        subMenu = new JMenu();
        this.buildMenu2152(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2154(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2156(subMenu);
        menu.add(subMenu);

        // This single item sits directly in the top-level menu, between the submenu groups. Like
        // every item, it is added only when its builder returns non-null.
        item = this.buildItem15959(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        subMenu = new JMenu();
        this.buildMenu2157(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2158(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        subMenu = new JMenu();
        this.buildMenu2159(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        this.buildMenu2160(subMenu);
        menu.add(subMenu);

        }

    /**
     * Style submenu with ten entries, each of which may be absent. The order of the builder calls
     * is the display order.
     */
    private void buildMenu2143(JMenu menu)
        {
        menu.setText("スタイル");
        JMenuItem item = null;
        JSeparator separator = null;
        item = this.buildItem15840(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15841(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15842(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15843(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15844(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15845(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15846(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15847(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15848(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15849(menu);
        if (item != null) {
            menu.add(item);
        }

        }

    /**
     * All item builders follow this pattern. They return null when no command proxy exists for the
     * name or when the command yields no menu item, and the caller then leaves the entry out. The
     * same command object receives the item's action events and also gets menu listeners
     * registered against the parent menu.
     */
    private JMenuItem buildItem15840(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            item = command.createMenuItem("パッチ");
            if (item != null) {
                // The command itself is the click handler; no separate listener is created.
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルをパッチに設定");
                // Registration takes the parent menu, so the menu passed in here must be the one
                // the caller adds the item to.
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15841(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            item = command.createMenuItem("グリッドなしパッチ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルをグリッドなしのパッチに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15842(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            item = command.createMenuItem("ワイヤーフレーム");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルを線に設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15843(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            item = command.createMenuItem("点");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルを点に設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15844(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            item = command.createMenuItem("点と線");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("プロットのスタイルを点線に設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15845(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            item = command.createMenuItem("アウトライン付き曲面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("アウトライン付き曲面のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15846(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            item = command.createMenuItem("回転面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("曲面のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15847(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("等高線付き曲面");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("等高線付き曲面のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15848(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            item = command.createMenuItem("等高線");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("等高線のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15849(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            item = command.createMenuItem("ワイヤーフレーム (隠線なし)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("ワイヤーフレーム (隠線なし) のプロットに設定");
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * Symbol submenu. Ten symbol choices come first, then the DEFAULT entry between two
     * separators, then the size entry last. Unlike the style items, symbol items set no tooltip.
     */
    private void buildMenu2144(JMenu menu)
        {
        menu.setText("シンボル");
        JMenuItem item = null;
        JSeparator separator = null;
        item = this.buildItem15850(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15851(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15852(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15853(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15854(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15855(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15856(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15857(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15858(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15859(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = this.buildItem15860(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = this.buildItem15861(menu);
        if (item != null) {
            menu.add(item);
        }

        }

    private JMenuItem buildItem15850(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            item = command.createMenuItem("アスタリスク");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15851(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            item = command.createMenuItem("対角クロス");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15852(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            item = command.createMenuItem("ボックス");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15853(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            item = command.createMenuItem("ボックス (塗りつぶし)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15854(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("丸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15855(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            item = command.createMenuItem("丸 (塗りつぶし)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15856(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            item = command.createMenuItem("クロス");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15857(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("ダイアモンド");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15858(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            item = command.createMenuItem("ダイアモンド (塗りつぶし)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15859(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            // The same label is used by the Plot.Style.POINT item in the style submenu. Only the
            // command name and the enclosing submenu tell the two apart.
            item = command.createMenuItem("点");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15860(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("デフォルト");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15861(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            item = command.createMenuItem("シンボルサイズ...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    /**
     * The wireframe submenu is filled with Plot.Linestyle commands. Seven entries are followed by
     * two more, each set off by its own separator.
     */
    private void buildMenu2145(JMenu menu)
        {
        menu.setText("ワイヤーフレーム");
        JMenuItem item = null;
        JSeparator separator = null;
        item = this.buildItem15862(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15863(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15864(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15865(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15866(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15867(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15868(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = this.buildItem15869(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = this.buildItem15870(menu);
        if (item != null) {
            menu.add(item);
        }

        }

    private JMenuItem buildItem15862(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            item = command.createMenuItem("実線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15863(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            item = command.createMenuItem("点線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15864(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            item = command.createMenuItem("破線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15865(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            item = command.createMenuItem("鎖線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

    private JMenuItem buildItem15866(JMenu menu)
        {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            item = command.createMenuItem("長破線");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
                }
            }
        return item;
        }

}
