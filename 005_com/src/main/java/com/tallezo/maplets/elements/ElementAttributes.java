/*
 * Holds the keyword strings of the Maplet XML format, plus static helpers that turn attribute text
 * into Java values. The targets are AWT colours, booleans, chars, doubles, alignment objects and
 * JScrollPane scrollbar policies, along with fonts and image icons looked up by name in a
 * MapletContext. It also turns a Color back into '#RRGGBB' text, strips and reads '&' mnemonic
 * markers in labels, maps text into Symbol-font code points, and escapes commas as "&comma;" and
 * back. Every outer-class helper is static and no method changes any field, so calls need no
 * order. The colour, alignment and one-argument boolean parsers throw IllegalValueException on
 * unknown words; stringToBoolean with a default and the scrollbar helpers fall back to a value the
 * caller gives.
 */
package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.TypeMismatchException;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

/**
 * The ElementAttributes class represents the attributes allowed
 * in a Maplet XML file. These include all of the elements and attributes
 * that can be specified.
 */

public class ElementAttributes {
    /**
     * Keyword spellings are all lower-case; the value parsers below match them with
     * equalsIgnoreCase, so the case written in a Maplet file does not matter for those values.
     */
    public static final String ABNORMALSHUTDOWN = "abnormalshutdown";

    public static final String APPEND = "append";

    public static final String APPENDLINE = "appendline";

    public static final String APPROVECAPTION = "approvecaption";

    public static final String BACKGROUND = "background";

    public static final String BOLD = "bold";

    public static final String BORDER = "border";

    public static final String CAPTION = "caption";

    public static final String CLOSEONAPPROVE = "closeonapprove";

    public static final String COMPONENT = "component";

    public static final String CONSTRAINT = "constraint";

    public static final String CURSOR = "cursor";

    public static final String DEFAULTBUTTON = "defaultbutton";

    public static final String DIALOG = "dialog";

    public static final String DICTIONARY = "dictionary";

    public static final String DIRECTORY = "directory";

    public static final String ENABLED = "enabled";

    public static final String EDITABLE = "editable";

    public static final String FAMILY = "family";

    public static final String FILL = "fill";

    public static final String FILLED = "filled";

    public static final String FILEFILTER = "filefilter";

    public static final String FILENAME = "filename";

    public static final String FILTERDESCRIPTION = "filterdescription";

    public static final String FOCUS = "focus";

    public static final String FONT = "font";

    public static final String FONTSIZE = "fontsize";

    public static final String FOREGROUND = "foreground";

    public static final String FUNCTION = "function";

    public static final String GROUP = "group";

    public static final String HALIGN = "halign";

    public static final String HEIGHT = "height";

    public static final String HGAP = "hgap";

    public static final String HSCROLL = "hscroll";

    public static final String HWEIGHT = "hweight";

    public static final String HIGHQUALITY = "highquality";

    public static final String IMAGE = "image";

    /**
     * The constant is named ID, but the keyword text it holds is "reference"; any comparison
     * against ID matches that word.
     */
    public static final String ID = "reference";

    public static final String INSET = "inset";

    public static final String ITALIC = "italic";

    public static final String ITEM = "item";

    public static final String ITEMLIST = "itemlist";

    public static final String APPENDITEM = "appenditem";

    public static final String LAYOUT = "layout";

    public static final String LOWER = "lower";

    public static final String MENUBAR = "menubar";

    public static final String MINORTICKS = "minorticks";

    public static final String MAJORTICKS = "majorticks";

    public static final String MODAL = "modal";

    public static final String MODE = "mode";

    public static final String MULTISELECT = "multiselect";

    public static final String NAME = "name";

    public static final String ORIENTATION = "orientation";

    public static final String ONSTARTUP = "onstartup";

    public static final String ONCHANGE = "onchange";

    public static final String ONCLICK = "onclick";

    public static final String ONCLOSE = "onclose";

    public static final String ONAPPROVE = "onapprove";

    public static final String ONDECLINE = "ondecline";

    public static final String ONCANCEL = "oncancel";

    public static final String ONKEYSTROKE = "onkeystroke";

    /**
     * Named PARAMETER, but the keyword text is "option".
     */
    public static final String PARAMETER = "option";

    public static final String PARENT = "parent";

    /**
     * Named POPUP, but the keyword text is "popupmenu".
     */
    public static final String POPUP = "popupmenu";

    public static final String QUOTEDTEXT = "quotedtext";

    public static final String RESIZABLE = "resizable";

    public static final String RETURN = "return";

    public static final String SHOWLABELS = "showlabels";

    public static final String SHOWTICKS = "showticks";

    public static final String SNAPTICKS = "snapticks";

    public static final String SIZE = "size";

    public static final String SOURCE = "source";

    public static final String SPACING = "spacing";

    public static final String TARGET = "target";

    public static final String TEXT = "text";

    public static final String TITLE = "title";

    public static final String TOOLBAR = "toolbar";

    public static final String TOOLTIP = "tooltip";

    public static final String TYPE = "type";

    public static final String UPPER = "upper";

    public static final String VALIGN = "valign";

    public static final String VALUE = "value";

    public static final String VISIBLE = "visible";

    public static final String VGAP = "vgap";

    public static final String VSCROLL = "vscroll";

    public static final String VWEIGHT = "vweight";

    public static final String WAITFORRESULT = "waitforresult";

    public static final String WIDTH = "width";

    public static final String WINDOW = "window";

    public static final String WRAPPED = "wrapped";

    public static final String WRITELINE = "writeline";

    public static final String XCOORD = "xcoord";

    public static final String YCOORD = "ycoord";

    /**
     * Constants from here on are attribute values rather than attribute names; the scrollbar and
     * alignment parsers below compare input against several of them.
     */
    public static final String ALWAYS = "always";

    public static final String AS_NEEDED = "as_needed";

    public static final String BOTH = "both";

    public static final String BOTTOM = "bottom";

    public static final String CENTER = "center";

    public static final String DEFAULT = "default";

    public static final String EAST = "east";

    public static final String ERROR = "error";

    public static final String FALSE = "false";

    public static final String FULL = "full";

    public static final String HORIZONTAL = "horizontal";

    public static final String INFORMATION = "information";

    public static final String LEFT = "left";

    public static final String NEVER = "never";

    public static final String NONE = "none";

    public static final String NORTH = "north";

    public static final String PLAIN = "plain";

    public static final String QUESTION = "question";

    public static final String RIGHT = "right";

    public static final String SOUTH = "south";

    public static final String TRUE = "true";

    public static final String TOP = "top";

    public static final String VERTICAL = "vertical";

    public static final String WEST = "west";

    public static final String WARNING = "warning";

    public static final String CYCLIC = "cyclic";

    public static final String REVERSE = "reverse";

    public static final String DELAY = "delay";

    public static final String CONTINUOUS = "continuous";

    public static final String STOP = "stop";

    public static final String PLAY = "play";

    public static final String PAUSE = "pause";

    public static final String FRAME_FORWARD = "frame_forward";

    public static final String FRAME_BACKWARDS = "frame_backwards";

    public static final String TO_START = "to_start";

    public static final String TO_END = "to_end";
    
    public static final String NULL_TARGET = "_____null_target_____";

    public static final String NEWLINE_REPLACEMENT = "__newline__";

    /**
     * Converts a String, representing an RGB value
     * in Maple format, to a JAVA AWT 'Color'.
     * @param maplecolour A String denoting a colour in
     * RGB format, '#RRGGBB' or the color name as a String
     */
    public static Color stringToColor(String maplecolour) throws IllegalValueException {

        // The null branch below backs up this precondition, so a null value still ends in
        // IllegalValueException if the precondition check lets it through.
        Debug.precondition(maplecolour != null);

        Color awtcolour = null;
        if (maplecolour == null) {
            throw (new IllegalValueException("Color required."));
        }
        else if (maplecolour.equalsIgnoreCase("black")) {
            awtcolour = Color.black;
        }
        else if (maplecolour.equalsIgnoreCase("blue")) {
            awtcolour = Color.blue;
        }
        else if (maplecolour.equalsIgnoreCase("cyan")) {
            awtcolour = Color.cyan;
        }
        else if (maplecolour.equalsIgnoreCase("darkGray") || maplecolour.equalsIgnoreCase("darkgrey")) {
            awtcolour = Color.darkGray;
        }
        else if (maplecolour.equalsIgnoreCase("gray") || maplecolour.equalsIgnoreCase("grey")) {
            awtcolour = Color.gray;
        }
        else if (maplecolour.equalsIgnoreCase("green")) {
            awtcolour = Color.green;
        }
        else if (maplecolour.equalsIgnoreCase("lightGray") || maplecolour.equalsIgnoreCase("lightgrey")) {
            awtcolour = Color.lightGray;
        }
        else if (maplecolour.equalsIgnoreCase("magenta")) {
            awtcolour = Color.magenta;
        }
        else if (maplecolour.equalsIgnoreCase("orange")) {
            awtcolour = Color.orange;
        }
        else if (maplecolour.equalsIgnoreCase("pink")) {
            awtcolour = Color.pink;
        }
        else if (maplecolour.equalsIgnoreCase("red")) {
            awtcolour = Color.red;
        }
        else if (maplecolour.equalsIgnoreCase("white")) {
            awtcolour = Color.white;
        }
        else if (maplecolour.equalsIgnoreCase("yellow")) {
            awtcolour = Color.yellow;
        }
        else {
            // Only the exact shape '#' plus six characters reaches parsing; "#FFF", or "FF8000"
            // without the hash, falls to the error branch.
            if (maplecolour.startsWith("#") && maplecolour.length() == 7) {
                // we might have a colour specified as such:
                // #RRGGBB

                // drop the '#' and convert the rest to hexadecimal
                maplecolour = maplecolour.substring(1);
                try {
                    // Example: "#FF8000" leaves "FF8000", which parses to 16744448 (0xFF8000); new
                    // Color(int) reads that as red 255, green 128, blue 0, with full alpha.
                    int c = Integer.parseInt(maplecolour, 16);
                    awtcolour = new Color(c);
                }
                catch (NumberFormatException e) {
                    // malformed hex string
                    throw (new IllegalValueException("Improper color format."));
                }
            }
            else {
                throw (new IllegalValueException("Improper color format."));
            }
        }

        return awtcolour;
    }

    /**
     * Turns a Color into the '#RRGGBB' form that stringToColor accepts. Named colours are found by
     * reference identity with the java.awt.Color constants, so an equal but separately built Color
     * such as new Color(0, 0, 0) takes the generic branch; for opaque colours both paths give the
     * same digits. A null colour passes every identity test and fails at getRGB with a
     * NullPointerException.
     */
    public static String colorToString(Color colour) {

        String hashColour;

        if (colour == Color.black) {
            hashColour = "#000000";
        }
        else if (colour == Color.blue) {
            hashColour = "#0000FF";
        }
        else if (colour == Color.cyan) {
            hashColour = "#00FFFF";
        }
        else if (colour == Color.darkGray) {
            hashColour = "#404040";
        }
        else if (colour == Color.gray) {
            hashColour = "#808080";
        }
        else if (colour == Color.green) {
            hashColour = "#00FF00";
        }
        else if (colour == Color.lightGray) {
            hashColour = "#C0C0C0";
        }
        else if (colour == Color.magenta) {
            hashColour = "#FF00FF";
        }
        else if (colour == Color.orange) {
            hashColour = "#FFC800";
        }
        else if (colour == Color.pink) {
            hashColour = "#FFAFAF";
        }
        else if (colour == Color.red) {
            hashColour = "#FF0000";
        }
        else if (colour == Color.white) {
            hashColour = "#FFFFFF";
        }
        else if (colour == Color.yellow) {
            hashColour = "#FFFF00";
        }
        else {
            // getRGB packs alpha into the top byte, so an opaque colour yields eight hex digits:
            // new Color(255, 128, 0) gives 0xFFFF8000, which becomes the string "FFFF8000".
            hashColour = Integer.toHexString(colour.getRGB()).toUpperCase();

            if (hashColour.length() < 6) {
                String tempString = new StringBuffer().append(zeros.substring(1, 6 - hashColour.length())).append(hashColour).toString();
                hashColour = tempString;
            }
            // The first two characters are taken to be the alpha digits and dropped, so "FFFF8000"
            // becomes "#FF8000".
            hashColour = new StringBuffer().append("#").append(hashColour.substring(2, hashColour.length())).toString();
        }
        return hashColour;
    }

    /**
     * Converts a String to a boolean value.  The String must
     * be either TRUE or FALSE, and the result of the conversion
     * is a boolean value of either true or false.
     *
     * @param value The String to be converted
     * @return The boolean value of the String -
     *   the value is true if the String was TRUE
     *   and the value is false if the String was
     *   FALSE
     * @throws IllegalValueException
     */
    public static boolean stringToBoolean(String value) throws IllegalValueException {
        boolean retval = false;

        // value must not be null, because equalsIgnoreCase is called on it; use the two-argument
        // overload to get a default instead. "True" and "fALSE" are accepted, while words such as
        // "yes" or "1" throw.
        if (value.equalsIgnoreCase("TRUE")) {
            retval = true;
        }
        else if (value.equalsIgnoreCase("FALSE")) {
            retval = false;
        }
        else {
            throw (new IllegalValueException(new StringBuffer().append("The value was expected to be either TRUE or FALSE, but got ").append(value).toString()));
        }
        return retval;
    }

    /**
     * Converts a single-character String to a char value.
     *
     * @throws IllegalValueException
     */
    public static char stringToChar(String value) throws IllegalValueException {
        char retval = 0;

        // Exactly one char is required: both "" and "ab" throw, and a null value fails with a
        // NullPointerException at length().
        if (value.length() == 1) {
            retval = value.charAt(0);
        }
        else {
            throw (new IllegalValueException("The value is expected to be a single character."));
        }
        return retval;
    }

    /**
     * Converts a String to a boolean value.  The String must
     * be either TRUE or FALSE, and the result of the conversion
     * is a boolean value of either true or false.
     *
     * @param value       The String to be converted
     * @param defaultBool the default value
     * @return The boolean value of the String -
     *         the value is true if the String was TRUE
     *         and the value is false if the String was FALSE
     *         <p>If the String is <code>null</code> or otherwise wrong, the method returns
     *         <code>defaultBool</code></p>
     */
    public static boolean stringToBoolean(String value, boolean defaultBool) {
        boolean retval;

        if (value == null) {
            retval = defaultBool;
        }
        else {
            try {
                // Delegates to the strict overload, so the accepted words are defined in one
                // place; its exception is swallowed and replaced by defaultBool.
                retval = ElementAttributes.stringToBoolean(value);
            }
            catch (IllegalValueException e) {
                retval = defaultBool;
            }
        }
        return retval;
    }

    /**
     * Converts a String to a double.
     *
     * @return the double
     * @throws TypeMismatchException If the value is not a number
     */
    public static double stringToDouble(String value, MapletElement element, String attributeKey) throws TypeMismatchException {
        double retval = 0;

        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3",
            // "NaN" and "Infinity"; a null value throws NullPointerException, which this catch
            // does not handle.
            retval = Double.parseDouble(value);
        }
        catch (NumberFormatException e) {
            // When both element and attribute key are given, the exception names them and the
            // expected type DOUBLE; otherwise only the raw value goes into the message, for
            // example "Error converting abc to a double.".
            if (element != null && attributeKey != null) {
                throw (new TypeMismatchException(element, attributeKey, "DOUBLE"));
            }
            else {
                throw (new TypeMismatchException(new StringBuffer().append("Error converting ").append(value).append(" to a double.").toString()));
            }
        }
        return retval;
    }

    /**
     *  converts a 'maplets' font attribute into a JAVA AWT 'Font'
     *
     * @throws ElementNotFoundException
     * @throws IllegalValueException
     * @throws ComponentAccessException
     */

    public static java.awt.Font elementToFont(MapletContext root, String fontName) throws ElementNotFoundException, IllegalValueException, ComponentAccessException {

        Debug.precondition(fontName != null);
        Debug.precondition(!fontName.equals(""));

        java.awt.Font aFont;
        if (fontName == null || fontName.equals("")) {
            throw (new ElementNotFoundException());
        }
        else {
            // The name is resolved in the MapletContext, and anything other than an MFont is
            // rejected as the wrong type; that includes a null result, since instanceof is false
            // for null.
            MapletElement le = root.getElement(fontName);
            if (!(le instanceof MFont)) {
                throw (new IllegalValueException(new StringBuffer().append("The referenced element \"").append(fontName).
                                                                    append("\" was of the incorrect type (expected Font element).").
                                                                    toString()));
            }
            else {
                Debug.assertion(le instanceof MFont);
                // getObject's result is cast to Font; an object of another type would raise
                // ClassCastException here rather than one of the declared checked exceptions.
                aFont = (java.awt.Font) (((MFont) le).getObject());

                Debug.assertion(aFont != null);
                // A font element that resolves but holds no Font is reported as a nonexistent font
                // name.
                if (aFont == null) {
                    throw (new IllegalValueException("The specified font name \"" + fontName + "\" does not exist."));
                }
            }
        }
        return aFont;
    }

    /**
     * Looks up the Image element with the given name and returns its icon.
     *
     * @throws ElementNotFoundException
     * @throws IllegalValueException
     * @throws ComponentAccessException
     */

    public static ImageIcon elementToImage(MapletContext root, String imageName) throws ElementNotFoundException, IllegalValueException, ComponentAccessException {

        Debug.precondition(imageName != null);
        Debug.precondition(!imageName.equals(""));

        ImageIcon anImage;
        if (imageName == null || imageName.equals("")) {
            throw (new ElementNotFoundException());
        }
        else {
            // Same lookup pattern as elementToFont: the named element must be an MImage (null
            // fails the instanceof test), and its object must be a non-null ImageIcon.
            MapletElement le = root.getElement(imageName);
            if (!(le instanceof MImage)) {
                throw (new IllegalValueException("The referenced element \"" + imageName +
                                                  "\" was of the incorrect type (expected Image element)."));
            }
            else {
                Debug.assertion(le instanceof MImage);
                anImage = (ImageIcon) ((MImage) le).getObject();

                Debug.assertion(anImage != null);
                if (anImage == null) {
                    throw (new IllegalValueException("The specified image name \"" + imageName + "\" does not exist."));
                }
            }
        }
        return anImage;
    }

    /**
     * determines whether or not an attribute exists/is non-empty
     *
     * @param attribute
     * @return <b><tt>true</tt></b> if <b><tt>attribute</tt></b> is non-<b><tt>null</tt></b> and non-empty,
     * <b><tt>false</tt></b> otherwise.
     */
    public static boolean isAttributeNonEmpty(String attribute) {
        // Whitespace counts as content, so " " returns true.
        return attribute != null && !attribute.equals("");
    }


    /**
     * Matches left, center, right, full or none, ignoring case; HAlign.DEFAULT is never produced
     * from text. A null that gets past the assertion fails at equalsIgnoreCase with a
     * NullPointerException.
     */
    public static HAlign stringToHAlign(String halign) throws IllegalValueException {
        Debug.assertion(halign != null);
        if (halign.equalsIgnoreCase(LEFT)) {
            return HAlign.LEFT;
        }
        else if (halign.equalsIgnoreCase(CENTER)) {
            return HAlign.CENTER;
        }
        else if (halign.equalsIgnoreCase(RIGHT)) {
            return HAlign.RIGHT;
        }
        
        else if (halign.equalsIgnoreCase(FULL)) {
            return HAlign.FULL;
        }
        
        else if (halign.equalsIgnoreCase(NONE)) {
            return HAlign.NONE;
        }
        else {
            throw (new IllegalValueException("The HALIGN was expected to be one of LEFT, CENTER, RIGHT, NONE or FULL."));
        }
    }

    /**
     * Accepts top, center, bottom, full or none, ignoring case; VAlign.DEFAULT is never returned
     * from text, and any other word throws.
     */
    public static VAlign stringToVAlign(String valign) throws IllegalValueException {
        Debug.assertion(valign != null);
        if (valign.equalsIgnoreCase(TOP)) {
            return VAlign.TOP;
        }
        else if (valign.equalsIgnoreCase(CENTER)) {
            return VAlign.CENTER;
        }
        else if (valign.equalsIgnoreCase(BOTTOM)) {
            return VAlign.BOTTOM;
        }
        else if (valign.equalsIgnoreCase(FULL)) {
            return VAlign.FULL;
        }
        else if (valign.equalsIgnoreCase(NONE)) {
            return VAlign.NONE;
        }
        else {
            throw (new IllegalValueException("The VALIGN was expected to be one of TOP, MIDDLE, BOTTOM, NONE or FULL."));
        }
    }

    /**
     * Returns an integer constant for horizontal scrollbar policy
     *
     * @param hscroll String
     * @param useDefault int
     */
    static int stringToHScroll(String hscroll, int useDefault) {
        Debug.precondition(hscroll != null);
        // Unlike the alignment parsers, this never throws. "default" and any unrecognised word
        // both return useDefault, so "sometimes" gives useDefault, while "ALWAYS" gives
        // JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS.
        if (hscroll.equalsIgnoreCase(DEFAULT)) {
            return useDefault;
        }
        else if (hscroll.equalsIgnoreCase(ALWAYS)) {
            return JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS;
        }
        else if (hscroll.equalsIgnoreCase(AS_NEEDED)) {
            return JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED;
        }
        else if (hscroll.equalsIgnoreCase(NEVER)) {
            return JScrollPane.HORIZONTAL_SCROLLBAR_NEVER;
        }
        else {
            return useDefault;
        }
    }

    /**
     * Returns an integer constant for vertical scrollbar policy
     *
     * @param vscroll String
     * @param useDefault int
     */
    static int stringToVScroll(String vscroll, int useDefault) {
        Debug.precondition(vscroll != null);
        // Same rules as stringToHScroll, but it yields the JScrollPane VERTICAL_SCROLLBAR
        // constants. Their values differ from the horizontal ones, so the two helpers are not
        // interchangeable.
        if (vscroll.equalsIgnoreCase(DEFAULT)) {
            return useDefault;
        }
        else if (vscroll.equalsIgnoreCase(ALWAYS)) {
            return JScrollPane.VERTICAL_SCROLLBAR_ALWAYS;
        }
        else if (vscroll.equalsIgnoreCase(AS_NEEDED)) {
            return JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED;
        }
        else if (vscroll.equalsIgnoreCase(NEVER)) {
            return JScrollPane.VERTICAL_SCROLLBAR_NEVER;
        }
        else {
            return useDefault;
        }
    }

    /**
     * Returns the mneumonic character of a compound String
     *
     * @param text String
     */
    public static char getTextMnemonic(String text) {
        // 0 is the "no mnemonic" result. It comes back when there is no '&', when the '&' found is
        // the last character, or when every '&' is doubled, as in "A&&B".
        char mnemonic = 0;
        int markPos = text.indexOf('&');

        if (markPos == -1) {
            return mnemonic;
        }

        // A single '&' marks the next character, while "&&" is an escaped literal ampersand that
        // is skipped, the search resuming just past the pair. Example "Save && &Exit": the '&' at
        // 5 is doubled, the next '&' is found at 8, and 'E' is returned.
        while (markPos + 1 < text.length()) {
            if (text.charAt(markPos + 1) != '&') {
                mnemonic = text.charAt(markPos + 1);
                break;
            }
            else {
                int temp = text.substring(markPos + 2).indexOf('&');
                if (temp != -1) {
                    // temp is relative to markPos + 2, so adding temp + 2 gives the absolute index
                    // of the next '&'.
                    markPos += (temp + 2);
                }
                else
                    break;
            }
        }
        return mnemonic;
    }

    /**
     * Returns the compound String stripped of '&' indicators
     *
     * @param text String
     */
    public static String formatTextWithMnemonic(String text) {
        // Produces the visible label text to match getTextMnemonic: single '&' markers are removed
        // and "&&" collapses to one literal '&'. Text without '&' is returned as the same object.
        int markPos = text.indexOf('&');
        if (markPos == -1) {
            return text;
        }
        while (markPos + 1 < text.length()) {
            // Deletes the '&' at markPos; the character after it shifts into markPos and is kept,
            // which is how the second '&' of a pair survives.
            text = text.substring(0, markPos).concat(text.substring(markPos + 1, text.length()));

            // If the removed '&' was second to last, the remaining last character is kept as is
            // and scanning stops. Setting markPos to -1 keeps the trailing check below from
            // stripping it, so "A&&" becomes "A&".
            if (markPos + 1 == text.length()) {
                markPos = -1;
                break;
            }
            else {
                // The search starts after the kept character, so an escaped '&' is never treated
                // as a marker: "A&&B" becomes "A&B", and "Save && &Exit" becomes "Save & Exit".
                int temp = text.substring(markPos + 1).indexOf('&');
                if (temp != -1) {
                    markPos += (temp + 1);
                }
                else
                    break;
            }
        }
        // Handles a lone '&' at the very end, where the loop is never entered: "Ab&" becomes "Ab",
        // and "&" becomes an empty string.
        if (markPos + 1 == text.length() && text.charAt(markPos) == '&')
            text = text.substring(0, markPos);

        return text;
    }

    /**
     * Converts the ASCII alphanumeric character to the corresponding
     * Symbol font character.
     *
     * @param c character
     * @return the Unicode character corresponding to <code>c</code> in Symbol
     */
    public static char charToSymbol(char c) {
        char newChar;

        // Letters map into the 0x391 to 0x3A9 block, except J, j, V and v, which have their own
        // targets outside it. The listed punctuation characters map to code points from 0x2200
        // upward, and every other char comes back unchanged.
        switch (c) {
            case 'A':
            case 'a':
                newChar = 0x391;
                break;
            case 'B':
            case 'b':
                newChar = 0x392;
                break;
            case 'C':
            case 'c':
                newChar = 0x3a7;
                break;
            case 'D':
            case 'd':
                newChar = 0x394;
                break;
            case 'E':
            case 'e':
                newChar = 0x395;
                break;
            case 'F':
            case 'f':
                newChar = 0x3a6;
                break;
            case 'G':
            case 'g':
                newChar = 0x393;
                break;
            case 'H':
            case 'h':
                newChar = 0x397;
                break;
            case 'I':
            case 'i':
                newChar = 0x399;
                break;
            case 'J':
                newChar = 0x3d1;
                break;
            case 'j':
                newChar = 0x3d5;
                break;
            case 'K':
            case 'k':
                newChar = 0x39a;
                break;
            case 'L':
            case 'l':
                newChar = 0x39b;
                break;
            case 'M':
            case 'm':
                newChar = 0x39c;
                break;
            case 'N':
            case 'n':
                newChar = 0x39d;
                break;
            case 'O':
            case 'o':
                newChar = 0x39f;
                break;
            case 'P':
            case 'p':
                newChar = 0x3a0;
                break;
            case 'Q':
            case 'q':
                newChar = 0x398;
                break;
            case 'R':
            case 'r':
                newChar = 0x3a1;
                break;
            case 'S':
            case 's':
                newChar = 0x3a3;
                break;
            case 'T':
            case 't':
                newChar = 0x3a4;
                break;
            case 'U':
            case 'u':
                newChar = 0x3a5;
                break;
            case 'V':
                newChar = 0x3c2;
                break;
            case 'v':
                newChar = 0x3d6;
                break;
            case 'W':
            case 'w':
                newChar = 0x3a9;
                break;
            case 'X':
            case 'x':
                newChar = 0x39e;
                break;
            case 'Y':
            case 'y':
                newChar = 0x3a8;
                break;
            case 'Z':
            case 'z':
                newChar = 0x396;
                break;
            case '$':
                newChar = 0x2203;
                break;
            case '"':
                newChar = 0x2200;
                break;
            case '\\':
                newChar = 0x2234;
                break;
            case '^':
                newChar = 0x22a5;
                break;
            case '@':
                newChar = 0x2245;
                break;
            case '\'':
                newChar = 0x220d;
                break;
            default:
                newChar = c;
        }

        // Lower-case input whose target lies in 0x391 to 0x3A9 moves up by 0x20: 'a' gives 0x391
        // and then 0x3B1, while 'A' stays 0x391. j and v keep their targets because those lie
        // outside the range, and punctuation is never lower case, so it is never shifted.
        if (Character.isLowerCase(c) && newChar >= 0x391 && newChar <= 0x3a9)
            newChar += 0x20; // use lower case greek if possible
        return newChar;
    }

    /**
     * Converts the text to Symbol font
     *
     * @param text String
     */
    public static String textToSymbolFont(String text) {
        // Works one char at a time, so the result always has the same length as text; an empty
        // string gives an empty string.
        char[] symbolFont = new char[text.length()];
        for (int i = 0; i < text.length(); i++) {
            symbolFont[i] = ElementAttributes.charToSymbol(text.charAt(i));
        }
        return new String(symbolFont);
    }

    /**
     * replaces occurences of commas in a string with
     * a 'fixed' comma...
     */
    public static String fixComma(String oldString) {
        // Each ',' becomes "&comma;", and the index skips the inserted text. Example: "a,b"
        // becomes "a&comma;b". fixComma2 turns "&comma;" back into ','.
        String replacer = "&comma;";

        // A "&comma;" already in the input is left as it is, so fixComma2 later turns it into ','
        // as well: "a&comma;" comes back from the round trip as "a,".
        int replacerLength = replacer.length();
        int i1 = 0;
        while (i1 < oldString.length()) {
            if (oldString.charAt(i1) == ',') {
                oldString = oldString.substring(0, i1).concat(replacer).concat(oldString.substring(i1 + 1, oldString.length()));
                i1 += replacerLength;
            }
            else {
                i1++;
            }
        }
        return oldString;
    }

    /**
     * replaces occurences of a 'fixed' comma in a string with
     * a 'normal' comma...
     */
    public static String fixComma2(String oldString) {
        String replacer = "&comma;";

        // one less than the length of the replacer
        int replacerLength = replacer.length() - 1;
        int i1 = 0;
        // replacerLength is 6, so the loop runs only while at least 7 characters remain from i1,
        // which keeps substring(i1, i1 + 7) in bounds. Example "x&comma;" (8 chars): i1 = 0 does
        // not match, i1 = 1 matches, and the result is "x,".
        while (i1 + replacerLength < oldString.length()) {
            if (oldString.substring(i1, i1 + replacerLength + 1).equals(replacer)) {
                oldString = oldString.substring(0, i1).concat(",").concat(oldString.substring(i1 + 1 + replacerLength, oldString.length()));
                // After the swap the ',' sits at i1, so one step moves past it. Example:
                // "&comma;&comma;" becomes ",,".
                i1++;
            }
            else {
                i1++;
            }
        }
        return oldString;
    }

    /**
     * Returns the result of replacing all occurrences of "searchFor"
     * with "replaceWith" in the "original" string
     *
     * @param original String
     * @param searchFor String
     * @param replaceWith String
     */
    public static String replace(String original, String searchFor, String replaceWith) {
        // Recursive: each match splits original into the text before it, then replaceWith, then a
        // recursive replace on the rest, so inserted text is never rescanned. Example:
        // replace("a.b.c", ".", "-") builds "a-" + replace("b.c"), which is "a-" + "b-" + "c" =
        // "a-b-c".
        int pos = original.indexOf(searchFor);
        String result = original;

        if (pos >= 0) {
            String firstbit = "";

            if (pos > 0) {
                firstbit = original.substring(0, pos);
            }
            result = new StringBuffer().append(firstbit).append(replaceWith).toString();

            int nextPos = pos + searchFor.length();
            // A match at the very end adds nothing more, so replace("ab.", ".", "-") gives "ab-".
            // The recursion goes one call deeper for each match.
            if (nextPos < original.length()) {
                result = new StringBuffer().append(result).append(replace(original.substring(nextPos), searchFor, replaceWith)).toString();
            }
        }
        return result;
    }

    /**
     * zero padding used by the colorToString method
     */
    private static final StringBuffer zeros = new StringBuffer("00000000");

    /**
     * Represents a vertical alignment value for a component.
     *
     */
    public static class VAlign {
        /**
         * Fixed instances compared by identity; the private constructor makes these six the only
         * VAlign values, and stringToVAlign returns them directly.
         */
        public static final VAlign DEFAULT = new VAlign(ElementAttributes.DEFAULT);
        public static final VAlign TOP = new VAlign(ElementAttributes.TOP);
        public static final VAlign CENTER = new VAlign(ElementAttributes.CENTER);
        public static final VAlign BOTTOM = new VAlign(ElementAttributes.BOTTOM);
        public static final VAlign FULL = new VAlign(ElementAttributes.FULL);
        public static final VAlign NONE = new VAlign(ElementAttributes.NONE);

        private VAlign(String name) {
            this.name = name;
        }

        /**
         * Gives the lower-case keyword, so VAlign.TOP prints "top", which stringToVAlign accepts
         * back; DEFAULT prints "default", which it does not.
         */
        public String toString() {
            return name;
        }

        private final String name;
    }

    /**
     * Represents a horizontal alignment value for a component.
     *
     */
    public static class HAlign {
        /**
         * Fixed instances compared by identity; the private constructor makes these six the only
         * HAlign values, and stringToHAlign returns them directly.
         */
        public static final HAlign DEFAULT = new HAlign(ElementAttributes.DEFAULT);
        public static final HAlign LEFT = new HAlign(ElementAttributes.LEFT);
        public static final HAlign CENTER = new HAlign(ElementAttributes.CENTER);
        public static final HAlign RIGHT = new HAlign(ElementAttributes.RIGHT);
        public static final HAlign FULL = new HAlign(ElementAttributes.FULL);
        public static final HAlign NONE = new HAlign(ElementAttributes.NONE);

        private HAlign(String name) {
            this.name = name;
        }

        /**
         * Gives the lower-case keyword, so HAlign.LEFT prints "left", which stringToHAlign accepts
         * back; DEFAULT prints "default", which it does not.
         */
        public String toString() {
            return name;
        }

        private final String name;
    }
}
