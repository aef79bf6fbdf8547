package com.tallezo.pen.model;

/**
 * Only x and y are stored. Pressure, orientation, pen state and button are accepted by the
 * constructors but dropped.
 */
public class PenStrokePacket {
	
	// TODO: pressure isn't implemented, stroke attributes can't be applied
	public static final byte PEN_STATE_UP = 0x00;
	public static final byte PEN_STATE_DOWN = 0x01;
	
	public static final byte PEN_BUTTON_DRAW = 0x00;
	public static final byte PEN_BUTTON_ERASE = 0x01;
	
	/* Not final, so that the coordinates can be changed in place; this gives up immutability.
	 * The (int) casts applied to x and y in affineTransform may truncate them.
	 */
	public float x;
	public float y;
			
	/**
	 * Create a packet at the specified coordinates with a pressure of 1 and orientation of 0.
	 */
	public PenStrokePacket( float x, float y ) {
		this( x, y, 1.0f, 0.0f, PEN_STATE_DOWN, PEN_BUTTON_DRAW );
	}


	/**
	 * Create a packet at the specified coordinates and orientation with a pressure of 1.
	 */
	public PenStrokePacket( float x, float y, float pressure, float orientation) {
		this( x, y, pressure, orientation, PEN_STATE_DOWN, PEN_BUTTON_DRAW );		
	}
	
	/**
	 * Create a packet describing all the properties of a pen packet.
	 * TODO: remove pressure, orientation, penState, penButton from constructor if no use for them.
	 */
	public PenStrokePacket( float x, float y, float pressure, float orientation,
				byte penState, byte penButton ) {
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Copies only the coordinates, the only state a packet has.
	 */
	public PenStrokePacket(final PenStrokePacket source){
		this.x = source.x;
		this.y = source.y;
	}

    public PenStrokePacket affineTransform(int xTrans, int yTrans, double scale) {
        // Translates first, then scales, then truncates toward zero. For example, x 1.5 with
        // xTrans 2 and scale 1.5 gives 3.5 * 1.5 = 5.25, which becomes 5. This packet itself is
        // unchanged.
        PenStrokePacket packet = new PenStrokePacket( (int)((x + xTrans) * scale), (int)((y + yTrans) * scale));
        return packet;
    }
	public String toString(){
        return new String( "[" + x + "," + y + "]" );
    }
	
}
