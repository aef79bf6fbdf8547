package com.tallezo.worksheet.model.ole;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * Implementation of <code>OleData</code> that simply provides byte arrays for
 * image data and object data that are passed through the constructor
 *
 */
public class SimpleOleData implements OleData{

	private byte[] imageData = null;
	private byte[] objectData = null;
	
	/**
	 * Keeps the given arrays as they are, and either may be null; object data comes before image
	 * data here.
	 */
	public SimpleOleData(byte[] objectData, byte[] imageData){
		this.objectData = objectData;
		this.imageData = imageData;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.model.ole.OleData#getImageData()
	 */
	public byte[] getImageData() {
		return this.imageData;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.model.ole.OleData#getObjectData()
	 */
	public byte[] getObjectData() {
		return this.objectData;
	}
    
    public void setModel(WmiModel node) {}
}
