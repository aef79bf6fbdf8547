/*
 * Turns a sum DAG whose children alternate term and coefficient into a flat row of operator and
 * term models, and turns such a row back into a DAG of the same layout. build walks the pairs and
 * picks, from each coefficient, either a leading minus or a "+"/minus operator. It parenthesizes
 * terms by precedence and, when the inherited collapse test passes, replaces the middle terms with
 * one placeholder. It sets itself as the row's DAG provider. toDag reads a row back by taking each
 * operator's own DAG as the coefficient of the term after it, and the static plus and minus
 * providers return ONE and NEGATIVE_ONE for the operators build creates.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;

import java.util.ArrayList;

/**
 * Renders sum DAGs as a list of terms where negative coefficients are
 * displayed as subtractions rather than as a minus sign on the term.
 */
public class ElidedSum extends AbstractEllipsisDisplay implements DagProvider {
    
    /**
     * Provider set on every "+" operator that build creates; it returns ONE whatever expression it
     * is given.
     */
    private final static DagProvider plusOperator = new DagProvider() {
        public Dag toDag(MathExpression expression) {
            return DagConstants.ONE;
        }};
        
    /**
     * Provider set on the leading minus and on every binary minus that build creates; it returns
     * NEGATIVE_ONE for any expression.
     */
    private final static DagProvider minusOperator = new DagProvider() {
        public Dag toDag(MathExpression expression) {
            return DagConstants.NEGATIVE_ONE;
        }};

    public MathExpression build(Dag root, DocumentModel owner, MathContext mctx)
    throws NoReadAccessException, NoWriteAccessException {

        MathExpression grandchild = null;
        // Each term takes two children, so a root with 20 children has 10 terms, and
        // displayItems/2 is the term count passed to the collapse test.
        int totalItems = root.getChildCount();
        int displayItems = totalItems;
        boolean isCollapsed = this.isCollapsible(displayItems / 2);
        int collapsedCount = 0;
        
        if(isCollapsed) {
            // Example: 10 terms with headLength 2 and tailLength 2 hide 6 terms, so displayItems
            // drops from 20 to 14; that size is only an upper bound, and the array is trimmed
            // after the loop.
            collapsedCount = displayItems/2 - headLength - tailLength;
            displayItems -= collapsedCount;
        }

        MathExpression[] terms = new MathExpression[displayItems];
        int currentIndex = 0;
        // Set once any term is shown with a plus-minus sign; it stops the finished row from
        // getting this class as its DAG provider.
        boolean protectedSignAbove = false;
        
        // A display count of exactly 2 is a single term pair, handled in the else branch as either
        // the bare term or a leading minus plus the term.
        if (displayItems != 2) {
            // Children come in pairs: a term followed by its coefficient.
            for(int i = 0; i < totalItems; i+=2) {
                
                Dag term = root.getChild(i);
                Dag sign = root.getChild(i+1);
                
                NamedEntity operator = null;
                
                // At the first hidden term, emit "+" and a placeholder counting the hidden terms,
                // then jump to the first tail pair; with 20 children and tailLength 2 the index
                // becomes 16, and the loop's i+=2 then reaches 18. If headLength is 0 this fires
                // at i == 0, so the first tail term gets a binary operator.
                if (isCollapsed && i == headLength * 2) {
                    terms[currentIndex++] = DagMathBuilder.createConstantEntity(owner, "+", mctx);
                    terms[currentIndex++] = this.createPlaceholder(owner, collapsedCount, mctx);
                    i = totalItems - tailLength * 2;
                    if (i == totalItems) { // no tail terms
                        break;
                    }
                    term = root.getChild(i);
                    sign = root.getChild(i+1);
                }
                
                if (i == 0) {
                    // Only append a minus symbol for a negative term argument.
                    // Any positive sign would be redundant.
                    if (sign.equals(DagConstants.NEGATIVE_ONE)) {
                        // needsParentheses selects the plain minus character, otherwise the entity
                        // text; either way the operator gets the minus provider.
                        operator = DagMathBuilder.createConstantEntity( owner,
                                                                    mctx.needsParentheses() ? "\u2212" : "&uminus0;",
                                                                    mctx );
                        operator.setDagProvider(this.minusOperator);
                    }
                } else {
                    // emit either "+" or "-"
                    if (sign.equals(DagConstants.ONE)) {
                        operator = DagMathBuilder.createConstantEntity( owner, "+", mctx );
                        operator.setDagProvider(this.plusOperator);
                    } else {
                        String operatorText = mctx.needsParentheses() ? " \u2212 " : "&minus;";
                        operator = DagMathBuilder.createConstantEntity( owner, operatorText, mctx );
                        operator.setDagProvider(this.minusOperator);
                    }
                }
                
                // A type 18 term whose first child is labelled "&+-" and whose second child is a
                // type 29 node with exactly one child is replaced by that inner child and shown
                // after a plus-minus operator, overriding any sign chosen above, even for the
                // first term.
                if (term.getType() == 18) {
                    Dag first = term.getChildCount() > 1 ? term.getChild(0) : null;
                    String label = first != null ? first.getLabel() : null;
                    if (label != null && label.equals("&+-")) {
                        Dag operand = term.getChild(1);
                        if (operand != null && operand.getType() == 29 && operand.getChildCount() == 1) {
                            term = operand.getChild(0);
                            operator = new WmiMathOperatorModel( owner, "\u00b1", "&plusmn;", mctx);
                            protectedSignAbove = true;
                        }
                    }
                }
                
                // A negative coefficient is passed to the precedence check at level 6, and that
                // check decides whether the rendered term is wrapped in parentheses.
                boolean operandsInRelation = DagUtil.isNegative(sign);
                MathExpression mterm = DagMathBuilder.renderInternal(owner, term, mctx);
                boolean mtermIsParenthesized = false;
                if(DagPrecedence.hasPrecedenceAt( term,
                        6, operandsInRelation)) {
                    mterm = DagMathBuilder.wrapInParentheses(mterm, mctx);
                    mtermIsParenthesized = true;
                }
                
                // Type 16 is the code toDag builds its result with; for such a term the check
                // below also removes the rendered term's own leading operator, and it overrides a
                // "+" chosen above.
                if (term.getType() == 16) {
                    // a leading operator of an unparenthesized rendered term
                    // is replaced by a minus operator
                    if (!mtermIsParenthesized &&
                        mterm instanceof CompositeModel &&
                        (((CompositeModel) mterm).getChild(0) instanceof WmiMathOperatorModel)) {
                        operator = DagMathBuilder.createConstantEntity( owner, "&minus;", mctx );
                        operator.setDagProvider(this.minusOperator);
                        try {
                            ((CompositeModel) mterm).removeAt(0);
                        } catch (ModelIndexOutOfBoundsException ex) {
                            // If removal fails the error is reported, the term keeps its leading
                            // operator, and the minus operator is still emitted.
                            ExceptionDialog.report(ex);
                        }
                    }
                }
                
                // The first term has no operator unless its coefficient is NEGATIVE_ONE or it took
                // a plus-minus, so it may fill one slot instead of two.
                if (operator != null) {
                    terms[currentIndex++] = operator;
                }
                terms[currentIndex++] = mterm;
            }
            
            // Trim to the entries actually written; collapsing and an unsigned first term both
            // leave unused slots.
            if (currentIndex < displayItems) {
                MathExpression[] smallerTerms = new MathExpression[currentIndex];
                System.arraycopy(terms, 0, smallerTerms, 0, currentIndex);
                terms = smallerTerms;
            }
            
            try {
                grandchild = new ExpressionGroup(
                        owner,
                        terms);
                grandchild.setTextStyle(mctx.getDocument());
                if (!protectedSignAbove) {
                    grandchild.setDagProvider(this);
                }
            } catch( InvalidModelInitException ex ) {
                // On failure grandchild stays null and is still passed to the labelling step
                // below.
                ExceptionDialog.report( ex );
            }
        } else {
            boolean mterm_isPrecedence = false;
            Dag term = root.getChild(0);
            Dag sign = root.getChild(1);

            grandchild = DagMathBuilder.renderInternal( owner, term, mctx );
            
            // A single term with any coefficient other than NEGATIVE_ONE is returned as its plain
            // rendering with no group and no provider.
            if (sign.equals(DagConstants.NEGATIVE_ONE)) {
                if( DagPrecedence.hasPrecedenceAt( term,
                                                   6, true ) ) {
                    grandchild = DagMathBuilder.wrapInParentheses(grandchild, mctx);
                    mterm_isPrecedence = true;
                }
                terms[0] = DagMathBuilder.createConstantEntity( owner,
                                                                mctx.needsParentheses() ?  "\u2212" : "&uminus0;",
                                                                mctx );
                terms[1] = grandchild;
                try {
                    grandchild = new ExpressionGroup(owner, terms);
                    grandchild.setDagProvider(this);
                } catch( InvalidModelInitException ex ) {
                    ExceptionDialog.report( ex );
                }
            }
        }
        
        // Labelling applies to both branches and may replace the result with its labelled form.
        if( mctx.shouldLabel( grandchild, root ) ) {
            grandchild = mctx.labelFor( grandchild, root );
        }
        return grandchild;
    }
    
    public Dag toDag(MathExpression expression) throws NoReadAccessException {
        // The expression must be a CompositeModel; an empty group yields null.
        CompositeModel group = (CompositeModel) expression;
        Dag result = null;
        
        if(group.size2() > 0) {
            MathExpression first = null;
            MathExpression op = null;
            int k = 0;
            
            first = (MathExpression) group.getChild(0);
            // A leading operator model is the first term's sign, so term scanning starts at index
            // 1; without one, the first term's coefficient is ONE.
            if(first instanceof WmiMathOperatorModel) {
                op = first;
                k = 1;
            }
            
            ArrayList nodes = new ArrayList();
            int j = 0;
            for(int i = k; i < group.size2(); i+=2) {
                MathExpression expr = (MathExpression) group.getChild(i);
                // On an empty placeholder the index advances by one instead of two, and no pair is
                // added.
                if(MathTreeUtils.isEmptyPlaceholder(expr)) {
                    i--;
                    continue;
                }
                nodes.add(j, expr.toDag());
                // The coefficient is the current operator's DAG, and a null operator DAG is
                // replaced by ONE.
                nodes.add(j+1, (op!=null)?op.toDag():DagConstants.ONE);
                if(nodes.get(j+1) == null) {
                    nodes.set(j+1, DagConstants.ONE);
                }
                // The child after each term becomes the operator for the next term; the last term
                // has none after it.
                if(i < group.size2() - 1) {
                    op = (MathExpression) group.getChild(i+1);
                }
                j += 2;
            }
            Dag[] children = (Dag[]) nodes.toArray(new Dag[0]);
            MathDags.replaceNulls(children);
            // The children alternate term and coefficient, the same layout build reads from its
            // root.
            result = Dag.create( 16, children, null, false);
        }
        
        return result;
    }
    
    
    protected String getThresholdKey() {
        return "elisiontermsthreshold";
    }

    protected String getTailKey() {
        return "elisiontermsafter";
    }

    protected String getHeadKey() {
        return "elisiontermsbefore";
    }

    protected int getDefaultThreshold() {
        return 1000;
    }

    public String getSingularText() {
        return "term";
    }
    
    public String getPluralText() {
        return "terms";
    }
}
