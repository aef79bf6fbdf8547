/*
 * Writes only the first child, followed by ";". Its node type is fixed at -1.
 */
package com.tallezo.pen.recognition.parser.node;

class PenRootExpressionNode extends PenNonTerminalNode {

    PenRootExpressionNode(PenParserResultNode[] children) {
        super(-1, children);
    }

    @Override
    public void getExpression(StringBuffer buffer) {
        children[0].getExpression(buffer);
        buffer.append(";");
    }

}
