package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

/*
 * This interface must be implemented by all version specific files which
 * complete the actual parsing and translation of a specific file format
 * into the WMI object model.
 */
public interface WmiImportParser
{

    /**
     * <code>WARNING_NO_ACTION</code> warning message level.
     *
     * This is for giving the user the impression that some input they provided
     * was not recognized or handled. This is to avoid a situation where the
     * user inputs something and gets no warning or feedback as to whether it 
     * processed or ignored.
     */
    public static final int WARNING_NO_ACTION = -2;

    /**
     * <code>WARNING_PARSE_ERROR</code> warning message level.
     *
     * This is the parsing related error state. When a parsing error occurs, an
     * incomplete model is the likely result and the model should NOT be saved.
     */
    public static final int WARNING_PARSE_ERROR = -1;

    /**
     * <code>WARNING_UNSUPPORTED</code> warning message level.
     *
     * This is the case where the input was known by the current filter, but
     * was not handled. The choice to report of this is generally made if the user
     * may expect different results based on their own understanding of the 
     * input format/file compared to how the current filter performs. The filter
     * itself does not have to support the command or option to fall within this category
     * of reporting.
     */
    public static final int WARNING_UNSUPPORTED = -3;

    /**
     * In WmiHashedImportParser a null model closes the active model, and the closed model is
     * attached to its parent only at this point.
     */
    public void closeModel(WmiModel correspondingModel) throws WmiNoReadAccessException,
            WmiNoWriteAccessException;

    public String decode(String text);

    public void defineTextContent(String text) throws WmiNoReadAccessException,
            WmiNoWriteAccessException;

    public void flush();

    public abstract WmiFontAttributeSet getActiveCharAttributes();

    public abstract WmiMathDocumentModel getDocument();

    public void openModel(WmiModel activeModel) throws WmiNoReadAccessException,
            WmiNoWriteAccessException;

    /**
     * rootLevelOffset is the index in rootModel where the first top-level child is inserted; later
     * ones follow at consecutive indices.
     */
    public boolean parse(Reader inputReader, WmiCompositeModel rootModel, int rootLevelOffset)
            throws WmiParseException, WmiNoReadAccessException, WmiNoWriteAccessException,
            WmiModelIndexOutOfBoundsException;

    public boolean parse(InputStream inputStream, WmiCompositeModel rootModel, int rootLevelOffset)
            throws WmiParseException, WmiNoReadAccessException, WmiNoWriteAccessException,
            WmiModelIndexOutOfBoundsException;

    public abstract void popCharacterAttributes();

    public abstract void popTextEncoding();

    /**
     * Paired with popCharacterAttributes; the returned set is the active one, not the saved copy.
     */
    public abstract WmiFontAttributeSet pushCharacterAttributes();

    /**
     * Every push should be paired with one popTextEncoding.
     */
    public void pushTextEncoding(String encoding);

    public boolean registerObserver(WmiParseObserver observer);

    public void reportObjectError(String ruleName, Object input, WmiModel model, Object error);
        
    /**
     * warningLevel is one of WARNING_PARSE_ERROR, WARNING_NO_ACTION or WARNING_UNSUPPORTED;
     * WmiHashedImportParser ignores any other value.
     */
    public void reportObjectWarning(int warningLevel, String ruleName, Object input, WmiModel parser, Object errorDesc);



    public abstract void setActiveCharAttributes(WmiAttributeSet styleAttributes);

    /**
     * Returns true if the file may be parsed; WmiHashedImportParser accepts every file.
     */
    public boolean confirmLicense(File fileInfo, boolean fullPermission);

}
