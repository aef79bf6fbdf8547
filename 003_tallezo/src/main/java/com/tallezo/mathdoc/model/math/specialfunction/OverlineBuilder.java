/*
 * Renders a one-argument call as its argument with an overline mark above it, and reads such a
 * node back as a conjugate application. create builds the decorated node and attaches
 * overlineRule, so converting the typeset node to a dag goes through that rule.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.insert.WmiInsertMOverCommand$1;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.DecoratedEntity;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.math.NamedEntity;

public class OverlineBuilder extends InertSpecialFunction {
    
private static final DagProvider overlineRule = new DagProvider() {
        
        @Override
        public Dag toDag(MathNode overline) throws NoReadAccessException {
            // Only child 0 of the decorated node is converted. The mark is dropped and replaced by
            // the conjugate application, so x with a bar becomes conjugate(x).
            Dag cdag = null;
            if (overline.isComposite()) {
                CompositeModel composite = (CompositeModel)overline;
                MathNode childmn = (MathNode)composite.getChild(0);
                if (childmn != null) {
                    Dag childdag = childmn.toDag();
                    cdag = MathDags.makeApplication(MathDags.conjugate, childdag);
                }
            }
            return MathDags.resolveDag(cdag, overline);
        }
    };

    @Override
    public MathNode create(DocumentModel model, String name, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException{
        MathNode child = DagMathBuilder.renderInternal(model, dag.getChild(0), context);
        NamedEntity overline = DagMathBuilder.createConstantEntity(model, "\u0305", context);
        // overlineRule reads child 0 of this decorated entity back as the base.
        MathNode over = new DecoratedEntity(model, child, overline, context);
        AttributeSet3 overAttr = over.getAttributes();
        WmiInsertMOverCommand$1.MOverAttributes.setAccent(overAttr, true);
        over.setDagProvider(overlineRule);
        return over;
    }

    @Override
    public boolean canHandle(Dag dag, MathContext context) {
        // Beyond the parent's check, this needs a non-null child 1 holding exactly one child, so
        // calls with zero or several arguments are refused.
        return super.canHandle(dag, context) && dag.getChild(1) != null && dag.getChild(1).getChildCount() == 1;
    }

}
