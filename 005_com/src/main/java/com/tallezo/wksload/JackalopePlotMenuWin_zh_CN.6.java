package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu builder for the plot menus with Simplified Chinese labels, one menu
 * item per command.
 */
public class JackalopePlotMenuWin_zh_CN implements WmiMenuBuilder
{

    /**
     * These values are the keys passed to WmiCommand.getCommandProxy. Renaming a constant changes
     * nothing at run time. Changing a value points the item at a different command, or at none, in
     * which case the item is left out without any error.
     */
    private static final String PLOT_TRANSFORM_MODE_TRANSLATE_COMMAND_KEY = "Plot.Transform.MODE_TRANSLATE";
    private static final String PLOT_TRANSFORM_MODE_SCALE_ZOOM_IN_COMMAND_KEY = "Plot.Transform.MODE_SCALE_ZOOM_IN";
    private static final String PLOT_TRANSFORM_MODE_SCALE_ZOOM_OUT_COMMAND_KEY = "Plot.Transform.MODE_SCALE_ZOOM_OUT";
    private static final String PLOT_TRANSFORM_MODE_CLICK_AND_DRAG_COMMAND_KEY = "Plot.Transform.MODE_CLICK_AND_DRAG";

    private static final String PLOT_PROBE_PROBE_NONE_COMMAND_KEY = "Plot.Probe.PROBE_NONE";
    private static final String PLOT_PROBE_PROBE_CURSOR_COMMAND_KEY = "Plot.Probe.PROBE_CURSOR";
    private static final String PLOT_PROBE_PROBE_NEARLINE_COMMAND_KEY = "Plot.Probe.PROBE_NEARLINE";
    private static final String PLOT_PROBE_PROBE_NEARDATUM_COMMAND_KEY = "Plot.Probe.PROBE_NEARDATUM";

    private static final String PLOT_ANIMATION_PLAY_COMMAND_KEY = "Plot.Animation.PLAY";
    private static final String PLOT_ANIMATION_STOP_COMMAND_KEY = "Plot.Animation.STOP";
    private static final String PLOT_ANIMATION_NEXTFRAME_COMMAND_KEY = "Plot.Animation.NEXTFRAME";
    private static final String PLOT_ANIMATION_FORWARD_COMMAND_KEY = "Plot.Animation.FORWARD";
    private static final String PLOT_ANIMATION_BACKWARD_COMMAND_KEY = "Plot.Animation.BACKWARD";
    private static final String PLOT_ANIMATION_OSCILLATE_COMMAND_KEY = "Plot.Animation.OSCILLATE";
    private static final String PLOT_ANIMATION_SINGLE_COMMAND_KEY = "Plot.Animation.SINGLE";
    private static final String PLOT_ANIMATION_CONTINUOUS_COMMAND_KEY = "Plot.Animation.CONTINUOUS";
    private static final String PLOT_ANIMATION_FASTER_COMMAND_KEY = "Plot.Animation.FASTER";
    private static final String PLOT_ANIMATION_SLOWER_COMMAND_KEY = "Plot.Animation.SLOWER";

    /**
     * The constant names say TYPE2D and TYPE3D, but the values use the Plot2D and Plot3D prefixes.
     * Only the values take part in the lookup.
     */
    private static final String PLOT_TYPE2D_EXPORT_BMP_COMMAND_KEY = "Plot2D.Export.BMP";
    private static final String PLOT_TYPE2D_EXPORT_PNG_COMMAND_KEY = "Plot2D.Export.PNG";
    private static final String PLOT_TYPE2D_EXPORT_GIF_COMMAND_KEY = "Plot2D.Export.GIF";
    private static final String PLOT_TYPE2D_EXPORT_JPEG_COMMAND_KEY = "Plot2D.Export.JPEG";
    private static final String PLOT_TYPE2D_EXPORT_EPS_COMMAND_KEY = "Plot2D.Export.EPS";
    private static final String PLOT_TYPE2D_EXPORT_PDF_COMMAND_KEY = "Plot2D.Export.PDF";
    private static final String PLOT_TYPE2D_EXPORT_WMF_COMMAND_KEY = "Plot2D.Export.WMF";

    private static final String PLOT_TYPE3D_EXPORT_X3D_COMMAND_KEY = "Plot3D.Export.X3D";
    private static final String PLOT_TYPE3D_EXPORT_X3DG_COMMAND_KEY = "Plot3D.Export.X3DG";
    private static final String PLOT_TYPE3D_EXPORT_COLLADA_COMMAND_KEY = "Plot3D.Export.COLLADA";
    private static final String PLOT_TYPE3D_EXPORT_POV_COMMAND_KEY = "Plot3D.Export.POV";
    private static final String PLOT_TYPE3D_EXPORT_DXF_COMMAND_KEY = "Plot3D.Export.DXF";

    /**
     * Creates and returns the 平移(A) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11402(JMenu parent)
    {
        // Stays null unless both the command lookup and the item creation succeed. This is the
        // single value the method returns.
        JMenuItem menuitem = null;
        // The lookup uses the string value of the key, not the constant's name. If no command
        // comes back, nothing is built and the method returns null. Every caller checks for null
        // before adding, so a missing command just drops this entry from its menu.
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TRANSFORM_MODE_TRANSLATE_COMMAND_KEY, true);
        if (command != null)
        {
            // The label goes to the command, which creates the item. The "(A)" suffix is the
            // visible half of the mnemonic set below.
            menuitem = command.createMenuItem("\u5e73\u79fb(A)");
            // A null item from createMenuItem is handled the same way as a missing command. No
            // listener, tooltip or mnemonic is set, and null is returned.
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // The tooltip is the label without its "(A)" suffix.
                menuitem.setToolTipText("\u5e73\u79fb");
                // setMnemonic with a char underlines the first occurrence of that letter in the
                // label, ignoring case. Here that is the A inside the parentheses. If the label
                // loses its "(A)", the key still triggers the item, but nothing in the text shows
                // it.
                menuitem.setMnemonic('A');
                // The parent menu is passed in only for this call. The builder never adds the item
                // itself; the caller does that after the null check.
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 比例放大 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11403(JMenu parent)
    {
        // Same pattern as the other item builders. Null is returned if the command or its menu
        // item cannot be obtained.
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TRANSFORM_MODE_SCALE_ZOOM_IN_COMMAND_KEY, true);
        if (command != null)
        {
            // Unlike translate and click-and-drag, the zoom items get no mnemonic, and their
            // labels carry no letter in parentheses.
            menuitem = command.createMenuItem("\u6bd4\u4f8b\u653e\u5927");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u6bd4\u4f8b\u653e\u5927");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 比例缩小 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11404(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TRANSFORM_MODE_SCALE_ZOOM_OUT_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u6bd4\u4f8b\u7f29\u5c0f");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u6bd4\u4f8b\u7f29\u5c0f");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 单击并拖动(C) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11405(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TRANSFORM_MODE_CLICK_AND_DRAG_COMMAND_KEY, true);
        if (command != null)
        {
            // The "(C)" in the label is what setMnemonic('C') underlines below.
            menuitem = command.createMenuItem("\u5355\u51fb\u5e76\u62d6\u52a8(C)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // The tooltip text here differs from the label, unlike the translate item, whose
                // tooltip is its label minus the suffix.
                menuitem.setToolTipText("\u6267\u884c\u70b9\u51fb\u5e76\u62d6\u52a8\u4ee3\u7801");
                menuitem.setMnemonic('C');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Builds the 探针信息(P) (probe) menu containing all probe commands.
     * @param menu the menu to be filled
     */
    private void buildMenu1588(JMenu menu)
    {
        // The "(P)" in the text is the letter that setMnemonic('P') underlines. Keep the two in
        // step when changing either one.
        menu.setText("\u63a2\u9488\u4fe1\u606f(P)");
        menu.setMnemonic('P');

        // Items are added in the order they are built, and that is the order they appear. Each
        // entry is checked on its own, so a missing command removes only that entry. If all four
        // are missing, the menu is left empty apart from its text.
        JMenuItem noneItem = buildItem11406(menu);
        if (noneItem != null)
        {
            menu.add(noneItem);
        }
        JMenuItem cursorItem = buildItem11407(menu);
        if (cursorItem != null)
        {
            menu.add(cursorItem);
        }
        JMenuItem nearLineItem = buildItem11408(menu);
        if (nearLineItem != null)
        {
            menu.add(nearLineItem);
        }
        // The probe menu has no separators, so all four probe modes form one group.
        JMenuItem nearDatumItem = buildItem11409(menu);
        if (nearDatumItem != null)
        {
            menu.add(nearDatumItem);
        }

    }

    /**
     * Creates and returns the 无 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11406(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_PROBE_PROBE_NONE_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u65e0");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // The tooltip text is not the label repeated.
                menuitem.setToolTipText("\u9009\u62e9\u5de5\u5177");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 光标位置 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11407(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_PROBE_PROBE_CURSOR_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u5149\u6807\u4f4d\u7f6e");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u5149\u6807\u5728\u56fe\u5f62\u5750\u6807\u4e2d\u7684\u4f4d\u7f6e");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 最接近光标点的数值 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11408(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_PROBE_PROBE_NEARLINE_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u6700\u63a5\u8fd1\u5149\u6807\u70b9\u7684\u6570\u503c");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u56fe\u50cf\u4e2d\u8ddd\u79bb\u5149\u6807\u6700\u8fd1\u7684\u70b9\u7684\u6570\u503c");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 最接近光标数值的点 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11409(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_PROBE_PROBE_NEARDATUM_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u6700\u63a5\u8fd1\u5149\u6807\u6570\u503c\u7684\u70b9");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u56fe\u50cf\u4e2d\u8ddd\u79bb\u5149\u6807\u6700\u8fd1\u7684\u6570\u503c\u7684\u70b9");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Builds the 动画 menu containing all animation commands.
     * @param menu the menu to be filled
     */
    private void buildMenu1589(JMenu menu)
    {
        // This menu gets no mnemonic, and its text has no letter in parentheses that one could
        // underline.
        menu.setText("\u52a8\u753b");

        JMenuItem playItem = buildItem11410(menu);
        if (playItem != null)
        {
            menu.add(playItem);
        }
        JMenuItem stopItem = buildItem11411(menu);
        if (stopItem != null)
        {
            menu.add(stopItem);
        }
        // Separators are added whether or not the items around them were built. If every command
        // of a group is missing, two separators end up next to each other. If both speed items are
        // missing, the menu ends with a separator.
        menu.addSeparator();
        JMenuItem nextFrameItem = buildItem11412(menu);
        if (nextFrameItem != null)
        {
            menu.add(nextFrameItem);
        }
        // Next frame stands alone between two separators. If its command is missing, those two
        // separators become adjacent.
        menu.addSeparator();
        JMenuItem forwardItem = buildItem11413(menu);
        if (forwardItem != null)
        {
            menu.add(forwardItem);
        }
        JMenuItem backwardItem = buildItem11414(menu);
        if (backwardItem != null)
        {
            menu.add(backwardItem);
        }
        JMenuItem oscillateItem = buildItem11415(menu);
        if (oscillateItem != null)
        {
            menu.add(oscillateItem);
        }
        // Single and continuous form their own group. Both have mnemonics, and the letters match
        // the parenthesized letters in their labels.
        menu.addSeparator();
        JMenuItem singleItem = buildItem11416(menu);
        if (singleItem != null)
        {
            menu.add(singleItem);
        }
        JMenuItem continuousItem = buildItem11417(menu);
        if (continuousItem != null)
        {
            menu.add(continuousItem);
        }
        // Faster and slower are the last group. If both are missing, the separator above them ends
        // the menu.
        menu.addSeparator();
        JMenuItem fasterItem = buildItem11418(menu);
        if (fasterItem != null)
        {
            menu.add(fasterItem);
        }
        JMenuItem slowerItem = buildItem11419(menu);
        if (slowerItem != null)
        {
            menu.add(slowerItem);
        }

    }

    /**
     * Creates and returns the 播放(L) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11410(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_PLAY_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u64ad\u653e(L)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // Play and stop each get a mnemonic that matches the letter in parentheses in
                // their labels. Next frame and backward have neither.
                menuitem.setToolTipText("\u5f00\u59cb/\u7ee7\u7eed\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('L');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 停止(T) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11411(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_STOP_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u505c\u6b62(T)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u505c\u6b62/\u6682\u505c\u52a8\u753b");
                menuitem.setMnemonic('T');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 下一帧 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11412(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_NEXTFRAME_COMMAND_KEY, true);
        if (command != null)
        {
            // The label and tooltip use the same text, and no mnemonic is set.
            menuitem = command.createMenuItem("\u4e0b\u4e00\u5e27");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u4e0b\u4e00\u5e27");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 正向(F) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11413(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_FORWARD_COMMAND_KEY, true);
        if (command != null)
        {
            // The "(F)" in the label matches the mnemonic set below. Forward is the only direction
            // item with one besides oscillate.
            menuitem = command.createMenuItem("\u6b63\u5411(F)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u6b63\u5411\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('F');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 逆向 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11414(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_BACKWARD_COMMAND_KEY, true);
        if (command != null)
        {
            // Backward gets no mnemonic, while forward and oscillate each have one.
            menuitem = command.createMenuItem("\u9006\u5411");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u9006\u5411\u64ad\u653e\u52a8\u753b");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 循环(O) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11415(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_OSCILLATE_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u5faa\u73af(O)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u5faa\u73af\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('O');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 单独(S) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11416(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_SINGLE_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u5355\u72ec(S)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u5355\u72ec\u5faa\u73af\u64ad\u653e");
                menuitem.setMnemonic('S');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 连续(C) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11417(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_CONTINUOUS_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u8fde\u7eed(C)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u8fde\u7eed\u5faa\u73af\u64ad\u653e");
                // 'C' is also the mnemonic of the click-and-drag item. Swing matches menu-item
                // mnemonics only among the items of the menu that is open, so the two compete only
                // if they are placed in the same menu.
                menuitem.setMnemonic('C');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 增加FPS(I) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11418(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_FASTER_COMMAND_KEY, true);
        if (command != null)
        {
            // The label ends in "(I)" to match the mnemonic 'I'. The slower item pairs with it
            // using "(D)" and 'D'.
            menuitem = command.createMenuItem("\u589e\u52a0FPS(I)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u52a0\u901f\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('I');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 减少FPS(D) menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11419(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_ANIMATION_SLOWER_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("\u51cf\u5c11FPS(D)");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u6162\u901f\u64ad\u653e\u52a8\u753b");
                menuitem.setMnemonic('D');
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Builds the 输出(E) menu containing all export commands.
     * @param menu the menu to be filled
     */
    private void buildMenu1590(JMenu menu)
    {
        // The "(E)" in the text is the letter that setMnemonic('E') underlines.
        menu.setText("\u8f93\u51fa(E)");
        menu.setMnemonic('E');

        // The 2D export formats are added first, then the 3D formats from line 600 on, with no
        // separator between them. The menu shows whichever of the twelve commands resolve, in this
        // order.
        JMenuItem bmpItem = buildItem11420(menu);
        if (bmpItem != null)
        {
            menu.add(bmpItem);
        }
        JMenuItem pngItem = buildItem11421(menu);
        if (pngItem != null)
        {
            menu.add(pngItem);
        }
        JMenuItem gifItem = buildItem11422(menu);
        if (gifItem != null)
        {
            menu.add(gifItem);
        }
        JMenuItem jpegItem = buildItem11423(menu);
        if (jpegItem != null)
        {
            menu.add(jpegItem);
        }
        JMenuItem epsItem = buildItem11424(menu);
        if (epsItem != null)
        {
            menu.add(epsItem);
        }
        JMenuItem pdfItem = buildItem11425(menu);
        if (pdfItem != null)
        {
            menu.add(pdfItem);
        }
        JMenuItem wmfItem = buildItem11426(menu);
        if (wmfItem != null)
        {
            menu.add(wmfItem);
        }
        // The 3D export items are added to the same menu as the 2D ones. Each one is built and
        // checked separately, so any mix of them can appear.
        JMenuItem x3dItem = buildItem11427(menu);
        if (x3dItem != null)
        {
            menu.add(x3dItem);
        }
        JMenuItem x3dGeometryItem = buildItem11428(menu);
        if (x3dGeometryItem != null)
        {
            menu.add(x3dGeometryItem);
        }
        JMenuItem colladaItem = buildItem11429(menu);
        if (colladaItem != null)
        {
            menu.add(colladaItem);
        }
        JMenuItem povItem = buildItem11430(menu);
        if (povItem != null)
        {
            menu.add(povItem);
        }
        JMenuItem dxfItem = buildItem11431(menu);
        if (dxfItem != null)
        {
            menu.add(dxfItem);
        }

    }

    /**
     * Creates and returns the BMP menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11420(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_BMP_COMMAND_KEY, true);
        if (command != null)
        {
            // BMP gets an accelerator but no tooltip. Only PNG, GIF, PDF, WMF, X3D and DXF set
            // one.
            menuitem = command.createMenuItem("BMP");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~B"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the PNG menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11421(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_PNG_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("PNG");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // Of the 2D formats, only PNG and GIF have a tooltip that differs from their
                // label.
                menuitem.setToolTipText("\u53ef\u643a\u5f0f\u7f51\u7edc\u56fe\u50cfPNG\u683c\u5f0f");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~P"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the GIF menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11422(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_GIF_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("GIF");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("\u56fe\u5f62\u4ea4\u6362GIF\u683c\u5f0f");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~G"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the JPEG menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11423(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_JPEG_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("JPEG");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // JPEG sets an accelerator and no tooltip, like BMP and EPS.
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~J"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the EPS menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11424(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_EPS_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("EPS");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~E"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the PDF menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11425(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_PDF_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("PDF");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                // The tooltip repeats the label. WMF, X3D and DXF follow the same pattern.
                menuitem.setToolTipText("PDF");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~F"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the WMF menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11426(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE2D_EXPORT_WMF_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("WMF");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("WMF");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~W"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the X3D menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11427(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_X3D_COMMAND_KEY, true);
        if (command != null)
        {
            menuitem = command.createMenuItem("X3D");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("X3D");
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~X"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 几何X3D menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11428(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_X3DG_COMMAND_KEY, true);
        if (command != null)
        {
            // The X3DG item gets neither a tooltip nor an accelerator. Only the action listener
            // and the menu listeners are attached.
            menuitem = command.createMenuItem("\u51e0\u4f55X3D");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the COLLADA menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11429(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_COLLADA_COMMAND_KEY, true);
        if (command != null)
        {
            // COLLADA has an accelerator but no tooltip.
            menuitem = command.createMenuItem("COLLADA");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setAccelerator(KeyStroke.getKeyStroke("~D"));
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the 视觉暂留 menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11430(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_POV_COMMAND_KEY, true);
        if (command != null)
        {
            // The POV item, like X3DG, sets no tooltip or accelerator.
            menuitem = command.createMenuItem("\u89c6\u89c9\u6682\u7559");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }

    /**
     * Creates and returns the DXF menu item.
     * @param parent the parent menu of the item
     * @return the menu item
     */
    private JMenuItem buildItem11431(JMenu parent)
    {
        JMenuItem menuitem = null;
        WmiCommand command = WmiCommand.getCommandProxy(PLOT_TYPE3D_EXPORT_DXF_COMMAND_KEY, true);
        if (command != null)
        {
            // DXF sets a tooltip equal to its label but no accelerator, unlike the other formats
            // that have a tooltip.
            menuitem = command.createMenuItem("DXF");
            if (menuitem != null)
            {
                menuitem.addActionListener(command);
                menuitem.setToolTipText("DXF");
                command.addMenuListeners(parent, menuitem);
            }
        }
        return menuitem;
    }
}
