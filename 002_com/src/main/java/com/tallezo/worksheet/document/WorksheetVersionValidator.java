package com.tallezo.worksheet.document;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ResourceBundle;

/**
 * The version validator works by extracting the version number from the document,
 * either in Maple8 native format, or in Maple9's XML format.
 */

public class WorksheetVersionValidator {

    /**
     * The resource bundle used by this class.
     */
    private static final String RESOURCES =
            "com.tallezo.worksheet.document.resources.Document";

    /**
     * Sends UpdateSource with the 'dotm' option to the document's kernel. The rewritten text is
     * read back through getDotmResult.
     */
    protected static class DotmUpdater extends BlockingEvaluation {
        private String originalDotm;
        private String replacementDotm;

        private final WorksheetVersionValidator validator;

        DotmUpdater( WorksheetVersionValidator validator, WorksheetDocument worksheetDoc, String text ) {
            super( worksheetDoc.getKernelID(), worksheetDoc.getKernelListener() );
            this.validator = validator;
            // Quotes and backslashes are escaped because the text is embedded in a double-quoted
            // string in getCommand.
            originalDotm = escape( text );
            replacementDotm = null;
        }

        public String getCommand() {
            return "UpdateSource(\"" + originalDotm + "\",'dotm');";
        }

        protected void update() {
            final Object result = getResult();
            if ( result instanceof Dag ) {
                replacementDotm = DagBuilder.lPrint( (Dag)result );
            } else if ( result != null ) {
                replacementDotm = null;
            }
            //We need to remove the character if the string starts and ends with quotation marks
            if((replacementDotm != null) && (replacementDotm.charAt(0) == '\"') && (replacementDotm.charAt(replacementDotm.length()-1) == '\"'))
            {
            	// Strips one pair of enclosing quotes, so "x+1" becomes x+1.
            	replacementDotm = replacementDotm.substring(1,replacementDotm.length()-1);
            }
        }

        public String getDotmResult() {
            return replacementDotm;
        }
    }

    /**
     * Same as DotmUpdater, but UpdateSource is called without the 'dotm' option.
     */
    protected static class MapleInputUpdater extends BlockingEvaluation {
        private String originalInput;
        private String replacementInput;

        private final WorksheetVersionValidator validator;

        MapleInputUpdater( WorksheetVersionValidator validator, WorksheetDocument worksheetDoc, String text ) {
            super( worksheetDoc.getKernelID(), worksheetDoc.getKernelListener() );
            this.validator = validator;
            originalInput = WorksheetVersionValidator.escape( text );
            replacementInput = null;
        }

        public String getInputResult() {
            return replacementInput;
        }

        public String getCommand() {
            return "UpdateSource(\"" + originalInput + "\");";
        }

        protected void update() {
            final Object result = getResult();
            if ( result instanceof Dag ) {
                replacementInput = DagBuilder.lPrint( (Dag)result );
            } else if ( result != null ) {
                replacementInput = null;
            }
            //We need to remove the character if the string starts and ends with quotation marks
            if((replacementInput != null) && (replacementInput.charAt(0) == '\"') && (replacementInput.charAt(replacementInput.length()-1) == '\"'))
            {
            	replacementInput = replacementInput.substring(1,replacementInput.length()-1);
            }
        }
    }

    private String filename;
    private String contents;

    // Offsets of the version digits in the native header
    private static final int NATIVE_MAJOR_VERSION_OFFSET = 9;
    private static final int NATIVE_MINOR_VERSION_OFFSET = 11;
    private static final int VERSION_UNKNOWN = -1;

    private int major = VERSION_UNKNOWN;
    private int minor = VERSION_UNKNOWN;

    // Indicate how the input and the dotm should be handled on load
    boolean updateInput = false;
    boolean discardDotm = false;
    boolean updateDotm = false;
    boolean abortLoad = false;

    private boolean loadError = false;
    private boolean loadUnsupported = false;

    /**
     * Allow access to the resource bundle in order to load
     * the appropriate messages. Message errors return null.
     */
    private static ResourceBundle validatorResources = null;

    public WorksheetVersionValidator( String filename ) {
        this( filename, false );
    }

    public WorksheetVersionValidator( String string, boolean isContents ) {
        if ( isContents ) {
            contents = string;
        }
        else {
            this.filename = string;
        }
    }

    /**
     * A file is classified by isMaple8Native, contents by a plain startsWith. An IOException
     * leaves the version unknown.
     */
    protected void extractVersionNumber() {
        try {
            if ( filename != null ) {
                if ( WorksheetUtil.isMaple8Native( filename ) ) {
                    extractNativeVersionNumber( );
                }
                else {
                    extractXMLVersionNumber( );
                }
            }
            else if ( contents != null ) {
                if ( contents.startsWith( WorksheetUtil.NATIVE_HEADER ) ) {
                    extractNativeVersionNumber( );
                }
                else {
                    extractXMLVersionNumber( );
                }
            }
        }
        catch ( IOException  e) {}
    }

    protected void extractNativeVersionNumber( ) {
        try {
            // first 20 characters for native format
            char[] head = new char[20];
            FileReader fileReader;

            if ( filename != null ) {
                fileReader = new FileReader( new File( filename ) );
                fileReader.read( head, 0, head.length );
            }
            else if ( contents != null ) {
                contents.getChars( 0, head.length, head, 0 );
            }

            // version fields are separated by spaces, inside curly braces, for instance: "{VERSION 4 1 1}"
            // in this case, version is 4.1.1
            major = (int) ( head[NATIVE_MAJOR_VERSION_OFFSET] ) - 48;
            // Subtracting 48 ('0') turns a digit character into its value: '4' gives 4. A
            // non-digit gives a value outside 0..9.
            minor = (int) ( head[NATIVE_MINOR_VERSION_OFFSET] ) - 48;
            // do a slightly overzealous check on the format of the version tag,
            //   before really trusting the details
            if ( !( head[8] == ' ' && head[10] == ' ' && head[12] == ' ' && major >= 0 && major <= 5 ) ) {
                // with this overzealous check, in cases where we *don't* find what we expected, we'll fail the
                //  OFFSET checks up above, or we'll fail these checks, and return VERSION_UNKNOWN.
                major = VERSION_UNKNOWN;
                minor = VERSION_UNKNOWN;
            }
        }
        catch ( IOException e ) {
            major = VERSION_UNKNOWN;
            minor = VERSION_UNKNOWN;
        }
    }

    protected void extractXMLVersionNumber() {
        try {
            String string= null;

            if ( filename != null ) {
                FileReader fileReader = new FileReader( new File( filename ) );
                // Only the first 80 characters of a file are searched, so the version tag must
                // appear there. Contents are searched whole.
                char[] head = new char[80];
                fileReader.read( head, 0, head.length );

                // 80 characters in, we should probably be done with the prologue.
                string = new String( head );
            }
            else {
                string = contents;
            }

            int versionStart = string.indexOf( "<"+WorksheetTag.VERSION.toString() );
            if( versionStart < 0 ) {
                versionStart = string.indexOf( "<"+WorksheetTag.MWS_VERSION.toString() );
            }
            int majorIndex = string.indexOf( "major" );
            int minorIndex = string.indexOf( "minor" );
            // If no "/>" follows "minor", indexOf gives -1 and subIndex lands before minorIndex;
            // extractNumber then scans to the end. A missing "minor" makes substring throw, and
            // the catch sets both parts unknown.
            int subIndex = minorIndex + string.substring( minorIndex ).indexOf( "/>" );


            // versionStart must be above 0, so a tag at position 0 is not accepted. major and
            // minor are the first occurrences anywhere in the text. If this test fails, both keep
            // their previous values.
            if ( versionStart > 0 && majorIndex > versionStart && minorIndex > majorIndex ) {
                major = extractNumber( string, majorIndex, minorIndex );
                minor = extractNumber( string, minorIndex, subIndex );
            }
        }
        catch( Exception e ) {
            minor = VERSION_UNKNOWN;
            major = VERSION_UNKNOWN;
        }
    }

    /**
     * Scans [fromIndex, toIndex) and accumulates digits found inside double quotes; for example
     * major="12" gives 12. A toIndex before fromIndex or past the end is clamped to length-1.
     * Returns 0 if no quoted text is found.
     */
    protected int extractNumber( String string, int fromIndex, int toIndex ) {
        int value = 0;

        if ( toIndex < fromIndex || toIndex >= string.length() ) {
            toIndex = string.length() - 1;
        }

        char c;
        boolean inNumber = false;
        // The numbers we're scanning for don't have any commas, so we just
        // collect the digits between the double quotes.
        for ( int index = fromIndex; index < toIndex; index++ ) {
            c = string.charAt( index );
            if ( c == '"' ) {
                inNumber = !inNumber;
            }
            else if ( inNumber ) {
                // Characters are not checked to be digits; each one adds its code minus 48.
                value = (value*10) + ( ((int)c)-48 );
            }
        }
        return( value );
    }

    /**
     * Decides from the worksheet version how its input and dotm are updated,
     * asking the user where the resources say so.
     *
     * @return false if loading should not go ahead
     */
    public boolean getLoadOptions() {
        boolean result = true;

        // The version is extracted only once. An unknown version matches no branch below and loads
        // with no updates.
        if ( major == VERSION_UNKNOWN ) {
            extractVersionNumber();
        }
        String key = null;
        String optionKey = null;

        // Versions 4 to 6 set no flags and show no message.
        if ( major == 1 ) {
            key = "V1UpdateMessage";
            optionKey = "V1UpdateOption";
            discardDotm = true;
            updateInput = true;
        }
        else if ( major == 2 ) {
            key = "V2UpdateMessage";
            optionKey = "V2UpdateOption";
            discardDotm = true;
            updateInput = true;
        }
        else if ( major == 3 ) {
            key = "V3UpdateMessage";
            optionKey = "V3UpdateOption";
            updateDotm = true;
            updateInput = true;
        }
        else if ( major > 6 ) {
            key = "NewerVersionMessage";
            optionKey = "NewerVersionOption";
            // we have to ask if it's okay to load
        }

        // A missing option resource makes the load fail. With "YESNO", answer 1 aborts versions
        // above 6. For versions 1 to 3 it turns off updateDotm and updateInput, while discardDotm
        // stays set. Any other option value only shows a message.
        if ( key != null ) {
            String value = getResource( optionKey );
            if ( value != null ) {
                if ( value.equals( "YESNO" ) ) {
                    if ( WorksheetDialog.showMessage( "File_Load", key, null,
                            1, 0,
                            getResourceBundle(), null ) == 1 ) {
                        if ( major > 6 ) {
                            abortLoad = true;
                            result = false;
                        }
                        else {
                            updateDotm = false;
                            updateInput = false;
                        }
                    }
                }
                else {
                    WorksheetDialog.showMessage( "File_Load", key,
                            2, getResourceBundle() );
                }

            }
            else {
                result = false;
            }
        }
        return result;
    }

    public boolean hadLoadError() {
        return loadError;
    }

    public boolean hadLoadUnsupported() {
        return loadUnsupported;
    }

    public void setLoadError( boolean loadError ) {
        this.loadError = loadError;
    }

    public void setLoadUnsupported( boolean loadUnsupported ) {
        this.loadUnsupported = loadUnsupported;
    }

    /**
     * For Maple v3 worksheets only, we will change the Dotm. We discard
     * Dotm saved from MapleV2 and earlier.
     *
     * @return The replacement Dotm, the original Dotm if there is no need to change it,
     *         or null if it is discarded.
     */
    public String validateDotm( WorksheetDocument doc, String dotm ) {
        String result = dotm;

        // discardDotm is checked first, so it wins even if updateDotm is also set.
        if ( discardDotm ) {
            result = null;
        }
        else if ( updateDotm ) {
            DotmUpdater dotmUpdater = new DotmUpdater( this, doc, dotm );
            dotmUpdater.process();

            result = dotmUpdater.getDotmResult();
        }
        return result;
    }

    /**
     * For Maple earlier than version 4, we need to run the Maple UpdateSource
     * command to bring the input up to date.
     *
     * @return The replacement Maple Input or the original input if there is no replacement.
     */
    public String validateMapleInput( WorksheetDocument doc, String input ) {

        String result = null;

        if ( updateInput ) {
            MapleInputUpdater inputUpdater = new MapleInputUpdater( this, doc, input );
            inputUpdater.process();
            result = inputUpdater.getInputResult();
        }
        // A null from the kernel falls back to the unchanged input.
        return result != null ? result : input;
    }

    protected ResourceBundle getResourceBundle() {
        return StringTools.getResourceBundle( RESOURCES );
    }

    /**
     * Watch for an exception while loading the resource bundle.
     *
     * @param key The resource or message's key or id.
     * @return The resource text or null if an exception is thrown.
     */
    protected String getResource( String key ) {
        String string = null;

        try {
            // The bundle is cached in a static field, so all validators share the first one
            // loaded. Any Throwable, such as a missing key, yields null.
            if ( validatorResources == null ) {
                validatorResources = getResourceBundle();
            }
            string = validatorResources != null ? validatorResources.getString( key ) : null;
        }
        catch ( Throwable e ) {
        }

        return string;
    }

    private static String escape( String input ) {
        StringWriter writer = new StringWriter();
        for ( int i = 0; i < input.length(); i++ ) {
            char c = input.charAt( i );
            switch ( c ) {
                case '"':
                case '\\':
                    // There is no break, so after the backslash control falls through and the
                    // character itself is written: a"b becomes a\"b.
                    writer.write( '\\' );
                default:
                    writer.write( c );
            }
        }
        return writer.toString();
    }

}
