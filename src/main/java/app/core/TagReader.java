package app.core;

import java.io.IOException;

/** Reads a message field by field from a coded input, keeping the last tag read. */
public final class TagReader {
    public final CodedReader input;
    /** The last tag read: field number and wire type. */
    public int tag;

    public TagReader(CodedReader input) {
        this.input = input;
    }

    /** Reads the next tag; gives its field number, or Integer.MAX_VALUE at the end of input. */
    public final int readTag() throws IOException {
        this.tag = this.input.readTag();
        if (this.tag == 0) {
            return Integer.MAX_VALUE;
        }
        return this.tag >>> 3;
    }

    /** Throws unless the last tag has the given wire type. */
    public final void expectWireType(int wireType) throws ParseException {
        if ((this.tag & 7) != wireType) {
            throw new InvalidWireTypeException();
        }
    }

    /** Reads a length-delimited field. */
    public final ByteSequence readBytes() throws IOException {
        expectWireType(2);
        return this.input.readBytes();
    }
}
