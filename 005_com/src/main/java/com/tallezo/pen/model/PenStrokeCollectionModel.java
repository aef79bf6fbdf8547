/*
 * Represents a group of pen strokes, tagged as a stroke collection, that also presents itself as a
 * 2D graphics composite. Its 2D bounds come from getBounds on the box model it extends. It reports
 * no transform or spatial state and ignores calls that set either. Undo support reuses the
 * document framework's array composite edit through a thin subclass.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics2d.G2DCompositeModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class PenStrokeCollectionModel extends PenCompositeBoxModel implements G2DCompositeModel {


	public PenStrokeCollectionModel(WmiMathDocumentModel document) {
		super(document);		
	}

	public WmiModelTag getTag() {
		return PenModelTag.STROKE_COLLECTION;
	}

	public WmiUndoableEdit createUndoableEdit(){
		return new PenStrokeCollectionEdit(this);
	}
	
	/**
	 * Builds the same edit as createUndoableEdit but calls setPreupdateProperties on it before
	 * returning it.
	 */
	public WmiUndoableEdit createUndoableEditForSnapshot(){
		PenStrokeCollectionEdit edit = new PenStrokeCollectionEdit(this);
		edit.setPreupdateProperties();
		return edit;
	}
	
	
	public Rectangle2D getBounds2D() throws WmiNoReadAccessException {
		// Delegates to getBounds so the collection keeps a single definition of its extent.
		return this.getBounds();
	}

	public AffineTransform get2DTransformForRead() throws WmiNoReadAccessException {
		return null;
	}

	public G2DSpatialState getSpatialStateForRead() throws WmiNoReadAccessException {
		return null;
	}

	
	public void set2DTransform(AffineTransform transform) throws WmiNoWriteAccessException {
		
	}

	public void setSpatialState(G2DSpatialState state) throws WmiNoWriteAccessException {
		
	}
	
	
	//*****************************************************************************************
	//********************************           UNDO/REDO 	**********************************
	//*****************************************************************************************	
	
	
	protected static class PenStrokeCollectionEdit extends WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit{
		
		/**
		 * Accepts any array composite model, though the code here only constructs it with the
		 * collection itself.
		 */
		protected PenStrokeCollectionEdit(WmiAbstractArrayCompositeModel model){
			super(model);
		}
		
		
		public void setPreupdateProperties(){
			super.setPreupdateProperties();
		}
		
		
		
	}
	
}
