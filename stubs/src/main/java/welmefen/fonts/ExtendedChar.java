// Stand-in for the font classes of the MathML rendering library (package welmefen.fonts, which no
// registry serves): a character in a font block, drawn as an image in its font.
package welmefen.fonts;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;

public class ExtendedChar {

    private final char character;
    private final int block;
    private Font font;
    private FontMetrics metrics;
    private Image image;

    /**
     * @param character the character
     * @param block the font block the character is drawn from
     */
    public ExtendedChar(char character, int block) {
        this.character = character;
        this.block = block;
    }

    public char getChar() {
        return character;
    }

    public int getBlock() {
        return block;
    }

    public Font getFont() {
        return font;
    }

    /**
     * Selects the font and measures the character in it; the image is drawn again on next use.
     */
    public void setFont(Font font, Component component) {
        this.font = font;
        this.metrics = component.getFontMetrics(font);
        this.image = null;
    }

    /**
     * @return the character drawn in black on white, or null until a font is set
     */
    public Image getCharImage() {
        if (image == null && font != null) {
            image = CharRender.render(this, java.awt.Color.black, java.awt.Color.white);
        }
        return image;
    }

    public int getAscent() {
        return metrics == null ? 0 : metrics.getAscent();
    }

    public int getDescent() {
        return metrics == null ? 0 : metrics.getDescent();
    }

    public int getWidth() {
        return metrics == null ? 0 : Math.max(1, metrics.charWidth(character));
    }
}
