package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.io.classic.GroupToken;
import com.tallezo.worksheet.io.classic.ClassicParseException;
import com.tallezo.worksheet.io.classic.ClassicImporter;

/**
 * Loads the text of a TEXT group into the session, using the style named by its first child.
 */
public class WmiClassicRelease3TextElementImportAction implements ImportActionListener
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ImportActionListener#beginAction(com.tallezo.mathdoc
     * .io.ImportSession, java.lang.Object)
     */
    public void beginAction(ImportSession session, Object model)
        throws NoWriteAccessException
    {
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ImportActionListener#endAction(com.tallezo.mathdoc
     * .io.ImportSession, java.lang.Object)
     */
    public void endAction(ImportSession session, Object model)
        throws NoReadAccessException, NoWriteAccessException
    {
        // <TEXT> data value </TEXT>
        if (session != null && model instanceof GroupToken) {
            // local vars
            GroupToken token;
            int index;
            String textData;
            String styleName;
            // given vars
            token = (GroupToken)model;
            // -1 means no style lookup.
            index = -1; // presume the Style was not specified under the TEXT tag
            textData = null; // presume no text has been specified
            try {
                // style indices are offset by 200
                index = token.getIntChild(0);
                if (index >= 0) {
                    // A non-negative index n becomes n + 200, so 3 gives 203. Negative values are
                    // kept as read.
                    index += 200;
                }
                // the decoded text data
                textData = token.getDecodedChild(2);
                if (textData != null) {
                    // Carriage returns become newlines, so "a\r\nb" becomes "a\n\nb".
                    textData = textData.replace('\r', '\n');
                }
            } catch (ClassicParseException classicParseException) {
                // The error is reported and import continues. If the index read failed, textData
                // is still null and nothing is loaded.
                session.fireEvent(-1, token.getName(), token, null,
                    classicParseException);
            }
            // if index is valid and the session is a ClassicImporter...
            styleName = null; // ignored if null in the end
            if (index != -1 && session instanceof ClassicImporter) {
                styleName = ((ClassicImporter)session).getStyleName(index);
            }

            if (textData != null) {
                session.getTextStyle();
                if (styleName != null) {
                    // The style changes only when a name was found; otherwise the current style
                    // stays in effect.
                    session.setTextStyle(new TextStyle(styleName));
                }
                session.loadDocument(textData);
                // The session is reset after each text element is loaded.
                session.reset();
            }
        }
    }
}
