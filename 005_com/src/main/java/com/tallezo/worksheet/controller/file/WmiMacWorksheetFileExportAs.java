/*
 * Defines ten Mac export-as commands as nested subclasses of one abstract base. Each passes its
 * own command name string up through the base constructor to WmiWorksheetFileExport and returns an
 * integer format code from getFormat. The nested classes keep no state and differ only in these
 * two constants. The ten codes are 0 through 9, each used exactly once, so a new export format
 * needs another nested class with a fresh name and a code outside that range.
 */
package com.tallezo.worksheet.controller.file;

/**
 * Root class for the file export commands on the Mac.
 */
public abstract class WmiMacWorksheetFileExportAs extends WmiWorksheetFileExport
{
    private static final long serialVersionUID = -7021549034427222262L;

    /**
     * Protected so that only the nested format classes, or other subclasses, can create a command;
     * the name given here is the only thing the base class receives from this constructor.
     */
    protected WmiMacWorksheetFileExportAs(String commandName)
    {
        super(commandName);
    }

    // By file type

    /**
     * Export Standard (Mac)
     */
    public static class WmiMacWorksheetFileExportAsStandard extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        /**
         * Public so callers can refer to this command by name; the no-argument constructor passes
         * exactly this string, so each nested class stands for one command.
         */
        public static final String COMMAND_NAME = "File.ExportAs.Standard";

        public WmiMacWorksheetFileExportAsStandard()
        {
            // Every nested constructor follows this pattern and takes no arguments, which lets
            // these commands be created without knowing their names.
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // Standard takes code 0, the lowest of the ten codes used in this file.
            return 0;
        }
    }

    /**
     * Export Classic (Mac)
     */
    public static class WmiMacWorksheetFileExportAsClassic extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        public static final String COMMAND_NAME = "File.ExportAs.Classic";

        public WmiMacWorksheetFileExportAsClassic()
        {
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // Classic takes code 1, directly after Standard.
            return 1;
        }
    }

    /**
     * Export HTML (Mac)
     */
    public static class WmiMacWorksheetFileExportAsHTML extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        public static final String COMMAND_NAME = "File.ExportAs.HTML";

        public WmiMacWorksheetFileExportAsHTML()
        {
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // The codes do not follow declaration order: HTML is 6, while LaTeX, declared next, is
            // 8.
            return 6;
        }
    }

    /**
     * Export LaTeX (Mac)
     */
    public static class WmiMacWorksheetFileExportAsLATEX extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        public static final String COMMAND_NAME = "File.ExportAs.LaTeX";

        public WmiMacWorksheetFileExportAsLATEX()
        {
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // LaTeX is 8; RTF, declared later, fills 7.
            return 8;
        }
    }

    /**
     * Export Maplet (Mac)
     */
    public static class WmiMacWorksheetFileExportAsMaplet extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        public static final String COMMAND_NAME = "File.ExportAs.Maplet";

        public WmiMacWorksheetFileExportAsMaplet()
        {
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // Maplet is 5, so a code has to be looked up by class and not by position in this
            // file.
            return 5;
        }
    }

    /**
     * Export Maple Input (Mac)
     */
    public static class WmiMacWorksheetFileExportAsMapleInput extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        public static final String COMMAND_NAME = "File.ExportAs.MapleInput";

        public WmiMacWorksheetFileExportAsMapleInput()
        {
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // Maple Input is 4, between Maple Text at 3 and Maplet at 5.
            return 4;
        }
    }

    /**
     * Export Maple Text (Mac)
     */
    public static class WmiMacWorksheetFileExportAsMapleText extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        public static final String COMMAND_NAME = "File.ExportAs.MapleText";

        public WmiMacWorksheetFileExportAsMapleText()
        {
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // Maple Text is 3, one above Plain Text below.
            return 3;
        }
    }

    /**
     * Export Plain Text (Mac)
     */
    public static class WmiMacWorksheetFileExportAsPlainText extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        public static final String COMMAND_NAME = "File.ExportAs.PlainText";

        public WmiMacWorksheetFileExportAsPlainText()
        {
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // Plain Text is 2, filling the gap after Classic.
            return 2;
        }
    }

    /**
     * Export RTF (Mac)
     */
    public static class WmiMacWorksheetFileExportAsRTF extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        public static final String COMMAND_NAME = "File.ExportAs.RTF";

        public WmiMacWorksheetFileExportAsRTF()
        {
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // RTF is 7, between HTML at 6 and LaTeX at 8.
            return 7;
        }
    }

    /**
     * Export Maple TA (Mac)
     */
    public static class WmiMacWorksheetFileExportAsMapleTA extends WmiMacWorksheetFileExportAs
    {
        private static final long serialVersionUID = 0L;
        public static final String COMMAND_NAME = "File.ExportAs.MapleTA";

        public WmiMacWorksheetFileExportAsMapleTA()
        {
            super(COMMAND_NAME);
        }

        /**
         * Return the export format code
         */
        protected int getFormat()
        {
            // Maple TA takes 9, the highest code here; together with the others it completes 0
            // through 9 with no repeats.
            return 9;
        }
    }
}
