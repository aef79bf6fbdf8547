// Stand-in for the output handler of the MathML rendering library (package welmefen.util, in no part
// and served by no registry): where boxes print their markup, one line at a time.
package welmefen.util;

public interface OutputHandler {

    void println(String line);
}
