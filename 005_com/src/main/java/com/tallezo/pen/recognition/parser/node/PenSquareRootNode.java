package com.tallezo.pen.recognition.parser.node;

/**
 * Parse node to hold a square root expression. 
 *
 */
class PenSquareRootNode extends PenNonTerminalNode {

    private static final int EXPRESSION = 0;
    
    PenSquareRootNode(PenParserResultNode[] children) {
        // 17 is the square root node type
        super(17, children);
    }

    @Override
    public void getExpression(StringBuffer buffer) {
        // Basic sqrt
        buffer.append("sqrt(");
        // addBrackets adds a second pair of parentheses, so x gives "sqrt((x))".
        addBrackets(children[EXPRESSION], buffer);
        buffer.append(")");
    }
}
