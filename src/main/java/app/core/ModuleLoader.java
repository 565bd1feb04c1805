package app.core;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * The ads module of Google Play services, loaded through DynamiteModule: its context, and the
 * binders of the creator classes it holds. Without an installed module, load fails.
 */
public final class ModuleLoader {
    public static final String MODULE_ID = "com.google.android.gms.ads.dynamite";

    public final DynamiteModule module;
    public final Context moduleContext;

    public ModuleLoader(DynamiteModule module) {
        this.module = module;
        this.moduleContext = module.getModuleContext();
    }

    /** Loads the module, preferring the one installed with Google Play services. */
    public static ModuleLoader load(Context context) throws ModuleLoadException {
        try {
            return new ModuleLoader(DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, MODULE_ID));
        } catch (DynamiteModule.LoadingException | RuntimeException e) {
            throw new ModuleLoadException(e);
        }
    }

    /** A new instance of the named class in the module, as a binder. */
    public final IBinder instantiate(String className) throws ModuleLoadException {
        try {
            return this.module.instantiate(className);
        } catch (DynamiteModule.LoadingException e) {
            throw new ModuleLoadException(e);
        }
    }
}
