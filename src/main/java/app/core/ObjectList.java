package app.core;

import java.util.List;

/** Llista que també admet elements {@link ByteSequence}. */
public interface ObjectList extends ListSink<String> {

  ObjectList mutableCopy();

  List toList();

  Object getItem(int index);

  void addItem(ByteSequence item);
}
