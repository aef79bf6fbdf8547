// Stand-in for the applet of the MathML rendering library's DOM (package welmefen.dom, in no part and
// served by no registry): the applet a document is shown in. Plain stand-in; nothing in the program
// creates one, the equation only repaints it.
package welmefen.dom;

import java.applet.Applet;

public class MathMLDOMApplet extends Applet {
}
