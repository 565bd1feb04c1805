/*
 * Static helpers for parsing caption data carried in SEI NAL units, converting ad size
 * descriptions, and formatting strings leniently, plus a callback whose accept releases the item
 * it is given. parseSeiNalUnit walks the messages in a sample and hands qualifying payloads to
 * parseSeiPayload. That method copies the caption bytes to every output, rewinding the shared
 * reader for each one. The formatting and size helpers work on their arguments alone and share no
 * state.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class SeiUtil implements Callback3, Marker4 {
    public static final SeiUtil INSTANCE = new SeiUtil();
    public static final ObjectFactory4 ONE_STEP = new ObjectFactory4(1);

    public static void parseSeiNalUnit(long timeUs, SampleInput sampleStrippedBytes, BufferHolder[] outputs) {
        // Each pass reads one message header, then either hands the payload to parseSeiPayload or
        // skips it, and finally jumps to the end of the payload. The loop stops once one byte or
        // fewer remain.
        while (true) {
            if (sampleStrippedBytes.limit - sampleStrippedBytes.position <= 1) {
                return;
            }
            // Each value is a run of 0xFF bytes plus a final byte; -1 if the data runs out.
            int endOfAtom = 0;
            int typeByte;
            // For the bytes FF FF 05, the sum is 255 + 255 + 5 = 515.
            do {
                if (sampleStrippedBytes.limit - sampleStrippedBytes.position == 0) {
                    endOfAtom = -1;
                    break;
                }
                typeByte = sampleStrippedBytes.readUnsignedByte();
                endOfAtom += typeByte;
            } while (typeByte == 255);
            int atomEndOffset = 0;
            int sizeByte;
            do {
                if (sampleStrippedBytes.limit - sampleStrippedBytes.position == 0) {
                    atomEndOffset = -1;
                    break;
                }
                sizeByte = sampleStrippedBytes.readUnsignedByte();
                atomEndOffset += sizeByte;
            } while (sizeByte == 255);
            // The end of the message is fixed before any header field is read. setPosition below
            // therefore skips the whole payload, however many bytes the parsing consumed.
            int payloadSize = sampleStrippedBytes.position + atomEndOffset;
            // A size that ran out of data or exceeds the remaining bytes makes the rest of the
            // unit unusable. Parsing jumps to the limit, and the next loop check returns.
            if (atomEndOffset == -1 || atomEndOffset > sampleStrippedBytes.limit - sampleStrippedBytes.position) {
                LogUtil.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                payloadSize = sampleStrippedBytes.limit;
            } else if (endOfAtom == 4 && atomEndOffset >= 8) {
                int countryCode = sampleStrippedBytes.readUnsignedByte();
                int providerCode = sampleStrippedBytes.readUnsignedShortBigEndian();
                int userIdentifier = 0;
                // Provider 49 carries an extra four-byte identifier, which must equal the value
                // checked below. Provider 47 instead has one byte after the type code, which is
                // skipped.
                if (providerCode == 49) {
                    userIdentifier = sampleStrippedBytes.readBigEndianInt();
                }
                int userDataTypeCode = sampleStrippedBytes.readUnsignedByte();
                if (providerCode == 47) {
                    sampleStrippedBytes.skipBytes(1);
                }
                boolean validProviderCode = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    validProviderCode &= userIdentifier == 1195456820;
                }
                if (validProviderCode) {
                    parseSeiPayload(timeUs, sampleStrippedBytes, outputs);
                }
            }
            sampleStrippedBytes.setPosition(payloadSize);
        }
    }

    public static SizeSpec toConfig(ads.client.AdSizeParcel adSizeParcel) {
        // A default-size parcel maps to width -3, height 0 and the fluid-height flag, while other
        // parcels keep their width and height.
        if (adSizeParcel.defaultSize) {
            return new SizeSpec(-3, 0, true);
        }
        return new SizeSpec(adSizeParcel.width, adSizeParcel.height, false);
    }

    public static ads.client.AdSizeParcel createCaptureOptions(Context context, List list) {
        List arrayList = new ArrayList();
        // Order is kept, and fluid-height entries become the shared FLUID constant instead of a
        // width and height pair.
        for (SizeSpec adSize : (List<SizeSpec>) list) {
            if (adSize.isFluidHeight) {
                arrayList.add(ads.api.SizeSpec.FLUID);
            } else {
                arrayList.add(new ads.api.SizeSpec(adSize.width, adSize.height));
            }
        }
        ads.api.SizeSpec[] sizes = (ads.api.SizeSpec[]) arrayList.toArray(new ads.api.SizeSpec[arrayList.size()]);
        return new ads.client.AdSizeParcel(context, sizes);
    }

    public static String nullToEmpty(@CheckForNull String str) {
        int platformState = Platform.state;
        return str == null ? "" : str;
    }

    public static String formatTemplate(@CheckForNull String template, @CheckForNull Object... args) {
        // A null template becomes the text "null", and a null argument array becomes a single
        // argument that names it.
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        // Every argument is turned into a string first, overwriting the array elements, so an
        // array passed in directly is changed. A toString that throws is logged as a warning and
        // replaced by a marker holding the class name, identity hash and exception class.
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = util.StringBuilders.start("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[argIndex] = arg;
        }
        // The initial capacity estimates 16 characters per argument plus the template length.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        int usedArgs = 0;
        // Placeholders are filled in order until either the arguments or the %s occurrences run
        // out. For example, "a%sb%s" with the single argument 1 gives "a1b%s".
        while (usedArgs < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[usedArgs]);
            templateStart = placeholderStart + 2;
            usedArgs++;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (usedArgs < args.length) {
            // With the template "x" and the arguments 1 and 2, the result is "x [1, 2]".
            builder.append(" [");
            builder.append(args[usedArgs]);
            for (int extra = usedArgs + 1; extra < args.length; extra++) {
                builder.append(", ");
                builder.append(args[extra]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static void parseSeiPayload(long timeUs, SampleInput payload, BufferHolder[] outputs) {
        int flags = payload.readUnsignedByte();
        // Data is copied only when bit 0x40 is set. The low five bits count three-byte units, so
        // flags 0x45 gives 5 * 3 = 15 bytes.
        if ((flags & 0x40) != 0) {
            payload.skipBytes(1);
            int sampleLength = (flags & 0x1f) * 3;
            int sampleStart = payload.position;
            for (BufferHolder output : outputs) {
                // Rewinding to the same start position gives every output the same bytes.
                payload.setPosition(sampleStart);
                output.appendSampleData(sampleLength, payload);
                if (timeUs != -9223372036854775807L) {
                    output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
                }
            }
        }
    }

    /**
     * The item must be a Releasable, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object item) {
        ((Releasable) item).release();
    }
}
