package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics.GfxFloatArray;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.pen.util.PenStrokeUtil;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes through setBounds, setDataArray and the write adapter go to the pending model. update()
 * then moves the pending packet list and bounds onto this model by reference. Note that addPacket
 * writes to this model's own list, not the pending one.
 */
public class PenStrokeModel extends WmiAbstractModel implements G2DDataModel, PenBoundingBoxModel, Cloneable {

	public static final int DEFAULT_PEN_WIDTH = 1;
	public static final int DEFAULT_PEN_HEIGHT = 1;
	public static final Color DEFAULT_PEN_COLOR = Color.BLACK;

	/**
	 * The list of packets in this stroke.  When the stroke's attributes are accessed using
	 * the G2D model interface, this array is accessed by a data array adapter (@code StrokeDataArrayAdapter)
	 * 
	 * @see {@link PenStrokeModel#update(String)} for how this is taken over from the pending model.
	 */
	private ArrayList<PenStrokePacket> packets = null;
	
	/**
	 * The bounds of the stroke.
	 * 
	 * @see {@link PenStrokeModel#update(String)} for how this is taken over from the pending model.
	 */
	private Rectangle2D bounds = null;


	/**
	 * Create a new stroke model with default width, height and color.
	 * 
	 * @param document
	 */
	public PenStrokeModel(WmiMathDocumentModel document) {
		this(document, DEFAULT_PEN_WIDTH, DEFAULT_PEN_HEIGHT, DEFAULT_PEN_COLOR);
	}



	/**
	 * Create a new stroke model with the specified width, height and color.
	 * 
	 * @param document
	 */
	public PenStrokeModel(WmiMathDocumentModel document, int width, int height, Color color) {
		super(document);
		packets = new ArrayList<PenStrokePacket>();
		
		// The superclass constructor may already have set attributes, so a new set is created only
		// when none exists.
		if (attributes == null) {
			attributes = this.createCompatibleAttributeSet();
        }
		
		attributes.addAttribute("pen-width", new Integer(width));
		attributes.addAttribute("pen-height", new Integer(height));
		attributes.addAttribute("pen-color", color);

	}


	public WmiModelTag getTag() {
		return PenModelTag.STROKE;
	}


	public boolean isVisible() {
		return true;
	}


	protected WmiAttributeSet createCompatibleAttributeSet(){
		return new PenStrokeAttributeSet();
	}
	
	/**
	 * Each packet is copied because packet x and y are public and can be changed in place. Copying
	 * only the list would still let edits leak between strokes.
	 */
	private static ArrayList<PenStrokePacket> copyPacketList(List<PenStrokePacket> list){
		ArrayList<PenStrokePacket> result = new ArrayList<PenStrokePacket>();
		for(PenStrokePacket packet : list){
			result.add(new PenStrokePacket(packet));
		}
		return result;
	}




	/**
	 * Get the number of packets in this stroke.
	 */
	public int getPacketCount() throws WmiNoReadAccessException{
		verifyReadLock();
		return packets.size();
	}



	/**
	 * Add the specified packet to this stroke.
	 */
	public void addPacket(PenStrokePacket packet) throws WmiNoWriteAccessException{
		verifyWriteLock();
		packets.add(packet);
		//force a bounds update next time it is requested
		bounds = null;
	}

	/**
	 * Add the specified packet to this stroke.  Is a convenience method, equivalent to
	 *  <code>addPacket(new PenStrokePacket(x,y))</code>.
	 */
	public void addPacket(float x, float y) throws WmiNoWriteAccessException{
		verifyWriteLock();
		packets.add(new PenStrokePacket(x,y));
		//force a bounds update next time it is requested
		bounds = null;
	}

	/**
	 * Get the packet at the specified index.
	 */
	public PenStrokePacket getPacket(int index) throws WmiNoReadAccessException {
		verifyReadLock();
		return packets.get(index);
	}


	/**
	 * Create a new stroke containing the same packets and attributes as this one.  The new stroke will share packet data
	 * with this stroke, if neither model is modified.  If either model is modified, the packets will be copied.
	 * @param document The document with which to associate the new stroke.
	 * @return A new PenStroke instance with data and attributes copied from this instance.
	 */
	public PenStrokeModel copyStroke(WmiMathDocumentModel document) throws WmiNoReadAccessException {
		return copyStroke(document, false);
	}
	
	/**
	 * Create a new stroke containing the same packets and attributes as this one.  Unless <code>deep</code> is set,
	 * the new stroke shares packet data with this stroke; otherwise packets, bounds and attributes are copied.
	 * @param document The document with which to associate the new stroke.
	 * @param deep Whether packets, bounds and attributes are copied.
	 * @return A new PenStroke instance with data and attributes copied from this instance.
	 */
	public PenStrokeModel copyStroke(WmiMathDocumentModel document, boolean deep) throws WmiNoReadAccessException {
		PenStrokeModel copy = null;
		try{
			// clone() is shallow. Unless deep is set, the copy shares the packet list, the bounds
			// object and the attribute set with this stroke.
			copy = (PenStrokeModel)this.clone();
			copy.parent = null;
			copy.document = document;
			
			if(deep){
				copy.packets = PenStrokeModel.copyPacketList(packets);
				copy.bounds = bounds != null ? (Rectangle2D)bounds.clone() : null;
				copy.attributes = this.attributes.copyAttributes();
			}
		}catch(CloneNotSupportedException cne){
			WmiErrorLog.log(cne);
		}
		return copy;
	}
	
	/**
	 * Creates a deep copy of the stroke and applies a translation to it
	 * @param xStep
	 * @param yStep
	 * @return
	 * @throws WmiNoReadAccessException
	 */
	@Deprecated
	public PenStrokeModel translateStroke(final int xStep, final int yStep) throws WmiNoReadAccessException {
		// A deep copy is required because the packets are moved in place below. With a shallow
		// copy, this stroke's packets would move too.
		PenStrokeModel result = this.copyStroke(this.getDocument(), true);
		result.bounds = null;
		final int packetCount = result.getPacketCount();
		for(int i = 0; i < packetCount; i++){
			PenStrokePacket packet = result.getPacket(i);
			packet.x += xStep;
			packet.y += yStep;
		}
		return result;
	}


	public int getBaseline() throws WmiNoReadAccessException {
		return -1;
	}

	
	/* (non-Javadoc)
	 * @see com.tallezo.pen.model.PenBoundingBoxModel#getBounds2D()
	 */
	public Rectangle2D getBounds2D() throws WmiNoReadAccessException{
		// Between setBounds and update, the bounds set on the pending model are the current
		// answer. The cached bounds here are stale.
		if (usePending() && ((PenStrokeModel) pending).bounds != null) {
			//special case, need to return pending bounds, not cached ones
			return ((PenStrokeModel) pending).bounds;
		}
		// The bounds are computed lazily and cached. addPacket resets them to null so they are
		// recomputed on the next request.
		if(bounds == null){
			bounds = PenStrokeUtil.getBounds(this);
		}else{		
			verifyReadLock();
		}
		//returns a reference to the actual bounds, not a copy
		return bounds;
	}

	public Rectangle getBounds() throws WmiNoReadAccessException{
		Rectangle2D r2d = this.getBounds2D();
		// Each cast truncates toward zero, so a rectangle at x 2.7 with width 3.6 becomes x 2 with
		// width 3, and -1.5 becomes -1.
		int x = (int)r2d.getX();
		int y = (int)r2d.getY();
		int w = (int)r2d.getWidth();
		int h = (int)r2d.getHeight();
		return new Rectangle(x,y,w,h);
	}
	

	public int getLowerCaseHeightLine() throws WmiNoReadAccessException {
		return -1;
	}


	public WmiUndoableEdit createUndoableEdit() {
		return new G2DModelEdit( this );
	}


	public void update(String description) throws WmiNoUpdateAccessException {
		/*
		 * need to do some custom updating logic here, so save off the 
		 * pending packet list and bounds in case they differ from the current ones.
		 */
		Rectangle2D savedPendingBounds = null;
		// These references are saved before super.update runs. Afterwards they are reinstated, so
		// this model takes over the pending list and bounds themselves, not copies. A null pending
		// bounds clears the cached bounds so they are recomputed for the adopted list.
		ArrayList<PenStrokePacket> savedPendingDataList = null;
		if(pending != null){
			savedPendingBounds = ((PenStrokeModel)pending).bounds;
			savedPendingDataList = ((PenStrokeModel)pending).packets;
		}
		super.update(description);
		if(savedPendingBounds != null){
			this.bounds = savedPendingBounds;
		}else if(savedPendingDataList != null){
			this.bounds = null;
		}
		if(savedPendingDataList != null){
			this.packets = savedPendingDataList;
		}
		
	}	
	
	public void setBounds(Rectangle2D bounds) throws WmiNoWriteAccessException {
		verifyWriteLock();
		createPendingModel();
		PenStrokeModel pendingAsModel = (PenStrokeModel)pending;
		// The rectangle is cloned so that later changes to the caller's rectangle cannot alter the
		// stroke. A null argument throws NullPointerException.
		pendingAsModel.bounds = (Rectangle2D)bounds.clone();
	}


	
	public GfxArray getDataArrayForRead() throws WmiNoReadAccessException {
		// The adapter is marked shared so that a mutable copy made from it copies the packets
		// before its first edit.
		verifyReadLock();
		 //retain the reference to the packets, and mark them as shared so they are copied before modification.
		return new StrokeDataArrayAdapter(packets, true);
	}


	public GfxMutableArray getDataArrayForWrite() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		verifyWriteLock();
		createPendingModel();
		// The first edit through this adapter copies the list. That means edits reach the model
		// only when the committed array is passed back to setDataArray.
		return new StrokeMutableDataArrayAdapter(((PenStrokeModel) pending).packets, true);
	}


	public void set2DTransform(AffineTransform transform) throws WmiNoWriteAccessException {
		//nothing happens with transform -- everything is in the data array
	}


	
	public void setDataArray(GfxArray array) throws WmiNoWriteAccessException {
		verifyWriteLock();
		createPendingModel();
		PenStrokeModel penPendingModel = ((PenStrokeModel)pending);
		// The pending copy shares the cached bounds of the old points; clear them for the new ones.
		penPendingModel.bounds = null;
		if(array instanceof StrokeDataArrayAdapter){
			//pass things by reference, and set both models as shared.
			StrokeDataArrayAdapter adapter = (StrokeDataArrayAdapter)array;
			// The pending model takes the adapter's list by reference, with no copy made.
			penPendingModel.packets = adapter.getPacketList();
			// Marking the adapter shared makes any later mutable copy of it copy the list first,
			// so the list now held by the model is not changed behind it.
			adapter.setShared(true);
		}else{
			//cannot pass by reference --cannot be certain the GfxArray can actually map
			//to internal representation of a stroke.
			penPendingModel.packets = new ArrayList<PenStrokePacket>();
			// Only structure 0 is read. Packets are rebuilt from its x and y values, and any other
			// dimensions are dropped.
			for(int i = 0; i < array.getValueCount(0); i++){
				penPendingModel.addPacket(array.getXValueF(i), array.getYValueF(i));
			}
		}
	}



	public AffineTransform get2DTransformForRead() throws WmiNoReadAccessException {
		return null;
	}




	public G2DSpatialState getSpatialStateForRead() throws WmiNoReadAccessException {
		return ((G2DAttributeSet)this.getAttributesForRead()).getSpatialState();
	}



	public void setSpatialState(G2DSpatialState state) throws WmiNoWriteAccessException {
		// This is expected to create the pending model. If the pending model or its attributes are
		// null, the state is silently dropped.
		prepareForAttributeAddition();
		PenStrokeModel mutableSelf = (PenStrokeModel)pending;
		if(mutableSelf != null && mutableSelf.attributes != null){
			((G2DAttributeSet)(mutableSelf.attributes)).setSpatialState(state);
		}		
	}






	//*****************************************************************************************
	//********************************           UNDO/REDO 	**********************************
	//*****************************************************************************************	
	
	protected static class G2DModelEdit extends WmiAbstractModelEdit {

		/**
		 * Undo and redo swap list and bounds references; they do not copy them. This only works if
		 * captured lists are never changed in place, which the adapters' shared flag enforces.
		 */
		private ArrayList<PenStrokePacket> oldData;
		private ArrayList<PenStrokePacket> newData;
		private Rectangle2D oldBounds;
		private Rectangle2D newBounds;

		protected G2DModelEdit( WmiAbstractModel model ) {
			super( model );

			PenStrokeModel penModel = (PenStrokeModel) model;
			// A pending model must exist when this edit is constructed, or the cast and field
			// reads below throw NullPointerException.
			this.oldData = penModel.packets;
			this.oldBounds = penModel.bounds;
			
			PenStrokeModel pendingPenModel = (PenStrokeModel) penModel.pending;
			this.newData = pendingPenModel.packets;
			this.newBounds = pendingPenModel.bounds;
		}


		public void undo() throws WmiNoUpdateAccessException {
			super.undo();
			PenStrokeModel model = (PenStrokeModel) getModel();
			// The packets and bounds are restored after super.undo so that they are what remains
			// on the model.
			model.packets = oldData;
			model.bounds = oldBounds;
		}


		public void redo() throws WmiNoUpdateAccessException {
			super.redo();
			PenStrokeModel model = (PenStrokeModel) getModel();
			model.packets = newData;
			model.bounds = newBounds;
		}
	}



	//*****************************************************************************************
	//*****************************			DATA ARRAY ADAPTERS 	**************************
	//*****************************************************************************************


	/**
	 * This class is used to map PenStrokePackets onto the methods of GfxArray
	 *
	 */
	private static class StrokeDataArrayAdapter extends GfxFloatArray{

		//reference to stroke's packets
		protected ArrayList<PenStrokePacket> packets;
		
		/**
		 * Cached copy of the packets as an array of x values and an array of y values.
		 */
		protected transient float[][] rawPackets;
		/**
		 * Flag that, if set, indicates that {@link #packets} is shared, and should be copied before modification.
		 */
		protected boolean shared;

		/**
		 * Create a new StrokeDataArrayAdapter with a reference to the stroke's packets.  
		 * 
		 * Set the <code>shared</code> flag to true if the packets being passed to this array are shared,
		 * and the list should be copied before it is modified.
		 */
		public StrokeDataArrayAdapter(ArrayList<PenStrokePacket> packets, boolean shared) {
			// The list is kept by reference, with no copy taken.
			this.packets = packets;
			this.shared = shared;
		}

		public void setShared(boolean shared){
			this.shared = shared;
		}
		
		protected PenStrokePacket getPacket(int valueIndex){
			return packets.get(valueIndex);
		}
		
		public ArrayList<PenStrokePacket> getPacketList(){
			return packets;
		}
		
		public float[][] getStructureFvv(int structIndex){
			return getStructure0(structIndex);
		}
		
		public float getValueF(int structIndex, GfxDimension dim, int valIndex) {
			if( structIndex != 0){
				throw new ArrayIndexOutOfBoundsException(structIndex);
			}
			float result = 0f;
			if(dim == GfxDimension.X_DIMENSION){
				result = getPacket(valIndex).x;
			}else if(dim == GfxDimension.Y_DIMENSION){
				result = getPacket(valIndex).y;
			}else{
				// Only the X and Y dimensions exist. getZValueI fails the same way.
				throw new ArrayIndexOutOfBoundsException("dim:"+dim.getIndex());
			}
			return result;
		}
		
		public float getXValueF(int structIndex, int valIndex) {
			if(structIndex != 0){
				throw new ArrayIndexOutOfBoundsException(structIndex);
			}
			return getPacket(valIndex).x;
		}
		
		public float getYValueF(int structIndex, int valIndex) {
			if(structIndex != 0){
				throw new ArrayIndexOutOfBoundsException(structIndex);
			}
			return getPacket(valIndex).y;
		}
		
		public int getZValueI(int poly, int valIndex) {
			throw new ArrayIndexOutOfBoundsException("dim:2");
		}

		/**
		 * Package the stroke's packets as an array of x values and an array of y values.
		 * @param structIndex
		 * @return 
		 */
		protected float[][] getStructure0(int structIndex) {
			if(structIndex != 0){
				throw new ArrayIndexOutOfBoundsException(structIndex);
			}
			if(rawPackets == null){
				// The cache is sized from the list on the first call and reused afterwards. The
				// mutating methods in the subclass reset or patch it.
				rawPackets = new float[2][packets.size()];
				for(int i = 0; i < packets.size(); i++){
					PenStrokePacket packet = getPacket(i);
					rawPackets[X_DIM_INDEX][i] = packet.x;
					rawPackets[Y_DIM_INDEX][i] = packet.y;
				}
			}
			return rawPackets;
		}


		public int getStructureCount() {
			return 1;
		}

		public int getValueCount(int structure) {
			if(structure != 0){
				throw new ArrayIndexOutOfBoundsException( structure );
			}
			return packets.size();
		}

		public boolean isClosed(int arrayIndex) {
			if(arrayIndex != 0){
				throw new ArrayIndexOutOfBoundsException(arrayIndex);
			}
			return false;
		}

		/**
		 * @return a modifiable version of this array which points to the same packet list (assumes it is to be shared)
		 */
		public GfxMutableArray createMutableCopy() {
			return new StrokeMutableDataArrayAdapter(this.packets, true);
		}

		public int getDimensionCount() {
			return 1;
		}
		
		

	}

	/**
	 * Implementation of the StrokeDataArrayAdapter which can modify the packets[] variable
	 *
	 */
	private static class StrokeMutableDataArrayAdapter extends StrokeDataArrayAdapter implements GfxMutableArray{

		public StrokeMutableDataArrayAdapter(ArrayList<PenStrokePacket> packets, boolean shared) {
			super(packets, shared);
		}
		
		
		/**
		 * Copy on write: the first edit on a shared list replaces this adapter's list with a copy,
		 * leaving the original list unchanged. Later edits go to that private copy.
		 */
		private void checkShared(){
			if(shared){
				shared = false;
				packets = PenStrokeModel.copyPacketList(this.packets);
			}
		}
		

		public void appendValue2D(double x, double y) {
			this.appendValue2F((float)x, (float)y);		
		}

		public void appendValue2D(int structure, double x, double y) {
			if(structure != 0){
				throw new ArrayIndexOutOfBoundsException(structure);
			}
			this.appendValue2F((float)x, (float)y);
		}

		public void appendValue2F(float x, float y) {
			checkShared();
			packets.add( new PenStrokePacket( x, y ) );			
			//invalidate any cached data
			rawPackets = null;	
		}

		public void appendValue2F(int structure, float x, float y) {
			if(structure != 0){
				throw new ArrayIndexOutOfBoundsException(structure);
			}
			this.appendValue2F(x, y);
		}

		public void prependValue2F(float x, float y) {
			checkShared();
			// Inserting at index 0 shifts every element, so each prepend costs time proportional
			// to the stroke length.
			packets.add(0, new PenStrokePacket(x,y));
			//invalidate any cached data
			rawPackets = null;
		}

		public void closeStructure(boolean closed) {
			throw new UnsupportedOperationException();			
		}

		public GfxArray commitToArray() {
			//share the packet list
			GfxArray result = new StrokeDataArrayAdapter(packets, false);
			// The committed array now holds this list unshared. Marking this adapter shared makes
			// its next edit copy first, so the committed array does not change.
			this.setShared(true); //this adapter can't change the packet list anymore
			return result;
		}

		public GfxArray commitToArray(AffineTransform transform) {
			//create a copy of this array's packet list, then apply the transform.
			ArrayList<PenStrokePacket> resultStrokePacket = PenStrokeModel.copyPacketList(this.packets);
			Point2D tempPt = new Point2D.Float();
			for(int i = 0; i < resultStrokePacket.size(); i++){
				PenStrokePacket packet = resultStrokePacket.get(i);
				tempPt.setLocation(packet.x, packet.y);
				transform.transform(tempPt, tempPt);
				packet.x = (float)tempPt.getX();
				packet.y = (float)tempPt.getY();
			}
			return new StrokeDataArrayAdapter(resultStrokePacket, false);
		}

		public void deleteValue(int structIndex, int valIndex, int count) {
			// The copy happens before the structure index is checked, so a bad index can still
			// trigger a copy.
			checkShared();
			if(structIndex != 0){
				throw new ArrayIndexOutOfBoundsException(structIndex);
			}
			// Removing at the same index count times removes the run from valIndex to
			// valIndex+count-1. For example, valIndex 2 with count 3 removes the original packets
			// 2, 3 and 4. Running out of range throws partway through, and the earlier removals
			// stay.
			for(int i = 0; i < count; i++){
				packets.remove(valIndex);
			}
			//invalidate any cached data
			rawPackets = null;
		}

		public void newStructure() {
			throw new UnsupportedOperationException();			
		}

		public void setValue2D(int index, double p_x, double p_y) {
			setValue2F(index, (float)p_x, (float)p_y);
		}

		public void setValue2D(int structure, int index, double p_x, double p_y) {
			if(structure != 0){
				throw new ArrayIndexOutOfBoundsException(structure);
			}
			setValue2F(index, (float)p_x, (float)p_y);
		}

		public void setValue2F(int index, float p_x, float p_y) {
			checkShared();
			PenStrokePacket packet = getPacket(index);
			packet.x = p_x;
			packet.y = p_y;
			//update the raw packet array, if it is in cache.
			if(rawPackets != null){
				// The packet count is unchanged, so the cache is patched in place instead of being
				// discarded.
				rawPackets[X_DIM_INDEX][index] = p_x;
				rawPackets[Y_DIM_INDEX][index] = p_y;
			}
		}



		
		

	}
	
	
	
	
	

}
