package binding;

import java.util.Collections;
import java.util.List;

/**
 * Maps an app's layouts to their data bindings; a module's mapper names the mappers of the
 * libraries it builds on.
 */
public abstract class BinderMapper {
    public List<BinderMapper> getDependencies() {
        return Collections.emptyList();
    }
}
