package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Brazilian Portuguese plot menus: the transform-mode items, and the probe, animation
 * and export menus. Every item builder returns null when its command proxy or menu item cannot be
 * made, and callers skip null, so a missing command drops its entry instead of failing the build.
 */
public class PlotMenuWin_pt_BR implements WmiMenuBuilder
{
    ///////////////////////////////////////////////////////////
    //
    // Transform Menu
    //
    ///////////////////////////////////////////////////////////
    private JMenuItem buildItem18392(final JMenu plotTransformMenu)
    {
        JMenuItem checkpointModeItem = null;
        // The proxy key must match the name the command is registered under exactly. If the key is
        // renamed on only one side, the lookup yields no command and this item silently disappears
        // from the menu.
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);

        if (cmd != null) {
            checkpointModeItem = cmd.createMenuItem("Ponto de Verificação (P)");

            if (checkpointModeItem != null) {
                checkpointModeItem.addActionListener(cmd);
                checkpointModeItem.setToolTipText("Ponto de verificação");
                // The mnemonic repeats the letter shown in parentheses in the label, so change
                // both together. Within this group the letters are P, R, A and C, and any new
                // transform item needs a letter not already taken.
                checkpointModeItem.setMnemonic('P');
                // This builder never adds the item to the menu. The menu is passed only so the
                // command can attach its listeners to it, and the caller decides whether and where
                // the item is inserted.
                cmd.addMenuListeners(plotTransformMenu, checkpointModeItem);
            }
        }

        return checkpointModeItem;
    }

    private JMenuItem buildItem18393(final JMenu plotTransformMenu)
    {
        JMenuItem rotateModeItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);

        if (cmd != null) {
            rotateModeItem = cmd.createMenuItem("Girar (R)");

            if (rotateModeItem != null) {
                // The command is registered as the action listener before its menu listeners are
                // attached. Both happen only once the item exists, so a null item never gets
                // listeners.
                rotateModeItem.addActionListener(cmd);
                rotateModeItem.setToolTipText("Girar o gráfico");
                rotateModeItem.setMnemonic('R');
                cmd.addMenuListeners(plotTransformMenu, rotateModeItem);
            }
        }

        return rotateModeItem;
    }

    private JMenuItem buildItem18394(final JMenu plotTransformMenu)
    {
        JMenuItem translateModeItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);

        if (cmd != null) {
            translateModeItem = cmd.createMenuItem("Panorâmica (A)");

            if (translateModeItem != null) {
                translateModeItem.addActionListener(cmd);
                translateModeItem.setToolTipText("Panorâmica");
                translateModeItem.setMnemonic('A');
                cmd.addMenuListeners(plotTransformMenu, translateModeItem);
            }
        }

        return translateModeItem;
    }

    private JMenuItem buildItem18395(final JMenu plotTransformMenu)
    {
        JMenuItem zoomInItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);

        if (cmd != null) {
            // The zoom entries get a tooltip but no mnemonic, and their labels carry no letter in
            // parentheses.
            zoomInItem = cmd.createMenuItem("Zoom in");

            if (zoomInItem != null) {
                zoomInItem.addActionListener(cmd);
                zoomInItem.setToolTipText("Zoom in");
                cmd.addMenuListeners(plotTransformMenu, zoomInItem);
            }
        }

        return zoomInItem;
    }

    private JMenuItem buildItem18396(final JMenu plotTransformMenu)
    {
        JMenuItem zoomOutItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);

        if (cmd != null) {
            zoomOutItem = cmd.createMenuItem("Zoom out");

            if (zoomOutItem != null) {
                zoomOutItem.addActionListener(cmd);
                zoomOutItem.setToolTipText("Zoom out");
                cmd.addMenuListeners(plotTransformMenu, zoomOutItem);
            }
        }

        return zoomOutItem;
    }

    private JMenuItem buildItem18397(final JMenu plotTransformMenu)
    {
        JMenuItem clickAndDragItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);

        if (cmd != null) {
            clickAndDragItem = cmd.createMenuItem("Clicar e Arrastar (C)");

            if (clickAndDragItem != null) {
                clickAndDragItem.addActionListener(cmd);
                clickAndDragItem.setToolTipText("Executar clicar e arrastar o código");
                clickAndDragItem.setMnemonic('C');
                cmd.addMenuListeners(plotTransformMenu, clickAndDragItem);
            }
        }

        return clickAndDragItem;
    }

    ///////////////////////////////////////////////////////////
    //
    // Probe Menu
    //
    ///////////////////////////////////////////////////////////
    private void buildMenu2462(final JMenu plotProbeMenu)
    {
        // The menu text and mnemonic are set here, which replaces whatever the caller's menu held
        // before. The 'P' matches the letter in parentheses in the text.
        plotProbeMenu.setText("Informação para Verificação (P)");
        plotProbeMenu.setMnemonic('P');

        JMenuItem menuItem = null;

        // Build "None" item
        menuItem = buildItem18398(plotProbeMenu);

        // The order of these add calls is the order the entries appear in. Because null items are
        // skipped, later entries move up rather than leaving a gap.
        if (menuItem != null) {
            plotProbeMenu.add(menuItem);
        }

        // Build "Cursor position" item
        menuItem = buildItem18399(plotProbeMenu);

        if (menuItem != null) {
            plotProbeMenu.add(menuItem);
        }

        // Build "Nearest Point on Line" item
        menuItem = buildItem18400(plotProbeMenu);

        if (menuItem != null) {
            plotProbeMenu.add(menuItem);
        }

        // Build "Nearest Datum" item
        menuItem = buildItem18401(plotProbeMenu);

        if (menuItem != null) {
            plotProbeMenu.add(menuItem);
        }
    }

    private JMenuItem buildItem18398(final JMenu plotProbeMenu)
    {
        JMenuItem probeNoneItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);

        if (cmd != null) {
            // This entry has no mnemonic, and its tooltip differs from its label.
            probeNoneItem = cmd.createMenuItem("Nenhum");

            if (probeNoneItem != null) {
                probeNoneItem.addActionListener(cmd);
                probeNoneItem.setToolTipText("Ferramenta de Seleção");
                cmd.addMenuListeners(plotProbeMenu, probeNoneItem);
            }
        }

        return probeNoneItem;
    }

    private JMenuItem buildItem18399(final JMenu plotProbeMenu)
    {
        JMenuItem probeCursorItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);

        if (cmd != null) {
            probeCursorItem = cmd.createMenuItem("Posição do cursor");

            if (probeCursorItem != null) {
                probeCursorItem.addActionListener(cmd);
                probeCursorItem.setToolTipText("Posição do cursor nas coordenadas gráfica");
                cmd.addMenuListeners(plotProbeMenu, probeCursorItem);
            }
        }

        return probeCursorItem;
    }

    private JMenuItem buildItem18400(final JMenu plotProbeMenu)
    {
        JMenuItem probeNearLineItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);

        if (cmd != null) {
            probeNearLineItem = cmd.createMenuItem("Ponto mais próximo na linha");

            if (probeNearLineItem != null) {
                probeNearLineItem.addActionListener(cmd);
                probeNearLineItem.setToolTipText("O ponto mais próximo na linha");
                cmd.addMenuListeners(plotProbeMenu, probeNearLineItem);
            }
        }

        return probeNearLineItem;
    }

    private JMenuItem buildItem18401(final JMenu plotProbeMenu)
    {
        JMenuItem probeNearDatumItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);

        if (cmd != null) {
            probeNearDatumItem = cmd.createMenuItem("Dado mais próximo");

            if (probeNearDatumItem != null) {
                probeNearDatumItem.addActionListener(cmd);
                // This tooltip is the only text that tells the nearest-datum entry apart from the
                // nearest-point-on-line entry above it.
                probeNearDatumItem.setToolTipText("O ponto mais próximo definido na estrutura gráfica");
                cmd.addMenuListeners(plotProbeMenu, probeNearDatumItem);
            }
        }

        return probeNearDatumItem;
    }

    ///////////////////////////////////////////////////////////
    //
    // Animation Menu
    //
    ///////////////////////////////////////////////////////////
    private void buildMenu2463(final JMenu plotAnimationMenu)
    {
        // Unlike the probe and export menus, this menu is given text but no mnemonic.
        plotAnimationMenu.setText("Animação");

        JMenuItem menuItem = null;

        // Build "Play" item
        menuItem = buildItem18402(plotAnimationMenu);

        // Items and separators appear in call order: Play and Stop, then Next Frame, then the
        // three direction modes, then the two cycle modes, then the two speed steps.
        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Stop" item
        menuItem = buildItem18403(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // SEPARATOR
        plotAnimationMenu.addSeparator();

        // Build "Next Frame" item
        menuItem = buildItem18404(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // SEPARATOR
        plotAnimationMenu.addSeparator();

        // Build "Forward" item
        menuItem = buildItem18405(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Backward" item
        menuItem = buildItem18406(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Oscillate" item
        menuItem = buildItem18407(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // SEPARATOR
        plotAnimationMenu.addSeparator();

        // Build "Single" item
        menuItem = buildItem18408(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Continuous" item
        menuItem = buildItem18409(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // SEPARATOR
        plotAnimationMenu.addSeparator();

        // Build "Faster" item
        menuItem = buildItem18410(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }

        // Build "Slower" item
        menuItem = buildItem18411(plotAnimationMenu);

        if (menuItem != null) {
            plotAnimationMenu.add(menuItem);
        }
    }

    private JMenuItem buildItem18402(final JMenu plotAnimationMenu)
    {
        JMenuItem playItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);

        if (cmd != null) {
            // The 'L' mnemonic matches the "(L)" in this label, and the same pairing holds for
            // every animation entry that has a mnemonic.
            playItem = cmd.createMenuItem("Executar (L)");

            if (playItem != null) {
                playItem.addActionListener(cmd);
                playItem.setToolTipText("Iniciar/Reiniciar animação");
                playItem.setMnemonic('L');
                cmd.addMenuListeners(plotAnimationMenu, playItem);
            }
        }

        return playItem;
    }

    private JMenuItem buildItem18403(final JMenu plotAnimationMenu)
    {
        JMenuItem stopItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);

        if (cmd != null) {
            stopItem = cmd.createMenuItem("Parar (T)");

            if (stopItem != null) {
                stopItem.addActionListener(cmd);
                stopItem.setToolTipText("Parar/pausar a animação");
                stopItem.setMnemonic('T');
                cmd.addMenuListeners(plotAnimationMenu, stopItem);
            }
        }

        return stopItem;
    }

    private JMenuItem buildItem18404(final JMenu plotAnimationMenu)
    {
        JMenuItem nextFrameItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);

        if (cmd != null) {
            nextFrameItem = cmd.createMenuItem("Próximo Quadro");

            if (nextFrameItem != null) {
                nextFrameItem.addActionListener(cmd);
                nextFrameItem.setToolTipText("Próximo quadro");
                cmd.addMenuListeners(plotAnimationMenu, nextFrameItem);
            }
        }

        return nextFrameItem;
    }

    private JMenuItem buildItem18405(final JMenu plotAnimationMenu)
    {
        JMenuItem forwardItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);

        if (cmd != null) {
            forwardItem = cmd.createMenuItem("Avançar (F)");

            if (forwardItem != null) {
                forwardItem.addActionListener(cmd);
                forwardItem.setToolTipText("Avançar Animação");
                forwardItem.setMnemonic('F');
                cmd.addMenuListeners(plotAnimationMenu, forwardItem);
            }
        }

        return forwardItem;
    }

    private JMenuItem buildItem18406(final JMenu plotAnimationMenu)
    {
        JMenuItem backwardItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);

        if (cmd != null) {
            backwardItem = cmd.createMenuItem("Voltar (B)");

            if (backwardItem != null) {
                backwardItem.addActionListener(cmd);
                backwardItem.setToolTipText("Retroceder Animação");
                backwardItem.setMnemonic('B');
                cmd.addMenuListeners(plotAnimationMenu, backwardItem);
            }
        }

        return backwardItem;
    }

    private JMenuItem buildItem18407(final JMenu plotAnimationMenu)
    {
        JMenuItem oscillateItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);

        if (cmd != null) {
            oscillateItem = cmd.createMenuItem("Oscilar (O)");

            if (oscillateItem != null) {
                oscillateItem.addActionListener(cmd);
                oscillateItem.setToolTipText("Executa animação em ambas as direções");
                oscillateItem.setMnemonic('O');
                cmd.addMenuListeners(plotAnimationMenu, oscillateItem);
            }
        }

        return oscillateItem;
    }

    private JMenuItem buildItem18408(final JMenu plotAnimationMenu)
    {
        JMenuItem singleCyleItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);

        if (cmd != null) {
            // Single and Continuous are adjacent in the menu, and a separator follows them before
            // the speed entries.
            singleCyleItem = cmd.createMenuItem("Único (S)");

            if (singleCyleItem != null) {
                singleCyleItem.addActionListener(cmd);
                singleCyleItem.setToolTipText("Ciclo Único");
                singleCyleItem.setMnemonic('S');
                cmd.addMenuListeners(plotAnimationMenu, singleCyleItem);
            }
        }

        return singleCyleItem;
    }

    private JMenuItem buildItem18409(final JMenu plotAnimationMenu)
    {
        JMenuItem continuousItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);

        if (cmd != null) {
            continuousItem = cmd.createMenuItem("Contínuo (C) ");

            if (continuousItem != null) {
                continuousItem.addActionListener(cmd);
                continuousItem.setToolTipText("Ciclo Contínuo");
                continuousItem.setMnemonic('C');
                cmd.addMenuListeners(plotAnimationMenu, continuousItem);
            }
        }

        return continuousItem;
    }

    private JMenuItem buildItem18410(final JMenu plotAnimationMenu)
    {
        JMenuItem fasterItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);

        if (cmd != null) {
            fasterItem = cmd.createMenuItem("Aumentar QPS (I)");

            if (fasterItem != null) {
                fasterItem.addActionListener(cmd);
                fasterItem.setToolTipText("Acelerar a animação");
                fasterItem.setMnemonic('I');
                cmd.addMenuListeners(plotAnimationMenu, fasterItem);
            }
        }

        return fasterItem;
    }

    private JMenuItem buildItem18411(final JMenu plotAnimationMenu)
    {
        JMenuItem slowerItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);

        if (cmd != null) {
            slowerItem = cmd.createMenuItem("Diminuir QPS (D)");

            if (slowerItem != null) {
                slowerItem.addActionListener(cmd);
                slowerItem.setToolTipText("Diminuir a velocidade da animação");
                slowerItem.setMnemonic('D');
                cmd.addMenuListeners(plotAnimationMenu, slowerItem);
            }
        }

        return slowerItem;
    }

    ///////////////////////////////////////////////////////////
    //
    // Export Menu
    //
    ///////////////////////////////////////////////////////////
    private void buildMenu2464(final JMenu plotExportMenu)
    {
        // The 'E' mnemonic matches the letter in parentheses in the menu text.
        plotExportMenu.setText("Exportar  (E)");
        plotExportMenu.setMnemonic('E');

        JMenuItem menuItem = null;

        // Build "BMP" item
        menuItem = buildItem18412(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "PNG" item
        menuItem = buildItem18413(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "GIF" item
        menuItem = buildItem18414(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "JPEG" item
        menuItem = buildItem18415(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "EPS" item
        menuItem = buildItem18416(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "PDF" item
        menuItem = buildItem18417(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "WMF" item
        menuItem = buildItem18418(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "X3D" item
        menuItem = buildItem18419(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "X3DG" item
        menuItem = buildItem18420(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "COLLADA" item
        menuItem = buildItem18421(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "POV" item
        menuItem = buildItem18422(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }

        // Build "DXF" item
        menuItem = buildItem18423(plotExportMenu);

        if (menuItem != null) {
            plotExportMenu.add(menuItem);
        }
    }

    /**
     * Export entries get neither a tooltip nor a mnemonic, only the format name as their label.
     */
    private JMenuItem buildItem18412(final JMenu plotExportMenu)
    {
        JMenuItem bmpItem = null;
        // The first seven export entries use Plot2D command keys and the last five use Plot3D
        // keys, yet all twelve share one menu. Keep each format under the prefix its command is
        // registered with.
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);

        if (cmd != null) {
            bmpItem = cmd.createMenuItem("BMP");

            if (bmpItem != null) {
                bmpItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, bmpItem);
            }
        }
        return bmpItem;
    }

    private JMenuItem buildItem18413(final JMenu plotExportMenu)
    {
        JMenuItem pngItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);

        if (cmd != null) {
            pngItem = cmd.createMenuItem("PNG");

            if (pngItem != null) {
                pngItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, pngItem);
            }
        }
        return pngItem;
    }

    private JMenuItem buildItem18414(final JMenu plotExportMenu)
    {
        JMenuItem gifItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);

        if (cmd != null) {
            gifItem = cmd.createMenuItem("GIF");

            if (gifItem != null) {
                gifItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, gifItem);
            }
        }
        return gifItem;
    }

    private JMenuItem buildItem18415(final JMenu plotExportMenu)
    {
        JMenuItem jpegItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);

        if (cmd != null) {
            jpegItem = cmd.createMenuItem("JPEG");

            if (jpegItem != null) {
                jpegItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, jpegItem);
            }
        }
        return jpegItem;
    }

    private JMenuItem buildItem18416(final JMenu plotExportMenu)
    {
        JMenuItem epsItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);

        if (cmd != null) {
            epsItem = cmd.createMenuItem("EPS");

            if (epsItem != null) {
                epsItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, epsItem);
            }
        }
        return epsItem;
    }

    private JMenuItem buildItem18417(final JMenu plotExportMenu)
    {
        JMenuItem pdfItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);

        if (cmd != null) {
            pdfItem = cmd.createMenuItem("PDF");

            if (pdfItem != null) {
                pdfItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, pdfItem);
            }
        }
        return pdfItem;
    }

    private JMenuItem buildItem18418(final JMenu plotExportMenu)
    {
        JMenuItem wmfItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);

        if (cmd != null) {
            wmfItem = cmd.createMenuItem("WMF");

            if (wmfItem != null) {
                wmfItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, wmfItem);
            }
        }
        return wmfItem;
    }

    private JMenuItem buildItem18419(final JMenu plotExportMenu)
    {
        JMenuItem x3dItem = null;
        // From here on the export commands use the Plot3D prefix rather than Plot2D.
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);

        if (cmd != null) {
            x3dItem = cmd.createMenuItem("X3D");

            if (x3dItem != null) {
                x3dItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, x3dItem);
            }
        }
        return x3dItem;
    }

    private JMenuItem buildItem18420(final JMenu plotExportMenu)
    {
        JMenuItem x3dgItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);

        if (cmd != null) {
            x3dgItem = cmd.createMenuItem("X3DG");

            if (x3dgItem != null) {
                x3dgItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, x3dgItem);
            }
        }
        return x3dgItem;
    }

    private JMenuItem buildItem18421(final JMenu plotExportMenu)
    {
        JMenuItem colladaItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);

        if (cmd != null) {
            colladaItem = cmd.createMenuItem("COLLADA");

            if (colladaItem != null) {
                colladaItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, colladaItem);
            }
        }
        return colladaItem;
    }

    private JMenuItem buildItem18422(final JMenu plotExportMenu)
    {
        JMenuItem povItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);

        if (cmd != null) {
            povItem = cmd.createMenuItem("POV");

            if (povItem != null) {
                povItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, povItem);
            }
        }
        return povItem;
    }

    private JMenuItem buildItem18423(final JMenu plotExportMenu)
    {
        JMenuItem dxfItem = null;
        final WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);

        if (cmd != null) {
            dxfItem = cmd.createMenuItem("DXF");

            if (dxfItem != null) {
                dxfItem.addActionListener(cmd);
                cmd.addMenuListeners(plotExportMenu, dxfItem);
            }
        }
        return dxfItem;
    }

}
