// Stand-in for the command-id constants of the MathML editing library (package welmefen.constants, in
// no part and served by no registry). Its callers, the editor's dialogs, implement it but read none of
// its names, so it is empty.
package welmefen.constants;

public interface CommandIDConstants {
}
