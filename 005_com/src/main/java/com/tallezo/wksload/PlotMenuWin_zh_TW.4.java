package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus for orientation, lighting and axes, plus the glossiness items, all with
 * Traditional Chinese text. Each item is bound to a WmiCommand looked up by its dotted name. An
 * item whose command or menu item cannot be obtained is left out, and the rest of the menu is
 * still built.
 */
public class PlotMenuWin_zh_TW implements WmiMenuBuilder
{
    /**
     * Every buildItem method follows this pattern: look up the command, let it create the item,
     * wire the command as the item's action listener, then register the item with the parent. It
     * returns null if either the lookup or the creation yields nothing, and every caller checks
     * for null before adding.
     */
    private JMenuItem buildItem17877(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        // The command name is the only link between this item and its behaviour. A name that
        // resolves to no command gives a null proxy, and the item simply does not appear in the
        // menu; no error is raised here.
        WmiCommand glossiness00Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (glossiness00Proxy != null) {
            // The command-name suffix counts hundredths: GLOSSINESS00 is 0.0, GLOSSINESS25 is 0.25
            // and GLOSSINESS100 is 1.0. Keep the label, the tooltip value and the suffix in step
            // when a level is added or changed.
            menuItemProxy = glossiness00Proxy.createMenuItem("0.0");
            if (menuItemProxy != null) {
                // The same proxy that created the item handles its clicks, so the item carries no
                // action code of its own.
                menuItemProxy.addActionListener(glossiness00Proxy);
menuItemProxy.setToolTipText("設定光澤度=0.0");
                // This is called last, after the text, listener and tooltip are set. It receives
                // both the parent menu and the item.
                glossiness00Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17878(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossiness25Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (glossiness25Proxy != null) {
            menuItemProxy = glossiness25Proxy.createMenuItem("0.25");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossiness25Proxy);
menuItemProxy.setToolTipText("設定光澤度=0.25");
                glossiness25Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17879(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossiness50Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (glossiness50Proxy != null) {
            menuItemProxy = glossiness50Proxy.createMenuItem("0.5");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossiness50Proxy);
menuItemProxy.setToolTipText("設定光澤度=0.5");
                glossiness50Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17880(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossiness75Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (glossiness75Proxy != null) {
            menuItemProxy = glossiness75Proxy.createMenuItem("0.75");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossiness75Proxy);
menuItemProxy.setToolTipText("設定光澤度=0.75");
                glossiness75Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17881(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossiness100Proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (glossiness100Proxy != null) {
            menuItemProxy = glossiness100Proxy.createMenuItem("1.0");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossiness100Proxy);
menuItemProxy.setToolTipText("設定光澤度=1.0");
                glossiness100Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17882(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand glossinessProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (glossinessProxy != null) {
            // Unlike the fixed levels above, this entry puts no value in its label or tooltip.
            menuItemProxy = glossinessProxy.createMenuItem("設定...");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(glossinessProxy);
menuItemProxy.setToolTipText("設定光澤度");
                glossinessProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Fills the orientation menu. The order of the calls below is the order in which the entries
     * appear.
     */
    private void buildMenu2397(JMenu parent)
    {
        // The letter in parentheses in the title matches the mnemonic set on the next line. Change
        // or translate them together, otherwise the shown hint and the active key disagree.
        parent.setText("方向定位 (O)");
        parent.setMnemonic('O');
        JMenuItem menuItem = null;
        menuItem = buildItem17883(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17884(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17885(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17886(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17887(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17888(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17889(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // Only the projection entry follows this separator. If its command is missing, the
        // separator is still added.
        parent.addSeparator();
        menuItem = buildItem17890(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * The orientation items set only a label, with no tooltip or mnemonic.
     */
    private JMenuItem buildItem17883(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand defaultSettingsProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (defaultSettingsProxy != null) {
            menuItemProxy = defaultSettingsProxy.createMenuItem("預設值");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(defaultSettingsProxy);
                defaultSettingsProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17884(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand defaultRotationProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (defaultRotationProxy != null) {
            menuItemProxy = defaultRotationProxy.createMenuItem("預設旋轉量");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(defaultRotationProxy);
                defaultRotationProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17885(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand defaultTranslationProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (defaultTranslationProxy != null) {
            menuItemProxy = defaultTranslationProxy.createMenuItem("預設平移量");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(defaultTranslationProxy);
                defaultTranslationProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17886(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand defaultScaleProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (defaultScaleProxy != null) {
            menuItemProxy = defaultScaleProxy.createMenuItem("預設尺寸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(defaultScaleProxy);
                defaultScaleProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17887(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand xAxisProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (xAxisProxy != null) {
            menuItemProxy = xAxisProxy.createMenuItem("X 軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(xAxisProxy);
                xAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17888(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand yAxisProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (yAxisProxy != null) {
            menuItemProxy = yAxisProxy.createMenuItem("Y 軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(yAxisProxy);
                yAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17889(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand zAxisProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (zAxisProxy != null) {
            menuItemProxy = zAxisProxy.createMenuItem("Z 軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(zAxisProxy);
                zAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17890(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand projectionProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (projectionProxy != null) {
            menuItemProxy = projectionProxy.createMenuItem("投影");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(projectionProxy);
                projectionProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * Fills the lighting menu in this order: the NONE entry, the four fixed LIGHT entries, then
     * the USER entry. Each one is skipped on null, independently of the others.
     */
    private void buildMenu2398(JMenu parent)
    {
        parent.setText("亮度 (H)");
        parent.setMnemonic('H');
        JMenuItem menuItem = null;
        menuItem = buildItem17891(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17892(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17893(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17894(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17895(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17896(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    private JMenuItem buildItem17891(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand noneProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (noneProxy != null) {
            menuItemProxy = noneProxy.createMenuItem("無");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(noneProxy);
                noneProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17892(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand light1Proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (light1Proxy != null) {
            menuItemProxy = light1Proxy.createMenuItem("亮度 1");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(light1Proxy);
                light1Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17893(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand light2Proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (light2Proxy != null) {
            menuItemProxy = light2Proxy.createMenuItem("亮度 2");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(light2Proxy);
                light2Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17894(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand light3Proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (light3Proxy != null) {
            menuItemProxy = light3Proxy.createMenuItem("亮度 3");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(light3Proxy);
                light3Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17895(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand light4Proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (light4Proxy != null) {
            menuItemProxy = light4Proxy.createMenuItem("亮度 4");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(light4Proxy);
                light4Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17896(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand userProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (userProxy != null) {
            menuItemProxy = userProxy.createMenuItem("使用者自訂");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(userProxy);
                userProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    /**
     * The axes menu is built in these groups, in this order: the four axis styles, reset view,
     * properties, the second-axis items, the submenu filled by buildMenu2400, and the two final
     * items. Separators are added unconditionally and only items are null-checked, so a group
     * whose items all return null still leaves its separators in place.
     */
    private void buildMenu2399(JMenu parent)
    {
        parent.setText("座標軸 (A)");
        parent.setMnemonic('A');
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = buildItem17897(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17898(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17899(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17900(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem17901(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem17902(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem17903(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17904(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17905(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17906(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        // The submenu is always created and added, whatever buildMenu2400 puts into it. Unlike the
        // items, it is never null-checked or skipped.
        subMenu = new JMenu();
        buildMenu2400(subMenu);
        parent.add(subMenu);
        parent.addSeparator();
        menuItem = buildItem17919(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem17920(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Each of the four axis-style items sets a tooltip and a mnemonic after wiring the listener,
     * and before addMenuListeners sees the item.
     */
    private JMenuItem buildItem17897(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand normal3DProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (normal3DProxy != null) {
            // As with the menu titles, the "(N)" in the label repeats the mnemonic set below.
            // Items in this menu use N, B, F, O and P, and each letter picks a single item only
            // while it stays unique within the menu.
            menuItemProxy = normal3DProxy.createMenuItem("一般座標軸 (N)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(normal3DProxy);
menuItemProxy.setToolTipText("一般座標軸");
                menuItemProxy.setMnemonic('N');
                normal3DProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17898(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand box3DProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (box3DProxy != null) {
            menuItemProxy = box3DProxy.createMenuItem("箱型座標軸 (B)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(box3DProxy);
menuItemProxy.setToolTipText("箱型座標軸");
                menuItemProxy.setMnemonic('B');
                box3DProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17899(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand frame3DProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (frame3DProxy != null) {
            menuItemProxy = frame3DProxy.createMenuItem("框型座標軸 (F)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(frame3DProxy);
menuItemProxy.setToolTipText("框型座標軸");
                menuItemProxy.setMnemonic('F');
                frame3DProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17900(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand none3DProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (none3DProxy != null) {
            menuItemProxy = none3DProxy.createMenuItem("無座標軸 (O)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(none3DProxy);
menuItemProxy.setToolTipText("無座標軸");
                menuItemProxy.setMnemonic('O');
                none3DProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17901(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        // This entry and the four second-axis entries below use the label text as their tooltip as
        // well. Update both strings together.
        WmiCommand setDefaultViewProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (setDefaultViewProxy != null) {
            menuItemProxy = setDefaultViewProxy.createMenuItem("重新設定檢視範圍");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(setDefaultViewProxy);
menuItemProxy.setToolTipText("重新設定檢視範圍");
                setDefaultViewProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17902(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand axesPropertiesProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (axesPropertiesProxy != null) {
            menuItemProxy = axesPropertiesProxy.createMenuItem("性質... (P)");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(axesPropertiesProxy);
menuItemProxy.setToolTipText("變更座標軸性質");
                menuItemProxy.setMnemonic('P');
                axesPropertiesProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17903(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        // The create and remove second-axis entries are both listed whenever their commands
        // resolve. Nothing in this method chooses between them.
        WmiCommand createSecondAxisProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (createSecondAxisProxy != null) {
            menuItemProxy = createSecondAxisProxy.createMenuItem("建立第二座標軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(createSecondAxisProxy);
menuItemProxy.setToolTipText("建立第二座標軸");
                createSecondAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17904(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand removeSecondAxisProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (removeSecondAxisProxy != null) {
            menuItemProxy = removeSecondAxisProxy.createMenuItem("移除第二座標軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(removeSecondAxisProxy);
menuItemProxy.setToolTipText("移除第二座標軸");
                removeSecondAxisProxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17905(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        // VIEW0 and VIEW1 count from zero: VIEW0 is labelled as the first axis and VIEW1 as the
        // second.
        WmiCommand view0Proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (view0Proxy != null) {
            menuItemProxy = view0Proxy.createMenuItem("移至第一座標軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(view0Proxy);
menuItemProxy.setToolTipText("移至第一座標軸");
                view0Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

    private JMenuItem buildItem17906(JMenu parent)
    {
        JMenuItem menuItemProxy = null;
        WmiCommand view1Proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (view1Proxy != null) {
            menuItemProxy = view1Proxy.createMenuItem("移至第二座標軸");
            if (menuItemProxy != null) {
                menuItemProxy.addActionListener(view1Proxy);
menuItemProxy.setToolTipText("移至第二座標軸");
                view1Proxy.addMenuListeners(parent, menuItemProxy);
            }
        }
        return menuItemProxy;
    }

}
