package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menu entries with Japanese labels and tooltips. Each entry is bound to a named
 * command proxy. Every builder can return null when its command is missing, and callers must cope
 * with that.
 */
public class JackalopePlotMenuMac_ja implements WmiMenuBuilder {
    
    /**
     * Build the rotate item of the plot transform menu
     */
    private JMenuItem buildItem14137(JMenu menu) {
        JMenuItem menuItem = null;

        // The lookup can return null. In that case no item is built, the method returns null and
        // the entry is left out of the menu without any error. The same rule holds for every
        // buildItem method below.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (commandProxy != null) {
            // The proxy creates the item itself, and that call can also return null. Listeners and
            // the tooltip are only attached to a non-null item.
            menuItem = commandProxy.createMenuItem("回転");
            if (menuItem != null) {
                // The proxy is registered as the item's own action listener. Choosing the item
                // therefore runs the same command object that created it. Removing this line
                // leaves a visible item that does nothing.
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("プロットの回転");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        // A null result means the command or its item was unavailable. Callers must check for null
        // before adding the result to a menu.
        return menuItem;
    }
    
    private JMenuItem buildItem14138(JMenu menu) {
        JMenuItem menuItem = null;

        // Same null handling as the rotate item. Only the command name, label and tooltip differ.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("移動");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("移動");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    private JMenuItem buildItem14139(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("拡大");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("拡大");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    private JMenuItem buildItem14140(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("縮小");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("縮小");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    private JMenuItem buildItem14141(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("クリック・ドラッグ");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("クリック・ドラッグ用コードの実行");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Build the probe portion of the menu
     */
    private void buildMenu1930(JMenu menu) {
        // This replaces whatever title the passed menu had. The items are appended after any
        // entries it already holds.
        menu.setText("プローブ情報");

        JMenuItem item = null;

        // The call order here sets the display order. An entry that cannot be built is skipped and
        // leaves no gap or placeholder.
        item = this.buildItem14142(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14143(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14144(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14145(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem14142(JMenu menu) {
        JMenuItem menuItem = null;

        // Each probe mode is a separate command, so any of the four can be missing on its own.
        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("なし");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                // The "none" probe entry has a tooltip naming the selection tool, not the probe,
                // so the label and tooltip do not match word for word.
                menuItem.setToolTipText("選択ツール");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14143(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("カーソル位置");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("プロット座標のカーソル位置");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14144(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("線上の最近点");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("線上の最近点");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14145(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("最も近いデータ");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("プロット構造内で定義された最近点");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build the animation portion of the menu
     */
    private void buildMenu1931(JMenu menu) {
        // The items fall into groups: play and stop, frame stepping, direction, repeat mode and
        // speed.
        menu.setText("アニメーション");

        JMenuItem item = null;

        item = this.buildItem14146(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14147(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separators are added whether or not the items around them were built. If a whole group
        // is absent, its separator still appears, so two separators can sit next to each other or
        // the menu can end with one.
        menu.addSeparator();

        item = this.buildItem14148(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // These three entries set the playback direction: forward, backward and back-and-forth.
        item = this.buildItem14149(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14150(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14151(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // These two entries choose between playing once and repeating.
        item = this.buildItem14152(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14153(menu);
        if (item != null) {
            menu.add(item);
        }
        
        menu.addSeparator();
        
        // These two entries change the playback rate. Their labels are written in frames per
        // second.
        item = this.buildItem14154(menu);
        if (item != null) {
            menu.add(item);
        }
        
        item = this.buildItem14155(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * The builders below follow the same pattern as the others, and each returns null when its
     * animation command does not resolve.
     */
    private JMenuItem buildItem14146(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("再生");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14147(JMenu menu) {
        JMenuItem menuItem = null;

        // A single command covers both stopping and pausing, as its tooltip says. There is no
        // separate pause entry.
        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("停止");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを停止/一時停止");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14148(JMenu menu) {
        JMenuItem menuItem = null;

        // Stepping forward is the only frame-step command. No previous-frame entry is built.
        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("次のフレーム");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("次のフレーム");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14149(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("順方向");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを順方向に再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14150(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("逆方向");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを逆方向に再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14151(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("往復");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションを往復して再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14152(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("1 回");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("1 回再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14153(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("繰り返し");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("繰り返し再生");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14154(JMenu menu) {
        JMenuItem menuItem = null;

        // The label speaks of raising frames per second, while the tooltip calls it speeding up
        // the animation. Both name the same command.
        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("FPS の増加");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションの加速");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14155(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("FPS の減少");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("アニメーションの減速");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Build the output portion of the menu
     */
    private void buildMenu1932(JMenu menu) {
        // This menu mixes two-dimensional and three-dimensional export commands. Which entries
        // appear depends only on which proxies resolve, not on the kind of plot.
        menu.setText("出力");

        JMenuItem item = null;

        // No separators are added here, so all twelve export entries form one flat list in the
        // order of these calls.
        item = this.buildItem14156(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14157(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14158(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14159(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14160(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14161(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14162(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14163(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14164(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14165(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14166(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem14167(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem14156(JMenu menu) {
        JMenuItem menuItem = null;

        // No tooltip is set for this entry. The same is true for the JPEG, EPS, X3DG, COLLADA and
        // POV entries, which show only their labels.
        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("BMP 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14157(JMenu menu) {
        JMenuItem menuItem = null;

        // The file type appears in the tooltip, not in the label, which is the reverse of the BMP
        // entry.
        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("PNG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("PNG 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14158(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("GIF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("GIF 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14159(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("JPEG");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14160(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("EPS 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14161(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("PDF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("PDF 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14162(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("WMF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("WMF 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14163(JMenu menu) {
        JMenuItem menuItem = null;

        // This and the next item use different command names, X3D and X3DG, even though their
        // labels are nearly the same. Merging them would drop one of the two commands.
        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("X3D");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("拡張 3D 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14164(JMenu menu) {
        JMenuItem menuItem = null;

        // This is the second X3D-related export. Its label adds the word for format, and it has no
        // tooltip.
        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("X3D 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14165(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("COLLADA 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14166(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("POV 形式");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem14167(JMenu menu) {
        JMenuItem menuItem = null;

        // This is the last entry in the output menu. Adding another export means writing another
        // builder like this one and adding a matching call in buildMenu1932.
        WmiCommand commandProxy = 
            WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (commandProxy != null) {
            menuItem = commandProxy.createMenuItem("DXF");
            if (menuItem != null) {
                menuItem.addActionListener(commandProxy);
                menuItem.setToolTipText("DXF 形式");

                // Add listeners for advanced menu item features
                commandProxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


}
