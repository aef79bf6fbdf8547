package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menus with Korean and English labels. Each entry is looked up by command name when
 * the menu is built, so which items appear depends on which names getCommandProxy resolves.
 */
public class PlotMenuUnix_ko implements WmiMenuBuilder {

    /**
     * Builds the axis label menu as four groups of add, edit and remove, keyed by the command
     * suffixes 0X, 0Y, 0Z and 1Y, with a separator between groups. A builder that returns null is
     * skipped, so the menu holds only the commands that resolve. This menu sets no mnemonic of its
     * own, and its items have none either.
     */
    private void buildMenu2666(JMenu rootMenu) {
        rootMenu.setText("라벨");
        Object o = null;
        Object o1 = null;
        JMenuItem jMenuItem = this.buildItem20035(rootMenu);
        if (jMenuItem != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20036(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20037(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        // Separators are added whether or not the groups around them produced any item. If all
        // commands in a group are unavailable, its separator is still added.
        rootMenu.addSeparator();
        if ((jMenuItem = this.buildItem20038(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20039(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20040(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        rootMenu.addSeparator();
        if ((jMenuItem = this.buildItem20041(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20042(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20043(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        rootMenu.addSeparator();
        if ((jMenuItem = this.buildItem20044(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20045(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20046(rootMenu)) != null) {
            rootMenu.add(jMenuItem);
        }
    }

    /**
     * All item builders follow one pattern. Look up the command proxy by name, let the command
     * create its own menu item, then wire the item to it. Returns null if either the proxy or the
     * item is unavailable, and the caller uses that null to leave the entry out.
     */
    private JMenuItem buildItem20035(JMenu parent) {
        JMenuItem item = null;
        // The command name is the only link between this item and its behaviour. If a name does
        // not resolve, the builder returns null and the entry is silently left out of the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            item = command.createMenuItem("Add horizontal");
            if (item != null) {
                // The command is also the item's action listener, so choosing the item calls the
                // command directly.
                item.addActionListener(command);
                item.setToolTipText("Add horizontal axis label");
                // Gets both the parent menu and the item. Because it runs inside the null check,
                // it is never called with a missing item.
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20036(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("Edit horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit horizontal axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20037(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("Remove horizontal");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove horizontal axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20038(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("Add vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add vertical axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20039(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("Edit vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit vertical axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20040(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("Remove vertical");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove vertical axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20041(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Add Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add Z axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20042(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Edit Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit Z axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20043(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Remove Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove Z axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20044(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("Add secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Add secondary axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20045(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("Edit secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit secondary axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20046(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("Remove secondary");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove secondary axis label");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20047(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            // The letter in parentheses is the one passed to setMnemonic. Swing underlines a
            // mnemonic only if that letter appears in the text, so the label and the mnemonic must
            // be changed together.
            item = command.createMenuItem("디폴트 그리드선(G)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("그리드선 반전");
                item.setMnemonic('G');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem20048(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("그리드선 속성 설정(S)...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("그리드선 속성 변경");
                item.setMnemonic('S');
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the legend menu: show, edit, add and remove, each skipped if null, then the position
     * submenu as the last entry.
     */
    private void buildMenu2667(JMenu menu1) {
        menu1.setText("레전드(L)");
        menu1.setMnemonic('L');
        Object o = null;
        Object o1 = null;
        JMenuItem jMenuItem = this.buildItem20049(menu1);
        if (jMenuItem != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20050(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20051(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20052(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        // JMenu extends JMenuItem, so the submenu can reuse this variable. The cast on the next
        // line always succeeds because the object was just created as a JMenu.
        jMenuItem = new JMenu();
        this.buildMenu2668((JMenu)jMenuItem);
        // The position submenu is added without a null check, unlike the items above. It appears
        // even if none of its four entries could be built.
        menu1.add(jMenuItem);
    }

    private JMenuItem buildItem20049(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (wmiCommand != null) {
            // The legend items set no tooltip. Only show and edit get a mnemonic, and add and
            // remove have neither.
            jMenuItem = wmiCommand.createMenuItem("레전드 보이기(S)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setMnemonic('S');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20050(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("레전드 편집(E)...");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setMnemonic('E');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20051(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("레전드 추가");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20052(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("레전드 삭제");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Fills the legend position submenu in the order top, bottom, left, right. Each entry is left
     * out if its command does not resolve.
     */
    private void buildMenu2668(JMenu menu1) {
        menu1.setText("위치(P)");
        menu1.setMnemonic('P');
        Object o = null;
        Object o1 = null;
        JMenuItem jMenuItem = this.buildItem20053(menu1);
        if (jMenuItem != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20054(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20055(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20056(menu1)) != null) {
            menu1.add(jMenuItem);
        }
    }

    private JMenuItem buildItem20053(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("위(T)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("위");
                jMenuItem.setMnemonic('T');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20054(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("아래(B)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("아래");
                jMenuItem.setMnemonic('B');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20055(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("\uc67c\ucabd(f)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("\uc67c\ucabd");
                // setMnemonic(char) turns a lowercase letter into its uppercase key code, so 'f'
                // acts the same as 'F'. The lowercase letter matches the one shown in the label's
                // parentheses.
                jMenuItem.setMnemonic('f');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20056(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("오른쪽(R)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("오른쪽");
                jMenuItem.setMnemonic('R');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Title menu: add, edit and remove for the title, a separator, then the same three for the
     * caption. Null items are skipped as in the other menus.
     */
    private void buildMenu2669(JMenu menu1) {
        menu1.setText("타이틀(T)");
        menu1.setMnemonic('T');
        Object o = null;
        Object o1 = null;
        JMenuItem jMenuItem = this.buildItem20057(menu1);
        if (jMenuItem != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20058(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20059(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        menu1.addSeparator();
        if ((jMenuItem = this.buildItem20060(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20061(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20062(menu1)) != null) {
            menu1.add(jMenuItem);
        }
    }

    private JMenuItem buildItem20057(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("타이틀 추가");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("타이틀 추가");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20058(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("타이틀 편집");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("타이틀 편집");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20059(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("타이틀 삭제");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("타이틀 삭제");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20060(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("캡션 추가");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("캡션 추가");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20061(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("캡션 편집");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("캡션 편집");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20062(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("캡션 삭제");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("캡션 삭제");
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20063(JMenu menu1) {
        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("크기 조정(n)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("크기 조정 반전");
                // As with 'f' in the legend position menu, Swing turns the lowercase 'n' into the
                // uppercase key code, so it matches the "(n)" in the label.
                jMenuItem.setMnemonic('n');
                wmiCommand.addMenuListeners(menu1, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Entries are appended in the order of the calls, and any builder that returns null is
     * skipped.
     */
    private void buildMenu2670(JMenu menu1) {
        menu1.setText("조종기(M)");
        menu1.setMnemonic('M');
        Object o = null;
        Object o1 = null;
        JMenuItem jMenuItem = this.buildItem20064(menu1);
        if (jMenuItem != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20065(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20066(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20067(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20068(menu1)) != null) {
            menu1.add(jMenuItem);
        }
        if ((jMenuItem = this.buildItem20069(menu1)) != null) {
            menu1.add(jMenuItem);
        }
    }
}
