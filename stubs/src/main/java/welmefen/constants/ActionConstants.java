// Stand-in for the action constants of the MathML rendering library (package welmefen.constants, in no
// part and served by no registry). Its caller (the action handler) implements it but reads no names.
package welmefen.constants;

public interface ActionConstants {
}
