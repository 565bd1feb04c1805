package Callbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The global request configuration: child-directed and under-age tags (-1 unset, 0 no, 1 yes), a
 * flag naming who set it, and the test device ids.
 */
public final class BufferHolder {
    public final int childDirected;
    public final int underAge;
    public final String flag;
    public final List testDevices;

    public BufferHolder(int childDirected, int underAge, String flag, List testDevices) {
        this.childDirected = childDirected;
        this.underAge = underAge;
        this.flag = flag;
        this.testDevices = testDevices;
    }

    /** An unset configuration. */
    public BufferHolder() {
        this(-1, -1, null, Collections.emptyList());
    }

    /** Collects the values of a new configuration. */
    public static final class Builder {
        public int childDirected = -1;
        public int underAge = -1;
        public String flag = null;
        public final List testDevices = new ArrayList();

        public final Builder setFlag(String flag) {
            // An empty flag counts as none.
            this.flag = flag == null || flag.isEmpty() ? null : flag;
            return this;
        }
    }
}
