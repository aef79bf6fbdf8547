package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese plot menus.
 *
 */
public class PlotMenuUnix_ja implements WmiMenuBuilder {
    
    /**
     * Fills the 操作(M) menu with the plot transform modes. Items are appended in the order of these
     * calls, so reordering the calls reorders the menu. A builder returns null when its command
     * cannot be obtained. That entry is then left out rather than replaced by a placeholder, so
     * the menu can end up with fewer items, or none.
     */
    private void buildMenu2613(JMenu menu) {
        // Set menu properties.
        menu.setText("操作(M)");
        // The mnemonic letter matches the "(M)" in the label; change both together. Inside this
        // menu the item letters P, R, A and C are each used once, and any new item should avoid
        // them.
        menu.setMnemonic('M');
        Object accelerator = null;
        Object keyStroke = null;
        
        // Add menu items.
        JMenuItem item19608 = buildItem19608(menu);
        if (item19608 != null) {
            menu.add(item19608);
        }
        JMenuItem item19609 = buildItem19609(menu);
        if (item19609 != null) {
            menu.add(item19609);
        }
        JMenuItem item19610 = buildItem19610(menu);
        if (item19610 != null) {
            menu.add(item19610);
        }
        JMenuItem item19611 = buildItem19611(menu);
        if (item19611 != null) {
            menu.add(item19611);
        }
        JMenuItem item19612 = buildItem19612(menu);
        if (item19612 != null) {
            menu.add(item19612);
        }
        JMenuItem item19613 = buildItem19613(menu);
        if (item19613 != null) {
            menu.add(item19613);
        }
    }
    
    /**
     * Builds the coordinate-probe entry. It returns null when the proxy lookup yields no command,
     * or when createMenuItem yields no item, and the caller then skips the entry. Every other
     * builder in this class follows the same pattern.
     */
    private JMenuItem buildItem19608(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("座標のプローブ(P)");
        }
        // item is only ever assigned inside the cmd != null branch, so a non-null item implies a
        // non-null cmd. That is why the calls on cmd below need no separate check; keep the two
        // conditions coupled if this is restructured.
        if (item != null) {
            // The command object itself is the action listener, so choosing the entry is handled
            // by the same command that created the item.
            item.addActionListener(cmd);
            item.setToolTipText("座標のプローブ"); // Tool Tip
            item.setMnemonic('P');
            // This is called before the caller adds the item to parentMenu, so the command sees
            // the menu and the item before the item is attached.
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19609(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("回転(R)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("プロットの回転"); // Tool Tip
            item.setMnemonic('R');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19610(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("移動(A)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("移動"); // Tool Tip
            item.setMnemonic('A');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19611(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null) {
            // The two zoom labels carry no "(X)" suffix and these builders call no setMnemonic, so
            // the zoom entries have no keyboard mnemonic.
            item = cmd.createMenuItem("拡大");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("拡大"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19612(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("縮小");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("縮小"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19613(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("クリック・ドラッグ(C)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("クリック・ドラッグ用コードの実行"); // Tool Tip
            item.setMnemonic('C');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }
    
    
    
    /**
     * Fills the プローブ情報(P) menu with the four probe modes, in call order, skipping any entry whose
     * command cannot be obtained.
     */
    private void buildMenu2614(JMenu menu) {
        // Set menu properties.
        menu.setText("プローブ情報(P)");
        // 'P' is also the mnemonic of the 座標のプローブ(P) item. That item sits inside the 操作 menu, so
        // the two are in different menus and do not compete.
        menu.setMnemonic('P');
        Object accelerator = null;
        Object keyStroke = null;
        
        // Add menu items.
        JMenuItem item19614 = buildItem19614(menu);
        if (item19614 != null) {
            menu.add(item19614);
        }
        JMenuItem item19615 = buildItem19615(menu);
        if (item19615 != null) {
            menu.add(item19615);
        }
        JMenuItem item19616 = buildItem19616(menu);
        if (item19616 != null) {
            menu.add(item19616);
        }
        JMenuItem item19617 = buildItem19617(menu);
        if (item19617 != null) {
            menu.add(item19617);
        }
    }
    
    /**
     * The probe entries set tooltips but no mnemonics, so none of them can be reached by letter.
     * In this entry the tooltip text differs from the label.
     */
    private JMenuItem buildItem19614(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("なし");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("選択ツール"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19615(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("カーソル位置");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("プロット座標のカーソル位置"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19616(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("線上の最近点");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("線上の最近点"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19617(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            item = cmd.createMenuItem("最も近いデータ");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("プロット構造内で定義された最近点"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }
    
    
    
    /**
     * Fills the アニメーション menu in five groups divided by separators: play and stop, next frame,
     * direction, single or repeated play, and speed. Unlike the other three menus it sets no
     * mnemonic.
     */
    private void buildMenu2615(JMenu menu) {
        // Set menu properties.
        menu.setText("アニメーション");
        Object accelerator = null;
        Object keyStroke = null;
        
        // Add menu items.
        JMenuItem item19618 = buildItem19618(menu);
        if (item19618 != null) {
            menu.add(item19618);
        }
        JMenuItem item19619 = buildItem19619(menu);
        if (item19619 != null) {
            menu.add(item19619);
        }
        // Separators are added unconditionally, even when the items on either side were skipped.
        // If a whole group is missing, two separators become adjacent.
        menu.addSeparator();
        JMenuItem item19620 = buildItem19620(menu);
        if (item19620 != null) {
            menu.add(item19620);
        }
        menu.addSeparator();
        JMenuItem item19621 = buildItem19621(menu);
        if (item19621 != null) {
            menu.add(item19621);
        }
        JMenuItem item19622 = buildItem19622(menu);
        if (item19622 != null) {
            menu.add(item19622);
        }
        JMenuItem item19623 = buildItem19623(menu);
        if (item19623 != null) {
            menu.add(item19623);
        }
        menu.addSeparator();
        JMenuItem item19624 = buildItem19624(menu);
        if (item19624 != null) {
            menu.add(item19624);
        }
        JMenuItem item19625 = buildItem19625(menu);
        if (item19625 != null) {
            menu.add(item19625);
        }
        menu.addSeparator();
        JMenuItem item19626 = buildItem19626(menu);
        if (item19626 != null) {
            menu.add(item19626);
        }
        JMenuItem item19627 = buildItem19627(menu);
        if (item19627 != null) {
            menu.add(item19627);
        }
    }
    
    private JMenuItem buildItem19618(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("再生(L)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを再生"); // Tool Tip
            item.setMnemonic('L');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19619(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("停止(T)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを停止/一時停止"); // Tool Tip
            item.setMnemonic('T');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19620(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            item = cmd.createMenuItem("次のフレーム");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("次のフレーム"); // Tool Tip
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19621(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("順方向(F)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを順方向に再生"); // Tool Tip
            item.setMnemonic('F');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19622(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("逆方向(B)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを逆方向に再生"); // Tool Tip
            item.setMnemonic('B');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19623(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("往復(O)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションを往復して再生"); // Tool Tip
            item.setMnemonic('O');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19624(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            // The mnemonic 'S' matches the "(S)" at the end of the label, after the space.
            item = cmd.createMenuItem("1 回(S)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("1 回再生"); // Tool Tip
            item.setMnemonic('S');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19625(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("繰り返し(C)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("繰り返し再生"); // Tool Tip
            // 'C' is also used by クリック・ドラッグ(C), but that item belongs to the 操作 menu, so there is
            // no clash within one menu.
            item.setMnemonic('C');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19626(JMenu parentMenu) {
        JMenuItem item = null;
        // The label and the tooltip name the change differently: the label says frames per second,
        // the tooltip says speeding up. Both describe the same command.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FPS の増加(I)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションの加速"); // Tool Tip
            item.setMnemonic('I');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19627(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            item = cmd.createMenuItem("FPS の減少(D)");
        }
        if (item != null) {
            item.addActionListener(cmd);
            item.setToolTipText("アニメーションの減速"); // Tool Tip
            item.setMnemonic('D');
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }
    
    
    
    /**
     * Fills the 出力(E) menu with export formats. Entries whose command names start with
     * Plot2D.Export (BMP through WMF) come first, followed by entries starting with Plot3D.Export
     * (X3D through DXF). No separator divides the two groups, so the call order alone keeps them
     * together.
     */
    private void buildMenu2616(JMenu menu) {
        // Set menu properties.
        menu.setText("出力(E)");
        // 'E' matches the "(E)" in the label. The export items below set no mnemonics of their
        // own, so this is the only letter on this menu.
        menu.setMnemonic('E');
        Object accelerator = null;
        Object keyStroke = null;
        
        // Add menu items.
        JMenuItem item19628 = buildItem19628(menu);
        if (item19628 != null) {
            menu.add(item19628);
        }
        JMenuItem item19629 = buildItem19629(menu);
        if (item19629 != null) {
            menu.add(item19629);
        }
        JMenuItem item19630 = buildItem19630(menu);
        if (item19630 != null) {
            menu.add(item19630);
        }
        JMenuItem item19631 = buildItem19631(menu);
        if (item19631 != null) {
            menu.add(item19631);
        }
        JMenuItem item19632 = buildItem19632(menu);
        if (item19632 != null) {
            menu.add(item19632);
        }
        JMenuItem item19633 = buildItem19633(menu);
        if (item19633 != null) {
            menu.add(item19633);
        }
        JMenuItem item19634 = buildItem19634(menu);
        if (item19634 != null) {
            menu.add(item19634);
        }
        JMenuItem item19635 = buildItem19635(menu);
        if (item19635 != null) {
            menu.add(item19635);
        }
        JMenuItem item19636 = buildItem19636(menu);
        if (item19636 != null) {
            menu.add(item19636);
        }
        JMenuItem item19637 = buildItem19637(menu);
        if (item19637 != null) {
            menu.add(item19637);
        }
        JMenuItem item19638 = buildItem19638(menu);
        if (item19638 != null) {
            menu.add(item19638);
        }
        JMenuItem item19639 = buildItem19639(menu);
        if (item19639 != null) {
            menu.add(item19639);
        }
    }
    
    /**
     * Export entries use the format name as the label and set neither a tooltip nor a mnemonic. As
     * elsewhere, null is returned when no command is found, and the entry is omitted.
     */
    private JMenuItem buildItem19628(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            item = cmd.createMenuItem("BMP");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19629(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PNG");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19630(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("GIF");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19631(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            item = cmd.createMenuItem("JPEG");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19632(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("EPS");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19633(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("PDF");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19634(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("WMF");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    /**
     * This is the first builder that looks up a Plot3D command name; everything above it in this
     * menu uses Plot2D names.
     */
    private JMenuItem buildItem19635(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("X3D");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19636(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            // The label and the last part of the command name are the same here, X3DG, as they are
            // for every export entry. A change to one should be mirrored in the other to keep them
            // aligned.
            item = cmd.createMenuItem("X3DG");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19637(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            item = cmd.createMenuItem("COLLADA");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19638(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            item = cmd.createMenuItem("POV");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }

    private JMenuItem buildItem19639(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            item = cmd.createMenuItem("DXF");
        }
        if (item != null) {
            item.addActionListener(cmd);
            cmd.addMenuListeners(parentMenu, item);
        }
        return item;
    }
    
}
