/*
 * Places the sequence built by AbstractDagBuilder under a fixed string label, as a type-18 dag
 * whose two children are the label string and that sequence. Models that produce nothing yield
 * null.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;

public class LabeledDagBuilder extends AbstractDagBuilder
{
    private String label;

    public LabeledDagBuilder(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    public Dag buildDag(AbstractPlotModel item, int startIndex, int endIndex) throws NoReadAccessException
    {
        Dag child = super.buildDag(item, startIndex, endIndex);
        Dag result = null;
        Dag seq = null;

        // A single non-sequence dag is wrapped in a one-entry sequence, so the second operand is
        // always an expression sequence.
        if (child != null) {
            if (child.getType() == 29)
            {
                seq = child;
            }
            else {
                seq = DagUtil.makeExpseq(new Dag[]{child});
            }

            Dag labelDag = DagUtil.makeString(label);
            result = Dag.create(18, new Dag[]{labelDag, seq}, null, false);
        }

        return result;
    }

    public String toString()
    {
        return label + " dag builder";
    }
}
