// Stand-in for the font classes of the MathML rendering library (package welmefen.fonts, which no
// registry serves): draws characters as images.
package welmefen.fonts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class CharRender {

    /**
     * Draws the character in its font with the given colours; null if it has no font yet.
     */
    public static Image getImageCharImage(ExtendedChar chr, Color foreground, Color background, Component component) {
        return chr.getFont() == null ? null : render(chr, foreground, background);
    }

    static BufferedImage render(ExtendedChar chr, Color foreground, Color background) {
        int width = chr.getWidth();
        int height = Math.max(1, chr.getAscent() + chr.getDescent());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setColor(background);
            g.fillRect(0, 0, width, height);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(chr.getFont());
            g.setColor(foreground);
            g.drawString(String.valueOf(chr.getChar()), 0, chr.getAscent());
        } finally {
            g.dispose();
        }
        return image;
    }
}
