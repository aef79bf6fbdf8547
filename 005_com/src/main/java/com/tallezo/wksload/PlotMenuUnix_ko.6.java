package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Class <b>PlotMenuUnix_ko</b>
 * Constructs the Plotting Menu
 *
 */
public class PlotMenuUnix_ko implements WmiMenuBuilder {

    /**
     * Builds the item for the "Plot.Transform.MODE_PPROBE" command. It returns null when no proxy
     * is found under that name or the proxy creates no item, and callers then leave the entry out.
     * The "(P)" in the label and the mnemonic 'P' must change together, because Swing underlines
     * the first letter in the text that matches the mnemonic, ignoring case.
     */
    private JMenuItem buildItem20064(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("탐침 점(P)");

            if (jMenuItem != null) {
                // The command is the item's action listener, so choosing the item dispatches to
                // that command.
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("탐침 점");
                jMenuItem.setMnemonic('P');

            // Despite its indentation, this call is inside the item null check, so menu listeners
            // are attached only when an item was created. The same holds for every builder below
            // that is indented this way.
            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20065(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (wmiCommand != null) {
            // The label has no bracketed marker, so the mnemonic 'R' is underlined at the leading
            // "R" of "Rotate". Renaming the label without an "R" leaves the key bound but nothing
            // underlined.
            jMenuItem = wmiCommand.createMenuItem("Rotate");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Rotate the plot");
                jMenuItem.setMnemonic('R');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20066(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("이동(a)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("플롯 축 이동");
                // setMnemonic(char) folds a lowercase letter to its upper-case key code: 'a' (97)
                // becomes 97 - 32 = 65, which is VK_A. The underline falls on the "a" inside
                // "(a)", since the Korean text before it has no Latin letters.
                jMenuItem.setMnemonic('a');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20067(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (wmiCommand != null) {
            // The zoom items set no mnemonic, so within the open menu they are reached only by
            // mouse or arrow keys.
            jMenuItem = wmiCommand.createMenuItem("Zoom in");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Zoom in");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20068(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Zoom out");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Zoom out");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20069(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (wmiCommand != null) {
            // The mnemonic 'C' below is underlined at the leading "C" of "Click and Drag".
            jMenuItem = wmiCommand.createMenuItem("Click and Drag");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Execute click and drag code");
                jMenuItem.setMnemonic('C');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * Replaces the menu title and appends the four probe items in display order, skipping any that
     * come back null. JMenu.add appends, so passing the same menu twice gives duplicate entries.
     */
    private void buildMenu2671(JMenu menu) {

        menu.setText("Probe Info");

        JMenuItem menuItem = this.buildItem20070(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20071(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20072(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20073(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The "None" probe entry has a tooltip but no mnemonic, like the other three probe entries.
     */
    private JMenuItem buildItem20070(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("None");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Selection tool");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20071(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Cursor position");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("Position of the cursor in plot coordinates");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20072(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Nearest point on line");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("The nearest point on the line");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20073(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("Nearest datum");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("The nearest point defined in the plot structure");

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private void buildMenu2672(JMenu menu) {

        menu.setText("애니메이션");

        JMenuItem menuItem = this.buildItem20074(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20075(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Separators are added whether or not the items around them were built. If every item of a
        // group is skipped, two separators end up next to each other, or one leads or trails the
        // menu.
        menu.addSeparator();
        menuItem = this.buildItem20076(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem20077(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20078(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20079(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem20080(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20081(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem20082(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20083(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem20074(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("재생(l)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션 재생 시작/재개");
                // 'l' folds to VK_L (108 - 32 = 76). The underline lands on the "l" in "(l)", the
                // only Latin letter in the label.
                jMenuItem.setMnemonic('l');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20075(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("정지(t)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션 정지/멈춤");
                jMenuItem.setMnemonic('t');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20076(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (wmiCommand != null) {
            // This label has no bracketed letter and no mnemonic is set, so this entry has no
            // keyboard letter.
            jMenuItem = wmiCommand.createMenuItem("다음 프레임");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("다음 프레임");

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20077(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("앞으로(F)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션을 앞으로 재생");
                jMenuItem.setMnemonic('F');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20078(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("뒤로(B)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션을 뒤로 재생");
                jMenuItem.setMnemonic('B');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20079(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("왕복(O)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션을 양방으로 재생");
                jMenuItem.setMnemonic('O');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20080(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("일회(S)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("일회 순환");
                jMenuItem.setMnemonic('S');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20081(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("연속(C)");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("연속 순환");
                jMenuItem.setMnemonic('C');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20082(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (wmiCommand != null) {
            // The trailing space is part of the label text. The mnemonic 'I' still matches the "I"
            // in "(I)", because no earlier letter in "FPS" matches.
            jMenuItem = wmiCommand.createMenuItem("FPS 증가(I) ");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션 속도 증가");
                jMenuItem.setMnemonic('I');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20083(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (wmiCommand != null) {
            // As with the speed-up item, 'D' matches only the "D" in "(D)", since "FPS" contains
            // no D.
            jMenuItem = wmiCommand.createMenuItem("FPS 감소(D) ");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);
                jMenuItem.setToolTipText("애니메이션 속도 감소");
                jMenuItem.setMnemonic('D');

            wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    /**
     * The title's "(E)" and the mnemonic 'E' must change together. The list mixes "Plot2D.Export"
     * and "Plot3D.Export" command names, and any entry whose proxy is not found is left out. The
     * visible formats therefore depend on which commands are registered when this runs.
     */
    private void buildMenu2673(JMenu menu) {

        menu.setText("내보내기(E)");
        menu.setMnemonic('E');

        JMenuItem menuItem = this.buildItem20084(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20085(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20086(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20087(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20088(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20089(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20090(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20091(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20092(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20093(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20094(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem20095(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Export items set neither a tooltip nor a mnemonic, so the format name is the whole label.
     * Every builder from here down follows this pattern.
     */
    private JMenuItem buildItem20084(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("BMP");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20085(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("PNG");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20086(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("GIF");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20087(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("JPEG");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20088(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("EPS");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20089(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("PDF");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20090(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("WMF");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20091(JMenu menu) {

        JMenuItem jMenuItem = null;
        // From here the command names switch from the "Plot2D" prefix to "Plot3D" while staying in
        // the same menu.
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("X3D");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20092(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("X3DG");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20093(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("COLLADA");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20094(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("POV");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem20095(JMenu menu) {

        JMenuItem jMenuItem = null;
        WmiCommand wmiCommand = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (wmiCommand != null) {
            jMenuItem = wmiCommand.createMenuItem("DXF");

            if (jMenuItem != null) {
                jMenuItem.addActionListener(wmiCommand);

                wmiCommand.addMenuListeners( menu, jMenuItem );
            }
        }
        return jMenuItem;
    }
}
