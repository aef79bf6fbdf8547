package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.GenericModelException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.recognition.character.stroketokenization.CurvatureData;
import com.tallezo.pen.recognition.character.stroketokenization.FeatureList;
import com.tallezo.pen.recognition.database.PersistableMatrix;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;

import java.awt.Rectangle;

/**
 * Class combines the results of several character recognizers
 */
public class CompositeRecognizer extends CharacterRecognizer {

    /**
     * Child order is significant: child i reads and writes slot i of CompositeData.databases in
     * every method below.
     */
    private CharacterRecognizer[] children;
    private CompositeData model;

    /**
     * Create a composite recognizer out of several others. All classifications set on the
     * composite recognizer are also passed on to the children.
     *
     * @param children the recognizers to combine
     */
    public CompositeRecognizer(CharacterRecognizer[] children) {
        this.children = children;
        model = new CompositeData();

        // The slots follow the order of children, so the composite database lines up index for
        // index with the child recognizers.
        model.databases = new PersistableMatrix[children.length];
        for(int i = 0; i < children.length; i++){
            model.databases[i] = children[i].getDatabase();
        }
    }

    /**
     * Add a new classification to the composite.
     *
     * @param strokes the strokes to be classified
     * @param key     the key that will be used for classification - this will be the text to be
     *                output when the strokes are recognized in the future
     * @throws NoReadAccessException
     */
    public void addClassification(PenStroke[] strokes, Object key) throws NoReadAccessException {
        // Every child is trained on the same strokes and key. If one child throws, the children
        // before it stay trained and the ones after it do not.
        for(int i = 0; i < children.length; i++){
            children[i].addClassification(strokes, key);
        }
    }

    /**
     * Add a result to the children of the composite. Only composite data is passed on; any other
     * data is ignored.
     */
    public void addResult(PersistableMatrix matrix, String result) {
        // Any matrix that is not CompositeData is silently dropped, and no child sees it.
        if(matrix instanceof CompositeData){
            CompositeData composite = (CompositeData)matrix;
            for(int i = 0; i < children.length; i++){
                children[i].addResult(composite.databases[i], result);
            }
        }
    }

    /**
     * Returns null for any other matrix type, including CompositeData itself.
     */
    protected Rectangle getBounds(PersistableMatrix preprocessedData) {
        Rectangle bounds = null;

        if(preprocessedData instanceof CurvatureData){
            bounds = ((CurvatureData)preprocessedData).getBounds();
        }
        else if(preprocessedData instanceof FeatureList){
            bounds = ((FeatureList)preprocessedData).getBounds();
        }

        return bounds;

    }

    public PersistableMatrix getDatabase() {
        return model;
    }

    public boolean isTrainable() {
        return true;
    }

    /**
     * Overridden to handle the special case of composite data. In particular, the composite recognizer
     * assumes that it will be recognizing composite data, not tokenized data from the children.
     *
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    public StructuralGroupBox recognize(PersistableMatrix tokens, DocumentModel document, PenStroke[] userInputStrokes, int start, int end) throws NoReadAccessException, NoWriteAccessException {
        StructuralGroupBox out = null;
        // Tokens that are not CompositeData give a null result rather than an exception.
        if(tokens instanceof CompositeData){
            StructuralGroupBox[] results = new StructuralGroupBox[children.length];
            CompositeData composite = (CompositeData)tokens;
            for(int i = 0; i < children.length; i++){
                results[i] = children[i].recognize(composite.databases[i], document, userInputStrokes, start, end);
            }

            out = combine(results);
        }
        return out;
    }

    /**
     * Recognize the given strokes
     *
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    public StructuralGroupBox recognize(BoundsModel eventBounds) throws NoReadAccessException, NoWriteAccessException {
        StructuralGroupBox[] results = new StructuralGroupBox[children.length];

        for(int i = 0; i < children.length; i++){
            results[i] = children[i].recognize(eventBounds);
        }

        return combine(results);
    }

    /**
     * Do recognition on the given strokes
     *
     * @param userInputStrokes The strokes to recognize
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    public StructuralGroupBox recognize(PenStroke[] userInputStrokes, int start, int end) throws NoReadAccessException, NoWriteAccessException {
        StructuralGroupBox[] results = new StructuralGroupBox[children.length];

        for(int i = 0; i < children.length; i++){
            results[i] = children[i].recognize(userInputStrokes, start, end);
        }

        return combine(results);

    }

    /**
     * Combine the results of each of the children.
     *
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private StructuralGroupBox combine(StructuralGroupBox[] results) throws NoReadAccessException, NoWriteAccessException {
        // The first child's result supplies the model, the initial children and all geometry for
        // the combined box. An empty children array therefore fails here with an index error.
        StructuralGroupBox out = new StructuralGroupBox(results[0].getModel(), results[0].getChildren());
        // Maps text to summed score across children. For example, "x" scored 0.4 by one child and
        // 0.3 by another ends up with 0.7.
        java.util.Map scoreMap = new java.util.HashMap();

        for(int i = 0; i < results.length; i++){
            for(int j = 0; j < results[i].getChildCount(); j++){
                // Every child of a result must be a TextBox, or the cast throws.
                TextBox box = (TextBox)results[i].getChild(j);
                Float score = (Float)scoreMap.get(box.getText());

                float childScore;
                try{
                    childScore = results[i].getScore(box);
                    if(score == null){
                        score = new Float(childScore);
                    }
                    else{
                        score = new Float(score.floatValue() + childScore);
                    }

                }
                catch(GenericModelException e){
                    // boxes without a score from this child are skipped
                    continue;
                }

                scoreMap.put(box.getText(), score);
            }
        }

        // HashMap gives no fixed order, so the order in which the boxes are added can differ
        // between runs.
        java.util.Iterator parts = scoreMap.keySet().iterator();
        String key;

        while(parts.hasNext()){
            key = (String)parts.next();
            TextBox box = new TextBox(results[0].getModel(), key, results[0].getBottomY(), results[0].getBounds(), results[0].getCenterY());
            out.addChild(box, ((Float)scoreMap.get(key)).floatValue());
        }

        out.setDepth(5);
        out.finish();

        return out;
    }

    public void setDatabase(PersistableMatrix database) {
        // A matrix that is not CompositeData throws ClassCastException. The children keep their
        // own databases.
        this.model = (CompositeData)database;
    }

    public PersistableMatrix tokenize(PenStroke[] strokes) throws NoReadAccessException {
        PersistableMatrix[] matrices = new PersistableMatrix[children.length];
        for(int i = 0; i < children.length; i++){
            matrices[i] = children[i].tokenize(strokes);
        }
        // This local shadows the field, so tokenizing never changes this recognizer's own
        // database.
        CompositeData model = new CompositeData();
        model.databases = matrices;
        return model;
    }

}
