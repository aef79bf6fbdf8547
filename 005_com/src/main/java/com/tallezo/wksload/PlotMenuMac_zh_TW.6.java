package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Builds the plot submenus from command ids. Each item exists only if its command resolves, so a
 * menu can show fewer entries than it has builders.
 */
public class PlotMenuMac_zh_TW implements WmiMenuBuilder {
    /**
     * Item builders share one pattern: look up the command proxy, let it make the menu item, then
     * attach listeners and a tooltip. The result is null when either step yields nothing, and
     * callers must check for that.
     */
    private JMenuItem buildItem16114(JMenu parent) {
        JMenuItem m = null;
        // The command id string is the only link to the action. A mistyped id gives a null proxy
        // and the item silently disappears rather than failing.
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        // A missing command is not an error here. The method returns null and the menu is built
        // without this entry.
        if (com != null) {
            m = com.createMenuItem("平移 ");
            // createMenuItem may also return null. Nothing is wired up in that case, so no
            // listener is attached to an item that is never shown.
            if (m != null) {
                // The command itself is the action listener, so selecting the item runs that
                // command directly.
                m.addActionListener(com);
                m.setToolTipText("平移");
                // This receives the parent menu before the caller has added the item to it. Any
                // listener setup here cannot rely on the item already being in the menu.
                com.addMenuListeners(parent, m);
            }
        }
        // Returns null, not an empty item, when the command or its item is unavailable.
        return m;
    }

    private JMenuItem buildItem16115(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (com != null) {
            m = com.createMenuItem("放大");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("放大");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16116(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (com != null) {
            m = com.createMenuItem("縮小");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("縮小");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16117(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (com != null) {
            m = com.createMenuItem("點選及拖拉 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("\u57f7\u884c\u9ede\u64ca\u4e26\u62d6\u62c9\u7a0b\u5f0f\u78bc");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * Items are appended, never replaced. Calling this twice on the same menu lists every entry
     * twice.
     */
    private void buildMenu2177(JMenu menu) {
        // The menu title is set first, so it shows even when none of the items below can be built.
        menu.setText("\u63a2\u91dd\u8cc7\u8a0a ");
        JMenuItem m = null;
        JSeparator s = null;
        // Assignment inside the test lets one variable carry each built item. A null result skips
        // only that entry, and the rest keep their order.
        if ((m = buildItem16118(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16119(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16120(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16121(menu)) != null) {
            menu.add(m);
        }
    }

    /**
     * A probe item with the same shape as the others. Only its command id, label and tooltip
     * differ.
     */
    private JMenuItem buildItem16118(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (com != null) {
            m = com.createMenuItem("無");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("選擇工具");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16119(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (com != null) {
            m = com.createMenuItem("游標位置");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("游標於繪圖座標中的位置");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16120(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (com != null) {
            m = com.createMenuItem("線上最近的點");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("線上最近的點");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16121(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (com != null) {
            m = com.createMenuItem("最近的數據");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("定義在圖形結構中最近的點");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * The animation menu groups its items with separators. The groups are play/stop, next frame,
     * direction, repeat mode and speed.
     */
    private void buildMenu2178(JMenu menu) {
        menu.setText("動畫");
        JMenuItem m = null;
        JSeparator s = null;
        if ((m = buildItem16122(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16123(menu)) != null) {
            menu.add(m);
        }
        // Separators are added unconditionally, whether or not the items around them were built.
        // If a whole group is missing, adjacent separators appear with nothing between them.
        menu.addSeparator();
        if ((m = buildItem16124(menu)) != null) {
            menu.add(m);
        }
        // The direction group below holds forward, backward and oscillate. They are three separate
        // commands with no grouping between them in this code.
        menu.addSeparator();
        if ((m = buildItem16125(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16126(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16127(menu)) != null) {
            menu.add(m);
        }
        // The repeat group of single and continuous follows. Like the other groups, it is two
        // independent commands.
        menu.addSeparator();
        if ((m = buildItem16128(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16129(menu)) != null) {
            menu.add(m);
        }
        // The speed group comes last, so faster and slower always sit after every other animation
        // entry that was built.
        menu.addSeparator();
        if ((m = buildItem16130(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16131(menu)) != null) {
            menu.add(m);
        }
    }

    private JMenuItem buildItem16122(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (com != null) {
            m = com.createMenuItem("播放 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("開始/繼續播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16123(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (com != null) {
            m = com.createMenuItem("停止 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("停止/暫停播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16124(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (com != null) {
            m = com.createMenuItem("下一幅");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("下一幅");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16125(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (com != null) {
            m = com.createMenuItem("向前 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("向前播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16126(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (com != null) {
            m = com.createMenuItem("向後 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("向後播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16127(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (com != null) {
            m = com.createMenuItem("來回播放 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("正反向各播放一次");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16128(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (com != null) {
            m = com.createMenuItem("一次 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("播放一次動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16129(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (com != null) {
            m = com.createMenuItem("連續 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("循環播放動畫");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16130(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (com != null) {
            m = com.createMenuItem("加快播放速度 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("加速動畫播放速度");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16131(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (com != null) {
            m = com.createMenuItem("減慢播放速度 ");
            if (m != null) {
                m.addActionListener(com);
                m.setToolTipText("減慢動畫播放速度");
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    /**
     * The export menu lists the 2D formats first and then the 3D formats, with no separator
     * between them. Whichever commands resolve appear in this fixed order.
     */
    private void buildMenu2179(JMenu menu) {
        menu.setText("輸出 ");
        JMenuItem m = null;
        JSeparator s = null;
        if ((m = buildItem16132(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16133(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16134(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16135(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16136(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16137(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16138(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16139(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16140(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16141(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16142(menu)) != null) {
            menu.add(m);
        }
        if ((m = buildItem16143(menu)) != null) {
            menu.add(m);
        }
    }

    /**
     * Export items set no tooltip. Only the format name is shown as the label.
     */
    private JMenuItem buildItem16132(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (com != null) {
            m = com.createMenuItem("BMP");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16133(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (com != null) {
            m = com.createMenuItem("PNG");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16134(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (com != null) {
            m = com.createMenuItem("GIF");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16135(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (com != null) {
            m = com.createMenuItem("JPEG");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16136(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (com != null) {
            m = com.createMenuItem("EPS");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16137(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (com != null) {
            m = com.createMenuItem("PDF");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16138(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (com != null) {
            m = com.createMenuItem("WMF");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16139(JMenu parent) {
        JMenuItem m = null;
        // From here on the ids are under Plot3D, not Plot2D. These entries depend on the 3D export
        // commands resolving, which is independent of the 2D ones above.
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (com != null) {
            m = com.createMenuItem("X3D");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16140(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (com != null) {
            m = com.createMenuItem("X3DG");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16141(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (com != null) {
            m = com.createMenuItem("COLLADA");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16142(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (com != null) {
            m = com.createMenuItem("POV");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

    private JMenuItem buildItem16143(JMenu parent) {
        JMenuItem m = null;
        WmiCommand com = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (com != null) {
            m = com.createMenuItem("DXF");
            if (m != null) {
                m.addActionListener(com);
                com.addMenuListeners(parent, m);
            }
        }
        return m;
    }

}
