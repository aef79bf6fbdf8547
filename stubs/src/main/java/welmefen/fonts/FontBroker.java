// Stand-in for the font classes of the MathML rendering library (package welmefen.fonts, which no
// registry serves): keeps the characters whose fonts are in use, per component, the font metrics by
// font key, and the point sizes of the three script levels.
package welmefen.fonts;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FontBroker {

    private static final Map<Component, List<ExtendedChar>> registered = new WeakHashMap<Component, List<ExtendedChar>>();

    private static boolean imageFonts = false;

    private static final Map<String, FontMetrics> metrics = new HashMap<String, FontMetrics>();

    /** the base point size last set, which the boxes lay out with */
    private static int pointSize = 12;

    /**
     * @param useImageFonts whether characters are drawn as images
     */
    public static synchronized void initialize(boolean useImageFonts) {
        imageFonts = useImageFonts;
    }

    /**
     * Records that the component shows the character in its current font, so that the image is
     * ready when it is drawn.
     */
    public static synchronized void register(ExtendedChar chr, Component component) {
        List<ExtendedChar> chars = registered.get(component);
        if (chars == null) {
            chars = new ArrayList<ExtendedChar>();
            registered.put(component, chars);
        }
        if (!chars.contains(chr)) {
            chars.add(chr);
        }
        if (imageFonts) {
            chr.getCharImage();
        }
    }

    /**
     * Fills pts with the point sizes of script levels 0, 1 and 2 for the base size, each level
     * 0.71 times the one before and at least 6 points.
     */
    public static synchronized void setPointSizes(int size, int[] pts) {
        pointSize = size;
        findPointSizes(size, pts, null);
    }

    public static void findPointSizes(int size, int[] pts, Component component) {
        double s = size;
        for (int i = 0; i < pts.length; i++) {
            pts[i] = Math.max((int) Math.round(s), Math.min(size, 6));
            s *= 0.71;
        }
    }

    public static synchronized int getPointSize() {
        return pointSize;
    }

    public static synchronized FontMetrics getFontMetrics(String key) {
        return metrics.get(key);
    }

    public static synchronized void registerFontMetrics(String key, FontMetrics fm) {
        metrics.put(key, fm);
    }

    /** @return the font metrics of the font, registered under its own key when first asked */
    public static synchronized FontMetrics getFontMetrics(Font font, Component component) {
        String key = font.getName() + "-p" + font.getSize() + "-s" + font.getStyle();
        FontMetrics fm = metrics.get(key);
        if (fm == null) {
            fm = component.getFontMetrics(font);
            metrics.put(key, fm);
        }
        return fm;
    }

    public static int getMWidth(FontMetrics fm) {
        return fm.charWidth('M');
    }
}
