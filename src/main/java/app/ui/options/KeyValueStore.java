/*
 * Named values an editor reads, writes and clears, such as ComponentEditor.VALUE.
 */
package app.ui.options;

interface KeyValueStore {

    Object getValue(String key);

    void setValue(String key, Object value);

    void clearValue(String key);
}
