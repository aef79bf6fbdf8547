/*
 * Renders exp of one argument as &ExponentialE;, scripted with the argument unless
 * DagUtil.isConstantA accepts it, and attaches expMatcher so the node reads back as an exp
 * application. canHandle admits exactly one non-null argument, and create takes it as child 0 of
 * the dag it receives.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.math.MathScriptContainer;

public class ExponentialFormatter extends InertSpecialFunction {
    /**
     * A composite node supplies its child 1 as the power; any node that is not composite, or null,
     * reads back as exp of DagConstants.ONE.
     */
    private static final DagProvider expMatcher = new DagProvider() {
        public Dag toDag(MathNode expr) throws NoReadAccessException {
            Dag power = DagConstants.ONE;
            if (expr != null && expr.isComposite()) {
                CompositeModel node = (CompositeModel)expr;
                power = ((MathNode)node.getChild(1)).toDag();
            }

            return MathDags.makeApplication(MathDags.exp, power);
        }
    };

    public MathNode create(DocumentModel model, String functionName, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        Dag power = dag.getChild(0);
        MathNode expConstant = DagMathBuilder.createConstantEntity(model, "&ExponentialE;", context);
        MathNode expression = null;
        if (DagUtil.isConstantA(power)) {
            expression = expConstant;
        } else {
            MathNode expPower = DagMathBuilder.renderInternal(model, power, context);
            expression = new MathScriptContainer(model, expConstant, expPower, context);
        }
        // The serializer goes on whichever node is returned, bare constant or scripted, so
        // expMatcher has to handle both shapes.
        expression.setSerializer(expMatcher);
        return expression;
    }

    public boolean canHandle(Dag dag, MathContext context) {
        boolean result = super.canHandle(dag, context);

        // exactly one non-null argument is required
        return result && dag.getChild(1) != null && dag.getChild(1).getChildCount() == 1 && dag.getChild(1).getChild(0) != null;
    }
}
