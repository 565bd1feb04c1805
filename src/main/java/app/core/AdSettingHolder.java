package app.core;

/**
 * A listener of ad settings that AdSlotSupplier registers on the cached executor; callers use
 * none of its members, so it declares none.
 */
public interface AdSettingHolder {
}
