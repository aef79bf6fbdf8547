// Stand-in for the editable equation of the MathML rendering library (package welmefen.app, in no part
// and served by no registry). The library's class is the equation component with an editing cursor;
// stubs cannot extend the project's equation, so this plain stand-in is the type the equation tests
// for, with the cursor and template-list members it and the editor's templates call (templates are
// boxes; stubs cannot name the editor's template class). Nothing in the program implements it.
package welmefen.app;

import welmefen.editor.Cursor;
import welmefen.schema.Box;

public interface EEquation {

    Cursor getECursor();

    void setCursor(Cursor cursor);

    /** Adds a placeholder to the list of all placeholders of the equation. */
    void addTemplate(Box template);

    void removeTemplate(Box template);

    int getNumTemplates();

    /** Puts the cursor on the placeholder. */
    void setCurrentTemplate(Box template);

    /** Puts the cursor on the placeholder at this index of the list. */
    void setCurrentTemplate(int index);
}
