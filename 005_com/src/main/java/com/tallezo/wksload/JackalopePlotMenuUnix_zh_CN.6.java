package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the zh_CN plot menus for Unix by binding each item to a named command proxy. The Chinese
 * strings are only labels and tooltips. The command name passed to getCommandProxy is what ties an
 * item to its action, so changing one looks up a different command.
 */
public class JackalopePlotMenuUnix_zh_CN implements WmiMenuBuilder {

   /**
    * Each buildItem method has the same shape. It returns null when no proxy exists for the
    * command name, or when the proxy creates no item, and then nothing else is wired. The proxy
    * serves as the action listener and also registers its menu listeners against the parent menu
    * the item will sit in. The letter in parentheses in the label matches the mnemonic, so change
    * both together.
    */
   private JMenuItem buildItem9578(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);if (proxy != null) {ret = proxy.createMenuItem("平移(A)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("平移");ret.setMnemonic('A');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * No mnemonic is set here, so the label carries no parenthesized letter.
    */
   private JMenuItem buildItem9579(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);if (proxy != null) {ret = proxy.createMenuItem("比例放大");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("比例放大");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9580(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);if (proxy != null) {ret = proxy.createMenuItem("比例缩小");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("比例缩小");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9581(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);if (proxy != null) {ret = proxy.createMenuItem("单击并拖动(C)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("执行点击并拖动代码");ret.setMnemonic('C');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * Fills the menu passed in rather than creating one. Each call appends without clearing first,
    * so calling it twice on one menu doubles the entries. Items whose command has no proxy are
    * left out, and the rest keep their listed order.
    */
   private void buildMenu1360(JMenu menu) { menu.setText("探针信息(P)");menu.setMnemonic('P');

            JMenuItem guiControl = null;

            // The parent menu is passed in so the item's listeners attach to this menu before the
            // item is added to it.
            guiControl = buildItem9582(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9583(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9584(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9585(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
         }

   /**
    * The tooltip here differs from the label; only this item in the group selects no probe.
    */
   private JMenuItem buildItem9582(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);if (proxy != null) {ret = proxy.createMenuItem("无");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("选择工具");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9583(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);if (proxy != null) {ret = proxy.createMenuItem("光标位置");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("光标在图形坐标中的位置");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9584(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);if (proxy != null) {ret = proxy.createMenuItem("最接近光标点的数值");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("图像中距离光标最近的点的数值");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9585(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);if (proxy != null) {ret = proxy.createMenuItem("最接近光标数值的点");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("图像中距离光标最近的数值的点");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private void buildMenu1361(JMenu menu) { menu.setText("动画");

            JMenuItem guiControl = null;

            guiControl = buildItem9586(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9587(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            // Separators are added whether or not the items around them were built, so the
            // grouping depends on this call order rather than on which commands exist.
            menu.addSeparator();
            guiControl = buildItem9588(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            menu.addSeparator();
            // Forward, backward and oscillate form one group of playback directions; the next
            // separator starts the single or continuous looping group.
            guiControl = buildItem9589(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9590(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9591(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            menu.addSeparator();
            guiControl = buildItem9592(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9593(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            menu.addSeparator();
            // Faster and slower change the frame rate and share the last group.
            guiControl = buildItem9594(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9595(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
         }

   private JMenuItem buildItem9586(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);if (proxy != null) {ret = proxy.createMenuItem("播放(L)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("开始/继续播放动画");ret.setMnemonic('L');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9587(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);if (proxy != null) {ret = proxy.createMenuItem("停止(T)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("停止/暂停动画");ret.setMnemonic('T');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9588(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);if (proxy != null) {ret = proxy.createMenuItem("下一帧");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("下一帧");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9589(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);if (proxy != null) {ret = proxy.createMenuItem("正向(F)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("正向播放动画");ret.setMnemonic('F');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9590(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);if (proxy != null) {ret = proxy.createMenuItem("逆向");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("逆向播放动画");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9591(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);if (proxy != null) {ret = proxy.createMenuItem("循环(O)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("循环播放动画");ret.setMnemonic('O');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9592(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);if (proxy != null) {ret = proxy.createMenuItem("单独(S)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("单独循环播放");ret.setMnemonic('S');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9593(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);if (proxy != null) {ret = proxy.createMenuItem("连续(C)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("连续循环播放");ret.setMnemonic('C');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9594(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);if (proxy != null) {ret = proxy.createMenuItem("增加FPS(I)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("加速播放动画");ret.setMnemonic('I');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9595(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);if (proxy != null) {ret = proxy.createMenuItem("减少FPS(D)");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("慢速播放动画");ret.setMnemonic('D');proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * One export menu holds both Plot2D and Plot3D commands, with the 2D formats first. Which
    * entries appear depends only on which proxies resolve, so the visible set can differ from the
    * twelve listed.
    */
   private void buildMenu1362(JMenu menu) { menu.setText("输出(E)");menu.setMnemonic('E');

            JMenuItem guiControl = null;

            guiControl = buildItem9596(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9597(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9598(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9599(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9600(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9601(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9602(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9603(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9604(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9605(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9606(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
            guiControl = buildItem9607(menu);
            if (guiControl != null) {
            menu.add(guiControl);
            }
         }

   /**
    * Items with no setToolTipText call leave the tooltip unset and show only the label.
    */
   private JMenuItem buildItem9596(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);if (proxy != null) {ret = proxy.createMenuItem("BMP");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9597(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);if (proxy != null) {ret = proxy.createMenuItem("PNG");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("可携式网络图像PNG格式");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9598(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);if (proxy != null) {ret = proxy.createMenuItem("GIF");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("图形交换GIF格式");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9599(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);if (proxy != null) {ret = proxy.createMenuItem("JPEG");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9600(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);if (proxy != null) {ret = proxy.createMenuItem("EPS");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9601(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);if (proxy != null) {ret = proxy.createMenuItem("PDF");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("PDF");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9602(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);if (proxy != null) {ret = proxy.createMenuItem("WMF");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("WMF");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * From here on the command names are under Plot3D rather than Plot2D, though they share this
    * menu.
    */
   private JMenuItem buildItem9603(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);if (proxy != null) {ret = proxy.createMenuItem("X3D");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("X3D");proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9604(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);if (proxy != null) {ret = proxy.createMenuItem("几何X3D");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9605(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);if (proxy != null) {ret = proxy.createMenuItem("COLLADA");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   /**
    * The label is a translated name, while the command name still reads POV; search by command
    * name, not label.
    */
   private JMenuItem buildItem9606(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);if (proxy != null) {ret = proxy.createMenuItem("视觉暂留");if (ret != null) {ret.addActionListener(proxy);proxy.addMenuListeners(parentMenu, ret);}}return ret;}

   private JMenuItem buildItem9607(JMenu parentMenu) { JMenuItem ret = null;final WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);if (proxy != null) {ret = proxy.createMenuItem("DXF");if (ret != null) {ret.addActionListener(proxy);ret.setToolTipText("DXF");proxy.addMenuListeners(parentMenu, ret);}}return ret;}
}
