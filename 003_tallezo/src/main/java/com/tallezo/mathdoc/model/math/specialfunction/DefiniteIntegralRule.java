/*
 * Renders an integral dag as a row of integral signs, integrand, a thin spacer and differential
 * pairs, and attaches a DagProvider that turns such a row back into a dag. create picks the layout
 * from the type code of the dag's second child (20, 30, or 8/10) and returns null when none fits
 * or the dag has more than two children. canHandle screens dags on the same type codes beforehand.
 * The shared static rule reads the integrand at child 1, bounds from a subsup sign at child 0 and
 * the variable after a "d" operator, rebuilding a type-20 node that holds a type-35 bounds node,
 * the shape create reads.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathMLTypesetter;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.MathOperatorModel;
import com.tallezo.mathdoc.model.math.MathSpacer;
import com.tallezo.mathdoc.model.math.MathSumContainer;
import com.tallezo.mathdoc.model.math.NamedEntity;

public class DefiniteIntegralRule extends InertSpecialFunction {
    
    /**
     * Holds no per-instance state, so this single static instance serves every group that create
     * returns; create attaches it only when a layout was built.
     */
    private static final DagProvider rule = new DagProvider() {

  // Passes the built application, or null, to resolveDag with the original expression. The result
  // stays null when expr is not composite, has five children or fewer, or has a null child 1. For
  // the bounded layout from create, the children are sign with bounds, body, spacer, d symbol and
  // variable.
  public Dag toDag(MathModel expr) throws NoReadAccessException {
      Dag retVal = null;

      if (expr != null && expr.isComposite()) {
        CompositeModel comp = (CompositeModel)expr;

        // The rendered expression must have more than 4 children to do anything.
        if (comp.size2() > 4) {

          // child 1 holds the integrand
          ModelNode mnode1 = comp.getChild(1);
          if (mnode1 != null) {
            Dag e0 = MathMLTypesetter.requireDag(mnode1);

            // child 0 is the integral sign, carrying the bounds if it is a subsup node
            MathModel multiscript = (MathModel)comp.getChild(0);
            // Stays null when child 0 is neither an MO nor an MSUBSUP node, or when an MO sign has
            // no operand after a "d". In that case makeApplication receives a null second
            // argument.
            Dag e1 = null;

            // before processing the multiscripts node to compute 'e1', find the 'd' operator, in case it's needed
            ModelNode dOp = findDifferentialOperand(comp);

            ModelType msType = multiscript.getType();
            // A plain operator sign carries no bounds, so the second argument is just the node
            // that follows the "d".
            if (msType == ModelType.MO && dOp != null) {
              e1 = MathMLTypesetter.requireDag(dOp);

            } else if (msType == ModelType.MSUBSUP) {
              // A subsup sign carries its scripts at children 1 and 2, which are paired with the
              // variable found after the "d".
              e1 = buildIntegrandPair(multiscript, dOp);
            }

            Dag e2 = null;

            // optional extra argument taken from child 6
            if (comp.size2() >= 6) {
              // Any non-null node at child 6 becomes a fourth argument to the integral
              // application.
              ModelNode child = comp.getChild(6);
              if (child != null) {
                e2 = MathMLTypesetter.requireDag(child);
              }
            }

            // build the expression dag
            Dag theIntegral = MathDags.integral;
            if(e2 == null) {
              retVal = MathDags.makeApplication(theIntegral, e0, e1);
            } else {
              retVal = MathDags.makeApplication(theIntegral, e0, e1, e2);
            }
          }
        }
      }
      return MathDags.resolveDag(retVal, expr);
  }

  // Scans left to right for the first MathOperatorModel whose text is exactly "d" and returns the
  // node just after it. Returns null when no such operator exists (the loop ends with i equal to
  // size), when the operator is at index 0, or when it is the last child. Example: children sign,
  // f, spacer, d, x give i = 3 and return x.
  private ModelNode findDifferentialOperand(CompositeModel comp) throws NoReadAccessException {
    ModelNode retVal = null;

    // find the index of the 'differential d' operator.
    int size = comp.size2();
    int i;
    // The empty body is intended: all the work is in the loop condition, and i keeps its final
    // value for the check below.
    for (i = 0; i < size && !(comp.getChild(i) instanceof MathOperatorModel && "d".equals(((MathOperatorModel)comp.getChild(i)).getText())); i++) {}

    if (i > 0 && i + 1 < size) {
      // a node that follows the 'd' has been found
      retVal = comp.getChild(i + 1);
    }

    return retVal;
  }

  // Returns null unless msNode is composite and the operand and both scripts are non-null.
  private Dag buildIntegrandPair(MathModel msNode, ModelNode dOperand) throws NoReadAccessException {
    Dag retVal = null;

    if (msNode != null && msNode.isComposite()) {
      CompositeModel msSub = (CompositeModel)msNode;
      ModelNode sub1 = msSub.getChild(1);
      ModelNode sub2 = msSub.getChild(2);

      if (dOperand != null && sub1 != null && sub2 != null) {
        Dag first = MathMLTypesetter.requireDag(dOperand);
        Dag[] subsDags = {MathMLTypesetter.requireDag(sub1), MathMLTypesetter.requireDag(sub2)};
        MathDags.replaceNulls(subsDags);
        // The lower script comes first and the upper second, matching create, which reads lb from
        // child 0 and ub from child 1 of a type-35 node.
        Dag bounds = Dag.create(35, subsDags, null, false);

        Dag[] newValue = {first, bounds};
        MathDags.replaceNulls(newValue);
        // The variable comes first and the bounds second, the same order create reads from a
        // type-20 range.
        retVal = Dag.create(20, newValue, null, false);
      }
    }

    return retVal;
  }
};

    /**
     * When true, the integral sign and the d symbol are marked inert before they are inserted.
     */
    private boolean styled;

    public DefiniteIntegralRule()
    {
        this(false);
    }
    
    public DefiniteIntegralRule(boolean styleSymbols)
    {
        this.styled = styleSymbols;
    }
    
    /**
     * Returns an ExpressionGroup with rule as its serializer, or null when no branch below matched
     * or dag has more than two children. Child 0 of dag is the integrand, and child 1 selects the
     * layout.
     */
    public MathModel create(DocumentModel model, String mapleName, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException
    {
        ExpressionGroup retVal = new ExpressionGroup(model);

        Dag integrand = dag.getChild(0);
        Dag range = dag.getChild(1);

        MathModel body = null;
        MathModel differential = null;

        Dag differentialDag = null;
        
        // get the "body" of the expression
        // add parentheses depending on the integrand's precedence
        body = DagMathBuilder.renderInternal(model, integrand, context);
        if (DagBuilder.getDagLength(integrand) >= 6){
            body = DagMathBuilder.wrapInParentheses(body, context);
        }

        //depending on whether there is a range, expand the integral differently
        NamedEntity integralSign = DagMathBuilder.createConstantEntity(model, "\u222B", context);
        if (styled) markInert((MathOperatorModel)integralSign);
        NamedEntity dSymbol = DagMathBuilder.createConstantEntity(model, "&DifferentialD;", context);
        if (styled) markInert((MathOperatorModel)dSymbol);
        MathSpacer spacer = new MathSpacer(model);
        spacer.setAttribute("width", "0.3em");
        // Stays true unless a layout branch fills retVal; it decides both whether the serializer
        // is attached and what is returned.
        boolean noinit = true;

        // sets up the appropriate structure/structures, depending on what
        // bounds have been input by user.
        if (range.getType() == 20){ // variable with bounds

            // Child 0 must be of type 8 or 10 and child 1 of type 35; otherwise noinit stays true
            // and null is returned.
            Dag temp = range.getChild(0);
            if(temp.getType() == 8
                    || temp.getType() == 10) {

                temp = range.getChild(1);
                if(temp.getType() == 35) {  // bounds of a single definite integral
                    noinit = false;

                    Dag lb = temp.getChild(0);
                    Dag ub = temp.getChild(1);

                    MathModel ubRend = DagMathBuilder.renderInternal(model, ub, context);
                    MathModel lbRend = DagMathBuilder.renderInternal(model, lb, context);
                    MathSumContainer intContainer = new MathSumContainer(model, integralSign, lbRend, ubRend, context);
                    intContainer.setAttribute("superscriptshift", "2");

                    // The variable is range child 0, the node that precedes the bounds node.
                    differential = DagMathBuilder.renderInternal(model, range.getChild(0), context);
                    retVal.insertChild(intContainer);
                    retVal.insertChild(body);
                    retVal.insertChild(spacer);
                    retVal.insertChild(dSymbol);
                    retVal.insertChild(differential);

                }
            }

        } else if (range.getType() == 30){ // multiple integrals

            noinit = false;

            // One bounded sign is emitted for each range child, in order, before the body. Each
            // range child is read as a variable at child 0 and a bounds pair at child 1. Example:
            // a range with children for x and y yields sign, sign, body, spacer, d, x, d, y.
            for(int i = 0; i < range.getChildCount();i++){

                Dag temp = range.getChild(i).getChild(1); // the range after the variable

                Dag lb = temp.getChild(0);
                Dag ub = temp.getChild(1);
                MathModel ubRend = DagMathBuilder.renderInternal(model, ub, context);
                MathModel lbRend = DagMathBuilder.renderInternal(model, lb, context);
                MathSumContainer intContainer = new MathSumContainer(model, integralSign, lbRend, ubRend, context);
                intContainer.setAttribute("superscriptshift", "2");
                retVal.insertChild(intContainer);
            }

            retVal.insertChild(body);
            retVal.insertChild(spacer);

            //differential
            for(int i = 0; i < range.getChildCount();i++){

                Dag temp = range.getChild(i).getChild(0); // the integration variable
                MathModel var = DagMathBuilder.renderInternal(model, temp, context);
                retVal.insertChild(dSymbol);
                retVal.insertChild(var);
            }
        } else if (range.getType() == 8 || range.getType() == 10){ // single integral

            noinit = false;

            retVal.insertChild(integralSign);
            retVal.insertChild(body);
            retVal.insertChild(spacer);
            retVal.insertChild(dSymbol);
            // A bare variable gets an unbounded sign, so the row is sign, body, spacer, d,
            // variable.
            differentialDag = range;
            differential = DagMathBuilder.renderInternal(model, differentialDag, context);
            retVal.insertChild(differential);
        }

        // revert to default integral if there are more than two arguments
        if(dag.getChildCount() > 2) {
            // Extra arguments beyond the integrand and the range cancel any layout built above;
            // that group is discarded and null is returned.
            noinit = true;
        }

        // attach the serializer only when a layout was built
        if (!noinit) {
            retVal.setSerializer(rule);
        }

        return (noinit)? null: retVal;
    }

    /**
     * Starts from super.canHandle and only narrows it, looking at range child 1. Type 20 needs
     * exactly two children with a type-35 second child. Type 30 needs at least one child, each of
     * type 20 with a type-35 child 1. Any other type passes this check.
     */
    public boolean canHandle(Dag dag, MathContext context)
    {
        boolean retVal = super.canHandle(dag, context);

        if(retVal) {
            Dag range = dag.getChild(1);

            // With fewer than two children the dag is rejected, because child 1 is read next.
            retVal = range != null && range.getChildCount() >= 2;

            if (retVal) {
                Dag rootTag = range.getChild(1);

                if (rootTag.getType() == 20) {
                    if (rootTag.getChildCount() != 2 || (rootTag.getChild(1) == null || rootTag.getChild(1).getType() != 35)) {
                        retVal = false;
                    }
                } else if (rootTag.getType() == 30) {
                    int childCount = rootTag.getChildCount();

                    if (childCount != 0) {
                        for (int i = 0; i < childCount; i++) {
                            Dag child = rootTag.getChild(i);
                            if (child.getType() == 20) {

                                Dag theLimits = child.getChild(1);
                                if (theLimits == null || theLimits.getType() != 35) {
                                    retVal = false;
                                    break;
                                }

                            } else {
                                retVal = false;
                                break;
                            }
                        }
                    } else {
                        retVal = false;
                    }
                }

                // Every range child from index 2 on must be of type 8. Example: a range of three
                // children passes only if the third has type 8. This loop returns false directly
                // instead of going through retVal.
                if (range.getChildCount() > 2) {
                    for(int j = 2; j < range.getChildCount(); j++){
                        if(range.getChild(j).getType() != 8){
                            return false;
                        }
                    }
                }
            }
        }
        return retVal;
    }


}
