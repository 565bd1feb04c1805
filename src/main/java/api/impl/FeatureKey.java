/*
 * A value object pairing an API key with a feature, for places where the pair must compare by
 * content. Equality and hashing both use the same two fields, so equal keys hash alike, and
 * toString labels each field.
 */
package api.impl;

import app.client.ObjectsUtil;
import app.client.ApiFeature;

import java.util.Arrays;

/**
 * An (API, Feature) pairing.
 */
public final class FeatureKey {
  public final ApiKey<?> key;
  public final ApiFeature feature;

  public FeatureKey(ApiKey client, ApiFeature feature) {
    this.key = client;
    this.feature = feature;
  }

  @Override
  public boolean equals(Object object) {
    if (object == null || !(object instanceof FeatureKey)) {
      return false;
    }
    FeatureKey featureKey = (FeatureKey) object;
    return ObjectsUtil.equal(key, featureKey.key)
        && ObjectsUtil.equal(feature, featureKey.feature);
  }

  @Override
  public int hashCode() {
    // Hashing a two-element array combines both fields in order, consistent with equals.
    return Arrays.hashCode(new Object[] {key, feature});
  }

  @Override
  public String toString() {
    ObjectsUtil.ToStringHelper toStringHelper = new ObjectsUtil.ToStringHelper(this);
    toStringHelper.add(key, "key");
    toStringHelper.add(feature, "feature");
    return toStringHelper.toString();
  }
}
