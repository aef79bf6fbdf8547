// Stand-in for the attribute table of the MathML rendering library (package welmefen.constants, in no
// part and served by no registry). Attributes are known by their index in attribute_names; the callers
// (the library's equation, its action handler, the editor and the webtex parser) show what these
// indices hold. Slots whose name no caller shows stay null: they can be set by index only.
package welmefen.constants;

public interface AttributeConstants {

    String[] attribute_names = names();

    private static String[] names() {
        String[] n = new String[86];
        n[1] = "fontweight";     // "bold", "normal"
        n[2] = "fontstyle";      // "italic", "normal"
        n[3] = "fontfamily";     // "TimesRoman", "Helvetica", "Courier"
        n[4] = "color";          // foreground colour
        n[7] = "stretchy";       // wide accents true, plain delimiters false
        n[14] = "depth";         // rule/space sizes
        n[15] = "width";
        n[16] = "height";
        n[17] = "background";    // background colour
        n[20] = "scriptlevel";
        n[21] = "displaystyle";
        n[24] = "linethickness";
        n[28] = "accent";
        n[46] = "actiontype";    // "link", "mouseover", "statusline", "toggle", "highlight"
        n[79] = "mathcolor";
        n[80] = "mathbackground";
        n[81] = "mathsize";
        n[82] = "mathvariant";
        return n;
    }
}
