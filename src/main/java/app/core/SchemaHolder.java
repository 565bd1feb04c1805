package app.core;

public final class SchemaHolder {
  public static final ZeroCopyReader defaultFactory = new ZeroCopyReader();
  public static final MemoryAccessor extensionSchema = loadSchemaForFullRuntime();

  /**
   * Loads {@code ExtensionSchemaFull} if the full runtime is available, otherwise returns null.
   */
  private static MemoryAccessor loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (MemoryAccessor) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
