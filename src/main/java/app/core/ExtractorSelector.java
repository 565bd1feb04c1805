package app.core;

import java.io.EOFException;
import java.io.IOException;
import strings.AudioKeys;

/*
 * Picks the first extractor that accepts the stream, remembers it and hands it the output.
 */
public final class ExtractorSelector {

  public StreamReader selected;
  public final StreamReader[] extractors;
  public final SourcePeriod output;

  public ExtractorSelector(StreamReader[] extractors,
      final SourcePeriod output) {
    this.extractors = extractors;
    this.output = output;
  }

  public final StreamReader selectExtractor(
      BufferedExtractorInput input)
      throws IOException, InterruptedException {
    // Once chosen, the same extractor is returned and setSink is not called again.
    if (selected != null) {
      // already made a selection
      return selected;
    }

    // iterate through the extractors, find an extractor to use
    for (StreamReader extractor : extractors) {
      try {
        if (extractor.hasMore(input)) {
          selected = extractor;
          break;
        }
      } catch (EOFException ignored) {
        // try the next extractor
      } finally {
        // Rewinding after every probe, even a failed or throwing one, lets the next extractor and
        // the selected one read from the start of the buffer.
        input.readPosition = 0;
      }

    }

    // An empty extractors array leaves the name list empty and still throws.
    if (selected == null) {
      StringBuilder names = new StringBuilder();
      for (int i = 0; i < extractors.length; i++) {
        names.append(extractors[i].getClass().getSimpleName());
        if (i < extractors.length - 1) {
          names.append(", ");
        }
      }
      throw new MessageException(AudioKeys.concat("None of the available extractors (",
          names.toString(),
          ") could read the stream."));
    }

    // initialize the selected extractor
    selected.setSink(output);

    return selected;
  }

}
