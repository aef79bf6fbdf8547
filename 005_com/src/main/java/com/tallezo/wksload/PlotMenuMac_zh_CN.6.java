package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This builds the plot submenus for probe info, animation and export from named command proxies. A
 * menu receives only the items whose proxy and menu item both exist, so a menu can be shorter than
 * its builder suggests, or empty apart from its title.
 */
public class PlotMenuMac_zh_CN implements WmiMenuBuilder {

    /**
     * Every buildItem method follows this pattern. It returns null when no proxy exists for the
     * command name or when the command creates no item, and the caller then skips the item. The
     * same text serves as label and tooltip here.
     */
    private JMenuItem buildItem15050(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("平移");
            if (ret != null) {
                // The command itself is the action listener, so choosing the item runs the
                // command. This is registered only after the null check on the item, because
                // createMenuItem may return null.
                ret.addActionListener(cmd);
                ret.setToolTipText("平移");
                // This takes the parent menu as well as the item, so each builder needs the menu
                // the item is going into, even though the caller is what adds it.
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15051(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("比例放大");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("比例放大");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15052(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("比例缩小");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("比例缩小");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15053(JMenu adaptee0) {
        JMenuItem ret = null;
        // Click-and-drag sits in the same transform group as translate and zoom. Unlike its
        // siblings, its tooltip text differs from its label.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("单击并拖动");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("执行点击并拖动代码");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * This sets the submenu title, then adds the four probe modes in a fixed order: none, cursor
     * position, nearest line value, nearest datum. A missing command is left out without leaving a
     * gap. The title is set even if no item is added.
     */
    private void buildMenu2044(JMenu adaptee0) {
        adaptee0.setText("探针信息");
        JMenuItem m = null;
        JMenuItem lastItem = null;
        m = buildItem15054(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15055(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15056(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15057(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
    }

    private JMenuItem buildItem15054(JMenu adaptee0) {
        JMenuItem ret = null;
        // PROBE_NONE is listed first in the probe menu. Its tooltip differs from its label.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("无");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("选择工具");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15055(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("光标位置");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("光标在图形坐标中的位置");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15056(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("最接近光标点的数值");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("图像中距离光标最近的点的数值");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15057(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("最接近光标数值的点");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("图像中距离光标最近的数值的点");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * Separators are added whether or not the items around them were. If every command in a group
     * lacks a proxy, two separators end up next to each other, or one sits at the top or bottom of
     * the menu. Groups, in order: play and stop; next frame; forward, backward and oscillate;
     * single and continuous; faster and slower.
     */
    private void buildMenu2045(JMenu adaptee0) {
        adaptee0.setText("动画");
        JMenuItem m = null;
        JMenuItem lastItem = null;
        m = buildItem15058(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15059(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        adaptee0.addSeparator();
        m = buildItem15060(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        adaptee0.addSeparator();
        m = buildItem15061(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15062(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15063(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        adaptee0.addSeparator();
        m = buildItem15064(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15065(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        adaptee0.addSeparator();
        m = buildItem15066(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15067(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
    }

    private JMenuItem buildItem15058(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("播放");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("开始/继续播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15059(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("停止");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("停止/暂停动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * This is the only item in its separator group, so its separators frame it alone.
     */
    private JMenuItem buildItem15060(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("下一帧");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("下一帧");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15061(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("正向");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("正向播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15062(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("逆向");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("逆向播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15063(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("循环");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("循环播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15064(JMenu adaptee0) {
        JMenuItem ret = null;
        // SINGLE and CONTINUOUS form their own group, split by separators from the play-direction
        // items above.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("单独");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("单独循环播放");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15065(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("连续");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("连续循环播放");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15066(JMenu adaptee0) {
        JMenuItem ret = null;
        // FASTER and SLOWER are the last group and come after the final separator. If both are
        // missing, that separator ends the menu.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("增加FPS");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("加速播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15067(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("减少FPS");
            if (ret != null) {
                ret.addActionListener(cmd);
                ret.setToolTipText("慢速播放动画");
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    /**
     * This export submenu holds the Plot2D formats BMP to WMF, followed by the Plot3D formats X3D
     * to DXF, with no separator between them. Both sets are offered together, and the order of the
     * calls sets the order of the menu.
     */
    private void buildMenu2046(JMenu adaptee0) {
        adaptee0.setText("输出");
        JMenuItem m = null;
        JMenuItem lastItem = null;
        m = buildItem15068(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15069(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15070(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15071(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15072(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15073(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15074(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15075(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15076(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15077(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15078(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
        m = buildItem15079(adaptee0);
        if (m != null) {
            adaptee0.add(m);
        }
    }

    /**
     * The export items set no tooltip. The label is just the format name, taken from the last part
     * of the command name.
     */
    private JMenuItem buildItem15068(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("BMP");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15069(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("PNG");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15070(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("GIF");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15071(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("JPEG");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15072(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("EPS");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15073(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("PDF");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15074(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("WMF");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15075(JMenu adaptee0) {
        JMenuItem ret = null;
        // This is the first Plot3D command in the export menu. Everything above it uses the Plot2D
        // prefix.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("X3D");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15076(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("X3DG");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15077(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("COLLADA");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15078(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("POV");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

    private JMenuItem buildItem15079(JMenu adaptee0) {
        JMenuItem ret = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            ret = cmd.createMenuItem("DXF");
            if (ret != null) {
                ret.addActionListener(cmd);
                cmd.addMenuListeners(adaptee0, ret);
            }
        }
        return ret;
    }

}
