package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Builds the plot menus. Contains the item and submenu builders for the
 * transform, probe, animation and export entries.
 */
public class PlotMenuMac_ja implements WmiMenuBuilder {

    /**
     * Builds the rotate entry of the transform group. It returns null when no command is
     * registered under the name or the command yields no item, and callers then leave the entry
     * out instead of adding an empty slot. Every other buildItem method follows this same pattern
     * and differs only in command name, label and tooltip.
     */
    private JMenuItem buildItem15961(JMenu parent) {
        JMenuItem menuItem = null;
        // The name must match the key the command was registered under. A misspelt key makes the
        // lookup return null, and the item then silently drops out of the menu rather than raising
        // an error.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            // The command creates the item itself, so the kind of item and its state are left to
            // the command. The string passed here is only the display label.
            menuItem = command.createMenuItem("回転");
            if (menuItem != null) {
                // The command itself is the action listener, so choosing the item runs the command
                // looked up above. This class has no separate handler.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("プロットの回転");
                // The enclosing menu is passed along with the item. Each builder must therefore be
                // given the menu the item will actually be added to.
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15962(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移動");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移動");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15963(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            menuItem = command.createMenuItem("拡大");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("拡大");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15964(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem("縮小");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("縮小");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15965(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem("クリック・ドラッグ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("クリック・ドラッグ用コードの実行");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the probe submenu supplied by the caller. Its text is overwritten, and the items are
     * appended after whatever the menu already holds. The order of the calls is the order shown on
     * screen.
     */
    private void buildMenu2158(JMenu parent) {
        parent.setText("プローブ情報");
        JMenu menu = null;
        JMenuItem menuItem = null;
        // The builder result is added only when non-null, because Swing's add does not accept a
        // null item. A skipped item leaves no gap, so this menu may end up with fewer than four
        // entries, or with none.
        menuItem = buildItem15966(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15967(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15968(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15969(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    private JMenuItem buildItem15966(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("なし");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("選択ツール");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15967(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem("カーソル位置");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("プロット座標のカーソル位置");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15968(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("線上の最近点");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("線上の最近点");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15969(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem("最も近いデータ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("プロット構造内で定義された最近点");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the animation submenu in five groups: play/stop, next frame, direction, repeat mode
     * and speed. These groups are divided by four separators.
     */
    private void buildMenu2159(JMenu parent) {
        parent.setText("アニメーション");
        JMenu menu = null;
        JMenuItem menuItem = null;
        menuItem = buildItem15970(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15971(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // Separators are added whether or not the items around them were built. If every item of a
        // group is missing, the neighbouring separators still appear. When reordering, keep each
        // separator call between the two groups it divides.
        parent.addSeparator();
        menuItem = buildItem15972(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        parent.addSeparator();
        menuItem = buildItem15973(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15974(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15975(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // This separator starts the repeat-mode group of single and continuous playback.
        parent.addSeparator();
        menuItem = buildItem15976(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15977(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        // This separator starts the speed group. It is the last separator, so nothing follows the
        // two speed items.
        parent.addSeparator();
        menuItem = buildItem15978(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15979(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    private JMenuItem buildItem15970(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("再生");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15971(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("停止");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを停止/一時停止");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15972(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            menuItem = command.createMenuItem("次のフレーム");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("次のフレーム");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15973(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("順方向");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを順方向に再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15974(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
            menuItem = command.createMenuItem("逆方向");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを逆方向に再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15975(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("往復");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションを往復して再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15976(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("1 回");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("1 回再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15977(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            menuItem = command.createMenuItem("繰り返し");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("繰り返し再生");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15978(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
            menuItem = command.createMenuItem("FPS の増加");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションの加速");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15979(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
            menuItem = command.createMenuItem("FPS の減少");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("アニメーションの減速");
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the export submenu supplied by the caller, overwriting its text. Two-dimensional and
     * three-dimensional formats share this one menu. The first seven items use Plot2D command
     * names and the last five use Plot3D names, with no separator between them. Any item whose
     * command cannot be resolved is skipped without leaving a gap.
     */
    private void buildMenu2160(JMenu parent) {
        parent.setText("出力");
        JMenu menu = null;
        JMenuItem menuItem = null;
        menuItem = buildItem15980(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15981(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15982(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15983(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15984(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15985(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15986(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15987(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15988(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15989(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15990(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildItem15991(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }

    /**
     * Export items set no tooltip, unlike the transform, probe and animation items, and the label
     * is the format name itself.
     */
    private JMenuItem buildItem15980(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
            menuItem = command.createMenuItem("BMP");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15981(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
            menuItem = command.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15982(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
            menuItem = command.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15983(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
            menuItem = command.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15984(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
            menuItem = command.createMenuItem("EPS");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15985(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
            menuItem = command.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15986(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
            menuItem = command.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the first of the Plot3D export commands. Items from here to the end of the menu look
     * up names under the Plot3D prefix instead of Plot2D.
     */
    private JMenuItem buildItem15987(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15988(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
            menuItem = command.createMenuItem("X3DG");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15989(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
            menuItem = command.createMenuItem("COLLADA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15990(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
            menuItem = command.createMenuItem("POV");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem15991(JMenu parent) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
            menuItem = command.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem);
            }
        }
        return menuItem;
    }

}
