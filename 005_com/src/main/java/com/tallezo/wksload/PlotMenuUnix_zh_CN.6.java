package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Builds the zh_CN Unix plot menus: probe info, animation and export. It also builds
 * transform-mode items. Every item follows one pattern: look up a command proxy by name, let it
 * create the item, then wire listeners. Any step that yields null drops only that item, not the
 * whole menu.
 */
public class PlotMenuUnix_zh_CN implements WmiMenuBuilder {

    private JMenuItem buildItem18698(JMenu menu) {
        JMenuItem menuItem = null;
        // The lookup can return null, for example when no command is registered under this name.
        // In that case no item is built and the caller leaves it out of the menu.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("平移(A)");
            // createMenuItem may also return null. Listeners, tooltip and mnemonic are set only on
            // a real item, so a null here just passes through to the return.
            if (menuItem != null) {
                // The command proxy is itself the ActionListener, so selecting the item dispatches
                // straight to the command named above. Without this line the item would show but
                // do nothing when chosen.
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("平移");
                // The mnemonic must match the letter in parentheses in the label, here 'A' for
                // "(A)". Items whose label has no parenthesised letter get no mnemonic.
                menuItem.setMnemonic('A');
                // The parent menu is passed in so the command can attach listeners to the menu as
                // well as the item. That is why every buildItem method takes the menu even though
                // it never adds the item itself.
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        // This returns null whenever either lookup failed. Callers must check for null before
        // adding the item.
        return menuItem;
    }

    private JMenuItem buildItem18699(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("比例放大");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("比例放大");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18700(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("比例缩小");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("比例缩小");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18701(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("单击并拖动(C)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                // This tooltip wording differs from the label text; they are independent strings.
                menuItem.setToolTipText("执行点击并拖动代码");
                menuItem.setMnemonic('C');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the content builder code for the 探针信息 menu.
     * Creates all of the menu's children.
     */
    private void buildMenu2500(JMenu menu) {
        // Label and mnemonic are set before the children are built; 'P' matches the "(P)" in the
        // text.
        menu.setText("探针信息(P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        JSeparator separator = null;

        // Items appear in call order, so reordering these blocks reorders the menu. A skipped item
        // leaves no gap.
        menuItem = this.buildItem18702(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18703(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18704(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18705(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem18702(JMenu menu) {
        JMenuItem menuItem = null;
        // Every probe item shares the Plot.Probe prefix; only the suffix selects the probe mode.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("无");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                // The tooltip text differs from the item label "无". Both strings are shown to the
                // user, so edit them separately.
                menuItem.setToolTipText("选择工具");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18703(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("光标位置");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("光标在图形坐标中的位置");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18704(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("最接近光标点的数值");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("图像中距离光标最近的点的数值");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18705(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("最接近光标数值的点");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("图像中距离光标最近的数值的点");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the content builder code for the 动画 menu.
     * Creates all of the menu's children.
     */
    private void buildMenu2501(JMenu menu) {
        // This menu label has no parenthesised letter, so no mnemonic is set for it, unlike the
        // probe and export menus.
        menu.setText("动画");
        JMenuItem menuItem = null;
        JSeparator separator = null;

        menuItem = this.buildItem18706(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18707(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separators are added whether or not the neighbouring items were built. If buildItem18708
        // returns null, two separators end up next to each other, and nothing here collapses them.
        menu.addSeparator();

        menuItem = this.buildItem18708(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Separators split this menu into groups: play/stop, single-frame step, direction, loop
        // mode, and speed. Keep each item inside its group when inserting new ones.
        menu.addSeparator();

        menuItem = this.buildItem18709(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18710(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18711(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // This separator sits between the direction items (forward, backward, oscillate) and the
        // loop-mode items (single, continuous).
        menu.addSeparator();

        menuItem = this.buildItem18712(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18713(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The speed items below are the last group, so no trailing separator follows them.
        menu.addSeparator();

        menuItem = this.buildItem18714(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18715(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem18706(JMenu menu) {
        JMenuItem menuItem = null;
        // Play, stop and next frame all resolve to Plot.Animation commands. Each lookup is
        // independent, so one missing command does not affect the others.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("播放(L)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("开始/继续播放动画");
                menuItem.setMnemonic('L');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18707(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("停止(T)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("停止/暂停动画");
                menuItem.setMnemonic('T');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18708(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("下一帧");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("下一帧");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18709(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("正向(F)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("正向播放动画");
                menuItem.setMnemonic('F');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18710(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("逆向");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("逆向播放动画");
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18711(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("循环(O)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("循环播放动画");
                menuItem.setMnemonic('O');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18712(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("单独(S)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("单独循环播放");
                menuItem.setMnemonic('S');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18713(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("连续(C)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("连续循环播放");
                // 'C' matches "(C)" in the label and does not clash with another mnemonic inside
                // the animation menu.
                menuItem.setMnemonic('C');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18714(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (commandProxy != null) {
            // The label includes "FPS" and the mnemonic is 'I', matching "(I)". The slower item
            // below uses 'D' the same way.
            menuItem = commandProxy.createMenuItem("增加FPS(I)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("加速播放动画");
                menuItem.setMnemonic('I');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18715(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("减少FPS(D)");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("慢速播放动画");
                menuItem.setMnemonic('D');
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the content builder code for the 输出(E) menu.
     * Creates all of the menu's children.
     */
    private void buildMenu2502(JMenu menu) {
        // The label carries "(E)", so the mnemonic is 'E'. The export items themselves set no
        // mnemonics or tooltips.
        menu.setText("输出(E)");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;
        JSeparator separator = null;

        // Twelve export formats are tried in a fixed order, six Plot2D then six Plot3D. Each is
        // added only if its command proxy and item were both created.
        menuItem = this.buildItem18716(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18717(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18718(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18719(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18720(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18721(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18722(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18723(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18724(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18725(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18726(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = this.buildItem18727(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem18716(JMenu menu) {
        JMenuItem menuItem = null;
        // The same null handling as the other builders applies. An unregistered export format
        // simply vanishes from the menu.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("BMP");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18717(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18718(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18719(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18720(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("EPS");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18721(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18722(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18723(JMenu menu) {
        JMenuItem menuItem = null;
        // From here on the command names are under Plot3D rather than Plot2D, yet they sit in the
        // same menu with no separator. Whether each shows depends only on its own proxy lookup.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18724(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("X3DG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18725(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18726(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("POV");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18727(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
