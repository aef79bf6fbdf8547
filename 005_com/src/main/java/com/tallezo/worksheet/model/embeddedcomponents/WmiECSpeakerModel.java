package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.client.dag.RtableDoubleData;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiBadPropertyValueException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/**
 * Embedded speaker component. Sound is played as 16-bit signed big-endian PCM through a Java Sound
 * SourceDataLine on one of the system mixers.
 */
public class WmiECSpeakerModel extends WmiEmbeddedComponentModel {

	/**
	 * Sample rate in Hz. New attribute sets and the sample rate key start at this value.
	 */
	public static final int DEFAULT_SAMPLERATE = 16000;

	/**
	 * Volume on the 0 (min) to 10 (max) scale that play and setVolumeNow map onto the line's gain.
	 */
	public static final int DEFAULT_VOLUME = 5;

	private static final String DEFAULT_LABEL = "Speaker";

	private static final String COMPONENT_TYPE = "Speaker";

	public static final String SPEAKER_PROPERTY = "speaker";

	/**
	 * Also returned by WmiECSpeakerAttributeSet.getKeys, so the model and its attribute set share
	 * one key list.
	 */
	protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[] {
			new WmiEmbeddedComponentAttributeSet.WmiECIDKey(), 
			new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
			new WmiECSpeakerDeviceKey(),
			new WmiECSampleRateKey(), 
			new WmiECAudioMuteKey(),
			new WmiECAudioStereoKey(), 
			new WmiECAudioVolumeKey(), 
			new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
			new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey() 
	};
	
	// default speaker width
	public static final int DEFAULT_WIDTH = 32;
	// default speaker height
	public static final int DEFAULT_HEIGHT = 32;
	
	static {
		WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_SPEAKER);
	}

	/**
	 * Line opened by the latest play call. Each call replaces it. setVolumeNow adjusts only this
	 * line, and only while it is open.
	 */
	private SourceDataLine _speaker;
	
	/**
	 * Set by the playback thread: true while data is being written and drained, false once the
	 * line is closed.
	 */
	protected boolean _playback;

	public WmiECSpeakerModel(WmiMathDocumentModel model) {
		super(model);
		addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.AudioPlaybackDataPropertyManager(this));
		addPropertyManager("samplerate", new WmiEmbeddedComponentPropertyManagers.AudioPlaybackRatePropertyManager(this));
		addPropertyManager("stereo", new WmiEmbeddedComponentPropertyManagers.AudioPlaybackStereoPropertyManager(this));
		addPropertyManager("device", new WmiEmbeddedComponentPropertyManagers.AudioPlaybackDevicePropertyManager(this));
		addPropertyManager("devicelist", new WmiEmbeddedComponentPropertyManagers.AudioPlaybackDeviceListPropertyManager(this));
		addPropertyManager("volume", new WmiEmbeddedComponentPropertyManagers.AudioPlaybackVolumePropertyManager(this));
		addPropertyManager("mute", new WmiEmbeddedComponentPropertyManagers.AudioPlaybackMutePropertyManager(this));
	}

	public WmiAttributeKey[] getAttributeKeys() {
		return ATTRIBUTE_KEYS;
	}

	public WmiModelTag getTag() {
		return WmiWorksheetTag.EC_SPEAKER;
	}

	public String getComponentType() {
		return COMPONENT_TYPE;
	}
	
	/**
	 * Always reports visible, whatever the visible attribute holds.
	 */
	public boolean isVisible() throws WmiNoReadAccessException {
		return true;
	}

	public String getDefaultComponentLabel() {
		return DEFAULT_LABEL;
	}

	/**
	 * New speakers start mono, at the default rate and the default volume.
	 */
	protected WmiAttributeSet createCompatibleAttributeSet() {
		WmiECSpeakerAttributeSet as = new WmiECSpeakerAttributeSet();
        as.setRate(DEFAULT_SAMPLERATE);
        as.setVolume(DEFAULT_VOLUME);
        as.setStereo(false);
		return as;
	}

	/**
	 * Gets list of all speakers that are compatible
	 * with the given sample rate and the number of channels
	 * 
	 * @param rate sample rate
	 * @param stereo  true if there are two channels, false if there is only one
	 * @return  list of speakers compatible with rate and number of channels
	 */
    public static List<String> getSpeakers(int rate, boolean stereo) {
    	    	
    	int channels = 1;
    	if (stereo) {
    		channels = 2;
    	}

    	List<String> speakers = new ArrayList<String>();
    	// 16-bit, signed, big-endian. This matches the bytes play(Dag) writes, because a
    	// ByteBuffer is big-endian by default.
    	AudioFormat format = new AudioFormat(rate, 16, channels, true, true);
        Mixer.Info[] info = AudioSystem.getMixerInfo();
        for (Mixer.Info i : info) {
        	try {
        		// Throws when this mixer cannot supply a line in this format. Such mixers are
        		// skipped, so the list holds only compatible mixer names, in getMixerInfo order.
        		// It is empty when none fit.
        		SourceDataLine sdl = AudioSystem.getSourceDataLine(format, i);
        		speakers.add(i.getName());
        	}
        	catch (Exception ex) {
        		// line not supported
        	}
        }
    	
        return speakers;
    }
    
	/**
	 * Gets a source data line for the given speaker that supports
	 * the given sample rate and number of channels
	 * 
	 * @param rate sample rate
	 * @param stereo  true if there are two channels, false if there is only one
	 * @param name of speaker device
	 * @return source data line for given device, null if device is not compatible with rate and number of channels
	 */
    public static SourceDataLine getSpeakerLine(int rate, boolean stereo, String name) {
    	
    	int channels = 1;
    	if (stereo) {
    		channels = 2;
    	}

    	AudioFormat format = new AudioFormat(rate, 16, channels, true, true);
    	Mixer.Info[] info = AudioSystem.getMixerInfo();
        for (Mixer.Info i : info) {
        	try {
        		SourceDataLine sdl = AudioSystem.getSourceDataLine(format, i);
        		String deviceName = i.getName();
        		// Names must match exactly, and name must not be null. The first compatible mixer
        		// with that name wins.
        		if (name.equals(deviceName)) {
        			 return sdl;
        		}
        	}
        	catch (Exception ex) {
        		// line not supported
        	}
        }

        // Reached when no mixer with this name supports the format.
        return null;
    }
    
    /**
     * Gets volume of the speaker.  If the speaker is muted, returns 0.
     * 
     * @return volume of the speaker
     * 
     * @throws WmiNoReadAccessException
     */
    public int getVolume() throws WmiNoReadAccessException {

		WmiECSpeakerAttributeSet attributes = (WmiECSpeakerAttributeSet) getAttributesForRead();
		return getVolume(attributes);
    }

    /**
     * Gets volume of the speaker.  If the speaker is muted, returns 0.
     * 
     * @param attributes attribute set
     * @return volume of the speaker
     * 
     */
    public int getVolume(WmiECSpeakerAttributeSet attributes) {
		// Mute overrides the stored volume.
		boolean mute = attributes.getMute();
		if (mute) {
			return 0;
		}
		
		return attributes.getVolume();    	
    }
    
	/**
	 * Plays the byte data using  sample rate and number of channels from the attributes of the speaker.
	 * 
	 * @param data to be played
	 * @throws WmiNoReadAccessException
	 */
	public void play(final byte[] data) throws WmiNoReadAccessException, WmiBadPropertyValueException {
		// The data must match the stored channel count. Stereo data is interleaved left/right
		// frames.
		WmiECSpeakerAttributeSet attributes = (WmiECSpeakerAttributeSet) getAttributesForRead();
		int rate = attributes.getRate();
		boolean stereo = attributes.getStereo();
		play(data, rate, stereo);
	}

	/**
	 * Plays the byte data using the given sample rate and number of channels
	 * 
	 * @param data to be played
	 * @param rate sample rate
	 * @param stereo true if there are two tracks in the input data
	 * @throws WmiNoReadAccessException
	 */
	public void play(final byte[] data, int rate, boolean stereo) throws WmiNoReadAccessException, WmiBadPropertyValueException {

		WmiECSpeakerAttributeSet attributes = (WmiECSpeakerAttributeSet) getAttributesForRead();
		String device = attributes.getSpeakerDevice();

		// Falls back to the first compatible mixer when the stored device is empty, null, or
		// cannot play this rate and channel count.
		List<String> speakers = getSpeakers(rate, stereo);
	    // no speakers found
		if (speakers == null || speakers.size() == 0) {
			// Callers get a message key here rather than a text message.
			throw new IllegalArgumentException("SPEAKER_NOT_AVAILABLE");
		}

		if (device == null || device.length() == 0 || !speakers.contains(device)) {
			device = speakers.get(0);
		}

		_speaker = getSpeakerLine(rate, stereo, device);
		if (_speaker != null) {
			try {
				// The line must be opened before it is started. open() uses the format the line
				// was obtained with.
				_speaker.open();
				_speaker.start();
				
				FloatControl gainControl = _speaker.isControlSupported(FloatControl.Type.MASTER_GAIN) ? (FloatControl)_speaker.getControl(FloatControl.Type.MASTER_GAIN) : null;
				if (gainControl != null) {
					double min=gainControl.getMinimum();
					double max=gainControl.getMaximum();

					// The gain control works in decibels. Its limits are converted to linear
					// amplitude, and the volume steps through a tenth of that range each. For
					// example, min -80 dB and max 6 dB give 0.0001 and about 1.995. Volume 5 then
					// gives about 0.998, which is about -0.02 dB. Volume 0 (or mute) gives the
					// minimum.
					double min_val = Math.pow(10.0,min/20.0); 
					double max_val = Math.pow(10.0,max/20.0); 
					double step_val = (max_val-min_val)/10;

					gainControl.setValue( (float) (20.0*Math.log10(min_val+step_val*getVolume() )) );
				}
				// write blocks until all data is queued, so playback runs on its own thread and
				// play returns at once. drain waits until the sound has finished, and then the
				// line is stopped and closed.
				final SourceDataLine line = _speaker;
				new Thread() {
					public void run() {

						_playback = true;
						line.write(data, 0, data.length);
						line.drain();
						line.stop();
						line.close();
						_playback = false;						
					}
				}.start();
			}
			catch (LineUnavailableException ex) {
				throw new IllegalArgumentException("SPEAKER_NOT_AVAILABLE");
			}
		}
		else {
			throw new IllegalArgumentException("SPEAKER_NOT_AVAILABLE");
		}
	}
	
	/**
	 * Plays an rtable of doubles in [-1, 1]. A 1-D table is mono; an n x 2 table is stereo. If the
	 * rtable's options give an integer rate, that rate is used and the channel count comes from
	 * the table's shape. Otherwise the stored rate and stereo setting apply, and the shape must
	 * agree with them. Anything else is not played.
	 */
	public  void play(Dag rtableDag) throws WmiNoReadAccessException, WmiBadPropertyValueException {
			
       	boolean optionRate = false;
		int rate = -1;

		WmiECSpeakerAttributeSet attributes = (WmiECSpeakerAttributeSet) getAttributesForRead();
		
		if (rtableDag instanceof RtableDag) {
			
			Dag origOptionExpSeq = null;

			RtableDag rtable = (RtableDag) rtableDag;
        	int nOp = rtable.getLength();
	    	// Child 3, when present, is the options sequence. A rate is taken only when that
	    	// sequence has exactly three elements and the first is an integer.
	    	if (nOp > 3) {
				
	    		origOptionExpSeq = rtable.getChild(3);
	    	}
					
	    	if (origOptionExpSeq != null && DagUtil.isExpSeq(origOptionExpSeq) && origOptionExpSeq.getLength() == 3) {
	               
	    		origOptionExpSeq = origOptionExpSeq.getChild(0);
    	   	    if (DagUtil.isInt(origOptionExpSeq)) {
    	   	   		rate = DagUtil.parseInt(origOptionExpSeq);
    	   	   		optionRate = true;
    	   	   	}
	    	}
		
			RtableData tableData = rtable.getTableData();
			int[] dim = tableData.getDimensions();
			if (dim.length == 1) {
				
				// Without an explicit rate, a 1-D table requires the speaker to be set to mono.
				if (!optionRate && attributes.getStereo()) {
					throw new IllegalArgumentException("AUDIO_INVALID_STEREO_DATA");
				}
				if (tableData instanceof RtableDoubleData) {
	
					double[] data = ((RtableDoubleData) tableData).getDoubleData();

					// Two bytes per sample.
					ByteBuffer buffer = ByteBuffer.allocate(data.length *2);
					for (int k = 0; k < data.length; k++) {
						// Scales [-1, 1] to the 16-bit range. For example, 0.5 becomes 16384. The
						// cast truncates toward zero.
						double d  = Math.min(data[k] * 32768.0, 32767.0);
						buffer.putShort((short) d);
					}
					
					if (optionRate) {
						//play mono audio, regardless of what the speaker is set to
						play(buffer.array(), rate, false);
					}
					else {
						play(buffer.array());
					}
				}
			}
			else {
				// Only 1-D or 2-D tables are accepted.
				if (dim.length > 2) {
					throw new IllegalArgumentException("AUDIO_INVALID_PLAYBACK_DATA");
				}
				// Without an explicit rate, a 2-D table requires the speaker to be set to stereo.
				if (!optionRate && !attributes.getStereo()) {
					throw new IllegalArgumentException("AUDIO_INVALID_MONO_DATA");
				}
				// The second dimension is the channel count and must be 2.
				if (dim[1] != 2) {
					throw new IllegalArgumentException("AUDIO_INVALID_STEREO_DATA");
				}
			
				if (tableData instanceof RtableDoubleData) {
					
					double[] data = ((RtableDoubleData) tableData).getDoubleData();
					
					ByteBuffer buffer = ByteBuffer.allocate(data.length * 2);
					// The first half of the array is channel 1 and the second half is channel 2.
					// They are interleaved into frames. For example, [l0, l1, l2, r0, r1, r2] is
					// written as l0 r0 l1 r1 l2 r2.
					for (int k = 0; k < data.length/2; k++) {
						double d1  = Math.min(data[k] * 32768.0, 32767.0);
						buffer.putShort((short) d1);
						d1  = Math.min(data[k+data.length/2] * 32768.0, 32767.0);
						buffer.putShort((short) d1);
					}
					
					if (optionRate) {						
						play(buffer.array(), rate, true);
					}
					else {
						play(buffer.array());
					}
				}
			}
		}		
	}
	
	/**
	 * Set volume of speaker
	 * 
	 * @param mute boolean turn mute on or off
	 * @param volume new volume (scaled between 0 (min) and 10 (max) 
	 */
	public void setVolumeNow(boolean mute, int volume) {
		// use min and max to calculate linear scale,
		// we have to do this in logarithmic domain,
		// cause setting the value actually uses decibels 
		// (at least this is the documentation says)
		if (_speaker != null && _speaker.isOpen()) {
			// Affects only the line of the current or last playback. Mute sets the gain to the
			// control's minimum. Otherwise the volume uses the same 0 to 10 linear-amplitude
			// mapping as play.
			FloatControl gainControl = _speaker.isControlSupported(FloatControl.Type.MASTER_GAIN) ? (FloatControl)_speaker.getControl(FloatControl.Type.MASTER_GAIN) : null;
			if (gainControl != null) {
				double min=gainControl.getMinimum();
				if (mute) {
					gainControl.setValue( (float) min);
				}
				else {			
					double max=gainControl.getMaximum();

					double min_val = Math.pow(10.0, min/20.0); 
					double max_val = Math.pow(10.0, max/20.0); 
					double step_val = (max_val-min_val)/10;

					gainControl.setValue( (float) (20.0*Math.log10(min_val+step_val * volume)) );
				}
			}
		}
	}

	/**
	 * speaker attribute set
	 * 
	 */
	public static class WmiECSpeakerAttributeSet extends WmiEmbeddedComponentAttributeSet {

		private String _speakerdevice;
		private int _rate;
		private boolean _stereo;
		private int _volume;
		private boolean _mute;

        /** Name of speaker device **/
		public static final String AUDIODEVICE = "speakerdevice";
		/** Stereo **/
		public static final String AUDIOSTEREO = "stereo";
		/** Turn on mute **/
		public static final String AUDIOMUTE = "mute";
		/** Sample rate **/
		public static final String SAMPLERATE = "samplerate";
		/** Volume **/
		public static final String VOLUME = "volume";

		public WmiAttributeKey[] getKeys() {
			return ATTRIBUTE_KEYS;
		}

        public boolean getStereo() {
            return _stereo;
        }

        public void setStereo(boolean stereo) {
        	_stereo = stereo;
        }

        public boolean getMute() {
            return _mute;
        }

        public void setMute(boolean mute) {
        	_mute = mute;
        }

        public void setRate(int rate) {
        	_rate = rate;
        }

        public int getRate() {
            return _rate;
        }

        public void setSpeakerDevice(String name) {
        	_speakerdevice = name;
        }

        public String getSpeakerDevice() {
            return _speakerdevice;
        }

        public int getVolume() {
            return _volume;
        }

        public void setVolume(int volume) {
        	_volume = volume;
        }
	}

	/** value of volume of speaker **/
	public static class WmiECAudioVolumeKey extends WmiIntAttributeKey {
		/**
		 * Registers the volume attribute name with its default value, DEFAULT_VOLUME.
		 */
		protected WmiECAudioVolumeKey() {
			super(WmiECSpeakerAttributeSet.VOLUME, DEFAULT_VOLUME);
		}

		public int getIntValue(WmiAttributeSet attributeSet) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			return m.getVolume();
		}
		public void setIntValue(WmiAttributeSet attributeSet, int value) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			m.setVolume(value);
		}
	}
	
	/** rate **/
	public static class WmiECSampleRateKey extends WmiIntAttributeKey {
		protected WmiECSampleRateKey() {
			super(WmiECSpeakerAttributeSet.SAMPLERATE, DEFAULT_SAMPLERATE);
		}

		public int getIntValue(WmiAttributeSet attributeSet) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			return m.getRate();
		}
		public void setIntValue(WmiAttributeSet attributeSet, int value) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			m.setRate(value);
		}
	}

	/** Mute **/
	public static class WmiECAudioMuteKey extends WmiBooleanAttributeKey {
		public WmiECAudioMuteKey() {
			super(WmiECSpeakerAttributeSet.AUDIOMUTE, false);
		}
		public boolean getBooleanValue(WmiAttributeSet attributeSet) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			return m.getMute();
		}
		public void setBooleanValue(WmiAttributeSet attributeSet, boolean value) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			m.setMute(value);
		}
	}

	/** Stereo of speaker **/
	public static class WmiECAudioStereoKey extends WmiBooleanAttributeKey {
		public WmiECAudioStereoKey() {
			super(WmiECSpeakerAttributeSet.AUDIOSTEREO, false);
		}
		public boolean getBooleanValue(WmiAttributeSet attributeSet) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			return m.getStereo();
		}
		public void setBooleanValue(WmiAttributeSet attributeSet, boolean value) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			m.setStereo(value);
		}
	}

	/** name of speaker device **/
	public static class WmiECSpeakerDeviceKey extends WmiStringAttributeKey {
		public WmiECSpeakerDeviceKey() {
			// An empty device name makes play fall back to the first compatible mixer.
			super(WmiECSpeakerAttributeSet.AUDIODEVICE, "");
		}
		public String getStringValue(WmiAttributeSet attributeSet) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			return m.getSpeakerDevice();
		}
		public void setStringValue(WmiAttributeSet attributeSet, String value) {
			WmiECSpeakerAttributeSet m = (WmiECSpeakerAttributeSet) attributeSet;
			m.setSpeakerDevice(value);
		}
	}
}
