// Stand-in for the toolbar callback of the MathML editing library (package welmefen.editor, in no part
// and served by no registry): what a toolbar tells the window that holds it.
package welmefen.editor;

public interface ConfigCallback {

    /** Shows the prompt for the button under the mouse; null clears it. */
    void setPromptString(String prompt);
}
