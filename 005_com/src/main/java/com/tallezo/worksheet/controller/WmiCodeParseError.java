/*
 * Maps a kernel parse error onto the models of a code group and marks the matching text views in a
 * code editor view as syntax errors. setParseError passes the message to the superclass and then
 * calls handleError, which read-locks the group, asks matchErrorToModel which models to blame and
 * marks each one's view. matchErrorToModel looks for surplus brackets when the message is about
 * unmatched delimiters, or for an operator of the category named in the message. When neither
 * finds anything, it falls back to the first leaf model. Where several operators fit, the caret
 * position picks one.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.view.WmiCodeEditorView;

import java.util.ArrayList;

public class WmiCodeParseError extends WmiMathParseError {
    /**
     * Exact kernel messages recognised here; they are compared with the inherited errorMessage by
     * equals, so any other wording leads to the first-leaf fallback.
     */
    private static final String UNABLE_TO_MATCH_DELIMITERS = "unable to match delimiters";
    private static final String UNABLE_TO_DELIMIT_STRINGS_IDENTIFIER = "unable to delimit strings/identifiers";
    private static final String INVALID_SUM_DIFFERENCE = "invalid sum/difference";
    private static final String INVALID_PRODUCT_QUOTIENT = "invalid product/quotient";
    private static final String INVALID_POWER = "invalid power";
    private static final String INVALID_EQUALS = "invalid =";
    private static final String INVALID_ASSIGNMENT = "invalid assignment";
    
    /**
     * Each array lists the operator texts accepted for one message category; isOperator needs an
     * exact match, while STRINGS is matched by substring instead.
     */
    private static final String[] SUM_DIFF = {"+", "-", "\u2212"};
    private static final String[] PROD_QUOT = {"*", "\u22C5", "/"};
    private static final String[] POWER = {"^"};
    private static final String[] EQUALS = {"="};
    private static final String[] ASSIGN = {":=", "\u2254"};
    private static final String[] STRINGS = {"\""};
    
    /**
     * Bracket pairs checked by getExtraBrackets; each pair is counted separately.
     */
    private static final char OPEN_PAREN = '(';
    private static final char CLOSE_PAREN = ')';
    private static final char OPEN_BRACKET = '[';
    private static final char CLOSE_BRACKET = ']';
    private static final char OPEN_BRACE = '{';
    private static final char CLOSE_BRACE = '}';
    
    WmiCodeEditorView codeView;
    /**
     * Model whose descendants are searched and which is read-locked during handleError.
     */
    WmiModel group;
    
    public WmiCodeParseError(WmiCodeEditorView view, WmiModel group) {
        super();
        codeView = view;
        this.group = group;
    }
    
    /**
     * Lets the superclass record the message and dag before handleError looks up the models to
     * mark.
     */
    public void setParseError(String errorMessage, Dag dag)
    {
        super.setParseError(errorMessage, dag);
        handleError();
    }
    
    /**
     * Determines model that parser errors on.  If model is found
     * highlight the model.
     * 
     */
    protected void handleError() {
        // Marks anything only if the read lock is obtained; the finally block releases the lock
        // even when a read fails.
        if (WmiModelLock.readLock(group, true)) {
            try {
                ArrayList<WmiModel> errors = matchErrorToModel();
                for(WmiModel model : errors){
                    // Every blamed model is marked, so one error can highlight several views, for
                    // example two surplus brackets.
                    setErrorView(new WmiModelPosition(model, -1));
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(group);
            }
        }
    }
    
    /**
     * Returns an empty list when the group has no non-composite descendants, so a group made only
     * of containers marks nothing.
     */
    protected ArrayList<WmiModel> matchErrorToModel() throws WmiNoReadAccessException {
        ArrayList<WmiModel> errors = new ArrayList<WmiModel>();
        // Leaf models, that is descendants that are not WmiCompositeModel; they also supply the
        // fallback model.
        ArrayList<WmiModel> nonComposite = WmiModelSearcher.collectDescendants(group, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
        
        // when no specific operator can be blamed, mark the first leaf model of the group
        if (!nonComposite.isEmpty()) {
            // Operator models, in the order collectDescendants returns them, are the candidates
            // for both the bracket and the operator checks.
            ArrayList<WmiModel> models = WmiModelSearcher.collectDescendants(group, WmiModelSearcher.matchModelClass(WmiMathOperatorModel.class));
            
            // Both checks append to the same list, but for a given message at most one of them can
            // add anything, since each requires a different errorMessage.
            findUnmatchedBrackets(models, errors);
            findInvalidErrors(models, errors);
            
            if(errors.isEmpty()){
                WmiModel firstError = nonComposite.get(0);
                errors.add(firstError);
            }
        }
        return errors;
    }
    
    protected void setErrorView(WmiModelPosition pos) throws WmiNoReadAccessException {
        // Only text views can carry the mark; a position that maps to any other view, or to none,
        // is skipped.
        WmiView errorView = WmiViewUtil.modelToView(codeView, pos);
        if (errorView instanceof WmiTextView) {
            WmiTextView view = (WmiTextView) errorView;

            // mark the error
            view.setSyntaxError(true);

            // set the message on the error view
            view.setSyntaxErrorMessage(errorMessage);
            
            // Called once per marked view.
            codeView.addError();
            
            codeView.repaint();
        }
    }
    
    /**
     * Chooses the operator set from the exact message; a message outside these six adds nothing.
     */
    protected ArrayList<WmiModel> findInvalidErrors(ArrayList<WmiModel> models, ArrayList<WmiModel> errors) throws WmiNoReadAccessException{
        if (INVALID_SUM_DIFFERENCE.equals(errorMessage)){
            findInvalidModel(models, SUM_DIFF, errors);
        }
        else if (INVALID_PRODUCT_QUOTIENT.equals(errorMessage)){
            findInvalidModel(models, PROD_QUOT, errors);
        }
        else if (INVALID_POWER.equals(errorMessage)){
            findInvalidModel(models, POWER, errors);
        }
        else if (INVALID_EQUALS.equals(errorMessage)){
            findInvalidModel(models, EQUALS, errors);
        }
        else if (INVALID_ASSIGNMENT.equals(errorMessage)){
            findInvalidModel(models, ASSIGN, errors);
        }
        else if(UNABLE_TO_DELIMIT_STRINGS_IDENTIFIER.equals(errorMessage)){
            findInvalidString(models, STRINGS, errors);
        }
        return errors;
    }
    
    /**
     * Unlike findInvalidModel, this matches by substring, so any operator model whose text
     * contains a double quote qualifies.
     */
    protected ArrayList<WmiModel> findInvalidString(ArrayList<WmiModel> models, String[] operators, ArrayList<WmiModel> errors) throws WmiNoReadAccessException{
        ArrayList<WmiMathOperatorModel> candidates = new ArrayList<WmiMathOperatorModel>();
        for (WmiModel model : models){
            if(model instanceof WmiMathOperatorModel){
                String text = ((WmiMathOperatorModel)model).getAllText();
                if(text != null){
                    for (String operator : operators){
                        // A model is added once per operator it contains; with the single entry in
                        // STRINGS that is at most once.
                        if (text.indexOf(operator) != -1){
                          candidates.add((WmiMathOperatorModel)model);
                        }
                    }
                }
            }
        }
        findErrorModel(candidates, errors);
        return errors;
    }
    
    /**
     * Candidates are operator models whose whole text equals one of the given operators.
     */
    protected ArrayList<WmiModel> findInvalidModel(ArrayList<WmiModel> models, String[] operators, ArrayList<WmiModel> errors) throws WmiNoReadAccessException{
        ArrayList<WmiMathOperatorModel> candidates = new ArrayList<WmiMathOperatorModel>();
        for (WmiModel model : models){
            if(isOperator(model,operators)){
                candidates.add((WmiMathOperatorModel)model);
            }
        }
        findErrorModel(candidates, errors);
        return errors;
    }
    
    /**
     * A single candidate is blamed directly; with none or several the caret decides, and with no
     * caret or caret position nothing is added.
     */
    protected ArrayList<WmiModel> findErrorModel(ArrayList<WmiMathOperatorModel> candidates, ArrayList<WmiModel> errors) throws WmiNoReadAccessException{
        if(candidates.size() == 1){
            errors.add(candidates.get(0));
        }
        else {
            WmiCaret caret = codeView.getCaret();
            if (caret != null && caret.getModelPosition() != null){
                // Example: two "+" candidates with the caret in the second one's sibling run;
                // walking back from the caret's model meets the second "+" first and blames it.
                WmiModel invalidModel = findMatch(candidates, caret.getModelPosition().getModel());
                if(invalidModel != null){
                    errors.add(invalidModel);
                }
            }
        }
        return errors;
    }
    
    /**
     * Walks from the model itself back through its previous siblings and returns the first
     * candidate, or null at the start of the sibling list; parents of the caret's model are never
     * examined.
     */
    protected WmiModel findMatch(ArrayList<WmiMathOperatorModel> candidates, WmiModel model) throws WmiNoReadAccessException{
        WmiModel match = null;
        
        WmiModel previousSibling = model;
        while (previousSibling != null){
            if (containsMatch(candidates, previousSibling)){
                match = previousSibling;
                break;
            }
            previousSibling = WmiModelUtil.getPreviousSibling(previousSibling);
        }
        return match;
    }
    
    protected boolean containsMatch(ArrayList<WmiMathOperatorModel> candidates, WmiModel model){
        boolean contains = false;
        for(WmiMathOperatorModel candidate : candidates){
            // Identity comparison: the same model instance, not merely an equal one.
            if(model == candidate){
                contains = true;
                break;
            }
        }
        return contains;
    }
    
    /**
     * Needs an exact text match, so a model with text "+=" does not count as "+".
     */
    protected boolean isOperator(WmiModel model, String[] operators) throws WmiNoReadAccessException{
        boolean isOperator = false;
        if (model instanceof WmiMathOperatorModel){
            String strText = ((WmiMathOperatorModel)model).getAllText();
            for (String operator : operators){
                if(operator.equals(strText)){
                    isOperator = true;
                    break;
                }
            }
        }
        return isOperator;
    }
    
    protected ArrayList<WmiModel> findUnmatchedBrackets(ArrayList<WmiModel> models, ArrayList<WmiModel> errors) throws WmiNoReadAccessException{
        // Runs only for the delimiter message and only when there are operator models.
        if(UNABLE_TO_MATCH_DELIMITERS.equals(errorMessage) && !models.isEmpty()){
            ArrayList<WmiMathOperatorModel> brackets = new ArrayList<WmiMathOperatorModel>();
            for(WmiModel model : models){
                if(isBracket(model)){
                    WmiMathOperatorModel openClose = (WmiMathOperatorModel)model;
                    brackets.add(openClose);
                }
            }
            if (!brackets.isEmpty()){
                // Each bracket kind is balanced on its own, so "(" is counted only against ")".
                getExtraBrackets(brackets,errors,OPEN_PAREN,CLOSE_PAREN);
                getExtraBrackets(brackets,errors,OPEN_BRACKET,CLOSE_BRACKET);
                getExtraBrackets(brackets,errors,OPEN_BRACE,CLOSE_BRACE);
            }
        }
        return errors;
    }
    
    /**
     * Hands on the surplus openers or closers, whichever outnumber the other; equal counts add
     * nothing.
     */
    protected ArrayList<WmiModel> getExtraBrackets(ArrayList<WmiMathOperatorModel> brackets, ArrayList<WmiModel> errors, char openType, char closeType) throws WmiNoReadAccessException{
        int openCount = countBracket(brackets, openType);
        int closeCount = countBracket(brackets, closeType);
        if(openCount > closeCount){
            int mismatch = openCount - closeCount;
            getExtraBrackets(brackets, errors, mismatch, openType);
        }
        else if(closeCount > openCount){
            int mismatch = closeCount - openCount;
            getExtraBrackets(brackets, errors, mismatch, closeType);
        }
        return errors;
    }
    
    /**
     * Looks at the last mismatch entries of brackets and adds those whose text is the surplus
     * bracket; each entry visited uses up one of mismatch whether it matches or not. Example: "(",
     * ")", "(" gives mismatch 1 for "(", and the final "(" is added.
     */
    protected ArrayList<WmiModel> getExtraBrackets(ArrayList<WmiMathOperatorModel> brackets, ArrayList<WmiModel> errors,int mismatch, char operator) throws WmiNoReadAccessException {
        // mismatch never exceeds the count of that bracket, which is at most brackets.size(), so
        // the index stays at 0 or above.
        int start = brackets.size()-1;
        while(mismatch > 0){
            WmiMathOperatorModel unmatchBracket = brackets.get(start--);
            if(unmatchBracket.getAllText().equals(String.valueOf(operator))){
                errors.add(unmatchBracket);
            }
            mismatch--;
        }
        return errors;
    }
    
    protected boolean isBracket(WmiModel model) throws WmiNoReadAccessException{
        boolean bracket = false;
        if(model instanceof WmiMathOperatorModel){
            WmiMathOperatorModel openClose = (WmiMathOperatorModel)model;
            // A model is a bracket when the text of its fence attribute reads as true to
            // Boolean.valueOf, that is "true" in any letter case.
            Boolean fence = Boolean.valueOf(openClose.getAttributesForRead().getAttribute("fence").toString());
            if(fence){
                bracket = true;
            }
        }
        return bracket;
    }
    
    protected int countBracket(ArrayList<WmiMathOperatorModel> brackets, char operator) throws WmiNoReadAccessException{
        int count = 0;
        for (WmiModel model : brackets){
            // Counts only entries whose whole text is the single bracket character.
            if (model instanceof WmiMathOperatorModel && ((WmiMathOperatorModel)model).getAllText().equals(String.valueOf(operator))){
                count++;
            }
        }
        
        return count;
    }
    
}
