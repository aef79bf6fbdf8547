package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDagFactory;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiBadPropertyValueException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;

/**
 * The WmiECMicrophoneModel is the embedded component model which records audio data
 * from a microphone device.
 */
public class WmiECMicrophoneModel extends WmiEmbeddedComponentModel {
	// constants
	public static final int DEFAULT_SAMPLERATE = 16000;
    private static final String DEFAULT_LABEL = "Microphone";
    private static final String COMPONENT_TYPE = "Microphone";
    
    // properties
    public static final String MICROPHONE_PROPERTY = "microphone";
    // events
    public static final String ON_START = "on_start_handler";
    public static final String ON_STOP = "on_stop_handler";
    public static final String ON_DATA = "on_data_handler";

    // exceptions
    public static final String MICROPHONE_NOT_AVAILABLE = "MICROPHONE_NOT_AVAILABLE";

    //variables
    private boolean _recording;
    private TargetDataLine _microphone;
    private AudioInputStream _in;
    private Dag _cached;
    private boolean _datahandled;
    
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS;

    static {
        List attributeKeys = new ArrayList();
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECIDKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey());
        attributeKeys.add(new WmiECMicrophoneDeviceKey());
        attributeKeys.add(new WmiECSampleRateKey());
        attributeKeys.add(new WmiECAudioStereoKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey());
        ATTRIBUTE_KEYS = (WmiAttributeKey[]) attributeKeys.toArray(new WmiAttributeKey[attributeKeys.size()]);
    }
    
    public static final int DEFAULT_WIDTH = 32;
    public static final int DEFAULT_HEIGHT = 32;
   

    static {
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_MICROPHONE);
    }

    /**
     * Creates the microphone model for the given document.
     * @param doc
     */
    public WmiECMicrophoneModel(WmiMathDocumentModel doc) {
        super(doc);
        this.addPropertyManager("record", new WmiEmbeddedComponentPropertyManagers.AudioRecordingStatePropertyManager(this));
        this.addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.AudioRecordingDataPropertyManager(this));
        this.addPropertyManager("samplerate", new WmiEmbeddedComponentPropertyManagers.AudioRecordingRatePropertyManager(this));
        this.addPropertyManager("stereo", new WmiEmbeddedComponentPropertyManagers.AudioRecordingStereoPropertyManager(this));
        this.addPropertyManager("device", new WmiEmbeddedComponentPropertyManagers.AudioRecordingDevicePropertyManager(this));
        this.addPropertyManager("devicelist", new WmiEmbeddedComponentPropertyManagers.AudioRecordingDeviceListPropertyManager(this));
        // These store code under the handler names that getActions lists and executeCode runs.
        this.addPropertyManager("onstart", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this,WmiECMicrophoneModel.ON_START));
        this.addPropertyManager("onstop", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this,WmiECMicrophoneModel.ON_STOP));
        this.addPropertyManager("ondata", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this,WmiECMicrophoneModel.ON_DATA));
    }

    
    /**
     *  Overrides the base getAttributeKeys() method to return a list of keys that this component cares about.
     */
    public WmiAttributeKey[] getAttributeKeys() {
        return ATTRIBUTE_KEYS;
    }

    
    /*
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_MICROPHONE;
    }

    public String getComponentType() {
        return COMPONENT_TYPE;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    public String getDefaultComponentLabel() {
        return DEFAULT_LABEL;
    }

    /**
     * This will create a new instance of the correctly typed attribute set and set some default attributes
     * which are particular to this type of component.
     *
     * @return WmiAttributeSet A default child attribute set.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        WmiECMicrophoneAttributeSet dest = new WmiECMicrophoneAttributeSet();
        dest.setRate(DEFAULT_SAMPLERATE);
        return dest;
    }

    /**
     * Sets the status to recording or not recording, can be set true by a maple boolean dag
     * or by the string "true"
     *
     * @param status  The recording state.
     */
    public boolean setState(Object status) throws WmiNoReadAccessException, WmiBadPropertyValueException, WmiNoWriteAccessException {
        // Anything that is not a Dag, including null, counts as false and stops the recording.
        if ((status == null) || !(status instanceof Dag)) {
            status = DagUtil.createBooleanDag(false);
        }
        Dag newstatus = (Dag) status;
        // Recording starts for a true boolean Dag or the string "true"; any other value stops it.
        if (DagUtil.isTrue(newstatus) || (DagUtil.isString(newstatus) && newstatus.getData().equals("true"))) {
            start();
        } else {
            stop();
        }
        // The update lock is released in finally, including when the update is refused.
        WmiModelLock.updateLock(this,true);
        try {
            getDocument().markDirty(this);
            update(null);
        } catch (WmiNoUpdateAccessException e) {
            // a failed update does not change the result
        } finally {
            WmiModelLock.updateUnlock(this);
        }
        return true;
    }

    /**
     * This is a helper method which will return the list of names of all the microphones available
     * for the given rate, channel and a pre-defined format.
     *
     * @param rate The desired sample rate of the microphone.
     * @param stereo An indicator whether we want stereo or mono.
     */
    public static List<String> getMicrophones(int rate, boolean stereo) {
        int channels = 1;
        if (stereo) channels = 2;
        List alldevices = new ArrayList();
        // Lists only mixers that give a target line for 16-bit signed big-endian audio at this
        // rate and channel count; mixers that throw are skipped. getData and square decode this
        // same layout.
        AudioFormat format = new AudioFormat(rate, 16 /* bits */, channels, true /* signed */, true /* big endian */);
        Mixer.Info[] minfoSet = AudioSystem.getMixerInfo();

        for (Mixer.Info mixer : minfoSet) {
            try {
                AudioSystem.getTargetDataLine(format, mixer);
                alldevices.add(mixer.getName());
            } catch (Exception e) {
            }
        }
        return alldevices;
    }

    /**
     * This helper method will return any line of the given rate and channels that will work the given device.
     *
     * @param rate The desired sample rate of the microphone.
     * @param stereo An indicator whether we want stereo or mono.
     * @param name The name of the device desired.
     */
    public static TargetDataLine getMicrophoneLine(int rate, boolean stereo, String name) {
        int channels = 1;
        if (stereo) channels = 2;
        AudioFormat format = new AudioFormat(rate, 16, channels, true, true);
        Mixer.Info[] minfoSet = AudioSystem.getMixerInfo();
        for (Mixer.Info mixer : minfoSet) {
            try {
                // The line is requested before the name check, so a mixer that rejects the format
                // is skipped even when its name matches. The method returns the first match, or
                // null if none is found.
                TargetDataLine line = AudioSystem.getTargetDataLine(format, mixer);
                if (!name.equals(mixer.getName())) continue;
                return line;
            } catch (Exception e) {
            }
        }
        return null;
    }

	/**
	 * This method will return true if the given microphone exists
	 * 
	 * @param name The name of the device desired.
	 */
    public static boolean hasDevice(String name) {
		boolean exists = false;
		Mixer.Info[] minfoSet = AudioSystem.getMixerInfo();
		for (Mixer.Info mixer : minfoSet) {
			// name must not be null; start checks for null before calling this.
			if (name.equals(mixer.getName())) {
				exists = true;
				break;
			}
		}
		return exists;
	}
	
    public String[] getActions() {
        // A new array is built on each call.
        return new String[]{ON_START, ON_STOP, ON_DATA};
    }

    /**
     * Determines if the microphone is recording or not
     */
    public boolean isRecording() { return _recording; }
       
    /**
     * Starts recording from the configured device, or from the first available one.
     */
    public void start() throws WmiNoReadAccessException {
        if (isRecording()) return;

        WmiECMicrophoneAttributeSet atts = (WmiECMicrophoneAttributeSet) this.getAttributesForRead();
        int rate = atts.getRate();
        String micname = atts.getMicrophoneDevice();
        boolean stereo = atts.getStereo();

        // A device name that is no longer present is treated like no name, and the first mixer
        // that supports the format is then used.
        if ((micname == null) || !hasDevice(micname)) micname = null;
        if ((micname == null) || micname.length() == 0) {
            List alldevices = getMicrophones(rate, stereo);
            if ((alldevices == null) || (alldevices.size() == 0)) {
                // With no usable device, or a line that cannot be opened, this throws
                // IllegalArgumentException with MICROPHONE_NOT_AVAILABLE and _recording stays
                // false.
                throw new IllegalArgumentException(MICROPHONE_NOT_AVAILABLE);
            }
            micname = (String) alldevices.get(0);
        }

        _microphone = getMicrophoneLine(rate, stereo, micname);
        if (_microphone == null) {
            throw new IllegalArgumentException(MICROPHONE_NOT_AVAILABLE);
        }

        try {
            _microphone.open();
            _microphone.start();
            _in = new CachedAudioInputStream(_microphone);
        } catch (LineUnavailableException e) {
            throw new IllegalArgumentException(MICROPHONE_NOT_AVAILABLE);
        }
        _cached = null;

        // Set before ON_START runs, so the handler sees the component as recording.
        _recording = true;
        executeCode(ON_START);
        //the on_data_handler is not executed when the recording just began
        _datahandled = true;
    }
        
    /**
     * Stops recording and closes the microphone line.
     */
    public void stop() throws WmiNoReadAccessException {
        // cache the remaining data
        if (_microphone != null) {
            // The pending data is read while _recording is still true, so getData drains the
            // stream instead of returning an old cache. The next getData after stop hands this
            // result out once.
            _cached = (Dag) getData();
            _microphone.stop();
            _microphone.close();
        }
        _recording = false;
        _datahandled = false;
        executeCode(ON_STOP);
    }

    
    /**
     * Executes ON_DATA_HANDLER code if important amount of data exist
     * and the current on data handler is already finished
     */
    public void checkForData() {
        // ON_DATA runs only while recording, and only once the previous handler's data has been
        // read through getData.
        if (!_recording || _in == null || !_datahandled) {
            return;
        }
        try {
            int avail = _in.available();
            // we need at least half of the line's buffer size
            if (avail < _microphone.getBufferSize() / 2) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        _datahandled = false;
        executeCode(ON_DATA);
    }

    
    /**
     * This will return an integer indicating the input level of the microphone.
     */
    public int getLevel() {
        if ((_microphone == null) || !_recording) return 0;
        double level = _microphone.getLevel();
        // the line does not report a level, so calculate it from the data
        if (level == -1.0) return (int) calculateLevel();

        // The cast truncates toward zero, so a line level of 0.47 gives 4.
        return (int) (level * 10.0);
    }

    
    /**
     * Calculates level of the microphones input data
     *
     * @return the level
     */
    private double calculateLevel() {
        if (_in == null || !(_in instanceof CachedAudioInputStream)) {
            return 0;
        }
        return ((CachedAudioInputStream) _in).getLevel();
    }
    
    /**
     * Returns the current recording state as a boolean
     */
    public Object getState() {
        return DagUtil.createBooleanDag(_recording);
    }

    /**
     * Creates an empty table, with 2 columns for stereo and a single one for mono
     * @param stereo 
     * @return a table
     */
    private Dag createEmptyData(boolean stereo){
    	if (stereo) {
            return RtableDagFactory.createFromDoubleArray(new double[0], 2);
        } else {
            return RtableDagFactory.createFromDoubleArray(new double[0]);
        }
    }
    
    /**
     * Returns the current recorded data.
     * <p>
     * When the recording has stopped it returns the data cached on stop. When the
     * recording is running it returns the currently buffered data and removes it from the buffer.
     */
    public Object getData() throws WmiNoReadAccessException {
    	
    	// Reading data re-arms checkForData, so the next ON_DATA fires only after the previous
    	// handler has fetched its data.
    	_datahandled = true;
    	
        // we are not recording so returns the cached data
        if (!_recording && _cached != null) {
            Dag res = _cached;
            _cached = null;
            return res;
        } 
        
        // get the channel count and return if no microphone
        WmiECMicrophoneAttributeSet atts = (WmiECMicrophoneAttributeSet) getAttributesForRead();
        boolean stereo = atts.getStereo();
        if (_microphone == null) {
        	return createEmptyData(stereo);
        } 
        
        int channels = 1;
        if (stereo) {
        	channels = 2;
        }

        byte buffer[] = new byte[_microphone.getBufferSize()];
        if (_microphone != null) {
            try {
                int count = _in.available();
                // Caps the read at one line buffer.
                if (count > buffer.length) count = buffer.length;
                int read = _in.read(buffer, 0, count);
                
                // calculate the data
                double data[][] = new double[channels][];
                Dag[] res = new Dag[channels];
                for (int i = 0; i < channels; i++) {
                	// Each frame holds two bytes per channel, so 4000 stereo bytes give 1000
                	// values per channel.
                	data[i] = new double[read / (2 * channels)];
                }
                int j = 0;
                ByteBuffer bb = ByteBuffer.wrap(buffer);
                // Frames are interleaved, so the samples for channel 0 and channel 1 alternate
                // within each frame.
                for (int i = 0; i < read; i += channels * 2) {
                	for (int c = 0; c < channels; c++) {
                		short v = bb.getShort();
                        // Dividing by 32768 maps the 16-bit range into [-1, 1). For example,
                        // -32768 gives -1.0 and 16384 gives 0.5.
                        data[c][j] = ((double) v) / (((double) Short.MAX_VALUE) + 1.);
                	}
                    j++;
                }
                for (int i = 0; i < channels; i++) {
                	res[i] = RtableDagFactory.createFromDoubleArray(data[i]);
                }
                
                if (channels == 1) {
	                // mono: return the single channel directly
	        		return res[0];
                } else {
                	// The channel 0 values come first, followed by the channel 1 values, and are
                	// built as a two-column table.
                	double additionalData[] = new double[data[0].length * 2];
                	System.arraycopy(data[0], 0, additionalData, 0, data[0].length);
                	System.arraycopy(data[1], 0, additionalData, data[0].length, data[1].length);
                	return RtableDagFactory.createFromDoubleArray(additionalData, 2);
                }
            } catch (IOException e) {
                // A failed read ends the recording and closes the line, and an empty table is
                // returned below.
                _recording = false;
                _microphone.close();
            }
        }
        
        return createEmptyData(stereo);
    }

    
    /**
     * Drains the wave data, removing everything up to the current time from the microphone's buffer.
     */
    public boolean clearData() {
        // Cached stop data is discarded only while the line is still open.
        if ((_microphone != null) && _microphone.isOpen()) {
            _microphone.flush();
            _cached = null;
        }
        return true;
    }
    
    /**
     * This class transparently caches some amount (the line's buffer size)
     * of the audio data to the memory. It enables the recording while the data is
     * processed. The audio data is not lost when the line is closed on stop.
     */
    public class CachedAudioInputStream
    	extends AudioInputStream {
    	
    	private byte _buffer[];	// internal buffer

    	private int _read;	// read point 
    	private int _write;	// write point
    	private int _size;
    	private TargetDataLine _line; 
    	private int _channels;
    	private float _rate;
    	
    	private double _level; // level calculated from the cached data
    	    	
    	public CachedAudioInputStream(TargetDataLine line) {
    		super(line);
    		
    		_line = line;
    		_channels = _line.getFormat().getChannels();
    		_rate = _line.getFormat().getSampleRate();
    		// The capacity equals the line's buffer size, which is also the size of the array
    		// getData reads into.
    		_buffer = new byte[line.getBufferSize()];
    		_write = 0;
    		_read = 0;
    		_size = 0;
    		
    		_level = 0;
    	}
    	
    	/**
    	 * This calculates the level of incoming data from the microphone
    	 * @return the level
    	 */
    	public synchronized double getLevel() {
    		// cache the audio data
        	try {
				cache();
			} catch (IOException e) {
			}
			return _level;
    	}
    	
    	public synchronized int read(byte[] b, int off, int len)
                throws IOException {
    		
    		// cache the audio data
        	cache();
    		
    		// read back
        	int avail = available();
    		// Never returns more than is cached, and returns 0 without blocking when nothing is
    		// cached. The copy takes at most two pieces when the data wraps past the end of the
    		// buffer.
    		if (avail < len)  len = avail;
    		
    		int total=0;
    		while (len > 0) {
    			int size = len;
        		if (size > _buffer.length - _read) {
        			size = _buffer.length - _read;
        		}
        		System.arraycopy(_buffer, _read, b, off, size);
        		len-=size;
        		_size-=size;
        		off+=size;
        		total+=size;
        		_read+=size;
        		if (_read == _buffer.length) {
        			_read = 0;
        		}
    		}
    		return total;
    	}
    	
    	public synchronized int available() throws IOException {
    		return _size;
    	}
    	
    	/**
    	 * Moves whatever the line has ready into the ring buffer, then recomputes _level from the
    	 * newest 0.1 s of data. It holds the stream's lock, which read and available also use.
    	 */
    	private synchronized void cache() throws IOException {
    		
    		// read the data from microphones buffer to this buffer
    		int size = super.available();
    		if (size == 0) return;
        	int writesize = getBufferSpace();
        	if (size > writesize) {
        		// The buffer is full, so the oldest bytes are dropped. _read moves forward by up
        		// to one buffer length and wraps past the end, and _size shrinks by the same count
        		// before the new bytes arrive.
        		if (writesize == 0) {
                	// limit the amount to the buffer size
                	if (size > _buffer.length) size = _buffer.length; 
                    // set the write pointer to the oldest data, which is overwritten
        			_write = _read;
                    // adjust the _read pointer
                    _read = _read + size;
                    if (_read >= _buffer.length) {
                        _read -= _buffer.length;
                    }
        			_size -= size;
        		} else {
        			// Only some room is left, so only that much is taken now. The rest stays in
        			// the line for a later call.
        			size = writesize;
        		}
        	}
    		while (size > 0) {
        		int cnt = size;
        		if (cnt > _buffer.length - _write) {
        			cnt = _buffer.length - _write;
        		}
        		int res = super.read(_buffer, _write, cnt);
        		// Stops on end of stream (-1) or when no room is left to write.
        		if (res == -1 || cnt == 0) {
        			break;
        		}
                size -= res;
        		_write+=res;
                _size += res;
        		if (_write == _buffer.length) {
        			_write = 0;
        		} 
        	}
    		
    		// calculate the current level
    		// calculate length of the data in the buffer
    		int llen = (int)(2 * _channels * (_rate / 10F));
    		if (available() < llen) return;
    		
    		int off = _write - llen;
    		int len = llen;
    		// When the newest data wraps, take [0, _write) here and the remaining diff bytes from
    		// the end of the buffer below.
    		if (off < 0) {
    			off = 0;
    			len = _write;
    		} 
    		double sum = square(off, off + len);
    		
    		// the rest of the data wraps around to the end of the buffer
    		int diff = llen - len;
    		if (diff > 0) {
    			sum += square(_buffer.length - diff, _buffer.length);
    		} 
    		// llen / 2 is the sample count, so this is 10 times the RMS. An RMS of 0.5 gives a
    		// level of 5.0.
    		_level = 10 * Math.sqrt(sum / (llen / (double)2));
    	}
    	
    	/**
    	 * calculates the sum of the squared samples of the data between
    	 * off and end
    	 * @param off
    	 * @param end
    	 * @return sum of the squared samples
    	 */
    	private double square(int off, int end) {
    		double sum = 0;
    		// Reads big-endian 16-bit samples and scales each into [-1, 1), as getData does. An
    		// odd trailing byte is ignored.
    		int samples = (end - off) / 2;
    		double data[] = new double[samples];
    		ByteBuffer bb = ByteBuffer.wrap(_buffer, off, end - off);
    		for (int c = 0; c < samples; c++) {
        		short v = bb.getShort();
        		data[c] = ( (double) v) / (((double)Short.MAX_VALUE) + 1D);
                sum  += data[c] * data[c];
            }
    		return sum;
    	}
    	
    	public void close() throws IOException {
    		super.close();
    	}
    	
    	private synchronized int getBufferSpace() {
    		return _buffer.length - _size;
    	}
    }

    /**
     * The WmiECMicrophoneAttributeSet stores a set of the model's attributes.
     */
    public static class WmiECMicrophoneAttributeSet extends WmiEmbeddedComponentAttributeSet {

    	private String _microphonedevice;
		private int _rate;
		private boolean _stereo;
		
		public static final String AUDIODEVICE = "audiodevice";
        public static final String AUDIOSTEREO = "stereo";
		public static final String SAMPLERATE = "samplerate";

        public WmiAttributeKey[] getKeys() {
            return WmiECMicrophoneModel.ATTRIBUTE_KEYS;
        }

        public boolean getStereo() {
            return _stereo;
        }
        
        public void setStereo(boolean stereo) {
            _stereo = stereo;
        }

        public void setRate(int rate) {
            _rate = rate;
        }
        
        public int getRate() {
            return _rate;
        }

        public void setMicrophoneDevice(String device)
        {
        	_microphonedevice = device;
        }
        
        public String getMicrophoneDevice()
        {
        	return _microphonedevice;
        }
    }

    public static class WmiECSampleRateKey extends WmiIntAttributeKey {

        /**
         * Unlike the other keys, this constructor is protected. The default rate is 16000 Hz.
         */
        protected WmiECSampleRateKey() {
            super(WmiECMicrophoneAttributeSet.SAMPLERATE, WmiECMicrophoneModel.DEFAULT_SAMPLERATE);
        }

        public int getIntValue(WmiAttributeSet atts) {
            WmiECMicrophoneAttributeSet campatts = (WmiECMicrophoneAttributeSet) atts;
            return campatts.getRate();
        }

        public void setIntValue(WmiAttributeSet atts, int rate) {
            WmiECMicrophoneAttributeSet campatts = (WmiECMicrophoneAttributeSet) atts;
            campatts.setRate(rate);
        }
    }

    public static class WmiECAudioStereoKey extends WmiBooleanAttributeKey {

        public WmiECAudioStereoKey() {
            super(WmiECMicrophoneAttributeSet.AUDIOSTEREO, false);
        }

        public boolean getBooleanValue(WmiAttributeSet atts) {
            WmiECMicrophoneAttributeSet campatts = (WmiECMicrophoneAttributeSet) atts;
            return campatts.getStereo();
        }

        public void setBooleanValue(WmiAttributeSet atts, boolean stereo) {
            WmiECMicrophoneAttributeSet campatts = (WmiECMicrophoneAttributeSet) atts;
            campatts.setStereo(stereo);
        }
    }

	/**
	 * This class defines the audio device attribute key.
	 */
	public static class WmiECMicrophoneDeviceKey extends WmiStringAttributeKey {

		public WmiECMicrophoneDeviceKey() {
			// The default device name is empty, which start treats as "use the first available
			// device".
			super(WmiECMicrophoneAttributeSet.AUDIODEVICE, "");
		}
		public String getStringValue(WmiAttributeSet atts) {
			WmiECMicrophoneAttributeSet campatts = (WmiECMicrophoneAttributeSet)atts;
			return campatts.getMicrophoneDevice();
		}
		public void setStringValue(WmiAttributeSet atts, String value) {
			WmiECMicrophoneAttributeSet campatts = (WmiECMicrophoneAttributeSet)atts;
			campatts.setMicrophoneDevice(value);
		}
	}
}
