/*
 * Recognizes characters from the direction of travel along the pen path. It samples angles between
 * points a fixed step apart on each stroke, marks each pen lift with a corner, and normalizes the
 * result into CurvatureData. The same token builder serves recognition, tokenize and training, so
 * trained samples and queries are always encoded alike. setDatabase pairs a confusion matrix with
 * a CurvatureBTree built from that matrix's column keys.
 */
package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.model.PointF;
import com.tallezo.pen.recognition.character.stroketokenization.CurvatureData;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.database.PersistableMatrix;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.util.StrokeGeometry;
import com.tallezo.util.GeometryUtil;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class CurveRecognizer extends CharacterRecognizer {



	public CurveRecognizer(ConfusionMatrix defaultDatabase) {
        // A database that is not a ConfusionMatrix, including null, is ignored, leaving database
        // and btree null.
        this.setDatabase(defaultDatabase);
    }

    public StructuralGroupBox recognize(PenStroke[] strokes, int startIndex, int endIndex)
    throws NoReadAccessException, NoWriteAccessException {
    	
        // The whole stroke array is tokenized; the index range only limits the strokes placed in
        // the result group.
        PersistableMatrix token = buildCurveToken(strokes);
        PenStroke[] boundedStrokes = strokes;
        DocumentModel activeModel = boundedStrokes[0].getOwner();

        return this.recognize(token, activeModel, boundedStrokes, startIndex, endIndex);
    }

    /**
     * Turns the strokes into a token.
     */
    public PersistableMatrix tokenize(PenStroke[] strokes) throws NoReadAccessException {
        return buildCurveToken(strokes);
    }

    protected Rectangle getBounds(PersistableMatrix sample) {
        return ((CurvatureData)sample).getBounds();
    }

    /**
     * All feature recognizers can be trained.
     */
    public boolean isTrainable() {
        return true;
    }

    public void addClassification(PenStroke[] strokes, Object descriptor) throws NoReadAccessException {
        PersistableMatrix token = buildCurveToken(strokes);
        this.addResult (token, (String)descriptor);
    }

    public void setDatabase (PersistableMatrix database) {
        if (database instanceof ConfusionMatrix) {
            this.database = (ConfusionMatrix)database;
            // Setting a new database rebuilds the tree from its column samples, replacing any
            // earlier tree and the samples inserted into it.
            this.btree = new CurvatureBTree ((PersistableMatrix[])this.database.getColumnKeys(new PersistableMatrix[0]));
        }
    }

    public static CurvatureData buildCurveToken( PenStroke[] strokes ) throws NoReadAccessException {
		CurvatureData cd = new CurvatureData();
		
		// Set bounds.
		Rectangle2D boundingBox = StrokeGeometry.strokesBounds(strokes);
		// The int casts truncate fractional bounds toward zero.
		cd.setBounds(new Rectangle((int)boundingBox.getX(),
								   (int)boundingBox.getY(),
								   (int)boundingBox.getWidth(),
								   (int)boundingBox.getHeight()));
		
		// The distance between points won't equal 1, so figure out what
		// distance should be skipped between each angle.
		int totalTransform = 0;
		for (int i = 0; i < strokes.length; i++) {
			totalTransform += strokes[i].getTransform();
		}
		// Integer division with a floor of 2, so a total of 45 gives a step of 3 and a total of 20
		// gives 1, which is raised to 2.
		int angleSkip = Math.max(totalTransform / 15, 2);
		
		// Loop through all strokes and build the angle array.
		for (int strokeNum = 0; strokeNum < strokes.length; strokeNum++) {
			// Get the points in the stroke.
			PointF[] pointArray = StrokeGeometry.pointsOfStroke(strokes[strokeNum]);
			
			// Loop through all points and get the angle between.
			for (int i = 0; i < pointArray.length - angleSkip; i += angleSkip) {
				double angle =
					GeometryUtil.angleBetween(pointArray[i].x, pointArray[i].y,
											  pointArray[i + angleSkip].x, pointArray[i + angleSkip].y);
				cd.addValue((float)angle);
			}
			
			// Add indication when pen is lifted.
			cd.addCorner();
		}
		
		// Normalize the array.
		cd.normalize();
		
		return cd;
    }
}
