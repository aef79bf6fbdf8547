package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenAbstractCandidateListModel;
import com.tallezo.pen.model.PenModelTag;

/**
 * This is the model for the output of the recognition engine.
 */
public class PenRecognitionResultListModel extends PenAbstractCandidateListModel {

    /**
     * Constructor for the model
     *
     * @param context
     */
    public PenRecognitionResultListModel(WmiMathDocumentModel context) {
        super(context);
    }

    /**
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        // Every recognition result list reports this tag, whatever the context it was built in.
        return PenModelTag.RECOGNITION_RESULT_LIST;
    }

    /**
     * Returns false for this model.  All recognition results are stored in a flat list.
     *
     * @return boolean
     */
    public boolean isTree() {
        // The structural parser adds one child per expression, so results stay a flat list.
        return false;
    }

}
