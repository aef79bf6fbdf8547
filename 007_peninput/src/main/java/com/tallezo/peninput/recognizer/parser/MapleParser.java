/*
 * Converts a recognition tree of symbols and spatial boxes into an expression string. For a
 * horizontal box it expands each position's candidates into every token sequence, stopping at the
 * first candidate more than 0.1 below the best. It turns each sequence into one scored Symbol with
 * implicit multiplication, merged numbers, function calls and Greek names, and keeps the best.
 * Vertical boxes are read in pairs of rows, and a row whose best symbol is a horizontal bar acts
 * as a fraction line. Other boxes print as a labelled list of their parsed children, and nested
 * boxes inside a row are parsed first and come back as single symbols.
 */
package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.character.Symbol;
import com.tallezo.peninput.recognizer.spatial.Box;
import com.tallezo.peninput.recognizer.spatial.HBox;
import com.tallezo.peninput.recognizer.spatial.IndexBox;
import com.tallezo.peninput.recognizer.spatial.RootBox;
import com.tallezo.peninput.recognizer.spatial.VBox;

public class MapleParser {

    /**
     * Built-in function names, tried in this order at each position of a letter run; a match is
     * emitted whole and what follows it is wrapped in parentheses.
     */
    private static String[] functions = { "sin", "cos", "ln" };

    
    /**
     * Recursive dispatch: a Symbol prints as Symbol(value), an HBox as its best parsed string, and
     * a VBox goes through the fraction-aware row reader. Any other box prints as IndexBox(...),
     * RootBox(...) or Box(...) around the comma-separated parse of each slot's best candidate.
     */
    public static String parse(RecognitionResult result) {
        StringBuffer sb = new StringBuffer();
        
        if (result instanceof Symbol) {
            Symbol symbol = (Symbol)result;
            sb.append("Symbol(" + symbol.getValue() + ")");
        } else {
            Box box = (Box)result;

            if (box instanceof HBox) {
                sb.append(parseHBox((HBox)box));
            } else if (box instanceof VBox) {
                sb.append(parseVBox((VBox)box));
            } else {
                if (box instanceof IndexBox) {
                    sb.append("IndexBox(");
                } else if (box instanceof RootBox) {
                    sb.append("RootBox(");
                } else {
                    sb.append("Box(");
                }
                for (int i = 0; i < box.size(); i++) {
                    if (i > 0) {
                        sb.append(", ");
                    }
                    RecognitionResult child = box.elementAt(i).best();
                    sb.append(parse(child));
                }
                sb.append(")");
            }
        }

        return sb.toString();
    }

    
    /**
     * Each call of the recursive reader consumes one or more rows and returns the next unread
     * index, so the loop ends once every row is used.
     */
    private static String parseVBox(VBox vbox) {        
        
        StringBuffer sb = new StringBuffer();
        int i = 0;
        while (i < vbox.size()) {
            i = parseVBox(sb, vbox, i, 0);
        }
        return sb.toString();
    }

    /**
     * A VBox row holds alternative HBoxes; each is reduced to its best symbol and the best of
     * those is returned.
     */
    private static Symbol getBestHBox(ProbabilityList piece) {
        ProbabilityList candidates = new ProbabilityList();
        for (int j = 0; j < piece.size(); j++) {                    
            candidates.add(getBestHBox((HBox)piece.elementAt(j)));
        }                
        return (Symbol)candidates.best();
    }

    private static Symbol getBestHBox(HBox hbox) {
        return (Symbol)getHBoxCandidates(parseHBox(hbox, 0)).best();
    }

    /**
     * Returns the bounds width of the first alternative in this row whose best symbol is a minus
     * or &hbar;, or -1 when none is, which the caller reads as no fraction bar.
     */
    private static int getFractionBar(ProbabilityList piece) {
        for (int j = 0; j < piece.size(); j++) {
            HBox hbox = (HBox)piece.elementAt(j);
            Symbol s = (Symbol)getHBoxCandidates(parseHBox(hbox, 0)).best();
            String chars = s.getValue();
            if (chars.equals("-") || chars.equals("&hbar;")) {
                return (int)hbox.getBounds().getWidth();                
            }                    
        }
        return -1;
    }

    /**
     * Reads from row i, where len is the width of the enclosing fraction bar or 0 at top level,
     * and returns the index after the last row used. If row i+1 is a bar, row i is a numerator and
     * the rows after the bar form the denominator. A bar wider than the enclosing one instead
     * makes everything written so far its numerator. Example: rows 1, bar(10), 2, bar(30), 3 give
     * (((1)/(2))/(3)).
     */
    private static int parseVBox(StringBuffer sb, VBox vbox, int i, int len) {        

        if (i >= vbox.size()) {
            // A bar in the last row leaves no denominator rows, so () is written in its place.
            sb.append("()");
            return vbox.size();
        } else {
            Symbol token = getBestHBox(vbox.elementAt(i));
        
            if (i+1 >= vbox.size()) {
                sb.append("(" + token.getValue() + ")");
                return vbox.size();
            } else {
                ProbabilityList piece2 = vbox.elementAt(i+1);  

                int frac = getFractionBar(piece2);
                if (frac > 0) {
                    // Wider bar: this numerator is closed, a parenthesis opens at the very start
                    // of the buffer, and the denominator is read at this bar's width.
                    if (len != 0 && frac > len) {
                        sb.append("(" + token.getValue() + ")");                        
                        sb.insert(0, "(");
                        sb.append(")/");                                
                        i = parseVBox(sb, vbox, i+2, frac);
                    } else {
                        // Top-level or narrower bar: this numerator and the recursively read
                        // denominator share one pair of parentheses, so rows 1, bar, 2 give
                        // ((1)/(2)).
                        sb.append("((" + token.getValue() + ")/");                                                
                        i = parseVBox(sb, vbox, i+2, frac);
                        sb.append(")");                                                    
                    }                    
                } else {
                    // No bar: the two rows are written as a comma-separated pair and both are
                    // consumed.
                    Symbol candidate = getBestHBox(piece2);
                    sb.append(token.getValue() + ", " + candidate.getValue());
                    i = i + 2;
                }
            }
        }
        return i;
    }
    
    
    private static String parseHBox(HBox hbox) {
        return getBestHBox(hbox).getValue();            
    }

    /**
     * Parses each candidate token sequence into a symbol.
     * @param tokenSequences the candidate token sequences
     * @return the parsed symbols
     */
    private static ProbabilityList getHBoxCandidates(ProbabilityList tokenSequences) {
        ProbabilityList parsedExpressions = new ProbabilityList();
        for (int i = 0; i < tokenSequences.size(); i++) {
            TokenSequence tokenSequence = (TokenSequence)tokenSequences.elementAt(i);
            parsedExpressions.add(parseTokenSequence(tokenSequence));
        }
        return parsedExpressions;
    }

    private static void parseHBox(StringBuffer sb, ProbabilityList candidates) {        
        Symbol result = (Symbol)getHBoxCandidates(candidates).best();
        sb.append(result.getValue());
    }

    /**
     * Expands positions i onward into every combination of kept candidates, one TokenSequence
     * each; the base case's single empty sequence gives the last position something to prepend
     * onto. The result size is the product of the kept counts per position, and a position with no
     * candidates leaves the whole list empty.
     */
    private static ProbabilityList parseHBox(HBox hbox, int i) {
        if (i >= hbox.size()) {
            // return a list holding a single empty sequence
            ProbabilityList pl = new ProbabilityList();
            pl.add(new TokenSequence());
            return pl;
        } else {
            ProbabilityList candidates = hbox.elementAt(i);
            ProbabilityList nextCandidates = parseHBox(hbox, i+1);
            int index;
            ProbabilityList newCandidates = new ProbabilityList();

            float bestConfidence = 1.0F;

            if (candidates.size() > 0) {
                bestConfidence = candidates.best().getConfidence();
            }

            // The first candidate is always kept; with a best of 0.9, candidates at 0.9, 0.85 and
            // 0.7 keep two, and because the loop breaks rather than skips, nothing after the first
            // dropped one is considered.
            for (index = 0; index < candidates.size(); index++) { 
                RecognitionResult candidate = candidates.elementAt(index);
                // stop at the first candidate well below the best one
                if (index > 0 && candidate.getConfidence() < (bestConfidence - 0.1)) {
                    break;
                }
                String buffer = null;
                Symbol symbol;
            
                // A nested box is flattened to a Symbol with confidence 1.0 by parsing this
                // candidate.
                if (candidate instanceof Symbol) {
                    symbol = (Symbol)candidate;
                } else {
                    buffer = parse(candidate);
                    symbol = new Symbol(buffer);
                    symbol.setConfidence(1.0F);
                }

                for (int j = 0; j < nextCandidates.size(); j++) {
                    TokenSequence tokens = (TokenSequence)nextCandidates.elementAt(j);
                    // The same tail list serves every kept candidate, so the symbol goes onto a
                    // new TokenSequence built from it rather than onto the tail itself.
                    TokenSequence newSeq = new TokenSequence(tokens);

                    newSeq.prepend(symbol);
                    newCandidates.add(newSeq);
                }
            }
            return newCandidates;
        }
    }   

    private static Symbol parseTokenSequence(TokenSequence seq) {
        return parseTokenSequence(seq, 0, false);        
    }

    /**
     * Turns the tokens from i onward into one Symbol, recursing after each run of digits, run of
     * letters or single other token. addMultSign asks for a * before the next operand, so operands
     * written side by side become products. Confidence multiplies along the way, and the empty
     * tail is a blank symbol at 1.0. Example: 2 at 0.8 then x at 0.9 gives 2*x at 0.85 * 0.9 =
     * 0.765.
     */
    private static Symbol parseTokenSequence(TokenSequence seq, int i, boolean addMultSign) {
        if (i >= seq.size()) {
            Symbol trivial = new Symbol("");
            trivial.setConfidence(1.0F);
            return trivial;
        } else {
            StringBuffer buffer = new StringBuffer();
            Symbol token = seq.elementAt(i);
            float conf = token.getConfidence();

            // fix the hbar
            if (token.getValue().equals("&hbar;")) {
                token = new Symbol("-");
                token.setConfidence(conf);
            }
            
            // Consecutive one-digit tokens merge into one number, and i moves to its last digit so
            // the recursion resumes after it.
            if (isNumeric(token)) {
                // copy all succesive tokens into a buffer
                int j = i+1;
                String num = token.getValue();

                while (true) {
                    if (j < seq.size()) {
                        Symbol nextToken = seq.elementAt(j);

                        if (isNumeric(nextToken)) {
                            i = j;
                            num += nextToken.getValue();
                            conf *= nextToken.getConfidence();
                            j++;
                        } else {
                            if (addMultSign) {
                                buffer.append("*");
                            }
                            buffer.append(num);

                            // A lone 1 or 0 directly before a non-operator token has its
                            // confidence halved.
                            if (!isOperator(nextToken)) {
                                if (num.equals("1") || num.equals("0")) {
                                    conf /= 2.0F;
                                }
                            }
                            token = new Symbol(buffer.toString());
                            // Each digit adds 0.05, capped at 1.0, so longer numbers score higher.
                            conf += (0.05F)*num.length();
                            if (conf > 1.0F) {
                                conf = 1.0F;
                            }
                            token.setConfidence(conf);
                            break;
                        }
                    } else {
                        if (addMultSign) {
                            buffer.append("*");
                        }
                        buffer.append(num);

                        token = new Symbol(buffer.toString());
                        conf += (0.05F)*num.length();
                        if (conf > 1.0F) {
                            conf = 1.0F;
                        }

                        token.setConfidence(conf);
                        break;
                    }
                }

                Symbol nextToken = parseTokenSequence(seq, i+1, true);                    
                buffer.append(nextToken.getValue());
                conf = conf * nextToken.getConfidence();
                token = new Symbol(buffer.toString());
                token.setConfidence(conf);
                return token;
            } else if (isAlpha(token)) {
                // Consecutive letter tokens, including the three Greek names, merge into one name
                // that is then split below.
                String name = token.getValue();                
                
                // copy the in between tokens to the buffer
                for (int j = i+1; j < seq.size(); j++) {
                    Symbol nextToken = seq.elementAt(j);
                    if (isAlpha(nextToken)) {
                        i = j;
                        name += nextToken.getValue();
                        conf *= nextToken.getConfidence();
                    } else {
                        break;
                    }
                }

                // lookup the built-ins, search for them in order
                if (addMultSign) {
                    buffer.append("*");
                }

                // Splits the name from left to right. A function name is emitted whole, adds 0.05
                // per character and makes the next piece open with ( instead of *; a single letter
                // or Greek name closes every open function. Example: sincosx becomes sin(cos(x))
                // and ab becomes a*b.
                boolean inParens = false;
                int depth = 0;
                int j = 0;
                while (j < name.length()) {
                    if (j > 0) {
                        if (inParens) {
                            buffer.append("(");
                        } else {
                            buffer.append("*");
                        }
                    }
                    String temp = lookupFunctions(name, j);
                    if (temp != null) {
                        buffer.append(temp);
                        inParens = true;
                        depth++;
                        conf += (0.05F)*temp.length();
                        if (conf > 1.0F) {
                            conf = 1.0F;
                        }
                        j += temp.length();
                    } else {
                        int len = greekLength(name, j);
                        buffer.append(name.substring(j, j + len));
                        while (depth > 0) {
                            buffer.append(")");
                            depth--;
                        }
                        inParens = false;
                        j += len;
                    }
                }
                
                Symbol nextToken = parseTokenSequence(seq, i+1, true);                    
                buffer.append(nextToken.getValue());
                conf = conf * nextToken.getConfidence();
                token = new Symbol(buffer.toString());
                token.setConfidence(conf);
                return token;
            } else {
                // we have an operator, don't add a mult sign
                if (isOperator(token)) {
                    addMultSign = false;
                }

                // A non-operator token here, such as a multi-character symbol, takes a * if one
                // was requested and asks for one after itself.
                if (addMultSign) {
                    buffer.append("*");
                }
                buffer.append(token.getValue());
                conf = conf * token.getConfidence();

                if (!isOperator(token)) {
                    addMultSign = true;
                }

                Symbol nextToken = parseTokenSequence(seq, i+1, addMultSign);
                buffer.append(nextToken.getValue());
                conf = conf * nextToken.getConfidence();
            
                token = new Symbol(buffer.toString());
                token.setConfidence(conf);
                return token;
            }
        }
    }

    /**
     * Length of the Greek name starting at index, otherwise 1.
     */
    private static int greekLength(String name, int index) {
        // Entity spellings matched without a trailing semicolon, as isAlpha also expects.
        String[] greek = { "&alpha", "&beta", "&gamma" };
        for (int k = 0; k < greek.length; k++) {
            if (name.startsWith(greek[k], index)) {
                return greek[k].length();
            }
        }
        return 1;
    }

    /**
     * Returns the first name in functions that starts at index, so array order decides between
     * overlapping names; null when none does.
     */
    private static String lookupFunctions(String name, int index) {
        for (int i = 0; i < functions.length; i++) {
            if (name.substring(index).startsWith(functions[i])) {
                return functions[i];
            }                     
        }
        return null;
    }

    /**
     * True only for a one-character value from 0 to 9; longer values are never numeric.
     */
    public static boolean isNumeric(Symbol token) {
        String value = token.getValue();
        if (value.length() > 1) {
            return false;
        } else {
            char digit = value.charAt(0);
            return digit >= '0' && digit <= '9';
        }
    }
    
    /**
     * True for a single ASCII letter or one of the three Greek entity names.
     */
    public static boolean isAlpha(Symbol token) {
        String value = token.getValue();
        if (value.length() == 1) {
            char chr = value.charAt(0);
            return (chr >= 'a' && chr <= 'z') ||
                   (chr >= 'A' && chr <= 'Z');
        } else if (value.equals("&alpha") ||
                   value.equals("&beta") ||
                   value.equals("&gamma")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Plus, minus and &hbar; count as operators, which suppress the implicit * and keep a lone 1
     * or 0 before them at full confidence.
     */
    public static boolean isOperator(Symbol token) {
        String value = token.getValue();
        if (value.equals("+") || value.equals("-") || value.equals("&hbar;")) {
            return true;
        } else {
            return false;
        }
    }

}
