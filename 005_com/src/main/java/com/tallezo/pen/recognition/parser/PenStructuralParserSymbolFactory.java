package com.tallezo.pen.recognition.parser;

import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;

import java_cup.runtime.Symbol;

/**
 * Builds the parser's symbols for the tokens that PenStructuralScanner reads from a tree of
 * structural boxes, so that the scanner does not depend on the numbering of one grammar.
 */
public interface PenStructuralParserSymbolFactory {

    /**
     * The symbol that opens the content of a structural box.
     */
    public Symbol buildSymbolStart(PenStructuralBoxModel box);

    /**
     * The symbol that closes the content of a structural box.
     */
    public Symbol buildSymbolEnd(PenStructuralBoxModel box);

    /**
     * A terminal symbol.
     *
     * @param type 1 for a character (identifier), 2 for a number, 3 for a function name, or a
     * symbol id of the grammar
     * @param text the text of the terminal
     */
    public Symbol buildTerminalSymbol(int type, String text);

    /**
     * The symbol of an operator, given by the scanner's operator code.
     */
    public Symbol buildOperator(int operator);

    /**
     * The symbol that ends the input.
     */
    public Symbol buildEOFSymbol();

    /**
     * Whether the symbol is a single character terminal.
     */
    public boolean isCharacterSymbol(Symbol symbol);

    /**
     * Whether the symbol is a number terminal.
     */
    public boolean isNumberSymbol(Symbol symbol);

    /**
     * A readable form of the symbol, for tracing.
     */
    public String toString(Symbol symbol);
}
