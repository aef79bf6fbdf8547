package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;

/**
 * A builder for 'Float' function calls that filters out calls with symbolic arguments
 */
public class WmiFloatFunctionBuilder extends WmiAbstractSpecialFunctionBuilder {
    /**
     * Determines if the argument of the given <code>Float(...)</code> <code>Dag</code> has a
     * Maple symbol in it.  If it does, the Builder will not be used.
     *
     * @param dag The <code>Dag</code> from which the function building is taking place
     *
     * @return <code>true</code> if the <code>Dag</code> has a symbolic argument, otherwise
     *          <code>false</code>.
     */
    public boolean hasName(Dag dag) {
        boolean hasName = false;
        final int childCount = dag.getLength();

        // Every child is visited even after a match. The result is true if any node in the tree,
        // including this one, is type 8. A dag with no children depends only on its own type.
        for (int i = 0; i < childCount; i++) {
            final Dag child = dag.getChild(i);
            if (hasName(child)) {
                hasName = true;
            }
        }

        if (hasName || dag.getType() == 8) {
            hasName = true;
        }

        return hasName;
    }

    @Override
    public boolean shouldBeUsed(Dag dag, WmiMathContext context) {
        // hasName runs first, so the superclass check is skipped whenever a type-8 node is found.
        final Dag functInterverDag = dag.getChild(1);
        return (!hasName(functInterverDag)) && super.shouldBeUsed(dag, context);
    }

    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel docModel, String command,
                                                      Dag dag, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        // Layout is handed entirely to WmiNumericModel.WmiFloatBuilder, which receives the whole
        // call dag.
        return (new WmiNumericModel.WmiFloatBuilder()).createModel(dag, docModel, context);
    }
}
