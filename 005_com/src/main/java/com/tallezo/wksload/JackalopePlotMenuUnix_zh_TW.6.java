package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds Traditional Chinese plot menus: transform-mode items, the probe-information menu, the
 * animation menu and the export menu. Each item is tied to a named command proxy. The item is left
 * out when that proxy or its menu item comes back null.
 */
public class JackalopePlotMenuUnix_zh_TW implements WmiMenuBuilder {

    /**
     * Returns the translate-mode item, or null when the proxy or the created item is null. The
     * caller must check for null before adding it.
     */
    private JMenuItem buildItem10642(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        // When the proxy is null, no item is built and null is returned, and every caller checks
        // for null before adding. Every buildItem method in this class follows the same pattern.
        if ((cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true)) != null) {
            // The trailing "(A)" in the label shows the key set by setMnemonic below. Change both
            // together, or the visible hint will point at a different key than the one that works.
            if ((menuItem = cmd.createMenuItem("平移 (A)")) != null) {
                // The command is its own action listener, so activating the item sends the event
                // to the command looked up above.
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("平移");
                menuItem.setMnemonic('A');
                // Runs only after the item has its listener, tooltip and mnemonic. At this point
                // the item is not yet in the menu.
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10643(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true)) != null) {
            // The zoom items set no mnemonic, so their labels carry no "(x)" suffix.
            if ((menuItem = cmd.createMenuItem("放大")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("放大");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10644(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true)) != null) {
            if ((menuItem = cmd.createMenuItem("縮小")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("縮小");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10645(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true)) != null) {
            if ((menuItem = cmd.createMenuItem("點選及拖拉 (C)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("執行點擊並拖拉程式碼");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the given menu with the four probe modes in fixed order. The menu's own label and
     * mnemonic are set here, not by the caller. Each item's text comes from createMenuItem, and
     * its tooltip is set right after.
     */
    private void buildMenu1493(JMenu menu) {
        // The "(P)" in the label matches the mnemonic on the next line.
        menu.setText("探針資訊 (P)");
        menu.setMnemonic('P');
        JMenuItem subMenuItem = null;
        JMenu subMenu = null;
        // Each builder receives this menu only to pass it to addMenuListeners. The item itself is
        // added here, after that call has already run, so listeners are registered before the item
        // becomes a child of the menu.
        if ((subMenuItem = buildItem10646(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10647(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10648(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10649(menu)) != null) {
            menu.add(subMenuItem);
        }
    }

    private JMenuItem buildItem10646(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true)) != null) {
            // None of the probe items sets a mnemonic, so only the menu itself can be reached by
            // key.
            if ((menuItem = cmd.createMenuItem("無")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("選擇工具");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10647(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true)) != null) {
            if ((menuItem = cmd.createMenuItem("游標位置")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("游標於繪圖座標中的位置");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10648(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true)) != null) {
            if ((menuItem = cmd.createMenuItem("線上最近的點")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("線上最近的點");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10649(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true)) != null) {
            if ((menuItem = cmd.createMenuItem("最近的數據")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("定義在圖形結構中最近的點");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private void buildMenu1494(JMenu menu) {
        menu.setText("動畫");
        JMenuItem subMenuItem = null;
        JMenu subMenu = null;
        if ((subMenuItem = buildItem10650(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10651(menu)) != null) {
            menu.add(subMenuItem);
        }
        // Separators are added whether or not the items around them were built, so they still
        // appear when a neighbouring command is missing. They split the menu into these groups:
        // play/stop, next frame, direction, repeat mode and speed.
        menu.addSeparator();
        if ((subMenuItem = buildItem10652(menu)) != null) {
            menu.add(subMenuItem);
        }
        menu.addSeparator();
        if ((subMenuItem = buildItem10653(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10654(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10655(menu)) != null) {
            menu.add(subMenuItem);
        }
        menu.addSeparator();
        if ((subMenuItem = buildItem10656(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10657(menu)) != null) {
            menu.add(subMenuItem);
        }
        menu.addSeparator();
        if ((subMenuItem = buildItem10658(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10659(menu)) != null) {
            menu.add(subMenuItem);
        }
    }

    private JMenuItem buildItem10650(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true)) != null) {
            if ((menuItem = cmd.createMenuItem("播放 (L)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("開始/繼續播放動畫");
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10651(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true)) != null) {
            if ((menuItem = cmd.createMenuItem("停止 (T)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("停止/暫停播放動畫");
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10652(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true)) != null) {
            // Next frame has no mnemonic and sits alone between two separators.
            if ((menuItem = cmd.createMenuItem("下一幅")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("下一幅");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10653(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true)) != null) {
            if ((menuItem = cmd.createMenuItem("向前 (F)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("向前播放動畫");
                menuItem.setMnemonic('F');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10654(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true)) != null) {
            if ((menuItem = cmd.createMenuItem("向後 (B)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("向後播放動畫");
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10655(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true)) != null) {
            if ((menuItem = cmd.createMenuItem("來回播放 (O)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("正反向各播放一次");
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10656(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true)) != null) {
            if ((menuItem = cmd.createMenuItem("一次 (S)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("播放一次動畫");
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10657(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true)) != null) {
            // The click-and-drag item also uses 'C'. That overlap only matters if both items end
            // up in the same menu.
            if ((menuItem = cmd.createMenuItem("連續 (C)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("循環播放動畫");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10658(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true)) != null) {
            if ((menuItem = cmd.createMenuItem("加快播放速度 (I)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("加速動畫播放速度");
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10659(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true)) != null) {
            if ((menuItem = cmd.createMenuItem("減慢播放速度 (D)")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("減慢動畫播放速度");
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the export menu. "(E)" in the label matches the mnemonic set next. Only the items
     * built below decide which formats are offered.
     */
    private void buildMenu1495(JMenu menu) {
        menu.setText("輸出 (E)");
        menu.setMnemonic('E');
        JMenuItem subMenuItem = null;
        JMenu subMenu = null;
        // Display order follows call order: the Plot2D formats come first, then the Plot3D formats
        // from X3D onward. A null item leaves neither a gap nor a placeholder, so the menu just
        // comes out shorter.
        if ((subMenuItem = buildItem10660(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10661(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10662(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10663(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10664(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10665(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10666(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10667(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10668(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10669(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10670(menu)) != null) {
            menu.add(subMenuItem);
        }
        if ((subMenuItem = buildItem10671(menu)) != null) {
            menu.add(subMenuItem);
        }
    }

    /**
     * Items that never call setToolTipText show no tooltip. In this menu that is BMP, JPEG, EPS,
     * X3DG, COLLADA and POV.
     */
    private JMenuItem buildItem10660(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true)) != null) {
            if ((menuItem = cmd.createMenuItem("點鎮圖(BMP)")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10661(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true)) != null) {
            if ((menuItem = cmd.createMenuItem("PNG")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("可攜式網路圖形(PNG)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10662(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true)) != null) {
            if ((menuItem = cmd.createMenuItem("GIF")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("圖形交換格式(GIF)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10663(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true)) != null) {
            if ((menuItem = cmd.createMenuItem("JPEG")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10664(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true)) != null) {
            if ((menuItem = cmd.createMenuItem("壓縮頁面描述語言(EPS)")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10665(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true)) != null) {
            if ((menuItem = cmd.createMenuItem("PDF")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("可攜式文件格式(PDF)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10666(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true)) != null) {
            if ((menuItem = cmd.createMenuItem("WMF")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Windows 圖像文件(WMF)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10667(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        // This is the first command in the list with the Plot3D prefix. Every entry before it uses
        // Plot2D.
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true)) != null) {
            if ((menuItem = cmd.createMenuItem("X3D")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("可延展 3D(X3D)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10668(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        // The X3DG proxy name differs from X3D only by its last letter. Keep the two strings
        // distinct, or both items would share one command.
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true)) != null) {
            if ((menuItem = cmd.createMenuItem("X3D 幾何(X3DG)")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10669(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true)) != null) {
            if ((menuItem = cmd.createMenuItem("COLLADA")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10670(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true)) != null) {
            if ((menuItem = cmd.createMenuItem("視覺暫留(POV)")) != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem10671(JMenu menu) {
        WmiCommand cmd;
        JMenuItem menuItem = null;
        if ((cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true)) != null) {
            if ((menuItem = cmd.createMenuItem("DXF")) != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("繪圖交換格式(DXF)");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
