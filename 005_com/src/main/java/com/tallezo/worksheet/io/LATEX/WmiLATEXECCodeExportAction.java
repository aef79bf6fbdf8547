/*
 * Writes an embedded code component as a LaTeX lstlisting environment with a single frame.
 * openModel writes the opening line and the code text, and closeModel writes the closing line.
 * Because processChildModels returns false, the formatter does not export the component's children
 * between them.
 */
package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;

import java.io.IOException;

public class WmiLATEXECCodeExportAction implements WmiExportAction {
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
     
        // \begin{lstlisting}[frame=single]
        formatter.writeBinary("\\begin{lstlisting}[frame=single]\n");
        // Any other kind of model still gets the begin and end lines, but with an empty body. The
        // LaTeX markup goes through writeBinary and only the code goes through writeText.
        if (model instanceof WmiECCodeModel) {
            WmiECCodeModel ecModel = (WmiECCodeModel)model;
            
            String code = ecModel.getCode();
            formatter.writeText(code);        
            formatter.writeBinary("\n");        
        }
    }

    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        
        formatter.writeBinary("\\end{lstlisting}\n");

        
    }

    @Override
    public boolean processChildModels() {
        return false;
    }
}
