/*
 * Three callbacks: one with a ResponseInfoParcel, one with an AdRequestException and one with no
 * arguments.
 */
package app.core;

import ads.client.ResponseInfoParcel;

public interface LoadCallback3 {
    void onClass(ResponseInfoParcel responseInfoParcel);

    void onPrivate(AdRequestException privateRecord);

    void onTry();
}
