// Stand-in for the presentation equation of the MathML rendering library (package welmefen.app, in no
// part and served by no registry). The library's class is the equation component that shows actions;
// stubs cannot extend the project's equation, so this plain stand-in is the type the action handler
// casts to, with the member it calls. Nothing in the program implements it.
package welmefen.app;

public interface PEquation {

    void redraw();
}
