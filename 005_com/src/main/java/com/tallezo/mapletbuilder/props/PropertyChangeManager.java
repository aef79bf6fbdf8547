package com.tallezo.mapletbuilder.props;

/**
 * Simple property change manager. Objects implementing this interface will keep
 * a handle to any number of PropertyChangeListener-derived listeners, and
 * facilitate the delivery of events to those listeners when a property changes.
 *
 */
public interface PropertyChangeManager
{
	public void addPropertyChangeListener(PropertyChangeListener listener);
	public void removePropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Delivers the event to every registered listener. PropertyList also marks the maplet modified
	 * for every event.
	 */
	public void firePropertyChangeEvent(PropertyChangeEvent event);
}
