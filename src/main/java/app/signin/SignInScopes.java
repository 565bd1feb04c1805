/*
 * Defines a single feature named CLIENT_TELEMETRY, also exposed as a one-element array.
 */
package app.signin;

import app.client.ApiFeature;

public final class SignInScopes {

	public static final ApiFeature TELEMETRY_SCOPE = new ApiFeature("CLIENT_TELEMETRY");
	public static final ApiFeature[] SCOPES = new ApiFeature[] {TELEMETRY_SCOPE};


}
