/*
 * Turns recognizer token types and operator codes into java_cup Symbol objects for the structural
 * parser, then tests and names those symbols by their ids. The parser ids used here (plus 17,
 * minus 18, equals 19, brackets 2 and 3, number 20, identifier 21, function-name 22, large
 * operators 14 to 16, run markers 4 to 13, eof 0) must agree across all the builder, test and
 * naming methods. The factory keeps no state between calls.
 */
package com.tallezo.pen.recognition.parser.cup;

import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.parser.PenStructuralParserSymbolFactory;

import java_cup.runtime.Symbol;

class PenCupSymbolFactory implements PenStructuralParserSymbolFactory {

    private static final int HORIZONTAL_RUN_BOX_ID = PenModelTag.HORIZONTAL_RUN_BOX.getID();
    private static final int VERTICAL_RUN_BOX_ID = PenModelTag.VERTICAL_RUN_BOX.getID();
    private static final int ENCLOSING_RUN_BOX_ID = PenModelTag.ENCLOSURE_BOX.getID();
    private static final int SUBSCRIPT_RUN_BOX_ID = PenModelTag.SUBSCRIPT_BOX.getID();
    private static final int SUPERSCRIPT_RUN_BOX_ID = PenModelTag.SUPERSCRIPT_BOX.getID();

    PenCupSymbolFactory() {
    }

    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.parser.PenStructuralParserSymbolFactory#buildSymbolStart(com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel)
     */
    @Override
    public Symbol buildSymbolStart(PenStructuralBoxModel box) {
        // The box is ignored and id -1 is returned, which symbolToString reports as "_unknown_"
        // and isCharacterSymbol reports as false.
        return new Symbol(-1);
    }

    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.parser.PenStructuralParserSymbolFactory#buildSymbolEnd(com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel)
     */
    @Override
    public Symbol buildSymbolEnd(PenStructuralBoxModel box) {
        // Same as the start symbol: the box is ignored and id -1 is returned.
        return new Symbol(-1);
    }

    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.parser.PenStructuralParserSymbolFactory#buildTerminalSymbol(int, java.lang.String)
     */
    @Override
    public Symbol buildTerminalSymbol(int type, String text) {
        Symbol sym = null;
        
        int symbol_id = -1;
        
        // Only the three recognizer token types are renumbered. For example, type 2 with text "3"
        // becomes Symbol(20, "3"), which isNumberSymbol then accepts.
        switch (type) {
            case 2:
                symbol_id = 20; // number
                break;
            case 1:
                symbol_id = 21; // identifier
                break;
            case 3:
                symbol_id = 22; // function-name
                break;
            default:
                // Any other type passes through unchanged, so the caller must already use parser
                // numbering for it. This pass-through is the only route in this class to
                // run-marker ids 4 to 13.
                symbol_id = type;
        break;
        }
        
        sym = new Symbol(symbol_id, text);
        
        return sym;
    }

    @Override
    public Symbol buildOperator(int operator) {
        Symbol sym = null;
        
        int op = -1;
        
        // Operator codes use their own numbering, which differs from parser ids even where the
        // numbers overlap: code 6 becomes open-bracket id 2 and code 11 becomes equals id 19. A
        // code outside 4 to 11 leaves op at -1.
        switch (operator) {
            case 4:
                op = 17; // plus
                break;
            case 5:
                op = 18; // minus
                break;
            case 11:
                op = 19; // equals
                break;
            case 6:
                op = 2; // open-bracket
                break;
            case 7:
                op = 3; // close-bracket
                break;
            case 8:
                op = 14; // sum-large-op
                break;
            case 9:
                op = 15; // prod-large-op
                break;
            case 10:
                op = 16; // int-large-op
                break;
        }
        
        sym = new Symbol(op);
        
        return sym;
    }


    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.parser.PenStructuralParserSymbolFactory#buildEOFSymbol()
     */
    @Override
    public Symbol buildEOFSymbol() {
        // Id 0 is the value symbolToString names "eof".
        return new Symbol(0);
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.parser.PenStructuralParserSymbolFactory#isCharacterSymbol(java_cup.runtime.Symbol)
     */
    @Override
    public boolean isCharacterSymbol(Symbol symbol) {
        // Starting at true means a null symbol is reported as a character. Non-null symbols are
        // characters only for the listed ids, so equals, the large operators and the run markers
        // return false.
        boolean result = true;
        
        if (symbol != null) {
            switch(symbol.sym) {
                case 17: // plus
                    result = true;
                    break;
                case 18: // minus
                    result = true;
                    break;
                case 2: // open-bracket
                    result = true;
                    break;
                case 3: // close-bracket
                    result = true;
                    break;
                case 20: // number
                    result = true;
                    break;
                case 21: // identifier
                    result = true;
                    break;
                case 22: // function-name
                    result = true;
                    break;
                default:
                    result = false;
                    break;
            }
        }
                
        return result;    
    }

    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.parser.PenStructuralParserSymbolFactory#isNumberSymbol(java_cup.runtime.Symbol)
     */
    @Override
    public boolean isNumberSymbol(Symbol symbol) {
        // A null symbol, or any id other than 20, gives false.
        boolean result = false;
        
        if (symbol != null) {
            if (symbol.sym == 20) {
                result = true;
            }
        }
        
        return result; 
    }

    /* (non-Javadoc)
     * @see com.tallezo.pen.recognition.parser.PenStructuralParserSymbolFactory#toString(java_cup.runtime.Symbol)
     */
    @Override
    public String toString(Symbol symbol) {
        return symbolToString(symbol);
    }

    public static String symbolToString(Symbol symbol) {
        // The symbol must be non-null, because reading symbol.sym on null throws
        // NullPointerException. Ids with no case, such as the -1 from the start, end and
        // unmapped-operator builders, give "_unknown_".
        switch(symbol.sym) {
            case 0:
                return "eof";
            case 17:
                return "plus";
            case 18:
                return "minus";
            case 19:
                return "equals";
            case 2:
                return "open-bracket";
            case 3:
                return "close-bracket";
            case 20:
                return "number";
            case 21:
                return "identifier";
            case 4:
                return "horiz-run-begin";
            case 5:
                return "horiz-run-end";
            case 6:
                return "vert-run-begin";
            case 7:
                return "vert-run-end";
            case 8:
                return "sqrt-run-begin";
            case 9:
                return "sqrt-run-end";
            case 10:
                return "super-run-begin";
            case 11:
                return "super-run-end";
            case 12:
                return "sub-run-begin";
            case 13:
                return "sub-run-end";
            case 22:
                return "function-name";
            case 14:
                return "sum-large-op";
            case 15:
                return "prod-large-op";
            case 16:
                return "int-large-op";
            default:
                return "_unknown_";
        }
    }

}
