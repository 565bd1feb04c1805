/*
 * Forwards each typed field write to the wrapped coded output stream, which writes the tag made
 * from the field number and then the value. The writer keeps no state or buffering of its own.
 */
package app.core;

import java.io.IOException;

/**
 * Writes whole fields, tag first, to a coded output stream.
 */
public final class OutputWriter {
    public final CodedOutputStream output;

    public OutputWriter(CodedOutputStream output) {
        this.output = output;
    }

    /**
     * Any IOException from the stream, such as OutOfSpaceException when a flat buffer is full,
     * reaches the caller unchanged.
     */
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.output.writeVarint64Field(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        this.output.writeFixed64Field(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
        this.output.writeBytesField(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        this.output.writeFixed32Field(fieldNumber, value);
    }
}
