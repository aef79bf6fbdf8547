package com.tallezo.pen.recognition.parser.node;

/**
 * Parse node to hold an expression with a subscript. 
 *
 */
class PenSubscriptNode extends PenNonTerminalNode {

    private static final int BASE = 0;
    private static final int SUBSCRIPT = 1;
    
    PenSubscriptNode(PenParserResultNode[] children) {
        // 14 is the subscript node type
        super(14, children);
    }

    @Override
    public void getExpression(StringBuffer buffer) {
        // Base and subscript are each bracketed: children x and 1 give "(x)[(1)]".
        addBrackets(children[BASE], buffer);
        buffer.append("[");
        addBrackets(children[SUBSCRIPT], buffer);
        buffer.append("]");
    }
}
