/*
 * Renders an inert derivative as a DerivativeTerm followed by the differentiated expression, and
 * attaches derivativeMatcher so the result reads back as a diff application. create sizes four
 * parallel arrays with countFactors and lets collectFactors fill them with the distinct variables,
 * their counts and any powers. It renders only when collectFactors reports an ordinary derivative.
 * buildTerms turns the arrays into an upper differential carrying the total order and a product of
 * lower differentials, choosing &DifferentialD; or &PartialD; through countDifferences.
 * buildOrderedPart and buildFractionPart both build their symbols through buildDifferential, and
 * styled decides whether each symbol is marked inert.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.DagPrecedence;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.DerivativeTerm;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.math.MathScriptContainer;
import com.tallezo.mathdoc.model.math.NamedEntity;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;

/**
 * Formatter that deals with mathematical derivatives.
 */
public class DerivativeFormatter extends InertSpecialFunction {

    /**
     * Reads back the row create builds: child 2 is the expression, and child 1 of child 0 is read
     * as the list of lower differentials, taking its children at odd indices 1, 3, ... and the
     * child 1 of any composite one. For size2 = 5 the array has length 3: slot 0 holds the
     * expression, and the loop fills slot 2 from index 1, then slot 1 from index 3. This reverses
     * the list, which buildTerms wrote from the last collected variable to the first.
     */
    private static final DagProvider derivativeMatcher = new DagProvider() {
        public Dag toDag(MathNode expr) throws NoReadAccessException {
            Dag result = null;
	    if (expr != null && expr.isComposite()) {
                CompositeModel expression = (CompositeModel)expr;
                MathNode var = (MathNode)expression.getChild(2);
		
		ModelNode diffNode = expression.getChild(0);
		if (diffNode != null && diffNode.isComposite() && var != null) {
		    ModelNode variableList = ((CompositeModel)diffNode).getChild(1);
		    if (variableList != null && variableList.isComposite()) {
			CompositeModel varList = (CompositeModel)variableList;
			
			// count the differentiated parts
			Dag[] diffDags = new Dag[1 + (varList.size2()/2)];
			diffDags[0] = var.toDag();
			int i = 1;
			int diffIndex = diffDags.length - 1;
			for (; i < varList.size2(); i += 2) {
			    MathNode curVar = (MathNode)varList.getChild(i);
			    if (curVar.isComposite()) {
				curVar = (MathNode)((CompositeModel)curVar).getChild(1);
			    }
			    diffDags[diffIndex] = toPowerDag(curVar);
			    diffIndex--;
			}
			
			result = MathDags.makeApplication(MathDags.diff, diffDags);
		    }
		}
	    }
	    
	    return MathDags.resolveDag(result, expr);
        }
	
	
	
	// An MI identifier maps directly, and a composite of base and power becomes a dollar
	// application of (base, power), the same shape collectFactors accepts under $. Any other node,
	// or a missing base or power, yields null, which is stored in that diffDags slot.
	private Dag toPowerDag(MathNode node) throws NoReadAccessException {
	    Dag result = null;
	    if (node != null) {
	        if (node.getKind() == ModelType.MI) {
		    // an identifier is converted directly
		    result = node.toDag();
                } else if (node.isComposite()) {
                    CompositeModel powExpr = (CompositeModel)node;
		    MathNode var = (MathNode)powExpr.getChild(0);
		    MathNode power = (MathNode)powExpr.getChild(1);
		    if (var != null && power != null) {
		        result = MathDags.makeApplication(MathDags.dollar, var.toDag(), power.toDag());
		    }
		}
	    }
	    return result;
	}
    };
    
    /**
     * When true, every differential symbol buildDifferential creates is passed to markInert, whose
     * cast needs createConstantEntity to return a WmiMathOperatorModel.
     */
    private boolean styled;
    
    /**
     * Construct a new DerivativeFormatter with no styling.
     */
    public DerivativeFormatter() {
        this(false);
    }
    
    /**
     * Construct a new DerivativeFormatter.
     * 
     * @param styled <code>boolean</code> indicating whether the
     *    differential symbols are marked as inert.
     */
    public DerivativeFormatter(boolean styled) {
        super();
        this.styled = styled;
    }
    
    /**
     * Perform any checks required to ensure that the formatter can be used 
     * with the particular Dag.
     * 
     * @param dag the arguments to the inert function
     *  
     * @return <code>true</code> if the provided Dag can be rendered
     *   using this formatter; <code>false</code> otherwise.    
     */
    public boolean canHandle(Dag dag, MathContext context) {
    	// canHandle looks one level down, at child 1, where create reads its expression at child 0
    	// of the dag it is given; the same countFactors(..., 1) test is used on both.
    	boolean valid = super.canHandle(dag, context);
    	
    	// Needs an expression followed by at least one differentiation variable.
    	return 
    	   valid &&
    	   dag.getChildCount() == 2 && 
    	   dag.getChild(1) != null && 
    	   dag.getChild(1).getChildCount() >= 2 && 
           countFactors(dag.getChild(1), 1) > 0;
    }
    
    public MathNode create(DocumentModel model, String functionName, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathNode result = null;
        // c counts one slot per leaf or type-18 node from index 1 down, which is at least the
        // number of variables collectFactors can add. The arrays share indices: factors[i] is a
        // variable, exps[i] its explicit power, numerDepths[i] its count.
        int c = countFactors(dag, 1);
        Dag[] factors = new Dag[c];
        Dag[] exps = new Dag[c];
        int[] numerDepths = new int[c];
        String[] strings = new String[c];
        // When classic is false, nothing is built and create returns null.
        boolean classic = collectFactors(dag, 1, factors, exps, numerDepths, strings);
        if (classic) {
            result = new ExpressionGroup(model);
            ElementContainer row = (ElementContainer)result;

            Dag internal = dag.getChild(0);
            MathNode numerator = buildTerms(model, internal, factors, exps, numerDepths, strings, context);
            MathNode expression = DagMathBuilder.renderInternal(model, internal, context);
            
            if (DagPrecedence.hasPrecedenceAt(internal, 3, 0)) {
                expression = DagMathBuilder.wrapInParentheses(expression, context);
            }
            // Children go in as numerator, invisible times, expression; derivativeMatcher reads
            // child 0 and child 2 by these positions.
            row.insertChild(numerator);

            NamedEntity invisibletimes = DagMathBuilder.createConstantEntity(model, "&InvisibleTimes;", context);
            ((ElementContainer)result).insertChild(invisibletimes);

            row.insertChild(expression);
            result.setSerializer(derivativeMatcher);
        }
        
        return result;
    }
    
    /**
     * The arrays are read only up to the first null factor. Integer counts are summed into the
     * total order, while a factor marked -1 contributes its exps entry instead; if several are
     * marked, the last one wins. Example: x counted 2 and y counted 1 give netPow 3. If y carries
     * a symbolic power n instead, sum is 2 and netPow becomes a type-16 Dag of 2, 1, n, 1.
     */
    private MathNode buildTerms(DocumentModel model, Dag expression, Dag[] factors, Dag[] exps, int[] numerDepths, String[] strings, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathNode numer = null;
        
        Dag netPow = null;
        Dag remainingPow = null;
        int sum = 0;
        int total = 0;
        boolean needPlus = false;
        StringBuffer buf = new StringBuffer();
        
        // describes the overall order
        for (int j = 0; j < factors.length; j++) {
            if (factors[j] == null) {
                break;
            }
            
            total++;
            if (numerDepths[j] > -1) {
                sum += numerDepths[j];
                if (strings[j] != null) {
                    if (needPlus) {
                        buf.append("+");
                    }
                    buf.append(strings[j]);
                    needPlus = true;
                }
            } else {
                remainingPow = exps[j];
            }
        }

        // When sum is 0 and there is no symbolic power, netPow stays null and buildOrderedPart
        // shows the bare symbol.
        if (sum > 0) {
            netPow = DagUtil.fromInt(sum);
            if (remainingPow != null) {
                netPow = Dag.create(16, new Dag[]{netPow, DagUtil.fromInt(1), remainingPow, DagUtil.fromInt(1)}, null, false);
            }
        } else if (remainingPow != null) {
            netPow = remainingPow;
        }
        
        // An empty buffer becomes null, so buildOrderedPart sees no abstract order rather than an
        // empty string.
        if (buf.length() == 0) {
            buf = null;
        }
        
        // the ordinary 'd' is used only when there is a single variable and
        // the expression depends on no other variable
        boolean allApproved = false;
        if (total == 1) {
            allApproved = countDifferences(expression, factors[0]) == 0;
        }
        MathNode num1 = buildOrderedPart(model, netPow, buf != null ? buf.toString() : null, allApproved, context);

        ElementContainer num2 = new ExpressionGroup(model);
        boolean flag = true;
        // Lower differentials are emitted from the last filled slot to the first, with invisible
        // times between neighbours; null slots are skipped. Factors [x, y] therefore appear as y,
        // then x.
        for( int i = factors.length - 1; i > -1; i-- ){
            if( factors[i] == null ){
                continue;
            }
            if( !flag ){
                NamedEntity invisibletimes = DagMathBuilder.createConstantEntity(model, "&InvisibleTimes;", context);
                num2.insertChild( invisibletimes );
            }
            flag = false;
            MathNode fraction = buildFractionPart(model, factors[i], exps[i], numerDepths[i], allApproved, context);
            num2.insertChild(fraction);
        }
        
        numer = new DerivativeTerm(model, num1, num2, context);

        return numer;
    }
    
    /**
     * Fills result[0] with the differential group and result[1] with the node to place in it. The
     * symbol is &DifferentialD; when allApproved and &PartialD; otherwise. Callers must insert
     * result[1] into result[0] themselves.
     */
    private void buildDifferential(DocumentModel model, Dag var, boolean allApproved, MathContext context, MathNode[] result) throws NoReadAccessException, NoWriteAccessException {
        ExpressionGroup diff = new ExpressionGroup(model);
        
        String diffSymbol;
        MathNode internal;
        
        if (allApproved) {
            diffSymbol = "&DifferentialD;";
        } else {
            diffSymbol = "&PartialD;";
        }
        
        // no variable: the symbol itself is returned for the caller to place
        if (var == null) {
            // The group is left empty here, so buildOrderedPart decides whether the bare symbol
            // goes in plain or scripted with the order.
            internal = DagMathBuilder.createConstantEntity(model, diffSymbol, context);
            
            if (this.styled) {
                markInert((WmiMathOperatorModel)internal);
            }
            
        // with a variable: the symbol goes into the group, the variable is returned
        } else {
            NamedEntity symbol = 
                DagMathBuilder.createConstantEntity(
                    model, 
                    diffSymbol, 
                    context
                );
            
            // Add styling, if required
            if (this.styled) {
                markInert((WmiMathOperatorModel)symbol);
            }
            
            // Add symbol to diff. connector
            diff.insertChild(symbol);
            
            // Render the diff. variable
            internal = 
                DagMathBuilder.renderInternal(
                    model, 
                    var, 
                    context
                );
        }
        
        result[0] = diff;
        result[1] = internal;
    }
    
    /**
     * Builds the upper differential. An exact order of 1 with no abstract order gives the plain
     * symbol. An exact 3 gives the symbol scripted with "3", an exact 0 with abstract "n" gives
     * "n", and an exact 2 with "n" gives "2+n". A non-integer exactPower, such as the type-16 Dag
     * from buildTerms, is rendered as the script, and a null power leaves the symbol unscripted.
     */
    private MathNode buildOrderedPart(DocumentModel model, Dag exactPower, String abstractPower, boolean allApproved, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathNode result = null;

        MathNode[] nodes = new MathNode[2];
        buildDifferential(model, null, allApproved, context, nodes);
        CompositeModel differential = (CompositeModel)nodes[0];
        MathNode hole = nodes[1];
        
        if (exactPower != null && DagUtil.isInteger(exactPower)) {
            int exactPowerNum = DagUtil.toInt(exactPower);
            if (exactPowerNum == 1 && abstractPower == null) {
                differential.insertChild(hole);
                result = differential;
            } else {
                String postText = null;
                if (abstractPower == null) {
                    postText = Integer.toString(exactPowerNum);
                } else {
                    if (exactPowerNum == 0) {
                        postText = abstractPower;
                    } else {
                        postText = Integer.toString(exactPowerNum) + "+" + abstractPower;
                    }
                }
                NamedEntity post = DagMathBuilder.createIdentifierEntity(model, postText, context);
                MathNode numberedPower = 
                    new MathScriptContainer(
                        model,
                        hole,
                        post,
                        context
                        );
                differential.insertChild(numberedPower);
            }
        } else if (exactPower != null) {
            MathNode post = DagMathBuilder.renderInternal(model, exactPower, context);
            MathNode partial = new MathScriptContainer(model, hole, post, context);
            differential.insertChild(partial);
        } else {
            differential.insertChild(hole);
        }
        
        result = differential;
        return result;
    }
    
    /**
     * A count above 1 with no explicit power becomes an integer power, so x collected twice is
     * scripted with 2. Counts of 1, 0 or -1 with no power stay unscripted.
     */
    private MathNode buildFractionPart(DocumentModel model, Dag var, Dag power, int count, boolean allApproved, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathNode result = null;
        MathNode overPost = null;

        MathNode[] nodes = new MathNode[2];
        buildDifferential(model, var, allApproved, context, nodes);
        CompositeModel differential = (CompositeModel)nodes[0];
        MathNode hole = nodes[1];
        
        if (power == null && count > 1) {
            // we have a likely multi differential of a single variable.
            power = DagUtil.fromInt(count);
        }
        
        // When DagUtil.isConstantA accepts the power, no script is drawn; otherwise the rendered
        // power is scripted onto the variable, not onto the symbol.
        if (power == null || DagUtil.isConstantA(power)) {
            differential.insertChild(hole);
            result = differential;
        } else {
            overPost = DagMathBuilder.renderInternal(model, power, context);

            MathNode partial = new MathScriptContainer(model, hole, overPost, context);
            differential.insertChild(partial);
        }
        
        result = differential;
        return result;
    }
    
    /**
     * A type-18 node or a childless node counts as one without descending; any other node sums its
     * children, from firstIndex at the top and from index 0 below. Example: children [f, x, s]
     * where s has two leaf children give 1 + 2 = 3 from index 1.
     */
    private int countFactors(Dag expression, int firstIndex) {
        int result = 0;
        
        if (expression.getChildCount() > 0 && expression.getType() != 18) {
            int size = expression.getChildCount();
            for (int i = firstIndex; i < size; i++) {
                result += countFactors(expression.getChild(i), 0);
            }
        } else {
            result++;
        }
        
        return result;
    }
    
    /**
     * Types 8, 9 and 10 are counted through collectVariable, type 30 is entered recursively from
     * index 0, and a type-18 node is used only when child 0 is labelled $. Any other type,
     * including a null child, marks the derivative as not ordinary and stops the loop.
     */
    private boolean collectFactors(Dag expression, int firstIndex, Dag[] factors, Dag[] powers, int[] numerDepths, String[] strings) {
        boolean isOrdinaryDiff = true;
        
        Dag variable = null;
        Dag power = null;
        
        int size = expression.getChildCount();
        for (int i = firstIndex; i < size && isOrdinaryDiff; i++) {
            Dag factor = expression.getChild(i);
            int var_type = -1;
            if(factor != null)
            	var_type = factor.getType();
            switch (var_type) {
                case 8:
                case 10:
                case 9:
                    collectVariable(factor, factors, numerDepths);
                    break;
                case 30:
                    isOrdinaryDiff = collectFactors(factor, 0, factors, powers, numerDepths, strings);
                    break;
                case 18:
                    // Child 1 holds (variable, power). The variable is found by identity or given
                    // a new slot. An integer power (type 2, parsed from its label as a decimal)
                    // adds to the count, so the same variable object with powers 2 and 3 reaches
                    // depth 5. Any other power sets depth -1, and the power is kept in powers.
                    if (factor.getChild(0).getLabel().equals("$")) {
                        int curIndex;
                        if (factor.getChildCount() > 1) {
                            Dag sequence = factor.getChild(1);
                            variable = sequence.getChild(0);
                            power = sequence.getChild(1);
                            
                            // add/locate 'variable'
                            curIndex = indexOf(factors, variable);
                            // If addSlot finds every slot taken it returns -1, and this $ entry is
                            // skipped.
                            if (curIndex < 0) {
                                // add
                                curIndex = addSlot(factors, variable);
                            }
                        } else {
                            curIndex = -1;
                        }
                        // if we located/added 'variable', then update
                        // the differentiation count...
                        if (curIndex >= 0) {
                            if (power.getType() == 2) {
                                int depth = Integer.parseInt(power.getLabel());
                                numerDepths[curIndex] += depth;
                            } else {
                                numerDepths[curIndex] = -1;
                            }
                            powers[curIndex] = power;
                        }
                    }
                    break;
                default:
                    isOrdinaryDiff = false;
            }
        }
        
        // Even with every child accepted, the derivative counts as ordinary only if some depth is
        // nonzero; -1 qualifies, so a lone symbolic power is enough.
        if (isOrdinaryDiff) {
            isOrdinaryDiff = false;
            for (int i = 0; i < numerDepths.length; i++) {
                if (numerDepths[i] != 0) {
                    isOrdinaryDiff = true;
                    break;
                }
            }
        }
        
        return isOrdinaryDiff;
    }
    
    /**
     * Identity search; the scan stops at the first null slot because slots are always filled from
     * the front.
     */
    private int indexOf(Dag[] factors, Dag test) {
        int result = -1;
        
        for (int i = 0; i < factors.length; i++) {
            if (factors[i] == test) {
                result = i;
                break;
            } else if (factors[i] == null) {
                result = -1;
                break;
            }
        }
        
        return result;
    }
    
    /**
     * Returns the first null slot after storing variable there, or -1 when every slot is taken;
     * the caller updates numerDepths and powers at that index.
     */
    private int addSlot(Dag[] factors, Dag variable) {
        int result = -1;
        
        for (int i = 0; i < factors.length; i++) {
            if (factors[i] == null) {
                factors[i] = variable;
                result = i;
                break;
            }
        }
        
        return result;
    }
    
    /**
     * A variable already present (same object) has its count incremented, and a new one takes the
     * first free slot with count 1. When every slot holds another variable, the occurrence is
     * dropped.
     */
    private void collectVariable(Dag variable, Dag[] variables, int[] varCounts) {
        boolean include = true;
        
        // Don't perform counting on the constant 'Pi'.
        if (variable.getType() == 8) {
            String label = variable.getLabel();
            if (label != null && label.equals("Pi")) {
                include = false;
            }
        }
        
        if (include) {
            for (int i = 0; i < variables.length; i++) {
                if (variables[i] == variable) {
                    varCounts[i]++;
                    break;
                } else if (variables[i] == null) {
                    variables[i] = variable;
                    varCounts[i] = 1;
                    break;
                }
            }
        }
    }

    /**
     * Counts type-8 and type-10 leaves whose printed form differs from the variable's, comparing
     * text from DagBuilder.printDag rather than identity. Types 13, 14, 16 and 29 are searched
     * from child 0, and types 18 and 34 from child 1; other types and null count 0. Example: a
     * type-16 node with leaves x and y, checked against x, gives 0 + 1 = 1.
     */
    private int countDifferences(Dag expression, Dag variable) {
        int result = 0;
        boolean subterms = false;
        int firstChild = 0;
        if (expression == null) {
            result = 0;
        } else {
            String var = expression.getLabel();
            switch (expression.getType()) {
                case 8:
                    // A type-8 node labelled Pi counts 0; any other type-8 node falls through to
                    // the type-10 comparison.
                    if (var != null && var.equals("Pi")) {
                        break;
                    }
                case 10:
                    result = DagBuilder.printDag(expression).equals(DagBuilder.printDag(variable)) ? 0 : 1;
                    break;
                case 13:
                case 14:
                case 16:
                case 29:
                    firstChild = 0;
                    subterms = true;
                    break;
                case 18:
                case 34:
                    firstChild = 1;
                    subterms = true;
                    break;
                default:
                    result = 0;
                    break;
            }
            if (subterms) {
                int trailer = expression.getChildCount();
                for (int i = firstChild; i < trailer; i++) {
                    result += countDifferences(expression.getChild(i), variable);
                }
            }
        }
        return result;
    }

}
