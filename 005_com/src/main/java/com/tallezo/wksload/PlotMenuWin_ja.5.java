package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese plot menus for axis labels, legend and title. Every item is backed by a
 * WmiCommand proxy looked up by its command name, so any item whose command cannot be resolved is
 * left out of the menu rather than shown disabled.
 */
public class PlotMenuWin_ja implements WmiMenuBuilder {

    /**
     * Fills the caller's empty menu with nine label items in three groups of add, edit and remove.
     * Calling it twice on the same menu adds every item and separator again, because JMenu.add
     * appends. Unlike the other menus here, this one gets no mnemonic.
     */
    private void buildMenu2381(javax.swing.JMenu menu) {
        menu.setText("ラベル");

        // One variable is reused for every item. Each build method returns null when its command
        // or menu item is missing, and that item is skipped.
        JMenuItem item = null;

        item = buildItem17755(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17756(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17757(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separators are added whether or not the items around them were built, so the three
        // groups keep their breaks even if some items are missing.
        menu.addSeparator();

        item = buildItem17758(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17759(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17760(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem17761(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17762(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17763(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem17764(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17765(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17766(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Every build method follows the same steps: look up the command, let it create the item,
     * attach the command as the action listener, set the tooltip, then register menu listeners. If
     * either lookup yields null, the method returns null and no listener is attached.
     */
    private JMenuItem buildItem17755(JMenu menu) {
        JMenuItem item = null;
        // A missing proxy is not an error here. The method just returns null.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            // The item is made by the command rather than with new JMenuItem, so the command
            // decides the item's type. The label passed here is only its text.
            item = command.createMenuItem("水平方向へ追加");
            if (item != null) {
                // Without this, choosing the item would do nothing. The command itself handles the
                // action event.
                item.addActionListener(command);
                item.setToolTipText("水平方向へ軸のラベルを追加");
                // The menu passed is the one the item is added to. Every item in this class
                // receives its own direct parent menu.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17756(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("水平方向を編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("水平方向の軸のラベルを編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17757(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("水平方向を削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("水平方向の軸のラベルを削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17758(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("垂直方向へ追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("垂直方向へ軸のラベルを追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17759(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("垂直方向を編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("垂直方向の軸のラベルを編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17760(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("垂直方向を削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("垂直方向の軸のラベルを削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17761(JMenu menu) {
        JMenuItem item = null;
        // The ADD0X, ADD0Y, ADD0Z and ADD1Y command names pair with the horizontal, vertical,
        // Z-axis and second-axis labels shown to the user. Keep the name and label in step when
        // editing.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z 軸を追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z 軸ラベルを追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17762(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z 軸を編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z 軸ラベルを編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17763(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Z 軸を削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Z 軸ラベルを削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17764(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("第 2 軸を追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("第 2 軸のラベルを追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17765(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("第 2 軸を編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("第 2 軸のラベルを編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17766(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("第 2 軸を削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("第 2 軸のラベルを削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The mnemonic letter must match the letter shown in parentheses in the label. Changing one
     * without the other leaves the underline and the key out of step.
     */
    private JMenuItem buildItem17767(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            item = command.createMenuItem("グリッド線の切り替え(G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("グリッド線の切り替え");
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17768(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("グリッド線のプロパティの設定(G)...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("グリッド線のプロパティの変更");
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Builds the legend menu: show, edit, add and remove, followed by the position submenu. The
     * text and mnemonic are set on the caller's menu, so the caller must not set them first and
     * expect them to survive.
     */
    private void buildMenu2382(javax.swing.JMenu menu) {
        menu.setText("凡例 (D)");
        menu.setMnemonic('D');

        JMenuItem item = null;

        item = buildItem17769(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17770(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17771(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17772(menu);
        if (item != null) {
            menu.add(item);
        }

        // The position submenu is always created and added, even if none of its four items can be
        // built. In that case it appears empty.
        JMenu legendPositionMenu = new JMenu();
        // The submenu is filled before it is added. Its items register with the submenu itself as
        // their parent, not with the legend menu.
        buildMenu2383(legendPositionMenu);
        menu.add(legendPositionMenu);
    }

    private JMenuItem buildItem17769(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            // The letter in "(S)" is the same as the mnemonic set below. The edit item follows the
            // same rule with "(E)".
            item = command.createMenuItem("凡例の表示 (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17770(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            item = command.createMenuItem("凡例の編集(E)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The add and remove legend items set neither a tooltip nor a mnemonic. The label is all the
     * user sees.
     */
    private JMenuItem buildItem17771(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            item = command.createMenuItem("凡例の追加");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17772(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            item = command.createMenuItem("凡例の削除");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the legend position submenu with top, bottom, left and right. Each item is tied to its
     * own command, so choosing one simply runs that command.
     */
    private void buildMenu2383(javax.swing.JMenu menu) {
        menu.setText("位置(P)");
        menu.setMnemonic('P');

        JMenuItem item = null;

        item = buildItem17773(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17774(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17775(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17776(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem17773(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            item = command.createMenuItem("上部(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("上部");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17774(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            item = command.createMenuItem("底部(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("底部");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17775(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            // The left item uses 'F', not 'L', as its mnemonic, matching the "(F)" in its label.
            // Keep the two in step.
            item = command.createMenuItem("左(F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("左");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17776(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("右(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("右");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Builds the title menu as two groups, title and caption, each with add, edit and remove.
     * Between them is a separator that is added even if one group comes out empty.
     */
    private void buildMenu2384(javax.swing.JMenu menu) {
        menu.setText("タイトル(T)");
        menu.setMnemonic('T');

        JMenuItem item = null;

        item = buildItem17777(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17778(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17779(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildItem17780(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17781(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem17782(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * The tooltip repeats the menu label word for word, in this item and in the five after it.
     */
    private JMenuItem buildItem17777(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("タイトルの追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("タイトルの追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17778(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("タイトルの編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("タイトルの編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17779(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("タイトルの削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("タイトルの削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17780(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("キャプションの追加");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("キャプションの追加");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17781(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("キャプションの編集");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("キャプションの編集");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem17782(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("キャプションの削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("キャプションの削除");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * Builds the item for the "Plot.SCALING" command, with mnemonic 'N' matching the "(N)" in its
     * label. It returns null, like the others, when the command or item is missing.
     */
    private JMenuItem buildItem17783(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("絶対軸(N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("スケールの切り替え");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
