// Stand-in for the base of the property windows of the MathML editing library (package welmefen.editor,
// in no part and served by no registry; the editor is not rebuilt): the editor and selection a property
// window works on, its Done, Apply and Cancel buttons, and the update of one attribute.
package welmefen.editor;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import welmefen.schema.Box;

public abstract class PropertiesFrame extends Frame implements ActionListener {

    protected EditorFrame ef;
    protected SelectionAttributes sAttribs;

    public PropertiesFrame(EditorFrame ef) {
        this.ef = ef;
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setVisible(false);
            }
        });
    }

    /** Writes the window's values into the selection. */
    abstract void apply();

    /** Shows the values of the selection. */
    public abstract void updateProperties(SelectionAttributes sa);

    /**
     * Sets the attribute as the user's choice when the value differs from the box's own; a field
     * that shows "inherited" holds no value.
     */
    protected void checkUpdate(Box b, int index, String value) {
        if ("inherited".equals(value)) {
            value = "";
        }
        String old = b.getAttributeString(index);
        if (!value.equals(old == null ? "" : old)) {
            b.setAttribute(index, value);
        }
    }

    /** Done applies and closes, Apply applies, Cancel closes; the stand-in has no help pages. */
    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        if ("Done".equals(command)) {
            apply();
            setVisible(false);
        } else if ("Apply".equals(command)) {
            apply();
        } else if ("Cancel".equals(command)) {
            setVisible(false);
        }
    }
}
