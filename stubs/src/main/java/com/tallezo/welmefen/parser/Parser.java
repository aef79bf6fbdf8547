// Stand-in for the parser base of the MathML rendering library (package com.tallezo.welmefen.parser, in
// no part and served by no registry): a parser turns an equation's source into a tree of boxes.
package com.tallezo.welmefen.parser;

import com.tallezo.welmefen.app.Handler;
import com.tallezo.welmefen.schema.Box;
import com.tallezo.welmefen.util.ErrorHandler;

public abstract class Parser {

    protected Handler handler;

    public void init(Handler handler) {
        this.handler = handler;
    }

    /**
     * @param equation the source
     * @param macros macro definitions to expand first, or null
     * @param box the box the parsed elements are added to
     * @param err where problems are reported
     */
    public abstract void parse(String equation, String macros, Box box, ErrorHandler err) throws Exception;
}
