/*
 * A parcelable cache configuration. One constructor maps a policy name to a code; the other
 * rebuilds the spec from parcelled ints. writeToParcel writes fields 1 to 7 in a fixed order. The
 * context and scope are not written, because scope can be rebuilt by indexing AdFormat3.values()
 * with type, as the second constructor does.
 */
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.table.ParcelUtils;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class CacheSpec extends ParcelableBase {
    public static final Parcelable.Creator<CacheSpec> CREATOR = new CacheSpecCreator();
    public final int capacity;
    @Nullable
    public final Context context;
    public final int flag;
    public final String label;
    public final int maxAge;
    public final int maxCount;
    public final int policyCode;
    public final int policyIndex;
    /**
     * Always the AdFormat3 whose ordinal equals type, in both constructors.
     */
    public final AdFormat3 scope;
    public final int type;

    public CacheSpec(@Nullable Context context, AdFormat3 scope, int capacity, int maxAge, int maxCount, String label, String policyName, String trigger) {
        AdFormat3.values();
        this.context = context;
        this.type = scope.ordinal();
        this.scope = scope;
        this.capacity = capacity;
        this.maxAge = maxAge;
        this.maxCount = maxCount;
        this.label = label;
        // An unknown or null name falls back to the "lru" code. For example, "lfu" gives 3 and
        // "fifo" gives 2.
        this.policyCode = "oldest".equals(policyName) ? 1 : "lru".equals(policyName) ? 2 : "lfu".equals(policyName) ? 3 : 2;
        // policyIndex is always policyCode minus one, so it lies in 0 to 2, and it is the value
        // that gets parcelled.
        this.policyIndex = this.policyCode - 1;
        "onAdClosed".equals(trigger);
        this.flag = 0;
    }

    public CacheSpec(int type, int capacity, int maxAge, int maxCount, String label, int policyIndex, int flag) {
        AdFormat3[] formats = AdFormat3.values();
        int[] validFlags = {1};
        this.context = null;
        this.type = type;
        // Throws ArrayIndexOutOfBoundsException when type is not a valid AdFormat3 ordinal.
        this.scope = formats[type];
        this.capacity = capacity;
        this.maxAge = maxAge;
        this.maxCount = maxCount;
        this.label = label;
        this.policyIndex = policyIndex;
        // policyIndex must be 0, 1 or 2; for example, 2 gives code 3, and any other value throws.
        this.policyCode = new int[]{1, 2, 3}[policyIndex];
        this.flag = flag;
        // fails for any flag other than 0
        int checkedFlag = validFlags[flag];
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned value must be passed back to finishField once all seven fields are written.
        int header = ParcelUtils.startField(parcel, 20293);
        // Field numbers 1 to 7 pair with the second constructor's int and String parameters;
        // reorder them only together with the code that reads this parcel.
        ParcelUtils.writeIntField(parcel, 1, this.type);
        ParcelUtils.writeIntField(parcel, 2, this.capacity);
        ParcelUtils.writeIntField(parcel, 3, this.maxAge);
        ParcelUtils.writeIntField(parcel, 4, this.maxCount);
        ParcelUtils.writeStringField(parcel, 5, this.label);
        ParcelUtils.writeIntField(parcel, 6, this.policyIndex);
        ParcelUtils.writeIntField(parcel, 7, this.flag);
        ParcelUtils.finishField(parcel, header);
    }
}
