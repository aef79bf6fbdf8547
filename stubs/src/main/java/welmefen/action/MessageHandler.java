// Stand-in for the message handler of the MathML rendering library (package welmefen.action, in no part
// and served by no registry): the status messages registered by one document. Plain stand-in: the
// messages are kept and shown by the action handler on mouse events; no timer cycles them.
package welmefen.action;

import java.util.Vector;

import welmefen.dom.MathMLDocument;

public class MessageHandler {

    private MathMLDocument doc;
    private final Vector messages = new Vector();

    public MessageHandler(MathMLDocument doc) {
        this.doc = doc;
    }

    public void registerMessage(Message msg) {
        messages.addElement(msg);
    }

    public boolean hasMessages() {
        return !messages.isEmpty();
    }

    /** Would start cycling the messages; the plain stand-in has nothing to start. */
    public void startIfNecessary() {
    }

    public void dispose() {
        messages.removeAllElements();
        doc = null;
    }
}
