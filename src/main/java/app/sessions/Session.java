package app.sessions;

/**
 * A session that is either active or not.
 */
public class Session {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
