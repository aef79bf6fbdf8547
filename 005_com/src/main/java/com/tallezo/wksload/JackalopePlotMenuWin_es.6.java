package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the Spanish plot menus and their items from named command proxies. Each item is skipped
 * when its proxy or menu item can't be made, so a menu lists only the commands that resolved.
 * Items differ only in command name, label, tooltip, mnemonic and accelerator.
 */
public class JackalopePlotMenuWin_es implements WmiMenuBuilder
{
    /**
     * Returns the rotate item, or null when the command proxy or its menu item can't be created.
     * Callers must check for null before adding the result.
     */
    private JMenuItem buildItem11705(final JMenu parent)
    {
        JMenuItem mi = null;
        // The name must match a registered command exactly. If no proxy comes back, this item is
        // left out, and so is every item built the same way.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Rotar (R)");
            if (mi != null) {
                // The command is attached twice: as the item's action listener, and through
                // addMenuListeners with the parent. The parent passed in is the same menu the
                // caller adds the item to, and that pairing should be kept.
                mi.addActionListener(cmd);
                mi.setToolTipText("Rotar el gráfico");
                // Swing underlines the first letter in the label that matches the mnemonic, in
                // either case. The "(R)" suffix is plain text, so here the underline falls on the
                // leading R.
                mi.setMnemonic('R');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11706(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Trasladar Ejes del Gráfico (A)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Trasladar Ejes del Gráfico");
                // The first 'a' in either case wins, so the underline lands on index 2 of
                // "Trasladar", not on the "(A)" at the end.
                mi.setMnemonic('A');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11707(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Acercar");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Acercar");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11708(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Alejar");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Alejar");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11709(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Hacer Clic y Arrastrar (C)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Ejecutar clic y arrastrar código");
                // 'C' first matches the 'c' at index 2 of "Hacer", so that letter is underlined
                // rather than the one in "(C)".
                mi.setMnemonic('C');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    /**
     * Fills the probe menu with four probe modes in fixed order, adding only the items that were
     * built. The menu itself gets 'P' as its mnemonic. No letter before "Prueba" matches, so the
     * underline falls on the P at index 15.
     */
    private void buildMenu1626(final JMenu probes) {
        probes.setText("Información de Prueba (P)");
        probes.setMnemonic('P');
        Object s = null;
        Object item = null;
        JMenuItem mi = this.buildItem11710(probes);
        if (mi != null) {
            probes.add(mi);
        }
        mi = this.buildItem11711(probes);
        if (mi != null) {
            probes.add(mi);
        }
        mi = this.buildItem11712(probes);
        if (mi != null) {
            probes.add(mi);
        }
        mi = this.buildItem11713(probes);
        if (mi != null) {
            probes.add(mi);
        }
    }
    
    private JMenuItem buildItem11710(final JMenu parent)
    {
        JMenuItem mi = null;
        // "Ninguno" maps to PROBE_NONE, so choosing it selects no probe, not an empty command.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Ninguno");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Seleccionar herramienta");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11711(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Posición del cursor");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Posición del cursor en las coordinadas del gráfico");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11712(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Punto más cercano en la línea");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("El punto más cercano en la línea");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11713(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Dato más cercano");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("El punto definido más cercano en la estructura del gráfico");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    /**
     * Fills the animation menu in four separated groups: play and stop; next frame; direction;
     * single or continuous; and speed. This menu sets no mnemonic of its own, unlike the probe and
     * export menus. The item mnemonics here are all distinct letters, and a new item should keep
     * them so.
     */
    private void buildMenu1627(final JMenu animations)
    {
        animations.setText("Animación");
        Object s = null;
        Object item = null;
        JMenuItem mi = this.buildItem11714(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11715(animations);
        if (mi != null) {
            animations.add(mi);
        }
        // Separators are added unconditionally. If every item in a group is skipped, two
        // separators appear in a row. If play and stop are both missing, the menu starts with a
        // separator.
        animations.addSeparator();
        mi = this.buildItem11716(animations);
        if (mi != null) {
            animations.add(mi);
        }
        animations.addSeparator();
        mi = this.buildItem11717(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11718(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11719(animations);
        if (mi != null) {
            animations.add(mi);
        }
        animations.addSeparator();
        mi = this.buildItem11720(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11721(animations);
        if (mi != null) {
            animations.add(mi);
        }
        animations.addSeparator();
        mi = this.buildItem11722(animations);
        if (mi != null) {
            animations.add(mi);
        }
        mi = this.buildItem11723(animations);
        if (mi != null) {
            animations.add(mi);
        }
    }
    
    private JMenuItem buildItem11714(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Reproducir (L)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Inicio/Reanudar la reproducción de la animación");
                // No 'l' appears in "Reproducir", so the underline falls on the L inside "(L)", at
                // index 12.
                mi.setMnemonic('L');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11715(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Parar (T)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Parar/pausar la animación");
                mi.setMnemonic('T');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11716(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Siguiente Marco");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Siguiente marco");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11717(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Adelantar (F)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Reproducir la animación hacia adelante");
                mi.setMnemonic('F');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11718(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Retroceder (B)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Reproducir la animación hacia atrás");
                mi.setMnemonic('B');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11719(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
            // 'O' matches the leading O of "Oscilar", so the suffix letter is not the one
            // underlined.
            mi = cmd.createMenuItem("Oscilar (O)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Reproducir la animación en ambas direcciones");
                mi.setMnemonic('O');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11720(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Único (S)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Ciclo Único");
                mi.setMnemonic('S');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11721(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
            // The same 'C' is used by the click-and-drag item. Within this menu, though, it is
            // unique and matches the leading C of "Continuo".
            mi = cmd.createMenuItem("Continuo (C)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Ciclo Continuo");
                mi.setMnemonic('C');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11722(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Aumente FPS (I)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Acelerar la animación");
                mi.setMnemonic('I');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11723(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Disminuya FPS (D)");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Reducir la velocidad de la animación");
                mi.setMnemonic('D');
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    /**
     * Fills the export menu with 2-D formats first, then 3-D formats. These are separate Plot2D
     * and Plot3D commands, so a missing proxy drops only that one format and no separator marks
     * the boundary. The menu mnemonic 'E' matches its first letter.
     */
    private void buildMenu1628(final JMenu export)
    {
        export.setText("Exportar (E)");
        export.setMnemonic('E');
        Object s = null;
        Object item = null;
        JMenuItem mi = this.buildItem11724(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11725(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11726(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11727(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11728(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11729(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11730(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11731(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11732(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11733(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11734(export);
        if (mi != null) {
            export.add(mi);
        }
        mi = this.buildItem11735(export);
        if (mi != null) {
            export.add(mi);
        }
    }
    
    /**
     * Builds the bitmap export item. Like the other export items, it sets its accelerator from a
     * key-stroke string, not a mnemonic.
     */
    private JMenuItem buildItem11724(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Bitmap");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setAccelerator(KeyStroke.getKeyStroke("~B"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11725(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("PNG");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Portable Network Graphics");
                mi.setAccelerator(KeyStroke.getKeyStroke("~P"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11726(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("GIF");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Graphics Interchange Format");
                mi.setAccelerator(KeyStroke.getKeyStroke("~G"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11727(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("JPEG");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setAccelerator(KeyStroke.getKeyStroke("~J"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11728(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Postscript Encapsulado");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setAccelerator(KeyStroke.getKeyStroke("~E"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11729(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("PDF");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Portable Document Format");
                mi.setAccelerator(KeyStroke.getKeyStroke("~F"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11730(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("WMF");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Windows Metafile");
                mi.setAccelerator(KeyStroke.getKeyStroke("~W"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    /**
     * First of the 3-D exports. It follows WMF directly in the same menu, with nothing between the
     * two families.
     */
    private JMenuItem buildItem11731(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("X3D");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Extensible 3D");
                mi.setAccelerator(KeyStroke.getKeyStroke("~X"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    /**
     * This item gets neither a tooltip nor an accelerator. Unlike the other entries, it can be
     * reached only by pointer or arrow keys.
     */
    private JMenuItem buildItem11732(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Geometría X3D");
            if (mi != null) {
                mi.addActionListener(cmd);
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem11733(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("COLLADA");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setAccelerator(KeyStroke.getKeyStroke("~D"));
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    /**
     * Like the X3D geometry item, it has no tooltip or accelerator. Its label is the only hint of
     * the format.
     */
    private JMenuItem buildItem11734(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Persistencia de Visión");
            if (mi != null) {
                mi.addActionListener(cmd);
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
    
    /**
     * The last export item. It has a tooltip but no accelerator, so adding one would need a key
     * not already taken by the other export items (B, P, G, J, E, F, W, X, D).
     */
    private JMenuItem buildItem11735(final JMenu parent)
    {
        JMenuItem mi = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("DXF");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Drawing Exchange Format");
                cmd.addMenuListeners(parent, mi);
            }
        }
        return mi;
    }
}
