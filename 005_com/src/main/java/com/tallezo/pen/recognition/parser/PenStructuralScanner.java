package com.tallezo.pen.recognition.parser;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.util.StringTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

public class PenStructuralScanner implements Scanner {

    private static final float MIN_CONFIDENCE_FOR_DYNAMIC_MATCH = (float)0.1;
    
    // production-specific keywords are represented as separate
    // terminal symbols in the grammar. These will test the
    // confidence of a set of individual symbols collectively
    // to see if we can recognize those keywords with a high
    // level of confidence
    private static final String RESOURCES = "com/tallezo/pen/recognition/parser/resources/ParserKeywords";
    private static final String FUNCTION_KEYWORDS_RES_KEY = "function.keywords";
    
    // operators will be recognized by converting the result
    // set string into an operator symbol if there is an
    // operator available with the same string
    private static final Map operatorMap = new HashMap();

    private static Set[] FUNCTION_KEYWORDS = null;
    static {
        try {
            String functionKeywords = StringTools.getResourceBundle(RESOURCES).getString(FUNCTION_KEYWORDS_RES_KEY);
            if (functionKeywords != null) {
                // Words are separated by single spaces.
                String[] allWords = functionKeywords.split(" ");
                // length of results we will use for keyword identification
                // must be no less than two characters and no more than four
                FUNCTION_KEYWORDS = new Set[3];
                int minWordLength = 2;
                for (int i = 0; i < allWords.length; i++) {
                    String word = allWords[i];

                    // Sets are indexed by word length minus two, so only two- to four-letter words
                    // are kept: a three-letter word goes to set 1, and shorter or longer words are
                    // dropped.
                    int index = word.length()-minWordLength;
                    if (index >= 0 &&
                        index < FUNCTION_KEYWORDS.length) {
                        if (FUNCTION_KEYWORDS[index] == null) {
                            FUNCTION_KEYWORDS[index] = new HashSet();
                        }
                        FUNCTION_KEYWORDS[index].add(word);
                    }
                }
            }

            // Values are the symbol type codes handed to buildOperator; they start at 4 because 1,
            // 2 and 3 are used for character, number and keyword terminals. These entries sit
            // after the keyword loading in the same try, so a failed resource lookup leaves this
            // map empty.
            operatorMap.put("=", new Integer(11));
            operatorMap.put("+", new Integer(4));
            operatorMap.put("-", new Integer(5));
            operatorMap.put("(", new Integer(6));
            operatorMap.put(")", new Integer(7));
            operatorMap.put("sum", new Integer(8));
            operatorMap.put("prod", new Integer(9));
            operatorMap.put("int", new Integer(10));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
    
    
    // parser tools allocated by the facade
    private PenStructuralParserSymbolFactory symbolFactory = null;
    private PenStructuralBoxModel rootBox = null;
    // tokens in queue as scanned
    private LinkedList queue = null;
    
    
    /**
     * Create a scanner for a given box model
     * 
     * @param symbolFactory
     * @param toProcess the structural box model to scan
     * @throws WmiNoReadAccessException 
     */
    public PenStructuralScanner(PenStructuralParserSymbolFactory symbolFactory,
                                PenStructuralBoxModel toProcess) throws WmiNoReadAccessException {
        // The whole model is read and tokenized here, so read access is needed at construction and
        // later changes to the model are not seen by next_token.
        this.symbolFactory = symbolFactory;
        this.rootBox = toProcess;
        this.queue = new LinkedList();
        // initialize the queue
        this.tokenize();
    }
    
    /**
     * Build all of the initial tokens from the input structural tree
     */
    private void tokenize() throws WmiNoReadAccessException {
        // tokenize the structural box model and store the result
        List tokenization = new ArrayList();
        this.simpleTokenize(this.rootBox, tokenization);
        // apply dynamic scoring to the result to determine greatest
        // likelihood scoring
        List pathList = this.dynamicTokenize(tokenization);
        
        // the head of the list is the first result to show up in the
        // likelihood path
        TokenizationNode node = (TokenizationNode)pathList.get(0);
        Symbol next;
        // simpleTokenize always adds at least one node, so index 0 exists; following next from it
        // walks the chosen path. The EOF added after it is the last symbol, and next_token returns
        // null only once that EOF has been taken.
        while (node != null) {
            // add symbol for each node in the pathway to the queue
            next = node.symbol;
            this.queue.add(next);
            node = node.next;
        }
        // terminate the token stream with a final EOF symbol
        this.queue.add(this.symbolFactory.buildEOFSymbol());
        
        System.out.println("Tokenization result:");
        for (Iterator iter = this.queue.iterator(); iter.hasNext();) {
            Symbol item = (Symbol)iter.next();
            System.out.println(this.symbolFactory.toString(item));
            
        }
        System.out.println("End result");
        
    }
    
    /**
     * Simple tokenization... just tokenizes everything
     * @param result 
     */
    private void simpleTokenize(PenStructuralBoxModel model, List result) throws WmiNoReadAccessException {
        // A character box holds its recognition candidates in child 0. Other boxes are bracketed
        // with start and end symbols around their children, depth first, so the flat list keeps
        // the nesting of the tree.
        if (model.getTag() == PenModelTag.CHARACTER_BOX) {
            PenTextCandidateBoxModel candidateModel = (PenTextCandidateBoxModel)model.getChild(0);
            String symbolString = this.getBestSymbol(candidateModel);
            Symbol newSymbol = null;
            // An unrecognized character still yields a terminal, so every character box produces
            // exactly one token.
            if (symbolString == null) {
                symbolString = "_unknown_";
            }
            Integer type = (Integer)PenStructuralScanner.operatorMap.get(symbolString);
            if (type != null) {
                newSymbol = this.symbolFactory.buildOperator(type.intValue());
            } else {
                newSymbol = this.symbolFactory.buildTerminalSymbol(1, symbolString);
            }
            TokenizationNode node = new TokenizationNode(newSymbol, candidateModel);
            result.add(node);
        } else {
            Symbol symbolStart = this.symbolFactory.buildSymbolStart(model);
            Symbol symbolEnd = this.symbolFactory.buildSymbolEnd(model);
            TokenizationNode startNode = new TokenizationNode(symbolStart);
            TokenizationNode endNode = new TokenizationNode(symbolEnd);
            
            result.add(startNode);
            for (int i = 0; i < model.getChildCount(); i++) {
                this.simpleTokenize((PenStructuralBoxModel)model.getChild(i), result);
            }
            result.add(endNode);
        }
    }


    /**
     * Dynamic tokenization according to confidence values assigned to each model.
     * @param unscored the simple tokenized list from which we can derive tokens
     */
    private List dynamicTokenize(List unscored) throws WmiNoReadAccessException {
        List output = new ArrayList(unscored.size());
        for (int i = 0; i < unscored.size(); i++) {
            // Placeholders only make set(i) legal on a presized list; each is overwritten before
            // it is read, because reads only reach indexes above the one being filled.
            output.add("dummy");
        }
        
        // start at the right and build toward the left
        for (int i = unscored.size()-1; i >= 0; i--) {
            TokenizationNode node = (TokenizationNode)unscored.get(i);
            if (this.symbolFactory.isCharacterSymbol(node.symbol)) {
                int next = i+1;
                TokenizationNode bestNode = this.buildNodeFromNode(node,
                        (next >= unscored.size()) ? null : (TokenizationNode)output.get(next));
                TokenizationNode checkNode;
                // Runs start at i and grow rightward, stopping at the first non-character symbol,
                // so a keyword or number run never spans a box start or end marker.
                for (int j = i; j < unscored.size(); j++) {
                    checkNode = (TokenizationNode)unscored.get(j);
                    if (!this.symbolFactory.isCharacterSymbol(checkNode.symbol)) {
                        break;
                    } 
                    TokenizationNode newNode = this.scoreCharacterRun(unscored, output, i, j);
                    if (newNode != null &&
                        (bestNode == null ||
                         newNode.score > bestNode.score)) {
                        bestNode = newNode;
                        next = j+1;
                    }
                    System.out.println("score for " + i + " to " + j + " is " + ((newNode != null) ? newNode.score : Float.NEGATIVE_INFINITY));
                }
                // No run scored, so the character stands alone; next is still i+1 here because it
                // only moves when a run wins.
                if (bestNode == null) {
                    bestNode = this.buildNodeFromNode(node, 
                                                      (next >= unscored.size()) ? null : (TokenizationNode)output.get(next));
                }
                System.out.println("best node at index " + i + " is " + next);
                
                output.set(i, bestNode);
            } else {
                // Box markers add no score of their own; they pass on the score of the following
                // node and link to it, and the last entry links to null.
                TokenizationNode after = (i >= output.size()-1) ? null : (TokenizationNode)output.get(i+1);
                node.score = (after != null) ? after.score : 0;
                node.next = after;
                output.set(i, node);
            }
        }
        
        return output;
    }


    /**
     * Retrieve the best symbol recognized for a given model
     * @param candidateModel the model to check
     * @return the string representation for that symbol, or null if
     * none could be found
     * @throws WmiNoReadAccessException 
     */
    private String getBestSymbol(PenTextCandidateBoxModel candidateModel) throws WmiNoReadAccessException {
        PenTextBoxModel model = null;
        model = (PenTextBoxModel)candidateModel.getBestCandidate();
        String symbolString = (model != null) ? model.getContents() : null;
        return symbolString;
    }
    
    /**
     * Convert a string into the appropriate type of symbol to be adjusted
     * @param s the string whose symbol type we want
     * @return the type found: an operator type, the number type (2),
     * or the character type (1) if no other suitable value can be identified
     */
    private int getSymbolTypeFromString(String s) {

        int type = -1;
        
        // further disambiguate the symbol type by checking 
        // for these as special strings
        
        // first attempt to see if we can match against an operator
        Integer operatorType = (Integer)operatorMap.get(s);
        if (operatorType != null) {
            type = operatorType.intValue(); 
        } else {
            // check the first digit as a number if it is not an operator
            boolean digit = false;
            // s must be non-empty when it is not null; null is typed as a character (1).
            if (s != null)
                digit = Character.isDigit(s.charAt(0));
            if (digit) {
                type = 2;
            } else {
                type = 1;
            }
        }
        
        return type;
    }

    /**
     * Build a node from a character model
     * @param node
     * @param next
     * @return 
     */
    private TokenizationNode buildNodeFromNode(TokenizationNode node, TokenizationNode next) throws WmiNoReadAccessException {
        
        String symbolString = this.getBestSymbol(node.data);
        int type = this.getSymbolTypeFromString(symbolString);
        
        float score = 0;
        WmiModel bestCandidate = node.data.getBestCandidate();
        // Natural log so the scores along a path add instead of multiply; a confidence of 0 gives
        // negative infinity. If the confidence lookup fails the score stays 0.
        try {
            // get the log of the confidence
            score = (float)Math.log(node.data.getConfidence(bestCandidate));
        } catch (WmiModelNoSuchChildException ex) {
            // log so that we can get the line numbers in error
            WmiErrorLog.log(ex);
        }
        
        // if the symbol type is a number or character,
        // then the symbol string is a valid new method to create it
        // with, passing the string as its token. Otherwise, the base
        // node is the symbol we want
        Symbol symbol = null;
        // Codes 1 and 2 are the character and number terminals, rebuilt from the best string; any
        // operator code keeps the symbol built in simpleTokenize. Operator codes in operatorMap
        // must therefore stay clear of 1 and 2.
        switch (type) {
            case 1 :
                // fall-through
            case 2 : {
                symbol = this.symbolFactory.buildTerminalSymbol(type, symbolString);
                break;
            }
            default :
                symbol = node.symbol;
        }
        
        // add the score of the next node to the score here
        float addScore = score + 
                    ((next != null) ? next.score : 0);
        
        // candidateIndex -1 marks a single-character node; run nodes store the index where their
        // run starts.
        TokenizationNode newNode = new TokenizationNode(symbol, node.data, -1, addScore, next);
        return newNode;
    }

    /**
     * Scan a range of models and see if, as a set, those models map to any known
     * high-level production-specific keywords.
     * @param originalList the originally scored box
     * @param working list as currently scored; entries beyond the start index
     * have already been scored
     * @param startIndex the index in the working and original lists at which to start.
     * Character models must be found consecutively within this range to find any
     * match against production-specific keywords
     * @param endIndex the last element to check
     * @return 
     * @throws WmiNoReadAccessException 
     */
    private TokenizationNode scoreCharacterRun(List originalList, List working, int startIndex, int endIndex) throws WmiNoReadAccessException {
        TokenizationNode result = null;
        
        result = this.scoreCharacterRunAsFunctionLog(originalList, working, startIndex, endIndex);
        
        if (result == null) {
            result = this.scoreCharacterRunAsNumberLog(originalList, working, startIndex, endIndex);
        }
        
        return result;
    }
    
    
    /**
     * Score a run to see if the models therein represent a function.
     * @param originalList original tokenizations without dynamic lookahead
     * @param working working models thus far
     * @param startIndex start index to check (index is inclusive)
     * @param endIndex end index to check (index is inclusive)
     * @return the appropriate node for a given series of characters
     * @throws WmiNoReadAccessException 
     */

    private TokenizationNode scoreCharacterRunAsFunctionLog(List originalList, List working, int startIndex, int endIndex) throws WmiNoReadAccessException {

        TokenizationNode node = null;

        // Only runs of two to four characters can match, since the keyword sets cover those
        // lengths; index is -1 for a single character, so a lone character always returns null
        // here.
        int size = endIndex - startIndex + 1;
        // the keyword sets are indexed by word length less two
        int index = size-2;
        
        PenTextCandidateBoxModel firstModel = ((TokenizationNode)originalList.get(startIndex)).data; 
        if (index >= 0 &&
            index < FUNCTION_KEYWORDS.length) {
            // evaluate each keyword against the compared strings
            Set allStrings = FUNCTION_KEYWORDS[index];
            
            float maxScoreFound = Float.NEGATIVE_INFINITY;
            String maxKeywordFound = null;
            
            for (Iterator iter = allStrings.iterator(); iter.hasNext();) {
                String keyword = (String)iter.next();
                float currentScore = 0;

                // evaluate each character being checked. If any character
                // is not evaluated with a confidence high enough, break
                // and reject the keyword
                for (int i = 0; i < size; i++) {
                    // get the character at this index and evaluate it
                    TokenizationNode charNode = (TokenizationNode)originalList.get(startIndex+i);
                    char evaluationChar = keyword.charAt(i);
                    float characterScore = this.characterLikelihood(charNode.data, evaluationChar);
                    // Strictly above 0.1 is required here, whereas getBestNumber rejects only
                    // below 0.1, so a confidence of exactly 0.1 passes there but not here.
                    if (characterScore > MIN_CONFIDENCE_FOR_DYNAMIC_MATCH) {
                        currentScore += Math.log(characterScore);
                    } else {
                        currentScore = Float.NEGATIVE_INFINITY;
                        break;
                    }
                }

                // Scores start at negative infinity and the test is strict, so a keyword rejected
                // by a low-confidence character is never picked, and among equally scored keywords
                // the first met in set iteration order wins.
                if (currentScore > maxScoreFound) {
                    maxScoreFound = currentScore;
                    maxKeywordFound = keyword;
                }
            }
            
            if (maxKeywordFound != null) {
                Symbol newSymbol = this.symbolFactory.buildTerminalSymbol(3,
                                                                          maxKeywordFound);
                maxScoreFound = this.applyScoringBonusLog(maxScoreFound, size);
                
                TokenizationNode nextNode = ((endIndex+1) < working.size()) ?
                        (TokenizationNode)working.get(endIndex+1) : null;
                
                node = new TokenizationNode(newSymbol, firstModel, startIndex,
                                            maxScoreFound + ((nextNode != null) ? nextNode.score : 0), nextNode);
            }
        }
        
        return node;
    }
    

    
    /**
     * Score a set of consecutive letters as if these strings represent a number
     * @param originalList the original, unscored tokenizations list without dynamic
     * lookahead
     * @param working the working list, with dynamic lookahead as it has been 
     * evaluated thus far, and without real models which would not exist in the
     * final result set
     * @param startIndex index to start checking
     * @param endIndex last index to include in the run
     * @throws WmiNoReadAccessException 
     */
    private TokenizationNode scoreCharacterRunAsNumberLog(List originalList, List working, int startIndex, int endIndex) throws WmiNoReadAccessException {
        int bigIntAsInt = 0;
        boolean numberExtractFailed = false;
        TokenizationNode node = null;
        
        float score = 0;
        int charAsInt[] = {0};
        
        // length of the string is the last index less the 
        // first, plus 1 for inclusive matches
        int size = endIndex - startIndex + 1;
        // A single digit is left to buildNodeFromNode, which types it as a number through
        // getSymbolTypeFromString.
        if (size > 1) {
            for (int i = startIndex; i <= endIndex; i++) {
                TokenizationNode currentNode = (TokenizationNode)originalList.get(i);
                float currentScore = this.getBestNumber(currentNode.data, charAsInt);

                if (currentScore > 0) {
                    score += Math.log(currentScore);
                    // assume all numbers are digits... and we're
                    // building base ten here
                    bigIntAsInt *= 10;
                    // Example: digits 4, 0, 7 give 407. The value is an int, so ten or more digits
                    // can exceed its range and wrap.
                    bigIntAsInt += charAsInt[0];
                } else {
                    // not a match
                    numberExtractFailed = true;
                    score = Float.NEGATIVE_INFINITY;
                    break;
                }
            }
        } else {
            numberExtractFailed = true;
        }
        
        // don't return super-long numbers
        // that will be made up of more than one terminal digit nodes
        TokenizationNode nextNode = ((endIndex + 1) < working.size()) ? (TokenizationNode)working.get(endIndex+1) : null;
        // A run that stops right before a node already scored as a number is rejected, which
        // pushes the choice toward the longer run that takes those digits in.
        if (nextNode != null &&
            this.symbolFactory.isNumberSymbol(nextNode.symbol)) {
            numberExtractFailed = true;
        }
        
        if (!numberExtractFailed) {
            Symbol newSymbol = this.symbolFactory.buildTerminalSymbol(2,
                                                                      Integer.toString(bigIntAsInt));
            TokenizationNode startNode = (TokenizationNode)originalList.get(startIndex);
            // add a small bonus per character to encourage this model over the
            // alternatives, because we compute the score per character in the other
            // alternatives
            score = this.applyScoringBonusLog(score, size);
            node = new TokenizationNode(newSymbol, startNode.data, startIndex,
                                        score + ((nextNode != null) ? nextNode.score : 0), nextNode);
        }
        
        return node;
    }
    
    /**
     * Adds 0.1 per character to a sum of natural logs, so a longer run gains over a shorter one
     * only where each extra character has confidence above e^-0.1, about 0.905. Example: three
     * characters at 0.9, 0.8 and 0.5 give ln 0.36 ≈ -1.02, raised to about -0.72.
     */
    private float applyScoringBonusLog(float score, int size) {
        return score + (float).1 * size;
    }
    
    
    /**
     * Returns the confidence of the first candidate whose contents are exactly this one character,
     * or 0 if none matches; multi-character candidates never match.
     */
    private float characterLikelihood(PenTextCandidateBoxModel candidateModel, char character) throws WmiNoReadAccessException {
        String symbol = null;
        float confidence = 0;
        
        for (int i = 0; i < candidateModel.getChildCount(); i++) {
            PenTextBoxModel model = (PenTextBoxModel)candidateModel.getChild(i);
            symbol = model.getContents();
            if (symbol != null &&
                symbol.equals(String.valueOf(character))) {
                // found a match
                // get the confidence and bail
                try {
                    confidence = candidateModel.getConfidence(model);
                } catch (WmiModelNoSuchChildException ex) {
                    WmiErrorLog.log(ex);
                }
                break;
            }
        }
        
        return confidence;
    }
    
    
    /**
     * See if a text model contains only digits
     * @param candidateModel
     * @param charAsInt
     * @return the confidence for the model which is 0 if the model contains non-digits
     */
    private float getBestNumber(PenTextCandidateBoxModel candidateModel, int[] charAsInt) throws WmiNoReadAccessException {
        float currentScore = 0;
        char character;
        PenTextBoxModel currentChar;
        
        boolean foundDigit = false;
        
        // Candidates are checked in child order: the first one under 0.1 ends the search with 0,
        // otherwise the first digit wins, so non-digit candidates before it are skipped. Each
        // candidate's contents must be non-null and non-empty.
        for (int j = 0; j < candidateModel.getChildCount(); j++) {
            currentChar = (PenTextBoxModel)candidateModel.getChild(j); 
            character = currentChar.getContents().charAt(0);
            try {
                currentScore = candidateModel.getConfidence(currentChar);
                if (currentScore < MIN_CONFIDENCE_FOR_DYNAMIC_MATCH) {
                    currentScore = 0;
                    break;
                }
            } catch (WmiModelNoSuchChildException ex) {
                WmiErrorLog.log(ex);
            }
            
            if (Character.isDigit(character)) {
                foundDigit = true;
                // Subtracting 48, the code of '0', gives the value of an ASCII digit. charAsInt is
                // only written when a digit is found, so its value is meaningful only when the
                // returned score is above 0.
                charAsInt[0] = (character - 48);
                break;
            }
        }
        
        return (foundDigit) ? currentScore : 0;
    }
    
    /**
     * Pull the next symbol from the list
     * @return the next symbol in the list, or null only when the
     * list is empty
     * @throws Exception 
     */
    public Symbol next_token() throws Exception {
        return (this.queue.isEmpty()) ? null : 
                                         (Symbol)this.queue.removeFirst();
    }

    /**
     * Inner class to store back-pointers along the dynamic scoring
     * algorithm
     */
    private class TokenizationNode {
        
        /**
         * next links each node to the one that follows it on the chosen path; score is the value
         * compared between alternatives at that position.
         */
        public Symbol symbol = null;
        public PenTextCandidateBoxModel data = null;
        public int candidateIndex = -1;
        public float score = 0;
        public TokenizationNode next = null;
        
        public TokenizationNode(Symbol symbol) {
            this(symbol, null, -1, 0, null);
        }
        
        public TokenizationNode(Symbol symbol, PenTextCandidateBoxModel data) {
            this(symbol, data, -1, 0, null);
        }
        
        public TokenizationNode(Symbol symbol, PenTextCandidateBoxModel data, int candidateIndex,
                                float score, 
                                TokenizationNode next) {
            this.symbol = symbol;
            this.data = data;
            this.candidateIndex = candidateIndex;
            this.score = score;
            this.next = next;
        }
        
        @Override
        public String toString() {
            return (this.data != null) ? this.data.toString() :
                      PenStructuralScanner.this.symbolFactory.toString(this.symbol);
        }
    }
    
}
