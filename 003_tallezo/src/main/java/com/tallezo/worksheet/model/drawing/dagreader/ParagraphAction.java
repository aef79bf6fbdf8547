/*
 * Adds a TextContainer to the node, which must be a WmiCompositeModel, then fills it from
 * worksheet text carried as Base64 in the data of the statement's first argument. The text is
 * decoded and parsed into the container from position 0 with a StandardWorksheetImporter created
 * once per action object.
 */
package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.io.standard.StandardWorksheetImporter;

import java.io.StringReader;

public class ParagraphAction implements ReaderAction {

    private StandardWorksheetImporter parser;

    public ParagraphAction() {
        parser = new StandardWorksheetImporter();
    }

    public void apply(WmiModel node, Dag dagTree, DrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiCompositeModel container = (WmiCompositeModel) node;
        TextContainer textElement = new TextContainer(node.getOwner());
        container.insertChild(textElement);

        Dag arg = DrawingDagReader.childAt(dagTree, 0);

        String encodedText = arg.getData();

        String text = Base64Encoder.decode(encodedText);

        // Parse failures are shown through ExceptionDialog and not rethrown; the text container
        // was inserted beforehand, so it stays in the node with whatever was read.
        try {
            parser.readDocument(new StringReader(text), textElement, 0);
        } catch (WmiModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        } catch (ReaderException e) {
            ExceptionDialog.report(e);
        }
    }
}
