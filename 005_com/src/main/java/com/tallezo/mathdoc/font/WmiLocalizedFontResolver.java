package com.tallezo.mathdoc.font;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringTools;
import com.tallezo.util.StringToolsJapanese;

import java.awt.Font;
import java.util.HashSet;
import java.util.Set;

public class WmiLocalizedFontResolver
{
    private Set japaneseFamilies = new HashSet();
    private Set mixedFamilies = new HashSet();
    private Set latinFamilies = new HashSet();
    
    private WmiFontCache japaneseDeriver;
    private WmiFontCache mixedDeriver;
    private WmiFontCache latinDeriver;

    private static WmiLocalizedFontResolver instance;
    static
    {
        if ( RuntimeLocale.usesCJKFont() )
        {
            instance = new WmiLocalizedFontResolver();

            // Set up the Japanese font substitutions
            instance.addJapaneseFontFamily(StringToolsJapanese.JAPANESE_FONT_NAMES[0]);
            instance.addJapaneseFontFamily(StringToolsJapanese.JAPANESE_FONT_NAMES[1]);
            instance.addJapaneseFontFamily(StringToolsJapanese.JAPANESE_FONT_NAMES[2]);
            instance.addJapaneseFontFamily(StringToolsJapanese.JAPANESE_FONT_NAMES[3]);
            instance.addJapaneseFontFamily("");

            // Set up the mixed font substitutions
            instance.addMixedFontFamily("AppleMyungjo");
            instance.addMixedFontFamily("");
            instance.addMixedFontFamily("");
            instance.addMixedFontFamily(StringToolsJapanese.JAPANESE_FONT_ALTERNATE_NAMES[0]);
            instance.addMixedFontFamily(StringToolsJapanese.JAPANESE_FONT_ALTERNATE_NAMES[1]);
            instance.addMixedFontFamily(StringToolsJapanese.JAPANESE_FONT_ALTERNATE_NAMES[2]);
            instance.addMixedFontFamily(StringToolsJapanese.JAPANESE_FONT_ALTERNATE_NAMES[3]);
            instance.addMixedFontFamily("");
            instance.addMixedFontFamily("STFangsong");
            instance.addMixedFontFamily("STKaiti");
            instance.addMixedFontFamily("STSong");

            // Set up the Latin font substitutions
            instance.addLatinFontFamily("");
            instance.addLatinFontFamily("#HeadLineA");
            instance.addLatinFontFamily("#PCMyungjo");
            instance.addLatinFontFamily("");
            instance.addLatinFontFamily("Apple Gothic");
            instance.addLatinFontFamily("Apple LiGothic");
            instance.addLatinFontFamily("Apple LiSung");
            instance.addLatinFontFamily("Fang Song");
            instance.addLatinFontFamily("Gulim");
            instance.addLatinFontFamily("");
            instance.addLatinFontFamily("Hiragino Kaku Gothic Pro");
            instance.addLatinFontFamily("Hiragino Kaku Gothic Std");
            instance.addLatinFontFamily("Hiragino Maru Gothic Pro");
            instance.addLatinFontFamily("Hiragino Mincho Pro");
            instance.addLatinFontFamily("");
            instance.addLatinFontFamily("Kino MT");
            instance.addLatinFontFamily("");
            instance.addLatinFontFamily("MS PGothic");
            instance.addLatinFontFamily("News Gothic MT");
            instance.addLatinFontFamily("Osaka");
            instance.addLatinFontFamily("STHeiti");
            instance.addLatinFontFamily("Song");
            instance.addLatinFontFamily("Tahoma");
        }
        else
        {
            instance = null;
        }
    }


    /**
     * Instantiate an instance of the font substitutor.  We should
     * not permit this to be instantiated from outside this class.
     */
    private WmiLocalizedFontResolver()
    {
        // All three groups share one deriver for substitution requests
        Font stem = new Font(Font.SERIF, Font.PLAIN, 12);
        this.mixedDeriver = this.latinDeriver = this.japaneseDeriver = new WmiFontCache(stem);
    }


    /**
     * Registers a font family in the Japanese group.
     */
    private void addJapaneseFontFamily(String family)
    {
        this.japaneseFamilies.add(family);
    }


    /**
     * Registers a font family in the mixed group.
     */
    private void addMixedFontFamily(String family)
    {
        this.mixedFamilies.add(family);
    }


    /**
     * Registers a font family in the Latin group.
     */
    private void addLatinFontFamily(String family)
    {
        this.latinFamilies.add(family);
    }


    /**
     * Substitute the provided font with one derived from the deriver of
     * the group its family belongs to.  Fonts of unregistered families
     * are returned unchanged.
     *
     * @param original the font to possibly substitute
     * @return the font that should be used
     */
    private Font substituteFont(Font original)
    {
        Font newFont = original;
        String family = original.getFamily();
        if (this.japaneseFamilies.contains(family))
        {
            newFont = this.japaneseDeriver.getFont(original.getStyle(), original.getSize());
        }
        else if (this.mixedFamilies.contains(family))
        {
            newFont = this.mixedDeriver.getFont(original.getStyle(), original.getSize());
        }
        else if (this.latinFamilies.contains(family))
        {
            newFont = this.latinDeriver.getFont(original.getStyle(), original.getSize());
        }

        return newFont;
    }


    /**
     * Substitute the provided font using appropriate substitution fonts
     * for the text that will be rendered in the font.
     *
     * @param original the font to possibly substitute
     * @param text the text that will be rendered in the font
     * @return the font that should be used to render the text
     */
    public Font mapFont(Font original, String text)
    {
        if (RuntimeLocale.isJapanese())
        {
            return original;
        }
        if (text == null || text.length() == 0)
        {
            return original;
        }
        if (isLatinCharacter(text.charAt(0)))
        {
            // The text starts with Latin text, we don't need to
            // perform any substitution
            return original;
        }
        return substituteFont(original);
    }


    /**
     * Find the first boundary between Latin and non-Latin text
     * The returned index can be used to split the text into two 
     * scripts: Latin and non-Latin
     * @param text The text for which the first boundary is to be found
     * @return The index of the first character after the first script boundary,
     * or -1 if there is none
     */    
    public int getContinuousRunIndex(String text)
    {
        if (text == null || text.length() == 0)
        {
            return -1;
        }

        if (isLatinCharacter(text.charAt(0)))
        {
            // The text starts with Latin text, now we need
            // to find the first non-Latin character
            char curChar;
            for (int i = 1; i < text.length(); i++)
            {
                curChar = text.charAt(i);
                if (!isLatinCharacter(curChar))
                {
                    return i;
                }
            }
        }
        else
        {
            // The text starts with non-Latin text, now we need
            // to find the first Latin character
            char curChar;
            for (int i = 1; i < text.length(); i++)
            {
                curChar = text.charAt(i);
                if (isLatinCharacter(curChar))
                {
                    return i;
                }
            }
        }
        return -1;
    }
    
    
    /**
     * Everything that is not a CJK character counts as Latin script here.
     */
    private static boolean isLatinCharacter(char c)
    {
        return !StringTools.isCJKCharacter(c);
    }


    /**
     * Get the single instance of this class. This will be null if the 
     * runtime locale does not call for font substitution.
     */    
    public static WmiLocalizedFontResolver getInstance()
    {
        return instance;
    }

}
