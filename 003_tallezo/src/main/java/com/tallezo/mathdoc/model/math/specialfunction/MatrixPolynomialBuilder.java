package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.math.ConditionalDag;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DecoratedEntity;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathBlockContainer;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.math.NamedEntity;

/**
 * Special function builder rendering vectors, matrices and polynomials whose terms are
 * coefficients paired with scripted names.
 */
public class MatrixPolynomialBuilder extends InertSpecialFunction
{
    
    /**
     * A type of "VECTOR" (any case) renders child 0 as one row. Otherwise a dag with one child
     * renders as a matrix, and anything else as a polynomial.
     */
    public MathNode create(DocumentModel document, String type, Dag dag, MathContext mathContext)
    throws NoReadAccessException, NoWriteAccessException
    {
        MathNode element = null;
        int length = dag.getChildCount();
        if( type.toUpperCase( ).equals("VECTOR")){
        	element = buildVector(document, dag.getChild(0), mathContext);
        } else if( length == 1)
        {
            element = buildMatrix(document, dag.getChild(0), mathContext);
        }
        else 
        {
            element = buildPolynomial(document, dag, mathContext);
        
        }
       
        return element;
    }

    
    /**
     * Override.  Verify that the dag is structured as expected.
     */
    public boolean canHandle(Dag dag, MathContext mathContext) {
        super.canHandle(dag, mathContext);

        boolean canHandleDag = false;
        // Child 1 must hold either one type 30 child, or two or three children whose first two are
        // type 30. Any other count is rejected.
        Dag child = dag.getChild(1);
        int childCount = child.getChildCount();
        
        if(  childCount == 1 ) //account for the vector 
        {
        	canHandleDag = child.getChild(0) != null && child.getChild(0).getType() == 30;	
        } else if( childCount == 2 || childCount == 3)
        {
        	canHandleDag = child.getChild(0) != null && child.getChild(0).getType() == 30 &&
            		child.getChild(1) != null && child.getChild(1).getType() == 30;
        }
        return canHandleDag;
    }

   /**
    * Builds a single bracketed row. A cell whose rendering throws is reported and left out, so the
    * row can be shorter than the terms. Returns null if the grid cannot be written.
    */
   private MathNode buildVector(DocumentModel document, Dag terms, MathContext mathContext)
   {
	   MathNode element = null;
       int numCells =  terms.getChildCount();   
       MathContainer.MathRowGroup rowGroup = new MathContainer.MathRowGroup(document);
       MathContainer grid = null;
       try{
           for (int index=0; index<numCells; index++) {
               boolean fontModified = false;
               Dag child = terms.getChild(index);
               NamedEntity cellName = null;
               MathNode cell = null;
               try {
                   cell = DagMathBuilder.renderInternal(document, child, mathContext);
                   boolean atomicCell = fontModified && DagUtil.isAtomic(child);
                   rowGroup.insertChild(new MathContainer.MathCell(document, cell));
               }
               catch (NoReadAccessException e) {
                   ExceptionDialog.report(e);
               }
               catch (NoWriteAccessException e) {
                   ExceptionDialog.report(e);
               }
           }
       
		       grid = new MathContainer(document);
		       grid.insertChild(rowGroup);
		       element = DagMathBuilder.wrapWithDelimiters(grid, "[", "]", mathContext);
       }
       catch(NoWriteAccessException nw){
    	    ExceptionDialog.report(nw);
       }
       
       
       return element;
   }
    
    
    /**
     * Coefficients in child 0 are paired index by index with names in child 1. A third child
     * labelled "field" turns on the underscore decoration of each base.
     */
    private MathNode buildPolynomial(DocumentModel document, Dag dag, MathContext mathContext)
    throws NoWriteAccessException
    {
    	int termCount = 0;
        Dag currentTerm = null;
        String sign = null;
        boolean firstIsSimple = true;
        String firstSign = null;
        ExpressionGroup top = new ExpressionGroup(document);
        boolean projective = false;
        Dag monomials = dag.getChild(0);
        Dag monomialNames = dag.getChild(1);
        if(dag.getChildCount() == 3 && dag.getChild(2).getLabel().equals("field")){
        	projective = true;
        }
        for (int count = 0; count < monomials.getChildCount(); count++) {
            // The sign is reset for every term. Terms not of type 30 keep "+" and isSimple false,
            // so they are rendered in parentheses.
            sign = "+";
            currentTerm = monomials.getChild(count);
            boolean isSimple = false;
            if (currentTerm.getType() == 30) {
                currentTerm = currentTerm.getChild(0);
                if (currentTerm.getType() == 29) {
                    currentTerm = currentTerm.getChild(0);
                }

                // Is the current term simple?
                if ((currentTerm.getType() == 16 && currentTerm.getChildCount() <= 2)
                    || currentTerm.getType() == 2
                    || currentTerm.getType() == 1) {
                    isSimple = true;
                }
                // a coefficient of one or minus one only contributes its sign
                if(DagUtil.isOne(currentTerm) || DagUtil.isMinusOne(currentTerm)){
                	if(!DagUtil.isPositiveInteger(currentTerm)){
                		sign = (count > 0) ? "&minus;"/* minus */: "&uminus0;"/* uminus0 */; 
                    	currentTerm = DagUtil.negate(currentTerm);	
                	}
                }else if(!DagUtil.isZero(currentTerm) && isSimple){
                		boolean hasNegativeCoeff = false;
                		// For type 16, only the sign of child 1 decides the sign. The term is
                		// rebuilt with that child negated, so the sign is not shown twice.
                		if(currentTerm.getType() == 16){
                			hasNegativeCoeff = DagUtil.isNegative(currentTerm.getChild(1));
                		}else if(currentTerm.getType() == 2 || currentTerm.getType() == 1){
                			hasNegativeCoeff = DagUtil.isNegative(currentTerm);
                		}
                		
                    	if(hasNegativeCoeff ){
                    		if(currentTerm.getType() == 2 || currentTerm.getType() == 1){
                    			currentTerm = DagUtil.negate(currentTerm);
                    		}else {
                    			currentTerm = Dag.create(16, new Dag[]{currentTerm.getChild(0) , DagUtil.negate(currentTerm.getChild(1))},null,false);
                    		}
                    		sign = (count > 0) ? "&minus;": "&uminus0;";
                    	}else if(DagUtil.isNegative(currentTerm)){
                    		sign = (count > 0) ? "&minus;": "&uminus0;";
                    		currentTerm = DagUtil.negate(currentTerm); 
                    	}
                }
                
            }
            // The first term's sign and simplicity are kept for the fallback used when every
            // coefficient is zero.
            if(count == 0){
            	 Dag firstTerm = currentTerm;
            	 firstIsSimple = isSimple;
                 firstSign = sign;
            }
            // Zero coefficients are skipped entirely, names included.
            if(!DagUtil.isZero(currentTerm)){
            	// Identity comparison works here only because sign is only ever assigned interned
            	// string literals. A sign is emitted before every rendered term after the first,
            	// and before the first only when it is negative.
            	if (termCount > 0 || sign != "+"){
                    top.insertChild(DagMathBuilder.createConstantEntity(document, sign, mathContext));
                }
                top.insertChild(this.buildTerm(document, currentTerm, monomialNames.getChild(count), mathContext,projective,!isSimple));
                termCount++;
            }
           
        }
        
        // This keeps the polynomial from being empty when all coefficients are zero. It renders
        // currentTerm, the last term processed, with the first name and the first term's sign and
        // wrapping.
        if(termCount == 0 /* no term was rendered */ ){
        	if(firstSign != "+"){
        		top.insertChild(DagMathBuilder.createConstantEntity(document, firstSign, mathContext));
        	}
        	
        	
        	top.insertChild(this.buildTerm(document, currentTerm, monomialNames.getChild(0), mathContext,projective,!firstIsSimple));
        }

        return top;
    }
    
    /**
     * Render a term corresponding to the pair of an expression $a$ and a variable $t$, as
     * $at$.
     *
     * @param doc the document model in which the term is to be created.
     * @param expression the expression, $a$, the coefficient of the term.
     * @param variable the variable, $t$, the power of the term.
     * @param mathContext the context in which the term is rendered.
     * @param renderStyle if true, the base is decorated with an underscore.
     * @param wrap if true, the coefficient is wrapped in parentheses.
     * @return the MathML representing the term.
     */
    private MathNode buildTerm(DocumentModel doc, Dag expression, Dag variable, MathContext mathContext,boolean renderStyle ,boolean wrap)
    {
        // The base is always the string "e", and the script is the variable's label as a string. A
        // coefficient that is null or one is omitted. Exceptions are reported, and whatever was
        // inserted so far is returned.
        ExpressionGroup group = new ExpressionGroup(doc);
        Dag ea = DagUtil.makeString("e");
        Dag eb = DagUtil.makeString(variable.getLabel());
        try {
            if(expression != null && !DagUtil.isOne(expression)){
            	MathNode expressionNode = DagMathBuilder.renderInternal(doc, expression, mathContext);
            	if( wrap ){
            		expressionNode = DagMathBuilder.wrapInParentheses(expressionNode, mathContext);
            	}
            	
            	group.insertChild(expressionNode);
            }
            
            group.insertChild(buildScripted(doc, ea, eb, mathContext,renderStyle));
        }
        catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        }
        catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        }
        
        return group;
    }
    
    /**
     * Given two {@link Dag} objects, returns the corresponding scripted expression.
     *
     * @param doc the document model in which the expression is rendered.
     * @param base the base expression.
     * @param scripts the scripting expression.
     * @return the rendered expression.
     */
    private MathNode buildScripted(DocumentModel doc, Dag base, Dag scripts, MathContext mathContext,boolean renderStyle )
    throws NoReadAccessException, NoWriteAccessException
    {
        MathNode element = null;
        MathNode baseElement = DagMathBuilder.renderInternal(doc, base, mathContext);
        MathNode scriptElement = DagMathBuilder.renderInternal(doc, scripts, mathContext);
        
        MathNode top;
        // With renderStyle set, the base carries an underscore decoration before the script block
        // is attached.
        if( !renderStyle ){
        	top = baseElement;
        }
        else{
        	 NamedEntity scriptChar = DagMathBuilder.createConstantEntity(doc, "_", mathContext);
        	 top = new DecoratedEntity(doc, baseElement,scriptChar,mathContext);
        }
        top = new MathBlockContainer(doc, top, scriptElement, mathContext);
        
        element = top;
        return element;
    }

    /**
     * Render the {@link Dag} as a two-dimensional arrangement of elements useful for
     * linear algebra.  A MathContainer with square brackets surrounding the elements is
     * returned, or {@code null} if the rows differ in length.
     *
     * @param doc the document model in which the element is rendered.
     * @param matrix the expression to be rendered.
     * @param mathContext the context in which the expression should be inserted
     * @return the rendered {@link MathNode}
     */
    public static MathNode buildMatrix(DocumentModel doc, Dag matrix, MathContext mathContext) throws NoReadAccessException, NoWriteAccessException 
    {
        MathNode element = null;
        // Returns null when the rows differ in length.
        if (hasUniformRows(matrix)) {
            ExpressionGroup group = new ExpressionGroup(doc);
            ElementContainer container = (ElementContainer) group;
            MathContainer grid = new MathContainer(doc);

            boolean isSimple = true;
            for (int row=0; row<matrix.getChildCount(); row++) {
                MathContainer.MathRowGroup rowGroup = new MathContainer.MathRowGroup(doc);

                Dag rowDag = matrix.getChild(row);
                int numCells = rowDag.getChildCount();

                // A row with no children is rendered whole as a single cell and gets no
                // serializer.
                if (numCells == 0) // a row without children is rendered as a single cell
                {
                    MathNode cell = DagMathBuilder.renderInternal(doc, rowDag, mathContext);
                    isSimple = isSimple && DagUtil.isInteger(rowDag);
                    rowGroup.insertChild(new MathContainer.MathCell(doc, cell));
                }
                else {
                    for (int col=0; col<numCells; col++) {
                        Dag child = rowDag.getChild(col);
                        MathNode cell = DagMathBuilder.renderInternal(doc, child, mathContext);
                        isSimple = isSimple && DagUtil.isInteger(child);
                        
                        // Each cell serializes back to its own source dag.
                        ConditionalDag copy = new ConditionalDag(child);
                        cell.setSerializer(copy);
                        
                        rowGroup.insertChild(new MathContainer.MathCell(doc, cell));
                    }
                }
                grid.insertChild(rowGroup);
            }
            container.insertChild(grid);

            // Columns are right-aligned only when every entry is an integer.
            if (isSimple) {
                grid.setAttribute("columnalign", "right");
            }

            element = DagMathBuilder.wrapWithDelimiters(group, "[", "]", mathContext);
        }
        return element;
    }

    /**
     * Determine if all of the rows in the resulting dag are the same size.
     *
     * @param dag representation of the matrix
     * @return {@code true} if all of the rows have the same number of columns, {@code false}
     * otherwise
     */
    private static boolean hasUniformRows(Dag dag)
    {
        // Rows are scanned from the last one, and that row's child count is the reference. The
        // scan stops at the first mismatch. A dag with no rows counts as uniform.
        boolean hasIt = true;
        final int length = dag.getChildCount();
        Dag rowDag;
        int columns = -1;
        for (int i=length-1; i > -1 && hasIt; i--) {
            rowDag = dag.getChild(i);
            boolean isRowList = rowDag.getType() == 30;

            columns = (columns < 0) ? rowDag.getChildCount() : columns;
            hasIt = hasIt && (columns == rowDag.getChildCount());
        }
        return hasIt;
    }
}
