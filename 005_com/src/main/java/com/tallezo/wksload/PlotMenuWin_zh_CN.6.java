package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Builds the simplified-Chinese plot menus: the probe info, animation and export submenus, plus
 * the transform-mode items. Each item is tied to a WmiCommand found by name. Each Javadoc block
 * records the entry's numeric id, its command name and its displayName, mnemonic and
 * shortDescription properties. Keep those blocks in step with the code below them.
 */
public class PlotMenuWin_zh_CN implements WmiMenuBuilder {

    /**
     * MENUITEM;16874;Plot.Transform.MODE_TRANSLATE;true;
     * PROP;;displayName;zh;CN;平移(A);
     * PROP;;mnemonic;zh;CN;65;
     * PROP;;shortDescription;zh;CN;平移;
     */
    private JMenuItem buildItem16874(JMenu menu) {
        // Stays null when no command proxy is found or the command makes no item. Callers treat
        // null as "leave this entry out", so a missing command shrinks the menu without throwing.
        JMenuItem menuItem = null;
        // The name must match a registered command exactly. A misspelled name gives no error here;
        // the item just silently disappears from the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            // The label ends in "(A)" because the Chinese text has no Latin letter for the
            // mnemonic to mark. Swing underlines the mnemonic only where the text contains that
            // character, so change the letter in the label and in setMnemonic together.
            menuItem = command.createMenuItem("平移(A)");
            if (menuItem != null) {
                // The command is the item's action listener, so choosing the item runs the command
                // directly.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("平移");
                // The mnemonic property 65 in the doc block is the character code of 'A'. The same
                // holds for the other items, e.g. 67 is 'C' and 76 is 'L'.
                menuItem.setMnemonic('A');
                // This runs after the item is fully set up but before the caller adds it to the
                // menu. The menu passed here is the one the item will be added to.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16875;Plot.Transform.MODE_SCALE_ZOOM_IN;true;
     * PROP;;displayName;zh;CN;比例放大;
     * PROP;;shortDescription;zh;CN;比例放大;
     */
    private JMenuItem buildItem16875(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem("比例放大");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("比例放大");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16876;Plot.Transform.MODE_SCALE_ZOOM_OUT;true;
     * PROP;;displayName;zh;CN;比例缩小;
     * PROP;;shortDescription;zh;CN;比例缩小;
     */
    private JMenuItem buildItem16876(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem("比例缩小");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("比例缩小");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16877;Plot.Transform.MODE_CLICK_AND_DRAG;true;
     * PROP;;displayName;zh;CN;单击并拖动(C);
     * PROP;;mnemonic;zh;CN;67;
     * PROP;;shortDescription;zh;CN;执行点击并拖动代码;
     */
    private JMenuItem buildItem16877(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem("单击并拖动(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("执行点击并拖动代码");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENU;2272;
     * PROP;;displayName;zh;CN;探针信息(P);
     * PROP;;mnemonic;zh;CN;80;
     */
    private void buildMenu2272(JMenu menu) {
        // The menu text and mnemonic are set on the JMenu it is given, so the caller supplies an
        // existing menu rather than getting a new one back.
        menu.setText("探针信息(P)");
        // 'P' is code 80, matching the mnemonic property and the "(P)" in the menu text.
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        JPopupMenu popupMenu = null;
        // Items are added in the order these builders are called, so reordering the calls reorders
        // the menu. Any builder that returns null is skipped.
        menuItem = buildItem16878(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16879(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16880(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16881(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * MENUITEM;16878;Plot.Probe.PROBE_NONE;true;
     * PROP;;displayName;zh;CN;无;
     * PROP;;shortDescription;zh;CN;选择工具;
     */
    private JMenuItem buildItem16878(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            // Tooltips come from the shortDescription property and can say more than the label;
            // here the label is "无" and the tooltip names the selection tool.
            menuItem = command.createMenuItem("无");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("选择工具");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16879;Plot.Probe.PROBE_CURSOR;true;
     * PROP;;displayName;zh;CN;光标位置;
     * PROP;;shortDescription;zh;CN;光标在图形坐标中的位置;
     */
    private JMenuItem buildItem16879(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem("光标位置");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光标在图形坐标中的位置");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16880;Plot.Probe.PROBE_NEARLINE;true;
     * PROP;;displayName;zh;CN;最接近光标点的数值;
     * PROP;;shortDescription;zh;CN;图像中距离光标最近的点的数值;
     */
    private JMenuItem buildItem16880(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("最接近光标点的数值");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("图像中距离光标最近的点的数值");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16881;Plot.Probe.PROBE_NEARDATUM;true;
     * PROP;;displayName;zh;CN;最接近光标数值的点;
     * PROP;;shortDescription;zh;CN;图像中距离光标最近的数值的点;
     */
    private JMenuItem buildItem16881(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem("最接近光标数值的点");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("图像中距离光标最近的数值的点");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENU;2273;
     * PROP;;displayName;zh;CN;动画;
     */
    private void buildMenu2273(JMenu menu) {
        // This menu sets no mnemonic because its displayName has no mnemonic property, unlike the
        // probe and export menus.
        menu.setText("动画");
        JMenuItem menuItem = null;
        JPopupMenu popupMenu = null;
        menuItem = buildItem16882(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16883(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The separator is added whether or not the items around it were built. Groups: play/stop,
        // next frame, direction, single/continuous, speed.
        menu.addSeparator();
        menuItem = buildItem16884(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem16885(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16886(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16887(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem16888(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16889(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem16890(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16891(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * MENUITEM;16882;Plot.Animation.PLAY;true;
     * PROP;;displayName;zh;CN;播放(L);
     * PROP;;mnemonic;zh;CN;76;
     * PROP;;shortDescription;zh;CN;开始/继续播放动画;
     */
    private JMenuItem buildItem16882(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            // Label and mnemonic agree: "(L)" in the text, 'L' (code 76) in setMnemonic.
            menuItem = command.createMenuItem("播放(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("开始/继续播放动画");
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16883;Plot.Animation.STOP;true;
     * PROP;;displayName;zh;CN;停止(T);
     * PROP;;mnemonic;zh;CN;84;
     * PROP;;shortDescription;zh;CN;停止/暂停动画;
     */
    private JMenuItem buildItem16883(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("停止(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("停止/暂停动画");
                // 'T' is code 84. The label shows "(T)" even though the first Latin letter of
                // "Stop" would be S.
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16884;Plot.Animation.NEXTFRAME;true;
     * PROP;;displayName;zh;CN;下一帧;
     * PROP;;shortDescription;zh;CN;下一帧;
     */
    private JMenuItem buildItem16884(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            // Next frame has no mnemonic property, so no setMnemonic call is made; the label and
            // tooltip are the same text.
            menuItem = command.createMenuItem("下一帧");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("下一帧");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16885;Plot.Animation.FORWARD;true;
     * PROP;;displayName;zh;CN;正向(F);
     * PROP;;mnemonic;zh;CN;70;
     * PROP;;shortDescription;zh;CN;正向播放动画;
     */
    private JMenuItem buildItem16885(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("正向(F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("正向播放动画");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16886;Plot.Animation.BACKWARD;true;
     * PROP;;displayName;zh;CN;逆向;
     * PROP;;shortDescription;zh;CN;逆向播放动画;
     */
    private JMenuItem buildItem16886(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            // Backward has no mnemonic, unlike forward ('F', code 70) and oscillate ('O', code 79)
            // in the same group.
            menuItem = command.createMenuItem("逆向");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("逆向播放动画");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16887;Plot.Animation.OSCILLATE;true;
     * PROP;;displayName;zh;CN;循环(O);
     * PROP;;mnemonic;zh;CN;79;
     * PROP;;shortDescription;zh;CN;循环播放动画;
     */
    private JMenuItem buildItem16887(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("循环(O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("循环播放动画");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16888;Plot.Animation.SINGLE;true;
     * PROP;;displayName;zh;CN;单独(S);
     * PROP;;mnemonic;zh;CN;83;
     * PROP;;shortDescription;zh;CN;单独循环播放;
     */
    private JMenuItem buildItem16888(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("单独(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("单独循环播放");
                menuItem.setMnemonic('S');
                // 'S' is code 83. Within this menu 'S' appears only here, and 'C' only on the
                // continuous item next to it.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16889;Plot.Animation.CONTINUOUS;true;
     * PROP;;displayName;zh;CN;连续(C);
     * PROP;;mnemonic;zh;CN;67;
     * PROP;;shortDescription;zh;CN;连续循环播放;
     */
    private JMenuItem buildItem16889(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem("连续(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("连续循环播放");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16890;Plot.Animation.FASTER;true;
     * PROP;;displayName;zh;CN;增加FPS(I);
     * PROP;;mnemonic;zh;CN;73;
     * PROP;;shortDescription;zh;CN;加速播放动画;
     */
    private JMenuItem buildItem16890(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            // Swing looks for the first 'I' in the text to underline. "增加FPS" has none, so the
            // underline falls on the "(I)" suffix.
            menuItem = command.createMenuItem("增加FPS(I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("加速播放动画");
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16891;Plot.Animation.SLOWER;true;
     * PROP;;displayName;zh;CN;减少FPS(D);
     * PROP;;mnemonic;zh;CN;68;
     * PROP;;shortDescription;zh;CN;慢速播放动画;
     */
    private JMenuItem buildItem16891(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            // 'D' is code 68. As with the faster item, the mnemonic letter occurs only in the
            // parenthesized suffix.
            menuItem = command.createMenuItem("减少FPS(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("慢速播放动画");
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENU;2274;
     * PROP;;displayName;zh;CN;输出(E);
     * PROP;;mnemonic;zh;CN;69;
     */
    private void buildMenu2274(JMenu menu) {
        // 'E' is code 69, matching the "(E)" in the text.
        menu.setText("输出(E)");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;
        JPopupMenu popupMenu = null;
        // Plot2D and Plot3D export commands share this one menu. Each entry appears only if its
        // own command proxy is found.
        menuItem = buildItem16892(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16893(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16894(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16895(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16896(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16897(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16898(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16899(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16900(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16901(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16902(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem16903(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * MENUITEM;16892;Plot2D.Export.BMP;true;
     * PROP;;displayName;zh;CN;BMP;
     */
    private JMenuItem buildItem16892(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            // Export labels are format names left untranslated. These items have no tooltip and no
            // mnemonic because their doc blocks carry only a displayName.
            menuItem = command.createMenuItem("BMP");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16893;Plot2D.Export.PNG;true;
     * PROP;;displayName;zh;CN;PNG;
     */
    private JMenuItem buildItem16893(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16894;Plot2D.Export.GIF;true;
     * PROP;;displayName;zh;CN;GIF;
     */
    private JMenuItem buildItem16894(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16895;Plot2D.Export.JPEG;true;
     * PROP;;displayName;zh;CN;JPEG;
     */
    private JMenuItem buildItem16895(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16896;Plot2D.Export.EPS;true;
     * PROP;;displayName;zh;CN;EPS;
     */
    private JMenuItem buildItem16896(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("EPS");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16897;Plot2D.Export.PDF;true;
     * PROP;;displayName;zh;CN;PDF;
     */
    private JMenuItem buildItem16897(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16898;Plot2D.Export.WMF;true;
     * PROP;;displayName;zh;CN;WMF;
     */
    private JMenuItem buildItem16898(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16899;Plot3D.Export.X3D;true;
     * PROP;;displayName;zh;CN;X3D;
     */
    private JMenuItem buildItem16899(JMenu menu) {
        JMenuItem menuItem = null;
        // The first Plot3D entry. From here on the command names use the Plot3D prefix rather than
        // Plot2D, though all go to the same menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16900;Plot3D.Export.X3DG;true;
     * PROP;;displayName;zh;CN;X3DG;
     */
    private JMenuItem buildItem16900(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3DG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16901;Plot3D.Export.COLLADA;true;
     * PROP;;displayName;zh;CN;COLLADA;
     */
    private JMenuItem buildItem16901(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16902;Plot3D.Export.POV;true;
     * PROP;;displayName;zh;CN;POV;
     */
    private JMenuItem buildItem16902(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("POV");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * MENUITEM;16903;Plot3D.Export.DXF;true;
     * PROP;;displayName;zh;CN;DXF;
     */
    private JMenuItem buildItem16903(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
