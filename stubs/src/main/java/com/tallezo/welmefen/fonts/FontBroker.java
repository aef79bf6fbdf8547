// Stand-in for the font broker of the MathML rendering library (package com.tallezo.welmefen.fonts, in
// no part and served by no registry): the stand-in renderer draws with the platform's fonts, so the
// broker only keeps whether characters are to be drawn as images.
package com.tallezo.welmefen.fonts;

public class FontBroker {

    private static boolean imageFonts = false;

    /** @param useImageFonts whether characters are drawn as images */
    public static synchronized void initialize(boolean useImageFonts) {
        imageFonts = useImageFonts;
    }
}
