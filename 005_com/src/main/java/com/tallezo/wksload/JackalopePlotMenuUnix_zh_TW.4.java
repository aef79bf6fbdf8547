package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Traditional Chinese plot menus: Glossiness, Orient, Light, Axes and the Axes label
 * submenu. Each item is backed by a WmiCommand looked up by its dotted id. Any item whose command
 * or menu item is unavailable is left out rather than shown.
 */
public class JackalopePlotMenuUnix_zh_TW implements WmiMenuBuilder {
    /**
     * Glossiness entry for level 0.0. The id suffix is the level times 100, so GLOSSINESS00 is 0.0
     * and GLOSSINESS25 is 0.25. The same pattern runs through GLOSSINESS100, which is 1.0.
     */
    private JMenuItem buildItem10581(JMenu aMenu)
    {
        JMenuItem retval = null;
        // The lookup can return null. In that case the method returns null and the caller adds
        // nothing for this slot.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (item != null) {
          retval = item.createMenuItem("0.0");
          // createMenuItem may also yield null. The listener and tooltip are set only on a real
          // item, so a null here never reaches the Swing calls.
          if (retval != null) {
            // The command itself is the action listener, so choosing the item runs this command
            // directly.
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度=0.0");
            // Called with the owning menu so the command can track the menu the item lives in. For
            // items in the label submenu, this is that submenu, not the Axes menu.
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10582(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (item != null) {
          retval = item.createMenuItem("0.25");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度=0.25");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10583(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (item != null) {
          retval = item.createMenuItem("0.5");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度=0.5");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10584(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (item != null) {
          retval = item.createMenuItem("0.75");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度=0.75");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10585(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (item != null) {
          retval = item.createMenuItem("1.0");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度=1.0");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    /**
     * The id here has no numeric suffix, unlike the fixed levels above. Its label ends in an
     * ellipsis, and its tooltip gives no value.
     */
    private JMenuItem buildItem10586(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (item != null) {
          retval = item.createMenuItem("設定...");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("設定光澤度");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    /**
     * Fills a caller-supplied JMenu with the orientation items. setText replaces any text the menu
     * already had, so callers can pass an empty JMenu.
     */
    private void buildMenu1485(JMenu aMenu)
    {
        JMenu tempMenu = null;
        JMenuItem tempMenuItem = null;
        // The mnemonic letter matches the "(O)" in the label. If either one changes, the other
        // should change too.
        aMenu.setText("方向定位 (O)");
aMenu.setMnemonic('O');

	  // Items are added in call order, and that sets their position in the menu. A null result
	  // leaves no gap and no placeholder.
	  JMenuItem item1 = buildItem10587(aMenu);
        if (item1 != null) {
          aMenu.add(item1);
        }
	  JMenuItem item2 = buildItem10588(aMenu);
        if (item2 != null) {
          aMenu.add(item2);
        }
	  JMenuItem item3 = buildItem10589(aMenu);
        if (item3 != null) {
          aMenu.add(item3);
        }
	  JMenuItem item4 = buildItem10590(aMenu);
        if (item4 != null) {
          aMenu.add(item4);
        }
	  JMenuItem item5 = buildItem10591(aMenu);
        if (item5 != null) {
          aMenu.add(item5);
        }
	  JMenuItem item6 = buildItem10592(aMenu);
        if (item6 != null) {
          aMenu.add(item6);
        }
	  JMenuItem item7 = buildItem10593(aMenu);
        if (item7 != null) {
          aMenu.add(item7);
        }
	  // The separator is added even when every item above it was skipped. A menu whose commands
	  // are all missing can therefore start with a separator.
	  aMenu.addSeparator();


	  JMenuItem item16 = buildItem10594(aMenu);
        if (item16 != null) {
          aMenu.add(item16);
        }

    }

    /**
     * Orient entries set no tooltip, unlike the Glossiness and Axes entries. Only the label
     * identifies them.
     */
    private JMenuItem buildItem10587(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (item != null) {
          retval = item.createMenuItem("預設值");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10588(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (item != null) {
          retval = item.createMenuItem("預設旋轉量");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10589(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (item != null) {
          retval = item.createMenuItem("預設平移量");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10590(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (item != null) {
          retval = item.createMenuItem("預設尺寸");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10591(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("X 軸");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10592(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("Y 軸");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10593(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("Z 軸");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10594(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (item != null) {
          retval = item.createMenuItem("投影");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    /**
     * Lighting menu: a NONE entry, four fixed presets (LIGHT_1 to LIGHT_4) and a USER entry, in
     * that order. There are no separators, so every item that resolves sits in one flat group.
     */
    private void buildMenu1486(JMenu aMenu)
    {
        JMenu tempMenu = null;
        JMenuItem tempMenuItem = null;
        aMenu.setText("亮度 (H)");
aMenu.setMnemonic('H');

	  JMenuItem item1 = buildItem10595(aMenu);
        if (item1 != null) {
          aMenu.add(item1);
        }
	  JMenuItem item2 = buildItem10596(aMenu);
        if (item2 != null) {
          aMenu.add(item2);
        }
	  JMenuItem item3 = buildItem10597(aMenu);
        if (item3 != null) {
          aMenu.add(item3);
        }
	  JMenuItem item4 = buildItem10598(aMenu);
        if (item4 != null) {
          aMenu.add(item4);
        }
	  JMenuItem item5 = buildItem10599(aMenu);
        if (item5 != null) {
          aMenu.add(item5);
        }
	  JMenuItem item6 = buildItem10600(aMenu);
        if (item6 != null) {
          aMenu.add(item6);
        }

    }

    private JMenuItem buildItem10595(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (item != null) {
          retval = item.createMenuItem("無");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10596(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (item != null) {
          retval = item.createMenuItem("亮度 1");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10597(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (item != null) {
          retval = item.createMenuItem("亮度 2");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10598(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (item != null) {
          retval = item.createMenuItem("亮度 3");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10599(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (item != null) {
          retval = item.createMenuItem("亮度 4");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10600(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (item != null) {
          retval = item.createMenuItem("使用者自訂");
          if (retval != null) {
            retval.addActionListener(item);
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    /**
     * Axes menu, laid out as groups split by separators. The groups are: axis style; reset view;
     * properties; second-axis commands; the label submenu; and two trailing items. Each separator
     * is added whether or not the items around it resolved.
     */
    private void buildMenu1487(JMenu aMenu)
    {
        JMenu tempMenu = null;
        JMenuItem tempMenuItem = null;
        aMenu.setText("座標軸 (A)");
aMenu.setMnemonic('A');

	  JMenuItem item1 = buildItem10601(aMenu);
        if (item1 != null) {
          aMenu.add(item1);
        }
	  JMenuItem item2 = buildItem10602(aMenu);
        if (item2 != null) {
          aMenu.add(item2);
        }
	  JMenuItem item3 = buildItem10603(aMenu);
        if (item3 != null) {
          aMenu.add(item3);
        }
	  JMenuItem item4 = buildItem10604(aMenu);
        if (item4 != null) {
          aMenu.add(item4);
        }
	  // Because of the unconditional separators, if a whole group resolves to null, two separators
	  // can end up next to each other.
	  aMenu.addSeparator();


	  JMenuItem item9 = buildItem10605(aMenu);
        if (item9 != null) {
          aMenu.add(item9);
        }
	  aMenu.addSeparator();


	  JMenuItem item11 = buildItem10606(aMenu);
        if (item11 != null) {
          aMenu.add(item11);
        }
	  aMenu.addSeparator();


	  JMenuItem item14 = buildItem10607(aMenu);
        if (item14 != null) {
          aMenu.add(item14);
        }
	  JMenuItem item16 = buildItem10608(aMenu);
        if (item16 != null) {
          aMenu.add(item16);
        }
	  JMenuItem item18 = buildItem10609(aMenu);
        if (item18 != null) {
          aMenu.add(item18);
        }
	  JMenuItem item20 = buildItem10610(aMenu);
        if (item20 != null) {
          aMenu.add(item20);
        }
	  aMenu.addSeparator();

	  // The label submenu is always created and added, even if none of its items resolve. In that
	  // case it appears as an empty submenu.
	  JMenu tmpMenu24 = new JMenu();
        // The submenu is filled before it is attached. This way buildMenu1488 passes the submenu
        // itself, not the Axes menu, to each item's addMenuListeners.
        buildMenu1488(tmpMenu24);
        aMenu.add(tmpMenu24);
	  aMenu.addSeparator();


	  JMenuItem item41 = buildItem10623(aMenu);
        if (item41 != null) {
          aMenu.add(item41);
        }
	  JMenuItem item43 = buildItem10624(aMenu);
        if (item43 != null) {
          aMenu.add(item43);
        }

    }

    /**
     * In the four axis-style items, each mnemonic repeats the letter in parentheses in its label:
     * N, B, F, O. Within this menu they must stay distinct from each other and from P on the
     * properties item.
     */
    private JMenuItem buildItem10601(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (item != null) {
          retval = item.createMenuItem("一般座標軸 (N)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("一般座標軸");
            // setMnemonic runs only after a non-null item is created. Items that are skipped
            // therefore reserve no letter.
            retval.setMnemonic('N');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10602(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (item != null) {
          retval = item.createMenuItem("箱型座標軸 (B)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("箱型座標軸");
            retval.setMnemonic('B');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10603(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (item != null) {
          retval = item.createMenuItem("框型座標軸 (F)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("框型座標軸");
            retval.setMnemonic('F');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10604(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (item != null) {
          retval = item.createMenuItem("無座標軸 (O)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("無座標軸");
            // The Orient menu's own mnemonic is also 'O'. That menu is a separate menu, so the two
            // letters do not conflict.
            retval.setMnemonic('O');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10605(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (item != null) {
          retval = item.createMenuItem("重新設定檢視範圍");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("重新設定檢視範圍");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10606(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (item != null) {
          retval = item.createMenuItem("性質... (P)");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("變更座標軸性質");
            retval.setMnemonic('P');
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10607(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("建立第二座標軸");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("建立第二座標軸");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10608(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (item != null) {
          retval = item.createMenuItem("移除第二座標軸");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("移除第二座標軸");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10609(JMenu aMenu)
    {
        JMenuItem retval = null;
        // VIEW0 is labelled as the first axis and VIEW1 as the second, so the numeric suffix in
        // these ids counts from zero.
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (item != null) {
          retval = item.createMenuItem("移至第一座標軸");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("移至第一座標軸");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    private JMenuItem buildItem10610(JMenu aMenu)
    {
        JMenuItem retval = null;
        WmiCommand item = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (item != null) {
          retval = item.createMenuItem("移至第二座標軸");
          if (retval != null) {
            retval.addActionListener(item);
            retval.setToolTipText("移至第二座標軸");
            item.addMenuListeners(aMenu, retval);
          }
        }
        return retval;
    }

    /**
     * Label submenu with four groups of items, split by separators. Unlike the other menus built
     * here, it sets text but no mnemonic.
     */
    private void buildMenu1488(JMenu aMenu)
    {
        JMenu tempMenu = null;
        JMenuItem tempMenuItem = null;
        // Only the text is set. The caller adds this menu to the Axes menu after it has been
        // filled.
        aMenu.setText("標籤");

	  JMenuItem item1 = buildItem10611(aMenu);
        if (item1 != null) {
          aMenu.add(item1);
        }
	  JMenuItem item2 = buildItem10612(aMenu);
        if (item2 != null) {
          aMenu.add(item2);
        }
	  JMenuItem item3 = buildItem10613(aMenu);
        if (item3 != null) {
          aMenu.add(item3);
        }
	  // As in the Axes menu, separators are added regardless of whether the neighbouring items
	  // resolved.
	  aMenu.addSeparator();


	  JMenuItem item7 = buildItem10614(aMenu);
        if (item7 != null) {
          aMenu.add(item7);
        }
	  JMenuItem item9 = buildItem10615(aMenu);
        if (item9 != null) {
          aMenu.add(item9);
        }
	  JMenuItem item11 = buildItem10616(aMenu);
        if (item11 != null) {
          aMenu.add(item11);
        }
	  aMenu.addSeparator();


	  JMenuItem item15 = buildItem10617(aMenu);
        if (item15 != null) {
          aMenu.add(item15);
        }
	  JMenuItem item17 = buildItem10618(aMenu);
        if (item17 != null) {
          aMenu.add(item17);
        }
	  JMenuItem item19 = buildItem10619(aMenu);
        if (item19 != null) {
          aMenu.add(item19);
        }
	  aMenu.addSeparator();


	  JMenuItem item23 = buildItem10620(aMenu);
        if (item23 != null) {
          aMenu.add(item23);
        }
	  JMenuItem item25 = buildItem10621(aMenu);
        if (item25 != null) {
          aMenu.add(item25);
        }
	  JMenuItem item27 = buildItem10622(aMenu);
        if (item27 != null) {
          aMenu.add(item27);
        }

    }

}
