/*
 * Writes the opening tag of a math container component in a form the importer can rebuild. After
 * the general attributes it adds expression, which is MathML generated from the child models. When
 * a math expression exists, it also adds dag, the save Dag as Dotm text encoded in Base64.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;

import java.io.IOException;

public class WmiEmbeddedMathContainerExportAction extends WmiEmbeddedComponentExportAction {

    /**
     * These keys match what ECMathContainerImporter reads; there dag takes precedence, and
     * expression is used only when dag is absent.
     */
    public static final String EXPRESSION_MATHML = "expression";
    public static final String EXPRESSION_DAG = "dag";

    public void openModel(WmiExportFormatter formatter,
      WmiModel model) throws WmiNoReadAccessException, IOException {
        // Save the beginning of the model
        if (formatter == null || model == null) {
            return;
        }

        formatter.openCompositeModel(model.getTag());

        formatter.writeBinary("<");
        formatter.writeBinary(getTagText(model));

        WmiAttributeSet attrs = getAttributes(model);

        if (attrs != null && attrs.getAttributeCount() > 0) {
            processAttributes(attrs, formatter);
        }

        if (model instanceof WmiECMathContainerModel) {
            formatter.writeAttribute(EXPRESSION_MATHML, ((WmiECMathContainerModel)model).convertChildModelsToMathML());
        }

        WmiMathWrapperModel mathWrapperModel = ((WmiECMathContainerModel) model).getMathExpression();
        if (mathWrapperModel != null) {
            Dag dag = mathWrapperModel.getSaveDag();

            StringBuffer dagAsDotm = new StringBuffer();
            DagBuilder.createDotm(dag, dagAsDotm, false);

            // The dag attribute is written by hand instead of through writeAttribute because
            // Base64Encoder streams its output straight into the formatter's writer between the
            // quotes.
            formatter.writeText(" ");
            formatter.writeText(EXPRESSION_DAG);
            formatter.writeBinary("=\"");
            Base64Encoder.encode(dagAsDotm, formatter.getWriter());
            formatter.writeBinary("\"");
        }

        // The tag is closed only after both expression attributes, since anything written after
        // the closing bracket would become content.
        formatter.writeBinary(">");
    }

    public boolean processChildModels() {
        return false;
    }
}
