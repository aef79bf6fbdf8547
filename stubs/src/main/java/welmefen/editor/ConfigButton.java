// Stand-in for the toolbar button of the MathML editing library (package welmefen.editor, in no part and
// served by no registry; the editor is not rebuilt): a button that shows its name, is highlighted while
// the mouse is over it and puts its name in the prompt. It has no palette of its own unless one is set.
package welmefen.editor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class ConfigButton extends Canvas {

    /** the palette of the button's submenu, or null */
    public ConfigPalette buttonPalette;

    private final ConfigCallback callBack;
    private final String name;
    private boolean highlight;
    private Dimension size = new Dimension(1, 1);

    /**
     * @param toolbar the toolbar the button sits in; its font and colour are the button's
     */
    public ConfigButton(ConfigCallback callBack, Window mainWindow, Panel toolbar, String name) {
        this.callBack = callBack;
        this.name = name;
        setFont(toolbar.getFont());
        setBackground(toolbar.getBackground());
        addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                highlight = true;
                ConfigButton.this.callBack.setPromptString(ConfigButton.this.name);
                repaint();
            }

            public void mouseExited(MouseEvent e) {
                clearHighlight();
            }
        });
    }

    public ConfigPalette getPalette() {
        return buttonPalette;
    }

    /** The stand-in's buttons open no submenu window, so there is none to hide. */
    public void hideSubMenu() {
    }

    public void clearHighlight() {
        if (highlight) {
            highlight = false;
            repaint();
        }
    }

    /** Measures the name in the button's font. */
    public void makeImages() {
        FontMetrics fm = getFontMetrics(getFont() != null ? getFont() : new java.awt.Font("Dialog", 0, 12));
        size = new Dimension(fm.stringWidth(name) + 8, fm.getHeight() + 6);
    }

    public void pack() {
        makeImages();
        setSize(size);
    }

    public Dimension getPreferredSize() {
        return new Dimension(size);
    }

    public void paint(Graphics g) {
        Dimension d = getSize();
        g.setColor(highlight ? getBackground().brighter() : getBackground());
        g.fillRect(0, 0, d.width, d.height);
        g.setColor(Color.black);
        g.drawRect(0, 0, d.width - 1, d.height - 1);
        FontMetrics fm = g.getFontMetrics();
        g.drawString(name, 4, 3 + fm.getAscent());
    }
}
