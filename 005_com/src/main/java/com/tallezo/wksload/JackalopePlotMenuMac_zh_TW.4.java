package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Traditional Chinese Mac plot menus: the glossiness entries, plus the orientation,
 * light, axes and label submenus. Every entry is made the same way. The command proxy is looked
 * up, a menu item is created from it, the item is wired to that command, and the builder returns
 * null if anything is unavailable. Each menu builder fills the menu it is given in place.
 */
public class JackalopePlotMenuMac_zh_TW implements WmiMenuBuilder {
    private JMenuItem buildItem14230(JMenu menu) {
        JMenuItem item = null;
        // The proxy lookup can return null. The item then stays null, and the calling menu builder
        // leaves it out.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            // The label is the key's numeric suffix divided by 100. For example, GLOSSINESS25
            // shows 0.25, GLOSSINESS50 shows 0.5 and GLOSSINESS100 shows 1.0. The key, label and
            // tooltip must change together when a level is added or edited.
            item = command.createMenuItem("0.25");
            if (item != null) {
                // The command itself handles the click, so no separate action object is attached
                // to the item.
                item.addActionListener(command);
                item.setToolTipText("設定光澤度=0.25");
                // Listeners are registered against the menu that is passed in, so callers must
                // pass the same menu the item is later added to. This step runs only after the
                // item exists and has its listener.
                command.addMenuListeners(menu, item);
            }
        }
        // Null when either the command proxy or its menu item could not be created.
        return item;
    }

    private JMenuItem buildItem14231(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("設定光澤度=0.5");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14232(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("設定光澤度=0.75");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14233(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("設定光澤度=1.0");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14234(JMenu menu) {
        JMenuItem item = null;
        // Unlike the four fixed levels, this key has no numeric suffix. It is the last glossiness
        // entry and comes after 1.0.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            item = command.createMenuItem("設定...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("設定光澤度");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Items appear in the order of the calls below. A builder that returns null is skipped and
     * leaves no gap. The same local holds each item in turn, so nothing here keeps a reference to
     * an item after it is added.
     */
    private void buildMenu1941(JMenu orientationMenu) {
        // The title ends in a space, as do the light and axes titles. The label submenu title has
        // none.
        orientationMenu.setText("方向定位 ");
        JMenuItem defaultSettingsItem = null;
        JMenuItem spacerItem = null;

        defaultSettingsItem = this.buildItem14235(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14236(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14237(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14238(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14239(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14240(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14241(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

        // This separator is added whether or not any item above it was built. If none of the seven
        // orientation commands resolves, the menu opens with a separator. Otherwise it keeps
        // projection apart from the default and axis entries.
        orientationMenu.addSeparator();

        defaultSettingsItem = this.buildItem14242(orientationMenu);
        if (defaultSettingsItem != null) {
            orientationMenu.add(defaultSettingsItem);
        }

    }

    /**
     * The orientation and light items set no tooltip, unlike the glossiness and axes items.
     */
    private JMenuItem buildItem14235(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            item = command.createMenuItem("預設值");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14236(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            item = command.createMenuItem("預設旋轉量");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14237(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            item = command.createMenuItem("預設平移量");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14238(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            item = command.createMenuItem("預設尺寸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14239(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("X 軸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14240(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Y 軸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14241(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Z 軸");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14242(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            item = command.createMenuItem("投影");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The light choices run in this order: none, lights 1 to 4, then the user-defined setting.
     * Unlike the other menus, this one adds no separator.
     */
    private void buildMenu1942(JMenu lightMenu) {
        lightMenu.setText("亮度 ");
        JMenuItem defaultSettingsItem = null;
        JMenuItem spacerItem = null;

        defaultSettingsItem = this.buildItem14243(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14244(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14245(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14246(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14247(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

        defaultSettingsItem = this.buildItem14248(lightMenu);
        if (defaultSettingsItem != null) {
            lightMenu.add(defaultSettingsItem);
        }

    }

    private JMenuItem buildItem14243(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            item = command.createMenuItem("無");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14244(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            item = command.createMenuItem("亮度 1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14245(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            item = command.createMenuItem("亮度 2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14246(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            item = command.createMenuItem("亮度 3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14247(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            item = command.createMenuItem("亮度 4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14248(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            item = command.createMenuItem("使用者自訂");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The groups are the four axis styles, view reset, properties, the second-axis controls, the
     * label submenu, and two final items. A separator is added after each group except the last.
     */
    private void buildMenu1943(JMenu axesMenu) {
        axesMenu.setText("座標軸 ");
        JMenuItem axesItem = null;
        JMenuItem spacerItem = null;

        axesItem = this.buildItem14249(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14250(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14251(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14252(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        // Every separator in this menu is unconditional. If all the items between two separators
        // are skipped, the two separators end up next to each other.
        axesMenu.addSeparator();

        axesItem = this.buildItem14253(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        axesMenu.addSeparator();

        axesItem = this.buildItem14254(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        axesMenu.addSeparator();

        // Creating and removing the second axis come before the two entries that move to the first
        // or second axis. All four share one group.
        axesItem = this.buildItem14255(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14256(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14257(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

        axesItem = this.buildItem14258(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        axesMenu.addSeparator();

        // The label submenu is filled before it is attached, and it is attached even when none of
        // its items could be built. In that case an empty 標籤 entry still shows in the axes menu.
        JMenu labelMenu = new JMenu();
        this.buildMenu1944(labelMenu);
        axesMenu.add(labelMenu);
        axesMenu.addSeparator();

        axesItem = this.buildItem14271(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }
        axesItem = this.buildItem14272(axesMenu);
        if (axesItem != null) {
            axesMenu.add(axesItem);
        }

    }

    private JMenuItem buildItem14249(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            // The axes labels end in a space, but their tooltips do not. The text is passed as
            // given.
            item = command.createMenuItem("一般座標軸 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("一般座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14250(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            item = command.createMenuItem("箱型座標軸 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("箱型座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14251(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("框型座標軸 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("框型座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14252(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("無座標軸 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("無座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14253(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("重新設定檢視範圍");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("重新設定檢視範圍");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14254(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("性質... ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("變更座標軸性質");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14255(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("建立第二座標軸");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("建立第二座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14256(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("移除第二座標軸");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("移除第二座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14257(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("移至第一座標軸");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("移至第一座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14258(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("移至第二座標軸");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("移至第二座標軸");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four groups of three items, split by unconditional separators. The same skip-on-null rule
     * applies, so a group whose items all fail still leaves its separator.
     */
    private void buildMenu1944(JMenu labelMenu) {
        labelMenu.setText("標籤");
        JMenuItem labelItem = null;
        JMenuItem spacerItem = null;

        labelItem = this.buildItem14259(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14260(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14261(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelMenu.addSeparator();

        // The groups are built in call order, and within each group items keep the order of the
        // builder numbers.
        labelItem = this.buildItem14262(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14263(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14264(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelMenu.addSeparator();

        labelItem = this.buildItem14265(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14266(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14267(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelMenu.addSeparator();

        labelItem = this.buildItem14268(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14269(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }
        labelItem = this.buildItem14270(labelMenu);
        if (labelItem != null) {
            labelMenu.add(labelItem);
        }

    }
}
