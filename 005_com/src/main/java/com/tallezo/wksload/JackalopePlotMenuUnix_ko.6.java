package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Korean-language plot menus: transform modes, probe info, animation playback and
 * export. Each entry is tied to a named command proxy. An entry whose proxy or menu item cannot be
 * obtained is left out, and the rest of the menu is still built.
 */
public class JackalopePlotMenuUnix_ko implements WmiMenuBuilder {

    /**
     * Returns null when there is no proxy for the command name or the proxy gives no item. Callers
     * add the result only when it is non-null, so an unavailable command drops just this entry.
     * The item is wired to its proxy and to the parent's menu listeners before the caller adds it
     * to the menu.
     */
    private JMenuItem buildItem10947(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
            // With no proxy, nothing is created and nothing is registered with the parent menu.
            if (proxy != null) {
                item = proxy.createMenuItem("Zoom in");
                // The action listener, tooltip and menu listeners are attached only to an item
                // that was created. A null item leaves the proxy unattached to this menu.
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Zoom in");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10948(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Zoom out");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Zoom out");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10949(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Click and Drag");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Execute click and drag code");
                    // 'C' matches the first character of "Click and Drag", so index 0 is
                    // underlined.
                    item.setMnemonic('C');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Replaces any existing menu text, then appends the four probe items in call order with no
     * separators. Items that are not built leave no gap in the list.
     */
    private void buildMenu1531(JMenu parent)
    {
        parent.setText("Probe Info");

        JMenuItem item = null;
        JMenuItem subitem = null;


        item = buildItem10950(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10951(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10952(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10953(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    private JMenuItem buildItem10950(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
            if (proxy != null) {
                item = proxy.createMenuItem("None");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Selection tool");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10951(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Cursor position");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Position of the cursor in plot coordinates");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10952(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Nearest point on line");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("The nearest point on the line");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10953(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Nearest datum");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("The nearest point defined in the plot structure");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * Lays out the animation menu as groups split by separators: play and stop, single step,
     * direction, cycling mode and speed. The on-screen order is the call order below.
     */
    private void buildMenu1532(JMenu parent)
    {
        parent.setText("애니메이션");

        JMenuItem item = null;
        JMenuItem subitem = null;


        item = buildItem10954(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10955(parent);
        if (item != null) {
            parent.add(item);
        }

        // Separators are added even when the items around them were not built. If every item in a
        // group comes back null, two separators end up next to each other, or one sits at the end
        // of the menu.
        parent.addSeparator();

        // Single Step
        item = buildItem10956(parent);
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        item = buildItem10957(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10958(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10959(parent);
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        item = buildItem10960(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10961(parent);
        if (item != null) {
            parent.add(item);
        }

        parent.addSeparator();

        item = buildItem10962(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10963(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    private JMenuItem buildItem10954(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
            if (proxy != null) {
                // The label carries the mnemonic letter in parentheses because the Korean text has
                // no Latin character for Swing to underline.
                item = proxy.createMenuItem("재생(l)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션 재생 시작/재개");
                    // Swing turns a lowercase mnemonic into its uppercase key code and underlines
                    // the first case-insensitive match in the label. In "재생(l)" that match is the
                    // l at index 3, so the letter in parentheses is the one shown.
                    item.setMnemonic('l');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10955(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
            if (proxy != null) {
                item = proxy.createMenuItem("정지(t)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션 정지/멈춤");
                    item.setMnemonic('t');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10956(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
            if (proxy != null) {
                item = proxy.createMenuItem("다음 프레임");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("다음 프레임");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10957(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
            if (proxy != null) {
                // 'F' matches index 4 of "앞으로(F)".
                item = proxy.createMenuItem("앞으로(F)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션을 앞으로 재생");
                    item.setMnemonic('F');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10958(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
            if (proxy != null) {
                item = proxy.createMenuItem("뒤로(B)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션을 뒤로 재생");
                    item.setMnemonic('B');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10959(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
            if (proxy != null) {
                item = proxy.createMenuItem("왕복(O)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션을 양방으로 재생");
                    item.setMnemonic('O');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10960(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
            if (proxy != null) {
                // Single-cycle and continuous-cycle items form their own group, which sits between
                // the direction and speed groups.
                item = proxy.createMenuItem("일회(S)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("일회 순환");
                    item.setMnemonic('S');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10961(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
            if (proxy != null) {
                item = proxy.createMenuItem("연속(C)");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("연속 순환");
                    item.setMnemonic('C');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10962(JMenu parent)
    {

        JMenuItem item = null;

        {
            // Faster comes before slower, and both sit after the last separator, so the speed pair
            // always ends the menu when it is built.
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
            if (proxy != null) {
                item = proxy.createMenuItem("FPS 증가(I) ");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션 속도 증가");
                    item.setMnemonic('I');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10963(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
            if (proxy != null) {
                item = proxy.createMenuItem("FPS 감소(D) ");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("애니메이션 속도 감소");
                    item.setMnemonic('D');
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    /**
     * One flat list holds both 2D and 3D formats. Each entry appears only if its command proxy
     * resolves, so which entries are visible depends on which of these commands are registered.
     */
    private void buildMenu1533(JMenu parent)
    {
        parent.setText("내보내기(E)");
	// 'E' matches the E at index 5 of "내보내기(E)". Swing recomputes the underline when either the
	// text or the mnemonic changes, so these two calls can come in either order.
	parent.setMnemonic('E');

        JMenuItem item = null;
        JMenuItem subitem = null;


        item = buildItem10964(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10965(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10966(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10967(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10968(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10969(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10970(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10971(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10972(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10973(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10974(parent);
        if (item != null) {
            parent.add(item);
        }

        item = buildItem10975(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * This entry sets no tooltip, so nothing appears on hover. The same is true for JPEG, EPS, X3D
     * Geometry, COLLADA and POV.
     */
    private JMenuItem buildItem10964(JMenu parent)
    {

        JMenuItem item = null;

        {
            // The first six entries use Plot2D command names and the last six use Plot3D names.
            // Their call order keeps the two families together in the menu.
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
            if (proxy != null) {
                item = proxy.createMenuItem("비트맵");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10965(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
            if (proxy != null) {
                item = proxy.createMenuItem("PNG");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Portable Network Graphics");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10966(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
            if (proxy != null) {
                item = proxy.createMenuItem("그래픽 교환 포멧");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Graphics Interchange Format");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10967(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
            if (proxy != null) {
                item = proxy.createMenuItem("JPEG 포멧");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10968(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
            if (proxy != null) {
                item = proxy.createMenuItem("요약된 후기");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10969(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
            if (proxy != null) {
                item = proxy.createMenuItem("PDF");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Portable Document Format");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10970(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
            if (proxy != null) {
                item = proxy.createMenuItem("윈도우즈 메타파일");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Windows Metafile");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10971(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Extensible 3D");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Extensible 3D");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10972(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
            if (proxy != null) {
                item = proxy.createMenuItem("X3D Geometry");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10973(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
            if (proxy != null) {
                item = proxy.createMenuItem("COLLADA");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10974(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Persistence of Vision");
                if (item != null) {
                    item.addActionListener(proxy);
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

    private JMenuItem buildItem10975(JMenu parent)
    {

        JMenuItem item = null;

        {
            WmiCommand proxy = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
            if (proxy != null) {
                item = proxy.createMenuItem("Drawing Exchange Format");
                if (item != null) {
                    item.addActionListener(proxy);
                    item.setToolTipText("Drawing Exchange Format");
                    proxy.addMenuListeners(parent, item);
                }
            }
        }

        return item;
    }

}
