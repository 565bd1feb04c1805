/*
 * Parses a byte stream of segments, each a one-byte type and a two-byte length followed by the
 * body, and turns them into bitmap frames. Type 20 fills a 256-entry ARGB palette, type 21 gathers
 * run-length coded palette indices into chunkBuffer, and type 22 sets the canvas size and frame
 * offset. A type 128 segment builds one Frame from what has been gathered and then clears the
 * state. Input beginning with 0x78 is first inflated through tempBuffer. All parsing state lives
 * in the shared DecoderState, which decode resets on entry, so one instance must not decode two
 * buffers at once.
 */
package image.webp;

import app.flow.DecodeException;
import app.flow.Frame;
import app.flow.FrameDecoder;
import app.flow.PlayerHost;

import android.graphics.Bitmap;

import app.buffer.Constants;
import app.buffer.ParcelReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class WebpDecoder extends FrameDecoder {
    /**
     * Created on the first compressed input and reused by later calls.
     */
    public Inflater inflater;
    public final ParcelReader dataBuffer = new ParcelReader();
    /**
     * Receives the inflated bytes, which are then loaded into dataBuffer.
     */
    public final ParcelReader tempBuffer = new ParcelReader();
    public final DecoderState state = new DecoderState();

    public WebpDecoder() {
    }

    @Override
    public final PlayerHost decode(int i, boolean z, byte[] bArr) throws DecodeException {
        // i is the count of valid bytes in bArr.
        this.dataBuffer.reset(i, bArr);
        ParcelReader parcelBuffer = this.dataBuffer;
        int limit = parcelBuffer.limit;
        int position = parcelBuffer.position;
        // A leading 0x78 byte marks zlib-compressed data
        if (limit - position > 0 && (parcelBuffer.data[position] & 0xff) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            // Only on successful inflation do the decompressed bytes replace the contents of
            // dataBuffer; otherwise the raw bytes are parsed.
            if (Constants.inflate(parcelBuffer, this.tempBuffer, this.inflater)) {
                ParcelReader parcelBuffer2 = this.tempBuffer;
                parcelBuffer.reset(parcelBuffer2.limit, parcelBuffer2.data);
            }
        }
        DecoderState webPState = this.state;
        // Each call starts from empty state. The palette is not cleared here, but a frame also
        // needs hasPixels, which only a palette segment sets, and only after zeroing the palette.
        webPState.canvasWidth = 0;
        webPState.canvasHeight = 0;
        webPState.offsetX = 0;
        webPState.offsetY = 0;
        webPState.width = 0;
        webPState.height = 0;
        webPState.chunkBuffer.setLength(0);
        webPState.hasPixels = false;
        ArrayList arrayList = new ArrayList();
        while (true) {
            ParcelReader parcelBuffer6 = this.dataBuffer;
            int i2 = parcelBuffer6.limit;
            // A header needs three bytes, so a shorter tail is ignored and the frames gathered so
            // far are returned.
            if (i2 - parcelBuffer6.position < 3) {
                return new WebpFrames(Collections.unmodifiableList(arrayList));
            }
            DecoderState webPState2 = this.state;
            int readUint8 = parcelBuffer6.readByte();
            int readUint16LittleEndian = parcelBuffer6.readShort();
            // i3 is where the segment body ends; the body starts right after the three header
            // bytes.
            int i3 = parcelBuffer6.position + readUint16LittleEndian;
            Frame frame = null;
            // A body running past the end is dropped: moving to the limit makes the next loop pass
            // return.
            if (i3 > i2) {
                parcelBuffer6.setPosition(i2);
            } else {
                if (readUint8 != 128) {
                    switch (readUint8) {
                        case 20:
                            // Palette: each entry converts Y, Cr, Cb and alpha to ARGB
                            if (readUint16LittleEndian % 5 == 2) {
                                // The length must be 2 plus a multiple of 5: two leading bytes are
                                // skipped, then each five-byte entry holds index, Y, Cr, Cb and
                                // alpha. For length 12, 12 / 5 gives 2 entries.
                                parcelBuffer6.skip(2);
                                Arrays.fill(webPState2.palette, 0);
                                int length = readUint16LittleEndian / 5;
                                for (int i4 = 0; i4 < length; i4++) {
                                    int readByte = parcelBuffer6.readByte();
                                    int readByte2 = parcelBuffer6.readByte();
                                    int readByte3 = parcelBuffer6.readByte();
                                    int readByte4 = parcelBuffer6.readByte();
                                    int readByte5 = parcelBuffer6.readByte();
                                    // Example: Y 128, Cr 128 and Cb 128 give cr = cb = 0, so red,
                                    // green and blue are all 128; the alpha byte goes to the top
                                    // eight bits.
                                    double y = readByte2;
                                    double cr = readByte3 - 128;
                                    double cb = readByte4 - 128;
                                    int clamp = Constants.clamp((int) (1.402d * cr + y), 0, 255);
                                    int clamp2 = Constants.clamp((int) (y - 0.34414d * cb - cr * 0.71414d), 0, 255);
                                    // Packs alpha, red, green and blue into one ARGB int at the
                                    // entry's index.
                                    webPState2.palette[readByte] = (clamp2 << 8) | (readByte5 << 24) | (clamp << 16) | Constants.clamp((int) (cb * 1.772d + y), 0, 255);
                                }
                                // hasPixels marks that a palette arrived; a frame is built only
                                // when it is set.
                                webPState2.hasPixels = true;
                            }
                            break;
                        case 21:
                            // Pixel data, possibly spread over several sections
                            if (readUint16LittleEndian >= 4) {
                                // Three bytes are skipped, then the top bit of the fourth byte
                                // marks the first section of the image.
                                parcelBuffer6.skip(3);
                                boolean z2 = (parcelBuffer6.readByte() & 0x80) != 0;
                                readUint16LittleEndian -= 4;
                                if (z2) {
                                    if (readUint16LittleEndian < 7) {
                                        break;
                                    } else {
                                        // The first section adds seven bytes: a three-byte total
                                        // length that counts the four width and height bytes, then
                                        // width and height. A total of 1004 sizes chunkBuffer for
                                        // 1000 data bytes; totals below 4 are rejected.
                                        int readInt = parcelBuffer6.readUnsignedInt24();
                                        if (readInt < 4) {
                                            break;
                                        } else {
                                            webPState2.width = parcelBuffer6.readShort();
                                            webPState2.height = parcelBuffer6.readShort();
                                            ParcelReader parcelBuffer7 = webPState2.chunkBuffer;
                                            parcelBuffer7.setLength(readInt - 4);
                                            readUint16LittleEndian -= 7;
                                        }
                                    }
                                }
                                ParcelReader parcelBuffer8 = webPState2.chunkBuffer;
                                int chunkPosition = parcelBuffer8.position;
                                int i5 = parcelBuffer8.limit;
                                // Appends as much of the body as still fits. Bytes beyond the
                                // declared length are dropped, and later sections continue at the
                                // saved position.
                                if (chunkPosition < i5 && readUint16LittleEndian > 0) {
                                    int min = Math.min(readUint16LittleEndian, i5 - chunkPosition);
                                    ParcelReader parcelBuffer9 = webPState2.chunkBuffer;
                                    parcelBuffer6.readBytes(parcelBuffer9.data, chunkPosition, min);
                                    ParcelReader parcelBuffer10 = webPState2.chunkBuffer;
                                    parcelBuffer10.setPosition(chunkPosition + min);
                                    break;
                                } else {
                                    break;
                                }
                            }
                            break;
                        case 22:
                            // Canvas size and frame offset
                            if (readUint16LittleEndian >= 19) {
                                // Nineteen bytes are needed: canvas width and height, eleven
                                // skipped bytes, then the x and y offset.
                                webPState2.canvasWidth = parcelBuffer6.readShort();
                                webPState2.canvasHeight = parcelBuffer6.readShort();
                                parcelBuffer6.skip(11);
                                webPState2.offsetX = parcelBuffer6.readShort();
                                webPState2.offsetY = parcelBuffer6.readShort();
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // A frame is built only with nonzero canvas and image sizes, which also keeps
                    // the divisions below from dividing by zero. chunkBuffer must also have been
                    // filled exactly to its declared, nonzero length.
                    if (webPState2.canvasWidth != 0 && webPState2.canvasHeight != 0 && webPState2.width != 0 && webPState2.height != 0) {
                        ParcelReader parcelBuffer11 = webPState2.chunkBuffer;
                        int i6 = parcelBuffer11.limit;
                        if (i6 != 0 && parcelBuffer11.position == i6) {
                            if (webPState2.hasPixels) {
                                webPState2.chunkBuffer.setPosition(0);
                                int i7 = webPState2.width;
                                int i8 = webPState2.height;
                                int[] iArr = new int[i7 * i8];
                                int i9 = 0;
                                // Run-length encoded palette indices
                                while (i9 < i7 * i8) {
                                    // A nonzero byte is one pixel coloured by that palette entry.
                                    int readByte6 = webPState2.chunkBuffer.readByte();
                                    if (readByte6 != 0) {
                                        iArr[i9] = webPState2.palette[readByte6];
                                        i9++;
                                    } else {
                                        // After a zero byte, a second zero byte adds no pixels.
                                        // Otherwise its low six bits are the run length, bit 6
                                        // extends the length with the next byte, and bit 7 means a
                                        // palette index follows for the run colour; without it the
                                        // run is 0. Example: 00 45 10 gives length (5 << 8) | 0x10
                                        // = 1296 in colour 0, and 00 83 07 gives three pixels of
                                        // palette entry 7.
                                        int readByte7 = webPState2.chunkBuffer.readByte();
                                        if (readByte7 != 0) {
                                            int i10 = readByte7 & 63;
                                            if ((readByte7 & 64) != 0) {
                                                i10 = (i10 << 8) | webPState2.chunkBuffer.readByte();
                                            }
                                            int i11 = readByte7 & 128;
                                            int i12 = 0;
                                            if (i11 != 0) {
                                                i12 = webPState2.palette[webPState2.chunkBuffer.readByte()];
                                            }
                                            // Runs are clipped at the end of the image.
                                            int i13 = Math.min(i9 + i10, iArr.length);
                                            Arrays.fill(iArr, i9, i13, i12);
                                            i9 = i13;
                                        }
                                    }
                                }
                                Bitmap createBitmap = Bitmap.createBitmap(iArr, webPState2.width, webPState2.height, Bitmap.Config.ARGB_8888);
                                Frame.Builder frameBuilder = new Frame.Builder();
                                frameBuilder.bitmap = createBitmap;
                                // Position and size are fractions of the canvas: offsetX 160 on a
                                // 1920-wide canvas gives about 0.083, and width 640 gives about
                                // 0.333.
                                frameBuilder.relativeLeft = ((float) webPState2.offsetX) / ((float) webPState2.canvasWidth);
                                frameBuilder.marginLeft = 0;
                                frameBuilder.relativeTop = ((float) webPState2.offsetY) / ((float) webPState2.canvasHeight);
                                frameBuilder.marginTop = 0;
                                frameBuilder.alpha = 0;
                                frameBuilder.relativeWidth = ((float) webPState2.width) / ((float) webPState2.canvasWidth);
                                frameBuilder.relativeHeight = ((float) webPState2.height) / ((float) webPState2.canvasHeight);
                                frame = frameBuilder.build();
                            }
                        }
                    }
                    // Cleared after every end segment, whether or not a frame was built, so the
                    // next frame starts empty.
                    webPState2.canvasWidth = 0;
                    webPState2.canvasHeight = 0;
                    webPState2.offsetX = 0;
                    webPState2.offsetY = 0;
                    webPState2.width = 0;
                    webPState2.height = 0;
                    webPState2.chunkBuffer.setLength(0);
                    webPState2.hasPixels = false;
                }
                // Parsing always resumes at the segment end, whatever the handler read, so short
                // or unknown segments keep the parse aligned.
                parcelBuffer6.setPosition(i3);
            }
            if (frame != null) {
                arrayList.add(frame);
            }
        }
    }

    /**
     * Parsing state carried across segments until an end segment consumes it.
     */
    public static final class DecoderState {
        public boolean hasPixels;
        public int height;
        public int offsetX;
        public int offsetY;
        public int width;
        /**
         * Holds run-length data; its limit is the declared size and its position is how much has
         * arrived so far.
         */
        public final ParcelReader chunkBuffer = new ParcelReader();
        /**
         * ARGB colours indexed by palette entry number.
         */
        public final int[] palette = new int[256];
        public int canvasWidth = 0;
        public int canvasHeight = 0;
    }
}
