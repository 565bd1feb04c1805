/*
 * Returns a new object on each get: DefaultSettings for type 0, and a preloaded "t_load_as"
 * RenderConfig for any other type.
 */
package app.core;

public final class ObjectFactory4
  implements TypedSupplier
{
  public final int type;
  
  public ObjectFactory4(int type)
  {
    this.type = type;
  }
  
  @Override
  public final Object get()
  {
    switch (type)
    {
    case 0:
      return new DefaultSettings();
    default: 
      return new RenderConfig("t_load_as", RenderMode.PRELOADED_LOADER);
    }
  }
}
