// Stand-in for the font classes of the MathML rendering library (package welmefen.fonts, which no
// registry serves): keeps the characters whose fonts are in use, per component.
package welmefen.fonts;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FontBroker {

    private static final Map<Component, List<ExtendedChar>> registered = new WeakHashMap<Component, List<ExtendedChar>>();

    private static boolean imageFonts = false;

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
}
