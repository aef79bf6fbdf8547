package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the plot submenus for probe info, animation and export from named WmiCommand proxies.
 * Every item is optional: a command that cannot be resolved simply leaves its item out, so a menu
 * can come out shorter than the list of builders suggests.
 */
public class JackalopePlotMenuWin_ko implements WmiMenuBuilder {

    /**
     * Each buildItem method follows the same pattern and returns null when either the command
     * proxy or the menu item it creates is null. Callers must test for null before adding the
     * result to a menu.
     */
    private JMenuItem buildItem12771(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);

        if (c != null) {
            retVal = c.createMenuItem("Zoom in");
            if (retVal != null) {
                // The command object itself is the action listener, so choosing the item runs the
                // command and no separate handler is needed.
                retVal.addActionListener(c);
                retVal.setToolTipText("Zoom in");
                // The menu and the item are both handed to the command before the caller adds the
                // item to the menu, so this runs even if the item is later left out.
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12772(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);

        if (c != null) {
            retVal = c.createMenuItem("Zoom out");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Zoom out");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12773(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);

        if (c != null) {
            retVal = c.createMenuItem("Click and Drag");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Execute click and drag code");
                // Swing underlines the first occurrence of the mnemonic character in the label.
                // Here that is the leading "C" of "Click and Drag".
                retVal.setMnemonic('C');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    /**
     * Fills the probe info menu with four mutually related probe modes in a fixed order and no
     * separators. Items whose command does not resolve are skipped without leaving a gap.
     */
    private void buildMenu1759(JMenu menu) {
        JMenuItem item;

        menu.setText("Probe Info");

        item = null;
        item = buildItem12774(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12775(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12776(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12777(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem12774(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);

        if (c != null) {
            retVal = c.createMenuItem("None");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Selection tool");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12775(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);

        if (c != null) {
            retVal = c.createMenuItem("Cursor position");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Position of the cursor in plot coordinates");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12776(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);

        if (c != null) {
            retVal = c.createMenuItem("Nearest point on line");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("The nearest point on the line");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12777(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);

        if (c != null) {
            retVal = c.createMenuItem("Nearest datum");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("The nearest point defined in the plot structure");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private void buildMenu1760(JMenu menu) {
        JMenuItem item;

        menu.setText("애니메이션");

        item = null;
        item = buildItem12778(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12779(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separators are added whether or not the items around them were built. If every command
        // in a group fails to resolve, two separators end up next to each other, or one ends the
        // menu.
        menu.addSeparator();

        item = null;
        item = buildItem12780(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = null;
        item = buildItem12781(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12782(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12783(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = null;
        item = buildItem12784(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12785(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = null;
        item = buildItem12786(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12787(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem12778(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);

        if (c != null) {
            retVal = c.createMenuItem("재생(l)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션 재생 시작/재개");
                // setMnemonic(char) maps a lower-case letter to the same key as its upper-case
                // form. So 'l' selects this item with the L key, matching the "(l)" in the label.
                retVal.setMnemonic('l');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12779(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);

        if (c != null) {
            retVal = c.createMenuItem("정지(t)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션 정지/멈춤");
                // The letter in parentheses in the label is the only Latin character in the text,
                // so it is where the mnemonic underline is drawn. Change the label and the
                // mnemonic together.
                retVal.setMnemonic('t');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12780(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);

        if (c != null) {
            retVal = c.createMenuItem("다음 프레임");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("다음 프레임");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12781(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);

        if (c != null) {
            retVal = c.createMenuItem("앞으로(F)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션을 앞으로 재생");
                retVal.setMnemonic('F');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12782(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);

        if (c != null) {
            retVal = c.createMenuItem("뒤로(B)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션을 뒤로 재생");
                retVal.setMnemonic('B');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12783(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);

        if (c != null) {
            retVal = c.createMenuItem("왕복(O)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션을 양방으로 재생");
                retVal.setMnemonic('O');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12784(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);

        if (c != null) {
            retVal = c.createMenuItem("일회(S)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("일회 순환");
                retVal.setMnemonic('S');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12785(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);

        if (c != null) {
            retVal = c.createMenuItem("연속(C)");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("연속 순환");
                retVal.setMnemonic('C');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12786(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);

        if (c != null) {
            retVal = c.createMenuItem("FPS 증가(I) ");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션 속도 증가");
                retVal.setMnemonic('I');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12787(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);

        if (c != null) {
            retVal = c.createMenuItem("FPS 감소(D) ");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("애니메이션 속도 감소");
                retVal.setMnemonic('D');;
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    /**
     * Fills the export menu with twelve formats. 2-D commands come first and 3-D commands follow,
     * all in one list with no separator between them. Each entry appears only if its command
     * resolves, so the visible set depends on which export commands are registered.
     */
    private void buildMenu1761(JMenu menu) {
        JMenuItem item;

        // The title carries "(E)" because the Korean text has no Latin letter to underline. The
        // mnemonic set on the next line must stay the same letter as the one in parentheses.
        menu.setText("내보내기(E)");
        menu.setMnemonic('E');

        item = null;
        item = buildItem12788(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12789(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12790(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12791(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12792(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12793(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12794(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12795(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12796(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12797(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12798(menu);
        if (item != null) {
            menu.add(item);
        }

        item = null;
        item = buildItem12799(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem12788(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);

        if (c != null) {
            retVal = c.createMenuItem("비트맵");
            if (retVal != null) {
                retVal.addActionListener(c);
                // Each 2-D export item in this menu uses a different letter in its accelerator
                // string (B, P, G, J, E, F, W). The 3-D items that have one use X and D. A new
                // export item should pick a letter not already taken in this list.
                retVal.setAccelerator(KeyStroke.getKeyStroke("~B"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12789(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);

        if (c != null) {
            retVal = c.createMenuItem("PNG");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Portable Network Graphics");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~P"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12790(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);

        if (c != null) {
            retVal = c.createMenuItem("그래픽 교환 포멧");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Graphics Interchange Format");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~G"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12791(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);

        if (c != null) {
            retVal = c.createMenuItem("JPEG 포멧");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setAccelerator(KeyStroke.getKeyStroke("~J"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12792(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);

        if (c != null) {
            retVal = c.createMenuItem("요약된 후기");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setAccelerator(KeyStroke.getKeyStroke("~E"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12793(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);

        if (c != null) {
            retVal = c.createMenuItem("PDF");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Portable Document Format");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~F"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12794(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);

        if (c != null) {
            retVal = c.createMenuItem("윈도우즈 메타파일");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Windows Metafile");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~W"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    /**
     * From here on the commands come from the Plot3D namespace rather than Plot2D. They share this
     * menu with the 2-D formats above and are left out the same way when they do not resolve.
     */
    private JMenuItem buildItem12795(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);

        if (c != null) {
            retVal = c.createMenuItem("Extensible 3D");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Extensible 3D");
                retVal.setAccelerator(KeyStroke.getKeyStroke("~X"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12796(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);

        if (c != null) {
            retVal = c.createMenuItem("X3D Geometry");
            if (retVal != null) {
                retVal.addActionListener(c);
                // This item sets neither a tool tip nor an accelerator, so it can only be reached
                // through the menu itself or its label.
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12797(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);

        if (c != null) {
            retVal = c.createMenuItem("COLLADA");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setAccelerator(KeyStroke.getKeyStroke("~D"));
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    private JMenuItem buildItem12798(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);

        if (c != null) {
            retVal = c.createMenuItem("Persistence of Vision");
            if (retVal != null) {
                retVal.addActionListener(c);
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

    /**
     * Last item of the export menu. Nothing is added after it, so when it does not resolve the
     * menu simply ends with the item before it.
     */
    private JMenuItem buildItem12799(JMenu menu) {
        JMenuItem retVal = null;
        WmiCommand c = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);

        if (c != null) {
            retVal = c.createMenuItem("Drawing Exchange Format");
            if (retVal != null) {
                retVal.addActionListener(c);
                retVal.setToolTipText("Drawing Exchange Format");
                c.addMenuListeners(menu, retVal);
            }
        }
        return retVal;
    }

}
