/*
 * Bean-style store of named values that notifies listeners when a value changes and lets listeners
 * veto proposed changes. The values map, change support and veto lists are all created lazily on
 * first use, so a fresh bean holds only its source. setValue and clearValue fire ordinary change
 * events through a SwingPropertyChangeSupport whose events name the given source, not this bean.
 * Vetoable changes go separately to a snapshot of general and per-property veto listeners, and a
 * veto triggers a rollback event before the exception is passed on.
 */
package app.ui.options;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.event.SwingPropertyChangeSupport;

class ObservableBean implements KeyValueStore, ValueProperty, VetoableSource {

    /**
     * Created on the first listener registration; while it is null, the fire methods do nothing.
     */
    protected PropertyChangeSupport changeSupport;

    private final Object source;

    /**
     * Key to value map; null until the first setValue, which stores only non-null values.
     */
    protected Map values;

    private List vetoListeners;

    /**
     * Maps each property name to a list of veto listeners for that property only.
     */
    private Map namedVetoListeners;

    public ObservableBean(Object source) {
        super();
        this.source = source;
        changeSupport = null;
        values = null;
    }

    public Object getValue(String key) {
        if (values == null) {
            return null;
        }
        return values.get(key);
    }

    /**
     * Fires with the removed value as the old value and null as the new one, even if the key had
     * no entry; with no map yet, nothing happens.
     */
    public void clearValue(String key) {
        if (values != null) {
            fireChange(key, values.remove(key), null);
        }
    }

    /**
     * A null value removes the key, so getValue returns null either way; no event fires unless
     * OptionKeys.valuesDiffer reports a change.
     */
    public void setValue(String key, Object value) {
        if (values == null) {
            values = new HashMap();
        }
        Object oldvalue = values.get(key);
        if (OptionKeys.valuesDiffer(oldvalue, value)) {
            if (value != null) {
                values.put(key, value);
            } else {
                values.remove(key);
            }
            fireChange(key, oldvalue, value);
        }
    }

    public void addListener(PropertyChangeListener listener) {
        if (listener != null) {
            if (changeSupport == null) {
                changeSupport = new SwingPropertyChangeSupport(source);
            }
            changeSupport.addPropertyChangeListener(listener);
        }
    }

    public void removeListener(PropertyChangeListener listener) {
        if (listener != null
            && changeSupport != null) {
            changeSupport.removePropertyChangeListener(listener);
        }
    }

    /**
     * Named listeners only hear events whose property name matches, such as the enabled property
     * that GroupEnablementListener tracks.
     */
    public void addNamedListener(String name, PropertyChangeListener listener) {
        if (listener != null) {
            if (changeSupport == null) {
                changeSupport = new SwingPropertyChangeSupport(source);
            }
            changeSupport.addPropertyChangeListener(name, listener);
        }
    }

    public void removeNamedListener(String name, PropertyChangeListener listener) {
        if (listener != null
            && changeSupport != null) {
            changeSupport.removePropertyChangeListener(name, listener);
        }
    }

    protected void fireChange(String property, Object oldValue, Object newValue) {
        if (changeSupport != null) {
            changeSupport.firePropertyChange(property, oldValue, newValue);
        }
    }

    protected void fireEvent(PropertyChangeEvent evt) {
        if (changeSupport != null) {
            changeSupport.firePropertyChange(evt);
        }
    }

    public void addVetoListener(VetoableChangeListener listener) {
        if (listener != null) {
            if (vetoListeners == null) {
                vetoListeners = new ArrayList();
            }
            vetoListeners.add(listener);
        }
    }

    public void removeVetoListener(VetoableChangeListener listener) {
        if (listener != null
            && vetoListeners != null) {
            vetoListeners.remove(listener);
        }
    }

    /**
     * Each name maps to its own list, created with the first listener for that name; adding the
     * same listener twice keeps two entries.
     */
    public void addNamedVetoListener(String name, VetoableChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (namedVetoListeners == null) {
            namedVetoListeners = new HashMap();
        }
        if (namedVetoListeners.containsKey(name)) {
            ((List)namedVetoListeners.get(name)).add(listener);
            return;
        }
        List listeners = new ArrayList();
        listeners.add(listener);
        namedVetoListeners.put(name, listeners);
    }

    public void removeNamedVetoListener(String name, VetoableChangeListener listener) {
        if (listener != null
            && namedVetoListeners != null
            && namedVetoListeners.containsKey(name)) {
            ((List)namedVetoListeners.get(name)).remove(listener);
        }
    }

    /**
     * Wraps the values in an event from this bean's source and dispatches it with rollback
     * enabled.
     */
    protected void fireVetoableChange(String propertyName, Object oldValue, Object newValue) throws PropertyVetoException {
        fireVetoable(new PropertyChangeEvent(source, propertyName, oldValue, newValue));
    }

    protected void fireVetoable(PropertyChangeEvent evt) throws PropertyVetoException {
        dispatchVetoable(evt, true);
    }

    /**
     * General listeners run first, then those for the event's property name, so a listener
     * registered both ways is called twice. With reverse false, a veto is rethrown without the
     * rollback pass.
     */
    void dispatchVetoable(PropertyChangeEvent evt, boolean reverse) throws PropertyVetoException {

        Object oldValue = evt.getOldValue();
        Object newValue = evt.getNewValue();
        Object source = evt.getSource();
        String property = evt.getPropertyName();

        // Equal non-null values are not a change: old "a" and new "a" returns at once, but a
        // change from null to null still reaches the listeners.
        if (oldValue != null
            && newValue != null
            && oldValue.equals(newValue)) {
            return;
        }

        // Listeners are copied under the bean's lock so that the loop below runs over a fixed
        // list.
        List currentListeners = new ArrayList();
        synchronized (this) {
            if (vetoListeners != null) {
                currentListeners.addAll(vetoListeners);
            }
            if (namedVetoListeners != null
                && property != null
                && namedVetoListeners.containsKey(property)) {
                currentListeners.addAll((List)namedVetoListeners.get(property));
            }
        }

        if (currentListeners.isEmpty()) {
            return;
        }

        try {
            for (Iterator iter = currentListeners.iterator(); iter.hasNext(); ) {
                VetoableChangeListener listener = (VetoableChangeListener)iter.next();
                listener.vetoableChange(evt);
            }

        } catch (PropertyVetoException e) {
            // The rollback event swaps the old and new values and goes to every listener in the
            // snapshot, including the one that vetoed and any not yet reached.
            if (reverse) {
                // Tell every listener that the change is rolled back.
                PropertyChangeEvent rollback = new PropertyChangeEvent(source, property, newValue, oldValue);
                for (Iterator iter = currentListeners.iterator(); iter.hasNext(); ) {
                    VetoableChangeListener listener = (VetoableChangeListener)iter.next();
                    try {
                        listener.vetoableChange(rollback);
                    } catch (PropertyVetoException ignored) {
                        // Vetoes against the rollback are ignored.
                    }
                }

            }

            // The original veto is rethrown after any rollback pass.
            throw e;
        }
    }
}
