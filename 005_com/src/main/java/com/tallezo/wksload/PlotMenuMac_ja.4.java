package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese-labelled plot submenus (orientation, lighting, axes and axis labels) from
 * command proxies. Each entry appears only if its command proxy and menu item can be created;
 * otherwise the entry is left out of the menu.
 */
public class PlotMenuMac_ja implements WmiMenuBuilder {

    /**
     * Every buildItem method follows this pattern. It returns null when the proxy lookup or
     * createMenuItem yields null, so callers must check for null before adding the result. The
     * parent menu is passed only so addMenuListeners can tie the item to it.
     */
    private JMenuItem buildItem15901(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);

        // A null proxy means no item is created and no listeners are registered; null goes back to
        // the caller.
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.0");

            if (menuItem != null) {
                // The command itself is the action listener, so choosing the item dispatches to
                // that same proxy.
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度=0.0 に設定");

                // The menu passed here is always the same menu the caller adds the item to. Keep
                // them matched if an item is moved to another menu.
                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The number in the command key is the label in hundredths: GLOSSINESS25 is shown as 0.25.
     */
    private JMenuItem buildItem15902(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.25");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度=0.25 に設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15903(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        // GLOSSINESS50 is shown as 0.5, following the same hundredths rule.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.5");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度=0.5 に設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15904(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.75");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度=0.75 に設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15905(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        // GLOSSINESS100 is the upper end of the scale and is shown as 1.0. GLOSSINESS00 is shown
        // as 0.0.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("1.0");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度=1.0 に設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * This key has no numeric suffix. The item is the free-setting entry, so its label ends in an
     * ellipsis instead of a value.
     */
    private JMenuItem buildItem15906(JMenu glossinessMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("設定...");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("光沢度の設定");

                cmd.addMenuListeners(glossinessMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Orientation items get no tooltip, unlike the glossiness and axes items.
     */
    private JMenuItem buildItem15907(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("デフォルト");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15908(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("デフォルトの回転状態へ戻す");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15909(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("デフォルトの移動位置に戻す");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15910(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("デフォルトのサイズに戻す");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15911(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("X 軸方向");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15912(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Y 軸方向");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15913(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Z 軸方向");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15914(JMenu plotOrientMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("投影法");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(plotOrientMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Lighting items get no tooltip. The label "なし" is also used by Plot.Axes.NONE3D, so the label
     * alone does not identify the command.
     */
    private JMenuItem buildItem15915(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.NONE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("なし");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15916(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("照明 1");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15917(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("照明 2");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15918(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("照明 3");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15919(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("照明 4");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15920(JMenu lightMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Light.USER", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("ユーザ定義");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);

                cmd.addMenuListeners(lightMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Axes items set a tooltip describing the style chosen. Tooltip text and label may differ.
     */
    private JMenuItem buildItem15921(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("標準");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸のスタイルを標準に設定");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15922(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("ボックス");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸のスタイルをボックスに設定");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15923(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("フレーム");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸のスタイルをフレームに設定");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15924(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("なし");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸をスタイルなしに設定");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15925(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        // For this item and the second-axis items, the tooltip repeats the label word for word.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("表示のリセット");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("表示のリセット");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15926(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("プロパティ...");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("軸のプロパティの変更");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15927(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("第 2 軸を作成");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("第 2 軸を作成");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15928(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("第 2 軸を削除");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("第 2 軸を削除");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15929(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        // The key index is zero-based but the label is one-based: VIEW0 is labelled as the first
        // axis and VIEW1 as the second.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("第 1 軸へ移動");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("第 1 軸へ移動");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem15930(JMenu boundsMenu) {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("第 2 軸へ移動");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("第 2 軸へ移動");

                cmd.addMenuListeners(boundsMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Menu order is the order of these calls. Any builder that returns null is skipped, so later
     * items move up rather than leaving a gap.
     */
    private void buildMenu2150(JMenu orientMenu) {
        // The label is set on the menu passed in. The caller creates the JMenu and decides where
        // it goes.
        orientMenu.setText("軸方向 ");

        JMenuItem menuItem = null;

        menuItem = buildItem15907(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15908(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15909(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15910(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15911(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15912(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        menuItem = buildItem15913(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }

        // This separator is added unconditionally. If every item above returns null, the menu
        // opens with a separator.
        orientMenu.addSeparator();

        menuItem = buildItem15914(orientMenu);

        if (menuItem != null) {
            orientMenu.add(menuItem);
        }
    }

    /**
     * Six lighting entries with no separators. Entries whose command cannot be resolved are simply
     * missing.
     */
    private void buildMenu2151(JMenu lightMenu) {
        lightMenu.setText("照明");

        JMenuItem menuItem = null;

        menuItem = buildItem15915(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15916(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15917(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15918(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15919(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }

        menuItem = buildItem15920(lightMenu);

        if (menuItem != null) {
            lightMenu.add(menuItem);
        }
    }

    /**
     * The order of groups here is the order on screen: axis styles, reset view, properties,
     * second-axis commands, the label submenu, then two more items.
     */
    private void buildMenu2152(JMenu boundsMenu) {
        boundsMenu.setText("軸");

        JMenuItem menuItem = null;

        menuItem = buildItem15921(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15922(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15923(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15924(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        // Separators never depend on whether the items around them were built. Two separators can
        // end up next to each other if a whole group returns null.
        boundsMenu.addSeparator();

        menuItem = buildItem15925(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        boundsMenu.addSeparator();

        menuItem = buildItem15926(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        boundsMenu.addSeparator();

        menuItem = buildItem15927(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15928(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15929(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15930(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        boundsMenu.addSeparator();

        // The submenu is created here and filled before it is added. It is added without a null
        // check, so it always appears, even when none of its items were built.
        JMenu tickLabelsMenu = new JMenu();
        buildMenu2153(tickLabelsMenu);
        boundsMenu.add(tickLabelsMenu);

        boundsMenu.addSeparator();

        // These two items come after the label submenu. They are added only when their builders
        // return non-null.
        menuItem = buildItem15943(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }

        menuItem = buildItem15944(boundsMenu);

        if (menuItem != null) {
            boundsMenu.add(menuItem);
        }
    }

    /**
     * Four groups of three entries with a separator between each group. A group whose items all
     * return null still leaves its separator.
     */
    private void buildMenu2153(JMenu tickLabelsMenu) {
        tickLabelsMenu.setText("ラベル");

        JMenuItem menuItem = null;

        menuItem = buildItem15931(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15932(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15933(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        tickLabelsMenu.addSeparator();

        menuItem = buildItem15934(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15935(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15936(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        tickLabelsMenu.addSeparator();

        menuItem = buildItem15937(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15938(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15939(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        tickLabelsMenu.addSeparator();

        menuItem = buildItem15940(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15941(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }

        menuItem = buildItem15942(tickLabelsMenu);

        if (menuItem != null) {
            tickLabelsMenu.add(menuItem);
        }
    }
}
