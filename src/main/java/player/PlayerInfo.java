package player;

/**
 * One player state named in a state-change report; getValue is what the report renders.
 */
public final class PlayerInfo {
    public final String value;

    public PlayerInfo(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
