// Stand-in for the status message of the MathML rendering library (package welmefen.action, in no part
// and served by no registry): a text shown in the status line while the mouse is over its box.
package welmefen.action;

import welmefen.schema.Box;

public class Message {

    public Box box;
    public String msgText;

    public Message(Box box, String msgText) {
        this.box = box;
        this.msgText = msgText;
    }
}
