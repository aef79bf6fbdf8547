package com.tallezo.worksheet.model.ole;

/**
 * Wrapper object around an OleData that gives access to its
 * object data and image data byte[]
 *
 */
public class OleDataWrapper{

	private OleData oleData = null;
	
	public OleDataWrapper(OleData oleData){
		this.oleData = oleData;
	}
	
	public byte[] getImageBytes(){
		// Both byte getters return null while no OleData is wrapped, so callers need not check
		// getOleData first.
		return (this.oleData != null ? this.oleData.getImageData() : null);
	}
	public byte[] getObjectBytes(){
		return (this.oleData != null ? this.oleData.getObjectData() : null);
	}
	/**
	 * @return Returns the OleData.
	 */
	public OleData getOleData() {
		return this.oleData;
	}

	/**
	 * @param oleData The oleData to set.
	 */
	public void setOleData(OleData oleData) {
		this.oleData = oleData;
	}
}
