// Stand-in for the equation component of the MathML rendering library (package com.tallezo.welmefen.app,
// in no part and served by no registry; a renderer is not rebuilt). It shows the characters of the
// equation's token elements in a serif font of the point size, on one line or, with line breaking on,
// broken at the component's width, inside the padding and aligned as set.
package com.tallezo.welmefen.app;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import com.tallezo.welmefen.schema.Box;
import com.tallezo.welmefen.schema.ContentBox;

public class Equation extends JComponent {

    public Box root;
    /** the tree the parsers fill */
    public ContentBox markupRoot;
    public Handler handler;

    String align = "center";
    String valign = "baseline";
    int padding = 1;
    int pointsize = 18;
    boolean linebreak;
    boolean overflow;
    boolean controls;
    boolean selection;
    Color bg = Color.white;
    Color fg = Color.black;
    private List<String> lines = new ArrayList<String>();

    public Equation(Handler handler) {
        this.handler = handler;
        setRoot(new Box(this), new ContentBox(this));
    }

    public void setRoot(Box root, ContentBox markupRoot) {
        this.root = root;
        this.markupRoot = markupRoot;
    }

    /** Takes the background from the component's background. */
    public void initBG() {
        bg = getBackground() != null ? getBackground() : Color.white;
    }

    /** Takes the foreground from the component's foreground. */
    public void initFG() {
        fg = getForeground() != null ? getForeground() : Color.black;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setVAlign(String valign) {
        this.valign = valign;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setPointSize(int pointsize) {
        this.pointsize = pointsize;
    }

    public void setLinebreak(boolean linebreak) {
        this.linebreak = linebreak;
    }

    public void setOverflow(boolean overflow) {
        this.overflow = overflow;
    }

    public void setControls(boolean controls) {
        this.controls = controls;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    /** The stand-in shows no action elements, so there is nothing to register. */
    public void registerActions() {
    }

    /** The stand-in's equation reacts to no events. */
    public boolean handleEvent(Event evt) {
        return false;
    }

    private Font font() {
        return new Font(Font.SERIF, Font.PLAIN, pointsize);
    }

    /** Lays the equation's characters out again into lines. */
    public void redraw() {
        String text = markupRoot.getText();
        FontMetrics fm = getFontMetrics(font());
        List<String> result = new ArrayList<String>();
        int room = getWidth() - 2 * padding;
        if (!linebreak || room <= 0) {
            result.add(text);
        } else {
            int start = 0;
            while (result.isEmpty() || start < text.length()) {
                // each line takes at least one character
                int end = start;
                while (end < text.length()
                        && (end == start || fm.stringWidth(text.substring(start, end + 1)) <= room)) {
                    end++;
                }
                result.add(text.substring(start, end));
                start = end;
            }
        }
        lines = result;
    }

    public int getPreferredAscent() {
        return padding + getFontMetrics(font()).getAscent();
    }

    public int getPreferredHeight() {
        return lines.size() * getFontMetrics(font()).getHeight() + 2 * padding;
    }

    public int getPreferredWidth() {
        FontMetrics fm = getFontMetrics(font());
        int width = 0;
        for (String line : lines) {
            width = Math.max(width, fm.stringWidth(line));
        }
        return width + 2 * padding;
    }

    public Dimension getMinimumSize() {
        return new Dimension(getPreferredWidth(), getPreferredHeight());
    }

    public void paint(Graphics g) {
        g.setColor(bg);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(font());
        g.setColor(fg);
        FontMetrics fm = g.getFontMetrics();
        int height = getPreferredHeight();
        int y;
        if ("top".equals(valign)) {
            y = padding;
        } else if ("bottom".equals(valign)) {
            y = getHeight() - height + padding;
        } else {
            y = (getHeight() - height) / 2 + padding;
        }
        for (String line : lines) {
            int w = fm.stringWidth(line);
            int x;
            if ("left".equals(align)) {
                x = padding;
            } else if ("right".equals(align)) {
                x = getWidth() - w - padding;
            } else {
                x = (getWidth() - w) / 2;
            }
            g.drawString(line, x, y + fm.getAscent());
            y += fm.getHeight();
        }
    }
}
