/*
 * Carries the fixed "MalformedJson" text and delivers it either as an error to an event sink or as
 * a builder's java package.
 */
package app.core;

public final class MalformedJsonError implements Callback3, ResultListener3 {

  public final String errorMessage;

  public MalformedJsonError() {
    this.errorMessage = "MalformedJson";
  }

  @Override
  public void accept(Object listener) {
    ((EventSink) listener).onError(this.errorMessage);
  }

  @Override
  public void onResult(ProtoBuilder2 reader) {
    reader.setJavaPackage(this.errorMessage);
  }
}
