/*
 * Static helpers that turn element attribute strings into AWT and Swing values and back: colours,
 * TRUE/FALSE flags, alignments, scroll-bar policies and captions with & mnemonic markers. A font
 * or image attribute holds the id of another element, which is looked up in the MapletContext and
 * unwrapped to its value. The strict parsers throw IllegalValueException or
 * ElementNotFoundException on bad input, while parseBooleanOrDefault and the scroll-policy parsers
 * fall back to a default that the caller passes. Several parsers dereference their argument
 * directly, so callers guard with isSet first.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

public class ElementAttributes {

    /**
     * Colour names match in any letter case, and both gray and grey spellings are accepted. Any
     * other text must be # followed by exactly six hex digits, so #FFF or a bare FF8000 is
     * rejected.
     */
    public static Color parseColor(String color) throws IllegalValueException {
        Color value = null;

        assert (color != null);

        if (color == null) {
            throw new IllegalValueException("Color required.");
        }

        if (color.equalsIgnoreCase("black")) {
            value = Color.black;
        } else if (color.equalsIgnoreCase("blue")) {
            value = Color.blue;
        } else if (color.equalsIgnoreCase("cyan")) {
            value = Color.cyan;
        } else if (color.equalsIgnoreCase("darkGray") || color.equalsIgnoreCase("darkgrey")) {
            value = Color.darkGray;
        } else if (color.equalsIgnoreCase("gray") || color.equalsIgnoreCase("grey")) {
            value = Color.gray;
        } else if (color.equalsIgnoreCase("green")) {
            value = Color.green;
        } else if (color.equalsIgnoreCase("lightGray") || color.equalsIgnoreCase("lightgrey")) {
            value = Color.lightGray;
        } else if (color.equalsIgnoreCase("magenta")) {
            value = Color.magenta;
        } else if (color.equalsIgnoreCase("orange")) {
            value = Color.orange;
        } else if (color.equalsIgnoreCase("pink")) {
            value = Color.pink;
        } else if (color.equalsIgnoreCase("red")) {
            value = Color.red;
        } else if (color.equalsIgnoreCase("white")) {
            value = Color.white;
        } else if (color.equalsIgnoreCase("yellow")) {
            value = Color.yellow;
        } else if (color.startsWith("#") && color.length() == 7) {
            try {
                // For "#FF8000", base-16 parsing gives 0xFF8000, and the int Color constructor
                // makes it opaque with red 255, green 128 and blue 0; a non-hex digit, as in
                // #GG0000, falls to the catch.
                value = new Color(Integer.parseInt(color.substring(1), 16));
            } catch (NumberFormatException e) {
                throw new IllegalValueException("Improper color format.");
            }
        } else {
            throw new IllegalValueException("Improper color format.");
        }

        return value;
    }

    private static final StringBuffer zeroPadding = new StringBuffer("00000000");

    /**
     * Named constants are compared by identity, so only the exact Color fields hit this table; an
     * equal Color built elsewhere takes the hex path, which gives the same text when it is opaque.
     */
    public static String formatColor(Color color) {
        if (color == Color.black) {
            return "#000000";
        } else if (color == Color.blue) {
            return "#0000FF";
        } else if (color == Color.cyan) {
            return "#00FFFF";
        } else if (color == Color.darkGray) {
            return "#404040";
        } else if (color == Color.gray) {
            return "#808080";
        } else if (color == Color.green) {
            return "#00FF00";
        } else if (color == Color.lightGray) {
            return "#C0C0C0";
        } else if (color == Color.magenta) {
            return "#FF00FF";
        } else if (color == Color.orange) {
            return "#FFC800";
        } else if (color == Color.pink) {
            return "#FFAFAF";
        } else if (color == Color.red) {
            return "#FF0000";
        } else if (color == Color.white) {
            return "#FFFFFF";
        } else if (color == Color.yellow) {
            return "#FFFF00";
        } else {
            // getRGB keeps alpha in the top byte, so an opaque colour gives eight hex digits: new
            // Color(0x12AB34) gives FF12AB34, and dropping the first two characters returns
            // #12AB34.
            String colorVal = Integer.toHexString(color.getRGB()).toUpperCase();
            if (colorVal.length() < 6) {
                colorVal = zeroPadding.substring(1, 6 - colorVal.length()) + colorVal;
            }
            return "#" + colorVal.substring(2, colorVal.length());
        }
    }

    /**
     * Accepts only TRUE or FALSE, in any letter case; yes or 1 throws. A null argument throws
     * NullPointerException, which is why callers check isSet first.
     */
    public static boolean parseBoolean(String str) throws IllegalValueException {
        if (str.equalsIgnoreCase("TRUE")) {
            return true;
        } else if (str.equalsIgnoreCase("FALSE")) {
            return false;
        } else {
            throw new IllegalValueException("The value was expected to be either TRUE or FALSE, but got " + str);
        }
    }

    /**
     * Does not throw: null and any word other than TRUE or FALSE both return deflt, so ("yes",
     * true) returns true.
     */
    public static boolean parseBooleanOrDefault(String str, boolean deflt) {
        if (str == null) {
            return deflt;
        }

        try {
            return parseBoolean(str);
        } catch (IllegalValueException e) {
            return deflt;
        }
    }

    /**
     * The attribute is the id of an MFont element in the context, not a font description; that
     * element's getValue result is cast to Font.
     */
    public static Font resolveFont(MapletContext context, String id) throws ElementNotFoundException, IllegalValueException, ComponentAccessException {
        assert id != null;
        // An empty id is reported as not found before any lookup.
        if (id == null || id.equals("")) {
            throw new ElementNotFoundException();
        }

        MapletElement element = context.getElement(id);

        // A null from getElement also fails this test, so it is reported as the wrong type.
        if (!(element instanceof MFont)) {
            throw new IllegalValueException("The referenced element \"" + id + "\" was of the incorrect type (expected Font element).");
        }

        assert element instanceof MFont;
        Object object = ((MFont) element).getValue();
        assert object != null;
        if (object == null) {
            // Reached only when assertions are disabled.
            throw new IllegalValueException("The specified font name \"" + id + "\" does not exist.");
        }

        return (Font) object;
    }


    /**
     * Same lookup as resolveFont, except that the id must name an MImage element and its value is
     * returned as an ImageIcon.
     */
    public static ImageIcon resolveImageIcon(MapletContext context, String id) throws ElementNotFoundException, IllegalValueException, ComponentAccessException {

        assert id != null;
        if (id == null || id.equals("")) {
            throw new ElementNotFoundException();
        }

        Object object = context.getElement(id);

        if (!(object instanceof MImage)) {
            throw new IllegalValueException("The referenced element \"" + id + "\" was of the incorrect type (expected Image element).");
        }

        assert object instanceof MImage;
        object = ((MImage) object).getValue();
        assert object != null;
        if (object == null) {
            // Reached only when assertions are disabled.
            throw new IllegalValueException("The specified image name \"" + id + "\" does not exist.");
        }

        return (ImageIcon) object;
    }

    /**
     * Only null and the empty string count as unset; a single space counts as set and reaches the
     * parsers.
     */
    public static boolean isSet(String str) {
        return (str != null && !str.equals(""));
    }

    /**
     * Matches in any letter case; the word default is not accepted and throws.
     */
    public static ElementAttributes$HAlign parseHAlign(String hAlign) throws IllegalValueException {
        assert hAlign != null;

        if (hAlign.equalsIgnoreCase("left")) {
            return ElementAttributes$HAlign.LEFT;
        } else if (hAlign.equalsIgnoreCase("center")) {
            return ElementAttributes$HAlign.CENTER;
        } else if (hAlign.equalsIgnoreCase("right")) {
            return ElementAttributes$HAlign.RIGHT;
        } else if (hAlign.equalsIgnoreCase("full")) {
            return ElementAttributes$HAlign.FULL;
        } else if (hAlign.equalsIgnoreCase("none")) {
            return ElementAttributes$HAlign.NONE;
        } else {
            throw new IllegalValueException("The HALIGN was expected to be one of LEFT, CENTER, RIGHT, NONE or FULL.");
        }
    }

    /**
     * Accepts top, center, bottom, full and none in any letter case; anything else throws.
     */
    public static ElementAttributes$VAlign parseVAlign(String vAlign) throws IllegalValueException {
        assert vAlign != null;

        if (vAlign.equalsIgnoreCase("top")) {
            return ElementAttributes$VAlign.TOP;
        } else if (vAlign.equalsIgnoreCase("center")) {
            return ElementAttributes$VAlign.CENTER;
        } else if (vAlign.equalsIgnoreCase("bottom")) {
            return ElementAttributes$VAlign.BOTTOM;
        } else if (vAlign.equalsIgnoreCase("full")) {
            return ElementAttributes$VAlign.FULL;
        } else if (vAlign.equalsIgnoreCase("none")) {
            return ElementAttributes$VAlign.NONE;
        } else {
            throw new IllegalValueException("The VALIGN was expected to be one of TOP, MIDDLE, BOTTOM, NONE or FULL.");
        }
    }

    /**
     * Lenient: default and any unrecognised word both return defaultPolicy, so ("sometimes", X)
     * gives X.
     */
    static int parseHorizontalScrollPolicy(String policy, int defaultPolicy) {
        assert policy != null;

        if (policy.equalsIgnoreCase("default")) {
            return defaultPolicy;
        } else if (policy.equalsIgnoreCase("always")) {
            return JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS;
        } else if (policy.equalsIgnoreCase("as_needed")) {
            return JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED;
        } else if (policy.equalsIgnoreCase("never")) {
            return JScrollPane.HORIZONTAL_SCROLLBAR_NEVER;
        } else {
            return defaultPolicy;
        }
    }

    static int parseVerticalScrollPolicy(String policy, int defaultPolicy) {
        assert policy != null;

        if (policy.equalsIgnoreCase("default")) {
            return defaultPolicy;
        } else if (policy.equalsIgnoreCase("always")) {
            return JScrollPane.VERTICAL_SCROLLBAR_ALWAYS;
        } else if (policy.equalsIgnoreCase("as_needed")) {
            return JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED;
        } else if (policy.equalsIgnoreCase("never")) {
            return JScrollPane.VERTICAL_SCROLLBAR_NEVER;
        } else {
            return defaultPolicy;
        }
    }

    /**
     * The mnemonic in a caption string is specified as an & char.  The char
     * after this (except for &, which represents a single char) represents
     * the mnemonic char.
     * <p/>
     * For example, the caption "Cu&t" has a mnemonic char t
     * and "Cu&&t" has no mnemonic mark, and also represents a caption
     * with a single much "Cu&t".
     *
     * @param str the caption string to check
     * @return the mnemonic char, or the null char of no mnemonic was
     *         specified
     */
    public static char getMnemonic(String str) {
        char c = '\0';
        int mnemonicMarkerIndex = str.indexOf('&');

        if (mnemonicMarkerIndex == -1) {
            return c;
        }

        // The char after each & is the mnemonic unless it is another &, which escapes a literal
        // ampersand. For "A&&B&C", the & at 1 is doubled, the next & is found at 4, and C is
        // returned. A trailing & yields the null char, so "Cut&" has no mnemonic.
        while (mnemonicMarkerIndex + 1 < str.length()) {
            if (str.charAt(mnemonicMarkerIndex + 1) != '&') {
                // single & char, so is the mnemonic marker
                c = str.charAt(mnemonicMarkerIndex + 1);
                break;
            }


            // The search starts two past the marker to skip the whole pair, so the index it finds
            // is relative to that substring, hence the + 2 below.
            int nextMarkerIndex =
                    str.substring(mnemonicMarkerIndex + 2).indexOf('&');

            if (nextMarkerIndex == -1) {
                // final && char
                break;
            }

            // increment mnemonicMarkerIndex to be index with respect to the
            // entire string
            mnemonicMarkerIndex += nextMarkerIndex + 2;
        }

        return c;
    }


    /**
     * Remove any mnemonic markers in a caption string.
     *
     * @param str String to check
     * @return String with any mnemonic marker removed, if any are present,
     *         which includes replacing any two contiguous && marks with a
     *         single & mark.
     */
    public static String removeMnemonicMarkers(String str) {

        int mnemonicMarkerIndex = str.indexOf('&');

        if (mnemonicMarkerIndex == -1) {
            return str;
        }

        while (mnemonicMarkerIndex + 1 < str.length()) {

            // Deletes the & at the marker, and the char after it shifts into that slot: "Cu&t"
            // becomes "Cut" and "Cu&&t" becomes "Cu&t".
            str = str.substring(0,
                    mnemonicMarkerIndex).concat(
                    str.substring(mnemonicMarkerIndex + 1, str.length()));

            if (mnemonicMarkerIndex + 1 == str.length()) {

                // the removed marker preceded the last char, so nothing
                // is left to scan
                mnemonicMarkerIndex = -1;
                break;
            }


            // Searching from one past the marker skips the char that shifted into it, so the
            // second & of a pair stays as a literal. For "A&B&C", after the first removal gives
            // "AB&C", the & is found at offset 0, giving index 2.
            int nextMarkerIndex =
                    str.substring(mnemonicMarkerIndex + 1).indexOf('&');

            if (nextMarkerIndex == -1) {
                return str;
            }

            mnemonicMarkerIndex += nextMarkerIndex + 1;
        }

        // A lone & left as the last char marks nothing and is dropped, so "Cut&" becomes "Cut".
        if (mnemonicMarkerIndex + 1 == str.length() &&
                str.charAt(mnemonicMarkerIndex) == '&') {
            // a trailing & marks nothing, so it is dropped
            return str.substring(0, mnemonicMarkerIndex);
        }


        return str;
    }

    /**
     * @param arg value to encode
     * @return <code>arg</code> with commas replaced by the string &comma;
     */
    public static String encodeCommas(String arg) {
        // replaceAll reads its first argument as a regular expression, but a lone comma matches
        // itself literally.
        return arg.replaceAll(",", "&comma;");
    }

    /**
     * @param arg value to decode
     * @return <code>arg</code> with string &comma; replaced with the ascii ,
     *         char
     */
    public static String decodeCommas(String arg) {
        // Every &comma; becomes a comma, including any that was already in the text before
        // encoding.
        return arg.replaceAll("&comma;", ",");
    }

    public static String replacePattern(String arg, String pattern, String replaceValue) {
        // pattern is a regular expression, and $ or \ in replaceValue act as group references and
        // escapes, as String.replaceAll defines.
        return arg.replaceAll(pattern, replaceValue);
    }
}
