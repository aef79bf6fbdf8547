package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu-building helpers for the plot transform, probe, animation and export
 * menus, which create menu items from commands and add them to the given menu.
 */
public class PlotMenuWin_ko implements WmiMenuBuilder {

    /**
     * Builds the entry for the Plot.Transform.MODE_PPROBE command. It returns null when no proxy
     * is found for the command, or when the proxy creates no item. Callers must test for null
     * before adding the result to a menu.
     */
    private JMenuItem buildItem18240(JMenu m_probePlotMenu) {
        JMenuItem m_probePointItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_PPROBE", true);
        // A missing proxy only drops this entry from the menu. It does not stop the rest of the
        // menu from being built.
        if (command != null) {
            m_probePointItem = command.createMenuItem("탐침 점(P)");
            // createMenuItem can hand back null, so the item is configured only after this check.
            if (m_probePointItem != null) {
                // The command acts both as the source of the item and as its click handler.
                // Choosing the item invokes this same proxy.
                m_probePointItem.addActionListener(command);
                m_probePointItem.setToolTipText("탐침 점");
                // The mnemonic letter must match the one in parentheses in the label, or the
                // visible hint and the actual key will differ.
                m_probePointItem.setMnemonic('P');
                // This runs last, after the listener, tooltip and mnemonic are set, and links the
                // item to its parent menu through the command.
                command.addMenuListeners(m_probePlotMenu, m_probePointItem);
            }
        }

        return m_probePointItem;
    }

    private JMenuItem buildItem18241(JMenu m_probePlotMenu) {
        JMenuItem m_rotateItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            m_rotateItem = command.createMenuItem("Rotate");
            if (m_rotateItem != null) {
                m_rotateItem.addActionListener(command);
                m_rotateItem.setToolTipText("Rotate the plot");
                m_rotateItem.setMnemonic('R');
                command.addMenuListeners(m_probePlotMenu, m_rotateItem);
            }
        }

        return m_rotateItem;
    }

    private JMenuItem buildItem18242(JMenu m_probePlotMenu) {
        JMenuItem m_translateItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            m_translateItem = command.createMenuItem("이동(a)");
            if (m_translateItem != null) {
                m_translateItem.addActionListener(command);
                m_translateItem.setToolTipText("플롯 축 이동");
                // AbstractButton.setMnemonic(char) maps the lowercase letters a to z onto the VK_A
                // to VK_Z key codes, so this lowercase 'a' still binds the A key. It matches the
                // letter shown in parentheses in the label.
                m_translateItem.setMnemonic('a');
                command.addMenuListeners(m_probePlotMenu, m_translateItem);
            }
        }

        return m_translateItem;
    }

    private JMenuItem buildItem18243(JMenu m_probePlotMenu) {
        JMenuItem m_zoomInItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            // The zoom items get no mnemonic, unlike the other transform entries. They can still
            // be reached with the mouse or the arrow keys.
            m_zoomInItem = command.createMenuItem("Zoom in");
            if (m_zoomInItem != null) {
                m_zoomInItem.addActionListener(command);
                m_zoomInItem.setToolTipText("Zoom in");
                command.addMenuListeners(m_probePlotMenu, m_zoomInItem);
            }
        }

        return m_zoomInItem;
    }

    private JMenuItem buildItem18244(JMenu m_probePlotMenu) {
        JMenuItem m_zoomOutItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            m_zoomOutItem = command.createMenuItem("Zoom out");
            if (m_zoomOutItem != null) {
                m_zoomOutItem.addActionListener(command);
                m_zoomOutItem.setToolTipText("Zoom out");
                command.addMenuListeners(m_probePlotMenu, m_zoomOutItem);
            }
        }

        return m_zoomOutItem;
    }

    /**
     * The 'C' mnemonic here does not clash with the 'C' on the continuous-loop item, because the
     * two items are added to different menus.
     */
    private JMenuItem buildItem18245(JMenu m_probePlotMenu) {
        JMenuItem m_clickAndDragItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            m_clickAndDragItem = command.createMenuItem("Click and Drag");
            if (m_clickAndDragItem != null) {
                m_clickAndDragItem.addActionListener(command);
                m_clickAndDragItem.setToolTipText("Execute click and drag code");
                m_clickAndDragItem.setMnemonic('C');
                command.addMenuListeners(m_probePlotMenu, m_clickAndDragItem);
            }
        }

        return m_clickAndDragItem;
    }


    /**
     * Fills the Probe Info menu with the four Plot.Probe modes, in the order of the blocks below.
     * An entry whose builder returns null is left out, and the rest keep their relative order.
     */
    private void buildMenu2443(JMenu m_probeInfoMenu) {
        m_probeInfoMenu.setText("Probe Info");

        // One variable is reused for every child. Each block assigns it before testing it, so a
        // null from one builder never carries over into the next block.
        JMenuItem m_childItem;
        m_childItem = null;

        {
            m_childItem = buildItem18246(m_probeInfoMenu);
            if (m_childItem != null) {
                // Only non-null items are added. A JMenu does not filter out null, so this check
                // is what lets a missing command simply shorten the menu.
                m_probeInfoMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18247(m_probeInfoMenu);
            if (m_childItem != null) {
                m_probeInfoMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18248(m_probeInfoMenu);
            if (m_childItem != null) {
                m_probeInfoMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18249(m_probeInfoMenu);
            if (m_childItem != null) {
                m_probeInfoMenu.add(m_childItem);
            }

        }
    }

    /**
     * This entry has the label "None" but uses the tooltip "Selection tool". It is built the same
     * way as the other probe modes: it is absent when the Plot.Probe.PROBE_NONE proxy is missing.
     */
    private JMenuItem buildItem18246(JMenu m_probeInfoMenu) {
        JMenuItem m_noneProbeItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            m_noneProbeItem = command.createMenuItem("None");
            if (m_noneProbeItem != null) {
                m_noneProbeItem.addActionListener(command);
                m_noneProbeItem.setToolTipText("Selection tool");
                command.addMenuListeners(m_probeInfoMenu, m_noneProbeItem);
            }
        }

        return m_noneProbeItem;
    }

    private JMenuItem buildItem18247(JMenu m_probeInfoMenu) {
        JMenuItem m_probeInfoItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            m_probeInfoItem = command.createMenuItem("Cursor position");
            if (m_probeInfoItem != null) {
                m_probeInfoItem.addActionListener(command);
                m_probeInfoItem.setToolTipText("Position of the cursor in plot coordinates");
                command.addMenuListeners(m_probeInfoMenu, m_probeInfoItem);
            }
        }

        return m_probeInfoItem;
    }

    private JMenuItem buildItem18248(JMenu m_probeInfoMenu) {
        JMenuItem m_nearPlotItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            m_nearPlotItem = command.createMenuItem("Nearest point on line");
            if (m_nearPlotItem != null) {
                m_nearPlotItem.addActionListener(command);
                m_nearPlotItem.setToolTipText("The nearest point on the line");
                command.addMenuListeners(m_probeInfoMenu, m_nearPlotItem);
            }
        }

        return m_nearPlotItem;
    }

    private JMenuItem buildItem18249(JMenu m_probeInfoMenu) {
        JMenuItem m_nearDatumItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            m_nearDatumItem = command.createMenuItem("Nearest datum");
            if (m_nearDatumItem != null) {
                m_nearDatumItem.addActionListener(command);
                m_nearDatumItem.setToolTipText("The nearest point defined in the plot structure");
                command.addMenuListeners(m_probeInfoMenu, m_nearDatumItem);
            }
        }

        return m_nearDatumItem;
    }

    /**
     * Builds the animation menu in five separator-delimited groups, following the command keys:
     * PLAY and STOP; NEXTFRAME; FORWARD, BACKWARD and OSCILLATE; SINGLE and CONTINUOUS; FASTER and
     * SLOWER. The order of the blocks is the order on screen.
     */
    private void buildMenu2444(JMenu m_plotAnimationMenu) {
        // The menu's title is set before its children are added. This menu gets no mnemonic of its
        // own, unlike the export menu.
        m_plotAnimationMenu.setText("애니메이션");

        JMenuItem m_childItem;
        m_childItem = null;

        {
            m_childItem = buildItem18250(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18251(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        // Separators are added unconditionally, whether or not the items around them were built.
        // If every command in a group is missing, that group's separator still appears.
        m_plotAnimationMenu.addSeparator();
        {
            m_childItem = buildItem18252(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        m_plotAnimationMenu.addSeparator();
        {
            m_childItem = buildItem18253(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18254(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18255(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        m_plotAnimationMenu.addSeparator();
        {
            m_childItem = buildItem18256(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18257(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        m_plotAnimationMenu.addSeparator();
        {
            m_childItem = buildItem18258(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18259(m_plotAnimationMenu);
            if (m_childItem != null) {
                m_plotAnimationMenu.add(m_childItem);
            }

        }
    }

    /**
     * Builds the entry for Plot.Animation.PLAY. It returns null when the proxy or its item is
     * unavailable, and the menu builder then skips the entry.
     */
    private JMenuItem buildItem18250(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationPlayItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.PLAY", true);
        if (command != null) {
            // The mnemonic is the lowercase 'l' from the label's parentheses, which Swing maps to
            // the L key. In this menu, 'l', 't', 'F', 'B', 'O', 'S', 'C', 'I' and 'D' are all
            // distinct, so each Alt key selects exactly one entry. Keep them distinct when adding
            // items.
            m_animationPlayItem = command.createMenuItem("재생(l)");
            if (m_animationPlayItem != null) {
                m_animationPlayItem.addActionListener(command);
                m_animationPlayItem.setToolTipText("애니메이션 재생 시작/재개");
                m_animationPlayItem.setMnemonic('l');
                command.addMenuListeners(m_plotAnimationMenu, m_animationPlayItem);
            }
        }

        return m_animationPlayItem;
    }

    private JMenuItem buildItem18251(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationStopItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.STOP", true);
        if (command != null) {
            m_animationStopItem = command.createMenuItem("정지(t)");
            if (m_animationStopItem != null) {
                m_animationStopItem.addActionListener(command);
                m_animationStopItem.setToolTipText("애니메이션 정지/멈춤");
                m_animationStopItem.setMnemonic('t');
                command.addMenuListeners(m_plotAnimationMenu, m_animationStopItem);
            }
        }

        return m_animationStopItem;
    }

    private JMenuItem buildItem18252(JMenu m_plotAnimationMenu) {
        JMenuItem m_nextFrameItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.NEXTFRAME", true);
        if (command != null) {
            m_nextFrameItem = command.createMenuItem("다음 프레임");
            if (m_nextFrameItem != null) {
                m_nextFrameItem.addActionListener(command);
                m_nextFrameItem.setToolTipText("다음 프레임");
                command.addMenuListeners(m_plotAnimationMenu, m_nextFrameItem);
            }
        }

        return m_nextFrameItem;
    }

    private JMenuItem buildItem18253(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationForwardItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.FORWARD", true);
        if (command != null) {
            m_animationForwardItem = command.createMenuItem("앞으로(F)");
            if (m_animationForwardItem != null) {
                m_animationForwardItem.addActionListener(command);
                m_animationForwardItem.setToolTipText("애니메이션을 앞으로 재생");
                m_animationForwardItem.setMnemonic('F');
                command.addMenuListeners(m_plotAnimationMenu, m_animationForwardItem);
            }
        }

        return m_animationForwardItem;
    }

    private JMenuItem buildItem18254(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationBackwardItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.BACKWARD", true);
        if (command != null) {
            m_animationBackwardItem = command.createMenuItem("뒤로(B)");
            if (m_animationBackwardItem != null) {
                m_animationBackwardItem.addActionListener(command);
                m_animationBackwardItem.setToolTipText("애니메이션을 뒤로 재생");
                m_animationBackwardItem.setMnemonic('B');
                command.addMenuListeners(m_plotAnimationMenu, m_animationBackwardItem);
            }
        }

        return m_animationBackwardItem;
    }

    private JMenuItem buildItem18255(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationOscillateItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.OSCILLATE", true);
        if (command != null) {
            m_animationOscillateItem = command.createMenuItem("왕복(O)");
            if (m_animationOscillateItem != null) {
                m_animationOscillateItem.addActionListener(command);
                m_animationOscillateItem.setToolTipText("애니메이션을 양방으로 재생");
                m_animationOscillateItem.setMnemonic('O');
                command.addMenuListeners(m_plotAnimationMenu, m_animationOscillateItem);
            }
        }

        return m_animationOscillateItem;
    }

    private JMenuItem buildItem18256(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationSingleItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.SINGLE", true);
        if (command != null) {
            m_animationSingleItem = command.createMenuItem("일회(S)");
            if (m_animationSingleItem != null) {
                m_animationSingleItem.addActionListener(command);
                m_animationSingleItem.setToolTipText("일회 순환");
                m_animationSingleItem.setMnemonic('S');
                command.addMenuListeners(m_plotAnimationMenu, m_animationSingleItem);
            }
        }

        return m_animationSingleItem;
    }

    private JMenuItem buildItem18257(JMenu m_plotAnimationMenu) {
        JMenuItem m_animationContinuousItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.CONTINUOUS", true);
        if (command != null) {
            m_animationContinuousItem = command.createMenuItem("연속(C)");
            if (m_animationContinuousItem != null) {
                m_animationContinuousItem.addActionListener(command);
                m_animationContinuousItem.setToolTipText("연속 순환");
                m_animationContinuousItem.setMnemonic('C');
                command.addMenuListeners(m_plotAnimationMenu, m_animationContinuousItem);
            }
        }

        return m_animationContinuousItem;
    }

    private JMenuItem buildItem18258(JMenu m_plotAnimationMenu) {
        JMenuItem m_fasterItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.FASTER", true);
        if (command != null) {
            // The mnemonic 'I' is the letter in the label's parentheses. The text is passed to
            // createMenuItem exactly as written, including its trailing space.
            m_fasterItem = command.createMenuItem("FPS 증가(I) ");
            if (m_fasterItem != null) {
                m_fasterItem.addActionListener(command);
                m_fasterItem.setToolTipText("애니메이션 속도 증가");
                m_fasterItem.setMnemonic('I');
                command.addMenuListeners(m_plotAnimationMenu, m_fasterItem);
            }
        }

        return m_fasterItem;
    }

    private JMenuItem buildItem18259(JMenu m_plotAnimationMenu) {
        JMenuItem m_slowerItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot.Animation.SLOWER", true);
        if (command != null) {
            m_slowerItem = command.createMenuItem("FPS 감소(D) ");
            if (m_slowerItem != null) {
                m_slowerItem.addActionListener(command);
                m_slowerItem.setToolTipText("애니메이션 속도 감소");
                m_slowerItem.setMnemonic('D');
                command.addMenuListeners(m_plotAnimationMenu, m_slowerItem);
            }
        }

        return m_slowerItem;
    }

    /**
     * Fills the export menu, which has the mnemonic 'E'. It takes the Plot2D.Export keys first and
     * then the Plot3D.Export keys, all in one list with no separator between them. Each entry
     * appears only if its proxy resolves and yields an item.
     */
    private void buildMenu2445(JMenu m_plotExportMenu) {
        // The 'E' mnemonic matches the letter in the label's parentheses. AbstractButton maps it
        // to the E key code.
        m_plotExportMenu.setText("내보내기(E)");
        m_plotExportMenu.setMnemonic('E');

        JMenuItem m_childItem;
        m_childItem = null;

        {
            // The order of these blocks is the on-screen order: BMP, PNG, GIF, JPEG, EPS, PDF,
            // WMF, then X3D, X3DG, COLLADA, POV and DXF.
            m_childItem = buildItem18260(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18261(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18262(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18263(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18264(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18265(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18266(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18267(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18268(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18269(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18270(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
        {
            m_childItem = buildItem18271(m_plotExportMenu);
            if (m_childItem != null) {
                m_plotExportMenu.add(m_childItem);
            }

        }
    }

    /**
     * The export items set no tooltip or mnemonic. Only the label, the action listener and the
     * menu listeners are attached.
     */
    private JMenuItem buildItem18260(JMenu m_plotExportMenu) {
        JMenuItem m_bmpItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.BMP", true);
        if (command != null) {
            m_bmpItem = command.createMenuItem("BMP");
            if (m_bmpItem != null) {
                m_bmpItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_bmpItem);
            }
        }

        return m_bmpItem;
    }

    private JMenuItem buildItem18261(JMenu m_plotExportMenu) {
        JMenuItem m_pngItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.PNG", true);
        if (command != null) {
            m_pngItem = command.createMenuItem("PNG");
            if (m_pngItem != null) {
                m_pngItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_pngItem);
            }
        }

        return m_pngItem;
    }

    private JMenuItem buildItem18262(JMenu m_plotExportMenu) {
        JMenuItem m_gifItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.GIF", true);
        if (command != null) {
            m_gifItem = command.createMenuItem("GIF");
            if (m_gifItem != null) {
                m_gifItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_gifItem);
            }
        }

        return m_gifItem;
    }

    private JMenuItem buildItem18263(JMenu m_plotExportMenu) {
        JMenuItem m_jpegItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.JPEG", true);
        if (command != null) {
            m_jpegItem = command.createMenuItem("JPEG");
            if (m_jpegItem != null) {
                m_jpegItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_jpegItem);
            }
        }

        return m_jpegItem;
    }

    private JMenuItem buildItem18264(JMenu m_plotExportMenu) {
        JMenuItem m_epsItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.EPS", true);
        if (command != null) {
            m_epsItem = command.createMenuItem("EPS");
            if (m_epsItem != null) {
                m_epsItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_epsItem);
            }
        }

        return m_epsItem;
    }

    private JMenuItem buildItem18265(JMenu m_plotExportMenu) {
        JMenuItem m_pdfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.PDF", true);
        if (command != null) {
            m_pdfItem = command.createMenuItem("PDF");
            if (m_pdfItem != null) {
                m_pdfItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_pdfItem);
            }
        }

        return m_pdfItem;
    }

    private JMenuItem buildItem18266(JMenu m_plotExportMenu) {
        JMenuItem m_wmfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot2D.Export.WMF", true);
        if (command != null) {
            m_wmfItem = command.createMenuItem("WMF");
            if (m_wmfItem != null) {
                m_wmfItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_wmfItem);
            }
        }

        return m_wmfItem;
    }

    /**
     * This entry uses the Plot3D.Export.X3D key, unlike the earlier Plot2D ones. It is held in
     * m_t3dItem, and the next builder uses m_t3dgItem for X3DG.
     */
    private JMenuItem buildItem18267(JMenu m_plotExportMenu) {
        JMenuItem m_t3dItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.X3D", true);
        if (command != null) {
            m_t3dItem = command.createMenuItem("X3D");
            if (m_t3dItem != null) {
                m_t3dItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_t3dItem);
            }
        }

        return m_t3dItem;
    }

    private JMenuItem buildItem18268(JMenu m_plotExportMenu) {
        JMenuItem m_t3dgItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.X3DG", true);
        if (command != null) {
            m_t3dgItem = command.createMenuItem("X3DG");
            if (m_t3dgItem != null) {
                m_t3dgItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_t3dgItem);
            }
        }

        return m_t3dgItem;
    }

    private JMenuItem buildItem18269(JMenu m_plotExportMenu) {
        JMenuItem m_colladaItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.COLLADA", true);
        if (command != null) {
            m_colladaItem = command.createMenuItem("COLLADA");
            if (m_colladaItem != null) {
                m_colladaItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_colladaItem);
            }
        }

        return m_colladaItem;
    }

    private JMenuItem buildItem18270(JMenu m_plotExportMenu) {
        JMenuItem m_povItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.POV", true);
        if (command != null) {
            m_povItem = command.createMenuItem("POV");
            if (m_povItem != null) {
                m_povItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_povItem);
            }
        }

        return m_povItem;
    }

    private JMenuItem buildItem18271(JMenu m_plotExportMenu) {
        JMenuItem m_dxfItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Plot3D.Export.DXF", true);
        if (command != null) {
            m_dxfItem = command.createMenuItem("DXF");
            if (m_dxfItem != null) {
                m_dxfItem.addActionListener(command);
                command.addMenuListeners(m_plotExportMenu, m_dxfItem);
            }
        }

        return m_dxfItem;
    }
}
