/*
 * Builds a WrapperMessage starting from its default instance, with setters for the header config,
 * source config and name. When dirty is set, each setter calls ensureOwnCopy and clears dirty, and
 * only then changes message; the int constructor ignores its argument.
 */
package app.core;

public final class ProtoBuilder2 extends BaseMessage implements MessageFactory
{
  public ProtoBuilder2()
  {
    super(WrapperMessage.getDefaultInstance());
  }

  public final void setOptions(HeaderConfig newOptions)
  {
    if (dirty)
    {
      ensureOwnCopy();
      dirty = false;
    }
    WrapperMessage.setHeaderConfig((WrapperMessage)message, newOptions);
  }

  public final void setFieldOptions(ConfigMessage6 builderForValue)
  {
    if (dirty)
    {
      ensureOwnCopy();
      dirty = false;
    }
    WrapperMessage.setSourceConfig((WrapperMessage)message, (OsNotifier)builderForValue.build());
  }

  public final void setJavaPackage(String value)
  {
    if (dirty)
    {
      ensureOwnCopy();
      dirty = false;
    }
    WrapperMessage.setName((WrapperMessage)message, value);
  }

  public ProtoBuilder2(int ignored)
  {
    super(WrapperMessage.getDefaultInstance());
  }
}
