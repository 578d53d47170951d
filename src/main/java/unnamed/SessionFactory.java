/*
 * Each createSession call returns a new EventFilter2 constructed with null.
 */
package unnamed;

public class SessionFactory {

    public EventFilter createSession() {
        return new EventFilter2(null);
    }
}
