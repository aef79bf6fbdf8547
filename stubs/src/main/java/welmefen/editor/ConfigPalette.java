// Stand-in for the submenu palette of a toolbar button of the MathML editing library (package
// welmefen.editor, in no part and served by no registry): the buttons of one submenu.
package welmefen.editor;

import java.util.Vector;

public class ConfigPalette {

    private final Vector buttons = new Vector();

    /**
     * @param button the button whose submenu is opened, or null
     * @return true when that button is one of this palette's, so the palette's own submenu stays open
     */
    public boolean hideOtherSubMenus(ConfigButton button) {
        return button != null && buttons.contains(button);
    }

    public void clear() {
        buttons.removeAllElements();
    }
}
