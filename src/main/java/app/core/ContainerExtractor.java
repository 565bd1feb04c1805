package app.core;

import java.io.IOException;

/**
 * An extractor whose sniff only peeks, so it takes any peekable input.
 */
public interface ContainerExtractor extends Extractor {
    /** Whether the input starts like this format. */
    boolean sniff(PeekableInput input) throws IOException;

    /** Sniffs, answering false where the data cannot be parsed. */
    @Override
    default boolean sniffSafely(ExtractorInput input) throws IOException {
        try {
            return sniff(input);
        } catch (ParseError unused) {
            return false;
        }
    }
}
