package com.tallezo.worksheet.io.excel;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.io.IOException;

public class ExcelIntegration {
    private static final String EXCEL_PREFIX = "<excel";
    private static final String EXCEL_IMPORT = "<excelimport>";
    private static final String EXCEL_EXPORT = "<excelexport>";

    /**
     * Check if a string is an Excel import or export request: it starts with a prefix "<excel"
     * @param command the request text
     * @return true if command starts with the EXCEL_PREFIX
     */
    public static boolean IsExcelRequest(String command){
        command = command.trim();
        if (command.startsWith(EXCEL_PREFIX)){
            return true;
        }
        return false;
    }

    /**
     * Handles an Excel import or export request. The import or export structure comes
     * as DOTM format and the result is returned as DOTM.
     *
     * Supported command types are:
     *
     * <excelimport><...>
     * <excelexport><...>
     *
     * @param command the request text
     * @return the result as DOTM, or an empty string if there is no result
     */
    public static String processExcelRequest(String command){
        command = command.trim();
        // Both "<excelimport>" and "<excelexport>" are 13 characters long, so cutting by the
        // import tag's length strips either tag and leaves only the DOTM argument text.
        String dotm = command.substring(EXCEL_IMPORT.length());
        Dag args = null;
        try {
            args = DagBuilder.createDag(dotm);
        } catch (IOException e) {
            // A DOTM that cannot be parsed is reported to the caller as an error Dag in DOTM form,
            // not thrown.
            return DagBuilder.createDotm(DagUtil.createErrorDag(e.getLocalizedMessage()));
        }
        if (args != null) {
            Dag d = null;
            // A command that starts with "<excel" but has neither full tag passes IsExcelRequest,
            // leaves d null here, and returns an empty string.
            if (command.startsWith(EXCEL_IMPORT)) {
                d = WmiExcelUtils.importExcel(args, null);
            } else if (command.startsWith(EXCEL_EXPORT)) {
                d = WmiExcelUtils.exportExcel(args, null);
            }
            if (d != null) {
                return DagBuilder.createDotm(d, false);
            } else {
                // we assume that the error has already been thrown, so no need to handle that here
                return "";
            }
        } else {
            Dag d = DagUtil.createErrorDag("Error with Excel import/export command argument processing.");
            return DagBuilder.createDotm(d);
        }

    }
}
