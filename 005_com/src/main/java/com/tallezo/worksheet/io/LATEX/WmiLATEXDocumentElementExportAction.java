/*
 * Writes the LaTeX preamble and the closing lines that wrap an exported worksheet. openModel may
 * emit a comment header. It then writes the document class, the packages, a blank-line macro and
 * the begin-document marker. After that it writes one definition for each paragraph style and each
 * character style that the formatter reports. closeModel ends the optional CJK environment and
 * then the document, in the reverse of their opening order. Child models are exported between the
 * two calls.
 */
package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

public class WmiLATEXDocumentElementExportAction implements WmiExportAction
{
    /**
     * The formatter is cast to WmiLATEXFormatter in several places, so it must be one. The header
     * is written first so that its comment lines come before the document class.
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
    throws IOException
    {
        if (((WmiLATEXFormatter)formatter).showHeader()) {
            this.insertHeaderInfoCommon(formatter);
        } 
        String docType = "article";
        WmiWorksheetPropertiesManager propMan = WmiWorksheetPropertiesManager.getInstance();
        // A null result means the export property is not set, so the default is kept: the output
        // is then \documentclass{article}, while a value such as report gives
        // \documentclass{report}.
        String latexDocType = propMan.getProperties().getProperty("Exports", "LaTeXDocumentType", false);
        if (latexDocType != null)
            docType = latexDocType; 
        formatter.writeBinary("\\documentclass{");
        formatter.writeBinary(docType);
        formatter.writeBinary("}\n");
        formatter.writeBinary("\\usepackage{maplestd2e}\n");
        if (((WmiLATEXFormatter)formatter).getCjkSupport()) {
            formatter.writeBinary("\\usepackage{CJK}\n");
        }
        
        // Defines the emptyline macro as 12pt of vertical space, for use by the body output that
        // follows.
        formatter.writeBinary("\\def\\emptyline{\\vspace{12pt}}\n");
        formatter.writeBinary("\\begin{document}\n");
        // The CJK environment opens inside the document so that closeModel can close it before
        // ending the document. Both checks read the same flag, which keeps the pair balanced.
        if(((WmiLATEXFormatter)formatter).getCjkSupport()) {
            formatter.writeBinary("\\begin{CJK}{}{}\n");    
        }
        
        formatter.writeBinary("\\pagestyle{empty}\n");
        // Each style name becomes one definition line with the fixed prefix. These lines come
        // after pagestyle and before any child content.
        Iterator paraStyles = ((WmiLATEXFormatter)formatter).getParagraphStylesIterator();
        while (paraStyles.hasNext())
        {
            String styleName = (String)paraStyles.next();
            formatter.writeBinary("\\DefineParaStyle{Maple " + styleName + "}\n");
        }
        Iterator charStyles = ((WmiLATEXFormatter)formatter).getCharacterStylesIterator();
        while (charStyles.hasNext())
        {
            String styleName = (String)charStyles.next();
            formatter.writeBinary("\\DefineCharStyle{Maple " + styleName + "}\n");
        }
    }

    private void insertHeaderInfoCommon(WmiExportFormatter formatter)
    throws IOException
    {
        // Each header line starts with %%, so LaTeX reads it as a comment. The operating-system
        // name is appended only when that system property is set.
        formatter.writeBinary("%% Created by Maple 2017.3");
        String osName = System.getProperty("os.name");
        if (osName != null)
            formatter.writeBinary(", " + osName);
        formatter.writeBinary("\n%% Source Worksheet: ");
        insertDocumentInfo(formatter);
        formatter.writeBinary("\n%% Generated: ");
        formatter.writeBinary(new Date().toString());
        formatter.writeBinary("\n");
    }

    /**
     * Writes nothing when the formatter is not a WmiLATEXFormatter, when it has no view, or when
     * the view has no name. In those cases the Source Worksheet header line is left empty.
     */
    private void insertDocumentInfo(WmiExportFormatter formatter)
    throws IOException
    {
        if (formatter instanceof WmiLATEXFormatter) {
            WmiWorksheetView docView = ((WmiLATEXFormatter)formatter).getDocumentView();
            if (docView != null) {
                String docName = docView.getViewName();
                if (docName != null)
                    formatter.writeText(docName);
            } 
        } 
    }

    /**
     * With a null formatter nothing is written. Otherwise CJK is ended before the document so that
     * the environments close in reverse order.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
    throws IOException
    {
        if (formatter != null) {
            if(((WmiLATEXFormatter)formatter).getCjkSupport()) {
                formatter.writeBinary("\\end{CJK}\n");
            }
            
            formatter.writeBinary("\\end{document}\n");
            formatter.closeCompositeModel(WmiModelTag.DOCUMENT);
        } 
    }

    public boolean processChildModels()
    {
        return true;
    }}
